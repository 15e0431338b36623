/*
 * Sends add and edit requests for a quick reply through a ChatModelImpl and reports the outcome to
 * the attached view. Each method shows the loading indicator before the request and hides it in
 * both callbacks. It then passes a fixed success message, or the model's failure message, to the
 * same pair of view methods.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.chat.view.AddQuickReplyView;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;

public class AddQuickReplyPresenter extends BasePresenter<AddQuickReplyView> {

    ChatModel model = new ChatModelImpl();

    /**
     *  添加快速回复
     * @param uid
     * @param conent
     */
    public void addQuickReply(int uid, String conent) {
        mView.showLoading();
        model.addQuickReply(uid, conent, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.quickReplySuccess("添加成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.quickReplyFailure(msg);
            }
        }, tag);
    }

    /**
     *  修改快速回复
     */
    public void updateQuickReply(int uid, int id, String content) {
        mView.showLoading();
        // Success for an update reaches the same quickReplySuccess callback as an add, and the two
        // are told apart only by the message text.
        model.updateQuickReply(uid, id, content, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.quickReplySuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.quickReplyFailure(msg);
            }
        }, tag);
    }


}
