/*
 * Collects, as string constants, the HTTP addresses the app calls, grouped by host. SERVER is the
 * main API, SHOPPING_SERVER is the mall API under shop/d/api2/, and AUTH_SERVER holds the token
 * endpoint; a few absolute page, share and storage links sit beside them. The private flag
 * isOnline is copied from App.ISRELEAE when the class is initialized, and it picks the release or
 * development host for each prefix. Every derived endpoint is then built by concatenation, in
 * declaration order, so each prefix must stay above the first constant that uses it. Constants
 * holding %s are format patterns with slots for ids, not finished URLs.
 */
package com.alberio.yaoxia.net;

import com.alberio.yaoxia.App;

/**
 * Holds only static members and no instance state, so every value is fixed once the class has been
 * initialized. The first read of a field that is not a plain literal triggers that initialization,
 * which sets isOnline and then evaluates each concatenation below, top to bottom.
 */
public class ApiConstant {

    /**
     * Literal-only String fields like this one are compile-time constants. The compiler copies
     * their text into every class that reads them, so after editing one, recompile its readers too
     * or they keep the old text. It does not go through isOnline, so it is the same in both
     * builds.
     */
    public static final String BEAN_USEING_HELP = "http://www.api.example/app/xiadouUse.html";
    /**
     * A full absolute page address rather than a path under SERVER, so the host switch between
     * release and development builds never reaches it.
     */
    public static final String COUPON_HELP = "http://www.api.example/app/youhui.html";
    /**
     * Ends in an open userSN= query parameter with no value, so whatever text is appended becomes
     * that parameter; appending "A1" gives ...&edType=1&userSN=A1. Nothing here URL-encodes the
     * appended part, so a value containing & or a space must be encoded before it is joined.
     */
    public static final String SHARE_APP_URL = "http://wx.api.example/Share/InviteToRegister?edType=1&userSN=";
    /**
     * Same open userSN= tail as SHARE_APP_URL on a different path. Keep userSN as the last
     * parameter so that appending a value still completes it.
     */
    public static final String SHARE_QQ_SINA_URL = "http://wx.api.example/Share/InviteToRegisterWithoutWX?edType=1&userSN=";
    /**
     * A complete image address on an object-storage host. It has no placeholder and no query, so
     * it needs no formatting and does not follow isOnline.
     */
    public static final String SHARE_WITH_IMG = "https://oss-bucket.example/yxz.png";
    /**
     * Note the mixed-case ShARE prefix in this name and the next. Java identifiers are
     * case-sensitive, so references must match this spelling exactly.
     */
    public static final String ShARE_APP_BYQQ_WEIBO_URL = "http://www.api.example/app/download.html";
    /**
     * Unlike GOODS_SHARE it has no %s slot and no query string, so it is a fixed address rather
     * than a format pattern.
     */
    public static final String ShARE_PRODUCT_URL = "https://wx.api.example/web-share/shareproduct/index.html";
    /**
     * Holds only the OSS regional service host, with no bucket name and no path, and it is the
     * same in both builds because it ignores isOnline.
     */
    public static final String endpoint = "https://oss-cn-beijing.aliyuncs.com";

    /**
     * Copied from App.ISRELEAE once, during class initialization. Every selector below reads it
     * during that same pass, and nothing in this class assigns it again, so the computed URLs
     * never switch hosts afterwards. It must stay declared above GOODS_SHARE and SERVER, because
     * Java rejects a simple-name forward reference in a static initializer.
     */
    private static boolean isOnline = App.ISRELEAE;

    /**
     * A format pattern with two %s slots, filled in order: goodsId first, then doctorUid.
     * String.format(GOODS_SHARE, "7", "u9") ends in shareGoods?goodsId=7&doctorUid=u9, and passing
     * only one argument throws MissingFormatArgumentException. Everything after # is a URL
     * fragment, which browsers do not send in the HTTP request. With isOnline true the path starts
     * with web/, otherwise with test/.
     */
    public static final String GOODS_SHARE = isOnline ? "https://wx.api.example/web/yxz-mall-supplement/#/shareGoods?goodsId=%s&doctorUid=%s"
            : "https://wx.api.example/test/yxz-mall-supplement/#/shareGoods?goodsId=%s&doctorUid=%s";
    private static final String DEBUGSERVER = "https://dev.api.example/";
    /**
     * Public, unlike DEBUGSERVER, so other code can name the release host directly whatever
     * isOnline holds. It keeps the same trailing slash the path constants depend on.
     */
    public static final String RELEAESERVER = "https://app.api.example/";
    public static final String SERVER = isOnline ? RELEAESERVER : DEBUGSERVER;
    /**
     * Does not consult isOnline, so it holds the development host in both builds; FORHTML just
     * below is the one that switches.
     */
    public static final String LAWYERHTML = "https://dev.api.example/";
    /**
     * Evaluates the same conditional as SERVER, so the two always hold equal text. They are
     * separate fields, though, and editing one expression leaves the other as it was.
     */
    public static final String FORHTML = isOnline ? RELEAESERVER : DEBUGSERVER;
    /**
     * A literal, so like the other literal constants its text is copied into reading classes at
     * compile time and does not depend on isOnline.
     */
    public static final String tokenkey = "YOUR_TOKEN_KEY";

    /**
     * The mall prefix ends in api2/ with a slash, matching mall paths such as "setting" and
     * "products/%s" that are appended without a leading slash.
     */
    public static final String SHOPPING_SERVER_DEBUG = "https://dev.api.example/shop/d/api2/";
    /**
     * Public like its debug twin, so either mall host can be named directly without going through
     * isOnline.
     */
    public static final String SHOPPING_SERVER_RELEASE = "https://app.api.example/shop/d/api2/";
    public static final String SHOPPING_SERVER = isOnline ? SHOPPING_SERVER_RELEASE
            : SHOPPING_SERVER_DEBUG;

    /**
     * Development auth prefix. In this class only OAUTH_TOKEN appends a path to the selected auth
     * prefix.
     */
    public static final String AUTH_SERVER_DEBUG = "https://dev.api.example/app/d/auth/";
    /**
     * Release counterpart of AUTH_SERVER_DEBUG. Both variants are public, while the selected
     * AUTH_SERVER is private.
     */
    public static final String AUTH_SERVER_RELEASE = "https://app.api.example/app/d/auth/";

    /**
     * Private, and declared well above OAUTH_TOKEN, its only user here. That placement is what
     * lets OAUTH_TOKEN's initializer refer to it without a forward-reference error.
     */
    private static final String AUTH_SERVER = isOnline ? AUTH_SERVER_RELEASE : AUTH_SERVER_DEBUG;
    /**
     * First of the many SERVER + path constants. Each appends a fixed path, with no leading slash
     * and no query string, to whichever host isOnline selected, and none of them carries a %s
     * slot.
     */
    public static final String Login = SERVER + "Account/Login";
    // 用户信息
    public static final String UserInfo = SERVER + "Account/UserInfo";
    // 更新用户token
    public static final String SentJG = SERVER + "User/UpdatePushUser";
    // 修改个人信息
    public static final String UpdateUser = SERVER + "UCenter/UpdateUser";
    /**
     * The trailing 2 is part of the path text. This constant and UpdateUserDetail differ only in
     * that suffix and are distinct addresses, as are UpdateUserDetailV5112 further down.
     */
    public static final String UpdateUserDetail = SERVER + "UCenter/UpdateUserDetail2";
    // 添加机器码
    public static final String ADDDEVICECODE = SERVER + "Account/AddDeviceCode";
    /**
     * 上传头像
     */
    public static final String ModifyAvatar = SERVER + "UCenter/ModifyAvatar";
    /**
     * A path under the Adverts segment. BannerListV603 further down is a separate address in the
     * same segment, and the two do not share a value.
     */
    public static final String Advert = SERVER + "Adverts/BannerList";
    /**
     * Another Adverts path built on SERVER. The mall API has its own adverts/banners path under
     * SHOPPING_SERVER, which is a different host prefix.
     */
    public static final String GetSolar = SERVER + "Adverts/GetSolar";
    // 消息列表
    public static final String GetMsg = SERVER + "UCenter/GetMyPreMsgList";
    /**
     * Differs from GetMsg only by a trailing 1, so the two are distinct addresses. Swapping one
     * for the other still compiles, because both names exist.
     */
    public static final String GetMsg1 = SERVER + "UCenter/GetMyPreMsgList1";
    /**
     * Written in upper case like many later names. Name style varies across the class and has no
     * bearing on the value, which is SERVER plus the UCenter path.
     */
    public static final String GETUSERMSG = SERVER + "UCenter/CountPatientUnHandledPtAndLw";
    /**
     * Same UCenter segment as GETUSERMSG, with a different action text; both switch host with
     * isOnline.
     */
    public static final String GETUSERMSG2 = SERVER + "UCenter/CountDoctorUnHandledPtAndLwAndCl";
    // 判断广告页是否需要展示
    public static final String Advert2 = SERVER + "Adverts/GetAdvert2";
    /**
     * Opens the Product segment. Later constants such as GETPARENTSORT, PartYinPian and
     * GETRECOMMONLIST extend the same segment, all relative to SERVER.
     */
    public static final String GetCategoryList = SERVER + "Product/GetCategoryList";
    /**
     * Product path with no slot; any category reference has to travel outside this string, since
     * the constant carries no placeholder.
     */
    public static final String GetCategoryProductList = SERVER + "Product/GetCategoryProductList";
    public static final String Product = SERVER + "Product/Product";
    /**
     * GetAllProductList and PartYinPian's GetAllProductListPart are sibling paths told apart only
     * by the Part suffix; they are separate constants with separate values.
     */
    public static final String GetAllProductList = SERVER + "Product/GetAllProductList";
    // 获取所有的中成药
    public static final String GetAllZhongCheng = SERVER + "Product/GetAllMedicineList";
    //广告
    public static final String GetAdvert = SERVER + "Adverts/GetAdvert";
    //    获取所有患者
    public static final String GetPatientList = SERVER + "User/GetPatientList";
    //删除患者
    public static final String DeletePatientById = SERVER + "User/DeletePatientById";
    //    添加患者
    public static final String CreatePatient = SERVER + "User/CreatePatient";
    /**
     * The field is named UpdatePatient, but its path ends in EditPatient. When tracing which
     * address is called, search by the path text, not the name.
     */
    public static final String UpdatePatient = SERVER + "User/EditPatient";
    /**
     * The segment is written Ucenter with a lower-case c, while most neighbours use UCenter. The
     * constant holds the text exactly as written.
     */
    public static final String SetDefaultShipAddress = SERVER + "Ucenter/SetDefaultShipAddress";
    //    创建处方
    public static final String CreatePrescription = SERVER + "User/CreatePrescription";
    /**
     * The PrescriptionV500 segment and the V44 suffix are literal text. GETALLHISTORYPRESCRIPTION
     * uses the same segment with a V34 suffix instead.
     */
    public static final String GetPrescriptionList = SERVER + "PrescriptionV500/GetPrescriptionListV44";
//    删除处方
public static final String DeletePrescription = SERVER + "User/DeletePrescription";
    //    获取处方
    public static final String GetPrescriptionById = SERVER + "PrescriptionV500/GetPrescriptionByIdV44";
    //    获取用户的user sn
    public static final String GetUserSn = SERVER + "Account/GetUserSn";
    // 提交订单
    public static final String SubmitOrder = SERVER + "Order/SubmitOrder";
    //获取配送方式列表
    public static final String GetShipPluginList = SERVER + "order/GetShipList";
    //获取订单列表
    public static final String OrderList = SERVER + "Order/Test_GetOrderAndOrderProducts";
    //    支付结果监听
    public static final String Notify = SERVER + "Order/Notify";
    //    收货
    public static final String ReceiveOrder = SERVER + "UCenter/ReceiveOrder";
    //    取消订单
    public static final String CancelOrder = SERVER + "UCenter/TestCancelOrder32";
    //    忘记密码
    public static final String FindPwd = SERVER + "Account/FindPwd";
//    修改处方的金额
    public static final String UpdatePrescriptionTotalById = SERVER + "User/UpdatePrescriptionTotalById";
    //    修改处方的支付状态
    public static final String UpdateIsPayByPtId = SERVER + "user/UpdateIsPayByPtId";
//    获取会议
    public static final String DOCBYUSERMSG = SERVER + "LeaveMessage/GetDoctorRecommondList";
    //    患者备人
    public static final String USERBUDOUMSG = SERVER + "LeaveMessage/GetUserRecommondList";
    //    医生获取会议详情
    public static final String MSGDETAIL = SERVER + "LeaveMessage/GetRecommondDetail";
    //发送留言
    public static final String ADDMSG = SERVER + "LeaveMessage/AddMessage";
    //    备人留言详情
    public static final String USERMSGDETAIL = SERVER + "LeaveMessage/GetUserRecommondDetail";
    //    关闭当前留言
    public static final String CLOSEMSG = SERVER + "LeaveMessage/CloseorDealMessage";
    //    更新留言是否已读
    public static final String UPDATEMSG = SERVER + "LeaveMessage/UpdatePatientIsRead";
    //    医生接受请求
    public static final String MSGCALL = SERVER + "LeaveMessage/ReceivePhoneRequest";
    //    发送邀请
    public static final String ADDDOC = SERVER + "user/DoctorInvitePatient";
    //获取医生关联患者的二维码
    public static final String GETFRIEND = SERVER + "WX/GetDoctorRelPatientQRCode";
    //    获取留言列表的留言信息
    public static final String GETMSGCOUNT = SERVER + "LeaveMessage/GetNoDealMessageCount";
    //    获取新医嘱列表
    public static final String PaiDoctorAdvice = SERVER + "User/GetNewAdviceList";
    //    医嘱列表
    public static final String YizhuLIst = SERVER + "Note/GetNoteList";
    //    添加医嘱
    public static final String addYizhu = SERVER + "Note/AddNoteRecord";
    //    添加医嘱
    public static final String AddNoteByPreId = SERVER + "Note/AddNoteByPreId";
    //    更新医嘱
    public static final String updateYizhu = SERVER + "Note/MergeNote";
    //    删除医嘱
    public static final String deleteYizhu = SERVER + "Note/DelNot";
    //    置顶医嘱
    public static final String zhidingYizhu = SERVER + "Note/UptNot";
    //    获取医嘱详情
    public static final String detailYizhu = SERVER + "Note/GetNoteById";
    //    编辑处方
    public static final String UpdateChufang = SERVER + "User/EditPrescription";
    //    账户
    public static final String GetWalletbalance = SERVER + "User/GetAccountList";
    //    微信登录
    public static final String WeiXinLogin = SERVER + "Account/Loginwx";
//    第三方登录
    public static final String LOGINBYSOCAL = SERVER+"Account/LoginBySocal";
    //    绑定账号
    public static final String BindWeiXin = SERVER + "Account/Bindwx";
    //    添加账户
    public static final String AddZhangHu = SERVER + "User/CreateUserAccount";
    //    删除账户
    public static final String MiniteZhangHu = SERVER + "User/DeleteUserAccount";
    //    编辑账户
    public static final String UpdateZhangh = SERVER + "User/UpdateWxWithdrawAccount";
//    获取总收入
    public static final String GainSummary = SERVER+"User/GetDoctorGainSummary";
//    提现记录
    public static final String GetReceiptList = SERVER+"User/GetReceiptList";
    //    获取明细记录
    public static final String GetDoctorGainList = SERVER+"User/GetDoctorGainList";
//    发票详情
    public static final String GetInvoiceList = SERVER+"User/GetInvoiceList";
//    获取商品分类
    public static final String  GetFenLeiList = SERVER+"Product/GetAllMedicineCategoryList";

//    跳转到商品
    public static final String TURNTOSHANGPIN = SERVER+"product/Medicine";
//    提交订单
    public static final String SUBMITAMOUTORDER = SERVER+"User/UpdatePrescriptionTotalByIds";
//    获取优惠券
    public static final String GETALLCOUPON = SERVER+"UCenter/CouponList";
//    获取积分列表
    public static final String GETALLCREDIT = SERVER+"Account/GetCreditList";
    /**
     * Uses the Account segment, even though wallet-related GetWalletbalance sits under User. Each
     * path is independent text, and segments are not inferred from names.
     */
    public static final String GETWALLETINDEX = SERVER+"Account/WalletSummary";
//    获取邀请好友的数量
    public static final String INVOCENUM = SERVER+"Account/InviteSummary";
//    获取经典处方
    public static final String PRESCRIPTIONCLASSIC = SERVER+"Product/PrescriptionClassic";
    //    获取更新字段的时间
    public static final String GETNEWTABLE = SERVER+"Product/GetSynctimes";
//    获取等级广告
    public static final String GETLEVELADVERT = SERVER+"UCenter/Adv";
//    获取验证码
    public static final String SendMsg = SERVER+"Account/SendMsg";
//    统一的登录方法
    public static final String UnifiedLogin1 = SERVER+"Account/UnifiedLogin1";
    /**
     * Sits beside UnifiedLogin1 under the same Account segment. They differ only in suffix and are
     * separate addresses; DoctorLoginV516 further down is a third.
     */
    public static final String UnifiedLoginV44 = SERVER+"Account/UnifiedLoginV44";
    //    注册
    public static final String REGISTER = SERVER + "Account/RegisterV44";

