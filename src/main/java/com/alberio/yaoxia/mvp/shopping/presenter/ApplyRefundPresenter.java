/*
 * Submits a refund request for an order and uploads a photo to Aliyun OSS, then reports each
 * outcome to the attached IApplyRefundView. Both methods follow one pattern: show the loading
 * indicator, hand the parameters and an anonymous listener to a model, and in either callback hide
 * the indicator before passing on the result or error message.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.view.IApplyRefundView;

public class ApplyRefundPresenter extends BasePresenter<IApplyRefundView> {
    /**
     * Each presenter instance creates its own order model and OSS model here instead of receiving
     * them from outside.
     */
    private ISOrderModel model = new SOrderModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    public void refundOrder(long id, String refundReason, String refundAmount, String remark, String url) {
        mView.showLoading();
        // The presenter itself is passed as the last argument here, while uploadPhoto passes tag
        // in the same position.
        model.refundOrder(id, refundReason, refundAmount, remark, url, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                // The view gets a fixed confirmation string rather than anything from the model's
                // reply, which the success callback ignores.
                mView.refundSuccess("申请退款成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.refundFail(msg);
            }
        }, this);
    }

    public void uploadPhoto(OSS oss, int uid, String dirtype, String localFile) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun(oss, uid, dirtype, localFile, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String publicUrl) {
                mView.hideLoading();
                // The view receives the public URL produced by the upload, not the local file path
                // that was given.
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
