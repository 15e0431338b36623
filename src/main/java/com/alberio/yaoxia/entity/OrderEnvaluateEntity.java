/*
 * Holds one comment record tied to an order through orderId: the user's comment and an admin
 * reply, with their times, avatars, a summary and orderamount. The record can be created empty and
 * filled through setters, or filled in one step by the fourteen-argument constructor.
 * getAdminComment returns "" and getAdminUserName returns a fixed fallback name literal when
 * MyStringUtils.isEmptyString reports the stored value empty. Every other getter returns its field
 * unchanged. No serialVersionUID is declared, so changing the field set changes the one Java
 * derives and breaks reading copies serialized earlier.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;

public class OrderEnvaluateEntity implements Serializable {

    private int id;
    private int uid;
    private int orderId;
    private int adminUid;
    private String username;
    private String comment;
    private String create_time;
    private String adminUserName;
    private String adminComment;
    private String recovery_time;
    private String summary;
    private String productavatar;
    private String useravatar;
    private float orderamount;

    /**
     * Leaves every field at its Java default (0, 0.0f or null), so the object can be created first
     * and filled through the setters afterwards.
     */
    public OrderEnvaluateEntity() {
    }

    public float getOrderamount() {
        return orderamount;
    }

    /**
     * Arguments follow field declaration order. Several adjacent parameters are Strings (comment,
     * create_time, adminUserName, adminComment), so swapping two of them still compiles and
     * silently stores each value in the other's field.
     */
    public OrderEnvaluateEntity(int id, int uid, int orderId, int adminUid, String username, String comment, String create_time, String adminUserName, String adminComment, String recovery_time, String summary, String productavatar, String useravatar, float orderamount) {
        this.id = id;
        this.uid = uid;
        this.orderId = orderId;
        this.adminUid = adminUid;
        this.username = username;
        this.comment = comment;
        this.create_time = create_time;
        this.adminUserName = adminUserName;
        this.adminComment = adminComment;
        this.recovery_time = recovery_time;
        this.summary = summary;
        this.productavatar = productavatar;
        this.useravatar = useravatar;
        this.orderamount = orderamount;
    }

    public void setOrderamount(float orderamount) {
        this.orderamount = orderamount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getAdminUid() {
        return adminUid;
    }

    public void setAdminUid(int adminUid) {
        this.adminUid = adminUid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * When MyStringUtils.isEmptyString reports the stored name empty, returns a hard-coded
     * fallback display name instead. The field itself is not changed, so the fallback never
     * appears in toString.
     */
    public String getAdminUserName() {
        return MyStringUtils.isEmptyString(adminUserName)?"药匣子客服":adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    /**
     * Returns "" rather than the stored value when it is empty, so callers can check for a missing
     * reply with isEmpty() and need no null test.
     */
    public String getAdminComment() {
        return MyStringUtils.isEmptyString(adminComment)?"":adminComment;
    }

    public void setAdminComment(String adminComment) {
        this.adminComment = adminComment;
    }

    public String getRecovery_time() {
        return recovery_time;
    }

    public void setRecovery_time(String recovery_time) {
        this.recovery_time = recovery_time;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getProductavatar() {
        return productavatar;
    }

    public void setProductavatar(String productavatar) {
        this.productavatar = productavatar;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    @Override
    public String toString() {
        // Prints the raw adminUserName and adminComment, not the substituted values the getters
        // return, so an unset name shows as null here.
        return "OrderEnvaluateEntity{" +
                "id=" + id +
                ", uid=" + uid +
                ", orderId=" + orderId +
                ", adminUid=" + adminUid +
                ", username='" + username + '\'' +
                ", comment='" + comment + '\'' +
                ", create_time='" + create_time + '\'' +
                ", adminUserName='" + adminUserName + '\'' +
                ", adminComment='" + adminComment + '\'' +
                ", recovery_time='" + recovery_time + '\'' +
                ", summary='" + summary + '\'' +
                ", productavatar='" + productavatar + '\'' +
                ", useravatar='" + useravatar + '\'' +
                ", orderamount=" + orderamount +
                '}';
    }
}
