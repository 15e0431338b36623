/*
 * Holds two string settings that IShoppingModel.getSetting returns: a default search keyword and
 * customer_service_qrcode.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

/**
 * Both fields are Strings, so Java serialization of this class needs no other type to be
 * serializable. A field left unset is null.
 */
public class SettingBean implements Serializable {
    private String defaultSearchKeyword;
    private String customer_service_qrcode;

    public String getDefaultSearchKeyword() {
        return defaultSearchKeyword;
    }

    public void setDefaultSearchKeyword(String defaultSearchKeyword) {
        this.defaultSearchKeyword = defaultSearchKeyword;
    }

    public String getCustomer_service_qrcode() {
        return customer_service_qrcode;
    }

    public void setCustomer_service_qrcode(String customer_service_qrcode) {
        this.customer_service_qrcode = customer_service_qrcode;
    }
}
