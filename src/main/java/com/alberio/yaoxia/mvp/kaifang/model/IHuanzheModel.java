package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PatientEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;

import java.util.ArrayList;

/**
 * updatePatient takes a pid between Uid and said, which createPatient does not. Arguments must be
 * matched by position, not by habit.
 */
public interface IHuanzheModel extends AbsModel {
    /**
     * 添加患者
     *
     * @param name
     * @param onLoadListener
     * @param tag
     */
    void createPatient(String name, int gender, int age, String Phone, String adress, int Uid, int said, OnLoadListener onLoadListener, Object tag);

    /**
     * 获取患者信息
     *
     * @param uid
     * @param onLoadListener
     * @param tag
     */
    void getUserInfo(int uid, OnLoadListener<UserInfoEntity> onLoadListener, Object tag);

    /**
     * 修改患者信息
     *
     * @param name
     * @param onLoadListener
     * @param tag
     */
    void updatePatient(String name, int gender, int age, String Phone, String adress, int Uid, int pid, int said, OnLoadListener onLoadListener, Object tag);

    /**
     * 查找电话号码
     *
     * @param mobile
     * @param onLoadListener
     * @param tag
     */
    void getUserByMobile(String mobile, OnLoadListener<ArrayList<PatientEntity>> onLoadListener, Object tag);

    /**
     * 通过said获取下级列表
     *
     * @param said
     * @param onLoadListener
     * @param tag
     */
    void getUserBySaid(int said, OnLoadListener<ArrayList<PatientEntity>> onLoadListener, Object tag);
}
