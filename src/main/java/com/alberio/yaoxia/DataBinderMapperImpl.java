/*
 * Turns a layout resource id and an inflated view into the matching data-binding object for this
 * package's 367 layouts, and answers the reverse lookups from tag strings and binding-variable
 * ids. The static SparseIntArray turns a resource id into a dense index from 1 to 367.
 * getDataBinder reads the view's tag, splits that index into blocks of 50 and hands it to one of
 * eight switch methods, each of which checks the tag text before constructing the binding.
 * getLayoutId goes the other way through a tag-to-resource-id HashMap, and convertBrIdToString
 * reads a four-entry id-to-name table. collectDependencies returns three further mappers for the
 * data-binding library to query as well. Every table is filled once in a static initialiser and
 * only read afterwards.
 */
package com.alberio.yaoxia;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.alberio.yaoxia.databinding.LayoutGhzzlFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold3BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold4BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold5BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGhzzlFold6BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGyyxzFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutGyyxzFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutHzglFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutHzglFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutHzglFold3BindingImpl;
import com.alberio.yaoxia.databinding.LayoutNewAnnouncementBindingImpl;
import com.alberio.yaoxia.databinding.LayoutSzfwFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutSzfwFold2BindingImpl;
import com.alberio.yaoxia.databinding.LayoutZhszFold1BindingImpl;
import com.alberio.yaoxia.databinding.LayoutZhzxFold1BindingImpl;
import com.alberio.yaoxia.databinding.NewappPopPictureBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper with no instance fields, so every instance answers the
 * same way. All answers come from the static SparseIntArray, the eight switch methods and the two
 * nested holder classes at the end. Changing a layout therefore means keeping the resource-id
 * table, the tag table and the matching switch case in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal index of activity_share_rp_logistics. The value 181 has to agree with the number
   * stored for R.layout.activity_share_rp_logistics in the static block and with case 181 in
   * internalGetViewDataBinding3. If one of the three changes alone, the layout is routed to
   * another case and either gets the wrong binding class or fails that case's tag check.
   */
  private static final int LAYOUT_ACTIVITYSHARERPLOGISTICS = 181;

  /**
   * Index 182 falls in the same block as 181, because (182 - 1) / 50 = 3 in integer division, so
   * getDataBinder also sends activity_share_rp_order to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYSHARERPORDER = 182;

  /**
   * activity_ship_address (183) and activity_shipping_address (184) are two distinct layouts with
   * their own index, tag and binding class. Their names are close, so an edit must keep each tag
   * string paired with its own number.
   */
  private static final int LAYOUT_ACTIVITYSHIPADDRESS = 183;

  /**
   * 184 is the index stored for R.layout.activity_shipping_address, and the case with that number
   * expects the tag "layout/activity_shipping_address_0".
   */
  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 184;

  /**
   * Index 185 for activity_shopping_cart. It lies in block 3 like every index from 151 to 200.
   */
  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 185;

  /**
   * Index 186 for activity_shopping_goods_detail. The number follows the alphabetical position of
   * the resource name among the activity layouts, just after shopping_cart.
   */
  private static final int LAYOUT_ACTIVITYSHOPPINGGOODSDETAIL = 186;

  private static final int LAYOUT_ACTIVITYSHOPPINGORDER = 187;

  private static final int LAYOUT_ACTIVITYSHOPPINGSELECTPAY = 188;

  private static final int LAYOUT_ACTIVITYSYSTEMAGREEDRPDETAIL = 189;

  /**
   * Index 190 belongs to activity_tag2_filter. The digit stays part of the name, so the tag is
   * "layout/activity_tag2_filter_0" and the class is ActivityTag2FilterBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTAG2FILTER = 190;

  /**
   * activity_telephone_consulting takes 191 and activity_teletext_consulting takes 192. The two
   * share a prefix, so only the full tag string tells their cases apart.
   */
  private static final int LAYOUT_ACTIVITYTELEPHONECONSULTING = 191;

  private static final int LAYOUT_ACTIVITYTELETEXTCONSULTING = 192;

  private static final int LAYOUT_ACTIVITYTIPOFF = 193;

  /**
   * activity_upd_doc_pharmacy_area takes 194, before activity_update_bind_phone at 195. In
   * character order "_" comes before "a", so "upd_" sorts ahead of "upda".
   */
  private static final int LAYOUT_ACTIVITYUPDDOCPHARMACYAREA = 194;

  /**
   * Index 195 for activity_update_bind_phone. The three update_ layouts that follow take 195, 196
   * and 197 in name order.
   */
  private static final int LAYOUT_ACTIVITYUPDATEBINDPHONE = 195;

  private static final int LAYOUT_ACTIVITYUPDATEGREETING = 196;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 197;

  private static final int LAYOUT_ACTIVITYVIDEOCONSULTDETAIL = 198;

  /**
   * Index 199 for activity_video_consulting, one after activity_video_consult_detail at 198. The
   * "_" after "consult" sorts before "i", so consult_detail comes first.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCONSULTING = 199;

  /**
   * Index 200 is the last one in block 3: (200 - 1) / 50 = 3. activity_video_course is therefore
   * the final case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCOURSE = 200;

  /**
   * Index 201 starts block 4, since (201 - 1) / 50 = 4. activity_video_meeting is the first case
   * of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYVIDEOMEETING = 201;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYBACK = 202;

  private static final int LAYOUT_ACTIVITYVIDEORECEPTIONSETTING = 203;

  private static final int LAYOUT_ACTIVITYWAITFORBUYDRUG = 204;

  private static final int LAYOUT_ACTIVITYWAITFORFOLLOWANDVISIT = 205;

  private static final int LAYOUT_ACTIVITYWAITFORFOLLOWUPVISIT = 206;

  /**
   * Index 207 for activity_wait_for_k_f. Its tag keeps the underscores
   * ("layout/activity_wait_for_k_f_0"), while the binding class joins the single letters into
   * ActivityWaitForKFBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYWAITFORKF = 207;

  private static final int LAYOUT_ACTIVITYWAITFORREPLY = 208;

  private static final int LAYOUT_ACTIVITYWAITFORRETURNVISIT = 209;

  private static final int LAYOUT_ACTIVITYWAITFORSUBMITINFO = 210;

  /**
   * Index 211 is the last activity layout. activity_y_x_z_detail maps to the class
   * ActivityYXZDetailBindingImpl in the same way as the k_f name above.
   */
  private static final int LAYOUT_ACTIVITYYXZDETAIL = 211;

  /**
   * Index 212 is the first dialog layout. Activities, dialogs, fragments, items and the other
   * layouts share one numbering with no gaps, so the dialog range simply continues after 211.
   */
  private static final int LAYOUT_DIALOGADDARTICLE = 212;

  /**
   * dialog_add_article is 212 and dialog_add_article_success is 213. The longer name sorts after
   * its prefix, so the success variant comes next.
   */
  private static final int LAYOUT_DIALOGADDARTICLESUCCESS = 213;

  private static final int LAYOUT_DIALOGAGRTCONFIRM = 214;

  private static final int LAYOUT_DIALOGCALENDAR = 215;

  private static final int LAYOUT_DIALOGCAPTCHA = 216;

  private static final int LAYOUT_DIALOGCERTQUIT = 217;

  private static final int LAYOUT_DIALOGCERTIFICATESUCCESS = 218;

  private static final int LAYOUT_DIALOGCERTIFICATETIP = 219;

  private static final int LAYOUT_DIALOGCOMMONDOSE = 220;

  private static final int LAYOUT_DIALOGCOMMONLIST = 221;

  private static final int LAYOUT_DIALOGCOMPLETEADDRESS = 222;

  private static final int LAYOUT_DIALOGCONTACTUS = 223;

  private static final int LAYOUT_DIALOGCOUPONEXCHANGE = 224;

  private static final int LAYOUT_DIALOGCOUPONTIP = 225;

  private static final int LAYOUT_DIALOGCUSTOMMESSAGE = 226;

  private static final int LAYOUT_DIALOGDEFAULTPHARMACY = 227;

  /**
   * Index 228 for dialog_download_update. Like every dialog index from 212 to 250, it is handled
   * in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_DIALOGDOWNLOADUPDATE = 228;

  private static final int LAYOUT_DIALOGEDITRECEPTION = 229;

  private static final int LAYOUT_DIALOGFORMEXAMPLE = 230;

  private static final int LAYOUT_DIALOGFREEDIAGNOSEWEEK = 231;

  private static final int LAYOUT_DIALOGGIVECOUPONDETAIL = 232;

  private static final int LAYOUT_DIALOGGIVEINQUIRYQUIZ = 233;

  private static final int LAYOUT_DIALOGGIVEPATIENTCOUPON = 234;

  private static final int LAYOUT_DIALOGIMPORTRPTEMPLATE = 235;

  /**
   * Index 236 for dialog_input. Its tag in the tag table and in case 236 is
   * "layout/dialog_input_0".
   */
  private static final int LAYOUT_DIALOGINPUT = 236;

  private static final int LAYOUT_DIALOGNEWVERSION = 237;

  private static final int LAYOUT_DIALOGPCC = 238;

  private static final int LAYOUT_DIALOGPERFECTRPDRAFT = 239;

  private static final int LAYOUT_DIALOGPOISONOVER = 240;

  private static final int LAYOUT_DIALOGPROVIDERALERT = 241;

  private static final int LAYOUT_DIALOGPROVIDERSUSPEND = 242;

  private static final int LAYOUT_DIALOGRECORDVOICE = 243;

  /**
   * dialog_refound_tip (244) and dialog_refund_reason (245) are separate layouts. Each tag has to
   * repeat its resource name character for character.
   */
  private static final int LAYOUT_DIALOGREFOUNDTIP = 244;

  private static final int LAYOUT_DIALOGREFUNDREASON = 245;

  private static final int LAYOUT_DIALOGRELATIONFILTER = 246;

  private static final int LAYOUT_DIALOGREPLACEDRUG = 247;

  private static final int LAYOUT_DIALOGREPLACEPHARMACY = 248;

  private static final int LAYOUT_DIALOGSAMPLE = 249;

  private static final int LAYOUT_DIALOGSENDARTICLE = 250;

  /**
   * Index 251 opens block 5: (251 - 1) / 50 = 5. dialog_share_rp is the first case of
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_DIALOGSHARERP = 251;

  private static final int LAYOUT_DIALOGSWITCHPATIENT = 252;

  private static final int LAYOUT_DIALOGTAKEDOCHEAD = 253;

  private static final int LAYOUT_DIALOGTAKEPHOTO = 254;

  private static final int LAYOUT_DIALOGTAKEZYZS = 255;

  private static final int LAYOUT_DIALOGTEMPSTOPCLINIC = 256;

  /**
   * dialog_tip, dialog_tip2 and dialog_tip3 take 257, 258 and 259. The unsuffixed name sorts
   * first, and each has its own binding class.
   */
  private static final int LAYOUT_DIALOGTIP = 257;

  private static final int LAYOUT_DIALOGTIP2 = 258;

  /**
   * Index 259 for dialog_tip3. Its tag is "layout/dialog_tip3_0", with the "_0" added after the
   * digit.
   */
  private static final int LAYOUT_DIALOGTIP3 = 259;

  private static final int LAYOUT_DIALOGUPDATECARTNUM = 260;

  private static final int LAYOUT_DIALOGUPDATEMULTIPLE = 261;

  private static final int LAYOUT_DIALOGUPDATEPATIENTINFO = 262;

  private static final int LAYOUT_DIALOGUPDATEVIDEOCONSULTSTATE = 263;

  private static final int LAYOUT_DIALOGVIDEOCONSULTFINISH = 264;

  /**
   * Index 265 is the last dialog. dialog_write_off closes the dialog range, and fragments start at
   * 266 in the same block 5.
   */
  private static final int LAYOUT_DIALOGWRITEOFF = 265;

  /**
   * Index 266 is the first fragment. (266 - 1) / 50 = 5, so fragments from 266 to 300 are served
   * by internalGetViewDataBinding5 together with the last dialogs.
   */
  private static final int LAYOUT_FRAGMENTACADEMIC = 266;

  private static final int LAYOUT_FRAGMENTACADEMICCOURSE = 267;

  private static final int LAYOUT_FRAGMENTAGREED = 268;

  private static final int LAYOUT_FRAGMENTAISYMPTOM = 269;

  private static final int LAYOUT_FRAGMENTALLFORMSETTINGS = 270;

  private static final int LAYOUT_FRAGMENTARTICLE = 271;

  private static final int LAYOUT_FRAGMENTBOOKMEDICINE = 272;

  private static final int LAYOUT_FRAGMENTCONSULTFORMSETTINGS = 273;

  private static final int LAYOUT_FRAGMENTCOUPON = 274;

  private static final int LAYOUT_FRAGMENTCOURSEINTRO = 275;

  private static final int LAYOUT_FRAGMENTCOURSENOTES = 276;

  private static final int LAYOUT_FRAGMENTCOURSEOUTLINE = 277;

  private static final int LAYOUT_FRAGMENTCUSTOMCALENDAR = 278;

  private static final int LAYOUT_FRAGMENTDOCBILL = 279;

  private static final int LAYOUT_FRAGMENTFORMFULL = 280;

  private static final int LAYOUT_FRAGMENTFORMPREVIEWQUESTION = 281;

  private static final int LAYOUT_FRAGMENTFORMSIMPLIFICATION = 282;

  /**
   * fragment_guide1 to fragment_guide5 take the consecutive indices 283 to 287. Each has its own
   * case and binding class, from FragmentGuide1BindingImpl to FragmentGuide5BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTGUIDE1 = 283;

  private static final int LAYOUT_FRAGMENTGUIDE2 = 284;

  private static final int LAYOUT_FRAGMENTGUIDE3 = 285;

  private static final int LAYOUT_FRAGMENTGUIDE4 = 286;

  private static final int LAYOUT_FRAGMENTGUIDE5 = 287;

  private static final int LAYOUT_FRAGMENTMEDICALNOTE = 288;

  private static final int LAYOUT_FRAGMENTMESSAGEBOARD = 289;

  /**
   * fragment_mine takes 290 and fragment_mine2 takes 291. The name without a digit sorts first, so
   * the order here differs from the order of the imports, where FragmentMine2BindingImpl is listed
   * before FragmentMineBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMINE = 290;

  private static final int LAYOUT_FRAGMENTMINE2 = 291;

  private static final int LAYOUT_FRAGMENTMYCOUPONPACKAGE = 292;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 293;

  private static final int LAYOUT_FRAGMENTMYCOURSENOTES = 294;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONMESSAGE = 295;

  private static final int LAYOUT_FRAGMENTQUESTIONLIBRARY = 296;

  private static final int LAYOUT_FRAGMENTREBORNHOME = 297;

  private static final int LAYOUT_FRAGMENTREBORNMINE = 298;

  private static final int LAYOUT_FRAGMENTRECENTCONTACTS = 299;

  /**
   * Index 300 is the last one in block 5: (300 - 1) / 50 = 5. fragment_rp_order is therefore the
   * final case of internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTRPORDER = 300;

  /**
   * Index 301 opens block 6: (301 - 1) / 50 = 6. fragment_share_edit_poster is the first case of
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_FRAGMENTSHAREEDITPOSTER = 301;

  private static final int LAYOUT_FRAGMENTSHAREEDITQRCODE = 302;

  private static final int LAYOUT_FRAGMENTSHARERPORDER = 303;

  private static final int LAYOUT_FRAGMENTSHOPPING = 304;

  /**
   * Index 305 is the last fragment. fragment_sp_order closes the fragment range before the item
   * layouts start.
   */
  private static final int LAYOUT_FRAGMENTSPORDER = 305;

  /**
   * Index 306 is the first item layout. item_academic_course starts the range 306 to 342, all
   * inside block 6.
   */
  private static final int LAYOUT_ITEMACADEMICCOURSE = 306;

  private static final int LAYOUT_ITEMAGREEDRP = 307;

  private static final int LAYOUT_ITEMALLFORMTEMPLATE = 308;

  private static final int LAYOUT_ITEMARTICLE = 309;

  private static final int LAYOUT_ITEMASSTDOC = 310;

  private static final int LAYOUT_ITEMAVAILABLECOUPON = 311;

  private static final int LAYOUT_ITEMCLINICORDER = 312;

  private static final int LAYOUT_ITEMCLINICSETTINGS = 313;

  /**
   * item_clinic_settings is 313 and item_clinic_settings_item is 314. The same prefix pattern
   * repeats for item_clinic_sitting at 315 and item_clinic_sitting_item at 316.
   */
  private static final int LAYOUT_ITEMCLINICSETTINGSITEM = 314;

  private static final int LAYOUT_ITEMCLINICSITTING = 315;

  private static final int LAYOUT_ITEMCLINICSITTINGITEM = 316;

  private static final int LAYOUT_ITEMCOMMITORDERCHANGEPROC = 317;

  private static final int LAYOUT_ITEMCOUPON = 318;

  private static final int LAYOUT_ITEMCOUPONEXCHANGERECORD = 319;

  private static final int LAYOUT_ITEMCOUPONEXCHANGERECORDITEM = 320;

  private static final int LAYOUT_ITEMCOUPONGIVERECORD = 321;

  private static final int LAYOUT_ITEMCOUPONGOODS = 322;

  private static final int LAYOUT_ITEMCOUPONPATIENTGROUP = 323;

  private static final int LAYOUT_ITEMDEFAULTFORMTEMPLATE = 324;

  private static final int LAYOUT_ITEMDOCASSISTANT = 325;

  private static final int LAYOUT_ITEMDOCBILL = 326;

  private static final int LAYOUT_ITEMDOCCERTIFICATEPHOTO = 327;

  private static final int LAYOUT_ITEMDOCINFOGOODAT = 328;

  /**
   * Index 329 for item_doc_month_bill. It sorts before item_docbyuser because "_" comes before "b"
   * in character order.
   */
  private static final int LAYOUT_ITEMDOCMONTHBILL = 329;

  /**
   * Index 330 for item_docbyuser. This name has no underscore inside "docbyuser", so its class is
   * ItemDocbyuserBindingImpl with a lowercase run.
   */
  private static final int LAYOUT_ITEMDOCBYUSER = 330;

  private static final int LAYOUT_ITEMFUNCTIONSORT = 331;

  private static final int LAYOUT_ITEMGIVECOUPON = 332;

  private static final int LAYOUT_ITEMHOMEFUNCTION = 333;

  private static final int LAYOUT_ITEMHOMEFUNCTIONCHILD = 334;

  private static final int LAYOUT_ITEMHOMEGOODS = 335;

  private static final int LAYOUT_ITEMNEWVERSION = 336;

  private static final int LAYOUT_ITEMREBORNMEDICALNOTE = 337;

  private static final int LAYOUT_ITEMREVIEWRP = 338;

  private static final int LAYOUT_ITEMRPLISTTAGPOPUP = 339;

  private static final int LAYOUT_ITEMRPORDER = 340;

  private static final int LAYOUT_ITEMRPORDERTAG = 341;

  /**
   * Index 342 is the last item layout. item_sl_pharmacy_area closes that range, and the fold
   * layouts follow.
   */
  private static final int LAYOUT_ITEMSLPHARMACYAREA = 342;

  /**
   * Index 343 for layout_cjwt_fold10, which comes before layout_cjwt_fold2 at 344. The indices
   * follow character order, and "1" sorts before "2". The tag for this layout starts with
   * "layout-xhdpi/" rather than "layout/".
   */
  private static final int LAYOUT_LAYOUTCJWTFOLD10 = 343;

  /**
   * Index 344 for layout_cjwt_fold2. The cjwt series then runs fold4 to fold9 at 345 to 350, with
   * no entry for fold1 or fold3 in these tables.
   */
  private static final int LAYOUT_LAYOUTCJWTFOLD2 = 344;

  private static final int LAYOUT_LAYOUTCJWTFOLD4 = 345;

  private static final int LAYOUT_LAYOUTCJWTFOLD5 = 346;

  private static final int LAYOUT_LAYOUTCJWTFOLD6 = 347;

  private static final int LAYOUT_LAYOUTCJWTFOLD7 = 348;

  private static final int LAYOUT_LAYOUTCJWTFOLD8 = 349;

  /**
   * Index 350 is the last one in block 6: (350 - 1) / 50 = 6. layout_cjwt_fold9 is the final case
   * of internalGetViewDataBinding6.
   */
  private static final int LAYOUT_LAYOUTCJWTFOLD9 = 350;

  /**
   * Index 351 opens block 7: (351 - 1) / 50 = 7. layout_ghzzl_fold1 is the first case of
   * internalGetViewDataBinding7.
   */
  private static final int LAYOUT_LAYOUTGHZZLFOLD1 = 351;

  private static final int LAYOUT_LAYOUTGHZZLFOLD2 = 352;

  private static final int LAYOUT_LAYOUTGHZZLFOLD3 = 353;

  private static final int LAYOUT_LAYOUTGHZZLFOLD4 = 354;

  private static final int LAYOUT_LAYOUTGHZZLFOLD5 = 355;

  private static final int LAYOUT_LAYOUTGHZZLFOLD6 = 356;

  private static final int LAYOUT_LAYOUTGYYXZFOLD1 = 357;

  private static final int LAYOUT_LAYOUTGYYXZFOLD2 = 358;

  private static final int LAYOUT_LAYOUTHZGLFOLD1 = 359;

  private static final int LAYOUT_LAYOUTHZGLFOLD2 = 360;

  private static final int LAYOUT_LAYOUTHZGLFOLD3 = 361;

  /**
   * Index 362 for layout_new_announcement. Unlike its neighbours, its tag uses the plain "layout/"
   * folder, so the expected string is "layout/layout_new_announcement_0".
   */
  private static final int LAYOUT_LAYOUTNEWANNOUNCEMENT = 362;

  private static final int LAYOUT_LAYOUTSZFWFOLD1 = 363;

  private static final int LAYOUT_LAYOUTSZFWFOLD2 = 364;

  private static final int LAYOUT_LAYOUTZHSZFOLD1 = 365;

  /**
   * Index 366 for layout_zhzx_fold1, the last of the layout-xhdpi entries.
   */
  private static final int LAYOUT_LAYOUTZHZXFOLD1 = 366;

  /**
   * Index 367 is the highest index. It equals the capacity given to both lookup containers, and
   * (367 - 1) / 50 = 7 keeps it inside the last block that getDataBinder handles.
   */
  private static final int LAYOUT_NEWAPPPOPPICTURE = 367;

  /**
   * The initial capacity of 367 holds every entry put in the static block without growing.
   * SparseIntArray finds keys by binary search, and get returns 0 for an absent key, which is why
   * the indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(367);

  // Maps each layout resource id to its internal layout index.
  static {
    // Index 1 is the smallest value stored. A result of 0 from get can then only mean "not one of
    // this package's layouts", and getDataBinder tests for exactly that with "> 0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_account_cancel, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_add_case_history, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_add_doc_assistant, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_add_link_article, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_agreed, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_agreement_dian_zi, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_agrt_rp, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_agrt_rp_buy_limit, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_agrt_rp_template, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_aiassist, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_aidiagnose, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_all_coupon_list, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_all_the_cases_image, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_announce, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_apply_refund, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_article, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_asst_bind_doc, 17);
    // activity_audio_course (18) and activity_audio_course2 (19) are separate entries. The name
    // with the digit suffix sorts after its prefix and gets the next index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_audio_course, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_audio_course2, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_available_coupon_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_before_after_quiz, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_calendar, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_calendar_type, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_call_visit_record, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_case_export, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_choose_gifts, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_clinic_order_details, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_clinic_order_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_clinic_settings, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_clinic_sitting_details, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_clinic_sitting_settings, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_clinic_sitting_stop, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_comment, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_commit_order_change_proc, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_condition, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_condition_setting, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_consult_duration_setting, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_consult_settings, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_consultation_detail, 39);
    // activity_coupon_2_patient keeps the underscore before the digit in its resource name. Its
    // tag is "layout/activity_coupon_2_patient_0", while activity_give_coupon2_patient at 85 has
    // no underscore there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_coupon_2_patient, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_coupon_exchange_record, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_coupon_give_record, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_coupon_group_patient, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_coupon_mall, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_course_details, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_course_pay, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_cream, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_custom_message, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doc_all_bill, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doc_certificate_state, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doc_register, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doc_replenish, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doc_scan_qr_code, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor_certificate, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor_certificate_info, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor_info, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor_real_name, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor_real_name_info, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_doctor_sign, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_donate_detail, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_clinic, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_clinic_sitting, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_common_drug, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_form_category, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_grugs_item, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_medical_note, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_medical_note_quick, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_edit_rp_record, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_editor_doctor_advice, 70);
    // activity_f_q_a is stored at 71. Case 71 expects the tag "layout/activity_f_q_a_0" and builds
    // ActivityFQABindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_f_q_a, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_fill_order, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_follow_visit, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_forget_password, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_form3_user_detail, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_form_consultation_detail, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_form_detail_settings, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_form_preview2, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_form_settings, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_form_template_detail, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_free_diagnose_setting, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_free_patient, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_from_preview, 83);
    // activity_give_coupon is 84 and activity_give_coupon2_patient is 85. The shorter name sorts
    // first, and both fall in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_give_coupon, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_give_coupon2_patient, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_good_rp, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_goods_eval, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_goods_order_detail, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_greeting_setting, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_guide, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_home_function_sort, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_how2_open, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_import_consult, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_import_rp, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_invisible_patient, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_library_article_detail, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_link_article_detail, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_login_v2, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_look_logistics, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_making_calls, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_medical_note_detail, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_medical_note_list, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_more_address, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_announcement, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_article, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_collect_agreed_rp, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_coupon, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_coupon_package, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_course, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_doc_assistant, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_donate_banner, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_name_card, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_patient_list, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_my_wallet, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_new_edit_form, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_new_edit_question, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_new_form_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_new_register, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_new_version, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_often_dose_setting, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_often_drug_setting, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_one_key_login, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_one_key_login_callback, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_original_article_detail, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_patient_archives, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_permission_settings, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_prescription_message, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_prescription_settings, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_protype, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_publish_original_article, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_q_a_cost_setting, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_q_a_expired_setting, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_q_a_number_setting, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_question_library, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_quick_entering, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_quick_rp, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_recommend_article, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_redact_comment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_redact_note, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_refund_cause, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_refund_detail, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_rp_draft, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_rp_order, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_rp_qa, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_rp_settings, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_agreed_rp, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_article, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_clinic_order_list, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_goods, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_mechanism, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_patient2, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_rp_order, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_share_agrt_rp, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_share_mall_goods, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_search_shopping_order, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_con_fee, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_course_pay, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_courses, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_patient, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_patient2_contact, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_patient2_medical_note, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_pharmacy_area, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_select_spec, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_self_case_detail, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_send_article, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_send_article_2_im, 166);
    // activity_service_setting (167) and activity_service_settings (168) are distinct layouts with
    // distinct bindings. A tag for one fails the other's case check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_service_setting, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_service_settings, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_settings, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_agrt, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_agrt2_patient, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_agrt_rp, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_article, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_cream2_patient, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_earnings, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_edit_agreed_rp, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_form, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_goods, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_mall_goods, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_order_detail, 180);
    // The 181 stored here is the same number as LAYOUT_ACTIVITYSHARERPLOGISTICS and case 181 of
    // internalGetViewDataBinding3. All three have to move together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_rp_logistics, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_share_rp_order, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_ship_address, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_shipping_address, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_shopping_cart, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_shopping_goods_detail, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_shopping_order, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_shopping_select_pay, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_system_agreed_rp_detail, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_tag2_filter, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_telephone_consulting, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_teletext_consulting, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_tip_off, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_upd_doc_pharmacy_area, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_update_bind_phone, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_update_greeting, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_update_password, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_video_consult_detail, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_video_consulting, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_video_course, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_video_meeting, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_video_playback, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_video_reception_setting, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_buy_drug, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_follow_and_visit, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_follow_up_visit, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_k_f, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_reply, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_return_visit, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_wait_for_submit_info, 210);
    // Index 211 closes the activity entries. Every index from 1 to 211 belongs to an activity_
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.activity_y_x_z_detail, 211);
    // Dialog entries start at 212 and run to 265 without gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_add_article, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_add_article_success, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_agrt_confirm, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_calendar, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_captcha, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_cert_quit, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_certificate_success, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_certificate_tip, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_common_dose, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_common_list, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_complete_address, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_contact_us, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_coupon_exchange, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_coupon_tip, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_custom_message, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_default_pharmacy, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_download_update, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_edit_reception, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_form_example, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_free_diagnose_week, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_give_coupon_detail, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_give_inquiry_quiz, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_give_patient_coupon, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_import_rp_template, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_input, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_new_version, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_pcc, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_perfect_rp_draft, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_poison_over, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_provider_alert, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_provider_suspend, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_record_voice, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_refound_tip, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_refund_reason, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_relation_filter, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_replace_drug, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_replace_pharmacy, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_sample, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_send_article, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_share_rp, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_switch_patient, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_take_doc_head, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_take_photo, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_take_zy_zs, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_temp_stop_clinic, 256);
    // dialog_tip, dialog_tip2 and dialog_tip3 take consecutive values, matching the
    // LAYOUT_DIALOGTIP constants 257 to 259.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_tip, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_tip2, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_tip3, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_update_cart_num, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_update_multiple, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_update_patient_info, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_update_video_consult_state, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_video_consult_finish, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.dialog_write_off, 265);
    // Fragment entries start at 266 and end at 305 (fragment_sp_order).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_academic, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_academic_course, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_agreed, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_ai_symptom, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_all_form_settings, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_article, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_book_medicine, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_consult_form_settings, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_coupon, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_course_intro, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_course_notes, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_course_outline, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_custom_calendar, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_doc_bill, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_form_full, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_form_preview_question, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_form_simplification, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_guide1, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_guide2, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_guide3, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_guide4, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_guide5, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_medical_note, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_message_board, 289);
    // fragment_mine at 290 and fragment_mine2 at 291, which agrees with LAYOUT_FRAGMENTMINE and
    // LAYOUT_FRAGMENTMINE2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_mine, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_mine2, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_my_coupon_package, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_my_course, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_my_course_notes, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_prescription_message, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_question_library, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_reborn_home, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_reborn_mine, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_recent_contacts, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_rp_order, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_share_edit_poster, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_share_edit_qr_code, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_share_rp_order, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_shopping, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.fragment_sp_order, 305);
    // Item entries start at 306 and end at 342 (item_sl_pharmacy_area).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_academic_course, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_agreed_rp, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_all_form_template, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_article, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_asst_doc, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_available_coupon, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_clinic_order, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_clinic_settings, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_clinic_settings_item, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_clinic_sitting, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_clinic_sitting_item, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_commit_order_change_proc, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_coupon, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_coupon_exchange_record, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_coupon_exchange_record_item, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_coupon_give_record, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_coupon_goods, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_coupon_patient_group, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_default_form_template, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_doc_assistant, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_doc_bill, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_doc_certificate_photo, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_doc_info_good_at, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_doc_month_bill, 329);
    // item_docbyuser at 330 comes after item_doc_month_bill at 329, since "_" sorts before "b".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_docbyuser, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_function_sort, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_give_coupon, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_home_function, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_home_function_child, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_home_goods, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_new_version, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_reborn_medical_note, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_review_rp, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_rp_list_tag_popup, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_rp_order, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_rp_order_tag, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.item_sl_pharmacy_area, 342);
    // layout_cjwt_fold10 at 343 comes before layout_cjwt_fold2 at 344 because character order puts
    // "1" before "2". The numeric suffix does not decide the order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold10, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold2, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold4, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold5, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold6, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold7, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold8, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_cjwt_fold9, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_ghzzl_fold1, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_ghzzl_fold2, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_ghzzl_fold3, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_ghzzl_fold4, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_ghzzl_fold5, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_ghzzl_fold6, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_gyyxz_fold1, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_gyyxz_fold2, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_hzgl_fold1, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_hzgl_fold2, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_hzgl_fold3, 361);
    // layout_new_announcement at 362 sits among the fold layouts by name. Its tag string is the
    // only one in that run without the "-xhdpi" folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_new_announcement, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_szfw_fold1, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_szfw_fold2, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_zhsz_fold1, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.layout_zhzx_fold1, 366);
    // The last put stores 367, so the table holds exactly the indices 1 to 367 and the block
    // arithmetic in getDataBinder never yields more than 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alberio.yaoxia.R.layout.newapp_pop_picture, 367);
  }

  /**
   * Handles indices 1 to 50, the block that getDataBinder selects when (index - 1) / 50 = 0. Each
   * case compares the view tag with the one string expected for its layout and constructs that
   * layout's binding from the given component and view. A mismatch throws IllegalArgumentException
   * naming the layout and quoting the tag that was received. An index with no case leaves the
   * switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body either returns or throws, so control never falls through from one case into
    // the next.
    switch(internalId) {
      // Index 1 is activity_account_cancel, the lowest index in the table.
      case  1: {
        // The literal is the receiver of equals, so any tag value can be compared without a
        // NullPointerException. A tag that is not a String, such as an Integer, fails the test and
        // leads to the throw below.
        if ("layout/activity_account_cancel_0".equals(tag)) {
          return new ActivityAccountCancelBindingImpl(component, view);
        }
        // The message appends the received tag, so a view tagged "layout/activity_agreed_0" that
        // reaches this case reports that text. The constructor above is not called for a wrong
        // tag.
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
      // activity_agreement_dian_zi maps to ActivityAgreementDianZiBindingImpl. The parts of the
      // resource name appear capitalised and joined in the class name, while the tag keeps the
      // original underscores.
      case  6: {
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
      // Index 18 for activity_audio_course. Its neighbour at 19 has a tag that differs only by the
      // "2" before "_0", so the full string has to match exactly.
      case  18: {
        if ("layout/activity_audio_course_0".equals(tag)) {
          return new ActivityAudioCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_course is invalid. Received: " + tag);
      }
      // The tag for index 19 is "layout/activity_audio_course2_0". The "_0" suffix comes after the
      // whole resource name, digit included.
      case  19: {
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
      // Index 40 expects "layout/activity_coupon_2_patient_0" and builds
      // ActivityCoupon2PatientBindingImpl. The underscore before the digit exists only in the tag.
      case  40: {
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
      // Index 50 ends this block: (50 - 1) / 50 = 0. Index 51 gives 50 / 50 = 1 and goes to
      // internalGetViewDataBinding1 instead.
      case  50: {
        if ("layout/activity_doc_certificate_state_0".equals(tag)) {
          return new ActivityDocCertificateStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_certificate_state is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only indices 1 to 50 here, and each of them has a case that returns or
    // throws. This null is therefore reached only if the index and block arithmetic disagree with
    // the cases.
    return null;
  }

  // Maps an internal layout id from 51 to 100 to the matching binding implementation,
  // checking the layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so no case falls through. The order of the case labels does not
    // affect which one runs.
    switch (internalId) {
      // Index 51 reaches this method because (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/activity_doc_register_0".equals(tag)) {
          return new ActivityDocRegisterBindingImpl(component, view);
        }
        // For example, a view tagged "layout/activity_doctor_0" that arrives with index 51 throws
        // "The tag for activity_doc_register is invalid. Received: layout/activity_doctor_0". The
        // layout id and the view's tag disagree.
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
      // Index 71 expects the tag "layout/activity_f_q_a_0", the same key that maps back to
      // R.layout.activity_f_q_a in the tag table.
      case 71: {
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
      // activity_form3_user_detail keeps its digit in both forms: the tag is
      // "layout/activity_form3_user_detail_0" and the class is ActivityForm3UserDetailBindingImpl.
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
      // activity_give_coupon (84) and activity_give_coupon2_patient (85) need different tags. A
      // view tagged for 85 that reaches case 84 throws here rather than getting the wrong binding.
      case 84: {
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
      // Index 98 expects "layout/activity_login_v2_0". Tracing that tag back, getLayoutId returns
      // R.layout.activity_login_v2, the lookup table gives 98, and (98 - 1) / 50 = 1 lands in this
      // method.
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
      // Index 100 is the last case in this block: (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/activity_making_calls_0".equals(tag)) {
          return new ActivityMakingCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_making_calls is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Maps internal layout ids 101 to 150 to their generated binding implementations,
   * validating each tag and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A single int switch. For each index from 101 to 150 there is exactly one case, and each case
    // returns a binding or throws.
    switch(internalId) {
      // Index 101 arrives here because (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/activity_medical_note_detail_0".equals(tag)) {
          return new ActivityMedicalNoteDetailBindingImpl(component, view);
        }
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
      // Index 131 expects "layout/activity_q_a_cost_setting_0" and builds
      // ActivityQACostSettingBindingImpl. The two settings that follow, at 132 and 133, use the
      // same q_a pattern.
      case 131: {
        if ("layout/activity_q_a_cost_setting_0".equals(tag)) {
          return new ActivityQACostSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_cost_setting is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_q_a_expired_setting_0".equals(tag)) {
          return new ActivityQAExpiredSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_expired_setting is invalid. Received: " + tag);
      }
      case 133: {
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
      // activity_redact_comment (138) and activity_redact_note (139) share a prefix. Each case
      // accepts only its own full tag.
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
      // Index 150 closes this block: (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/activity_search_mechanism_0".equals(tag)) {
          return new ActivitySearchMechanismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_mechanism is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150, which this method does not receive from
    // getDataBinder.
    return null;
  }

  /**
   * Handles indices 151 to 200, chosen when (index - 1) / 50 = 3. As in the other blocks, each
   * case returns a new binding for a matching tag, throws IllegalArgumentException for a
   * non-matching one, and an unlisted index returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case returns or throws, so none falls through into the next label.
    switch(internalId) {
      // Index 151 is the first in this block: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/activity_search_patient2_0".equals(tag)) {
          return new ActivitySearchPatient2BindingImpl(component, view);
        }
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
      // activity_select_patient (159) comes before activity_select_patient2_contact (160) and
      // activity_select_patient2_medical_note (161). The name without the digit sorts first.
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
      // Index 166 expects "layout/activity_send_article_2_im_0" and builds
      // ActivitySendArticle2ImBindingImpl. This tag differs from the one for 165 only by the
      // "_2_im" part.
      case  166: {
        if ("layout/activity_send_article_2_im_0".equals(tag)) {
          return new ActivitySendArticle2ImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_article_2_im is invalid. Received: " + tag);
      }
      // activity_service_setting (167) and activity_service_settings (168) are separate layouts.
      // Swapping their tags would make both cases throw.
      case  167: {
        if ("layout/activity_service_setting_0".equals(tag)) {
          return new ActivityServiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_setting is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_service_settings_0".equals(tag)) {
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
      // Case 181 is the value also held by LAYOUT_ACTIVITYSHARERPLOGISTICS and stored for
      // R.layout.activity_share_rp_logistics. Renumbering one of them breaks this route.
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
      // activity_ship_address (183) and activity_shipping_address (184) each check their own tag,
      // so a view from one layout cannot be bound with the other's class.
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
      // Index 200 is the last one handled here: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/activity_video_course_0".equals(tag)) {
          return new ActivityVideoCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200.
    return null;
  }

  /**
   * Handles indices 201 to 250, chosen when (index - 1) / 50 = 4. This block covers the last
   * activity layouts and the first 39 dialogs. Each case validates the tag and constructs one
   * binding class, and an unlisted index yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case bodies return or throw, so there is no fall-through between the activity and dialog
    // cases.
    switch(internalId) {
      // Index 201 arrives here because (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/activity_video_meeting_0".equals(tag)) {
          return new ActivityVideoMeetingBindingImpl(component, view);
        }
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
      // Index 207 expects "layout/activity_wait_for_k_f_0". The underscores between the single
      // letters stay in the tag but are dropped from the class name ActivityWaitForKFBindingImpl.
      case  207: {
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
      // Index 211 is the last activity layout. The tag "layout/activity_y_x_z_detail_0" maps to
      // ActivityYXZDetailBindingImpl.
      case  211: {
        if ("layout/activity_y_x_z_detail_0".equals(tag)) {
          return new ActivityYXZDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_y_x_z_detail is invalid. Received: " + tag);
      }
      // Index 212 is the first dialog. Dialog tags use the same "layout/" folder and "_0" suffix
      // as the activities.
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
      // Index 238 expects "layout/dialog_pcc_0" and constructs DialogPccBindingImpl, following the
      // same tag rule as every other case.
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
      // Index 244 expects "layout/dialog_refound_tip_0". The comparison is exact text, so the tag
      // has to repeat the resource name as it is spelled.
      case  244: {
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
      // Index 250 is the last one in this block: (250 - 1) / 50 = 4.
      case  250: {
        if ("layout/dialog_send_article_0".equals(tag)) {
          return new DialogSendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_article is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201 to 250.
    return null;
  }

  /**
   * Handles indices 251 to 300, chosen when (index - 1) / 50 = 5. This block covers the last
   * dialogs and most of the fragments. Unlike its sibling methods it is not declared final, but it
   * is private, so it cannot be overridden either way and behaves the same.
   */
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case returns or throws, so there is no fall-through.
    switch(internalId) {
      // Index 251 arrives here because (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/dialog_share_rp_0".equals(tag)) {
          return new DialogShareRpBindingImpl(component, view);
        }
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
      // dialog_tip (257), dialog_tip2 (258) and dialog_tip3 (259) each accept only their own tag,
      // such as "layout/dialog_tip2_0" for 258.
      case  257: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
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
      // Index 265 is the last dialog, and case 266 starts the fragments within the same switch.
      case  265: {
        if ("layout/dialog_write_off_0".equals(tag)) {
          return new DialogWriteOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_off is invalid. Received: " + tag);
      }
      // Index 266 is the first fragment. Its tag "layout/fragment_academic_0" follows the same
      // folder and suffix rule as the dialogs.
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
      // fragment_mine (290) and fragment_mine2 (291) have separate cases and classes. A view
      // tagged "layout/fragment_mine2_0" arriving at case 290 throws here.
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
      // Index 300 is the last one in this block: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/fragment_rp_order_0".equals(tag)) {
          return new FragmentRpOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 251 to 300.
    return null;
  }

  /**
   * Creates the binding for layout ids 301 to 350 after checking the view tag;
   * returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so the item cases and the layout-xhdpi cases below never run
    // into one another.
    switch(internalId) {
      // Index 301 arrives here because (301 - 1) / 50 = 6.
      case 301: {
        if ("layout/fragment_share_edit_poster_0".equals(tag)) {
          return new FragmentShareEditPosterBindingImpl(component, view);
        }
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
      // Index 306 is the first item layout. Item tags still use the plain "layout/" folder.
      case 306: {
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
      // Index 330 expects "layout/item_docbyuser_0" and builds ItemDocbyuserBindingImpl, whose
      // name keeps the lowercase run because the resource name has no underscores there.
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
      // From index 343 on, the expected tags start with "layout-xhdpi/". A view of this layout
      // tagged with the plain "layout/" folder fails the check and throws.
      case 343: {
        if ("layout-xhdpi/layout_cjwt_fold10_0".equals(tag)) {
          return new LayoutCjwtFold10BindingImpl(component, view);
        }
        // The error message names the layout without its folder, so the message alone does not
        // show that the "layout-xhdpi/" prefix was expected.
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
      // Index 350 is the last one in this block: (350 - 1) / 50 = 6.
      case 350: {
        if ("layout-xhdpi/layout_cjwt_fold9_0".equals(tag)) {
          return new LayoutCjwtFold9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjwt_fold9 is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 301 to 350.
    return null;
  }

  /**
   * Handles indices 351 to 367, chosen when (index - 1) / 50 = 7. This is the only block with
   * fewer than 50 cases. Most of its tags use the "layout-xhdpi/" folder, except case 362 and case
   * 367, whose tags start with the plain "layout/" folder.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so there is no fall-through between the xhdpi and plain-folder
    // cases.
    switch(internalId) {
      // Index 351 arrives here because (351 - 1) / 50 = 7.
      case  351: {
        if ("layout-xhdpi/layout_ghzzl_fold1_0".equals(tag)) {
          return new LayoutGhzzlFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold1 is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout-xhdpi/layout_ghzzl_fold2_0".equals(tag)) {
          return new LayoutGhzzlFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold2 is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout-xhdpi/layout_ghzzl_fold3_0".equals(tag)) {
          return new LayoutGhzzlFold3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold3 is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout-xhdpi/layout_ghzzl_fold4_0".equals(tag)) {
          return new LayoutGhzzlFold4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold4 is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout-xhdpi/layout_ghzzl_fold5_0".equals(tag)) {
          return new LayoutGhzzlFold5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold5 is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout-xhdpi/layout_ghzzl_fold6_0".equals(tag)) {
          return new LayoutGhzzlFold6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ghzzl_fold6 is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout-xhdpi/layout_gyyxz_fold1_0".equals(tag)) {
          return new LayoutGyyxzFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gyyxz_fold1 is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout-xhdpi/layout_gyyxz_fold2_0".equals(tag)) {
          return new LayoutGyyxzFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gyyxz_fold2 is invalid. Received: " + tag);
      }
      // layout_hzgl_fold1 to fold3 take 359 to 361, and each expects its own "layout-xhdpi/" tag.
      case  359: {
        if ("layout-xhdpi/layout_hzgl_fold1_0".equals(tag)) {
          return new LayoutHzglFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hzgl_fold1 is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout-xhdpi/layout_hzgl_fold2_0".equals(tag)) {
          return new LayoutHzglFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hzgl_fold2 is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout-xhdpi/layout_hzgl_fold3_0".equals(tag)) {
          return new LayoutHzglFold3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hzgl_fold3 is invalid. Received: " + tag);
      }
      // Index 362 is the exception in this run of fold layouts. Its expected tag is
      // "layout/layout_new_announcement_0", without "-xhdpi".
      case  362: {
        if ("layout/layout_new_announcement_0".equals(tag)) {
          return new LayoutNewAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_announcement is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout-xhdpi/layout_szfw_fold1_0".equals(tag)) {
          return new LayoutSzfwFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_szfw_fold1 is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout-xhdpi/layout_szfw_fold2_0".equals(tag)) {
          return new LayoutSzfwFold2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_szfw_fold2 is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout-xhdpi/layout_zhsz_fold1_0".equals(tag)) {
          return new LayoutZhszFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zhsz_fold1 is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout-xhdpi/layout_zhzx_fold1_0".equals(tag)) {
          return new LayoutZhzxFold1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zhzx_fold1 is invalid. Received: " + tag);
      }
      // Index 367 is the highest case and the last entry of the lookup table. Its tag uses the
      // plain "layout/" folder.
      case  367: {
        if ("layout/newapp_pop_picture_0".equals(tag)) {
          return new NewappPopPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newapp_pop_picture is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 351 to 367.
    return null;
  }

  /**
   * Single-view entry point. It maps the layout resource id to the dense index, insists that the
   * view carries a tag, and delegates to the block method that owns that index. It returns null
   * for a layout id this class does not know, throws RuntimeException for an untagged view of a
   * known layout, and throws IllegalArgumentException from the block method when the tag text is
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout id from another module, or
    // any other resource id, therefore gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 367 are stored, so this test separates known layouts from everything
    // else. An unknown id skips the tag read and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because every case compares it with its
      // expected string. For index 98, for instance, it has to be "layout/activity_login_v2_0".
      final Object tag = view.getTag();
      // A null tag is rejected before any case runs. A non-null tag with the wrong text gets as
      // far as the matching case and fails there with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one factory method per group
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50: index 1 gives (1 - 1) / 50 = 0, and index 50 gives 49 / 50 = 0 in
        // integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200, including 181 for activity_share_rp_logistics: (181 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250: 201 gives 200 / 50 = 4 and 250 gives 249 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300: 251 gives 250 / 50 = 5 and 300 gives 299 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Indices 301 to 350: 301 gives 300 / 50 = 6 and 350 gives 349 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Indices 351 to 367: the highest index gives 366 / 50 = 7. Indices up to 400 would also
        // land here, but an index of 401 or more would give 8, which has no case and would return
        // null.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. Each block method returns a binding or throws for every
    // index it owns, so a known layout with a tagged view does not end here.
    return null;
  }

  /**
   * Overload that takes several root views. It reads only the tag of the first view and constructs
   * no binding: both a known layout with a tagged first view and an unknown layout return null.
   * The only non-null outcome is the RuntimeException for a known layout whose first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException or NullPointerException. Both cases simply return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unknown id gives 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is inspected. The tags of any other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the layout id and tags were.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, using the same tag strings the
   * switch cases expect. A result of 0 means the tag is not one of this package's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null and so yield 0. This check only returns that same 0
    // earlier.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 367-entry map is built on the first call rather than when this class loads. For example,
    // "layout-xhdpi/layout_cjwt_fold2_0" finds R.layout.layout_cjwt_fold2, while
    // "layout/layout_cjwt_fold2_0" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, and unboxing null would throw NullPointerException.
    // The ternary turns that case into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. For example, 0 gives
   * "_all", 3 gives "refundDetail", and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its four entries. SparseArray.get returns null
    // for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback is applied, so callers receive null for an id outside 0 to 3.
    return tmpVal;
  }

  /**
   * Returns three further mappers for the data-binding library to query as well. The list and the
   * mapper instances are created anew on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three additions below, so the list never grows during
    // this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.netease.nim.uikit package.
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    // The mapper of the com.alberio.common package, the last of the three entries.
    result.add(new com.alberio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Its static block runs only when sKeys is first read,
   * which happens in convertBrIdToString, and the table is only read after that.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 4 matches the four put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
      // The names for ids 1 to 3 follow. convertBrIdToString(1) returns "item".
      sKeys.put(1, "item");
      // Id 2 maps to "onClickListener".
      sKeys.put(2, "onClickListener");
      // Id 3 maps to "refundDetail", the highest id in the table.
      sKeys.put(3, "refundDetail");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. Together with
   * INTERNAL_LAYOUT_ID_LOOKUP it forms a chain: "layout/activity_login_v2_0" gives
   * R.layout.activity_login_v2, that id gives 98, and (98 - 1) / 50 = 1 leads to case 98, which
   * expects the same tag. Its static block runs on the first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 367 up to 512 buckets. With the default load factor
     * of 0.75 it resizes only past 384 entries, so the 367 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(367);

    static {
      // Keys follow the pattern folder, "/", resource name, "_0", and must equal the strings
      // tested in the switch cases. R here is the same class as com.alberio.yaoxia.R in the outer
      // static block, since this class lives in that package.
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
      // The key for activity_audio_course2 carries the digit before "_0", exactly as in case 19.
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
      // The key "layout/activity_f_q_a_0" pairs with case 71 and R.layout.activity_f_q_a.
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
      // The key for activity_share_rp_logistics leads, through
      // R.layout.activity_share_rp_logistics, to index 181 and block 3.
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
      // The key "layout/activity_wait_for_k_f_0" keeps the underscores that the class name
      // ActivityWaitForKFBindingImpl drops.
      sKeys.put("layout/activity_wait_for_k_f_0", R.layout.activity_wait_for_k_f);
      sKeys.put("layout/activity_wait_for_reply_0", R.layout.activity_wait_for_reply);
      sKeys.put("layout/activity_wait_for_return_visit_0", R.layout.activity_wait_for_return_visit);
      sKeys.put("layout/activity_wait_for_submit_info_0", R.layout.activity_wait_for_submit_info);
      sKeys.put("layout/activity_y_x_z_detail_0", R.layout.activity_y_x_z_detail);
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
      // The last dialog key. The fragment keys that follow correspond to indices 266 to 305.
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
      // The last fragment key, for index 305. The item keys that follow correspond to 306 to 342.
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
      // From here the fold layouts are keyed with the "layout-xhdpi/" folder, matching cases 343
      // to 366, so a plain "layout/" form of these names is not in the map.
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
      // layout_new_announcement is keyed with the plain "layout/" folder, matching case 362, even
      // though it sits among the xhdpi entries.
      sKeys.put("layout/layout_new_announcement_0", R.layout.layout_new_announcement);
      sKeys.put("layout-xhdpi/layout_szfw_fold1_0", R.layout.layout_szfw_fold1);
      sKeys.put("layout-xhdpi/layout_szfw_fold2_0", R.layout.layout_szfw_fold2);
      sKeys.put("layout-xhdpi/layout_zhsz_fold1_0", R.layout.layout_zhsz_fold1);
      sKeys.put("layout-xhdpi/layout_zhzx_fold1_0", R.layout.layout_zhzx_fold1);
      // The last key, for index 367. After this put the map holds 367 entries, one per internal
      // index.
      sKeys.put("layout/newapp_pop_picture_0", R.layout.newapp_pop_picture);
    }
  }
}
