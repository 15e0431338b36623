/*
 * Fetches one message's detail by passing qid and catrgory to MessageModel.getAnswerByQuestion.
 * The returned StringEntity is shown through showMessageDetail, or the failure text through
 * showMessageDetailFailure.
 */
package com.alberio.yaoxia.mvp.lawyerassist.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.StringEntity;
import com.alberio.yaoxia.mvp.lawyerassist.model.IMessageModel;
import com.alberio.yaoxia.mvp.lawyerassist.model.MessageModel;
import com.alberio.yaoxia.mvp.lawyerassist.view.IMessageDetailView;

/**
 * 描述：消息详情
 */
public class MessageDetailPresenter extends BasePresenter<IMessageDetailView>{
    IMessageModel model = new MessageModel();
    public MessageDetailPresenter(){

    }
    /**
     * No state is kept, so each call makes its own model call and each result reaches the view
     * separately.
     */
    public void getMessageDetail(int qid,String catrgory) {
        model.getAnswerByQuestion(qid, catrgory, new AbsModel.OnLoadListener<StringEntity>() {
            @Override
            public void onSuccess(StringEntity stringEntity) {
                mView.showMessageDetail(stringEntity);
            }
            @Override
            public void onFailure(String msg) {
                mView.showMessageDetailFailure(msg);
            }
        }, tag);
    }
}
