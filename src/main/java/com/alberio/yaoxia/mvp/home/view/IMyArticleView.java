/*
 * Declares callbacks for loading two kinds of Article lists and for deleting a relation, with
 * messages on failure.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Article;

import java.util.List;

public interface IMyArticleView extends BaseView {
    void getPatientEduListFaiure(String msg);

    void delPatientRelationSuccess(String msg);
    void delPatientRelationFaiure(String msg);

    void getPaitentEduRelationSuccess(List<Article> data);
    void getPaitentEduRelationFaiure(String msg);

    /**
     * This is the success counterpart of getPatientEduListFaiure and delivers the Article list.
     */
    void getPatientEduList(List<Article> data);
}
