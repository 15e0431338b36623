/*
 * The leaf of the region tree under CityBean, with a name and an int code but no children. The
 * picker shows it through getPickerViewText, which returns name as is.
 */
package com.alberio.yaoxia.mvp.shouhuo.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

public class CountyBean implements Serializable, IPickerViewData {
    private String name;
    private int code;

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
        return name;
    }
}
