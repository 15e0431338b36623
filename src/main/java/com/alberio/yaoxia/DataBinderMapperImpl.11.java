package com.alberio.yaoxia;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Static lookup tables used by the data binder mapper: one maps layout keys to layout resource
 * ids, the other maps binding ids to binding variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This holder has the same lazy, once-only initialization as the layout holder below. The
   * SparseArray is filled only inside the static block and is never written elsewhere in this
   * file.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 4 matches the four puts below, so the backing arrays never grow
     * during initialization. SparseArray keeps its keys sorted. Because the puts use ascending
     * keys 0 to 3, each one appends at the end without shifting earlier entries. get on an id that
     * is not present returns null rather than throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the data binding library's _all id. It signals that every bound property changed,
      // rather than naming one variable, which is why it sits beside the real variable names.
      sKeys.put(0, "_all");
      // Ids 1 to 3 are numbered in the alphabetical order of their names: "item",
      // "onClickListener", "refundDetail". Lookup depends only on the integer key, so each name
      // must stay paired with the exact id it is stored under.
      sKeys.put(1, "item");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "refundDetail");
    }
  }

  /**
   * This holder class is initialized by the JVM on the first access to sKeys, not when
   * DataBinderMapperImpl loads. The static block then runs once. Java class initialization is
   * synchronized, so a thread that reads sKeys sees every entry put below. In this file the map is
   * written only inside that static block, so reads take no lock. Values are boxed Integers, and
   * get returns null for an unknown key. Unboxing that result straight into an int throws a
   * NullPointerException, so a missing layout must be checked before conversion.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 367 equals the number of puts below. HashMap rounds it up to a
     * 512-bucket table, and with the default 0.75 load factor its threshold is 384. All 367
     * entries therefore fit without a rehash. The 385th entry, 18 more than today, would trigger a
     * resize to 1024. Keep this number in step with the entry count when layouts are added or
     * removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(367);

    static {
      // Every key has the form "<folder>/<layout name>_0", and the trailing "_0" is part of the
      // key. Dropping it, or using the bare R.layout field name, gives a string that matches no
      // entry. Keys must be unique. A second put with the same key silently replaces the earlier
      // value, leaving the map with fewer entries than the capacity on the map declaration
      // assumes.
      sKeys.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
      sKeys.put("layout/activity_add_case_history_0", R.layout.activity_add_case_history);
      sKeys.put("layout/activity_add_doc_assistant_0", R.layout.activity_add_doc_assistant);
      sKeys.put("layout/activity_add_link_article_0", R.layout.activity_add_link_article);
      sKeys.put("layout/activity_agreed_0", R.layout.activity_agreed);
      sKeys.put("layout/activity_agreement_dian_zi_0", R.layout.activity_agreement_dian_zi);
      sKeys.put("layout/activity_agrt_rp_0", R.layout.activity_agrt_rp);
      sKeys.put("layout/activity_agrt_rp_buy_limit_0", R.layout.activity_agrt_rp_buy_limit);
      sKeys.put("layout/activity_agrt_rp_template_0", R.layout.activity_agrt_rp_template);
      sKeys.put("layout/activity_aiassist_0", R.layout.activity_aiassist);
      sKeys.put("layout/activity_aidiagnose_0", R.layout.activity_aidiagnose);
      sKeys.put("layout/activity_all_coupon_list_0", R.layout.activity_all_coupon_list);
      sKeys.put("layout/activity_all_the_cases_image_0", R.layout.activity_all_the_cases_image);
      sKeys.put("layout/activity_announce_0", R.layout.activity_announce);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_article_0", R.layout.activity_article);
      sKeys.put("layout/activity_asst_bind_doc_0", R.layout.activity_asst_bind_doc);
      sKeys.put("layout/activity_audio_course_0", R.layout.activity_audio_course);
      sKeys.put("layout/activity_audio_course2_0", R.layout.activity_audio_course2);
      sKeys.put("layout/activity_available_coupon_list_0", R.layout.activity_available_coupon_list);
      sKeys.put("layout/activity_before_after_quiz_0", R.layout.activity_before_after_quiz);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_calendar_type_0", R.layout.activity_calendar_type);
      sKeys.put("layout/activity_call_visit_record_0", R.layout.activity_call_visit_record);
      sKeys.put("layout/activity_case_export_0", R.layout.activity_case_export);
      sKeys.put("layout/activity_choose_gifts_0", R.layout.activity_choose_gifts);
      sKeys.put("layout/activity_clinic_order_details_0", R.layout.activity_clinic_order_details);
      sKeys.put("layout/activity_clinic_order_list_0", R.layout.activity_clinic_order_list);
      sKeys.put("layout/activity_clinic_settings_0", R.layout.activity_clinic_settings);
      sKeys.put("layout/activity_clinic_sitting_details_0", R.layout.activity_clinic_sitting_details);
      sKeys.put("layout/activity_clinic_sitting_settings_0", R.layout.activity_clinic_sitting_settings);
      sKeys.put("layout/activity_clinic_sitting_stop_0", R.layout.activity_clinic_sitting_stop);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_commit_order_change_proc_0", R.layout.activity_commit_order_change_proc);
      sKeys.put("layout/activity_condition_0", R.layout.activity_condition);
      sKeys.put("layout/activity_condition_setting_0", R.layout.activity_condition_setting);
      sKeys.put("layout/activity_consult_duration_setting_0", R.layout.activity_consult_duration_setting);
      sKeys.put("layout/activity_consult_settings_0", R.layout.activity_consult_settings);
      sKeys.put("layout/activity_consultation_detail_0", R.layout.activity_consultation_detail);
      sKeys.put("layout/activity_coupon_2_patient_0", R.layout.activity_coupon_2_patient);
      sKeys.put("layout/activity_coupon_exchange_record_0", R.layout.activity_coupon_exchange_record);
      sKeys.put("layout/activity_coupon_give_record_0", R.layout.activity_coupon_give_record);
      sKeys.put("layout/activity_coupon_group_patient_0", R.layout.activity_coupon_group_patient);
      sKeys.put("layout/activity_coupon_mall_0", R.layout.activity_coupon_mall);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_course_pay_0", R.layout.activity_course_pay);
      sKeys.put("layout/activity_cream_0", R.layout.activity_cream);
      sKeys.put("layout/activity_custom_message_0", R.layout.activity_custom_message);
      sKeys.put("layout/activity_doc_all_bill_0", R.layout.activity_doc_all_bill);
      sKeys.put("layout/activity_doc_certificate_state_0", R.layout.activity_doc_certificate_state);
      sKeys.put("layout/activity_doc_register_0", R.layout.activity_doc_register);
      sKeys.put("layout/activity_doc_replenish_0", R.layout.activity_doc_replenish);
      sKeys.put("layout/activity_doc_scan_qr_code_0", R.layout.activity_doc_scan_qr_code);
      sKeys.put("layout/activity_doctor_0", R.layout.activity_doctor);
      sKeys.put("layout/activity_doctor_certificate_0", R.layout.activity_doctor_certificate);
      sKeys.put("layout/activity_doctor_certificate_info_0", R.layout.activity_doctor_certificate_info);
      sKeys.put("layout/activity_doctor_info_0", R.layout.activity_doctor_info);
      sKeys.put("layout/activity_doctor_real_name_0", R.layout.activity_doctor_real_name);
      sKeys.put("layout/activity_doctor_real_name_info_0", R.layout.activity_doctor_real_name_info);
      sKeys.put("layout/activity_doctor_sign_0", R.layout.activity_doctor_sign);
      sKeys.put("layout/activity_donate_detail_0", R.layout.activity_donate_detail);
      sKeys.put("layout/activity_edit_clinic_0", R.layout.activity_edit_clinic);
      sKeys.put("layout/activity_edit_clinic_sitting_0", R.layout.activity_edit_clinic_sitting);
      sKeys.put("layout/activity_edit_common_drug_0", R.layout.activity_edit_common_drug);
      sKeys.put("layout/activity_edit_form_category_0", R.layout.activity_edit_form_category);
      sKeys.put("layout/activity_edit_grugs_item_0", R.layout.activity_edit_grugs_item);
      sKeys.put("layout/activity_edit_medical_note_0", R.layout.activity_edit_medical_note);
      sKeys.put("layout/activity_edit_medical_note_quick_0", R.layout.activity_edit_medical_note_quick);
      sKeys.put("layout/activity_edit_rp_record_0", R.layout.activity_edit_rp_record);
      sKeys.put("layout/activity_editor_doctor_advice_0", R.layout.activity_editor_doctor_advice);
      sKeys.put("layout/activity_f_q_a_0", R.layout.activity_f_q_a);
      sKeys.put("layout/activity_fill_order_0", R.layout.activity_fill_order);
      sKeys.put("layout/activity_follow_visit_0", R.layout.activity_follow_visit);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_form3_user_detail_0", R.layout.activity_form3_user_detail);
      sKeys.put("layout/activity_form_consultation_detail_0", R.layout.activity_form_consultation_detail);
      sKeys.put("layout/activity_form_detail_settings_0", R.layout.activity_form_detail_settings);
      sKeys.put("layout/activity_form_preview2_0", R.layout.activity_form_preview2);
      sKeys.put("layout/activity_form_settings_0", R.layout.activity_form_settings);
      sKeys.put("layout/activity_form_template_detail_0", R.layout.activity_form_template_detail);
      sKeys.put("layout/activity_free_diagnose_setting_0", R.layout.activity_free_diagnose_setting);
      sKeys.put("layout/activity_free_patient_0", R.layout.activity_free_patient);
      sKeys.put("layout/activity_from_preview_0", R.layout.activity_from_preview);
      sKeys.put("layout/activity_give_coupon_0", R.layout.activity_give_coupon);
      sKeys.put("layout/activity_give_coupon2_patient_0", R.layout.activity_give_coupon2_patient);
      sKeys.put("layout/activity_good_rp_0", R.layout.activity_good_rp);
      sKeys.put("layout/activity_goods_eval_0", R.layout.activity_goods_eval);
      sKeys.put("layout/activity_goods_order_detail_0", R.layout.activity_goods_order_detail);
      sKeys.put("layout/activity_greeting_setting_0", R.layout.activity_greeting_setting);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_function_sort_0", R.layout.activity_home_function_sort);
      sKeys.put("layout/activity_how2_open_0", R.layout.activity_how2_open);
      sKeys.put("layout/activity_import_consult_0", R.layout.activity_import_consult);
      sKeys.put("layout/activity_import_rp_0", R.layout.activity_import_rp);
      sKeys.put("layout/activity_invisible_patient_0", R.layout.activity_invisible_patient);
      sKeys.put("layout/activity_library_article_detail_0", R.layout.activity_library_article_detail);
      sKeys.put("layout/activity_link_article_detail_0", R.layout.activity_link_article_detail);
      sKeys.put("layout/activity_login_v2_0", R.layout.activity_login_v2);
      sKeys.put("layout/activity_look_logistics_0", R.layout.activity_look_logistics);
      sKeys.put("layout/activity_making_calls_0", R.layout.activity_making_calls);
      sKeys.put("layout/activity_medical_note_detail_0", R.layout.activity_medical_note_detail);
      sKeys.put("layout/activity_medical_note_list_0", R.layout.activity_medical_note_list);
      sKeys.put("layout/activity_more_address_0", R.layout.activity_more_address);
      sKeys.put("layout/activity_my_announcement_0", R.layout.activity_my_announcement);
      sKeys.put("layout/activity_my_article_0", R.layout.activity_my_article);
      sKeys.put("layout/activity_my_collect_agreed_rp_0", R.layout.activity_my_collect_agreed_rp);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_package_0", R.layout.activity_my_coupon_package);
      sKeys.put("layout/activity_my_course_0", R.layout.activity_my_course);
      sKeys.put("layout/activity_my_doc_assistant_0", R.layout.activity_my_doc_assistant);
      sKeys.put("layout/activity_my_donate_banner_0", R.layout.activity_my_donate_banner);
      sKeys.put("layout/activity_my_name_card_0", R.layout.activity_my_name_card);
      sKeys.put("layout/activity_my_patient_list_0", R.layout.activity_my_patient_list);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_new_edit_form_0", R.layout.activity_new_edit_form);
      sKeys.put("layout/activity_new_edit_question_0", R.layout.activity_new_edit_question);
      sKeys.put("layout/activity_new_form_detail_0", R.layout.activity_new_form_detail);
      sKeys.put("layout/activity_new_register_0", R.layout.activity_new_register);
      sKeys.put("layout/activity_new_version_0", R.layout.activity_new_version);
      sKeys.put("layout/activity_often_dose_setting_0", R.layout.activity_often_dose_setting);
      sKeys.put("layout/activity_often_drug_setting_0", R.layout.activity_often_drug_setting);
      sKeys.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
      sKeys.put("layout/activity_one_key_login_callback_0", R.layout.activity_one_key_login_callback);
      sKeys.put("layout/activity_original_article_detail_0", R.layout.activity_original_article_detail);
      sKeys.put("layout/activity_patient_archives_0", R.layout.activity_patient_archives);
      sKeys.put("layout/activity_permission_settings_0", R.layout.activity_permission_settings);
      sKeys.put("layout/activity_prescription_message_0", R.layout.activity_prescription_message);
      sKeys.put("layout/activity_prescription_settings_0", R.layout.activity_prescription_settings);
      sKeys.put("layout/activity_protype_0", R.layout.activity_protype);
      sKeys.put("layout/activity_publish_original_article_0", R.layout.activity_publish_original_article);
      sKeys.put("layout/activity_q_a_cost_setting_0", R.layout.activity_q_a_cost_setting);
      sKeys.put("layout/activity_q_a_expired_setting_0", R.layout.activity_q_a_expired_setting);
      sKeys.put("layout/activity_q_a_number_setting_0", R.layout.activity_q_a_number_setting);
      sKeys.put("layout/activity_question_library_0", R.layout.activity_question_library);
      sKeys.put("layout/activity_quick_entering_0", R.layout.activity_quick_entering);
      sKeys.put("layout/activity_quick_rp_0", R.layout.activity_quick_rp);
      sKeys.put("layout/activity_recommend_article_0", R.layout.activity_recommend_article);
      sKeys.put("layout/activity_redact_comment_0", R.layout.activity_redact_comment);
      sKeys.put("layout/activity_redact_note_0", R.layout.activity_redact_note);
      sKeys.put("layout/activity_refund_cause_0", R.layout.activity_refund_cause);
      sKeys.put("layout/activity_refund_detail_0", R.layout.activity_refund_detail);
      sKeys.put("layout/activity_rp_draft_0", R.layout.activity_rp_draft);
      sKeys.put("layout/activity_rp_order_0", R.layout.activity_rp_order);
      sKeys.put("layout/activity_rp_qa_0", R.layout.activity_rp_qa);
      sKeys.put("layout/activity_rp_settings_0", R.layout.activity_rp_settings);
      sKeys.put("layout/activity_search_agreed_rp_0", R.layout.activity_search_agreed_rp);
      sKeys.put("layout/activity_search_article_0", R.layout.activity_search_article);
      sKeys.put("layout/activity_search_clinic_order_list_0", R.layout.activity_search_clinic_order_list);
      sKeys.put("layout/activity_search_goods_0", R.layout.activity_search_goods);
      sKeys.put("layout/activity_search_mechanism_0", R.layout.activity_search_mechanism);
      sKeys.put("layout/activity_search_patient2_0", R.layout.activity_search_patient2);
      sKeys.put("layout/activity_search_rp_order_0", R.layout.activity_search_rp_order);
      sKeys.put("layout/activity_search_share_agrt_rp_0", R.layout.activity_search_share_agrt_rp);
      sKeys.put("layout/activity_search_share_mall_goods_0", R.layout.activity_search_share_mall_goods);
      sKeys.put("layout/activity_search_shopping_order_0", R.layout.activity_search_shopping_order);
      sKeys.put("layout/activity_select_con_fee_0", R.layout.activity_select_con_fee);
      sKeys.put("layout/activity_select_course_pay_0", R.layout.activity_select_course_pay);
      sKeys.put("layout/activity_select_courses_0", R.layout.activity_select_courses);
      sKeys.put("layout/activity_select_patient_0", R.layout.activity_select_patient);
      sKeys.put("layout/activity_select_patient2_contact_0", R.layout.activity_select_patient2_contact);
      sKeys.put("layout/activity_select_patient2_medical_note_0", R.layout.activity_select_patient2_medical_note);
      sKeys.put("layout/activity_select_pharmacy_area_0", R.layout.activity_select_pharmacy_area);
      sKeys.put("layout/activity_select_spec_0", R.layout.activity_select_spec);
      sKeys.put("layout/activity_self_case_detail_0", R.layout.activity_self_case_detail);
      sKeys.put("layout/activity_send_article_0", R.layout.activity_send_article);
      sKeys.put("layout/activity_send_article_2_im_0", R.layout.activity_send_article_2_im);
      sKeys.put("layout/activity_service_setting_0", R.layout.activity_service_setting);
      sKeys.put("layout/activity_service_settings_0", R.layout.activity_service_settings);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_agrt_0", R.layout.activity_share_agrt);
      sKeys.put("layout/activity_share_agrt2_patient_0", R.layout.activity_share_agrt2_patient);
      sKeys.put("layout/activity_share_agrt_rp_0", R.layout.activity_share_agrt_rp);
      sKeys.put("layout/activity_share_article_0", R.layout.activity_share_article);
      sKeys.put("layout/activity_share_cream2_patient_0", R.layout.activity_share_cream2_patient);
      sKeys.put("layout/activity_share_earnings_0", R.layout.activity_share_earnings);
      sKeys.put("layout/activity_share_edit_agreed_rp_0", R.layout.activity_share_edit_agreed_rp);
      sKeys.put("layout/activity_share_form_0", R.layout.activity_share_form);
      sKeys.put("layout/activity_share_goods_0", R.layout.activity_share_goods);
      sKeys.put("layout/activity_share_mall_goods_0", R.layout.activity_share_mall_goods);
      sKeys.put("layout/activity_share_order_detail_0", R.layout.activity_share_order_detail);
      sKeys.put("layout/activity_share_rp_logistics_0", R.layout.activity_share_rp_logistics);
      sKeys.put("layout/activity_share_rp_order_0", R.layout.activity_share_rp_order);
      sKeys.put("layout/activity_ship_address_0", R.layout.activity_ship_address);
      sKeys.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_shopping_goods_detail_0", R.layout.activity_shopping_goods_detail);
      sKeys.put("layout/activity_shopping_order_0", R.layout.activity_shopping_order);
      sKeys.put("layout/activity_shopping_select_pay_0", R.layout.activity_shopping_select_pay);
      sKeys.put("layout/activity_system_agreed_rp_detail_0", R.layout.activity_system_agreed_rp_detail);
      sKeys.put("layout/activity_tag2_filter_0", R.layout.activity_tag2_filter);
      sKeys.put("layout/activity_telephone_consulting_0", R.layout.activity_telephone_consulting);
      sKeys.put("layout/activity_teletext_consulting_0", R.layout.activity_teletext_consulting);
      sKeys.put("layout/activity_tip_off_0", R.layout.activity_tip_off);
      sKeys.put("layout/activity_upd_doc_pharmacy_area_0", R.layout.activity_upd_doc_pharmacy_area);
      sKeys.put("layout/activity_update_bind_phone_0", R.layout.activity_update_bind_phone);
      sKeys.put("layout/activity_update_greeting_0", R.layout.activity_update_greeting);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_video_consult_detail_0", R.layout.activity_video_consult_detail);
      sKeys.put("layout/activity_video_consulting_0", R.layout.activity_video_consulting);
      sKeys.put("layout/activity_video_course_0", R.layout.activity_video_course);
      sKeys.put("layout/activity_video_meeting_0", R.layout.activity_video_meeting);
      sKeys.put("layout/activity_video_playback_0", R.layout.activity_video_playback);
      sKeys.put("layout/activity_video_reception_setting_0", R.layout.activity_video_reception_setting);
      sKeys.put("layout/activity_wait_for_buy_drug_0", R.layout.activity_wait_for_buy_drug);
      sKeys.put("layout/activity_wait_for_follow_and_visit_0", R.layout.activity_wait_for_follow_and_visit);
      sKeys.put("layout/activity_wait_for_follow_up_visit_0", R.layout.activity_wait_for_follow_up_visit);
      sKeys.put("layout/activity_wait_for_k_f_0", R.layout.activity_wait_for_k_f);
      sKeys.put("layout/activity_wait_for_reply_0", R.layout.activity_wait_for_reply);
      sKeys.put("layout/activity_wait_for_return_visit_0", R.layout.activity_wait_for_return_visit);
      sKeys.put("layout/activity_wait_for_submit_info_0", R.layout.activity_wait_for_submit_info);
      sKeys.put("layout/activity_y_x_z_detail_0", R.layout.activity_y_x_z_detail);
      // Within each folder, entries are sorted by layout name and grouped by prefix (activity_,
      // dialog_, fragment_, item_, layout_). The order affects neither lookup nor HashMap
      // iteration, which follows bucket order rather than insertion order. Keeping the list sorted
      // only makes duplicate keys easier to spot.
      sKeys.put("layout/dialog_add_article_0", R.layout.dialog_add_article);
      sKeys.put("layout/dialog_add_article_success_0", R.layout.dialog_add_article_success);
      sKeys.put("layout/dialog_agrt_confirm_0", R.layout.dialog_agrt_confirm);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_cert_quit_0", R.layout.dialog_cert_quit);
      sKeys.put("layout/dialog_certificate_success_0", R.layout.dialog_certificate_success);
      sKeys.put("layout/dialog_certificate_tip_0", R.layout.dialog_certificate_tip);
      sKeys.put("layout/dialog_common_dose_0", R.layout.dialog_common_dose);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_complete_address_0", R.layout.dialog_complete_address);
      sKeys.put("layout/dialog_contact_us_0", R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_coupon_exchange_0", R.layout.dialog_coupon_exchange);
      sKeys.put("layout/dialog_coupon_tip_0", R.layout.dialog_coupon_tip);
      sKeys.put("layout/dialog_custom_message_0", R.layout.dialog_custom_message);
      sKeys.put("layout/dialog_default_pharmacy_0", R.layout.dialog_default_pharmacy);
      sKeys.put("layout/dialog_download_update_0", R.layout.dialog_download_update);
      sKeys.put("layout/dialog_edit_reception_0", R.layout.dialog_edit_reception);
      sKeys.put("layout/dialog_form_example_0", R.layout.dialog_form_example);
      sKeys.put("layout/dialog_free_diagnose_week_0", R.layout.dialog_free_diagnose_week);
      sKeys.put("layout/dialog_give_coupon_detail_0", R.layout.dialog_give_coupon_detail);
      sKeys.put("layout/dialog_give_inquiry_quiz_0", R.layout.dialog_give_inquiry_quiz);
      sKeys.put("layout/dialog_give_patient_coupon_0", R.layout.dialog_give_patient_coupon);
      sKeys.put("layout/dialog_import_rp_template_0", R.layout.dialog_import_rp_template);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
      sKeys.put("layout/dialog_pcc_0", R.layout.dialog_pcc);
      sKeys.put("layout/dialog_perfect_rp_draft_0", R.layout.dialog_perfect_rp_draft);
      sKeys.put("layout/dialog_poison_over_0", R.layout.dialog_poison_over);
      sKeys.put("layout/dialog_provider_alert_0", R.layout.dialog_provider_alert);
      sKeys.put("layout/dialog_provider_suspend_0", R.layout.dialog_provider_suspend);
      sKeys.put("layout/dialog_record_voice_0", R.layout.dialog_record_voice);
      sKeys.put("layout/dialog_refound_tip_0", R.layout.dialog_refound_tip);
      sKeys.put("layout/dialog_refund_reason_0", R.layout.dialog_refund_reason);
      sKeys.put("layout/dialog_relation_filter_0", R.layout.dialog_relation_filter);
      sKeys.put("layout/dialog_replace_drug_0", R.layout.dialog_replace_drug);
      sKeys.put("layout/dialog_replace_pharmacy_0", R.layout.dialog_replace_pharmacy);
      sKeys.put("layout/dialog_sample_0", R.layout.dialog_sample);
      sKeys.put("layout/dialog_send_article_0", R.layout.dialog_send_article);
      sKeys.put("layout/dialog_share_rp_0", R.layout.dialog_share_rp);
      sKeys.put("layout/dialog_switch_patient_0", R.layout.dialog_switch_patient);
      sKeys.put("layout/dialog_take_doc_head_0", R.layout.dialog_take_doc_head);
      sKeys.put("layout/dialog_take_photo_0", R.layout.dialog_take_photo);
      sKeys.put("layout/dialog_take_zy_zs_0", R.layout.dialog_take_zy_zs);
      sKeys.put("layout/dialog_temp_stop_clinic_0", R.layout.dialog_temp_stop_clinic);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip2_0", R.layout.dialog_tip2);
      sKeys.put("layout/dialog_tip3_0", R.layout.dialog_tip3);
      sKeys.put("layout/dialog_update_cart_num_0", R.layout.dialog_update_cart_num);
      sKeys.put("layout/dialog_update_multiple_0", R.layout.dialog_update_multiple);
      sKeys.put("layout/dialog_update_patient_info_0", R.layout.dialog_update_patient_info);
      sKeys.put("layout/dialog_update_video_consult_state_0", R.layout.dialog_update_video_consult_state);
      sKeys.put("layout/dialog_video_consult_finish_0", R.layout.dialog_video_consult_finish);
      sKeys.put("layout/dialog_write_off_0", R.layout.dialog_write_off);
      sKeys.put("layout/fragment_academic_0", R.layout.fragment_academic);
      sKeys.put("layout/fragment_academic_course_0", R.layout.fragment_academic_course);
      sKeys.put("layout/fragment_agreed_0", R.layout.fragment_agreed);
      sKeys.put("layout/fragment_ai_symptom_0", R.layout.fragment_ai_symptom);
      sKeys.put("layout/fragment_all_form_settings_0", R.layout.fragment_all_form_settings);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_book_medicine_0", R.layout.fragment_book_medicine);
      sKeys.put("layout/fragment_consult_form_settings_0", R.layout.fragment_consult_form_settings);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_course_intro_0", R.layout.fragment_course_intro);
      sKeys.put("layout/fragment_course_notes_0", R.layout.fragment_course_notes);
      sKeys.put("layout/fragment_course_outline_0", R.layout.fragment_course_outline);
      sKeys.put("layout/fragment_custom_calendar_0", R.layout.fragment_custom_calendar);
      sKeys.put("layout/fragment_doc_bill_0", R.layout.fragment_doc_bill);
      sKeys.put("layout/fragment_form_full_0", R.layout.fragment_form_full);
      sKeys.put("layout/fragment_form_preview_question_0", R.layout.fragment_form_preview_question);
      sKeys.put("layout/fragment_form_simplification_0", R.layout.fragment_form_simplification);
      sKeys.put("layout/fragment_guide1_0", R.layout.fragment_guide1);
      sKeys.put("layout/fragment_guide2_0", R.layout.fragment_guide2);
      sKeys.put("layout/fragment_guide3_0", R.layout.fragment_guide3);
      sKeys.put("layout/fragment_guide4_0", R.layout.fragment_guide4);
      sKeys.put("layout/fragment_guide5_0", R.layout.fragment_guide5);
      sKeys.put("layout/fragment_medical_note_0", R.layout.fragment_medical_note);
      sKeys.put("layout/fragment_message_board_0", R.layout.fragment_message_board);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine2_0", R.layout.fragment_mine2);
      sKeys.put("layout/fragment_my_coupon_package_0", R.layout.fragment_my_coupon_package);
      sKeys.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_course_notes_0", R.layout.fragment_my_course_notes);
      sKeys.put("layout/fragment_prescription_message_0", R.layout.fragment_prescription_message);
      sKeys.put("layout/fragment_question_library_0", R.layout.fragment_question_library);
      sKeys.put("layout/fragment_reborn_home_0", R.layout.fragment_reborn_home);
      sKeys.put("layout/fragment_reborn_mine_0", R.layout.fragment_reborn_mine);
      sKeys.put("layout/fragment_recent_contacts_0", R.layout.fragment_recent_contacts);
      sKeys.put("layout/fragment_rp_order_0", R.layout.fragment_rp_order);
      sKeys.put("layout/fragment_share_edit_poster_0", R.layout.fragment_share_edit_poster);
      sKeys.put("layout/fragment_share_edit_qr_code_0", R.layout.fragment_share_edit_qr_code);
      sKeys.put("layout/fragment_share_rp_order_0", R.layout.fragment_share_rp_order);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      sKeys.put("layout/fragment_sp_order_0", R.layout.fragment_sp_order);
      sKeys.put("layout/item_academic_course_0", R.layout.item_academic_course);
      sKeys.put("layout/item_agreed_rp_0", R.layout.item_agreed_rp);
      sKeys.put("layout/item_all_form_template_0", R.layout.item_all_form_template);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_asst_doc_0", R.layout.item_asst_doc);
      sKeys.put("layout/item_available_coupon_0", R.layout.item_available_coupon);
      sKeys.put("layout/item_clinic_order_0", R.layout.item_clinic_order);
      sKeys.put("layout/item_clinic_settings_0", R.layout.item_clinic_settings);
      sKeys.put("layout/item_clinic_settings_item_0", R.layout.item_clinic_settings_item);
      sKeys.put("layout/item_clinic_sitting_0", R.layout.item_clinic_sitting);
      sKeys.put("layout/item_clinic_sitting_item_0", R.layout.item_clinic_sitting_item);
      sKeys.put("layout/item_commit_order_change_proc_0", R.layout.item_commit_order_change_proc);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_coupon_exchange_record_0", R.layout.item_coupon_exchange_record);
      sKeys.put("layout/item_coupon_exchange_record_item_0", R.layout.item_coupon_exchange_record_item);
      sKeys.put("layout/item_coupon_give_record_0", R.layout.item_coupon_give_record);
      sKeys.put("layout/item_coupon_goods_0", R.layout.item_coupon_goods);
      sKeys.put("layout/item_coupon_patient_group_0", R.layout.item_coupon_patient_group);
      sKeys.put("layout/item_default_form_template_0", R.layout.item_default_form_template);
      sKeys.put("layout/item_doc_assistant_0", R.layout.item_doc_assistant);
      sKeys.put("layout/item_doc_bill_0", R.layout.item_doc_bill);
      sKeys.put("layout/item_doc_certificate_photo_0", R.layout.item_doc_certificate_photo);
      sKeys.put("layout/item_doc_info_good_at_0", R.layout.item_doc_info_good_at);
      sKeys.put("layout/item_doc_month_bill_0", R.layout.item_doc_month_bill);
      sKeys.put("layout/item_docbyuser_0", R.layout.item_docbyuser);
      sKeys.put("layout/item_function_sort_0", R.layout.item_function_sort);
      sKeys.put("layout/item_give_coupon_0", R.layout.item_give_coupon);
      sKeys.put("layout/item_home_function_0", R.layout.item_home_function);
      sKeys.put("layout/item_home_function_child_0", R.layout.item_home_function_child);
      sKeys.put("layout/item_home_goods_0", R.layout.item_home_goods);
      sKeys.put("layout/item_new_version_0", R.layout.item_new_version);
      sKeys.put("layout/item_reborn_medical_note_0", R.layout.item_reborn_medical_note);
      sKeys.put("layout/item_review_rp_0", R.layout.item_review_rp);
      sKeys.put("layout/item_rp_list_tag_popup_0", R.layout.item_rp_list_tag_popup);
      sKeys.put("layout/item_rp_order_0", R.layout.item_rp_order);
      sKeys.put("layout/item_rp_order_tag_0", R.layout.item_rp_order_tag);
      sKeys.put("layout/item_sl_pharmacy_area_0", R.layout.item_sl_pharmacy_area);
      // Keys for layouts in a qualified folder carry that folder name, here "layout-xhdpi/",
      // instead of "layout/". A lookup of "layout/layout_cjwt_fold10_0" finds nothing; only the
      // "layout-xhdpi/" form matches. The value is still plain R.layout.layout_cjwt_fold10,
      // because Android gives one resource id to a layout name across all configuration
      // qualifiers.
      sKeys.put("layout-xhdpi/layout_cjwt_fold10_0", R.layout.layout_cjwt_fold10);
      sKeys.put("layout-xhdpi/layout_cjwt_fold2_0", R.layout.layout_cjwt_fold2);
      sKeys.put("layout-xhdpi/layout_cjwt_fold4_0", R.layout.layout_cjwt_fold4);
      sKeys.put("layout-xhdpi/layout_cjwt_fold5_0", R.layout.layout_cjwt_fold5);
      sKeys.put("layout-xhdpi/layout_cjwt_fold6_0", R.layout.layout_cjwt_fold6);
      sKeys.put("layout-xhdpi/layout_cjwt_fold7_0", R.layout.layout_cjwt_fold7);
      sKeys.put("layout-xhdpi/layout_cjwt_fold8_0", R.layout.layout_cjwt_fold8);
      sKeys.put("layout-xhdpi/layout_cjwt_fold9_0", R.layout.layout_cjwt_fold9);
      sKeys.put("layout-xhdpi/layout_ghzzl_fold1_0", R.layout.layout_ghzzl_fold1);
      sKeys.put("layout-xhdpi/layout_ghzzl_fold2_0", R.layout.layout_ghzzl_fold2);
      sKeys.put("layout-xhdpi/layout_ghzzl_fold3_0", R.layout.layout_ghzzl_fold3);
      sKeys.put("layout-xhdpi/layout_ghzzl_fold4_0", R.layout.layout_ghzzl_fold4);
      sKeys.put("layout-xhdpi/layout_ghzzl_fold5_0", R.layout.layout_ghzzl_fold5);
      sKeys.put("layout-xhdpi/layout_ghzzl_fold6_0", R.layout.layout_ghzzl_fold6);
      sKeys.put("layout-xhdpi/layout_gyyxz_fold1_0", R.layout.layout_gyyxz_fold1);
      sKeys.put("layout-xhdpi/layout_gyyxz_fold2_0", R.layout.layout_gyyxz_fold2);
      sKeys.put("layout-xhdpi/layout_hzgl_fold1_0", R.layout.layout_hzgl_fold1);
      sKeys.put("layout-xhdpi/layout_hzgl_fold2_0", R.layout.layout_hzgl_fold2);
      sKeys.put("layout-xhdpi/layout_hzgl_fold3_0", R.layout.layout_hzgl_fold3);
      // This entry sits among the xhdpi entries because the list is sorted by layout name, but its
      // key uses the plain "layout/" prefix. The prefix follows the folder the layout lives in,
      // not its neighbours. Copying the surrounding "layout-xhdpi/" prefix here would make the key
      // stop matching.
      sKeys.put("layout/layout_new_announcement_0", R.layout.layout_new_announcement);
      sKeys.put("layout-xhdpi/layout_szfw_fold1_0", R.layout.layout_szfw_fold1);
      sKeys.put("layout-xhdpi/layout_szfw_fold2_0", R.layout.layout_szfw_fold2);
      sKeys.put("layout-xhdpi/layout_zhsz_fold1_0", R.layout.layout_zhsz_fold1);
      sKeys.put("layout-xhdpi/layout_zhzx_fold1_0", R.layout.layout_zhzx_fold1);
      // This is the last of the 367 entries. Adding or removing an entry here means adjusting the
      // capacity passed to the HashMap constructor, or the worked threshold no longer holds.
      sKeys.put("layout/newapp_pop_picture_0", R.layout.newapp_pop_picture);
    }
  }

}
