/*
 * Carries four int counts, all, wait, finish and cancel, in one serializable bean.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ClinicTabCount implements Serializable {
    /**
     * Each count is stored as given, and every count reads 0 until it is set. The setters do not
     * check that the other three counts add up to allCount.
     */
    private int allCount;
    private int waitCount;
    private int finishCount;
    private int cancelCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(int cancelCount) {
        this.cancelCount = cancelCount;
    }
}
