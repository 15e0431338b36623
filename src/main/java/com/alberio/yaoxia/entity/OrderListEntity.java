/*
 * Holds one order as it appears in a list, with its line items as nested OrderProductListBean
 * objects and boolean flags that record which action buttons are shown for it. The class only
 * stores values: nothing here derives a flag from OrderState, is_review or any amount. Whoever
 * fills the object must set each show*Btn flag, and a later setOrderState call leaves the flags as
 * they were. isClick on the order and isChecked on each item are independent mutable flags that no
 * code here ties together. Both types are Serializable, so an order and its item list serialize
 * together when the list implementation allows it.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or retyping a field, including in the nested bean,
 * changes the derived value and stops copies serialized earlier from being read back.
 */
public class OrderListEntity implements Serializable {

    /**
     * Most fields keep capitalized names (Oid, OSN, ShipFee) while their accessors use bean casing
     * (getOid, getOSN, getShipFee). Setters whose parameter differs from the field only in case,
     * such as setDiscount, assign without this. because Java is case-sensitive.
     */
    private int Oid;
    private int OrderState;
    private String OrderStateStr;
    private String OSN;
    private String ShipFriendName;
    private String PayFriendName;
    private String Consignee;
    /**
     * SurplusMoney and OrderAmount are boxed Float, so unlike the primitive amounts beside them
     * they can be null. Unboxing the result of getSurplusMoney or getOrderAmount into a float
     * while it is null throws NullPointerException.
     */
    private Float SurplusMoney;
    private Float OrderAmount;
    private String AddTime;
    private float PayMoney;
    /**
     * CouponMoney is an int among float amounts, so it holds only whole values.
     */
    private int CouponMoney;
    private int PayCreditCount;
    private float PayCreditMoney;
    private float Discount;
    private String summary;
    private int pre_count;
    /**
     * Null until setOrderProductList runs. The getter returns the stored list itself, so code that
     * adds or removes items through it changes this order's list.
     */
    private List<OrderProductListBean> OrderProductList;
    private float ShipFee;
    private float ProductAmount;
    /**
     * Read and written through isClick() and setClick(), so bean introspection sees this as a
     * property named click rather than isClick.
     */
    private boolean isClick;

    /**
     * Stored as an int rather than a boolean, so this class keeps any value it is given without
     * limiting it to two states.
     */
    private int is_review;//商品是否评论过
    private boolean showRefundBtn;//退款售后的显示状态
    private boolean showBuyBtn;//再次购买的显示状态
    private boolean showCommentBtn;//评价按钮的显示状态
    private boolean showCancelBtn;//取消订单的显示状态
    private boolean showPayBtn;//支付按钮的显示状态
    private boolean showFareBtn;//运费按钮的显示状态
    private boolean showReceiveBtn;//确认收货按钮的显示状态
    /**
     * Bean introspection treats ishidden() as the getter of a property named hidden and
     * setIshidden as the setter of one named ishidden, so the two accessors do not form one
     * readable and writable property.
     */
    private boolean ishidden;
    /**
     * Stored as a plain int with no check, so values other than the two listed are kept as given.
     */
    private int is_self_delivery; // 0司机配送,1门店自提

    public int getIs_self_delivery() {
        return is_self_delivery;
    }

    public void setIs_self_delivery(int is_self_delivery) {
        this.is_self_delivery = is_self_delivery;
    }

    public boolean ishidden() {
        return ishidden;
    }

    public void setIshidden(boolean ishidden) {
        this.ishidden = ishidden;
    }

    public boolean isShowReceiveBtn() {
        return showReceiveBtn;
    }

    public void setShowReceiveBtn(boolean showReceiveBtn) {
        this.showReceiveBtn = showReceiveBtn;
    }

    public boolean isShowRefundBtn() {
        return showRefundBtn;
    }

    public void setShowRefundBtn(boolean showRefundBtn) {
        this.showRefundBtn = showRefundBtn;
    }

