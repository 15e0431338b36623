/*
 * Loads a page of questions for a user through the lawyer model and shows them, or the error text,
 * on the question view.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.QuestionEntity;
import com.alberio.yaoxia.mvp.doctor.model.ILawyerModel;
import com.alberio.yaoxia.mvp.doctor.model.LawyerModel;
import com.alberio.yaoxia.mvp.doctor.view.ILaywerquestionView;

import java.util.List;

/**
 * 律师的Presenter
 */

public class LawyerFragmentPresenter extends BasePresenter<ILaywerquestionView>  {
    ILawyerModel model = new LawyerModel();

    public void getAllQuestion(int uid, int ps, int lastid) {
        // Although the model method is named getAllCollectionMessage, its result is typed as
        // QuestionEntity and shown as questions. The uid, ps and lastid values are forwarded in
        // the order received.
        model.getAllCollectionMessage(uid, ps, lastid, new AbsModel.OnLoadListener<List<QuestionEntity>>() {
            @Override
            public void onSuccess(List<QuestionEntity> questionEntities) {
                mView.showAllQuestion(questionEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllQuestionFailure(msg);

            }
        }, tag);
    }
}
