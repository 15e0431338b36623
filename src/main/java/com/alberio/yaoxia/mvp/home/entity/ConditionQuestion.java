package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean for one question with string id, type and title, a checked flag, a
 * muti_trigger string and a list of options.
 */
public class ConditionQuestion implements Serializable {
    private String muti_trigger;
    private boolean checked;
    /**
     * Uses FormTemplateDetail2's OptionsBean type, so option objects taken from a form template
     * can be placed here without conversion. The getter returns the stored list itself, so
     * changing an option's is_chosen through it also changes that option wherever else the same
     * object is referenced.
     */
    private List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> options;
    private String type;
    private String title;
    private String id;

    public String getMuti_trigger() {
        return muti_trigger;
    }

    public void setMuti_trigger(String muti_trigger) {
        this.muti_trigger = muti_trigger;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> options) {
        this.options = options;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
