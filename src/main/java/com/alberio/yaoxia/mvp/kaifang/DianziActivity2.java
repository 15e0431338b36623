package com.alberio.yaoxia.mvp.kaifang;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.IngredientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.PackOptView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;
import com.alberio.yaoxia.widget.dialog.PerfectRpDraftDialog;
import com.alberio.yaoxia.widget.dialog.ProviderAlertDialog;
import com.alberio.yaoxia.widget.dialog.ProviderSuspendDialog;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog2;
import com.alberio.yaoxia.widget.dialog.TipDialog3;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen that is its own view: it implements CrareRpView and is typed by BaseActivity with that
 * view and CrateRpPresenter, so the presenter reports back to this activity.
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    private static final int MAX_RP_DRAFT_COUNT = 100;

    /**
     * The Handler is created while the activity is constructed, so it is bound to that thread's
     * Looper. For an Android activity that is the main thread, so posted work runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler();

    private static final long CLICK_INTERVAL_TIME = 300;
    /**
     * This is static, so all instances of this activity share one value. It survives the activity
     * being recreated in the same process, so a new instance does not start from zero.
     */
    private static long lastClickTime;
    /**
     * 最多上传数量
     */
    public static final int LIMIT_PIC_NUM = 9;
    private boolean isquery_con;
    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;
    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.m_line)
    LinearLayout mm_line;
    @ViewInject(R.id.swml_num)
    TextView swml_num;
    @ViewInject(R.id.swvalum_line)
    LinearLayout mswvalum_line;
    @ViewInject(R.id.swfh1)
    TextView mswfh1;
    @ViewInject(R.id.valum_line)
    LinearLayout valum_line;
    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;
    // 引入开方控件
    @ViewInject(R.id.p_img)
    CircleImageView p_img;
    @ViewInject(R.id.parent_name)
    EditText parent_name;
    @ViewInject(R.id.patage)
    EditText patage;
    @ViewInject(R.id.parient_tel)
    EditText parient_tel;
    @ViewInject(R.id.generder)
    EditText generder;
    @ViewInject(R.id.editText)
    EditText bianzheng;
    @ViewInject(R.id.gf_line)
    LinearLayout mgf_line;
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.chufang_num)
    EditText chufang_num;
    @ViewInject(R.id.chufang_ismachining)
    TextView chufang_ismachining;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;

    @ViewInject(R.id.obe_text)
    TextView obe_text;
    @ViewInject(R.id.rlv_obe)
    RecyclerView rlv_obe;
    @ViewInject(R.id.obe_line2)
    LinearLayout obe_line2;
    @ViewInject(R.id.mc_text)
    LinearLayout mmc_text;
    @ViewInject(R.id.obe_line3)
    TextView mobe_line3;
    @ViewInject(R.id.obe_total)
    TextView mobe_total;
    @ViewInject(R.id.zf_line)
    TextView mzf_line;
    @ViewInject(R.id.jn_line)
    LinearLayout jn_line;
    @ViewInject(R.id.ori_price)
    TextView mori_price;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;
    @ViewInject(R.id.dtitle)
    TextView mdtitle;
    @ViewInject(R.id.introduce)
    TextView introduce;
    @ViewInject(R.id.num_line)
    LinearLayout mnum_line;
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    @ViewInject(R.id.jn_line3)
    LinearLayout jn_line3;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.num_price)
    TextView num_price;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    @ViewInject(R.id.ado_text)
    TextView mado_text;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.j_view)
    View j_view;
    @ViewInject(R.id.j_line)
    LinearLayout j_line;
    @ViewInject(R.id.queding)
    TextView mqueding;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.cost)
    TextView mcost;
    @ViewInject(R.id.total_weight2)
    TextView total_weight2;
    @ViewInject(R.id.total_weight)
    TextView total_weight;
    @ViewInject(R.id.isVib2)
    BrandTextView misVib2;
    @ViewInject(R.id.is_meshine)
    BrandTextView mis_meshine;
    @ViewInject(R.id.conlistview)
    MyListView mconlistView;
    @ViewInject(R.id.polistview)
    MyListView mpolistview;
    @ViewInject(R.id.poline)
    LinearLayout mpoline;
    @ViewInject(R.id.qd_btn)
    TextView comitpre;
    @ViewInject(R.id.show_text)
    TextView mshow_text;
    @ViewInject(R.id.hide_text)
    TextView mhide_text;

    @ViewInject(R.id.querylk)
    TextView querylk;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.note_et)
    TextView note_et;//医嘱备注

    @ViewInject(R.id.pre_line)
    RelativeLayout mpre_line;

    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;

    @ViewInject(R.id.fh)
    TextView mfh;

    @ViewInject(R.id.fh1)
    TextView mfh1;

    @ViewInject(R.id.fh2)
    TextView mfh2;
    @ViewInject(R.id.fh3)
    TextView mfh3;


    @ViewInject(R.id.obe_et)
    TextView obe_et;

    @ViewInject(R.id.ruel_text)
    TextView ruele_text;

    @ViewInject(R.id.premoney)
    TextView premoney;

    @ViewInject(R.id.prekf)
    BrandTextView prekf;

    @ViewInject(R.id.pre_unit)
    TextView mpre_unit;

    @ViewInject(R.id.spe_line)
    LinearLayout mspe_line;


    @ViewInject(R.id.day_count_num)
    EditText mday_count_num;
    @ViewInject(R.id.day_num)
    EditText mday_num;

    @ViewInject(R.id.j_num)
    EditText j_num;


    @ViewInject(R.id.fjrule)
    ImageView mfjrule;
    @ViewInject(R.id.day_num2)
    TextView mday_num2;


    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;
    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;
    @ViewInject(R.id.pro_type)
    LinearLayout pro_type;
    @ViewInject(R.id.pro_d)
    TextView pro_d;
    @ViewInject(R.id.pro_z)
    TextView pro_z;
    @ViewInject(R.id.addcon2)
    TextView maddcon2;
    @ViewInject(R.id.prty_view)
    View prty_view;
    @ViewInject(R.id.manufacturers)
    TextView manufacturers;
    @ViewInject(R.id.manufacturers2)
    BrandTextView manufacturers2;
    @ViewInject(R.id.addcon)
    TextView maddcon;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;
    @ViewInject(R.id.activity_dianzi)
    View root;
    /**
     * Private fields are injected the same way as package-private ones, since xUtils sets them by
     * reflection.
     */
    @ViewInject(R.id.ll_select_spec)
    private LinearLayout ll_select_spec;
    @ViewInject(R.id.rlv_pack_spec_616)
    RecyclerView rlv_pack_spec_616;
    @ViewInject(R.id.ll_proc_spec_v616)
    LinearLayout ll_proc_spec_v616;
    @ViewInject(R.id.rlv_proc_spec_616)
    RecyclerView rlv_proc_spec_616;
    @ViewInject(R.id.rlv_pack_616)
    RecyclerView rlv_pack_616;
    @ViewInject(R.id.rlv_case)
    RecyclerView rlv_case;
    @ViewInject(R.id.no_money)
    TextView mno_money;

    @ViewInject(R.id.rlv_proc_616)
    RecyclerView rlv_proc_616;
    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;
    @ViewInject(R.id.im_tip_616)
    ImageView im_tip_616;
    @ViewInject(R.id.ll_tip_616)
    LinearLayout ll_tip_616;
    @ViewInject(R.id.tv_tip_616)
    TextView tv_tip_616;
    @ViewInject(R.id.ll_moon_age)
    private LinearLayout ll_moon_age;
    @ViewInject(R.id.et_moon_age)
    private EditText et_moon_age;

    @ViewInject(R.id.tv_process_tip)
    TextView tv_process_tip;

    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;

    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;


    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;

    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;

    @ViewInject(R.id.tv_drug_total_616)
    TextView tv_drug_total_616;


    @ViewInject(R.id.tv_expected_day_616)
    TextView tv_expected_day_616;

    @ViewInject(R.id.tv_take_method_616)
    TextView tv_take_method_616;

    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;

    @ViewInject(R.id.tv_expected_day_tip)
    TextView tv_expected_day_tip;

    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;

    @ViewInject(R.id.singin)
    TextView msingin;

    @ViewInject(R.id.singin_text)
    TextView msingin_text;

    @ViewInject(R.id.tv_pre_sign_title)
    TextView tv_pre_sign_title;

    @ViewInject(R.id.im_pre_sign)
    ImageView im_pre_sign;

    @ViewInject(R.id.ll_pre_sign)
    LinearLayout ll_pre_sign;

    @ViewInject(R.id.tv_pre_sign)
    TextView tv_pre_sign;

    @ViewInject(R.id.im_fold_consultation_fee)
    ImageView im_fold_consultation_fee;
    @ViewInject(R.id.ll_fold_consultation_fee)
    LinearLayout ll_fold_consultation_fee;
    @ViewInject(R.id.ll_fold_consultation_fee_detail)
    LinearLayout ll_fold_consultation_fee_detail;

    @ViewInject(R.id.tv_fold_consultation_fee)
    TextView tv_fold_consultation_fee;

    @ViewInject(R.id.ll_base_ship_fee)
    LinearLayout ll_base_ship_fee;

    @ViewInject(R.id.tv_base_ship_fee)
    TextView tv_base_ship_fee;
    @ViewInject(R.id.ll_look_consultation)
    LinearLayout ll_look_consultation;
    @ViewInject(R.id.rl_gift_goods)
    RelativeLayout rl_gift_goods;
    @ViewInject(R.id.tv_gift_goods_name)
    TextView tv_gift_goods_name;


    @ViewInject(R.id.tv_rp_replace)
    TextView tv_rp_replace;

    @ViewInject(R.id.tv_look_case)
    TextView tv_look_case;

    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;


    @ViewInject(R.id.tv_yield_rate_616)
    TextView tv_yield_rate_616;

    @ViewInject(R.id.tv_case_hint)
    TextView tv_case_hint;

    @ViewInject(R.id.tv_klj_hint)
    TextView tv_klj_hint;

    @ViewInject(R.id.tv_hint_update)
    TextView tv_hint_update;

    @ViewInject(R.id.tv_age_hint)
    TextView tv_age_hint;

    @ViewInject(R.id.tv_ssd_hint)
    private TextView tv_ssd_hint;
    @ViewInject(R.id.tv_give_num)
    private TextView tv_give_num;
    @ViewInject(R.id.rl_give_num)
    private RelativeLayout rl_give_num;

    @ViewInject(R.id.tv_take_hint)
    TextView tv_take_hint;


    @ViewInject(R.id.tv_ed_rp)
    TextView tv_ed_rp;


    @ViewInject(R.id.im_take_photo)
    ImageView imTakePhoto;

    @ViewInject(R.id.rlv_photo)
    RecyclerView rlvPhoto;

    /**
     * 10101 matches none of the other integer constants in this class, so a value matched on it
     * cannot be confused with them.
     */
    private static final int REQUEST_GIFT_GOODS = 10101;

    /**
     * The four spec and pack adapters have no initializer and are null until created.
     */
    private PackSpecV616Adapter packSpecV616Adapter;

    private PackV616Adapter packV616Adapter;

    private ProcSpecV616Adapter procSpecV616Adapter;

    private ProcV616Adapter procV616Adapter;

    String yizhu = "";


    /**
     * This starts at -1 while the other ids here start at 0, so a check against 0 does not detect
     * that it is unset.
     */
    int huanzheId = -1;

    /**
     * This is created once with the activity and starts empty, so it can be added to or cleared
     * without a null check.
     */
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    RpInfo.SubRpsBean rps;
    private int crid;
    private int creamId;
    /**
     * This has no initializer and is null until created.
     */
    ChufangItemAdapter adapter;
    /**
     * This has no initializer and is null until assigned.
     */
    Context context;

    @ViewInject(R.id.rl_sign)
    RelativeLayout rl_sign;

    private int asstId;
    IncrPatient patientEntity;
    UserInfoEntity entity;
    /**
     * This has no initializer and is null until assigned.
     */
    private Intent intent;
    /**
     * chatGetOne, carateRpInfo and defaultAddressMode have no initializer and are null until
     * assigned.
     */
    private ChatGetOne chatGetOne;
    private CarateRpInfo carateRpInfo;
    private DefaultAddressMode defaultAddressMode;

    /**
     * This is a boxed Boolean. If it is ever set to null, using it in a condition throws
     * NullPointerException on unboxing.
     */
    Boolean IsVib = true;
    /**
     * These numeric values are kept as text. They start as "0" rather than null, so parsing them
     * before any input gives zero instead of throwing.
     */
    private String pzhenfei = "0";
    private String page = "0";
    private String ptel = "";
    private String pbianzheng = "";
    private String bzbiangzheng = "";
    int uid = 0;
    int msgid = 0;


    /**
     * This is created once with the activity and starts empty. Replacing the list object rather
     * than clearing it leaves any earlier holder of the old reference out of step.
     */
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    int pgen = 0;

    private int isImg = 0;
    private int ptid = 0;
    private int pre_ptid = 0;
    private String paitentid = "";
    /**
     * This is created once with the activity and starts empty, never null.
     */
    List<String> pimg = new ArrayList<>();
    private int isdown = 0;
    private double total = 0;
    private double j_price = 0;

    /**
     * This is created once with the activity and starts empty, never null.
     */
    private List<String> temp = new ArrayList<>();

    SelfDialog selfDialog, selfDialog2;

    /**
     * These dialogs have no initializer and are null until created. Check them before showing or
     * dismissing.
     */
    TipDialog3 tipDialog3;

    private TipDialog2 tipDialog2;

    private AlertDialog normalDialog;

    /**
     * This has no initializer and is null until assigned.
     */
    PatientSqliteService sqlservice;

    /**
     * This has no initializer, so it is null until assigned. Check it before use.
     */
    private RpDraft rp;
    /**
     * This has no initializer and is null until assigned.
     */
    private RpDraftDao rpDraftDao;

    String mclass_template = "";
    boolean isSave = false;
    private boolean isTempSave;
    private boolean isNeedPerfectDraft;
    private boolean isHasFocus;
    private int tPrice = 0;

    public static final int YIZHU_REQUESTCODE = 6;
    public static final int CHUFANG_REQUESTCODE = 4;
    public static final int DOTORADVICE = 7;
    public static final int HISTORY_REQUESTCODE = 10;
    public static final int PROCESS = 11;
    /**
     * This holds 6, while LIMIT_PIC_NUM holds 9. Check which limit a call site uses before
     * changing either.
     */
    public static final int LIMITPICNUM = 6;
    public static final int DRUGSEVICE = 24;
    public static final int PREADO = 23;
    public static final int OBE = 22;
    public static final int PAINT = 26;
    public static final int RMARK = 29;
    public static final int FOLLOWANDVISIT = 25;
    public static final int SENDPRE = 28;

    private double zprice = 0;
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    int drug_type;
    /**
     * mechine and mechine_img have no initializer and are null until assigned.
     */
    String mechine;
    String mechine_img;
    private int docby = 0;
    /**
     * This has no initializer and is null until assigned.
     */
    private String docbyuser;
    private int form = 0;

    private int home = 0;
    private int home2 = 0;
    private int chat = 0;
    private boolean query_con_isshow = false;

    boolean isVisi = true;

    /**
     * preabo, pre_time and pointTime have no initializer and are null until assigned.
     */
    private String preabo;
    private String pre_time;
    private String pointTime;
    private int pid;
    private int pid2;


    /**
     * Each of these lists is created with the activity and starts empty, never null.
     */
    List<Integer> slist = new ArrayList<>();
    List<Integer> vlist = new ArrayList<>();
    List<Integer> swlist = new ArrayList<>();
    List<Integer> kllist = new ArrayList<>();
    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();
    /**
     * rpInfo and spec616 have no initializer and are null until assigned.
     */
    private RpInfo rpInfo;
    private RpInfo.Spec616Bean spec616;
    /**
     * This starts as null, unlike the primitive doubles above it. Unboxing it before a value is
     * assigned throws NullPointerException.
     */
    private Double zpproce;
    private boolean isEnableRpDraft;

    private int agreementRpId; //协定处方

    private int agreementNum;

    /**
     * This has no initializer and is null until assigned.
     */
    private AgreementRpDetail agreementRpDetail;

    private boolean isadd = false;


    /**
     * Both lists are created with the activity and start empty, so code can add to or clear them
     * without a null check. They hold the conflict and poison entries typed by
     * CalRpPrice.ChkIllegalDrugsBean.
     */
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();
    /**
     * Both adapters have no initializer and are null until created. The lists above exist from the
     * start.
     */
    private ConflictsAdapter conflictsAdapter;
    private PoisonsAdapter poisonsAdapter;

    private int sign_for_illegal_drugs = 0;
    private int ishiden = 1;
    /**
     * This has no initializer and is null until assigned.
     */
    private String strTemp;
    /**
     * This dialog has no initializer and is null until created. Check it before showing or
     * dismissing.
     */
    private GiveInquiryQuizDialog quizDialog;
    /**
     * This has no initializer and is null until assigned.
     */
    private String signed_img;


    private boolean is_legal;
    /**
     * This has no initializer and is null until created.
     */
    private IngredientsAdapter ingredientsAdapter;
    private int oldProviderId;//切换前供应商id

    private int drug = 0;
    private int drug2 = 0;
    private int drug_select = 0;
    private int follow = 3;

    /**
     * This has no initializer and is null until created.
     */
    private TakePhotoDialog takePhotoDialog;

    /**
     * Both adapters have no initializer and are null until created.
     */
    private LimitPhotoGridAdapter photoGridAdapter;

    private PhotoGridAdapter medicalAdapter;

    /**
     * The OSS client has no initializer and is null until assigned. Calls through it need it set
     * first.
     */
    private OSS oss;

    private int auto_convert;

    /**
     * Both dialogs have no initializer and are null until created.
     */
    private ReplaceDrugDialog replaceDrugDialog;

    private PerfectRpDraftDialog perfectRpDraftDialog;

    /**
     * The popup and its content view have no initializer and are null until assigned. Check them
     * before showing or dismissing the popup.
     */
    private PopupWindow mMenuPopWindow;
    private View mMenuView;

    private int giftId;
    /**
     * This has no initializer and is null until assigned.
     */
    private String giftName;
    /**
     * This has no initializer and is null until assigned.
     */
    private String pharmacyProvinceCode;

    /**
     * This has no initializer and is null until assigned. Check it before reading spec fields.
     */
    private WrapSpec.SpecsBean selectSpec;

    /**
     * Both provider dialogs have no initializer and are null until created.
     */
    private ProviderAlertDialog providerAlertDialog;//供应商下架提示弹框

    private ProviderSuspendDialog providerSuspendDialog;//供应商暂停提示弹框

    private WrapSpec wrapSpec;


    /**
     * selectSpec, wrapSpec and selectPack have no initializer and are null until assigned.
     */
    private WrapSpec.SpecsBean.PacksBean selectPack;

    /**
     * This has no initializer and is null until assigned.
     */
    private String calPriceFailMsg;

    /**
     * This has no initializer and is null until assigned.
     */
    private Providers mProviders;
}
