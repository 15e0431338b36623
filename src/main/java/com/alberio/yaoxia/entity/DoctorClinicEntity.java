/*
 * Describes one clinic through plain accessors with no validation. It holds a name, address,
 * phone, summary, a single image plus a list of images, a default patient count and a list of
 * Clinic_schedule entries. The two list fields keep whatever list reference their setters receive.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class DoctorClinicEntity implements Serializable {

    private int clinic_id;
    private String clinic_name;
    private String clinic_address;
    private int clinic_area;
    /**
     * clinic_img and clinic_imgs are independent, so setting one never updates the other.
     */
    private String clinic_img;
    private List<String> clinic_imgs;
    private String clinic_tel;
    private String clinic_summary;
    /**
     * An int, so it reads 0 when never set, which looks the same as an explicit zero.
     */
    private int patient_count_default;
    private List<Clinic_schedule> schedule_list;

    public List<String> getClinic_imgs() {
        return clinic_imgs;
    }

    public void setClinic_imgs(List<String> clinic_imgs) {
        this.clinic_imgs = clinic_imgs;
    }

    public int getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(int clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getClinic_address() {
        return clinic_address;
    }

    public void setClinic_address(String clinic_address) {
        this.clinic_address = clinic_address;
    }

    public int getClinic_area() {
        return clinic_area;
    }

    public void setClinic_area(int clinic_area) {
        this.clinic_area = clinic_area;
    }

    public String getClinic_img() {
        return clinic_img;
    }

    public void setClinic_img(String clinic_img) {
        this.clinic_img = clinic_img;
    }

    public String getClinic_tel() {
        return clinic_tel;
    }

    public void setClinic_tel(String clinic_tel) {
        this.clinic_tel = clinic_tel;
    }

    public String getClinic_summary() {
        return clinic_summary;
    }

    public void setClinic_summary(String clinic_summary) {
        this.clinic_summary = clinic_summary;
    }

    public int getPatient_count_default() {
        return patient_count_default;
    }

    public void setPatient_count_default(int patient_count_default) {
        this.patient_count_default = patient_count_default;
    }

    public List<Clinic_schedule> getSchedule_list() {
        return schedule_list;
    }

    public void setSchedule_list(List<Clinic_schedule> schedule_list) {
        this.schedule_list = schedule_list;
    }

    @Override
    public String toString() {
        // Lists print through their own toString: a null list shows as null, a two-image list as
        // [a, b], and each schedule entry through its class's toString.
        return "DoctorClinicEntity{" +
                "clinic_id=" + clinic_id +
                ", clinic_name='" + clinic_name + '\'' +
                ", clinic_address='" + clinic_address + '\'' +
                ", clinic_area=" + clinic_area +
                ", clinic_img='" + clinic_img + '\'' +
                ", clinic_imgs=" + clinic_imgs +
                ", clinic_tel='" + clinic_tel + '\'' +
                ", clinic_summary='" + clinic_summary + '\'' +
                ", patient_count_default=" + patient_count_default +
                ", schedule_list=" + schedule_list +
                '}';
    }
}
