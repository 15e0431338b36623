/*
 * Declares callbacks for loading an ArticleDetail, adding or editing an article relation, deleting
 * one, and sharing. Every outcome arrives as a message string except the detail load, which
 * delivers an ArticleDetail.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ArticleDetail;

public interface ILibraryArticleView extends BaseView {
    void getPatientEduArticleDetailSuccess(ArticleDetail data);
    void getPatientEduArticleDetailFaiure(String msg);

    void addEditPatientEduRelationSuccess(String msg);
    void addEditPatientEduRelationFaiure(String msg);

    void sharePatientEdu(String msg);
    void getPatientEduFailure(String msg);

    void delPaitentEduRelationSuccess(String msg);
    void delPaitentEduRelationFaiure(String msg);

}
