/*
 * Describes one prescription record for display: its ids, pass and image codes, drug type, summary
 * and creation date, a re-examination id and state, doctor and patient details, and a set of
 * booleans that decide which action buttons appear. Six String getters (stateStr, showUsername,
 * doctorName, doctorTel, doctorJobTitle and doctorGoodAt) return "" whenever
 * MyStringUtils.isEmptyString reports the stored value as empty; every other accessor passes its
 * value through unchanged. isChecked and isShow hold a list row's checkbox selection and
 * visibility alongside the record's own fields.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form's id is computed from the class shape
 * and changes whenever a field is added, removed or retyped.
 */
public class GetPrescriptionEntity implements Serializable {

    /**
     * The numeric ids and codes are ints that default to 0, so an unset value and a real 0 look
     * the same.
     */
    private int PTId;
    private int Uid;
    private String showUsername;
    private int IsPass;
    private int IsImage;
    private int drug_type;
    private String summary;
    private String CreateDate;
    private int reExaminationId;
    private int reExaminationState;
    private String Docavatar;
    private int doctorUid;
    private int doctorGender;
    private String doctorName;
    private String doctorTel;
    private String doctorJobTitle;
    private String doctorGoodAt;
    private int doctorAge;
    /**
     * Every action flag defaults to false, so each button stays hidden until its setter enables
     * it.
     */
    private boolean showPayBtn;//去支付
    private boolean showPayByDoctorBtn;//医生代付
    private boolean showAddClassicPreBtn;//加入货架
    private boolean showReExaminatingBtn;//再次开药
    private boolean showCancelBtn;//取消订单
    private boolean showTipBtn;//催单
    /**
     * These two fields are package-visible rather than private, so code in this package can change
     * them directly without going through setChecked or setShow.
     */
    boolean isChecked; //是否checkbox选中
    boolean isShow;//是否显示checkbox
    private int isClinic;

    private String stateStr;
    private int patient_uid;

    private String doctorRealname;
    private String patientNickname;
    private String patientRealname;
    private int is_sure;
    private String ptShareUrl;
    private boolean showAddNoteBtn;
    private boolean ishidden;
    private boolean showPtShareBtn;
    private boolean showQuicklyBuyBtn;
    private boolean showCartBtn;

    public int getIs_sure() {
        return is_sure;
    }

    public void setIs_sure(int is_sure) {
        this.is_sure = is_sure;
    }

    public String getPtShareUrl() {
        return ptShareUrl;
    }

    public void setPtShareUrl(String ptShareUrl) {
        this.ptShareUrl = ptShareUrl;
    }

