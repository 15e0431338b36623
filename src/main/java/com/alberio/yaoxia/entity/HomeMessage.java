/*
 * Serializable record of message values kept under snake_case field names that the accessors
 * repeat, with plain getters and setters and no checks. Both time values are kept as strings, so
 * any parsing or formatting is left to callers. The int type reads 0 until it is set, so an unset
 * type and a type of 0 look the same.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class HomeMessage implements Serializable {
    private String title_time;
    private int type;
    private String target_name;
    private String target_info;
    private String create_time;

    public String getTitle_time() {
        return title_time;
    }

    public void setTitle_time(String title_time) {
        this.title_time = title_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_info() {
        return target_info;
    }

    public void setTarget_info(String target_info) {
        this.target_info = target_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
