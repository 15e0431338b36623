/*
 * Holds one price-calculation result as a plain serializable bean. It covers line items, totals,
 * fees, shipping options, a coupon, refund status and cross-region alternatives, and offers only
 * getters and setters with no computation or validation. The nested static classes model the
 * sub-objects, and each implements Serializable so the whole object graph can go through Java
 * serialization. Money amounts are spread across String, int, BigDecimal and double fields, so
 * callers must convert each one according to its own type. No field has an initializer, so each
 * starts at Java's default (null, 0 or false) until a setter fills it.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * It implements Serializable without a serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or renaming a field changes that value, and previously serialized
 * instances then fail to read back.
 */
public class CalPrice implements Serializable{

    /**
     * 计算价格 的对象
     */



    private List<OrderProductListBean> orderProductList;
    /**
     * Cal, Oid and OrderState keep capitalised field names, while their accessors are getCal,
     * getOid and getOrderState. Default Java serialization writes the field name itself, so
     * renaming these fields changes the stored form even if the accessors stay the same.
     */
    private int Cal;
    private String warning;
    private int Oid;
    private int OrderState;
    private String summary;
    private String goods_price;//产品价格
    /**
     * drug_service_fee is an int, so it holds whole numbers only, unlike the BigDecimal fees
     * elsewhere in this class. A fractional amount cannot be stored here without truncation.
     */
    private int drug_service_fee;
    /**
     * goods_price_for_patient is a String alongside goods_price. Both must be parsed before any
     * arithmetic, and both are null until set.
     */
    private String goods_price_for_patient;
    public BigDecimal getCoupon_money_real() {
        return coupon_money_real;
    }

    public void setCoupon_money_real(BigDecimal coupon_money_real) {
        this.coupon_money_real = coupon_money_real;
    }

    /**
     * coupon_money_real is null when unset, so callers doing arithmetic on it need a null check
     * first.
     */
    private BigDecimal coupon_money_real;

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * coupon is null when no coupon object has been set. Its nested bean carries only an id and a
     * name.
     */
    private CouponBean coupon;

    /**
     * CouponBean has an int id that reads 0 when never set. That is indistinguishable from an id
     * explicitly set to 0.
     */
    public static class CouponBean implements Serializable {
        private String gift_doctor_name;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGift_doctor_name() {
            return gift_doctor_name;
        }

        public void setGift_doctor_name(String gift_doctor_name) {
            this.gift_doctor_name = gift_doctor_name;
        }
    }

    /**
     * CanRefundBean pairs a numeric code with a message. Nothing in this class maps code values to
     * outcomes.
     */
    public static class CanRefundBean implements Serializable {
        /**
         * code : 0
         * msg : 不可退款，已关联处方单，请先作废处方。
         */
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public CrossRegionProcAltInfoBean getCrossRegionProcAltInfo() {
        return crossRegionProcAltInfo;
    }

    public void setCrossRegionProcAltInfo(CrossRegionProcAltInfoBean crossRegionProcAltInfo) {
        this.crossRegionProcAltInfo = crossRegionProcAltInfo;
    }

    /**
     * crossRegionProcAltInfo stays null unless it has been set.
     */
    private  CrossRegionProcAltInfoBean crossRegionProcAltInfo;

    /**
     * CrossRegionProcAltInfoBean groups a name with a list of alternatives. getAlts returns the
     * stored list itself, not a copy, so changes made through it show up in this object.
     */
    public static class CrossRegionProcAltInfoBean implements Serializable{
        private String name;
        private List<AltsBean> alts;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AltsBean> getAlts() {
            return alts;
        }

        public void setAlts(List<AltsBean> alts) {
            this.alts = alts;
        }

        /**
         * Each alternative carries its own name, id and crossRegionFee. The fee is held as a
         * BigDecimal, so it keeps its exact decimal scale.
         */
        public static class AltsBean implements Serializable {
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public BigDecimal getCrossRegionFee() {
                return crossRegionFee;
            }

            public void setCrossRegionFee(BigDecimal crossRegionFee) {
                this.crossRegionFee = crossRegionFee;
            }

            private String name;
            private int id;
            private BigDecimal crossRegionFee;

        }
    }

    /**
     * ShipsBean describes one shipping option. Its fee is a BigDecimal, while the outer shipfee is
     * an int, so the two cannot be compared without converting one of them.
     */
    public static class ShipsBean implements Serializable {

        /**
         * id : 296
         * name : 顺丰快递
         * fee : 30
         * period : 限云南昆明所有市区顺丰当天达，1小时内配送到家
         * invalid : 0
         * invalidMsg :
         */

