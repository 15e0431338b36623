/*
 * Holds one history entry: two int ids, the text content, a username and a creation date kept as
 * text. The values pass through their accessors unchanged.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SuggesHisEntity implements Serializable {
    /**
     * oid and uid are primitive ints, so an unset id reads as 0 rather than null.
     */
    private int oid;
    private int uid;
    private String content;
    private String username;
    /**
     * Kept as a String; it is never parsed here, so any format check falls to the caller.
     */
    private String createDate;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
