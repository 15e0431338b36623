/*
 * Holds one prescription from an order list: ids, issue and creation times, the price split,
 * payment and review flags, the prescribing doctor, the patient, any linked powder item, and the
 * drug lines of the prescription. Fields are filled through setters and read through getters. Only
 * getNote and getDoctor_name alter what they return: each swaps an empty value for a display
 * default. The ishidden flag is a view-side toggle for showing the drug list, kept beside the
 * server data, and OrderProductEntity carries these objects in its preList when a line item is a
 * prescription.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * (Order)订单列表中的处方对象
 */

public class OrderPrescriptionEntity implements Serializable {
    /*处方id*/
    private int PTId;

    /*开出时间*/
    private String PTime;

    /*创建时间*/
    private String CreateDate;

    /*处方单的处方价格*/
    private float TotalPrice;

    /*药品费*/
    private float drug_price;

    /*处方药品类型
    * 0 中药
    * 1 西药*/
    private int drug_type;

    /*代煎费*/
    private float decoction_cost;

    /*医生给患者的留言*/
    private String Note;

    /*处方是否支付
    * 0 未支付
    * 1 已支付*/
    private int IsPay;

    /*是否审核
    * 0 未审核
    * 1 已审核*/
    private int IsPass;

    /*医生头像*/
    private String docavatar;

    /*医生id*/
    private int doctor_uid;

    /*医生姓名*/
    private String doctor_name;

    /*医生性别
    * 0 男
    * 1 女*/
    private int doctor_gender;

    /*医生擅长*/
    private String doctor_good_at;

    /*医生等级*/
    private String doctor_job_title;

    /*处方的接诊id*/
    private int pre_oid;

    /*与处方关联的粉剂id*/
    private int powderPanId;

    /*与处方关联的粉剂名称*/
    private String powderPanName;

    /*与处方关联的粉剂价格*/
    private float powderPanPriceTotal;

    /*医生联系电话*/
    private String doctor_tel;

    /*患者头像*/
    private String patavatar;

    /*患者id*/
    private int patient_uid;

    /*患者姓名*/
    private String patient_name;

    /*患者年龄*/
    private int patient_age;

    /*患者所在地址*/
    private String patient_address;

    /*患者性别*/
    private int patient_gender;

    /*患者电话*/
    private String patient_tel;

    /*处方单关联的药品*/
    private List<PrescriptionDetailEntity.UserPrescriptionListBean> UserPrescriptionList;

    /*每次刷新设置初始是否显示处方药品列表*/
    private boolean ishidden;

    /**
     * Named without a get or is prefix, so JavaBeans-style introspection will not pair it with
     * setIshidden as one property. A fresh instance starts with false, so the drug list counts as
     * shown until setIshidden(true) is called.
     */
    public boolean ishidden() {
        return ishidden;
    }

    public void setIshidden(boolean ishidden) {
        this.ishidden = ishidden;
    }

    /**
     * Coded as an int: 0 is Chinese medicine and 1 is Western medicine, per the field comment.
     * Other values are passed through unchecked.
     */
    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public int getPTId() {
        return PTId;
    }

    public void setPTId(int PTId) {
        this.PTId = PTId;
    }

    public String getPTime() {
        return PTime;
    }

    public void setPTime(String PTime) {
        this.PTime = PTime;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Prescription price as a float. Nothing here ties it to drug_price, decoction_cost or
     * powderPanPriceTotal, so each is returned exactly as set.
     */
    public float getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        TotalPrice = totalPrice;
    }

    public float getDrug_price() {
        return drug_price;
    }

    public void setDrug_price(float drug_price) {
        this.drug_price = drug_price;
    }

    public float getDecoction_cost() {
        return decoction_cost;
    }

    public void setDecoction_cost(float decoction_cost) {
        this.decoction_cost = decoction_cost;
    }

    /**
     * When MyStringUtils.isEmptyString reports the stored note as empty, this returns the literal
     * "无" ("none") so a view always has text to show. A stored note of "" therefore reads back as
     * "无" while the field itself stays "".
     */
    public String getNote() {
        return MyStringUtils.isEmptyString(Note) ? "无" : Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * 0 means unpaid and 1 means paid. The value is not validated, so any int set here is returned
     * unchanged.
     */
    public int getIsPay() {
        return IsPay;
    }

    public void setIsPay(int isPay) {
        IsPay = isPay;
    }

    /**
     * 0 means not reviewed and 1 means reviewed, using the same int-flag style as IsPay.
     */
    public int getIsPass() {
        return IsPass;
    }

    public void setIsPass(int isPass) {
        IsPass = isPass;
    }

    public String getDocavatar() {
        return docavatar;
    }

    public void setDocavatar(String docavatar) {
        this.docavatar = docavatar;
    }

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
    }

