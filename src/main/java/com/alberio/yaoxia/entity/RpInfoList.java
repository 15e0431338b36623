/*
 * Holds one list entry: name and effect, patient id, name, ages and gender, provider name and
 * icon, prices as strings, drug lines as DrugsBean, and order and status values. Getters and
 * setters pass values straight through; the provider icon is the one place where the accessor
 * names differ from the field name. The outer class does not implement Serializable, while its
 * DrugsBean children do.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RpInfoList {

    private String name;
    private String effect;
    private int type;
    /**
     * patientMoonsAge and patientAge are separate ints; nothing here derives one from the other.
     */
    private int patientMoonsAge;
    private boolean recall;
    private String proctype_name;
    /**
     * total_price and drug_price are held as strings, unlike DrugsBean.dose; arithmetic needs
     * parsing first, and new BigDecimal throws NumberFormatException on "" and
     * NullPointerException on null.
     */
    private String total_price;
    /**
     * Stored as an int rather than a boolean like is_image, so callers compare it against a
     * number.
     */
    private int is_upload_fill_pics;
    /**
     * This field has no accessor of its own name; it is read and written only through
     * getProvider_img and setProvider_img.
     */
    private String provider_small_icon;
    private int old_proctype_id;
    private int rp_count;
    private int num;
    private String provider_name;
    private String drug_price;
    private String disease_name;
    private String take_medicine_methods;
    private int id;
    private int patient_uid;
    private String patient_name;
    private int patientAge;
    private int patientGender;
    private String symptom;
    /**
     * drug_type and drug_type2 are independent ints; setting one never changes the other.
     */
    private int drug_type;
    /**
     * Because the field names start with is_, the generated boolean accessors read isIs_image,
     * isIs_hidden and isIs_pass.
     */
    private boolean is_image;
    private String summary;
    private boolean is_hidden;
    private boolean is_pass;
    /**
     * Unlike is_pass, this is an int, so it may hold values other than 0 and 1.
     */
    private int is_sure;
    private String create_time;
    private String rp_share_url;
    private int oid;
    private int order_state;
    /**
     * Null until setDrugs is called.
     */
    private List<DrugsBean> drugs;
    private int drug_type2;

    public int getDrug_type2() {
        return drug_type2;
    }

    public void setDrug_type2(int drug_type2) {
        this.drug_type2 = drug_type2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public boolean isRecall() {
        return recall;
    }

    public void setRecall(boolean recall) {
        this.recall = recall;
    }

    public String getProctype_name() {
        return proctype_name;
    }

    public void setProctype_name(String proctype_name) {
        this.proctype_name = proctype_name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getIs_upload_fill_pics() {
        return is_upload_fill_pics;
    }

    public void setIs_upload_fill_pics(int is_upload_fill_pics) {
        this.is_upload_fill_pics = is_upload_fill_pics;
    }

    /**
     * Reads provider_small_icon under the property name provider_img; anything that goes by
     * accessor names sees provider_img, while anything that goes by field names sees
     * provider_small_icon.
     */
    public String getProvider_img() {
        return provider_small_icon;
    }

    public void setProvider_img(String provider_img) {
        this.provider_small_icon = provider_img;
    }

    public int getOld_proctype_id() {
        return old_proctype_id;
    }

    public void setOld_proctype_id(int old_proctype_id) {
        this.old_proctype_id = old_proctype_id;
    }

    public int getRp_count() {
        return rp_count;
    }

    public void setRp_count(int rp_count) {
        this.rp_count = rp_count;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getDrug_price() {
        return drug_price;
    }

    public void setDrug_price(String drug_price) {
        this.drug_price = drug_price;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getTake_medicine_methods() {
        return take_medicine_methods;
    }

    public void setTake_medicine_methods(String take_medicine_methods) {
        this.take_medicine_methods = take_medicine_methods;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public boolean isIs_image() {
        return is_image;
    }

    public void setIs_image(boolean is_image) {
        this.is_image = is_image;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(boolean is_hidden) {
        this.is_hidden = is_hidden;
    }

    public boolean isIs_pass() {
        return is_pass;
    }

    public void setIs_pass(boolean is_pass) {
        this.is_pass = is_pass;
    }

    public int getIs_sure() {
        return is_sure;
    }

    public void setIs_sure(int is_sure) {
        this.is_sure = is_sure;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRp_share_url() {
        return rp_share_url;
    }

    public void setRp_share_url(String rp_share_url) {
        this.rp_share_url = rp_share_url;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    /**
     * One drug line with a name, a unit string and a BigDecimal dose; it is Serializable even
     * though its outer class is not.
     */
    public static class DrugsBean implements Serializable {

        private String pname;
        private String unit;
        /**
         * Compare doses with compareTo, because BigDecimal.equals treats 1.0 and 1.00 as
         * different.
         */
        private BigDecimal dose;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public BigDecimal getDose() {
            return dose;
        }

        public void setDose(BigDecimal dose) {
            this.dose = dose;
        }
    }
}