        private int id;
        private String name;
        private String period;
        private BigDecimal fee;
        /**
         * invalid is an int rather than a boolean, so any integer can be stored; nothing here
         * restricts it to 0 or 1. invalidMsg sits beside it as the related text.
         */
        private int invalid;

        public String getInvalidMsg() {
            return invalidMsg;
        }

        public void setInvalidMsg(String invalidMsg) {
            this.invalidMsg = invalidMsg;
        }

        private String invalidMsg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public BigDecimal getFee() {
            return fee;
        }

        public void setFee(BigDecimal fee) {
            this.fee = fee;
        }

        public int getInvalid() {
            return invalid;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }
    }

    public String getShip_fee_remarks() {
        return ship_fee_remarks;
    }

    public void setShip_fee_remarks(String ship_fee_remarks) {
        this.ship_fee_remarks = ship_fee_remarks;
    }

    private String ship_fee_remarks;

    public BigDecimal getOrigin_proc_price() {
        return origin_proc_price;
    }

    public void setOrigin_proc_price(BigDecimal origin_proc_price) {
        this.origin_proc_price = origin_proc_price;
    }

    /**
     * origin_proc_price is a BigDecimal and is null until set.
     */
    private BigDecimal origin_proc_price;
    /**
     * isLocation is an int with a getIsLocation accessor, not a boolean with an is-prefixed
     * getter.
     */
    private int isLocation;

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    public int getDirect_ship_id() {
        return direct_ship_id;
    }

    public void setDirect_ship_id(int direct_ship_id) {
        this.direct_ship_id = direct_ship_id;
    }

    /**
     * direct_ship_id is 0 when unset, which cannot be told apart from an explicit id of 0.
     */
    private int direct_ship_id;

    /**
     * getShips returns the stored list reference, so callers that sort or remove entries change
     * this object's list.
     */
    public List<ShipsBean> getShips() {
        return ships;
    }

    public void setShips(List<ShipsBean> ships) {
        this.ships = ships;
    }

    public String getWallet_real() {
        return wallet_real;
    }

    public void setWallet_real(String wallet_real) {
        this.wallet_real = wallet_real;
    }

    /**
     * wallet_real is a String, while coupon_money_real is a BigDecimal, so combining them needs a
     * conversion first.
     */
    private String wallet_real;
    /**
     * ships is null until set, so iterate over it only after a null check.
     */
    private List<ShipsBean> ships;

    public int getCal() {
        return Cal;
    }

