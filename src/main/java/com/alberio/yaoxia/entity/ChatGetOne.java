/*
 * Plain data holder for a single chat record: an id, several integer state codes, payment amounts
 * and flags for the call, form and image submissions. It computes nothing, and its toString prints
 * only four of its fields.
 */
package com.alberio.yaoxia.entity;

import java.math.BigDecimal;

public class ChatGetOne {


    /**
     * id : 1
     * state : 1
     * form_state : 1
     * review_state : 1
     */

    private int id;
    /**
     * Unlike form_state and review_state below, state has no value list here, so treat its codes
     * as opaque.
     */
    private int state;

    /**
     * 审核状态
     * 0: "初始"
     * 1: "待提交审核"
     * 2: "审核中"
     * 3: "审核拒绝"
     * 4: "审核通过"
     */
    private int form_state;

    /**
     * 处方状态
     * 1: "待审核"
     * 2: "审核失败"
     * 3: "待支付"
     * 4： 待发货。
     * 5： 已发货。
     * 6： 待收货
     * 7： 已退款。
     * 8：待提交。
     * 9：待评价。
     * 10：完成
     */
    private int review_state;
    /**
     * 接诊规则类型 0单次接诊 1约定升级 2合同升级
     */
    private int type;
    /**
     * Defaults to 0 when never set, like every int field here, so a 0 cannot be told apart from an
     * absent value.
     */
    private int refund_state;
    private BigDecimal money_wallet;//服务费减钱包减定金 -> 还需支付

    /**
     * 是否为呼叫状态
     */
    private boolean is_call;

    /**
     * 是否提交了图片
     */
    private int submitImg;


    /**
     * 是否提交了表单
     */
    private int submitForm;

    /**
     * The money fields are BigDecimal and null until set, so arithmetic on them needs a null check
     * first. Compare them with compareTo, since equals treats 10.0 and 10.00 as different.
     */
    private BigDecimal money_payable;
    private BigDecimal money_paid;
    private int payment_term;
    private int consult_type; // 0 咨询中 1 免费咨询中 2 收费咨询中 3 已经结束
    private int def_form3_id;
    public int getDef_form3_id() {
        return def_form3_id;
    }

    public void setDef_form3_id(int def_form3_id) {
        this.def_form3_id = def_form3_id;
    }
    public int getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }



    /**
     * Uses the get prefix even though the field is boolean, unlike the is-prefixed boolean getters
     * in the other entities.
     */
    public boolean getIs_call() {
        return is_call;
    }

    public void setIs_call(boolean is_call) {
        this.is_call = is_call;
    }

    public int getSubmitForm() {
        return submitForm;
    }

    public void setSubmitForm(int submitForm) {
        this.submitForm = submitForm;
    }

    public int getSubmitImg() {
        return submitImg;
    }

    public void setSubmitImg(int submitImg) {
        this.submitImg = submitImg;
    }

    public BigDecimal getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(BigDecimal money_payable) {
        this.money_payable = money_payable;
    }

    public BigDecimal getMoney_wallet() {
        return money_wallet;
    }

    public void setMoney_wallet(BigDecimal money_wallet) {
        this.money_wallet = money_wallet;
    }

    public BigDecimal getMoney_paid() {
        return money_paid;
    }

    public void setMoney_paid(BigDecimal money_paid) {
        this.money_paid = money_paid;
    }

    public int getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(int payment_term) {
        this.payment_term = payment_term;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(int refund_state) {
        this.refund_state = refund_state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getForm_state() {
        return form_state;
    }

    public void setForm_state(int form_state) {
        this.form_state = form_state;
    }

    public int getReview_state() {
        return review_state;
    }

    public void setReview_state(int review_state) {
        this.review_state = review_state;
    }

    /**
     * Prints only id, state, form_state and review_state, so the money, type and flag fields never
     * appear in this output.
     */
    @Override
    public String toString() {
        return "ChatGetOne{" +
                "id=" + id +
                ", state=" + state +
                ", form_state=" + form_state +
                ", review_state=" + review_state +
                '}';
    }
}
