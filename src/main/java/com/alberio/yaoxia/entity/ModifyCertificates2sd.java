/*
 * Serializable form record that gathers a person's profile text, several int ids and three lists
 * of certificate strings, all set and read through plain getters and setters with no validation.
 * Ints default to 0 and strings and lists to null when absent, so readers cannot tell a 0 id from
 * a missing one. The lists are stored and returned by reference, so edits made through a getter's
 * result change this object.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ModifyCertificates2sd implements Serializable {
    /**
     * Separate from doctor_uid and admin_id; the three ids are independent, and nothing here ties
     * them together.
     */
    private int id;
    private int admin_id;
    private String region_name;
    private int dept_id;
    private int doctor_uid;
    /**
     * Gender is an int here, while InvoteUserEntity stores gender as a String, so values cannot be
     * copied between the two without conversion.
     */
    private int gender;
    private String good_at;
    private String hospital;
    private String bio;
    /**
     * id_number is plain text with no format check, and it is separate from the int id above.
     */
    private String id_number;
    private String name;
    private String occupation;
    private String practice_place;
    private String mobile;
    private String remarks;
    /**
     * district_code is a String here, while NewCosignEntity keeps its district_code as an int, so
     * moving a code across needs a conversion.
     */
    private String district_code;
    private String avatar;
    /**
     * Each certificate list is null until set, and for callers an empty list and an unset one are
     * different states.
     */
    private List<String> cert_license;
    private List<String> cert_qualification;
    private List<String> cert_other;
    /**
     * hospital2 and hospital2_id are kept apart from hospital, and nothing here keeps this name
     * and its id in step.
     */
    private String hospital2;
    private int hospital2_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGood_at() {
        return good_at;
    }

    public void setGood_at(String good_at) {
        this.good_at = good_at;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPractice_place() {
        return practice_place;
    }

    public void setPractice_place(String practice_place) {
        this.practice_place = practice_place;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getCert_license() {
        return cert_license;
    }

    public void setCert_license(List<String> cert_license) {
        this.cert_license = cert_license;
    }

    public List<String> getCert_qualification() {
        return cert_qualification;
    }

    public void setCert_qualification(List<String> cert_qualification) {
        this.cert_qualification = cert_qualification;
    }

    public List<String> getCert_other() {
        return cert_other;
    }

    public void setCert_other(List<String> cert_other) {
        this.cert_other = cert_other;
    }

    public String getHospital2() {
        return hospital2;
    }

    public void setHospital2(String hospital2) {
        this.hospital2 = hospital2;
    }

    public int getHospital2_id() {
        return hospital2_id;
    }

    public void setHospital2_id(int hospital2_id) {
        this.hospital2_id = hospital2_id;
    }
}
