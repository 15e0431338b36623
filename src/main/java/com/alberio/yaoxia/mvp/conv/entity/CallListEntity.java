/*
 * Holds a call list: a doctor device mobile string and a list of CallEntity items. The list getter
 * returns the stored reference itself, and no field is validated.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import java.util.List;

/**
 * @description 呼叫列表实体
 */

public class CallListEntity {

    private String doctorDeviceMobile;
    private List<CallEntity> data;

    public String getDoctorDeviceMobile() {
        return doctorDeviceMobile;
    }

    public void setDoctorDeviceMobile(String doctorDeviceMobile) {
        this.doctorDeviceMobile = doctorDeviceMobile;
    }

    public List<CallEntity> getData() {
        return data;
    }

    public void setData(List<CallEntity> data) {
        this.data = data;
    }
}
