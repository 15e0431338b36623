/*
 * Callbacks for the question-and-answer screen, in success/failure pairs for loading answers,
 * adding a question, adding a collection and checking collection status; isCollection receives the
 * model's Integer unchanged.
 */
package com.alberio.yaoxia.mvp.lawyerassist.view;

import com.alberio.yaoxia.entity.AnswerByQueEntity;

import java.util.List;

/**
 * 描述：问答
 */
public interface IaskandanswerView {
    void showAllQuestionAndAnswer(List<AnswerByQueEntity> answerByQueEntities);
    void showAllQuestionFailure(String msg);
    void addSuccess();
    void addFailure(String msg);
    void collectionSuccess();
    void collectionFailure(String msg);
    void isCollection(Integer collection);
    void isCollectionFailure(String msg);
}
