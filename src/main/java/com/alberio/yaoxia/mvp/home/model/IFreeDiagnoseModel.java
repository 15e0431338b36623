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
     * @param isAgencyPayStr  是否代缴费 : 1代缴费 2不代缴费
     * @param status          是否开启 :1开通 2不开通
     * @param purchaseNum     购买次数(代缴费为1)
     * @param limitNum        限制数量
     * @param introduce       自定义问诊介绍
     * @param price           服务价格
     * @param callback        回调
     * @param tag     请求标识
     */
    void updateFreeClinic( int doctorId, int isAgencyPayStr, int status,int purchaseNum, int limitNum, String introduce, double price, int flag,AbsModel.OnLoadListener callback,  Object tag);


    /**
     * 查询图文免费设置
     *
     * @param id     图文免费表数据ID
     * @param callback     回调
     * @param tag          请求标识
     */
    void getByIdFeeClinic(int id, AbsModel.OnLoadListener<FreeDiagnose> callback, Object tag);

    /**
     * 查询待我处理
     *
     * @param doctorId            医生ID
     * @param page                页号
     * @param callback            回调
     * @param tag               请求标识
     */
    void getFeeClinicList(int doctorId, int page, AbsModel.OnLoadListener<List<FreePatient>> callback,  Object tag);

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
