/*
 * Declares callbacks for listing AgrtRpTemplate entries, creating and updating an AgrtRp, and
 * uploading a small and a big photo.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;

import java.util.List;

public interface IAgrtRpTemplateView extends BaseView {

    void getAgrtRpTemplateListSuccess(List<AgrtRpTemplate> data);
    void getAgrtRpTemplateListFail(String des);
    /**
     * Creation reports an int id, while the update below reports only a message string.
     */
    void createAgrtRpSuccess(int id);
    void createAgrtRpFail(String des);
    void updAgrtRpSuccess(String des);
    /**
     * Each photo upload returns a PictureInfo on success and a message on failure.
     */
    void uploadPhotoSmallSuccess(PictureInfo pictureInfo);
    void uploadPhotoSmallFailure(String msg);

    void uploadPhotoBigSuccess(PictureInfo pictureInfo);
    void uploadPhotoBigFailure(String msg);

}
