/*
 * Holds one prescription draft as a mutable bean: patient and doctor identifiers, fees, diagnosis
 * and medication text, sharing and template settings, gift and agreement values, a
 * sub-prescription list and a report image list. Every field is private and reached only through
 * its own getter and setter, which only read or assign, so no field ever updates another and
 * nothing is validated. The list and BigDecimal fields have the types that MyDatabaseConverter
 * turns to and from JSON text and double.
 */
package com.alberio.yaoxia.dbUtils.db;

import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and drafts serialized before such a change no longer
 * deserialize.
 */
public class RpDraft implements Serializable {
    /**
     * The only long identifier here; the other ids are int and top out at 2147483647.
     */
    private long draft_id;

    private int doctor_uid;
    private int patient_uid;
    private String patient_mobile;
    private String patient_name;
    private int patient_gender;
    private int patient_age;
    private String disease_name;
    /**
     * BigDecimal keeps exact decimal amounts such as 12.50, but it starts as null, so reading it
     * before setConsultation_fee gives null rather than zero.
     */
    private BigDecimal consultation_fee; // 咨询费
    private int pid;
    private int pid2;
    /**
     * Unlike the consultation fee this is an int, so it holds whole numbers only and defaults to
     * 0.
     */
    private int drug_service_fee; // 药品服务费
    private String sysptom; // 主要症状、诊断
    private String note; // 备注
    private boolean is_hidden; // 处方是否隐藏
    private String phy_remarks;
    private int present;
    private String create_from;
    private int copy_from;
    /**
     * Stored only as given; no setter in this class refreshes it when other fields change, so
     * callers must set it themselves.
     */
    private long modifyTime;
    private int rpWay; //开方基础
    private int agreemt2_id;
    /**
     * Kept as text, not as a number, so any arithmetic on it needs parsing by the caller.
     */
    private String agrt_price;
    private String effect;
    private boolean isadd;

    private boolean save_template;
    private String template_name;
    /**
     * An unset value and an explicit 0 look the same here, as with every int field in this class.
     */
    private int share_tmpl_id;
    private String share_show_fields;
    private String sn;
    private String share_img;
    private String share_img_small;
    private String gift_name;
    private int gift_id;

    /**
     * Set and read separately from consultation_fee; changing one never changes the other.
     */
    private BigDecimal consultation_fee_hidden;
    private String signed_img;
    private int type;//开方界面类型
    private int agreemt_num;
    private int agreemtId;
    private int asstId; //助理账号id
    private int isSaveType;
    private String medication_methods; // 医嘱
    private String take_medicine_methods_tips; // 用药明细Title Tips
    private String take_medicine_methods; //用药方法
    private String buy_limits; // 慎用原因
    private String avoid_certain; // 相克说明
    private int is_wx;
    private int followDay;
    private int returnVisitDay;
    /**
     * Separate from the boolean sign_for_illegal_drugs below; each has its own setter and neither
     * follows the other.
     */
    private int sign_for_illegal_drugs2;
    private boolean sign_for_illegal_drugs; // 用药禁忌检测是否签字了
    private int freeQaNum;
    /**
     * Holds whatever list reference the setter received, or null before it is set.
     */
    private List<RpInfo.SubRpsBean> sub_rps;
    private int patientMoonsAge;
    /**
     * Starts as null, like every object field, until setLoc_v618 runs.
     */
    private RpLocV618Bean loc_v618;
    private List<String> reportImgs;
    private String takeExt;//动态字段
    private String takeExtTmpl;
    private String takeExtParamVals;

    /**
     * Returns the stored list itself, so changes the caller makes to it change this draft.
     */
    public List<String> getReportImgs() {
        return reportImgs;
    }

    public void setReportImgs(List<String> reportImgs) {
        this.reportImgs = reportImgs;
    }

    public int getAsstId() {
        return asstId;
    }

    public void setAsstId(int asstId) {
        this.asstId = asstId;
    }

    public RpLocV618Bean getLoc_v618() {
        return loc_v618;
    }

    public void setLoc_v618(RpLocV618Bean loc_v618) {
        this.loc_v618 = loc_v618;
    }

    /**
     * Sets nothing, so every field starts at its Java default: 0, false or null.
     */
    public RpDraft(){}
    public long getDraft_id() {
        return this.draft_id;
    }

    public void setDraft_id(long draft_id) {
        this.draft_id = draft_id;
    }

    public int getRpWay() {
        return this.rpWay;
    }

