package com.alberio.yaoxia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.ActivityMedicalNoteDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMedicalNoteListBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMoreAddressBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyAnnouncementBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyCollectAgreedRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyCouponBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyCouponPackageBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyCourseBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyDocAssistantBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyDonateBannerBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyNameCardBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyPatientListBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMyWalletBindingImpl;
import com.alberio.yaoxia.databinding.ActivityNewEditFormBindingImpl;
import com.alberio.yaoxia.databinding.ActivityNewEditQuestionBindingImpl;
import com.alberio.yaoxia.databinding.ActivityNewFormDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityNewRegisterBindingImpl;
import com.alberio.yaoxia.databinding.ActivityNewVersionBindingImpl;
import com.alberio.yaoxia.databinding.ActivityOftenDoseSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityOftenDrugSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityOneKeyLoginBindingImpl;
import com.alberio.yaoxia.databinding.ActivityOneKeyLoginCallbackBindingImpl;
import com.alberio.yaoxia.databinding.ActivityOriginalArticleDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityPatientArchivesBindingImpl;
import com.alberio.yaoxia.databinding.ActivityPermissionSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityPrescriptionMessageBindingImpl;
import com.alberio.yaoxia.databinding.ActivityPrescriptionSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityProtypeBindingImpl;
import com.alberio.yaoxia.databinding.ActivityPublishOriginalArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityQACostSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityQAExpiredSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityQANumberSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityQuestionLibraryBindingImpl;
import com.alberio.yaoxia.databinding.ActivityQuickEnteringBindingImpl;
import com.alberio.yaoxia.databinding.ActivityQuickRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRecommendArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRedactCommentBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRedactNoteBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRefundCauseBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRefundDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRpDraftBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRpOrderBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRpQaBindingImpl;
import com.alberio.yaoxia.databinding.ActivityRpSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchAgreedRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchClinicOrderListBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchGoodsBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchMechanismBindingImpl;

