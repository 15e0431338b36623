package com.alberio.yaoxia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.databinding.FragmentShareEditPosterBindingImpl;
import com.alberio.yaoxia.databinding.FragmentShareEditQrCodeBindingImpl;
import com.alberio.yaoxia.databinding.FragmentShareRpOrderBindingImpl;
import com.alberio.yaoxia.databinding.FragmentShoppingBindingImpl;
import com.alberio.yaoxia.databinding.FragmentSpOrderBindingImpl;
import com.alberio.yaoxia.databinding.ItemAcademicCourseBindingImpl;
import com.alberio.yaoxia.databinding.ItemAgreedRpBindingImpl;
import com.alberio.yaoxia.databinding.ItemAllFormTemplateBindingImpl;
import com.alberio.yaoxia.databinding.ItemArticleBindingImpl;
import com.alberio.yaoxia.databinding.ItemAsstDocBindingImpl;
import com.alberio.yaoxia.databinding.ItemAvailableCouponBindingImpl;
import com.alberio.yaoxia.databinding.ItemClinicOrderBindingImpl;
import com.alberio.yaoxia.databinding.ItemClinicSettingsBindingImpl;
import com.alberio.yaoxia.databinding.ItemClinicSettingsItemBindingImpl;
import com.alberio.yaoxia.databinding.ItemClinicSittingBindingImpl;
import com.alberio.yaoxia.databinding.ItemClinicSittingItemBindingImpl;
import com.alberio.yaoxia.databinding.ItemCommitOrderChangeProcBindingImpl;
import com.alberio.yaoxia.databinding.ItemCouponBindingImpl;
import com.alberio.yaoxia.databinding.ItemCouponExchangeRecordBindingImpl;
import com.alberio.yaoxia.databinding.ItemCouponExchangeRecordItemBindingImpl;
import com.alberio.yaoxia.databinding.ItemCouponGiveRecordBindingImpl;
import com.alberio.yaoxia.databinding.ItemCouponGoodsBindingImpl;
import com.alberio.yaoxia.databinding.ItemCouponPatientGroupBindingImpl;
import com.alberio.yaoxia.databinding.ItemDefaultFormTemplateBindingImpl;
import com.alberio.yaoxia.databinding.ItemDocAssistantBindingImpl;
import com.alberio.yaoxia.databinding.ItemDocBillBindingImpl;
import com.alberio.yaoxia.databinding.ItemDocCertificatePhotoBindingImpl;
import com.alberio.yaoxia.databinding.ItemDocInfoGoodAtBindingImpl;
import com.alberio.yaoxia.databinding.ItemDocMonthBillBindingImpl;
import com.alberio.yaoxia.databinding.ItemDocbyuserBindingImpl;
import com.alberio.yaoxia.databinding.ItemFunctionSortBindingImpl;
import com.alberio.yaoxia.databinding.ItemGiveCouponBindingImpl;
import com.alberio.yaoxia.databinding.ItemHomeFunctionBindingImpl;
import com.alberio.yaoxia.databinding.ItemHomeFunctionChildBindingImpl;
import com.alberio.yaoxia.databinding.ItemHomeGoodsBindingImpl;
import com.alberio.yaoxia.databinding.ItemNewVersionBindingImpl;
import com.alberio.yaoxia.databinding.ItemRebornMedicalNoteBindingImpl;
import com.alberio.yaoxia.databinding.ItemReviewRpBindingImpl;
import com.alberio.yaoxia.databinding.ItemRpListTagPopupBindingImpl;
import com.alberio.yaoxia.databinding.ItemRpOrderBindingImpl;
import com.alberio.yaoxia.databinding.ItemRpOrderTagBindingImpl;
import com.alberio.yaoxia.databinding.ItemSlPharmacyAreaBindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold10BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold4BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold5BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold6BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold7BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold8BindingImpl;
import com.alberio.yaoxia.databinding.LayoutCjwtFold9BindingImpl;

