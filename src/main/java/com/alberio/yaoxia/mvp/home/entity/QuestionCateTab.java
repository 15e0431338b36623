/*
 * Adapts one category body into a tab for the flyco tab layout by implementing CustomTabEntity. It
 * keeps the category's position beside the body, builds its title from the body, and returns 0 for
 * both icons.
 */
package com.alberio.yaoxia.mvp.home.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionCateTab implements Serializable, CustomTabEntity {

    private int catePosition;
    private FormTemplateDetail2.BodyBean body;

    public QuestionCateTab(int position, FormTemplateDetail2.BodyBean body) {
        this.body = body;
        this.catePosition = position;
    }

    public int getCatePosition() {
        return catePosition;
    }

    public void setCatePosition(int catePosition) {
        this.catePosition = catePosition;
    }

    public FormTemplateDetail2.BodyBean getBody() {
        return body;
    }

    public void setBody(FormTemplateDetail2.BodyBean body) {
        this.body = body;
    }

    @Override
    public String getTabTitle() {
        // Counts only the questions whose isShowQuestion is true. The title is rebuilt on every
        // call, so it follows current visibility. Example: category "A" with three questions, two
        // shown, gives "A(2)". A null body gives "(0)".
        int num = 0;
        if (null != body) {
            List<FormTemplateDetail2.BodyBean.QuestionsBean> allQuestions = body.getQuestions();
            if (null != allQuestions) {
                for (FormTemplateDetail2.BodyBean.QuestionsBean question : allQuestions) {
                    if (question.isShowQuestion()) {
                        num++;
                    }
                }
            }
        }
        return (null != body ? this.body.getCateName() : "") + "(" + num + ")";
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
