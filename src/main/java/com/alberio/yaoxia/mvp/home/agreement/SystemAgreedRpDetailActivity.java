/*
 * Shows a read-only detail page for a system agreed prescription and lets the doctor prescribe
 * from it, share it, edit its buy limits or collect it. initActivity reads the "agrtRp" and
 * "rpinfo" extras and fills the notes, symptoms, buy limits and collect label. It takes the first
 * sub-prescription as rps, or builds a default one. It then binds the drug grid, provider header,
 * weight totals, spec text and price breakdown, in that order. Taps on the collect label go
 * through the presenter, and the collect callbacks flip the label and set RESULT_OK. Most of the
 * other CrareRpView callbacks do nothing here.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.doctor.WaterPillDetailActivity;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.IngredientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.ui.prescription.activity.ShareEditAgreedRpActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.AgrtConfirmDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;
import com.alberio.yaoxia.widget.dialog.ProviderAlertDialog;
import com.alberio.yaoxia.widget.dialog.ProviderSuspendDialog;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Reuses the prescription-creation view contract and presenter, but on this screen only the
 * collect, collect-cancel, toast and loading callbacks have behaviour.
 */
public class SystemAgreedRpDetailActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    @ViewInject(R.id.pro_type)
    LinearLayout pro_type;
    ChufangItemAdapter adapter;
    @ViewInject(R.id.chufang_num)
    TextView chufang_num;
    @ViewInject(R.id.chufang_ismachining)
    TextView chufang_ismachining;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    /**
     * Holds the symptom text from RpInfo; zbiangzheng below holds the disease name.
     */
    @ViewInject(R.id.editText)
    TextView bianzheng;
    @ViewInject(R.id.zeditText)
    TextView zbiangzheng;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.pz_text)
    TextView mpz_text;
    @ViewInject(R.id.dz_text)
    TextView mdz_text;
    @ViewInject(R.id.mc_text)
    LinearLayout mmc_text;
    @ViewInject(R.id.zf_line)
    TextView mzf_line;
    @ViewInject(R.id.dtitle)
    TextView mdtitle;
    //限制图片数量
    public static final int LIMITPICNUM = 6;
    public static final int HISTORY_REQUESTCODE = 10;
    public static final int PROCESS = 11;
    public static final int YIZHU_REQUESTCODE = 6;
    public static final int DOTORADVICE = 7;
    @ViewInject(R.id.querylk)
    TextView querylk;
    /**
     * Two-column grid of the sub-prescription's drugs, filled by ChufangItemAdapter in
     * initActivity.
     */
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;
    @ViewInject(R.id.spe_line)
    LinearLayout mspe_line;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    @ViewInject(R.id.obe_line2)
    LinearLayout obe_line2;
    @ViewInject(R.id.obe_line3)
    TextView mobe_line3;
    @ViewInject(R.id.num_line)
    LinearLayout mnum_line;
    @ViewInject(R.id.valum_line)
    LinearLayout valum_line;
    @ViewInject(R.id.swvalum_line)
    LinearLayout mswvalum_line;
    @ViewInject(R.id.obe_text)
    TextView obe_text;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;
    @ViewInject(R.id.ado_text)
    TextView mado_text;
    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;
    @ViewInject(R.id.con_ll)
    LinearLayout con_ll;
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    @ViewInject(R.id.queding)
    TextView mqueding;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.ruel_text)
    TextView ruele_text;
    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;
    @ViewInject(R.id.pre_line)
    RelativeLayout mpre_line;
    @ViewInject(R.id.obe_total)
    TextView mobe_total;

    @ViewInject(R.id.premoney)
    TextView premoney;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;

    @ViewInject(R.id.num_price)
    TextView num_price;

    @ViewInject(R.id.no_money)
    TextView mno_money;
    @ViewInject(R.id.isVib2)
    BrandTextView misVib2;
    @ViewInject(R.id.jn_line)
    LinearLayout jn_line;

    @ViewInject(R.id.jn_line3)
    LinearLayout jn_line3;
    @ViewInject(R.id.fjrule)
    ImageView mfjrule;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.fh)
    TextView mfh;
    @ViewInject(R.id.fh1)
    TextView mfh1;

    @ViewInject(R.id.fh2)
    TextView mfh2;
    @ViewInject(R.id.fh3)
    TextView mfh3;

    @ViewInject(R.id.swfh1)
    TextView mswfh1;

    @ViewInject(R.id.day_count_num)
    TextView mday_count_num;

    @ViewInject(R.id.day_num)
    TextView mday_num;

    @ViewInject(R.id.day_num2)
    TextView mday_num2;

    @ViewInject(R.id.day_num3)
    TextView mday_num3;

    @ViewInject(R.id.swml_num)
    TextView swml_num;


    @ViewInject(R.id.cost)
    TextView mcost;

    @ViewInject(R.id.singin)
    TextView msingin;

    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;
    @ViewInject(R.id.ori_price)
    TextView mori_price;
    @ViewInject(R.id.pro_d)
    TextView pro_d;

    @ViewInject(R.id.pro_z)
    TextView pro_z;

    @ViewInject(R.id.pre_unit)
    TextView mpre_unit;
    @ViewInject(R.id.j_view)
    View j_view;
    @ViewInject(R.id.j_line)
    LinearLayout j_line;
    @ViewInject(R.id.j_num)
    TextView j_num;
    @ViewInject(R.id.gf_line)
    LinearLayout mgf_line;


    Context context;

    @ViewInject(R.id.addcon)
    TextView maddcon;
    @ViewInject(R.id.addcon2)
    TextView maddcon2;


    @ViewInject(R.id.prty_view)
    View prty_view;

    @ViewInject(R.id.singin_text)
    TextView msingin_text;

    @ViewInject(R.id.polistview)
    MyListView mpolistview;

    @ViewInject(R.id.conlistview)
    MyListView mconlistView;

    @ViewInject(R.id.poline)
    LinearLayout mpoline;

    @ViewInject(R.id.activity_dianzi)
    View root;

    /**
     * List of processing ingredients parsed from the sub-prescription's proc tips by processObe.
     */
    @ViewInject(R.id.rlv_obe)
    RecyclerView rlv_obe;

    @ViewInject(R.id.note_et)
    TextView note_et;

    @ViewInject(R.id.qd_btn)
    TextView comitpre;

    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;

    @ViewInject(R.id.ll_chufang_num)
    LinearLayout ll_chufang_num;

    @ViewInject(R.id.ll_num_line1)
    LinearLayout ll_num_line1;

    @ViewInject(R.id.ll_powder)
    LinearLayout ll_powder;

    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;

    /**
     * rpInfo comes from the "rpinfo" extra. setSpecV616 and calculateTotal read it without a null
     * check, so the screen expects the caller to supply it.
     */
    private RpDraft rp;
    private RpInfo rpInfo;
    private CarateRpInfo carateRpInfo;
    /**
     * selfDialog is dismissed in onDestroy if it was ever assigned.
     */
    SelfDialog selfDialog, selfDialog2;
    UserInfoEntity entity;

    /**
     * Created by rudialog and kept here so onDestroy can dismiss it if it is still open.
     */
    private AlertDialog normalDialog;
    private Handler mHandler = new Handler();
    IncrPatient patientEntity;
    PatientSqliteService sqlservice;
    private int isOEM = -1;

    private boolean isPerfect = false;//是否完善处方
    private TipDialog exitDialog;
    private AgrtConfirmDialog agrtConfirmDialog;
    private ProviderAlertDialog providerAlertDialog;
    private GiveInquiryQuizDialog quizDialog;

    public static final int AGRT_TEMPLATE = 31;
    private OSS oss;
    /**
     * Filled from the "huanoid" extra.
     */
    private int patientUid = 0; //选择患者UID
    private Intent intent;
    private String paintPath;
    /**
     * Agreed prescription from the "agrtRp" extra. Its agreed type picks the price layout and the
     * way passed to ChoseActivity, and its id is sent with collect requests.
     */
    private AgrtRp agrtRp;
    /**
     * First sub-prescription of rpInfo when the screen is opened with "fromUlist". Otherwise
     * initActivity replaces it with an empty default.
     */
    RpInfo.SubRpsBean rps;

    int pgen = 0;
    private int isImg = 0;

    private String signed_img;//使用签名
    private int ptid = 0;
    private int pre_ptid = 0;
    private String paitentid = "";
    /**
     * Image URLs for preview. downloadImageHander compares this list's size with temp to decide
     * when to open the previewer.
     */
    List<String> pimg = new ArrayList<>();
    private int isdown = 0;
    private double total = 0;
    private double j_price = 0;
    private List<String> temp = new ArrayList<>();
    private int pid = 0;
    private int pid2 = 0;
    String mechine;
    String mechine_img;
    String yizhu = "";
    String mclass_template = "";

    public static final int CHUFANG_REQUESTCODE = 4;
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    int huanzheId = -1;
    private String pointTime; //积分最后兑换时间
    private int agreementRpId = 0;
    private int share_tmpl_id = 0;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    Boolean IsVib = true;

    boolean isSave = false;
    private String pzhenfei = "0";

    private String page = "0";
    /**
     * Set to the drug service fee when the screen is opened with "fromUlist".
     */
    private int tPrice = 0;

    private double zprice = 0;
    private Double zpproce;

    private String ptel = "";
    private String pbianzheng = "";
    private String bzbiangzheng = "";

    /**
     * Current user's uid, used for collect requests and for fetching OSS tokens.
     */
    int uid = 0;

    private String sn;
    private ConflictsAdapter conflictsAdapter;
    private PoisonsAdapter poisonsAdapter;
    private IngredientsAdapter ingredientsAdapter;
    /**
     * Equals "fromUlist" when the caller wants the service fee and the sub-prescription loaded
     * from rpInfo.
     */
    private String docbyuser; //判断是否用户点进来的
    /**
     * JSON array of the drug dictionary ids of the loaded sub-prescription, for example [12,35].
     */
    private String preList; //药品列表
    /**
     * Avoidance text, joined with pre_time by setPreado for display.
     */
    private String preabo; //规避药品
    private String pre_time;
    int msgid = 0;
    private int crid;
    private int agreementNum;

    @ViewInject(R.id.totle_ll)
    LinearLayout totle_ll;

    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;

    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;

    @ViewInject(R.id.powden_ll)
    LinearLayout powden_ll;

    private int is_wx = 0;

    private int order_uid = 0;

    private int toast = 0;

    private int isDestroy = 0;

    private int isform = 0;

    /**
     * Each message carries an image URL string in msg.obj. The handler replaces pimg with that one
     * URL. It opens the delete-capable previewer at index 0 only when pimg's size equals temp's
     * size, and then sets isdown to 1.
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String imgurl = (String) msg.obj;
            pimg.clear();
            pimg.add(imgurl);
            if (pimg.size() > 0 && pimg.size() == temp.size()) {
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(SystemAgreedRpDetailActivity.this, pimg, 0);
            }
        }
    };

    private boolean is_legal;
    private boolean isquery_con;

    //中成药
    private static final int AGREED_RP_TYPE_ZCY = 1;
    /**
     * Agreed type values. onClick sends type 1 to ChoseActivity as way 5 and type 2 as way 4.
     * calculateTotal and setSpecV616 only test for type 1 and treat every other type as the full
     * herbal layout.
     */
    private static final int AGREED_RP_TYPE_CFY = 2;


    /**
     * Set to 1 once a sub-prescription has been loaded from rpInfo.
     */
    private int docby = 0;
    private String strTemp;
    private int form = 0;
    private int home = 0;
    private int home2 = 0;


    private int chat = 0;

    private boolean query_con_isshow = false;
    boolean isVisi = true;


    List<Integer> slist = new ArrayList<>();

    List<Integer> vlist = new ArrayList<>();

    List<Integer> swlist = new ArrayList<>();

    List<Integer> kllist = new ArrayList<>();

    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();

    private boolean isadd = false;

    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();

    private int sign_for_illegal_drugs = 0;


    private int ishiden = 1;
    private int drug = 0;
    private int drug2 = 0;
    private int drug_select = 0;

    private ProviderSuspendDialog providerSuspendDialog;

    @ViewInject(R.id.p_img)
    CircleImageView p_img;
    @ViewInject(R.id.manufacturers)
    TextView manufacturers;


    @ViewInject(R.id.manufacturers2)
    BrandTextView manufacturers2;
    @ViewInject(R.id.is_meshine)
    BrandTextView mis_meshine;

    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;

    @ViewInject(R.id.process_price)
    LinearLayout process_price;

    int drug_type;

    private ReplaceDrugDialog replaceDrugDialog;

    @ViewInject(R.id.m_line)
    LinearLayout mm_line;

    public static final int OBE = 22;
    public static final int PREADO = 23;
    public static final int DRUGSEVICE = 24;
    public static final int FOLLOWANDVISIT = 25;
    public static final int PAINT = 26;
    /**
     * Default follow-up and revisit day counts, replaced by rpInfo's values when rpInfo is
     * present.
     */
    private int follow = 3;
    private int visit = 7;

    public static final int SENDPRE = 28;
    public static final int RMARK = 29;
    /**
     * Request code used when starting the buy-limit editor from the rl_buy_limit row.
     */
    public static final int BUY_LIMIT = 30;


    private int isfom = 0;


    private PopupWindow mMenuPopWindow;
    private View mMenuView;

    List<String> dislist = new ArrayList<>();
    /**
     * True while granule weights are shown. The querylk click flips it, and setPrice then picks
     * setklCout or setCout.
     */
    private Boolean isqueryKl = false;

    /**
     * When non-zero, setklCout skips its calculation and shows "?" grams, and setCout leaves its
     * price total at zero.
     */
    private int fe = 0;

    /**
     * Defaults for the take method and powder method. initActivity overwrites them from rpInfo.
     */
    private String preMethod = "内服"; //煎服法
    private String spec = "袋装(10-15ml)";
    private String spec2 = "袋装";
    private String powderMethod = "冲服";//冲服方法

    private Providers mProviders;
    private int protypeOneId = 0;

    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;

    private int select_user = 0;
    private int isShare = 0;
    private Map<String, String> cratemap = new HashMap<>();
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    private List<String> selectedImages = new ArrayList<>();

    @ViewInject(R.id.ll_pack)
    LinearLayout llPack;
    @ViewInject(R.id.ll_spec)
    LinearLayout llSpec;
    @ViewInject(R.id.ll_spec_v616)
    LinearLayout llSpecV616;
    @ViewInject(R.id.ll_total_weight)
    LinearLayout ll_total_weight;
    @ViewInject(R.id.ll_take_method)
    LinearLayout llTakeMethod;
    @ViewInject(R.id.ll_drug_detail)
    LinearLayout ll_drug_detail;
    @ViewInject(R.id.tv_spec_name)
    TextView tvSpecName;
    @ViewInject(R.id.tv_pack)
    TextView tvPack;
    @ViewInject(R.id.tv_spec_v616)
    TextView tvSpecV616;
    @ViewInject(R.id.tv_take_method)
    TextView tvTakeMethod;

    @ViewInject(R.id.total_weight)
    TextView total_weight;
    @ViewInject(R.id.total_weight2)
    TextView total_weight2;

    @ViewInject((R.id.ll_select_spec))
    private LinearLayout ll_select_spec;
    @ViewInject((R.id.tv_ed_rp))
    TextView tv_ed_rp;
    @ViewInject((R.id.et_rp_effect))
    private TextView et_rp_effect;
    @ViewInject((R.id.et_rp_name))
    private TextView et_rp_name;
    @ViewInject((R.id.tv_cb_hint))
    TextView tv_cb_hint;
    @ViewInject((R.id.tv_plan_on))
    TextView tv_plan_on;
    @ViewInject((R.id.tv_take_hint))
    TextView tv_take_hint;
    @ViewInject((R.id.tv_klj_hint))
    TextView tv_klj_hint;
    @ViewInject(R.id.tv_ssd_hint)
    private TextView tv_ssd_hint;
    @ViewInject(R.id.rl_buy_limit)
    private RelativeLayout rl_buy_limit;
    @ViewInject(R.id.tv_buy_limit)
    private TextView tv_buy_limit;

    //收藏按钮
    @ViewInject(R.id.tv_title_collect)
    TextView tv_title_collect;
    @ViewInject((R.id.tv_rp_replace))
    TextView tv_rp_replace;
    @ViewInject(R.id.tv_process_tip)
    TextView tv_process_tip;

    private int oldProviderId;

    private boolean isHasFocus;
    private int serviceIndex = 0; //服务费
    /**
     * Buy-limit options as a JSON array string, re-serialized after parsing, or "" when there are
     * none.
     */
    private String buy_limits = "";
    private int discount = 100; //会员折扣
    /**
     * Read from the user profile. A value of 1 lets setCout convert doses by each drug's
     * std_factor; the value is also passed to the drug adapter.
     */
    private int auto_convert;

    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);
    }

    private int giveQaNum = 0; //赠送问答次数
    /**
     * Filled from rpInfo when present.
     */
    private String share_show_fields = "";

    @Override
    public void initActivity() {
        // The user profile supplies the auto-convert flag and the uid that later steps rely on, so
        // it is read before the adapters are built.
        entity = App.getInstance().getUserInfo(getApplicationContext());
        auto_convert = entity.getAuto_conver();
        // Must run before processObe below, because processObe hands its items to
        // ingredientsAdapter.
        initIngredientsAdapter();
        if (null != entity) {
            uid = entity.getUid();
        }
        entity = App.getInstance().getUserInfo(SystemAgreedRpDetailActivity.this);
        sqlservice = new PatientSqliteService(SystemAgreedRpDetailActivity.this);

        // Each of these separator labels shows a literal ampersand.
        mfh.setText("&");
        mfh1.setText("&");
        mfh2.setText("&");
        mfh3.setText("&");
        mswfh1.setText("&");

        /** 获取从上一个Activity传过来的意图*/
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
            agrtRp = (AgrtRp) intent.getSerializableExtra("agrtRp");
            rpInfo = (RpInfo) intent.getSerializableExtra("rpinfo");
            agreementRpId = intent.getIntExtra("agreementRpId", 0);
            // Copies the display fields from rpInfo. Without the extra, the views keep their
            // layout defaults.
            if (null != rpInfo) {
                //备注
                note_et.setText(rpInfo.getNote());
                //医生备注
                remark_text.setText(rpInfo.getPhy_remarks());
                //取药时间
                pre_time = rpInfo.getMedication_methods();
                preMethod = rpInfo.getTake_medicine_methods();
                powderMethod = rpInfo.getTake_medicine_methods_tips();
                //规避
                preabo = rpInfo.getAvoid_certain();
                // Combines the take-time and avoidance texts into the single mado_text line.
                setPreado(pre_time, preabo);

                bianzheng.setText(rpInfo.getSymptom());
                zbiangzheng.setText(rpInfo.getDisease_name());
                pre_ptid = rpInfo.getId();
                is_wx = rpInfo.getIs_wx();
                order_uid = rpInfo.getOrder_uid();
                //赠送问答次数
                giveQaNum = rpInfo.getFreeQaNum();
                follow = rpInfo.getFollow_day();
                visit = rpInfo.getVisit_day();
                et_rp_effect.setText(rpInfo.getEffect());

                //购药方式
                buy_limits = rpInfo.getBuy_limits();
                // Parses the buy-limit options and shows them joined by semicolons, with no
                // trailing separator. For example, options A and B show as "A;B". buy_limits is
                // re-serialized from the parsed list. When parsing gives null or an empty list,
                // both buy_limits and the label become empty.
                List<BuyLimitOption> buyLimitOptions = JSONUtils.fromJson(buy_limits, new TypeToken<List<BuyLimitOption>>() {
                });
                if (buyLimitOptions != null && buyLimitOptions.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < buyLimitOptions.size(); i++) {
                        BuyLimitOption option = buyLimitOptions.get(i);
                        if (i == buyLimitOptions.size() - 1) {
                            sb.append(option.getOption());
                        } else {
                            sb.append(option.getOption()).append(";");
                        }
                    }
                    tv_buy_limit.setText(sb.toString());
                    buy_limits = JSONUtils.arrToJson(buyLimitOptions);
                } else {
                    buy_limits = "";
                    tv_buy_limit.setText("");
                }

                share_show_fields = rpInfo.getShare_show_fields();
                share_tmpl_id = rpInfo.getShare_tmpl_id();
                sn = rpInfo.getSn();


                //医生助理不显示收藏
                if (RoleUtil.INSTANCE.isDoctorAssistant()) {
                    tv_title_collect.setVisibility(View.GONE);
                } else {
                    tv_title_collect.setVisibility(View.VISIBLE);
                    //根据返回值判断是收藏还是取消收藏
                    if (0 == rpInfo.getIs_collect()) {
                        tv_title_collect.setText("收藏");
                    } else {
                        tv_title_collect.setText("取消收藏");
                    }
                }
            }
            ptid = intent.getIntExtra("Ptid", 0);
            Mlog.i("ptid====" + ptid);

            // Only callers that pass "fromUlist" get the service fee and sub-prescription loaded.
            // This branch reads rpInfo directly, so those callers must also pass "rpinfo".
            if (!MyStringUtils.isEmptyString(docbyuser) && docbyuser.equals("fromUlist")) {
                int pServie = rpInfo.getDrug_service_fee();
                String s = pServie + "";
                drug = rpInfo.getDoctor_percent();
                // s is built from an int, so it is never empty, and the fee views are always
                // filled in this branch.
                if (!MyStringUtils.isEmptyString(s)) {
                    mdrug.setVisibility(View.VISIBLE);
                    drug_title_tx.setText(pServie + "");
                    mdrug_service_fee2.setText("已设置");
                    drug_title_tx.setVisibility(View.VISIBLE);
                    mservie_fee.setText(pServie + "元");
                    tPrice = pServie;
                }

                if (!MyStringUtils.isEmptyString(docbyuser)) {
                    list = rpInfo.getSub_rps();
                    // Only the first sub-prescription is shown. Its provider, process type and
                    // name seed the fields that setPrivider and processObe use.
                    if (list.size() > 0) {
                        rps = list.get(0);
                        pharmacy = rps.getProvider_name();
                        protypeid = rps.getProctype_id();
                        pharmacy_id = rps.getProvider_id();
                        et_rp_name.setText(rps.getName());
                        processObe(rps.getProc_tips());
                        mechine = rps.getProctype_name();
                        List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();
                        List<Integer> da = new ArrayList<>();
                        // Collects each drug's dictionary id in list order for the preList JSON.
                        for (int i = 0; i < drugs.size(); i++) {
                            da.add(drugs.get(i).getDic_id());
                        }
                        docby = 1;
                        preList = JSONUtils.arrToJson(da);
                    }
                }
            }
        }
        // Default sub-prescription when none was loaded: no drugs, 7 doses, volume 200, iscal 0.
        // The later binding steps then still have an object to work on.
        if (rps == null) {
            rps = new RpInfo.SubRpsBean();
            ArrayList<RpInfo.SubRpsBean.DrugsBean> drugs = new ArrayList<>();
            rps.setDrugs(drugs);
            rps.setNum(7);
            rps.setIscal(0);
            rps.setVolume(200);
        }
        List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();

        // Every drug is flagged so the adapter shows its name.
        for (RpInfo.SubRpsBean.DrugsBean dr : drugs) {
            dr.setShow_mname(1);
        }

        // Two columns with vertical scrolling turned off, so the grid does not scroll by itself
        // and the enclosing ScrollView scrolls the whole page.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        chufang_lv.setLayoutManager(layoutManager);
        // Mode 6 of the shared drug adapter. It gets the granule flag, the pharmacy name and
        // auto_convert, so its cells match the weight mode chosen here.
        adapter = new ChufangItemAdapter(context, 6, drugs, isqueryKl, pharmacy,auto_convert);
        chufang_lv.setAdapter(adapter);

        conflictsAdapter = new ConflictsAdapter(this, conlist);
        mconlistView.setAdapter(conflictsAdapter);
        poisonsAdapter = new PoisonsAdapter(this, polist);
        mpolistview.setAdapter(poisonsAdapter);

        // Binding order: provider header and dose count, then weight labels in the current granule
        // mode, then the price breakdown, then the spec text. initOSS comes last.
        setItme(rps);
        setPrice(rps, isqueryKl);
        calculateTotal();
        setSpecV616();
        initOSS();
    }

    /**
     * Builds the pack/spec/usage summary from rps's spec616 block and the take method from rpInfo.
     * Rows whose id is null or zero are hidden, and empty names show as "无".
     */
    private void setSpecV616() {
        llSpecV616.setVisibility(View.VISIBLE);
        RpInfo.Spec616Bean spec616 = rps.getSpec616();
        String take_medicine_methods = rpInfo.getTake_medicine_methods();
        if (!MyStringUtils.isEmptyString(take_medicine_methods)) {
            llTakeMethod.setVisibility(View.VISIBLE);
            tvTakeMethod.setText(take_medicine_methods);
        } else {
            llTakeMethod.setVisibility(View.GONE);
        }

        if (!CommonUtil.isNullOrZero(spec616.getSpecId())) {
            llSpec.setVisibility(View.VISIBLE);
            tvSpecName.setText(MyStringUtils.isEmptyString(spec616.getSpecName()) ? "无" : spec616.getSpecName());
        } else {
            llSpec.setVisibility(View.GONE);
        }

        if (!CommonUtil.isNullOrZero(spec616.getPackId())) {
            llPack.setVisibility(View.VISIBLE);
            tvPack.setText(MyStringUtils.isEmptyString(spec616.getPackName()) ? "无" : spec616.getPackName());
        } else {
            llPack.setVisibility(View.GONE);
        }

        // hasSpec tracks whether the current text line already has content, so " , " is inserted
        // only between items.
        boolean hasSpec = false; //本行是否已有内容

        StringBuffer sb = new StringBuffer();
        // Chinese patent medicine agreements (type 1) omit the total-dose line.
        int agreed_type = agrtRp.getAgreed_type();
        if (AGREED_RP_TYPE_ZCY != agreed_type) {
            sb.append("共").append(rps.getNum()).append("剂\n");
        }
        if (null != spec616.getPackQtyADose()) {
            // Example for a non-type-1 agreement: num 7, 2 per dose of unit 袋, spec 100 ml, 1 dose
            // and 2 times a day, 1 袋 per time. The text becomes "共7剂\n每剂2袋 , 每袋100ml\n每日1剂 , 每日2次
            // , 每次1袋". Any missing unit shows as "?".
            sb.append("每剂").append(spec616.getPackQtyADose()).append(MyStringUtils.isEmptyString(spec616.getPackUnit()) ? "?" : spec616.getPackUnit());
            hasSpec = true;
        }
        if (null != spec616.getPackSpecVal()) {
            if (hasSpec) {
                sb.append(" , ");
            }
            sb.append("每").append(MyStringUtils.isEmptyString(spec616.getPackUnit()) ? "?" : spec616.getPackUnit()).append(spec616.getPackSpecVal()).append(MyStringUtils.isEmptyString(spec616.getPackSpecUnit()) ? "?" : spec616.getPackSpecUnit());
            hasSpec = true;
        }
        if (hasSpec) {
            sb.append("\n");
        }
        // Resets the flag so the daily-usage line starts without a leading separator.
        hasSpec = false;
        if (null != spec616.getTakeDoseADay()) {
            sb.append("每日").append(spec616.getTakeDoseADay()).append("剂");
            hasSpec = true;
        }
        if (null != spec616.getTakeTimesADay()) {
            if (hasSpec) {
                sb.append(" , ");
            }
            sb.append("每日").append(spec616.getTakeTimesADay()).append("次");
            hasSpec = true;
        }
        if (null != spec616.getTakeQtyATimes()) {
            if (hasSpec) {
                sb.append(" , ");
            }
            sb.append("每次").append(spec616.getTakeQtyATimes()).append(MyStringUtils.isEmptyString(spec616.getTakeUnit()) ? "?" : spec616.getTakeUnit());
        }
        tvSpecV616.setText(sb.toString());
    }

    /**
     * Joins take time and avoidance with ";" when both are present, for example "饭后;忌辛辣".
     * Otherwise it shows whichever one is non-empty. When both are empty, it sets the empty
     * avoidance value.
     */
    private void setPreado(String pre_time, String preabo) {
        if (MyStringUtils.isEmptyString(pre_time) && MyStringUtils.isEmptyString(preabo)) {
            mado_text.setText(preabo);
        } else if (MyStringUtils.isEmptyString(pre_time)) {
            mado_text.setText(preabo);
        } else if (MyStringUtils.isEmptyString(preabo)) {
            mado_text.setText(pre_time);
        } else {
            mado_text.setText(pre_time + ";" + preabo);
        }
    }


    /**
     * xUtils click handler registered for the view ids listed in the annotation. The switch then
     * routes by id.
     */
    @Event({2131296568, 2131299361, 2131301276, 2131300415, 2131300418})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_dianzi:
                // Tapping the page background closes the soft keyboard.
                KeyboardUtils.hideKeyboard(this, root);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_agreed_kf: { //协定方开方
                Intent intent = new Intent(this, ChoseActivity.class);
                // Maps agreed type 1 to way 5 and type 2 to way 4. Any other type starts
                // ChoseActivity with no way extra. rpInfo goes along so the new prescription
                // starts from this one.
                if (agrtRp.getAgreed_type() == 1) { //中成药
                    intent.putExtra("way", 5);
                } else if (agrtRp.getAgreed_type() == 2) {
                    intent.putExtra("way", 4);
                }
                intent.putExtra("rpInfo", rpInfo);
                startActivity(intent);
                break;
            }
            case R.id.ruel_text:
                // The spec and loss rules dialog is shown only for sub-prescriptions whose old
                // process type id is 3.
                if (rps.getOld_proctype_id() == 3) {
                    rudialog();
                }
                break;
            case R.id.querylk:
                // The assignment inside the condition flips isqueryKl first and then tests the new
                // value. Once granules are shown, the label offers switching back to
                // decoction-piece grams. The weight labels and the adapter are then refreshed to
                // the same mode.
                if (isqueryKl = !isqueryKl) {
                    querylk.setText("显示饮片克数");
                } else {
                    querylk.setText("显示颗粒克数");
                }
                setPrice(rps, isqueryKl);
                adapter.setkl(isqueryKl);
                break;
            case R.id.tv_ssd_hint: { //水送丸提示
                Intent intent = new Intent(this, WaterPillDetailActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_agreed_share: { //协定方分享
                // Passes the share title, applet path and id, images, effect text and both
                // prescription objects to the share editor.
                Intent intent = new Intent(this, ShareEditAgreedRpActivity.class);
                intent.putExtra("title", agrtRp.getName());
                intent.putExtra("shareUrl", agrtRp.getApplet_index());
                intent.putExtra("appletPath", agrtRp.getApplet_path());
                intent.putExtra("appletId", agrtRp.getApplet_id());
                intent.putExtra("sharimgurl", agrtRp.getShare_img_small());
                intent.putExtra("content", agrtRp.getEffect());
                intent.putExtra("agrtId", agrtRp.getId());
                intent.putExtra("agrtRp", agrtRp);
                intent.putExtra("rpInfo", rpInfo);
                startActivity(intent);
                break;
            }
            case R.id.rl_buy_limit: {
                // Opens the buy-limit editor with the current normalized JSON, under the BUY_LIMIT
                // request code.
                Intent i = new Intent(this, AgrtRpBuyLimitActivity.class);
                i.putExtra("buy_limits", buy_limits);
                startActivityForResult(i, BUY_LIMIT);
                break;
            }
            case R.id.tv_title_collect: //收藏
                // The current label text decides the request: "收藏" sends collect, anything else
                // sends cancel. The success callbacks then flip the label.
                if ("收藏".equals(tv_title_collect.getText())) {
                    presenter.collectAgreed(uid, agrtRp.getId());
                } else {
                    presenter.cancelCollectAgreed(uid, agrtRp.getId());
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> p) {

    }

    @Override
    public void ProcessTypesFalure(String msg) {

    }

    @Override
    public void ProvidersSuccess(List<Providers> p) {

    }

    @Override
    public void ProvidersFailure(String msg) {

    }

    @Override
    public void caculatePricesu1(CalRpPrice price) {

    }

    @Override
    public void caculatePricesuFailure1(String msg) {
        // Price-calculation errors appear as a short toast.
        Tip.tipshort(SystemAgreedRpDetailActivity.this.getApplicationContext(), msg);
    }

    @Override
    public void crateRpSucess(CreateRp crp) {

    }

    @Override
    public void crateRpFaulure(String msg) {

    }

    @Override
    public void userPatientSuccess(UserPatient u) {

    }

    @Override
    public void userPatientFail(String msg) {

    }

    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo l) {

    }

    @Override
    public void getProviderDrugsInfoFailure(String msg) {
        // Provider drug info errors appear as a long toast.
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public void uploadPhotoSuccess(String imgpath) {

    }

    @Override
    public void uploadPhotoFailure(String msg) {

    }

    @Override
    public void rpSymptomsList(List<String> r) {

    }

    @Override
    public void getDiseaseNameList(List<String> l) {

    }

    @Override
    public void getPointDeadlineTimeSuccess(String time) {

    }

    @Override
    public void getPointDeadlineTimeFail(String msg) {

    }

    @Override
    public void getLatestInProcess(ChatGetOne en) {


    }

    @Override
    public void getLatesInprocessFailure(String str) {


    }

    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {

    }

    @Override
    public void getIsOrNoGiftFail(String msg) {

    }

    @Override
    public void calPriceSuccess(CalRpPrice c) {

    }

    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(this,msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(this,msg);
    }

    /**
     * Flips the label to the cancel text and sets RESULT_OK, so the caller sees a change when this
     * screen finishes.
     */
    @Override
    public void collectSuccess(String msg) {
        Tip.tipshort(this, msg);
        tv_title_collect.setText("取消收藏");
        setResult(RESULT_OK);
    }

    /**
     * Mirrors collectSuccess: the label goes back to "收藏" and the result is still RESULT_OK, so
     * the caller can refresh in either case.
     */
    @Override
    public void cancelCollectSuccess(String msg) {
        Tip.tipshort(this, msg);
        tv_title_collect.setText("收藏");
        setResult(RESULT_OK);
    }

    @Override
    public void collectFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void calPriceFaiure(String msg) {

    }

    /**
     * Logs the form-enter event and starts page and duration tracking. onPause ends both under the
     * same page name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "v500_rp_form_enter");

        MobclickAgent.onPageStart("电子开方");  //统计页面
        MobclickAgent.onResume(this);           //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("电子开方");  //统计页面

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
     * Dismisses any dialog still showing, so it does not outlive the destroyed window.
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
    }

    private void lodingdis() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300L);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the spec and loss explanation as HTML and shows it in a one-button AlertDialog. The
     * dialog is stored in normalDialog so onDestroy can close it.
     */
    public void rudialog() {
        String html = "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;规格说明</font>"
                + "<br/>"
                + "<br/>" + "<font color=#646464 size=2>1kg以下60-80目，1kg以上200目</font>"
                + "<br/>"
                + "<br/>" + "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;损耗说明</font>"
                + "<br/>"
                + "<br/>" + "<font color=#646464 size=2>1kg以下损耗占处方总重的20%-30%， 1kg以上损耗占处方总重的5%-10%</font>";
        Spanned text = Html.fromHtml(html);


        // 提示框
        normalDialog = new AlertDialog.Builder(this).setMessage(text)
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button closes the dialog only when it is still showing.
                        if (normalDialog != null && normalDialog.isShowing())

                        {
                            normalDialog.dismiss();
                        }
                    }
                }).create(); // 创建对话框

        normalDialog.show(); // 显示对话框
    }



    @Override
    public int getLayoutResID() {
        return R.layout.activity_system_agreed_rp_detail;
    }



    /**
     * Granule weight mode. When fe is 0, each drug's granule dose is dose ÷ equivalent, rounded up
     * to 2 places. For example, 10 ÷ 3 gives 3.34. Drugs missing dose or equivalent get a null
     * granule dose and add nothing.
     */
    private void setklCout(RpInfo.SubRpsBean entity) {

        if (fe == 0) {

            BigDecimal oder_outh = new BigDecimal(0); //每剂
            BigDecimal total = new BigDecimal(0);

            for (int i = 0; i < entity.getDrugs().size(); i++) {

                if (entity.getDrugs().get(i).getDose() != null && entity.getDrugs().get(i).getEquivalent() != null) {
                    BigDecimal dd = entity.getDrugs().get(i).getDose().divide(entity.getDrugs().get(i).getEquivalent(), 2, BigDecimal.ROUND_UP);
                    entity.getDrugs().get(i).setKldose(dd);
                } else {
                    entity.getDrugs().get(i).setKldose(null);
                }
                if (entity.getDrugs().get(i).getKldose() != null) {

                    // A unit weight of exactly 1 adds the granule dose as is. Other weights add
                    // weight × granule dose. A null weight counts as 0, so that drug adds no
                    // grams.
                    BigDecimal amt = entity.getDrugs().get(i).getUnit_weight() != null ? entity.getDrugs().get(i).getUnit_weight() : new BigDecimal(0);
                    int isfz = amt.compareTo(new BigDecimal(1));
                    if (isfz == 0)//g
                    {
                        oder_outh = oder_outh.add(entity.getDrugs().get(i).getKldose()); // 一副的量
                    } else {
                        BigDecimal decimal = amt.multiply(entity.getDrugs().get(i).getKldose());
                        oder_outh = oder_outh.add(decimal);
                    }

                    if (entity.getDrugs().get(i).getPrice() != null) {
                        // The price check uses the decoction-piece dose, not the granule dose. It
                        // only decides whether grams are shown.
                        total = total.add(entity.getDrugs().get(i).getPrice().multiply(entity.getDrugs().get(i).getDose()));
                    }
                }

            }
            // Grams are shown only when some priced drug gives a positive total. For example,
            // granule doses 3.34 and 2.00 at unit weight 1 give 5.34 per dose, and ×7 gives 37.38.
            // Otherwise the labels show "?" and "0克".
            if (total.compareTo(new BigDecimal(0)) > 0) {
                BigDecimal combined_dose = oder_outh.multiply(new BigDecimal(entity.getNum())); //*副数
                total_weight.setText("共" + entity.getDrugs().size() + "味药" + " " + "每剂" + oder_outh.setScale(2, BigDecimal.ROUND_HALF_UP) + "克"); //每剂的
                total_weight2.setText(combined_dose + "克"); //总共的
            } else {
                total_weight.setText("共" + entity.getDrugs().size() + "味药" + " " + "每剂" + "?" + "克"); //每剂的
                total_weight2.setText("0克"); //总共的
            }


        } else {
            total_weight.setText("共" + entity.getDrugs().size() + "味药" + " " + "每剂" + "?" + "克"); //每剂的
            total_weight2.setText("0克"); //总共的
        }

    }

    /**
     * Decoction-piece weight mode. It sums grams per dose and multiplies by the dose count. A null
     * sub-prescription leaves the labels unchanged.
     */
    private void setCout(RpInfo.SubRpsBean entity) {
        if (entity == null) {
            return;
        }
        BigDecimal total = new BigDecimal(0);
        BigDecimal oder_outh = new BigDecimal(0); //每剂

        BigDecimal price;        //单价
        BigDecimal dose;         //剂量
        BigDecimal unit_weight;
        BigDecimal std_factor = null;

        for (int i = 0; i < entity.getDrugs().size(); i++) {
            RpInfo.SubRpsBean.DrugsBean item = entity.getDrugs().get(i);
            price = item.getPrice(); //单价
            dose = item.getDose(); //剂量
            unit_weight = item.getUnit_weight();
            RpInfo.SubRpsBean.DrugsBean.TagsBean tagsBean = item.getTags(); // 换标
            // With auto_convert 1, a non-empty std tag and a positive std_factor, the dose is
            // scaled and rounded up to 2 places. For example, dose 10 with factor 1.5 becomes
            // 15.00.
            if (null != tagsBean && !MyStringUtils.isEmptyString(tagsBean.getStd()) && auto_convert == 1) {
                std_factor = item.getTags().getStd_factor();
                if (std_factor != null && std_factor.compareTo(new BigDecimal(0)) > 0) {
                    dose = std_factor.multiply(dose);
                    dose = dose.setScale(2, BigDecimal.ROUND_UP);
                }
            }
            // Drugs with a null or zero dose, after any conversion, add neither weight nor price.
            if (dose == null || dose.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }

            // Same weighting rule as the granule mode: unit weight 1 adds the dose, other weights
            // add weight × dose, and a null weight adds nothing.
            BigDecimal amt = (unit_weight != null ? unit_weight : new BigDecimal(0));
            int isfz = amt.compareTo(BigDecimal.ONE);
            if (isfz == 0)//g
            {
                oder_outh = oder_outh.add(dose); //一副的量
            } else {
                BigDecimal decimal = amt.multiply(dose);
                oder_outh = oder_outh.add(decimal);
            }

            if (fe == 0 && price != null) {
                total = total.add(price.multiply(dose));
            }

        }

        // The total is taken from the unrounded per-dose sum before either value is rounded
        // half-up. For example, 12.345 per dose shows as 12.35, while ×7 gives 86.415, which shows
        // as 86.42.
        BigDecimal combined_dose = oder_outh.multiply(new BigDecimal(entity.getNum())); //*付数

        oder_outh = oder_outh.setScale(2, BigDecimal.ROUND_HALF_UP);
        combined_dose = combined_dose.setScale(2, BigDecimal.ROUND_HALF_UP);
        total_weight.setText("共" + entity.getDrugs().size() + "味药" + " " + "每剂" + oder_outh + "克"); //每剂的
        total_weight2.setText(combined_dose + "克"); //总共的
    }

    /**
     * Chooses the weight calculation from the granule flag. Both branches write to total_weight
     * and total_weight2.
     */
    public void setPrice(RpInfo.SubRpsBean entity, Boolean iskl) {
        if (iskl) { //显示颗粒
            setklCout(entity);
        } else {
            setCout(entity);
        }
    }

    /**
     * Fills the provider header: process type, provider name in two formats, logo, and any special
     * remark. It also records the provider and process-type ids for later use.
     */
    public void setPrivider(RpInfo.SubRpsBean entity) {
        chufang_ismachining.setText(entity.getProctype_name());

        String provider_name = entity.getProvider_name();

        manufacturers.setText("(" + provider_name + ")");
        manufacturers2.setText(provider_name);

        if (!MyStringUtils.isEmptyString(rps.getProctype_name())) {
            mis_meshine.setVisibility(View.VISIBLE);
            mis_meshine.setText(entity.getProctype_name());
        } else {
            mis_meshine.setVisibility(View.GONE);
        }

        pharmacy_id = entity.getProvider_id();
        protypeid = entity.getProctype_id();
        // Loads the provider logo without animation, center-cropped, and falls back to the default
        // detail image on error.
        Glide.with(this).load(entity.getLogo_img()).
                dontAnimate().error(R.drawable.detail_default).centerCrop().
                into(p_img);


        // A provider special remark, such as a suspension notice, shows only when it is non-empty.
        if (!MyStringUtils.isEmptyString(entity.getSpecialRemark())) {
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(entity.getSpecialRemark());
        } else {
            tv_provider_suspend.setVisibility(View.GONE);
        }
    }

    /**
     * The prescription block is shown only when the sub-prescription has at least one drug. The
     * dose count is shown as plain text.
     */
    public void setItme(RpInfo.SubRpsBean entity) {
        if (entity.getDrugs().size() > 0) {
            mpre_line.setVisibility(View.VISIBLE);
        } else {
            mpre_line.setVisibility(View.GONE);
        }
        setPrivider(entity);
        chufang_num.setText(entity.getNum() + "");
    }

    /**
     * Builds the OSS client with a federation credential provider. The client asks OSSUtil for a
     * token tied to uid whenever it needs credentials, so no fixed keys are held here.
     */
    private void initOSS() {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        OSS oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
        this.oss = oss;
    }

    /**
     * Starts the ingredient list with no data. processObe supplies the items later.
     */
    private void initIngredientsAdapter() {
        // 初始化 BaseQuickAdapter
        ingredientsAdapter = new IngredientsAdapter(R.layout.item_ingredients, null, false);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        rlv_obe.setAdapter(ingredientsAdapter);
    }

    /**
     * 解析逗号分隔的列表，未写用量的项补为“适量”
     *
     * @param obe 形如 名称:用量,名称
     */
    private void processObe(String obe) {
        // An empty or missing tip string hides the ingredient section and leaves the adapter
        // empty.
        if (MyStringUtils.isEmptyString(obe)) {
            obe_line.setVisibility(View.GONE);
            return;
        }
        List<String> obeList = new ArrayList<>();
        StringBuffer obeStringBuffer = new StringBuffer();
        String[] obeArr = obe.split(",");
        for (int i = 0; i < obeArr.length; i++) {
            String item = obeArr[i];
            // An item without a colon gets ":适量" appended. For example, "蜂蜜:10g,黄酒" becomes
            // "蜂蜜:10g" and "黄酒:适量". An empty item between two commas becomes ":适量". Items with
            // more than one colon are kept unchanged.
            String[] itemArr = item.split(":");
            if (itemArr.length == 1) {
                item = item + ":适量";
            }
            obeStringBuffer.append(item);
            if (i != obeArr.length - 1) {
                obeStringBuffer.append(",");
            }
            obeList.add(item);
        }
        obe_et.setText(obeStringBuffer.toString());
        ingredientsAdapter.setNewInstance(obeList);
        // The section is visible only when the adapter holds at least one item.
        if (ingredientsAdapter.getItemCount() > 0) {
            obe_line.setVisibility(View.VISIBLE);
        } else {
            obe_line.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the price block from rpInfo's totals and rps's per-dose price. stripTrailingZeros with
     * toPlainString turns 175.00 into "175", and 100.00 into "100" rather than "1E+2".
     */
    private void calculateTotal() {
        BigDecimal totalPrice = rpInfo.getTotal_price();
        BigDecimal totalDrugPrice = rpInfo.getTotal_drug_price();
        int drugServiceFee = rpInfo.getDrug_service_fee();
        BigDecimal consultationFees = rpInfo.getConsultation_fee_hidden();
        BigDecimal totalProPrice = rpInfo.getTotal_proc_price();
        String sub_drug_unit_price = rps.getSub_drug_unit_price();
        int num = rps.getNum();

        String totalDrugPriceStr = totalDrugPrice == null ? "0" : totalDrugPrice.stripTrailingZeros().toPlainString();
        ll_drug_detail.setVisibility(View.VISIBLE);
        // Type 1 shows only the sub-prescription name and the total price. The powder,
        // consultation and processing rows and the drug detail are hidden.
        if (agrtRp.getAgreed_type() == AGREED_RP_TYPE_ZCY) {
            totle_ll.setVisibility(View.VISIBLE);
            powden_ll.setVisibility(View.GONE);
            con_ll.setVisibility(View.GONE);
            process_price.setVisibility(View.GONE);

            num_price.setText(rps.getName());

            premoney.setText("¥" + totalPrice.stripTrailingZeros().toPlainString());
            goods_sum.setText(totalPrice.stripTrailingZeros().toPlainString() + "元");
            ll_drug_detail.setVisibility(View.GONE);
        } else {
            totle_ll.setVisibility(View.VISIBLE);
            powden_ll.setVisibility(View.VISIBLE);
            con_ll.setVisibility(View.VISIBLE);
            process_price.setVisibility(View.VISIBLE);

            // A missing per-dose price shows as "- -".
            num_price.setText("每剂：" + (MyStringUtils.isEmptyString(sub_drug_unit_price) ? "- -" : "¥" + sub_drug_unit_price));

            premoney.setText("¥" + totalPrice.stripTrailingZeros().toPlainString());

            // Example: unit price 25, 7 doses and a drug total of 175.00 give "25元*7剂=175元". A
            // null unit price shows "0元".
            goods_sum.setText(sub_drug_unit_price != null ? sub_drug_unit_price + "元*" + num + "剂=" + totalDrugPriceStr + "元" : "0元");
            bean_count.setText(consultationFees + "元");
            mservie_fee.setText(drugServiceFee + "元");
            // A null processing price shows "0元".
            coupon_count.setText(totalProPrice != null ? totalProPrice.stripTrailingZeros().toPlainString() + "元" : "0元");
            ll_drug_detail.setVisibility(View.VISIBLE);
        }

    }
}
