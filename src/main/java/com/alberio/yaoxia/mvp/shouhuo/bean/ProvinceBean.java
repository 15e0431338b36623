package com.alberio.yaoxia.mvp.shouhuo.bean;

import java.io.Serializable;

public class ProvinceBean implements Serializable {
    private String children;
    private String pickerViewText;
    private String name;
    private int code;

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