    /**
     * Declared explicitly because adding the PTId constructor below removes Java's implicit
     * no-argument constructor, and any code that calls new GetPrescriptionEntity() needs one.
     */
    public GetPrescriptionEntity() {
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so the empty-string fallbacks
        // do not apply and unset Strings print as 'null'; patient_uid, is_sure, ptShareUrl,
        // showAddNoteBtn, ishidden, showPtShareBtn, showQuicklyBuyBtn and showCartBtn are left out
        // of the output.
        return "GetPrescriptionEntity{" +
                "PTId=" + PTId +
                ", Uid=" + Uid +
                ", showUsername='" + showUsername + '\'' +
                ", IsPass=" + IsPass +
                ", IsImage=" + IsImage +
                ", drug_type=" + drug_type +
                ", summary='" + summary + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", reExaminationId=" + reExaminationId +
                ", reExaminationState=" + reExaminationState +
                ", Docavatar='" + Docavatar + '\'' +
                ", doctorUid=" + doctorUid +
                ", doctorGender=" + doctorGender +
                ", doctorName='" + doctorName + '\'' +
                ", doctorTel='" + doctorTel + '\'' +
                ", doctorJobTitle='" + doctorJobTitle + '\'' +
                ", doctorGoodAt='" + doctorGoodAt + '\'' +
                ", doctorAge=" + doctorAge +
                ", showPayBtn=" + showPayBtn +
                ", showPayByDoctorBtn=" + showPayByDoctorBtn +
                ", showAddClassicPreBtn=" + showAddClassicPreBtn +
                ", showReExaminatingBtn=" + showReExaminatingBtn +
                ", showCancelBtn=" + showCancelBtn +
                ", showTipBtn=" + showTipBtn +
                ", isChecked=" + isChecked +
                ", isShow=" + isShow +
                ", isClinic=" + isClinic +
                ", stateStr='" + stateStr + '\'' +
                ", doctorRealname='" + doctorRealname + '\'' +
                ", patientNickname='" + patientNickname + '\'' +
                ", patientRealname='" + patientRealname + '\'' +
                '}';
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public boolean isShowCartBtn() {
        return showCartBtn;
    }

    public void setShowCartBtn(boolean showCartBtn) {
        this.showCartBtn = showCartBtn;
    }

    public boolean isShowQuicklyBuyBtn() {
        return showQuicklyBuyBtn;
    }

    public void setShowQuicklyBuyBtn(boolean showQuicklyBuyBtn) {
        this.showQuicklyBuyBtn = showQuicklyBuyBtn;
    }

    public boolean isShowPtShareBtn() {
        return showPtShareBtn;
    }

    public void setShowPtShareBtn(boolean showPtShareBtn) {
        this.showPtShareBtn = showPtShareBtn;
    }

    public boolean ishidden() {
        return ishidden;
    }

    public void setIshidden(boolean ishidden) {
        this.ishidden = ishidden;
    }

    public boolean isShowAddNoteBtn() {
        return showAddNoteBtn;
    }

    public void setShowAddNoteBtn(boolean showAddNoteBtn) {
        this.showAddNoteBtn = showAddNoteBtn;
    }

    /**
     * doctorRealname is a separate field from doctorName and has no fallback; setting one does not
     * update the other.
     */
    public String getDoctorRealname() {
        return doctorRealname;
    }

    public void setDoctorRealname(String doctorRealname) {
        this.doctorRealname = doctorRealname;
    }

    public String getPatientNickname() {
        return patientNickname;
    }

    public void setPatientNickname(String patientNickname) {
        this.patientNickname = patientNickname;
    }

    public String getPatientRealname() {
        return patientRealname;
    }

    public void setPatientRealname(String patientRealname) {
        this.patientRealname = patientRealname;
    }

    public int getIsClinic() {
        return isClinic;
    }

    public void setIsClinic(int isClinic) {
        this.isClinic = isClinic;
    }

    public String getStateStr() {
        // The fallback is applied on each read and is never written back, so the field keeps
        // whatever the setter stored, and toString still shows that raw value.
        return MyStringUtils.isEmptyString(stateStr) ? "" : stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    /**
     * Sets only PTId; every other field keeps its default (0, false or null) until it is set.
     */
    public GetPrescriptionEntity(int PTId) {
        this.PTId = PTId;
    }
    public int getPTId() {
        return PTId;
    }

    public void setPTId(int PTId) {
        this.PTId = PTId;
    }

    public int getUid() {
        return Uid;
    }

    /**
     * The parameter uid differs in case from the field Uid, so the plain assignment reaches the
     * field without this.; setIsPass, setIsImage, setCreateDate and setDocavatar follow the same
     * pattern.
     */
    public void setUid(int uid) {
        Uid = uid;
    }

    public String getShowUsername() {
        return MyStringUtils.isEmptyString(showUsername) ? "" : showUsername;
    }

    public void setShowUsername(String showUsername) {
        this.showUsername = showUsername;
    }

    public int getIsPass() {
        return IsPass;
    }

    public void setIsPass(int isPass) {
        IsPass = isPass;
    }

    public int getIsImage() {
        return IsImage;
    }

    public void setIsImage(int isImage) {
        IsImage = isImage;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public String getSummary() {
        // Unlike the doctor getters, summary is returned as stored with no empty-string fallback,
        // so it can be null.
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getReExaminationId() {
        return reExaminationId;
    }

    public void setReExaminationId(int reExaminationId) {
        this.reExaminationId = reExaminationId;
    }

    public int getReExaminationState() {
        return reExaminationState;
    }

    public void setReExaminationState(int reExaminationState) {
        this.reExaminationState = reExaminationState;
    }

    public String getDocavatar() {
        // Also returned as stored, so the avatar value can be null.
        return Docavatar;
    }

    public void setDocavatar(String docavatar) {
        Docavatar = docavatar;
    }

    public int getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(int doctorUid) {
        this.doctorUid = doctorUid;
    }

    public int getDoctorGender() {
        return doctorGender;
    }

    public void setDoctorGender(int doctorGender) {
        this.doctorGender = doctorGender;
    }

    public String getDoctorName() {
        return MyStringUtils.isEmptyString(doctorName) ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTel() {
        return MyStringUtils.isEmptyString(doctorTel) ? "" : doctorTel;
    }

    public void setDoctorTel(String doctorTel) {
        this.doctorTel = doctorTel;
    }

    public String getDoctorJobTitle() {
        return MyStringUtils.isEmptyString(doctorJobTitle) ? "" : doctorJobTitle;
    }

    public void setDoctorJobTitle(String doctorJobTitle) {
        this.doctorJobTitle = doctorJobTitle;
    }

    public String getDoctorGoodAt() {
        return MyStringUtils.isEmptyString(doctorGoodAt) ? "" : doctorGoodAt;
    }

    public void setDoctorGoodAt(String doctorGoodAt) {
        this.doctorGoodAt = doctorGoodAt;
    }

    public int getDoctorAge() {
        return doctorAge;
    }

    public void setDoctorAge(int doctorAge) {
        this.doctorAge = doctorAge;
    }

    public boolean isShowPayBtn() {
        return showPayBtn;
    }

    public void setShowPayBtn(boolean showPayBtn) {
        this.showPayBtn = showPayBtn;
    }

    public boolean isShowPayByDoctorBtn() {
        return showPayByDoctorBtn;
    }

    public void setShowPayByDoctorBtn(boolean showPayByDoctorBtn) {
        this.showPayByDoctorBtn = showPayByDoctorBtn;
    }

    public boolean isShowAddClassicPreBtn() {
        return showAddClassicPreBtn;
    }

    public void setShowAddClassicPreBtn(boolean showAddClassicPreBtn) {
        this.showAddClassicPreBtn = showAddClassicPreBtn;
    }

    public boolean isShowReExaminatingBtn() {
        return showReExaminatingBtn;
    }

    public void setShowReExaminatingBtn(boolean showReExaminatingBtn) {
        this.showReExaminatingBtn = showReExaminatingBtn;
    }

    public boolean isShowCancelBtn() {
        return showCancelBtn;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
    }

    public boolean isShowTipBtn() {
        return showTipBtn;
    }

    public void setShowTipBtn(boolean showTipBtn) {
        this.showTipBtn = showTipBtn;
    }

    /**
     * The accessor pair isChecked() and setChecked(...) backs the field isChecked, so bean-style
     * naming sees a property called checked; isShow and setShow likewise give a property called
     * show.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
