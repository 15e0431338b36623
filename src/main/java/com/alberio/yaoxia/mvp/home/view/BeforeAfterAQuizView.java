/*
 * Declares the callbacks for loading a BAQuiz and for saving a question setting, each as a success
 * and failure pair.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;

public interface BeforeAfterAQuizView extends BaseView {
    void getQuestionQaSettingSuccess(BAQuiz quiz);

    void getQuestionQaSettingFail(String des);

    void questionSettingSuccess(String des);

    void questionSettingFail(String des);
}
