/*
 * The callback pair JDCityPicker uses to report a completed pick or a cancel.
 */
package com.alberio.yaoxia.widget.jdselector;

import com.alberio.yaoxia.mvp.shouhuo.bean.CityBean;
import com.alberio.yaoxia.mvp.shouhuo.bean.CountyBean;
import com.alberio.yaoxia.mvp.shouhuo.bean.ProvinceBean;

/**
 * The region picked in JDCityPicker (province, city, district), or that the picker was closed without one.
 */
public interface OnCityItemClickListener {

    void onSelected(ProvinceBean province, CityBean city, CountyBean district);

    /**
     * Not called when a completed pick closes the picker.
     */
    void onCancel();
}
