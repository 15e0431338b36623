/*
 * Loads, reorders and deletes quick replies through a ChatModelImpl and forwards each result to
 * the attached view. The constructor passes the lifecycle owner to the base presenter. The list
 * and sort requests hand owner to the model along with tag, while delete passes only tag. Only the
 * list request shows and hides the loading indicator.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.chat.view.AwayQuickReplyView;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;

import java.util.List;

public class AwayQuickReplyPresenter extends BasePresenter<AwayQuickReplyView> {

    ChatModel model = new ChatModelImpl();

    public AwayQuickReplyPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     *  获取快速回复列表
     * @param uid
     */
    public void getQuickReplyList(int uid) {
        mView.showLoading();
        // The list arrives typed as List<QuickReply> and goes to the view unchanged; a failure
        // also hides the indicator, so it does not stay on screen after an error.
        model.getQuickReplyList(uid, new AbsModel.OnLoadListener<List<QuickReply>>() {
            @Override
            public void onSuccess(List<QuickReply> quickReplies) {
                mView.hideLoading();
                mView.getQuickReplyList(quickReplies);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getQuickReplyListFailure(msg);
            }
        }, tag, owner);
    }

    /**
     *  快速回复排序
     * @param ids
     */
    public void quickReplySort(List<Integer> ids) {
        // The ids list goes to the model as given; no loading indicator is shown here, so the view
        // gets only the success or failure message.
        model.quickReplySort(ids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.quickReplySortSuccess("排序成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.quickReplySortFail(msg);
            }
        }, tag, owner);
    }

    /**
     *  删除快速回复
     */
    public void deleteQuickReply(int uid, int id) {
        model.deleteQuickReply(uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.quickReplySuccess("删除成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.quickReplyFailure(msg);
            }
        }, tag);
    }


}
