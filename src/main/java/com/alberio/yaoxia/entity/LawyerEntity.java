/*
 * Serializable record of one lawyer profile. It is built either empty and filled setter by setter,
 * or all at once through the nine-argument constructor. Accessors pass values through unchanged,
 * except getScore, which substitutes "0" for an empty score.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;

public class LawyerEntity implements Serializable{
    private int id;//律师id
    private String realname;//律师姓名
    private int example_count;//真实用户示例
    private String score;//评论分数
    private String star_count;
    private String introduce;//个人简介
    private String avatar;//律师头像
    private String introduces;//简介2
    private String dtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getExample_count() {
        return example_count;
    }

    public void setExample_count(int example_count) {
        this.example_count = example_count;
    }

    /**
     * Returns "0" whenever MyStringUtils.isEmptyString(score) holds, so display code always gets
     * some text. Any other text, even non-numeric, comes back unchanged.
     */
    public String getScore() {
        return MyStringUtils.isEmptyString(score)?"0":score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStar_count() {
        return star_count;
    }

    public void setStar_count(String star_count) {
        this.star_count = star_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduces() {
        return introduces;
    }

    public void setIntroduces(String introduces) {
        this.introduces = introduces;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    /**
     * Leaves ints at 0 and strings null until the setters run.
     */
    public LawyerEntity() {
    }

    /**
     * Assigns the nine arguments to the fields of the same names. score is stored raw, and the "0"
     * fallback happens only when it is read through getScore.
     */
    public LawyerEntity(int id, String realname, int example_count, String score, String star_count, String introduce, String avatar, String introduces, String dtime) {
        this.id = id;
        this.realname = realname;
        this.example_count = example_count;
        this.score = score;
        this.star_count = star_count;
        this.introduce = introduce;
        this.avatar = avatar;
        this.introduces = introduces;
        this.dtime = dtime;
    }

    /**
     * Prints the raw score field, so it may show null or an empty value where getScore would give
     * "0".
     */
    @Override
    public String toString() {
        return "LawyerEntity{" +
                "id=" + id +
                ", realname='" + realname + '\'' +
                ", example_count=" + example_count +
                ", score='" + score + '\'' +
                ", star_count='" + star_count + '\'' +
                ", introduce='" + introduce + '\'' +
                ", avatar='" + avatar + '\'' +
                ", introduces='" + introduces + '\'' +
                ", dtime='" + dtime + '\'' +
                '}';
    }
}
