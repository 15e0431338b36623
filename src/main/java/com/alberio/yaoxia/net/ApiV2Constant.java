/*
 * Builds the full URL strings for the app's remote endpoints. App.ISRELEAE is read once when the
 * class is initialised and chooses between a development and a release host for each of three API
 * families: authentication, the main doctor API and the assistant API. Each endpoint constant is
 * one of those hosts plus a fixed path. Entries containing %s are templates that need
 * String.format before use. The two WebSocket paths at the top carry no host at all.
 */
package com.alberio.yaoxia.net;

import com.alberio.yaoxia.App;

/**
 * v2接口
 */
public class ApiV2Constant {
    /**
     * These two WebSocket paths are relative, unlike every other constant here, so whatever opens
     * the socket has to join them to a base address itself.
     */
    public static final String AI_AUDIO_CHAT2 = "ws/ai/audioChat2";
    public static final String AI_IMG_CHAT = "ws/ai/imgChat";
    /**
     * Each host comes as a debug/release pair. Only the release members are public, so outside
     * code can reach the release hosts directly whatever mode the build runs in.
     */
    private static final String ASST_DEBUG_SERVER = "https://dev.service.example/app/asst/api/";
    public static final String ASST_RELEASE_SERVER = "https://app.service.example/app/asst/api/";
    private static final String AUTH_SERVER_DEBUG = "https://dev.service.example/app/d/auth/";
    public static final String AUTH_SERVER_RELEASE = "https://app.service.example/app/d/auth/";
    private static final String DEBUG_SERVER = "https://dev.service.example/app/d/api/";
    public static final String RELEASE_SERVER = "https://app.service.example/app/d/api/";

    /**
     * This is read once, during class initialisation. The host constants below are final and
     * computed from it at that moment, so assigning isOnline afterwards would not move any
     * already-built URL to the other host.
     */
    private static boolean isOnline = App.ISRELEAE;
    /**
     * SERVER depends on a non-constant field, so it is not a compile-time constant and is not
     * inlined into other classes; it is evaluated at class init. It must stay declared after
     * isOnline, because static initialisers run in textual order and a simple-name forward
     * reference to isOnline would not compile.
     */
    public static final String SERVER = isOnline ? RELEASE_SERVER : DEBUG_SERVER;
    /**
     * Kept private, so only the login, logout, QR confirm and account entries in this class use
     * the auth host. For example, in release mode LOGIN becomes AUTH_SERVER_RELEASE followed by
     * "login".
     */
    private static final String AUTH_SERVER = isOnline ? AUTH_SERVER_RELEASE : AUTH_SERVER_DEBUG;

    /**
     * Host for the assistant API, chosen by the same flag. Only the constants in the assistant
     * block further down are built on it.
     */
    public static final String ASST_SERVER = isOnline ? ASST_RELEASE_SERVER : ASST_DEBUG_SERVER;

