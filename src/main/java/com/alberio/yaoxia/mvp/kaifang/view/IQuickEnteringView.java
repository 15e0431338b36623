/*
 * Callbacks for quick entry: a drug list, identified text, and an uploaded photo's PictureInfo,
 * each with a failure method taking a message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PictureInfo;

import java.util.List;

public interface IQuickEnteringView extends BaseView {

    void quickPrescriptionSuccess(List<FormRp.DrugsBean> drugList);
    void quickPrescriptionFail(String msg);
    /**
     * The identify flag comes back with the result, letting the implementer branch on it, as
     * uploadPhotoSuccess also does.
     */
    void quickIdentifySuccess(String text,boolean identify);
    void quickIdentifyFail(String msg);
    void uploadPhotoSuccess(PictureInfo pictureInfo,boolean identify);
    void uploadPhotoFailure(String msg);
}