    /**
     * An Account path with a 1 suffix, separate from FindPwd above even though both sit under
     * Account.
     */
    public static final String ResetPwd1 = SERVER+"Account/ResetPwd1";
/**
 * Indented differently from its neighbours, which has no effect. The value is SERVER followed by
 * User/DoctorGainSubmit1.
 */
public static final String DoctorGainSubmit1 = SERVER+"User/DoctorGainSubmit1";
    //部分获取引片
    public static final String PartYinPian = SERVER+"Product/GetAllProductListPart";
    //部分获取经典处方
    public static final String PartClassic = SERVER+"Product/PrescriptionClassicPart";
    //    部分中成药
    public static final String PartZhongCheng = SERVER+"Product/GetAllMedicineListPart";
    //     上传证书
    public static final String UploadCertificates = SERVER+"UCenter/ModifyCertificates2";

    /**
     * Holds the same text as TEST1 further down, since both append UCenter/ModifyCertificates2sd
     * to SERVER. Editing one leaves the other unchanged.
     */
    public static final String UploadCertificates2 = SERVER+"UCenter/ModifyCertificates2sd";

    /**
     * The segment here is a lower-case order, while SubmitOrder and most others use Order. The
     * strings are kept exactly as written.
     */
    public static final String RefundOrder = SERVER+"order/Refunds";
    /**
     * Shares the lower-case order segment with RefundOrder; the shopping API's ORDERS_REFUND is an
     * unrelated pattern on another prefix.
     */
    public static final String RefundPrescription = SERVER+"order/PrescriptionRefunds";
/**
 * PrescriptionV500 path ending in a V34 suffix, placed at column zero; indentation does not affect
 * the field.
 */
public static final String GETALLHISTORYPRESCRIPTION = SERVER+"PrescriptionV500/GetUserPrescriptionHistoryV34";
//    绑定微信公众号
    public static final String BINDWXACCOUNT = SERVER+"user/BindWX";
    /**
     * An absolute address, not built on SERVER, so it ignores isOnline. It ends in a fixed .html
     * page with no open query parameter, unlike SHARE_APP_URL.
     */
    public static final String SHARE_APP_URLNEW = "http://wx.api.example/web-share/registerApp4.4/register.html";
//    创建订单
    public static final String CREATEORDER = SERVER+"Order/CreateWXOrder";
//    查询订单是否完成
    public static final String FINDORDERSTATE = SERVER+"Order/GetWXOrderStatus";
    /**
     * The double space after String has no effect; the value is SERVER plus
     * UCenter/GetOpinionDetail, and CreateOpinion below uses the same segment.
     */
    public static final String  GETOPINIONDETAIL = SERVER+"UCenter/GetOpinionDetail";
//  发起意见反馈
   public static final String CreateOpinion = SERVER+"UCenter/CreateOpinion";
//    获取资金列表的接口
    public static final String GETFundList = SERVER+"User/GetFundList";
//    获取物流轨迹
    public static final String GETROUTEURL = SERVER+"Ship/OrderExpressTracking";
//      获取现金流水
    public static final String GETCASHFLOW = SERVER+"User/GetCashFlow";
//    获取客服电话
    public static final String  GETCUSTOMPHONE = SERVER+"UCenter/Hotline";
    /**
     * Four User/Search... constants follow one another here, each naming a different search
     * action. None holds a %s slot, so the search term is never part of these strings.
     */
    public static final String GETUSERBYPHONE = SERVER+"User/SearchPatient";
    /**
     * Sibling of GETUSERBYPHONE; the path text SearchPatientUid differs only by its Uid ending.
     */
    public static final String GETUSERBYSAID = SERVER+"User/SearchPatientUid";
    /**
     * The doctor search pair starts here; SearchDoctorByUid and SearchDoctorByMobile on the next
     * line are separate actions.
     */
    public static final String GETDOCTORBYDOCID = SERVER+"User/SearchDoctorByUid";
    /**
     * Mobile-number counterpart of GETDOCTORBYDOCID. FINDDOCTORBYPHONE below uses yet another
     * action, SearchDoctorUserListByMobile.
     */
    public static final String GETDOCTORBYDOCMOBILE = SERVER+"User/SearchDoctorByMobile";
    /**
     * AddDoctor, DeleteDoctor and GetDoctorList form a group under User. All three follow the host
     * switch like every SERVER-based value.
     */
    public static final String ADDDOCTOR = SERVER+"User/AddDoctor";
    /**
     * Delete action paired with ADDDOCTOR above.
     */
    public static final String DELETEDOC = SERVER+"User/DeleteDoctor";
    /**
     * List action for the same doctor group.
     */
    public static final String GETALLDOCTOR = SERVER+"User/GetDoctorList";
    /**
     * User path with no slot. The name says INVOICE, and the action text EditPrescriptionInvoice
     * carries the prescription context.
     */
    public static final String UPDATE_INVOICE = SERVER+"User/EditPrescriptionInvoice";
//    医生电话检查
    public static final String  FINDDOCTORBYPHONE = SERVER+"User/SearchDoctorUserListByMobile";
//    获取打赏的医生
    public static final String GETDOCTORBYPITD = SERVER+"PrescriptionV500/GetDoctorByPrescriptionId";
//    使用钱包支付
    public static final String TIPBYWALLET = SERVER+"PrescriptionV500/AddPrescriptionTipByWallet";
//    使用微信支付
    public static final String TIPWECHAT = SERVER+"PrescriptionV500/CreatePrescriptionTipWechatPayOrder";
//    请求复诊
    public static final String  REQUESTVISIT = SERVER+"ReExamination/AddReExamination";
    //    态度复诊
    public static final String ATTITUDEFORREQUESTVISIT = SERVER+"ReExamination/AcceptExaminationById";
    //    获取请求的个数
    public static final String GETREQUESTCOUNT = SERVER+"ReExamination/CountReExaminatingByUid";
    //    获取疾病疗法大标题
    public static final String  GETDISTITLE = SERVER+"Diseases/GetDiseasesTypeList";
    //    获取治疗方法
    public static final String GETDISDETAIL = SERVER+"Diseases/TestGetDiseasesCuresDetailList";
    //    获取评论的列表
    public static final String GETDISCOMMENT = SERVER+"Diseases/GetDiseasesCommentList";
    //    添加评论
    public static final String ADDSPECOMMENT = SERVER+"Diseases/AddDiseasesComment";
    //   获取视频标题
    public static final String GETVEDIOTITLE = SERVER+"Video/GetCategoryList";
    //    获取视频列表
    public static final String GETINDEXVEDIOLIST = SERVER+"Video/GetVideoListByLastid";
    //    获取推荐视频列表
    public static final String GETRECOMMENDVEDIOLIST = SERVER+"Video/GetRecommendVideoList";
    //    钱包打赏
    public static final String TIPPINGVEDIOBYWALLET = SERVER+"Video/AddVideoTipByWallet";
    //    微信打赏
    public static final String TIPPINGVEDIOBYWECHATE = SERVER+"Video/CreateVideoTipWechatPayOrder";
    //    获取沙龙列表
    public static final String GETSALONLIST = SERVER+"Classroom/ClassroomSalonList";
    //    获取疾病知识列表
    public static final String GETEXKNOWLEDGE = SERVER+"Classroom/ClassroomExtraList";
    //    获取banner列表
    public static final String GETSALONBANNER = SERVER+"Classroom/ClassroomSalonBannerList";
    //    获取banner列表
    public static final String GETEXTRABANNER = SERVER+"Classroom/ClassroomExtraBannerList";
    //  视频点赞
    public static final String VEDIOUPVOTE = SERVER+"Video/AddVideoClickagree";
//    视频收藏
    public static final String VEDIOCOLLECTION = SERVER+"Video/AddColRecorcd";
//    获取推荐视频列表
    public static final String GETRECOMMENDLIST = SERVER+"Video/GetRecommendVideoList";
//    获取视频打赏列表
    public static final String GETTIPPINGLIST = SERVER+"Video/GetVideoTipUserInfo";
//    获取视频打赏列表的数目
    public static final String GETVEDIOTIPPINGCOUNT = SERVER+"Video/GetVideoTipCount";
//    获取专栏视频
    public static final String GETTHEMEVIDEO = SERVER+"Video/GetIsRecommendVideoList";



//    添加播放量
    public static final String ADDVIDEOCOUNT = SERVER+"Video/AddVideovPlayCount";



//    获取视频评论列表
    public static final String GETALLCOMMENTLIST = SERVER+"Video/GetMessageListByLastid";
//    发布视频评论
    public static final String ADDVIDEOCOMMENT = SERVER+"Video/AddMessage";

//    获取视频详情介绍
    public static final String GETVEDIOBYID = SERVER+"Video/GetVideoById";
//    视频评论点赞
    public static final String ADDVIDEOUPVOTE = SERVER+"Video/AddMessageClickagree";
//    名医经方
    public static final String FAMOUSCLASSICAL = SERVER+"Video/DoctorForumVideoList";
//    获取注意事项
    public static final String GETNOTICE = SERVER+"Video/GetNatice";
//    获取所有的回答和提问
    public static final String GETALLLAWYERQUEANDANS = SERVER+"Legalaid/GetCproblem";
//    获取所有的律师
    public static final String GETALLLAWYERLIST = SERVER+"Legalaid/GetLawyerList";
//    查找律师自动提问法规
    public static final String ADDQUESTION = SERVER+"Legalaid/AddQuestion";
//    通过提问来获取，回答列表
    public static final String GETANSBYQUESTION = SERVER+"Legalaid/GetCpMessageList";
//    获取回复列表
    public static final String GETREPLYLIST = SERVER+"Legalaid/GetAnswerPageList";
//    通过问题id获取问题详情
    public static final String GETDETAILBYQUESTION = SERVER+"Legalaid/GetQuestionByQid";
//    回答问题
    public static final String ADDCOMMENT = SERVER+"Legalaid/AddCpMessage";

//   判断问题是佛已收藏
    public static final String LAWYERISCOLLECTION = SERVER+"Legalaid/IsexistCpCol";

//    问题收藏
    public static final String LAWCOLLETION = SERVER+"Legalaid/AddCpCol";
//    获取保险列表信息
    public static final String GETINSURANCELIST = SERVER+"Insurance/GetInsuranceInfoById";
//    获取保险资格
    public static final String GETINSURANCEQUALIFICATION = SERVER+"Insurance/GetInsuranceStateByUid";
//    投保
    public static final String JOININSURANCE = SERVER+"Insurance/InsertInsuranceToUser";
//    查医生是否是人家的下属
    public static final String DOCTORMANAGER = SERVER+"DoctorManage/DoctorManageInfo";
    //    患者管理
    public static final String PATIENTMANAGER = SERVER+"Patient/GetPatientList";
    //    患者管理的患者的处方
    public static final String GETPREBYPTID = SERVER+"Patient/GetPrescriptionById";

