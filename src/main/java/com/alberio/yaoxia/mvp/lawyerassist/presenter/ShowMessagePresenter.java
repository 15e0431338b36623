/*
 * Loads the message centre list for a user by passing userid, ps and lastid to ShowMessageModel
 * and routing the returned AnswerEntity list to the view. The view methods are named
 * showAllQuestion and showAllQuestionFailure even though they carry answers, so match on those
 * names when wiring a screen.
 */
package com.alberio.yaoxia.mvp.lawyerassist.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AnswerEntity;
import com.alberio.yaoxia.mvp.lawyerassist.model.IShowMessageModel;
import com.alberio.yaoxia.mvp.lawyerassist.model.ShowMessageModel;
import com.alberio.yaoxia.mvp.lawyerassist.view.IShowMessageView;

import java.util.List;

/**
 * 描述：消息中心
 */
public class ShowMessagePresenter extends BasePresenter<IShowMessageView>{
    IShowMessageModel model = new ShowMessageModel();
    public ShowMessagePresenter() {
    }
    public void showAllMessage(int userid,int ps,int lastid){
        model.showAllMessage(userid, ps, lastid, new AbsModel.OnLoadListener<List<AnswerEntity>>() {
            @Override
            public void onSuccess(List<AnswerEntity> answerEntities) {
                mView.showAllQuestion(answerEntities);
            }
            @Override
            public void onFailure(String msg) {
                mView.showAllQuestionFailure(msg);
            }
        },tag);
    }
}
