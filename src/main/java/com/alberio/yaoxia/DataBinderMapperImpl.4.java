package com.alberio.yaoxia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.ActivityDocRegisterBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDocReplenishBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDocScanQrCodeBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorCertificateBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorCertificateInfoBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorInfoBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorRealNameBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorRealNameInfoBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDoctorSignBindingImpl;
import com.alberio.yaoxia.databinding.ActivityDonateDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditClinicBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditClinicSittingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditCommonDrugBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditFormCategoryBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditGrugsItemBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditMedicalNoteBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditMedicalNoteQuickBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditRpRecordBindingImpl;
import com.alberio.yaoxia.databinding.ActivityEditorDoctorAdviceBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFQABindingImpl;
import com.alberio.yaoxia.databinding.ActivityFillOrderBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFollowVisitBindingImpl;
import com.alberio.yaoxia.databinding.ActivityForgetPasswordBindingImpl;
import com.alberio.yaoxia.databinding.ActivityForm3UserDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFormConsultationDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFormDetailSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFormPreview2BindingImpl;
import com.alberio.yaoxia.databinding.ActivityFormSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFormTemplateDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFreeDiagnoseSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFreePatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityFromPreviewBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGiveCoupon2PatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGiveCouponBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGoodRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGoodsEvalBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGoodsOrderDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGreetingSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityGuideBindingImpl;
import com.alberio.yaoxia.databinding.ActivityHomeFunctionSortBindingImpl;
import com.alberio.yaoxia.databinding.ActivityHow2OpenBindingImpl;
import com.alberio.yaoxia.databinding.ActivityImportConsultBindingImpl;
import com.alberio.yaoxia.databinding.ActivityImportRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityInvisiblePatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityLibraryArticleDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityLinkArticleDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityLoginV2BindingImpl;
import com.alberio.yaoxia.databinding.ActivityLookLogisticsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityMakingCallsBindingImpl;

