/*
 * Holds one coupon record as plain values: int fields, timestamps kept as unparsed strings, and a
 * checked flag. It can be filled through the all-argument constructor, or through setters after
 * the no-argument constructor. No method derives, validates or cross-checks a value, so each
 * getter returns what was last stored.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponEntity  implements Serializable {

    /**
     * These fields have no access modifier, so code in the same package can read and write them
     * directly and bypass the setters.
     */
    int CouponId;
    int Uid;

    int UseIP;
    int Money;
    int ActivateIP;

    int status;
    /**
     * Time strings are stored exactly as given and nothing here parses or formats them; they stay
     * null when unset.
     */
    String CreateTime;

    String ActivateTime;
    String UseTime;

    int Oid;
    int CreateOid;

    boolean ischecked;

    public boolean ischecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    /**
     * Arguments are assigned one to one in declaration order, so callers must pass all twelve in
     * that order; because most are int, swapping two of them, such as money and oid, still
     * compiles.
     */
    public CouponEntity(int couponId, int uid, int useIP, int money, int activateIP, int status, String createTime, String activateTime, String useTime, int oid, int createOid, boolean ischecked) {
        CouponId = couponId;
        Uid = uid;
        UseIP = useIP;
        Money = money;
        ActivateIP = activateIP;
        this.status = status;
        CreateTime = createTime;
        ActivateTime = activateTime;
        UseTime = useTime;
        Oid = oid;
        CreateOid = createOid;
        this.ischecked = ischecked;
    }

    /**
     * Leaves every int at 0, every String at null and ischecked false until setters run.
     */
    public CouponEntity() {
    }

    public int getActivateIP() {
        return ActivateIP;
    }

    public void setActivateIP(int activateIP) {
        ActivateIP = activateIP;
    }


    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public int getUseIP() {
        return UseIP;
    }

    public void setUseIP(int useIP) {
        UseIP = useIP;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getActivateTime() {
        return ActivateTime;
    }

    public void setActivateTime(String activateTime) {
        ActivateTime = activateTime;
    }

    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String useTime) {
        UseTime = useTime;
    }

    public int getOid() {
        return Oid;
    }

    public void setOid(int oid) {
        Oid = oid;
    }

    public int getCreateOid() {
        return CreateOid;
    }

    public void setCreateOid(int createOid) {
        CreateOid = createOid;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so CouponId 7 with an unset
        // CreateTime prints "CouponEntity{CouponId=7, Uid=0, ..., CreateTime='null', ...}".
        return "CouponEntity{" +
                "CouponId=" + CouponId +
                ", Uid=" + Uid +
                ", UseIP=" + UseIP +
                ", Money=" + Money +
                ", ActivateIP=" + ActivateIP +
                ", status=" + status +
                ", CreateTime='" + CreateTime + '\'' +
                ", ActivateTime='" + ActivateTime + '\'' +
                ", UseTime='" + UseTime + '\'' +
                ", Oid=" + Oid +
                ", CreateOid=" + CreateOid +
                ", ischecked=" + ischecked +
                '}';
    }
}
