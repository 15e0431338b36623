package com.alberio.yaoxia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.DialogShareRpBindingImpl;
import com.alberio.yaoxia.databinding.DialogSwitchPatientBindingImpl;
import com.alberio.yaoxia.databinding.DialogTakeDocHeadBindingImpl;
import com.alberio.yaoxia.databinding.DialogTakePhotoBindingImpl;
import com.alberio.yaoxia.databinding.DialogTakeZyZsBindingImpl;
import com.alberio.yaoxia.databinding.DialogTempStopClinicBindingImpl;
import com.alberio.yaoxia.databinding.DialogTip2BindingImpl;
import com.alberio.yaoxia.databinding.DialogTip3BindingImpl;
import com.alberio.yaoxia.databinding.DialogTipBindingImpl;
import com.alberio.yaoxia.databinding.DialogUpdateCartNumBindingImpl;
import com.alberio.yaoxia.databinding.DialogUpdateMultipleBindingImpl;
import com.alberio.yaoxia.databinding.DialogUpdatePatientInfoBindingImpl;
import com.alberio.yaoxia.databinding.DialogUpdateVideoConsultStateBindingImpl;
import com.alberio.yaoxia.databinding.DialogVideoConsultFinishBindingImpl;
import com.alberio.yaoxia.databinding.DialogWriteOffBindingImpl;
import com.alberio.yaoxia.databinding.FragmentAcademicBindingImpl;
import com.alberio.yaoxia.databinding.FragmentAcademicCourseBindingImpl;
import com.alberio.yaoxia.databinding.FragmentAgreedBindingImpl;
import com.alberio.yaoxia.databinding.FragmentAiSymptomBindingImpl;
import com.alberio.yaoxia.databinding.FragmentAllFormSettingsBindingImpl;
import com.alberio.yaoxia.databinding.FragmentArticleBindingImpl;
import com.alberio.yaoxia.databinding.FragmentBookMedicineBindingImpl;
import com.alberio.yaoxia.databinding.FragmentConsultFormSettingsBindingImpl;
import com.alberio.yaoxia.databinding.FragmentCouponBindingImpl;
import com.alberio.yaoxia.databinding.FragmentCourseIntroBindingImpl;
import com.alberio.yaoxia.databinding.FragmentCourseNotesBindingImpl;
import com.alberio.yaoxia.databinding.FragmentCourseOutlineBindingImpl;
import com.alberio.yaoxia.databinding.FragmentCustomCalendarBindingImpl;
import com.alberio.yaoxia.databinding.FragmentDocBillBindingImpl;
import com.alberio.yaoxia.databinding.FragmentFormFullBindingImpl;
import com.alberio.yaoxia.databinding.FragmentFormPreviewQuestionBindingImpl;
import com.alberio.yaoxia.databinding.FragmentFormSimplificationBindingImpl;
import com.alberio.yaoxia.databinding.FragmentGuide1BindingImpl;
import com.alberio.yaoxia.databinding.FragmentGuide2BindingImpl;
import com.alberio.yaoxia.databinding.FragmentGuide3BindingImpl;
import com.alberio.yaoxia.databinding.FragmentGuide4BindingImpl;
import com.alberio.yaoxia.databinding.FragmentGuide5BindingImpl;
import com.alberio.yaoxia.databinding.FragmentMedicalNoteBindingImpl;
import com.alberio.yaoxia.databinding.FragmentMessageBoardBindingImpl;
import com.alberio.yaoxia.databinding.FragmentMine2BindingImpl;
import com.alberio.yaoxia.databinding.FragmentMineBindingImpl;
import com.alberio.yaoxia.databinding.FragmentMyCouponPackageBindingImpl;
import com.alberio.yaoxia.databinding.FragmentMyCourseBindingImpl;
import com.alberio.yaoxia.databinding.FragmentMyCourseNotesBindingImpl;
import com.alberio.yaoxia.databinding.FragmentPrescriptionMessageBindingImpl;
import com.alberio.yaoxia.databinding.FragmentQuestionLibraryBindingImpl;
import com.alberio.yaoxia.databinding.FragmentRebornHomeBindingImpl;
import com.alberio.yaoxia.databinding.FragmentRebornMineBindingImpl;
import com.alberio.yaoxia.databinding.FragmentRecentContactsBindingImpl;
import com.alberio.yaoxia.databinding.FragmentRpOrderBindingImpl;

