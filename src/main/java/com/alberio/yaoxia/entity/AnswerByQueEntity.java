/*
 * Serializable bean for one answer tied to a question by questionid, with description, time, admin
 * fields, username and avatar. Most string getters pass the value through
 * MyStringUtils.isEmptyString and return "" when it reports empty, so display code gets a non-null
 * value from them; getAmdinname returns the field as stored. toString uses the raw fields, so it
 * can show null where a getter returns "".
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;

public class AnswerByQueEntity implements Serializable{

    /**
     * id : 3
     * describe : 可以，愿意
     * questionid : 1
     * dtime
     * amdinname :
     * adminmessage : null
     */

    private int id;
    private String describe;
    private int questionid;
    private String dtime;
    private String amdinname;
    private String adminmessage;
    private String username;
    private String avatar;

    /**
     * Returned without the empty check applied to the other strings, so it can be null.
     */
    public String getAmdinname() {
        return amdinname;
    }

    public void setAmdinname(String amdinname) {
        this.amdinname = amdinname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * When isEmptyString reports describe empty, "" is returned; otherwise the stored text, e.g. a
     * non-empty description comes back unchanged.
     */
    public String getDescribe() {
        return MyStringUtils.isEmptyString(describe) ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public String getDtime() {
        return MyStringUtils.isEmptyString(dtime) ? "" : dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getAdminmessage() {
        return MyStringUtils.isEmptyString(adminmessage) ? "" : adminmessage;
    }

    public void setAdminmessage(String adminmessage) {
    }

    public String getUsername() {
        return MyStringUtils.isEmptyString(username) ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return MyStringUtils.isEmptyString(avatar) ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Prints raw fields, bypassing the getters' empty-to-"" substitution.
        return "AnswerByQueEntity{" +
                "id=" + id +
                ", describe='" + describe + '\'' +
                ", questionid=" + questionid +
                ", dtime='" + dtime + '\'' +
                ", amdinname='" + amdinname + '\'' +
                ", adminmessage='" + adminmessage + '\'' +
                ", username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
