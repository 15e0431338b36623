/*
 * A city in a region tree: a name, an int code and its CountyBean children, with ProvinceBean
 * holding a list of these. It implements IPickerViewData so a picker wheel can list it.
 */
package com.alberio.yaoxia.mvp.shouhuo.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable, IPickerViewData {
    private List<CountyBean> children;
    private String name;
    private int code;

    public List<CountyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CountyBean> children) {
        this.children = children;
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

    /**
     * The wheel shows the region's name.
     */
    @Override
    public String getPickerViewText() {
        // Returns the field unchanged, so a null name reaches the picker as null.
        return name;
    }
}
