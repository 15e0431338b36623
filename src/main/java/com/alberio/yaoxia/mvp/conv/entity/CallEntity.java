/*
 * Serializable phone entry with a remark and two independent boolean flags, checked and isNew,
 * both false until set.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import java.io.Serializable;

public class CallEntity implements Serializable {
    private String remark;
    private boolean checked;
    /**
     * phone is stored as text, so leading zeros and symbols are kept.
     */
    private String phone;
    private boolean isNew;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
