/*
 * Declares callbacks for listing MyOftenDrug entries and for adding, updating and deleting one,
 * each with a success and a failure.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;

import java.util.List;

public interface IOftenDrugSettingView extends BaseView {

    void getMyOftenDrugSuccess(List<MyOftenDrug> data); //我的常用药物列表
    void getMyOftenDrugFail(String des);

    /**
     * The three change operations report their outcomes only as message strings.
     */
    void addOftenDrugSuccess(String des);
    void addOftenDrugFail(String des);

    void updOftenDrugSuccess(String des);
    void updOftenDrugFail(String des);

    void delOftenDrugSuccess(String des);
    void delOftenDrugFail(String des);

}
