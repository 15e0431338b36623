/*
 * Declares the model behind prescription detail and payment: shared and listed prescriptions, read
 * records, refunds and recall, deletion, updating a prescription, price calculation and
 * submission, payment parameters and order state. Each call pairs a listener, typed when an entity
 * is returned, with a trailing Object tag. submit alone reports through OnLoadListener2.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.CalPrice;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.Pics;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.RpCount;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;

import java.util.List;

public interface IDianziDetailModel extends AbsModel {
    void getSharePrescription(int pageNum, int pageSize, int uid, int state, OnLoadListener<ShareRpOrder> listener, Object tag);

    void getFillPics(int uid, int ptid, OnLoadListener<Pics> onLoadListener, Object tag);

    /**
     * uid is a String here, while every other method in this interface takes it as an int.
     */
    void getRpCount(String uid, OnLoadListener<RpCount> onLoadListener, Object tag);

    /**
     * rpList combines filter_type, a keyword and a String date range with paging. rpMessage below
     * pages by ps and pagSize with no filters.
     */
    void rpList(int uid, int filter_type, String keywords, String startDate, String endDate, int pageNo, int PageSize, OnLoadListener<List<RpInfoList>> onLoadListener, Object tag);

    void rpMessage(int uid, int ps, int pagSize, OnLoadListener<List<RpInfoList>> onLoadListener, Object tag);

    /**
     * getPrescriptionById takes id then Uid, while RpInfo takes uid then id. Both are ints, so
     * check which comes first.
     */
    void getPrescriptionById(int id, int Uid, OnLoadListener<PrescriptionDetailEntity> onLoadListener, Object tag);

    void RpInfo(int uid, int id, OnLoadListener<RpInfo> onLoadListener, Object tag);

    /**
     * Returns an OrderReturnEntity, as sectionRefund does.
     */
    void RefundPrescription(int id, int uid, OnLoadListener<OrderReturnEntity> onLoadListener, Object tag);

    /**
     * deleteRP and deleteRP2 have the same parameter types, so only the method name tells them
     * apart.
     */
    void deleteRP(int uid, int ptid, OnLoadListener onLoadListener, Object tag);

    void deleteRP2(int uid, int ptId, OnLoadListener onLoadListener, Object tag);

    /**
     * doctor_id is a String, while last_ptid and type are ints.
     */
    void addrpreadRecord(String doctor_id, int last_ptid, int type, OnLoadListener onLoadListener, Object tag);

    /**
     * orderType is an int while pidstr is a String.
     */
    void sectionRefund(int orderId, int orderType, int uid, String pidstr, OnLoadListener<OrderReturnEntity> onLoadListener, Object tag);

    void recall(int uid, int id, OnLoadListener onLoadListener, Object tag);

    /**
     * A long positional list of ints, Strings and one float. Adjacent ints such as drug_type and invoice,
     * or coupon_id and credit, can be swapped without a compile error, so keep the order.
     */
    void updatePrescriptionById(int PTId, int Uid, int Pid, String PTime, String Note,
                                String TotalPrice, String PreList, int drug_type, int invoice, String invoice_title, int coupon_id,
                                int credit, float wallet, int Cal, String ship, int doctorId, String dNumber, int powdonId,
                                OnLoadListener<PTIdEntity> onLoadListener, Object tag);

    /**
     * It takes only ptId and returns no typed result.
     */
    void updateIsPay(int ptId, OnLoadListener onLoadListener, Object tag);

    /**
     * Every argument from order_id to returnUrl is a String, so the compiler does not check their
     * order.
     */
    void paymentParams(int uid, String order_id, String order_type, String payment_platform_type, String payment_trade_type, String returnUrl, OnLoadListener<PaymentParamsV2> onLoadListener, Object tag);

    /**
     * altProcId is a boxed Integer here, unlike the int ids elsewhere.
     */
    void cal(int uid, int Cal, int said, String CartStr, String cid, int couponid, int use_wallet, int direct_ship_id, Integer altProcId, OnLoadListener<CalPrice> onLoadListener, Object tag);

    /**
     * It takes the same parameters as cal, in the same order, but reports through OnLoadListener2
     * instead of OnLoadListener.
     */
    void submit(int uid, int Cal, int said, String CartStr, String cid, int couponid, int use_wallet, int direct_ship_id, Integer altProcId, OnLoadListener2<CalPrice> onLoadListener, Object tag);

    /**
     * It takes only ptId and returns no typed result, like updateIsPay.
     */
    void updatePrescriptionTotalById(int ptId, OnLoadListener onLoadListener, Object tag);

    /**
     * complaint and anamnesis are Strings, and the listener is raw.
     */
    void updRpPatientFile(int uid, int ptId, String complaint, String anamnesis, OnLoadListener onUpdTokenOk2Listener2, Object tag);

    /**
     * ids is a single String, while orderType, tradeType and isApp are ints. The result is a
     * WxPayParamEntity.
     */
    void createSubmitOrder(String ids, int orderType, int tradeType, int isApp, OnLoadListener<WxPayParamEntity> onLoadListener, Object tag);

    /**
     * It has the same uid and ptid signature as deleteRP.
     */
    void deleteMessage(int uid, int ptid, OnLoadListener onLoadListener, Object tag);

    /**
     * The outTradeNo is passed as a String.
     */
    void findOrderState(String outTradeNo, int isApp, OnLoadListener<StatusEntity> onLoadListener, Object tag);
}
