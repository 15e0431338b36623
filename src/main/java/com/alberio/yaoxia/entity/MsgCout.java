/*
 * Groups five independent int counts, reviewRpCount, patientCount, rpCount, conCount and
 * imgRpCount, each with a plain getter and setter. No total is computed, and no count is checked
 * for being negative.
 */
package com.alberio.yaoxia.entity;

public class MsgCout {
    private int reviewRpCount;

    public int getReviewRpCount() {
        return reviewRpCount;
    }

    public void setReviewRpCount(int reviewRpCount) {
        this.reviewRpCount = reviewRpCount;
    }

    /**
     * All counts default to 0, so an unset count reads the same as a real zero.
     */
    private int patientCount;
    private int rpCount;
    private int conCount;
    private int imgRpCount;

    public int getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    public int getRpCount() {
        return rpCount;
    }

    public void setRpCount(int rpCount) {
        this.rpCount = rpCount;
    }

    public int getConCount() {
        return conCount;
    }

    public void setConCount(int conCount) {
        this.conCount = conCount;
    }

    public int getImgRpCount() {
        return imgRpCount;
    }

    public void setImgRpCount(int imgRpCount) {
        this.imgRpCount = imgRpCount;
    }
}
