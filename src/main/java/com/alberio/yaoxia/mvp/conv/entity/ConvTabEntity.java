/*
 * Carries four int totals through getter and setter pairs, with field names used as they stand.
 * Any total never set reads as 0, and nothing checks that values are non-negative or consistent
 * with each other.
 */
package com.alberio.yaoxia.mvp.conv.entity;

public class ConvTabEntity {
    private int waitingtotal;
    private int rescriptal;
    private int followtotal;
    private int revisitotal;

    public int getWaitingtotal() {
        return waitingtotal;
    }

    public void setWaitingtotal(int waitingtotal) {
        this.waitingtotal = waitingtotal;
    }

    public int getRescriptal() {
        return rescriptal;
    }

    public void setRescriptal(int rescriptal) {
        this.rescriptal = rescriptal;
    }

    public int getFollowtotal() {
        return followtotal;
    }

    public void setFollowtotal(int followtotal) {
        this.followtotal = followtotal;
    }

    public int getRevisitotal() {
        return revisitotal;
    }

    public void setRevisitotal(int revisitotal) {
        this.revisitotal = revisitotal;
    }
}