    /**
     * Login, QR confirmation and logout go to the auth host, while most other endpoints go to
     * SERVER.
     */
    public static final String LOGIN = AUTH_SERVER + "login";
    //扫描二维码登录
    public static final String CONFIRM_QR_CODE = AUTH_SERVER + "confirmQrCode";
    //退出登录
    public static final String LOGIN_OUT = AUTH_SERVER + "logout";
    /**
     * The doctor function and aptitude entries below are plain paths on the main API host, with no
     * placeholders.
     */
    public static final String DOCTOR_FUNCTION_LIST = SERVER + "doctorFunction/list";
    public static final String DOCTOR_FUNCTION_UPDATE = SERVER + "doctorFunction/update";
    public static final String DOCTOR_MARKET_TEL = SERVER + "doctorMarket/marketTel"; // 市场总监电话
    public static final String DOCTOR_APTITUDES_REGISTER = SERVER + "doctorAptitudes/register";
    public static final String DOCTOR_APTITUDES_UPDATE = SERVER + "doctorAptitudes/update";
    public static final String DOCTOR_APTITUDES_REAL_NAME = SERVER + "doctorAptitudes/realName";
    /**
     * Template with one %s for a dictionary key: String.format(SYS_DICT_LIST, "x") yields SERVER +
     * "sysDict/list/x". If it is used without formatting, the literal "%s" stays in the URL.
     */
    public static final String SYS_DICT_LIST = SERVER + "sysDict/list/%s";
    public static final String GET_DOC_APTITUDES = SERVER + "doctorAptitudes/getAptitudes";
    public static final String DOC_APTITUDES_CARD_OCR = SERVER + "doctorAptitudes/cardOCR";
    public static final String USER_SETTING_CONVERT_SION_WEIGHT = SERVER + "yxzUserSetting/conversionWeight";
    public static final String CLOSE_REWARD_WINDOW = SERVER + "doctor/closeRewardWindow";
    public static final String PRESCRIPTION_GET_RP_COUNT = SERVER + "prescription/getRpCount";
    public static final String PRESCRIPTION_GET_LIST = SERVER + "prescription/getRpList";
    //sts
    public static final String GET_OSS_STS = SERVER + "auth/ossSts/%s";
    /**
     * Account update, register and reset-password live on the auth host, even though they sit
     * among main-API entries here.
     */
    public static final String ACCOUNT_UPDATE = AUTH_SERVER + "account/update";
    //注册接口
    public static final String ACCOUNT_REGISTER = AUTH_SERVER + "account/register";
    //通用发送短信
    public static final String SMS_SEND_MSG_V2 = SERVER + "sms/sendMsgV2";
    /**
     * This string is identical to ADD_DOCTOR_CLINIC, so only the request method chosen by the
     * caller separates listing clinics from adding one.
     */
    public static final String GET_DOCTOR_CLINIC_LIST = SERVER + "doctorClinic";
    /**
     * GET_, DEL_ and PUT_DOCTOR_CLINIC are all the same template, doctorClinic/%s, formatted with
     * a clinic id. The HTTP method used with each is the only difference between them.
     */
    public static final String GET_DOCTOR_CLINIC = SERVER + "doctorClinic/%s";
    public static final String DEL_DOCTOR_CLINIC = SERVER + "doctorClinic/%s";
    public static final String PUT_DOCTOR_CLINIC = SERVER + "doctorClinic/%s";
    /**
     * The multiple variant takes an id in its path through %s. The single stop-server entry below
     * goes to clinicServer/stopServer with nothing to format.
     */
    public static final String DOCTOR_CLINIC_STOP_SERVER_MULTIPLE = SERVER + "doctorClinic/stopServer/%s";
    //门诊停运
    public static final String DOCTOR_CLINIC_STOP_SERVER_SINGLE = SERVER + "clinicServer/stopServer";
    public static final String ADD_DOCTOR_CLINIC = SERVER + "doctorClinic";
    /**
     * Formatted with one value, such as a clinic id, to list that clinic's server entries.
     */
    public static final String GET_CLINIC_SERVER_LIST = SERVER + "clinicServer/list/%s";
    //查询门诊预约某天状态数据
    public static final String CLINIC_SERVER_INFO = SERVER + "clinicServer/info";
    //点单个添加预约
    public static final String CLINIC_SERVER_SET_SETTINGS = SERVER + "clinicServer/setSettings";

    public static final String CLINIC_SERVER_UPDATE_SETTINGS = SERVER + "clinicServer/updateSettings";
    /**
     * The appointment list, detail and list-count paths each take one value through %s.
     */
    public static final String GET_DOCTOR_CLINIC_APPT_LIST = SERVER + "doctorClinicAppt/list/%s";
    public static final String GET_DOCTOR_CLINIC_APPT_DETAILS = SERVER + "doctorClinicAppt/detail/%s";
    public static final String GET_DOCTOR_CLINIC_APPT_LIST_COUNT = SERVER + "doctorClinicAppt/listCount/%s";
    //重置密码
    public static final String ACCOUNT_RESET_PWD = AUTH_SERVER + "account/resetPwd";
    /**
     * Home-screen counts come from the prescription path group on the main host.
     */
    public static final String GET_HOME_INDEX_COUNT = SERVER + "prescription/getIndexCount";

