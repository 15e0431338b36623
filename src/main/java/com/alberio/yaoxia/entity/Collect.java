/*
 * Stores a target_id, a title and a chu_chu as Strings in a serializable bean; each is null until
 * its setter runs.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class Collect implements Serializable {
    /**
     * target_id is kept as a String, unlike the int id used in ClassicalRp.
     */
    private String target_id;
    private String title;
    private String chu_chu;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChu_chu() {
        return chu_chu;
    }

    public void setChu_chu(String chu_chu) {
        this.chu_chu = chu_chu;
    }
}