    /**
     * A path under a Test segment, built on SERVER like the rest, so it also moves between hosts
     * with isOnline.
     */
    public static final String TEST = SERVER+"Test/TestHeader";
    //    我收藏的疑问
    public static final String  GETMYCOLLECTIONPROBLEM = SERVER+"Legalaid/GetColCproblem";
    //    我的收藏，视频
    public static final String  GETMYCOLLECTIONVIDEO = SERVER+"Video/GetColVideo";
    //    获取各个处方的数目
    public static final String GETPRESCRIPTIONCOUNT = SERVER+"PrescriptionV500/GetStateCount";
//    获取订单的数目
    public static final String GETORDERCOUNT = SERVER+"Order/GetStateCount";
//    获取处方审核
public static final String GETPRESCRIPTIONRESUME = SERVER+"PrescriptionV500/GetPrescriptionReviewListByUid";
//    获取订单列表
public static final String GETORDERLIST = SERVER+"Order/GetOrderCommentList";
//    获取新处方
public static final String GETNEWPRESTATUE = SERVER+"Order/IsexistOrderNew";
//    获取医嘱 审核 订单+1
public static final String GETCONTORDER = SERVER+"user/CountUnhandledOrderAndPre";
//    获取我的社群
public static final String GETRECOMMONDDOCTOR = SERVER+"League/ReferralDoctorUserList";
//    获取红包
public static final String GETREDPACKAGE = SERVER+"RedPacketMarketing/GetRedPacketListByUid";
//    医生排行
public static final String GETDOCTORRANK = SERVER+"League/GetWeeklyActiveRank";
//    申请售后
public static final String SERCTIONREFUND = SERVER+"Order/AddOrderRefund";
//    获取激光列表
    public static final String GETPOWDONLIST = SERVER+"PrescriptionV500/GetPowerPanList";
//    检查老手机是否正确
public static final String CHECKOLDMOBILE = SERVER+"Account/OldMobileIsRight";
//    修正手机
public static final String UPDATEMOBILE = SERVER+"Account/UpdUserMobile";

//    获取分类列表
public static final String  GETPARENTSORT = SERVER+"Product/GetCategoryByPid";
    /**
     * The V410_2 tail, underscore included, is path text. GETPARENTSORT just above is the
     * unsuffixed sibling.
     */
    public static final String  GETPARENTSORTNEW = SERVER+"Product/GetCategoryByPidV410_2";
    //    获取商品子分类列表及商品信息
public static final String GETGOOSDETAIL = SERVER+"Product/GetProductAndMedicineByCategoryId";

/**
 * Equal in value to GETGOOSDETAIL just above, since both append
 * Product/GetProductAndMedicineByCategoryId. The two names yield the same URL.
 */
public static final String FINDGOOD = SERVER+"Product/GetProductAndMedicineByCategoryId";

//    获取处方列表
public static final String GETCLASSICALPRESCRIPTION = SERVER+"PrescriptionV500/GetPrescriptionList";
//    添加临时处方
public static final String ADDCLASSICALPRESCRIPTIN = SERVER+"PrescriptionV500/AddOrUpdPrescription";
//    删除临时处方
public static final String DELETECLASSICALPRE = SERVER+"PrescriptionV500/DelPrescription";
//    经典处方的创建
public static final String CREATEPRESCRIPTION = SERVER+"PrescriptionV500/MergePrescription";
//    获取临时处方的售价
public static final String GETSELLPRICE = SERVER+"PrescriptionV500/GetSellPrice1";
//获取推荐列表
public static final String GETRECOMMONLIST = SERVER+"Product/GetRecomandProduct";
//    获取单个订单详情
public static final String GETORDERBYOID = SERVER+"Order/GetOneOrder";
//    判断是否可以提交订单
public static final String ISCANSUBMIT = SERVER+"Order/Test_SubmitOrder";
//    获取所有的收货地址
public static final String GETALLDELEVERYLIST = SERVER+"Address/GetDeliveryAddressList";
//    添加收货地址，或者修改收货地址
public static final String EDITDELEVERY = SERVER+"Address/AddDeliveryAddress";
//    设置默认收货地址
public static final String SETISDEFAULT = SERVER+"Address/SetDefaultDeliveryAddress";
//  獲取所有的收藏處方
public static final String GETCOLLECTIONLIST = SERVER+"FamousPre/GetCollectionPreList";
//    獲取所有的有品處方
public static final String GETFAMOUSPRE = SERVER+"FamousPre/SearchGoodsList";
//    刪除收貨地址
public static final String DELETEDELIVERY = SERVER+"Address/DelDeliveryAddress";
//    獲取品牌處方詳情
public static final String GETFAMOUSPREDETAIL = SERVER+"FamousPre/GetOneById";
//    添加留言
public static final String ADDPATIENREIEW = SERVER+"Consultation/AddPatientReview";
//    取消預約診斷
public static final String CANCELDOCTORSCHEDULE = SERVER+"Clinic/CancelClinicScheduleOrder";
//     獲取診斷的詳細信息
public static final String GETDOCTORSCHEDULEDETAIL = SERVER+"Clinic/GetClinicScheduleOrderDetail";
//    获取所有的診所
public static final String GETCLINICLIST = SERVER+"Clinic/GetClinicList";
//    获取診所详情
public static final String GETCLINICDETAIL = SERVER+"Clinic/GetClinicDetail";
//获取我是邀请的医生列表
public static final String GETINVOTEDOCTORMODEL = SERVER+"Invitation/GetMyDoctorInvitee";
//    根據預約詳情，獲取
public static final String  GETINVOTEDOCLIST = SERVER+"Account/GetInviteScheduleDetail";
//   获取我邀请的人
public static final String GETINVOTEUSERMODEL = SERVER+"Invitation/GetMyCommonUserInvitee";
//    修改名称
public  static  final String EDITPATIENTUSERNICKNAME = SERVER+"User/EditPatientNickname";
    //判断是否是大v用户
    public  static  final String ISSHADINESSUSER = SERVER + "Clinic/AccessClinic";
    //判断社群图标是否展示
    public  static  final String ISSOCAL = SERVER + "Adverts/IsShowBigDoctorSocial";
    //获取标签
    public  static  final String GETTAGLIST = SERVER+"User/GetGoodAtV463";
    //添加标签
    public  static  final String ADDTAG = SERVER+"User/AddUserTag";
    //删除标签
    public  static  final String DELETETAG = SERVER+"User/DeleteUserTag";
    //获取心愿单
    public  static  final String SHOPLIST = SERVER+"ShoppingCast/ShopList";
    //添加到心愿单
    public static  final String ADDSHOP = SERVER+"ShoppingCast/AddShop";
    //    删除心愿单，心愿单去27购买
    public static  final String DELETESHOP = SERVER+"ShoppingCast/BuyOrDeleteShopList";
    //获取总的心愿总价
    public static  final  String CACULATESUM = SERVER+"ShoppingCast/CaculateSum";
    //    改变数量
    public static  final  String UPSHOPNUM = SERVER +"ShoppingCast/UpShopNum";
//    获取心愿单数量
    public static  final  String GETSHOPCOUNT = SERVER+"ShoppingCast/GetShopCount";
//    检查订单是否支付完成
    public static  final  String GETORDERSTATE = SERVER+"Order/ChkOrderPaid";

// 获取VIP等级列表
   public static  final  String CLINICGRADELIST = SERVER+"Clinic2Doctor/ClinicLevelList";

//    获取医生的会诊列表
public static  final String CLINICLIST = SERVER+"Clinic2Doctor/ClinicList2";

    /**
     * Clinic2Doctor segment, which many following constants share through REFUSESUBMITCERT.
     * GETSCHEDULEDATE below uses Clinic2 without Doctor.
     */
    public static  final String PROVINCELIST = SERVER+"Clinic2Doctor/ClinicProvinceList";

// 获取医生的会诊详情
    public static  final  String CLINICDETAIL = SERVER+"Clinic2Doctor/ClinicDetail";

//    获取可以添加的日程时间
    public static  final String CLSCHEDULELIST = SERVER+"Clinic2Doctor/ClinicScheduleList";
//    添加资格认证
    public static final  String SUBMITCERT = SERVER+"Clinic2Doctor/SubmitCert";
//    获取单个日程
    public static final  String SCHEDULEDETAIL = SERVER+"Clinic2Doctor/ClinicScheduleDetail";

