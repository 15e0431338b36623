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
 * oftenUse is a String in addOftenDrug but an int in updOftenDrug and delOftenDrug. enableTxt is a
 * String but enableVideo is an int, and txtPrice is an int while videoPrice is a String. The hide
 * argument of updDoctorSettingCallConsul is a String, while the other hide arguments are ints.
 * Switch codes also differ: the hide flags use 1 for no and 2 for yes, but
 * updDoctorSettingRpConsulQAActive uses 1 for enabled and 0 for disabled. upOftenDrugDose and
 * updOftenDrugDose differ by one letter and take different arguments, so a wrong pick can still
 * compile with the right argument count only by chance. Most setters are keyed by doctorId, but
 * the often-drug and dose calls use record ids.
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
     * @param videoconsultingfees    videoconsultingfees
     * @param videoDurationString    videoDurationString
     * @param isOpenString           isOpenString
     * @param callback                     回调
     * @param tag                          请求标识
     */
    void videoVisitSetting(int doctorId, int videoconsultingfees, int videoDurationString, int isOpenString, AbsModel.OnLoadListener callback, Object tag);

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
     * @param rp_res_delivery            rp_res_delivery
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void updDoctorSettingRpShippingListHidePrice(int doctorId, int rp_res_delivery, AbsModel.OnLoadListener callback, Object tag);

    /**
     * isOpen and visitTime travel in one call, so changing the reminder time also resends the
     * switch state.
     */
    void updDoctorSettingRpVisitRemind(int doctorId, int isOpen, int visitTime, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否在医生端展示该资源
     *
     * @param doctorId                    doctorId
     * @param isHide                      isHide
     * @param callback                    回调
     * @param tag                         请求标识
     */
    void updDoctorSettingHide(int doctorId, int isHide, AbsModel.OnLoadListener callback, Object tag);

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
     * @param type                      对什么进行操作(1、隐藏；2、显示)
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void upDefaultProvider(int doctorId, int providerId, int type, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 获取全部的关联产品或关联机构信息
     *
     * @param type                  产品或机构(2>关联产品，  3>关联机构)
     * @param entityId              产品或机构(1,2,3,4,5,6,7,8,9,10)
     * @param callback              回调
     * @param tag                   请求标识
     */
    void getProviderByProctypeId(int type, int entityId, AbsModel.OnLoadListener<List<SProvider>> callback, Object tag);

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
     * @param oftenUse                  oftenUse
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void addOftenDrug(int userId, String oftenUse, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 同步更新常用处方药方
     *
     * @param id                   id
     * @param oftenUse             oftenUse
     * @param callback             回调
     * @param tag                  请求标识
     */
    void updOftenDrug(int id, int oftenUse, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 删除常用处方
     *
     * @param id                   id
     * @param oftenUse             oftenUse
     * @param callback             回调
     * @param tag                  请求标识
     */
    void delOftenDrug(int id, int oftenUse, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 查询常用处方剂量单位列表
     *
     * @param oftenUseId            oftenUseId
     * @param callback              回调
     * @param tag                   请求标识
     */
    void getMyOftenDrugDoseList(int oftenUseId, AbsModel.OnLoadListener<List<MyOftenDose>> callback, Object tag);

    /**
     * 同步新增常用处方剂量单位
     *
     * @param oftenUseId                 oftenUseId
     * @param oftenUseUnit               oftenUseUnit
     * @param oftenUseUnitExplain        oftenUseUnitExplain
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void addOftenDrugDose(int oftenUseId, String oftenUseUnit, String oftenUseUnitExplain, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 同步更新常用处方剂量单位
     *
     * @param oftenUseUnitId             oftenUseUnitId
     * @param oftenUseUnitExplain        oftenUseUnitExplain
     * @param oftenUseId                 oftenUseId
     * @param dose                       dose
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void upOftenDrugDose(int oftenUseUnitId, String oftenUseUnitExplain, int oftenUseId, String dose, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 更新常用处方剂量单位
     *
     * @param oftenUseUnitId             oftenUseUnitId
     * @param oftenUseId                 oftenUseId
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void updOftenDrugDose(int oftenUseUnitId, int oftenUseId, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 同步删除常用处方剂量单位
     *
     * @param oftenUseUnitId             oftenUseUnitId
     * @param oftenUseId                 oftenUseId
     * @param callback                   回调
     * @param tag                        请求标识
     */
    void delOftenDrugDose(int oftenUseUnitId, int oftenUseId, AbsModel.OnLoadListener callback, Object tag);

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
     * @param hide               hide
     * @param phoneDesc          phoneDesc
     * @param callTypeId         callTypeId
     * @param callback           回调
     * @param tag                请求标识
     */
    void updDoctorSettingCallConsul(int doctorId, String hide, String phoneDesc, int callTypeId, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户设置图文接诊相关的内容
     *
     * @param doctorId              doctorId
     * @param enableTxt             enableTxt
     * @param txtDesc               txtDesc
     * @param txtPrice              txtPrice
     * @param callback              回调
     * @param tag                   请求标识
     */
    void updDoctorSettingTxtConsul(int doctorId, String enableTxt, String txtDesc, int txtPrice,
                                   AbsModel.OnLoadListener callback, Object tag);

    /**
     * 是否允许用户设置视频接诊相关的内容
     *
     * @param doctorId              doctorId
     * @param enableVideo           enableVideo
     * @param videoDesc             videoDesc
     * @param videoPrice            videoPrice
     * @param callback              回调
     * @param tag                   请求标识
     */
    void updDoctorSettingVideoConsul(int doctorId, int enableVideo, String videoDesc, String videoPrice,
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
     * @param quickQuestionReplyEnable       quickQuestionReplyEnable
     * @param callback                       回调
     * @param tag                            请求标识
     */
    void updDoctorSettingRpConsulQA(int doctorId, int quickQuestionReplyEnable, AbsModel.OnLoadListener callback, Object tag);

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
