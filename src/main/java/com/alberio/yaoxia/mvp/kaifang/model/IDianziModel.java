package com.alberio.yaoxia.mvp.kaifang.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftGoods;

import java.io.File;
import java.util.List;

/**
 * 开方
 */
public interface IDianziModel extends AbsModel {

    /**
     * 上传电子处方图片
     *
     * @param imgData
     * @param onLoadListener
     * @param tag
     */
    void createDianziPaintImg(File imgData, OnLoadListener<String> onLoadListener, Object tag);

    /**
     * 开具电子处方图像
     *
     * @param jason
     * @param onLoadListener
     * @param tag
     */
    void createFormRp(String jason, OnLoadListener<CreateRp> onLoadListener, Object tag);


    /**
     * 点阅单上传图片
     *
     * @param imgData
     * @param onLoadListener
     * @param tag
     */
    void createFormImg(File imgData, OnLoadListener<String> onLoadListener, Object tag);

    /**
     * 快捷开方AI識別
     *
     * @param uid
     * @param fileName
     * @param onLoadListener
     * @param tag
     */
    void quickIdentify(int uid, String fileName, OnLoadListener<String> onLoadListener, Object tag);

    /**
     * AI诊断
     */
    void aiDiagnosis(int uid, String question_id, String token, int pid, int database, String dis_type_ids, OnLoadListener<AiDiagnose>onLoadListener, Object tag);


    /**
     * 获取赠品列表
     *
     * @param providerId
     * @param onLoadListener
     * @param tag
     */
    void getGiftGoodsList(int providerId, OnLoadListener<List<GiftGoods>> onLoadListener, Object tag);

    /**
     * 检查患者是否可获得赠品
     *
     * @param providerId
     * @param giftId
     * @param onLoadListener
     * @param tag
     */
    void isOrNoGift(int providerId, int giftId, OnLoadListener<GiftCheck> onLoadListener, Object tag);

    /**
     * 获取处方费用明细
     *
     * @param onLoadListener
     * @param tag
     */
    void conFeeDetail(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type, int payer_limit, String PreList, Boolean ishidden, String patientName, String patientAge, int patientGender, String patientTel, int msgid, String zhenf, String symptom, int drug_service, int is_sure, int ptid, OnLoadListener<List<PrescriptionDetailEntity.UserPrescriptionListBean>> onLoadListener, Object tag);

    /**
     * 快捷开方，将内容解析为药品列表
     *
     * @param uid
     * @param proctypeId
     * @param providerId
     * @param content
     * @param onLoadListener
     * @param tag
     */
    void quickPrescription(int uid, int proctypeId, int providerId, String content, OnLoadListener<List<FormRp.DrugsBean>> onLoadListener, Object tag);

    /**
     * 首次创建处方(开方-按比例但头开方-提交)
     *
     * @param uid
     * @param invoiceTitle
     * @param onLoadListener
     * @param tag
     */
    void createPrescription(int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int isWantInvoice, String invoiceTitle, int coupon_id, int Cal, int credit, float wallet, String shipname, int doctorId, String taxNumber, int powderPanId, OnLoadListener<PTIdEntity> onLoadListener, Object tag);

    /**
     * Takes the same parameter list, in the same order, as conFeeDetail, but reports a PTIdEntity
     * instead of a fee detail list. A change to one parameter list likely has to be mirrored in
     * the other, so callers can pass the same values to both. ishidden is a boxed Boolean, so
     * it can be null.
     */
    void createPrescription1(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type, int payer_limit, String PreList, Boolean ishidden, String patientName, String patientAge, int patientGender, String patientTel, int msgid, String zf, String symptom, int drug_service, int is_sure, int ptid, OnLoadListener<PTIdEntity> onLoadListener, Object tag);

    /**
     * 开具系统点阅单
     * @param jsaon
     * @param onLoadListener
     * @param tag
     */
    void creteSystemAgreedRp(String jsaon, OnLoadListener onLoadListener, Object tag, LifecycleOwner lifecycleOwner);

    /**
     * 取消收藏点阅单
     *
     * @param uid
     * @param id
     * @param onLoadListener
     * @param tag
     */
    void cancelCollectAgreed(int uid, int id, OnLoadListener onLoadListener, Object tag);


    /**
     * Like the other template and prescription calls in this interface, the whole request is
     * carried in the single jason string. Unlike creteSystemAgreedRp it takes no LifecycleOwner,
     * and its listener is raw, so no payload type is promised to the caller.
     */
    void addRpTemplate(String jason, OnLoadListener onLoadListener, Object tag);

    /**
     * 签名执业图片上传
     *
     * @param jason
     * @param onLoadListener
     * @param tag
     */
    void signImageRp(String jason, OnLoadListener<CreateRp> onLoadListener, Object tag);

    /**
     * 点阅单图片提交处方
     *
     * @param jsaon
     * @param onLoadListener
     * @param tag
     */
    void submitImgRp(String jsaon, OnLoadListener<Integer> onLoadListener, Object tag);

    /**
     * 预计算处方费用
     *
     * @param jsaon
     * @param onLoadListener
     * @param tag
     */
    void calRpPrice(String jsaon, OnLoadListener<CalRpPrice> onLoadListener, Object tag);

    /**
     * 收藏点阅单
     * @param mUid
     * @param id
     * @param onLoadListener
     * @param obj
     */
    void collectAgreed(int mUid, int id, OnLoadListener onLoadListener, Object obj);
    /**
     * 获取信用分起扣时间
     * @param onLoadListener
     * @param obj
     */
    void getPointDeadlineTime(OnLoadListener<String> onLoadListener, Object obj);
}
