package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable {
    private List<JsonBean.CityListBean> cityList;
    private String pickerViewText;

    public List<JsonBean.CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<JsonBean.CityListBean> cityList) {
        this.cityList = cityList;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    public static class CityListBean implements Serializable {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
