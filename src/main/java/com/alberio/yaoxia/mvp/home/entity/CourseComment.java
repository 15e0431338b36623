package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean for one comment: an int id, the commentator's name and avatar, creation time
 * and content as strings, a like count, an upvote flag, a fold flag and a list of nested replies.
 * The outer id is an int while each reply's id is a String, so the two cannot be compared
 * directly. No method links fields to each other: flipping isupvote leaves fabulousnum unchanged,
 * so a count of 5 only becomes 6 when setFabulousnum(6) is also called.
 */
public class CourseComment implements Serializable {
    private boolean isupvote;
    private int id;
    private String commentator;
    private int fabulousnum;
    private String commentavatar;
    private String createtime;
    private String content;
    private List<CourseComment.DetailBean> detail;
    /**
     * Starts false on a newly built object; nothing here ties it to how many replies detail holds.
     */
    private boolean fold;

    /**
     * Boolean getter named with get rather than is; JavaBeans introspection accepts either form,
     * so the property name is isupvote.
     */
    public boolean getIsupvote() {
        return isupvote;
    }

    public void setIsupvote(boolean isupvote) {
        this.isupvote = isupvote;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommentator() {
        return commentator;
    }

    public void setCommentator(String commentator) {
        this.commentator = commentator;
    }

    public int getFabulousnum() {
        return fabulousnum;
    }

    public void setFabulousnum(int fabulousnum) {
        this.fabulousnum = fabulousnum;
    }

    public String getCommentavatar() {
        return commentavatar;
    }

    public void setCommentavatar(String commentavatar) {
        this.commentavatar = commentavatar;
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

    public List<CourseComment.DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<CourseComment.DetailBean> detail) {
        this.detail = detail;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    /**
     * Each reply has its own commentator and username strings and its own content, but no list of
     * its own, so replies nest only one level deep.
     */
    public static class DetailBean implements Serializable {
        private String id;
        private String commentator;
        private String username;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentator() {
            return commentator;
        }

        public void setCommentator(String commentator) {
            this.commentator = commentator;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
