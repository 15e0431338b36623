/*
 * Holds task_id, crid and end_time, all as strings, through plain getters and setters.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomVideoRecord implements Serializable {
    private String task_id;
    private String crid;
    /**
     * end_time is text, so this class does no time parsing or ordering.
     */
    private String end_time;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
