/*
 * Callbacks delivering an AiDiagnose result or, on failure, a message string to the implementer.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;

public interface IAIAssistView extends BaseView {

    void getAiDiagnoseSuccess(AiDiagnose aiDiagnose);

    void getAiDiagnoseFail(String msg);
}
