/*
 * Holds one quick reply as content text and an int id in a serializable bean; content is null and
 * id is 0 until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class QuickReply implements Serializable {
    private String content;
    private int id;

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
}