    /**
     * The 2 in the field name has no matching suffix in the action text AddDoctorSubscribe. The
     * path is Clinic2Doctor/AddDoctorSubscribe.
     */
    public static  final String ADDSCHEDULE2 = SERVER+"Clinic2Doctor/AddDoctorSubscribe";
    //    支付定金
    public static  final String DEPOSITPAY = SERVER+"Clinic2Doctor/DepositPay";
    //開啟診斷
    public static final String ONTREATINGDETAIL = SERVER+"Clinic2Doctor/OnTreatingDetail";
    //病人不在
    public static final String SETPATIENISABSENT = SERVER+"Clinic2Doctor/SetPatientIsAbsent";
    //病人到齐，开始问诊
    public static final String SETPATIENTISPRESENT = SERVER+"Clinic2Doctor/SetPatientIsPresent";
    //结束会诊
    public static final String FIISHTREATING = SERVER+"Clinic2Doctor/FinishTreating";
    //    认证通过
    public static final String VERIFIED = SERVER+"Clinic2Doctor/VerifiedClinicList";
    //    订阅列表
    public static  final String SUBSCRIBELIST = SERVER+"Clinic2Doctor/ClinicSubscribeList";
    //    子订阅数字
    public static  final String SUBTYPESUM = SERVER+"Clinic2Doctor/ClinicSubscribeFilterTypeNum";
    //    所有的通知列表
    public static final String CLINICMSGLIST = SERVER+"Clinic2Doctor/ClinicMsgList";
    //    接受资格认证
    public static final String ACCEPTSUBMITCERT = SERVER+"Clinic2Doctor/AcceptSubmitCert";
    //拒绝资格认证
    public static final String REFUSESUBMITCERT = SERVER+"Clinic2Doctor/RefuseSubmitCert";
//    開始踪脉
public static final String STARTVISITT = SERVER+"Clinic2Doctor/OnTracing";
//    订阅取消
public static final String CANCEL = SERVER+"Clinic2Doctor/CancelSubscribe";
//    获取的时间
public static final String GETSCHEDULEDATE = SERVER+"Clinic2/GetScheduleDate";
//    修改通知状态
public static final String UPDATEMEASSAGE  = SERVER+"Clinic2Doctor/updMsgById";
//    注销登录的接口
public static final String LOGINOUT = SERVER+"Account/Loginout";
//更新消息状态
public static final String UPDATEMSGSTATE = SERVER+ "UCenter/updateMsgState";
//    首页会诊，和消息的数量
public static final String HOMEMSGCOUT = SERVER+"User/getMainPageCount";
//    获取首页会诊的科室数据
public static final String GETHOSPDEPTLIST = SERVER+"User/GetConditionListByType";
//    病友的用户证书信息
public static final String GETCERTIFICATEINFO = SERVER+"UCenter/GetCertificateInfo";

//    添加治疗方案
public static final String ADDTREATMENTPLAN = SERVER+"Consultation/AddTreatmentPlan";
//    通过病人 id，获取病友详情
public static final String GETPARENTDETAIL = SERVER+"User/GetPatientDetail";
//    获取医生详情
public static final String FINDDOCDETAIL = SERVER+"Clinic2Patient/ClinicDoctorDetail";

/**
 * Holds the same string as UploadCertificates2, since both append UCenter/ModifyCertificates2sd to
 * SERVER.
 */
public static final String TEST1 =SERVER+"UCenter/ModifyCertificates2sd";
//    获取正在诊断的详情（code新装获取手动跳过）
public static final String GETONE = SERVER+"Consultation/GetOne";
//    删除医生的日程安排
public static final String DELETEDOCSUB = SERVER+"Clinic2Doctor/DeleteDoctorSub";
//    上传病友信息
public static final String UPPAITENT = SERVER+"User/updPaitent";

/**
 * A UCenter path with no slot, placed between the Consultation and PrescriptionV500 groups; its
 * position has no effect.
 */
public static final String GETMYIMAGEPRELIST = SERVER+"UCenter/GetMyImagePreList";
//    能开的处方的类型
public static final String PROCESSTYPES = SERVER+"PrescriptionV500/ProcessTypes616";
//    获取所有的厂商
public static final String PROVIDERS = SERVER+"PrescriptionV500/ProvidersV468";
//    获取所有厂商的药品
public static final String PROVIDERDRUGS = SERVER+"PrescriptionV500/ProviderDrugs";
//    根据sac获取药品详情
public static final String SACANDRUGS = SERVER+"PrescriptionV500/Drugs";
//    通过sac搜索模板信息
public static final String SACANDRUGSTEMPLATE = SERVER+"PrescriptionV500/SearchTemplateDrugsV468";
//    搜索全部的处方模板
public static final String RPTEMPLATES = SERVER+"PrescriptionV500/RpTemplates";
//    模板更新的地方
public static final String RPINFO = SERVER+"PrescriptionV500/RpInfo";
//    计算处方的价格
public static final String CALRPPRICE = SERVER+"PrescriptionV500/CalRpPrice";
//    创建低密度的处方
public static final String CREATEFORMRP = SERVER+"PrescriptionV500/CreateFormRp";
//    上传图片，获取上传的path
public static final String UPLOAD = SERVER+"Resource/Upload";
//    上传处方的图片，获取图片上病人的信息
public static final String SUBMITMAGERP = SERVER+"PrescriptionV500/SubmitImageRp";
//    签名图片处方
public static final String SIGNIMGRP = SERVER+"PrescriptionV500/SignImageRp";
//    获取低密度处方列表
public static final String RPLIST = SERVER+"PrescriptionV500/RpList";
//    获取所有的历史 sn
public static final String HISFORMRP = SERVER+"PrescriptionV500/FormerRpTemplates";
//    历史模板详情
public  static final String HISFORMDETAIL = SERVER+"PrescriptionV500/FormerRpTemplate";
//    获取我喜欢低密度处方列表
public static final String LIKEDRP = SERVER+"PrescriptionV500/LikedRpTemplates";
//    我喜欢处方详情
public static final String LIKEDRPDETAIL = SERVER+"PrescriptionV500/LikedRpTemplate";
//    删除我喜欢的处方
public static final String LIKEDELETE = SERVER+"PrescriptionV500/DeleteLikedRpTemplate";
//    获取经典处方
public static final String CLASSICALRP = SERVER+"PrescriptionV500/ClassicalRpTemplates";
//    经典处方详情
public static final String CLASSDETAIL = SERVER+"PrescriptionV500/ClassicalRpTemplate";
//    添加医生问询
public static final String ADDDOCTORASKED = SERVER+"Consultation/AddDoctorAsked";
//    获取处方的数量
public static final String GETRPCOUNT = SERVER+"PrescriptionV500/GetRpCount";
//    增加开始阅读时间，阅读完成时间
public static final String ADDRPREAD = SERVER+"PrescriptionV500/AddRpReadRecord";
//    获取处方列表  用户的开处方列表
public static final String RPLISTV = SERVER+"PrescriptionV500/RpListV462";

/**
 * RpListForPatientV462 sits beside RPLISTV's RpListV462 under PrescriptionV500; they are distinct
 * paths.
 */
public static final String RPLISTFORPATIENT = SERVER+"PrescriptionV500/RpListForPatientV462";
//    详情
public static final String RPINFOPATIENT = SERVER+"PrescriptionV500/RpInfoForPatient";
//    根据不同消息类型转到不同的页面获取详情（消息已读的地方）
public static final String VERIFYMSG = SERVER+"PrescriptionV500/VerifyMsg";
//    支付的参数
public static final String PAYMENTPARS = SERVER+"Payment2/PaymentParams";
//    更新咨询和问诊的费用设置
public static final String UPDCONANDVIST = SERVER+"User/UpdConsultationAndVisiting";

/**
 * The field name has RGU where the path has Drug, so name and path text do not match letter for
 * letter. Search by the path when tracing.
 */
public static final String UPDRGUSERVICEFEE = SERVER+"User/UpdDrugServiceFee";
//    患者接口的删除
public static final String DELVERIVYMSG = SERVER+"User/DelVerifyMsg";
//    ios删除的接口
    public static  final String DELETERP = SERVER+"User/DelRp";
    //    删除处方，新接口
    public static  final String DELETERP2 = SERVER+"PrescriptionV500/DoctorDelRp";
//    获取处方的填写的信息
public static final String GETFILPICS = SERVER+"PrescriptionV500/GetFillPics";
//    发送最新公告
public static final String SENDANNOUNCEMET = SERVER+"User/SendAnnouncement";
//    获取最新公告
public static final String GETLASETANNOUNCEMENT = SERVER+"User/GetLatestAnnouncement";
//    撤回公告
public static final String RECALLANNOUNCEMENT = SERVER+"User/RecallAnnouncement";

//    添加病案
public static final String  ADDPATIENTFIELES= SERVER+"Patient/AddPatientFiles";
//    编辑病案
public static final String EDUITPATIENTFIES = SERVER+"Patient/EditPatientFiles";
//    获取病案根据id
public static final String PATIENTFILEBYID = SERVER+"Patient/FindOnePatientFilesById";
//获取病案列表
public static final String PATIENTLIST = SERVER+"Patient/GetPatientFilesList";
//    更新版本改进的通过病人，获取病案系统的能互
public  static final String GETPATIENTLISTINCRY = SERVER+"User/GetPatientListINCRV465";
//    添加分组
public static final String ADDPATIENTGROUP = SERVER+"Patient/AddPatientGroupCustomer";
//    删除病案分组
public static final String DELETEPGROUP = SERVER+"Patient/DeletePatientGroup";
//    添加或者编辑分组
public static final String ADDOREDUITGROUP = SERVER+"Patient/AddOrEditGroup";
//    分组列表
public static final String PATIENTGRUPULIST = SERVER+"Patient/PatientGroupList";
//    完善信息
public static final String COMPLETEINFO = SERVER+"Patient/CompleteInfo";
//    从分组中移除病人
public static final String REMOVEGROUP = SERVER+"Patient/RemovePatientToTotal";
//    结束会话
public static final String FINISHCHAT = SERVER+"ConsultationDoctor/Finish";
//    获取最新的问诊
public static final String GETLATESTINPROCESS = SERVER+"ConsultationDoctor/GetCurrent";
//    获取洗一个进行中的问诊
public static final String GETONEONEE = SERVER+"ConsultationDoctor/GetOne";
//    是否可以发送消息
public static final String SENDMSGCHECK = SERVER+"ConsultationDoctor/SendMsgCheck";
//    获取快捷回复列表
public static final String GETQUICKRELYLIST = SERVER+"ConsultationDoctor/GetQuickReplyList";
//    增加快捷回复
public static final String ADDQUICKREPLY = SERVER+"ConsultationDoctor/AddQuickReply";
//    更新快捷回复
public static final String UPDATEQUICKREPLY = SERVER+"ConsultationDoctor/UpdateQuickReply";
//    删除快捷回复
public static final String DELETEQUICKREPLY = SERVER+"ConsultationDoctor/DeleteQuickReply";
//     空表单
public static final String SENDEMPTYFROM = SERVER+"ConsultationDoctor/SendEmptyFrom";
//    获取表单
public  static final  String GETFROM = SERVER+"ConsultationDoctor/GetFrom";
//    今日下载发送填表提醒(首次刷新就调用)
public  static final String REMINDFILLCASE = SERVER+"ConsultationDoctor/RemindFillCase";
//    添加个人模板处方
public  static final String ADDRPTEMPLATE = SERVER+"PrescriptionV500/AddRpTemplete";
//    随访回访患者列表
public static final String PATIENTFOLLOWANDVISITINGLIST = SERVER+"Consultation/GetPatientFollowAndVisitingList";
//    获取患者列表数量
public static final String GETPATIENTFOLLOWANDVISITCOUNT = SERVER+"Consultation/GetPatientFollowAndVisitingCount";
//    获取回访表单信息
public static final String GETVISITFORMINFO = SERVER+"Consultation/FollowFormInfo";
//    搜索自己和公共模板
public static final String SEARCHTEMPLATE = SERVER+"PrescriptionV500/SearchRpTemplatesV511";
//    添加喜欢的模板
public static final String ADDTEMLATE = SERVER+"PrescriptionV500/AddLikedRpTemplateV468";
//    更新喜欢的处方名字
public static final String UPDATETEMPLATENAME = SERVER+"PrescriptionV500/UpdateLikedRpTemplateNameV468";
/**
 * Fourth LikedRpTemplate path with the V468 suffix, alongside ADDTEMLATE and UPDATETEMPLATENAME.
 * UpdateLikedRpTemplateRemarkV507 further down is the same family with another suffix.
 */
public static final String UPDATELIKERPDRUGS = SERVER+"PrescriptionV500/UpdateLikedRpTemplateDrugsV468";
/**
 * Account path; the mixed-case Echart is kept exactly as written.
 */
public static final String GETBILLECHART = SERVER+"Account/GetBillEchart";
//    获取账单
public static final String GETBILLLIST = SERVER+"Account/GetBillList";
//    获取总的账单
public static final String GETMAINIFO = SERVER+"Account/GetMainInfoNew";
//    获取疾病列表
public static final String GETDISEASENAMELIST = SERVER+"PrescriptionV500/GetDiseaseNameList";
//    获取耗材和套餐
public static final String ACCESSORIES = SERVER+"PrescriptionV500/Accessories";
//    获取最新一条消息
public static final String GETLATESONE = SERVER+"User/getHavingExitsMsg";
//    所有消息列表
public static final String GETMESSAGELIST = SERVER+"User/GetMessageList";
//    邀请界面的日间
public static final String GETINVITESCHEDULE = SERVER+"Account/GetInviteSchedule";
//    获取医生的最高数量问诊机
public static final String GETDOCTALLESTCON = SERVER+"PrescriptionV500/GetDoctorTallestConsultation";
//    更新用户的默认发送回访信息
public static final String UPDUSERSENDDEFAULTFORM = SERVER+"Account/updUserSendDefaultForm";
//    设置默认模板
public static final String SETDEFAULFORMTEMPLATE = SERVER+"ConsultationDoctor/SetDefaultFormTemplate";
//    获取默认的模板id
public static final String GETDEFAULTFORMTEMPALTE = SERVER+"ConsultationDoctor/GetDefaultFormTemplates";
//    表单模板
public static final String GETFORMTEMPLATES = SERVER+"ConsultationDoctor/GetFormTemplates";
//    表单模板详情
public static final String GETFORMTEMPLATE = SERVER+"ConsultationDoctor/GetFormTemplate";
/**
 * Equal in value to GETFORM further down, since both append ConsultationDoctor/GetForm3.
 */
public static final String GETFORMTEMPLATE2 = SERVER+"ConsultationDoctor/GetForm3";
//    添加表单模板
public static final String ADDFORMTEMPLATE = SERVER+"ConsultationDoctor/AddFormTemplate";
//    更新表单模板
public static final String UPDATEFORMTEMPLATE = SERVER+"ConsultationDoctor/UpdateFormTemplate";
//    删除表单模板
public static final String DELETEFORMTEMPLATE = SERVER+"ConsultationDoctor/DeleteFormTemplate";
//    获取表单信息
public static final String GETFORM = SERVER+"ConsultationDoctor/GetForm3";
//    创建分享的表单
public static final String CREATSHARFORM = SERVER+"ConsultationDoctor/CreateSharedForm3";
//    发送回访表单
public static final String SENDFORM = SERVER+"ConsultationDoctor/SendForm3";
//    经典方列表
public static final String CLASSICALRPLIST = SERVER+"PrescriptionV500/ClassicalRpList";
//    经典处方药品详情
public static final String CLASSICALRPINFO = SERVER+"PrescriptionV500/ClassicalRpInfo";
//    经典处方收藏
public static final String COLLECTRPORMEDICHINE = SERVER+"PrescriptionV500/CollectRpOrMedichine";
//    获取收藏处方列表
public static final String COLLECTLIST = SERVER+"PrescriptionV500/CollectRpOrMedichineList";
/**
 * getAllCategoryList starts with a lower-case g, while GetAllChuChuList on the next line starts
 * with upper-case. Each is kept exactly as written.
 */
public static final String GETALLCATEGORYLIST = SERVER+"PrescriptionV500/getAllCategoryList";
/**
 * PrescriptionV500 path with no slot, next to the lower-case getAllCategoryList.
 */
public static final String GETALLCHUCHULIST = SERVER+"PrescriptionV500/GetAllChuChuList";
//   经典处方列表
public static final String CLASSICALGOODESLIST = SERVER+"PrescriptionV500/ClassicalGoodsList";
//    经典处方的能品详情
public static final String CLASSICALGOODESINFO = SERVER+"PrescriptionV500/ClassicalGoodsInfo";
//    获取血压的数据
public static final String GETBPMCOUNT = SERVER+"PrescriptionV500/GetBPMCount";
/**
 * PrescriptionV500 path; GETBPMCOUNT above shares the segment.
 */
public static final String GETALERTCONTENT = SERVER+"PrescriptionV500/GetAlertContent";
//    在咨询的过程中打电话
public static final String LACUNCHCALCON = SERVER+"ConsultationDoctor/LaunchCallInConsultation";
    /**
     * LaunchCall is the plain variant. LACUNCHCALCON appends InConsultation, and LaunchCallV602
     * further down is a third distinct path.
     */
    public static final String LACUNCHCAL = SERVER+"ConsultationDoctor/LaunchCall";

