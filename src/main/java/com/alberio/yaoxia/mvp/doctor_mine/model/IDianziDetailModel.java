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
    void getSharePrescription(int prescriptId, int method, int amount, int source, OnLoadListener<ShareRpOrder> listener, Object tag);

    void getFillPics(int groupId, int doctorId, OnLoadListener<Pics> onLoadListener, Object tag);

    /**
     * doctorId is a String here, while every other method in this interface takes it as an int.
     */
    void getRpCount(String doctorId, OnLoadListener<RpCount> onLoadListener, Object tag);

    void rpList(int doctorId, int patientId, String input, String invoice, String keyword, int pageIndex, int isPrint, OnLoadListener<List<RpInfoList>> onLoadListener, Object tag);

    void rpMessage(int doctorId, int ptId, int pageIndex, OnLoadListener<List<RpInfoList>> onLoadListener, Object tag);

    void getPrescriptionById(int id, int doctorId, OnLoadListener<PrescriptionDetailEntity> onLoadListener, Object tag);

    void RpInfo(int id, int doctorId, OnLoadListener<RpInfo> onLoadListener, Object tag);

    void RefundPrescription(int id, int doctorId, OnLoadListener<OrderReturnEntity> onLoadListener, Object tag);

    void deleteRP(int id, int doctorId, OnLoadListener onLoadListener, Object tag);

    void deleteRP2(int doctorId, int ptId, OnLoadListener onLoadListener, Object tag);

    void addrpreadRecord(String msg, int doctorId, int id, OnLoadListener onLoadListener, Object tag);

    /**
     * orderNum is an int while pids is a String.
     */
    void sectionRefund(int doctorId, int orderNum, int deducttype, String pids, OnLoadListener<OrderReturnEntity> onLoadListener, Object tag);

    void recall(int type, int id, OnLoadListener onLoadListener, Object tag);

    /**
     * A long positional list of ints, Strings and one float. Adjacent ints such as gender and age,
     * or dosage and type, can be swapped without a compile error, so keep the order.
     */
    void updatePrescriptionById(int prescriptId, int doctorId, int patientId, String patientName, String phone,
                                String address, String diagnosis, int gender, int age, String pickWay, int dosage,
                                int type, float price, int isPay, String remark, int amount, String drugs, int status,
                                OnLoadListener<PTIdEntity> onLoadListener, Object tag);

    void updateIsPay(int ptId, OnLoadListener onLoadListener, Object tag);

    /**
     * All money and order values here are Strings, not numbers.
     */
    void paymentParams(int ptId, String spbillCreateIp, String totalAmt, String doctorWithdraw, String orderNo, String subject, OnLoadListener<PaymentParamsV2> onLoadListener, Object tag);

    /**
     * doctorId is a boxed Integer here, unlike the int ids elsewhere.
     */
    void cal(int source, int mchid, int patientCode, String patientUnit, String price, int amount, int drugs, int drugsDetail, Integer doctorId, OnLoadListener<CalPrice> onLoadListener, Object tag);

    /**
     * Same arguments as cal, but results come through OnLoadListener2 instead of OnLoadListener.
     */
    void submit(int source, int mchid, int patientCode, String patientUnit, String price, int amount, int drugs, int drugsDetail, Integer doctorId, OnLoadListener2<CalPrice> onLoadListener, Object tag);

    void updatePrescriptionTotalById(int doctorId, OnLoadListener onLoadListener, Object tag);

    void updRpPatientFile(int patientId, int ptId, String name, String phone, OnLoadListener onUpdTokenOk2Listener2, Object tag);

    void createSubmitOrder(String pId, int ptId, int type, int income, OnLoadListener<WxPayParamEntity> onLoadListener, Object tag);

    void deleteMessage(int sessionId, int session, OnLoadListener onLoadListener, Object tag);

    /**
     * The amount is passed as a String.
     */
    void findOrderState(String amt, int ptId, OnLoadListener<StatusEntity> onLoadListener, Object tag);
}
