/*
 * Declares callbacks for managing MyOftenDose entries: listing them, plus four change operations
 * for add, update, delete and one named up.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;

import java.util.List;

public interface IOftenDoseSettingView extends BaseView {

    void getOftenDrugDoseListSuccess(List<MyOftenDose> data);
    void getOftenDrugDoseListFail(String des);

    /**
     * Every change operation reports both success and failure as a message string; only the list
     * load delivers data.
     */
    void addOftenDrugDoseSuccess(String des);
    void addOftenDrugDoseFail(String des);
    void updOftenDrugDoseSuccess(String des);
    void updOftenDrugDoseFail(String des);
    void delOftenDrugDoseSuccess(String des);
    void delOftenDrugDoseFail(String des);
    void upOftenDrugDoseSuccess(String des);
    void upOftenDrugDoseFail(String des);
}
