/*
 * Callbacks for the lawyer-service screen; LawyweAssistPresenter calls the question-list and
 * add-question pairs, each as a success and a failure variant.
 */
package com.alberio.yaoxia.mvp.lawyerassist.view;

import com.alberio.yaoxia.entity.QuestionEntity;

import java.util.List;

/**
 * 描述：律师服务
 */
public interface ILaywerAssistView {
    void showAllQuestion(List<QuestionEntity> questionEntityList);
    void showQuestionFailure(String msg);
    void showSubmitFinish(String msg);
    void showSubmitFailure(String msg);
    void addQuestionSuccess();
    void addQuestionFailure(String msg);
}
