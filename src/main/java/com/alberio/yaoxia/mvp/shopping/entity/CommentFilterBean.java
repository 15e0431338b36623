/*
 * Serializable holder for one comment filter option: an int type, a display name, and a
 * commentCount kept as a String rather than a number, so it is shown as received and must be
 * parsed before any arithmetic.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class CommentFilterBean implements Serializable {
    private int type;
    private String name;
    private String commentCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
}
