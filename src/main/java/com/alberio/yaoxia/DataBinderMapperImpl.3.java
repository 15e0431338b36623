package com.alberio.yaoxia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.databinding.ActivityAccountCancelBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAddCaseHistoryBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAddDocAssistantBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAddLinkArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAgreedBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAgreementDianZiBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAgrtRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAgrtRpBuyLimitBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAgrtRpTemplateBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAiassistBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAidiagnoseBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAllCouponListBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAllTheCasesImageBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAnnounceBindingImpl;
import com.alberio.yaoxia.databinding.ActivityApplyRefundBindingImpl;
import com.alberio.yaoxia.databinding.ActivityArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAsstBindDocBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAudioCourse2BindingImpl;
import com.alberio.yaoxia.databinding.ActivityAudioCourseBindingImpl;
import com.alberio.yaoxia.databinding.ActivityAvailableCouponListBindingImpl;
import com.alberio.yaoxia.databinding.ActivityBeforeAfterQuizBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCalendarBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCalendarTypeBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCallVisitRecordBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCaseExportBindingImpl;
import com.alberio.yaoxia.databinding.ActivityChooseGiftsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityClinicOrderDetailsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityClinicOrderListBindingImpl;
import com.alberio.yaoxia.databinding.ActivityClinicSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityClinicSittingDetailsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityClinicSittingSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityClinicSittingStopBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCommentBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCommitOrderChangeProcBindingImpl;
import com.alberio.yaoxia.databinding.ActivityConditionBindingImpl;
import com.alberio.yaoxia.databinding.ActivityConditionSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityConsultDurationSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityConsultSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityConsultationDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCoupon2PatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCouponExchangeRecordBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCouponGiveRecordBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCouponGroupPatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCouponMallBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCourseDetailsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCoursePayBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCreamBindingImpl;
import com.alberio.yaoxia.databinding.ActivityCustomMessageBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDocAllBillBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDocCertificateStateBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to the binding class for that layout.
 * Each known id accepts exactly one tag string. Any other tag for a known id is an error, while an
 * id this class does not know yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for ids 1 through 50, throws IllegalArgumentException when the id is
   * known but the tag does not match, and returns null for every other id, including 0 and
   * negatives. The component is passed to the binding constructor unchanged. Each call creates a
   * new binding object; nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 with no gaps, in the alphabetical order of the layout names. Adding a
    // layout in the middle of that order shifts the ids that follow it. So any table that produces
    // these ids must change together with this switch, or an id will reach a case meant for
    // another layout and fail the tag check.
    switch(internalId) {
      // Numbering starts at 1, not 0, so an id of 0 returns null rather than matching a layout.
      case  1: {
        // The literal sits on the left of equals, so a null tag does not throw
        // NullPointerException here. It compares false and falls through to the
        // IllegalArgumentException below. The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix. A tag of "layout/activity_account_cancel" without
        // the suffix is rejected.
        if ("layout/activity_account_cancel_0".equals(tag)) {
          return new ActivityAccountCancelBindingImpl(component, view);
        }
        // Every case fails this way on a mismatch instead of returning null. A caller can
        // therefore tell an unknown id, which gives null at the end, from a view whose tag does
        // not belong to the layout, which throws. The received tag is concatenated into the
        // message, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_case_history_0".equals(tag)) {
          return new ActivityAddCaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_case_history is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_doc_assistant_0".equals(tag)) {
          return new ActivityAddDocAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_doc_assistant is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_link_article_0".equals(tag)) {
          return new ActivityAddLinkArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_link_article is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_agreed_0".equals(tag)) {
          return new ActivityAgreedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreed is invalid. Received: " + tag);
      }
      case  6: {
        // The tag and class keep the layout's own spelling, "dian_zi" and "DianZi". Both must
        // change together with the layout file name.
        if ("layout/activity_agreement_dian_zi_0".equals(tag)) {
          return new ActivityAgreementDianZiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_dian_zi is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_agrt_rp_0".equals(tag)) {
          return new ActivityAgrtRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agrt_rp is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_agrt_rp_buy_limit_0".equals(tag)) {
          return new ActivityAgrtRpBuyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agrt_rp_buy_limit is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_agrt_rp_template_0".equals(tag)) {
          return new ActivityAgrtRpTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agrt_rp_template is invalid. Received: " + tag);
      }
      case  10: {
        // The tag string and the class name must both follow the layout file name exactly as
        // written. Here that is the single lowercase word "aiassist", which becomes the class
        // prefix ActivityAiassist.
        if ("layout/activity_aiassist_0".equals(tag)) {
          return new ActivityAiassistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiassist is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_aidiagnose_0".equals(tag)) {
          return new ActivityAidiagnoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aidiagnose is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_all_coupon_list_0".equals(tag)) {
          return new ActivityAllCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_coupon_list is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_all_the_cases_image_0".equals(tag)) {
          return new ActivityAllTheCasesImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_the_cases_image is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_announce_0".equals(tag)) {
          return new ActivityAnnounceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announce is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_apply_refund_0".equals(tag)) {
          return new ActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_article_0".equals(tag)) {
          return new ActivityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_asst_bind_doc_0".equals(tag)) {
          return new ActivityAsstBindDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asst_bind_doc is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_audio_course_0".equals(tag)) {
          return new ActivityAudioCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_course is invalid. Received: " + tag);
      }
      case  19: {
        // The plain name sorts before the one ending in "2", so this layout takes id 19 and
        // activity_audio_course takes 18. The import list sorts the other way, so case order
        // cannot be checked against it.
        if ("layout/activity_audio_course2_0".equals(tag)) {
          return new ActivityAudioCourse2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_course2 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_available_coupon_list_0".equals(tag)) {
          return new ActivityAvailableCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_available_coupon_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_before_after_quiz_0".equals(tag)) {
          return new ActivityBeforeAfterQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_before_after_quiz is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_calendar_type_0".equals(tag)) {
          return new ActivityCalendarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_type is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_call_visit_record_0".equals(tag)) {
          return new ActivityCallVisitRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_visit_record is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_case_export_0".equals(tag)) {
          return new ActivityCaseExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_export is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_choose_gifts_0".equals(tag)) {
          return new ActivityChooseGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_gifts is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_clinic_order_details_0".equals(tag)) {
          return new ActivityClinicOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_order_details is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_clinic_order_list_0".equals(tag)) {
          return new ActivityClinicOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_order_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_clinic_settings_0".equals(tag)) {
          return new ActivityClinicSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_settings is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_clinic_sitting_details_0".equals(tag)) {
          return new ActivityClinicSittingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_sitting_details is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_clinic_sitting_settings_0".equals(tag)) {
          return new ActivityClinicSittingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_sitting_settings is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_clinic_sitting_stop_0".equals(tag)) {
          return new ActivityClinicSittingStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_sitting_stop is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_commit_order_change_proc_0".equals(tag)) {
          return new ActivityCommitOrderChangeProcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_order_change_proc is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_condition_0".equals(tag)) {
          return new ActivityConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_condition is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_condition_setting_0".equals(tag)) {
          return new ActivityConditionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_condition_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_consult_duration_setting_0".equals(tag)) {
          return new ActivityConsultDurationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_duration_setting is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_consult_settings_0".equals(tag)) {
          return new ActivityConsultSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_settings is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_consultation_detail_0".equals(tag)) {
          return new ActivityConsultationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_detail is invalid. Received: " + tag);
      }
      case  40: {
        // The layout name has an underscore before the digit, but the class name drops it:
        // activity_coupon_2_patient maps to ActivityCoupon2PatientBindingImpl. A rename must keep
        // the tag string and the constructed class in step, since neither is derived from the
        // other.
        if ("layout/activity_coupon_2_patient_0".equals(tag)) {
          return new ActivityCoupon2PatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_2_patient is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_coupon_exchange_record_0".equals(tag)) {
          return new ActivityCouponExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_exchange_record is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_coupon_give_record_0".equals(tag)) {
          return new ActivityCouponGiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_give_record is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_coupon_group_patient_0".equals(tag)) {
          return new ActivityCouponGroupPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_group_patient is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_coupon_mall_0".equals(tag)) {
          return new ActivityCouponMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_mall is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_course_details_0".equals(tag)) {
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_course_pay_0".equals(tag)) {
          return new ActivityCoursePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_pay is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_cream_0".equals(tag)) {
          return new ActivityCreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cream is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_custom_message_0".equals(tag)) {
          return new ActivityCustomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_message is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_doc_all_bill_0".equals(tag)) {
          return new ActivityDocAllBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_all_bill is invalid. Received: " + tag);
      }
      // Id 50 is the highest this method handles. Any id above it falls out of the switch and
      // returns null.
      case  50: {
        if ("layout/activity_doc_certificate_state_0".equals(tag)) {
          return new ActivityDocCertificateStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_certificate_state is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, because every case either returns or throws. A null
    // result means the id is not one of the 50 handled here. It does not mean the tag was wrong.
    return null;
  }

}