    //修改手机号
    public static final String DOCTOR_UPDATE_MOBILE = SERVER + "doctor/updateMobile";
    /**
     * Area and province base data are fixed paths that need no formatting.
     */
    public static final String GET_COMMON_AREA = SERVER + "doctor/getCommonArea";
    //基础数据
    public static final String GET_PROVINCE_LIST = SERVER + "chinaMap/getProvinceList";
    /**
     * Wallet info and monthly bill share the wallet/ prefix on SERVER.
     */
    public static final String WALLET_WALLET_INFO = SERVER + "wallet/walletInfo";
    public static final String WALLET_MONTHLY_BILL = SERVER + "wallet/monthlyBill";
    //用户配置详情
    public static final String GET_USER_SETTING = SERVER + "yxzUserSetting/getUserSetting";
    //更新分享配置
    public static final String UPD_SHOP_SHARE_SETTING = SERVER + "yxzUserSetting/shopShareSetting";
    /**
     * Patient follow-up list on the main host.
     */
    public static final String CONSULTATION_GET_PATIENT_FOLLOW_UP_LIST = SERVER + "consultation/getPatientFollowUpList";
    //获取医生认证信息
    public static final String DOCTOR_DOCTOR_INFO = SERVER + "doctor/doctorInfo";
    /**
     * Doctor settings update. It is separate from the yxzUserSetting entries, which use another
     * path prefix.
     */
    public static final String DOCTOR_SETTING_UPDATE_SETTING = SERVER + "doctorSetting/updateSetting";
    //轮播图广告
    public static final String ADVERTS_BANNER_LIST_V603 = SERVER + "Adverts/BannerListV603";
    /**
     * Agreement recipe lookups. The later AgreemtRecipe block uses a different path prefix, and
     * each string is sent exactly as written.
     */
    public static final String AGREEMENT_RECIPE_GET_AGREEMENT_INFO = SERVER + "agreementRecipe/GetAgreementInfo";
    //获取处方信息
    public static final String PRESCRIPTION_RP_INFO = SERVER + "prescription/RpInfo";
    //包装规格
    public static final String PROC_TYPE_WRAP_SPEC = SERVER + "proctype/wrapSpec";
    public static final String AGREEMENT_RECIPE_GET_AGREEMT2_BY_ID = SERVER + "agreementRecipe/GetAgreemt2ById";

    /**
     * Delivery-address and location endpoints, all fixed paths on SERVER.
     */
    public static final String ADDRESS_ADD_DELIVERY_ADDRESS = SERVER + "address/addDeliveryAddress";
    public static final String ADDRESS_GET_DELIVERY_ADDRESS_LIST = SERVER + "address/getDeliveryAddressList";
    public static final String ADDRESS_GET_POI_ADDRESS = SERVER + "address/getPoiAddress";
    public static final String ADDRESS_GET_SPOT_ADDRESS = SERVER + "address/getSpotAddress";
    public static final String ADDRESS_DEL_DELIVERY_ADDRESS = SERVER + "address/delDeliveryAddress";
    public static final String ADDRESS_GET_DEFAULT_ADDRESS_MODE = SERVER + "address/getDefaultAddressMode";
    public static final String ADDRESS_UPDATE_USER_LOCATED = SERVER + "address/updateUserLocated";

    //优惠券
    public static final String COUPON_LIST = SERVER + "coupon/list";
    /**
     * The coupon group shares the coupon/ prefix. Of its entries, only COUPON_REFUND_POINTS is a
     * %s template.
     */
    public static final String COUPON_GIVE = SERVER + "coupon/give";
    //赠送记录
    public static final String COUPON_GIFT_LIST = SERVER + "coupon/gift/list";
    //优惠券分类
    public static final String COUPON_COUPON_TYPES_LIST = SERVER + "coupon/couponTypes/list";
    //积分兑换
    public static final String COUPON_EXCHANGE = SERVER + "coupon/exchange";
    //积分兑换记录
    public static final String COUPON_EXCHANGE_LIST = SERVER + "coupon/exchange/list";
    //积分退款
    public static final String COUPON_REFUND_POINTS = SERVER + "coupon/refundPoints/%s";
    //可用优惠券
    public static final String COUPON_AVAILABLE_LIST = SERVER + "coupon/available/list";

    //最新版本
    public static final String USER_LATEST_VERSION = SERVER + "User/latest/version";
    /**
     * Account cancellation request for the doctor, on the main host.
     */
    public static final String DOCTOR_APPLY_CANCELLATION = SERVER + "doctor/applyCancellation";

    /**
     * These assistant-doctor management paths are built on SERVER, not ASST_SERVER. The enable and
     * delete entries need an id through %s.
     */
    public static final String ASST_DOCTOR_LIST = SERVER + "asstDoctor/list";
    public static final String ASST_DOCTOR_ADD = SERVER + "asstDoctor/add";
    public static final String ASST_DOCTOR_ENABLE = SERVER + "asstDoctor/enable/%s";
    public static final String ASST_DOCTOR_DELETE = SERVER + "asstDoctor/delete/%s";
    /**
     * Prescription review list and revoke, both fixed paths.
     */
    public static final String PRESCRIPTION_REVIEW_RP_LIST = SERVER + "prescription/reviewRpList";
    public static final String PRESCRIPTION_REVOKE_RP = SERVER + "prescription/revokeRp";
    //常用回复列表
    public static final String CONSULTATION_DOCTOR_GET_QUICK_REPLY_LIST = SERVER + "ConsultationDoctor/GetQuickReplyList";
    //调整常用语顺序
    public static final String CONSULTATION_DOCTOR_QUICK_REPLY_SORT = SERVER + "ConsultationDoctor/quickReplySort";

