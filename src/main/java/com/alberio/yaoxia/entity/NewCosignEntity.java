/*
 * Serializable address record combining a consignee, region names with matching int codes, map
 * coordinates and owner ids, all behind plain getters and setters. Region names and codes are
 * separate fields, so nothing keeps a name in line with its code. Only id is a boxed Integer, so
 * it can be null, which lets callers tell a record with no id yet apart from one with id 0.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class NewCosignEntity implements Serializable {
    private String consignee;
    private String address;
    private int city_code;
    private int province_code;
    private int district_code;
    private String mobile;
    /**
     * Held as an int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int is_default;
    /**
     * Boxed, so it may be null; unboxing a null id into an int throws NullPointerException.
     */
    private Integer id;
    /**
     * uid and patientUid are independent ints, and both read 0 until set.
     */
    private int uid;
    private String province;
    private String city;
    private String district;
    /**
     * Coordinates are doubles that read 0.0 until set, so an unset location looks like the point
     * at 0,0.
     */
    private double lng;
    private double lat;
    /**
     * poi_address and house_number are stored apart from address, and nothing here joins them.
     */
    private String poi_address;
    private String house_number;
    private int patientUid;
    private String alias;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getPoi_address() {
        return poi_address;
    }

    public void setPoi_address(String poi_address) {
        this.poi_address = poi_address;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public int getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(int patientUid) {
        this.patientUid = patientUid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
