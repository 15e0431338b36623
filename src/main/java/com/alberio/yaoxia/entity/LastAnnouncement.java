/*
 * Pairs a global_consult_count int with an Announcement object, both set and read through plain
 * accessors.
 */
package com.alberio.yaoxia.entity;

public class LastAnnouncement {
    public int getGlobal_consult_count() {
        return global_consult_count;
    }

    public void setGlobal_consult_count(int global_consult_count) {
        this.global_consult_count = global_consult_count;
    }

    private int global_consult_count;

    /**
     * Null until setAnnouncement is called; getAnnouncement returns it as stored.
     */
    private Announcement announcement;

    public Announcement getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }
}
