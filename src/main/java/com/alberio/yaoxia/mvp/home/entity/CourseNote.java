/*
 * Serializable bean for a note with an int id and type, content and createtime strings, and a
 * coursename string, all passed through the accessors unchanged.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class CourseNote implements Serializable {
    private int id;
    private String content;
    private String createtime;
    /**
     * A bare int defaulting to 0; the class does not restrict it to any set of values, and
     * createtime beside it is held as text and never parsed.
     */
    private int type;
    private String coursename;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }
}
