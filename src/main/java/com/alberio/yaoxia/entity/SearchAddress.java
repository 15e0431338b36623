/*
 * Holds one address with a contact person, a phone number, a detail line, coordinates, and
 * province, city and county as both codes and names. All fields are strings in a serializable bean
 * with plain accessors, and nothing is validated or derived.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SearchAddress implements Serializable {
    private String person;
    private String phonenum;
    private String detail;
    /**
     * Latitude and longitude are strings, so distance or map math needs Double.parseDouble first.
     * Nothing ensures either value is present or numeric.
     */
    private String lat;
    private String lng;
    /**
     * Each region code is stored separately from its name. Nothing keeps province_code matching
     * province, and the same holds for city and county, so a caller changing one must change the
     * other.
     */
    private String province_code;
    private String city_code;
    private String county_code;
    private String province;
    private String city;
    private String county;

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
