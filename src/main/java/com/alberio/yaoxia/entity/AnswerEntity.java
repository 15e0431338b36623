/*
 * Serializable question-and-answer bean: it pairs a question id and asker id with a respondent id,
 * category, description, time, read flag, user identity and answer text. It can be built empty and
 * filled through setters, or filled at once by the ten-argument constructor. No getter transforms
 * its value, so unset strings return null, ints 0 and isread false. toString lists all ten fields.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * 类描述 : 问答实体
 */
public class AnswerEntity implements Serializable{
    /**
     * id : 2
     * describe : 询问医生特效药物
     * dtime
     * category : 内科
     * questionid : 70
     * questionerid : 37
     * isread : false
     * respondentid : 1
     * useridentity : 1
     * answer : null
     */

    private int id;
    private String describe;
    private String dtime;
    private String category;
    private int questionid;
    private int questionerid;
    private boolean isread;
    private int respondentid;
    /**
     * Stored as a String although the sample payload shows a number, so it carries whatever text
     * the source supplies without conversion.
     */
    private String useridentity;
    private String answer;

    /**
     * Leaves every field at its default: 0 for ints, false for isread, null for strings.
     */
    public AnswerEntity() {
    }

    /**
     * Assigns the ten fields in parameter order; e.g. passing (2, "text", null, "cat", 70, 37,
     * false, 1, "1", null) sets id 2, questionid 70, questionerid 37, respondentid 1 and leaves
     * answer null.
     */
    public AnswerEntity(int id, String describe, String dtime, String category, int questionid, int questionerid, boolean isread, int respondentid, String useridentity, String answer) {
        this.id = id;
        this.describe = describe;
        this.dtime = dtime;
        this.category = category;
        this.questionid = questionid;
        this.questionerid = questionerid;
        this.isread = isread;
        this.respondentid = respondentid;
        this.useridentity = useridentity;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
    public void setId(int id) {
    }

    public int getId() {
        return id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public int getQuestionerid() {
        return questionerid;
    }

    public void setQuestionerid(int questionerid) {
        this.questionerid = questionerid;
    }

    /**
     * Boolean accessor named after the field; its setter is setIsread.
     */
    public boolean isread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    public int getRespondentid() {
        return respondentid;
    }

    public void setRespondentid(int respondentid) {
        this.respondentid = respondentid;
    }

    public String getUseridentity() {
        return useridentity;
    }

    public void setUseridentity(String useridentity) {
        this.useridentity = useridentity;
    }


    @Override
    public String toString() {
        // Concatenates raw fields, so null strings appear as the text null.
        return "AnswerEntity{" +
                "id=" + id +
                ", describe='" + describe + '\'' +
                ", dtime='" + dtime + '\'' +
                ", category='" + category + '\'' +
                ", questionid=" + questionid +
                ", questionerid=" + questionerid +
                ", isread=" + isread +
                ", respondentid=" + respondentid +
                ", useridentity='" + useridentity + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }
}
