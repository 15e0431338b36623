package com.alberio.yaoxia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.ActivityVideoMeetingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityVideoPlaybackBindingImpl;
import com.alberio.yaoxia.databinding.ActivityVideoReceptionSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForBuyDrugBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForFollowAndVisitBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForFollowUpVisitBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForKFBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForReplyBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForReturnVisitBindingImpl;
import com.alberio.yaoxia.databinding.ActivityWaitForSubmitInfoBindingImpl;
import com.alberio.yaoxia.databinding.ActivityYXZDetailBindingImpl;
import com.alberio.yaoxia.databinding.DialogAddArticleBindingImpl;
import com.alberio.yaoxia.databinding.DialogAddArticleSuccessBindingImpl;
import com.alberio.yaoxia.databinding.DialogAgrtConfirmBindingImpl;
import com.alberio.yaoxia.databinding.DialogCalendarBindingImpl;
import com.alberio.yaoxia.databinding.DialogCaptchaBindingImpl;
import com.alberio.yaoxia.databinding.DialogCertQuitBindingImpl;
import com.alberio.yaoxia.databinding.DialogCertificateSuccessBindingImpl;
import com.alberio.yaoxia.databinding.DialogCertificateTipBindingImpl;
import com.alberio.yaoxia.databinding.DialogCommonDoseBindingImpl;
import com.alberio.yaoxia.databinding.DialogCommonListBindingImpl;
import com.alberio.yaoxia.databinding.DialogCompleteAddressBindingImpl;
import com.alberio.yaoxia.databinding.DialogContactUsBindingImpl;
import com.alberio.yaoxia.databinding.DialogCouponExchangeBindingImpl;
import com.alberio.yaoxia.databinding.DialogCouponTipBindingImpl;
import com.alberio.yaoxia.databinding.DialogCustomMessageBindingImpl;
import com.alberio.yaoxia.databinding.DialogDefaultPharmacyBindingImpl;
import com.alberio.yaoxia.databinding.DialogDownloadUpdateBindingImpl;
import com.alberio.yaoxia.databinding.DialogEditReceptionBindingImpl;
import com.alberio.yaoxia.databinding.DialogFormExampleBindingImpl;
import com.alberio.yaoxia.databinding.DialogFreeDiagnoseWeekBindingImpl;
import com.alberio.yaoxia.databinding.DialogGiveCouponDetailBindingImpl;
import com.alberio.yaoxia.databinding.DialogGiveInquiryQuizBindingImpl;
import com.alberio.yaoxia.databinding.DialogGivePatientCouponBindingImpl;
import com.alberio.yaoxia.databinding.DialogImportRpTemplateBindingImpl;
import com.alberio.yaoxia.databinding.DialogInputBindingImpl;
import com.alberio.yaoxia.databinding.DialogNewVersionBindingImpl;
import com.alberio.yaoxia.databinding.DialogPccBindingImpl;
import com.alberio.yaoxia.databinding.DialogPerfectRpDraftBindingImpl;
import com.alberio.yaoxia.databinding.DialogPoisonOverBindingImpl;
import com.alberio.yaoxia.databinding.DialogProviderAlertBindingImpl;
import com.alberio.yaoxia.databinding.DialogProviderSuspendBindingImpl;
import com.alberio.yaoxia.databinding.DialogRecordVoiceBindingImpl;
import com.alberio.yaoxia.databinding.DialogRefoundTipBindingImpl;
import com.alberio.yaoxia.databinding.DialogRefundReasonBindingImpl;
import com.alberio.yaoxia.databinding.DialogRelationFilterBindingImpl;
import com.alberio.yaoxia.databinding.DialogReplaceDrugBindingImpl;
import com.alberio.yaoxia.databinding.DialogReplacePharmacyBindingImpl;
import com.alberio.yaoxia.databinding.DialogSampleBindingImpl;
import com.alberio.yaoxia.databinding.DialogSendArticleBindingImpl;

