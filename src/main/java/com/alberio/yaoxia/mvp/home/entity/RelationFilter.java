package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class RelationFilter implements Serializable {
    private String content;
    private String type;
    private String label;
    private String selectedColor;
    private String unSelectedColor;

    public RelationFilter(String type, String content, String label, String unSelectedColor, String selectedColor) {
        this.type = type;
        this.content = content;
        this.label = label;
        this.unSelectedColor = unSelectedColor;
        this.selectedColor = selectedColor;
    }

    public RelationFilter(String type, String content, String label) {
        this.type = type;
        this.content = content;
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public String getUnSelectedColor() {
        return unSelectedColor;
    }

    public void setUnSelectedColor(String unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }
}
