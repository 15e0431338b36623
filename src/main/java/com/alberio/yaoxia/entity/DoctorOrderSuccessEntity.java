/*
 * Carries the clinic name and the booked date, half-day, start time and end time of an order,
 * using the same field names as the corresponding fields of DoctorInvoteDetailEntity. All five
 * values are Strings that are set and read without checks, the class is Serializable, and toString
 * lists every field.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class DoctorOrderSuccessEntity implements Serializable {

    /**
     * Every field starts as null, so a consumer must handle an instance on which only some of the
     * setters have run.
     */
    private String clinic_name;
    private String schedule_date;
    private String schedule_ampm;
    private String schedule_start_time;
    private String schedule_end_time;

    public String getClinic_name() {
        return clinic_name;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getSchedule_ampm() {
        return schedule_ampm;
    }

    public void setSchedule_ampm(String schedule_ampm) {
        this.schedule_ampm = schedule_ampm;
    }

    public String getSchedule_start_time() {
        return schedule_start_time;
    }

    public void setSchedule_start_time(String schedule_start_time) {
        this.schedule_start_time = schedule_start_time;
    }

    public String getSchedule_end_time() {
        return schedule_end_time;
    }

    public void setSchedule_end_time(String schedule_end_time) {
        this.schedule_end_time = schedule_end_time;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null' inside the quotes; they are not skipped.
        return "DoctorOrderSuccessEntity{" +
                "clinic_name='" + clinic_name + '\'' +
                ", schedule_date='" + schedule_date + '\'' +
                ", schedule_ampm='" + schedule_ampm + '\'' +
                ", schedule_start_time='" + schedule_start_time + '\'' +
                ", schedule_end_time='" + schedule_end_time + '\'' +
                '}';
    }
}
