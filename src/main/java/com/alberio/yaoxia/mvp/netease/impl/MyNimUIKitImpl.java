/*
 * Opens chat screens and makes sure custom messages can be parsed and drawn before any chat opens.
 * Every public start overload narrows down to the private start, which calls init first, so
 * registration has always happened when a chat screen appears. init registers one
 * CustomAttachParser with the message service and maps each attachment class to the view holder
 * that draws it, once per process behind a static flag. Team sessions open TeamChatActivity and
 * every other session type opens P2PChatActivity.
 */
package com.alberio.yaoxia.mvp.netease.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alberio.yaoxia.mvp.netease.session.activity.P2PChatActivity;
import com.alberio.yaoxia.mvp.netease.session.activity.TeamChatActivity;
import com.alberio.yaoxia.mvp.netease.session.extension.AgreementRpRequireAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.AgrtRpAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.ArticleAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.CallRecordAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.CouponAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.CustomAttachParser;
import com.alberio.yaoxia.mvp.netease.session.extension.CustomTipAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DiseaseDesc2Attachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DiseaseDescAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DocInCallbackFailAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DocOutCallbackFailAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DocVideoReqAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DonateAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.FollowCompleteAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.GiveQAAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryBillAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryProcessAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.PatientCallbackFailAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.PatientVideoReqAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.QuizAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.RefundAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.RemindAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.SGoodsAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.TeletextAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.TreatmentPlanAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoDiseaseDesc2Attachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoDiseaseDescAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoOverAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoRecordAttachment;
import com.alberio.yaoxia.mvp.netease.session.viewholder.*;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 打开会话的实现：单聊进 P2PChatActivity，群聊进 TeamChatActivity；
 * 并注册自定义消息的解析器和各自定义消息的展示（首次使用时）。
 */
public class MyNimUIKitImpl {

    /**
     * Set on the first init call and never reset, so the registrations below run at most once
     * while the process lives.
     */
    private static boolean initialized;

    /** Registers the custom attachment parser and the view holder of each custom message; runs once. */
    public static synchronized void init() {
        // init is synchronized, so two threads calling at once still register only once; every
        // later call, from each start or from the chat list fragment, returns here.
        if (initialized) {
            return;
        }
        // The flag is set before registering, so if a registration throws, later calls return
        // early and do not run the remaining registrations again.
        initialized = true;
        // Each view holder mapping below is keyed on an attachment class, and those attachment
        // objects are built from incoming message JSON by this parser.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(CustomTipAttachment.class, MsgViewHolderCustomTip.class);
        // GiveQAAttachment shares the tip view holder with CustomTipAttachment, so both message
        // types are drawn the same way.
        NimUIKit.registerMsgItemViewHolder(GiveQAAttachment.class, MsgViewHolderCustomTip.class);
        NimUIKit.registerMsgItemViewHolder(RefundAttachment.class, MsgViewHolderRefund.class);
        NimUIKit.registerMsgItemViewHolder(InquiryProcessAttachment.class, MsgViewHolderInquiryProcess.class);
        // InquiryProcess, TreatmentPlan, DiseaseDesc-style and VideoDiseaseDesc-style attachments
        // may carry the same payload type, yet each class gets its own view holder, so the class
        // alone decides how the message looks.
        NimUIKit.registerMsgItemViewHolder(TreatmentPlanAttachment.class, MsgViewHolderTreatmentPlan.class);
        NimUIKit.registerMsgItemViewHolder(InquiryBillAttachment.class, MsgViewHolderInquiryBill.class);
        NimUIKit.registerMsgItemViewHolder(DiseaseDesc2Attachment.class, MsgViewHolderDiseaseDesc2.class);
        NimUIKit.registerMsgItemViewHolder(DiseaseDescAttachment.class, MsgViewHolderDiseaseDesc.class);
        NimUIKit.registerMsgItemViewHolder(FollowCompleteAttachment.class, MsgViewHolderFollowComplete.class);
        NimUIKit.registerMsgItemViewHolder(QuizAttachment.class, MsgViewHolderQuiz.class);
        NimUIKit.registerMsgItemViewHolder(DonateAttachment.class, MsgViewHolderDonate.class);
        NimUIKit.registerMsgItemViewHolder(RemindAttachment.class, MsgViewHolderRemind.class);
        NimUIKit.registerMsgItemViewHolder(ArticleAttachment.class, MsgViewHolderArticle.class);
        NimUIKit.registerMsgItemViewHolder(CallRecordAttachment.class, MsgViewHolderCallRecord.class);
        NimUIKit.registerMsgItemViewHolder(VideoRecordAttachment.class, MsgViewHolderVideoRecord.class);
        NimUIKit.registerMsgItemViewHolder(AgreementRpRequireAttachment.class, MsgViewHolderAgreementRpRequire.class);
        NimUIKit.registerMsgItemViewHolder(SGoodsAttachment.class, MsgViewHolderSGoods.class);
        NimUIKit.registerMsgItemViewHolder(VideoDiseaseDescAttachment.class, MsgViewHolderVideoDiseaseDesc.class);
        NimUIKit.registerMsgItemViewHolder(VideoDiseaseDesc2Attachment.class, MsgViewHolderVideoDiseaseDesc2.class);
        NimUIKit.registerMsgItemViewHolder(VideoOverAttachment.class, MsgViewHolderVideoOver.class);
        NimUIKit.registerMsgItemViewHolder(DocInCallbackFailAttachment.class, MsgViewHolderDocInVideoCallbackFail.class);
        NimUIKit.registerMsgItemViewHolder(DocOutCallbackFailAttachment.class, MsgViewHolderDocOutVideoCallbackFail.class);
        NimUIKit.registerMsgItemViewHolder(PatientCallbackFailAttachment.class, MsgViewHolderPatVideoCallbackFail.class);
        NimUIKit.registerMsgItemViewHolder(DocVideoReqAttachment.class, MsgViewHolderVideoDocReq.class);
        NimUIKit.registerMsgItemViewHolder(PatientVideoReqAttachment.class, MsgViewHolderVideoPatientReq.class);
        NimUIKit.registerMsgItemViewHolder(AgrtRpAttachment.class, MsgViewHolderAgrtRp.class);
        NimUIKit.registerMsgItemViewHolder(TeletextAttachment.class, MsgViewHolderTeletext.class);
        NimUIKit.registerMsgItemViewHolder(CouponAttachment.class, MsgViewHolderCoupon.class);
    }

