package com.alberio.yaoxia.mvp.home.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.home.entity.GoodRpClassify;

import java.util.List;

/**
 * 协议处方（2.0）
 */
public interface IAgreementRpModel {
    /**
     * 查询协议处方类型列表
     *
     * @param id
     * @param callback       回调
     * @param tag            请求标识
     * @param lifecycleOwner 可指定TAG请求命名空间
     */
    void getAgrtRpTemplates(int id, AbsModel.OnLoadListener<List<AgrtRpTemplate>> callback, Object tag,
                            LifecycleOwner lifecycleOwner);


    /**
     * 添加，编辑协议处方类型
     *
     * @param agrtRpTemplateList 协议处方类型列表
     * @param callback           回调
     * @param tag                请求标识
     */
    void updAgreemt2s(String agrtRpTemplateList, AbsModel.OnLoadListener callback, Object tag, LifecycleOwner lifecycleOwner);

    /**
     * 编辑协议处方销售分页查询
     *
     * @param uid
     * @param pageNo
     * @param pageSize
     * @param keywords
     * @param callback   回调
     * @param tag        请求标识
     */
    void getAgreemt2s(int uid, int pageNo, int pageSize, String keywords,
                      AbsModel.OnLoadListener<List<AgrtRp>> callback, Object tag);

    /**
     * 协议处方保存（添加）
     *
     * @param requestParamJson 请求参数（JSON）
     * @param callback         回调
     * @param tag              请求标识
     * @param lifecycleOwner   可指定TAG请求命名空间
     */
    void addAgreemt2(String requestParamJson, AbsModel.OnLoadListener<Integer> callback, Object tag,
                     LifecycleOwner lifecycleOwner);

    /**
     * 运营后台编辑协议处方--添加
     *
     * @param uid
     * @param option
     * @param callback   回调
     * @param tag        请求标识
     */
    void addAgreemt2BuyLimit(int uid, String option,
                             AbsModel.OnLoadListener<Integer> callback, Object tag);

    /**
     * 医生方协议购买限制规则查询(包括删除和未删除)
     *
     * @param uid
     * @param callback 回调
     * @param tag      请求标识
     */
    void getAgreemt2BuyLimits(int uid,
                              AbsModel.OnLoadListener<List<BuyLimitOption>> callback, Object tag);

    /**
     * 医生方协议详情
     *
     * @param id       协议id
     * @param callback 回调
     * @param tag      请求标识
     */
    void getAgreemt2ById(int id, AbsModel.OnLoadListener<RpInfo> callback, Object tag);

    /**
     * 删除协议处方
     *
     * @param userId     用户id
     * @param id         协议处方id
     * @param callback   回调
     * @param tag        请求标识
     */
    void delAgreemt2(int userId, int id, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 协议购买列表
     *
     * @param catId      userId
     * @param pageNo
     * @param pageSize
     * @param callback   回调
     * @param tag        请求标识
     */
    void getAgreementRps(int catId, int pageNo, int pageSize, AbsModel.OnLoadListener<List<GoodRp>> callback, Object tag);

    /**
     * 医生手机端主界面协议显示/隐藏
     *
     * @param uid
     * @param id
     * @param callback   回调
     * @param tag        请求标识
     */
    void updAgreemt2MainpageShow(int uid, int id, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 打开协议处方详情页时：查询协议信息
     *
     * @param id         id
     * @param callback   回调
     * @param tag        请求标识
     */
    void getAgreementRp(int id, AbsModel.OnLoadListener<AgreementRpDetail> callback, Object tag);


    /**
     * 协议处方分类查询
     *
     * @param callback   回调
     * @param tag        请求标识
     */
    void getAgreementRpCats(AbsModel.OnLoadListener<List<GoodRpClassify>> callback, Object tag);
    /**
     * 分享ebp到公众号----医生分享协议处方到公众号
     *
     * @param id         entityId 协议处方ID
     * @param userId   用户
     * @param patientids
     * @param isbatch
     * @param textMsg
     * @param is_Send
     * @param callback  回调
     * @param tag       请求标识
     */
    void shareAgreemt2(int id, final int userId, final String patientids, final int isbatch, final String textMsg,
                       final int is_Send, final AbsModel.OnLoadListener callback, final Object tag,
                       LifecycleOwner lifecycleOwner);

    /**
     * 分享ebp到公众号----系统协议处方分享到公众号
     *
     * @param id         协议处方ID
     * @param userId   用户
     * @param patientids
     * @param isbatch
     * @param textMsg
     * @param is_Send
     * @param callback  回调
     * @param tag       请求标识
     */
    void shareSystemAgreedRp(int id, final int userId, final String patientids, final int isbatch,
                             final String textMsg, final int is_Send, String shareImgSmall, String shareImg,
                             final AbsModel.OnLoadListener callback, final Object tag, LifecycleOwner lifecycleOwner);

    /**
     * 根据ID查询ebp记录
     *
     * @param id         协议处方ID
     * @param callback  回调
     * @param tag       请求标识
     */
    void getSystemAgreedRpInfo(int id, AbsModel.OnLoadListener<RpInfo> callback, Object tag);
}