/**
 * Maps an internal layout id plus the view's tag to the binding class for that layout. The private
 * method below covers only ids 101 to 150.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids 101 to 150 to their generated binding implementations,
   * validating each tag and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case label must stay unique. It must also equal the internal id assigned to the layout
    // named in its tag string. If the number and the tag drift apart, every inflation of that
    // layout throws.
    switch(internalId) {
      // 101 is the bottom of this method's range. Lower ids are not handled here and return null.
      case 101: {
        // A null tag is safe here: the literal's equals returns false and the case throws with
        // "Received: null" instead of a NullPointerException. The match is exact and
        // case-sensitive, so a tag string must change only together with its layout name.
        if ("layout/activity_medical_note_detail_0".equals(tag)) {
          // The binding class must belong to the same layout as the tag checked above. A swapped
          // class would be built over a view tree of a different shape.
          return new ActivityMedicalNoteDetailBindingImpl(component, view);
        }
        // A known id with a wrong tag throws rather than falling back to null. A view whose tag
        // does not match its id is an error, not an unhandled id.
        throw new IllegalArgumentException("The tag for activity_medical_note_detail is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_medical_note_list_0".equals(tag)) {
          return new ActivityMedicalNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_note_list is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_more_address_0".equals(tag)) {
          return new ActivityMoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_address is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_my_announcement_0".equals(tag)) {
          return new ActivityMyAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_announcement is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_my_article_0".equals(tag)) {
          return new ActivityMyArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_article is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_my_collect_agreed_rp_0".equals(tag)) {
          // The tag and the exception text both use the full layout name. Renaming the layout
          // means updating both strings here together with the imported class.
          return new ActivityMyCollectAgreedRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect_agreed_rp is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_my_coupon_package_0".equals(tag)) {
          return new ActivityMyCouponPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon_package is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_my_doc_assistant_0".equals(tag)) {
          return new ActivityMyDocAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_doc_assistant is invalid. Received: " + tag);
      }
      // When the tag matches, the binding is built with the given component and view. No view
      // lookup happens before the tag check, so a mismatched view is rejected before any binding
      // work starts.
      case 111: {
        if ("layout/activity_my_donate_banner_0".equals(tag)) {
          return new ActivityMyDonateBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_donate_banner is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_my_name_card_0".equals(tag)) {
          return new ActivityMyNameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_name_card is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_my_patient_list_0".equals(tag)) {
          return new ActivityMyPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_patient_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_new_edit_form_0".equals(tag)) {
          return new ActivityNewEditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_form is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_new_edit_question_0".equals(tag)) {
          return new ActivityNewEditQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_question is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_new_form_detail_0".equals(tag)) {
          return new ActivityNewFormDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_form_detail is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_new_register_0".equals(tag)) {
          return new ActivityNewRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_register is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_new_version_0".equals(tag)) {
          return new ActivityNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_version is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_often_dose_setting_0".equals(tag)) {
          return new ActivityOftenDoseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_often_dose_setting is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_often_drug_setting_0".equals(tag)) {
          return new ActivityOftenDrugSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_often_drug_setting is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivityOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_one_key_login_callback_0".equals(tag)) {
          return new ActivityOneKeyLoginCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login_callback is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_original_article_detail_0".equals(tag)) {
          return new ActivityOriginalArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_original_article_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_patient_archives_0".equals(tag)) {
          return new ActivityPatientArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_archives is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_permission_settings_0".equals(tag)) {
          return new ActivityPermissionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_settings is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_prescription_message_0".equals(tag)) {
          return new ActivityPrescriptionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_message is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_prescription_settings_0".equals(tag)) {
          return new ActivityPrescriptionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_settings is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_protype_0".equals(tag)) {
          return new ActivityProtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protype is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_publish_original_article_0".equals(tag)) {
          return new ActivityPublishOriginalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_original_article is invalid. Received: " + tag);
      }
      case 131: {
        // The tag keeps the layout's own spelling, "q_a", while the class name uses "QA". Renaming
        // the class leaves this string alone, and renaming the layout requires changing it.
        if ("layout/activity_q_a_cost_setting_0".equals(tag)) {
          return new ActivityQACostSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_cost_setting is invalid. Received: " + tag);
      }
      case 132: {
        // Same naming split as the cost setting case: the tag follows the layout file name, not
        // the class name.
        if ("layout/activity_q_a_expired_setting_0".equals(tag)) {
          return new ActivityQAExpiredSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_expired_setting is invalid. Received: " + tag);
      }
      case 133: {
        // Same naming split as the cost setting case.
        if ("layout/activity_q_a_number_setting_0".equals(tag)) {
          return new ActivityQANumberSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_number_setting is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_question_library_0".equals(tag)) {
          return new ActivityQuestionLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_library is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_quick_entering_0".equals(tag)) {
          return new ActivityQuickEnteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_entering is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_quick_rp_0".equals(tag)) {
          return new ActivityQuickRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_rp is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_recommend_article_0".equals(tag)) {
          return new ActivityRecommendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_article is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_redact_comment_0".equals(tag)) {
          return new ActivityRedactCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redact_comment is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_redact_note_0".equals(tag)) {
          return new ActivityRedactNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redact_note is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_refund_cause_0".equals(tag)) {
          return new ActivityRefundCauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_cause is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_rp_draft_0".equals(tag)) {
          return new ActivityRpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_draft is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_rp_order_0".equals(tag)) {
          return new ActivityRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_order is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_rp_qa_0".equals(tag)) {
          return new ActivityRpQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_qa is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_rp_settings_0".equals(tag)) {
          return new ActivityRpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_settings is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_search_agreed_rp_0".equals(tag)) {
          return new ActivitySearchAgreedRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_agreed_rp is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_search_article_0".equals(tag)) {
          return new ActivitySearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_article is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_search_clinic_order_list_0".equals(tag)) {
          return new ActivitySearchClinicOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_clinic_order_list is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_search_goods_0".equals(tag)) {
          return new ActivitySearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods is invalid. Received: " + tag);
      }
      // 150 is the top of this method's range. A new id above it is not handled here and falls
      // through to null.
      case 150: {
        // Every case has the same shape: match the tag, construct the binding, else throw. A new
        // case should keep that shape so a bad tag still fails at the point of inflation.
        if ("layout/activity_search_mechanism_0".equals(tag)) {
          return new ActivitySearchMechanismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_mechanism is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 reach this point, and so does any id in that range without a case.
    // Null means this mapper has no binding for the id. A caller must not read null as a tag
    // mismatch, because mismatches never get here.
    return null;
  }

}