/**
 * Maps layout ids to their generated data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding for layout ids 301 to 350 after checking the view tag;
   * returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id is tied to exactly one tag string and one binding class. Moving a layout to a new id
    // means updating the case label, the tag literal and the constructor together. A tag that
    // matches a different case's layout is still rejected here.
    switch(internalId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the check and reaches the throw below, with "Received:
        // null" in the message. A tag that is not a String never equals the literal and is
        // rejected the same way.
        if ("layout/fragment_share_edit_poster_0".equals(tag)) {
          // The binding is built from the given component and the already inflated view. Nothing
          // is inflated or cached in this method, so each call that passes the check returns a new
          // instance.
          return new FragmentShareEditPosterBindingImpl(component, view);
        }
        // Every case ends in either a return or this throw, so no case falls through into the next
        // one. A matched id with a wrong tag is reported as an error rather than passed on to the
        // null return at the end.
        throw new IllegalArgumentException("The tag for fragment_share_edit_poster is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/fragment_share_edit_qr_code_0".equals(tag)) {
          return new FragmentShareEditQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_edit_qr_code is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_share_rp_order_0".equals(tag)) {
          return new FragmentShareRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_rp_order is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_sp_order_0".equals(tag)) {
          return new FragmentSpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sp_order is invalid. Received: " + tag);
      }
      case 306: {
        // The switch moves from fragment layouts to item layouts at 306 without a gap in the
        // numbering. Inserting a layout anywhere in 301 to 350 would shift every id after it.
        if ("layout/item_academic_course_0".equals(tag)) {
          return new ItemAcademicCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_academic_course is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_agreed_rp_0".equals(tag)) {
          return new ItemAgreedRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreed_rp is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_all_form_template_0".equals(tag)) {
          return new ItemAllFormTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_form_template is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_asst_doc_0".equals(tag)) {
          return new ItemAsstDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asst_doc is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_available_coupon_0".equals(tag)) {
          return new ItemAvailableCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_coupon is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_clinic_order_0".equals(tag)) {
          return new ItemClinicOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_order is invalid. Received: " + tag);
      }
      // Item_clinic_settings (313) and item_clinic_settings_item (314) are separate layouts with
      // separate ids. Each tag must match its own literal exactly, and the shorter name is not a
      // prefix match for the longer one. The same holds for the sitting pair (315, 316) and the
      // coupon exchange record pair (319, 320).
      case 313: {
        if ("layout/item_clinic_settings_0".equals(tag)) {
          return new ItemClinicSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_settings is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_clinic_settings_item_0".equals(tag)) {
          return new ItemClinicSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_settings_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_clinic_sitting_0".equals(tag)) {
          return new ItemClinicSittingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_sitting is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_clinic_sitting_item_0".equals(tag)) {
          return new ItemClinicSittingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_sitting_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_commit_order_change_proc_0".equals(tag)) {
          return new ItemCommitOrderChangeProcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commit_order_change_proc is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_coupon_exchange_record_0".equals(tag)) {
          return new ItemCouponExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_exchange_record is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_coupon_exchange_record_item_0".equals(tag)) {
          return new ItemCouponExchangeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_exchange_record_item is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_coupon_give_record_0".equals(tag)) {
          return new ItemCouponGiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_give_record is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_coupon_goods_0".equals(tag)) {
          return new ItemCouponGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_goods is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_coupon_patient_group_0".equals(tag)) {
          return new ItemCouponPatientGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_patient_group is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_default_form_template_0".equals(tag)) {
          return new ItemDefaultFormTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_form_template is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_doc_assistant_0".equals(tag)) {
          return new ItemDocAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_assistant is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_doc_bill_0".equals(tag)) {
          return new ItemDocBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_bill is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_doc_certificate_photo_0".equals(tag)) {
          return new ItemDocCertificatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_certificate_photo is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_doc_info_good_at_0".equals(tag)) {
          return new ItemDocInfoGoodAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_info_good_at is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_doc_month_bill_0".equals(tag)) {
          return new ItemDocMonthBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doc_month_bill is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_docbyuser_0".equals(tag)) {
          return new ItemDocbyuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_docbyuser is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_function_sort_0".equals(tag)) {
          return new ItemFunctionSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_sort is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_give_coupon_0".equals(tag)) {
          return new ItemGiveCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_give_coupon is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_home_function_0".equals(tag)) {
          return new ItemHomeFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_function is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_home_function_child_0".equals(tag)) {
          return new ItemHomeFunctionChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_function_child is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_home_goods_0".equals(tag)) {
          return new ItemHomeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_new_version_0".equals(tag)) {
          return new ItemNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_version is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_reborn_medical_note_0".equals(tag)) {
          return new ItemRebornMedicalNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reborn_medical_note is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_review_rp_0".equals(tag)) {
          return new ItemReviewRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_rp is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_rp_list_tag_popup_0".equals(tag)) {
          return new ItemRpListTagPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rp_list_tag_popup is invalid. Received: " + tag);
      }
      // "layout/fragment_shopping_0" is matched exactly, including the trailing "_0". A tag with
      // any other suffix, or with different case, is treated as invalid.
      case 340: {
        if ("layout/item_rp_order_0".equals(tag)) {
          return new ItemRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rp_order is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_rp_order_tag_0".equals(tag)) {
          return new ItemRpOrderTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rp_order_tag is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_sl_pharmacy_area_0".equals(tag)) {
          return new ItemSlPharmacyAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sl_pharmacy_area is invalid. Received: " + tag);
      }
      // Ids 343 to 350 run in plain string order of the layout names, so "fold10" (343) sorts
      // before "fold2" (344). Fold3 has no id in this range. Renumbering by the digit would pair
      // each id with the wrong binding class.
      case 343: {
        // From here to the end the expected tag starts with "layout-xhdpi/" rather than "layout/".
        // A view of these eight layouts whose tag carries the plain "layout/" prefix does not
        // match and throws. If these layouts gain a variant in another resource folder, the
        // accepted prefixes here must change too.
        if ("layout-xhdpi/layout_cjwt_fold10_0".equals(tag)) {
          return new LayoutCjwtFold10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold10 is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout-xhdpi/layout_cjwt_fold2_0".equals(tag)) {
          return new LayoutCjwtFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold2 is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout-xhdpi/layout_cjwt_fold4_0".equals(tag)) {
          return new LayoutCjwtFold4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold4 is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout-xhdpi/layout_cjwt_fold5_0".equals(tag)) {
          return new LayoutCjwtFold5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold5 is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout-xhdpi/layout_cjwt_fold6_0".equals(tag)) {
          return new LayoutCjwtFold6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold6 is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout-xhdpi/layout_cjwt_fold7_0".equals(tag)) {
          return new LayoutCjwtFold7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold7 is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout-xhdpi/layout_cjwt_fold8_0".equals(tag)) {
          return new LayoutCjwtFold8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold8 is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout-xhdpi/layout_cjwt_fold9_0".equals(tag)) {
          return new LayoutCjwtFold9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold9 is invalid. Received: " + tag);
      }
    }
    // Null only means the id lies outside 301 to 350, so this method does not handle it. It never
    // means a tag mismatch, which always throws instead. Callers can therefore treat null as "try
    // elsewhere" and an exception as a real layout and tag conflict.
    return null;
  }

}
