/*
 * Drives the lawyer-service screen through a LawyerAssistModel: one method loads questions
 * matching a condition, the other submits a new question. Each call hands the inherited tag to the
 * model and maps the listener's outcome onto a pair of view methods:
 * showAllQuestion/showQuestionFailure or addQuestionSuccess/addQuestionFailure.
 */
package com.alberio.yaoxia.mvp.lawyerassist.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.QuestionEntity;
import com.alberio.yaoxia.mvp.lawyerassist.model.ILawyerAssistModel;
import com.alberio.yaoxia.mvp.lawyerassist.model.LawyerAssistModel;
import com.alberio.yaoxia.mvp.lawyerassist.view.ILaywerAssistView;

import java.util.List;

/**
 * 描述：律师服务
 */
public class LawyweAssistPresenter extends BasePresenter<ILaywerAssistView>{
    ILawyerAssistModel model = new LawyerAssistModel();
    public LawyweAssistPresenter() {
    }
    public void getAllQuestionAndAnswer(int ps, String condition, int lastid){
        model.getAllQuestion(ps, condition, lastid, new AbsModel.OnLoadListener<List<QuestionEntity>>() {
            @Override
            public void onSuccess(List<QuestionEntity> questionEntities) {
                mView.showAllQuestion(questionEntities);
            }
            @Override
            public void onFailure(String msg) {
                mView.showQuestionFailure(msg);
            }
        },tag);
    }
    /**
     * This method takes category, describe, userid, but the model expects userid, describe,
     * category, so the order is swapped on the way through; keep both in step if either signature
     * changes.
     */
    public void addQuestion(String category, String describe, int userid){
        model.addQuestion(userid, describe, category, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.addQuestionSuccess();
            }
            @Override
            public void onFailure(String msg) {
                mView.addQuestionFailure(msg);
            }
        },tag);
    }

}
