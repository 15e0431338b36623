/*
 * Holds one comment as a Serializable record: an id, an agree count, the text, the author's name
 * and title, a time string, an avatar reference, and a flag for whether the agree action is
 * marked. Instances come either from the no-argument constructor followed by setters, or from the
 * constructor that sets every field at once; toString prints every field.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * 评论
 */

public class CommentEntity implements Serializable {

    private int id;
    private int clickagree_count;
    private String content;
    private String lecturer_title;
    private String uname;
    private String dtime;
    private String avatar;

    private boolean isclickagree;
    /**
     * Leaves the ints at 0, the strings null and the flag false until the setters run.
     */
    public CommentEntity() {
    }
    /**
     * Assigns all eight fields in one call, in the order id, count, the five strings, then the
     * flag. Because five String parameters sit next to each other, swapping two of them still
     * compiles and silently stores the values in the wrong fields.
     */
    public CommentEntity(int id, int clickagree_count, String content, String lecturer_title, String uname, String dtime, String avatar,boolean isclickagree) {
        this.id = id;
        this.clickagree_count = clickagree_count;
        this.content = content;
        this.lecturer_title = lecturer_title;
        this.uname = uname;
        this.dtime = dtime;
        this.avatar = avatar;
        this.isclickagree = isclickagree;
    }
    /**
     * Reads the flag; the method name matches the field name exactly.
     */
    public boolean isclickagree() {
        return isclickagree;
    }

    public void setIsclickagree(boolean isclickagree) {
        this.isclickagree = isclickagree;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClickagree_count() {
        return clickagree_count;
    }

    /**
     * The count and the flag are set separately: changing isclickagree does not change
     * clickagree_count, so a caller that toggles one must update the other itself.
     */
    public void setClickagree_count(int clickagree_count) {
        this.clickagree_count = clickagree_count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLecturer_title() {
        return lecturer_title;
    }

    public void setLecturer_title(String lecturer_title) {
        this.lecturer_title = lecturer_title;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "CommentEntity{" +
                "id=" + id +
                ", clickagree_count=" + clickagree_count +
                ", content='" + content + '\'' +
                ", lecturer_title='" + lecturer_title + '\'' +
                ", uname='" + uname + '\'' +
                ", dtime='" + dtime + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isclickagree=" + isclickagree +
                '}';
    }
}