/**
 * Mapper from a view and its layout tag to a ViewDataBinding. A view is accepted only when its tag
 * names the layout that its id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id from 51 to 100 to the matching binding implementation,
  // checking the layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case number is tied to exactly one tag string and one binding class. If a number, tag
    // or class changes in one place without the other two, valid views fail the tag check or get
    // the wrong binding.
    switch (internalId) {
      case 51: {
        // The tag test runs before the constructor, so a view from another layout never reaches a
        // binding class that expects this layout's child views. The match is exact, through
        // String.equals on the literal. A null tag gives false rather than a NullPointerException.
        // A tag that only shares a prefix, such as the one for activity_doctor_certificate, is not
        // accepted here.
        if ("layout/activity_doc_register_0".equals(tag)) {
          // Every successful match constructs a new binding object; nothing here caches or reuses
          // an earlier instance for the same view.
          return new ActivityDocRegisterBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, while an unknown id falls through to null.
        // Java string concatenation turns a null tag into the text "null", so the message is still
        // built.
        throw new IllegalArgumentException("The tag for activity_doc_register is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_doc_replenish_0".equals(tag)) {
          return new ActivityDocReplenishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_replenish is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_doc_scan_qr_code_0".equals(tag)) {
          return new ActivityDocScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_scan_qr_code is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_doctor_0".equals(tag)) {
          return new ActivityDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_doctor_certificate_0".equals(tag)) {
          return new ActivityDoctorCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_certificate is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_doctor_certificate_info_0".equals(tag)) {
          return new ActivityDoctorCertificateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_certificate_info is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_doctor_info_0".equals(tag)) {
          return new ActivityDoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_info is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_doctor_real_name_0".equals(tag)) {
          return new ActivityDoctorRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_real_name is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_doctor_real_name_info_0".equals(tag)) {
          return new ActivityDoctorRealNameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_real_name_info is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_doctor_sign_0".equals(tag)) {
          return new ActivityDoctorSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_sign is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_donate_detail_0".equals(tag)) {
          return new ActivityDonateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate_detail is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_edit_clinic_0".equals(tag)) {
          return new ActivityEditClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_clinic is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_edit_clinic_sitting_0".equals(tag)) {
          return new ActivityEditClinicSittingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_clinic_sitting is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_edit_common_drug_0".equals(tag)) {
          return new ActivityEditCommonDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_common_drug is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_edit_form_category_0".equals(tag)) {
          return new ActivityEditFormCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_form_category is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_edit_grugs_item_0".equals(tag)) {
          return new ActivityEditGrugsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_grugs_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_edit_medical_note_0".equals(tag)) {
          return new ActivityEditMedicalNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_medical_note is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_edit_medical_note_quick_0".equals(tag)) {
          return new ActivityEditMedicalNoteQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_medical_note_quick is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_edit_rp_record_0".equals(tag)) {
          return new ActivityEditRpRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_rp_record is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_editor_doctor_advice_0".equals(tag)) {
          return new ActivityEditorDoctorAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_doctor_advice is invalid. Received: " + tag);
      }
      case 71: {
        // Each underscore-separated part of the layout name becomes a capitalised word. So
        // activity_f_q_a gives ActivityFQABindingImpl, and activity_how2_open gives
        // ActivityHow2OpenBindingImpl.
        if ("layout/activity_f_q_a_0".equals(tag)) {
          return new ActivityFQABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_q_a is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_fill_order_0".equals(tag)) {
          return new ActivityFillOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_order is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_follow_visit_0".equals(tag)) {
          return new ActivityFollowVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_visit is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_form3_user_detail_0".equals(tag)) {
          return new ActivityForm3UserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form3_user_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_form_consultation_detail_0".equals(tag)) {
          return new ActivityFormConsultationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_consultation_detail is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_form_detail_settings_0".equals(tag)) {
          return new ActivityFormDetailSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_detail_settings is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_form_preview2_0".equals(tag)) {
          return new ActivityFormPreview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_preview2 is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_form_settings_0".equals(tag)) {
          return new ActivityFormSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_settings is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_form_template_detail_0".equals(tag)) {
          return new ActivityFormTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_template_detail is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_free_diagnose_setting_0".equals(tag)) {
          return new ActivityFreeDiagnoseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_diagnose_setting is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_free_patient_0".equals(tag)) {
          return new ActivityFreePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_patient is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_from_preview_0".equals(tag)) {
          return new ActivityFromPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_from_preview is invalid. Received: " + tag);
      }
      case 84: {
        // Case 84 holds activity_give_coupon and case 85 holds activity_give_coupon2_patient, the
        // reverse of the import order. The case body decides which class an id builds, not the
        // import list.
        if ("layout/activity_give_coupon_0".equals(tag)) {
          return new ActivityGiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_coupon is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_give_coupon2_patient_0".equals(tag)) {
          return new ActivityGiveCoupon2PatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_coupon2_patient is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_good_rp_0".equals(tag)) {
          return new ActivityGoodRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_rp is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_goods_eval_0".equals(tag)) {
          return new ActivityGoodsEvalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_eval is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_goods_order_detail_0".equals(tag)) {
          return new ActivityGoodsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_order_detail is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_greeting_setting_0".equals(tag)) {
          return new ActivityGreetingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greeting_setting is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_home_function_sort_0".equals(tag)) {
          return new ActivityHomeFunctionSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_function_sort is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_how2_open_0".equals(tag)) {
          return new ActivityHow2OpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how2_open is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_import_consult_0".equals(tag)) {
          return new ActivityImportConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_consult is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_import_rp_0".equals(tag)) {
          return new ActivityImportRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_rp is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_invisible_patient_0".equals(tag)) {
          return new ActivityInvisiblePatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invisible_patient is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_library_article_detail_0".equals(tag)) {
          return new ActivityLibraryArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library_article_detail is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_link_article_detail_0".equals(tag)) {
          return new ActivityLinkArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_article_detail is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_login_v2_0".equals(tag)) {
          return new ActivityLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_look_logistics_0".equals(tag)) {
          return new ActivityLookLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_logistics is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_making_calls_0".equals(tag)) {
          return new ActivityMakingCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_making_calls is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, so any id outside 51 to 100 returns null without the tag
    // being looked at. Only a matching id with a mismatched tag throws.
    return null;
  }
}
