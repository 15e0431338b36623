package com.alberio.yaoxia.mvp.shouhuo.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    private List<CountyBean> children;
    private String pickerViewText;
    private String name;
    private int code;

    public List<CountyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CountyBean> children) {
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
