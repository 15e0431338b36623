/*
 * Feeds custom-message JSON through CustomAttachParser and checks which attachment class each
 * message becomes and what fields it carries. The first test registers the parser with MsgService,
 * so a received message is parsed on arrival; the others call parse directly. The type field picks
 * the class: refunds, consultation notices, treatment plans, and a default that keeps unknown
 * JSON. Input without a type, or text that is not JSON, gives null.
 */
package com.alberio.yaoxia.mvp.netease.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.mvp.netease.session.extension.CustomAttachParser;
import com.alberio.yaoxia.mvp.netease.session.extension.DefaultCustomAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.InquiryProcessAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.RefundAttachment;
import com.alberio.yaoxia.mvp.netease.session.extension.TreatmentPlanAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the chat's custom messages (a patient's or the platform's notices) are read from the IM. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageRulesTest {

    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void aRefundNoticeArrivesAsARefundWithItsIdAndCountsUnread() {
        // Registering before receiveMessage lets the incoming JSON be parsed into a
        // RefundAttachment when the message arrives.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(parser);
        IMMessage m = NIMClient.receiveMessage("pat7", SessionTypeEnum.P2P, "pat7", "退款成功",
                "{\"type\":\"DOCTOR_REFUND_END\",\"crid\":\"31\",\"detail\":{\"refundId\":12}}");
        RefundAttachment refund = (RefundAttachment) m.getAttachment();
        // refundId is read from the nested detail object as the number 12, while crid stays the
        // string 31 at the top level.
        assertEquals(12, refund.getCustomRefund().getRefundId());
        assertEquals("31", refund.getCrid());
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact("pat7", SessionTypeEnum.P2P);
        // No chat with pat7 is open here, so the message counts as one unread.
        assertEquals(1, recent.getUnreadCount());
    }

    @Test
    public void noticesOfTheConsultationShareOneKindAndKeepTheirType() {
        // END and RP_FOLLOWUP_FORM_FILL both become InquiryProcessAttachment and keep their type
        // string. detail is read into a ChatPatient, whose name comes from detail.name.
        InquiryProcessAttachment end = (InquiryProcessAttachment) parser.parse("{\"type\":\"END\"}");
        InquiryProcessAttachment follow = (InquiryProcessAttachment) parser.parse(
                "{\"type\":\"RP_FOLLOWUP_FORM_FILL\",\"detail\":{\"name\":\"张三\"}}");
        assertEquals("END", end.getType());
        assertEquals("张三", follow.getChatPatient().getName());
    }

    @Test
    public void aPrescriptionSentRoundTripsThroughItsJson() {
        TreatmentPlanAttachment sent = new TreatmentPlanAttachment();
        sent.setType("TREATMENT_PLAN");
        sent.setPtid("88");
        ChatPatient patient = new ChatPatient();
        patient.setName("李四");
        sent.setChatPatient(patient);
        // toJson(true) writes ptid and the patient, and parse reads them back into a new
        // TreatmentPlanAttachment holding the same values.
        TreatmentPlanAttachment read = (TreatmentPlanAttachment) parser.parse(sent.toJson(true));
        assertEquals("88", read.getPtid());
        assertEquals("李四", read.getChatPatient().getName());
    }

    @Test
    public void anUnknownTypeKeepsItsJsonAndAMessageWithoutTypeOrJsonIsDropped() {
        DefaultCustomAttachment unknown = (DefaultCustomAttachment) parser.parse("{\"type\":\"CALLEND\",\"x\":1}");
        // CALLEND has no class of its own, so the default attachment keeps the whole JSON,
        // including the extra x field.
        assertTrue(unknown.toJson(true).contains("\"x\":1"));
        assertNull(parser.parse("{\"crid\":\"1\"}"));
        assertNull(parser.parse("not json"));
    }
}
