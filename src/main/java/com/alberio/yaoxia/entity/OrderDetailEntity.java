/*
 * Holds one order's full record as mutable fields with paired getters and setters, plus the list
 * of OrderProductEntity items that belong to it. No method reads another field or calls another
 * method, so the setters can run in any order and any field can be left unset. Five string getters
 * (OrderStateStr, address, consignee, moblie, phone) check their value with
 * MyStringUtils.isEmptyString and return an empty string instead when that check reports it empty.
 * Every other getter, string or not, returns the stored value unchanged. The class is
 * Serializable, so the product list is written along with the other fields, and that needs the
 * list and its elements to be serializable too.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and stops copies serialized earlier from being read back.
 */
public class OrderDetailEntity implements Serializable {

    private int oid;
    private String osn;
    private int uid;
    private int orderstate;

    /**
     * Capitalized unlike its neighbours. setOrderStateStr can assign it without this. because its
     * parameter orderStateStr differs only in case, and Java treats the two as separate names.
     */
    private String OrderStateStr;
    /**
     * The amounts are binary float, so a value such as 0.1 is held only approximately. Adding
     * several of them or comparing them with == can be off by a tiny fraction.
     */
    private float productamount;
    private float orderamount;
    private float surplusmoney;
    private float discount;
    private int fullcut;
    private String addtime;
    private String address;
    private int paymode;
    private String paytime;
    private String consignee;
    private String moblie;
    private String phone;
    private String email;
    private int paycreditcount;
    private float paycreditmoney;
    /**
     * couponmoney is an int, unlike the float amounts around it, so it holds only whole values. A
     * fractional amount is truncated or rounded by whoever calls setCouponmoney.
     */
    private int couponmoney;
    private String couponid;
    private int is_self_delivery;
    private float refund_money;
    private int pre_count;

    private int invoice;
    private String invoice_title;
    private String invoice_tax_number;

    /**
     * Null until setOrderproductsList runs. The setter stores the given reference and the getter
     * returns it directly, so changes made to that list elsewhere show up in this object.
     */
    private List<OrderProductEntity> orderproductsList;

    private float shipfee;
    public float getShipfee() {
        return shipfee;
    }

    public void setShipfee(float shipfee) {
        this.shipfee = shipfee;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getOsn() {
        return osn;
    }

    public void setOsn(String osn) {
        this.osn = osn;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    /**
     * Returns "" in place of the stored value whenever MyStringUtils.isEmptyString reports it
     * empty, so display code can use the result without its own emptiness test. The field itself
     * keeps whatever setOrderStateStr stored.
     */
    public String getOrderStateStr() {
        return MyStringUtils.isEmptyString(OrderStateStr)?"":OrderStateStr;
    }

    public void setOrderStateStr(String orderStateStr) {
        OrderStateStr = orderStateStr;
    }

    public float getProductamount() {
        return productamount;
    }

    public void setProductamount(float productamount) {
        this.productamount = productamount;
    }

    public float getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(float orderamount) {
        this.orderamount = orderamount;
    }

    public float getSurplusmoney() {
        return surplusmoney;
    }

    public void setSurplusmoney(float surplusmoney) {
        this.surplusmoney = surplusmoney;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getFullcut() {
        return fullcut;
    }

    public void setFullcut(int fullcut) {
        this.fullcut = fullcut;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Same empty-to-"" substitution as getOrderStateStr.
     */
    public String getAddress() {
        return MyStringUtils.isEmptyString(address)?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    /**
     * Same empty-to-"" substitution as getOrderStateStr.
     */
    public String getConsignee() {
        return MyStringUtils.isEmptyString(consignee)?"":consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    /**
     * Same empty-to-"" substitution as getOrderStateStr.
     */
    public String getMoblie() {
        return MyStringUtils.isEmptyString(moblie)?"":moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    /**
     * Same empty-to-"" substitution as getOrderStateStr.
     */
    public String getPhone() {
        return MyStringUtils.isEmptyString(phone)?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Unlike getPhone and getMoblie, this returns the raw field with no substitution, so it is
     * null when setEmail was never called or was passed null.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPaycreditcount() {
        return paycreditcount;
    }

    public void setPaycreditcount(int paycreditcount) {
        this.paycreditcount = paycreditcount;
    }

    public float getPaycreditmoney() {
        return paycreditmoney;
    }

    public void setPaycreditmoney(float paycreditmoney) {
        this.paycreditmoney = paycreditmoney;
    }

    public int getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(int couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public int getIs_self_delivery() {
        return is_self_delivery;
    }

    public void setIs_self_delivery(int is_self_delivery) {
        this.is_self_delivery = is_self_delivery;
    }

    public float getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(float refund_money) {
        this.refund_money = refund_money;
    }

    public int getPre_count() {
        return pre_count;
    }

    public void setPre_count(int pre_count) {
        this.pre_count = pre_count;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getInvoice_tax_number() {
        return invoice_tax_number;
    }

    public void setInvoice_tax_number(String invoice_tax_number) {
        this.invoice_tax_number = invoice_tax_number;
    }

    public List<OrderProductEntity> getOrderproductsList() {
        return orderproductsList;
    }

    public void setOrderproductsList(List<OrderProductEntity> orderproductsList) {
        this.orderproductsList = orderproductsList;
    }

    @Override
    public String toString() {
        // Built from the raw fields rather than the substituting getters, so an unset address or
        // phone prints as null here while its getter returns "". A new field shows up in this text
        // only once it is added here by hand.
        return "OrderDetailEntity{" +
                "oid=" + oid +
                ", osn='" + osn + '\'' +
                ", uid=" + uid +
                ", orderstate=" + orderstate +
                ", OrderStateStr='" + OrderStateStr + '\'' +
                ", productamount=" + productamount +
                ", orderamount=" + orderamount +
                ", surplusmoney=" + surplusmoney +
                ", discount=" + discount +
                ", fullcut=" + fullcut +
                ", addtime='" + addtime + '\'' +
                ", address='" + address + '\'' +
                ", paymode=" + paymode +
                ", paytime='" + paytime + '\'' +
                ", consignee='" + consignee + '\'' +
                ", moblie='" + moblie + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", paycreditcount=" + paycreditcount +
                ", paycreditmoney=" + paycreditmoney +
                ", couponmoney=" + couponmoney +
                ", couponid='" + couponid + '\'' +
                ", is_self_delivery=" + is_self_delivery +
                ", refund_money=" + refund_money +
                ", pre_count=" + pre_count +
                ", invoice=" + invoice +
                ", invoice_title='" + invoice_title + '\'' +
                ", invoice_tax_number='" + invoice_tax_number + '\'' +
                ", orderproductsList=" + orderproductsList +
                ", shipfee=" + shipfee +
                '}';
    }
}
