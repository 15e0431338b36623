/*
 * Declares callbacks for loading an ArticleDetail, adding or editing an article relation, deleting
 * one, sharing, and uploading a photo.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ArticleDetail;

public interface IOriginalArticleView extends BaseView {
    void getPatientEduArticleDetailSuccess(ArticleDetail data);
    void getPatientEduArticleDetailFaiure(String msg);

    /**
     * Add or edit success delivers an Integer id.
     */
    void addEditPatientEduRelationSuccess(Integer id);
    void addEditPatientEduRelationFaiure(String msg);

    void sharePatientEdu(String msg);
    void getPatientEduFailure(String msg);

    void delPaitentEduRelationSuccess(String msg);
    void delPaitentEduRelationFaiure(String msg);

    void uploadPhotoFailure(String msg);
    /**
     * Upload success delivers the photo's path as a string, and failure delivers a message.
     */
    void uploadPhotoSuccess(String path);

}
