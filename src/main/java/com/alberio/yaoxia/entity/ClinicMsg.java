/*
 * Holds a message record: two int codes, a creation time kept as text, and a nested ClinicBean
 * that carries only a name. All values pass through plain getters and setters.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ClinicMsg implements Serializable {
    private int type;
    private int invite_state;
    /**
     * This field is null until setClinic runs, so calling getClinic().getName() before then throws
     * a NullPointerException.
     */
    private ClinicMsg.ClinicBean clinic;
    private String create_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInvite_state() {
        return invite_state;
    }

    public void setInvite_state(int invite_state) {
        this.invite_state = invite_state;
    }

    public ClinicMsg.ClinicBean getClinic() {
        return clinic;
    }

    public void setClinic(ClinicMsg.ClinicBean clinic) {
        this.clinic = clinic;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * ClinicBean is static, so it can be built without an outer ClinicMsg. It must stay
     * Serializable because serializing a ClinicMsg that refers to it would otherwise throw
     * NotSerializableException.
     */
    public static class ClinicBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
