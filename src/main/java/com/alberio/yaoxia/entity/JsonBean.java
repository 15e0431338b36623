package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class JsonBean implements Serializable {
    private String cityList;
    private String pickerViewText;

    public String getCityList() {
        return cityList;
    }

    public void setCityList(String cityList) {
        this.cityList = cityList;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }
}
