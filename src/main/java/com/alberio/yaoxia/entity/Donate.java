/*
 * Holds one donation entry: a name, a flag name, a flag image, a message and a creation time, all
 * kept as Strings.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class Donate implements Serializable {
    /**
     * The field PName starts with two capitals, so by JavaBeans rules its getPName and setPName
     * accessors expose a property named PName, not pName.
     */
    private String PName;
    private String flagName;
    private String msg;
    private String createTime;
    private String flagImg;

    public String getPName() {
        return PName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }
}
