/*
 * Callbacks for loading the full list of past FormRp entries and the detail of one, each with a
 * failure method taking a message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormRp;

import java.util.List;

public interface IHistoryPrescriptionView extends BaseView {

    void showAllHistoryPre(List<FormRp> formRsList);

    void showAllHistoryPreFailure(String message);

    void histroryDetailSuccess(FormRp formRps);

    void historyDetailFaiure(String message);
}