    //    经典处方列表详情
    public static final String CLASSICALIFO = SERVER+"PrescriptionV500/ClassicalInfoForNRC";

    //    从提示信息里获取经典处方的详情
    public static final String GETCLASSICADETAIL = SERVER+ "PrescriptionV500/GetClassicalDetails";

//    获取咨询列表
    public static final String CONSULTATIONLIST = SERVER + "ConsultationDoctor/ConsultationList";
//    获取咨询和病历的数量
    public static  final String GETCONSULTATIONCOUNT = SERVER + "ConsultationDoctor/getConsultationCount";

    //    搜索咨询列表
    public static final String SEARCHCONSULTLIST = SERVER + "ConsultationDoctor/SearchConsultationList";

    /**
     * PatientEdu actions start in lower case, such as getPatientEduList, unlike most other
     * segments. The text is used as written.
     */
    public static final String GETPATIENTEDULIST = SERVER + "PatientEdu/getPatientEduList";

    /**
     * By-id counterpart of GETPATIENTEDULIST. It carries no slot, so the id never appears in this
     * string.
     */
    public static final String GETPATIENTEDUBYID = SERVER + "PatientEdu/getPatientEduById";

    //    分享先关数据
    public static final String SHARPATIENTEDU = SERVER + "PatientEdu/sharePatientEdu";

    /**
     * Clinic3Doctor segment, distinct from Clinic2Doctor; the constants through ADDSERVICEDETAILS
     * share it.
     */
    public static final String ADDCLINIC = SERVER + "Clinic3Doctor/addClinic";

    /**
     * Edit counterpart of ADDCLINIC under Clinic3Doctor.
     */
    public static final String EDITCLINIC = SERVER + "Clinic3Doctor/editClinic";

    /**
     * findOneById has no %s slot, unlike the mall patterns, so this constant is a fixed address
     * with no id in it.
     */
    public static final String FINDONEBYID = SERVER + "Clinic3Doctor/findOneById";

//    获取服务列表
    public static final String GETSERVICELIST = SERVER + "Clinic3Doctor/getServiceList";

    /**
     * Clinic3Doctor path for tab counts; it does not depend on other constants beyond SERVER.
     */
    public static final String GETCLINIC3TABCOUNT = SERVER + "Clinic3Doctor/getClinic3TabCount";
//    获取服务详情
    public static final String GETSERVICEDTAIL = SERVER + "Clinic3Doctor/getServiceDetail";
//    获取用户的预约列表
    public static final String GETSERVICEAPPLIST = SERVER +"Clinic3Doctor/getServiceApptList";
//    获取用户的预约详情
    public static final String GETSERVICEAPPDETAIL = SERVER +"Clinic3Doctor/getServiceApptDetail";
//    获取医生共享的日程
    public static final String GETSHARECLINCICIFODATE = SERVER + "Clinic3Doctor/getShareDoctorClinicInfoDate";

    /**
     * Pairs with GETSHARECLINCICIFODATE above; the Date and List endings are the only difference
     * in the action text.
     */
    public static final String GETSHARECLINICIFLIST = SERVER + "Clinic3Doctor/getShareDoctorClinicInfoList";

    /**
     * The double space before String and after the plus sign does not change the value.
     */
    public  static final String DELETECLINIC3 = SERVER +  "Clinic3Doctor/deleteClinic3";

    /**
     * Last of the Clinic3Doctor group in this block.
     */
    public static final String ADDSERVICEDETAILS = SERVER + "Clinic3Doctor/addServiceDetails";

//    省市县的高科技剂数据

    public static final String GetProvinces = SERVER +  "Account/GetProvinces";

    /**
     * One of four location lookups under Account, with GetProvinces, GetDistricts and
     * GetHospitals; each is its own address.
     */
    public static final String GetCities =  SERVER +  "Account/GetCities";

    /**
     * District lookup in the same Account group.
     */
    public static final String GetDistricts = SERVER +  "Account/GetDistricts";

    /**
     * Hospital lookup in the same Account group.
     */
    public static final String GetHospitals = SERVER +  "Account/GetHospitals";

//    医生登陆方式
    public  static final String DoctorLoginV516 = SERVER + "Account/DoctorLoginV516";

    /**
     * Register counterpart of DoctorLoginV516. Both carry the V516 suffix as path text.
     */
    public  static final String DoctorRegisterV516 = SERVER + "Account/DoctorRegisterV516";

    /**
     * This Refund is under ConsultationDoctor and has no path relation to RefundOrder or
     * ORDERS_REFUND on other segments or hosts.
     */
    public  static final String Refund = SERVER +"ConsultationDoctor/Refund";

