/*
 * Groups four int values, id, pid, pid2 and patientUid, in a serializable bean. Each reads 0 until
 * its setter runs, so 0 also marks an unset value.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CreateRp implements Serializable {
    private int id;
    private int pid;
    private int pid2;
    private int patientUid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public int getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(int patientUid) {
        this.patientUid = patientUid;
    }
}
