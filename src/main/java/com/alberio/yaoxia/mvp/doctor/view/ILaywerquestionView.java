/*
 * Receives a list of QuestionEntity items or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.QuestionEntity;

import java.util.List;

public interface ILaywerquestionView {
    void showAllQuestion(List<QuestionEntity> data);
    void showAllQuestionFailure(String msg);
}
