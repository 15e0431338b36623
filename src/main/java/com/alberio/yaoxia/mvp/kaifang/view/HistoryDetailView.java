/*
 * Callbacks for one template or history entry: loading its FormRp or drug list, and updating,
 * renaming, remarking or deleting it. It does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.entity.FormRp;

import java.util.List;

public interface HistoryDetailView {

    void updateTemplateFaiure(String message);

    void deleteClassicalFailure(String message);

    void deleteClassicalSuccess();

    void updateTemplateSuccess();


    void histroryDetailSuccess(List<FormRp.DrugsBean> drugsBeans);

    void historyDetailFaiure(String message);

    void ClassDetailSuccess(FormRp formRps);



    void updateTemplateRemarkSuccess();
    void updateTemplateRemarkFail(String msg);

    /**
     * Has no failure counterpart, unlike the remark update above.
     */
    void updateTemplateNameSuccess();

}
