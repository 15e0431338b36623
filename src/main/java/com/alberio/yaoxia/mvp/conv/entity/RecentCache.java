/*
 * Stores per-conversation timing and consult flags. The two consult ints default to 0. The six
 * timestamps are kept as raw strings, with no parsing or ordering check, so a begin time may
 * follow an end time unnoticed. Any time never set reads as null.
 */
package com.alberio.yaoxia.mvp.conv.entity;

public class RecentCache {

    private int consultType;
    private int consultFree;
    /**
     * The field name starts with a capital letter, unlike its siblings; any name-based mapping
     * would see that exact spelling.
     */
    private String QuizTime; //提问时间
    private String rpTime;   //发送药方时间
    private String consultBeginTime;  //会话开始时间(咨询时间)
    private String consultEndTime; //会话结束时间
    private String replyTime; //超时时间
    /**
     * Has the same string form as the other times and is null until set.
     */
    private String pullBlackTime;

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public int getConsultFree() {
        return consultFree;
    }

    public void setConsultFree(int consultFree) {
        this.consultFree = consultFree;
    }

    public String getQuizTime() {
        return QuizTime;
    }

    public void setQuizTime(String quizTime) {
        // No "this." is needed here because the parameter's lowercase name differs from the
        // field's.
        QuizTime = quizTime;
    }

    public String getRpTime() {
        return rpTime;
    }

    public void setRpTime(String rpTime) {
        this.rpTime = rpTime;
    }

    public String getConsultBeginTime() {
        return consultBeginTime;
    }

    public void setConsultBeginTime(String consultBeginTime) {
        this.consultBeginTime = consultBeginTime;
    }

    public String getConsultEndTime() {
        return consultEndTime;
    }

    public void setConsultEndTime(String consultEndTime) {
        this.consultEndTime = consultEndTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getPullBlackTime() {
        return pullBlackTime;
    }

    public void setPullBlackTime(String pullBlackTime) {
        this.pullBlackTime = pullBlackTime;
    }
}
