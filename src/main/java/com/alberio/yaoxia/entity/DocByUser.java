/*
 * Groups a server time string with two lists: incr, of IncrPatient entries, and del, of Integer
 * values. Both lists stay null until set, and each setter keeps the reference it is given.
 */
package com.alberio.yaoxia.entity;

import java.util.List;

public class DocByUser {

    private String server_curr_time;

    public String getServer_curr_time() {
        return server_curr_time;
    }

    public void setServer_curr_time(String server_curr_time) {
        this.server_curr_time = server_curr_time;
    }

    private List<IncrPatient> incr;
    private List<Integer> del;

    public List<IncrPatient> getIncr() {
        return incr;
    }

    public void setIncr(List<IncrPatient> incr) {
        this.incr = incr;
    }

    public List<Integer> getDel() {
        return del;
    }

    public void setDel(List<Integer> del) {
        this.del = del;
    }

}