    /**
     * Empty names, as judged by MyStringUtils.isEmptyString, come back as "" rather than the
     * stored value. Display code can then concatenate without a null check, while toString still
     * prints the raw field.
     */
    public String getDoctor_name() {
        return MyStringUtils.isEmptyString(doctor_name) ? "" : doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    /**
     * 0 is male and 1 is female, per the field comment. patient_gender uses an int as well, but
     * its coding is not stated.
     */
    public int getDoctor_gender() {
        return doctor_gender;
    }

    public void setDoctor_gender(int doctor_gender) {
        this.doctor_gender = doctor_gender;
    }

    public String getDoctor_good_at() {
        return doctor_good_at;
    }

    public void setDoctor_good_at(String doctor_good_at) {
        this.doctor_good_at = doctor_good_at;
    }

    public String getDoctor_job_title() {
        return doctor_job_title;
    }

    public void setDoctor_job_title(String doctor_job_title) {
        this.doctor_job_title = doctor_job_title;
    }

    public String getDoctor_tel() {
        return doctor_tel;
    }

    public void setDoctor_tel(String doctor_tel) {
        this.doctor_tel = doctor_tel;
    }

    public String getPatavatar() {
        return patavatar;
    }

    public void setPatavatar(String patavatar) {
        this.patavatar = patavatar;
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

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_address() {
        return patient_address;
    }

    public void setPatient_address(String patient_address) {
        this.patient_address = patient_address;
    }

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public String getPatient_tel() {
        return patient_tel;
    }

    public void setPatient_tel(String patient_tel) {
        this.patient_tel = patient_tel;
    }

    /**
     * Id of the consultation that produced this prescription, kept apart from PTId, the
     * prescription's own id.
     */
    public int getPre_oid() {
        return pre_oid;
    }

    public void setPre_oid(int pre_oid) {
        this.pre_oid = pre_oid;
    }

    public int getPowderPanId() {
        return powderPanId;
    }

    public void setPowderPanId(int powderPanId) {
        this.powderPanId = powderPanId;
    }

    public String getPowderPanName() {
        return powderPanName;
    }

    public void setPowderPanName(String powderPanName) {
        this.powderPanName = powderPanName;
    }

    /**
     * Total for the powder item linked through powderPanId and powderPanName. It stays 0.0 on a
     * fresh object, the same as when no powder item is linked.
     */
    public float getPowderPanPriceTotal() {
        return powderPanPriceTotal;
    }

    public void setPowderPanPriceTotal(float powderPanPriceTotal) {
        this.powderPanPriceTotal = powderPanPriceTotal;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this object. The value is null
     * until setUserPrescriptionList is called.
     */
    public List<PrescriptionDetailEntity.UserPrescriptionListBean> getUserPrescriptionList() {
        return UserPrescriptionList;
    }

    public void setUserPrescriptionList(List<PrescriptionDetailEntity.UserPrescriptionListBean> userPrescriptionList) {
        UserPrescriptionList = userPrescriptionList;
    }

    /**
     * Prints raw field values, so Note appears as stored, not as the "无" that getNote would give.
     * ishidden is left out, since it is view state.
     */
    @Override
    public String toString() {
        return "OrderPrescriptionEntity{" +
                "PTId=" + PTId +
                ", PTime='" + PTime + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", TotalPrice=" + TotalPrice +
                ", drug_price=" + drug_price +
                ", drug_type=" + drug_type +
                ", decoction_cost=" + decoction_cost +
                ", Note='" + Note + '\'' +
                ", IsPay=" + IsPay +
                ", IsPass=" + IsPass +
                ", docavatar='" + docavatar + '\'' +
                ", doctor_uid=" + doctor_uid +
                ", doctor_name='" + doctor_name + '\'' +
                ", doctor_gender=" + doctor_gender +
                ", doctor_good_at='" + doctor_good_at + '\'' +
                ", doctor_job_title='" + doctor_job_title + '\'' +
                ", doctor_tel='" + doctor_tel + '\'' +
                ", patavatar='" + patavatar + '\'' +
                ", patient_uid=" + patient_uid +
                ", patient_name='" + patient_name + '\'' +
                ", patient_age=" + patient_age +
                ", patient_address='" + patient_address + '\'' +
                ", patient_gender=" + patient_gender +
                ", patient_tel='" + patient_tel + '\'' +
                ", pre_oid=" + pre_oid +
                ", powderPanId=" + powderPanId +
                ", powderPanName='" + powderPanName + '\'' +
                ", powderPanPriceTotal=" + powderPanPriceTotal +
                ", UserPrescriptionList=" + UserPrescriptionList +
                '}';
    }
}
