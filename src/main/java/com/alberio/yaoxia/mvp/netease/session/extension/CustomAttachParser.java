/*
 * Turns the JSON text of a custom message into the matching attachment object through the NIM
 * SDK's MsgAttachmentParser hook. parse reads the top-level type string and maps it, through a
 * switch over CustomAttachmentType constants, to one concrete class. It then hands the whole
 * parsed object to that instance's fromJson. Several types share a class, so the class alone does
 * not tell which type arrived, and unknown types fall to DefaultCustomAttachment. packData is the
 * reverse helper that renders a built JSONObject as text.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 附件解析
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Returns null when the text cannot be parsed or has no type. JSON.parseObject throws on
     * malformed text, and switching on a null type throws NullPointerException; both are caught
     * below while attachment is still null. If fromJson itself throws, the instance already
     * created is returned as it stands.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            String type = object.getString(KEY_TYPE);
            // Matching uses String.equals on the exact value, so case matters: a type of
            // "send_coupon" misses SEND_COUPON and lands in the default branch.
            switch (type) {
                //系统提示消息
                case CustomAttachmentType.BEGIN:
                    attachment = new CustomTipAttachment();
                    break;
                case CustomAttachmentType.DOCTOR_REFUND_END://医生端退款成功后发的消息
                    attachment = new RefundAttachment();
                    break;
                // All nine process and reminder types share InquiryProcessAttachment, so code that
                // needs the exact kind must look at the type value rather than the class.
                case CustomAttachmentType.END://结束问诊
                case CustomAttachmentType.VISITTIPING://复诊提醒
                case CustomAttachmentType.RPVERIFING :
                case CustomAttachmentType.APPEAL:
                case CustomAttachmentType.FILLFOLLOW://发送随访单
                case CustomAttachmentType.DOCTOR_SEND_FORM:
                case CustomAttachmentType.FORM3FILL:
                case CustomAttachmentType.FORMFILL://web用户填写完诊前问卷后，发给医生
                case CustomAttachmentType.CASEFILL://web用户填写完病例报告后，发给医生
                    attachment = new InquiryProcessAttachment();
                    break;
                // TREATMENT_PLAN and TREATMENT_PLAN2 both become TreatmentPlanAttachment.
                case CustomAttachmentType.TREATMENT_PLAN:
                case CustomAttachmentType.TREATMENTPLAN2:
                    attachment = new TreatmentPlanAttachment();
                    break;
                // Four questionnaire types share InquiryBillAttachment, while FORM4 below gets
                // DiseaseDesc2Attachment.
                case CustomAttachmentType.FORM:
                case CustomAttachmentType.FORM2:
                case CustomAttachmentType.FORM3:
                case CustomAttachmentType.PATIENT_SUBMIT_FORM://web端问卷提交信息
                    attachment = new InquiryBillAttachment();
                    break;
                case CustomAttachmentType.FORM4:
                    attachment = new DiseaseDesc2Attachment();
                    break;
                case CustomAttachmentType.DISEASEDESC://web端病情信息提交
                    attachment = new DiseaseDescAttachment();
                    break;
                case CustomAttachmentType.FILLFOLLOWFINISH://随访填写
                            attachment = new FollowCompleteAttachment();
                            break;
                case CustomAttachmentType.QA_USE:
                    attachment = new QuizAttachment();
                    break;

                case CustomAttachmentType.QA_GIVE:
                    attachment = new GiveQAAttachment();
                    break;
                case CustomAttachmentType.FLAG_DONATE:
                    attachment = new DonateAttachment();
                    break;
                case CustomAttachmentType.MEDICAL_RECORD_NOTIFY:
                    attachment = new RemindAttachment();
                    break;
                case CustomAttachmentType.SEND_ARTICLE:
                    attachment = new ArticleAttachment();
                    break;
                case CustomAttachmentType.CALL_CDR:
                    attachment = new CallRecordAttachment();
                    break;
                case CustomAttachmentType.VIDEO_CDR:
                    attachment = new VideoRecordAttachment();
                    break;
                case CustomAttachmentType.AGREEMENT_RP_REQUIRE:
                    attachment = new AgreementRpRequireAttachment();
                    break;
                case CustomAttachmentType.SHOP_PRODUCT:
                    attachment = new SGoodsAttachment();
                    break;
                case CustomAttachmentType.DISEASE_DESC_VIDEO://视频病历提交
                    attachment = new VideoDiseaseDescAttachment();
                    break;
                case CustomAttachmentType.DISEASE_DESC_VIDEO_CONSULTATION://医生端 发起视频问诊
                    attachment = new VideoDiseaseDesc2Attachment();
                    break;
                case CustomAttachmentType.DOCTOR_VIDEO_OVER://结束视频，开启IM
                    attachment = new VideoOverAttachment();
                    break;
                case CustomAttachmentType.DOCTOR_IN_VIDEO_CALLBACK_FAIL: //加入视频回调失败
                    attachment = new DocInCallbackFailAttachment();
                    break;
                case CustomAttachmentType.DOCTOR_OUT_VIDEO_CALLBACK_FAIL://通过视频频道关闭视频回调失败
                    attachment = new DocOutCallbackFailAttachment();
                    break;
                case CustomAttachmentType.PATIENT_VIDEO_CALLBACK_FAIL ://接收患者取消视频失败回调
                    attachment = new PatientCallbackFailAttachment();
                    break;
                case CustomAttachmentType.DOCTOR_VIDEO_REQUEST://视频通话请求
                    attachment = new DocVideoReqAttachment();
                    break;
                case CustomAttachmentType.PATIENT_VIDEO_CALLBACK:
                    attachment = new PatientVideoReqAttachment();
                    break;
                case CustomAttachmentType.SEND_AGREEMT_RECIPE:
                    attachment = new AgrtRpAttachment();
                    break;
                case CustomAttachmentType.MPNEWS:
                    attachment = new TeletextAttachment();
                    break;
                case CustomAttachmentType.SEND_COUPON:
                    attachment = new CouponAttachment();
                    break;
                    // Any other type, including CustomAttachmentType constants not listed in this
                    // switch, yields DefaultCustomAttachment rather than null.
                    default:
                        attachment = new DefaultCustomAttachment();
                        break;
            }
            // Runs once after the switch, so each branch only has to choose the class; the whole
            // parsed object is passed in.
            attachment.fromJson(object);
        } catch (Exception e) {
        }
        return attachment;
    }

    /**
     * Renders a packed attachment body as JSON text; a null argument throws NullPointerException.
     */
    public static String packData(JSONObject data) {
        return data.toJSONString();
    }
}
