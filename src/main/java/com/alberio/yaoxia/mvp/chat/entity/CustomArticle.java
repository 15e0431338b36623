/*
 * A Serializable bean with int type and isbatch fields and id, img and title strings, all exposed
 * through plain getters and setters.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomArticle implements Serializable {
    private int type;
    /**
     * id is a String while type and isbatch are ints; unset ints read 0 and unset strings read
     * null.
     */
    private String id;
    private String img;
    private String title;
    private int isbatch;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsbatch() {
        return isbatch;
    }

    public void setIsbatch(int isbatch) {
        this.isbatch = isbatch;
    }
}
