/*
 * Extends BaseView with three success and failure pairs: CertificateInfo loading, photo upload
 * returning a PictureInfo, and ModifyCertificate, whose success and failure both take only a
 * String.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.CertificateInfo;
import com.alberio.yaoxia.entity.PictureInfo;

public interface IrenzhengActivityView extends BaseView {
    void showUserInfo(CertificateInfo certificateInfo);
    void showUserInfoFailure(String message);

    void uploadPhotoSuccess(PictureInfo pictureInfos);
    void uploadPhotoFailure(String message);

    void ModifyCertificate(String message);
    void ModifyCertificateFailure(String message);
}
