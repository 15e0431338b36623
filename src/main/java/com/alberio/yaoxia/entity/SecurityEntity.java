/*
 * Holds one record of eleven fields: the ints id, lastupdateuser and createuser, and eight strings
 * for name, explain, required, range, the two limits and the create and update times. It can be
 * built empty and filled through setters, or built whole through the eleven-argument constructor.
 * toString prints every field and wraps the string ones in quotes.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SecurityEntity implements Serializable {

    private int id;
    private int lastupdateuser;
    private int createuser;
    private String name;
    private String explain;
    private String required;
    /**
     * range is a plain String here; nothing parses or bounds it.
     */
    private String range;
    private String guaranteelimit;
    private String timelimit;
    /**
     * createtime and lastupdatetime are raw strings; nothing here parses them or checks that the
     * update is not earlier than the creation.
     */
    private String createtime;
    private String lastupdatetime;

    /**
     * Leaves the three ints at 0 and the eight strings null, for callers that fill the object
     * field by field.
     */
    public SecurityEntity() {
    }

    /**
     * Arguments bind by position: the three ints first, then the eight Strings in field order.
     * Because the strings share one type, swapping two of them, such as guaranteelimit and
     * timelimit, still compiles and silently stores the values in the wrong fields.
     */
    public SecurityEntity(int id, int lastupdateuser, int createuser, String name, String explain, String required, String range, String guaranteelimit, String timelimit, String createtime, String lastupdatetime) {
        this.id = id;
        this.lastupdateuser = lastupdateuser;
        this.createuser = createuser;
        this.name = name;
        this.explain = explain;
        this.required = required;
        this.range = range;
        this.guaranteelimit = guaranteelimit;
        this.timelimit = timelimit;
        this.createtime = createtime;
        this.lastupdatetime = lastupdatetime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLastupdateuser() {
        return lastupdateuser;
    }

    public void setLastupdateuser(int lastupdateuser) {
        this.lastupdateuser = lastupdateuser;
    }

    public int getCreateuser() {
        return createuser;
    }

    public void setCreateuser(int createuser) {
        this.createuser = createuser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getGuaranteelimit() {
        return guaranteelimit;
    }

    public void setGuaranteelimit(String guaranteelimit) {
        this.guaranteelimit = guaranteelimit;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    @Override
    public String toString() {
        // String fields are concatenated inside single quotes, so a null name prints as
        // name='null' and cannot be told apart from the text "null"; ints print bare.
        return "SecurityEntity{" +
                "id=" + id +
                ", lastupdateuser=" + lastupdateuser +
                ", createuser=" + createuser +
                ", name='" + name + '\'' +
                ", explain='" + explain + '\'' +
                ", required='" + required + '\'' +
                ", range='" + range + '\'' +
                ", guaranteelimit='" + guaranteelimit + '\'' +
                ", timelimit='" + timelimit + '\'' +
                ", createtime='" + createtime + '\'' +
                ", lastupdatetime='" + lastupdatetime + '\'' +
                '}';
    }
}
