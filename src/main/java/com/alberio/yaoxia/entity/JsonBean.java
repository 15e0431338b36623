/*
 * Serializable two-level tree: each JsonBean has a name and a list of CityListBean entries, and
 * each of those has a name and a list of area strings. It implements the picker library's
 * IPickerViewData, so a JsonBean can serve directly as an item in a picker. The nested lists are
 * returned by reference and are null until set.
 */
package com.alberio.yaoxia.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable, IPickerViewData {
    private List<JsonBean.CityListBean> cityList;
    private String name;

    public List<JsonBean.CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<JsonBean.CityListBean> cityList) {
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The wheel shows the region's name.
     */
    @Override
    public String getPickerViewText() {
        return name;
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