    //------------------------     医生助手           ----------------------
    public static final String ASST_TOKEN_LOGIN = ASST_SERVER + "token/login";
    /**
     * The assistant block is built on ASST_SERVER. ASST_ASST_DOCTOR_LOGIN_DOCTOR takes one value
     * through %s, and token login and logout bracket the session on that host.
     */
    public static final String ASST_ASST_DOCTOR_LIST = ASST_SERVER + "asstDoctor/getList";
    public static final String ASST_ASST_DOCTOR_LOGIN_DOCTOR = ASST_SERVER + "asstDoctor/loginDoctor/%s";
    public static final String ASST_TOKEN_LOGOUT = ASST_SERVER + "token/logout";

    /**
     * Consultation setting read and update, plus the form-template QR code, use the
     * yxzConsultation prefix.
     */
    public static final String YXZ_CONSULTATION_GET_SETTING = SERVER + "yxzConsultation/getSetting";
    public static final String YXZ_CONSULTATION_UPDATE_SETTING = SERVER + "yxzConsultation/updateSetting";
    public static final String YXZ_CONSULTATION_GET_CONSULTATION_FORM_TEMPLATE_QRCODE = SERVER + "yxzConsultation/getConsultationFormTemplateQRCode";
    public static final String CONSULTATION_DOCTOR_GET_DEFAULT_FORM_TEMPLATES = SERVER + "ConsultationDoctor/GetDefaultFormTemplates";
    //设置默认问诊单
    public static final String CONSULTATION_DOCTOR_SET_DEFAULT_FORM_TEMPLATE = SERVER + "ConsultationDoctor/SetDefaultFormTemplate";
    //查询下级模板
    public static final String CONSULTATION_DOCTOR_GET_FORM_TEMPLATES = SERVER + "ConsultationDoctor/GetFormTemplates";
    //获取问诊单模板信息 版本6.1.6
    public static final String CONSULTATION_DOCTOR_GET_FORM_TEMPLATE_V616 = SERVER + "ConsultationDoctor/GetFormTemplateV616";
    //添加问诊单模板 版本6.1.6
    public static final String CONSULTATION_DOCTOR_ADD_FORM_TEMPLATE_V616 = SERVER + "ConsultationDoctor/AddFormTemplateV616";
    //更新问诊单信息v616
    public static final String CONSULTATION_DOCTOR_UPDATE_FORM_TEMPLATE_V616 = SERVER + "ConsultationDoctor/UpdateFormTemplateV616";
    //更新问诊单配置可否跳过问诊单信息
    public static final String YXZ_CONSULTATION_UPDATE_ALLOW_SKIP_COMPLAINT = SERVER + "yxzConsultation/updateAllowSkipComplaint";
    /**
     * Deleting a form template needs no path parameter. Any identifier would have to travel in the
     * request rather than the URL.
     */
    public static final String CONSULTATION_DOCTOR_DELETE_FORM_TEMPLATE = SERVER + "ConsultationDoctor/DeleteFormTemplate";
    //问诊问题分类
    public static final String CONSULTATION_DOCTOR_GET_POOL_QUESTION_CATE_V616 = SERVER + "ConsultationDoctor/GetPoolQuestionCateV616";
    //获取问诊问题
    public static final String CONSULTATION_DOCTOR_GET_POOL_QUESTION_V616 = SERVER + "ConsultationDoctor/GetPoolQuestionV616";
    //创建3级问诊单
    public static final String CONSULTATION_DOCTOR_CREATE_SHARED_FORM_3_V616 = SERVER + "ConsultationDoctor/CreateSharedForm3V616";
    //获取所有问诊问题
    public static final String CONSULTATION_DOCTOR_GET_POOL_QUESTION_ALL_V616 = SERVER + "ConsultationDoctor/GetPoolQuestionAllV616";
    /**
     * Agreement template images come as two variants, the doctor's own and the system ones, on
     * separate paths.
     */
    public static final String AGREEMENT_GET_RPA_TEMPLATE_IMGS = SERVER + "agreement/getRpAgreementTmplImgs";
    public static final String AGREEMENT_GET_SYSTEM_RPA_TEMPLATE_IMGS = SERVER + "agreement/getSystemAgreementTmplImgs";
    public static final String PATIENT_GET_PATIENT_MEDICAL = SERVER + "Patient/getPatientMedical";
    public static final String CONSULTATION_DOCTOR_GET_WAIT_PAY_PRESCRIPTION_LIST = SERVER + "ConsultationDoctor/GetWaitPayPrescriptionList";
    public static final String INTEGRAL_MALL_INDEX_URL = SERVER + "integralMall/indexUrl";

