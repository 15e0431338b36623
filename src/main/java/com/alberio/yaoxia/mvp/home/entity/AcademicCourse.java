/*
 * Serializable course record for the academic section: cover, title, speaker and update time, the
 * number of published periods against the total, three int flags about existence and payment, and
 * a list of introduction entries that each carry a single url.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

public class AcademicCourse implements Serializable {
    private int id;
    private String cover;
    private String title;
    /**
     * Published and total periods are separate ints, and nothing here checks that published is no
     * more than total.
     */
    private int publishedperiod;
    private int totalperiod;
    private String speaker;
    private String updatetime;
    /**
     * exist, isAllFree and isBuyAll are ints and not booleans, and each reads 0 until set.
     */
    private int exist;
    private int isAllFree;
    private int isBuyAll;
    /**
     * Null until set; each element holds one url and nothing else.
     */
    private List<AcademicCourse.IntroduceBean> introduce;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPublishedperiod() {
        return publishedperiod;
    }

    public void setPublishedperiod(int publishedperiod) {
        this.publishedperiod = publishedperiod;
    }

    public int getTotalperiod() {
        return totalperiod;
    }

    public void setTotalperiod(int totalperiod) {
        this.totalperiod = totalperiod;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public int getIsAllFree() {
        return isAllFree;
    }

    public void setIsAllFree(int isAllFree) {
        this.isAllFree = isAllFree;
    }

    public int getIsBuyAll() {
        return isBuyAll;
    }

    public void setIsBuyAll(int isBuyAll) {
        this.isBuyAll = isBuyAll;
    }

    public List<AcademicCourse.IntroduceBean> getIntroduce() {
        return introduce;
    }

    public void setIntroduce(List<AcademicCourse.IntroduceBean> introduce) {
        this.introduce = introduce;
    }

    public static class IntroduceBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
