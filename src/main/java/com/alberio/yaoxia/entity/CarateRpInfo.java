/*
 * Plain data holder that pairs top-level values (ids, a type code, present and fee amounts) with a
 * list of sub-prescriptions. It computes nothing, and each getter returns the stored value exactly
 * as set.
 */
package com.alberio.yaoxia.entity;

import java.math.BigDecimal;
import java.util.List;

public class CarateRpInfo {
    private int type;
    private int agreemtId;
    private int present;
    private int doctor_uid;
    private BigDecimal consultation_fee;//总问诊费
    private BigDecimal consultation_fee_hidden;//总问诊费(隐藏的)
    private int drug_service_fee;
    /**
     * The list holds RpInfo.SubRpsBean, not CalRpPrice.SubRpsBean. Entries from a CalRpPrice
     * result cannot be placed here directly; their fields must be copied into RpInfo.SubRpsBean
     * objects.
     */
    private List<RpInfo.SubRpsBean> sub_rps;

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

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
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

    public List<RpInfo.SubRpsBean> getSub_rps() {
        return sub_rps;
    }

    public void setSub_rps(List<RpInfo.SubRpsBean> sub_rps) {
        this.sub_rps = sub_rps;
    }
}
