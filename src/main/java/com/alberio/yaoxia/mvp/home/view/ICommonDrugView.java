/*
 * Declares callbacks for loading ProviderDuug lists together with a type string, and for adding an
 * often-used drug. Failures carry message strings.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ProviderDuug;

import java.util.List;

public interface ICommonDrugView extends BaseView {
    void getDrugsSuccess(List<ProviderDuug> data , String type );
    void getDrugsFailure(String des);

    void addOftenDrugSuccess(String des);
    void addOftenDrugFail(String des);
}
