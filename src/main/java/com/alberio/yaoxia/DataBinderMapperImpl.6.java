package com.alberio.yaoxia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.ActivitySearchPatient2BindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchRpOrderBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchShareAgrtRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchShareMallGoodsBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySearchShoppingOrderBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectConFeeBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectCoursePayBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectCoursesBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectPatient2ContactBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectPatient2MedicalNoteBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectPatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectPharmacyAreaBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelectSpecBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySelfCaseDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySendArticle2ImBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySendArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityServiceSettingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityServiceSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySettingsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareAgrt2PatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareAgrtBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareAgrtRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareArticleBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareCream2PatientBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareEarningsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareEditAgreedRpBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareFormBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareGoodsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareMallGoodsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareOrderDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareRpLogisticsBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShareRpOrderBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShipAddressBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShippingAddressBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShoppingCartBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShoppingGoodsDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShoppingOrderBindingImpl;
import com.alberio.yaoxia.databinding.ActivityShoppingSelectPayBindingImpl;
import com.alberio.yaoxia.databinding.ActivitySystemAgreedRpDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityTag2FilterBindingImpl;
import com.alberio.yaoxia.databinding.ActivityTelephoneConsultingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityTeletextConsultingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityTipOffBindingImpl;
import com.alberio.yaoxia.databinding.ActivityUpdDocPharmacyAreaBindingImpl;
import com.alberio.yaoxia.databinding.ActivityUpdateBindPhoneBindingImpl;
import com.alberio.yaoxia.databinding.ActivityUpdateGreetingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityUpdatePasswordBindingImpl;
import com.alberio.yaoxia.databinding.ActivityVideoConsultDetailBindingImpl;
import com.alberio.yaoxia.databinding.ActivityVideoConsultingBindingImpl;
import com.alberio.yaoxia.databinding.ActivityVideoCourseBindingImpl;