/**
 * Maps the internal layout IDs 201 to 250 to their binding implementations,
 * checking each view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns the binding for a view whose internal layout ID lies in 201 to 250, or null for any
   * other ID. internalId selects the expected layout, and tag must confirm the view came from it.
   * component and view are passed to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case has one shape: compare the tag, return a new binding on a match, throw otherwise.
    // No case falls through to the next. Each call builds a fresh binding object, so two calls on
    // the same view give two separate instances.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a view with a null tag reaches the throw below
        // with "Received: null" rather than failing with a NullPointerException. The match is
        // exact: the "layout/" prefix, the layout name and the "_0" suffix must all equal the tag
        // on the view. Renaming the layout means changing this string, the message and the class
        // together, with case 201 still tied to it.
        if ("layout/activity_video_meeting_0".equals(tag)) {
          return new ActivityVideoMeetingBindingImpl(component, view);
        }
        // Reached when the ID names activity_video_meeting but the view's tag names another layout
        // or none. Returning null here would read as "ID not handled", so the mismatch is reported
        // instead, with the received tag in the message.
        throw new IllegalArgumentException("The tag for activity_video_meeting is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_video_playback_0".equals(tag)) {
          return new ActivityVideoPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_playback is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_video_reception_setting_0".equals(tag)) {
          return new ActivityVideoReceptionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_reception_setting is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_wait_for_buy_drug_0".equals(tag)) {
          return new ActivityWaitForBuyDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_buy_drug is invalid. Received: " + tag);
      }
      case  205: {
        // Cases 205 and 206 differ only in "and" versus "up". Keep each ID's tag, message and
        // class on the same layout, or a correctly tagged view will be rejected by the throw
        // below.
        if ("layout/activity_wait_for_follow_and_visit_0".equals(tag)) {
          return new ActivityWaitForFollowAndVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_follow_and_visit is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_wait_for_follow_up_visit_0".equals(tag)) {
          return new ActivityWaitForFollowUpVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_follow_up_visit is invalid. Received: " + tag);
      }
      case  207: {
        // The tag gives each capital of the class name its own word. ActivityWaitForKFBindingImpl
        // pairs with activity_wait_for_k_f, not activity_wait_for_kf, so a tag cannot be written
        // by lowercasing the class name alone.
        if ("layout/activity_wait_for_k_f_0".equals(tag)) {
          return new ActivityWaitForKFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_k_f is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_wait_for_reply_0".equals(tag)) {
          return new ActivityWaitForReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_reply is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_wait_for_return_visit_0".equals(tag)) {
          return new ActivityWaitForReturnVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_return_visit is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_wait_for_submit_info_0".equals(tag)) {
          return new ActivityWaitForSubmitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_for_submit_info is invalid. Received: " + tag);
      }
      case  211: {
        // Same rule as case 207: YXZ in the class name becomes y_x_z in the tag.
        if ("layout/activity_y_x_z_detail_0".equals(tag)) {
          return new ActivityYXZDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_y_x_z_detail is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/dialog_add_article_0".equals(tag)) {
          return new DialogAddArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_article is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/dialog_add_article_success_0".equals(tag)) {
          return new DialogAddArticleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_article_success is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_agrt_confirm_0".equals(tag)) {
          return new DialogAgrtConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agrt_confirm is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_cert_quit_0".equals(tag)) {
          return new DialogCertQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cert_quit is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/dialog_certificate_success_0".equals(tag)) {
          return new DialogCertificateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certificate_success is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/dialog_certificate_tip_0".equals(tag)) {
          return new DialogCertificateTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certificate_tip is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/dialog_common_dose_0".equals(tag)) {
          return new DialogCommonDoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_dose is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/dialog_complete_address_0".equals(tag)) {
          return new DialogCompleteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_address is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/dialog_contact_us_0".equals(tag)) {
          return new DialogContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/dialog_coupon_exchange_0".equals(tag)) {
          return new DialogCouponExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_exchange is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/dialog_coupon_tip_0".equals(tag)) {
          return new DialogCouponTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_tip is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/dialog_custom_message_0".equals(tag)) {
          return new DialogCustomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_message is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/dialog_default_pharmacy_0".equals(tag)) {
          return new DialogDefaultPharmacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_pharmacy is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/dialog_download_update_0".equals(tag)) {
          return new DialogDownloadUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_update is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/dialog_edit_reception_0".equals(tag)) {
          return new DialogEditReceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_reception is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/dialog_form_example_0".equals(tag)) {
          return new DialogFormExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_form_example is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/dialog_free_diagnose_week_0".equals(tag)) {
          return new DialogFreeDiagnoseWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_diagnose_week is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/dialog_give_coupon_detail_0".equals(tag)) {
          return new DialogGiveCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_coupon_detail is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/dialog_give_inquiry_quiz_0".equals(tag)) {
          return new DialogGiveInquiryQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_inquiry_quiz is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/dialog_give_patient_coupon_0".equals(tag)) {
          return new DialogGivePatientCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_patient_coupon is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/dialog_import_rp_template_0".equals(tag)) {
          return new DialogImportRpTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_import_rp_template is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/dialog_new_version_0".equals(tag)) {
          return new DialogNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/dialog_pcc_0".equals(tag)) {
          return new DialogPccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pcc is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/dialog_perfect_rp_draft_0".equals(tag)) {
          return new DialogPerfectRpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_perfect_rp_draft is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/dialog_poison_over_0".equals(tag)) {
          return new DialogPoisonOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poison_over is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/dialog_provider_alert_0".equals(tag)) {
          return new DialogProviderAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_provider_alert is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/dialog_provider_suspend_0".equals(tag)) {
          return new DialogProviderSuspendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_provider_suspend is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/dialog_record_voice_0".equals(tag)) {
          return new DialogRecordVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_voice is invalid. Received: " + tag);
      }
      case  244: {
        // The tag, the message and the class all use "refound". The comparison is exact, so
        // changing the spelling in one place alone makes every view for this ID throw.
        if ("layout/dialog_refound_tip_0".equals(tag)) {
          return new DialogRefoundTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refound_tip is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/dialog_refund_reason_0".equals(tag)) {
          return new DialogRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_reason is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/dialog_relation_filter_0".equals(tag)) {
          return new DialogRelationFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_filter is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/dialog_replace_drug_0".equals(tag)) {
          return new DialogReplaceDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_drug is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/dialog_replace_pharmacy_0".equals(tag)) {
          return new DialogReplacePharmacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_pharmacy is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/dialog_sample_0".equals(tag)) {
          return new DialogSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sample is invalid. Received: " + tag);
      }
      // 250 is the top of this method's range. A layout given a later ID needs its own case here
      // and the matching import, or its ID falls through to the null return.
      case  250: {
        if ("layout/dialog_send_article_0".equals(tag)) {
          return new DialogSendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_article is invalid. Received: " + tag);
      }
    }
    // Any ID outside 201 to 250 ends here, so null means only that this method does not handle the
    // ID, never that a tag was wrong. A tag mismatch inside the range throws instead, so a caller
    // can treat null alone as a signal to look elsewhere.
    return null;
  }
}
