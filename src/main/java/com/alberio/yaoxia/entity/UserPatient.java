/*
 * Holds one patient's profile as plain private fields with getters and setters: two int values,
 * rpPaid and consult, the provName, cityName and districtName strings, height and weight,
 * free-text notes, and a list of record strings. Nothing is validated or derived; every setter
 * stores its argument as given.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class UserPatient implements Serializable {
    /**
     * rpPaid and consult are ints, so an object that never had them set reads 0 rather than null.
     */
    private int rpPaid;
    private int consult;
    private String provName;
    private String cityName;
    private String districtName;
    /**
     * height and weight are whole numbers with no unit fixed here; unset they read 0, which cannot
     * be told apart from a real zero.
     */
    private int height;
    private int weight;
    private String femalePeriod;
    private String anamnesis;
    private String allergy;
    /**
     * Null until set. The setter keeps the caller's list reference and the getter hands that same
     * list back, so changes made through either side show up here.
     */
    private List<String> medicalRecords;

    public int getRpPaid() {
        return rpPaid;
    }

    public void setRpPaid(int rpPaid) {
        this.rpPaid = rpPaid;
    }

    public int getConsult() {
        return consult;
    }

    public void setConsult(int consult) {
        this.consult = consult;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getFemalePeriod() {
        return femalePeriod;
    }

    public void setFemalePeriod(String femalePeriod) {
        this.femalePeriod = femalePeriod;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public List<String> getMedicalRecords() {
        return medicalRecords;
    }

    public void setMedicalRecords(List<String> medicalRecords) {
        this.medicalRecords = medicalRecords;
    }
}