    public void setCal(int Cal) {
        this.Cal = Cal;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public int getOid() {
        return Oid;
    }

    public void setOid(int Oid) {
        this.Oid = Oid;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int OrderState) {
        this.OrderState = OrderState;
    }

    /**
     * The accessors for productamount and the other total fields appear before their declarations
     * further down. Declaration order has no effect on Java fields.
     */
    public String getProductamount() {
        return productamount;
    }

    public void setProductamount(String productamount) {
        this.productamount = productamount;
    }
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price_for_patient() {
        return goods_price_for_patient;
    }

    public void setGoods_price_for_patient(String goods_price_for_patient) {
        this.goods_price_for_patient = goods_price_for_patient;
    }


    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getSurplusmoney() {
        return surplusmoney;
    }

    public void setSurplusmoney(String surplusmoney) {
        this.surplusmoney = surplusmoney;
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
    /**
     * productamount, orderamount and surplusmoney are Strings. Converting them with new
     * BigDecimal(String) works for text like 6.98 but throws NumberFormatException on an empty or
     * non-numeric string.
     */
    private String productamount;
    private String orderamount;
    private String surplusmoney;
    /**
     * concultation and consultation_fee_hidden are separate order-level BigDecimals. They are
     * distinct from the per-line consultation_fee in OrderProductListBean.
     */
    private BigDecimal concultation;
    private BigDecimal consultation_fee_hidden;
    /**
     * shipfee is an int and holds whole units only.
     */
    private int shipfee;//运费
    private String powdonprice;
    private String decorationprice;
    /**
     * cost_money is an int, while the similar amounts next to it are Strings.
     */
    private int cost_money;
    /**
     * discount_xia_bean_money_max and my_wallet_balance are Strings and need parsing before any
     * numeric comparison.
     */
    private String discount_xia_bean_money_max;
    private String my_wallet_balance;

    public String getPowdonprice() {
        return powdonprice;
    }

    public void setPowdonprice(String powdonprice) {
        this.powdonprice = powdonprice;
    }

    public String getDecorationprice() {
        return decorationprice;
    }

    public void setDecorationprice(String decorationprice) {
        this.decorationprice = decorationprice;
    }


    public int getCost_money() {
        return cost_money;
    }

    public void setCost_money(int cost_money) {
        this.cost_money = cost_money;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public BigDecimal getConcultation() {
        return concultation;
    }

    public void setConcultation(BigDecimal concultation) {
        this.concultation = concultation;
    }



    /**
     * discount is a double, so arithmetic on it is binary floating point, unlike the BigDecimal
     * amounts.
     */
    private double discount;
    /**
     * paycreditcount is an int that reads 0 when unset.
     */
    private int paycreditcount;
    public double getDiscount() {
        return discount;
    }


    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getShipfee() {
        return shipfee;
    }

    public void setShipfee(int shipfee) {
        this.shipfee = shipfee;
    }

    public int getPaycreditcount() {
        return paycreditcount;
    }

    public void setPaycreditcount(int paycreditcount) {
        this.paycreditcount = paycreditcount;
    }



    public String getDiscount_xia_bean_money_max() {
        return discount_xia_bean_money_max;
    }

    public void setDiscount_xia_bean_money_max(String discount_xia_bean_money_max) {
        this.discount_xia_bean_money_max = discount_xia_bean_money_max;
    }

    public String getMy_wallet_balance() {
        return my_wallet_balance;
    }

    public void setMy_wallet_balance(String my_wallet_balance) {
        this.my_wallet_balance = my_wallet_balance;
    }




    public CanRefundBean getCan_refund() {
        return can_refund;
    }

    public void setCan_refund(CanRefundBean can_refund) {
        this.can_refund = can_refund;
    }

    /**
     * can_refund stays null unless it has been set, so check it before reading its code or msg.
     */
    private CanRefundBean can_refund;

    /**
     * The getter uses the is prefix because the field is a primitive boolean, following the
     * JavaBeans naming convention.
     */
    public boolean isShow_self_delivery_option() {
        return show_self_delivery_option;
    }

    public void setShow_self_delivery_option(boolean show_self_delivery_option) {
        this.show_self_delivery_option = show_self_delivery_option;
    }

    /**
     * show_self_delivery_option defaults to false when it has never been set.
     */
    private boolean show_self_delivery_option;//是否显示自提
    /**
     * getOrderProductList hands out the stored list itself, so edits made through it change this
     * object's line items.
     */
    public List<OrderProductListBean> getOrderProductList() {
        return orderProductList;
    }

    public void setOrderProductList(List<OrderProductListBean> orderProductList) {
        this.orderProductList = orderProductList;
    }

    /**
     * OrderProductListBean is one order line. It keeps the unit price shopprice as a String and
     * the quantity buycount as an int. Deriving a line amount needs parsing, for example new
     * BigDecimal("6.98").multiply(BigDecimal.valueOf(3)) gives 20.94.
     */
    public static class OrderProductListBean implements Serializable {
        /**
         * pid : 212285
         * shopprice : 6.98
         * name : 帛石地奇散 2g*20袋 泰和华安
         * buycount : 3
         * money :
         * showimg : /pimg/siyao640/tdjdjn_small.jpg
         * unit : 盒
         */

        private int pid;
        private String shopprice;
        private String name;
        private int buycount;
        private String unit;
        /**
         * money is a String that may be empty, so any conversion to a number must handle the empty
         * string.
         */
        private String money;
        private String showimg;
        private int brandid;
        /**
         * item_type and ptid are ints and read 0 when never set.
         */
        private int  item_type;
        private int  ptid;
        /**
         * process_cost is a String, while consultation_fee on the next line is a BigDecimal. Each
         * needs its own handling before the two can be added together.
         */
        private String  process_cost;
        private BigDecimal  consultation_fee;//服务费

        public String getShowimg() {
            return showimg;
        }

        public void setShowimg(String showimg) {
            this.showimg = showimg;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public String getShopprice() {
            return shopprice;
        }

        public void setShopprice(String shopprice) {
            this.shopprice = shopprice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getBrandid() {
            return brandid;
        }

        public void setBrandid(int brandid) {
            this.brandid = brandid;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public int getPtid() {
            return ptid;
        }

        public void setPtid(int ptid) {
            this.ptid = ptid;
        }

        public String getProcess_cost() {
            return process_cost;
        }

        public void setProcess_cost(String process_cost) {
            this.process_cost = process_cost;
        }

        public BigDecimal getConsultation_fee() {
            return consultation_fee;
        }

        public void setConsultation_fee(BigDecimal consultation_fee) {
            this.consultation_fee = consultation_fee;
        }
        }
}