    public void setRpWay(int rpWay) {
        this.rpWay = rpWay;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getAgreemt2_id() {
        return agreemt2_id;
    }

    public void setAgreemt2_id(int agreemt2_id) {
        this.agreemt2_id = agreemt2_id;
    }

    public int getAgreemt_num() {
        return agreemt_num;
    }

    public void setAgreemt_num(int agreemt_num) {
        this.agreemt_num = agreemt_num;
    }

    public String getAgrt_price() {
        return agrt_price;
    }

    public void setAgrt_price(String agrt_price) {
        this.agrt_price = agrt_price;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getBuy_limits() {
        return buy_limits;
    }

    public void setBuy_limits(String buy_limits) {
        this.buy_limits = buy_limits;
    }

    public int getShare_tmpl_id() {
        return share_tmpl_id;
    }

    public void setShare_tmpl_id(int share_tmpl_id) {
        this.share_tmpl_id = share_tmpl_id;
    }

    public String getShare_show_fields() {
        return share_show_fields;
    }

    public void setShare_show_fields(String share_show_fields) {
        this.share_show_fields = share_show_fields;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_img_small() {
        return share_img_small;
    }

    public void setShare_img_small(String share_img_small) {
        this.share_img_small = share_img_small;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAgreemtId() {
        return agreemtId;
    }

    public void setAgreemtId(int agreemtId) {
        this.agreemtId = agreemtId;
    }

    public String getTakeExt() {
        return takeExt;
    }

    public void setTakeExt(String takeExt) {
        this.takeExt = takeExt;
    }

    public String getTakeExtTmpl() {
        return takeExtTmpl;
    }

    public void setTakeExtTmpl(String takeExtTmpl) {
        this.takeExtTmpl = takeExtTmpl;
    }

    public String getTakeExtParamVals() {
        return takeExtParamVals;
    }

    public void setTakeExtParamVals(String takeExtParamVals) {
        this.takeExtParamVals = takeExtParamVals;
    }

    public String getTake_medicine_methods_tips() {
        return take_medicine_methods_tips;
    }

    public void setTake_medicine_methods_tips(String take_medicine_methods_tips) {
        this.take_medicine_methods_tips = take_medicine_methods_tips;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getFreeQaNum() {
        return freeQaNum;
    }

    public void setFreeQaNum(int freeQaNum) {
        this.freeQaNum = freeQaNum;
    }

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public String getPhy_remarks() {
        return phy_remarks;
    }

    public void setPhy_remarks(String phy_remarks) {
        this.phy_remarks = phy_remarks;
    }

    public String getCreate_from() {
        return create_from;
    }

    public void setCreate_from(String create_from) {
        this.create_from = create_from;
    }

    public int getCopy_from() {
        return copy_from;
    }

    public void setCopy_from(int copy_from) {
        this.copy_from = copy_from;
    }

    public String getSigned_img() {
        return signed_img;
    }

    public void setSigned_img(String signed_img) {
        this.signed_img = signed_img;
    }

    public int getIsSaveType() {
        return isSaveType;
    }

    public void setIsSaveType(int isSaveType) {
        this.isSaveType = isSaveType;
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

    public int getIs_wx() {
        return is_wx;
    }

    public void setIs_wx(int is_wx) {
        this.is_wx = is_wx;
    }

    public int getFollowDay() {
        return followDay;
    }

    public void setFollowDay(int followDay) {
        this.followDay = followDay;
    }

    public int getReturnVisitDay() {
        return returnVisitDay;
    }

    public void setReturnVisitDay(int returnVisitDay) {
        this.returnVisitDay = returnVisitDay;
    }

    public int getSign_for_illegal_drugs2() {
        return sign_for_illegal_drugs2;
    }

    public void setSign_for_illegal_drugs2(int sign_for_illegal_drugs2) {
        this.sign_for_illegal_drugs2 = sign_for_illegal_drugs2;
    }

    public boolean isSign_for_illegal_drugs() {
        return sign_for_illegal_drugs;
    }

    public void setSign_for_illegal_drugs(boolean sign_for_illegal_drugs) {
        this.sign_for_illegal_drugs = sign_for_illegal_drugs;
    }

    public String getMedication_methods() {
        return medication_methods;
    }

    public void setMedication_methods(String medication_methods) {
        this.medication_methods = medication_methods;
    }

    public String getAvoid_certain() {
        return avoid_certain;
    }

    public void setAvoid_certain(String avoid_certain) {
        this.avoid_certain = avoid_certain;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        this.crid = crid;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of position, and default
     * serialization matches fields by name, not by order.
     */
    private int crid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Separate from draft_id: this one is an int with its own setter, and neither is derived from
     * the other.
     */
    private int id;

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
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

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    /**
     * Independent of patientMoonsAge; setting an age of 2 leaves patientMoonsAge untouched, so
     * callers keep the two consistent.
     */
    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public boolean isIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(boolean is_hidden) {
        this.is_hidden = is_hidden;
    }

    public String getSysptom() {
        return sysptom;
    }

    public void setSysptom(String sysptom) {
        this.sysptom = sysptom;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public BigDecimal getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(BigDecimal consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public BigDecimal getConsultation_fee_hidden() {
        return consultation_fee_hidden;
    }

    public void setConsultation_fee_hidden(BigDecimal consultation_fee_hidden) {
        this.consultation_fee_hidden = consultation_fee_hidden;
    }

    public int getDrug_service_fee() {
        return drug_service_fee;
    }

    public void setDrug_service_fee(int drug_service_fee) {
        this.drug_service_fee = drug_service_fee;
    }

    public boolean isSave_template() {
        return save_template;
    }

    /**
     * Only a flag; template_name is stored separately and is not checked or cleared when this is
     * false.
     */
    public void setSave_template(boolean save_template) {
        this.save_template = save_template;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    /**
     * Returns the stored list without copying, so adding an item through the result also adds it
     * to this draft.
     */
    public List<RpInfo.SubRpsBean> getSub_rps() {
        return sub_rps;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show through this
     * draft; null is accepted.
     */
    public void setSub_rps(List<RpInfo.SubRpsBean> sub_rps) {
        this.sub_rps = sub_rps;
    }

    public boolean isIsadd() {
        return isadd;
    }

    /**
     * Plain flag assignment; nothing else in the draft depends on it here.
     */
    public void setIsadd(boolean isadd) {
        this.isadd = isadd;
    }
}
