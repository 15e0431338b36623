/*
 * Pairs a comment id with its fabulousnum count as two Serializable ints, with plain accessors and
 * no validation.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

/**
 * 点赞实体类
 */
public class VoteBean implements Serializable{

    private int commentId;
    private int fabulousnum;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getFabulousnum() {
        return fabulousnum;
    }

    public void setFabulousnum(int fabulousnum) {
        this.fabulousnum = fabulousnum;
    }
}