    /**
     * Each overload fills in one more default as null; for example startP2PSession(ctx, "a")
     * becomes startP2PSession(ctx, "a", null), then startChatting(ctx, "a", P2P, null, null), then
     * a null back-to class, then start with a null bundle, ending in P2PChatActivity.
     */
    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null);
    }

    /**
     * anchor is a message handed through to the chat screen unchanged; the one-argument form
     * passes null.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        startChatting(context, account, SessionTypeEnum.P2P, null, anchor);
    }

    /**
     * Team overloads mirror the P2P ones, adding a customization parameter that those lack.
     */
    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        startTeamSession(context, tid, null, anchor);
    }

    /**
     * The P2P overloads always pass a null customization; only this path and startChatting let a
     * caller supply one.
     */
    public static void startTeamSession(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, tid, SessionTypeEnum.Team, customization, anchor);
    }

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, id, sessionType, customization, null, anchor);
    }

    /**
     * backToClass reaches only team chats: start drops it when the session type is not Team.
     */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        start(context, id, sessionType, customization, backToClass, anchor, null);
    }

    /** Opens a chat carrying the caller's extras in bundle (handed to the chat screen as "custom_bundle"). */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, Bundle bundle) {
        // On this path the customization, back-to class and anchor are all null; only the bundle
        // is supplied.
        start(context, id, sessionType, null, null, null, bundle);
    }

    /**
     * Same as startChatting with a bundle, with the type fixed to P2P; startTeamActivity below
     * fixes it to Team.
     */
    public static void startP2PActivity(Context context, String id, Bundle bundle) {
        startChatting(context, id, SessionTypeEnum.P2P, bundle);
    }

    public static void startTeamActivity(Context context, String id, Bundle bundle) {
        startChatting(context, id, SessionTypeEnum.Team, bundle);
    }

    /**
     * Single exit of every public start method, so every caller gets init before a chat screen
     * opens.
     */
    private static void start(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization,
                              Class<? extends Activity> backToClass, IMMessage anchor, Bundle bundle) {
        // Cheap after the first call because the flag returns at once.
        init();
        // Only Team goes to the team screen; P2P and any other SessionTypeEnum value, including
        // null, take the else branch.
        if (sessionType == SessionTypeEnum.Team) {
            TeamChatActivity.start(context, id, customization, backToClass, anchor, bundle);
        } else {
            // P2PChatActivity.start takes no back-to class, so any backToClass given is discarded
            // here.
            P2PChatActivity.start(context, id, customization, anchor, bundle);
        }
    }
}
