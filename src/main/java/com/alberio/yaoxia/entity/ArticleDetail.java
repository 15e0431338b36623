/*
 * Serializable holder for an article's detail: id, title, content, creation time, read count,
 * imagedu and an int isAdd.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ArticleDetail implements Serializable {
    /**
     * An int flag, so its getter is getIsAdd rather than a boolean-style isAdd; unset it reads as
     * 0.
     */
    private int isAdd;
    private String title;
    private String content;
    private int id;
    private String createtime;
    /**
     * A String here, while Article keeps readcount as an int.
     */
    private String readcount;
    private String imagedu;

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReadcount() {
        return readcount;
    }

    public void setReadcount(String readcount) {
        this.readcount = readcount;
    }

    public String getImagedu() {
        return imagedu;
    }

    public void setImagedu(String imagedu) {
        this.imagedu = imagedu;
    }
}
