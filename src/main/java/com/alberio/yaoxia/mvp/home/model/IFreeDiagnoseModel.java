package com.alberio.yaoxia.mvp.home.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.FreePatient;

import java.util.List;

/**
 * Most calls are scoped by doctorId. getByIdFeeClinic instead reads one record by its table id,
 * and consultationFreeNoticeAgain needs both values. In updateFreeClinic, price is the only
 * double; the int switches use the 1/2 codes listed on that method.
 */
public interface IFreeDiagnoseModel {


    /**
     * 查询图文免费设置
     *
     * @param doctorId     医生ID
     * @param callback     回调
     * @param tag          请求标识
     */
    void getFeeClinicSetting( int doctorId, AbsModel.OnLoadListener<FreeDiagnose> callback,  Object tag);

    /**
     * 图文免费设置
     *
     * @param doctorId        医生ID
     * @param active
     * @param quota
     * @param duration
     * @param isCall
     * @param beginTime
     * @param price           服务价格
     * @param callback        回调
     * @param tag     请求标识
     */
    void updateFreeClinic( int doctorId, int active, int quota,int duration, int isCall, String beginTime, double price, int interval,AbsModel.OnLoadListener callback,  Object tag);


    /**
     * 查询图文免费设置
     *
     * @param uid
     * @param callback     回调
     * @param tag          请求标识
     */
    void getByIdFeeClinic(int uid, AbsModel.OnLoadListener<FreeDiagnose> callback, Object tag);

    /**
     * 查询待我处理
     *
     * @param doctorId            医生ID
     * @param freeId              图文免费表数据ID
     * @param callback            回调
     * @param tag               请求标识
     */
    void getFeeClinicList(int doctorId, int freeId, AbsModel.OnLoadListener<List<FreePatient>> callback,  Object tag);

    /**
     * 通知患者继续上传
     *
     * @param doctorId      医生ID
     * @param id            图文免费表数据ID(主键)
     * @param callback            回调
     * @param tag               请求标识
     */
    void consultationFreeNoticeAgain(int doctorId, int id, AbsModel.OnLoadListener callback, Object tag);
}
