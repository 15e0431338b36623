/*
 * An Android screen for issuing a prescription that starts from an existing system-agreed
 * prescription. initActivity reads the user account and the intent extras. It fills the patient
 * fields, copies the first sub-prescription of the passed RpInfo into rps, and wires adapters and
 * listeners before computing the totals. The confirm button validates the patient fields and then
 * runs comitPre, setRp and sendPre. Together these build an RpDraft from the form, serialize it
 * with Gson and hand it to CrateRpPresenter. The presenter's answers come back through the
 * CrareRpView callbacks, which load medical images and consultation state, or navigate away after
 * creation. Fields such as rps, rp, rpInfo, reportImgs, patientUid and pid2 are shared across
 * these steps.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.SerializeUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;
import com.alberio.common.ext.StringExtKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.contacts.AllTheCasesImageActivity;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor.WaterPillDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.kaifang.ConsultationFeeDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectFollowAndVisitActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.DiseaseAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.IngredientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;
import com.alberio.yaoxia.widget.dialog.PerfectRpDraftDialog;
import com.alberio.yaoxia.widget.dialog.ProviderAlertDialog;
import com.alberio.yaoxia.widget.dialog.ProviderSuspendDialog;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog2;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.alberio.yaoxia.widget.pictureselector.GlideEngine;
import com.alberio.yaoxia.widget.pictureselector.MyOnPermissionsInterceptListener;
import com.alberio.yaoxia.widget.pictureselector.MySandboxFileEngine;
import com.alberio.yaoxia.widget.pictureselector.PictureGalleryHelper;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//开方
public class SystemAgreedRpDianziActivity
        extends BaseActivity<CrareRpView, CrateRpPresenter>
        implements CrareRpView {

    public static final int CHUFANG_REQUESTCODE = 4;
    public static final int DOTORADVICE = 7;
    public static final int DRUGSEVICE = 24;
    /**
     * Request code used when opening SelectFollowAndVisitActivity; onActivityResult reads the
     * follow and visit extras only when this code comes back with RESULT_OK.
     */
    public static final int FOLLOWANDVISIT = 25;
    public static final int HISTORY_REQUESTCODE = 10;
    public static final int LIMITPICNUM = 6;
    public static final int LIMIT_PIC_NUM = 9;
    private static final int MAX_RP_DRAFT_COUNT = 100;
    public static final int OBE = 22;
    public static final int PAINT = 26;
    public static final int PREADO = 23;
    public static final int PROCESS = 11;
    private static final int REQUEST_GIFT_GOODS = 10101;
    public static final int RMARK = 29;
    public static final int SENDPRE = 28;
    public static final int YIZHU_REQUESTCODE = 6;

    String yizhu = "";
    UserInfoEntity entity;
    /**
     * Read from the "huanzheId" extra in initActivity, where a missing extra gives 0 rather than
     * the -1 set here.
     */
    int huanzheId = -1;
    SelfDialog selfDialog;
    SelfDialog selfDialog2;
    private Intent intent;
    Context context;
    /**
     * Set first from the "huanzhe" extra, then replaced in initLastData by a local SQLite lookup
     * by pid, falling back to patientUid and pid2; after that lookup it can be null.
     */
    IncrPatient patientEntity;

    private CarateRpInfo carateRpInfo;
    private TipDialog2 tipDialog2;
    /**
     * Rebuilt by setRp on each submit; only its draft_id survives from one build to the next.
     */
    private RpDraft rp;

    /**
     * The agreed prescription passed in the "rpinfo" extra; setSpecV616 and calculateTotal read it
     * directly.
     */
    private RpInfo rpInfo;

    private int agreementNum;
    private AgreementRpDetail agreementRpDetail;
    /**
     * Taken from rpInfo.getAgreemtId and sent as agreemt2_id, while setRp writes agreemt_id as 0.
     */
    private int agreementRpId;
    private ConflictsAdapter conflictsAdapter;
    private int creamId;
    private String docbyuser;
    int drug_type;
    /**
     * Gift id and name come from rpInfo's gift_info when present and are copied unchanged into the
     * draft.
     */
    private int giftId;
    private String giftName;
    private boolean isEnableRpDraft;
    private boolean isHasFocus;
    private boolean isNeedPerfectDraft;
    private boolean isquery_con;
    private Providers mProviders;
    private PhotoGridAdapter medicalAdapter;
    private int oldProviderId;
    private PerfectRpDraftDialog perfectRpDraftDialog;
    /**
     * Patient identifiers from the intent's patient; a positive pid2 makes the post-submit chat a
     * team session instead of a one-to-one session.
     */
    private int pid;
    private int pid2;
    private String pointTime;
    private PoisonsAdapter poisonsAdapter;
    private String preList;
    private String preabo;
    private ProviderAlertDialog providerAlertDialog;
    private ProviderSuspendDialog providerSuspendDialog;
    private GiveInquiryQuizDialog quizDialog;
    private ReplaceDrugDialog replaceDrugDialog;
    private String signed_img;
    PatientSqliteService sqlservice;
    private String strTemp;
    private Double zpproce;

    /**
     * Consultation fee as text, "0" meaning none; initActivity overwrites it from rpInfo and
     * settingConFee renders it.
     */
    private String pzhenfei = "0";
    private String page = "0";
    private String ptel = "";
    private String pbianzheng = "";
    private String bzbiangzheng = "";
    /**
     * Logged-in user id used in every presenter request; stays 0 if the account has no user info.
     */
    int uid = 0;
    /**
     * Filled from the "crid" extra and sent as the draft's crid.
     */
    int msgid = 0;
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    /**
     * Gender code written into the draft: 1 for 男, 2 for 女, 0 when not set.
     */
    int pgen = 0;
    private int isImg = 0;
    /**
     * Starts as the "Ptid" extra and is sent as the draft id; crateRpSucess replaces it with the
     * id the server returns, which the detail screen then opens.
     */
    private int ptid = 0;
    /**
     * Id of the source prescription, sent as copy_from when home2 is 5.
     */
    private int pre_ptid = 0;
    private String paitentid = "";
    List<String> pimg = new ArrayList<>();
    private int isdown = 0;
    private double total = 0.0;
    private double j_price = 0.0;
    private List<String> temp = new ArrayList<>();
    private int tPrice = 0;
    private double zprice = 0.0;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    /**
     * Process type and provider ids, first from the patient and then from rps; setPrivider
     * refreshes them and sendPre reports them in analytics.
     */
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    private int form = 0;
    private int home = 0;
    /**
     * Entry mode from the "home2" extra; it selects the branch in setRp, the is_wx handling in
     * comitPre and the result of isWxPre.
     */
    private int home2 = 0;
    /**
     * A positive value makes crateRpSucess open a chat session instead of the prescription detail.
     */
    private int chat = 0;
    private boolean query_con_isshow = false;
    boolean isVisi = true;
    List<Integer> slist = new ArrayList<>();
    List<Integer> vlist = new ArrayList<>();
    List<Integer> swlist = new ArrayList<>();
    List<Integer> kllist = new ArrayList<>();
    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();
    /**
     * True when the fee came from consultation_fee_hidden; setRp and consultationFee then write
     * the entered fee as the hidden fee and zero the visible one.
     */
    private boolean isadd = false;
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();
    /**
     * Sent as sign_for_illegal_drugs2 in the draft.
     */
    private int sign_for_illegal_drugs = 0;
    private int drug2 = 0;
    private int drug_select = 0;
    /**
     * Default follow and return-visit days; initActivity replaces them from rpInfo, and
     * onActivityResult from the picker.
     */
    private int follow = 3;
    private int visit = 7;
    private int isfom = 0;
    /**
     * Passed to ChufangItemAdapter and to setPrice, where false selects setCout and true selects
     * setklCout.
     */
    private Boolean isqueryKl = false;
    /**
     * Zero lets setCout add up prices and lets setklCout show a weight; any other value makes
     * setklCout print "?".
     */
    private int fe = 0;
    private int protypeOneId = 0;
    private int select_user = 0;
    private int isShare = 0;
    /**
     * Taken from rpInfo; comitPre uses it with order_uid and the patient uid to decide whether the
     * draft is marked as is_wx.
     */
    private int is_wx = 0;
    /**
     * Analytics parameters; initActivity and sendPre clear and refill the map, and crateRpSucess
     * adds is_hidden to what sendPre left in it.
     */
    private Map<String, String> cratemap = new HashMap<>();
    /**
     * Compared with uid in comitPre; when they match and is_wx is 1, the draft is marked is_wx.
     */
    private int order_uid = 0;
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    /**
     * Set to 1 on back, on the back button and after a successful submit.
     */
    private int isDestroy = 0;
    private int isform = 0;

    /**
     * Each message replaces pimg with the single path carried in msg.obj, so pimg holds one entry;
     * the preview opens only when temp also holds exactly one entry, and isdown records that it
     * opened.
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            pimg.clear();
            pimg.add(path);
            if (pimg.size() > 0 && pimg.size() == temp.size()) {
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(SystemAgreedRpDianziActivity.this, pimg, 0);
            }
        }
    };

    private int isOEM = -1;
    private boolean isPerfect = false;
    private int patientUid = 0;
    private int giveQaNum = 0;
    /**
     * Passed unchanged to ConsultationFeeDetailActivity in caculatePricesu1.
     */
    private int discount = 100;
    /**
     * From the "isAsstSub" extra; together with the fromUlist extra it loads rpInfo's report
     * images into the medical photo grid.
     */
    private boolean isAsstSub = false;

    @ViewInject(R.id.querylk)
    TextView querylk;

    @ViewInject(R.id.pro_d)
    TextView pro_d;


    @ViewInject(R.id.valum_line)
    LinearLayout valum_line;

    @ViewInject(R.id.premoney)
    TextView premoney;

    @ViewInject(R.id.prty_view)
    View prty_view;

    @ViewInject(R.id.j_line)
    LinearLayout j_line;

    @ViewInject(R.id.j_view)
    View j_view;


    @ViewInject(R.id.p_img)
    CircleImageView p_img;

    /**
     * Sub-prescription list shared by reference: initActivity points it at rpInfo's own list, and
     * setRp and consultationFee clear it and add rps, so the draft and rpInfo end up holding the
     * same list object.
     */
    List<RpInfo.SubRpsBean> list = new ArrayList<>();


    //是否隐藏患者及处方信息
    Boolean IsVib = true;


    @ViewInject(R.id.generder)
    EditText generder;


    /**
     * Set from the copied sub-prescription's process type name.
     */
    String mechine;
    String mechine_img;

    //自动转换

    private int auto_convert;


    /**
     * 姓名
     */
    @ViewInject(R.id.parent_name)
    EditText parent_name;

    @ViewInject(R.id.parient_tel)
    EditText parient_tel;

    /**
     * 年龄
     */
    @ViewInject(R.id.patage)
    EditText patage;

    @ViewInject(R.id.tv_age_hint)
    TextView tv_age_hint;

    @ViewInject(R.id.ll_moon_age)
    private LinearLayout ll_moon_age;

    @ViewInject(R.id.j_num)
    TextView j_num;


    /**
     * 月龄
     */
    @ViewInject(R.id.et_moon_age)
    private EditText et_moon_age;


    @ViewInject(R.id.poline)
    LinearLayout mpoline;

    private int toast = 0;


    /**
     * 处方数量
     */
    @ViewInject(R.id.et_rp_num)
    private EditText et_rp_num;

    @ViewInject(R.id.ll_num_line1)
    private LinearLayout ll_num_line1;

    /**
     * 查看病例
     */
    @ViewInject(R.id.tv_look_case)
    TextView tv_look_case;

    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;

    @ViewInject(R.id.con_deail)
    TextView mcon_deail;

    /**
     * 病例图片
     */
    @ViewInject(R.id.rlv_case)
    RecyclerView rlv_case;
    @ViewInject(R.id.tv_case_hint)
    TextView tv_case_hint;
    /**
     * Grid of the patient's existing case images, created with a limit of 6; showUserPatient feeds
     * it through initPicsView.
     */
    private LimitPhotoGridAdapter photoGridAdapter;

    /**
     * Replaced with a fresh list on each showUserPatient call, then filled from the patient's
     * medical records.
     */
    private List<String> selectedImages = new ArrayList<>();

    private String paintPath;

    @ViewInject(R.id.mc_text)
    LinearLayout mmc_text;

    @ViewInject(R.id.in_text)
    TextView min_text;

    @ViewInject(R.id.out_text)
    TextView mout_text;

    @ViewInject(R.id.show_text)
    TextView mshow_text;


    @ViewInject(R.id.pz_text)
    TextView mpz_text;

    @ViewInject(R.id.dz_text)
    TextView mdz_text;

    @ViewInject(R.id.no_money)
    TextView mno_money;

    @ViewInject(R.id.hide_text)
    TextView mhide_text;

    @ViewInject(R.id.ado_text)
    TextView mado_text;

    @ViewInject(R.id.polistview)
    MyListView mpolistview;

    @ViewInject(R.id.conlistview)
    MyListView mconlistView;

    @ViewInject(R.id.myscroview)
    ScrollView myscroview;

    @ViewInject(R.id.queding)
    TextView mqueding;

    @ViewInject(R.id.qd_btn)
    TextView comitpre;

    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;

    @ViewInject(R.id.fjrule)
    ImageView mfjrule;


    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;

    @ViewInject(R.id.ruel_text)
    TextView ruele_text;

    @ViewInject(R.id.singin)
    TextView msingin;

    @ViewInject(R.id.dtitle)
    TextView mdtitle;

    @ViewInject(R.id.obe_total)
    TextView mobe_total;

    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.chufang_num)
    TextView chufang_num;
    @ViewInject(R.id.chufang_ismachining)
    TextView chufang_ismachining;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;

    ChufangItemAdapter adapter;

    @ViewInject(R.id.drug)
    TextView mdrug;

    @ViewInject(R.id.is_meshine)
    BrandTextView mis_meshine;

    @ViewInject(R.id.isVib2)
    BrandTextView misVib2;

    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;

    @ViewInject(R.id.pre_unit)
    TextView mpre_unit;


    @ViewInject(R.id.fh)
    TextView mfh;

    @ViewInject(R.id.singin_text)
    TextView msingin_text;

    @ViewInject(R.id.num_line)
    LinearLayout mnum_line;


    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;


    @ViewInject(R.id.day_num)
    TextView mday_num;

    @ViewInject(R.id.day_count_num)
    TextView mday_count_num;

    @ViewInject(R.id.goods_sum)
    TextView goods_sum;

    @ViewInject(R.id.day_num2)
    TextView mday_num2;
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    @ViewInject(R.id.fh1)
    TextView mfh1;

    @ViewInject(R.id.fh2)
    TextView mfh2;


    @ViewInject(R.id.fh3)
    TextView mfh3;


    @ViewInject(R.id.gf_line)
    LinearLayout mgf_line;


    @ViewInject(R.id.swml_num)
    TextView swml_num;

    @ViewInject(R.id.ml_num)
    TextView ml_num;

    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;


    @ViewInject(R.id.total_weight)
    TextView total_weight;
    @ViewInject(R.id.pro_z)
    TextView pro_z;


    @ViewInject(R.id.total_weight2)
    TextView total_weight2;

    @ViewInject(R.id.zf_line)
    TextView mzf_line;


    @ViewInject(R.id.m_line)
    LinearLayout mm_line;


    @ViewInject(R.id.swvalum_line)
    LinearLayout mswvalum_line;

    @ViewInject(R.id.swfh1)
    TextView mswfh1;


    @ViewInject(R.id.jn_line)
    LinearLayout jn_line;
    @ViewInject(R.id.jn_line3)
    LinearLayout jn_line3;

    @ViewInject(R.id.obe_line3)
    TextView mobe_line3;


    @ViewInject(R.id.cost)
    TextView mcost;


    @ViewInject(R.id.pre_line)
    RelativeLayout mpre_line;


    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;

    @ViewInject(R.id.manufacturers)
    TextView manufacturers;
    @ViewInject(R.id.manufacturers2)
    BrandTextView manufacturers2;
    @ViewInject(R.id.obe_text)
    TextView obe_text;
    @ViewInject(R.id.introduce)
    TextView introduce;

    @ViewInject(R.id.pro_type)
    LinearLayout pro_type;

    @ViewInject(R.id.addcon)
    TextView maddcon;
    @ViewInject(R.id.addcon2)
    TextView maddcon2;

    @ViewInject(R.id.ori_price)
    TextView mori_price;

    @ViewInject(R.id.num_price)
    TextView num_price;


    /**
     * Written into the stored user info after a successful submit: 0 when IsVib is false,
     * otherwise 1.
     */
    private int ishiden = 1;


    /**
     * Set to 1 once a sub-prescription has been copied from rpInfo.
     */
    private int docby = 0;


    /**
     * Sent as the draft's template name; nothing in this screen assigns it, so it stays an empty
     * string.
     */
    String mclass_template = "";

    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;


    boolean isSave = false;


    private RpDraftDao rpDraftDao;
    private boolean is_legal;

    private String pre_time;

    /**
     * Defaults that initActivity overwrites from rpInfo when an "rpinfo" extra is present; setRp
     * sends whatever value they hold.
     */
    private String preMethod = "内服";

    private String spec = "袋装(10-15ml)";

    private String spec2 = "袋装";

    private String powderMethod = "冲服";

    private int drug = 0;

    /**
     * The single sub-prescription shown and submitted; initActivity takes the first entry of
     * rpInfo's list, or builds a blank one when there is none.
     */
    RpInfo.SubRpsBean rps;


    @ViewInject(R.id.editText)
    EditText bianzheng;

    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;


    @ViewInject(R.id.spe_line)
    LinearLayout mspe_line;

    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;

    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.remark_text)
    TextView remark_text;

    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    @ViewInject(R.id.obe_line2)
    LinearLayout obe_line2;


    @ViewInject(R.id.tv_spec_9)
    private TextView tv_spec_9;
    @ViewInject(R.id.tv_spec_6)
    private TextView tv_spec_6;
    @ViewInject(R.id.tv_spec_3)
    private TextView tv_spec_3;

    @ViewInject(R.id.rlv_obe)
    RecyclerView rlv_obe;

    @ViewInject(R.id.activity_dianzi)
    View root;



    @ViewInject(R.id.tv_take_hint)
    TextView tv_take_hint;

    @ViewInject(R.id.tv_klj_hint)
    TextView tv_klj_hint;

    @ViewInject(R.id.ll_select_spec)
    private LinearLayout ll_select_spec;

    @ViewInject(R.id.tv_process_tip)
    TextView tv_process_tip;

    @ViewInject(R.id.rl_give_num)
    private RelativeLayout rl_give_num;
    @ViewInject(R.id.tv_give_num)
    private TextView tv_give_num;

    @ViewInject(R.id.tv_hint_update)
    TextView tv_hint_update;

    @ViewInject(R.id.tv_cb_hint)
    TextView tv_cb_hint;

    @ViewInject(R.id.im_take_photo)
    ImageView imTakePhoto;

    @ViewInject(R.id.rlv_photo)
    RecyclerView rlvPhoto;

    @ViewInject(R.id.ll_pack)
    LinearLayout llPack;
    @ViewInject(R.id.ll_spec)
    LinearLayout llSpec;
    @ViewInject(R.id.ll_spec_v616)
    LinearLayout llSpecV616;
    @ViewInject(R.id.ll_take_method)
    LinearLayout llTakeMethod;
    @ViewInject(R.id.tv_pack)
    TextView tvPack;
    @ViewInject(R.id.tv_spec_name)
    TextView tvSpecName;
    @ViewInject(R.id.tv_spec_v616)
    TextView tvSpecV616;
    @ViewInject(R.id.tv_take_method)
    TextView tvTakeMethod;

    @ViewInject(R.id.ll_look_consultation)
    LinearLayout ll_look_consultation;

    @ViewInject(R.id.ll_powder)
    LinearLayout ll_powder;

    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;

    @ViewInject(R.id.rl_gift_goods)
    RelativeLayout rl_gift_goods;
    @ViewInject(R.id.tv_gift_goods_name)
    TextView tv_gift_goods_name;

    @ViewInject(R.id.tv_agreed_name)
    TextView tv_agreed_name;

    @ViewInject(R.id.tv_buy_limit)
    private TextView tv_buy_limit;

    @ViewInject(R.id.tv_ed_rp)
    TextView tv_ed_rp;

    @ViewInject(R.id.tv_plan_on)
    TextView tv_plan_on;

    @ViewInject(R.id.tv_powder_cb)
    TextView tv_powder_cb;
    @ViewInject(R.id.tv_powder_cf)
    TextView tv_powder_cf;

    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;

    @ViewInject(R.id.tv_rp_replace)
    TextView tv_rp_replace;

    @ViewInject(R.id.tv_ssd_hint)
    private TextView tv_ssd_hint;





    /**
     * Creates the presenter bound to this view; its results arrive through the CrareRpView
     * callbacks implemented below.
     */
    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_system_agreed_rp_dianzi;
    }

    /**
     * Builds the screen in a fixed order. The adapters are created first because processObe and
     * initMedicalListImages, reached while the extras are read, write into them. The extras and
     * rpInfo are copied into fields and views. rps is given a default when nothing was copied, and
     * the list views and listeners are attached. Finally setSpecV616, initOSS and initLastData
     * run, and initLastData needs rps to be set.
     */
    @Override
    public void initActivity() {
        UserInfoEntity userInfo = App.getInstance().getUserInfo(getApplicationContext());
        auto_convert = userInfo.getAuto_conver();
        initIngredientsAdapter();
        initMedicalAdapter();
        initPatientListener();

        // Doctor assistants send the prescription to a doctor for review, so the confirm button
        // text depends on the role.
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            comitpre.setText("发送至医生审核");
        } else {
            comitpre.setText("确认签名并发送");
        }

        if (userInfo != null) {
            uid = userInfo.getUid();
        }

        // Account entity used later for the default follow and visit days and for the sales
        // company fee rules in setRp.
        this.entity = App.getInstance().getUserInfo(this);
        sqlservice = new PatientSqliteService(this);
        mfh.setText("&");

        mfh1.setText("&");
        mfh2.setText("&");
        mfh3.setText("&");
        mswfh1.setText("&");


        // Reads the launch extras; int extras default to 0, and paitentid and docbyuser are null
        // when absent.
        intent = getIntent();
        if (intent != null) {
            form = intent.getIntExtra("from", 0);
            home = intent.getIntExtra("home", 0);
            home2 = intent.getIntExtra("home2", 0);
            huanzheId = intent.getIntExtra("huanzheId", 0);
            patientUid = intent.getIntExtra("huanoid", 0);
            paitentid = intent.getStringExtra("paitentid");
            patientEntity = (IncrPatient) getIntent().getSerializableExtra("huanzhe");

            msgid = intent.getIntExtra("crid", 0);
            docbyuser = intent.getStringExtra("fromUlist");
            chat = intent.getIntExtra("chat", 0);
            creamId = intent.getIntExtra("creamId", 0);
            isAsstSub = intent.getBooleanExtra("isAsstSub", false);

            // Copies the patient into the form. An age of 0 is shown as empty: setAgeMoonAge("",
            // "0") parses both values to 0, keeps the month row visible because 0 < 3, and leaves
            // both fields blank.
            if (patientEntity != null && !patientEntity.equals("")) {
                patientUid = patientEntity.getPatient_uid();
                pid2 = patientEntity.getPid2();
                pid = patientEntity.getPid();
                int age = patientEntity.getAge() == 0 ? -1 : patientEntity.getAge();
                setAgeMoonAge(age == -1 ? "" : "" + age, "" + patientEntity.getMoonsAge());
                // Maps the gender code to its label and to pgen: 2 gives 女, 1 gives 男, anything
                // else gives an empty label and 0.
                if (patientEntity.getGender() == 2) {
                    generder.setText("女");
                    pgen = 2;
                } else if (patientEntity.getGender() == 1) {
                    generder.setText("男");
                    pgen = 1;
                } else {
                    generder.setText("");
                    pgen = 0;
                }

                ptel = patientEntity.getMobile();

                parient_tel.setText(ptel);

                protypeid = patientEntity.getProctype_id();
                pharmacy_id = patientEntity.getProvider_id();

                if (!MyStringUtils.isEmptyString(patientEntity.getName())) {
                    parent_name.setText(patientEntity.getName());
                } else {
                    parent_name.setText("");
                }


            }

            rpInfo = (RpInfo) intent.getSerializableExtra("rpinfo");
            if (rpInfo != null) {
                note_et.setText(rpInfo.getNote());
                remark_text.setText(rpInfo.getPhy_remarks());


                // Medication timing and avoidances are shown joined in mado_text; the take method
                // and powder tips are kept only for the draft.
                pre_time = rpInfo.getMedication_methods();
                preMethod = rpInfo.getTake_medicine_methods();
                powderMethod = rpInfo.getTake_medicine_methods_tips();
                preabo = rpInfo.getAvoid_certain();

                setPreado(pre_time, preabo);

                bianzheng.setText(rpInfo.getSymptom());
                zbiangzheng.setText(rpInfo.getDisease_name());

                pre_ptid = rpInfo.getId();

                is_wx = rpInfo.getIs_wx();

                order_uid = rpInfo.getOrder_uid();

                // A free Q&A count above 0 shows as "<n>次", otherwise as 不赠送, and the same count
                // is sent as freeQaNum.
                giveQaNum = rpInfo.getFreeQaNum();
                if (giveQaNum > 0) {
                    tv_give_num.setText(giveQaNum + "次");
                } else {
                    tv_give_num.setText("不赠送");
                }
                // Replaces the default 3 and 7 days; initLastData compares the result with the
                // account defaults to choose the label.
                follow = rpInfo.getFollow_day();
                visit = rpInfo.getVisit_day();
                agreementRpId = rpInfo.getAgreemtId();
                if (rpInfo.getGift_info() != null) {
                    giftId = rpInfo.getGift_info().getGift_id();
                    giftName = rpInfo.getGift_info().getGift_name();
                }
                // The buy limits arrive as a JSON list and are joined with ";", so options A and B
                // display as "A;B"; an empty or unparsable list shows nothing.
                List<BuyLimitOption> list = JSONUtils.fromJson(rpInfo.getBuy_limits(), new TypeToken<List<BuyLimitOption>>() {
                });
                if (list != null && list.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        BuyLimitOption buyLimitOption = list.get(i);
                        if (i == list.size() - 1) {
                            sb.append(buyLimitOption.getOption());
                        } else {
                            sb.append(buyLimitOption.getOption());
                            sb.append(";");
                        }
                    }
                    tv_buy_limit.setText(sb.toString());
                } else {
                    tv_buy_limit.setText("");
                }


            }
            ptid = intent.getIntExtra("Ptid", 0);
            Mlog.i("ptid====" + ptid);
            // Fees and the sub-prescription are copied only when the fromUlist extra is exactly
            // "fromUlist".
            if (!MyStringUtils.isEmptyString(docbyuser)) {
                if (docbyuser.equals("fromUlist")) {
                    if (isAsstSub) initMedicalListImages(reportImgs = rpInfo.getReportImgs());

                    // The drug service fee is shown in three views and parsed into tPrice, which
                    // needs integer text such as "5".
                    String drug_ser = rpInfo.getDrug_service_fee() + "";
                    drug = rpInfo.getDoctor_percent();
                    if (!MyStringUtils.isEmptyString(drug_ser)) {
                        mdrug.setVisibility(View.VISIBLE);

                        drug_title_tx.setText(drug_ser + "");
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);
                        mservie_fee.setText(drug_ser + "元");
                        tPrice = Integer.parseInt(drug_ser);
                    }

                    // The hidden fee wins over the visible fee. For example, hidden 10 and visible
                    // 20 give pzhenfei "10" with isadd true. When neither is above zero, pzhenfei
                    // keeps "0" and settingConFee shows no fee.
                    String zhengf_hiden = rpInfo.getConsultation_fee_hidden() + "";
                    if (rpInfo.getConsultation_fee_hidden() != null && rpInfo.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                        pzhenfei = zhengf_hiden;
                        isadd = true;
                    } else if (rpInfo.getConsultation_fee() != null && rpInfo.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                        pzhenfei = rpInfo.getConsultation_fee() + "";
                        isadd = false;
                    }

                    settingConFee(pzhenfei);
                    if (!MyStringUtils.isEmptyString(docbyuser)) {
                        // From here list refers to rpInfo's own sub-prescription list, and only
                        // its first entry becomes rps.
                        list = rpInfo.getSub_rps();
                        if (list.size() > 0) {

                            rps = list.get(0);
                            pharmacy = rps.getProvider_name();
                            protypeid = rps.getProctype_id();
                            pharmacy_id = rps.getProvider_id();
                            processObe(rps.getProc_tips());
                            mechine = rps.getProctype_name();
                            List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();
                            // Collects each drug's dic_id into a JSON array kept in preList.
                            List<Integer> list = new ArrayList<>();
                            for (int i = 0; i < drugs.size(); i++) {
                                int dic_id = drugs.get(i).getDic_id();
                                list.add(dic_id);
                            }
                            docby = 1;
                            preList = JSONUtils.arrToJson(list);


                            tv_agreed_name.setText(rps.getName());

                            // A sub-prescription count of 0 is shown as 1 in the count field.
                            et_rp_num.setText(rps.getNum() == 0 ? "1" : rps.getNum() + "");

                        }


                    }
                }
            }

            // The phone field is hidden unless home2 is 2 or 4, matching the validation in
            // onClick, which skips the phone check in the same cases.
            if (isWxPre()) {
                parient_tel.setVisibility(View.GONE);
            }

        }

        // Without a copied sub-prescription, a blank one with no drugs, num 7, iscal 0 and volume
        // 200 is created, so later code can read rps and its drug list.
        if (rps == null) {
            rps = new RpInfo.SubRpsBean();
            List<RpInfo.SubRpsBean.DrugsBean> list = new ArrayList<RpInfo.SubRpsBean.DrugsBean>();
            rps.setDrugs(list);
            rps.setNum(7);
            rps.setIscal(0);
            rps.setVolume(200);
        }


        List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();
        // Vertical scrolling is disabled on the grid so the outer ScrollView handles all scrolling
        // of the drug list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        chufang_lv.setLayoutManager(gridLayoutManager);
        adapter = new ChufangItemAdapter(this, 6, drugs, isqueryKl, pharmacy, auto_convert);
        chufang_lv.setAdapter(adapter);


        conflictsAdapter = new ConflictsAdapter(this, conlist);
        mconlistView.setAdapter(conflictsAdapter);

        poisonsAdapter = new PoisonsAdapter(this, polist);
        mpolistview.setAdapter(poisonsAdapter);

        // Gaining focus with text already present asks the presenter for symptom suggestions;
        // rpSymptomsList then shows them under this field.
        bianzheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!MyStringUtils.isEmptyString(bianzheng.getText().toString())) {
                        presenter.rpSymptoms(uid, bianzheng.getText().toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });

        bianzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only queries while the field has focus; the suggestion popup clears focus before
                // it sets the chosen text, so picking an item does not start a new query.
                if (bianzheng.hasFocus()) {
                    if (!MyStringUtils.isEmptyString(s.toString())) {
                        presenter.rpSymptoms(uid, s.toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });

        // Same focus and text pattern as the symptom field, but asking for disease names;
        // getDiseaseNameList shows the results under this field.
        zbiangzheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!MyStringUtils.isEmptyString(zbiangzheng.getText().toString())) {
                        presenter.getDiseaseNameList(uid, zbiangzheng.getText().toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });
        zbiangzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (zbiangzheng.hasFocus()) {
                    if (!MyStringUtils.isEmptyString(s.toString())) {
                        presenter.getDiseaseNameList(uid, s.toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });


        // Any touch on the scroll view drops focus and hides the keyboard; returning false lets
        // the scroll still happen.
        myscroview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFoorcus();
                return false;
            }
        });

        // Keeps the count field between 1 and 99. Empty text becomes "1", "150" becomes "99" with
        // a tip, and "0" becomes "1" with a tip. calculateTotal runs only on the non-empty path,
        // and the cursor is moved to the end afterwards.
        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String item, String value) {
                Mlog.e("AutoSearchUtil==========" + value);
                if (MyStringUtils.isEmptyString(value.toString())) {
                    et_rp_num.setText("1");
                } else {
                    int num = Integer.parseInt(value);
                    if (num > 99) {
                        Tip.tipshort(SystemAgreedRpDianziActivity.this, "最大剂量为99");
                        et_rp_num.setText("99");
                    } else {
                        if (num <= 0) {
                            Tip.tipshort(SystemAgreedRpDianziActivity.this, "最小剂量为1");
                            et_rp_num.setText("1");
                        }
                    }
                    calculateTotal();

                }
                et_rp_num.setSelection(et_rp_num.getText().length());
            }
        }, 20L, et_rp_num);
        // Case image grid with a limit of 6; the item decoration is added only once, so a repeated
        // setup does not stack spacing.
        photoGridAdapter = new LimitPhotoGridAdapter(this, 6);
        rlv_case.setLayoutManager(new GridLayoutManager(this, 4));
        if (rlv_case.getItemDecorationCount() == 0) {
            rlv_case.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        rlv_case.setAdapter(photoGridAdapter);
        photoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(SystemAgreedRpDianziActivity.this, selectedImgs, position);
            }
        });

        // Runs after rps has been guaranteed non-null above.
        setSpecV616();

        // OSS must exist before any photo upload, and initLastData needs rps and the adapters
        // built above.
        initOSS();
        initLastData();

        cratemap.clear();
        // The from parameter is "gel2022.addrp" only when a creamId extra was passed, and empty
        // otherwise.
        cratemap.put("from", creamId != 0 ? "gel2022.addrp" : "");
        MobclickAgent.onEvent(this, "v616_rp_create", cratemap);
    }



    /**
     * Attaches validation listeners to the phone, age and month-age fields; none of them block
     * input, they only show tips or reset values.
     */
    private void initPatientListener() {

        parient_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHasFocus = hasFocus;
                // On losing focus, non-empty phone text whose length is not 11 gets a tip but
                // stays as typed.
                if (!hasFocus) {
                    // 此处为失去焦点时的处理内容
                    if (!MyStringUtils.isEmptyString(parient_tel.getText().toString()) && parient_tel.getText().toString().length() != 11) {
                        Tip.tipshort(SystemAgreedRpDianziActivity.this, "请输入正确的手机号!", false);
                    }
                }
            }
        });


        patage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse leaves age at 0, which shows the month row.
                String str = patage.getText().toString();
                int age = 0;
                try {
                    age = Integer.parseInt(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A three-digit age over 120 is reset to 120 through setAgeMoonAge; "130" becomes
                // "120", and setting the text runs this watcher again with a valid value.
                if (!MyStringUtils.isEmptyString(str) && str.length() > 2 && Integer.parseInt(str) > 120) {
                    Tip.tipshort(SystemAgreedRpDianziActivity.this, "请输入正确的年龄!", false);
                    setAgeMoonAge("120", et_moon_age.getText().toString());
                }
                if (age < 3) {
                    ll_moon_age.setVisibility(View.VISIBLE);
                } else {
                    ll_moon_age.setVisibility(View.GONE);
                }

                String moonsAge = et_moon_age.getText().toString().trim();

                // The child hint shows for an age under 7 when either the age or the month text is
                // filled; with both empty it hides.
                if (!MyStringUtils.isEmptyString(patage.getText().toString()) && age < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else if (!MyStringUtils.isEmptyString(moonsAge) && age < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else {
                    tv_age_hint.setVisibility(View.GONE);
                }
            }
        });

        et_moon_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A two-digit month age above 11 is reset to "11"; "15" becomes "11" while the
                // year field keeps its text.
                if (!MyStringUtils.isEmptyString(et_moon_age.getText().toString()) && et_moon_age.getText().toString().length() > 1 && Integer.parseInt(et_moon_age.getText().toString()) > 11) {
                    Tip.tipshort(SystemAgreedRpDianziActivity.this, "请输入正确的月龄!", false);
                    setAgeMoonAge(patage.getText().toString(), "11");
                }
                int age = CommonUtil.convertInt(patage.getText().toString());

                String moonsAge = et_moon_age.getText().toString().trim();
                if (!MyStringUtils.isEmptyString(patage.getText().toString()) && age < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else if (!MyStringUtils.isEmptyString(moonsAge) && age < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else {
                    tv_age_hint.setVisibility(View.GONE);
                }
            }
        });

    }



    /**
     * Fills the spec card from rps.getSpec616(). This expects rps and rpInfo to be non-null; a
     * missing spec object hides the spec rows. Any missing unit prints as "?".
     */
    private void setSpecV616(){
        llSpecV616.setVisibility(View.VISIBLE);
        RpInfo.Spec616Bean spec616 = rps.getSpec616();

        // The take-method row is read from rpInfo, not from the preMethod field, so it shows the
        // source prescription's method.
        String takeMethod = rpInfo.getTake_medicine_methods();

        if (!MyStringUtils.isEmptyString(takeMethod)) {
            llTakeMethod.setVisibility(View.VISIBLE);
            tvTakeMethod.setText(takeMethod);
        } else {
            llTakeMethod.setVisibility(View.GONE);
        }

        // Without spec data both spec rows and the summary are cleared, and the method stops
        // there.
        if (spec616 == null) {
            llSpec.setVisibility(View.GONE);
            llPack.setVisibility(View.GONE);
            tvSpecV616.setText("");
            return;
        }

        // A spec or pack row is shown only when its id is neither null nor zero; a missing name
        // displays as 无.
        if (!CommonUtil.isNullOrZero(spec616.getSpecId())) {
            llSpec.setVisibility(View.VISIBLE);
            tvSpecName.setText(!MyStringUtils.isEmptyString(spec616.getSpecName())?spec616.getSpecName():"无");
        } else {
            llSpec.setVisibility(View.GONE);
        }


        if (!CommonUtil.isNullOrZero(spec616.getPackId())) {
            llPack.setVisibility(View.VISIBLE);
            tvPack.setText(!MyStringUtils.isEmptyString(spec616.getPackName())?spec616.getPackName():"无");
        } else {
            llPack.setVisibility(View.GONE);
        }

        // First summary line: dose packs, then pack size. For example, packQtyADose 2, packUnit 袋,
        // packSpecVal 15 and packSpecUnit ml give "每剂2袋 , 每袋15ml".
        StringBuffer sb = new StringBuffer();
        boolean hasData = false;

        if (spec616.getPackQtyADose() != null) {
            sb.append("每剂");
            sb.append(spec616.getPackQtyADose());
            sb.append(!MyStringUtils.isEmptyString(spec616.getPackUnit())? spec616.getPackUnit() : "?");
            hasData = true;
        }
        if (spec616.getPackSpecVal() != null) {
            if (hasData) {
                sb.append(" , ");
            }
            sb.append("每");
            sb.append(!MyStringUtils.isEmptyString(spec616.getPackUnit())? spec616.getPackUnit() : "?");
            sb.append(spec616.getPackSpecVal());
            sb.append(!MyStringUtils.isEmptyString(spec616.getPackSpecUnit())?spec616.getPackSpecUnit():"?");
            hasData = true;
        }
        // A line break follows only when the first line has content, so an empty first line leaves
        // no blank line.
        if (hasData) {
            sb.append("\n");
        }

        // Second summary line. For example, takeDoseADay 1, takeTimesADay 2, takeQtyATimes 1 and
        // takeUnit 袋 give "每日1剂 , 每日2次 , 每次1袋"; each part is skipped when its value is null.
        hasData = false;
        if (spec616.getTakeDoseADay() != null) {
            sb.append("每日");
            sb.append(spec616.getTakeDoseADay());
            sb.append("剂");
            hasData = true;
        }
        if (spec616.getTakeTimesADay() != null) {
            if (hasData) {
                sb.append(" , ");
            }
            sb.append("每日");
            sb.append(spec616.getTakeTimesADay());
            sb.append("次");
            hasData = true;
        }

        if (spec616.getTakeQtyATimes() != null) {
            if (hasData) {
                sb.append(" , ");
            }
            sb.append("每次");
            sb.append(spec616.getTakeQtyATimes());
            sb.append(!MyStringUtils.isEmptyString(spec616.getTakeUnit())?spec616.getTakeUnit():"?");
        }

        tvSpecV616.setText(sb.toString());

    }


    /**
     * Resolves the patient from local storage, sets the labels that depend on it, renders the
     * drugs and totals, and then asks for the patient's medical images; that answer chains into
     * the consultation lookup.
     */
    private void initLastData() {
        // The local record replaces the patient from the intent; the lookup by pid is tried first,
        // then by patientUid and pid2.
        patientEntity = sqlservice.queryInfoByPatient(pid);
        if (patientEntity == null) {
            patientEntity = sqlservice.queryIdByPatient(patientUid, pid2);
        }


        if (patientEntity != null) {
            // The update hint shows only when the stored patient has is_bind_wx equal to 1.
            if (patientEntity.getIs_bind_wx() == 1) {
                tv_hint_update.setVisibility(View.VISIBLE);
            } else {
                tv_hint_update.setVisibility(View.GONE);
            }
        } else {
            tv_hint_update.setVisibility(View.GONE);
        }


        // The label reads 已设置 when follow or visit differs from the account's defaults, and 系统默认
        // otherwise, including when entity is null.
        if (entity != null && (follow != entity.getFollow_day() || visit != entity.getVisit_day())) {
            introduce.setText("已设置");
        } else {
            introduce.setText("系统默认");
        }
        setItme(rps);
        setPrice(rps, isqueryKl);
        calculateTotal();

        // Its success and failure callbacks both lead to getLatestInProcess, which decides whether
        // the consultation row is shown.
        presenter.getPatientMedicalList(patientUid, pid2);
    }

    /**
     * Joins timing and avoidances with ";" when both are present, and otherwise shows whichever is
     * present; when both are empty, abo_disease is shown as given.
     */
    private void setPreado(String pre_time, String abo_disease) {
        if (!MyStringUtils.isEmptyString(pre_time) && !MyStringUtils.isEmptyString(abo_disease)) {
            mado_text.setText(pre_time + ";" + abo_disease);
        } else {
            if (!MyStringUtils.isEmptyString(pre_time)) {
                mado_text.setText(pre_time);
            } else {
                mado_text.setText(abo_disease);
            }
        }
    }


    /**
     * 开方
     */
    @Event(value = {
            R.id.activity_dianzi, R.id.back, R.id.qd_btn,
            R.id.ll_look_consultation, R.id.im_minus, R.id.im_add, R.id.im_delete, R.id.im_take_photo, R.id.tv_look_case,
            R.id.visit_follow_ll,
            R.id.go_update_protype, R.id.generder, R.id.select_sex, R.id.tv_hint_update, R.id.tv_ssd_hint
    })
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_dianzi:
                KeyboardUtils.hideKeyboard(this, root);
                break;
            case R.id.back:
                isDestroy = 1;
                clearFoorcus();
                finish();
                break;
            case R.id.generder:
            case R.id.select_sex:
                selectSex();
                break;
            case R.id.go_update_protype:
                // Scrolls to the top and shakes mm_line to draw the eye to it.
                myscroview.fullScroll(ScrollView.FOCUS_UP);

                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                mm_line.startAnimation(shake);
                break;
            case R.id.im_add:
                // Empty count text counts as 1, so pressing plus shows 2; the result is not capped
                // here.
                String faceNum2 = et_rp_num.getText().toString();
                int num2 = 1;
                if (!MyStringUtils.isEmptyString(faceNum2)) {
                    num2 = Integer.parseInt(faceNum2);
                }
                num2 = num2 + 1;
                et_rp_num.setText(num2 + "");
                calculateTotal();
                break;
            case R.id.im_minus:
                // Pressing minus at 1 shows 0; calculateTotal prices any count below 1 as 1.
                String faceNum3 = et_rp_num.getText().toString();
                int num3 = 1;
                if (!MyStringUtils.isEmptyString(faceNum3)) {
                    num3 = Integer.parseInt(faceNum3);
                }
                num3 = num3 - 1;
                et_rp_num.setText(num3 + "");
                calculateTotal();
                break;
            case R.id.im_take_photo:
                showTakePhotoDialog();
                break;
            case R.id.ll_look_consultation:
                // chatGetOne is set by getLatestInProcess, and this row is visible only when that
                // consultation has state 1 and form_state 1. Consult type 2 opens the video detail
                // screen with the patient object; other types open the regular detail screen.
                if (chatGetOne.getConsult_type() != 2) {
                    Intent intent = new Intent(this, ConsultationDetailActivity.class);
                    intent.putExtra("patient_id", patientUid);
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("crid", crid);
                    intent.putExtra("form_id", chatGetOne.getDef_form3_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, VideoConsultDetailActivity.class);
                    intent.putExtra("patient_id", patientUid);
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("patient", patientEntity);
                    intent.putExtra("crid", crid);
                    intent.putExtra("form_id", chatGetOne.getDef_form3_id());
                    startActivity(intent);
                }
                break;
            case R.id.qd_btn:
                clearFoorcus();
                // Fields are checked in order: phone (skipped when isWxPre is true), name, gender,
                // age or month age above 0, then disease name. The first failure scrolls to the
                // top, shows a tip and moves focus there; comitPre runs only when all pass.
                if (isWxPre() || !MyStringUtils.isEmptyString(parient_tel.getText().toString().trim())) {
                    if (!MyStringUtils.isEmptyString(parent_name.getText().toString().trim())) {

                        if (!MyStringUtils.isEmptyString(generder.getText().toString().trim())) {

                            int age = CommonUtil.convertInt(patage.getText().toString().trim());
                            int moonAge = CommonUtil.convertInt(et_moon_age.getText().toString().trim());
                            // Either a year or a month age is enough, so age 0 with month 5
                            // passes.
                            if (age > 0 || moonAge > 0) {

                                if (!MyStringUtils.isEmptyString(zbiangzheng.getText().toString().trim())) {

                                    comitPre();
                                } else {
                                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                                    Tip.tipshort(this, "请输入病症名称！", false);
                                    zbiangzheng.requestFocus();
                                }
                            } else {
                                myscroview.fullScroll(ScrollView.FOCUS_UP);
                                Tip.tipshort(this, "请填写患者年龄！", false);
                                patage.requestFocus();
                                patage.setFocusable(true);
                            }
                        } else {
                            myscroview.fullScroll(ScrollView.FOCUS_UP);
                            Tip.tipshort(this, "请选择患者性别！", false);
                            selectSex();
                        }
                    } else {
                        myscroview.fullScroll(ScrollView.FOCUS_UP);
                        Tip.tipshort(this, "请输入患者姓名！", false);
                        parent_name.setFocusable(true);

                        parent_name.requestFocus();
                    }

                } else {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入手机号", false);
                    parient_tel.setFocusable(true);

                    parient_tel.requestFocus();
                }

                break;
            case R.id.tv_hint_update:
                presenter.notifyUploadMedicalRecord(uid, patientUid, pid2);
                break;
            case R.id.tv_look_case:
                Intent intent = new Intent(this, AllTheCasesImageActivity.class);
                intent.putExtra("patientUid", patientUid);
                intent.putExtra("pid2", pid2);
                startActivity(intent);
                break;
            case R.id.tv_ssd_hint:
                startActivity(new Intent(this, WaterPillDetailActivity.class));
                break;
            case R.id.visit_follow_ll://复诊随访

                Intent intent2 = new Intent(this, SelectFollowAndVisitActivity.class);
                intent2.putExtra("follow", follow);
                intent2.putExtra("visit", visit);
                startActivityForResult(intent2, FOLLOWANDVISIT);


                break;
        }
    }

    /**
     * 是否是小程序开方
     */
    private Boolean isWxPre() {
        return !(home2 == 2 || home2 == 4);
    }


    /**
     * Builds the draft with setRp, then for copy mode (home2 5) may also mark it as is_wx before
     * sending; other modes reset isShare and send as built.
     */
    private void comitPre() {

        setRp();
        if (home2 == 5) {

            // Nothing is changed when is_wx is 0 with any loaded patient (the two mobile tests
            // together accept any mobile), or when is_wx is 1 with a patient uid above 0 and an
            // order_uid that differs from uid.
            if ((is_wx == 0 && patientEntity != null && MyStringUtils.isEmptyString(patientEntity.getMobile()))
                    ||
                    (is_wx == 0 && patientEntity != null && (!MyStringUtils.isEmptyString(patientEntity.getMobile())))
                    ||
                    (is_wx == 1 && patientEntity != null && patientEntity.getPatient_uid() > 0 && (order_uid != uid))) {

            } else {
                // Otherwise is_wx 1 is kept in the draft when the loaded patient has uid 0 or
                // order_uid equals uid, or else when the phone field is empty.
                if (is_wx == 1 && (patientEntity != null && patientEntity.getPatient_uid() == 0 || (order_uid == uid))) {
                    rp.setIs_wx(1);
                } else {
                    if (is_wx == 1 && MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
                        rp.setIs_wx(1);
                    }
                }
            }
            sendPre();


        } else {
            isShare = 0;
            sendPre();
        }

    }

    private void sendPre() {
        // The button stays disabled until crateRpSucess or crateRpFaulure enables it again, which
        // blocks double submission.
        comitpre.setClickable(false);
        // Works on a clone so the image conversion below does not change rp, whose is_wx is read
        // again in goRpInfoDetail.
        RpDraft draft = SerializeUtil.clone(rp);
        List<String> reportImgs = draft.getReportImgs();
        if (reportImgs != null && !reportImgs.isEmpty()) {
            List<String> fileNames = new ArrayList<>();
            // Each report image entry is reduced to what fetchFileName returns before upload; an
            // empty or null list is sent as it is.
            for (String url : reportImgs) {
                fileNames.add(StringExtKt.fetchFileName(url));
            }
            draft.setReportImgs(fileNames);
        }

        String json = new Gson().toJson(draft);
        Mlog.e("json222===========>" + json);
        cratemap.clear();
        cratemap.put("from", creamId != 0 ? "gel2022.addrp" : "");
        cratemap.put("proctype_id", protypeid + "");
        cratemap.put("provider_id", pharmacy_id + "");
        MobclickAgent.onEvent(this, "v616_rp_create_submit", cratemap);
        // The result comes back through crateRpSucess or crateRpFaulure.
        presenter.crateSystemAgreedRp(json);

    }

    /**
     * Builds a fee request with the same fee rules as setRp (the entered fee goes to the hidden or
     * the visible field depending on isadd) plus the current rps, and sends it to the presenter as
     * JSON.
     */
    private void consultationFee() {
        carateRpInfo = new CarateRpInfo();

        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString())
                    ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);


        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString())
                    ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);


        }
        // Empty drug service fee text counts as 0; other text is parsed as an integer.
        carateRpInfo.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        carateRpInfo.setPresent(drug);
        list.clear();
        list.add(rps);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);

        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json=====" + json);
        presenter.consultationFeeDetai(json);
    }

    /**
     * Creates a new RpDraft from the current form each time, so nothing except draft_id carries
     * over from an earlier submit. The draft takes its patient, fee, entry-mode and image fields
     * from the screen state. comitPre may later adjust is_wx.
     */
    private void setRp() {
        RpDraft rpDraft = this.rp;
        long draftId = rpDraft != null ? rpDraft.getDraft_id() : 0;
        rp = new RpDraft();
        rp.setId(ptid);
        rp.setCrid(msgid);

        rp.setIsadd(isadd);
        // With isadd the entered fee goes to consultation_fee_hidden and consultation_fee is 0, so
        // "10" gives hidden 10 and visible 0; without isadd it is the reverse; empty text counts
        // as 0.
        if (isadd) {
            rp.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString())
                    ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));


            rp.setConsultation_fee(BigDecimal.ZERO);
        } else {
            rp.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            rp.setConsultation_fee_hidden(BigDecimal.ZERO);


        }

        rp.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));


        rp.setPresent(drug);
        rp.setDoctor_uid(uid);


        rp.setIs_hidden(IsVib);
        rp.setNote(note_et.getText().toString());
        rp.setPhy_remarks(remark_text.getText().toString());
        // Empty age text is sent as 0; a month age is sent only while its row is visible, which
        // happens for ages under 3, and otherwise as 0.
        rp.setPatient_age(patage.getText().toString().equals("") ? 0 : Integer.parseInt(patage.getText().toString()));
        if (ll_moon_age.getVisibility() == View.VISIBLE) {
            rp.setPatientMoonsAge(et_moon_age.getText().toString().equals("") ? 0 : Integer.parseInt(et_moon_age.getText().toString()));
        } else {
            rp.setPatientMoonsAge(0);
        }

        rp.setFreeQaNum(giveQaNum);
        rp.setPatient_gender(pgen);
        rp.setPatient_name(parent_name.getText().toString());
        rp.setSave_template(isSave);
        rp.setSysptom(bianzheng.getText().toString());
        rp.setDisease_name(zbiangzheng.getText().toString());

        rp.setTemplate_name(mclass_template);

        rp.setMedication_methods(pre_time);
        rp.setTake_medicine_methods(preMethod);
        rp.setTake_medicine_methods_tips(powderMethod);
        rp.setAvoid_certain(preabo);
        rp.setSign_for_illegal_drugs2(sign_for_illegal_drugs);
        rp.setSigned_img(signed_img);
        rp.setPid(pid);
        rp.setPid2(pid2);

        // Entry mode decides the source fields. 1 sends a wx prescription with no mobile and
        // patient uid 0; 2 sends by mobile with uid 0; 5 is a copy of pre_ptid; 3 is from
        // contacts; 4 has an empty source. Copy mode leaves is_wx and isSaveType for comitPre and
        // the draft's own defaults.
        if (home2 == 1) {//微信小程序处方

            rp.setIs_wx(1);
            rp.setIsSaveType(1);
            rp.setPatient_mobile("");

            rp.setCreate_from("wx");
            rp.setPatient_uid(0);
        } else if (home2 == 2) {//手机号开方
            rp.setIs_wx(0);
            rp.setIsSaveType(2);

            rp.setCreate_from("mobile");
            rp.setPatient_mobile(parient_tel.getText().toString());
            rp.setPatient_uid(0);
        } else if (home2 == 5) {
            rp.setCreate_from("copy");
            rp.setCopy_from(pre_ptid);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else if (home2 == 3) {
            rp.setCreate_from("contacts");
            rp.setIsSaveType(3);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());

        } else if (home2 == 4) {
            rp.setCreate_from("");
            rp.setIsSaveType(4);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else {
            rp.setIs_wx(0);
            rp.setIsSaveType(2);

            rp.setCreate_from("");
            rp.setPatient_mobile(parient_tel.getText().toString());
        }


        // rps is the only sub-prescription sent.
        list.clear();
        list.add(rps);
        rp.setSub_rps(list);
        rp.setFollowDay(follow);
        rp.setReturnVisitDay(visit);
        rp.setAgreemtId(0);
        rp.setGift_id(giftId);
        rp.setGift_name(giftName);
        //按销售公司设置将诊金、服务费置为0
        if (entity != null && entity.getSales_co_id() > 0) {
            // A sales company without settings zeroes both fees and the present value. With
            // settings, a flag of 0 zeroes only its own fee: the consult flag zeroes both
            // consultation fees, and the service flag zeroes the drug service fee and present.
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee == 0) {
                    rp.setConsultation_fee(BigDecimal.ZERO);
                    rp.setConsultation_fee_hidden(BigDecimal.ZERO);
                }
                if (enableRpServiceFee == 0) {
                    rp.setDrug_service_fee(0);
                    rp.setPresent(0);
                }
            } else {
                rp.setConsultation_fee(BigDecimal.ZERO);
                rp.setConsultation_fee_hidden(BigDecimal.ZERO);

                rp.setDrug_service_fee(0);
                rp.setPresent(0);
            }

        }

        // rpWay copies home2 for modes up to 3. In copy mode it becomes 3 for a known patient uid,
        // or 1 when is_wx is 1, and is not set otherwise; mode 4 does not set it.
        if (home2 <= 3) {
            rp.setRpWay(home2);
        } else if (home2 == 5) {
            if (rp.getPatient_uid() > 0) {
                rp.setRpWay(3);
            } else if (is_wx == 1) {
                rp.setRpWay(1);
            }
        }
        rp.setModifyTime(System.currentTimeMillis());
        rp.setDraft_id(draftId);
        rp.setAgreemt2_id(agreementRpId);
        rp.setAgreemt_num(CommonUtil.convertInt(et_rp_num.getText().toString().trim()));
        // Raw image entries are stored here; sendPre converts them only on its clone.
        rp.setReportImgs(reportImgs);
    }


    /**
     * Offers the two gender choices and updates both the label and pgen; cancelling keeps the
     * previous value.
     */
    private void selectSex() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        generder.setText("男");
                        pgen = 1;
                    }
                }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                generder.setText("女");
                pgen = 2;
            }
        }).show();
    }

    /**
     * Applies the follow and return-visit picker result, falling back to 3 and 7 days when an
     * extra is missing, and recomputes the label with the same rule as initLastData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == FOLLOWANDVISIT) {//复诊随访
            follow = data.getIntExtra("follow", 3);
            visit = data.getIntExtra("visit", 7);
            introduce.setText(entity != null && (follow != entity.getFollow_day() || visit != entity.getVisit_day()) ? "已设置" : "系统默认");
        }
    }

    /**
     * Text of "0", "免费" or empty hides the fee editor and shows 0元. Any other value is displayed,
     * for example "15" shows 15元. The extra fee labels appear only when isadd is true.
     */
    private void settingConFee(String fee) {
        if (!fee.equals("0") && !fee.equals("免费") && !MyStringUtils.isEmptyString(fee)) {

            if (isadd) {
                maddcon.setVisibility(View.VISIBLE);
                maddcon2.setVisibility(View.VISIBLE);

            } else {
                maddcon.setVisibility(View.GONE);
                maddcon2.setVisibility(View.GONE);
            }
            mzf_line.setVisibility(View.VISIBLE);
            zhef_eduitext.setText(fee + "");
            zhef_eduitext.setVisibility(View.VISIBLE);

            bean_count.setText(fee + "元");

            mno_money.setVisibility(View.GONE);


        } else {
            zhef_eduitext.setVisibility(View.GONE);

            maddcon.setVisibility(View.GONE);
            maddcon2.setVisibility(View.GONE);

            mzf_line.setVisibility(View.GONE);
            zhef_eduitext.setText("");
            mno_money.setVisibility(View.VISIBLE);

            bean_count.setText("0元");
        }

    }

    /**
     * Handles the created prescription. It adopts the server's pid2 and patient uid, syncs
     * patients and enables the button again. For an id other than -1 it navigates and stores the
     * hidden preference. Navigation order is: assistant to the message list, then chat mode to a
     * team or one-to-one session, then goRpInfoDetail.
     */
    @Override
    public void crateRpSucess(CreateRp createRp) {
        int id = createRp.getId();

        pid2 = createRp.getPid2();
        patientUid = createRp.getPatientUid();
        DocDataSyncKt.syncPatients("");

        isDestroy = 1;
        lodingdis();
        comitpre.setClickable(true);
        if (id == -1) {

        } else {
            ptid = id;
            if (RoleUtil.INSTANCE.isDoctorAssistant()) {
                goPrescriptionMessage();
            } else if (chat > 0) {
                // A positive pid2 opens the patient's team session; otherwise a one-to-one session
                // is opened with the patient uid.
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(this, patientEntity.getImTid());
                } else {
                    MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patientUid));
                }
                // Ends the consult state, closes this screen and broadcasts the closepage action.
                App.getInstance().exitConsult();
                finish();
                Intent intent = new Intent();
                intent.setAction("closepage");
                sendBroadcast(intent);
            } else {
                // Both branches end in goRpInfoDetail, whatever home2 and isShare hold.
                if (home2 != 1 && isShare <= 0) {
                    goRpInfoDetail();
                } else {
                    goRpInfoDetail();
                }
            }
            // IsVib true is stored as ishidden 1 and reported as 不可见; false is stored as 0 and
            // reported as 可见.
            if (!IsVib) {
                ishiden = 0;
                cratemap.put("is_hidden", "可见");
            } else {
                ishiden = 1;
                cratemap.put("is_hidden", "不可见");
            }
            Mlog.e("ishiden=====>" + ishiden);
            // Reads the user info from App again, updates ishidden and saves it back, then posts
            // REFRESH_USER_INFO on the EventBus.
            UserInfoEntity entity = App.getInstance().getUserInfo(getApplicationContext());
            entity.setIshidden(ishiden);
            App.getInstance().setUserInfo(this, entity);
            MobclickAgent.onEvent(this, "v500_rp_created", cratemap);
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_USER_INFO));
        }

    }

    /**
     * Looks the patient up with the server's patientUid and pid2. A patient with is_bind_wx 1 goes
     * to chat, anyone else to the detail screen for ptid; when no record is found, the detail
     * screen also gets rp's is_wx. In every case the consult state ends, the screen finishes and
     * closepage is broadcast.
     */
    private void goRpInfoDetail() {
        IncrPatient res = sqlservice.queryIdByPatient(patientUid, pid2);
        if (res != null) {
            if (res.getIs_bind_wx() == 1) {
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(this, res.getImTid());
                } else {
                    MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patientUid));
                }
            } else {
                Intent intent = new Intent(this, RpInfoDetailActivity.class);
                intent.putExtra("ptid", ptid);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, RpInfoDetailActivity.class);
            intent.putExtra("ptid", ptid);
            intent.putExtra("isWx", rp.getIs_wx());
            startActivity(intent);
        }
        App.getInstance().exitConsult();
        finish();
        Intent intent = new Intent();
        intent.setAction("closepage");
        sendBroadcast(intent);
    }

    /**
     * Assistant path after creation: opens the message list, then ends the consult, finishes and
     * broadcasts closepage, as the other exits do.
     */
    private void goPrescriptionMessage() {
        Intent intent = new Intent(this, PrescriptionMessageActivity.class);
        startActivity(intent);
        App.getInstance().exitConsult();
        finish();
        Intent intent2 = new Intent();
        intent2.setAction("closepage");
        sendBroadcast(intent2);
    }

    /**
     * Enables the button again and shows the server message so the user can correct the form and
     * resubmit.
     */
    @Override
    public void crateRpFaulure(String ms) {
        lodingdis();
        comitpre.setClickable(true);
        Tip.tipshort(this, ms);

    }

    /**
     * Forwards the sub-prescription price list and the discount to the fee detail screen; the cast
     * to Serializable requires the list object to be serializable for putExtra.
     */
    @Override
    public void caculatePricesu1(CalRpPrice price) {
        Intent intent = new Intent(this, ConsultationFeeDetailActivity.class);
        intent.putExtra("caculatePricesu1", (Serializable) price.getSub_rps());
        intent.putExtra("discount", discount);
        startActivity(intent);
    }

    @Override
    public void caculatePricesuFailure1(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }


    @Override
    public void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> list) {

    }

    @Override
    public void ProcessTypesFalure(String msg) {

    }

    @Override
    public void ProvidersSuccess(List<Providers> Providers) {


    }

    @Override
    public void ProvidersFailure(String msg) {

    }

    @Override
    public void calPriceSuccess(CalRpPrice price) {

    }

    @Override
    public void calPriceFaiure(String msg) {

    }


    /**
     * Disease-name suggestions replace dislist and open the popup under the disease field; an
     * empty or null list closes any open popup.
     */
    @Override
    public void getDiseaseNameList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(zbiangzheng);
        } else {
            dismissPopWindow();
        }
    }

    /**
     * Same handling as the disease list, but anchored under the symptom field.
     */
    @Override
    public void rpSymptomsList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(bianzheng);
        } else {
            dismissPopWindow();
        }
    }

    @Override
    public void userPatientSuccess(UserPatient userPatient) {
        showUserPatient(userPatient);
    }

    /**
     * 获取患者病历列表
     *
     * @param medicalList
     */
    @Override
    public void getPatientMedicalListSuccess(List<String> medicalList) {
        if (reportImgs == null && medicalList != null && !medicalList.isEmpty()) {
            reportImgs = medicalList;
            initMedicalListImages(reportImgs);
        }

        presenter.getLatestInProcess(patientUid + "", pid2, uid);
    }

    /**
     * 获取患者病历列表
     *
     * @param msg
     */
    @Override
    public void getPatientMedicalListFail(String msg) {
        if (patientUid > 0) {
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
        }
    }

    /**
     * Rebuilds the case image list from the patient's medical records and refreshes the grid; a
     * non-null patient also triggers the consultation lookup.
     */
    private void showUserPatient(UserPatient userPatient) {
        selectedImages = new ArrayList<>();
        if (userPatient != null) {

            presenter.getLatestInProcess(patientUid + "", pid2, uid);

        }

        if (userPatient != null && userPatient.getMedicalRecords() != null && !userPatient.getMedicalRecords().isEmpty()) {
            selectedImages.addAll(userPatient.getMedicalRecords());
        }

        initPicsView(selectedImages);
    }

    /**
     * An empty list shows the hint instead of the grid; the link to all cases becomes visible
     * either way.
     */
    public void initPicsView(List<String> selectedImages) {
        if (selectedImages.size() > 0) {
            tv_case_hint.setVisibility(View.GONE);
            rlv_case.setVisibility(View.VISIBLE);
            photoGridAdapter.setData(selectedImages);
        } else {
            tv_case_hint.setVisibility(View.VISIBLE);
            rlv_case.setVisibility(View.GONE);
        }
        tv_look_case.setVisibility(View.VISIBLE);
    }

    @Override
    public void userPatientFail(String msg) {
        tv_look_case.setVisibility(View.GONE);
    }

    private ChatGetOne chatGetOne;
    private int crid;

    /**
     * Stores the consultation for the click handler. The row shows only for state 1 with
     * form_state 1, and crid is updated only in that case.
     */
    @Override
    public void getLatestInProcess(ChatGetOne chatGetOne) {
        this.chatGetOne = chatGetOne;
        if (chatGetOne == null) { //没有会诊
            ll_look_consultation.setVisibility(View.GONE);
        } else {
            if (chatGetOne.getState() == 1 && chatGetOne.getForm_state() == 1) {
                ll_look_consultation.setVisibility(View.VISIBLE);

                crid = chatGetOne.getId();
            } else {
                ll_look_consultation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getLatesInprocessFailure(String msg) {
        ll_look_consultation.setVisibility(View.GONE);
    }

    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {

    }

    @Override
    public void getIsOrNoGiftFail(String error) {

    }

    @Override
    public void getPointDeadlineTimeSuccess(String time) {

    }

    @Override
    public void getPointDeadlineTimeFail(String msg) {

    }

    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo) {

    }

    @Override
    public void getProviderDrugsInfoFailure(String msg) {

    }


    /**
     * Page start is paired with onPageEnd in onPause under the same page name 电子开方.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "v500_rp_form_enter");
        MobclickAgent.onPageStart("电子开方");
        MobclickAgent.onResume(this);
        Mlog.e("=======================onResume" + isform);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("电子开方");
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Dismisses the dialogs and the suggestion popup so no window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }

        if (normalDialog != null) {
            normalDialog.dismiss();
        }
        dismissPopWindow();
    }

    private Handler mHandler = new Handler();

    private void lodingdis() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300L);
    }

    @Override
    public void onBackPressed() {
        isDestroy = 1;
        clearFoorcus();
        super.onBackPressed();
    }

    private AlertDialog normalDialog;

    /**
     * Builds and shows a dialog with styled HTML text about specification and loss; its confirm
     * button only dismisses it.
     */
    public void rudialog() {

        Spanned sp = Html.fromHtml("<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;规格说明</font>" +
                "<br/>" + "<br/>" + "<font color=#646464 size=2>1kg以下60-80目，1kg以上200目</font>" + "<br/>" +
                "<br/>" + "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;损耗说明</font>" +
                "<br/>" + "<br/>" + "<font color=#646464 size=2>1kg以下损耗占处方总重的20%-30%， 1kg以上损耗占处方总重的5%-10%</font>");

        normalDialog = new AlertDialog.Builder(this)
                .setMessage(sp)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (normalDialog != null && normalDialog.isShowing()) {
                                    normalDialog.dismiss();
                                }
                            }
                        })
                .create();
        normalDialog.show();
    }

    /**
     * Suggestion strings shared by both fields; the popup's adapter and click handler read this
     * list, so it must hold the same list that was shown.
     */
    List<String> dislist = new ArrayList<>();
    private PopupWindow mMenuPopWindow;
    private View mMenuView;

    private void showPopWindow(EditText edit) {
        // An open popup is closed first, so the popup and its adapter are always rebuilt for the
        // current list.
        dismissPopWindow();
        if (mMenuPopWindow == null || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            mMenuView = LayoutInflater.from(this).inflate(R.layout.disease_pop, null);
            ListView lv = mMenuView.findViewById(R.id.disease_list);
            // The window is created focusable and then set non-focusable, so the EditText keeps
            // keyboard focus while the list is open.
            mMenuPopWindow = new PopupWindow(mMenuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Focus is cleared before setting the text, so afterTextChanged sees no focus
                    // and does not request suggestions again.
                    edit.clearFocus();

                    edit.setText(dislist.get(position));

                    dismissPopWindow();
                }
            });
            lv.setAdapter(new DiseaseAdapter(dislist, this));
            mMenuPopWindow.setTouchable(true);
            mMenuPopWindow.setOutsideTouchable(true);
            mMenuPopWindow.setFocusable(false);
            // A background drawable is set so that touches outside can dismiss the window.
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();
            } else {
                mMenuPopWindow.showAsDropDown(edit, 0, 5);
            }
        }

    }


    /**
     * 关闭弹框
     */
    public void dismissPopWindow() {
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        }
    }


    /**
     * Granule weight: each drug's dose is divided by its equivalent and rounded up to 2 decimals,
     * so dose 10 with equivalent 3 gives 3.34. Weight adds that value directly when unit_weight is
     * 1, and otherwise multiplies by unit_weight, where null counts as 0. If the summed price is
     * not above zero, or fe is non-zero, the weight is shown as "?".
     */
    private void setklCout(RpInfo.SubRpsBean mlist) {
        if (fe == 0) {
            BigDecimal weight = new BigDecimal(0);
            BigDecimal price = new BigDecimal(0);//初始化价格
            for (int k = 0; k < mlist.getDrugs().size(); k++) {
                if (mlist.getDrugs().get(k).getDose() != null
                        && mlist.getDrugs().get(k).getEquivalent() != null) {
                    BigDecimal kldose = mlist.getDrugs().get(k).getDose().divide(mlist.getDrugs().get(k).getEquivalent(), 2, BigDecimal.ROUND_UP);
                    mlist.getDrugs().get(k).setKldose(kldose);
                } else {
                    mlist.getDrugs().get(k).setKldose(null);
                }

                if (mlist.getDrugs().get(k).getKldose() != null) {
                    BigDecimal unitweight = mlist.getDrugs().get(k).getUnit_weight() == null ? new BigDecimal(0) : mlist.getDrugs().get(k).getUnit_weight();
                    BigDecimal comare = new BigDecimal(1);
                    if (unitweight.compareTo(comare) == 0) {
                        weight = weight.add(mlist.getDrugs().get(k).getKldose());
                    } else {
                        weight = weight.add(unitweight.multiply(mlist.getDrugs().get(k).getKldose()));
                    }
                    //价格计算
                    if (mlist.getDrugs().get(k).getPrice() != null) {
                        price = price.add(mlist.getDrugs().get(k).getPrice().multiply(mlist.getDrugs().get(k).getDose()));
                    }
                }
            }
            if (price.compareTo(new BigDecimal(0)) > 0) {
                BigDecimal totalWeight = weight.multiply(new BigDecimal(mlist.getNum()));
                total_weight.setText("共" + mlist.getDrugs().size() + "味药 每剂" + weight.setScale(2, BigDecimal.ROUND_HALF_UP) + "克");
                total_weight2.setText(totalWeight + "克");
            } else {
                total_weight.setText("共" + mlist.getDrugs().size() + "味药 每剂?克");
                total_weight2.setText("0克");
            }
        } else {
            total_weight.setText("共" + mlist.getDrugs().size() + "味药 每剂?克");
            total_weight2.setText("0克");
        }


    }


    /**
     * 计算剂量
     *
     * @param
     */
    private void setCout(RpInfo.SubRpsBean mlist) {
        if (mlist == null) {
            return;
        }
        BigDecimal weight = new BigDecimal(0);
        BigDecimal price = new BigDecimal(0);//初始化价格

        for (int k = 0; k < mlist.getDrugs().size(); k++) {
            RpInfo.SubRpsBean.DrugsBean drugsBean = mlist.getDrugs().get(k);
            BigDecimal mcount_price = drugsBean.getPrice();
            BigDecimal mcount_dose = drugsBean.getDose();
            BigDecimal mcount_ukg = drugsBean.getUnit_weight();

            RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drugsBean.getTags();
            //自动转换时按标准系数换算剂量
            if (tags != null
                    && !MyStringUtils.isEmptyString(tags.getStd())
                    && auto_convert == 1) {
                BigDecimal std_factor = drugsBean.getTags().getStd_factor();
                if (std_factor != null && mcount_dose != null && std_factor.compareTo(new BigDecimal(0)) > 0) {
                    mcount_dose = std_factor.multiply(mcount_dose).setScale(2, BigDecimal.ROUND_UP);
                }
            }

            if (mcount_dose != null && mcount_dose.compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal ukg = (mcount_ukg == null ? new BigDecimal(0) : mcount_ukg);

                BigDecimal comare = new BigDecimal(1);
                if (ukg.compareTo(comare) == 0) {
                    weight = weight.add(mcount_dose);
                } else {
                    weight = weight.add(ukg.multiply(mcount_dose));
                }
                //价格计算
                if (fe == 0) {
                    if (mcount_price != null) {
                        price = price.add(mcount_price.multiply(mcount_dose));
                    }
                }
            }

        }

        // The total is weight times the number of doses; a per-dose 120 g with num 7 shows
        // 840.00克.
        BigDecimal totalWeight = weight.multiply(new BigDecimal(mlist.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP);//处方数量
        total_weight.setText("共" + mlist.getDrugs().size() + "味药" + " 每剂" + weight.setScale(2, BigDecimal.ROUND_HALF_UP) + "克");
        total_weight2.setText(totalWeight + "克");
    }


    /**
     * Selects the granule calculation when iskl is true, and the plain weight calculation
     * otherwise.
     */
    public void setPrice(RpInfo.SubRpsBean mlist, Boolean iskl) {
        if (iskl) {
            setklCout(mlist);
        } else {
            setCout(mlist);
        }
    }


    /**
     * 设置厂商及剂型
     *
     * @param mlist
     */
    public void setPrivider(RpInfo.SubRpsBean mlist) {
        chufang_ismachining.setText(mlist.getProctype_name());
        String provider_name = mlist.getProvider_name();
        manufacturers.setText("(" + provider_name + ")");
        manufacturers2.setText(provider_name);
        if (!MyStringUtils.isEmptyString(rps.getProctype_name())) {
            mis_meshine.setVisibility(View.VISIBLE);
            mis_meshine.setText(mlist.getProctype_name());
        } else {
            mis_meshine.setVisibility(View.GONE);
        }
        pharmacy_id = mlist.getProvider_id();
        protypeid = mlist.getProctype_id();
        Glide.with(this)
                .load(mlist.getLogo_img())
                .dontAnimate()
                .error(R.drawable.detail_default)
                .centerCrop()
                .into(p_img);

        if (!MyStringUtils.isEmptyString(mlist.getSpecialRemark())) {
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(mlist.getSpecialRemark());
        } else {
            tv_provider_suspend.setVisibility(View.GONE);
        }


    }


    /**
     * The drug section appears only when there is at least one drug; the provider views and the
     * dose count are updated either way.
     */
    public void setItme(RpInfo.SubRpsBean mlist) {
        if (mlist.getDrugs().size() > 0) {


            mpre_line.setVisibility(View.VISIBLE);

        } else {

            mpre_line.setVisibility(View.GONE);
        }


        setPrivider(mlist);
        chufang_num.setText("" + mlist.getNum());
    }


    /**
     * Type 0 hides the volume, dose and rule rows; type 1 shows the volume and dose rows; other
     * values leave the views as they are.
     */
    private void setIsProtype(int OldProTpyeId) {


        if (OldProTpyeId == 0) {

            querylk.setVisibility(View.GONE);
            valum_line.setVisibility(View.GONE);
            j_line.setVisibility(View.GONE);
            mfjrule.setVisibility(View.GONE);
            ruele_text.setVisibility(View.GONE);
            ruele_text.setText("*如有自煎说明，请在医嘱里备注；");

        } else if (OldProTpyeId == 1) {

            querylk.setVisibility(View.GONE);
            ruele_text.setVisibility(View.GONE);
            valum_line.setVisibility(View.VISIBLE);
            j_line.setVisibility(View.VISIBLE);
            mfjrule.setVisibility(View.GONE);

        }


    }


    /**
     * 点击其他隐藏清楚输入框的光标
     */
    private void clearFoorcus() {
        KeyboardUtils.hideKeyboard(this, root);
        if (chufang_num.hasFocus()) {
            chufang_num.clearFocus();
        }
        if (mday_num2.hasFocus()) {
            mday_num2.clearFocus();
        }
        if (j_num.hasFocus()) {
            j_num.clearFocus();
        }
        if (mday_num.hasFocus()) {
            mday_num.clearFocus();
        }
        if (mday_count_num.hasFocus()) {
            mday_count_num.clearFocus();
        }
    }

    /**
     * 设置月龄，重置月龄值,月龄  单位：月
     */
    private void setAgeMoonAge(String mage, String moonsAge) {
        int age = 0;
        int moonAge = 0;
        try {
            age = Integer.parseInt(mage);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            moonAge = Integer.parseInt(moonsAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (age < 3) {
            ll_moon_age.setVisibility(View.VISIBLE);
        } else {
            ll_moon_age.setVisibility(View.GONE);
        }
        patage.setText(mage + "");
        et_moon_age.setText(moonAge == 0 ? "" : moonsAge);
        patage.setSelection(patage.getText().toString().length());
        et_moon_age.setSelection(et_moon_age.getText().toString().length());
    }


    private OSS oss;

    /**
     * The credential provider is asked by the OSS SDK for a federation token, which is fetched for
     * the current uid; uploads in the presenter use this client.
     */
    private void initOSS() {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(SystemAgreedRpDianziActivity.this.uid);
            }
        };
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
    }

    private IngredientsAdapter ingredientsAdapter;

    /**
     * Lists the processing ingredients. Deleting an item removes it from the adapter and rebuilds
     * obe_et from the rest, adding ":适量" to any entry without a colon, so ["A:3g", "B"] becomes
     * "A:3g,B:适量".
     */
    private void initIngredientsAdapter() {
        ingredientsAdapter = new IngredientsAdapter(R.layout.item_ingredients, null);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        rlv_obe.setAdapter(ingredientsAdapter);
        ingredientsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.im_delete) {
                   String obe = ingredientsAdapter.getItem(position);
                    ingredientsAdapter.getData().remove(position);
                    ingredientsAdapter.notifyDataSetChanged();
                    StringBuffer sb = new StringBuffer();
                    List<String> list = ingredientsAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        String item = list.get(i);
                        String[] items = item.split(":");
                        if (items.length == 1) {
                            item += ":适量";
                        }
                        sb.append(item);
                        if (i != list.size() - 1) {
                            sb.append(",");
                        }
                    }

                    obe_et.setText(sb.toString());
                }
            }
        });

    }

    /**
     * Splits comma-separated tips and adds ":适量" to entries without a colon, so "A:10g,B" becomes
     * "A:10g,B:适量" in both the text and the list; empty tips hide the section.
     */
    private void processObe(String proc_tips) {

        if (MyStringUtils.isEmptyString(proc_tips)) {
            obe_line.setVisibility(View.GONE);
            return;
        }
        List<String> list = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        String[] strings = proc_tips.split(",");
        for (int i = 0; i < strings.length; i++) {
            String item = strings[i];
            String[] items = item.split(":");
            if (items.length == 1) {
                item += ":适量";
            }
            sb.append(item);
            if (i != strings.length - 1) {
                sb.append(",");
            }
            list.add(item);
        }
        obe_et.setText(sb.toString());
        ingredientsAdapter.setNewInstance(list);
        if (ingredientsAdapter.getItemCount()>0) {
            obe_line.setVisibility(View.VISIBLE);

        } else {
            obe_line.setVisibility(View.GONE);
        }
    }

    /**
     * Divides the source prescription's total price by its dose count, treating 0 as 1, then
     * multiplies by the entered count, which is at least 1. With a total of 70, num 7 and count 3:
     * per dose 10.00, shown as ¥30 and "10元*3份=30.00元". The per-dose value is rounded up to cents
     * and the product is rounded half up.
     */
    private void calculateTotal() {
        int faceNum = CommonUtil.convertInt(et_rp_num.getText().toString().trim());
        int mnum = rps != null && rps.getNum() != 0 ? rps.getNum() : 1;
        int num = faceNum > 0 ? faceNum : 1;
        BigDecimal total_price = BigDecimal.ZERO;
        if (rpInfo.getTotal_price()!=null){
            total_price =  rpInfo.getTotal_price();
        }
        BigDecimal drug_fee = total_price.divide(new BigDecimal(mnum),2,BigDecimal.ROUND_UP);
        BigDecimal all_drug_fee = new BigDecimal(num).multiply(drug_fee).setScale(2,BigDecimal.ROUND_HALF_UP);
        premoney.setText("\u00a5" + all_drug_fee.stripTrailingZeros().toPlainString());
        goods_sum.setText(drug_fee.stripTrailingZeros().toPlainString() + "元*" + num + "份=" + all_drug_fee + "元");
    }


    /**
     * Report photo grid with a limit of 9. Deleting removes the entry from reportImgs itself, so
     * the next setRp sends the shorter list; removing the last photo brings back the camera
     * button.
     */
    private void initMedicalAdapter() {
        rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        medicalAdapter = new PhotoGridAdapter(this, 9, 0);
        if (rlvPhoto.getItemDecorationCount() == 0) {
            rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        rlvPhoto.setAdapter(medicalAdapter);
        medicalAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int count) {
                showTakePhotoDialog();
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int pos) {
                ImagePreviewWithDeleteActivity.startPreview(SystemAgreedRpDianziActivity.this, selectedImgs, pos);
            }

            @Override
            public void onDeletePic(int position) {
                reportImgs.remove(position);
                medicalAdapter.setData(reportImgs);
                if (reportImgs.size() == 0) {
                    imTakePhoto.setVisibility(View.VISIBLE);
                    rlvPhoto.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the grid when there are images and the camera button when the list is null or empty.
     */
    private void initMedicalListImages(List<String> images) {
        medicalAdapter.setData(images);
        if (images == null || images.size() == 0) {
            imTakePhoto.setVisibility(View.VISIBLE);
            rlvPhoto.setVisibility(View.GONE);
        } else {
            imTakePhoto.setVisibility(View.GONE);
            rlvPhoto.setVisibility(View.VISIBLE);

        }
    }

    private TakePhotoDialog takePhotoDialog;

    /**
     * Any open picker dialog is dismissed first and a new one is shown. The camera choice uploads
     * through onResultCallbackListener. For the gallery, launchGallery gets two callbacks: one
     * that uploads a chosen path directly, and a fallback that opens a single-image gallery with
     * the same result listener.
     */
    private void showTakePhotoDialog() {
        if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
            takePhotoDialog.dismiss();
        }
        takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.setOnTakeListener(new TakePhotoDialog.OnTakeListener() {
            @Override
            public void onTakePhoto() {
                takePhotoDialog.dismiss();
                PictureSelector.create(SystemAgreedRpDianziActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new MySandboxFileEngine())
                        .setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
                        .forResult(onResultCallbackListener);
            }

            @Override
            public void onSelect() {
                takePhotoDialog.dismiss();
                PictureGalleryHelper.launchGallery(
                        SystemAgreedRpDianziActivity.this,
                        path -> presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", path),
                        () -> {
                            PictureSelector.create(SystemAgreedRpDianziActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //横屏:SCREEN_ORIENTATION_LANDSCAPE, 竖屏：SCREEN_ORIENTATION_PORTRAIT
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSandboxFileEngine(new MySandboxFileEngine())
                                    .isDirectReturnSingle(true)
                                    .isDisplayCamera(false)
                                    .setMaxSelectNum(1)
                                    .setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
                                    .forResult(onResultCallbackListener);
                        });
            }
        });
        takePhotoDialog.show();
    }

    private List<String> reportImgs = null;
    /**
     * Only the first selected item is uploaded, into the ConsultationImg folder; cancelling does
     * nothing.
     */
    private OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            LocalMedia localMedia = result.get(0);
            presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", localMedia.getAvailablePath());
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Updates reportImgs and the grid on the UI thread, creating the list on the first upload, so
     * each upload appends one entry.
     */
    @Override
    public void uploadMedicalPhotoSuccess(String filename) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (reportImgs == null) reportImgs = new ArrayList<>();
                reportImgs.add(filename);
                initMedicalListImages(reportImgs);
            }
        });


    }

    @Override
    public void uploadMedicalPhotoFailure(String msg) {
        Tip.tipshort(msg);
    }

    @Override
    public void uploadPhotoSuccess(String filename) {

    }

    @Override
    public void uploadPhotoFailure(String msg) {

    }

    private void calPrice(RpInfo.SubRpsBean mlist) {

    }
}
