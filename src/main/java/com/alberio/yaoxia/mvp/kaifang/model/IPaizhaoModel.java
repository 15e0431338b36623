/*
 * Declares the model calls for photo prescriptions, which send image files along with prescription
 * fields and report a PTIdEntity.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PTIdEntity;

import java.io.File;

/**
 * 拍照开方的model层 contract
 */
public interface IPaizhaoModel extends AbsModel {

    /**
     * Takes the photos as a File array and receives an OnProgressListener besides the load
     * listener. Here taxNumber comes right after invoiceTitle, unlike in
     * IDianziModel.createPrescription, so arguments must be matched by position.
     */
    void createPrescription(File[] files, int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int isWantInvoice, String invoiceTitle, String taxNumber, int coupon_id, int doctorId, int powderPanId, OnLoadListener<PTIdEntity> onLoadListener, OnProgressListener onProgressListener, Object tag);

    /**
     * 从选中开方开始，到拍照开方当点击上传后请求
     *
     * @param files
     * @param onLoadListener
     * @param tag
     */
    void submitPhotoPrescription(String version, int Cal, int IsImage, File[] files, int Uid, int Pid, int powderPanId, String Note, int drug_type, int payer_limit, String PreList, int doctorId, Boolean isvisible, String patientName, String patientAge, int patientGender, String patientTel, int msgid, String zhenf, String symptom, int drug_service, String remarks, OnLoadListener<PTIdEntity> onLoadListener, OnProgressListener onProgressListener, Object tag);


}
