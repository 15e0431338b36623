/*
 * Receives the message centre's answer list, or a failure message, from ShowMessagePresenter.
 */
package com.alberio.yaoxia.mvp.lawyerassist.view;

import com.alberio.yaoxia.entity.AnswerEntity;

import java.util.List;

public interface IShowMessageView{
    void showAllQuestion(List<AnswerEntity> answerEntityList);
    void showAllQuestionFailure(String msg);
}
