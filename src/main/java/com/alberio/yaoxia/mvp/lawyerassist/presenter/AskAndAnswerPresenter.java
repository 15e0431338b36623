/*
 * Forwards question-and-answer actions from its view to an AskModel: loading answers for a
 * question, posting a question, adding a collection and checking whether one exists. Each public
 * method passes its arguments plus the inherited tag to one model call. It also supplies a
 * listener whose success branch calls one view method and whose failure branch passes the model's
 * message to the matching failure method. Nothing is kept between calls beyond the model instance,
 * so the methods may be called in any order.
 */
package com.alberio.yaoxia.mvp.lawyerassist.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AnswerByQueEntity;
import com.alberio.yaoxia.mvp.lawyerassist.model.AskModel;
import com.alberio.yaoxia.mvp.lawyerassist.model.IAskModel;
import com.alberio.yaoxia.mvp.lawyerassist.view.IaskandanswerView;

import java.util.List;

/**
 * 描述：问答
 */
public class AskAndAnswerPresenter extends BasePresenter<IaskandanswerView>{
    IAskModel model = new AskModel();
    public AskAndAnswerPresenter() {
    }
    /**
     * Arguments go to getAllAnsForQue unchanged and in the same order, and the resulting list
     * reaches showAllQuestionAndAnswer as the model delivered it, with no filtering here.
     */
    public void getAllAskAndQue(int ps, int cpid, int lastid){
        model.getAllAnsForQue(ps, cpid, lastid,new AbsModel.OnLoadListener<List<AnswerByQueEntity>>() {
            @Override
            public void onSuccess(List<AnswerByQueEntity> answerByQueEntities) {
                mView.showAllQuestionAndAnswer(answerByQueEntities);
            }
            @Override
            public void onFailure(String msg) {
                mView.showAllQuestionFailure(msg);
            }
        },tag);
    }
    public void addQuestion(int qid, String describe, int userid){
        model.addQuestion(qid, describe, userid, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.addSuccess();
            }
            @Override
            public void onFailure(String msg) {
                mView.addFailure(msg);
            }
        },tag);
    }
    public void addCollection(int qid, int userid){
        model.addCollection(qid, userid, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.collectionSuccess();
            }
            @Override
            public void onFailure(String msg) {
                mView.collectionFailure(msg);
            }
        },tag);
    }

    public void isCollection(int qid, int userid){
        // The Integer from the model is handed straight to the view's isCollection, so the view
        // alone decides what each value means.
        model.isCollected(qid, userid, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer collected) {
                mView.isCollection(collected);
            }

            @Override
            public void onFailure(String msg) {
                mView.isCollectionFailure(msg);
            }
        },tag);
    }

}
