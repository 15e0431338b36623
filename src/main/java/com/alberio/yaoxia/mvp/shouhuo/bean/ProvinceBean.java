package com.alberio.yaoxia.mvp.shouhuo.bean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable {
    private List<CityBean> children;
    private String pickerViewText;
    private String name;
    private int code;

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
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
