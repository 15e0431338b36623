package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PTIdEntity;

import java.io.File;

/**
 * 拍照开方的model层 contract
 */
public interface IPaizhaoModel extends AbsModel {

    /**
     * Sends the photo files together with the patient fields. The progress listener is separate
     * from the load listener, which reports a PTIdEntity.
     */
    void createPrescription(File[] files, int uid, int pid, String name, String sex, String phone, String address, int age, String diagnosis, String usage, int type, int count, int weight, OnLoadListener<PTIdEntity> onLoadListener, OnProgressListener onProgressListener, Object tag);

    /**
     * 从选中开方开始，到拍照开方当点击上传后请求
     *
     * @param picArray
     * @param onLoadListener
     * @param tag
     */
    void submitPhotoPrescription(String url, int uid, int pid, File[] picArray, int type, int count, int weight, String name, int age, int appid, String sex, int total_amount, Boolean shipping_cost, String recrory, String recipes, int transmit, String purpose, int times, String phone, String address, int doctorId, String title, OnLoadListener<PTIdEntity> onLoadListener, OnProgressListener onProgressListener, Object tag);


}