    /**
     * Info counterpart of Refund under ConsultationDoctor.
     */
    public static final String RefundInfo = SERVER +"ConsultationDoctor/RefundInfo";

//    给病患答疑
public  static final String GiveQA = SERVER +"ConsultationDoctor/GiveQA";

/**
 * Coupon segment; the long name exactly follows the action text.
 */
public  static final String CurrentDoctorGivePatientCouponEvents = SERVER +"Coupon/CurrentDoctorGivePatientCouponEvents";

/**
 * Send action paired with CurrentDoctorGivePatientCouponEvents under Coupon.
 */
public  static final String DoctorGivePatientCouponSend = SERVER +"Coupon/DoctorGivePatientCouponSend";

//    更新用户详情
public  static final String UpdateUserDetailV5112 = SERVER + "UCenter/UpdateUserDetailV5112";

//    药品详情V5113
public static final String DrugsV5113 = SERVER + "PrescriptionV500/DrugsV5113";
//    处方重新开具5.11.5  创建低密度处方picture
public static final String CreateFormRpV5115 = SERVER + "PrescriptionV500/CreateFormRpV5115";
//签名图片处方5.11.5
public static final String SignImageRpV5115 = SERVER + "PrescriptionV500/SignImageRpV5115";
//    上传图片获取上传的path
public static final String Upload2 = SERVER + "Resource/Upload2";
//    上传关联信息图片
public static final String UploadFile2 = SERVER + "Resource/UploadFile2";
//    获取证书信息5.11.7
public  static  final String GetCertificateInfoV5117 = SERVER + "UCenter/GetCertificateInfoV5117";

/**
 * V5117-suffixed sibling of the ModifyCertificates2sd path used by UploadCertificates2 and TEST1;
 * it is a different string from both.
 */
public static final String ModifyCertificates2sdV5117 = SERVER + "UCenter/ModifyCertificates2sdV5117";
//    医生详情中隐藏详情接口
public static final String UpdDoctorSettingHide = SERVER + "User/UpdDoctorSettingHide";
//    是否开启问候
public static final String UpdDoctorSettingWelcomeActive = SERVER + "User/UpdDoctorSettingWelcomeActive";
//    设置问候的语
public static final String UpdDoctorSettingWelcomeTxt = SERVER + "User/UpdDoctorSettingWelcomeTxt";
//    文字咨询
public static final String UpdDoctorSettingTxtConsul = SERVER + "User/UpdDoctorSettingTxtConsul";
//    电话的
public static final String UpdDoctorSettingCallConsul = SERVER + "User/UpdDoctorSettingCallConsul";

/**
 * One of a run of UpdDoctorSetting... constants under User. Each is a separate action, and a new
 * one follows the same SERVER + "User/..." shape.
 */
public static final String UpdDoctorSettingRpHideConsulFee = SERVER + "User/UpdDoctorSettingRpHideConsulFee";

/**
 * QA setting path. UpdDoctorSettingRpConsulQAActive below appends Active and is a different
 * address.
 */
public static final String UpdDoctorSettingRpConsulQA = SERVER + "User/UpdDoctorSettingRpConsulQA";

/**
 * Another UpdDoctorSetting action under User.
 */
public static final String UpdDoctorSettingRpVisitRemind = SERVER + "User/UpdDoctorSettingRpVisitRemind";

/**
 * Another UpdDoctorSetting action under User.
 */
public static final String UpdDoctorSettingRpDrugHideNum = SERVER + "User/UpdDoctorSettingRpDrugHideNum";

/**
 * Longest of the UpdDoctorSetting paths; like the rest, it has no slot.
 */
public static final String UpdDoctorSettingRpShippingListHidePrice = SERVER + "User/UpdDoctorSettingRpShippingListHidePrice";

/**
 * V5117 counterpart of GETPATIENTLISTINCRY's V465 path; both sit under User.
 */
public static final String GetPatientListINCRV5117 = SERVER + "User/GetPatientListINCRV5117";

/**
 * DiseaseDescV616 further down is the suffixed sibling under the same segment.
 */
public static final String DiseaseDesc = SERVER + "ConsultationDoctor/DiseaseDesc";
/**
 * The path ends in V600v2, while the field name stops at V600. Match on the path text, not the
 * name.
 */
public static final String RpListV600 = SERVER + "PrescriptionV500/RpListV600v2";

/**
 * V600 sibling of CONSULTATIONLIST; the two are independent constants.
 */
public static final String ConsultationListV600 = SERVER + "ConsultationDoctor/ConsultationListV600";

/**
 * V600 sibling of SEARCHCONSULTLIST.
 */
public static final String SearchConsultationListV600 = SERVER + "ConsultationDoctor/SearchConsultationListV600";

/**
 * Recall under PrescriptionV500, separate from RECALLANNOUNCEMENT, which sits under User.
 */
public static final String Recall = SERVER + "PrescriptionV500/Recall";

/**
 * V600 sibling of GETRPCOUNT.
 */
public static final String GetRpCountV600 = SERVER + "PrescriptionV500/GetRpCountV600";

/**
 * Patient segment path with no slot.
 */
public static final String UpdRpPatientFile = SERVER + "Patient/UpdRpPatientFile";

/**
 * The digit 1 before V600 is part of the action text GetMedicineRecords1V600.
 */
public static final String GetMedicineRecords1V600 = SERVER + "Patient/GetMedicineRecords1V600";

/**
 * User path; the name matches the action text.
 */
public static final String DoctorGetUserPatient = SERVER + "User/DoctorGetUserPatient";

/**
 * The 2 before V600 is part of the action text.
 */
public static final String UpdateMedicalRecord2V600 = SERVER + "User/UpdateMedicalRecord2V600";

/**
 * Delete counterpart to the Patient files paths ADDPATIENTFIELES and EDUITPATIENTFIES.
 */
public static final String DelPatientFiles = SERVER + "Patient/DelPatientFiles";

/**
 * Extends UpdDoctorSettingRpConsulQA with Active; a distinct address.
 */
public static final String UpdDoctorSettingRpConsulQAActive = SERVER + "User/UpdDoctorSettingRpConsulQAActive";

/**
 * V600 drug detail path, next to DrugsV5113 and DrugsV615 in the same segment.
 */
public static final String DrugsV600 = SERVER + "PrescriptionV500/DrugsV600";

/**
 * Flag segment; the 2 suffix is path text.
 */
public static final String GetDoctorReceiveFlags2 = SERVER + "Flag/GetDoctorReceiveFlags2";

/**
 * Second Flag path, also with a 2 suffix.
 */
public static final String GetPatientDonateFlag2 = SERVER + "Flag/GetPatientDonateFlag2";
//    处方审核的回调
public static final String NotifyUploadMedicalRecord = SERVER + "PrescriptionV500/NotifyUploadMedicalRecord";
//    回退到我的病患
public static final String GetPatientFollowAndVisitingListV600 = SERVER + "Consultation/GetPatientFollowAndVisitingListV600";

/**
 * The action text GeRpStateInConsult is kept exactly as written; the field name matches it.
 */
public static final String GeRpStateInConsult = SERVER + "ConsultationDoctor/GeRpStateInConsult";
//    医嘱
public static final String AddPharmacyNote = SERVER +"PharmacyNote/AddPharmacyNote";

/**
 * PharmacyNote segment; the add, delete, modify, list, by-id and top actions form one group.
 */
public static final String DelPharmacyNote = SERVER +"PharmacyNote/DelPharmacyNote";

/**
 * Modify action in the PharmacyNote group.
 */
public static final String ModifiedPharmacyNote = SERVER +"PharmacyNote/ModifiedPharmacyNote";

/**
 * List action in the PharmacyNote group.
 */
public static final String GetPharmacyNoteList = SERVER +"PharmacyNote/GetPharmacyNoteList";

/**
 * By-id action, though it holds no slot for an id.
 */
public static final String GetPharmacyNoteById = SERVER +"PharmacyNote/GetPharmacyNoteById";

/**
 * TopAndNotTop is one action in the path, not two.
 */
public static final String TopAndNotTop = SERVER +"PharmacyNote/TopAndNotTop";

/**
 * V600 sibling of SENDANNOUNCEMET under User.
 */
public static final String SendAnnouncementV600 = SERVER +"User/SendAnnouncementV600";

/**
 * V600 sibling of GETLASETANNOUNCEMENT; GetDotorLastAnnouncement further down is a third,
 * differently spelled path.
 */
public static final String GetLatestAnnouncementV600 = SERVER + "User/GetLatestAnnouncementV600";
//    自己给自己更新接口
public static final String UpdateFreeClinic = SERVER + "ConsultationDoctor/UpdateFreeClinic";

/**
 * The path text reads Fee here, while UpdateFreeClinic and GetFreeClinicSetting read Free. Each
 * string is kept as written.
 */
public static final String GetByIdFeeClinic = SERVER + "ConsultationDoctor/GetByIdFeeClinic";

/**
 * Fee spelling again, matching GetByIdFeeClinic.
 */
public static final String GetFeeClinicList = SERVER + "ConsultationDoctor/GetFeeClinicList";

/**
 * Free spelling, matching UpdateFreeClinic.
 */
public static final String GetFreeClinicSetting = SERVER + "ConsultationDoctor/GetFreeClinicSetting";
//    新建编辑地址
public static final String GetSpotAddress = SERVER + "Address/GetSpotAddress";

/**
 * Start of the QuestionQa settings group under ConsultationDoctor.
 */
public static final String QuestionQaSetting = SERVER + "ConsultationDoctor/QuestionQaSetting";

/**
 * The action text ends in Settin with no final g, and the field name copies that spelling.
 */
public static final String QuestionQaPriceSettin = SERVER + "ConsultationDoctor/QuestionQaPriceSettin";

/**
 * QuestionQa count setting path.
 */
public static final String QuestionQaNumSetting = SERVER + "ConsultationDoctor/QuestionQaNumSetting";

/**
 * QuestionQa day setting path.
 */
public static final String QuestionQaDaySetting = SERVER + "ConsultationDoctor/QuestionQaDaySetting";

/**
 * Getter for the QuestionQa settings; the extra space before the name has no effect.
 */
public static final String  GetQuestionQaSetting = SERVER + "ConsultationDoctor/GetQuestionQaSetting";

/**
 * User path paired with GetDoctorBiackList below.
 */
public static final String ConCancelBlackList = SERVER + "User/ConCancelBlackList";

/**
 * Biack is spelled with an i in both the field name and the path text.
 */
public static final String  GetDoctorBiackList = SERVER + "User/GetDoctorBiackList";
//获取选择文章选项
    public static final  String getPatientEduPropose = SERVER + "PatientEdu/getPatientEduPropose";
    //获取关联某个问题的推荐列表
    public static final  String getPaitentEduRelation = SERVER + "PatientEdu/getPaitentEduRelation";
    //获取问题关联的文章的详情
    public static final  String getPatientEduArticleDetail = SERVER + "PatientEdu/getPatientEduArticleDetail";
    //    添加或者编辑文章
    public static final  String addEditPatientEduRelation = SERVER + "PatientEdu/addEditPatientEduRelation";
    //    删除关联
    public static final  String delPaitentEduRelation = SERVER + "PatientEdu/delPaitentEduRelation";
//    获取推荐文章的详情
    public static final  String getPatientRecomDetail = SERVER + "PatientEdu/getPatientRecomDetail";

    /**
     * ConsultationDoctor path with no slot.
     */
    public static final  String GetConsultCache = SERVER + "ConsultationDoctor/GetConsultCache";
    //获取所有的处方未缴费的列表
    public static final  String GetWaitingFilledList = SERVER + "ConsultationDoctor/GetWaitingFilledList";

    /**
     * Remind action paired with GetWaitingFilledList above.
     */
    public static final  String WaitingFilledRemind = SERVER + "ConsultationDoctor/WaitingFilledRemind";

//    获取待支付问诊详情界面得列表
    public static final  String GetWaitPayPrescriptionList = SERVER + "ConsultationDoctor/GetWaitPayPrescriptionList";
//    待支付得提醒
    public static final  String WaitPayPrescriptionRemind = SERVER + "ConsultationDoctor/WaitPayPrescriptionRemind";
//    v602获取随访额列表
    public static final  String GetPatientFollowAndVisitingListV602 = SERVER + "Consultation/GetPatientFollowAndVisitingListV602";

    /**
     * Single variant. GetPatientFollowAndVisitingBatch below is the batch variant, and the V600
     * and V602 list paths are further siblings.
     */
    public static final String GetPatientFollowAndVisitingSingle = SERVER + "Consultation/GetPatientFollowAndVisitingSingle";

    /**
     * Batch variant of the follow-and-visiting group.
     */
    public static final String GetPatientFollowAndVisitingBatch = SERVER + "Consultation/GetPatientFollowAndVisitingBatch";

    //    医生打电话给用户获取线路
    public static final String  DoctorLaunchLineCall = SERVER + "ConsultationDoctor/DoctorLaunchLineCall";
    //获取邮寄地址
public static final String GetMailingAddress  = SERVER + "ConsultationDoctor/GetMailingAddress";
    //医生未读取得消息大于消息条数
public static final String GetLatestDataCount  = SERVER + "ConsultationDoctor/GetLatestDataCount";
    //    咨询估计拨打电话
public static final String LaunchCallInConsultationV602  = SERVER + "ConsultationDoctor/LaunchCallInConsultationV602";
    //    咨询估计拨打电话
    public static final String LaunchCallV602 = SERVER + "ConsultationDoctor/LaunchCallV602";

    /**
     * ConsultationDoctor path with no slot.
     */
    public static final String GetDiagMedicineNum = SERVER + "ConsultationDoctor/GetDiagMedicineNum";