/**
 * Data binder mapper that maps layout tags of activity layouts to their binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id in the range 151 to 200. Each id accepts exactly one tag
   * string and constructs that layout's binding implementation over the given view and component.
   * A known id with any other tag throws IllegalArgumentException, and an id outside the range
   * returns null, so callers can tell "wrong tag" apart from "not handled here".
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids rise with the layout file name in plain character order, not with the binding class
    // name or the import order. Each case must keep its id, tag string and constructed class in
    // agreement, because a mismatch only shows up when that layout is bound.
    switch(internalId) {
      case  151: {
        // The literal sits on the left of equals, so a null tag compares false and reaches the
        // throw below rather than raising a NullPointerException. The message then ends in
        // "Received: null".
        if ("layout/activity_search_patient2_0".equals(tag)) {
          return new ActivitySearchPatient2BindingImpl(component, view);
        }
        // The message names the layout expected for this id and the tag actually found. A view
        // carrying another layout's tag is rejected here instead of being wrapped by the wrong
        // binding class.
        throw new IllegalArgumentException("The tag for activity_search_patient2 is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_search_rp_order_0".equals(tag)) {
          return new ActivitySearchRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_rp_order is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_search_share_agrt_rp_0".equals(tag)) {
          return new ActivitySearchShareAgrtRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_share_agrt_rp is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_search_share_mall_goods_0".equals(tag)) {
          return new ActivitySearchShareMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_share_mall_goods is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_search_shopping_order_0".equals(tag)) {
          return new ActivitySearchShoppingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_shopping_order is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_select_con_fee_0".equals(tag)) {
          return new ActivitySelectConFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_con_fee is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_select_course_pay_0".equals(tag)) {
          return new ActivitySelectCoursePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_course_pay is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_select_courses_0".equals(tag)) {
          return new ActivitySelectCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_courses is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_select_patient2_contact_0".equals(tag)) {
          return new ActivitySelectPatient2ContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient2_contact is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_select_patient2_medical_note_0".equals(tag)) {
          return new ActivitySelectPatient2MedicalNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient2_medical_note is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_select_pharmacy_area_0".equals(tag)) {
          return new ActivitySelectPharmacyAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_pharmacy_area is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_select_spec_0".equals(tag)) {
          return new ActivitySelectSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_spec is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_self_case_detail_0".equals(tag)) {
          return new ActivitySelfCaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_case_detail is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_send_article_0".equals(tag)) {
          return new ActivitySendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_article is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_send_article_2_im_0".equals(tag)) {
          // activity_select_patient takes 159, ahead of activity_select_patient2_contact at 160,
          // because a name that is a prefix of a longer one sorts first.
          return new ActivitySendArticle2ImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_article_2_im is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_service_setting_0".equals(tag)) {
          return new ActivityServiceSettingBindingImpl(component, view);
        }
        // activity_service_setting and activity_service_settings differ by one letter. The exact
        // comparison is what keeps 167 and 168 apart: a startsWith test on
        // "layout/activity_service_setting" would also accept
        // "layout/activity_service_settings_0".
        throw new IllegalArgumentException("The tag for activity_service_setting is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_service_settings_0".equals(tag)) {
          // activity_share_agrt2_patient (171) sorts between activity_share_agrt (170) and
          // activity_share_agrt_rp (172) because '2' comes before '_' in character order.
          return new ActivityServiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_settings is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_share_agrt_0".equals(tag)) {
          // activity_ship_address and activity_shipping_address are separate layouts with separate
          // binding classes despite the close names. Each tag must stay paired with its own class.
          return new ActivityShareAgrtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_agrt is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_share_agrt2_patient_0".equals(tag)) {
          return new ActivityShareAgrt2PatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_agrt2_patient is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_share_agrt_rp_0".equals(tag)) {
          return new ActivityShareAgrtRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_agrt_rp is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_share_article_0".equals(tag)) {
          return new ActivityShareArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_article is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_share_cream2_patient_0".equals(tag)) {
          return new ActivityShareCream2PatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_cream2_patient is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_share_earnings_0".equals(tag)) {
          return new ActivityShareEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_earnings is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_share_edit_agreed_rp_0".equals(tag)) {
          return new ActivityShareEditAgreedRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_edit_agreed_rp is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_share_form_0".equals(tag)) {
          return new ActivityShareFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_form is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_share_goods_0".equals(tag)) {
          return new ActivityShareGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_goods is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_share_mall_goods_0".equals(tag)) {
          return new ActivityShareMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_mall_goods is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_share_order_detail_0".equals(tag)) {
          return new ActivityShareOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_order_detail is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_share_rp_logistics_0".equals(tag)) {
          return new ActivityShareRpLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_rp_logistics is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_share_rp_order_0".equals(tag)) {
          return new ActivityShareRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_rp_order is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_ship_address_0".equals(tag)) {
          return new ActivityShipAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ship_address is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_shipping_address_0".equals(tag)) {
          return new ActivityShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_shopping_goods_detail_0".equals(tag)) {
          return new ActivityShoppingGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_goods_detail is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_shopping_order_0".equals(tag)) {
          return new ActivityShoppingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_order is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_shopping_select_pay_0".equals(tag)) {
          return new ActivityShoppingSelectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_select_pay is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_system_agreed_rp_detail_0".equals(tag)) {
          return new ActivitySystemAgreedRpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_agreed_rp_detail is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_tag2_filter_0".equals(tag)) {
          return new ActivityTag2FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag2_filter is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_telephone_consulting_0".equals(tag)) {
          return new ActivityTelephoneConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_telephone_consulting is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_teletext_consulting_0".equals(tag)) {
          return new ActivityTeletextConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teletext_consulting is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_tip_off_0".equals(tag)) {
          return new ActivityTipOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tip_off is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_upd_doc_pharmacy_area_0".equals(tag)) {
          return new ActivityUpdDocPharmacyAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upd_doc_pharmacy_area is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_update_bind_phone_0".equals(tag)) {
          return new ActivityUpdateBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_bind_phone is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_update_greeting_0".equals(tag)) {
          return new ActivityUpdateGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_greeting is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_video_consult_detail_0".equals(tag)) {
          return new ActivityVideoConsultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_consult_detail is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/activity_video_consulting_0".equals(tag)) {
          return new ActivityVideoConsultingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_consulting is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/activity_video_course_0".equals(tag)) {
          return new ActivityVideoCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 151 to 200, since every case either returns a
    // binding or throws. Null here means the id is not handled by this method, which is distinct
    // from the exception raised for a bad tag.
    return null;
  }

}
