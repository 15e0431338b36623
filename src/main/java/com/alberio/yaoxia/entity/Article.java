/*
 * Serializable holder for an article's id, title, url, content, creation time and read count, with
 * int type, addtype and isSend values.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class Article implements Serializable {
    private int id;
    private String url;
    private String title;
    /**
     * An int here but a String in ArticleDetail, so moving a count between the two needs a
     * conversion.
     */
    private int readcount;
    /**
     * Kept as a String; no parsing into a date happens here.
     */
    private String createtime;
    private String content;
    private int type;
    private int addtype;
    /**
     * Unset int fields read as 0, which cannot be told apart from a stored 0.
     */
    private int isSend;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReadcount() {
        return readcount;
    }

    public void setReadcount(int readcount) {
        this.readcount = readcount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAddtype() {
        return addtype;
    }

    public void setAddtype(int addtype) {
        this.addtype = addtype;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }
}
