/*
 * Carries four counters in one Serializable object with plain accessors: a total follow count, a
 * total revisit count, and today's count for each.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * No toString is defined, so logging an instance prints only the default class name and hash.
 */
public class FollowAndVisitEntity implements Serializable {

    /**
     * Nothing ties the today counts to the totals, so a today value is not checked against its
     * total; all four start at 0.
     */
    private int follow_count;
    private int revisit_count;
    private int today_follow_count;
    private int today_revisit_count;

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getRevisit_count() {
        return revisit_count;
    }

    public void setRevisit_count(int revisit_count) {
        this.revisit_count = revisit_count;
    }

    public int getToday_follow_count() {
        return today_follow_count;
    }

    public void setToday_follow_count(int today_follow_count) {
        this.today_follow_count = today_follow_count;
    }

    public int getToday_revisit_count() {
        return today_revisit_count;
    }

    public void setToday_revisit_count(int today_revisit_count) {
        this.today_revisit_count = today_revisit_count;
    }
}
