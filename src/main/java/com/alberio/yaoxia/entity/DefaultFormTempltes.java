/*
 * Holds four String values for a form template: template_id, code, name and template_name.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class DefaultFormTempltes implements Serializable {
    /**
     * name and template_name are independent fields, so setting one leaves the other unchanged.
     * template_id stays text rather than an int.
     */
    private String template_id;
    private String code;
    private String name;
    private String template_name;

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }
}
