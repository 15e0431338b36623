package com.alberio.yaoxia.mvp.home.entity;

import com.flyco.tablayout.listener.CustomTabEntity;
import java.io.Serializable;
import java.util.List;

public class QuestionLibCate implements Serializable, CustomTabEntity {
    private List<FormTemplateDetail2.BodyBean.QuestionsBean> items;
    private String cateName;

    public List<FormTemplateDetail2.BodyBean.QuestionsBean> getItems() {
        return items;
    }

    public void setItems(List<FormTemplateDetail2.BodyBean.QuestionsBean> items) {
        this.items = items;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    @Override
    public String getTabTitle() {
        return cateName;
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
