/*
 * Serializable group record holding a list of IncrPatient entries beside its own id and name, all
 * behind plain accessors. gcount is stored separately from the list and is never computed from its
 * size here, so the two can disagree. The checked flag starts false and changes only through
 * setChecked.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class PatientGroup implements Serializable {
    private int id;
    private String name;
    private List<IncrPatient> incrPatients;
    private int gcount;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IncrPatient> getIncrPatients() {
        return incrPatients;
    }

    public void setIncrPatients(List<IncrPatient> incrPatients) {
        this.incrPatients = incrPatients;
    }

    public int getGcount() {
        return gcount;
    }

    public void setGcount(int gcount) {
        this.gcount = gcount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
