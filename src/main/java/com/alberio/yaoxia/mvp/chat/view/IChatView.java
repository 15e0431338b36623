package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.FVEntity;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;

import java.util.List;

/**
 * This does not extend BaseView, unlike most views here. getOneImgSuccess, getPhotoSuccess,
 * sendQuck and sendMsgCheck have no failure counterpart. getRpInfoFaliure is the only failure
 * callback for both RpInfo successes. getLatestInProcess and getLatesInprocessFailure match
 * ChatListView's signatures, so a class implementing both needs only one of each.
 */
public interface IChatView {
    /**
     * 获取会话信息成功
     *
     * @param chatGetOne
     */
    void getOneSuccess(ChatGetOne chatGetOne);

    /**
     * 获取会话信息失败
     *
     * @param errMessage 错误信息
     */
    void getOneFailure(String errMessage);

    /**
     * 结束会话成功
     *
     * @param chatId
     */
    void finishChat(String chatId);

    /**
     * 结束会话失败
     *
     * @param errMessage 错误信息
     */
    void finishChatFailure(String errMessage);

    /**
     * 获取双方计数成功
     *
     * @param entity
     */
    void getDoubleCountSuccess(FollowAndVisitEntity entity);

    /**
     * 获取双方计数失败
     *
     * @param errMessage 错误信息
     */
    void getDoubleCountFailure(String errMessage);

    /**
     * 获取双方人员列表成功
     *
     * @param entity
     */
    void getDoubleListSuccess(List<FVEntity> entity);

    /**
     * 获取双方人员列表失败
     *
     * @param errMessage 错误信息
     */
    void getDoubleListFailure(String errMessage);

    /**
     * 获取红包总信息成功
     *
     * @param entity
     */
    void getImgRpInfoSuccess(RpInfo entity);

    /**
     * 获取扫码信息成功
     */
    void getOneImgSuccess();

    /**
     * 获取最新进行中会话成功
     *
     * @param chatGetOne 会话详情
     */
    void getLatestInProcess(ChatGetOne chatGetOne);

    /**
     * 获取最新进行中会话失败
     *
     * @param errMessage 错误信息
     */
    void getLatesInprocessFailure(String errMessage);

    /**
     * 获取家属详情成功
     *
     * @param entity
     */
    void getPairentDeatil(IncrPatient entity);

    /**
     * 获取家属详情失败
     *
     * @param errMessage 错误信息
     */
    void getPairentDetailFaiure(String errMessage);

    /**
     * 获取扫码信息失败
     *
     * @param errMessage 错误信息
     */
    void getRpInfoFaliure(String errMessage);

    /**
     * 获取扫码信息成功
     *
     * @param entity
     */
    void getRpInfoSuccess(RpInfo entity);

    /**
     * 上传头像成功
     */
    void getPhotoSuccess();


    /**
     * 发送自定义消息成功
     */
    void sendCoustomMessageSuccess();

    /**
     * 发送自定义消息失败
     *
     */
    void sendCoustomMessageFailure(String errorMsg);

    /**
     * 完成患者问答
     */
    void giveQASuccess();

    /**
     * 完成患者问答失败
     */
    void giveQAFail(String errorMsg);

    /**
     * 发送快捷方式
     */
    void sendQuck();

    /**
     * 发送护士问候语
     */
     void sendMsgCheck();
}
