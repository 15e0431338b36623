/*
 * Serializable container holding a template_name and three separate lists of
 * FormTemplateDetail2.BodyBean, templateBody, body and simplifyBody, that the class never copies
 * between or compares. Each getter returns the stored list, so a BodyBean placed in two lists is
 * one shared object and an answer edited through one list also shows in the other. Each list stays
 * null until its setter runs.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

public class Form3Detail implements Serializable {
    private List<FormTemplateDetail2.BodyBean> templateBody;
    private String template_name;
    private List<FormTemplateDetail2.BodyBean> body;
    private List<FormTemplateDetail2.BodyBean> simplifyBody;

    public List<FormTemplateDetail2.BodyBean> getTemplateBody() {
        return templateBody;
    }

    public void setTemplateBody(List<FormTemplateDetail2.BodyBean> templateBody) {
        this.templateBody = templateBody;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public List<FormTemplateDetail2.BodyBean> getBody() {
        return body;
    }

    public void setBody(List<FormTemplateDetail2.BodyBean> body) {
        this.body = body;
    }

    public List<FormTemplateDetail2.BodyBean> getSimplifyBody() {
        return simplifyBody;
    }

    public void setSimplifyBody(List<FormTemplateDetail2.BodyBean> simplifyBody) {
        this.simplifyBody = simplifyBody;
    }
}
