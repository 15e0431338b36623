package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.IngredientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.PackOptView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.AgrtConfirmDialog;
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog;
import com.alberio.yaoxia.widget.dialog.ProviderAlertDialog;
import com.alberio.yaoxia.widget.dialog.ProviderSuspendDialog;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog3;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for one prescription under an agreement. It is typed to CrareRpView and CrateRpPresenter
 * through BaseActivity and implements CrareRpView itself, so the presenter's view callbacks land
 * on this activity.
 */
public class AgrtRpDianziActivity extends BaseActivity<CrareRpView,CrateRpPresenter> implements CrareRpView {

    @ViewInject(R.id.activity_dianzi)
    View root;
    @ViewInject(R.id.p_img)
    CircleImageView p_img;
    @ViewInject(R.id.dtitle)
    TextView mdtitle;
    @ViewInject(R.id.gf_line)
    LinearLayout mgf_line;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.editText)
    EditText bianzheng;
    @ViewInject(R.id.num_line)
    LinearLayout mnum_line;
    @ViewInject(R.id.zf_line)
    TextView mzf_line;
    @ViewInject(R.id.m_line)
    LinearLayout mm_line;
    @ViewInject(R.id.jn_line)
    LinearLayout jn_line;
    @ViewInject(R.id.jn_line3)
    LinearLayout jn_line3;
    @ViewInject(R.id.obe_line3)
    TextView mobe_line3;
    @ViewInject(R.id.valum_line)
    LinearLayout valum_line;
    @ViewInject(R.id.swvalum_line)
    LinearLayout mswvalum_line;
    @ViewInject(R.id.obe_total)
    TextView mobe_total;
    @ViewInject(R.id.j_line)
    LinearLayout j_line;
    @ViewInject(R.id.j_view)
    View j_view;
    @ViewInject(R.id.prty_view)
    View prty_view;
    @ViewInject(R.id.spe_line)
    LinearLayout mspe_line;
    @ViewInject(R.id.in_text)
    TextView min_text;
    @ViewInject(R.id.out_text)
    TextView mout_text;
    @ViewInject(R.id.poline)
    LinearLayout mpoline;
    @ViewInject(R.id.polistview)
    MyListView mpolistview;
    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;
    @ViewInject(R.id.premoney)
    TextView premoney;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    @ViewInject(R.id.mc_text)
    LinearLayout mmc_text;
    @ViewInject(R.id.querylk)
    TextView querylk;
    @ViewInject(R.id.ruel_text)
    TextView ruele_text;
    @ViewInject(R.id.ado_text)
    TextView mado_text;
    @ViewInject(R.id.queding)
    TextView mqueding;
    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;
    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.conlistview)
    MyListView mconlistView;
    @ViewInject(R.id.fjrule)
    ImageView mfjrule;
    @ViewInject(R.id.addcon)
    TextView maddcon;
    @ViewInject(R.id.addcon2)
    TextView maddcon2;
    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;
    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.obe_text)
    TextView obe_text;
    @ViewInject(R.id.pre_line)
    RelativeLayout mpre_line;
    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.singin)
    TextView msingin;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;
    @ViewInject(R.id.no_money)
    TextView mno_money;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;
    @ViewInject(R.id.cost)
    TextView mcost;
    @ViewInject(R.id.ori_price)
    TextView mori_price;
    @ViewInject(R.id.obe_line2)
    LinearLayout obe_line2;
    @ViewInject(R.id.isVib2)
    BrandTextView misVib2;
    @ViewInject(R.id.is_meshine)
    BrandTextView mis_meshine;
    @ViewInject(R.id.im_pre_sign)
    ImageView im_pre_sign;
    @ViewInject(R.id.singin_text)
    TextView msingin_text;
    int drug_type;
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    @ViewInject(R.id.day_count_num)
    EditText mday_count_num;
    @ViewInject(R.id.fh)
    TextView mfh;
    @ViewInject(R.id.fh1)
    TextView mfh1;
    @ViewInject(R.id.day_num2)
    TextView mday_num2;
    @ViewInject(R.id.day_num)
    EditText mday_num;
    @ViewInject(R.id.fh2)
    TextView mfh2;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.fh3)
    TextView mfh3;
    @ViewInject(R.id.swfh1)
    TextView mswfh1;
    @ViewInject(R.id.swml_num)
    TextView swml_num;
    @ViewInject(R.id.pre_unit)
    TextView mpre_unit;
    String yizhu = "";
    /**
     * Starts at -1, which is outside any valid list index.
     */
    int huanzheId = -1;
    UserInfoEntity entity;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    @ViewInject(R.id.im_tip_616)
    ImageView im_tip_616;
    @ViewInject(R.id.tv_tip_616)
    TextView tv_tip_616;
    @ViewInject(R.id.tv_pre_sign_title)
    TextView tv_pre_sign_title;
    @ViewInject(R.id.ll_pre_sign)
    LinearLayout ll_pre_sign;
    @ViewInject(R.id.tv_pre_sign)
    TextView tv_pre_sign;
    /**
     * Boxed Boolean. Comparing it with == against another Boolean checks identity, not value.
     */
    Boolean IsVib = true;
    @ViewInject(R.id.rlv_pack_616)
    RecyclerView rlv_pack_616;
    @ViewInject(R.id.rlv_proc_616)
    RecyclerView rlv_proc_616;
    @ViewInject(R.id.total_weight)
    TextView total_weight;
    @ViewInject(R.id.chufang_ismachining)
    TextView chufang_ismachining;
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.tv_process_tip)
    TextView tv_process_tip;
    @ViewInject(R.id.rlv_obe)
    RecyclerView rlv_obe;
    @ViewInject(R.id.tv_take_hint)
    TextView tv_take_hint;
    @ViewInject(R.id.ll_proc_spec_v616)
    LinearLayout ll_proc_spec_v616;
    @ViewInject(R.id.rlv_proc_spec_616)
    RecyclerView rlv_proc_spec_616;
    @ViewInject(R.id.rlv_pack_spec_616)
    RecyclerView rlv_pack_spec_616;
    @ViewInject(R.id.pro_type)
    LinearLayout pro_type;
    @ViewInject(R.id.ll_select_spec)
    private LinearLayout ll_select_spec;
    @ViewInject(R.id.tv_spec_3)
    private TextView tv_spec_3;
    @ViewInject(R.id.tv_spec_6)
    private TextView tv_spec_6;
    @ViewInject(R.id.tv_spec_9)
    private TextView tv_spec_9;
    @ViewInject(R.id.tv_ssd_hint)
    private TextView tv_ssd_hint;
    @ViewInject(R.id.rl_buy_limit)
    private RelativeLayout rl_buy_limit;
    @ViewInject(R.id.tv_buy_limit)
    private TextView tv_buy_limit;
    @ViewInject(R.id.qd_btn)
    TextView comitpre;
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.num_price)
    TextView num_price;
    @ViewInject(R.id.tv_drug_total_616)
    TextView tv_drug_total_616;
    @ViewInject(R.id.tv_take_method_616)
    TextView tv_take_method_616;
    @ViewInject(R.id.manufacturers)
    TextView manufacturers;
    @ViewInject(R.id.tv_cb_hint)
    TextView tv_cb_hint;
    @ViewInject(R.id.manufacturers2)
    BrandTextView manufacturers2;
    @ViewInject(R.id.tv_yield_rate_616)
    TextView tv_yield_rate_616;
    @ViewInject(R.id.chufang_num)
    EditText chufang_num;
    @ViewInject(R.id.tv_expected_day_616)
    TextView tv_expected_day_616;
    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;
    @ViewInject(R.id.ll_powder)
    LinearLayout ll_powder;
    @ViewInject(R.id.ll_tip_616)
    LinearLayout ll_tip_616;
    @ViewInject(R.id.tv_powder_cf)
    TextView tv_powder_cf;
    @ViewInject(R.id.tv_powder_cb)
    TextView tv_powder_cb;
    @ViewInject(R.id.tv_base_ship_fee)
    TextView tv_base_ship_fee;
    @ViewInject(R.id.ll_base_ship_fee)
    LinearLayout ll_base_ship_fee;
    @ViewInject(R.id.tv_klj_hint)
    TextView tv_klj_hint;
    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;
    @ViewInject(R.id.tv_rp_replace)
    TextView tv_rp_replace;
    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;
    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;
    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;
    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;
    PatientSqliteService sqlservice;
    Context context;
    IncrPatient patientEntity;
    @ViewInject(R.id.total_weight2)
    TextView total_weight2;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    RpInfo.SubRpsBean rps;
    @ViewInject(R.id.j_num)
    EditText j_num;
    ChufangItemAdapter adapter;
    @ViewInject(R.id.tv_ed_rp)
    TextView tv_ed_rp;
    @ViewInject(R.id.tv_expected_day_tip)
    TextView tv_expected_day_tip;
    /**
     * Request codes for results started from this screen. Results are matched on the integer value
     * only, so the hex and decimal forms must stay distinct numbers. Here 0x7 is 7, 0x16 to 0x19
     * are 22 to 25, 0x1A is 26, and 0x1C to 0x1F are 28 to 31.
     */
    public static final int CHUFANG_REQUESTCODE = 4;
    public static final int YIZHU_REQUESTCODE = 0x06;
    public static final int OBE = 0x16;
    public static final int PREADO = 0x17;
    public static final int DRUGSEVICE = 0x18;
    public static final int FOLLOWANDVISIT = 0x19;
    public static final int DOTORADVICE = 0x7;
    public static final int PAINT = 0x1A;
    public static final int SENDPRE = 0x1C;
    public static final int RMARK = 0x1D;
    public static final int BUY_LIMIT = 0x1E;
    public static final int AGRT_TEMPLATE = 0x1F;
    public static final int HISTORY_REQUESTCODE = 10;
    public static final int PROCESS = 11;
    /**
     * Holds 6, the same value as YIZHU_REQUESTCODE.
     */
    public static final int LIMITPICNUM = 0x06;
    private int oldProviderId;
    private AgrtConfirmDialog agrtConfirmDialog;
    private PoisonsAdapter poisonsAdapter;
    private ConflictsAdapter conflictsAdapter;
    private IngredientsAdapter ingredientsAdapter;
    private PackSpecV616Adapter packSpecV616Adapter;
    private ProcSpecV616Adapter procSpecV616Adapter;
    private PackV616Adapter packV616Adapter;
    private ProcV616Adapter procV616Adapter;
    private WrapSpec wrapSpec;
    private WrapSpec.SpecsBean selectSpec;
    private WrapSpec.SpecsBean.PacksBean selectPack;
    private String pointTime;
    private RpInfo.Spec616Bean spec616;
    private Intent intent;
    private CarateRpInfo carateRpInfo;
    private ReplaceDrugDialog replaceDrugDialog;
    private boolean isHasFocus;
    private String pharmacyProvinceCode;
    private int pid;
    @ViewInject(R.id.et_rp_effect)
    private EditText et_rp_effect;
    @ViewInject(R.id.et_rp_name)
    private EditText et_rp_name;
    private GiveInquiryQuizDialog quizDialog;
    private int pid2;
    private int crid;
    private OSS oss;
    private String signed_img;
    private String pzhenfei="0";
    private String page="0";
    private RpDraft rp;
    private AlertDialog normalDialog;
    private String ptel="";
    private String pbianzheng="";
    private Providers mProviders;
    private String sn;
    private RpInfo rpInfo;
    private String calPriceFailMsg;
    private int agreementNum;
    private int agreementRpId;
    private AgreementRpDetail agreementRpDetail;
    private String bzbiangzheng="";
    /**
     * Created as the activity is constructed, so it posts to the main thread's looper.
     */
    private Handler mHandler = new Handler();
    private String strTemp;
    int uid = 0;
    int msgid = 0;
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    int pgen = 0;
    private int isImg=0;
    private int ptid=0;
    private int pre_ptid=0;
    private String paitentid="";
    /**
     * Paths handed to the image preview. downloadImageHander rebuilds it on every message.
     */
    List<String> pimg = new ArrayList<>();
    /**
     * Becomes 1 once a download message has opened the preview.
     */
    private int isdown=0;

    private double total=0;
    private double j_price=0;
    private String preabo;
    /**
     * Compared by size against pimg before the preview opens.
     */
    private List<String> temp = new ArrayList<>();
    String mclass_template = "";
    boolean isSave = false;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;


    private int tPrice = 0;
    private double zprice = 0;
    /**
     * Boxed and left null until assigned. Reading it as a double before then throws
     * NullPointerException.
     */
    private Double zpproce;

    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    String mechine;
    String mechine_img;
    private int share_tmpl_id;
    private int docby = 0;
    private String docbyuser;
    private int form = 0;
    private int home = 0;
    private int home2 = 0;
    private int chat = 0;
    private int auto_convert;
    private boolean query_con_isshow = false;
    private boolean is_legal;
    private boolean isquery_con;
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
    private int follow = 3;
    private int visit = 7;
    private String preMethod = "内服";
    private String spec="袋装(10-15ml)";
    private String spec2="袋装";
    private int isfom=0;
    List<String> dislist = new ArrayList<>();
    private Boolean isqueryKl = false;
    private int fe=0;
    private int select_user = 0;
    SelfDialog selfDialog;
    private TipDialog exitDialog;
    private int isShare = 0;
    private int is_wx = 0;
    private Map<String, String> cratemap =new HashMap<>();
    private int order_uid = 0;
    /**
     * -1 is the starting value for these three selections, outside any adapter position.
     */
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    private PopupWindow mMenuPopWindow;
    private View mMenuView;
    private int toast = 0;
    private int isDestroy = 0;
    private String preList;
    private int isform = 0;
    /**
     * Built with no Looper argument during activity construction, so messages are handled on the
     * main thread. That is why handleMessage can start an activity directly.
     */
    Handler downloadImageHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Senders must put the image path as a String in msg.obj. Any other type fails this
            // cast with ClassCastException, and a null obj adds a null path.
            String gitpath = (String) msg.obj;
            // Clearing before the add leaves exactly one path in pimg. The size check below
            // therefore passes only when temp also holds exactly one entry. For example, with two
            // entries in temp, 1 == 2 fails and no preview opens.
            pimg.clear();
            pimg.add(gitpath);
            if(pimg.size()>0 && pimg.size() == temp.size()){
                // Set before the preview starts, so the flag is already 1 when the preview
                // activity runs.
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(AgrtRpDianziActivity.this, pimg, 0);
            }
        }
    };
    TipDialog3 tipDialog3;
    private int isOEM = -1;
    private boolean isPerfect = false;

    private int patientUid = 0; //没选过患者uid = 0

    SelfDialog selfDialog2;

    private int giveQaNum = 0;

    private List<String> selectedImages = new ArrayList<>();
    private String powderMethod = "冲服";
    private int discount = 100;
    private String buy_limits = "";
    private String pre_time;
    private String share_show_fields = "";
    private int expectedTakeDaysStart = 0;//预计服药天数开始
    private int expectedTakeDaysEnd = 0;//预计服药天数结束
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    private final int defaultNum = 7;
    private int serviceIndex = 0;
    private boolean isAlert = true;
    private ProviderAlertDialog providerAlertDialog;
    private ProviderSuspendDialog providerSuspendDialog;

    /**
     * Returns a new presenter bound to this activity as its view. Each call makes a separate
     * instance.
     */
    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);

    }

}
