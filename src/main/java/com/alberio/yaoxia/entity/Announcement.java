/*
 * Serializable holder for an announcement: id, text content, a list of image strings and three
 * time strings, plus the ints is_del, period and send_msg.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class Announcement implements Serializable {
    private int id;
    private String content;
    /**
     * create_time, end_time and update_time are Strings, so comparing or ordering them needs
     * parsing first; nothing here does that.
     */
    private String create_time;
    private int is_del;
    private int period;
    private String end_time;
    private String update_time;
    /**
     * setImages keeps the caller's list itself, not a copy, so later changes to that list show
     * through getImages; it stays null if never set.
     */
    private List<String> images;
    private int send_msg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getSend_msg() {
        return send_msg;
    }

    public void setSend_msg(int send_msg) {
        this.send_msg = send_msg;
    }
}
