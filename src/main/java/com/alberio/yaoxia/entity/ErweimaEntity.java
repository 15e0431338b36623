/*
 * Groups a userSN, a ComeCount and a url into one Serializable object with plain accessors and a
 * toString that lists all three.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ErweimaEntity implements Serializable {

    /**
     * These fields have package access rather than private, so classes in the same package can
     * read and write them without going through the setters.
     */
    String userSN;
    int ComeCount;
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getComeCount() {
        return ComeCount;
    }

    public void setComeCount(int comeCount) {
        ComeCount = comeCount;
    }

    public String getUserSN() {
        return userSN;
    }

    public void setUserSN(String userSN) {
        this.userSN = userSN;
    }

    @Override
    public String toString() {
        return "ErweimaEntity{" +
                "userSN='" + userSN + '\'' +
                ", ComeCount=" + ComeCount +
                ", url='" + url + '\'' +
                '}';
    }
}
