/*
 * Receives patient-education article results: a list, one article by id, and a share outcome, with
 * failures reported as plain message strings.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Article;

import java.util.List;

public interface ArticleView extends BaseView{
    void getPatientEduList(List<Article> data);
    void getPatientEduListFaiure(String s);
    void sharePatientEdu(String s);

    void getPatientEduById(Article data);

    void getPatientEduFailure(String msg);
}
