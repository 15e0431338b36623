/*
 * Posts the user's evaluations for an order and uploads review photos to Aliyun OSS, passing
 * results to ICommentView. Each method shows the loading indicator first. Both callbacks hide it
 * before calling the matching success or failure method on the view. Success messages are fixed
 * strings or the uploaded URL, and failures pass the model's message through unchanged.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.shopping.entity.Order2Evaluate;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.view.ICommentView;

import java.util.List;

public class CommentPresenter extends BasePresenter<ICommentView> {
    private ISOrderModel model = new SOrderModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    /**
     * The whole list of Order2Evaluate entries goes out in one model call for the order id, with a
     * single success or failure reply.
     */
    public void orderComment(long id, List<Order2Evaluate> order2Evaluates) {
        mView.showLoading();
        // The last argument is the presenter itself, whereas uploadPhoto passes tag.
        model.orderComment(id, order2Evaluates, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.commentSuccess("评价成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.commentFail(msg);
            }
        }, this);
    }

    public void uploadPhoto(OSS oss, int uid, String dirtype, String localFile) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun(oss, uid, dirtype, localFile, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String publicUrl) {
                mView.hideLoading();
                // The view receives the public URL string returned by the upload, not the local
                // file path.
                mView.uploadPhotoSuccess(publicUrl);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }
}
