/*
 * Serializable profile and certificate record. It holds personal details, department and hospital
 * references, a verify_state, a PictureInfo avatar and three PictureInfo lists, plus location in
 * several forms. Location appears as region_id, a nested Eb_regionsBean, the names provName,
 * cityName and districtName, and the codes district_code and city_code. The class only stores
 * values and keeps no parallel fields in agreement, so code that changes one of a pair, such as
 * dept_id, must update its partner, such as deptName, itself.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class CertificateInfo implements Serializable {
    /**
     * An int with no constants defined here; unset it reads as 0.
     */
    private int verify_state;
    private String occupation;
    private String name;
    private String good_at;
    private String bio;
    /**
     * dept_id and deptName are stored separately, and neither setter touches the other.
     */
    private int dept_id;
    /**
     * hospital is a name alone, while hospital2 comes paired with hospital2_id; the two are
     * independent.
     */
    private String hospital;
    private String deptName;
    private String id_number;
    private int gender;
    private int region_id;
    /**
     * Nested region with provincename and name, kept beside region_id and the flat name fields,
     * each of which may be set or left null on its own.
     */
    private CertificateInfo.Eb_regionsBean eb_regions;
    /**
     * A single PictureInfo for the avatar, but a list for each certificate kind, so a kind may
     * hold several pictures, none, or null if never set.
     */
    private PictureInfo avatar;
    /**
     * Java serialization of this object writes every PictureInfo in these lists and fails if one
     * is not Serializable.
     */
    private List<PictureInfo> cert_license;
    private List<PictureInfo> cert_qualification;
    private List<PictureInfo> cert_other;
    private String provName;
    private String cityName;
    private String districtName;
    private String hospital2;
    /**
     * district_code is an int but city_code a String, so comparing the two codes needs a
     * conversion.
     */
    private int district_code;
    private String city_code;
    private int hospital2_id;

    public int getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(int verify_state) {
        this.verify_state = verify_state;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGood_at() {
        return good_at;
    }

    public void setGood_at(String good_at) {
        this.good_at = good_at;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public CertificateInfo.Eb_regionsBean getEb_regions() {
        return eb_regions;
    }

    public void setEb_regions(CertificateInfo.Eb_regionsBean eb_regions) {
        this.eb_regions = eb_regions;
    }

    public PictureInfo getAvatar() {
        return avatar;
    }

    public void setAvatar(PictureInfo avatar) {
        this.avatar = avatar;
    }

    public List<PictureInfo> getCert_license() {
        return cert_license;
    }

    public void setCert_license(List<PictureInfo> cert_license) {
        this.cert_license = cert_license;
    }

    public List<PictureInfo> getCert_qualification() {
        return cert_qualification;
    }

    public void setCert_qualification(List<PictureInfo> cert_qualification) {
        this.cert_qualification = cert_qualification;
    }

    public List<PictureInfo> getCert_other() {
        return cert_other;
    }

    public void setCert_other(List<PictureInfo> cert_other) {
        this.cert_other = cert_other;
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

    public String getHospital2() {
        return hospital2;
    }

    public void setHospital2(String hospital2) {
        this.hospital2 = hospital2;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getHospital2_id() {
        return hospital2_id;
    }

    public void setHospital2_id(int hospital2_id) {
        this.hospital2_id = hospital2_id;
    }

    /**
     * Static, so it carries no reference to a CertificateInfo; Serializable, so it is written
     * along with eb_regions.
     */
    public static class Eb_regionsBean implements Serializable {
        private String provincename;
        private String name;

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
