/*
 * Wraps one order as a single OrderInfoBean inside an outer serializable holder. The bean stores
 * order identity, state, amounts, shipping, payment, consignee contact and result fields as
 * private values with plain accessors. It does no validation, arithmetic or cross-field
 * derivation, so each getter returns what was last set. Amounts use mixed types (boxed Float,
 * primitive float and int), so unset values read as null for the boxed fields and 0 for the rest.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * Both the holder and the nested bean implement Serializable, and every field value here is a
 * String, a Float or a primitive, so the whole order can be written with Java serialization.
 */
public class DingdanEntity implements Serializable {

    /**
     * Stays null until setOrderInfo runs, so callers reading through getOrderInfo must handle that
     * case.
     */
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        // A null bean prints as "DingdanEntity{orderInfo=null}"; otherwise the bean's full field
        // dump is embedded inside the braces.
        return "DingdanEntity{" +
                "orderInfo=" + orderInfo +
                '}';
    }

    /**
     * Declared static, so a bean can be created without an outer DingdanEntity and attached later
     * with setOrderInfo.
     */
    public static class OrderInfoBean implements Serializable {

        private int Oid;
        private String OSN;//单号
        private int Uid;//用户标识
        private int OrderState;//状态
        /**
         * Boxed Float, unlike the primitive float and int amounts below, so it is null when unset;
         * unboxing a null into a float throws NullPointerException.
         */
        private Float ProductAmount;//产品金额
        private Float OrderAmount;//订单金额
        /**
         * An int, so it holds only whole numbers while ProductAmount and OrderAmount can carry
         * fractions; nothing converts between the two kinds.
         */
        private int SurplusMoney;//支付余额

        private int IsReview;//是否评论
        private String AddTime;//添加时间
        private String ShipSN;//快递单号
        private String ShipSystemName;//快递公司
        /**
         * ShipSystemName and ShipFriendName are two separate strings with no link enforced between
         * them; PaySystemName and PayFriendName below work the same way.
         */
        private String ShipFriendName;

        /**
         * Like AddTime, the time fields are plain strings with no parsing or format check.
         */
        private String ShipTime;
        /**
         * Stored as a raw int; this class maps it to nothing.
         */
        private int PayMode;
        private String PaySN;
        private String PaySystemName;
        private String PayFriendName;
        private String PayTime;
        private int RegionId;
        private String Consignee;//收货人姓名
        private String Mobile;//手机
        private String Phone;//电话
        private String Email;//邮箱
        private String ZipCode;//邮政编码
        private String Address;//地址
        private String BestTime;//送货时间

        private int ShipFee;//运费
        private int FullCut;//满减金额
        /**
         * Primitive float, so an unset discount reads 0.0 and cannot be told apart from a discount
         * explicitly set to zero.
         */
        private float Discount;//折扣
        /**
         * These credit and coupon values are ints that default to 0, and nothing here combines
         * them with the other amounts.
         */
        private int PayCreditCount;
        private int PayCreditMoney;
        private int CouponMoney;
        private int Weight;//重量
        private String BuyerRemark;//订单备注
        private String IP;
        /**
         * Independent of OrderState: setting one does not update the other, so the two can
         * disagree if only one is set.
         */
        private String OrderStateStr;
        /**
         * Kept as a single String rather than a list, so any structure inside it must be parsed by
         * the caller.
         */
        private String OrderProductInfoList;
        /**
         * ResultCode and ResultMsg are stored as strings like the rest and are not checked here.
         */
        private String ResultCode;
        private String ResultMsg;
        /**
         * Primitive float with a default of 0.0, unlike the boxed ProductAmount and OrderAmount.
         */
        private float PayMoney;

        public int getOid() {
            return Oid;
        }

        public void setOid(int oid) {
            Oid = oid;
        }

        public String getOSN() {
            return OSN;
        }

        public void setOSN(String OSN) {
            this.OSN = OSN;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int orderState) {
            OrderState = orderState;
        }

        /**
         * Returns the stored reference unchanged, which is null when the amount was never set.
         */
        public Float getProductAmount() {
            return ProductAmount;
        }

        public void setProductAmount(Float productAmount) {
            ProductAmount = productAmount;
        }

        public Float getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(Float orderAmount) {
            OrderAmount = orderAmount;
        }

        public int getSurplusMoney() {
            return SurplusMoney;
        }

        public void setSurplusMoney(int surplusMoney) {
            SurplusMoney = surplusMoney;
        }

        public int getIsReview() {
            return IsReview;
        }

        public void setIsReview(int isReview) {
            IsReview = isReview;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getShipSN() {
            return ShipSN;
        }

        public void setShipSN(String shipSN) {
            ShipSN = shipSN;
        }

        public String getShipSystemName() {
            return ShipSystemName;
        }

        public void setShipSystemName(String shipSystemName) {
            ShipSystemName = shipSystemName;
        }

        public String getShipFriendName() {
            return ShipFriendName;
        }

        public void setShipFriendName(String shipFriendName) {
            ShipFriendName = shipFriendName;
        }

        public String getShipTime() {
            return ShipTime;
        }

        public void setShipTime(String shipTime) {
            ShipTime = shipTime;
        }

        public int getPayMode() {
            return PayMode;
        }

        public void setPayMode(int payMode) {
            PayMode = payMode;
        }

        public String getPaySN() {
            return PaySN;
        }

        public void setPaySN(String paySN) {
            PaySN = paySN;
        }

        public String getPaySystemName() {
            return PaySystemName;
        }

        public void setPaySystemName(String paySystemName) {
            PaySystemName = paySystemName;
        }

        public String getPayFriendName() {
            return PayFriendName;
        }

        public void setPayFriendName(String payFriendName) {
            PayFriendName = payFriendName;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }

        public int getRegionId() {
            return RegionId;
        }

        public void setRegionId(int regionId) {
            RegionId = regionId;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String consignee) {
            Consignee = consignee;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getZipCode() {
            return ZipCode;
        }

        public void setZipCode(String zipCode) {
            ZipCode = zipCode;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getBestTime() {
            return BestTime;
        }

        public void setBestTime(String bestTime) {
            BestTime = bestTime;
        }

        public int getShipFee() {
            return ShipFee;
        }

        public void setShipFee(int shipFee) {
            ShipFee = shipFee;
        }

        public int getFullCut() {
            return FullCut;
        }

        public void setFullCut(int fullCut) {
            FullCut = fullCut;
        }

        /**
         * Returns 0.0 both when no discount was set and when a zero discount was set.
         */
        public float getDiscount() {
            return Discount;
        }

        public void setDiscount(float discount) {
            Discount = discount;
        }

        public int getPayCreditCount() {
            return PayCreditCount;
        }

        public void setPayCreditCount(int payCreditCount) {
            PayCreditCount = payCreditCount;
        }

        public int getPayCreditMoney() {
            return PayCreditMoney;
        }

        public void setPayCreditMoney(int payCreditMoney) {
            PayCreditMoney = payCreditMoney;
        }

        public int getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            CouponMoney = couponMoney;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int weight) {
            Weight = weight;
        }

        public String getBuyerRemark() {
            return BuyerRemark;
        }

        public void setBuyerRemark(String buyerRemark) {
            BuyerRemark = buyerRemark;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getOrderStateStr() {
            return OrderStateStr;
        }

        public void setOrderStateStr(String orderStateStr) {
            OrderStateStr = orderStateStr;
        }

        public String getOrderProductInfoList() {
            return OrderProductInfoList;
        }

        public void setOrderProductInfoList(String orderProductInfoList) {
            OrderProductInfoList = orderProductInfoList;
        }

        public float getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(float payMoney) {
            PayMoney = payMoney;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public void setResultCode(String resultCode) {
            ResultCode = resultCode;
        }

        public String getResultMsg() {
            return ResultMsg;
        }

        public void setResultMsg(String resultMsg) {
            ResultMsg = resultMsg;
        }

        @Override
        public String toString() {
            // Strings print in single quotes and numbers print bare, and a null string shows as
            // 'null'. For example, Oid 12, OSN "A9" and an unset ProductAmount give
            // "OrderInfoBean{Oid=12, OSN='A9', Uid=0, OrderState=0, ProductAmount=null, ...".
            // PayMoney is printed right after SurplusMoney, not at the end where it is declared.
            return "OrderInfoBean{" +
                    "Oid=" + Oid +
                    ", OSN='" + OSN + '\'' +
                    ", Uid=" + Uid +
                    ", OrderState=" + OrderState +
                    ", ProductAmount=" + ProductAmount +
                    ", OrderAmount=" + OrderAmount +
                    ", SurplusMoney=" + SurplusMoney +
                    ", PayMoney=" + PayMoney +
                    ", IsReview=" + IsReview +
                    ", AddTime='" + AddTime + '\'' +
                    ", ShipSN='" + ShipSN + '\'' +
                    ", ShipSystemName='" + ShipSystemName + '\'' +
                    ", ShipFriendName='" + ShipFriendName + '\'' +
                    ", ShipTime='" + ShipTime + '\'' +
                    ", PayMode=" + PayMode +
                    ", PaySN='" + PaySN + '\'' +
                    ", PaySystemName='" + PaySystemName + '\'' +
                    ", PayFriendName='" + PayFriendName + '\'' +
                    ", PayTime='" + PayTime + '\'' +
                    ", RegionId=" + RegionId +
                    ", Consignee='" + Consignee + '\'' +
                    ", Mobile='" + Mobile + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", Email='" + Email + '\'' +
                    ", ZipCode='" + ZipCode + '\'' +
                    ", Address='" + Address + '\'' +
                    ", BestTime='" + BestTime + '\'' +
                    ", ShipFee=" + ShipFee +
                    ", FullCut=" + FullCut +
                    ", Discount=" + Discount +
                    ", PayCreditCount=" + PayCreditCount +
                    ", PayCreditMoney=" + PayCreditMoney +
                    ", CouponMoney=" + CouponMoney +
                    ", Weight=" + Weight +
                    ", BuyerRemark='" + BuyerRemark + '\'' +
                    ", IP='" + IP + '\'' +
                    ", OrderStateStr='" + OrderStateStr + '\'' +
                    ", OrderProductInfoList='" + OrderProductInfoList + '\'' +
                    ", ResultCode='" + ResultCode + '\'' +
                    ", ResultMsg='" + ResultMsg + '\'' +
                    '}';
        }
    }


}
