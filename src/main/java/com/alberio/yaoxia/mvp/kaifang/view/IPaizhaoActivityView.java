/*
 * Callbacks for uploading a photo with progress, creating an image-based entry identified by an
 * int id, and loading providers, process types and a WrapSpec.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;

import java.util.List;

public interface IPaizhaoActivityView extends BaseView {

    /**
     * Reports upload progress as a percentage, separately from the final success or failure call.
     */
    void onUploadProgress(int percent);
    void uploadPhotoSuccess(String s);
    void uploadPhotoFailure(String s);
    /**
     * The created entry is reported only by its int id.
     */
    void createImgPreSuccess(int id);
    void createImgPreFailure(String s);

    void ProvidersSuccess(List<Providers> providerList);
    void ProvidersFailure(String msg);

    void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> processList);
    void ProcessTypesFalure(String msg);

    void getProcTypeWrapSpecSuccess(WrapSpec wrapSpec);
    void getProcTypeWrapSpecFail(String msg);
}
