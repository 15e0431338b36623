/*
 * Serializable bean for default address settings: patient province code and name, doctor
 * certificate province code and name, an int mode, a list of PharmacyProvince areas and a commonly
 * used area string. The two code getters turn the value "0" into an empty string, and everything
 * else is plain storage.
 */
package com.alberio.yaoxia.mvp.kaifang.entity;

import com.alberio.yaoxia.data.response.PharmacyProvince;

import java.io.Serializable;
import java.util.List;

public class DefaultAddressMode implements Serializable {
    private String patientProvCode;
    private String patientProvName;
    private String doctorCertProvCode;
    /**
     * Defaults to 0 until set.
     */
    private int mode;
    private String doctorCertProvName;
    private List<PharmacyProvince> patientDistributionAreaList;

    private String patientCommonlyUsedArea;


    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Reading also writes: a stored "0" is replaced by "" in the field itself, so after one call
     * the object no longer holds "0". Null and any other code pass through unchanged; for example
     * "0" yields "" while any other string is returned as stored.
     */
    public String getPatientProvCode() {
        if ("0".equals(patientProvCode)){
            patientProvCode="";
        }
        return patientProvCode;
    }

    public void setPatientProvCode(String patientProvCode) {
        this.patientProvCode = patientProvCode;
    }

    public String getPatientProvName() {
        return patientProvName;
    }

    public void setPatientProvName(String patientProvName) {
        this.patientProvName = patientProvName;
    }

    /**
     * Same "0" to "" rewrite as getPatientProvCode, applied to the doctor certificate code.
     */
    public String getDoctorCertProvCode() {
        if ("0".equals(doctorCertProvCode)){
            doctorCertProvCode="";
        }
        return doctorCertProvCode;
    }

    public void setDoctorCertProvCode(String doctorCertProvCode) {
        this.doctorCertProvCode = doctorCertProvCode;
    }

    public String getDoctorCertProvName() {
        return doctorCertProvName;
    }

    public void setDoctorCertProvName(String doctorCertProvName) {
        this.doctorCertProvName = doctorCertProvName;
    }

    public List<PharmacyProvince> getPatientDistributionAreaList() {
        return patientDistributionAreaList;
    }

    public void setPatientDistributionAreaList(List<PharmacyProvince> patientDistributionAreaList) {
        this.patientDistributionAreaList = patientDistributionAreaList;
    }

    public String getPatientCommonlyUsedArea() {
        return patientCommonlyUsedArea;
    }

    public void setPatientCommonlyUsedArea(String patientCommonlyUsedArea) {
        this.patientCommonlyUsedArea = patientCommonlyUsedArea;
    }


}
