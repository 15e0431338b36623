/*
 * Paired success and failure callbacks for posting a comment and for uploading a photo, with a
 * successful upload passing the photo's URL.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface ICommentView extends BaseView {

    void commentSuccess(String msg);

    void commentFail(String msg);

    void uploadPhotoSuccess(String url);

    void uploadPhotoFailure(String msg);
}
