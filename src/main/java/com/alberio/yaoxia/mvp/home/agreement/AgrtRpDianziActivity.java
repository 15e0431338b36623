/*
 * Builds a specialised prescription template (专病组方) from a single editable sub-prescription `rps`,
 * then hands the finished draft to AgrtRpTemplateActivity. `initActivity` seeds `rps` and the
 * provider ids from whichever source launched the screen: a photo upload, a guide-list entry, an
 * AgreementRpDetail (from == 24), a return-visit drug list (from == 23) or a draft saved in
 * SpUtil. It then starts a presenter chain whose callbacks run in turn: process types, then
 * providers, then the process/spec/pack tree, then provider drug info, and finally pricing. Any
 * edit to counts, options, fees or drugs calls `calPrice`, which serialises the form and asks the
 * presenter for a price. `calPriceSuccess` or `calPriceFaiure` then refresh totals, weights,
 * legality warnings and the submit button. `rps`, `spec616`, `selectSpec` and `selectPack` are
 * shared state that the spec handlers rebuild from the top down, and submission validates them
 * before `setRp` snapshots everything into an RpDraft.
 */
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import java.math.BigDecimal;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.mvp.doctor.WaterPillDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteActivity;
import com.alberio.yaoxia.mvp.kaifang.DoctorAdviceActivity;
import com.alberio.yaoxia.mvp.kaifang.ProtypeActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectConFeeActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectObeActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectOtherActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectPharmacyActivity3;
import com.alberio.yaoxia.ui.kaifang.activity.DoctorSignActivity;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import java.io.Serializable;
import org.xutils.view.annotation.Event;
import com.google.gson.Gson;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import android.os.Bundle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.app.utils.RecipeUtil;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.ConsultationFeeDetailActivity;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.SpUtil;
import org.greenrobot.eventbus.EventBus;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import java.util.Iterator;
import java.util.LinkedHashMap;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import com.alberio.yaoxia.mvp.kaifang.adapter.DiseaseAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.utils.OSSUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import cn.hutool.core.util.SerializeUtil;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;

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
    /**
     * Doctor's note text, filled from a photo-upload rpInfo and from a YIZHU_REQUESTCODE result;
     * the note that is shown and saved is read from note_et instead.
     */
    String yizhu = "";
    int huanzheId = -1;
    UserInfoEntity entity;
    /**
     * Scratch list reused as the sub_rps array. calPrice, consultationFee and setRp each clear it
     * and add rps as its only entry, so whoever holds this list afterwards sees just the latest
     * prescription. On the photo-upload and guide-list paths it first holds rpInfo's
     * sub-prescriptions.
     */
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
     * Copied into the draft's is_hidden flag by setRp and restored from a draft by isSaveDialgo;
     * starts as true.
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
    /**
     * The one sub-prescription this screen edits. Pricing, weight display, spec selection and the
     * drug grid all read and write it. By the end of initActivity it is non-null: when no source
     * supplied one, it starts empty with 7 doses and volume 200.
     */
    RpInfo.SubRpsBean rps;
    @ViewInject(R.id.j_num)
    EditText j_num;
    /**
     * Two-column drug grid adapter; setItme and calPriceSuccess push the current drug list and
     * provider name into it.
     */
    ChufangItemAdapter adapter;
    @ViewInject(R.id.tv_ed_rp)
    TextView tv_ed_rp;
    @ViewInject(R.id.tv_expected_day_tip)
    TextView tv_expected_day_tip;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; YIZHU_REQUESTCODE and
     * LIMITPICNUM share the value 0x06.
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
    public static final int LIMITPICNUM = 0x06;
    /**
     * Provider id held just before a PROCESS result replaced pharmacy_id; passed along when drug
     * info is reloaded.
     */
    private int oldProviderId;
    private AgrtConfirmDialog agrtConfirmDialog;
    private PoisonsAdapter poisonsAdapter;
    private ConflictsAdapter conflictsAdapter;
    private IngredientsAdapter ingredientsAdapter;
    private PackSpecV616Adapter packSpecV616Adapter;
    private ProcSpecV616Adapter procSpecV616Adapter;
    private PackV616Adapter packV616Adapter;
    private ProcV616Adapter procV616Adapter;
    /**
     * Last process/spec/pack tree received in getProcTypeWrapSpecSuccess.
     */
    private WrapSpec wrapSpec;
    /**
     * Spec and pack currently chosen from wrapSpec. handleSelectSpec and handleSelectPack reset
     * and reselect them; null means none, and getDefaultNum, handlePackV616 and the expected-days
     * checks then fall back to defaults.
     */
    private WrapSpec.SpecsBean selectSpec;
    private WrapSpec.SpecsBean.PacksBean selectPack;
    private String pointTime;
    /**
     * Chosen spec, pack and option values that travel with rps as its spec616. clearProcSpec616
     * and clearPack616 replace this object and reattach the new one to rps, so code must read the
     * field after those calls rather than keep an older reference.
     */
    private RpInfo.Spec616Bean spec616;
    private Intent intent;
    /**
     * Request body rebuilt from scratch on every calPrice or consultationFee call.
     */
    private CarateRpInfo carateRpInfo;
    private ReplaceDrugDialog replaceDrugDialog;
    private boolean isHasFocus;
    /**
     * Province code of the chosen pharmacy, received from the process chooser and passed on to the
     * chooser and the template screen.
     */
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
    /**
     * Consultation fee as text, "0" when there is none; settingConFee turns it into the displayed
     * amount and zprice.
     */
    private String pzhenfei="0";
    private String page="0";
    /**
     * Draft built by setRp for submission and draft saving, or parsed from SpUtil by isPerfect
     * when a saved draft exists.
     */
    private RpDraft rp;
    private AlertDialog normalDialog;
    private String ptel="";
    private String pbianzheng="";
    /**
     * Currently selected provider. Its proc_spec supplies the pack-count range and the volume and
     * granule options, it decides whether manufacturer names show, and the drug editor button
     * refuses to open until it is set.
     */
    private Providers mProviders;
    private String sn;
    private RpInfo rpInfo;
    /**
     * Message from the last pricing failure, cleared on success; shown when the user tries to act
     * while isquery_con is false.
     */
    private String calPriceFailMsg;
    /**
     * Dose count passed with an agreement detail (from == 24), defaulting to 7.
     */
    private int agreementNum;
    private int agreementRpId;
    private AgreementRpDetail agreementRpDetail;
    private String bzbiangzheng="";
    private Handler mHandler = new Handler();
    private String strTemp;
    int uid = 0;
    int msgid = 0;
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    int pgen = 0;
    private int isImg=0;
    /**
     * When above 0 on launch, marks a photo-upload prescription: the title, the image preview
     * button and the draft key depend on it. After a successful create it holds the new
     * prescription id.
     */
    private int ptid=0;
    private int pre_ptid=0;
    private String paitentid="";
    /**
     * pimg collects downloaded image paths for preview, while temp holds the image urls that came
     * with a photo upload.
     */
    List<String> pimg = new ArrayList<>();
    private int isdown=0;

    /**
     * Drug total and processing total from the last successful pricing; both drop to 0 on failure
     * and feed the service-fee choices and the locally summed total.
     */
    private double total=0;
    private double j_price=0;
    private String preabo;
    private List<String> temp = new ArrayList<>();
    String mclass_template = "";
    boolean isSave = false;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;


    /**
     * tPrice is the whole-yuan drug service fee shown in drug_title_tx, and zprice the
     * consultation fee as a double set by settingConFee. zpproce is the unrounded fee total * drug
     * / 100 computed in calPriceSuccess.
     */
    private int tPrice = 0;
    private double zprice = 0;
    private Double zpproce;

    /**
     * Current process type and provider. They start from the profile defaults, the patient or the
     * intent, and are overwritten by ProcessTypesSuccess, ProvidersSuccess, setPrivider and
     * activity results.
     */
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    String mechine;
    String mechine_img;
    private int share_tmpl_id;
    /**
     * Set to 1 when drugs come from the intent or a draft; getProviderDrugsInfoSuccess puts it
     * back to 0.
     */
    private int docby = 0;
    private String docbyuser;
    /**
     * Value of the "from" extra: 23 builds rps from a return-visit drug list and 24 from an
     * agreement detail; other values leave rps to drafts or defaults.
     */
    private int form = 0;
    private int home = 0;
    /**
     * Selects how a draft is keyed in SpUtil (see isPerfect and isexit) and which profile defaults
     * apply.
     */
    private int home2 = 0;
    private int chat = 0;
    /**
     * Profile flag. When it is 1, drugs carrying a std tag have their dose scaled by std_factor in
     * setCout and the conversion hint is shown.
     */
    private int auto_convert;
    private boolean query_con_isshow = false;
    /**
     * Legality result of the last pricing. When false, submission needs sign_for_illegal_drugs to
     * be 1; a failed pricing sets it back to true.
     */
    private boolean is_legal;
    /**
     * True only after a successful pricing. The service-fee picker, the detail toggle and
     * submission all refuse to continue while it is false.
     */
    private boolean isquery_con;
    boolean isVisi = true;
    /**
     * Picker data. slist, slist2 and slist3 are parallel lists of service-fee amount, label and
     * percentage, built by drugData and drugList. vlist, swlist and kllist hold the volume,
     * per-pack weight and granule-count choices.
     */
    List<Integer> slist = new ArrayList<>();
    List<Integer> vlist = new ArrayList<>();
    List<Integer> swlist = new ArrayList<>();
    List<Integer> kllist = new ArrayList<>();
    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();
    /**
     * When true, the consultation fee is sent as consultation_fee_hidden with consultation_fee
     * zero; when false, the reverse.
     */
    private boolean isadd = false;
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();
    /**
     * Becomes 1 once the doctor has signed to accept the overdose and incompatibility warnings.
     */
    private int sign_for_illegal_drugs = 0;
    private int ishiden = 1;
    /**
     * drug is the chosen service fee as a percentage of drug cost and drug2 the profile's default
     * percentage; drug_select is the picker row last chosen.
     */
    private int drug = 0;
    private int drug2 = 0;
    private int drug_select = 0;
    /**
     * follow and visit default to 3 and 7 days; the dose-count field later overwrites them from
     * the dose count.
     */
    private int follow = 3;
    private int visit = 7;
    private String preMethod = "内服";
    private String spec="袋装(10-15ml)";
    private String spec2="袋装";
    /**
     * Counts successful pricings.
     */
    private int isfom=0;
    List<String> dislist = new ArrayList<>();
    private Boolean isqueryKl = false;
    /**
     * Pricing failures since the last success. At 0 the weight views add prices and show real
     * granule totals; a success resets it.
     */
    private int fe=0;
    private int select_user = 0;
    SelfDialog selfDialog;
    private TipDialog exitDialog;
    private int isShare = 0;
    private int is_wx = 0;
    /**
     * Event properties sent with the analytics event when a prescription is created.
     */
    private Map<String, String> cratemap =new HashMap<>();
    private int order_uid = 0;
    /**
     * Picker indexes to preselect; -1 until the matching picker first finds the current value in
     * its options.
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
     * Receives a downloaded image path in msg.obj and replaces pimg with that one path. pimg
     * therefore always has one entry here, so the preview opens when temp also has exactly one
     * url.
     */
    Handler downloadImageHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String gitpath = (String) msg.obj;
            pimg.clear();
            pimg.add(gitpath);
            if(pimg.size()>0 && pimg.size() == temp.size()){
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(AgrtRpDianziActivity.this, pimg, 0);
            }
        }
    };
    TipDialog3 tipDialog3;
    private int isOEM = -1;
    /**
     * Set by isSaveDialgo once a draft is restored. initActivity then skips its own
     * default-provider step and its process(true) call, because the restore already started the
     * chain.
     */
    private boolean isPerfect = false;

    private int patientUid = 0; //没选过患者uid = 0

    SelfDialog selfDialog2;

    private int giveQaNum = 0;

    private List<String> selectedImages = new ArrayList<>();
    private String powderMethod = "冲服";
    /**
     * Provider discount in percent, where 100 means full price.
     */
    private int discount = 100;
    /**
     * JSON array of the chosen BuyLimitOption values, or empty. Submission requires it to be
     * non-empty.
     */
    private String buy_limits = "";
    private String pre_time;
    private String share_show_fields = "";
    private int expectedTakeDaysStart = 0;//预计服药天数开始
    private int expectedTakeDaysEnd = 0;//预计服药天数结束
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    private final int defaultNum = 7;
    /**
     * Row preselected in the service-fee picker; drugData moves it to the current percentage.
     */
    private int serviceIndex = 0;
    /**
     * Turned false by a draft restore. When an earlier provider alert dialog exists, the next
     * showProviderAlertDialog call sets this back to true and returns without showing anything.
     */
    private boolean isAlert = true;
    private ProviderAlertDialog providerAlertDialog;
    private ProviderSuspendDialog providerSuspendDialog;

    /**
     * Creates the presenter this view sends its requests to.
     */
    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);

    }



	/**
	 * Sets up the form from the profile and the intent, then starts the loading chain. The
	 * ingredient, spec adapters and option listeners are created first because processObe and the
	 * spec handlers use them. The intent branches then decide rps, protypeid and pharmacy_id. rps
	 * is defaulted if still null, and only then does process(true) run, unless a restored draft
	 * already started it.
	 */
	@Override
	public void initActivity() {

		UserInfoEntity userInfoEntity = App.getInstance().getUserInfo(getApplicationContext());
		// Read early because the drug grid adapter below receives it when constructed.
		auto_convert =userInfoEntity.getAuto_conver();
		// These must run before any processObe or spec call further down, since those use the
		// adapters and option views set up here.
		initIngredientsAdapter();
		initProcSpecAdapter616();
		initProcSpec616Listener();
		initListener();


		if (userInfoEntity != null) {
			uid = userInfoEntity.getUid();
		}
		signed_img = userInfoEntity.getSignedImg();
		// Shows the stored prescription signature, if the profile has one, or the prompt to sign.
		handlePreSign();

		entity = App.getInstance().getUserInfo(this);
		sqlservice = new PatientSqliteService(this);

		pharmacy_id = userInfoEntity.getDefault_provider_id();// 默认给上次配送药房的id
		drug = userInfoEntity.getDrug_service_fee();// 医生默认的药费设置

		mfh.setText("&");
		mfh1.setText("&");
		mfh2.setText("&");
		mfh3.setText("&");
		mswfh1.setText("&");
		// The discount label stays hidden when the profile's cost text is empty or "10折"; any
		// other text is shown.
		String c = userInfoEntity.getCost();
		if (MyStringUtils.isEmptyString(c) || c.equals("10折")) {
			mcost.setVisibility(View.GONE);
		} else {
			mcost.setVisibility(View.VISIBLE);
			mcost.setText(c);
		}
		// The profile's hide_consultation flag sets the starting fee mode: 0 shows the
		// consultation fee, anything else hides it (isadd true).
		if(userInfoEntity.getHide_consultation()==0){
			isadd = false;
		}else{
			isadd = true;
		}

		intent = getIntent();

		if (intent != null) {
			// Launch extras. huanoid, paitentid and huanzhe identify the patient; crid, chat and
			// fromUlist steer both the source of the data and where a created prescription leads.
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
			// A patient passed in the intent supplies the patient ids and also replaces the
			// default process type and provider with its own.
			if (patientEntity != null && !patientEntity.equals("")) {
				patientUid = patientEntity.getPatient_uid();
				pid2 = patientEntity.getPid2();
				pid = patientEntity.getPid();
				ptel = patientEntity.getMobile();
				protypeid = patientEntity.getProctype_id();
				pharmacy_id = patientEntity.getProvider_id();
			}
			// Optional existing prescription. When present it prefills note, remarks, methods,
			// taboo, symptom, disease, fees, follow-up days, effect, buy limits and share
			// settings.
			rpInfo = (RpInfo) intent.getSerializableExtra("rpinfo");
			agreementRpId = intent.getIntExtra("agreementRpId",0);

			if(rpInfo!=null){
				note_et.setText(rpInfo.getNote());//药嘱
				remark_text.setText(rpInfo.getPhy_remarks());
				pre_time = rpInfo.getMedication_methods();
				preMethod = rpInfo.getTake_medicine_methods();
				powderMethod = rpInfo.getTake_medicine_methods_tips();
				// Anything other than "外用", including null, becomes "内服".
				method(preMethod);
				preabo = rpInfo.getAvoid_certain();//禁忌
				setPreado(pre_time,preabo);
				bianzheng.setText(rpInfo.getSymptom());//辩证
				zbiangzheng.setText(rpInfo.getDisease_name());//病名
				pre_ptid = rpInfo.getId();
				is_wx = rpInfo.getIs_wx();
				order_uid = rpInfo.getOrder_uid();
				giveQaNum = rpInfo.getFreeQaNum();
				follow = rpInfo.getFollow_day();
				visit = rpInfo.getVisit_day();
				et_rp_effect.setText(rpInfo.getEffect());//方剂功效
				buy_limits = rpInfo.getBuy_limits();
				// buy_limits arrives as JSON; it is parsed, shown as the options joined by ";" (A
				// and B give "A;B") and serialised again. A null or empty list clears both the
				// value and the label.
				List<BuyLimitOption> buy_optionlist = JSONUtils.fromJson(buy_limits, new TypeToken<List<BuyLimitOption>>() {
				});
				if (buy_optionlist != null && buy_optionlist.size() > 0) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < buy_optionlist.size(); i++) {
						BuyLimitOption bean = buy_optionlist.get(i);
						if (i == buy_optionlist.size() - 1) {
							sb.append(bean.getOption());
						} else {
							sb.append(bean.getOption());
							sb.append(";");
						}
					}
					tv_buy_limit.setText(sb.toString());
					buy_limits = JSONUtils.arrToJson(buy_optionlist);
				} else {
					buy_limits = "";
					tv_buy_limit.setText("");
				}
				share_show_fields = rpInfo.getShare_show_fields();
				share_tmpl_id = rpInfo.getShare_tmpl_id();


				sn=rpInfo.getSn();

			}
			// This branch reads rpInfo without a null check, so a photo-upload launch must pass
			// rpinfo as well.
			ptid = intent.getIntExtra("Ptid", 0);
			Mlog.i("ptid====" + ptid);
			if (ptid > 0) {//判断是不是拍方上传过来的处方信息
				mdtitle.setText("拍方上传");
				mqueding.setVisibility(View.VISIBLE);
				mqueding.setText("查看拍方图片");

				list = rpInfo.getSub_rps();//从拍方上传过来的时候，这儿的数组肯定是只有一条数据
				// The draft restore runs first, so the upload's first sub-prescription assigned
				// just below replaces any rps the draft restored.
				isPerfect();
				if (list.size() > 0) {
					rps = list.get(0);
					pharmacy_id = rps.getProvider_id();
					pharmacy = rps.getProvider_name();
					processObe(rps.getProc_tips());
					rps.getDrugs().size();
				}

				yizhu = rpInfo.getNote();
				msgid = rpInfo.getCrid();
				temp = rpInfo.getImage_urls();// 拍方上传传过来的图片数组
				pzhenfei = rpInfo.getConsultation_fee() + "";
				pbianzheng = rpInfo.getSymptom();
				bzbiangzheng = rpInfo.getDisease_name();
				note_et.setText(yizhu);
				// A fee of "0" or empty shows the free label instead of an amount.
				if (!MyStringUtils.isEmptyString(pzhenfei) && !pzhenfei.equals("0")) {
					zhef_eduitext.setVisibility(View.VISIBLE);
					zhef_eduitext.setText("" + pzhenfei);
					mno_money.setVisibility(View.GONE);
				} else {
					mno_money.setVisibility(View.VISIBLE);
					zhef_eduitext.setVisibility(View.GONE);
				}
				bianzheng.setText(pbianzheng);
				zbiangzheng.setText(bzbiangzheng);
				// preList records the incoming drugs' dictionary ids as a JSON array, e.g. drugs
				// with ids 12 and 34 give [12,34].
				List<Integer> da = new ArrayList<>();
				for (int i = 0; i < rps.getDrugs().size(); i++) {
					da.add(rps.getDrugs().get(i).getDic_id());
				}
				preList = JSONUtils.arrToJson(da);
			} else {
				if (!MyStringUtils.isEmptyString(docbyuser) && docbyuser.equals("fromUlist")) {// 从导诊列表进来选带的进来
					// This guide-list branch also reads rpInfo without a null check, so that
					// launch must send it too.
					String fei = rpInfo.getDrug_service_fee() + "";
					drug = rpInfo.getDoctor_percent();//剂成服务费
					if (!MyStringUtils.isEmptyString(fei)) {
						mdrug.setVisibility(View.VISIBLE);
						drug_title_tx.setText(fei + "");
						mdrug_service_fee2.setText("已设置");
						drug_title_tx.setVisibility(View.VISIBLE);
						mservie_fee.setText(fei + "元");
						tPrice = Integer.parseInt(fei);
					}

					// A positive hidden fee wins over a positive visible fee. With neither, the
					// profile's hide_consultation flag sets isadd and the fee is "0". E.g. hidden
					// 20 with visible 0 gives pzhenfei "20" and isadd true.
					String cons = rpInfo.getConsultation_fee_hidden() + "";//处方费
					if (rpInfo.getConsultation_fee_hidden() != null && rpInfo.getConsultation_fee_hidden().compareTo(new BigDecimal(0)) > 0) {
						pzhenfei = cons + "";
						isadd = true;
					} else if (rpInfo.getConsultation_fee() != null && rpInfo.getConsultation_fee().compareTo(new BigDecimal(0)) > 0) {
						pzhenfei = rpInfo.getConsultation_fee() + "";
						isadd = false;
					} else if (userInfoEntity != null) {
						if(userInfoEntity.getHide_consultation()==0){
							isadd = false;
							pzhenfei = "0";
						}else{
							isadd = true;
							pzhenfei = "0";
						}
					} else {
						pzhenfei = "0";
					}
					settingConFee(pzhenfei);
					if (!MyStringUtils.isEmptyString(docbyuser)) {
						list = rpInfo.getSub_rps();
						if (list.size() > 0) {
							rps = list.get(0);
							pharmacy = rps.getProvider_name();
							protypeid = rps.getProctype_id();
							pharmacy_id = rps.getProvider_id();
							et_rp_name.setText(rps.getName());
							processObe(rps.getProc_tips());
							mechine = rps.getProctype_name();
							List<RpInfo.SubRpsBean.DrugsBean> mlist = rps.getDrugs();
							List<Integer> da = new ArrayList<>();
							for (int i = 0; i < mlist.size(); i++) {
								da.add(mlist.get(i).getDic_id());
							}
							docby = 1;
							preList = JSONUtils.arrToJson(da);
						}
					}
				} else if(form == 24){
					//协定处方
					agreementRpDetail = (AgreementRpDetail) intent.getSerializableExtra("agreementRpDetail");
					// Agreement path: the detail extra must be present. Its process type and
					// provider seed the ids, and its drugs become rps in grams with unit weight 1,
					// using agreementNum doses and volume 200.
					protypeid = agreementRpDetail.getProctypeId();
					pharmacy_id = agreementRpDetail.getProviderId();
					agreementNum = getIntent().getIntExtra("agreementNum",7);
					if(!MyStringUtils.isEmptyString(agreementRpDetail.getNote())){
						note_et.setText(agreementRpDetail.getNote());//药嘱
					}
					if(!MyStringUtils.isEmptyString(agreementRpDetail.getOintment())){
						processObe(agreementRpDetail.getOintment());
					}
					List<AgreementRpDetail.DrugsBean> dics = agreementRpDetail.getDrugs();
					List<RpInfo.SubRpsBean.DrugsBean> mdrugs = new ArrayList<>();
					List<Integer> da = new ArrayList<>();
					for (int i = 0; i < dics.size(); i++) {
						RpInfo.SubRpsBean.DrugsBean d = new RpInfo.SubRpsBean.DrugsBean();
						d.setDic_name(dics.get(i).getDic_name());
						d.setPname(dics.get(i).getName());
						d.setDic_id(dics.get(i).getDic_id());
						// Starts with manufacturer names shown; ProvidersSuccess or a PROCESS
						// result later decides this from the provider.
						d.setShow_mname(1);
						d.setDose(dics.get(i).getWeight());
						d.setUnit_weight(new BigDecimal(1));
						da.add(dics.get(i).getDic_id());
						d.setUnit("克");
						mdrugs.add(d);
					}
					rps = new RpInfo.SubRpsBean();
					rps.setDrugs(mdrugs);
					rps.setNum(agreementNum);
					rps.setIscal(0);
					rps.setVolume(200);
					docby = 1;
					preList = JSONUtils.arrToJson(da);
				} else if(home == 33){ //检查完美处方规范结束后，返回生成处方页面需要注意，home为33
					isPerfect();
				}else if (form == 23) { //复诊方
					// Return-visit path: same conversion as the agreement path, keeping each
					// drug's mname, and always with 7 doses.
					List<FormRp.DrugsBean> dics = (List<FormRp.DrugsBean>) intent.getSerializableExtra("DrugsBean");
					List<RpInfo.SubRpsBean.DrugsBean> mdrugs = new ArrayList<>();
					List<Integer> da = new ArrayList<>();
					for (int i = 0; i < dics.size(); i++) {
						RpInfo.SubRpsBean.DrugsBean d = new RpInfo.SubRpsBean.DrugsBean();
						d.setDic_name(dics.get(i).getDic_name());
						d.setPname(dics.get(i).getPname());
						d.setDic_id(dics.get(i).getDic_id());
						d.setMname(dics.get(i).getMname());
						d.setShow_mname(1);
						d.setDose(dics.get(i).getWeight());
						d.setUnit_weight(new BigDecimal(1));
						da.add(dics.get(i).getDic_id());
						d.setUnit("克");
						mdrugs.add(d);
					}
					rps = new RpInfo.SubRpsBean();
					rps.setDrugs(mdrugs);
					rps.setNum(7);
					rps.setIscal(0);
					rps.setVolume(200);
					docby = 1;
					preList = JSONUtils.arrToJson(da);
				}
			}
		}
		// Blank prescription when no source produced one: no drugs, 7 doses, iscal 0, volume 200.
		if (rps == null) {
			rps = new RpInfo.SubRpsBean();
			List<RpInfo.SubRpsBean.DrugsBean> mdrugs = new ArrayList<>();
			rps.setDrugs(mdrugs);
			rps.setNum(7);
			rps.setIscal(0);
			rps.setVolume(200);
		}
		// Without a restored draft, the last prescription's process type and provider from the
		// profile become the defaults. The exceptions are home2 4 or 5, the agreement path and the
		// guide-list path, which keep the ids they already chose.
		if (!isPerfect) {
			if (entity.getProctypeId() != 0 && entity.getProviderId() != 0) {
				if(home2!=5&&home2!=4&&form!=24&&!"fromUlist".equals(docbyuser)){
					protypeid = entity.getProctypeId();// 默认给上次处方的机器
					pharmacy_id = entity.getProviderId();// 默认给上次配送药房的id
				}
			}
			// spec616 is attached to rps here so that later spec and pack edits flow into both the
			// priced and the saved prescription.
			spec616 = rps.getSpec616();
			if (spec616 == null) {
				spec616 = new RpInfo.Spec616Bean();
			}
			rps.setSpec616(spec616);
			if (rps.getTake_days() != null) {
				et_expected_day.setText(rps.getTake_days() + "");
			}
			// Starts the chain: process types, then providers, then the spec tree, then provider
			// drug info, then pricing.
			process(true);
		}
		List<RpInfo.SubRpsBean.DrugsBean> mlist = rps.getDrugs();


		// Two-column grid that never scrolls on its own, leaving scrolling to the outer
		// ScrollView.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};

		chufang_lv.setLayoutManager(gridLayoutManager);
		adapter = new ChufangItemAdapter(context, 6, mlist, isqueryKl, pharmacy, auto_convert);
		chufang_lv.setAdapter(adapter);

		conflictsAdapter = new ConflictsAdapter(this, conlist);
		mconlistView.setAdapter(conflictsAdapter);
		poisonsAdapter = new PoisonsAdapter(this, polist);
		mpolistview.setAdapter(poisonsAdapter);
		// Symptom suggestions: on gaining focus, and after each change while focused, non-empty
		// text goes to rpSymptoms and empty text closes the popup. rpSymptomsList shows the
		// results.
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
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (bianzheng.hasFocus()) {
					if (!MyStringUtils.isEmptyString(s.toString())) {
						presenter.rpSymptoms(uid, s.toString());
					} else {
						dismissPopWindow();
					}
				}
			}
		});
		// Disease-name suggestions follow the same rule through getDiseaseNameList.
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
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
		// Clamps packs per dose to the provider's decoction range, or 2 to 20 when the provider
		// has none, on both gaining and losing focus, then reprices. E.g. range 3–10: input 1
		// becomes 3 with a tip, 0 or empty becomes 3 without one, and 12 becomes 10.
		j_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int minPackNum =2;
				int maxPackNum =20;
				if (mProviders != null && mProviders.getProc_spec() != null && mProviders.getProc_spec().getDecoctionPacksPerDose() != null) {
					mProviders.getProc_spec().getDecoctionPacksPerDose().getDef();
					if (mProviders.getProc_spec().getDecoctionPacksPerDose().getRange() != null) {
						Providers.ProcSpecBean.DecoctionPacksPerDoseBean.RangeBean range = mProviders.getProc_spec().getDecoctionPacksPerDose().getRange();
						 minPackNum = range.getGte();
						 maxPackNum = range.getLte();
					}
				}
				if (!MyStringUtils.isEmptyString(j_num.getText().toString())) {
					int num = Integer.parseInt(j_num.getText().toString());
					if (num > 0) {//输入有效不为0的数
						if (minPackNum > num) {  //输入 是否小于  配置的最小数
							rps.setPack_num(minPackNum);
							j_num.setText(minPackNum+"");
							Tip.tipshort(AgrtRpDianziActivity.this, "每剂最少选"+minPackNum+"袋", false);
						} else if (num > maxPackNum) {//输入是否 大于 配置的最大数
							rps.setPack_num(maxPackNum);
							j_num.setText(maxPackNum+"");
							Tip.tipshort(AgrtRpDianziActivity.this, "每剂最多选"+maxPackNum+"袋", false);
						} else {//在设置的范围内
							rps.setPack_num(num);
						}

					} else {//输入的为负数或者为0 默认置为配置的最小数
						rps.setPack_num(minPackNum);
						j_num.setText(minPackNum+"");
					}
				} else {//为空的时候
					rps.setPack_num(minPackNum);
					j_num.setText(minPackNum+"");
				}
				if (rps != null) {
					calPrice(rps);
				}
			}
		});
		// Times per day: empty or "0" resets to 2, and above 100 caps at 100. Weights are
		// recomputed locally only when protypeid is above 3.
		mday_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (MyStringUtils.isEmptyString(mday_num.getText().toString())
						|| (mday_num.getText().toString()).equals("0")) {
					Tip.tipshort(getApplicationContext(), "每日次数不能为0");
					mday_num.setText("2");
					rps.setTimes("2");
				} else {
					if (Integer.parseInt(mday_num.getText().toString()) > 100) {
						mday_num.setText("100");
						rps.setTimes("100");
						Tip.tipshort(AgrtRpDianziActivity.this, "最多100次");
					} else {
						rps.setTimes(mday_num.getText().toString());
					}
				}
				if (protypeid > 3) {
					setCout(rps);
				}
			}
		});
		// Same rules for the second times-per-day field, without recomputing weights.
		mday_num2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (MyStringUtils.isEmptyString(mday_num2.getText().toString())
						|| (mday_num2.getText().toString()).equals("0")) {
					Tip.tipshort(getApplicationContext(), "每日次数不能为0");
					mday_num2.setText("2");
					rps.setTimes("2");
				} else {
					if (Integer.parseInt(mday_num2.getText().toString()) > 100) {
						mday_num2.setText("100");
						rps.setTimes("100");
						Tip.tipshort(AgrtRpDianziActivity.this, "最多100次");
					} else {
						rps.setTimes(mday_num2.getText().toString());
					}
				}
			}
		});
		// Amount per time: empty or "0" resets to 1 when spec contains "袋装" and to 10 otherwise,
		// and above 100 caps at 100.
		mday_count_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (MyStringUtils.isEmptyString(mday_count_num.getText().toString())
						|| (mday_count_num.getText().toString()).equals("0")) {
					Tip.tipshort(getApplicationContext(), "每次袋数不能为0");
					if (spec.contains("袋装")) {
						mday_count_num.setText("1");
						rps.setDosage("1");
					} else {
						rps.setDosage("10");
						mday_count_num.setText("10");
					}

				} else {
					if (Integer.parseInt(mday_count_num.getText().toString()) > 100) {
						mday_count_num.setText("100");
						Tip.tipshort(AgrtRpDianziActivity.this, "最多100次");
						rps.setDosage("100");
					} else {
						rps.setDosage(mday_count_num.getText().toString());
					}
				}
				if (protypeid > 3) {
					setCout(rps);
				}
			}
		});
		// Any touch on the scroll view clears focus from the number fields, which fires their
		// validation listeners; returning false lets the scroll go on.
		myscroview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clearFoorcus();
				return false;
			}
		});
		// Reloads the patient from the local database by pid, falling back to the patient uid and
		// pid2 pair; the result can be null when neither is stored.
		patientEntity = sqlservice.queryInfoByPatient(pid);
		if (patientEntity == null) {
			patientEntity = sqlservice.queryIdByPatient(patientUid, pid2);
		}
		// For users in a sales company, the consultation and service fee rows are hidden unless
		// the matching setting is above 0; with no settings at all both stay hidden.
		if (entity != null && entity.getSales_co_id() > 0) {
			pre_zhenf.setVisibility(View.GONE);
			fw_zhenf.setVisibility(View.GONE);
			if (entity.getSales_co_settings() != null) {
				int consult_fee = entity.getSales_co_settings().getEnableRpConsultFee();
				int drug_fee = entity.getSales_co_settings().getEnableRpServiceFee();
				if (consult_fee > 0) {
					pre_zhenf.setVisibility(View.VISIBLE);
				}
				if (drug_fee > 0) {
					fw_zhenf.setVisibility(View.VISIBLE);
				}
			}
		} else {
			pre_zhenf.setVisibility(View.VISIBLE);
			fw_zhenf.setVisibility(View.VISIBLE);
		}
		// Prepares the object storage client used for uploads.
		initOSS();
	}


    /**
     * Hides note_et and mado_text while they are empty, and keeps them on a single line ending in
     * an ellipsis after every change.
     */
    private void initListener(){
        note_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(note_et.getText().toString())){
                    note_et.setVisibility(View.GONE);
                }else {
                    note_et.setVisibility(View.VISIBLE);
                }
                note_et.setMaxLines(1);
                note_et.setSingleLine();
                note_et.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
        mado_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(mado_text.getText().toString())){
                    mado_text.setVisibility(View.GONE);
                }else {
                    mado_text.setVisibility(View.VISIBLE);
                }
                mado_text.setMaxLines(1);
                mado_text.setSingleLine();
                mado_text.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
    }

    /**
     * Joins medication time and taboo with ";" when both are set (A and B give "A;B"), otherwise
     * shows whichever one is set.
     */
    private void setPreado(String pre_time,String preabo){
        if (!MyStringUtils.isEmptyString(pre_time)&&!MyStringUtils.isEmptyString(preabo)){
            mado_text.setText(pre_time+";"+preabo);
        }else if(!MyStringUtils.isEmptyString(pre_time)){
            mado_text.setText(pre_time);
        }else{
            mado_text.setText(preabo);
        }
    }

    /**
     * Normalises preMethod to exactly "外用" or "内服" and shows it.
     */
    private void method(String preMethods){
        if (!MyStringUtils.isEmptyString(preMethods)&&preMethods.equals("外用")){
            preMethod="外用";
            tv_take_method_616.setText("外用");
        }else {
            preMethod="内服";
            tv_take_method_616.setText("内服");
        }
    }


    /**
     * Receives clicks for the views listed in the annotation and branches on the clicked view's
     * id.
     */
    @Event({2131300690, 2131296568, 2131299364, 2131299361, 2131296395, 2131297032, 2131299272, 2131299271, 2131299277,
            2131299367, 2131297499, 2131299999, 2131296527, 2131301057, 2131297833, 2131297973, 2131299095, 2131296848,
            2131299752, 2131297429, 2131299037, 2131299044, 2131299374, 2131298859, 2131300166, 2131299192, 2131297522,
            2131297085, 2131300869, 2131301222, 2131298241, 2131299496, 2131301149, 2131301258, 2131298618})
    private void onClick(View view) {
        switch (view.getId()) {
            // Service fee picker: requires drugs and a successful pricing, then builds the choices
            // from the priced drug total. Picking row i sets the fee to slist[i] and the
            // percentage drug to slist3[i], updates the local total and reprices. E.g. a drug
            // total of 200 and the 10% row give a fee of 20.
            case R.id.fw_zhenf:
                if (rps.getDrugs().size() == 0) {
                    Tip.tiplong(this, "请先编辑处方药材", false);
                    return;
                }
                if (!isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                drugData();
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = slist.get(options1);
                        serviceIndex = options1;
                        mdrug.setVisibility(View.VISIBLE);
                        drug_title_tx.setText("" + r);
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);
                        mservie_fee.setText(r + "元");
                        drug = slist3.get(options1);
                        drug_select = options1;
                        // The text was just set from an int, so this only tells a fee of 0 from a
                        // positive fee; the total is tPrice + total + zprice + j_price.
                        if (MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) || "0".equals(drug_title_tx.getText().toString())) {
                            tPrice = 0;
                            double count = tPrice + total + zprice + j_price;
                            calculateTotal("¥" + DoubleUtils.getTwoDecimal(count));
                        } else {
                            tPrice = Integer.parseInt(drug_title_tx.getText().toString());
                            double count = tPrice + total + zprice + j_price;
                            calculateTotal("¥" + DoubleUtils.getTwoDecimal(count));
                        }
                        if (rps != null) {
                            calPrice(rps);
                        }
                    }
                })
                        .setTitleText("单次处方服务费")
                        .setDividerColor(getResources().getColor(R.color.pre_e56068))
                        .setTextColorCenter(getResources().getColor(R.color.pre_e56068)) //设置选中项文字颜色
                        .setTitleBgColor(getResources().getColor(R.color.item_bg_color))
                        .setBgColor(getResources().getColor(R.color.white))
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleSize(15)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_e56068))
                        .setCancelColor(getResources().getColor(R.color.black3))
                        .build();
                // Labels come from slist2, and the picker opens on the row drugData found for the
                // current percentage.
                pvCustomOptions.setPicker(slist2);
                pvCustomOptions.setSelectOptions(serviceIndex);
                pvCustomOptions.show();
                break;
            // For photo uploads, previews the uploaded image urls directly.
            case R.id.queding:
                if (ptid > 0) {
                    if (temp != null && temp.size() > 0) {
                        ImagePreviewWithDeleteActivity.startPreview(AgrtRpDianziActivity.this, temp, 0);
                    }
                }
                break;
            // Opens the consultation fee screen with the current amount, fee mode and drug total;
            // its result returns as DRUGSEVICE.
            case R.id.pre_zhenf:
                Intent intnt = new Intent(this, SelectConFeeActivity.class);
                intnt.putExtra("premoney", zhef_eduitext.getText().toString());
                intnt.putExtra("isadd", isadd);
                intnt.putExtra("form", 24);
                intnt.putExtra("drugFee", total);
                startActivityForResult(intnt, DRUGSEVICE);
                break;
            // Opens the taboo and medication-time screen; the result returns as PREADO together
            // with an updated note.
            case R.id.pre_taboo:
                Intent intent = new Intent(this, SelectOtherActivity.class);
                intent.putExtra("preabo", preabo);
                intent.putExtra("pretime", pre_time);
                intent.putExtra("note", note_et.getText().toString());
                intent.putExtra("form", 23);
                startActivityForResult(intent, PREADO);
                break;
            case R.id.pre_template: {
                Intent i = new Intent(this, DoctorAdviceActivity.class);
                i.putExtra("note", note_et.getText().toString());
                startActivityForResult(i, DOTORADVICE);
                break;
            }
            // Expands or collapses the price detail, but only after a successful pricing of a
            // non-empty prescription.
            case R.id.query_con:
                if (rps.getDrugs().size() == 0) {
                    Tip.tiplong(this, "请先编辑处方药材", false);
                    return;
                }
                if (!isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                query_con_isshow = !query_con_isshow;
                if (query_con_isshow) {
                    mpre_detail.setVisibility(View.VISIBLE);
                    mcon_deail.setText("收起");
                    con_deail_img.setImageDrawable(getResources().getDrawable(R.mipmap.up_jt));
                } else {
                    mcon_deail.setText("明细");
                    mpre_detail.setVisibility(View.GONE);
                    con_deail_img.setImageDrawable(getResources().getDrawable(R.mipmap.down_jt));
                }

                break;
            // The spec and loss explanation applies only when the old process type id is 3.
            case R.id.fjrule:
            case R.id.ruel_text:
                if (rps.getOld_proctype_id() == 3) {
                    rudialog();
                }
                break;
            // Granule times picker: options come from the provider when it has them, and a choice
            // updates rps and reprices.
            case R.id.day_num3:
                setklCount();
                KeyboardUtils.hideKeyboard(this, root);
                OptionsPickerView pvCustomOptionsdrug2 = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = kllist.get(options1);
                        rps.setTimes(r + "");
                        mday_num3.setText(r + "");
                        klpostion = options1;

                        if (rps!=null){
                            calPrice(rps);
                        }
                    }
                })
                        .setTitleText("选择服用次数")
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(klpostion)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvCustomOptionsdrug2.setPicker(kllist);
                pvCustomOptionsdrug2.show();
                break;

            // Submit. Checks run in order: pricing succeeded and has finished, then name, effect,
            // disease, buy limits, drugs present, excipients when that row shows, the illegal-drug
            // signature, the prescription signature, and expected days. The first failure scrolls
            // to or shakes its field and returns.
            case R.id.qd_btn:
                clearFoorcus();
                String monpre2 = premoney.getText().toString().trim();
                if (!isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                // premoney reads "计算中..." while a total is pending or after a failure, so this
                // blocks submitting an unpriced form.
                if (monpre2.contains("计算中")) {
                    Tip.tipshort(this, "请查看是否缺药", false);
                    return;
                }

                if (MyStringUtils.isEmptyString(et_rp_name.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入专病组方名称！", false);
                    et_rp_name.requestFocus();
                    return;
                }

                if (MyStringUtils.isEmptyString(et_rp_effect.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入专病组方功效！", false);
                    et_rp_effect.requestFocus();
                    return;
                }

                if (MyStringUtils.isEmptyString(zbiangzheng.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入病症名称！", false);
                    zbiangzheng.requestFocus();
                    return;
                }

                //限制购买问题
                if (MyStringUtils.isEmptyString(buy_limits)) {
                    Tip.tipshort(AgrtRpDianziActivity.this, "请选择限制购买问题！", false);
                    Animation limits = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    rl_buy_limit.startAnimation(limits);
                    return;
                }

                if (rps != null) {

                    if (rps.getDrugs().size() == 0) {
                        myscroview.scrollTo(0, 200);
                        Tip.tipshort(this, "请选择药材！", false);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        mre_prescription.startAnimation(animation);
                        return;
                    }
                    // Excipients are required and copied into rps only when the chosen pack allows
                    // them, which is when obe_line is visible.
                    if (obe_line.getVisibility() == View.VISIBLE) {
                        if (MyStringUtils.isEmptyString(obe_et.getText().toString())) {
                            myscroview.scrollTo(0, 800);
                            Tip.tipshort(this, "请选择膏方辅料!", false);
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                            obe_line.startAnimation(animation);
                            return;
                        }
                        rps.setProc_tips(obe_et.getText().toString());
                    }

                    // The warning signature is needed only when the last pricing flagged the
                    // prescription as not legal.
                    if (!is_legal) {
                        if (0 == sign_for_illegal_drugs) {
                            Tip.tipshort(this, "超量与配伍禁忌未确认签名！", false);
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                            msingin_text.startAnimation(animation);
                            return;
                        }
                    }

                    if (MyStringUtils.isEmptyString(signed_img)) {
                        Tip.tipshort(this, "请进行处方签名！", false);

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        tv_pre_sign.startAnimation(animation);
                        return;
                    }

                    // Expected days: an empty field is rejected only when the pack marks take days
                    // as required; a value must lie within the priced range. E.g. range 10–15: 9
                    // or 16 is rejected, and empty passes unless required.
                    if (ll_expected_day.getVisibility() == View.VISIBLE) {
                        Integer expectedTakeDaysIsRequired = null;
                        if (selectPack != null && selectPack.getTakeDays() != null) {
                            expectedTakeDaysIsRequired = selectPack.getTakeDays().getRequired();
                        }
                        if (MyStringUtils.isEmptyString(et_expected_day.getText().toString())) {
                            if (expectedTakeDaysIsRequired != null && 1 == expectedTakeDaysIsRequired) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 300);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(animation);
                                    }
                                }, 200);
                                Tip.tipshort(this, "请输入用药天数", false);
                                return;
                            }
                        } else {
                            int expectedDays = CommonUtil.convertInt(et_expected_day.getText().toString().trim());

                            if (expectedDays < expectedTakeDaysStart) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 1600);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(animation);
                                    }
                                }, 200);
                                Tip.tipshort(this, "用药天数超出预估出药可用时间范围，请检查及调整处方。", false);
                                return;
                            }

                            if (expectedDays > expectedTakeDaysEnd) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 1600);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(animation);
                                    }
                                }, 200);
                                Tip.tipshort(this, "用药天数超出预估出药可用时间范围，请检查及调整处方。", false);
                                return;
                            }
                        }
                    }
                }

                // When the provider has a special remark, the suspend dialog asks first; otherwise
                // the confirm dialog opens directly.
                if (!is_legal) {
                    if (tv_provider_suspend.getVisibility() == View.VISIBLE) {
                        showProviderSuspendDialog();
                        return;
                    }
                    comitPre();
                } else {
                    if (tv_provider_suspend.getVisibility() == View.VISIBLE) {
                        showProviderSuspendDialog();
                        return;
                    }
                    comitPre();
                }
                break;
            // Opens the process type chooser with the drugs as dic_id and weight pairs; the result
            // returns as PROCESS.
            case R.id.changep:
                clearFoorcus();
                Intent intent3 = new Intent(this, ProtypeActivity.class);
                intent3.putExtra("listtype", (Serializable) prolist);
                intent3.putExtra("mechine", rps.getProctype_name());
                intent3.putExtra("mechine_img", rps.getLogo_img());
                intent3.putExtra("protypeid", rps.getProctype_id());
                intent3.putExtra("pharmacy", rps.getProvider_name());
                intent3.putExtra("pharmacy_id", rps.getProvider_id());
                intent3.putExtra("to_price", rps.getDrugs().size());
                intent3.putExtra("pharmacyProvinceCode",pharmacyProvinceCode);
                List<Drug> dlist = new ArrayList<Drug>();
                for (int i = 0; i < rps.getDrugs().size(); i++) {
                    BigDecimal b = rps.getDrugs().get(i).getDose();
                    if (b == null) {
                        b = new BigDecimal(0);
                    }
                    Drug drug = new Drug();
                    // Drugs without a dictionary id or a dose are left out. Weight is dose times
                    // unit weight, e.g. dose 10 at unit weight 3 sends 30, and a missing unit
                    // weight counts as 0.
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null) {
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());
                        BigDecimal uw = rps.getDrugs().get(i).getUnit_weight() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getUnit_weight();
                        if (uw.compareTo(new BigDecimal(1)) == 0) {
                            drug.setWeight(b);
                        } else {
                            drug.setWeight(uw.multiply(b));
                        }
                        dlist.add(drug);
                    }
                }
                intent3.putExtra("prelist", JSONUtils.arrToJson(dlist));
                startActivityForResult(intent3, PROCESS);
                break;
            case R.id.back:
                showExitDialog();
                break;
            // Opens the pharmacy remark screen; the result returns as RMARK.
            case R.id.php_remark:
                myscroview.requestFocus();
                Intent remark = new Intent(this, PharmacyNoteActivity.class);
                remark.putExtra("note", remark_text.getText().toString());
                startActivityForResult(remark, RMARK);
                break;
            case R.id.tv_ssd_hint:
                startActivity(new Intent(this, WaterPillDetailActivity.class));
                break;
            case R.id.tv_rp_replace:
                showReplaceDrugDialog();
                break;

            case R.id.go_update_protype:
                myscroview.fullScroll(ScrollView.FOCUS_UP);
                Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                mm_line.startAnimation(shakeAnim);
                break;
            // This signature screen is opened without a type, so its result also counts as the
            // illegal-drug signature (see the PAINT branch).
            case R.id.ar_qm:
            case R.id.singin:
                Intent sign = new Intent(this, DoctorSignActivity.class);
                sign.putExtra("signed_img", signed_img);
                startActivityForResult(sign, PAINT);
                break;
            // With type 1 the returned signature serves only as the prescription signature.
            case R.id.im_pre_sign:
            case R.id.tv_pre_sign:
                Intent sign1 = new Intent(this, DoctorSignActivity.class);
                sign1.putExtra("signed_img", signed_img);
                sign1.putExtra("type", 1);
                startActivityForResult(sign1, PAINT);
                break;

            case R.id.ll_add_obe://添加膏方辅料
                Intent intt = new Intent(this, SelectObeActivity.class);
                // Passes the chosen pack's allowed excipients when a pack is selected.
                if (selectPack != null && selectPack.getExcipients() != null) {
                    intt.putExtra("excipients", selectPack.getExcipients());
                }
                intt.putExtra("obe", obe_et.getText().toString().trim());
                startActivityForResult(intt, OBE);

                break;
            // Per-pack weight picker with the fixed choices 5 to 10; a choice recomputes weights
            // locally without repricing.
            case R.id.swml_num:
                setswVolum();
                KeyboardUtils.hideKeyboard(this, root);
                OptionsPickerView pvCustomOptionssw = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = swlist.get(options1);
                        rps.setVolume(r);
                        swml_num.setText("" + r);
                        swoption = options1;

                        setCout(rps);
                    }
                })
                        .setTitleText("选择每袋克数")
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(swoption)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvCustomOptionssw.setPicker(swlist);
                pvCustomOptionssw.show();
                break;
            // Volume picker using the provider's options when it has them; a choice reprices.
            case R.id.ml_num:
                setVolum();
                KeyboardUtils.hideKeyboard(this, root);
                OptionsPickerView pvCustomOptionsMl = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = vlist.get(options1);
                        rps.setVolume(r);
                        ml_num.setText("" + r);
                        voloption = options1;

                        if (rps!=null){
                            calPrice(rps);
                        }
                    }
                })
                        .setTitleText("选择毫升")
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(voloption)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvCustomOptionsMl.setPicker(vlist);
                pvCustomOptionsMl.show();
                break;
            case R.id.activity_dianzi:
                KeyboardUtils.hideKeyboard(this, root);
                break;
            // Switches between decoction-piece and granule weights; setPrice uses the granule
            // computation while isqueryKl is true.
            case R.id.querylk:
                isqueryKl = !isqueryKl;
                if (isqueryKl) {
                    querylk.setText("显示饮片克数");
                } else {
                    querylk.setText("显示颗粒克数");
                }
                setPrice(rps, isqueryKl);
                adapter.setkl(isqueryKl);
                break;
            // Opens the buy-limit screen with the current JSON; the result returns as BUY_LIMIT.
            case R.id.rl_buy_limit:
                Intent buyLimitIntent = new Intent(AgrtRpDianziActivity.this, AgrtRpBuyLimitActivity.class);
                buyLimitIntent.putExtra("buy_limits", buy_limits);
                startActivityForResult(buyLimitIntent, BUY_LIMIT);
                break;
            case R.id.tv_ed_rp://修改处方
                clearFoorcus();
                // mProviders is set by ProvidersSuccess or a result screen; until then the drug
                // editor is not opened.
                if (null == mProviders) {
                    Tip.tipshort(context, "请稍候...");
                    return;
                }
                Intent about = new Intent(this, SelectPharmacyActivity3.class);
                about.putExtra("mechine_img", rps.getLogo_img());
                about.putExtra("mechine", rps.getProctype_name());
                about.putExtra("protypeid", rps.getProctype_id());
                about.putExtra("pharmacy", rps.getProvider_name());
                about.putExtra("pharmacy_id", rps.getProvider_id());
                about.putExtra("ptel", "");
                if (patientEntity != null && patientEntity.getPatient_uid() > 0) {
                    about.putExtra("patient_uid", patientEntity.getPatient_uid());
                    about.putExtra("patientEntity", patientEntity);
                }
                // The editor gets the drugs and the full provider and signature context; its
                // result returns as CHUFANG_REQUESTCODE.
                about.putExtra("PrescriptionLvEntity", (Serializable) rps.getDrugs());
                about.putExtra("itemId", 0);
                about.putExtra("isPre", 0);
                about.putExtra("discount", discount);
                about.putExtra("mProviders", mProviders);
                about.putExtra("providerList", (Serializable) providerseslist);
                about.putExtra("sign_for_illegal_drugs", sign_for_illegal_drugs);
                about.putExtra("signed_img", signed_img);
                about.putExtra("prolist", (Serializable) prolist);
                startActivityForResult(about, CHUFANG_REQUESTCODE);
                break;
            case R.id.tv_look_drug_price://试算费用
                if (rps != null && rps.getDrugs().size() > 0) {
                    consultationFee();
                } else {
                    Tip.tiplong(this, "请添加药材!", false);
                }
                break;
            case R.id.tv_take_method_616:
                showTakeMethodV616Dialog();
                break;
            // Opens the pack's popup text only when its info icon is visible and the selected pack
            // has popup text.
            case R.id.ll_tip_616:
                if (im_tip_616.getVisibility() == View.GONE) {

                    return;
                }
                if(selectPack==null){
                    return;
                }
                if(MyStringUtils.isEmptyString(selectPack.getTipPopup())){
                    return;
                }
                showTip616Dialog(selectPack.getTipPopup());

                break;
            default:
                break;
        }
    }



    /**
     * Offers replacements for drugs marked isqy 1, passing the dialog clones of those drugs. On
     * confirm, each original drug whose dic_id equals a returned item's lastDic_id, where that
     * item is now available (isqy 0), is replaced in place. The exception is a replacement whose
     * dic_id is already in the list; those names are collected for a tip. Any replacement
     * refreshes the grid and reloads specs, which in turn reload drug info and pricing.
     */
    private void showReplaceDrugDialog() {
        if (replaceDrugDialog != null && replaceDrugDialog.isShowing()) {
            replaceDrugDialog.dismiss();
        }
        //原处方药品
        List<RpInfo.SubRpsBean.DrugsBean> mList = rps.getDrugs();
        //需要替换的药品副本
        List<RpInfo.SubRpsBean.DrugsBean> mDrugs = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getIsqy() == 1) {
                    mDrugs.add((RpInfo.SubRpsBean.DrugsBean) mList.get(i).clone());
                }
            }
        }

        replaceDrugDialog = new ReplaceDrugDialog(this, mDrugs);
        replaceDrugDialog.setOnReplaceListener(new ReplaceDrugDialog.OnReplaceListener() {
            @Override
            public void confirm(List<RpInfo.SubRpsBean.DrugsBean> mDrugs) {
                boolean isChange = false;   //是否可用药品是否找到对应可替换药  并添加到原处方列表中

                StringBuffer bf = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mDrugs.size(); j++) {
                        if (mDrugs.get(j).getIsqy() == 0
                                && mList.get(i).getDic_id() == mDrugs.get(j).getLastDic_id()) {   //不可用药品替换
                            boolean isExit = false;  //替换药是否已存在原列表  全部为false表示可添加
                            for (int k = 0; k < mList.size(); k++) {
                                if (mDrugs.get(j).getDic_id() == mList.get(k).getDic_id()) {  //可用药 在原列表中可用药存在
                                    isExit = true;
                                    bf.append(MyStringUtils.isEmptyString(mDrugs.get(j).getPname()) ? mDrugs.get(j).getDic_name() : mDrugs.get(j).getPname()).append(",");
                                    break;
                                }
                            }

                            if (isExit) {
                                break;
                            }
                            isChange = true;
                            //按供应商决定是否显示厂家命名
                            if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                mDrugs.get(j).setShow_mname(1);
                            } else {
                                mDrugs.get(j).setShow_mname(0);
                            }
                            mList.set(i, mDrugs.get(j));
                            break;
                        }
                    }
                }

                if (bf.length() > 0) {
                    String cont = bf.substring(0, bf.length() - 1);
                    Tip.tipshort(AgrtRpDianziActivity.this, cont + "在列表中存在");
                }


                if (isChange) {
                    adapter.notifyDataSetChanged();
                    reqProcTypeWrapSpec(true);
                }

                replaceDrugDialog.dismiss();
            }
        });
        replaceDrugDialog.show();
    }

    /**
     * True unless home2 is 2 or 4 or the launch came from a return visit (23).
     */
    private Boolean isWxPre() {
        return home2 != 2 && home2 != 4 && form != 23;
    }

    /**
     * Confirming runs setRp before sendPre, because sendPre passes the freshly built draft to the
     * template screen.
     */
    private void showAgrtConfirmDialog() {
        if (agrtConfirmDialog != null && agrtConfirmDialog.isShowing()) {
            agrtConfirmDialog.dismiss();
        }

        agrtConfirmDialog = new AgrtConfirmDialog(this);
        agrtConfirmDialog.setOnAgrtConfirmListener(new AgrtConfirmDialog.OnAgrtConfirmListener() {
            @Override
            public void onCancel() {
                agrtConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                agrtConfirmDialog.dismiss();
                setRp();
                sendPre();
            }
        });
        agrtConfirmDialog.show();
    }


    /**
     * Submission goes through the confirmation dialog rather than posting directly.
     */
    private void comitPre() {
        showAgrtConfirmDialog();
    }

    /**
     * Requires rp to have been built by setRp; the template screen receives it together with the
     * province code.
     */
    private void sendPre() {
        Intent intent = new Intent(this, AgrtRpTemplateActivity.class);
        intent.putExtra("rp", rp);
        intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);
        // AGRT_TEMPLATE marks the result that comes back from the template screen.
        startActivityForResult(intent, AGRT_TEMPLATE);

    }

    /**
     * Builds the same fee fields as calPrice, without the sales-company overrides, the pack count
     * from j_num or the type, and asks for the fee breakdown that caculatePricesu1 opens.
     */
    private void consultationFee() {
        carateRpInfo = new CarateRpInfo();
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }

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
     * Snapshots the whole form into a new RpDraft; used before sending and when saving drafts. The
     * fee rules mirror calPrice: isadd moves the consultation fee into the hidden field, and a
     * sales company zeroes whichever fees its settings disable, or all of them when it has no
     * settings.
     */
    private void setRp() {

        rp = new RpDraft();
        rp.setId(ptid);
        rp.setCrid(msgid);
        rp.setIsadd(isadd);
        if (isadd) {
            rp.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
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
        rp.setFreeQaNum(giveQaNum);
        rp.setPatient_gender(pgen);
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
        // The draft's sub_rps becomes this shared list holding rps as its only entry.
        list.clear();


        // Process tips and take days are kept only for rows that are currently visible, so values
        // from hidden options are not saved.
        if (obe_line.getVisibility() == View.VISIBLE) {
            rps.setProc_tips(obe_et.getText().toString());
        } else {
            rps.setProc_tips("");
        }
        if (ll_expected_day.getVisibility() == View.VISIBLE) {
            if (!MyStringUtils.isEmptyString(et_expected_day.getText().toString())) {
                rps.setTake_days(CommonUtil.convertInt(et_expected_day.getText().toString()));
            } else {
                rps.setTake_days(null);
            }
        } else {
            rps.setTake_days(null);
        }
        rps.setSpec616(spec616);

        list.add(rps);
        rp.setSub_rps(list);
        rp.setEffect(et_rp_effect.getText().toString());
        // Written after rps went into the list; the list holds the same object, so the draft still
        // gets the name.
        rps.setName(et_rp_name.getText().toString());
        // The agreement price is the shown total with "元" and "¥" removed, e.g. "¥123.40" becomes
        // "123.40".
        String shownPrice = premoney.getText().toString().trim();
        String replace = shownPrice.replace("元", "");
        String agrtPrice = replace.replace("¥", "");
        rp.setAgrt_price(agrtPrice);
        rp.setBuy_limits(buy_limits);
        rp.setShare_tmpl_id(share_tmpl_id);
        rp.setShare_show_fields(share_show_fields);
        rp.setAgreemt2_id(agreementRpId);
        if (entity != null && entity.getSales_co_id() > 0) {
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
        rp.setSn(sn);
    }


    /**
     * Serialises the form into a CarateRpInfo with type 2 and asks the presenter for a price. The
     * submit button stays disabled and reads "处方划价中..." until calPriceSuccess or calPriceFaiure
     * enables it again.
     */
    private void calPrice(RpInfo.SubRpsBean mlist) {
        carateRpInfo = new CarateRpInfo();
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }
        carateRpInfo.setPresent(drug);
        carateRpInfo.setDrug_service_fee((MyStringUtils.isEmptyString(drug_title_tx.getText().toString())) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        list.clear();
        // A filled j_num overwrites the sub-prescription's pack count before sending.
        if (!MyStringUtils.isEmptyString(j_num.getText().toString())) {
            mlist.setPack_num(Integer.parseInt(j_num.getText().toString()));
        }
        list.add(mlist);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);
        // Fee fields disabled for a sales company are sent as zero, so the price never includes
        // them.
        if (entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee == 0) {
                    carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
                    carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
                }
                if (enableRpServiceFee == 0) {
                    carateRpInfo.setDrug_service_fee(0);
                    carateRpInfo.setPresent(0);
                }
            } else {
                carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
                carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
                carateRpInfo.setPresent(0);
                carateRpInfo.setDrug_service_fee(0);
            }
        }
        carateRpInfo.setType(2);
        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json======>" + json);
        comitpre.setEnabled(false);
        comitpre.setText("处方划价中...");
        presenter.calRpPrice(json);
    }


    /**
     * Volume choices are the provider's list when it has one, else 50 to 250. On first use, the
     * index matching ml_num is preselected; an unmatched value leaves voloption at -1.
     */
    private void setVolum() {
        vlist.clear();
        vlist.add(50);
        vlist.add(80);
        vlist.add(100);
        vlist.add(120);
        vlist.add(150);
        vlist.add(180);
        vlist.add(200);
        vlist.add(250);
        if (mProviders != null&&mProviders.getProc_spec()!=null&&mProviders.getProc_spec().getDecoctionVolumnPerPack() != null) {
            List<Integer> opts = mProviders.getProc_spec().getDecoctionVolumnPerPack().getOpts();
            if (opts != null && opts.size() > 0) {
                vlist.clear();
                vlist.addAll(opts);
            }
        }
        if (voloption < 0 && !MyStringUtils.isEmptyString(ml_num.getText().toString())) {
            int vo = Integer.parseInt(ml_num.getText().toString());
            for (int i = 0; i < vlist.size(); i++) {
                if (vlist.get(i) == vo) {
                    voloption = i;
                    break;
                }
            }
        }
    }

    /**
     * Fixed per-pack weight choices 5 to 10, with the same first-use preselection from swml_num.
     */
    private void setswVolum() {
        swlist.clear();
        swlist.add(5);
        swlist.add(6);
        swlist.add(7);
        swlist.add(8);
        swlist.add(9);
        swlist.add(10);
        if (swoption < 0 && !MyStringUtils.isEmptyString(swml_num.getText().toString())) {
            int sw = Integer.parseInt(swml_num.getText().toString());
            for (int i = 0; i < swlist.size(); i++) {
                if (swlist.get(i) == sw) {
                    swoption = i;
                    break;
                }
            }
        }
    }

    /**
     * Granule counts per dose: the provider's list, else 1 to 6, with first-use preselection from
     * mday_num3.
     */
    private void setklCount() {
        kllist.clear();
        kllist.add(1);
        kllist.add(2);
        kllist.add(3);
        kllist.add(4);
        kllist.add(5);
        kllist.add(6);

        if (mProviders != null && mProviders.getProc_spec() != null && mProviders.getProc_spec().getGranulesPacksPerDose() != null) {
            List<Integer> opts = mProviders.getProc_spec().getGranulesPacksPerDose().getOpts();
            if (opts != null && opts.size() > 0) {
                kllist.clear();
                kllist.addAll(opts);
            }
        }
        if (klpostion < 0 && !MyStringUtils.isEmptyString(mday_num3.getText().toString())) {
            int sw = Integer.parseInt(mday_num3.getText().toString());
            for (int i = 0; i < kllist.size(); i++) {
                if (kllist.get(i) == sw) {
                    klpostion = i;
                    break;
                }
            }
        }
    }


    /**
     * Builds 22 service-fee choices from the priced drug total: row 0 is the profile's default
     * percentage rounded down, row 1 is 0%, then 5% steps up to 100%. Amounts are cut to whole
     * yuan, e.g. a total of 123 at 15% gives 18.
     */
    private void drugData() {

        drugList();
        slist.clear();
        Double p = total * drug2 / 100;
        BigDecimal bg = new BigDecimal(p.floatValue());
        BigDecimal dp = bg.setScale(0, BigDecimal.ROUND_DOWN);
        int d0 = dp.intValue();
        slist.add(d0);
        slist.add(0);

        slist.add(Double.valueOf(total * 0.05).intValue());
        slist.add(Double.valueOf(total * 0.1).intValue());
        slist.add(Double.valueOf(total * 0.15).intValue());
        slist.add(Double.valueOf(total * 0.2).intValue());
        slist.add(Double.valueOf(total * 0.25).intValue());
        slist.add(Double.valueOf(total * 0.3).intValue());
        slist.add(Double.valueOf(total * 0.35).intValue());
        slist.add(Double.valueOf(total * 0.4).intValue());
        slist.add(Double.valueOf(total * 0.45).intValue());
        slist.add(Double.valueOf(total * 0.5).intValue());
        slist.add(Double.valueOf(total * 0.55).intValue());
        slist.add(Double.valueOf(total * 0.6).intValue());
        slist.add(Double.valueOf(total * 0.65).intValue());
        slist.add(Double.valueOf(total * 0.7).intValue());
        slist.add(Double.valueOf(total * 0.75).intValue());
        slist.add(Double.valueOf(total * 0.8).intValue());
        slist.add(Double.valueOf(total * 0.85).intValue());
        slist.add(Double.valueOf(total * 0.9).intValue());
        slist.add(Double.valueOf(total * 0.95).intValue());
        slist.add(Double.valueOf(total).intValue());
        slist2.clear();
        slist2.add("系统默认" + " ¥" + dp.intValue() + "（药费" + drug2 + "%）");
        slist2.add("¥" + 0 + "（药费0%）");
        slist2.add("¥" + Double.valueOf(total * 0.05).intValue() + "（药费5%）");
        slist2.add("¥" + Double.valueOf(total * 0.1).intValue() + "（药费10%）");
        slist2.add("¥" + Double.valueOf(total * 0.15).intValue() + "（药费15%）");
        slist2.add("¥" + Double.valueOf(total * 0.2).intValue() + "（药费20%）");
        slist2.add("¥" + Double.valueOf(total * 0.25).intValue() + "（药费25%）");
        slist2.add("¥" + Double.valueOf(total * 0.3).intValue() + "（药费30%）");
        slist2.add("¥" + Double.valueOf(total * 0.35).intValue() + "（药费35%）");
        slist2.add("¥" + Double.valueOf(total * 0.4).intValue() + "（药费40%）");
        slist2.add("¥" + Double.valueOf(total * 0.45).intValue() + "（药费45%）");
        slist2.add("¥" + Double.valueOf(total * 0.5).intValue() + "（药费50%）");
        slist2.add("¥" + Double.valueOf(total * 0.55).intValue() + "（药费55%）");
        slist2.add("¥" + Double.valueOf(total * 0.6).intValue() + "（药费60%）");
        slist2.add("¥" + Double.valueOf(total * 0.65).intValue() + "（药费65%）");
        slist2.add("¥" + Double.valueOf(total * 0.7).intValue() + "（药费70%）");
        slist2.add("¥" + Double.valueOf(total * 0.75).intValue() + "（药费75%）");
        slist2.add("¥" + Double.valueOf(total * 0.8).intValue() + "（药费80%）");
        slist2.add("¥" + Double.valueOf(total * 0.85).intValue() + "（药费85%）");
        slist2.add("¥" + Double.valueOf(total * 0.9).intValue() + "（药费90%）");
        slist2.add("¥" + Double.valueOf(total * 0.95).intValue() + "（药费95%）");
        slist2.add("¥" + Double.valueOf(total).intValue() + "（药费100%）");
        // This local isadd only records whether drug matched a row; the fee-mode field of the same
        // name is not touched.
        boolean isadd = false;
        if (drug != drug2) {
            for (int i = 0; i < slist3.size(); i++) {
                Integer p2 = slist3.get(i);
                if (drug == p2) {
                    isadd = true;
                    serviceIndex = i;
                    break;
                }
            }
            // A custom percentage that matches no row replaces row 1 in all three lists and
            // becomes the preselected row, e.g. 12% of 200 shows "¥24（药费12%）".
            if (!isadd) {
                // 自定义比例不在列表中时，替换第二项
                Double p3 = total * drug / 100;
                BigDecimal bg2 = new BigDecimal(p3.floatValue());
                BigDecimal dp2 = bg2.setScale(0, BigDecimal.ROUND_DOWN);
                int d2 = dp2.intValue();
                slist.set(1, d2);
                slist2.set(1, "¥" + d2 + "（药费" + drug + "%）");
                slist3.set(1, drug);
                serviceIndex = 1;
            }
        }
    }

    /**
     * Percentages parallel to slist: drug2 first, then 0 and 5 to 100 in steps of 5.
     */
    private void drugList() {
        drug2 = entity.getDrug_service_fee();
        slist3.clear();
        slist3.add(drug2);
        slist3.add(0);
        slist3.add(5);
        slist3.add(10);
        slist3.add(15);
        slist3.add(20);
        slist3.add(25);
        slist3.add(30);
        slist3.add(35);
        slist3.add(40);
        slist3.add(45);
        slist3.add(50);
        slist3.add(55);
        slist3.add(60);
        slist3.add(65);
        slist3.add(70);
        slist3.add(75);
        slist3.add(80);
        slist3.add(85);
        slist3.add(90);
        slist3.add(95);
        slist3.add(100);
    }

    /**
     * Only RESULT_OK results are handled. Each branch copies returned values into fields and rps,
     * and the branches that change drugs, provider or fees reload specs or reprice.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == DOTORADVICE) {
                String yizhu = data.getStringExtra("note");
                note_et.setText(yizhu);
            } else if (requestCode == RMARK) {//备注
                String note = data.getStringExtra("note");
                remark_text.setText(note);
            } else if (requestCode == CHUFANG_REQUESTCODE) {
                Bundle mb = data.getExtras();
                String jsonString = mb.getString("list");
                List<RpInfo.SubRpsBean.DrugsBean> mlist = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(jsonString);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        RpInfo.SubRpsBean.DrugsBean rpi = JSONUtils.fromJson(object.toString(), new TypeToken<RpInfo.SubRpsBean.DrugsBean>() {
                        });
                        mlist.add(rpi);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                protypeid = mb.getInt("protypeid");
                Mlog.e("protypeid333===>" + protypeid);
                mechine = mb.getString("mechine");
                mechine_img = mb.getString("mechine_img");
                pharmacy = mb.getString("pharmacy");
                pharmacy_id = mb.getInt("pharmacy_id");
                discount = mb.getInt("discount", 100);
                mProviders = (Providers) mb.getSerializable("mProviders");
                providerseslist = (List<Providers>) mb.getSerializable("providerList");
                prolist = (List<com.alberio.yaoxia.entity.Process>) mb.getSerializable("prolist");

                sign_for_illegal_drugs = mb.getInt("sign_for_illegal_drugs", 0);
                signed_img = mb.getString("signed_img");
                if (rps != null) {
                    rps.getDrugs().clear();
                    rps.setDrugs(mlist);
                    rps.setProctype_id(protypeid);
                    rps.setProctype_name(mechine);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setLogo_img(mechine_img);
                    if (rps.getOld_proctype_id() != 2) {
                        isqueryKl = false;
                        querylk.setText("显示颗粒克数");
                        adapter.setkl(isqueryKl);
                    }
                }
                setItme(rps);
                if (rps != null) {
                    Mlog.e("calprice6666666666=====>");
                    calculateTotal("计算中...");
                } else {
                    tPrice = 0;
                    drug_title_tx.setText(tPrice + "");
                    mservie_fee.setText(0 + "元");
                    calculateTotal("¥" + DoubleUtils.getTwoDecimal(zprice));
                }
                reqProcTypeWrapSpec(true);

                // An illegal-drug signature given inside the editor is shown here and marked as
                // signed.
                if (sign_for_illegal_drugs == 1) {
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    signed_img = data.getStringExtra("signed_img");
                    Glide.with(AgrtRpDianziActivity.this).load(signed_img).dontAnimate().error(R.drawable.detail_default).into(ar_qm);
                }
                handlePreSign();
            } else if (requestCode == YIZHU_REQUESTCODE) {//医嘱
                Bundle mbundle = data.getExtras();
                yizhu = mbundle.getString("note");
                String note = mbundle.getString("note");
                note_et.setText(note);
            } else if (requestCode == PROCESS) {//处方单位
                Bundle mbundle = data.getExtras();
                protypeid = mbundle.getInt("protypeid");
                mechine = mbundle.getString("mechine");
                mechine_img = mbundle.getString("mechine_img");
                pharmacy = mbundle.getString("pharmacy");
                oldProviderId = pharmacy_id;
                pharmacy_id = mbundle.getInt("pharmacy_id");
                prolist = (List<com.alberio.yaoxia.entity.Process>) mbundle.getSerializable("prolist");
                mProviders = (Providers) mbundle.getSerializable("mProviders");
                discount = mbundle.getInt("discount", 100);
                providerseslist = (List<Providers>) mbundle.getSerializable("providerList");
                pharmacyProvinceCode = mbundle.getString("pharmacyProvinceCode");
                selfDialog2 = null;
                if (rps != null) {
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setProctype_id(protypeid);
                    // A volume of 0 means none was set; 200 is the default used throughout.
                    if (rps.getVolume() == 0) {
                        rps.setVolume(200);
                    }
                    if (mProviders != null) {
                        rps.setAlertMsg(mProviders.isAlertMsg());
                        rps.setAlertMsgCreateTime(mProviders.getAlertMsgCreateTime());
                        rps.setAlertMsg(mProviders.getAlertMsg());
                        rps.setAlertMsgBeginTime(mProviders.getAlertMsgBeginTime());
                        rps.setAlertMsgEndTime(mProviders.getAlertMsgEndTime());
                        rps.setSpecialRemark(mProviders.getSpecialRemark());
                    }
                    setItme(rps);
                    showProviderAlertDialog();
                }
                if (rps != null && rps.getDrugs().size() > 0) {
                    if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                        for (int i = 0; i < rps.getDrugs().size(); i++) {
                            rps.getDrugs().get(i).setShow_mname(1);
                        }
                    } else {
                        for (int i = 0; i < rps.getDrugs().size(); i++) {
                            rps.getDrugs().get(i).setShow_mname(0);
                        }
                    }
                }
                reqProcTypeWrapSpec(true);

            } else if (requestCode == PREADO) {
                pre_time = data.getStringExtra("pretime");
                preabo = data.getStringExtra("preabo");
                String note = data.getStringExtra("note");
                note_et.setText(note);
                setPreado(pre_time, preabo);
            } else if (requestCode == OBE) {
                String obe = data.getStringExtra("obe");
                if (rps != null) {
                    rps.setProc_tips(obe);
                    processObe(obe);
                    calPrice(rps);
                }
            } else if (requestCode == DRUGSEVICE) {
                String money = data.getStringExtra("premoney");
                Mlog.e("money=====>" + money);
                isadd = data.getBooleanExtra("addgoods", true);
                settingConFee(money);
                if (rps != null) {
                    calPrice(rps);
                }
            } else if (requestCode == FOLLOWANDVISIT) {//复诊天数
                isVisi = false;
                follow = data.getIntExtra("follow", 3);
                visit = data.getIntExtra("visit", 7);
                Mlog.e("follow====" + follow, "visit===" + visit);
            } else if (requestCode == PAINT) {//签名
                int type = data.getIntExtra("type", 0);
                signed_img = data.getStringExtra("signed_img");
                if (type == 0) {
                    sign_for_illegal_drugs = 1;
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    Glide.with(AgrtRpDianziActivity.this).load(signed_img).dontAnimate().error(R.drawable.detail_default).into(ar_qm);
                }
                handlePreSign();
            } else if (requestCode == SENDPRE) {
                select_user = data.getIntExtra("select_user", 0);
                Mlog.e("select_user====>" + select_user);
                if (select_user == 0) {
                    rp.setIs_wx(0);
                    rp.setPatient_uid(patientEntity.getPatient_uid());
                    isShare = 0;
                    sendPre();
                } else {
                    rp.setIs_wx(1);
                    rp.setPatient_uid(0);
                    isShare = 1;
                    sendPre();
                }
            } else if (requestCode == BUY_LIMIT) {//选择限制购买的品种
                List<BuyLimitOption> options = (List<BuyLimitOption>) data.getSerializableExtra("options");
                if (options != null && options.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < options.size(); i++) {
                        BuyLimitOption option = options.get(i);
                        if (i == options.size() - 1) {
                            buffer.append(option.getOption());
                        } else {
                            buffer.append(option.getOption()).append(";");
                        }

                    }
                    tv_buy_limit.setText(buffer.toString());
                    buy_limits = JSONUtils.arrToJson(options);
                } else {
                    buy_limits = "";
                    tv_buy_limit.setText("");
                }
            } else if (requestCode == AGRT_TEMPLATE) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    /**
     * 改变咨询服务费展示
     */
    private void settingConFee(String money) {
        // "0", "免费" or empty shows the free label and clears the amount; otherwise the amount
        // shows, with the add-on labels only when isadd is true. zprice then takes the shown
        // amount, and premoney becomes tPrice + total + zprice + j_price, or "计算中..." when that
        // sum is 0. E.g. 20 + 100 + 30 + 15 shows "¥165.00".
        if (money.equals("0") || money.equals("免费") || MyStringUtils.isEmptyString(money)) {
            zhef_eduitext.setVisibility(View.GONE);
            maddcon.setVisibility(View.GONE);
            maddcon2.setVisibility(View.GONE);
            mzf_line.setVisibility(View.GONE);
            zhef_eduitext.setText("");
            mno_money.setVisibility(View.VISIBLE);
            bean_count.setText("0元");
        } else {
            if (isadd) {
                maddcon.setVisibility(View.VISIBLE);
                maddcon2.setVisibility(View.VISIBLE);
            } else {
                maddcon.setVisibility(View.GONE);
                maddcon2.setVisibility(View.GONE);
            }
            mzf_line.setVisibility(View.VISIBLE);
            zhef_eduitext.setText("" + money);
            zhef_eduitext.setVisibility(View.VISIBLE);
            bean_count.setText(money + "元");
            mno_money.setVisibility(View.GONE);

        }
        if (!MyStringUtils.isEmptyString(zhef_eduitext.getText().toString())) {
            zprice = BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()).doubleValue();
            double sprice = tPrice + total + zprice + j_price;
            if (sprice > 0) {
                calculateTotal("¥" + DoubleUtils.getTwoDecimal(sprice));
            } else {
                calculateTotal("计算中...");
            }
        } else {
            zprice = 0;
            double sprice = tPrice + total + zprice + j_price;
            if (sprice > 0) {
                calculateTotal("¥" + DoubleUtils.getTwoDecimal(sprice));
            } else {
                calculateTotal("计算中...");
            }
        }
    }

    /**
     * Applies a pricing result: enables submit, marks pricing valid, stores totals, shows the
     * per-dose price and discount, and recomputes the service fee. It also shows the legality
     * lists, the expected-day range and the weight note. A null result only enables the button.
     */
    @Override
    public void calPriceSuccess(CalRpPrice calRpPrice) {
        comitpre.setEnabled(true);
        comitpre.setText("生成预览");
        if (calRpPrice != null) {
            fe = 0;
            isquery_con = true;
            calPriceFailMsg = "";
            j_price = calRpPrice.getTotal_proc_price();
            total = calRpPrice.getTotal_drug_price();
            calRpPrice.getDrug_service_fee_max();
            // Per-dose unit price of the first sub-prescription at 4 decimals; the response must
            // contain at least one sub-prescription.
            BigDecimal pricess = calRpPrice.getSub_rps().get(0).getSub_drug_unit_price().setScale(4, BigDecimal.ROUND_HALF_UP);
            int num = rps.getNum();
            goods_sum.setText(total + "元");
            // Original price shown struck through, used only when a discount below 100 applies.
            Spanned oridPric = Html.fromHtml("*" + num + "剂=</font><font color=#BDBDBD> (原价</font><span style=text-decoration:line-through; color=#BDBDBD>" + calRpPrice.getOriginal_price() + "元</span>)");
            discount = calRpPrice.getDiscount();
            if (calRpPrice.getDiscount() < 100) {//打折
                mcost.setVisibility(View.VISIBLE);
                mcost.setText(calRpPrice.getCost());
                mori_price.setText(oridPric);
                goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
            } else {
                mcost.setVisibility(View.GONE);
                mori_price.setText(pricess + "元*" + num + "剂=");
            }

            // The service fee is the percentage of the new drug total rounded down, e.g. 10% of
            // 203.5 gives 20.
            zpproce = total * drug / 100;
            BigDecimal bigDecimal1 = new BigDecimal(zpproce.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
            drug_title_tx.setText("" + bigDecimal1);
            mservie_fee.setText(bigDecimal1 + "元");
            tPrice = bigDecimal1.intValue();
            coupon_count.setText(j_price + "元");
            // The displayed total is the server's total_price, not the locally summed total used
            // by settingConFee.
            calculateTotal(DoubleUtils.getTwoDecimal(calRpPrice.getTotal_price()) + "元");
            is_legal = calRpPrice.getChk_illegal_drugs().isIs_legal();
            // Illegal prescriptions show the conflict and poison lists, and submission then needs
            // the warning signature.
            if (!calRpPrice.getChk_illegal_drugs().isIs_legal()) {
                mpoline.setVisibility(View.VISIBLE);
                conflictsAdapter.setList(calRpPrice.getChk_illegal_drugs().getConflicts());
                poisonsAdapter.setList(calRpPrice.getChk_illegal_drugs().getPoisons());
            } else {
                mpoline.setVisibility(View.GONE);
            }
            isfom++;
            adapter.setData(rps.getDrugs(), pharmacy);
            tv_base_ship_fee.setText(calRpPrice.getBase_ship_fee().stripTrailingZeros().toPlainString() + "元");
            Mlog.e("价格============>成功");
            if (pricess.compareTo(new BigDecimal(0)) > 0) {
                num_price.setText("每剂：¥" + pricess.setScale(4, BigDecimal.ROUND_HALF_UP));
            } else {
                num_price.setText("每剂：- -");
            }
            setPrice(rps, isqueryKl);
            CalRpPrice.Spec616Bean spec616 = calRpPrice.getSpec616();
            // Both bounds are needed. Equal bounds show one number (10–10 reads "预计可用10天"),
            // otherwise a range (10–15 reads "预计可用10-15天"); the submit and focus checks use the
            // same bounds.
            if (spec616.getTake_days_min() != null && spec616.getTake_days_max() != null) {
                tv_expected_day_616.setVisibility(View.VISIBLE);
                tv_expected_day_tip.setVisibility(View.VISIBLE);
                expectedTakeDaysStart = spec616.getTake_days_min();
                expectedTakeDaysEnd = spec616.getTake_days_max();
                if (expectedTakeDaysStart == expectedTakeDaysEnd) {
                    tv_expected_day_616.setText("预计可用" + expectedTakeDaysStart + "天");
                } else {
                    tv_expected_day_616.setText("预计可用" + expectedTakeDaysStart + "-" + expectedTakeDaysEnd + "天");
                }
                tv_expected_day_tip.setText("(" + tv_expected_day_616.getText() + ")");
            } else {
                tv_expected_day_616.setVisibility(View.GONE);
                tv_expected_day_tip.setVisibility(View.GONE);
                expectedTakeDaysStart = 0;
                expectedTakeDaysEnd = 0;
            }
            // Granule total weight wins over the yield range when both are present; the yield
            // wording uses the pack's yield name or "药".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("注：药材总重 <font color=#9D2A32>").append(calRpPrice.getTotal_weight()).append("克</font>");
            if (spec616.getKeliji_weight() != null) {
                stringBuffer.append("，转颗粒剂总重").append("<font color=#9D2A32>").append(spec616.getKeliji_weight()).append("克</font>");
            } else if (spec616.getYield_weight_min() != null && spec616.getYield_weight_max() != null) {
                stringBuffer.append("，预计出").append(selectPack != null && !MyStringUtils.isEmptyString(selectPack.getYieldName()) ? selectPack.getYieldName() : "药").append(" <font color=#9D2A32>").append(spec616.getYield_weight_min()).append("克-").append(spec616.getYield_weight_max()).append("克</font>");
            }
            tv_drug_total_616.setText(Html.fromHtml(stringBuffer.toString()));
        }
    }

    /**
     * Marks pricing invalid and keeps the message for later tips. It also hides detail and
     * legality rows, zeroes fees and totals when drugs exist, and resets the expected-day range to
     * 0.
     */
    @Override
    public void calPriceFaiure(String msg) {
        comitpre.setEnabled(true);
        comitpre.setText("生成预览");
        fe++;
        isquery_con = false;
        calPriceFailMsg = msg;
        mcon_deail.setText("明细");
        con_deail_img.setImageDrawable(getResources().getDrawable(R.mipmap.down_jt));
        mpre_detail.setVisibility(View.GONE);
        // Counted as legal so the warning signature is not required; isquery_con being false
        // blocks submission anyway.
        is_legal = true;
        mpoline.setVisibility(View.GONE);
        if (rps != null) {
            if (rps.getDrugs().size() == 0) {
                rps.setSub_drug_unit_price("0");
            } else {
                rps.setSub_drug_unit_price("0");
                rps.setSub_drug_unit_price("0");
                tPrice = 0;
                total = 0;
                j_price = 0;
                drug_title_tx.setText("0");
                mservie_fee.setText("0元");
            }
        }
        calculateTotal("计算中...");
        tv_base_ship_fee.setText("0元");
        num_price.setText("每剂：- -");
        setPrice(rps, isqueryKl);
        expectedTakeDaysStart = 0;
        expectedTakeDaysEnd = 0;
        tv_expected_day_616.setVisibility(View.GONE);
        tv_expected_day_tip.setVisibility(View.GONE);
        tv_expected_day_616.setText("预计可用" + 0 + "天");
        tv_expected_day_tip.setText("(预计可用" + 0 + "天)");
        tv_drug_total_616.setText("注：药材总重 " + 0 + "克");
    }

    /**
     * Handles a created prescription: patients are synced, then a chat launch opens the team
     * session when pid2 is above 0 or the one-to-one session otherwise. Other launches go through
     * goRpInfoDetail, and the form is then saved as the last prescription.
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
        if (id != -1) {
            ptid = id;
            if (chat > 0) {
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(this, patientEntity.getImTid());
                } else {
                    MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patientUid));
                }
                App.getInstance().exitConsult();
                finish();
                Intent i = new Intent();
                i.setAction("closepage");
                sendBroadcast(i);
            } else if (home2 == 1 || isShare > 0) {
                goRpInfoDetail();
            } else {
                goRpInfoDetail();
            }
            // Drafts keyed by uid and home2 alone (home2 below 3) are removed once created.
            if (home2 < 3) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2);
            }
            saveLastRp(createRp);
            UserInfoEntity userInfo = App.getInstance().getUserInfo(getApplicationContext());
            App.getInstance().setUserInfo(this, userInfo);
            MobclickAgent.onEvent(this, "v500_rp_created", cratemap);
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_USER_INFO));
        }
    }

    /**
     * Stores the created prescription as a draft keyed by uid and pid for home2 2 to 5 when pid is
     * above 0; ptid is zeroed first so the saved draft carries id 0.
     */
    private void saveLastRp(CreateRp createRp) {
        patientUid = createRp.getPatientUid();
        pid = createRp.getPid();
        pid2 = createRp.getPid2();
        ptid = 0;
        setRp();
        if (rp != null) {
            if (home2 == 2 || home2 == 3 || home2 == 5 || home2 == 4) {
                if (pid > 0) {
                    SpUtil.put(this, "templist" + uid + pid, JSONUtils.objToJson(rp));
                }
            }
        }
    }

    /**
     * For a locally stored patient with is_bind_wx 1, opens the chat session; otherwise opens the
     * prescription detail for ptid. Either way it then leaves the consult flow, finishes and
     * broadcasts "closepage" so other screens can close.
     */
    private void goRpInfoDetail() {
        IncrPatient isOFF = sqlservice.queryIdByPatient(patientUid, pid2);
        if (isOFF != null) {
            if (isOFF.getIs_bind_wx() == 1) {
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(AgrtRpDianziActivity.this, isOFF.getImTid());
                } else {
                    MyNimUIKit.startP2PSession(AgrtRpDianziActivity.this, MyStringUtils.generateSessionId("" + patientUid));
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
        Intent i = new Intent();
        i.setAction("closepage");
        sendBroadcast(i);
    }

    @Override
    public void crateRpFaulure(String msg) {
        lodingdis();
        comitpre.setClickable(true);
        Tip.tipshort(AgrtRpDianziActivity.this, msg);
    }


    /**
     * Opens the fee breakdown for the trial calculation, passing the sub-prescriptions and
     * discount.
     */
    @Override
    public void caculatePricesu1(CalRpPrice data) {
        Intent intent = new Intent(this, ConsultationFeeDetailActivity.class);
        intent.putExtra("caculatePricesu1", (Serializable) data.getSub_rps());
        intent.putExtra("discount", discount);
        startActivity(intent);
    }

    @Override
    public void caculatePricesuFailure1(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    /**
     * Resolves protypeid against the loaded list through RecipeUtil, possibly to a different id. A
     * resolved type with isHit 0 tells the user the previous machine was delisted, and toast
     * counts this so ProvidersSuccess does not add a second tip. No match ends loading without
     * fetching providers.
     */
    @Override
    public void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> list) {
        prolist = list;
        toast = 0;
        com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean = RecipeUtil.INSTANCE.getProcTypeBean(protypeid, list);
        if (procTypeBean != null) {
            protypeid = procTypeBean.getId();
            String lastMechine = "";
            if (!MyStringUtils.isEmptyString(mechine)) {
                lastMechine = mechine + "";
            }
            mechine = procTypeBean.getShow_name();
            mechine_img = procTypeBean.getLogo_img();
            if (procTypeBean.getIsHit() == 0) {
                toast++;
                if (!MyStringUtils.isEmptyString(lastMechine)) {
                    Tip.tipshort(this, lastMechine + "已下架，系统默认其他加工方式");
                }
            }
            getProviders();
        } else {
            hideLoading();
        }

    }


    /**
     * Picks the provider. With pharmacy_id 0 it takes the first. Otherwise it takes the matching
     * one, or the first with a delisting tip when none matches. The choice then goes into the
     * fields and rps, the alert, show_mname and granule view update, specs reload and the patient
     * is fetched.
     */
    @Override
    public void ProvidersSuccess(List<Providers> providerList) {
        providerseslist.clear();
        if (providerList != null) {
            if (providerList.size() > 0) {
                providerseslist = providerList;
                if (rps != null) {//处方信息
                    int conunt = 0;
                    int length = 0;
                    if (pharmacy_id == 0) {
                        //默认选第一个药房
                        conunt = 0;
                        pharmacy_id = providerList.get(0).getId();
                        pharmacy = providerseslist.get(0).getName3();
                        discount = providerseslist.get(0).getCost();
                        mProviders = providerseslist.get(0);
                    } else {
                        for (int i = 0; i < providerseslist.size(); i++) {
                            if (pharmacy_id == providerseslist.get(i).getId()) {
                                conunt++;
                                pharmacy = providerseslist.get(i).getName3();
                                discount = providerseslist.get(i).getCost();
                                mProviders = providerseslist.get(i);
                                length = i;
                            }
                        }
                        if (conunt == 0) {  //当前药房不在列表中，改用第一个药房
                            if (toast == 0 && !MyStringUtils.isEmptyString(pharmacy)) {
                                Tip.tipshort(this, pharmacy + "-" + mechine + "已下架，系统默认其他药房");
                            }
                            pharmacy = providerseslist.get(0).getName3();
                            pharmacy_id = providerseslist.get(0).getId();
                            discount = providerseslist.get(0).getCost();
                            mProviders = providerseslist.get(0);
                        }
                    }
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    rps.setProctype_id(protypeid);
                    rps.setName("处方1");
                    // length stays 0 unless a match was found, so the remark and alert fields come
                    // from the same provider that was chosen.
                    rps.setSpecialRemark(providerseslist.get(length).getSpecialRemark());//特殊说明
                    rps.setAlertMsg(providerseslist.get(length).isAlertMsg());
                    rps.setAlertMsgCreateTime(providerseslist.get(length).getAlertMsgCreateTime());
                    rps.setAlertMsg(providerseslist.get(length).getAlertMsg());
                    rps.setAlertMsgBeginTime(providerseslist.get(length).getAlertMsgBeginTime());
                    rps.setAlertMsgEndTime(providerseslist.get(length).getAlertMsgEndTime());
                    if (rps.getVolume() == 0) {
                        rps.setVolume(200);
                    }
                    setItme(rps);
                    showProviderAlertDialog();
                    if (rps != null && rps.getDrugs().size() > 0) {
                        //根据目前处方的药房，检测是否显示小编码
                        if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                            for (int i = 0; i < rps.getDrugs().size(); i++) {
                                rps.getDrugs().get(i).setShow_mname(1);
                            }
                        } else {
                            for (int i = 0; i < rps.getDrugs().size(); i++) {
                                rps.getDrugs().get(i).setShow_mname(0);
                            }
                        }

                        if (rps.getOld_proctype_id() != 2) {
                            isqueryKl = false;
                            querylk.setText("显示颗粒克数");
                            adapter.setkl(isqueryKl);
                        }
                    }


                }

            }
        }

        // Specs reload even when the provider list is empty or null.
        reqProcTypeWrapSpec(false);

        presenter.doctorGetUserPatient(uid, patientUid, pid2, false);
    }


    @Override
    public void ProvidersFailure(String msg) {
        reqProcTypeWrapSpec(false);
    }


    /**
     * Reconciles rps's drugs with the provider catalogue by dic_id. A catalogue drug with pid
     * above 0 replaces the local data and rescales the dose. Otherwise its alternates are searched
     * by name. A free alternate replaces the drug; an alternate already in the prescription takes
     * this drug's dose and the drug is removed. With no alternate, the drug is marked missing
     * (isqy 1).
     */
    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo) {

        List<ProviderDuug> drugsList = providerDrugInfo.getDrugs();
        docby = 0;
        ArrayList<RpInfo.SubRpsBean.DrugsBean> mlList = new ArrayList<RpInfo.SubRpsBean.DrugsBean>();
        List<RpInfo.SubRpsBean.DrugsBean> drugsList2 = rps.getDrugs();
        if (null != drugsList && drugsList.size() > 0) {
            for (int i = 0; i < drugsList2.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean rpDrug = drugsList2.get(i);
                // Limits are cleared first so a drug the provider lacks keeps none from an earlier
                // provider.
                rpDrug.setMaxWeight(null);
                rpDrug.setPoisonMaxWeight(null);

                for (int j = 0; j < drugsList.size(); j++) {
                    ProviderDuug dlang = drugsList.get(j);
                    if (dlang.getDic_id() == rpDrug.getDic_id()) {

                        if (dlang.getPid() > 0) {
                            // 找到了，进行赋值
                            rpDrug.setDic_id(dlang.getDic_id());
                            rpDrug.setDic_name(dlang.getDic_name());
                            rpDrug.setPname(dlang.getPname());
                            rpDrug.setPid(dlang.getPid());
                            rpDrug.setPrice(dlang.getPrice());
                            rpDrug.setUnit(dlang.getUnit());
                            rpDrug.setEquivalent(dlang.getEquivalent());

                            BigDecimal oldUnitWeight = rpDrug.getUnit_weight();
                            //需要新的unit_weight，所以需要重新设置
                            rpDrug.setUnit_weight(dlang.getUnit_weight());
                            rpDrug.setIsqy(0);
                            // Same unit weight keeps the dose, only stripped of trailing zeros.
                            if (dlang.getUnit_weight().compareTo(oldUnitWeight) == 0) {
                                rpDrug.setDose(new BigDecimal(rpDrug.getDose() == null ? "0" : rpDrug.getDose().stripTrailingZeros().toPlainString()));
                            } else {
                                try{
                                    // Dose scales by old unit weight over new, e.g. dose 10 at
                                    // unit 2 becomes 20 at unit 1. A failed division is logged and
                                    // the dose kept.
                                    BigDecimal bigDecimal = oldUnitWeight.divide(dlang.getUnit_weight(), 4, BigDecimal.ROUND_HALF_UP).multiply(rpDrug.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    rpDrug.setDose(new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString()));
                                }catch (Exception e){
                                    Mlog.e("===============",e.getMessage().toString());
                                }
                            }
                            rpDrug.setTags(drugsList.get(j).getTags());
                            rpDrug.setMaxWeight(dlang.getMaxWeight());
                            rpDrug.setPoisonMaxWeight(dlang.getPoisonMaxWeight());
                            break;
                        }


                        //说明服务端没有这个药
                        List<ProviderDuug.AltsBean> alts = dlang.getAlts();
                        // 别名是否在本地处方中有，有的话进行替换，没有的话，抛到其他
                        boolean isTarget = false;
                        //匹配到的别名
                        ProviderDuug.AltsBean target = null;
                        //key为药方下标，value为需要替换的别名药
                        Map<Integer, ProviderDuug.AltsBean> unusedAltMap = new LinkedHashMap<>();
                        if (null != alts && alts.size() > 0) {
                            for (int ai = 0; ai < alts.size(); ai++) {
                                ProviderDuug.AltsBean alt = alts.get(ai);
                                String currentName = MyStringUtils.isEmptyString(rpDrug.getPname()) ? rpDrug.getDic_name() : rpDrug.getPname();
                                String altName = MyStringUtils.isEmptyString(alt.getPname()) ? alt.getDic_name() : alt.getPname();
                                if (currentName.equals(altName)) {
                                    isTarget = true;
                                    //匹配到了，继续查找本地选择的药是否有为当前ID的
                                    boolean delete = false;
                                    for (int p = 0; p < drugsList2.size(); p++) {
                                        RpInfo.SubRpsBean.DrugsBean mdlang = drugsList2.get(p);
                                        if (mdlang.getDic_id() == alt.getDic_id()) {
                                            delete = true;
                                            unusedAltMap.put(p, alt);
                                            break;
                                        }
                                    }
                                    if (!delete) {
                                        target = alt;
                                        break;
                                    }
                                }
                            }
                        }

                        //是否需要替换别名药
                        if (!isTarget) {//没有匹配到标准药 去其他
                            // The drug is marked missing and keeps the provider's alternates,
                            // which the replace dialog offers later.
                            rpDrug.setIsqy(1);
                            rpDrug.setFocus(false);
                            rpDrug.setDose(new BigDecimal(rpDrug.getDose() == null ? "0" : rpDrug.getDose().stripTrailingZeros().toPlainString()));
                            rpDrug.setEquivalent(null);
                            if (dlang.getAlts().size() > 0) {
                                rpDrug.setAlts(dlang.getAlts());
                            }
                            rpDrug.setTags(dlang.getTags());
                            rpDrug.setMaxWeight(dlang.getMaxWeight());
                            rpDrug.setPoisonMaxWeight(dlang.getPoisonMaxWeight());
                        } else {//匹配到标准药 或者去到别名药
                            if (target != null) {
                                rpDrug.setPname(target.getPname());
                                rpDrug.setDic_name(target.getDic_name());
                                rpDrug.setDic_id(target.getDic_id());
                                rpDrug.setPid(target.getPid());
                                rpDrug.setPrice(target.getPrice());
                                rpDrug.setUnit(target.getUnit());
                                BigDecimal oldUnitWeight = rpDrug.getUnit_weight();
                                //需要新的unit_weight，所以需要重新设置
                                rpDrug.setUnit_weight(target.getUnit_weight());
                                rpDrug.setEquivalent(target.getEquivalent());
                                try{
                                    BigDecimal bigDecimal = oldUnitWeight.divide(target.getUnit_weight(), 4, BigDecimal.ROUND_HALF_UP).multiply(rpDrug.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    rpDrug.setDose(new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString()));
                                }catch (Exception e){
                                    Mlog.e("===============",e.getMessage().toString());
                                    rpDrug.setDose(rpDrug.getDose());
                                }
                                rpDrug.setIsqy(0);
                                rpDrug.setTags(target.getTags());
                                rpDrug.setMaxWeight(target.getMaxWeight());
                                rpDrug.setPoisonMaxWeight(target.getPoisonMaxWeight());
                            } else {
                                // The alternate already in the prescription takes this drug's
                                // dose, and this drug is dropped.
                                Iterator<Map.Entry<Integer, ProviderDuug.AltsBean>> iterator = unusedAltMap.entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry<Integer, ProviderDuug.AltsBean> entry = iterator.next();
                                    int p = entry.getKey();
                                    ProviderDuug.AltsBean unusedAlt = entry.getValue();
                                    RpInfo.SubRpsBean.DrugsBean mdlang = drugsList2.get(p);
                                    mdlang.setDose(rpDrug.getDose());
                                    // Stepping i back keeps the next drug from being skipped after
                                    // the removal.
                                    drugsList2.remove(i);
                                    --i;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        rps.setDrugs(drugsList2);
        //刷新
        setItme(rps);

        // rps is set by now, so this always reprices and shows the pending total.
        if (rps != null) {
            calPrice(rps);
            calculateTotal("计算中...");
        } else {
            calculateTotal("¥0.00");
        }

    }

    @Override
    public void getProviderDrugsInfoFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }


    /**
     * Both suggestion lists share dislist and the single popup; an empty result closes it.
     */
    @Override
    public void getDiseaseNameList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(zbiangzheng);//疾病
        } else {
            dismissPopWindow();
        }
    }

    @Override
    public void rpSymptomsList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(bianzheng);//表现
        } else {
            dismissPopWindow();
        }
    }


    /**
     * The tip is shown through runOnUiThread, so it runs on the main thread whichever thread calls
     * this.
     */
    @Override
    public void uploadPhotoFailure(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), msg);
            }
        });

    }


    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(this, msg);
    }


    /**
     * Records analytics page entry. When isform is 9, the draft for the current key is removed,
     * using rp's pid for home2 3 or 5.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "v500_rp_form_enter");
        MobclickAgent.onPageStart("电子开方");
        MobclickAgent.onResume(this);
        Mlog.e("=======================onResume" + isform);
        if (isform == 9) {
            if (home2 == 3 || home2 == 5) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + rp.getPid());
            } else if (home2 == 4) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2 + ptid);
            } else {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2);
            }

        }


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
     * Closes the confirm and info dialogs and the suggestion popup so none outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (normalDialog != null)
            normalDialog.dismiss();
        dismissPopWindow();
    }

    private void lodingdis() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }

    /**
     * Requests process types; ProcessTypesSuccess continues the chain.
     */
    private void process(boolean flag) {
        presenter.ProcessTypes(flag);
    }


    /**
     * Requests providers for protypeid, sending an empty drug list and the current pharmacy_id as
     * the preferred provider.
     */
    private void getProviders() {
        String provider = JSONUtils.arrToJson(new ArrayList<String>());
        presenter.Providers(protypeid, provider, pharmacy_id, "-1");
    }

    /**
     * Reloads provider drug info for the current rps, pharmacy_id and protypeid.
     */
    private void getdrgs(int pharmy_id, int oldProviderId) {
        reqProviderDrugsInfo();

    }


    //确认提交
    public void addDialog() {
        // Asks for confirmation, then enters the same comitPre path as the submit button.
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定提交?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                comitPre();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * Saves the form as a draft keyed by uid plus home2-dependent parts, then closes. The key is
     * uid and patient pid for home2 3 or 5, uid, home2 and ptid for home2 4, and uid and home2
     * otherwise. E.g. uid 8, home2 4, ptid 15 gives "templist8415".
     */
    public void isexit() {
        setRp();
        if (rp != null) {
            if (home2 == 3 || home2 == 5) {
                if (patientEntity != null) {
                    SpUtil.put(this, "templist" + uid + patientEntity.getPid(), JSONUtils.objToJson(rp));
                }
            } else if (home2 == 4) {
                SpUtil.put(this, "templist" + uid + home2 + ptid, JSONUtils.objToJson(rp));
            } else {
                SpUtil.put(this, "templist" + uid + home2, JSONUtils.objToJson(rp));
            }
        }

        finish();
    }

    /**
     * Reads the draft stored for this home2 and restores it through isSaveDialgo. For home2 3 it
     * restores when the draft parses, for home2 4 only when the draft's id equals ptid, and for
     * other values whenever the stored text is non-empty.
     */
    private void isPerfect() {
        if (home2 == 3) {
            if (patientEntity != null) {
                strTemp = (String) SpUtil.get(AgrtRpDianziActivity.this, "templist" + uid + patientEntity.getPid(), "");
            }
        } else if (home2 == 4) {
            strTemp = (String) SpUtil.get(AgrtRpDianziActivity.this, "templist" + uid + home2 + ptid, "");
        } else {
            strTemp = (String) SpUtil.get(AgrtRpDianziActivity.this, "templist" + uid + home2, "");
        }
        Mlog.e("templist111===222>" + strTemp);
        if (!MyStringUtils.isEmptyString(strTemp)) {
            rp = JSONUtils.fromJson(strTemp, new TypeToken<RpDraft>() {
            });
            if (home2 == 3) {
                if (rp != null) {
                    isSaveDialgo();
                }
            } else if (home2 == 4) {
                if (rp != null && ptid == rp.getId()) {
                    isSaveDialgo();
                }
            } else {
                isSaveDialgo();
            }

        }

    }



    /**
     * Copies a restored draft back into the form and rps. For the fee, a positive visible fee is
     * checked before a positive hidden one, then the saved fee mode is used. It also sets
     * isPerfect, turns isAlert off and restarts the loading chain with process(true).
     */
    private void isSaveDialgo() {
        isPerfect=true;
        if (rp!=null){
            pgen=rp.getPatient_gender();
            giveQaNum=rp.getFreeQaNum();
            page=""+rp.getPatient_age();
            bianzheng.setText(rp.getSysptom());
            zbiangzheng.setText(rp.getDisease_name());

            note_et.setText(rp.getNote());
            remark_text.setText(rp.getPhy_remarks());

            pre_time=rp.getMedication_methods();
            preabo= rp.getAvoid_certain();
            preMethod=rp.getTake_medicine_methods();
            powderMethod=rp.getTake_medicine_methods_tips();
            setPreado(pre_time,preabo);
            method(preMethod);
            IsVib=rp.isIs_hidden();

         if (rp.isSave_template()){
             isSave=true;
             mclass_template=rp. getTemplate_name();
         }else {
             isSave=false;
             mclass_template="";
         }

            if (rp.getSub_rps().size()>0){
                rps= rp.getSub_rps().get(0);

                // For home2 4 the restored drug ids also become preList.
                if (home2==4){
                    List< Integer >mlist=new ArrayList<>();
                    for (int i=0;i<rps.getDrugs().size();i++){
                        mlist.add(rps.getDrugs().get(i).getDic_id());
                    }
                    preList= JSONUtils.arrToJson(mlist);
                }

                Mlog.e("rpss======>"+rps.getDrugs().size());

                processObe(rps.getProc_tips());

                protypeid=rps.getProctype_id();
                pharmacy_id=rps.getProvider_id();
                pharmacy=rps.getProvider_name();

                rps.getDrugs().size();
            }
            pid=rp.getPid();
            pid2=rp.getPid2();

            if (rp.getConsultation_fee()!=null&&rp.getConsultation_fee().compareTo(BigDecimal.ZERO)>0){
                isadd=false;
                pzhenfei=""+rp.getConsultation_fee();
            }else if (rp.getConsultation_fee_hidden()!=null&&rp.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO)>0){
                isadd=true;
                pzhenfei=""+rp.getConsultation_fee_hidden();
            }else {
                isadd=rp.isIsadd();
                pzhenfei="0";
            }
            settingConFee(pzhenfei);
            String  servie=""+rp.getDrug_service_fee();
            drug=rp.getPresent();
            if (!MyStringUtils.isEmptyString(servie)){
                mdrug.setVisibility(View.VISIBLE);
                drug_title_tx.setText(""+servie);
                mdrug_service_fee2.setText("已设置");
                drug_title_tx.setVisibility(View.VISIBLE);
                mservie_fee.setText(servie+"元");
                tPrice=Integer.parseInt(servie);
            }

            follow=rp.getFollowDay();
            visit=rp.getReturnVisitDay();
        }

        isAlert=false;
        // The draft's spec616 is reattached to rps the same way initActivity does, so spec
        // selection starts from the saved choice.
        spec616 = rps.getSpec616();
        if (spec616 == null) {
            spec616 = new RpInfo.Spec616Bean();
        }
        rps.setSpec616(spec616);
        if (rps.getTake_days()!=null){
            et_expected_day.setText(""+rps.getTake_days());
        }
        process(true);
    }

    /**
     * Back always asks before leaving.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }



    /**
     * Static dialog explaining the spec and loss rules, shown for old process type 3.
     */
    public void rudialog() {
        Spanned msg = Html.fromHtml("" + "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;规格说明</font><br/><br/>"
                + "<font color=#646464 size=2>1kg以下60-80目，1kg以上200目</font><br/><br/>"
                + "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;损耗说明</font><br/><br/>"
                + "<font color=#646464 size=2>1kg以下损耗占处方总重的20%-30%， 1kg以上损耗占处方总重的5%-10%</font>");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        normalDialog = builder.setMessage(msg).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (normalDialog != null && normalDialog.isShowing()) {

                            normalDialog.dismiss();

                        }
                    }
                }).create();
        normalDialog.show();
    }


    /**
     * Creates a new suggestion popup under editText only when none is showing, so results that
     * arrive while one is open do not replace it. The popup is not focusable, so typing continues
     * in the field.
     */
    private void showPopWindow(EditText editText) {
        if (mMenuPopWindow == null
                || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            mMenuView = LayoutInflater.from(this).inflate(R.layout.disease_pop, null);
            ListView mlist = mMenuView.findViewById(R.id.disease_list);
            final List<String> shownList = dislist;

            mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    editText.clearFocus();
                    // position indexes shownList, the same list given to the adapter below.
                    editText.setText(shownList.get(position));
                    dismissPopWindow();
                }
            });
            DiseaseAdapter adapter =new DiseaseAdapter(dislist,this);
            mlist.setAdapter(adapter);

            mMenuPopWindow.setTouchable(true);

            mMenuPopWindow.setOutsideTouchable(true);
            mMenuPopWindow.setFocusable(false);
            //如果显示的pop window需要获取焦点，设置setFocusable(true);
            //去背景
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();
            } else {
                mMenuPopWindow.showAsDropDown(editText, 0, 5);
            }

        }
    }


    /**
     * Safe to call with no popup or a hidden one.
     */
    public void dismissPopWindow() {
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing())
            mMenuPopWindow.dismiss();
    }


    /**
     * Granule weights: each drug's granule dose is dose / equivalent rounded up to 2 places, e.g.
     * 10 / 3 gives 3.34, and is summed with unit weight as in setCout. Totals show only when the
     * last pricing succeeded and at least one drug with a granule dose has a price; otherwise "?"
     * and 0 show.
     */
    private void setklCout(RpInfo.SubRpsBean entity ) {
        if ( fe==0){
            BigDecimal sum=new BigDecimal(0);
            BigDecimal ssum=new BigDecimal(0);
            for (int i=0; i<entity.getDrugs().size(); i++){
                if (entity.getDrugs().get(i).getDose()!=null&&entity.getDrugs().get(i).getEquivalent()!=null){
                    BigDecimal dose=entity.getDrugs().get(i).getDose().divide(entity.getDrugs().get(i).getEquivalent(),2, BigDecimal.ROUND_UP);
                    entity.getDrugs().get(i).setKldose(dose);
                }else {
                    entity.getDrugs().get(i).setKldose(null);
                }

                if (entity.getDrugs().get(i).getKldose()!=null){
                    BigDecimal fo=entity.getDrugs().get(i).getUnit_weight()==null?new BigDecimal(0):entity.getDrugs().get(i).getUnit_weight();
                    if (fo.compareTo(new BigDecimal(1))==0){
                        sum=sum.add(entity.getDrugs().get(i).getKldose()) ;
                    }else {
                        sum=sum.add(fo.multiply(entity.getDrugs().get(i).getKldose())) ;
                    }

                    if (entity.getDrugs().get(i).getPrice()!=null){
                        ssum=ssum.add(entity.getDrugs().get(i).getPrice().multiply(entity.getDrugs().get(i).getDose()));
                    }
                }
            }

            if (ssum.compareTo(new BigDecimal(0))>0){
                BigDecimal xs=sum.multiply(new BigDecimal(entity.getNum()));
                total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂"+ sum.setScale(2, BigDecimal.ROUND_HALF_UP)+"克");
                total_weight2.setText(xs+"克");
            }else {
                total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂?克");
                total_weight2.setText("0克");
            }
        }else {
            total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂?克");
            total_weight2.setText("0克");
        }

    }

    /**
     * Per-dose and total weight. Each non-zero dose adds dose times unit weight (just the dose
     * when unit weight is 1), and the total multiplies by the dose count. E.g. doses 10 and 15 at
     * unit weight 1 with 7 doses show 25.00 g per dose and 175.00 g in total.
     */
    private void setCout(RpInfo.SubRpsBean entity ) {
        if(entity == null){
            return;
        }
        BigDecimal sum=new BigDecimal(0);
        BigDecimal ssum=new BigDecimal(0);
        for (int i=0; i<entity.getDrugs().size(); i++){
            RpInfo.SubRpsBean.DrugsBean drug = entity.getDrugs().get(i);
            BigDecimal price =  drug.getPrice();
            BigDecimal dose = drug.getDose();
            BigDecimal unitWeight = drug.getUnit_weight();//计量单位
            RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drug.getTags();

            // With auto_convert 1 and a std tag, the dose is first multiplied by a positive
            // std_factor and rounded up to 2 places.
            if(tags != null && !MyStringUtils.isEmptyString(tags.getStd())
                     && auto_convert==1){
                BigDecimal std_factor = drug.getTags().getStd_factor();
                if(std_factor!= null && std_factor.compareTo(new BigDecimal(0)) >0){
                    dose = std_factor.multiply(dose);
                    dose = dose.setScale(2, BigDecimal.ROUND_UP);
                }
            }
            if(dose != null && dose.compareTo(BigDecimal.ZERO) != 0){

                BigDecimal fo = unitWeight == null?new BigDecimal(0):unitWeight;
                if (fo.compareTo(new BigDecimal(1))==0){
                    sum = sum.add(dose) ;
                } else {
                    sum= sum.add(fo.multiply(dose)) ;
                }


                if (fe == 0 && price!=null){
                    ssum = ssum.add(price.multiply(dose));
                }
            }

        }
        BigDecimal xs=sum.multiply(new BigDecimal(entity.getNum()));
        xs = xs.setScale(2, BigDecimal.ROUND_HALF_UP);
        total_weight.setText("共"+entity.getDrugs().size()+"味药 每剂"+ sum.setScale(2, BigDecimal.ROUND_HALF_UP)+"克");
        total_weight2.setText(xs+"克");
    }

    /*
    * 获取总克数
    * */
    public void setPrice(RpInfo.SubRpsBean entity, Boolean iskl){
        // Granule view when iskl is true, decoction pieces otherwise.
        if (iskl){
            setklCout(entity);
        }else {
            setCout(entity);
        }

    }

    /**
     * Shows the provider and process type from entity and writes pharmacy_id and protypeid back
     * from it. A non-empty special remark shows tv_provider_suspend, which later sends submission
     * through the suspend dialog.
     */
    public void setPrivider(RpInfo.SubRpsBean entity){

        chufang_ismachining.setText(entity.getProctype_name());
        String pName=entity.getProvider_name();
        manufacturers.setText("("+pName +")");
        manufacturers2.setText(pName);
        if (!MyStringUtils.isEmptyString(rps.getProctype_name())){
            mis_meshine.setVisibility(View.VISIBLE);
            mis_meshine.setText(entity.getProctype_name());

        }else {
            mis_meshine.setVisibility(View.GONE);
        }
        pharmacy_id=entity.getProvider_id();
        protypeid=entity.getProctype_id();
        Glide.with(this).load(entity.getLogo_img()).dontAnimate()
                .error(R.drawable.detail_default).centerCrop().into(p_img);

        if (!MyStringUtils.isEmptyString(entity.getSpecialRemark())){
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(entity.getSpecialRemark());
        }else {
            tv_provider_suspend.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes everything that depends on the drug list: the list's visibility, the provider
     * header, the grid and the take method. It also shows the replace button when any drug has
     * isqy 1, and the conversion hint when any drug has a std tag while auto_convert is 1; both
     * checks read rps.
     */
    public void setItme(RpInfo.SubRpsBean entity){
        if (entity.getDrugs().size()>0) mpre_line.setVisibility(View.VISIBLE);
        else mpre_line.setVisibility(View.GONE);

        setPrivider(entity);

        if (adapter != null){
            Mlog.e("drugs=====>"+entity.getDrugs().size());
            adapter.setData(entity.getDrugs(),pharmacy);
        }
        method(preMethod);

        //是否有可替换药品
        boolean isReplace = false;
        boolean autoConvertShow = false;

        if(rps != null && rps.getDrugs() != null && rps.getDrugs().size() >0){
            for(RpInfo.SubRpsBean.DrugsBean drug : rps.getDrugs()){
                if(drug.getIsqy() == 1){
                    isReplace = true;
                }

                drug.getTags();
                if(drug.getTags() != null && !MyStringUtils.isEmptyString(drug.getTags().getStd())){
                    autoConvertShow = true;
                }
            }
        }

        if(isReplace){
            tv_rp_replace.setVisibility(View.VISIBLE);
        } else{
            tv_rp_replace.setVisibility(View.GONE);
        }

        if(autoConvertShow && auto_convert == 1){
            tv_klj_hint.setVisibility(View.VISIBLE);
        } else{
            tv_klj_hint.setVisibility(View.GONE);
        }

    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; an unparsable string falls back to
     * the current time.
     */
    private long parseTime(String time){
        Calendar defaultCal = Calendar.getInstance();
        try {
            defaultCal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Mlog.e("对应的毫秒："+defaultCal.getTimeInMillis());
        return defaultCal.getTimeInMillis();
    }

    //按加工类型切换相关视图的显示
    private void  setIsProtype(int OldProTpyeId){
        // Values other than 0 or 1 leave the views unchanged.
        if(OldProTpyeId == 0){
            querylk.setVisibility(View.GONE);
            valum_line.setVisibility(View.GONE);
            j_line.setVisibility(View.GONE);
           mfjrule.setVisibility(View.GONE);
            ruele_text.setVisibility(View.VISIBLE);
            ruele_text.setText("*如有自煎说明，请在医嘱里备注；");
        }else if(OldProTpyeId == 1){
            querylk.setVisibility(View.GONE);
            ruele_text.setVisibility(View.GONE);
           valum_line.setVisibility(View.VISIBLE);
            j_line.setVisibility(View.VISIBLE);
            mfjrule.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the keyboard and clears focus from each editable number field, which fires their focus
     * listeners to validate and reprice.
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

        if (et_expected_day.hasFocus()) {
            et_expected_day.clearFocus();
        }

        pv_pack_qty_a_dose_616.clearFocus();
        pv_take_dose_a_day_616.clearFocus();
        pv_take_time_a_day_616.clearFocus();
        pv_take_qty_a_time_616.clearFocus();
    }

    /**
     * 提供方提醒告知提示窗
     */
    private void showProviderAlertDialog() {
        // Shows the alert only when rps's alert switch is on and it has text. The current time
        // must be at or after the begin time and before the end time. This creation time must also
        // not already be marked as read for this provider in SpUtil.
        Mlog.e("来了几次呢");
        if (selfDialog2 != null && selfDialog2.isShowing()) {
            return;
        }
        if (rps == null) return;
        // 开关
        if (!rps.isAlertMsg()) return;
        // 内容为空
        if (TextUtils.isEmpty(rps.getAlertMsg())) return;
        // 未到开始时间
        if (!TextUtils.isEmpty(rps.getAlertMsgBeginTime()) && System.currentTimeMillis() < parseTime(rps.getAlertMsgBeginTime()))
            return;
        // 已过结束时间
        if (!TextUtils.isEmpty(rps.getAlertMsgEndTime()) && System.currentTimeMillis() >= parseTime(rps.getAlertMsgEndTime()))
            return;
        // 版本已知
        String known = SpUtil.getProviderAlertMsgKnown(this, rps.getProvider_id());
        if (!TextUtils.isEmpty(known) && known.equals(rps.getAlertMsgCreateTime())) return;

        // 提示框已存在
        if (providerAlertDialog != null) {
            if (providerAlertDialog.isShowing()) return;
            if (selfDialog2 != null) {
                selfDialog2 = null;
                return;
            }

            if (!isAlert) {
                isAlert = true;
                return;
            }

        }
        providerAlertDialog = new ProviderAlertDialog(this, rps.getAlertMsg(), rps.getAlertMsgCreateTime(), rps.getProvider_id());
        providerAlertDialog.show();
    }

    /**
     * Creates the object storage client; its credentials come from OSSUtil for this uid each time
     * the client asks for a token.
     */
    private void initOSS() {
        OSSFederationCredentialProvider ossFederationCredentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", ossFederationCredentialProvider);
    }

    /**
     * Excipient list. Deleting an item rebuilds obe_et from the remaining items joined by ",",
     * adding ":适量" to items without an amount.
     */
    private void initIngredientsAdapter() {
        ingredientsAdapter = new IngredientsAdapter(R.layout.item_ingredients, null);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        rlv_obe.setAdapter(ingredientsAdapter);
        /**成分删除*/
        ingredientsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.im_delete:
                        String itemOb = ingredientsAdapter.getItem(position);
                        ingredientsAdapter.getData().remove(position);
                        ingredientsAdapter.notifyDataSetChanged();
                        StringBuffer sb = new StringBuffer();
                        List<String> listOb = ingredientsAdapter.getData();
                        for (int i = 0; i < listOb.size(); i++) {
                            String item = listOb.get(i);
                            if (item.split(":").length == 1) {
                                item += ":适量";
                            }
                            sb.append(item);
                            if (i != listOb.size() - 1) {
                                sb.append(",");
                            }
                        }
                        obe_et.setText(sb.toString());
                        break;
                }
            }
        });
    }

    /*
     * 成分以逗号分隔，没有":"分隔用量的成分补上":适量"
     */
    private void processObe(String obs) {
        // Empty input leaves obe_et and the list unchanged. E.g. "A:100,B" becomes "A:100,B:适量"
        // with two list items.
        if (MyStringUtils.isEmptyString(obs)) return;
        List<String> list = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        String[] split = obs.split(",");
        for (int i = 0; i < split.length; i++) {
            String item = split[i];
            if (item.split(":").length == 1) {
                item += ":适量";
            }
            sb.append(item);
            if (i != split.length - 1) {
                sb.append(",");
            }
            list.add(item);
        }
        obe_et.setText(sb.toString());
        ingredientsAdapter.setNewInstance(list);
    }

    /**
     * Shows the provider's special remark. Continuing submits anyway, while choosing another
     * option opens the process chooser with the same drug data the change button sends.
     */
    private void showProviderSuspendDialog() {
        if (providerSuspendDialog != null && providerSuspendDialog.isShowing()) {
            providerSuspendDialog.dismiss();
        }
        providerSuspendDialog = new ProviderSuspendDialog(this, tv_provider_suspend.getText().toString());
        providerSuspendDialog.setOnProviderSuspendListener(new ProviderSuspendDialog.OnProviderSuspendListener() {
            @Override
            public void onPerfect() {
                providerSuspendDialog.dismiss();
                comitPre();
            }

            @Override
            public void onSelectOther() {
                providerSuspendDialog.dismiss();
                clearFoorcus();
                Intent intent = new Intent(AgrtRpDianziActivity.this, ProtypeActivity.class);
                intent.putExtra("listtype", (Serializable) prolist);
                intent.putExtra("mechine", rps.getProctype_name());
                intent.putExtra("mechine_img", rps.getLogo_img());
                intent.putExtra("protypeid", rps.getProctype_id());
                intent.putExtra("pharmacy", rps.getProvider_name());
                intent.putExtra("pharmacy_id", rps.getProvider_id());
                intent.putExtra("to_price", rps.getDrugs().size());//种类
                intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);

                List<Drug> alldrugs = new ArrayList<>();//药物重量等信息
                for (int i = 0; i < rps.getDrugs().size(); i++) {//组装数据
                    BigDecimal doce = rps.getDrugs().get(i).getDose();
                    if (doce == null) {
                        doce = new BigDecimal(0);
                    }

                    Drug drug = new Drug();
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null) {
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());

                        BigDecimal unit_weight = rps.getDrugs().get(i).getUnit_weight() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getUnit_weight();// 药物基重，可能为零
                        if (unit_weight.compareTo(new BigDecimal(1)) == 0) {
                            drug.setWeight(doce);
                        } else {
                            drug.setWeight(unit_weight.multiply(doce));
                        }
                        alldrugs.add(drug);
                    }

                }
                intent.putExtra("prelist", JSONUtils.arrToJson(alldrugs));
                startActivityForResult(intent, PROCESS);
            }
        });
        providerSuspendDialog.show();
    }


    /**
     * Leaving through this dialog finishes without saving a draft.
     */
    private void showExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        exitDialog = new TipDialog(this, "未保存专病组方是否退出？", "", "否", "是");
        exitDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                isDestroy = 1;
                clearFoorcus();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }


    /**
     * Sets premoney and, for users in a sales company, forces disabled fee displays back to zero
     * after every update.
     */
    private void calculateTotal(String money) {
        premoney.setText(money);
        if (entity != null && entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee == 0) {
                    bean_count.setText("0元");
                }
                if (enableRpServiceFee == 0) {
                    drug_title_tx.setText("0");
                    mservie_fee.setText("0元");
                }
            } else {
                drug_title_tx.setText("0");
                mservie_fee.setText("0元");
                bean_count.setText("0元");
            }
        }
    }

    /**
     * Sends each drug with a dictionary id as dic_id, weight and name, where the name prefers
     * pname; drugs without an id are left out. getProviderDrugsInfoSuccess handles the reply.
     */
    private void reqProviderDrugsInfo() {
        List<Map<String, Object>> drugs = new ArrayList<>();// 已填的药物
        List<RpInfo.SubRpsBean.DrugsBean> drugsBeans = new ArrayList<>();
        if (rps != null && rps.getDrugs() != null) {
            drugsBeans = rps.getDrugs();
        }
        for (int i = 0; i < drugsBeans.size(); i++) {
            RpInfo.SubRpsBean.DrugsBean drugsBean = drugsBeans.get(i);
            if (drugsBean.getDic_id() > 0) {
                Map<String, Object> drug = new LinkedHashMap<>();
                drug.put("dic_id", new BigDecimal(drugsBean.getDic_id()));
                drug.put("weight", drugsBean.getDose());
                drug.put("dic_name", !MyStringUtils.isEmptyString(drugsBean.getPname()) ? drugsBean.getPname() : drugsBean.getDic_name());
                drugs.add(drug);
            }
        }

        String drugsJson = JSONUtils.arrToJson(drugs);

        // 查询 药物信息
        presenter.getProviderDrugsInfo(uid, pharmacy_id, 0, protypeid, drugsJson);
    }


    /**
     * Four horizontal choice rows: process type, spec, pack and pack spec value. Tapping the item
     * already selected does nothing.
     */
    private void initProcSpecAdapter616() {
        procV616Adapter = new ProcV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager procManager = new LinearLayoutManager(this);// 布局管理器。
        procManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_proc_616.setLayoutManager(procManager);
        procV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.ProctypesInGroupBean procBean = procV616Adapter.getItem(position);
                if (CommonUtil.compareInteger(protypeid, procBean.getId())) {
                    return;
                }
                com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean =
                        RecipeUtil.INSTANCE.getProcTypeBean(procBean.getId(), prolist);
                // A type with isHit 1 switches locally, clears spec and pack and reloads specs.
                // Otherwise protypeid is set and the full chain reruns through process(true).
                if (procTypeBean != null && procTypeBean.getIsHit() == 1) {
                    protypeid = procTypeBean.getId();
                    rps.setProctype_id(protypeid);
                    mechine = procTypeBean.getShow_name();
                    rps.setProctype_name(mechine);

                    mechine_img = procTypeBean.getLogo_img();
                    rps.setLogo_img(mechine_img);
                    setPrivider(rps);
                    procV616Adapter.setProcTypeId(procBean.getId());
                    clearProcSpec616();
                    handlePackV616();
                    reqProcTypeWrapSpec(true);
                } else {
                    protypeid = procTypeBean != null ? procTypeBean.getId() : procBean.getId();
                    process(true);
                }
            }
        });
        rlv_proc_616.setAdapter(procV616Adapter);
        procSpecV616Adapter = new ProcSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager procSpecManager = new LinearLayoutManager(this);// 布局管理器。
        procSpecManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_proc_spec_616.setLayoutManager(procSpecManager);
        procSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A new spec clears the pack level and reselects downward from that spec before
                // repricing.
                WrapSpec.SpecsBean bean = procSpecV616Adapter.getItem(position);
                if (CommonUtil.compareInteger(bean.getSpecId(), procSpecV616Adapter.getSpecId())) {
                    return;
                }
                clearProcSpec616();
                spec616.setSpecId(bean.getSpecId());
                handleSelectSpec(procSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_proc_spec_616.setAdapter(procSpecV616Adapter);

        packV616Adapter = new PackV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packManager = new LinearLayoutManager(this);// 布局管理器。
        packManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_pack_616.setLayoutManager(packManager);
        packV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A new pack keeps the spec and reselects its pack spec value and options before
                // repricing.
                WrapSpec.SpecsBean.PacksBean packBean = packV616Adapter.getItem(position);
                if (CommonUtil.compareInteger(packBean.getPackId(), packV616Adapter.getPackId())) {
                    return;
                }
                clearPack616();
                spec616.setPackId(packBean.getPackId());
                handleSelectPack(packV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_616.setAdapter(packV616Adapter);
        packSpecV616Adapter = new PackSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packSpecManager = new LinearLayoutManager(this);// 布局管理器。
        packSpecManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_pack_spec_616.setLayoutManager(packSpecManager);
        packSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Integer packSpecVal = packSpecV616Adapter.getItem(position);
                if (CommonUtil.compareInteger(packSpecVal, packSpecV616Adapter.getPackSpecVal())) {
                    return;
                }
                spec616.setPackSpecVal(packSpecVal);
                handleSelectPackSpec(packSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_spec_616.setAdapter(packSpecV616Adapter);
    }

    private void initProcSpec616Listener() {
        // Dose count clamps to the pack's min and max (default 1–100), and empty takes
        // getDefaultNum. visit and follow follow the count, e.g. 9 doses give visit 9 and follow
        // 4, and the form then reprices.
        chufang_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int minNum = 1;
                int maxNum = 100;
                if (selectPack != null) {
                    if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                        minNum = selectPack.getMinNum();
                    }
                    if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                        maxNum = selectPack.getMaxNum();
                    }
                }
                if (!MyStringUtils.isEmptyString(chufang_num.getText().toString())) {
                    int num = CommonUtil.convertInt(chufang_num.getText().toString());
                    if (num < minNum) {
                        rps.setNum(minNum);
                        chufang_num.setText((minNum + ""));
                        Tip.tipshort(AgrtRpDianziActivity.this, "最小起订量" + minNum + "剂", false);
                    } else if (num > maxNum) {
                        rps.setNum(maxNum);
                        chufang_num.setText((maxNum + ""));
                        Tip.tipshort(AgrtRpDianziActivity.this, "最大起订量" + maxNum + "剂", false);
                    } else {
                        rps.setNum(num);
                    }
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText((getDefaultNum() + ""));
                }

                visit = rps.getNum();
                follow = rps.getNum() / 2;
                if (rps != null) {
                    calPrice(rps);
                }
                // Moves the cursor to the end 50 ms after the field gains focus.
                if (hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            chufang_num.setSelection(chufang_num.getText().toString().length());

                        }
                    }, 50);
                }
            }
        });

        // Each option view writes its value into spec616 and reprices.
        pv_pack_qty_a_dose_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setPackQtyADose(value);
                calPrice(rps);
            }
        });

        pv_take_dose_a_day_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setTakeDoseADay(value);
                calPrice(rps);
            }
        });

        pv_take_time_a_day_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setTakeTimesADay(value);
                calPrice(rps);
            }
        });

        pv_take_qty_a_time_616.setOnPackOptViewListener(new PackOptView.OnPackOptViewListener() {
            @Override
            public void onValueChange(Integer value) {
                spec616.setTakeQtyATimes(value);
                calPrice(rps);
            }
        });

        // On losing focus, clamps to the priced range; empty with required 1 fills the start value
        // when it is non-zero. E.g. range 10–15: 20 becomes 15 and 5 becomes 10, each with a tip.
        et_expected_day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    Integer required = null;
                    if(selectPack!=null&&selectPack.getTakeDays()!=null){
                        required = selectPack.getTakeDays().getRequired();
                    }
                    String takeday = et_expected_day.getText().toString().trim();
                    if (!MyStringUtils.isEmptyString(takeday)) {
                        int expectday = CommonUtil.convertInt(takeday);
                        if (expectday > expectedTakeDaysEnd) {
                            et_expected_day.setText(expectedTakeDaysEnd + "");
                            Tip.tipshort(AgrtRpDianziActivity.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysEnd);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());

                        }else if(expectday < expectedTakeDaysStart){
                            et_expected_day.setText(expectedTakeDaysStart + "");
                            Tip.tipshort(AgrtRpDianziActivity.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysStart);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        } else {
                            rps.setTake_days(expectday);
                        }
                    } else if(required != null && 1 == required){
                        if (expectedTakeDaysStart != 0) {
                            et_expected_day.setText(expectedTakeDaysStart + "");
                            Tip.tipshort(AgrtRpDianziActivity.this, "用药天数不能为0");
                            rps.setTake_days(expectedTakeDaysStart);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        }
                    }
                }

                if(hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        }
                    }, 50);
                }
            }
        });
    }

    /**
     * 清除处方款式信息
     */
    private void clearProcSpec616() {
        // Spec and pack are dropped together, and rps gets the new empty spec616.
        spec616 = new RpInfo.Spec616Bean();
        selectSpec = null;
        selectPack = null;
        rps.setSpec616(spec616);
    }

    /**
     * 清除包装信息
     */
    private void clearPack616() {
        // Only the spec id and name survive, so handleSelectPack can pick a pack under the same
        // spec.
        Integer specId = spec616.getSpecId();
        String specName = spec616.getSpecName();

        selectPack = null;
        spec616 = new RpInfo.Spec616Bean();
        spec616.setSpecId(specId);
        spec616.setSpecName(specName);
        rps.setSpec616(spec616);
    }

    /**
     * 处理包装信息：包装 + 包装规格 + 用药信息
     */
    private void productPackV616(WrapSpec.SpecsBean.PacksBean pack) {
        // Copies the pack's units and resolves the four option values through productOpt, keeping
        // the current value while it is still allowed. Options the pack lacks become null. pack
        // must be non-null.
        spec616.setPackId(pack.getPackId());
        spec616.setPackName(pack.getPackName());
        spec616.setPackUnit(pack.getPackUnit());
        spec616.setPackSpecUnit(pack.getPackSpecUnit());
        spec616.setTakeUnit(pack.getTakeUnit());
        WrapSpec.SpecsBean.PacksBean.PackOptBean packQtyADoseBean = pack.getPackQtyADose();
        Integer packQtyADose = spec616.getPackQtyADose();
        if (packQtyADoseBean == null) {
            spec616.setPackQtyADose(null);
        } else {
            packQtyADose = productOpt(packQtyADoseBean, packQtyADose);
            spec616.setPackQtyADose(packQtyADose);
        }
        WrapSpec.SpecsBean.PacksBean.PackOptBean takeDoseADayBean = pack.getTakeDoseADay();
        Integer takeDoseADay = spec616.getTakeDoseADay();
        if (takeDoseADayBean == null) {
            spec616.setTakeDoseADay(null);
        } else {
            takeDoseADay = productOpt(takeDoseADayBean, takeDoseADay);
            spec616.setTakeDoseADay(takeDoseADay);
        }
        WrapSpec.SpecsBean.PacksBean.PackOptBean takeTimesADayBean = pack.getTakeTimesADay();
        Integer takeTimesADay = spec616.getTakeTimesADay();
        if (takeTimesADayBean == null) {
            spec616.setTakeTimesADay(null);
        } else {
            takeTimesADay = productOpt(takeTimesADayBean, takeTimesADay);
            spec616.setTakeTimesADay(takeTimesADay);
        }
        WrapSpec.SpecsBean.PacksBean.PackOptBean takeQtyATimesBean = pack.getTakeQtyATimes();
        Integer takeQtyATimes = spec616.getTakeQtyATimes();
        if (takeQtyATimesBean == null) {
            spec616.setTakeQtyATimes(null);
        } else {
            takeQtyATimes = productOpt(takeQtyATimesBean, takeQtyATimes);
            spec616.setTakeQtyATimes(takeQtyATimes);
        }
    }

    /**
     * 处方单开处方页面
     */


    private Integer productOpt(WrapSpec.SpecsBean.PacksBean.PackOptBean option, Integer def) {
        if ("const".equals(option.getType())) {//如果为const直接取val
            def = option.getVal();
        } else {
            if (def == null) {//为空时取默认
                def = option.getDef();
            } else {
                //非空时若不在可选项中则取第一个
                List<Integer> opt = option.getOpt();
                if (opt != null && opt.size() > 0) {
                    boolean ip = false;
                    for (Integer o : opt) {
                        if (CommonUtil.compareInteger(o, def)) {
                            ip = true;
                            break;
                        }
                    }
                    if (!ip) {
                        def = opt.get(0);
                    }
                }
            }
        }
        return def;
    }

    /**
     * Shows only the option rows the selected pack defines. A "，" is put before a daily or
     * per-time row whenever a daily row precedes it. Yield rate, tip, expected days, excipients
     * and the pack spec row follow the same pack.
     */
    private void handlePackV616() {
        if (selectSpec != null && selectPack != null) {//存在规格和包装
            boolean day = false;
            if (selectPack.getPackQtyADose() != null) {//每剂数量
                pv_pack_qty_a_dose_616.setVisibility(View.VISIBLE);
                String unit = "";
                if (!MyStringUtils.isEmptyString(selectPack.getPackUnit())) {
                    unit = selectPack.getPackUnit();
                }
                pv_pack_qty_a_dose_616.setValue(selectPack.getPackQtyADose(), "，每剂", unit, spec616.getPackQtyADose());
            } else {
                pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            }
            //每日剂
            if (selectPack.getTakeDoseADay() != null) {
                pv_take_dose_a_day_616.setVisibility(View.VISIBLE);
                pv_take_dose_a_day_616.setValue(selectPack.getTakeDoseADay(), "每日", "剂", spec616.getTakeDoseADay());
                day = true;
            } else {
                pv_take_dose_a_day_616.setVisibility(View.GONE);
            }
            //每日次
            if (selectPack.getTakeTimesADay() != null) {
                pv_take_time_a_day_616.setVisibility(View.VISIBLE);
                String prefix = "每日";
                if (day) {
                    prefix = "，" + prefix;
                }
                pv_take_time_a_day_616.setValue(selectPack.getTakeTimesADay(), prefix, "次", spec616.getTakeTimesADay());
                day = true;
            } else {
                pv_take_time_a_day_616.setVisibility(View.GONE);
            }
            //每次数量
            if (selectPack.getTakeQtyATimes() != null) {
                pv_take_qty_a_time_616.setVisibility(View.VISIBLE);
                String prefix = "每次";
                if (day) {
                    prefix = "，" + prefix;
                }
                String takeUnit = "";
                if (!MyStringUtils.isEmptyString(selectPack.getTakeUnit())) {
                    takeUnit = selectPack.getTakeUnit();
                }
                pv_take_qty_a_time_616.setValue(selectPack.getTakeQtyATimes(), prefix, takeUnit, spec616.getTakeQtyATimes());
            } else {
                pv_take_qty_a_time_616.setVisibility(View.GONE);
            }
            //出药率
            if (selectPack.getYieldRateMin() != null && selectPack.getYieldRateMax() != null) {
                tv_yield_rate_616.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer();
                buffer.append("(出");
                if (!MyStringUtils.isEmptyString(selectPack.getYieldName())) {
                    buffer.append(selectPack.getYieldName());
                } else {
                    buffer.append("药");
                }
                buffer.append("率占药材总重的");
                buffer.append(selectPack.getYieldRateMin());
                buffer.append("%-");
                buffer.append(selectPack.getYieldRateMax());
                buffer.append("%)");
                tv_yield_rate_616.setText(buffer.toString());
            } else {
                tv_yield_rate_616.setVisibility(View.GONE);
            }
            //提示
            if (!MyStringUtils.isEmptyString(selectPack.getTip())) {
                ll_tip_616.setVisibility(View.VISIBLE);
                tv_tip_616.setText(selectPack.getTip());
                if (!MyStringUtils.isEmptyString(selectPack.getTipPopup())) {
                    im_tip_616.setVisibility(View.VISIBLE);
                } else {
                    im_tip_616.setVisibility(View.GONE);
                }
            } else {
                ll_tip_616.setVisibility(View.GONE);
            }
            if (selectPack.getTakeDays() != null) {
                ll_expected_day.setVisibility(View.VISIBLE);
            } else {
                ll_expected_day.setVisibility(View.GONE);
            }
            if (selectPack.getExcipients() != null) {
                obe_line.setVisibility(View.VISIBLE);
            } else {
                obe_line.setVisibility(View.GONE);
            }
            if (CommonUtil.isNullOrZero(selectPack.getPackValIsHidden())) {//是否隐藏规格（默认)
                rlv_pack_spec_616.setVisibility(View.VISIBLE);
            } else {
                rlv_pack_spec_616.setVisibility(View.GONE);
            }
        } else {
            pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            pv_take_dose_a_day_616.setVisibility(View.GONE);
            pv_take_time_a_day_616.setVisibility(View.GONE);
            pv_take_qty_a_time_616.setVisibility(View.GONE);
            tv_yield_rate_616.setVisibility(View.GONE);
            ll_tip_616.setVisibility(View.GONE);
            ll_expected_day.setVisibility(View.GONE);
            obe_line.setVisibility(View.GONE);
        }
        //处方剂数
        String t = chufang_num.getText().toString().trim();
        if (!MyStringUtils.isEmptyString(t)) {
            rps.setNum(CommonUtil.convertInt(t));
        } else {


            if ((rp != null && rp.getDraft_id() > 0) || rpInfo != null) {
                int num = rps.getNum();
                if (num > 0) {
                    chufang_num.setText(num + "");
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText("" + getDefaultNum());
                }
            } else {
                rps.setNum(getDefaultNum());
                chufang_num.setText("" + getDefaultNum());
            }
        }
    }

    /**
     * Clamps 7 into the pack's min and max, ignoring null or zero limits; e.g. min 10 gives 10 and
     * max 5 gives 5.
     */
    private int getDefaultNum() {
        int minNum = 1;
        int maxNum = 100;
        if (selectPack != null) {
            if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                minNum = selectPack.getMinNum();
            }
            if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                maxNum = selectPack.getMaxNum();
            }
        }
        int num = 7;
        if (num < minNum) {
            return minNum;
        }
        if (num > maxNum) {
            return maxNum;
        }

        return num;
    }


    /**
     * Choosing "外用" or "内服" goes through method(), which updates preMethod and the label.
     */
    private void showTakeMethodV616Dialog() {
        final List<String> opts = new ArrayList<>();
        opts.add("外用");
        opts.add("内服");
        int pos = 0;
        for (int i = 0; i < opts.size(); i++) {
            if (preMethod == opts.get(i)) {
                pos = i;
                break;
            }
        }
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String txt = opts.get(options1);
                method(txt);
            }
        }).setTitleText("请服用方式").setLineSpacingMultiplier(2.0f).setSelectOptions(pos).setTitleSize(15).setContentTextSize(17).setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.pre_color)).setCancelColor(getResources().getColor(R.color.mineedit_second)).build();

        optionsPickerView.setPicker(opts);
        optionsPickerView.show();
    }

    /**
     * Replaces any open tip dialog with one showing the pack's popup text.
     */
    private void showTip616Dialog(String tipPopup) {
        if (tipDialog3 != null && tipDialog3.isShowing()) {
            tipDialog3.dismiss();
        }
        tipDialog3 = new TipDialog3(this, "说明", tipPopup);
        tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog3.dismiss();
            }
        });
        tipDialog3.show();
    }

    /**
     * Either spec callback then continues with a drug info reload; isShow is passed to the
     * presenter.
     */
    private void reqProcTypeWrapSpec(boolean isShow) {
        presenter.getProcTypeWrapSpec(protypeid, pharmacy_id, isShow);
    }

    @Override
    public void getProcTypeWrapSpecSuccess(WrapSpec wrapSpec) {
        // The process type row shows only when the group has more than one type. Spec, pack and
        // pack spec selection follow, then drug info reloads.
        this.wrapSpec = wrapSpec;

        wrapSpec.getProctypesInGroup();
        List<WrapSpec.SpecsBean> specs = wrapSpec.getSpecs();

        procV616Adapter.setProcTypeId(protypeid);
        procV616Adapter.setNewInstance(wrapSpec.getProctypesInGroup());
        move2ProcV616Selection();
        if (procV616Adapter.getItemCount() > 1) {
            rlv_proc_616.setVisibility(View.VISIBLE);
        } else {
            rlv_proc_616.setVisibility(View.GONE);
        }

        handleSelectSpec(specs);

        getdrgs(pharmacy_id, oldProviderId);
    }

    @Override
    public void ProcessTypesFalure(String msg) {

    }

    /**
     * Keeps the spec id already in spec616 while it is still offered. Otherwise it takes the first
     * spec marked default, else the first spec, clearing spec616 in either fallback. The adapter
     * gets a serialized copy of the specs, and the chosen spec's packs continue the selection. No
     * specs clears everything and hides the option rows.
     */
    private void handleSelectSpec(List<WrapSpec.SpecsBean> specs) {
        selectSpec = null;
        if (specs != null && specs.size() > 0) {
            Iterator<WrapSpec.SpecsBean> i = specs.iterator();
            WrapSpec.SpecsBean idf = null;
            boolean find = false;
            while (i.hasNext()) {
                WrapSpec.SpecsBean spc = i.next();
                if (CommonUtil.compareInteger(spc.getIsDefault(), 1) && idf == null) {//默认选中的
                    idf = spc;
                }
                if (CommonUtil.compareInteger(spc.getSpecId(), spec616.getSpecId())) {
                    selectSpec = spc;
                    find = true;
                    break;
                }
            }
            if (!find) {
                clearProcSpec616();
                selectSpec = idf;
            }
            if (selectSpec == null) {
                clearProcSpec616();
                selectSpec = specs.get(0);
            }
            spec616.setSpecId(selectSpec.getSpecId());
            spec616.setSpecName(selectSpec.getSpecName());
            procSpecV616Adapter.setSpecId(selectSpec.getSpecId());
            procSpecV616Adapter.setNewInstance(SerializeUtil.clone(specs));
            move2ProcSpecV616Selection();
            List<WrapSpec.SpecsBean.PacksBean> packs = selectSpec.getPacks();
            handleSelectPack(packs);
        } else {
            procSpecV616Adapter.getData().clear();
            procSpecV616Adapter.notifyDataSetChanged();
            clearProcSpec616();
            handlePackV616();
        }
    }

    /**
     * Same rule one level down: keep the current pack, else the first default pack, else the first
     * pack, clearing the pack part of spec616 in the fallbacks.
     */
    private void handleSelectPack(List<WrapSpec.SpecsBean.PacksBean> packs) {
        selectPack = null;
        if (packs != null && packs.size() > 0) {
            WrapSpec.SpecsBean.PacksBean idf = null;
            boolean find = false;
            for (WrapSpec.SpecsBean.PacksBean pck : packs) {
                if (CommonUtil.compareInteger(pck.getIsDefault(), 1) && idf == null) {//默认选中的
                    idf = pck;
                }
                if (CommonUtil.compareInteger(pck.getPackId(), spec616.getPackId())) {
                    selectPack = pck;
                    find = true;
                    break;
                }
            }
            if (!find) {
                clearPack616();
                selectPack = idf;
            }
            if (selectPack == null) {
                clearPack616();
                selectPack = packs.get(0);
            }
            packV616Adapter.setPackId(selectPack.getPackId());
            packV616Adapter.setNewInstance(SerializeUtil.clone(packs));
            move2PackV616Selection();
            List<Integer> packSpecVals = selectPack.getPackSpecVals();
            handleSelectPackSpec(packSpecVals);
        } else {
            packV616Adapter.getData().clear();
            packV616Adapter.notifyDataSetChanged();
            clearPack616();
            handlePackV616();
        }
    }

    private void handleSelectPackSpec(List<Integer> packSpecVals) {
        // Current value when offered, else the pack's default, else the first, e.g. values
        // [100,200] with current 150 and no default give 100. Option values and row visibility are
        // then rebuilt from selectPack.
        Integer def = spec616.getPackSpecVal();
        if (packSpecVals != null && packSpecVals.size() > 0) {
            boolean find = false;
            for (Integer pc : packSpecVals) {
                if (CommonUtil.compareInteger(pc, def)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                def = selectPack.getPackSpecValDef();
            }
            if (def == null) {
                def = packSpecVals.get(0);
            }
            spec616.setPackSpecVal(def);
            packSpecV616Adapter.setPacksBean(selectPack);
            packSpecV616Adapter.setPackSpecVal(def);
            packSpecV616Adapter.setNewInstance(SerializeUtil.clone(packSpecVals));
            move2PackSpecV616Selection();
        } else {
            packSpecV616Adapter.getData().clear();
            packSpecV616Adapter.notifyDataSetChanged();

            spec616.setPackSpecVal(null);
        }
        productPackV616(selectPack);
        handlePackV616();
    }

    /**
     * 获取流程规格失败
     *
     * @param msg
     */
    @Override
    public void getProcTypeWrapSpecFail(String msg) {
        // Drug info still loads when the spec tree fails.
        getdrgs(pharmacy_id, oldProviderId);
    }


    /**
     * Scrolls each choice row so its selected item is in view.
     */
    private void move2ProcV616Selection() {
        int procTypeId = this.procV616Adapter.getProcTypeId();
        int size = this.procV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            if (procTypeId == this.procV616Adapter.getItem(i).getId().intValue()) {
                rlv_proc_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2ProcSpecV616Selection() {
        int specId = this.procSpecV616Adapter.getSpecId();
        int size = this.procSpecV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            WrapSpec.SpecsBean select = this.procSpecV616Adapter.getItem(i);
            if (specId == select.getSpecId()) {
                rlv_proc_spec_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2PackV616Selection() {
        int packId = this.packV616Adapter.getPackId();
        int size = this.packV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            WrapSpec.SpecsBean.PacksBean select = this.packV616Adapter.getItem(i);
            if (packId == select.getPackId()) {
                rlv_pack_616.scrollToPosition(i);
                break;
            }
        }
    }


    private void move2PackSpecV616Selection() {
        // handleSelectPackSpec sets the value before calling this, so it is non-null here.
        Integer packSpecVal = this.packSpecV616Adapter.getPackSpecVal();
        int size = this.packSpecV616Adapter.getData().size();
        for (int i = 0; i < size; i++) {
            Integer select = this.packSpecV616Adapter.getItem(i);
            if (packSpecVal.equals(select)) {
                rlv_pack_spec_616.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_agrt_rp_dianzi;
    }


    /**
     * Shows the signature image once signed_img is set, otherwise the prompt to sign.
     */
    private void handlePreSign() {
        ll_pre_sign.setVisibility(View.VISIBLE);
        if (!MyStringUtils.isEmptyString(signed_img)) {
            tv_pre_sign.setVisibility(View.GONE);
            im_pre_sign.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(signed_img).dontAnimate())
                    .error(R.drawable.detail_default)).into(im_pre_sign);
            tv_pre_sign_title.setText("已确认签字");
        } else {
            tv_pre_sign.setVisibility(View.VISIBLE);
            im_pre_sign.setVisibility(View.GONE);
            tv_pre_sign_title.setText("请您签字确认");
        }
    }

    /**
     * Interface callbacks this screen leaves empty.
     */
    @Override
    public void userPatientSuccess(UserPatient userPatient) {

    }

    @Override
    public void userPatientFail(String msg) {

    }

    @Override
    public void uploadPhotoSuccess(String url) {

    }

    @Override
    public void getLatestInProcess(ChatGetOne chatGetOne) {

    }

    @Override
    public void getLatesInprocessFailure(String msg) {
    }

    @Override
    public void getIsOrNoGiftFail(String msg) {

    }

    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {

    }

    @Override
    public void getPointDeadlineTimeFail(String msg) {

    }

    @Override
    public void getPointDeadlineTimeSuccess(String time) {

    }
}