    /**
     * V601 sibling of PROVIDERDRUGS under PrescriptionV500.
     */
    public static final  String ProviderDrugsV601= SERVER + "PrescriptionV500/ProviderDrugsV601";
//    获取最新公告
public static final  String GetDotorLastAnnouncement= SERVER + "User/GetDotorLastAnnouncement";


//    当前选中sn的新上传接口
public static final  String GetUploadSTSDoctor= SERVER + "Resource/GetUploadSTSDoctor";

/**
 * Resource segment, next to GetUploadSTSDoctor and the later GetUploadPathCommon; each is its own
 * path.
 */
public static final  String GetUploadPathDoctor= SERVER + "Resource/GetUploadPathDoctor";

/**
 * Named as a callback address, but built like any other endpoint, so it also switches host with
 * isOnline.
 */
public static final  String callbackUrl= SERVER + "aliOSSCallback/handle";
//    咨询表单没有填写得再次提醒
public static final  String ConsultationFreeNoticeAgain= SERVER + "ConsultationDoctor/ConsultationFreeNoticeAgain";
//v601发送关联的患者卡片
public static final  String sharePatientEduV601= SERVER + "PatientEdu/sharePatientEduV601";
//    咨询界面提交表单
public static final String NotifySubmitConsultForm = SERVER + "ConsultationDoctor/NotifySubmitConsultForm";
//    咨询界面提交已填写得医案相关图片
public static final String NotifySubmitConsultImg = SERVER + "ConsultationDoctor/NotifySubmitConsultImg";
//    完整病是历史
public static final String MedicalRecordsHistory = SERVER + "User/MedicalRecordsHistory";
//  症状列表
public static final String RpSymptoms = SERVER + "PrescriptionV500/RpSymptoms";
//    疾病分类列表
public static final String RpDiseases = SERVER + "PrescriptionV500/RpDiseases";
    //获取课程
    public static final String GetCourse = SERVER + "Course2/GetCourse";

    /**
     * Course2 segment, next to GetCourse.
     */
    public static final String GetCourseAgreemtRp = SERVER + "Course2/GetCourseAgreemtRp";

    /**
     * V603 sibling of Advert's BannerList path; both are under Adverts on SERVER.
     */
    public static final String BannerListV603 = SERVER + "Adverts/BannerListV603";

    /**
     * PrescriptionV500 path for the Agreemt group, spelled as written.
     */
    public static final String GetAgreemtRpCats = SERVER + "PrescriptionV500/GetAgreemtRpCats";

    /**
     * Plural form of GetAgreemtRp below; they are different paths.
     */
    public static final String GetAgreemtRps = SERVER + "PrescriptionV500/GetAgreemtRps";

    /**
     * Last constant before the mall block.
     */
    public static final String GetAgreemtRp = SERVER + "PrescriptionV500/GetAgreemtRp";



    public static final String SETTING = SHOPPING_SERVER + "setting";
    /**
     * 首页广告列表
     */
    public static final String ADVERTS_BANNERS = SHOPPING_SERVER + "adverts/banners";
    /**
     * Mall paths use lower-case, slash-separated segments, unlike the SERVER paths. Keep that form
     * when adding to this block.
     */
    public static final String ACTIVITIES_PRODUCTCATES = SHOPPING_SERVER + "activities/productCates";
    /**
     * Several mall constants below hold equal strings: ADD_CART_ITEMS and GET_CART_ITEMS,
     * CREATE_ORDERS and ORDERS_LIST, and PATCH_CART_ITEMS and DELETE_CART_ITEMS. The URL alone
     * does not tell these pairs apart.
     */
    public static final String TAG_GROUPS = SHOPPING_SERVER + "tagGroups";
    /**
     * 商品列表
     */
    public static final String PRODUCTS = SHOPPING_SERVER + "products";
    /**
     * 商品列表搜索功能
     */
    public static final String PRODUCTS_MORE = SHOPPING_SERVER + "products/more";
    /**
     * 商品详情
     * %s填入商品ID
     */
    public static final String PRODUCTS_DETAIL = SHOPPING_SERVER + "products/%s";
    /**
     * 获取评论列表
     * 参数请看 PRODUCTS_COMMENTS_RequestParam
     * %s填入商品ID
     */
    public static final String PRODUCTS_COMMENTS = SHOPPING_SERVER + "products/%s/comments";
    /**
     * 分享二维码链接
     * %s填入商品ID
     */
    public static final String PRODUCTS_SHARE = SHOPPING_SERVER + "products/%s/share";
    /**
     * 分享给用户
     * %s填入商品ID
     */
    public static final String PRODUCTS_SHARE_TO_PATIENTS = SHOPPING_SERVER + "products/%s/shareToPatients";
    /**
     * 添加购买
     */
    public static final String ADD_CART_ITEMS = SHOPPING_SERVER + "cartItems";
    //聚合订单抵用券patch，带订单id
    public static final String PATCH_CART_ITEMS = SHOPPING_SERVER + "cartItems/%s";
    /**
     * 从购物车中删除
     * %s填入购物车ID
     */
    public static final String DELETE_CART_ITEMS = SHOPPING_SERVER + "cartItems/%s";
    /**
     * 获取购物车
     */
    public static final String GET_CART_ITEMS = SHOPPING_SERVER + "cartItems";
    /**
     * 计算订单价格
     * 参数请看 CartItemsId
     */
    public static final String ORDERS_CAL_PRICE = SHOPPING_SERVER + "orders/calPrice";
    /**
     * 创建订单
     * 参数请看 OrderCreateModel
     */
    public static final String CREATE_ORDERS = SHOPPING_SERVER + "orders";
    /**
     * 查看订单详情
     * %s填入订单ID
     */
    public static final String SHOPPING_ORDERS = SHOPPING_SERVER + "orders/%s";
    /**
     * 评论订单
     * %s填入订单ID
     */
    public static final String ORDERS_COMMENTS = SHOPPING_SERVER + "orders/%s/comments";
    /**
     * 取消订单
     * %s填入订单ID
     */
    public static final String ORDERS_CANCEL = SHOPPING_SERVER + "orders/%s/cancel";
    /**
     * 获取物流信息
     * %s填入订单ID
     */
    public static final String ORDERS_WAYBILL = SHOPPING_SERVER + "orders/%s/waybill";
    /**
     * 完成交易
     * %s填入订单ID
     */
    public static final String ORDERS_FINISH = SHOPPING_SERVER + "orders/%s/finish";
    /**
     * 申请退款
     * %s填入订单ID
     */
    public static final String ORDERS_REFUND = SHOPPING_SERVER + "orders/%s/refund";
    /**
     * 获取评论过滤器
     * %s填入商品ID
     */
    public static final String COMMENT_FILTERS = SHOPPING_SERVER + "products/%s/commentFilters";
    /**
     * 订单列表
     * 参数请看 OrdersListRequestParam
     */
    public static final String ORDERS_LIST = SHOPPING_SERVER + "orders";
    /**
     * 支付订单
     * %s填入订单ID
     */
    public static final String ORDERS_PAY = SHOPPING_SERVER + "orders/%s/pay";
    /**
     * 支付状态，由于有三方支付，支付完成后用这个接口查询一次支付状态以进行下一步操作
     * %s填入订单ID
     */
    public static final String ORDERS_PAY_STATE = SHOPPING_SERVER + "orders/%s/payState";
    /**
     * 获取奖金累计金额
     */
    public static final String BONUS_AMOUNT = SHOPPING_SERVER + "bonus/amount";
    /**
     * 奖金累计列表
     */
    public static final String BONUS_LIST = SHOPPING_SERVER + "bonus";

    /**
     * 奖金累计详情
     */
    public static final String BONUS_DETAILS = SHOPPING_SERVER + "bonus/%s";

    public static final String OAUTH_TOKEN = AUTH_SERVER + "oauth/token";
//    注销
    public static final String UserCancellation = SERVER + "User/UserCancellation";

//    获取地址
public static final String GetDeliveryAddressListV606 = SERVER + "Address/GetDeliveryAddressListV606";
//添加修改地址
    public static final String AddDeliveryAddressV606 = SERVER + "Address/AddDeliveryAddressV606";
    //  poi地址
    public static final String GetPoiAddressV606 = SERVER + "Address/GetPoiAddressV606";
    //   城市地址
    public static final String GetCityListV606 = SERVER + "Address/GetCityListV606";
    //    添加修改现场地址
    public static final String GetSpotAddressV606 = SERVER + "Address/GetSpotAddressV606";
    //    更新备注
    public static final String UpdateLikedRpTemplateRemarkV507= SERVER + "PrescriptionV500/UpdateLikedRpTemplateRemarkV507";
//聚合钱包
    public static final String UserWalletInfoV607 = SERVER + "user/UserWalletInfoV607";
//    获取经方疗法列表
    public static final String GET_COURSES = SERVER + "Academi/getCourse";
//    获取经方疗法详情
    public static final String GET_ACADEC_LIST = SERVER + "Academi/getAcadecList";
//    购买经方详情
    public static final String BUY_ACADECS = SERVER + "Academi/buyAcadecs";
//    创建订单
    public static final String CREATE_ACADEC_ORDER = SERVER + "Academi/CreateAcadecOrder";
//获取评论的列表
    public static final String GET_ACADE_COMMENT_LIST = SERVER + "Academi/getAcadeCommentList";
//添加评论
    public static final String ADD_ACADE_COMMENT = SERVER + "Academi/addAcadeComment";
//    获取笔记
    public static final String GET_NOTES = SERVER + "Academi/getNotes";
//    添加笔记
    public static final String ADD_ACADE_NOTES = SERVER + "Academi/addAcadeNotes";
//    修改笔记
    public static final String UP_ACADE_NOTES = SERVER + "Academi/upAcadeNotes";
//    删除笔记
    public static final String DEL_ACADE_NOTES = SERVER + "Academi/delAcadeNotes";
//点赞
    public static final String ADD_UP_VOTE = SERVER + "Academi/addUpvote";
//添加播放量
    public static final String ADD_ACADEC_PLAY = SERVER + "Academi/addAcadecPlay";
//    获取播放记录
    public static final String ACADEC_PLAY = SERVER + "Academi/acadecPlay";
//    获取积分
    public static final String GET_INTEGRAL = SERVER + "Academi/getIntegral";

//    我的笔记
    public static final String GET_MY_NOTES = SERVER + "Academi/getMyNotes";
//    我的课程
    public static final String GET_MY_COURSE = SERVER + "Academi/getMyCourse";

//    学术中是否显示礼包码信息
    public static final String IS_OR_NO_GIFT = SERVER+ "PrescriptionV500/IsOrNoGift";
//    礼包码得到列表
    public static final String SHOP_GIFT_LIST = SERVER + "PrescriptionV500/ShopGiftList";
//    获取常用药
    public static final String GET_MY_OFTEN_DRUG = SERVER + "User/GetMyOftenDrug";
//    添加常用药
    public static final String ADD_OFTEN_DRUG = SERVER + "User/AddOftenDrug";
//    删除常用药
    public static final String DEL_OFTEN_DRUG = SERVER + "User/DelOftenDrug";
//    获取常用剂次
    public static final String GET_OFTEN_DRUG_DOSE = SERVER + "User/GetOftenDrugDose";
//    添加常用剂次
    public static final String ADD_OFTEN_DRUG_DOSE = SERVER + "User/AddOftenDrugDose";
//    排序更新常用剂次
    public static final String UP_OFTEN_DRUG_DOSE = SERVER + "User/UpOftenDrugDose";
//    删除常用剂次
    public static final String DEL_OFTEN_DRUG_DOSE= SERVER + "User/DelOftenDrugDose";
//    获取配方列表v609
    public static final String GET_OFTEN_DRUGS_V609= SERVER + "PrescriptionV500/GetOftenDrugsV609";
//    获取用户账号默认的provider
    public static final String GET_DEFAULT_PROVIDER= SERVER + "PrescriptionV500/GetDefaultProvider";
//    添加默认处方的数据
    public static final String ADD_DEFAULT_PROVIDER= SERVER + "PrescriptionV500/AddDefaultProvider";
//    获取provider默认的最大的消息
    public static final String GET_PROVIDER_V609= SERVER + "PrescriptionV500/GetProviderv609";
//    获取预约问询开启时间
    public static final String GET_RECEPTION_CONSULT_TIME= SERVER + "User/GetReceptionConsultTime";
//    更新预约问诊时间
    public static final String UPD_RECEPTION_TIME= SERVER + "User/UpdReceptionTime";
//    更新问诊开始结束时间
    public static final String UPD_CONSULT_TIME= SERVER + "User/UpdConsultTime";
//    更新常用药
    public static final String UPD_OFTEN_DRUG= SERVER + "User/UpdOftenDrug";

