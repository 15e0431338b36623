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
     * @param publiclyOrNot  协议处方类型 :1公开2非公开
     * @param callback       回调
     * @param tag            请求标识
     * @param lifecycleOwner 可指定TAG请求命名空间
     */
    void getAgrtRpTemplates(int publiclyOrNot, AbsModel.OnLoadListener<List<AgrtRpTemplate>> callback, Object tag,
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
     * @param buyLimit   购买限制 :1患者2医生
     * @param cat        类型
     * @param pageNumber 页码
     * @param disease    疾病名
     * @param callback   回调
     * @param tag        请求标识
     */
    void getAgreemt2s(int buyLimit, int cat, int pageNumber, String disease,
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
     * @param buyLimitId 购买限制id
     * @param rpDesc     协议信息
     * @param callback   回调
     * @param tag        请求标识
     */
    void addAgreemt2BuyLimit(int buyLimitId, String rpDesc,
                             AbsModel.OnLoadListener<Integer> callback, Object tag);

    /**
     * 医生方协议购买限制规则查询(包括删除和未删除)
     *
     * @param id       协议处方类型id
     * @param callback 回调
     * @param tag      请求标识
     */
    void getAgreemt2BuyLimits(int id,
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
     * @param userId     userId
     * @param status     逾期状态 :0未逾期 1老逾期 2新逾期
     * @param page       页号(从0开始)
     * @param callback   回调
     * @param tag        请求标识
     */
    void getAgreementRps(int userId, int status, int page, AbsModel.OnLoadListener<List<GoodRp>> callback, Object tag);

    /**
     * 医生手机端主界面协议显示/隐藏
     *
     * @param entityId   协议id
     * @param status     协议属性 :1在主页显示2不显示
     * @param callback   回调
     * @param tag        请求标识
     */
    void updAgreemt2MainpageShow(int entityId, int status, AbsModel.OnLoadListener callback, Object tag);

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
     * @param title      标题
     * @param type       分享类型（4001、协议处方）
     * @param wxIds     msgIds
     * @param diseaseId  病人ID
     * @param callback  回调
     * @param tag       请求标识
     */
    void shareAgreemt2(int id, final int userId, final String title, final int type, final String wxIds,
                       final int diseaseId, final AbsModel.OnLoadListener callback, final Object tag,
                       LifecycleOwner lifecycleOwner);

    /**
     * 分享ebp到公众号----系统协议处方分享到公众号
     *
     * @param id         协议处方ID
     * @param userId   用户
     * @param title      标题
     * @param type       分享类型（4001、协议处方）
     * @param wxIds     msgIds
     * @param diseaseId  病人ID
     * @param callback  回调
     * @param tag       请求标识
     */
    void shareSystemAgreedRp(int id, final int userId, final String title, final int type,
                             final String wxIds, final int diseaseId, String content, String employeeName,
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
