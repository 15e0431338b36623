package com.alberio.yaoxia.mvp.home.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime;
import com.alberio.yaoxia.mvp.home.entity.SProvider;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;

import java.util.List;

/**
 * Callers must match each method's own parameter types, because related settings are not uniform.
 * dic_ids is a String in addOftenDrug, while enable in updOftenDrug and id in delOftenDrug are
 * ints. price and price2 are Strings and active is an int in updDoctorSettingTxtConsul and
 * updDoctorSettingCallConsul; enableVideo is an int and the fees are Strings in
 * updDoctorSettingVideoConsul, while the hide arguments are ints. Switch codes also differ: the
 * hide flags use 1 for no and 2 for yes, but updDoctorSettingRpConsulQAActive uses 1 for enabled
 * and 0 for disabled. upOftenDrugDose and updOftenDrugDose differ by one letter and take different
 * arguments, so a wrong pick can still compile with the right argument count only by chance. Most
 * setters are keyed by doctorId, and the often-drug and dose calls take a uid first as well.
 */
public interface IServiceSettingModel {

    /**
     * Unlike every other method here, takes no doctorId and no setting value, only the callback
     * and tag.
     */
    void test( AbsModel.OnLoadListener callback, Object tag);

    /**
     *更改接诊时间
     *
     * @param doctorId               doctorId
     * @param dutyStartTime          接诊开始时间(时： xx)
     * @param callback               回调
     * @param tag                    请求标识
     */
    void updReceptionTime(int doctorId, String dutyStartTime, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 查询接诊时间
     *
     * @param doctorId               doctorId
     * @param callback               回调
     * @param tag                    请求标识
     */
    void getReceptionConsultTime(int doctorId, AbsModel.OnLoadListener<ReceptionTime> callback, Object tag);

    /**
     * 设置接诊时间
     *
     * @param doctorId               doctorId
     * @param dutyTime               接诊时间
     * @param callback               回调
     * @param tag                    请求标识
     */
    void updConsultTime(int doctorId, String dutyTime, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 交易完成视频传输
     *
     * @param doctorId               doctorId
     * @param videoScheduling 视频传输天数
     * @param callback               回调
     * @param tag                    请求标识
     */
    void videoSettingScheduling(int doctorId, String videoScheduling, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 设置视频咨询
     *
     * @param doctorId                doctorId
     * @param id                     id
     * @param state                  state
     * @param messageType            messageType
     * @param callback                     回调
     * @param tag                          请求标识
     */
    void videoVisitSetting(int doctorId, int id, int state, int messageType, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 获取视频咨询服务
     *
     * @param doctorId                  doctorId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getDoctorVideoConsulService(int doctorId, AbsModel.OnLoadListener<List<VideoScheduling>> callback, Object tag);

    /**
     * 可视频诊断服务
     *
     * @param doctorId                  doctorId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getDoctorVideoConsulServiceObj(int doctorId, AbsModel.OnLoadListener<List<VideoReception>> callback, Object tag);

    /**
     * 处方资源上架设置
     *
     * @param doctorId                   doctorId
     * @param rpShippingListHidePrice    rpShippingListHidePrice
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void updDoctorSettingRpShippingListHidePrice(int doctorId, int rpShippingListHidePrice, AbsModel.OnLoadListener callback, Object tag);

    /**
     * visitDays and followDays travel in one call, so changing one of them also resends the
     * other.
     */
    void updDoctorSettingRpVisitRemind(int doctorId, int visitDays, int followDays, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否在医生端展示该资源
     *
     * @param doctorId                    doctorId
     * @param is_out_line                 is_out_line
     * @param callback                    回调
     * @param tag                         请求标识
     */
    void updDoctorSettingHide(int doctorId, int is_out_line, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 已隐藏查询
     *
     * @param doctorId                  doctorId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getDefaultProvider(int doctorId, AbsModel.OnLoadListener<List<DefaultProvider>> callback, Object tag);

    /**
     * 隐藏和显示详细
     *
     * @param doctorId                  doctorId
     * @param providerId                 providerId
     * @param group_id
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void upDefaultProvider(int doctorId, int providerId, int group_id, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 获取全部的关联产品或关联机构信息
     *
     * @param uid
     * @param proctype_id
     * @param callback              回调
     * @param tag                   请求标识
     */
    void getProviderByProctypeId(int uid, int proctype_id, AbsModel.OnLoadListener<List<SProvider>> callback, Object tag);

    /**
     * 查询药名数据
     *
     * @param doctorId            doctorId
     * @param callback            回调
     * @param tag                 请求标识
     */
    void getMyOftenDrug(int doctorId, AbsModel.OnLoadListener<List<MyOftenDrug>> callback, Object tag);

    /**
     * 同步新增常用处方药方接口
     *
     * @param userId                    userId
     * @param dic_ids                   dic_ids
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void addOftenDrug(int userId, String dic_ids, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 同步更新常用处方药方
     *
     * @param uid                  uid
     * @param enable               enable
     * @param callback             回调
     * @param tag                  请求标识
     */
    void updOftenDrug(int uid, int enable, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 删除常用处方
     *
     * @param uid                  uid
     * @param id                   id
     * @param callback             回调
     * @param tag                  请求标识
     */
    void delOftenDrug(int uid, int id, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 查询常用处方剂量单位列表
     *
     * @param uid                   uid
     * @param callback              回调
     * @param tag                   请求标识
     */
    void getMyOftenDrugDoseList(int uid, AbsModel.OnLoadListener<List<MyOftenDose>> callback, Object tag);

    /**
     * 同步新增常用处方剂量单位
     *
     * @param uid                        uid
     * @param gram                       gram
     * @param unit                       unit
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void addOftenDrugDose(int uid, String gram, String unit, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 同步更新常用处方剂量单位
     *
     * @param uid                        uid
     * @param gram                       gram
     * @param id                         id
     * @param unit                       unit
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void upOftenDrugDose(int uid, String gram, int id, String unit, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 更新常用处方剂量单位
     *
     * @param uid                        uid
     * @param enable                     enable
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void updOftenDrugDose(int uid, int enable, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 同步删除常用处方剂量单位
     *
     * @param uid                        uid
     * @param id                         id
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void delOftenDrugDose(int uid, int id, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户设置显示或不显示标签
     *
     * @param doctorId            doctorId
     * @param hide                隐藏标签(是否隐藏标签(1：否，2：是))
     * @param callback            回调
     * @param tag                 请求标识
     */
    void updDoctorSettingRpHideConsulFee(int doctorId, int hide, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户设置电话接诊相关的内容
     *
     * @param doctorId           doctorId
     * @param price              price
     * @param price2             price2
     * @param active             active
     * @param callback           回调
     * @param tag                请求标识
     */
    void updDoctorSettingCallConsul(int doctorId, String price, String price2, int active, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户设置图文接诊相关的内容
     *
     * @param doctorId              doctorId
     * @param price                 price
     * @param price2                price2
     * @param active                active
     * @param callback              回调
     * @param tag                   请求标识
     */
    void updDoctorSettingTxtConsul(int doctorId, String price, String price2, int active,
                                   AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户设置视频接诊相关的内容
     *
     * @param doctorId              doctorId
     * @param enableVideo           enableVideo
     * @param video_consultation_fee_first video_consultation_fee_first
     * @param videoPrice            videoPrice
     * @param callback              回调
     * @param tag                   请求标识
     */
    void updDoctorSettingVideoConsul(int doctorId, int enableVideo, String video_consultation_fee_first, String videoPrice,
                                     AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户欢迎词
     *
     * @param doctorId                doctorId
     * @param enableWelcomeTxt        enableWelcomeTxt
     * @param callback                回调
     * @param tag                     请求标识
     */
    void updDoctorSettingWelcomeActive(int doctorId, int enableWelcomeTxt, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户自定义欢迎词
     *
     * @param doctorId                    doctorId
     * @param welcomeTxt                  welcomeTxt
     * @param callback                    回调
     * @param tag                         请求标识
     */
    void updDoctorSettingWelcomeTxt(int doctorId, String welcomeTxt, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否开启自动存草稿
     *
     * @param doctorId                  doctorId
     * @param autoSaveDraft             autoSaveDraft
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void settingAutoSaveDraft(int doctorId, int autoSaveDraft, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否总是隐藏处方金额和费用
     *
     * @param doctorId              doctorId
     * @param hide                  是否总是隐藏处方金额和费用(1：否，2：是)
     * @param callback              回调
     * @param tag                   请求标识
     */
    void updDoctorSettingRpDrugHideNum(int doctorId, int hide, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否开启设置快速问答
     *
     * @param doctorId                       doctorId
     * @param freeQaNum                      freeQaNum
     * @param callback                       回调
     * @param tag                            请求标识
     */
    void updDoctorSettingRpConsulQA(int doctorId, int freeQaNum, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否开启快速问答自定义内容
     *
     * @param doctorId                 doctorId
     * @param active                   是否激活(1-启用/0-禁用)
     * @param callback                 回调
     * @param tag                      请求标识
     */
    void updDoctorSettingRpConsulQAActive(int doctorId, int active, AbsModel.OnLoadListener callback, Object tag);
}