    /**
     * Dose counterpart of UPD_OFTEN_DRUG; the names use underscores while the paths keep camel
     * case.
     */
    public static final String UPD_OFTEN_DRUG_DOSE= SERVER + "User/UpdOftenDrugDose";
//    获取有品二维码，侧线医生的id和切换的信息
    public static final String CREATE_SHOP_APPLET_CODE= SERVER + "WX/CreateShopAppletCode";
//    分享课程之前创建分享的详情
    public static final String SHARE_COURSE= SERVER + "Academi/shareCourse";
//    获取端午节抽奖的时间
    public static final String GET_POINT_DEAD_LINE_TIME= SERVER + "PrescriptionV500/GetPointDeadlineTime";
//    获取邮寄地址
    public static final String GetMailingAddressV609 = SERVER + "ConsultationDoctor/GetMailingAddressV609";
//    获取视频问诊详情
    public static final String VIDEO_VISIT_SETTING= SERVER + "ConsultationVideo/VideoVisitSetting";
//    视频问诊安排日程
    public static final String VIDEO_SETTING_SCHEDULING= SERVER + "ConsultationVideo/VideoSettingScheduling";
//    开启关闭视频功能
    public static final String UPD_DOCTOR_SETTING_VIDEO_CONSUL= SERVER + "User/UpdDoctorSettingVideoConsul";
//    更新视频预约开始和结束时间
    public static final String UPDATE_VIDEO_SUBSCRIBE_TIME = SERVER + "ConsultationVideo/UpdateVideoSubscribeTime";
//    医生拨打视频创建房间
    public static final String DOCTOR_CREATE_ROOM = SERVER + "ConsultationVideo/DoctorCreateRoom";
//    医生拨打视频
    public static final String DOCTOR_VIDEO_REQUEST = SERVER + "ConsultationVideo/DoctorVideoRequest";
//    医生未读得视频服务
    public static final String GET_DOCTOR_VIDEO_CONSUL_SERVICE = SERVER + "ConsultationVideo/GetDoctorVideoConsulService";
    //    医生未读得视频服务
    public static final String GET_DOCTOR_VIDEO_CONSUL_SERVICE_OBJ = SERVER + "ConsultationVideo/GetDoctorVideoConsulServiceObj";
    //    外部来的视频通话，接通了
    public static final String DOCTOR_OUT_CALLBACK_VIDEO_FAIL = SERVER + "ConsultationVideo/DoctorOutCallbackVideoFail";
    //    内部来的视频通话，超过1分钟之后挂断视频
    public static final String DOCTOR_IN_CALLBACK_VIDEO_FAIL = SERVER + "ConsultationVideo/DoctorInCallbackVideoFail";
    //    内部来的视频通话，如果正常挂断的化也需要
    public static final String DOCTOR_CALL_VIDEO_OVER = SERVER + "ConsultationVideo/DoctorCallVideoOver";
//    删除视频的通话记录
    public static final String DEL_VIDEO_ROOM = SERVER + "ConsultationVideo/DelRoom";
//    网易视频返回token
    public static final String GET_NETEASE_TOKEN = SERVER + "ConsultationVideo/GetNeteaseToken";
//    获取视频请求得录制接口
    public static final String NETEASE_VIDEO_RECORDING = SERVER + "ConsultationVideo/NeteaseVideoRecording";
//    视频回放列表
    public static final String NETEASE_VIDEO_LIST = SERVER + "ConsultationVideo/NeteaseVideoList";
//    提示发送药品信息变化
    public static final String DRUG_MESSAGE_TIP = SERVER + "PrescriptionV500/MessageTip";
//    获取主页得海报列表
    public static final String GET_AGREEMT2_SHARE_TMPLS = SERVER + "AgreemtRecipe/GetAgreemt2ShareTmpls";
//    获取主页得海报列表
    public static final String GET_AGREEMT2S = SERVER + "AgreemtRecipe/GetAgreemt2s";
//    添加购买限制量
    public static final String ADD_AGREEMT2_BUY_LIMIT = SERVER + "AgreemtRecipe/AddAgreemt2BuyLimit";
//    获取购买限制量
    public static final String GET_AGREEMT2_BUY_LIMITS = SERVER + "AgreemtRecipe/GetAgreemt2BuyLimits";
//    更新首页展示
    public static final String UPD_AGREEMT2_MAINPAGE_SHOW = SERVER + "AgreemtRecipe/UpdAgreemt2MainpageShow";
//    删除主题海报
    public static final String DEL_AGREEMT2 = SERVER + "AgreemtRecipe/DelAgreemt2";
    //    根据id获取主题海报
    public static final String GET_AGREEMT2_BY_ID = SERVER + "AgreemtRecipe/GetAgreemt2ById";
    //    获取可用优惠券包列表
    public static final String AvlCouponPacks = SERVER + "GiftCoupon/AvlCouponPacks";
    //    获取失效优惠券包列表
    public static final String ExpiredCouponPacks = SERVER + "GiftCoupon/ExpiredCouponPacks";
    //    查找礼包已经赠送过得人
    public static final String SentCoupons = SERVER + "GiftCoupon/SentCoupons";
    //    获取自己剩余的券包数量
    public static final String GetCouponCount = SERVER + "GiftCoupon/GetCouponCount";
    //    赠送礼包
    public static final String SendCoupon = SERVER + "ActivityGel2022/SendCoupon";
//    赠送使用以方便回复
    public static final String SendPatientGelIm = SERVER + "ActivityGel2022/SendPatientGelIm";
//    药品详情v615
    public static final String DrugsV615 = SERVER + "PrescriptionV500/DrugsV615";
//    获取配方列表v615
    public static final String GetOftenDrugsV615 = SERVER + "PrescriptionV500/GetOftenDrugsV615";
//    医案导出数量
    public static final String RedicalRecordCount = SERVER + "MedicalRecordExport/RedicalRecordCount";

    /**
     * MedicalRecordExport path, paired with RedicalRecordCount above, whose action text is spelled
     * Redical.
     */
    public static final String ExportToWord = SERVER + "MedicalRecordExport/ExportToWord";
//    查找病例列表
    public static final String GetListMedicalRecord = SERVER + "MedicalNote/GetListMedicalRecord";
//    💉病例详情
    public static final String GetMedicalRecordDetails = SERVER + "MedicalNote/GetMedicalRecordDetails";
//    💉获取咨询记录
    public static final String GetConsultationList = SERVER + "MedicalNote/GetConsultationList";
//    💉获取处方列表
    public static final String MedicalNoteGetPrescriptionList = SERVER + "MedicalNote/GetPrescriptionList";
//💉添加或者编辑病例
    public static final String AddOrUpdMedicalRecord = SERVER + "MedicalNote/AddOrUpdMedicalRecord";
//💉删除病历
    public static final String DelMedicalRecord = SERVER + "MedicalNote/DelMedicalRecord";
//💉通用上传医生
    public static final String GetUploadPathCommon = SERVER + "Resource/GetUploadPathCommon";

//    获取表单列表
    public static final String GetFormTemplateV616 = SERVER +"ConsultationDoctor/GetFormTemplateV616";
//获取表单详情
    public static final String GetForm3V616 = SERVER +"ConsultationDoctor/GetForm3V616";
//    添加表单模板
    public static final String AddFormTemplateV616 = SERVER +"ConsultationDoctor/AddFormTemplateV616";
//    编辑表单详情
    public static final String UpdateFormTemplateV616 = SERVER +"ConsultationDoctor/UpdateFormTemplateV616";
//    发送回访表单
    public static final String SendForm3V616 = SERVER +"ConsultationDoctor/SendForm3V616";
//    获取疾病大类分类
    public static final String DiseaseDescV616 = SERVER +"ConsultationDoctor/DiseaseDescV616";
//    疾病描述
    public static final String GetPoolQuestionCateV616 = SERVER +"ConsultationDoctor/GetPoolQuestionCateV616";
    /**
     * V616 question path. GetPoolQuestionAllV616 on the next line adds All and is a distinct
     * address.
     */
    public static final String GetPoolQuestionV616 = SERVER +"ConsultationDoctor/GetPoolQuestionV616";
    /**
     * The space sits before the equals sign here instead of after String; spacing has no effect on
     * the value.
     */
    public static final String  GetPoolQuestionAllV616= SERVER +"ConsultationDoctor/GetPoolQuestionAllV616";
//    使用问题表单创建分享计划
    public static final String  CreateSharedForm3V616= SERVER +"ConsultationDoctor/CreateSharedForm3V616";

    /**
     * PrescriptionV500 path with no version suffix.
     */
    public static final String QuickIdentify= SERVER +"PrescriptionV500/QuickIdentify";

    /**
     * ConsultationDoctor setting path with no slot.
     */
    public static final String  SettingAutoSaveDraft= SERVER +"ConsultationDoctor/SettingAutoSaveDraft";

    /**
     * ConsultationDoctor path with no slot.
     */
    public static final String TemplateShareNum = SERVER +"ConsultationDoctor/TemplateShareNum";

    /**
     * AiPrescription segment; like the rest, it is built on SERVER.
     */
    public static final String AiDiagnosis = SERVER +"AiPrescription/AiDiagnosis";

    /**
     * Under Order, not under the mall's orders paths, so it uses the main API prefix.
     */
    public static final String  SharePrescription= SERVER +"Order/SharePrescription";

//    营养酱
    public static final String ADVERTS_MEDICINAL_FOOD_LIST = SHOPPING_SERVER + "adverts/medicinalFood/list";

    /**
     * A mall format pattern with one %s between activities/ and /products.
     * String.format(ACTIVITIES_PRODUCTS, "5") gives SHOPPING_SERVER + "activities/5/products",
     * while using it unformatted leaves a literal %s in the URL.
     */
    public static final String ACTIVITIES_PRODUCTS = SHOPPING_SERVER + "activities/%s/products";
//    专家经方
    public static final String GET_PATIENT_EDU_EMINENT= SERVER + "PatientEdu/GetPatientEduEminent";
//    添加收藏得协议处方
    public static final String ADD_AGREEMENT_COLLECT = SERVER + "AgreemtRecipe/AddAgreementCollect";
//    删除收藏的协议处方
    public static final String DEL_AGREEMENT_COLLECT = SERVER + "AgreemtRecipe/DelAgreementCollect";
//    获取单个系统协议详情
    public static final String GET_SYSTEM_AGREEMENT_INFO = SERVER + "AgreemtRecipe/GetAgreementInfo";
//    更新系统协议处方首页排序
    public static final String UPD_SYSTEM_AGREEMENT_HOME_PAGE = SERVER + "AgreemtRecipe/UpdAgreemtHomePage";
//    创建系统协议处方
    public static final String CREATE_SYSTEM_AGREED_RP = SERVER + "AgreemtRecipe/DoctorSystemAgreemtRp";
//    系统协议海报模板
    public static final String GET_SYSTEM_AGREED_SHARE_TEMPLATE = SERVER + "AgreemtRecipe/GetSystemAgreemtShareImgs";
//    分享系统协议模板到患者
    public static final String SHARE_SYSTEM_AGREED_RP_TO_PATIENT = SERVER + "AgreemtRecipe/SharePatientSystemAgreemt";
//    支付平台列表
    public static final String GET_PAYMENT_CHANNEL = SERVER + "ucenter/paymentChannel";
//    获取医生问诊表单忙
    public static final String  CONSULTATION_DOCTOR_FORM3_INFO_V6210 = SERVER + "ConsultationDoctor/Form3InfoV6210";
//    发送医生问诊表单
    public static final String  CONSULTATION_DOCTOR_SEND_FORM3_V6210 = SERVER + "ConsultationDoctor/SendForm3V6210";
//    查询课程可用还是过期
    public static final String  GET_ACADEMIC_ORDER = SERVER + "Academi/GetAcadecOrder";
//    获取支付参数
    public static final String PAYMENTPARSV2 = SERVER+"Payment2/PaymentParamsV2";

    /**
     * Last endpoint in the class. New SERVER-based constants can go anywhere below SERVER's
     * declaration, so appending here is fine.
     */
    public static final String QuickPrescriptionV2 = SERVER+"PrescriptionV500/QuickPrescriptionV2";
}
