/*
 * Callbacks a presenter calls on the screen, as a failure and success pair for loading an Article
 * list and another for sending.
 */
package com.alberio.yaoxia.mvp.conv.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Article;

import java.util.List;

public interface ISendArticleView extends BaseView {
    void getPaitentEduRelationFaiure(String msg);
    void getPaitentEduRelationSuccess(List<Article> articles);
    void sendPatientSuccess(String msg);
    void sendPatientFail(String msg);
}
