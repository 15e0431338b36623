/*
 * Runs the chat screen for one patient session on top of the UIKit message fragment. It works out
 * who the patient is from the session, tracks the id of the current consultation, checks outgoing
 * messages with the server before sending them, and opens detail screens when a custom message
 * card is tapped. Control enters through onActivityCreated, then initData, then parseTid, which
 * fills patientUid, pid2 and pentity. Presenter requests made with those ids come back through the
 * IMessageView callbacks. Those callbacks update crid, chatGetOne and the host activity. Text and
 * image messages wait in two queues, and only a successful check callback hands them to the NIM
 * MsgService.
 */
package com.alberio.yaoxia.mvp.netease.session.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.widget.NimMessageLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.alberio.common.util.xxpermissions.XXPermissionHelper;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.app.utils.NimUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.CallRecordDetail;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.entity.CustomDonate;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.chat.activity.DonateDetailActivity;
import com.alberio.yaoxia.mvp.chat.activity.FormActivity;
import com.alberio.yaoxia.mvp.chat.activity.RefundDetailActivity;
import com.alberio.yaoxia.mvp.chat.entity.CustomAgreementRpRequire;
import com.alberio.yaoxia.mvp.chat.entity.CustomArticle;
import com.alberio.yaoxia.mvp.chat.entity.CustomCallRecord;
import com.alberio.yaoxia.mvp.chat.entity.CustomSGoods;
import com.alberio.yaoxia.mvp.chat.entity.CustomTeletext;
import com.alberio.yaoxia.mvp.chat.entity.CustomVideoCall;
import com.alberio.yaoxia.mvp.chat.entity.CustomVideoRecord;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.TipOffActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoPlaybackActivity;
import com.alberio.yaoxia.mvp.conv.CallVisitRecordActivity;
import com.alberio.yaoxia.mvp.conv.MakingCallsActivity;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.conv.entity.RecentCache;
import com.alberio.yaoxia.mvp.doctor.OrderDetailActivity;
import com.alberio.yaoxia.mvp.doctor.PaizhaoRpInfoDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.home.AgreementDianZiActivity;
import com.alberio.yaoxia.mvp.home.GoodRpActivity;
import com.alberio.yaoxia.mvp.home.agreement.AgrtRpDianziActivity;
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDetailActivity;
import com.alberio.yaoxia.mvp.home.article.LibraryArticleDetailActivity;
import com.alberio.yaoxia.mvp.home.article.LinkArticleDetailActivity;
import com.alberio.yaoxia.mvp.home.article.OriginalArticleDetailActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.form.Form3UserDetailActivity;
import com.alberio.yaoxia.mvp.home.form.NewFormDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.kaifang.FollowAndVisitDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.PaizhaoActivity;
import com.alberio.yaoxia.mvp.netease.RecentUtil;
import com.alberio.yaoxia.mvp.netease.presenter.MessagePresenter;
import com.alberio.yaoxia.mvp.netease.session.actions.AgrtRpAction;
import com.alberio.yaoxia.mvp.netease.session.actions.ArticleAction;
import com.alberio.yaoxia.mvp.netease.session.actions.CallPhoneAction;
import com.alberio.yaoxia.mvp.netease.session.actions.CouponAction;
import com.alberio.yaoxia.mvp.netease.session.actions.FastReplyAction;
import com.alberio.yaoxia.mvp.netease.session.actions.FinishConsultAction;
import com.alberio.yaoxia.mvp.netease.session.actions.FoldOrUnFoldAction;
import com.alberio.yaoxia.mvp.netease.session.actions.FreeToAskQuestionsAction;
import com.alberio.yaoxia.mvp.netease.session.actions.HealthMallAction;
import com.alberio.yaoxia.mvp.netease.session.actions.OnlineKfAction;
import com.alberio.yaoxia.mvp.netease.session.actions.RefundAction;
import com.alberio.yaoxia.mvp.netease.session.actions.SendInquiryBillAction;
import com.alberio.yaoxia.mvp.netease.session.actions.SendPhotoAction;
import com.alberio.yaoxia.mvp.netease.session.actions.TakePartyToUploadAction;
import com.alberio.yaoxia.mvp.netease.session.actions.TipOffAction;
import com.alberio.yaoxia.mvp.netease.session.actions.VideoCallAction;
import com.alberio.yaoxia.mvp.netease.session.activity.P2PChatActivity;
import com.alberio.yaoxia.mvp.netease.session.activity.TeamChatActivity;
import com.alberio.yaoxia.mvp.netease.session.activity.VideoMeetingActivity;
import com.alberio.yaoxia.mvp.netease.session.extension.AgreementRpRequireAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.ArticleAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.CallRecordAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DiseaseDescAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.DonateAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.FollowCompleteAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.PatientCallbackFailAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.PatientVideoReqAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.RefundAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.SGoodsAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.TeletextAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.TreatmentPlanAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoDiseaseDesc2Attachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoDiseaseDescAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.VideoRecordAttachment;
import com.alberio.yaoxia.mvp.netease.view.IMessageView;
import com.alberio.yaoxia.mvp.shopping.ShareMallGoodsActivity;
import com.alberio.yaoxia.mvp.shopping.ShoppingGoodsDetailActivity;
import com.alberio.yaoxia.ui.coupon.activity.GiveCouponActivity;
import com.alberio.yaoxia.ui.form.activity.FormTemplateDetailActivity;
import com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.LoadingFragmentDialog;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.ToastHelper;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;
import com.alberio.yaoxia.widget.dialog.ReFoundTipDialog;
import com.alberio.yaoxia.widget.dialog.RefundReasonDialog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MessagePresenter delivers every result back through this class's IMessageView callbacks. Almost
 * every callback calls getActivity() directly, so it expects the fragment to still be attached to
 * a P2PChatActivity or TeamChatActivity when the result arrives.
 */
public class MyMessageFragment extends MessageFragment implements IMessageView {

    /**
     * Created in onCreate, so it is null before that point. Every later network request in this
     * class goes through it.
     */
    public MessagePresenter presenter;

