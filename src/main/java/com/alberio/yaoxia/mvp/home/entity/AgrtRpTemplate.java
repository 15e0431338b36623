/*
 * Serializable poster template for sharing an agreement prescription: doctor photo, name and
 * titles, prescription name, process type, take method and its tips, price, count and effect,
 * background image, QR code, url and a two-colour style. Every value is text or the nested style
 * and is passed through its accessors unchanged.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class AgrtRpTemplate implements Serializable {
    private String doctorPhoto;
    private String baseImg;
    private String doctorName;
    /**
     * Departments, effect, occupation, hospital, price and num are the items the share screen can
     * hide; it does so by copying the template with "" in their place.
     */
    private String departments;
    private String effect;
    private String occupation;
    private String hospital;
    /**
     * Price and count are strings, so a hidden value can be stored as "" with no numeric default.
     */
    private String price;
    private String rpName;
    private String proctype;
    private String takeMedicineMethods;
    private String num;
    private String takeMedicineMethodsTips;
    /**
     * A copied template holds this same object, so changing a colour through one of them changes
     * it for both.
     */
    private AgrtRpTemplate.StyleBean style;
    private String miniQrCode;
    private String url;

    public String getDoctorPhoto() {
        return doctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDepartments() {
        return departments;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public String getProctype() {
        return proctype;
    }

    public void setProctype(String proctype) {
        this.proctype = proctype;
    }

    public String getTakeMedicineMethods() {
        return takeMedicineMethods;
    }

    public void setTakeMedicineMethods(String takeMedicineMethods) {
        this.takeMedicineMethods = takeMedicineMethods;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTakeMedicineMethodsTips() {
        return takeMedicineMethodsTips;
    }

    public void setTakeMedicineMethodsTips(String takeMedicineMethodsTips) {
        this.takeMedicineMethodsTips = takeMedicineMethodsTips;
    }

    public AgrtRpTemplate.StyleBean getStyle() {
        return style;
    }

    public void setStyle(AgrtRpTemplate.StyleBean style) {
        this.style = style;
    }

    public String getMiniQrCode() {
        return miniQrCode;
    }

    public void setMiniQrCode(String miniQrCode) {
        this.miniQrCode = miniQrCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class StyleBean implements Serializable {
        /**
         * Both colours are stored as text exactly as received; nothing here parses or checks them.
         */
        private String color;
        private String color2;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor2() {
            return color2;
        }

        public void setColor2(String color2) {
            this.color2 = color2;
        }
    }
}