    /**
     * Single and batch forms of the same follow/visiting query, plus the latest-data counter.
     */
    public static final String CONSULTATION_DOCTOR_GET_PATIENT_FOLLOW_AND_VISITING_SINGLE = SERVER + "Consultation/GetPatientFollowAndVisitingSingle";
    public static final String CONSULTATION_DOCTOR_GET_PATIENT_FOLLOW_AND_VISITING_BATCH = SERVER + "Consultation/GetPatientFollowAndVisitingBatch";
    public static final String CONSULTATION_DOCTOR_GET_LATEST_DATA_COUNT = SERVER + "ConsultationDoctor/GetLatestDataCount";

    /**
     * AgreemtRecipe group covering add, update, collect, system list, titles, sharing and
     * system-recipe creation.
     */
    public static final String ADD_AGREEMT2 = SERVER + "AgreemtRecipe/AddAgreemt2";
    public static final String UPD_AGREEMT2S = SERVER + "AgreemtRecipe/UpdAgreemt2s";
    public static final String GET_AGREEMENT_COLLECT = SERVER + "AgreemtRecipe/GetAgreementCollect";
    public static final String GET_SYSTEM_AGREEMENTS = SERVER + "AgreemtRecipe/GetSystemAgreements";
    public static final String GET_TYPE_TITLE = SERVER + "AgreemtRecipe/GetTypetitle";
    public static final String SHARE_AGREEMT2 = SERVER + "AgreemtRecipe/ShareAgreemt2";
    public static final String SHARE_SYSTEM_AGREED_RP_TO_PATIENT = SERVER + "AgreemtRecipe/SharePatientSystemAgreemt";
    public static final String CREATE_SYSTEM_AGREED_RP = SERVER + "AgreemtRecipe/DoctorSystemAgreemtRp";
    /**
     * This QR confirmation goes to SERVER under User/, unlike CONFIRM_QR_CODE, which goes to the
     * auth host.
     */
    public static final String CONFIRM_SIGN_QR_CODE = SERVER + "User/confirmSignQrCode";

    /**
     * The machining group keeps mixed-case constant names. Callers refer to these exact
     * identifiers, so renaming one breaks every use.
     */
    public static final String CreateMachining = SERVER + "UCenter/CreateMachining";

    public static final String GetMachiningList = SERVER + "Ucenter/GetMachiningList";

    public static final String DeleteMachining = SERVER + "Ucenter/DeleteMachining";

    public static final String UP_MACHINING = SERVER + "UCenter/UpMachining";

    /**
     * Process-type list. PROC_TYPE_WRAP_SPEC above shares the proctype prefix.
     */
    public static final String PROCTYPE_LIST = SERVER + "proctype/list";

    //医生诊断添加检查报告
    public static final String PRESCRIPTION_UPDATE_REPORT_IMGS = SERVER + "prescription/updateReportImgs";

    //更新处方单患者档案
    public static final String PRESCRIPTION_UPDATE_RP_PATIENT_FILE = SERVER + "prescription/UpdRpPatientFile";

    //查询可选配送机构
    public static final String ProvidersV601 = SERVER + "PrescriptionV500/ProvidersV601";

    //发起语音通话
    public static final String WINNERLOOK_CALL_INITIATE = SERVER + "winnerlook/callInitiate";

    //语音双呼
    public static final String WINNERLOOK_LINE_CALL = SERVER + "winnerlook/lineCall";

    //通话录音
    public static final String WINNERLOOK_CALL_TAPE = SERVER + "winnerlook/callTape";
    //绑定患教协议
    public static final String PATIENT_EDU_BIND_PATIENT_EDU_AGREE = SERVER + "PatientEdu/bindPatientEduAgree";
    //获取关联患教列表
    public static final String PATIENT_EDU_GET_PATIENT_EDU_AGREE = SERVER + "PatientEdu/getPatientEduAgree/%s";

    /**
     * Sends a patient-relation message through the PatientEdu path group.
     */
    public static final String sendPatientRelationIm = SERVER + "PatientEdu/sendPatientRelationIm";

    /**
     * Provider drug lookup under the PrescriptionV500 prefix, alongside ProvidersV601 above.
     */
    public static final String ProviderDrugsV615 = SERVER + "PrescriptionV500/ProviderDrugsV615";
}
