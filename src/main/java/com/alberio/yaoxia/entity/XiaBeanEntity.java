/*
 * Records one log entry with LogId, Uid, PayCredits, RankCredits, Action and ActionCode ints plus
 * ActionTime and ActionDes strings. It can be built empty or through the eight-argument
 * constructor, each accessor touches one field, and toString prints all eight.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class XiaBeanEntity implements Serializable {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them without the setters.
     */
    int LogId;
    int Uid;
    int PayCredits;
    int RankCredits;
    int Action;
    /**
     * ActionTime and ActionDes share one declaration; both are plain Strings with no format check,
     * and both start as null.
     */
    String ActionTime,ActionDes;
    int ActionCode;
    public XiaBeanEntity() {
    }

    public int getLogId() {
        return LogId;
    }

    public void setLogId(int logId) {
        LogId = logId;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public int getPayCredits() {
        return PayCredits;
    }

    public void setPayCredits(int payCredits) {
        PayCredits = payCredits;
    }

    public int getRankCredits() {
        return RankCredits;
    }

    public void setRankCredits(int rankCredits) {
        RankCredits = rankCredits;
    }

    public int getAction() {
        return Action;
    }

    public void setAction(int action) {
        Action = action;
    }

    public String getActionTime() {
        return ActionTime;
    }

    public void setActionTime(String actionTime) {
        ActionTime = actionTime;
    }

    public int getActionCode() {
        return ActionCode;
    }

    public void setActionCode(int actionCode) {
        ActionCode = actionCode;
    }

    public String getActionDes() {
        return ActionDes;
    }

    public void setActionDes(String actionDes) {
        ActionDes = actionDes;
    }

    /**
     * The parameters run logId, uid, payCredits, rankCredits, action, actionTime, actionCode,
     * actionDes, so actionCode sits between the two Strings; swapping it with action, since both
     * are ints, still compiles.
     */
    public XiaBeanEntity(int logId, int uid, int payCredits, int rankCredits, int action, String actionTime, int actionCode, String actionDes) {
        LogId = logId;
        Uid = uid;
        PayCredits = payCredits;
        RankCredits = rankCredits;
        Action = action;
        ActionTime = actionTime;
        ActionCode = actionCode;
        ActionDes = actionDes;
    }

    @Override
    public String toString() {
        return "XiaBeanEntity{" +
                "LogId=" + LogId +
                ", Uid=" + Uid +
                ", PayCredits=" + PayCredits +
                ", RankCredits=" + RankCredits +
                ", Action=" + Action +
                ", ActionTime='" + ActionTime + '\'' +
                ", ActionCode=" + ActionCode +
                ", ActionDes='" + ActionDes + '\'' +
                '}';
    }
}
