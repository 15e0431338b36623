/*
 * Collects the string values carried in a custom message's type key; CustomAttachParser switches
 * on them to choose an attachment class. Matching is exact and case-sensitive. Any two constants
 * used as labels in one switch must hold different values, or that switch will not compile.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {
    /*
     * 以下为自定义附件类型
     */
    /**
     * 贴纸聊天
     */
    String Sticker = "3";

    /**
     * 图文消息
     */
    String TREATMENTPLAN2 = "TREATMENT_PLAN2";

    /**
     * 处方
     */
    String TREATMENT_PLAN = "TREATMENT_PLAN";
    /**
     * Parsed into InquiryProcessAttachment together with APPEAL.
     */
    String RPVERIFING = "RP_VERIFING";//处方已经审核通过
    String APPEAL = "APPEAL";//医生申诉处理结果
    /**
     * 退款
     */
    String DOCTOR_REFUND_END = "DOCTOR_REFUND_END";//退款成功后发送的信息

    /**
     * 诊前问卷
     */
    String FORM = "FORM";
    /**
     * FORM4 is not grouped with FORM, FORM2 and FORM3; the parser gives it DiseaseDesc2Attachment.
     */
    String FORM4 = "FORM4";//诊前问卷进来 新改版
    /**
     * 病历展示用
     */
    String FORM2 = "FORM2";
    String FORM3 = "FORM3";//诊前问卷
    /**
     * FORM3FILL holds "FORM3_FILL", while FORMFILL below holds "FORM2_FILL", so constant names and
     * values do not line up one to one. The parser sends both to InquiryProcessAttachment.
     */
    String FORM3FILL = "FORM3_FILL";

    /**
     * 图文消息
     */
    String MPNEWS = "MPNEWS";
    /**
     * 退诊
     */
    String END = "END";
    /**
     * 复诊
     */
    String VISITTIPING="RP_SUBSEQUENTVISIT_REMIND";
    /**
     * 问卷填写完毕后提醒医生抢单
     */
    String FORMFILL = "FORM2_FILL";
    /**
     * 病例填写完毕提醒医生接诊
     */
    String CASEFILL = "CASE_FILL";
    /**
     * RP_FOLLOWUP_FORM maps to FollowCompleteAttachment, while the longer RP_FOLLOWUP_FORM_FILL on
     * the next line maps to InquiryProcessAttachment.
     */
    String FILLFOLLOWFINISH="RP_FOLLOWUP_FORM";//随访填写完毕
    String FILLFOLLOW="RP_FOLLOWUP_FORM_FILL";//发送随访单
    String BEGIN="BEGIN";//问诊开通消息提醒
    /**
     *  医生发送问卷
     */
    String DOCTOR_SEND_FORM="DoctorSendForm";
    /**
     *  web端诊前问卷填写完毕
     */
    String PATIENT_SUBMIT_FORM = "PatientSubmitForm";
    /**
     * 患者
     */
    String DISEASEDESC = "DISEASE_DESC";//病情描述
    /**
     * 随访单发送成功通知更新
     */
    String FORM_EXTRA="FORM_EXTRA";//随访单通知
    /**
     * 私信消息
     */
    String QA_USE = "QA_USE";//使用私信卡
    String QA_GIVE = "QA_GIVE";

    String FLAG_DONATE="FLAG_DONATE";//捐赠消息
    /**
     * 用药提醒超时提醒铺底卡片
     */
    String MEDICAL_RECORD_NOTIFY = "MEDICAL_RECORD_NOTIFY";
    /**
     * 分享文章
     */
    String SEND_ARTICLE = "Send_Article";
    /**
     * Values mix casing styles (CallCdr, Send_Article, SEND_COUPON), so senders must use exactly
     * these spellings.
     */
    String CALL_CDR = "CallCdr";
    /**
     * 视频通话时长
     */
    String VIDEO_CDR = "VideoCdr";
    String CALLEND = "CALLEND";
    /**
     * 处方协议
     */
    String AGREEMENT_RP_REQUIRE = "AgreemtRpRequire";
    /**
     * 商品分享消息
     */
    String SHOP_PRODUCT = "Shop_Share_Product";

    /**
     * 视频病历提交
     */
    String DISEASE_DESC_VIDEO = "DISEASE_DESC_Video";

    /**
     * 医生端 发起视频问诊
     */
    String DISEASE_DESC_VIDEO_CONSULTATION = "DISEASE_DESC_VIDEO_Consultation";

    /**
     * 结束视频，开启IM
     */
    String DOCTOR_VIDEO_OVER = "Doctor_Video_Over";
    /**
     * 加入视频回调失败
     */
    String DOCTOR_IN_VIDEO_CALLBACK_FAIL = "Doctor_In_Video_Callback_Fail";

    /**
     * 通过视频频道关闭视频回调失败
     */
    String DOCTOR_OUT_VIDEO_CALLBACK_FAIL = "Doctor_Out_Video_Callback_Fail";

    /**
     * 接收患者取消视频失败回调
     */
    String PATIENT_VIDEO_CALLBACK_FAIL = "Patient_Video_Callback_Fail";

    /**
     * 视频通话请求
     */
    String DOCTOR_VIDEO_REQUEST = "Doctor_Video_Request";

    /**
     * 患者视频回调
     */
    String PATIENT_VIDEO_CALLBACK = "Patient_Video_Callback";

    /**
     * 发送协议方服药
     */
    String SEND_AGREEMT_RECIPE = "Send_Agreemt_Recipe";

    /**
     * 发送优惠券消息
     */
    String SEND_COUPON = "SEND_COUPON";
}
