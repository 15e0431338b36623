/*
 * Declares callbacks for loading pool questions, typed as a list of the nested
 * FormTemplateDetail2.BodyBean.QuestionsBean, and their QuestionLibCate categories. Each load has
 * a failure that carries a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionLibCate;

import java.util.List;

public interface IQuestionLibView extends BaseView {
     void getPoolQuestionSuccess(List<FormTemplateDetail2.BodyBean.QuestionsBean> data);
     void getPoolQuestionFail(String des);
     void getPoolQuestionCateSuccess(List<QuestionLibCate> data);
     void getPoolQuestionCateFail(String des);
}