/**
 * Resolves a layout id and a view's tag to the matching ViewDataBinding subclass for the androidx
 * data binding library. It covers the dialog and fragment layouts imported above.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps one id in the range 251 to 300 to a binding for the given view, after checking that the
   * view's tag names the expected layout. Every successful call constructs a new binding instance,
   * and nothing is cached here. The component and view go straight to the binding's constructor.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case either returns or throws, so control never falls through into the next case. The
    // braces only scope each block.
    switch(internalId) {
      case  251: {
        // The literal string is the receiver of equals, so a null tag just fails the match and
        // reaches the IllegalArgumentException below rather than a NullPointerException. The
        // message then ends in "Received: null". Every case in this switch behaves the same way.
        if ("layout/dialog_share_rp_0".equals(tag)) {
          return new DialogShareRpBindingImpl(component, view);
        }
        // A known id with any other tag is rejected rather than bound. That includes a suffix
        // other than "_0" or a missing "layout/" prefix. So a view whose tag does not match its
        // layout fails loudly here instead of getting a binding for the wrong view tree. The
        // message names the layout without prefix or suffix, e.g. "dialog_share_rp".
        throw new IllegalArgumentException("The tag for dialog_share_rp is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/dialog_switch_patient_0".equals(tag)) {
          return new DialogSwitchPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_patient is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/dialog_take_doc_head_0".equals(tag)) {
          return new DialogTakeDocHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_doc_head is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/dialog_take_photo_0".equals(tag)) {
          return new DialogTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_photo is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/dialog_take_zy_zs_0".equals(tag)) {
          return new DialogTakeZyZsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_zy_zs is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/dialog_temp_stop_clinic_0".equals(tag)) {
          return new DialogTempStopClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_temp_stop_clinic is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      // Ids run consecutively in alphabetical order of layout name. For example, dialog_tip is 257
      // and dialog_tip2 is 258, and fragment_mine (290) likewise comes before fragment_mine2
      // (291). Within each case, the case number, the tag string and the binding class are tied
      // only by this switch. If one of them changes, the other two must change with it.
      case  258: {
        if ("layout/dialog_tip2_0".equals(tag)) {
          return new DialogTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip2 is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/dialog_tip3_0".equals(tag)) {
          return new DialogTip3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip3 is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/dialog_update_cart_num_0".equals(tag)) {
          return new DialogUpdateCartNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_cart_num is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/dialog_update_multiple_0".equals(tag)) {
          return new DialogUpdateMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_multiple is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/dialog_update_patient_info_0".equals(tag)) {
          return new DialogUpdatePatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_patient_info is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/dialog_update_video_consult_state_0".equals(tag)) {
          return new DialogUpdateVideoConsultStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_video_consult_state is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/dialog_video_consult_finish_0".equals(tag)) {
          return new DialogVideoConsultFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_consult_finish is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/dialog_write_off_0".equals(tag)) {
          return new DialogWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_off is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_academic_0".equals(tag)) {
          return new FragmentAcademicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_academic_course_0".equals(tag)) {
          return new FragmentAcademicCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_course is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_agreed_0".equals(tag)) {
          return new FragmentAgreedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreed is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_ai_symptom_0".equals(tag)) {
          return new FragmentAiSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_symptom is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_all_form_settings_0".equals(tag)) {
          return new FragmentAllFormSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_form_settings is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new FragmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_book_medicine_0".equals(tag)) {
          return new FragmentBookMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_medicine is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_consult_form_settings_0".equals(tag)) {
          return new FragmentConsultFormSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_form_settings is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_course_intro_0".equals(tag)) {
          return new FragmentCourseIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_intro is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_course_notes_0".equals(tag)) {
          return new FragmentCourseNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_notes is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_course_outline_0".equals(tag)) {
          return new FragmentCourseOutlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_outline is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_custom_calendar_0".equals(tag)) {
          return new FragmentCustomCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_calendar is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_doc_bill_0".equals(tag)) {
          return new FragmentDocBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_bill is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_form_full_0".equals(tag)) {
          return new FragmentFormFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_full is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_form_preview_question_0".equals(tag)) {
          return new FragmentFormPreviewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_preview_question is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_form_simplification_0".equals(tag)) {
          return new FragmentFormSimplificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_simplification is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_guide1_0".equals(tag)) {
          return new FragmentGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide1 is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_guide2_0".equals(tag)) {
          return new FragmentGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide2 is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_guide3_0".equals(tag)) {
          return new FragmentGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide3 is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_guide4_0".equals(tag)) {
          return new FragmentGuide4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide4 is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_guide5_0".equals(tag)) {
          return new FragmentGuide5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide5 is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_medical_note_0".equals(tag)) {
          return new FragmentMedicalNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_note is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_message_board_0".equals(tag)) {
          return new FragmentMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_board is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_mine2_0".equals(tag)) {
          return new FragmentMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_my_coupon_package_0".equals(tag)) {
          return new FragmentMyCouponPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon_package is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_my_course_0".equals(tag)) {
          return new FragmentMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_my_course_notes_0".equals(tag)) {
          return new FragmentMyCourseNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course_notes is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_prescription_message_0".equals(tag)) {
          return new FragmentPrescriptionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_message is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_question_library_0".equals(tag)) {
          return new FragmentQuestionLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_library is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_reborn_home_0".equals(tag)) {
          return new FragmentRebornHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reborn_home is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_reborn_mine_0".equals(tag)) {
          return new FragmentRebornMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reborn_mine is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_recent_contacts_0".equals(tag)) {
          return new FragmentRecentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_contacts is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_rp_order_0".equals(tag)) {
          return new FragmentRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_order is invalid. Received: " + tag);
      }
    }
    // Ids outside 251 to 300 are not errors in this method. They fall out of the switch and return
    // null, whereas a bad tag for a known id throws. Callers therefore have to check for null and
    // must not read it as a tag mismatch.
    return null;
  }

}
