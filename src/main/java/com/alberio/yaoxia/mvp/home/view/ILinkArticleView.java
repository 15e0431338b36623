/*
 * Declares callbacks for loading an ArticleDetail, adding or editing an article relation, deleting
 * one, and sharing, with message strings on failure.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ArticleDetail;

public interface ILinkArticleView extends BaseView {

    void getPatientEduArticleDetailSuccess(ArticleDetail data);
    void getPatientEduArticleDetailFaiure(String msg);

    /**
     * Add or edit success delivers an Integer id rather than a message.
     */
    void addEditPatientEduRelationSuccess(Integer id);
    void addEditPatientEduRelationFaiure(String msg);

    void sharePatientEdu(String msg);
    void getPatientEduFailure(String msg);

    void delPaitentEduRelationSuccess(String msg);
    void delPaitentEduRelationFaiure(String msg);

}
