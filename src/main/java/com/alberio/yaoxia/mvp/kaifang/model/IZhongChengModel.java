package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PTIdEntity;

/**
 * 中成药的model层  contract
 */
public interface IZhongChengModel extends AbsModel {

    /**
     * Despite its name, this call reports a PTIdEntity for the created record.
     */
    void createPresenter(int uid, int pid, String diagnosis,String name, String phone, String address, int age, String usage, int type, int weight, int amount, float per, String sex, int remark, String message, OnLoadListener<PTIdEntity> onLoadListener, Object tag);
}
