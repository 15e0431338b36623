/*
 * Callbacks for two loads, a list of FormRp entries and the drug list of one entry, each with its
 * own failure method taking a message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormRp;

import java.util.List;

public interface ClassiListView extends BaseView {

    void histroryDetailSuccess(List<FormRp.DrugsBean> drugsBeans);

    void classiListSuccess(List<FormRp> formRps);

    void historyDetailFaiure(String message);

    void classiLsitFaiure(String message);
}
