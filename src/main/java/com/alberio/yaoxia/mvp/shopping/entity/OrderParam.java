/*
 * Collects what an order submission carries: the chosen cart entries plus the consignee's name,
 * mobile, address text, remark and three region codes. It is only a holder, and nothing here
 * checks that fields are filled or that the codes match the address text.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.util.List;

public class OrderParam implements Serializable {
    /**
     * Stored by reference, so later changes to the caller's list show up here.
     */
    private List<CartBean> details;
    private String consignee;
    private String mobile;
    private String address;
    private String remark;
    /**
     * The region codes are strings, while ProvinceBean, CityBean and CountyBean hold int codes.
     * Moving a code between them needs String.valueOf or parsing.
     */
    private String cityCode;
    private String provinceCode;
    private String districtCode;

    public List<CartBean> getDetails() {
        return details;
    }

    public void setDetails(List<CartBean> details) {
        this.details = details;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
}
