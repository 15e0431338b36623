/*
 * Paired success and failure callbacks for submitting a refund and for uploading a photo, with a
 * successful upload passing the photo's URL.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IApplyRefundView extends BaseView {

    void refundSuccess(String msg);

    void refundFail(String msg);

    void uploadPhotoSuccess(String url);

    void uploadPhotoFailure(String msg);
}