    /**
     * The base class calls this to build the action panel, and the actions appear in the order
     * they are added here. This method is also the only place that reads isMedicine from the
     * arguments, so kfOnline depends on it having run first.
     */
    @Override
    protected List<BaseAction> getActionList() {
        // getArguments() must not be null here. A fragment created without arguments throws a
        // NullPointerException before any action is built.
        Bundle arg = getArguments().getBundle("custom_bundle");
        if (arg != null) {
            // If the nested bundle or the "medicine" key is missing, the value stays at its
            // default of 0, which selects the online_kf label below.
            isMedicine = arg.getInt("medicine", 0);
        }
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new CallPhoneAction());
        // Only the label of the same OnlineKfAction changes: 0 gives online_kf and any other value
        // gives go_on_kf. kfOnline later uses the same flag to choose between opening a screen and
        // closing the chat.
        if (isMedicine == 0) {
            actions.add(new OnlineKfAction(R.drawable.icon_zxkf, R.string.online_kf));
        } else {
            actions.add(new OnlineKfAction(R.drawable.icon_zxkf, R.string.go_on_kf));
        }
        actions.add(new TakePartyToUploadAction());
        actions.add(new FoldOrUnFoldAction());
        actions.add(new SendInquiryBillAction());
        actions.add(new FinishConsultAction());
        actions.add(new RefundAction());
        actions.add(new FreeToAskQuestionsAction());
        actions.add(new SendPhotoAction());
        actions.add(new VideoCallAction());
        actions.add(new CouponAction());
        actions.add(new ArticleAction());
        actions.add(new HealthMallAction());
        actions.add(new FastReplyAction());
        // The agreed-prescription action appears only while the stored preference flag is on. When
        // it is off, TipOffAction sits directly after FastReplyAction.
        if (SpUtil.getIsShowAgreedRpFunc()) {
            actions.add(new AgrtRpAction());
        }
        actions.add(new TipOffAction());
        // Actions supplied by the session customization always come after the built-in ones.
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        return actions;
    }

    /**
     * Request code used each time VideoMeetingActivity is started for a result. onActivityResult
     * reacts only when both this code and RESULT_CHANNEL_JOINED are seen together.
     */
    private static final int REQUEST_VIDEO_CALL = 1021;


    /**
     * Result code that onActivityResult expects from the video meeting screen before it hides the
     * incoming-message prompt and scrolls the list to the bottom.
     */
    public static final int RESULT_CHANNEL_JOINED = 1011;
    private String mTitle;
    private IncrPatient pentity;
    /**
     * A value of 0 means the patient is not resolved yet. parseTid falls back to
     * UserInfoHelper.generatePatientId while it is still 0.
     */
    private int patientUid = 0;
    /**
     * Logged-in user id, read in onActivityCreated. It is sent with almost every presenter
     * request, and the refund-detail click returns early while it is 0.
     */
    private int uid = 0;
    /**
     * Image messages waiting to be sent. The head is the message currently being sent; it is
     * removed only after the SDK reports success, and then the next head is sent.
     */
    private Queue<IMMessage> messageQueue = new LinkedList<>();
    /**
     * -1 means the consultation is not known yet, and sendMessage refuses to send. 0 means there
     * is no active consultation. A positive value is the id of the active consultation and is
     * passed to the check, finish and notify requests.
     */
    private int crid = -1;
    /**
     * Copied from ChatGetOne.getState() in getLatestInProcess. The values 2 and -1 are treated
     * there as "no consultation in progress".
     */
    private int state = -1;//当前咨询的状态
    private int form_state = -1;
    private PatientSqliteService sqliteService;
    /**
     * Non-image messages waiting for the text check. msgCheckedSuccess sends the head and
     * msgCheckedFail drops it, so each check result must match exactly one earlier offer.
     */
    private Queue<IMMessage> preMessageQueue = new LinkedList<>();
    /**
     * Set by refund() so that the next getLatestInProcess result, or its failure, opens the refund
     * dialogs instead of only updating crid. Every path that handles that result clears it again.
     */
    private boolean isRefund = false;

    /**
     * A single loading dialog shared by every request started from a click. Each matching success
     * or failure callback dismisses it.
     */
    private LoadingFragmentDialog loadingDialog;

    /**
     * Second patient identifier. It always travels with patientUid in presenter calls and in
     * intents, and parseTid fills it either from the team lookup or from the generatePatientId
     * fallback.
     */
    private int pid2 = 0;

    private CustomAgreementRpRequire customAgreementRpRequire;

    /**
     * Looked up once in initData and may stay null when the session has no recent-contact record.
     * In that case refreshCrid skips the replyTime update.
     */
    private RecentContact recentContact = null;

    /**
     * Latest consultation result, set on every getLatestInProcess call and cleared on failure.
     * callPhone, callVideo and the video-callback clicks use its id only when state and form_state
     * are both 1; otherwise they pass crid 0.
     */
    private ChatGetOne chatGetOne;

    /**
     * The presenter is created and attached here, before onActivityCreated fires its first
     * request. The EventBus registration is undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MessagePresenter(this);
        presenter.setTag(this);
        presenter.attach(this);

        loadingDialog = new LoadingFragmentDialog();
        EventBus.getDefault().register(this);
    }

    /**
     * Called from the fold action. It shows or hides the action panel through the base class's
     * inputPanel.
     */
    @Override
    public void foldOrUnFoldMenu() {
        inputPanel.toggleActionPanelLayout();
    }

    /**
     * The uid can only be read once an Activity exists, and it must be set before initData,
     * because the first presenter requests include it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        uid = App.getInstance().getUserInfo(getActivity()).getUid();

        initData();
    }

    /**
     * sqliteService must exist before parseTid, because parseTid queries it. The network requests
     * must come after parseTid, because they need patientUid and pid2. Until getLatestInProcess
     * answers, crid stays -1 and sending is blocked.
     */
    private void initData() {
        Mlog.e("MyMessageFragment==========" + sessionId);
        sqliteService = new PatientSqliteService();
        parseTid();
        if (NetWorkUtils.isConnected(getActivity())) {
            // The two requests run independently. The consultation result sets crid and
            // chatGetOne, and the count result goes to getDiagMedicineNumSuccess, which forwards
            // it to the host activity.
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
            presenter.getDiagMedicineNum(uid, patientUid, pid2);
        } else {
            Tip.tiplong(getActivity(), "网络异常!");
        }
        // Restores the unsent draft that is kept in the recent contact's extension map under the
        // "draft" key. The value is cast to String.
        recentContact = NIMClient.getService(MsgService.class).queryRecentContact(sessionId, sessionType);
        if (recentContact != null) {
            inputPanel.setRecentContact(recentContact);
            Map<String, Object> map = recentContact.getExtension();
            if (map != null) {
                inputPanel.setMessageEditText((String) map.get("draft"));
            }
        }
        // Starts a patient data sync, passing the text to show if it fails.
        startDownloadPatientService();// 获取患者信息
    }

    /**
     * Sets patientUid, pid2 and pentity in three steps. First the session type chooses the source:
     * a P2P session id is parsed, and a team session is looked up in the local database. If
     * patientUid is still 0 after that, both ids come from generatePatientId. Finally the entity
     * is looked up by those ids when the team lookup did not already find it.
     */
    private void parseTid() {
        if (sessionType == SessionTypeEnum.P2P) {
            patientUid = MyStringUtils.parseTid(sessionId);
        } else if (sessionType == SessionTypeEnum.Team) {
            pentity = sqliteService.queryPatientByImTid(sessionId);
            if (pentity != null) {
                patientUid = pentity.getPatient_uid();
                pid2 = pentity.getPid2();
            }
        }

        // Both ids are overwritten together from the pair returned by generatePatientId: index 0
        // is patientUid and index 1 is pid2. A P2P parse that yields 0 therefore also replaces the
        // pid2 default.
        if (patientUid == 0) {
            int tids[] = UserInfoHelper.generatePatientId(sessionId, sessionType);
            patientUid = tids[0];
            pid2 = tids[1];
        }
        // A P2P session always reaches this lookup, because only the team branch can have set
        // pentity already.
        if (pentity == null) {
            pentity = sqliteService.queryIdByPatient(patientUid, pid2);
        }
        if (pentity != null) {
            mTitle = pentity.getName();
            // The title is pushed only when the name is non-empty. The cast depends on which of
            // the two chat activities hosts the fragment.
            if (getActivity() instanceof P2PChatActivity) {
                if (!MyStringUtils.isEmptyString(mTitle)) {
                    ((P2PChatActivity) getActivity()).setTitle(mTitle);
                }
            } else if (getActivity() instanceof TeamChatActivity) {
                if (!MyStringUtils.isEmptyString(mTitle)) {
                    ((TeamChatActivity) getActivity()).setTitle(mTitle);
                }
            }

            if (getActivity() instanceof P2PChatActivity) {
                ((P2PChatActivity) getActivity()).setRecentCache(pentity);
            } else if (getActivity() instanceof TeamChatActivity) {
                ((TeamChatActivity) getActivity()).setRecentCache(pentity);
            }
            // A patient with blackstate 1 closes the screen. initData still continues with its
            // network requests after parseTid returns.
            if (pentity.getBlackstate() == 1) {
                Tip.tipshort(getActivity(), "暂不可见该患者");
                getActivity().finish();
            }
        }
    }

    /**
     * Dismisses the end-consultation dialog if one was built, then undoes the EventBus
     * registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (giveInquiryQuizDialog != null && giveInquiryQuizDialog.isShowing()) {
            giveInquiryQuizDialog.dismiss();
            giveInquiryQuizDialog.show();
        }

        if (refundReasonDialog != null && refundReasonDialog.isShowing()) {
            refundReasonDialog.dismiss();
            refundReasonDialog.show();
        }
    }

    /**
     * Holds the last dialog built, so showGiveInquiryQuizDialog can close it before replacing it
     * and onPause can check whether it is showing.
     */
    private GiveInquiryQuizDialog giveInquiryQuizDialog;

    /**
     * Builds a new dialog every time, after closing one that is still showing. On confirm, 11 or
     * more is rejected with a tip and the dialog stays open; 10 shows the loading dialog, sends
     * giveQA and closes the dialog. giveQASuccess or giveQAFail later dismisses the loading
     * dialog.
     */
    private void showGiveInquiryQuizDialog() {
        if (giveInquiryQuizDialog != null && giveInquiryQuizDialog.isShowing()) {
            giveInquiryQuizDialog.dismiss();
        }

        giveInquiryQuizDialog = new GiveInquiryQuizDialog(getActivity());
        giveInquiryQuizDialog.setGiveInquiryQuizListener(new GiveInquiryQuizDialog.GiveInquiryQuizListener() {
            @Override
            public void onConfirm(int num) {
                if (num > 10) {
                    Tip.tipshort(getActivity(), "赠送提问不能超过10次");
                } else {
                    loadingDialog.show(getActivity().getFragmentManager(), "");
                    presenter.giveQA(uid, patientUid, pid2, num);
                    giveInquiryQuizDialog.dismiss();
                }
            }
        });
        giveInquiryQuizDialog.show();
    }

    private RefundReasonDialog refundReasonDialog;

    /**
     * After a refund reason is submitted, crid becomes 0 and patient data is synced again. crid 0
     * means no active consultation, but sendMessage still accepts it because it only blocks
     * negative values.
     */
    private void showRefundReasonDialog() {
        if (refundReasonDialog != null && refundReasonDialog.isShowing()) {
            refundReasonDialog.dismiss();
        }
        // The dialog receives the user and patient ids itself, since the refund request is made
        // from inside it.
        refundReasonDialog = new RefundReasonDialog(getActivity(), uid, "" + patientUid, pid2);
        refundReasonDialog.setOnRefundReasonListener(() -> {
            crid = 0;
            DocDataSyncKt.syncPatients("患者信息更新失败，请稍后重新进入患者页面");
        });
        refundReasonDialog.show();
    }

    private ReFoundTipDialog reFoundTipDialog;

    /**
     * Shown by getLatestInProcess when the active consultation has form_state 0. Confirming goes
     * on to the refund reason dialog; cancelling only closes this one.
     */
    private void showRefundTipDialog() {
        if (reFoundTipDialog != null && reFoundTipDialog.isShowing()) {
            reFoundTipDialog.dismiss();
        }
        reFoundTipDialog = new ReFoundTipDialog(getActivity(), "", "患者未提交病症描述，是否确认退款？", "否", "是");
        reFoundTipDialog.setOnTipListener(new ReFoundTipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                reFoundTipDialog.dismiss();
                showRefundReasonDialog();
            }

            @Override
            public void onCancel() {
                reFoundTipDialog.dismiss();
            }
        });
        reFoundTipDialog.show();
    }

    /**
     * Sends one image at a time. On success the sent head is removed and the new head is sent, so
     * a queue of [a, b, c] goes out as a, then b, then c. If a send does not succeed, its message
     * stays at the head and nothing after it is sent by this chain.
     */
    private void sendMultiMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {

            @Override
            public void onSuccess(Void param) {
                // The list panel is told about each message only after the SDK reports success,
                // unlike sendSingleMessage, which updates the panel straight away.
                messageListPanel.onMsgSend(message);
                messageQueue.poll();
                if (!messageQueue.isEmpty()) {
                    sendMultiMessage(messageQueue.element());
                }
                // lastTime is the time of the latest message passed to sendMessage, not
                // necessarily this one. It is pushed to the host as the quiz time and saved in the
                // local patient row as the reply time.
                String lastReplyTime = DateUtils.long2Str(lastTime);
                if (getActivity() instanceof P2PChatActivity) {
                    ((P2PChatActivity) getActivity()).setQuiz(lastTime);
                } else if (getActivity() instanceof TeamChatActivity) {
                    ((TeamChatActivity) getActivity()).setQuiz(lastTime);
                }
                sqliteService.updateReplyTime(patientUid, pid2, lastReplyTime);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * The SDK call is made first. The list panel is then updated and the head of preMessageQueue
     * removed immediately, without waiting for the result; the success callback only records the
     * reply time.
     */
    private void sendSingleMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {

            @Override
            public void onSuccess(Void param) {
                String lastReplyTime = DateUtils.long2Str(lastTime);
                if (getActivity() instanceof P2PChatActivity) {
                    ((P2PChatActivity) getActivity()).setQuiz(lastTime);
                } else if (getActivity() instanceof TeamChatActivity) {
                    ((TeamChatActivity) getActivity()).setQuiz(lastTime);
                }
                sqliteService.updateReplyTime(patientUid, pid2, lastReplyTime);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        messageListPanel.onMsgSend(message);
        // msgCheckedSuccess always passes the head of preMessageQueue, so this poll removes the
        // same message that was just sent.
        preMessageQueue.poll();
    }

    /**
     * The time of the last image check that was allowed through, used by isRequest to space out
     * check requests.
     */
    private long exitTime = 0;

    /**
     * Lets at most one image check through per second. With exitTime at 0, a call at 5000 ms
     * returns true and stores 5000. A call at 5600 ms returns false, and one at 6001 ms returns
     * true.
     */
    private boolean isRequest() {
        if (System.currentTimeMillis() - exitTime > 1 * 1000) {
            exitTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    /**
     * After the base class has handled the incoming batch, each message goes through refreshCrid.
     * An empty or null batch does nothing further.
     */
    @Override
    protected void onMessageIncoming(List<IMMessage> messages) {
        super.onMessageIncoming(messages);
        if (messages == null || messages.isEmpty())
            return;
        for (IMMessage message : messages) {
            refreshCrid(message);
        }
    }

    /**
     * Every message, custom or not, first triggers a patient detail refresh. A custom
     * InquiryAttachment then updates crid according to its type string, and an outgoing message
     * also advances the recent contact's replyTime.
     */
    private void refreshCrid(IMMessage message) {
        presenter.getPairentDeatil(patientUid, pid2, uid);
        if (MsgTypeEnum.custom == message.getMsgType()) {
            if (message.getAttachment() == null) {
                return;
            }
            if (!(message.getAttachment() instanceof InquiryAttachment)) {
                return;
            }
            InquiryAttachment attachment = (InquiryAttachment) message.getAttachment();
            String serviceType = attachment.getType();
            // A crid string that is missing or not numeric becomes whatever CommonUtil.convertInt
            // returns for it. The value is only used by the branches that take crid from the
            // message.
            int mcrid = CommonUtil.convertInt(attachment.getCrid());
            // These types start or describe a consultation, so crid is taken from the message and
            // the latest consultation is fetched again to confirm it. PatientSubmitForm is
            // included only when it carries a positive crid; with 0 it falls through to the final
            // else branch.
            if ("BEGIN".equals(serviceType) || "DISEASE_DESC".equals(serviceType) || "FORM4".equals(serviceType)
                    || "DISEASE_DESC_VIDEO_Consultation".equals(serviceType)
                    || ("PatientSubmitForm".equals(serviceType) && mcrid > 0)) {
                crid = mcrid;
                if (NetWorkUtils.isConnected(getActivity())) {
                    presenter.getLatestInProcess(patientUid + "", pid2, uid);
                } else {
                    Tip.tiplong(getActivity(), "网络异常!");
                }
                startDownloadPatientService();// 更新患者信息
            } else if ("DOCTOR_REFUND_END".equals(serviceType)) {
                crid = 0;
                getLatestInProcess(null);
                if (getActivity() instanceof P2PChatActivity) {
                    ((P2PChatActivity) getActivity()).setQuiz(message.getTime());
                } else if (getActivity() instanceof TeamChatActivity) {
                    ((TeamChatActivity) getActivity()).setQuiz(message.getTime());
                }
                // The message's own timestamp, not lastTime, becomes the stored reply time.
                String lastReplyTime = DateUtils.long2Str(message.getTime());
                sqliteService.updateReplyTime(patientUid, pid2, lastReplyTime);
            } else if ("END".equals(serviceType) || "Doctor_Video_Over".equals(serviceType)) {
                crid = 0;
                getLatestInProcess(null);
                if (getActivity() instanceof P2PChatActivity) {
                    ((P2PChatActivity) getActivity()).setQuiz(message.getTime());
                } else if (getActivity() instanceof TeamChatActivity) {
                    ((TeamChatActivity) getActivity()).setQuiz(message.getTime());
                }
                String lastReplyTime = DateUtils.long2Str(message.getTime());
                sqliteService.updateReplyTime(patientUid, pid2, lastReplyTime);
            } else if ("APPEAL".equals(serviceType)) {
                crid = mcrid;
            } else if ("QA_USE".equals(serviceType)) {
                startDownloadPatientService();// 更新患者信息
            } else {
                if (NetWorkUtils.isConnected(getActivity())) {
                    presenter.getLatestInProcess(patientUid + "", pid2, uid);
                } else {
                    Tip.tiplong(getActivity(), "网络异常!");
                }
            }
        }

        // replyTime only ever moves forward. If the stored value is older than this outgoing
        // message, it is replaced with the message time; a newer stored value is kept.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            if (recentContact != null) {
                long replyTime = DateUtils.toDateLong((String) RecentUtil.getExtensionByKey(recentContact, "replyTime", ""));
                if (replyTime < message.getTime()) {
                    RecentUtil.putExtension(recentContact, "replyTime", DateUtils.long2Str(message.getTime()));
                }
            }
        }
    }

    /**
     * Returns null until parseTid, a patient detail result or a REFRESH_CHAT_LIST event has filled
     * the entity.
     */
    public IncrPatient getPentity() {
        return pentity;
    }

    /**
     * The message chosen for withdrawal in the long-click dialog. recallSuccess marks it once the
     * server confirms the withdrawal.
     */
    private IMMessage toMessage;
    private long lastTime;
    private int isMedicine = 0;

    /**
     * Returns false only when offline or when crid is still -1. Every other path returns true,
     * even when isAllowSendMessage refuses the message. Messages are only queued and checked here;
     * the SDK send happens later in the check callbacks.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (!NetWorkUtils.isConnected(getActivity())) {
            Tip.tiplong(getActivity(), "网络异常!");
            return false;
        }
        if (crid < 0) {
            Tip.tiplong(getActivity(), "未能获取到最近问诊信息，请退出重试。");
            return false;
        }
        if (isAllowSendMessage(message)) {
            NimMessageLog.print(message);
            lastTime = message.getTime();
            // The environment tag comes from the build flag: "prod" for release builds and "dev"
            // otherwise.
            message.setEnv(App.ISRELEAE ? "prod" : "dev");
            if (message.getMsgType() == MsgTypeEnum.image) {
                // A throttled image is only queued, with no check of its own. It goes out in the
                // same sendMultiMessage chain once a later image check succeeds, or is discarded
                // if that check fails.
                messageQueue.offer(message);
                if (isRequest()) {
                    presenter.sendImageMsgCheck(uid, crid, patientUid, pid2, "image", "");
                } else {
                    if (aitManager != null) {
                        aitManager.reset();
                    }
                    return true;
                }
            } else {
                // Non-image messages are queued and checked one by one. An empty or null content
                // is sent to the check as an empty string.
                preMessageQueue.offer(message);
                presenter.sendMsgCheck(uid, crid, patientUid, pid2, "text", MyStringUtils.isEmptyString(message.getContent()) ? "" : message.getContent());
            }
            if (aitManager != null) {
                aitManager.reset();
            }
        }
        return true;
    }

    /**
     * Only custom messages whose attachment is an InquiryAttachment are handled, and the type
     * string chooses the target screen. The local crid taken from the attachment shadows the
     * field, so every intent below carries the card's own consultation id.
     */
    @Override
    public void onItemChildClick(View view, int position, IMMessage item) {
        if (item.getMsgType() != MsgTypeEnum.custom) {
            return;
        }
        InquiryAttachment attachment = null;
        if (item.getAttachment() instanceof InquiryAttachment) {
            attachment = (InquiryAttachment) item.getAttachment();
        }
        if (attachment == null) {
            return;
        }
        String serviceType = attachment.getType();
        int formId = CommonUtil.convertInt(attachment.getForm_id());
        int crid = CommonUtil.convertInt(attachment.getCrid());
        int prid = CommonUtil.convertInt(attachment.getPtid());
        Intent intent;
        // A null type string would make this switch throw, since switching on a String calls
        // hashCode.
        switch (serviceType) {
            // A form template card opens only with a positive consultation id and a known patient,
            // and formid is always 0 here.
            case "FORM":
                //问诊单  模板
                if (crid > 0) {
                    intent = new Intent(getActivity(), FormActivity.class);

                    intent.putExtra("formid", 0);  //问诊单 formid
                    intent.putExtra("crid", crid);  //咨询 ID
                    if (pentity != null) {
                        intent.putExtra("paitent_name", pentity.getName());
                        intent.putExtra("parient_id", patientUid);
                        getActivity().startActivity(intent);
                    } else {
                        ToastHelper.showToastShort(getActivity(), "当前患者不存在！");
                    }
                } else {
                    Tip.tiplong(getActivity(), "问诊单不存在！");
                }
                break;
            // No checks here: the consultation detail screen opens even when the ids are 0.
            case "FORM4":
                intent = new Intent(getActivity(), ConsultationDetailActivity.class);
                intent.putExtra("patient_id", patientUid);
                intent.putExtra("pid2", pid2);
                intent.putExtra("crid", crid);
                intent.putExtra("form_id", formId);
                startActivity(intent);
                break;
            // A form card with a positive form id; "Form" set to 2 marks it for FormActivity.
            case "FORM2":
                //问诊单
                if (formId > 0) {
                    intent = new Intent(getActivity(), FormActivity.class);

                    intent.putExtra("formid", formId);  //问诊单 formid
                    intent.putExtra("crid", crid);  //咨询 ID
                    intent.putExtra("Form", 2);//2表示问诊单
                    if (pentity != null) {
                        intent.putExtra("parient_id", patientUid);
                        getActivity().startActivity(intent);
                    } else {
                        ToastHelper.showToastShort(getActivity(), "当前患者不存在!");
                    }
                } else {
                    Tip.tiplong(getActivity(), "问诊单不存在");
                }
                break;
            // The newer form layout opens only with a positive form id and a known patient.
            case "FORM3":
                //新版问诊单
                if (formId > 0) {
                    intent = new Intent(getActivity(), Form3UserDetailActivity.class);
                    intent.putExtra("formid", formId);  //问诊单 formid
                    intent.putExtra("crid", crid);  //咨询 ID

                    if (pentity != null) {
                        intent.putExtra("parient_id", patientUid);
                        getActivity().startActivity(intent);
                    } else {
                        ToastHelper.showToastShort(getActivity(), "当前患者不存在!");
                    }
                } else {
                    Tip.tiplong(getActivity(), "问诊单不存在");
                }
                break;
            // A submitted form opens the consultation detail screen and needs only a positive form
            // id.
            case "PatientSubmitForm":
                if (formId > 0) {
                    intent = new Intent(getActivity(), ConsultationDetailActivity.class);
                    intent.putExtra("form_id", formId);
                    intent.putExtra("crid", crid);
                    intent.putExtra("patient_id", patientUid);
                    intent.putExtra("pid2", pid2);
                    getActivity().startActivity(intent);
                } else {
                    Tip.tiplong(getActivity(), "问诊单不存在");
                }
                break;
            // Both plan types fetch the prescription first. getRpInfoSuccess then picks the
            // screen, and either callback closes the loading dialog.
            case "TREATMENT_PLAN":
            case "TREATMENT_PLAN2":
                loadingDialog.show(getActivity().getFragmentManager(), "");
                presenter.getRpInfo(uid, prid);
                break;
            // A prescription under review goes through getImgRpInfo, whose success callback either
            // shows a status tip or opens a screen.
            case "RP_VERIFING":
                loadingDialog.show(getActivity().getFragmentManager(), "");
                presenter.getImgRpInfo(uid, prid);
                break;
            // chat 2 is the value this card passes to NewFormDetailActivity.
            case "FORM3_FILL":
                //被填完问诊单
                if (formId > 0) {
                    intent = new Intent(getActivity(), NewFormDetailActivity.class);
                    intent.putExtra("form_id", formId);
                    intent.putExtra("chat", 2);
                    startActivity(intent);
                } else {
                    Tip.tiplong(getActivity(), "问诊单不存在");
                }
                break;
            // A form sent by the doctor opens the template detail screen when its form id is
            // positive.
            case "DoctorSendForm":
                //问诊单  模板
                if (formId > 0) {
                    intent = new Intent(getActivity(), FormTemplateDetailActivity.class);
                    intent.putExtra("form_id", formId);
                    startActivity(intent);
                } else {
                    Tip.tiplong(getActivity(), "问诊单不存在");
                }
                break;
            // Returns with no feedback while uid is still 0. A refund id of 0, including one from
            // a missing refund record, shows a tip instead of opening the screen.
            case "DOCTOR_REFUND_END": {
                if (uid == 0) {
                    return;
                }
                int refundId = 0;
                // The cast relies on cards of this type being RefundAttachment instances.
                RefundAttachment attachment1 = (RefundAttachment) attachment;
                if (attachment1.getCustomRefund() != null) {
                    refundId = attachment1.getCustomRefund().getRefundId();
                }
                if (refundId == 0) {
                    ToastHelper.showToastShort(getActivity(), "找不到退款信息");
                    return;
                }
                intent = new Intent(getActivity(), RefundDetailActivity.class);
                intent.putExtra("refundId", refundId);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            }
            // A reward card opens its detail screen only when the attachment holds reward data.
            case "FLAG_DONATE":
                //赏
                CustomDonate customDonate = ((DonateAttachment) attachment).getCustomDonate();
                if (customDonate != null) {
                    intent = new Intent(getActivity(), DonateDetailActivity.class);
                    intent.putExtra("id", customDonate.getId());
                    startActivity(intent);
                }
                break;
            // Article types 1, 2 and 3 open the library, external-link and original article
            // screens with the same extras. Any other type, or missing article data, does nothing.
            case "Send_Article":
                CustomArticle customArticle = ((ArticleAttachment) attachment).getCustomArticle();
                if (customArticle != null) {
                    intent = new Intent();
                    if (customArticle.getType() == 1) {
                        //医药知识库
                        intent.setClass(getActivity(), LibraryArticleDetailActivity.class);
                        intent.putExtra("aid", customArticle.getId());
                        intent.putExtra("url", customArticle.getImg());
                        startActivity(intent);
                    } else if (customArticle.getType() == 2) {
                        //文章外链
                        intent.setClass(getActivity(), LinkArticleDetailActivity.class);
                        intent.putExtra("aid", customArticle.getId());
                        intent.putExtra("url", customArticle.getImg());
                        startActivity(intent);
                    } else if (customArticle.getType() == 3) {
                        //原创文章
                        intent.setClass(getActivity(), OriginalArticleDetailActivity.class);
                        intent.putExtra("aid", customArticle.getId());
                        intent.putExtra("url", customArticle.getImg());
                        startActivity(intent);
                    }
                }

                break;
            // Reacts only to the call-record view. The record is kept in customCallRecord because
            // getMailingAddressSuccess passes it on. A non-empty channel chooses
            // getWinnerLookCallTape; otherwise getMailingAddress is used.
            case "CallCdr":
                if (view.getId() == R.id.ll_call_record) {
                    customCallRecord = ((CallRecordAttachment) attachment).getCustomCallRecord();
                    if (customCallRecord != null) {
                        loadingDialog.show(getActivity().getFragmentManager(), "");
                        if (!MyStringUtils.isEmptyString(customCallRecord.getChannel())) {
                            presenter.getWinnerLookCallTape(customCallRecord.getId(), customCallRecord.getRequest_id());
                        } else {
                            presenter.getMailingAddress(customCallRecord.getId(), customCallRecord.getRequest_id());
                        }
                    }
                }
                break;
            // Playback needs the patient entity, since its pid2, uid and name go into the intent.
            // The task id and consultation id come from the card.
            case "VideoCdr":
                if (view.getId() == R.id.ll_call_record) {
                    if (pentity == null) {
                        Tip.tipshort(getActivity(), "患者信息不存在");
                        return;
                    }
                    VideoRecordAttachment videoRecordAttachment = (VideoRecordAttachment) attachment;
                    if (videoRecordAttachment != null) {
                        CustomVideoRecord customVideoRecord = videoRecordAttachment.getCustomVideoRecord();
                        Intent intent2 = new Intent(getActivity(), VideoPlaybackActivity.class);
                        intent2.putExtra("taskId", customVideoRecord.getTask_id());
                        intent2.putExtra("pid2", pentity.getPid2());
                        intent2.putExtra("patientId", pentity.getPatient_uid());
                        intent2.putExtra("crid", customVideoRecord.getCrid());
                        intent2.putExtra("patientName", pentity.getName());
                        startActivity(intent2);
                    }
                }
                break;
            // The request stored here is read again by getAgreementRpSuccess for its num, so that
            // callback depends on this click having set it.
            case "AgreemtRpRequire":
                if (view.getId() == R.id.tv_one_open) {
                    customAgreementRpRequire = ((AgreementRpRequireAttachment) attachment).getAgreementRpRequire();
                    if (customAgreementRpRequire != null) {
                        loadingDialog.show(getActivity().getFragmentManager(), "");
                        presenter.getAgreementRp(customAgreementRpRequire.getAgreemtId());
                    }
                }
                break;
            case "Shop_Share_Product":
                if (view.getId() == R.id.ll_goods) {
                    CustomSGoods customSGoods = ((SGoodsAttachment) attachment).getCustomSGoods();
                    intent = new Intent(getActivity(), ShoppingGoodsDetailActivity.class);
                    intent.putExtra("spuId", customSGoods.getId());
                    startActivity(intent);
                }
                break;
            // The listed permissions are requested one at a time, and the block runs only once
            // they are all granted. It joins the room named in the card with isReq false. The
            // consultation id is attached only for a consultation whose state and form_state are
            // both 1; otherwise 0 is passed.
            case "Patient_Video_Callback":
                if (view.getId() == R.id.ll_video_consult_launch) {
                    CustomVideoCall videoCall = ((PatientVideoReqAttachment) attachment).getVideoCall();
                    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW};
                    XXPermissionHelper.INSTANCE.checkPermissionOneByOne(getActivity(), permissions, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (pentity == null) {
                                Tip.tipshort(getActivity(), "患者信息不存在");
                                return null;
                            }
                            Intent intent = new Intent(getActivity(), VideoMeetingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("isReq", false);
                            intent.putExtra("extra_room_id", videoCall.getChannelName());
                            intent.putExtra("patient", pentity);
                            if (chatGetOne != null && chatGetOne.getState() == 1 && chatGetOne.getForm_state() == 1) {
                                intent.putExtra("crid", chatGetOne.getId());
                            } else {
                                intent.putExtra("crid", 0);
                            }
                            startActivityForResult(intent, REQUEST_VIDEO_CALL);
                            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            return null;
                        }
                    });
                }
                break;
            // Same flow as Patient_Video_Callback, but no room id is attached, because this card
            // carries none.
            case "Patient_Video_Callback_Fail":
                if (view.getId() == R.id.ll_video_consult_launch) {
                    PatientCallbackFailAttachment callbackFailAttachment = (PatientCallbackFailAttachment) attachment;
                    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW};
                    XXPermissionHelper.INSTANCE.checkPermissionOneByOne(getActivity(), permissions, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (pentity == null) {
                                Tip.tipshort(getActivity(), "患者信息不存在");
                                return null;
                            }
                            Intent intent = new Intent(getActivity(), VideoMeetingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("isReq", false);
                            intent.putExtra("patient", pentity);
                            if (chatGetOne != null && chatGetOne.getState() == 1 && chatGetOne.getForm_state() == 1) {
                                intent.putExtra("crid", chatGetOne.getId());
                            } else {
                                intent.putExtra("crid", 0);
                            }
                            startActivityForResult(intent, REQUEST_VIDEO_CALL);
                            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            return null;
                        }
                    });
                }
                break;
            case "Doctor_Video_Request":
                break;
            // The patient check comes before the view check, so tapping any part of this card
            // without a loaded patient shows the tip.
            case "DISEASE_DESC_Video":
                if (pentity == null) {
                    Tip.tipshort(getActivity(), "患者信息不存在");
                    return;
                }
                if (R.id.ll_video_desc == view.getId()) {
                    VideoDiseaseDescAttachment attachment2 = (VideoDiseaseDescAttachment) attachment;
                    ChatPatient chatPatient = attachment2.getChatPatient();
                    Intent intent2 = new Intent(getActivity(), VideoConsultDetailActivity.class);
                    intent2.putExtra("patient_id", patientUid);
                    intent2.putExtra("pid2", pid2);
                    intent2.putExtra("patient", pentity);
                    intent2.putExtra("crid", crid);
                    startActivity(intent2);
                }
                break;
            case "DISEASE_DESC":
                // Builds a new IncrPatient from the card's patient data for the call screen. The
                // avatar and patient uid are copied only when pentity is loaded, and a card
                // without patient data shows a tip.
                if (R.id.tv_look_phone == view.getId()) {
                    DiseaseDescAttachment attachment1 = (DiseaseDescAttachment) attachment;
                    ChatPatient chatPatient = attachment1.getChatPatient();
                    Intent intent2 = new Intent(getActivity(), MakingCallsActivity.class);
                    if (chatPatient != null) {
                        IncrPatient patient = new IncrPatient();
                        patient.setRealname(chatPatient.getName());
                        patient.setAge(chatPatient.getAge());
                        patient.setSex(chatPatient.getSex());
                        patient.setGender(chatPatient.getGender());
                        patient.setMoonsAge(chatPatient.getMoonsAge());
                        if (pentity != null) {
                            patient.setAvatar(pentity.getAvatar());
                            patient.setPatient_uid(pentity.getPatient_uid());
                        }
                        intent2.putExtra("pentity", patient);
                        intent2.putExtra("crid", crid);
                        startActivity(intent2);
                    } else {
                        Tip.tipshort(getActivity(), "患者信息不存在");
                    }
                } else if (R.id.tv_look_consult == view.getId()) {
                    Intent intent2 = new Intent(getActivity(), ConsultationDetailActivity.class);
                    intent2.putExtra("patient_id", patientUid);
                    intent2.putExtra("pid2", pid2);
                    intent2.putExtra("crid", crid);
                    intent2.putExtra("form_id", formId);
                    startActivity(intent2);
                }
                break;
            // Like DISEASE_DESC_Video, but the card's form id is also passed on.
            case "DISEASE_DESC_VIDEO_Consultation":
                if (pentity == null) {
                    Tip.tipshort(getActivity(), "患者信息不存在");
                    return;
                }
                if (R.id.ll_video_look_desc == view.getId()) {
                    VideoDiseaseDesc2Attachment attachment2 = (VideoDiseaseDesc2Attachment) attachment;
                    ChatPatient chatPatient = attachment2.getChatPatient();
                    Intent intent2 = new Intent(getActivity(), VideoConsultDetailActivity.class);
                    intent2.putExtra("patient_id", patientUid);
                    intent2.putExtra("pid2", pid2);
                    intent2.putExtra("patient", pentity);
                    intent2.putExtra("crid", crid);
                    intent2.putExtra("form_id", formId);
                    startActivity(intent2);
                }
                break;
            // Only the picture-and-text view reacts, and navigation goes through teletextGoUrl,
            // which reads a target screen out of the card's URL.
            case "MPNEWS":
                if (R.id.ll_teletext == view.getId()) {
                    TeletextAttachment teletextAttachment = (TeletextAttachment) attachment;
                    if (teletextAttachment != null && teletextAttachment.getCustomTeletext() != null) {
                        teletextGoUrl(teletextAttachment.getCustomTeletext());
                    }
                }
                break;
            // For follow-up cards the form id is used as the record id "rid". When the card has no
            // patient data, a fixed placeholder name is passed instead.
            case "RP_FOLLOWUP_FORM":
                FollowCompleteAttachment attachment2 = (FollowCompleteAttachment) attachment;
                ChatPatient chatPatient = attachment2.getChatPatient();
                if (formId > 0) {
                    intent = new Intent(getActivity(), FollowAndVisitDetailActivity.class);
                    intent.putExtra("rid", formId);  //rid
                    intent.putExtra("patientName", chatPatient != null ? chatPatient.getName() : "匣子用户");// 患者姓名
                    getActivity().startActivity(intent);
                } else {
                    Tip.tipshort(getActivity(), "当前随访单不存在！");
                }
                break;
            case "Send_Agreemt_Recipe":
                break;

        }
    }

    /**
     * Only the plan line offers a withdrawal. A message whose local "recall" extension is above 0
     * has already been withdrawn, so no dialog is shown.
     */
    @Override
    public void onItemChildLongClick(View view, int position, IMMessage message) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        if (R.id.plan_line == view.getId()) {
            Map<String, Object> extension = message.getLocalExtension();
            int recall = 0;
            if (extension != null && extension.get("recall") != null) {
                // recallSuccess stores this key as an Integer, which makes the int cast work for
                // values written by this class.
                recall = (int) extension.get("recall");
            }
            if (recall > 0) {
                return;
            }
            TreatmentPlanAttachment attachment = (TreatmentPlanAttachment) message.getAttachment();
            final TreatmentPlanAttachment finalAttachment = attachment;
            alertDialog.addItem(getActivity().getString(R.string.withdrawn_msg),
                    new CustomAlertDialog.onSeparateItemClickListener() {
                        @Override
                        public void onClick() {
                            if (finalAttachment != null) {
                                // toMessage is set before the request so that recallSuccess knows
                                // which message to mark.
                                toMessage = message;
                                presenter.recall(uid, CommonUtil.convertInt(finalAttachment.getPtid()));
                            }
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Sends an empty form of the given id under the current consultation, using crid as it stands,
     * which may be 0 or -1.
     */
    @Override
    public void senEmptyFrom(int form_id) {
        presenter.sendEmptyFrom(patientUid, pid2, uid, crid, form_id);
    }

    /**
     * With isMedicine 0, this opens the prescription screen once the patient is loaded and
     * otherwise shows a "please wait" tip. Any other value closes the chat screen.
     */
    @Override
    public void kfOnline() {
        if (isMedicine == 0) {
            if (pentity != null) {
                Intent intent = new Intent(getActivity(), DianziActivity2.class);
                intent.putExtra("crid", crid);
                intent.putExtra("chat", 11);
                intent.putExtra("paitentid", patientUid + "");
                intent.putExtra("huanzhe", pentity);
                intent.putExtra("home", 33);
                intent.putExtra("home2", 3);
                startActivity(intent);
            } else {
                Tip.tipshort(getActivity(), "请稍后...");
            }
        } else {
            getActivity().finish();
        }
    }

    private SelfDialog selfDialog;

    /**
     * Asks for confirmation first. Confirming sends finishChat for the current crid, and
     * finishChatSuccess then syncs patients, exits the consultation and closes the screen.
     */
    @Override
    public void finishChat() {
        selfDialog = new SelfDialog(getActivity());
        selfDialog.setTipName("是否结束咨询？");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                presenter.finishChat(uid, crid);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });

        selfDialog.show();
    }

    /**
     * Refused while a video meeting holds the audio and video channel. An active consultation with
     * state 1, form_state 1 and calling allowed passes its id and needs only the patient.
     * Otherwise the patient must have a mobile number, and crid 0 is sent.
     */
    @Override
    public void callPhone() {
        if (NimUtil.INSTANCE.isExistMeetingVideo()) {
            Tip.tipshort("音视频通道被占用，无法使用");
            return;
        }
        Intent intent = new Intent(getActivity(), MakingCallsActivity.class);
        if (chatGetOne != null && chatGetOne.getState() == 1 && chatGetOne.getForm_state() == 1 && chatGetOne.getIs_call()) {
            if (pentity != null) {
                intent.putExtra("pentity", pentity);
                intent.putExtra("crid", chatGetOne.getId());
                startActivity(intent);
            } else {
                Tip.tipshort(getActivity(), "患者信息不存在");
            }
        } else {
            if (pentity == null || MyStringUtils.isEmptyString(pentity.getMobile())) {
                Tip.tipshort(getActivity(), "当前患者未绑定手机号");
            } else {
                intent.putExtra("pentity", pentity);
                intent.putExtra("crid", 0);
                startActivity(intent);
            }
        }
    }

    /**
     * Starts a call that this side requests, so isReq is true, unlike the callback cards. It asks
     * for the read-storage permission as well, and uses the same rule as callPhone for the
     * consultation id.
     */
    @Override
    public void callVideo() {
        if (NimUtil.INSTANCE.isExistMeetingVideo()) {
            Tip.tipshort("音视频通道被占用，无法使用");
            return;
        }
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.SYSTEM_ALERT_WINDOW
        };
        XXPermissionHelper.INSTANCE.checkPermissionOneByOne(getActivity(), permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (pentity == null) {
                    Tip.tipshort(getActivity(), "患者信息不存在");
                    return null;
                }
                Intent intent = new Intent(getActivity(), VideoMeetingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("isReq", true);
                intent.putExtra("patient", pentity);
                if (chatGetOne != null && chatGetOne.getState() == 1 && chatGetOne.getForm_state() == 1) {
                    intent.putExtra("crid", chatGetOne.getId());
                } else {
                    intent.putExtra("crid", 0);
                }
                startActivityForResult(intent, REQUEST_VIDEO_CALL);

                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                return null;
            }
        });
    }

    /**
     * Also refused while a video meeting is active. The ids are passed as strings, and the patient
     * entity may be null here.
     */
    @Override
    public void takeParty2Upload() {
        if (NimUtil.INSTANCE.isExistMeetingVideo()) {
            Tip.tipshort("音视频通道被占用，无法使用");
            return;
        }
        Intent intent = new Intent(getActivity(), PaizhaoActivity.class);
        intent.putExtra("crid", crid);
        intent.putExtra("chat", 11);
        intent.putExtra("paitentid", patientUid + "");
        intent.putExtra("pid2", pid2 + "");
        intent.putExtra("huanzhe", pentity);
        startActivity(intent);
    }

    @Override
    public void freeToAskQuestions() {
        showGiveInquiryQuizDialog();
    }

    /**
     * Only raises isRefund and re-fetches the consultation. getLatestInProcess or its failure
     * callback then decides whether a refund dialog opens.
     */
    @Override
    public void refund() {
        isRefund = true;
        if (NetWorkUtils.isConnected(getActivity())) {
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
        } else {
            Tip.tiplong(getActivity(), "网络异常!");
        }
    }

    @Override
    public void tipOff() {
        Intent intent = new Intent(getActivity(), TipOffActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the recommended-prescription screen only once the patient is loaded.
     */
    @Override
    public void openGoodRp() {
        if (pentity != null) {
            Intent intent = new Intent(getActivity(), GoodRpActivity.class);
            intent.putExtra("crid", crid);
            intent.putExtra("chat", 11);
            intent.putExtra("paitentid", patientUid + "");
            intent.putExtra("huanzhe", pentity);
            startActivity(intent);
        } else {
            Tip.tipshort(getActivity(), "请稍后...");
        }
    }

    /**
     * The base implementation runs first. The mall sharing screen then needs the loaded patient.
     */
    @Override
    public void healthMall() {
        super.healthMall();
        if (pentity != null) {
            Intent intent = new Intent(getActivity(), ShareMallGoodsActivity.class);
            intent.putExtra("crid", crid);
            intent.putExtra("chat", 11);
            intent.putExtra("paitentid", patientUid + "");
            intent.putExtra("huanzhe", pentity);
            startActivity(intent);
        } else {
            Tip.tipshort(getActivity(), "请稍后...");
        }

    }

    /**
     * Opens the agreed-prescription list for this patient once the entity has been loaded.
     */
    @Override
    public void shareAgrtRp() {
        super.shareAgrtRp();
        if (pentity != null) {
            Intent intent = new Intent(getActivity(), AgreedRpActivity.class);
            intent.putExtra("patientUid", patientUid);
            intent.putExtra("pid2", pid2);
            startActivity(intent);
        } else {
            Tip.tipshort(getActivity(), "请稍后...");
        }

    }

    /**
     * The coupon screen needs the loaded patient, because it shows the patient's name.
     */
    @Override
    public void giveCoupon() {
        super.giveCoupon();
        if (pentity != null) {
            Intent intent = new Intent(getActivity(), GiveCouponActivity.class);
            intent.putExtra("patientUid", patientUid);
            intent.putExtra("pid2", pid2);
            intent.putExtra("patientName", pentity.getName());
            startActivity(intent);
        } else {
            Tip.tipshort(getActivity(), "请稍后...");
        }

    }

    /**
     * Resending skips the network, crid and content checks, and sends straight through the SDK
     * with the resend flag true.
     */
    @Override
    public void resendMessage(IMMessage message) {
        message.setEnv(App.ISRELEAE ? "prod" : "dev");
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }

    private void onNormalLongClick(IMMessage item) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        prepareDialogItems(item, alertDialog);
        alertDialog.show();
    }

    private void prepareDialogItems(final IMMessage selectedItem, CustomAlertDialog alertDialog) {
        MsgTypeEnum msgType = selectedItem.getMsgType();
        MessageAudioControl.getInstance(getActivity()).stopAudio();

        longClickNullRevokeMsg(selectedItem, alertDialog);
    }

    private void longClickNullRevokeMsg(final IMMessage item, CustomAlertDialog alertDialog) {
        alertDialog.addItem(getActivity().getString(R.string.withdrawn_msg), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
            }
        });
    }

    /**
     * Sends the head of the text queue. element() throws if the queue is empty, so this callback
     * must only follow a sendMsgCheck started by sendMessage.
     */
    @Override
    public void msgCheckedSuccess() {
        sendSingleMessage(preMessageQueue.element());
    }

    /**
     * A rejected text is removed from the queue and never sent. The server's reason is shown as a
     * tip.
     */
    @Override
    public void msgCheckedFail(String msg) {
        Tip.tipshort(getActivity(), msg);
        preMessageQueue.poll();
    }

    /**
     * Starts the serial send chain. sendMultiMessage then sends every queued image, including
     * those that were throttled without their own check.
     */
    @Override
    public void imageMsgCheckedSuccess() {
        if (messageQueue.size() > 0) {
            sendMultiMessage(messageQueue.element());
        }
    }

    /**
     * One failed check clears the whole image queue, so throttled images waiting behind it are
     * dropped too.
     */
    @Override
    public void imageMsgCheckedFail(String msg) {
        Tip.tipshort(getActivity(), msg);
        messageQueue.clear();
    }

    @Override
    public void sendCoustomMessageSuccess() {
        // Scrolls down after a custom message has been sent successfully.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void sendCoustomMessageFailure(String msg) {
        Tip.tiplong(getActivity(), msg);
    }

    /**
     * Non-image prescriptions open RpInfoDetailActivity when there is no order or the order state
     * is 20; otherwise they open OrderDetailActivity. For example, oid 0 gives RpInfoDetail, oid 5
     * with state 20 also gives RpInfoDetail, and oid 5 with state 10 gives OrderDetail. Image
     * prescriptions that passed follow the same rule once confirmed; those that have not passed
     * open the photo detail screen.
     */
    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        loadingDialog.dismiss();
        if (rpInfo != null) {
            if (!rpInfo.isIs_image()) {
                Intent intent;
                if (rpInfo.getOid() <= 0 || rpInfo.getOrder_state() == 20) {
                    intent = new Intent(getActivity(), RpInfoDetailActivity.class);
                    intent.putExtra("ptid", rpInfo.getId());
                    startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("ptid", rpInfo.getId());
                    startActivityForResult(intent, 1);
                }
            } else {
                if (rpInfo.isIs_pass()) {
                    if (rpInfo.getIs_sure() == 0) {
                        // A passed but unconfirmed image prescription is requested again by its
                        // own id, and the result comes back to this method. The loading dialog is
                        // not shown again for the repeat request.
                        presenter.getRpInfo(uid, rpInfo.getId());
                    } else {
                        Intent intent;
                        if (rpInfo.getOid() <= 0 || rpInfo.getOrder_state() == 20) {
                            intent = new Intent(getActivity(), RpInfoDetailActivity.class);
                            intent.putExtra("ptid", rpInfo.getId());
                            startActivityForResult(intent, 1);
                        } else {
                            intent = new Intent(getActivity(), OrderDetailActivity.class);
                            intent.putExtra("ptid", rpInfo.getId());
                            startActivityForResult(intent, 1);
                        }

                    }
                } else {
                    Intent intent = new Intent(getActivity(), PaizhaoRpInfoDetailActivity.class);
                    intent.putExtra("ptid", rpInfo.getId());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void getRpInfoFaliure(String msg) {
        loadingDialog.dismiss();
        Tip.tiplong(getActivity(), msg);
    }

    /**
     * For image prescriptions, one that has not passed opens its photo detail screen. A passed one
     * only shows a tip, which depends on whether is_sure is 1. A non-image result always opens the
     * prescription detail screen.
     */
    @Override
    public void getImgRpInfoSuccess(RpInfo rpInfo) {
        loadingDialog.dismiss();
        if (rpInfo != null) {
            if (rpInfo.isIs_image()) {
                if (!rpInfo.isIs_pass()) {
                    Intent intent = new Intent(getActivity(), PaizhaoRpInfoDetailActivity.class);
                    intent.putExtra("ptid", rpInfo.getId());
                    startActivity(intent);
                } else {
                    if (rpInfo.getIs_sure() == 1) {
                        Tip.tiplong(getActivity(), "处方已生成!");
                    } else {
                        Tip.tiplong(getActivity(), "处方已划价，请于审方消息中确认处方!");
                    }
                }
            } else {
                Intent intent = new Intent(getActivity(), RpInfoDetailActivity.class);
                intent.putExtra("ptid", rpInfo.getId());
                startActivity(intent);
            }

        }
    }

    @Override
    public void getConsultCacheSuccess(RecentCache consultCache) {
    }

    /**
     * A non-null patient replaces pentity and updates the title and cache in the host. A patient
     * with is_bind_wx 0 has its recent contact deleted and the screen closed, and blackstate 1
     * also closes the screen.
     */
    @Override
    public void getPairentDeatil(IncrPatient patient) {
        if (patient != null) {
            pentity = patient;
            mTitle = patient.getName();
            if (getActivity() instanceof P2PChatActivity) {
                ((P2PChatActivity) getActivity()).setTitle(mTitle);
            } else if (getActivity() instanceof TeamChatActivity) {
                ((TeamChatActivity) getActivity()).setTitle(mTitle);
            }
            if (getActivity() instanceof P2PChatActivity) {
                ((P2PChatActivity) getActivity()).setRecentCache(pentity);
            } else if (getActivity() instanceof TeamChatActivity) {
                ((TeamChatActivity) getActivity()).setRecentCache(pentity);
            }
            if (pentity.getIs_bind_wx() == 0) {
                NIMClient.getService(MsgService.class).deleteRecentContact2(sessionId, sessionType);
                getActivity().finish();
            }
            if (pentity.getBlackstate() == 1) {
                Tip.tipshort(getActivity(), "暂不可见该患者");
                getActivity().finish();
            }
        }
    }

    @Override
    public void getPairentDetailFaiure(String err) {
    }

    /**
     * The crid is reset to 0 for states 2 and -1 and otherwise takes the consultation id, so state
     * 1 with id 42 gives crid 42. A pending refund opens the tip dialog when form_state is 0 and
     * the reason dialog otherwise. The host always receives the result, even when it is null.
     */
    @Override
    public void getLatestInProcess(ChatGetOne result) {
        this.chatGetOne = result;
        if (result != null) {
            Mlog.e("ChatGetOne===>" + result.toString());
            state = result.getState();
            if (state == 2 || state == -1) {
                crid = 0;
            } else {
                crid = result.getId();
            }

            if (isRefund) {
                if (result.getState() == 2 || result.getState() == -1) {
                    Tip.tipshort(getActivity(), "当前没有正在进行的问诊");
                } else {
                    if (result.getForm_state() == 0) {
                        showRefundTipDialog();
                    } else {
                        showRefundReasonDialog();
                    }
                }
                isRefund = false;
            }
        } else {
            // A null result during a refund only shows the tip and leaves crid unchanged. Without
            // a refund it sets crid to 0, which allows sending again.
            if (isRefund) {
                Tip.tipshort(getActivity(), "当前没有正在进行的问诊");
                isRefund = false;
            } else {
                crid = 0;
            }
        }
        if (getActivity() instanceof P2PChatActivity) {
            ((P2PChatActivity) getActivity()).setChatGetOne(result);
        } else if (getActivity() instanceof TeamChatActivity) {
            ((TeamChatActivity) getActivity()).setChatGetOne(result);
        }
        // A patient detail request is made only when the entity is still missing, which ties
        // patient loading to the consultation lookup.
        if (pentity == null) {
            presenter.getPairentDeatil(patientUid, pid2, uid);
        }
    }

    /**
     * crid is not changed here, so after a failed first lookup it stays at -1 and sendMessage
     * keeps refusing. The refund flag is cleared, and the is_bind_wx rule is applied to an entity
     * that is already loaded.
     */
    @Override
    public void getLatesInprocessFailure(String err) {
        chatGetOne = null;
        Tip.tiplong(getActivity(), err);
        isRefund = false;
        if (pentity == null) {
            presenter.getPairentDeatil(patientUid, pid2, uid);
        } else {
            if (pentity.getIs_bind_wx() == 0) {
                NIMClient.getService(MsgService.class).deleteRecentContact2(sessionId, sessionType);
                getActivity().finish();
            }
        }
    }

    /**
     * Patient data is synced again and the consultation state in App is exited before the chat
     * screen closes.
     */
    @Override
    public void finishChatSuccess(String result) {
        Tip.tipshort(getActivity(), result);
        startDownloadPatientService();
        App.getInstance().exitConsult();
        getActivity().finish();
    }

    @Override
    public void finishChatFailure(String err) {
        Tip.tipshort(getActivity(), err);
    }

    @Override
    public void giveQASuccess() {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), "赠送成功");
    }

    @Override
    public void giveQAFail(String error) {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), error);
    }

    /**
     * Writing recall 1 into the local extension stops onItemChildLongClick from offering the
     * withdrawal again. The new map replaces any other local extension keys, and the message is
     * saved and its row redrawn.
     */
    @Override
    public void recallSuccess() {
        Tip.tipshort(getActivity(), "撤回成功");
        if (toMessage != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("recall", 1);
            toMessage.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(toMessage);
            messageListPanel.refreshMessageItem(toMessage.getUuid());
        }

    }

    /**
     * Count results are forwarded only when non-null, to whichever chat activity is the host.
     */
    @Override
    public void getDiagMedicineNumSuccess(ChatBuyNum chatBuyNum) {
        if (chatBuyNum != null) {
            if (getActivity() instanceof P2PChatActivity) {
                ((P2PChatActivity) getActivity()).setChatBuyNum(chatBuyNum);
            } else if (getActivity() instanceof TeamChatActivity) {
                ((TeamChatActivity) getActivity()).setChatBuyNum(chatBuyNum);
            }
        }
    }

    /**
     * Expects a non-null result. An empty URL shows a tip; otherwise the recording screen opens
     * with the call record saved by the CallCdr click.
     */
    @Override
    public void getMailingAddressSuccess(CallRecordDetail result) {
        loadingDialog.dismiss();
        if (!MyStringUtils.isEmptyString(result.getUrl())) {
            Intent intent = new Intent(getActivity(), CallVisitRecordActivity.class);
            intent.putExtra("address", result.getUrl());
            intent.putExtra("totalDuration", result.getDuration());
            intent.putExtra("pentity", pentity);
            intent.putExtra("customCallRecord", customCallRecord);
            startActivity(intent);
        } else {
            Tip.tipshort(getActivity(), "暂无播放记录");
        }
    }

    /**
     * Set by the CallCdr click and read here when the recording address comes back.
     */
    private CustomCallRecord customCallRecord;

    /**
     * Reminds the patient to submit the consultation form for the current crid. The loading dialog
     * stays until notifySubmitFormSuccess or notifySubmitFormFail.
     */
    public void notifySubmitForm() {
        loadingDialog.show(getActivity().getFragmentManager(), "");
        presenter.notifySubmitConsultForm(uid, crid);
    }

    /**
     * The image reminder counterpart; notifySubmitImgSuccess dismisses the loading dialog.
     */
    public void notifySubmitImg() {
        loadingDialog.show(getActivity().getFragmentManager(), "");
        presenter.notifySubmitConsultImg(uid, crid);
    }

    @Override
    public void getMailingAddressFail(String error) {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), error);
    }

    @Override
    public void notifySubmitFormSuccess() {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), "提醒成功");
    }

    @Override
    public void notifySubmitFormFail(String error) {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), "失败");
    }

    @Override
    public void notifySubmitImgSuccess() {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), "提醒成功");
    }

    /**
     * An editable agreement opens DianziActivity2 with from 24, and any other opens
     * AgreementDianZiActivity with the agreement id. Both read the num from
     * customAgreementRpRequire, so this relies on the AgreemtRpRequire click that made the
     * request.
     */
    @Override
    public void getAgreementRpSuccess(AgreementRpDetail agreementRpDetail) {
        loadingDialog.dismiss();
        if (agreementRpDetail != null) {
            Intent intent = new Intent();
            if (agreementRpDetail.getIs_editable()) {
                intent.setClass(getActivity(), DianziActivity2.class);
                intent.putExtra("home", 33);
                intent.putExtra("home2", 3);
                intent.putExtra("huanzhe", pentity);
                intent.putExtra("from", 24);
                intent.putExtra("agreementNum", customAgreementRpRequire.getNum());
                intent.putExtra("agreementRpDetail", agreementRpDetail);
            } else {
                intent.putExtra("home", 33);
                intent.putExtra("home2", 3);
                intent.putExtra("huanzhe", pentity);
                intent.putExtra("agreementId", agreementRpDetail.getId());
                intent.putExtra("agreementRpDetail", agreementRpDetail);
                intent.putExtra("agreementNum", customAgreementRpRequire.getNum());
                intent.setClass(getActivity(), AgreementDianZiActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void getAgreementRpFail(String error) {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), error);
    }

    /**
     * Builds an AgrtRp summary, named after the first sub-prescription when there is one. Type 4
     * opens the system agreed-prescription screen, which also gets that summary; every other type
     * opens AgrtRpDianziActivity with the full rpInfo and its id.
     */
    @Override
    public void getAgreedRpInfoSuccess(RpInfo rpInfo) {
        loadingDialog.dismiss();
        Intent intent = new Intent();
        AgrtRp rp = new AgrtRp();
        rp.setId(rpInfo.getId());
        if (rpInfo.getSub_rps() != null && rpInfo.getSub_rps().size() > 0) {
            rp.setName(rpInfo.getSub_rps().get(0).getName());
        }
        rp.setShare_img_small(rpInfo.getShare_img_small());
        rpInfo.setEffect(rpInfo.getEffect());
        rp.setType(rpInfo.getType());
        rp.setDrug_type2(rpInfo.getDrug_type2());
        rp.setApplet_id(rpInfo.getApplet_id());
        rp.setApplet_index(rpInfo.getApplet_index());
        rp.setApplet_path(rpInfo.getApplet_path());
        if (rpInfo.getType() == 4) {
            intent.setClass(requireActivity(), SystemAgreedRpDetailActivity.class);
            intent.putExtra("fromUlist", "fromUlist");
            intent.putExtra("type", -1);
            intent.putExtra("home2", 5);
            intent.putExtra("rpinfo", rpInfo);
            intent.putExtra("agreementRpId", rp.getId());
            intent.putExtra("agrtRp", rp);
        } else {
            intent.setClass(requireActivity(), AgrtRpDianziActivity.class);
            intent.putExtra("fromUlist", "fromUlist");
            intent.putExtra("type", -1);
            intent.putExtra("home2", 5);
            intent.putExtra("rpinfo", rpInfo);
            intent.putExtra("agreementRpId", rp.getId());
        }
        startActivity(intent);
    }

    @Override
    public void getAgreedRpInfoFail(String error) {
        loadingDialog.dismiss();
        Tip.tipshort(getActivity(), error);
    }

    /**
     * Runs on the main thread. REFRESH_CHAT_LIST reloads the patient from the local database after
     * a sync; if no row is found, the current entity is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        switch (msg.getType()) {
            case REFRESH_CHAT_LIST:
                IncrPatient synced = sqliteService.queryIdByPatient(patientUid, pid2);
                if (synced == null) {
                    return;
                }
                pentity = synced;
                if (getActivity() instanceof P2PChatActivity) {
                    ((P2PChatActivity) getActivity()).setRecentCache(pentity);
                } else if (getActivity() instanceof TeamChatActivity) {
                    ((TeamChatActivity) getActivity()).setRecentCache(pentity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Public entry for asking again for the patient detail. The result arrives in
     * getPairentDeatil.
     */
    public void reqPatientDetail() {
        presenter.getPairentDeatil(patientUid, pid2, uid);
    }

    /**
     * Only a return from the video meeting with the channel-joined result hides the prompt and
     * scrolls down.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CHANNEL_JOINED && requestCode == REQUEST_VIDEO_CALL) {
            messageListPanel.getIncomingMsgPrompt().hide();
            messageListPanel.scrollToBottom();
        }
    }

    /**
     * Every patient refresh in this class goes through here, with the same failure text.
     */
    private void startDownloadPatientService() {
        DocDataSyncKt.syncPatients("患者信息更新失败，请稍后重新进入患者页面");
    }

    private void teletextGoUrl(CustomTeletext customTeletext) {
        String url = customTeletext.getUrl();
        if (url != null && url.startsWith("yxz")) {
            if (!App.getInstance().isIslogin((AppCompatActivity) getContext())) {
                LoginExtKt.toStartLoginActivity();
                return;
            }
            String[] urlStrings = url.replace("yxz://", "").split("\\|");
            if (urlStrings != null && urlStrings.length > 0) {
                String activityClass = "";
                for (String string : urlStrings) {
                    if (string.startsWith("aos=")) {
                        activityClass = string;
                        break;
                    }
                }
                if (MyStringUtils.isEmptyString(activityClass)) {
                    return;
                }
                try {
                    int endIndex = activityClass.indexOf("?");
                    // The class name is the text between the first "=" and the first "?", or runs
                    // to the end when there is no "?".
                    String pack = activityClass.substring(activityClass.indexOf("=") + 1, endIndex > 0 ? endIndex : activityClass.length());
                    Mlog.e("pack====" + pack);
                    int paramsStart = activityClass.indexOf("?");
                    // Everything after "?" is the parameter string, parsed into name and value
                    // pairs by CommonUtil.getUrlParams.
                    String param = paramsStart > 0 ? activityClass.substring(paramsStart + 1, activityClass.length()) : "";
                    Map<String, String> paramMap = CommonUtil.getUrlParams(param);
                    // 要跳转的Activity的Class对象
                    Class clazz = Class.forName(pack);
                    Intent intent = new Intent(getContext(), clazz);
                    for (Map.Entry<String, String> stringStringEntry : paramMap.entrySet()) {
                        String value = stringStringEntry.getValue();
                        // Each value is URL-decoded as UTF-8 before its type tag is read. Values
                        // that are empty after decoding add no extra.
                        value = URLDecoder.decode(value, "UTF-8");
                        if (!MyStringUtils.isEmptyString(value)) {
                            String type = "";
                            // The lazy lookaround captures the text inside the first pair of
                            // parentheses, so "(long)123" gives the type "long".
                            Pattern pattern = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                            Matcher matcher = pattern.matcher(value);
                            if (matcher.find()) {
                                type = matcher.group();
                            }
                            switch (type) {
                                case "long":
                                    // The tag is removed before conversion, so "(long)123" is
                                    // stored as the long 123.
                                    intent.putExtra(stringStringEntry.getKey(), CommonUtil.convertLong(value.replace("(long)", "")));
                                    break;
                                case "int":
                                    intent.putExtra(stringStringEntry.getKey(), CommonUtil.convertInt(value.replace("(int)", "")));
                                    break;
                                case "str":
                                    // Only the first "(str)" is removed, so a literal "(str)"
                                    // later in the text survives.
                                    intent.putExtra(stringStringEntry.getKey(), value.replaceFirst("\\(str\\)", ""));
                                    break;
                                default:
                                    // An untagged value that CommonUtil.isInteger accepts is
                                    // stored as an int, and any other value as a String.
                                    if (CommonUtil.isInteger(value)) {
                                        intent.putExtra(stringStringEntry.getKey(), CommonUtil.convertInt(value));
                                    } else {
                                        intent.putExtra(stringStringEntry.getKey(), value);
                                    }
                                    break;
                            }
                        }
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
