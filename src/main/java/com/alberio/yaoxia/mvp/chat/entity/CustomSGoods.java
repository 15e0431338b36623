/*
 * Four string fields, id, img, title and content, with plain getters and setters. The class is
 * Serializable and every field is null until set.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomSGoods implements Serializable {
    /**
     * id is text, so any leading zeros are kept and values compare as strings.
     */
    private String id;
    private String img;
    private String title;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