    public boolean isShowBuyBtn() {
        return showBuyBtn;
    }

    public void setShowBuyBtn(boolean showBuyBtn) {
        this.showBuyBtn = showBuyBtn;
    }

    public boolean isShowCommentBtn() {
        return showCommentBtn;
    }

    public void setShowCommentBtn(boolean showCommentBtn) {
        this.showCommentBtn = showCommentBtn;
    }

    public boolean isShowCancelBtn() {
        return showCancelBtn;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
    }

    public boolean isShowPayBtn() {
        return showPayBtn;
    }

    public void setShowPayBtn(boolean showPayBtn) {
        this.showPayBtn = showPayBtn;
    }

    public boolean isShowFareBtn() {
        return showFareBtn;
    }

    public void setShowFareBtn(boolean showFareBtn) {
        this.showFareBtn = showFareBtn;
    }

    public int getPre_count() {
        return pre_count;
    }

    public void setPre_count(int pre_count) {
        this.pre_count = pre_count;
    }

    public int getIs_review() {
        return is_review;
    }

    public void setIs_review(int is_review) {
        this.is_review = is_review;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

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

    public float getPayCreditMoney() {
        return PayCreditMoney;
    }

    public void setPayCreditMoney(float payCreditMoney) {
        PayCreditMoney = payCreditMoney;
    }

    public int getCouponMoney() {
        return CouponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        CouponMoney = couponMoney;
    }

    public float getShipFee() {
        return ShipFee;
    }

    public void setShipFee(float shipFee) {
        ShipFee = shipFee;
    }

    public float getProductAmount() {
        return ProductAmount;
    }

    public void setProductAmount(float productAmount) {
        ProductAmount = productAmount;
    }

    public Float getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(Float orderAmount) {
        OrderAmount = orderAmount;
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

    public String getOrderStateStr() {
        return OrderStateStr;
    }

    public void setOrderStateStr(String OrderStateStr) {
        this.OrderStateStr = OrderStateStr;
    }

    public String getOSN() {
        return OSN;
    }

    public void setOSN(String OSN) {
        this.OSN = OSN;
    }

    public String getShipFriendName() {
        return ShipFriendName;
    }

    public void setShipFriendName(String ShipFriendName) {
        this.ShipFriendName = ShipFriendName;
    }

    public String getPayFriendName() {
        return PayFriendName;
    }

    public void setPayFriendName(String PayFriendName) {
        this.PayFriendName = PayFriendName;
    }

    public String getConsignee() {
        return Consignee;
    }

    public float getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(float payMoney) {
        PayMoney = payMoney;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public Float getSurplusMoney() {
        return SurplusMoney;
    }

    public void setSurplusMoney(Float surplusMoney) {
        SurplusMoney = surplusMoney;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public List<OrderProductListBean> getOrderProductList() {
        return OrderProductList;
    }

    public void setOrderProductList(List<OrderProductListBean> OrderProductList) {
        this.OrderProductList = OrderProductList;
    }

    @Override
    public String toString() {
        // Lists the fields from Oid through showReceiveBtn; ishidden and is_self_delivery are not
        // included, so their values never appear in this text.
        return "OrderListEntity{" +
                "Oid=" + Oid +
                ", OrderState=" + OrderState +
                ", OrderStateStr='" + OrderStateStr + '\'' +
                ", OSN='" + OSN + '\'' +
                ", ShipFriendName='" + ShipFriendName + '\'' +
                ", PayFriendName='" + PayFriendName + '\'' +
                ", Consignee='" + Consignee + '\'' +
                ", SurplusMoney=" + SurplusMoney +
                ", OrderAmount=" + OrderAmount +
                ", AddTime='" + AddTime + '\'' +
                ", PayMoney=" + PayMoney +
                ", CouponMoney=" + CouponMoney +
                ", PayCreditCount=" + PayCreditCount +
                ", PayCreditMoney=" + PayCreditMoney +
                ", Discount=" + Discount +
                ", summary='" + summary + '\'' +
                ", pre_count=" + pre_count +
                ", OrderProductList=" + OrderProductList +
                ", ShipFee=" + ShipFee +
                ", ProductAmount=" + ProductAmount +
                ", isClick=" + isClick +
                ", is_review=" + is_review +
                ", showRefundBtn=" + showRefundBtn +
                ", showBuyBtn=" + showBuyBtn +
                ", showCommentBtn=" + showCommentBtn +
                ", showCancelBtn=" + showCancelBtn +
                ", showPayBtn=" + showPayBtn +
                ", showFareBtn=" + showFareBtn +
                ", showReceiveBtn=" + showReceiveBtn +
                '}';
    }

    /**
     * Static nested, so it can be created and serialized without any OrderListEntity instance.
     * Each bean stands for one line item inside an order's OrderProductList.
     */
    public static class OrderProductListBean implements Serializable{

        private int Pid;
        private String Name;
        private String ShowImg;

        private int BuyCount;
        /**
         * The price is kept as text and nothing here converts it. Arithmetic on it needs a parse
         * such as Float.parseFloat, which throws NumberFormatException on null or non-numeric
         * text.
         */
        private String ShopPrice;
        private int Type;
        private int buy_weight;
        private String unit;
        private int isNew;
        /**
         * Accessed through isChecked() and setChecked(), so bean introspection names this property
         * checked. The flag starts false and changes only through setChecked or the full
         * constructor.
         */
        private boolean isChecked;
        private int isRefund;
        private int item_type;
        private int ptid;

        public int getPtid() {
            return ptid;
        }

        public void setPtid(int ptid) {
            this.ptid = ptid;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        /**
         * Leaves every field at its default (0, false or null), so an item can be created first
         * and filled through the setters afterwards.
         */
        public OrderProductListBean() {
        }

        /**
         * Takes all thirteen fields in declaration order. Runs of same-typed parameters (type and
         * buy_weight; isRefund, item_type and ptid) let a swapped pair compile unnoticed. Pid,
         * Name and the other capitalized fields are assigned without this. because each parameter
         * differs only in case.
         */
        public OrderProductListBean(int pid, String name, String showImg, int buyCount, String shopPrice, int type, int buy_weight, String unit, int isNew, boolean isChecked, int isRefund, int item_type, int ptid) {
            Pid = pid;
            Name = name;
            ShowImg = showImg;
            BuyCount = buyCount;
            ShopPrice = shopPrice;
            Type = type;
            this.buy_weight = buy_weight;
            this.unit = unit;
            this.isNew = isNew;
            this.isChecked = isChecked;
            this.isRefund = isRefund;
            this.item_type = item_type;
            this.ptid = ptid;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getShopPrice() {
            return ShopPrice;
        }

        public void setShopPrice(String shopPrice) {
            ShopPrice = shopPrice;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getBuy_weight() {
            return buy_weight;
        }

        public void setBuy_weight(int buy_weight) {
            this.buy_weight = buy_weight;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(int buyCount) {
            BuyCount = buyCount;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getShowImg() {
            return ShowImg;
        }

        public void setShowImg(String ShowImg) {
            this.ShowImg = ShowImg;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        @Override
        public String toString() {
            // Stops at isRefund, so item_type and ptid never appear in this text.
            return "OrderProductListBean{" +
                    "Pid=" + Pid +
                    ", Name='" + Name + '\'' +
                    ", ShowImg='" + ShowImg + '\'' +
                    ", BuyCount=" + BuyCount +
                    ", ShopPrice='" + ShopPrice + '\'' +
                    ", Type=" + Type +
                    ", buy_weight=" + buy_weight +
                    ", unit='" + unit + '\'' +
                    ", isNew=" + isNew +
                    ", isChecked=" + isChecked +
                    ", isRefund=" + isRefund +
                    '}';
        }
    }

}
