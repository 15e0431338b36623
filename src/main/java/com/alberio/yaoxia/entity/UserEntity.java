/*
 * Holds a login result as a Serializable bean: a token, an int uid, a nickname and a mobile
 * number, each stored and returned unchanged.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {
    /**
     * Not marked transient, so Java serialization of this object writes the token along with the
     * other fields.
     */
    private String token;
    private int uid;
    private String nickName;
    private String mobile;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
