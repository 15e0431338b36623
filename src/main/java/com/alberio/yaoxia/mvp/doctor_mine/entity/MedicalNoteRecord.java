/*
 * Serializable record for one entry in a doctor's list of past notes: patient details, complaint
 * and media, order and consultation states, an attached form and the drug lines. The list adapter
 * reads getItemType, which returns the settable type field, so whoever builds the record picks its
 * row layout by setting type first. Every other member is a plain accessor pair with no checks, so
 * every value reaches readers exactly as it was stored.
 */
package com.alberio.yaoxia.mvp.doctor_mine.entity;

import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and copies serialized before the change no longer
 * deserialize.
 */
public class MedicalNoteRecord implements Serializable, MultiItemEntity {
    /**
     * An int with no initializer, so a record whose type was never set reports item type 0 to the
     * adapter, which matches none of the values named at getItemType.
     */
    private int type;
    private String rpInfo;
    private int id;
    private String patientName;
    private int patientGender;
    /**
     * Boxed, unlike patientGender, so an absent age stays null rather than becoming 0; readers
     * must null-check before unboxing or they get a NullPointerException.
     */
    private Integer patientAge;
    /**
     * Kept apart from patientAge and also nullable; nothing here ties the two together, so either,
     * both or neither may be set.
     */
    private Integer patientMoonsAge;
    private String createTime;
    private String diseaseName;
    private String symptom;
    private String proctypeName;
    /**
     * Held as text, while the drug lines below keep their amounts as BigDecimal.
     */
    private String num;
    private String provider_small_icon;
    private int orderState;
    /**
     * Like play and unfold below, a primitive boolean that reads false until a setter changes it.
     */
    private boolean recall;
    private int consultType;
    private String complaint;
    private int form_state;
    private String doctor_first_msg_time;
    private int state;
    private String finishReason;
    private String refundReason;
    private String cancel_reason;
    /**
     * The list fields have no initializer and stay null until set; their getters return the stored
     * list itself, so changes made through a getter show up in this record.
     */
    private List<String> tongueImgs;
    private List<String> faceImgs;
    private String complaintVoiceFilename;
    private boolean play;
    private String complaintVoiceDuration;
    private String anamnesis;
    private String allergy;
    private List<String> otherImgs;
    /**
     * Stored by reference, like the lists, so a caller that edits the returned form edits this
     * record's form.
     */
    private FormTemplateDetail2 form3;
    private boolean unfold;
    /**
     * A second int id next to id; both default to 0, and nothing here checks one against the
     * other.
     */
    private int oid;
    /**
     * Null until set; each element is one drug line of the nested type below.
     */
    private List<MedicalNoteRecord.DrugsBean> drugs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRpInfo() {
        return rpInfo;
    }

    public void setRpInfo(String rpInfo) {
        this.rpInfo = rpInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    public Integer getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
    }

    public Integer getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(Integer patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getProctypeName() {
        return proctypeName;
    }

    public void setProctypeName(String proctypeName) {
        this.proctypeName = proctypeName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProvider_small_icon() {
        return provider_small_icon;
    }

    public void setProvider_small_icon(String provider_small_icon) {
        this.provider_small_icon = provider_small_icon;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public boolean isRecall() {
        return recall;
    }

    public void setRecall(boolean recall) {
        this.recall = recall;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public int getForm_state() {
        return form_state;
    }

    public void setForm_state(int form_state) {
        this.form_state = form_state;
    }

    public String getDoctor_first_msg_time() {
        return doctor_first_msg_time;
    }

    public void setDoctor_first_msg_time(String doctor_first_msg_time) {
        this.doctor_first_msg_time = doctor_first_msg_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFinishReason() {
        return finishReason;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public List<String> getTongueImgs() {
        return tongueImgs;
    }

    public void setTongueImgs(List<String> tongueImgs) {
        this.tongueImgs = tongueImgs;
    }

    public List<String> getFaceImgs() {
        return faceImgs;
    }

    public void setFaceImgs(List<String> faceImgs) {
        this.faceImgs = faceImgs;
    }

    public String getComplaintVoiceFilename() {
        return complaintVoiceFilename;
    }

    public void setComplaintVoiceFilename(String complaintVoiceFilename) {
        this.complaintVoiceFilename = complaintVoiceFilename;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getComplaintVoiceDuration() {
        return complaintVoiceDuration;
    }

    public void setComplaintVoiceDuration(String complaintVoiceDuration) {
        this.complaintVoiceDuration = complaintVoiceDuration;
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

    public List<String> getOtherImgs() {
        return otherImgs;
    }

    public void setOtherImgs(List<String> otherImgs) {
        this.otherImgs = otherImgs;
    }

    public FormTemplateDetail2 getForm3() {
        return form3;
    }

    public void setForm3(FormTemplateDetail2 form3) {
        this.form3 = form3;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public List<MedicalNoteRecord.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<MedicalNoteRecord.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    /**
     * The row layout follows the record type: 2 an imported prescription, 3 an imported consultation.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * One drug line of the note: its name, the amount and the unit the amount is given in.
     */
    public static class DrugsBean implements Serializable {
        private String name;
        /**
         * BigDecimal keeps decimal amounts exact, for example 1.5 stays 1.5 with no binary
         * rounding; it is null when no amount was given.
         */
        private BigDecimal num;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getNum() {
            return num;
        }

        public void setNum(BigDecimal num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
