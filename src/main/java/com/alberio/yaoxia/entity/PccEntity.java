/*
 * Serializable name and code pair; the code is held as a String, so leading zeros or letters pass
 * through unchanged.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PccEntity implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
