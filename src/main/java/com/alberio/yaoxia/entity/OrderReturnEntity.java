/*
 * Tells the order page which action buttons to show, one boolean per button, along with a status
 * text for the order. All flags start false, so a fresh instance hides every button until the
 * matching setters turn them on. The class holds no logic: whatever decides the flags sets them,
 * and the page only reads them.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * (Order)订单状态对象-用于判断订单页面显示哪些按钮
 */

public class OrderReturnEntity implements Serializable {
    /*是否显示申请退款按钮*/
    private boolean showRefundBtn;

    /*是否显示立即购买按钮*/
    private boolean showBuyBtn;

    /*是否显示评价按钮*/
    private boolean showCommentBtn;

    /*是否显示取消按钮*/
    private boolean showCancelBtn;

    /*是否显示支付按钮*/
    private boolean showPayBtn;

    /*是否显示催单发货按钮*/
    private boolean showFareBtn;

    /*是否显示确认收货按钮*/
    private boolean showReceiveBtn;

    /*订单状态描述*/
    private String OrderStateStr;

    /**
     * The refund-request button. Like every flag here it defaults to false, so it stays hidden
     * unless it is set explicitly.
     */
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

    /**
     * The button that presses for shipment. The Fare in the name does not refer to a fee here.
     */
    public boolean isShowFareBtn() {
        return showFareBtn;
    }

    public void setShowFareBtn(boolean showFareBtn) {
        this.showFareBtn = showFareBtn;
    }

    public boolean isShowReceiveBtn() {
        return showReceiveBtn;
    }

    public void setShowReceiveBtn(boolean showReceiveBtn) {
        this.showReceiveBtn = showReceiveBtn;
    }

    /**
     * Human-readable order status shown beside the buttons. It is null until set, and no default
     * text is supplied.
     */
    public String getOrderStateStr() {
        return OrderStateStr;
    }

    public void setOrderStateStr(String orderStateStr) {
        OrderStateStr = orderStateStr;
    }

    /**
     * Lists every flag and the status text, which is enough to log the full button state in one
     * line.
     */
    @Override
    public String toString() {
        return "OrderReturnEntity{" +
                "showRefundBtn=" + showRefundBtn +
                ", showBuyBtn=" + showBuyBtn +
                ", showCommentBtn=" + showCommentBtn +
                ", showCancelBtn=" + showCancelBtn +
                ", showPayBtn=" + showPayBtn +
                ", showFareBtn=" + showFareBtn +
                ", showReceiveBtn=" + showReceiveBtn +
                ", OrderStateStr='" + OrderStateStr + '\'' +
                '}';
    }
}
