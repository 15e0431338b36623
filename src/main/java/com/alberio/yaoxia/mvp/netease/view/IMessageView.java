/*
 * Callbacks a chat screen's view implements to receive the results of requests for questionnaires,
 * patient details, taking an order, message checks, custom messages, mailing addresses and
 * agreement prescriptions. Success methods get the parsed result entity, or nothing. Failure
 * methods get a message string to show. Some successes, such as recall, have no failure
 * counterpart here.
 */
package com.alberio.yaoxia.mvp.netease.view;

import com.alberio.yaoxia.entity.CallRecordDetail;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.conv.entity.RecentCache;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;

public interface IMessageView {
    /**
     * 获取聊天的问卷
     *
     * @param info
     */
    void getRpInfoSuccess(RpInfo info);

    /**
     * 获取问卷信息的失败
     *
     * @param msg
     */
    void getRpInfoFaliure(String msg);

    /**
     * 接单
     */
    void finishChatSuccess(String msg);

    /**
     * Called after an image message passes its check; the failure variant below receives the
     * reason as text.
     */
    void imageMsgCheckedSuccess();

    void imageMsgCheckedFail(String msg);

    /**
     * 获取问卷的成功
     *
     * @param info
     */
    void getAgreedRpInfoSuccess(RpInfo info);

    /**
     * 获取问卷信息的失败
     *
     * @param msg
     */
    void getAgreedRpInfoFail(String msg);

    /**
     * 接单失败
     *
     * @param msg
     */
    void finishChatFailure(String msg);

    /**
     * Delivers the patient details as an IncrPatient; its failure counterpart follows, and
     * implementations must match both names exactly as spelled.
     */
    void getPairentDeatil(IncrPatient patient);

    void getPairentDetailFaiure(String msg);

    /**
     * 收集图文问卷成功
     */
    void getImgRpInfoSuccess(RpInfo info);

    /**
     * 获取聊天负责人
     *
     * @param result
     */
    void getLatestInProcess(ChatGetOne result);

    void getLatesInprocessFailure(String msg);

    /**
     * 备注成功
     */
    void notifySubmitImgSuccess();

    /**
     * Success and failure callbacks for the QA request; only the failure carries a message.
     */
    void giveQASuccess();

    void giveQAFail(String msg);

    /**
     * 获取专家的聊天信息
     *
     * @param cache
     */
    void getConsultCacheSuccess(RecentCache cache);

    /**
     * 获取会话药品数量的成功
     *
     * @param result
     */
    void getDiagMedicineNumSuccess(ChatBuyNum result);

    /**
     * Signals a completed recall with no payload; this interface has no recall failure callback.
     */
    void recallSuccess();

    //获取寄药地址的失败
    void getMailingAddressFail(String msg);

    // 获取寄药地址的成功
    void getMailingAddressSuccess(CallRecordDetail result);

    //保存问卷成功
    void notifySubmitFormSuccess();

    //保存问卷失败
    void notifySubmitFormFail(String msg);


    //消息校验成功
    void msgCheckedSuccess();

    //消息校验失败
    void msgCheckedFail(String msg);

    /**
     * 发送自定义消息的失败
     *
     * @param msg
     */
    void sendCoustomMessageFailure(String msg);

    /**
     * 发送自定义消息的成功
     */
    void sendCoustomMessageSuccess();

    //获取协议药方的信息
    void getAgreementRpSuccess(AgreementRpDetail rp_result);

    void getAgreementRpFail(String msg);
}
