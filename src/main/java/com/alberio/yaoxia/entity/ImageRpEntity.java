/*
 * Serializable record of a patient's details, a list of image strings and a list of nested
 * ImageRemarks, each reached through plain getters and setters. The lists are stored and returned
 * by reference, so a caller that changes a returned list changes this object's state. Unset int
 * fields read as 0 and unset strings and lists read as null, so readers cannot tell a missing
 * value from zero.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ImageRpEntity implements Serializable {
    /**
     * Each ImageRemarks element holds two int ids; the list is null until set, not empty.
     */
    private List<ImageRpEntity.ImageRemarks> image_remarks;
    private List<String> images;
    private int crid;
    private int patient_age;
    /**
     * Nothing links this to patient_age; the two ints are set and read independently, and nothing
     * keeps them consistent.
     */
    private int patientMoonsAge;
    private int patient_uid;
    private int pid2;
    private int patient_gender;
    private String patient_mobile;
    private String patient_name;
    private int doctor_uid;

    public List<ImageRpEntity.ImageRemarks> getImage_remarks() {
        return image_remarks;
    }

    public void setImage_remarks(List<ImageRpEntity.ImageRemarks> image_remarks) {
        this.image_remarks = image_remarks;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        this.crid = crid;
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
    }

    /**
     * Nested serializable pair of int ids, used as one entry of image_remarks; both ids read 0
     * until set.
     */
    public static class ImageRemarks implements Serializable {
        private int provider_id;
        private int proctype_id;

        public int getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(int provider_id) {
            this.provider_id = provider_id;
        }

        public int getProctype_id() {
            return proctype_id;
        }

        public void setProctype_id(int proctype_id) {
            this.proctype_id = proctype_id;
        }
    }
}
