/*
 * Builds, prices and submits one electronic herbal prescription for one patient. initActivity
 * fills the form from the launching Intent, a SharedPreferences cache or a stored draft, then
 * starts a chain of presenter calls: processing types, default address mode, providers, packaging
 * spec, provider drug info and finally a price call. The sub-prescription being edited lives in
 * the shared rps and spec616 objects; most edits write into them and call calPrice, and the price
 * callbacks refresh totals and set isquery_con, which gates submission. setRp copies the screen
 * into rp, which is then sent, cached in SharedPreferences or saved to the local draft table.
 */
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
import android.os.Message;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import java.util.HashMap;
import java.util.Map;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import java.math.BigDecimal;
import org.xutils.common.util.DensityUtil;
import android.os.SystemClock;
import android.text.TextUtils;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.utils.SpUtil;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.mvp.contacts.AllTheCasesImageActivity;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.doctor.WaterPillDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteActivity;
import com.alberio.yaoxia.ui.kaifang.activity.DoctorSignActivity;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import java.io.Serializable;
import org.xutils.view.annotation.Event;
import cn.hutool.core.util.SerializeUtil;
import com.google.gson.Gson;
import com.alberio.common.ext.StringExtKt;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import android.app.Activity;
import android.os.Bundle;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import org.json.JSONArray;
import org.json.JSONException;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.app.utils.RecipeUtil;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity;
import org.greenrobot.eventbus.EventBus;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.utils.OSSUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.Manifest;
import android.content.pm.ActivityInfo;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.widget.pictureselector.GlideEngine;
import com.alberio.yaoxia.widget.pictureselector.MyOnPermissionsInterceptListener;
import com.alberio.yaoxia.widget.pictureselector.MySandboxFileEngine;
import com.alberio.yaoxia.widget.pictureselector.PictureGalleryHelper;

/**
 * Implements CrareRpView, so each presenter request started here answers through one of the
 * Success/Fail callbacks further down; results reach the screen only that way. initPresenter,
 * initActivity and getLayoutResID are the BaseActivity hooks it fills in.
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    /**
     * Cap on saved drafts for this doctor and assistant pair. saveRpDraftBefore checks for exactly
     * one hundred rows and, unless the current patient already has a draft to update, removes the
     * hundredth row of getListDESC before it inserts.
     */
    private static final int MAX_RP_DRAFT_COUNT = 100;

    private Handler mHandler = new Handler();

    private static final long CLICK_INTERVAL_TIME = 300;
    /**
     * Static, so one value is shared by every instance of the activity. prekf's click listener
     * stores the uptime of each single click here and treats a second click within 300 ms as a
     * double click.
     */
    private static long lastClickTime;
    /**
     * 最多上传数量
     */
    public static final int LIMIT_PIC_NUM = 9;
    /**
     * Set true by calPriceSuccess and false by calPriceFaiure. The query_con and fw_zhenf clicks
     * and sendPre refuse to go on while it is false and show calPriceFailMsg, or a missing-drug
     * message, instead.
     */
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
     * Request code for ChooseGiftsActivity; onActivityResult reads giftId and giftName back under
     * it and shows the name.
     */
    private static final int REQUEST_GIFT_GOODS = 10101;

    private PackSpecV616Adapter packSpecV616Adapter;

    private PackV616Adapter packV616Adapter;

    private ProcSpecV616Adapter procSpecV616Adapter;

    private ProcV616Adapter procV616Adapter;

    /**
     * Note text taken from rpInfo or from the YIZHU_REQUESTCODE result. The note that is shown and
     * submitted is read from note_et in setRp, not from this copy.
     */
    String yizhu = "";


    int huanzheId = -1;

    /**
     * Scratch list reused by calPrice, consultationFee and setRp. Each of them clears it and adds
     * rps as the only entry, so after any of those calls it holds exactly one sub-prescription
     * even if initActivity first loaded several from rpInfo.
     */
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    /**
     * The one sub-prescription being edited. initActivity creates an empty one (7 doses, volume
     * 200) when no Intent, cache or draft supplied it, so the handlers below read it without a
     * null check.
     */
    RpInfo.SubRpsBean rps;
    private int crid;
    private int creamId;
    ChufangItemAdapter adapter;
    Context context;

    @ViewInject(R.id.rl_sign)
    RelativeLayout rl_sign;

    private int asstId;
    IncrPatient patientEntity;
    UserInfoEntity entity;
    private Intent intent;
    private ChatGetOne chatGetOne;
    /**
     * Request body rebuilt from scratch on every calPrice and consultationFee call, so fee values
     * from an earlier request never carry into the next one.
     */
    private CarateRpInfo carateRpInfo;
    private DefaultAddressMode defaultAddressMode;

    /**
     * true means hidden: isShow(true) highlights hide_text and labels the prescription "处方不可见".
     * setRp sends it as is_hidden, and crateRpSucess turns it back into ishiden and stores that in
     * the user info as the next default.
     */
    Boolean IsVib = true;
    /**
     * Consultation fee as text, chosen in initActivity or useTempCache from the visible or hidden
     * fee of the source and passed to settingConFee; "0" means no fee.
     */
    private String pzhenfei = "0";
    /**
     * Age copied from a draft as text; the value "0" makes the draft loaders pass an empty age to
     * setAgeMoonAge, so the field stays blank instead of showing 0.
     */
    private String page = "0";
    private String ptel = "";
    private String pbianzheng = "";
    private String bzbiangzheng = "";
    int uid = 0;
    int msgid = 0;


    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    /**
     * Gender code sent as patient_gender: 1 goes with the "男" text, 2 with "女", and 0 means none
     * chosen. selectSex and the draft loaders keep it in step with the generder text.
     */
    int pgen = 0;

    private int isImg = 0;
    /**
     * Id of an existing prescription being edited. A value above 0 makes sendPre call signImageRp
     * instead of crateRp, and saveLastRp resets it to 0 so the cached copy describes a new
     * prescription.
     */
    private int ptid = 0;
    /**
     * Id of the prescription this one was copied from; setRp sends it as copy_from only when home2
     * is 5.
     */
    private int pre_ptid = 0;
    private String paitentid = "";
    List<String> pimg = new ArrayList<>();
    private int isdown = 0;
    /**
     * Drug total and processing total from the last successful price call. calPriceFaiure resets
     * both to 0, and settingConFee and the service-fee picker add them into the displayed grand
     * total.
     */
    private double total = 0;
    private double j_price = 0;

    /**
     * Image urls of an uploaded photo prescription (the Ptid branch); the queding click previews
     * them.
     */
    private List<String> temp = new ArrayList<>();

    SelfDialog selfDialog, selfDialog2;

    TipDialog3 tipDialog3;

    private TipDialog2 tipDialog2;

    private AlertDialog normalDialog;

    PatientSqliteService sqlservice;

    /**
     * Snapshot that setRp builds from the screen and rps; the draft loaders also put a loaded
     * draft here. setRp reads the old draft_id before replacing it, so a draft that was saved
     * before is updated, not duplicated.
     */
    private RpDraft rp;
    private RpDraftDao rpDraftDao;

    /**
     * Template flag and name restored from a draft and sent back unchanged by setRp.
     */
    String mclass_template = "";
    boolean isSave = false;
    /**
     * Set by isSaveDialgo when a SharedPreferences cache was found. handlePackV616 then keeps the
     * dose count in rps instead of applying the default.
     */
    private boolean isTempSave;
    /**
     * true while the draft picker dialog is open; initLastData returns at once until the doctor
     * picks or cancels, and both dialog callbacks clear it and run initLastData again.
     */
    private boolean isNeedPerfectDraft;
    /**
     * Tracks whether the phone field has focus; setHistoryUserInfo fills patient data from the
     * phone number only while it is true.
     */
    private boolean isHasFocus;
    /**
     * Service fee in whole yuan, added into the grand total by settingConFee and the service-fee
     * picker; calPriceSuccess recomputes it from the drug percentage each time.
     */
    private int tPrice = 0;

    /**
     * Request codes used with startActivityForResult; onActivityResult branches on them. The case
     * for 28 is written as a literal there.
     */
    public static final int YIZHU_REQUESTCODE = 6;
    public static final int CHUFANG_REQUESTCODE = 4;
    public static final int DOTORADVICE = 7;
    public static final int HISTORY_REQUESTCODE = 10;
    public static final int PROCESS = 11;
    public static final int LIMITPICNUM = 6;
    public static final int DRUGSEVICE = 24;
    public static final int PREADO = 23;
    public static final int OBE = 22;
    public static final int PAINT = 26;
    public static final int RMARK = 29;
    public static final int FOLLOWANDVISIT = 25;
    public static final int SENDPRE = 28;

    /**
     * Consultation fee as a number, refreshed by settingConFee from zhef_eduitext; the empty field
     * gives 0.
     */
    private double zprice = 0;
    /**
     * Processing type id. ProcessTypesSuccess, setPrivider and the processing-type row overwrite
     * it, and it is sent with every provider, spec and drug request.
     */
    int protypeid = 0;
    String pharmacy = "";
    /**
     * Provider id. When it is 0, ProvidersSuccess takes the first provider returned; when it
     * matches none, the first provider is also taken and a toast names the old one.
     */
    int pharmacy_id = 0;
    int drug_type;
    String mechine;
    String mechine_img;
    private int docby = 0;
    private String docbyuser;
    /**
     * Intent extra "from": 21 and 23 load a draft through useAiTempCache, 22 through useTempCache,
     * and 24 builds rps from an agreement prescription.
     */
    private int form = 0;

    private int home = 0;
    /**
     * Source mode from the Intent extra "home2". setRp maps 1 to create_from "wx", 2 to "mobile",
     * 3 to "contacts", 4 to an empty source and 5 to "copy"; draft keys, draft lookups and rp_way
     * all branch on it.
     */
    private int home2 = 0;
    /**
     * Above 0 makes crateRpSucess open the patient chat session after creating the prescription,
     * instead of the prescription detail screen.
     */
    private int chat = 0;
    private boolean query_con_isshow = false;

    boolean isVisi = true;

    /**
     * Usage time and avoidance text from SelectOtherActivity or a draft; setPreado joins them for
     * display and setRp sends them as separate fields.
     */
    private String preabo;
    private String pre_time;
    private String pointTime;
    /**
     * Patient ids copied from the patient, a draft or the create response; the local patient
     * lookups, the draft lookups and pid2 > 0 (team chat rather than one-to-one) all read them.
     */
    private int pid;
    private int pid2;


    /**
     * Lists behind the service-fee picker, built by drugData and drugList: slist holds the yuan
     * amounts, slist2 the labels and slist3 the percentages, all three index for index.
     */
    List<Integer> slist = new ArrayList<>();
    List<Integer> vlist = new ArrayList<>();
    List<Integer> swlist = new ArrayList<>();
    /**
     * Picker options: vlist comes from setVolum, swlist from setswVolum and kllist from
     * setklCount.
     */
    List<Integer> kllist = new ArrayList<>();
    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();
    /**
     * Prescription passed in as "rpinfo"; its non-null presence also makes handlePackV616 keep the
     * dose count in rps.
     */
    private RpInfo rpInfo;
    /**
     * Spec and packaging choices sent inside rps. clearProcSpec616 and clearPack616 replace it
     * with a new object and re-attach it to rps, so any other reference to the old object is no
     * longer the one submitted.
     */
    private RpInfo.Spec616Bean spec616;
    private Double zpproce;
    /**
     * Whether the doctor uses stored drafts; it starts from the user's draft_state and the draft
     * picker dialog may switch it off.
     */
    private boolean isEnableRpDraft;

    /**
     * setRp always writes AgreemtId 0; comitPre then writes this id back just before sending, so
     * only submission carries it, not drafts.
     */
    private int agreementRpId; //协定处方

    /**
     * Dose count for an agreement prescription, from the Intent extra "agreementNum" with 7 when
     * it is missing.
     */
    private int agreementNum;

    private AgreementRpDetail agreementRpDetail;

    /**
     * true puts the consultation fee into consultation_fee_hidden with consultation_fee 0; false
     * does the reverse. setRp, calPrice and consultationFee all follow this split.
     */
    private boolean isadd = false;


    /**
     * The lists handed to the adapters when they are created; later price results reach the
     * adapters through setList.
     */
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();
    private ConflictsAdapter conflictsAdapter;
    private PoisonsAdapter poisonsAdapter;

    /**
     * 1 once the doctor has signed for over-dose and incompatible drugs, from the PAINT result
     * with type 0 or the drug selection screen. qd_btn blocks submission while it is 0 and
     * is_legal is false, except for assistants.
     */
    private int sign_for_illegal_drugs = 0;
    /**
     * Hide setting from the user info (1 means hidden); copied into IsVib at start and written
     * back after a successful create.
     */
    private int ishiden = 1;
    private String strTemp;
    private GiveInquiryQuizDialog quizDialog;
    private String signed_img;


    /**
     * Legality flag from the last successful price call; calPriceFaiure forces it to true, so
     * submission then stops only on isquery_con.
     */
    private boolean is_legal;
    private IngredientsAdapter ingredientsAdapter;
    private int oldProviderId;//切换前供应商id

    /**
     * Service fee as a percentage of the drug total: calPriceSuccess turns it into yuan by total ×
     * drug / 100, rounded down.
     */
    private int drug = 0;
    /**
     * The user's default service-fee percentage, read by drugList; it fills the first picker slot.
     */
    private int drug2 = 0;
    private int drug_select = 0;
    /**
     * Follow-up days, 3 by default; the follow/visit screen, the drafts and the dose-count field
     * change it.
     */
    private int follow = 3;

    private TakePhotoDialog takePhotoDialog;

    private LimitPhotoGridAdapter photoGridAdapter;

    private PhotoGridAdapter medicalAdapter;

    private OSS oss;

    /**
     * The user's auto-convert setting; when it is 1, setCout multiplies doses by a drug's
     * std_factor, and setItme shows the conversion hint.
     */
    private int auto_convert;

    private ReplaceDrugDialog replaceDrugDialog;

    private PerfectRpDraftDialog perfectRpDraftDialog;

    private PopupWindow mMenuPopWindow;
    private View mMenuView;

    /**
     * Chosen gift; the gift checks clear both fields whenever the provider offers no gift.
     */
    private int giftId;
    private String giftName;
    /**
     * Province code returned by the drug and processing screens; sent back to them and stored by
     * crateRpSucess as the last used province.
     */
    private String pharmacyProvinceCode;

    /**
     * Spec and pack currently selected from the wrap spec; handleSelectSpec and handleSelectPack
     * set them, and the dose-count limits, the tips and the expected-day checks read selectPack.
     */
    private WrapSpec.SpecsBean selectSpec;

    private ProviderAlertDialog providerAlertDialog;//供应商下架提示弹框

    private ProviderSuspendDialog providerSuspendDialog;//供应商暂停提示弹框

    private WrapSpec wrapSpec;


    private WrapSpec.SpecsBean.PacksBean selectPack;

    /**
     * Message of the last failed price call, shown whenever a blocked action needs a reason;
     * calPriceSuccess clears it.
     */
    private String calPriceFailMsg;

    /**
     * The selected provider object; it supplies the option lists of the pickers and the show_mname
     * rule, and tv_ed_rp waits for it.
     */
    private Providers mProviders;


    /**
     * Return-visit days; the dose-count field sets it to the dose count.
     */
    private int visit = 7;

    private final int defaultNum = 7;

    /**
     * "内服" or "外用"; method() maps every other value to "内服".
     */
    private String preMethod = "内服";
    /**
     * Spec text; the per-time bag field falls back to 1 when this contains "袋装" and to 10
     * otherwise.
     */
    private String spec = "袋装(10-15ml)";
    private String spec2 = "袋装";

    /**
     * Counts successful price calls.
     */
    private int isfom = 0;
    List<String> dislist = new ArrayList<>();

    /**
     * Province selection sent with provider requests and submissions; productLocV618 rebuilds it,
     * and the processing and drug screens may return a replacement.
     */
    private RpLocV618Bean locV618 = new RpLocV618Bean();

    /**
     * false shows herb weights, true shows the weights divided by each drug's equivalent; the
     * querylk click toggles it and setPrice branches on it.
     */
    private Boolean isqueryKl = false;

    /**
     * Incremented by calPriceFaiure and reset to 0 by calPriceSuccess; setklCout computes weights
     * only while it is 0, and setCout adds prices only then.
     */
    private int fe = 0;
    private int select_user = 0;
    /**
     * 1 when onActivityResult case 28 sent the prescription to a WeChat user; crateRpSucess checks
     * it.
     */
    private int isShare = 0;
    /**
     * Flag copied from rpInfo; comitPre and the draft lookups for home2 5 branch on it.
     */
    private int is_wx = 0;
    /**
     * Event parameters for MobclickAgent, cleared and refilled before each event.
     */
    private Map<String, String> cratemap = new HashMap<>();
    private int order_uid = 0;
    /**
     * Picker positions, -1 until chosen; setVolum, setswVolum and setklCount look up the current
     * text only while the value is still negative.
     */
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    /**
     * Set to 1 by ProcessTypesSuccess when the processing type was replaced; ProvidersSuccess then
     * skips its own toast so only one message appears.
     */
    private int toast = 0;
    /**
     * Set to 1 before an intended exit. onPause saves only while it is 0, and saveRpDraft and
     * saveRpDraftBefore finish the activity only when it is 1.
     */
    private int isDestroy = 0;
    /**
     * Set to 9 by onPause after it saved; onResume then removes the matching SharedPreferences
     * cache.
     */
    private int isform = 0;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Receives a downloaded image path in msg.obj; the preview opens only when pimg and temp have
     * the same non-zero size.
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String recivedPath = (String) msg.obj;

            pimg.clear();
            pimg.add(recivedPath);

            if (pimg.size() > 0 && pimg.size() == temp.size()) {
                isdown = 1;

                ImagePreviewWithDeleteActivity.startPreview(DianziActivity2.this, pimg, 0);
            }
        }
    };

    /**
     * Set by useTempCache once a cache or draft was applied; initActivity and initLastData then
     * skip the default data they would fill in.
     */
    private boolean isPerfect = false;
    private boolean isAsstSub = false;
    private boolean isFoldConsultationFeeDetail = true;
    private int patientUid = 0;
    /**
     * Free question count sent with the prescription: 0 to 10, from the user setting, a draft or
     * the quiz dialog.
     */
    private int giveQaNum = 0;
    /**
     * Index the service-fee picker opens at; drugData moves it to the entry that matches the
     * current percentage.
     */
    private int serviceIndex = 0;
    /**
     * The draft loaders set it to false, so the next showProviderAlertDialog call, when a dialog
     * already exists, skips once and sets it back to true.
     */
    private boolean isAlert = true;

    /**
     * Makes productLocalV618Last start the provider request only on its first call.
     */
    private boolean isFirstLocation = true;

    private List<String> selectedImages = new ArrayList<>();
    private String powderMethod = "冲服";
    /**
     * Provider discount, 100 when there is none; price results with a value below 100 show the
     * cost label and the struck-out original price.
     */
    private int discount = 100;
    /**
     * Range of usable days from the last price call; 0 and 0 after a failure. The expected-day
     * field and qd_btn check entries against it.
     */
    private int expectedTakeDaysStart = 0;
    private int expectedTakeDaysEnd = 0;
    /**
     * Processing types and providers from the last requests; passed to the selection screens and
     * replaced by what they return.
     */
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();

    /**
     * Single-shot location callback. Each outcome ends in productLocalV618Last, so the provider
     * request is never left waiting on a location.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location still continues, with whatever province locV618 holds already.
            if (null != location) {
                String prov = location.getProvince();
                String code = "";
                if (!MyStringUtils.isEmptyString(location.getAdCode())) {
                    // keep the province prefix of the area code and zero the rest
                    int len = location.getAdCode().length();
                    String name_c = location.getAdCode();
                    // For a six-character code "123456", len - 4 is 2, so "12" stays and the code
                    // becomes "120000". An empty ad code leaves code empty, and
                    // productLocalV618Last then falls back to the certificate province.
                    String code6 = name_c.substring(0, len - 4);
                    code = code6 + "0000";
                }
                locV618.setDef_from("lbs");
                locV618.setDef_prov_code(code);
                locV618.setDef_prov_name(prov);

                productLocalV618Last();
            } else {
                Mlog.e("定位失败");

                productLocalV618Last();
            }
        }
    };

    /**
     * Report image names; null until a draft, the assistant data, the medical list or an upload
     * fills it. getPatientMedicalListSuccess fills it only while it is still null, so images from
     * a draft win.
     */
    private List<String> reportImgs = null;


    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);
    }

    /**
     * Result handler shared by the camera path and the single-select gallery path.
     */
    private OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Both paths deliver one item, so only the first is uploaded.
            LocalMedia media = result.get(0);

            // The upload result comes back in uploadMedicalPhotoSuccess or
            // uploadMedicalPhotoFailure.
            presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", media.getAvailablePath());
        }

        @Override
        public void onCancel() {

        }
    };


    /**
     * Runs once at start: reads user defaults, sets up adapters and listeners, applies Intent data
     * in one of several modes, makes sure rps exists, then calls initLastData, which starts the
     * presenter chain unless a draft is loaded or chosen.
     */
    @Override
    public void initActivity() {
        UserInfoEntity user = App.getInstance().getUserInfo(getApplicationContext());
        auto_convert = user.getAuto_conver();
        // The adapters come before any Intent data because processObe and the draft loaders below
        // write into ingredientsAdapter and the text fields.
        initIngredientsAdapter();

        initProcSpecAdapter616();
        initProcSpec616Listener();

        initListener();
        initShowNumPrice();
        initMedicalAdapter();
        initPatientListener();
        // Assistants send to the doctor for review, doctors sign and send; calPriceSuccess and
        // calPriceFaiure write the same text back after each price call.
        if (RoleUtil.INSTANCE.isDoctorAssistant()){
            comitpre.setText("发送至医生审核");
        }  else {
            comitpre.setText("确认签名并发送");
        }

        if (user != null) {
            uid = user.getUid();
        }
        asstId = user.getAsstId();
        signed_img = user.getSignedImg();
        // Shows the stored signature, or the prompt to sign, before anything else can change
        // signed_img.
        handlePreSign();
        isEnableRpDraft = user.getDraft_state() == 1;
        entity = App.getInstance().getUserInfo(this);

        // A free-question default applies only when both the count and the active flag are
        // positive; otherwise the count becomes 0 and "不赠送" is shown.
        giveQaNum = entity.getRpFreeQaNum();
        if (giveQaNum > 0
                && entity.getRpFreeQaActive() > 0) {
            tv_give_num.setText(giveQaNum + "次");
        } else {
            tv_give_num.setText("不赠送");
            giveQaNum = 0;
        }
        sqlservice = new PatientSqliteService(this);
        rpDraftDao = App.getInstance().getMyDatabase().rpDraftDao();

        // Starting provider; the patient, rpInfo, a draft or initLastData's user default may
        // replace it further down.
        pharmacy_id = user.getDefault_provider_id();

        // Default service-fee percentage; an rpInfo or draft with its own percentage replaces it.
        drug = user.getDrug_service_fee();

        mfh.setText("&");
        mfh1.setText("&");
        mfh2.setText("&");
        mfh3.setText("&");

        mswfh1.setText("&");


        // Shows the user's cost label unless it is empty or "10折".
        String cost = user.getCost();
        if (MyStringUtils.isEmptyString(cost) || cost.equals("10折")) {
            mcost.setVisibility(View.GONE);
        } else {
            mcost.setVisibility(View.VISIBLE);
            mcost.setText(cost);
        }

        ishiden = user.getIshidden();

        //是否加成诊疗费
        if (user.getHide_consultation() == 0) {
            isadd = false;
        } else {
            isadd = true;
        }

        if (ishiden == 1) {
            IsVib = true;
        } else {
            IsVib = false;
        }
        isShow(IsVib);

        this.intent = getIntent();
        if (intent != null) {
            // Intent extras; every one has a default, so a missing extra leaves the mode at 0 or
            // null.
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
            if (patientEntity != null) {
                if (!patientEntity.equals("")) {
                    patientUid = patientEntity.getPatient_uid();
                    pid2 = patientEntity.getPid2();
                    pid = patientEntity.getPid();

                    // An age of 0 is passed as empty text so the age field stays blank; the month
                    // age goes through setAgeMoonAge, which blanks a 0 too.
                    setAgeMoonAge((patientEntity.getAge() == 0 ? "" : "" + patientEntity.getAge()), "" + patientEntity.getMoonsAge());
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
                    // The patient's saved processing type and provider become the starting choice,
                    // before rpInfo or the user defaults may replace them.
                    protypeid = patientEntity.getProctype_id();
                    pharmacy_id = patientEntity.getProvider_id();
                    if (!MyStringUtils.isEmptyString(patientEntity.getName())) {
                        parent_name.setText(patientEntity.getName());
                    } else {
                        parent_name.setText("");
                    }

                }
            }

            // A passed prescription restores notes, usage text, the take method, symptoms, the
            // free questions, follow-up days and the gift before the mode branches below.
            rpInfo = (RpInfo) intent.getSerializableExtra("rpinfo");
            if (rpInfo != null) {
                note_et.setText(rpInfo.getNote());
                remark_text.setText(rpInfo.getPhy_remarks());
                pre_time = rpInfo.getMedication_methods();
                preMethod = rpInfo.getTake_medicine_methods();
                powderMethod = rpInfo.getTake_medicine_methods_tips();

                method(preMethod);

                preabo = rpInfo.getAvoid_certain();
                setPreado(pre_time, preabo);
                bianzheng.setText(rpInfo.getSymptom());
                zbiangzheng.setText(rpInfo.getDisease_name());
                pre_ptid = rpInfo.getId();
                is_wx = rpInfo.getIs_wx();
                order_uid = rpInfo.getOrder_uid();
                giveQaNum = rpInfo.getFreeQaNum();
                if (giveQaNum > 0) {
                    tv_give_num.setText(giveQaNum + "次");
                } else {
                    tv_give_num.setText("不赠送");
                }
                follow = rpInfo.getFollow_day();
                visit = rpInfo.getVisit_day();
                if (rpInfo.getGift_info() != null) {
                    giftId = rpInfo.getGift_info().getGift_id();
                    giftName = rpInfo.getGift_info().getGift_name();
                }
            }
            ptid = intent.getIntExtra("Ptid", 0);
            Mlog.i("ptid====" + ptid);
            // Photo prescription received (Ptid > 0, not an assistant submission). This branch
            // reads rpInfo directly, so a caller passing Ptid must also pass "rpinfo".
            if (ptid > 0 && !isAsstSub) {//收到拍方消息
                mdtitle.setText("拍方上传");
                mqueding.setVisibility(View.VISIBLE);
                mqueding.setText("查看拍方图片");

                msgid = rpInfo.getCrid();
                temp = rpInfo.getImage_urls();

                list = rpInfo.getSub_rps();
                // isPerfect may load a SharedPreferences cache into the form; when it does,
                // isPerfect becomes true and the rpInfo values below are not applied.
                isPerfect();
                if (!isPerfect) {
                    if (list.size() > 0) {
                        // The first sub-prescription gives the processing type, the provider and
                        // the excipient text; processObe shows the excipients in rlv_obe.
                        rps = list.get(0);
                        protypeid = rps.getProctype_id();
                        pharmacy_id = rps.getProvider_id();
                        pharmacy = rps.getProvider_name();
                        processObe(rps.getProc_tips());
                    }

                    yizhu = rpInfo.getNote();
                    msgid = rpInfo.getCrid();
                    temp = rpInfo.getImage_urls();
                    pzhenfei = "" + rpInfo.getConsultation_fee();//诊疗费
                    pbianzheng = rpInfo.getSymptom();
                    bzbiangzheng = rpInfo.getDisease_name();

                    note_et.setText(yizhu);
                    // A fee of 0 or none shows the "no money" label instead of the fee text.
                    if (MyStringUtils.isEmptyString(pzhenfei) || pzhenfei.equals("0")) {
                        mno_money.setVisibility(View.VISIBLE);
                        zhef_eduitext.setVisibility(View.GONE);
                    } else {
                        zhef_eduitext.setVisibility(View.VISIBLE);
                        zhef_eduitext.setText(pzhenfei + "");
                        mno_money.setVisibility(View.GONE);
                    }
                    bianzheng.setText(pbianzheng);
                    zbiangzheng.setText(bzbiangzheng);
                    List<Integer> dics = new ArrayList<>();
                    for (int i = 0; i < rps.getDrugs().size(); i++) {
                        int dicid = rps.getDrugs().get(i).getDic_id();
                        dics.add(dicid);
                    }

                }

            } else if (!MyStringUtils.isEmptyString(docbyuser) && docbyuser.equals("fromUlist")) {
                // Opened from the patient list ("fromUlist"). Assistant submissions get a review
                // title and may load a cache first.
                if (isAsstSub){
                    mdtitle.setText("确认处方");
                    mqueding.setVisibility(View.GONE);
                    isPerfect();
                }

                if (!isPerfect) {
                    if (isAsstSub){
                        reportImgs = rpInfo.getReportImgs();
                        initMedicalListImages(reportImgs);
                    }

                    // Restores the service fee amount and its percentage from rpInfo; tPrice gets
                    // the amount so the total adds up before the first price call returns.
                    String drugFee = rpInfo.getDrug_service_fee() + "";
                    drug = rpInfo.getDoctor_percent();
                    if (!MyStringUtils.isEmptyString(drugFee)) {
                        mdrug.setVisibility(View.VISIBLE);
                        drug_title_tx.setText(drugFee + "");
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);

                        mservie_fee.setText(drugFee + "元");
                        tPrice = Integer.parseInt(drugFee);
                    }

                    // Fee choice: a positive hidden fee wins and sets isadd; otherwise a positive
                    // visible fee clears isadd; otherwise the fee is 0 and isadd follows the
                    // user's hide_consultation setting.
                    String fei = rpInfo.getConsultation_fee_hidden() + "";
                    if (rpInfo.getConsultation_fee_hidden() != null &&
                            rpInfo.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                        pzhenfei = fei;//诊疗费
                        isadd = true;
                    } else if (rpInfo.getConsultation_fee() != null &&
                            rpInfo.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                        pzhenfei = rpInfo.getConsultation_fee() + "";//诊疗费
                        isadd = false;
                    } else {
                        if (user != null) {
                            if (user.getHide_consultation() == 0) {
                                isadd = false;
                                pzhenfei = "0";
                            } else {
                                isadd = true;
                                pzhenfei = "0";
                            }
                        } else {
                            pzhenfei = "0";
                        }
                    }
                    settingConFee(pzhenfei);
                    // Loads the first sub-prescription and sets docby to 1.
                    if (!MyStringUtils.isEmptyString(docbyuser)) {//从患者列表过去
                        list = rpInfo.getSub_rps();

                        if (list.size() > 0) {
                            rps = list.get(0);
                            pharmacy = rps.getProvider_name();
                            protypeid = rps.getProctype_id();
                            pharmacy_id = rps.getProvider_id();
                            processObe(rps.getProc_tips());
                            mechine = rps.getProctype_name();
                            List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();
                            List<Integer> dics = new ArrayList<>();
                            for (int i = 0; i < drugs.size(); i++) {
                                int dicid = drugs.get(i).getDic_id();
                                dics.add(dicid);
                            }
                            docby = 1;
                        }
                    }
                }
            } else {
                // Agreement prescription: rps is built from agreementRpDetail, which must be in
                // the Intent, with each weight as the dose, unit weight 1 and the unit "克", so
                // weight and dose stay equal in setCout.
                if (form == 24) {
                    agreementRpDetail = (AgreementRpDetail) intent.getSerializableExtra("agreementRpDetail");
                    agreementRpId = agreementRpDetail.getId();
                    protypeid = agreementRpDetail.getProctypeId();
                    pharmacy_id = agreementRpDetail.getProviderId();
                    agreementNum = getIntent().getIntExtra("agreementNum", 7);
                    if (!MyStringUtils.isEmptyString(agreementRpDetail.getNote())) {
                        note_et.setText(agreementRpDetail.getNote());
                    }
                    if (!MyStringUtils.isEmptyString(agreementRpDetail.getOintment())) {
                        processObe(agreementRpDetail.getOintment());
                    }
                    List<AgreementRpDetail.DrugsBean> drugs = agreementRpDetail.getDrugs();
                    List<RpInfo.SubRpsBean.DrugsBean> drugLists = new ArrayList<>();
                    List<Integer> dics = new ArrayList<>();
                    for (int i = 0; i < drugs.size(); i++) {
                        RpInfo.SubRpsBean.DrugsBean drugx = new RpInfo.SubRpsBean.DrugsBean();
                        drugx.setDic_name(drugs.get(i).getDic_name());
                        drugx.setPname(drugs.get(i).getName());
                        drugx.setDic_id(drugs.get(i).getDic_id());
                        drugx.setShow_mname(1);
                        drugx.setDose(drugs.get(i).getWeight());
                        drugx.setUnit_weight(new BigDecimal(1));

                        dics.add(drugs.get(i).getDic_id());
                        drugx.setUnit("克");
                        drugLists.add(drugx);
                    }


                    rps = new RpInfo.SubRpsBean();
                    rps.setDrugs(drugLists);
                    rps.setNum(agreementNum);
                    rps.setIscal(0);
                    rps.setVolume(200);
                    docby = 1;
                } else if (home == 33) {
                    isPerfect();
                } else if (form == 23) {
                    RpDraft rpdraft = (RpDraft) intent.getSerializableExtra("rpDraft");
                    if (rpdraft != null) {
                        useAiTempCache(rpdraft);
                    }
                } else if (form == 22) {
                    RpDraft rpdraft = (RpDraft) intent.getSerializableExtra("rpDraft");
                    if (rpdraft != null) {
                        useTempCache(rpdraft);
                    }
                } else if (form == 21) {
                    RpDraft draft = (RpDraft) intent.getSerializableExtra("rpDraft");
                    if (draft != null) {
                        useAiTempCache(draft);
                    }
                }
            }
            // When isWxPre is true the phone field is hidden, and qd_btn does not ask for a phone
            // number.
            if (isWxPre()) {
                parient_tel.setVisibility(View.GONE);
            }

        }
        // Fallback when no source supplied a sub-prescription: no drugs, 7 doses, volume 200. Most
        // handlers read rps directly and depend on this.
        if (rps == null) {
            rps = new RpInfo.SubRpsBean();
            List<RpInfo.SubRpsBean.DrugsBean> d = new ArrayList<>();
            rps.setDrugs(d);
            rps.setNum(7);
            rps.setIscal(0);
            rps.setVolume(200);
        }

        List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();
        // Two-column grid with vertical scrolling turned off, so the enclosing ScrollView scrolls
        // the whole form and the list never scrolls inside it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        chufang_lv.setLayoutManager(layoutManager);
        // The adapter shares the list object of rps, so adding to or removing from rps.getDrugs()
        // changes what the grid shows after the next setData or notify call.
        adapter = new ChufangItemAdapter
                (context, 6, drugs, isqueryKl, pharmacy, auto_convert);
        chufang_lv.setAdapter(adapter);
        // Warning lists are empty at first; calPriceSuccess fills them when the prescription is
        // not legal.
        conflictsAdapter = new ConflictsAdapter(this, conlist);
        mconlistView.setAdapter(conflictsAdapter);
        poisonsAdapter = new PoisonsAdapter(this, polist);
        mpolistview.setAdapter(poisonsAdapter);
        parient_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHasFocus = hasFocus;
                if (!hasFocus && !MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
                    // Checks only the length: any phone text that is not exactly 11 characters
                    // gives a toast when the field loses focus; the text itself stays as typed.
                    if (parient_tel.getText().toString().length() != 11) {
                        Tip.tipshort(DianziActivity2.this, "请输入正确的手机号!", false);
                    }
                }
            }
        });

        bianzheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!MyStringUtils.isEmptyString(bianzheng.getText().toString())) {

                        // Getting focus with text already present asks for symptom suggestions
                        // again; an empty field closes any open suggestion popup.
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
                // Only edits made while the field has focus ask for suggestions; text set from
                // code (a draft, or a suggestion chosen in the popup) does not.
                if (bianzheng.hasFocus()) {
                    if (!MyStringUtils.isEmptyString(s.toString())) {
                        presenter.rpSymptoms(uid, s.toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });


        // Same suggestion pattern as the symptom field, using the disease-name lookup whose result
        // arrives in getDiseaseNameList.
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


        //每剂多包
        j_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Packs per dose is limited to 2–20 unless the provider sends its own range. For
                // example, with the default range 25 becomes 20 with a toast, and an empty value,
                // 0 or a negative value becomes 2.
                int gte = 2, lte = 20;
                if (null != mProviders &&
                        mProviders.getProc_spec() != null
                        && mProviders.getProc_spec().getDecoctionPacksPerDose() != null) {
                    mProviders.getProc_spec().getDecoctionPacksPerDose().getDef();

                    if (mProviders.getProc_spec().getDecoctionPacksPerDose().getRange() != null) {
                        gte = mProviders.getProc_spec().getDecoctionPacksPerDose().getRange().getGte();
                        lte = mProviders.getProc_spec().getDecoctionPacksPerDose().getRange().getLte();
                    } else {
                        gte = 2;
                        lte = 20;
                    }
                }

                // The limit check runs on both gaining and losing focus, so leaving the field
                // always leaves a value inside the range.
                if (!MyStringUtils.isEmptyString(j_num.getText().toString())) {
                    int num = Integer.parseInt(j_num.getText().toString());
                    if (num > 0) {
                        // Below the minimum, only the text is corrected; calPrice then reads the
                        // corrected text into pack_num.
                        if (gte > num) {
                            j_num.setText("" + gte);
                            Tip.tipshort(DianziActivity2.this, "每剂最少选" + gte + "袋", false);
                        } else if (num <= lte) {
                            rps.setPack_num(num);
                        } else {
                            rps.setPack_num(lte);
                            j_num.setText("" + lte);
                            Tip.tipshort(DianziActivity2.this, "每剂最多选" + lte + "袋", false);
                        }
                    } else {
                        rps.setPack_num(gte);
                        j_num.setText("" + gte);
                    }
                } else {
                    rps.setPack_num(gte);
                    j_num.setText("" + gte);
                }

                if (rps != null) {
                    // Reprices on every focus change of this field, whether or not the value
                    // changed.
                    calPrice(rps);
                }
                if (hasFocus) {
                    // The caret is moved to the end 50 ms later, after the focus change has
                    // settled.
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            j_num.setSelection(j_num.getText().toString().length());
                        }
                    }, 50);
                }
            }
        });

        //每日次数
        mday_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Times per day: an empty value or "0" becomes "2" with a toast, and a value above
                // 100 becomes 100; rps gets the result as text.
                if (!MyStringUtils.isEmptyString(mday_num.getText().toString()) && !mday_num.getText().toString().equals("0")) {

                    if (Integer.parseInt(mday_num.getText().toString()) > 100) {
                        mday_num.setText("100");
                        rps.setTimes("100");
                        Tip.tipshort(DianziActivity2.this, "最多100次");
                    } else {
                        rps.setTimes(mday_num.getText().toString());
                    }
                } else {
                    Tip.tipshort(getApplicationContext(), "每日次数不能为0");
                    mday_num.setText("2");
                    rps.setTimes("2");
                }
                // Only processing types above 3 recompute the weight summary here.
                if (protypeid > 3) {
                    setCout(rps);
                }
                if (hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mday_num.setSelection(mday_num.getText().toString().length());
                        }
                    }, 50);
                }
            }
        });

        mday_num2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same limits as mday_num, for the second times-per-day field, without the weight
                // recompute.
                if (!MyStringUtils.isEmptyString(mday_num2.getText().toString()) && !mday_num2.getText().toString().equals("0")) {

                    if (Integer.parseInt(mday_num2.getText().toString()) > 100) {
                        mday_num2.setText("100");
                        rps.setTimes("100");
                        Tip.tipshort(DianziActivity2.this, "最多100次");
                    } else {
                        rps.setTimes(mday_num2.getText().toString());
                    }
                } else {
                    Tip.tipshort(getApplicationContext(), "每日次数不能为0");
                    mday_num2.setText("2");
                    rps.setTimes("2");
                }
            }
        });

        //每次袋
        mday_count_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Bags per time: above 100 it becomes 100; an empty value or "0" becomes 1 when
                // spec contains "袋装" and 10 otherwise.
                if (!MyStringUtils.isEmptyString(mday_count_num.getText().toString())
                        && !mday_count_num.getText().toString().equals("0")) {

                    if (Integer.parseInt(mday_count_num.getText().toString()) > 100) {
                        mday_count_num.setText("100");
                        Tip.tipshort(DianziActivity2.this, "最多100次");
                        rps.setDosage("100");
                    } else {
                        rps.setDosage(mday_count_num.getText().toString());
                    }
                } else {
                    Tip.tipshort(getApplicationContext(), "每次袋数不能为0");
                    if (spec.contains("袋装")) {
                        mday_count_num.setText("1");
                        rps.setDosage("1");
                    } else {
                        rps.setDosage("10");
                        mday_count_num.setText("10");
                    }
                }
                if (protypeid > 3) {
                    setCout(rps);
                }
                if (hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mday_count_num.setSelection(mday_count_num.getText().toString().length());
                        }
                    }, 50);
                }
            }
        });

        // Touching the scroll area clears focus from the number fields, which fires their focus
        // listeners above, so typed values reach rps and the price before the doctor moves on.
        // Returning false lets the scroll go on.
        myscroview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFoorcus();
                return false;
            }
        });


        // Case photo grid, four columns. The item decoration is added only when none exists, so
        // calling this setup again does not double the spacing.
        photoGridAdapter = new LimitPhotoGridAdapter(this, 6);
        rlv_case.setLayoutManager(new GridLayoutManager(this, 4));
        if (rlv_case.getItemDecorationCount() == 0) {
            rlv_case.addItemDecoration(
                    new GridSpaceItemDecoration(4,
                            DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        rlv_case.setAdapter(photoGridAdapter);
        photoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(DianziActivity2.this, selectedImgs, position);
            }
        });


        // The OSS client must exist before any photo upload, because the upload callbacks pass oss
        // to the presenter.
        initOSS();
        initLastData();

        // Marks whether the screen was opened with a creamId when the create event is logged.
        cratemap.clear();
        cratemap.put("from", creamId == 0 ? "" : "gel2022.addrp");
        MobclickAgent.onEvent(this, "v616_rp_create", cratemap);

    }


    private void initLastData() {
        // While the draft picker is open, defaults must not overwrite what the doctor may choose;
        // the dialog callbacks call this method again.
        if (isNeedPerfectDraft) {
            return;
        }

        // A form without a loaded draft gets the user's default processing type and provider,
        // except in the copy (5), mode 4, agreement and patient-list modes, which keep the
        // source's own choice. A creamId always sets the processing type.
        if (!isPerfect) {  //处方不是完善的   就走一边设置默认值

            if (entity.getProctypeId() != 0 && entity.getProviderId() != 0 && home2 != 5 && home2 != 4 && form != 24 && !"fromUlist".equals(docbyuser)) {
                protypeid = entity.getProctypeId();
                pharmacy_id = entity.getProviderId();
            }
            if (creamId != 0) {
                protypeid = CommonUtil.convertInt(creamId + "");
            }

            // spec616 must be attached to rps before process(true) starts the chain, because
            // handleSelectSpec and calPrice read and write it.
            spec616 = rps.getSpec616();
            if (spec616 == null){
                spec616 = new RpInfo.Spec616Bean();
            }

            rps.setSpec616(spec616);
            process(true);
        }
        //查询之前加的患者
        patientEntity = sqlservice.queryInfoByPatient(pid);
        // The patient is looked up by pid first, then by patient uid and pid2; a patient bound to
        // WeChat shows the "hint update" link.
        if (patientEntity == null) {
            patientEntity = sqlservice.queryIdByPatient(patientUid, pid2);
        }
        if (patientEntity != null) {
            if (patientEntity.getIs_bind_wx() == 1) {
                tv_hint_update.setVisibility(View.VISIBLE);
            } else {
                tv_hint_update.setVisibility(View.GONE);
            }
        } else {
            tv_hint_update.setVisibility(View.GONE);
        }
        //设置默认设置
        if (entity != null && (follow != entity.getFollow_day() || visit != entity.getVisit_day())) {
            // "已设置" when follow or visit differ from the user defaults, otherwise "系统默认".
            introduce.setText("已设置");
        } else {
            introduce.setText("系统默认");
        }
        // For a sales doctor (sales_co_id > 0) both fee rows start hidden and show only when the
        // company settings enable them; other doctors see both.
        if (entity != null && entity.getSales_co_id() > 0) {
            pre_zhenf.setVisibility(View.GONE);
            fw_zhenf.setVisibility(View.GONE);
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee > 0) {
                    pre_zhenf.setVisibility(View.VISIBLE);
                }
                if (enableRpServiceFee > 0) {
                    fw_zhenf.setVisibility(View.VISIBLE);
                }
            }
        } else {
            pre_zhenf.setVisibility(View.VISIBLE);
            fw_zhenf.setVisibility(View.VISIBLE);
        }
        // The fold row shows only when a fee row is visible, and starts expanded when the user's
        // foldConsultationFee is 1.
        if (pre_zhenf.getVisibility() == View.VISIBLE || fw_zhenf.getVisibility() == View.VISIBLE) {
            ll_fold_consultation_fee.setVisibility(View.VISIBLE);
            isFoldConsultationFeeDetail = (entity.getFoldConsultationFee() == 1);
            foldConsultationFeeDetail(isFoldConsultationFeeDetail);
        } else {
            ll_fold_consultation_fee.setVisibility(View.GONE);
            ll_fold_consultation_fee_detail.setVisibility(View.GONE);
        }
        // Shows the stored take days of rps in the expected-day field.
        if (rps.getTake_days() != null) {
            et_expected_day.setText(rps.getTake_days() + "");
        }
    }

    /**
     * Text watchers for the patient fields; the age and month-age watchers clamp values and switch
     * the month-age row and the age hint.
     */
    private void initPatientListener() {
        //患者手机号监听
        parient_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //患者年龄输入监听
        patage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric or empty age counts as 0 here, so the month-age row shows, because 0
                // is below 3.
                String s1 = patage.getText().toString();
                int i = 0;
                try {
                    i = Integer.parseInt(s1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //大于120警告
                if (!MyStringUtils.isEmptyString(s1) && s1.length() > 2) {
                    // Only three-digit entries are checked: "121" is reset to "120" with a toast,
                    // and the month age is kept.
                    if (Integer.parseInt(s1) > 120) {
                        Tip.tipshort(DianziActivity2.this, "请输入正确的年龄!", false);
                        setAgeMoonAge("120",et_moon_age.getText().toString());
                    }
                }
                // Ages under 3 (including empty) show the month-age row.
                if (i < 3) {
                    ll_moon_age.setVisibility(View.VISIBLE);
                } else {
                    ll_moon_age.setVisibility(View.GONE);
                }
                String s2 = et_moon_age.getText().toString().trim();
                if (!MyStringUtils.isEmptyString(patage.getText().toString())) {
                    // The age hint shows for an age under 7, or for an empty age with a month age
                    // entered; the inner else check can only give GONE, since i is at least 7
                    // there.
                    if (i < 7) {
                        tv_age_hint.setVisibility(View.VISIBLE);
                    } else {
                        if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                            tv_age_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_age_hint.setVisibility(View.GONE);
                        }
                    }
                } else if (!MyStringUtils.isEmptyString(s2) && i < 7) {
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
                if (!MyStringUtils.isEmptyString(et_moon_age.getText().toString())) {
                    if (et_moon_age.getText().toString().length() > 1) {
                        // A two-digit month age above 11 is reset to "11", keeping the year text
                        // as it is.
                        if (Integer.parseInt(et_moon_age.getText().toString()) > 11) {
                            Tip.tipshort(DianziActivity2.this, "请输入正确的月龄!", false);
                            setAgeMoonAge(patage.getText().toString(), "11");
                        }
                    }
                }
                // Same age-hint rule as the age watcher, run again here because the month age
                // alone can make the hint show.
                int i = CommonUtil.convertInt(patage.getText().toString());
                String s2 = et_moon_age.getText().toString().trim();
                if (!MyStringUtils.isEmptyString(patage.getText().toString())) {
                    if (i < 7) {
                        tv_age_hint.setVisibility(View.VISIBLE);
                    } else {
                        if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                            tv_age_hint.setVisibility(View.VISIBLE);
                        } else {
                            tv_age_hint.setVisibility(View.GONE);
                        }
                    }
                } else if (!MyStringUtils.isEmptyString(s2) && i < 7) {
                    tv_age_hint.setVisibility(View.VISIBLE);
                } else {
                    tv_age_hint.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initShowNumPrice() {
        if (SpUtil.getIsShowNumPrice()) {
            num_price.setVisibility(View.VISIBLE);
        } else {
            num_price.setVisibility(View.GONE);
        }
        // 双击切换单价显示
        prekf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uptime is used because it does not jump when the wall clock changes. Two clicks
                // 250 ms apart toggle the per-dose price row and keep lastClickTime unchanged, so
                // a third click at 400 ms counts as a double click again.
                long currentTimeMillis = SystemClock.uptimeMillis();
                long diff = currentTimeMillis - lastClickTime;
                if (diff < 300) {
                    boolean b = !SpUtil.getIsShowNumPrice();
                    SpUtil.setIsShowNumPrice(b);
                    if (b) {
                        num_price.setVisibility(View.VISIBLE);
                    } else {
                        num_price.setVisibility(View.GONE);
                    }
                    return;
                }
                lastClickTime = currentTimeMillis;
            }
        });
    }

    private void initListener() {
        // The note and usage labels hide when empty and show one ellipsized line otherwise,
        // whatever text was set.
        note_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!MyStringUtils.isEmptyString(note_et.getText().toString())) {
                    note_et.setVisibility(View.VISIBLE);
                } else {
                    note_et.setVisibility(View.GONE);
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
                if (!MyStringUtils.isEmptyString(mado_text.getText().toString())) {
                    mado_text.setVisibility(View.VISIBLE);
                } else {
                    mado_text.setVisibility(View.GONE);
                }
                mado_text.setMaxLines(1);
                mado_text.setSingleLine();
                mado_text.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
    }

    //续使用方法 赋值
    private void setPreado(String pre_time, String preabo) {
        // Joins the two parts with ";" when both exist, for example "A;B"; with only one part,
        // that part alone is shown (possibly null).
        if (!MyStringUtils.isEmptyString(pre_time) && !MyStringUtils.isEmptyString(preabo)) {
            mado_text.setText(pre_time + ";" + preabo);
        } else if (!MyStringUtils.isEmptyString(pre_time)) {
            mado_text.setText(pre_time);
        } else {
            mado_text.setText(preabo);
        }
    }

    /**
     * 服法
     */
    private void method(String preMethods) {
        // Only "外用" is kept; null, empty or any other text becomes "内服", so preMethod is always
        // one of the two picker values.
        if (!MyStringUtils.isEmptyString(preMethods) && preMethods.equals("外用")) {
            preMethod = "外用";
            tv_take_method_616.setText("外用");
        } else {
            preMethod = "内服";
            tv_take_method_616.setText("内服");
        }
    }

    //显示还是隐藏
    private void isShow(boolean isshow) {
        // The selected button gets white text on the primary background, the other grey on the
        // light background; misVib2 shows the resulting state.
        if (isshow) {
            mhide_text.setTextColor(getResources().getColor(R.color.white));
            mhide_text.setBackgroundResource(R.drawable.bg_pre_r5);
            mshow_text.setTextColor(getResources().getColor(R.color.black3));
            mshow_text.setBackgroundResource(R.drawable.bg_d8f8_r5);
            misVib2.setText("处方不可见");
        } else {
            mshow_text.setTextColor(getResources().getColor(R.color.white));
            mshow_text.setBackgroundResource(R.drawable.bg_pre_r5);
            mhide_text.setTextColor(getResources().getColor(R.color.black3));
            mhide_text.setBackgroundResource(R.drawable.bg_d8f8_r5);
            misVib2.setText("处方可见");
        }
    }


    // view ids handled by onClick below
    @Event({2131300690, 2131299862, 2131296568, 2131299364, 2131299361, 2131296395, 2131297032, 2131299272, 2131297504,
            2131299271, 2131299277, 2131299367, 2131297499, 2131299999, 2131296527, 2131301057, 2131297833, 2131301504,
            2131297584, 2131299992, 2131296848, 2131299752, 2131297429, 2131299037, 2131299044, 2131299374, 2131298859,
            2131300166, 2131299192, 2131297522, 2131297085, 2131300869, 2131301222, 2131299531, 2131300800, 2131298434,
            2131300865, 2131299528, 2131298241, 2131301149, 2131301258, 2131298618, 2131297888, 2131298377})
    private void onClick(View v) {
        // One handler for every view id in the @Event list above; each case opens a screen, shows
        // a picker or dialog, or runs the submit checks.
        switch (v.getId()) {
            case R.id.activity_dianzi:
            {
                KeyboardUtils.hideKeyboard(this,root);
                break;
            }
            case R.id.go_update_protype: {
                // Scrolls to the top and shakes the patient block to point the doctor at it.
                myscroview.fullScroll(ScrollView.FOCUS_UP);
                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.shake);//加载动画资源文件
                mm_line.startAnimation(shake); //给组件播放动画效果
                break;

            }
            case R.id.tv_rp_replace:
                showReplaceDrugDialog();
                break;
            // This signature path returns type 0 under PAINT, which onActivityResult treats as the
            // over-dose and incompatibility signature.
            case R.id.ar_qm:
            case R.id.singin:
            {
                Intent in3 =new Intent(DianziActivity2.this,DoctorSignActivity.class);
                in3.putExtra("signed_img",signed_img);
                startActivityForResult(in3,PAINT);
                break;
            }
            case R.id.tv_ssd_hint:
                startActivity(new Intent(this, WaterPillDetailActivity.class));
                break;
            case R.id.generder:
            case R.id.select_sex:
                selectSex();
                break;
            case R.id.back:
                isDestroy = 1;
                clearFoorcus();
                // Leaving with a phone, a name or any drug entered goes through isexit, which
                // saves first; an empty form just finishes. Modes with home2 0 or home 34 and
                // above always just finish.
                if (home2 > 0 && home < 34) {
                    //是否有输入的处方
                    if (!MyStringUtils.isEmptyString(parient_tel.getText().toString().trim())
                            || !MyStringUtils.isEmptyString(parent_name.getText().toString().toString())) {
                        isexit();
                    } else {
                        if (rps != null && rps.getDrugs().size() > 0) {
                            isexit();
                        } else {
                            finish();
                        }
                    }

                } else {
                    finish();
                }
                break;
            case R.id.query_con:
                if (rps.getDrugs().size()==0){
                    Tip.tiplong(this,"请先编辑处方药材",false);
                    return;
                }
                // The price detail panel opens only after a successful price call; otherwise the
                // failure message is shown.
                if (isquery_con) {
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
                }else {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                }
                break;
            // The tip popup opens only when the info icon is shown and the selected pack has popup
            // text.
            case R.id.ll_tip_616: {
                if (im_tip_616.getVisibility() == View.GONE)
                    return;
                if (selectPack == null)
                    return;
                if (MyStringUtils.isEmptyString(selectPack.getTipPopup())) {
                    return;
                }
                showTip616Dialog(selectPack.getTipPopup());
                break;
            }
            case R.id.tv_take_method_616: {
                showTakeMethodV616Dialog();
                break;
            }
            // Passes the pack's excipient list, when present, and the current text; the OBE result
            // reprices.
            case R.id.ll_add_obe: {
                Intent intent = new Intent(this, SelectObeActivity.class);
                if (selectPack != null)
                    if (selectPack.getExcipients() != null)
                        intent.putExtra("excipients", selectPack.getExcipients());
                intent.putExtra("obe", obe_et.getText().toString().trim());
                startActivityForResult(intent, OBE);
                break;
            }
            case R.id.queding:
                if (ptid > 0) {
                    if (temp != null && temp.size()>0) {
                        ImagePreviewWithDeleteActivity.startPreview(this, temp, 0);
                    }
                }
                break;
            // Sends the drug weights to the processing-type screen: weight = unit_weight × dose
            // unless unit_weight is 1, so dose 2 at unit weight 3 gives 6. Drugs with no positive
            // dic_id or with a null dose are left out.
            case R.id.changep:
            {
                clearFoorcus();
                Intent in = new Intent(this, ProtypeActivity.class);
                in.putExtra("listtype", (Serializable) prolist);
                in.putExtra("mechine", rps.getProctype_name());
                in.putExtra("mechine_img", rps.getLogo_img());
                in.putExtra("protypeid", rps.getProctype_id());
                in.putExtra("pharmacy", rps.getProvider_name());
                in.putExtra("pharmacy_id", rps.getProvider_id());
                in.putExtra("to_price", rps.getDrugs().size());
                List<Drug> list  = new ArrayList<>();
                for (int i =0;i<rps.getDrugs().size();i++){
                    BigDecimal times = rps.getDrugs().get(i).getDose();
                    if (times == null)
                        times = new BigDecimal(0);
                    Drug drug = new Drug();
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null){
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());
                        BigDecimal unit_weight211 = rps.getDrugs().get(i).getUnit_weight();
                        if (unit_weight211==null){
                            unit_weight211 = new BigDecimal(0);
                        }
                        if (unit_weight211.compareTo(new BigDecimal(1)) ==0){
                            drug.setWeight(times);
                        }else {
                            drug.setWeight(unit_weight211.multiply(times));
                        }
                        list.add(drug);
                    }
                }
                // The result comes back under PROCESS, which updates rps and reloads the wrap
                // spec.
                in.putExtra("prelist",JSONUtils.arrToJson(list));
                in.putExtra("pharmacyProvinceCode",pharmacyProvinceCode);
                // 获取默认地址信息
                in.putExtra("defaultAddressMode",defaultAddressMode);
                in.putExtra("locV618", locV618);
                in.putExtra("patientUid", patientUid);
                in.putExtra("pid2", pid2);
                startActivityForResult(in, PROCESS);

                break;}
            // The service fee can be picked only after a successful price call, because its
            // options are percentages of the drug total.
            case R.id.fw_zhenf: {
                if (rps.getDrugs().size()==0){
                    Tip.tiplong(this,"请先编辑处方药材",false);
                    return;
                }
                if ( !isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                // Rebuilds the three option lists from the current total before the picker shows
                // them.
                drugData();
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // slist and slist3 share the index, so the amount and the percentage
                        // stored always belong to the same option.
                        int text = slist.get(options1);
                        serviceIndex = options1;

                        mdrug.setVisibility(View.VISIBLE);
                        drug_title_tx.setText(text+"");
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);
                        mservie_fee.setText(text+"元");
                        drug =  slist3.get(options1);
                        drug_select = options1;
                        if (!MyStringUtils.isEmptyString(drug_title_tx.getText().toString())&&!"0".equals(drug_title_tx.getText().toString())){
                            tPrice = Integer.parseInt(drug_title_tx.getText().toString());
                            // For example, fee 12, drugs 86.5, consultation 20 and processing 30
                            // show 148.5 before the new price call returns.
                            double toalPrice = tPrice+total+zprice+j_price;

                            calculateTotal("¥"+ DoubleUtils.getTwoDecimal(toalPrice));
                        }else {
                            tPrice = 0;
                            double toalPrice = tPrice+total+zprice+j_price;
                            calculateTotal("¥"+DoubleUtils.getTwoDecimal(toalPrice));
                        }

                        if (rps!=null)
                            calPrice(rps);
                    }
                }).setTitleText("单次处方服务费")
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
                //加载数据
                pvOptions.setPicker(slist2);
                // Opens at the entry drugData matched to the current percentage.
                pvOptions.setSelectOptions(serviceIndex);
                pvOptions.show();
                break;}
            case R.id.ll_fold_consultation_fee:
                isFoldConsultationFeeDetail = !isFoldConsultationFeeDetail;
                foldConsultationFeeDetail(isFoldConsultationFeeDetail);
                break;
            case R.id.hide_text:
                IsVib = true;
                isShow(IsVib);
                break;
            case R.id.show_text:
                IsVib = false;
                isShow(IsVib);
                break;
            case R.id.im_take_photo:
                showTakePhotoDialog();
                break;
            // Toggles between showing herb weights and weights divided by each drug's equivalent;
            // the summary and the adapter both switch.
            case R.id.querylk:
                isqueryKl = !isqueryKl;
                if (!isqueryKl) {
                    querylk.setText("显示颗粒克数");
                } else {
                    querylk.setText("显示饮片克数");
                }
                setPrice(rps,isqueryKl);
                adapter.setkl(isqueryKl);
                break;


            // Submit checks run in order and stop at the first failure: phone (unless isWxPre),
            // name, gender, age, disease, drugs, excipients, signatures and expected days. Each
            // failure scrolls or shakes the field at fault.
            case R.id.qd_btn:
                clearFoorcus();
                // clearFoorcus above fires the focus listeners, so the latest typed numbers are
                // already in rps when these checks read the fields.
                if (!isWxPre()) {
                    if (MyStringUtils.isEmptyString(parient_tel.getText().toString().trim())) {
                        myscroview.fullScroll(ScrollView.FOCUS_UP);
                        Tip.tipshort(this, "请输入手机号", false);
                        parient_tel.setFocusable(true);
                        parient_tel.requestFocus();
                        return;
                    }
                }
                if (MyStringUtils.isEmptyString(parent_name.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入患者姓名！", false);
                    parent_name.setFocusable(true);
                    parent_name.requestFocus();
                    return;
                }
                if (MyStringUtils.isEmptyString(generder.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请选择患者性别！", false);
                    selectSex();
                    return;
                }
                // Either a year age or a month age above 0 is enough.
                int age = CommonUtil.convertInt(patage.getText().toString().trim());
                int age2 = CommonUtil.convertInt(et_moon_age.getText().toString().trim());
                if (age <= 0 && age2 <= 0) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请填写患者年龄！", false);
                    patage.requestFocus();
                    patage.setFocusable(true);
                    return;
                }
                if (MyStringUtils.isEmptyString(zbiangzheng.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入病症名称！", false);
                    zbiangzheng.requestFocus();
                    return;
                }
                if (rps != null) {
                    if (rps.getDrugs().size() == 0) {

                        myscroview.scrollTo(0, 200);
                        Tip.tipshort(this, "请选择药材！", false);
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.shake);//加载动画资源文件
                        mre_prescription.startAnimation(shake); //给组件播放动画效果
                        return;
                    }
                    // When the excipient row is shown, an excipient choice is required and is
                    // written into proc_tips.
                    if (obe_line.getVisibility() == View.VISIBLE) {
                        if (MyStringUtils.isEmptyString(obe_et.getText().toString())) {
                            myscroview.scrollTo(0, 800);
                            Tip.tipshort(this, "请选择膏方辅料!", false);
                            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.shake);//加载动画资源文件
                            obe_line.startAnimation(shake); //给组件播放动画效果
                            return;
                        } else {
                            rps.setProc_tips(obe_et.getText().toString());
                        }
                    }
                    // An illegal combination needs the separate signature unless the user is an
                    // assistant, who cannot sign.
                    if (!is_legal && sign_for_illegal_drugs == 0 && !RoleUtil.INSTANCE.isDoctorAssistant()) {
                        Tip.tipshort(this, "超量与配伍禁忌未确认签名！", false);
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.shake);//加载动画资源文件
                        msingin_text.startAnimation(shake); //给组件播放动画效果
                        return;
                    }
                    if (!RoleUtil.INSTANCE.isDoctorAssistant() && MyStringUtils.isEmptyString(signed_img)) {
                        Tip.tipshort(this, "请进行处方签名！", false);
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.shake);//加载动画资源文件
                        tv_pre_sign.startAnimation(shake); //给组件播放动画效果
                        return;
                    }
                    // 预计用药时间校验
                    if (ll_expected_day.getVisibility() == View.VISIBLE) {
                        // Expected days are required only when the pack marks them required; a
                        // value that is entered must lie inside the range from the last price
                        // call.
                        Integer required = null;
                        if (selectPack != null && selectPack.getTakeDays() != null) {
                            required = selectPack.getTakeDays().getRequired();
                        }
                        if (MyStringUtils.isEmptyString(et_expected_day.getText().toString())) {
                            if (required != null && 1 == required) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The scroll and shake are posted 200 ms later so they run
                                        // after the keyboard closes.
                                        myscroview.scrollTo(0, myscroview.getScrollY()-300);
                                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(shake);
                                    }
                                }, 200);
                                Tip.tipshort(this, "请输入用药天数", false);
                                return;
                            }
                        } else {
                            // For example, with the range 10–14, the entries 9 and 15 are both
                            // blocked with the same message.
                            int expectedTakeDays = CommonUtil.convertInt(et_expected_day.getText().toString().trim());
                            if (expectedTakeDays < expectedTakeDaysStart) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 1600);
                                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(shake);
                                    }
                                }, 200);
                                Tip.tipshort(this, "用药天数超出预估出药可用时间范围，请检查及调整处方。", false);
                                return;
                            }
                            if (expectedTakeDays > expectedTakeDaysEnd) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 1600);
                                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(shake);
                                    }
                                }, 200);
                                Tip.tipshort(this, "用药天数超出预估出药可用时间范围，请检查及调整处方。", false);
                                return;
                            }
                        }
                    }
                }

                // A visible provider suspension notice sends submission through
                // showProviderSuspendDialog, whose confirm button goes on to comitPre.
                if (is_legal) {
                    if (tv_provider_suspend.getVisibility() == View.VISIBLE) {
                        showProviderSuspendDialog();
                    } else {
                        comitPre();
                    }

                } else {
                    if (tv_provider_suspend.getVisibility() == View.VISIBLE) {
                        showProviderSuspendDialog();
                    } else {
                        comitPre();
                    }
                }
                break;

            case R.id.day_num3: {
                // The option list is rebuilt from the provider each time, then the picker opens at
                // the remembered position.
                setklCount();
                KeyboardUtils.hideKeyboard(this,root);
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        int text = kllist.get(options1);
                        // The chosen count is sent as times per day, and the price call runs
                        // again.
                        rps.setTimes(text+"");
                        mday_num3.setText(text+"");
                        klpostion = options1;
                        if (rps!=null)
                            calPrice(rps);
                    }
                }).setTitleText("选择服用次数")
                        .setLineSpacingMultiplier(2.0f) //设置两横线之间的间隔倍数
                        .setSelectOptions(klpostion)
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(17)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                //加载数据
                pvOptions2.setPicker(kllist);
                pvOptions2.show();
                break;}
            case R.id.ml_num: {
                setVolum();
                KeyboardUtils.hideKeyboard(this,root);
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        int text = vlist.get(options1);
                        // The volume goes straight into rps before repricing.
                        rps.setVolume(text);
                        ml_num.setText(text+"");
                        voloption = options1;
                        if (rps!=null)
                            calPrice(rps);
                    }
                }).setTitleText("选择毫升")
                        .setLineSpacingMultiplier(2.0f) //设置两横线之间的间隔倍数
                        .setSelectOptions(voloption)
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(17)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                //加载数据
                pvOptions2.setPicker(vlist);
                pvOptions2.show();
                break;}
            case R.id.swml_num:{
                setswVolum();
                KeyboardUtils.hideKeyboard(this,root);
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        int text = swlist.get(options1);
                        // The grams-per-bag choice goes into the volume of rps too, and only the
                        // weight summary is recomputed, with no price call.
                        rps.setVolume(text);
                        swml_num.setText(text+"");
                        swoption = options1;
                        setCout(rps);
                    }
                }).setTitleText("选择每袋克数")
                        .setLineSpacingMultiplier(2.0f) //设置两横线之间的间隔倍数
                        .setSelectOptions(swoption)
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(17)//滚轮文字大小
                        .setSubCalSize(14)//确定和取消文字大
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                //加载数据
                pvOptions2.setPicker(swlist);
                pvOptions2.show();
                break;}
            case R.id.tv_ed_rp:{
                clearFoorcus();
                // mProviders arrives with the provider list; until then the drug screen cannot be
                // opened.
                if (mProviders == null) {
                    Tip.tipshort(context, "请稍候...");
                    return;
                }
                Intent intent = new Intent(this, SelectPharmacyActivity3.class);
                intent.putExtra("mechine_img", rps.getLogo_img());
                intent.putExtra("mechine", rps.getProctype_name());
                intent.putExtra("protypeid", rps.getProctype_id());
                intent.putExtra("pharmacy", rps.getProvider_name());
                intent.putExtra("pharmacy_id", rps.getProvider_id());
                intent.putExtra("ptel", parient_tel.getText().toString());
                if (patientEntity != null&&patientEntity.getPatient_uid() > 0L) {
                    intent.putExtra("patient_uid", patientEntity.getPatient_uid());
                    intent.putExtra("patientEntity", patientEntity);
                }
                // The drug screen gets the current drugs, providers, location and signature state,
                // and returns them all under CHUFANG_REQUESTCODE.
                intent.putExtra("PrescriptionLvEntity", (Serializable) rps.getDrugs());
                intent.putExtra("itemId", 0);
                intent.putExtra("isPre", 0);
                intent.putExtra("discount", discount);
                intent.putExtra("mProviders", mProviders);
                intent.putExtra("providerList", (Serializable) providerseslist);
                intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);
                intent.putExtra("sign_for_illegal_drugs",sign_for_illegal_drugs);
                intent.putExtra("signed_img", signed_img);
                intent.putExtra("prolist", (Serializable) prolist);
                // 获取默认地址信息
                intent.putExtra("defaultAddressMode", defaultAddressMode);
                intent.putExtra("locV618", locV618);
                startActivityForResult(intent, CHUFANG_REQUESTCODE);
                break;
            }
            // The fee screen gets the current fee, the isadd split and the drug total; the result
            // returns under DRUGSEVICE.
            case R.id.pre_zhenf://判断费用
            {
                Intent intent = new Intent(DianziActivity2.this, SelectConFeeActivity.class);
                intent.putExtra("premoney", zhef_eduitext.getText().toString());
                intent.putExtra("isadd", isadd);
                intent.putExtra("form", 24);
                intent.putExtra("drugFee", total);
                startActivityForResult(intent, DRUGSEVICE);
                break;}
            // Asks the server to notify the patient to upload records; the result is only shown as
            // a toast.
            case R.id.tv_hint_update: {
                presenter.notifyUploadMedicalRecord(uid,patientUid,pid2);
                break;
            }
            case R.id.php_remark:
            {
                myscroview.requestFocus();
                Intent intent = new Intent(this, PharmacyNoteActivity.class);
                intent.putExtra("note", remark_text.getText().toString());
                startActivityForResult(intent, RMARK);
                break;
            }
            case R.id.pre_taboo:
            {
                Intent intent = new Intent(this, SelectOtherActivity.class);
                intent.putExtra("preabo", preabo);
                intent.putExtra("pretime", pre_time);
                intent.putExtra("note", note_et.getText().toString());
                intent.putExtra("form", 23);
                startActivityForResult(intent, PREADO);
                break;}
            case R.id.pre_template:
            {
                Intent intent = new Intent(this, DoctorAdviceActivity.class);
                intent.putExtra("note", note_et.getText().toString());
                startActivityForResult(intent, DOTORADVICE);
                break;
            }
            // Opens the free-question dialog; values above 10 are rejected inside it.
            case R.id.rl_give_num: // 给药数量
                showQuizDialog();
                break;
            case R.id.tv_look_drug_price:
                // The fee detail needs at least one drug; the result opens
                // ConsultationFeeDetailActivity.
                if (rps != null && rps.getDrugs().size() > 0) {
                    consultationFee();
                } else {
                    Tip.tiplong(this, "请添加药材!", false);
                }
                break;
            case R.id.ll_look_consultation: { // 查看就诊信息
                // Consult type 2 opens the video detail screen, any other type the regular one.
                // Both need chatGetOne from getLatestInProcess, the only code shown that makes
                // this row visible.
                if (chatGetOne.getConsult_type() != 2) {
                    Intent intent = new Intent(this, ConsultationDetailActivity.class);
                    intent.putExtra("patient_id", patientUid);
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("crid", crid);
                    intent.putExtra("form_id",chatGetOne.getDef_form3_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, VideoConsultDetailActivity.class);
                    intent.putExtra("patient_id", patientUid);
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("patient", patientEntity);
                    intent.putExtra("crid", crid);
                    intent.putExtra("form_id",chatGetOne.getDef_form3_id());
                    startActivity(intent);
                }
                break;
            }
            case R.id.rl_gift_goods:
                Intent intent101 = new Intent(this, ChooseGiftsActivity.class);
                intent101.putExtra("giftId", giftId);
                intent101.putExtra("providerId", pharmacy_id);
                startActivityForResult(intent101, REQUEST_GIFT_GOODS);
                break;
            // This opens the same signature screen under the same request code (PAINT) as ar_qm/singin,
            // but adds type 1. The two sources therefore return under one code and differ only by
            // that extra.
            case R.id.im_pre_sign:
            case R.id.tv_pre_sign:
            {
                Intent in3 =new Intent(DianziActivity2.this,DoctorSignActivity.class);
                in3.putExtra("signed_img",signed_img);
                in3.putExtra("type",1);
                startActivityForResult(in3,PAINT);
                break;
            }
            // The result comes back under FOLLOWANDVISIT and updates follow, visit and the label.
            case R.id.visit_follow_ll:
            {
                Intent intent2 = new Intent(this, SelectFollowAndVisitActivity.class);
                intent2.putExtra("follow", follow);
                intent2.putExtra("visit", visit);
                startActivityForResult(intent2, FOLLOWANDVISIT);
                break;
            }
        }
    }



    /**
     * true means expanded: the detail shows with "收起" and an up arrow; false hides it with "展开".
     */
    private void foldConsultationFeeDetail(boolean isFoldConsultationFeeDetail) {
        if (isFoldConsultationFeeDetail) {
            ll_fold_consultation_fee_detail.setVisibility(View.VISIBLE);
            tv_fold_consultation_fee.setText("收起");
            im_fold_consultation_fee.setImageResource(R.mipmap.up_jt);
        } else {
            ll_fold_consultation_fee_detail.setVisibility(View.GONE);
            tv_fold_consultation_fee.setText("展开");
            im_fold_consultation_fee.setImageResource(R.mipmap.down_jt);
        }
    }

    private void showReplaceDrugDialog() {
        // Only drugs marked isqy 1 are offered, as clones, so edits in the dialog do not touch rps
        // until confirm.
        if (replaceDrugDialog != null && replaceDrugDialog.isShowing()) {
            replaceDrugDialog.dismiss();
        }
        List<RpInfo.SubRpsBean.DrugsBean> mList = rps.getDrugs();
        List<RpInfo.SubRpsBean.DrugsBean> mDrugs = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean drugsBean = mList.get(i);
                if (drugsBean.getIsqy() == 1) {
                    mDrugs.add((RpInfo.SubRpsBean.DrugsBean) drugsBean.clone());
                }
            }
        }
        replaceDrugDialog = new ReplaceDrugDialog(this, mDrugs);
        replaceDrugDialog.setOnReplaceListener(new ReplaceDrugDialog.OnReplaceListener() {
            @Override
            public void confirm(List<RpInfo.SubRpsBean.DrugsBean> mDrugs) {
                boolean changed = false;
                StringBuffer buffer = new StringBuffer();
                // For each drug in rps, find a dialog entry now marked isqy 0 whose lastDic_id is
                // that drug's id. If the replacement's dic_id is already in the list, its name is
                // collected and the drug is left alone; otherwise the replacement takes the drug's
                // place.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mDrugs.size(); j++) {
                        if (mDrugs.get(j).getIsqy() == 0) {
                            if (mList.get(i).getDic_id() == mDrugs.get(j).getLastDic_id()) {
                                boolean findOld = false;
                                for (int k = 0; k < mList.size(); k++) {
                                    if (mDrugs.get(j).getDic_id() == mList.get(k).getDic_id()) {
                                        findOld = true;
                                        String name = MyStringUtils.isEmptyString(mDrugs.get(j).getPname()) ? mDrugs.get(j).getDic_name() : mDrugs.get(j).getPname();
                                        buffer.append(name);
                                        buffer.append(",");
                                        break;
                                    }
                                }
                                if (findOld) {
                                    break;
                                }
                                // The provider decides whether the replacement shows its
                                // manufacturer name, as for the other drugs.
                                if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                    mDrugs.get(j).setShow_mname(1);
                                } else {
                                    mDrugs.get(j).setShow_mname(0);
                                }
                                mList.set(i, mDrugs.get(j));
                                changed = true;
                                break;
                            }
                        }
                    }
                }
                // The trailing comma is cut before the names are shown, so "A,B," becomes "A,B".
                if (buffer.length() > 0) {
                    String msgs = buffer.substring(0, buffer.length() - 1);
                    Tip.tipshort(DianziActivity2.this, msgs + "在列表中存在");
                }
                // Only a real replacement refreshes the grid and reloads the wrap spec, which
                // leads on to drug info and a new price.
                if (changed) {
                    adapter.notifyDataSetChanged();//刷新数据
                    reqProcTypeWrapSpec(true);
                }
                replaceDrugDialog.dismiss();
            }
        });
        replaceDrugDialog.show();
    }


    /**
     * Returns false for home2 2, true for any home2 other than 2 and 4, and for 4 true only on an
     * assistant submission with patientUid ≥ 0 or is_wx 1.
     */
    private Boolean isWxPre() {
        if (home2 == 2) {
            return false;
        }
        if (home2 != 4) {
            return true;
        }
        if (isAsstSub) {
            if (patientUid >= 0 || is_wx == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 提交处方
     */
    private void comitPre() {
        // setRp builds a fresh rp from the screen; the checks below only adjust is_wx before
        // sending.
        setRp();
        // setRp always writes 0 here, so the agreement id is set again just before sending.
        rp.setAgreemtId(agreementRpId);
        // For a copy, is_wx is set to 1 only when the source was WeChat and either the patient has
        // no uid, the order belongs to this doctor, or there is no phone; the other cases leave rp
        // as setRp built it.
        if (home2 == 5) {
            //处方单复制后选择患者
            if (is_wx == 0 && patientEntity != null && MyStringUtils.isEmptyString(patientEntity.getMobile())) {
                //is_wx 保持不变
            } else if (is_wx == 0 && patientEntity != null && !MyStringUtils.isEmptyString(patientEntity.getMobile())) {
                //is_wx 保持不变
            } else if (is_wx == 1 && patientEntity != null && patientEntity.getPatient_uid() > 0 && order_uid != uid) {
                //is_wx 保持不变
            } else if (is_wx == 1 && (patientEntity != null && patientEntity.getPatient_uid() == 0 || order_uid == uid)) {
                rp.setIs_wx(1);
            } else if (is_wx == 1 && MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
                rp.setIs_wx(1);
            }
            sendPre();
        } else if (home2 == 4) {
            // An assistant submission keeps the WeChat flag of the source.
            if (isAsstSub) {
                if (is_wx == 1) {
                    rp.setIs_wx(1);
                }
            }
            isShare = 0;
            sendPre();
        } else {
            isShare = 0;
            sendPre();
        }

    }

    private void sendPre() {
        // Submission needs a successful price call; otherwise the last failure message is shown
        // and nothing is sent.
        if (isquery_con) {
            // The button stays unclickable until crateRpSucess or crateRpFaulure enables it again,
            // so a double tap cannot send twice.
            comitpre.setClickable(false);
            // Works on a serialized clone, so turning the report images and the signature into
            // file names for the request leaves rp and the screen with their original values.
            RpDraft tempRp = SerializeUtil.clone(rp);
            List<String> reportImgs = tempRp.getReportImgs();
            if (reportImgs != null && !reportImgs.isEmpty()) {
                List<String> tempReportImgs = new ArrayList<>();
                for (String reportImg : reportImgs) {
                    String fileName = StringExtKt.fetchFileName(reportImg);
                    tempReportImgs.add(fileName);
                }
                tempRp.setReportImgs(tempReportImgs);
            }

            String signedImg = StringExtKt.fetchFileName(tempRp.getSigned_img());
            tempRp.setSigned_img(signedImg);

            String json = new Gson().toJson(tempRp);
            Mlog.e("json222===========>" + json);
            cratemap.clear();
            cratemap.put("from", creamId != 0 ? "gel2022.addrp" : "");
            cratemap.put("proctype_id", protypeid + "");
            cratemap.put("provider_id", pharmacy_id + "");
            MobclickAgent.onEvent(this, "v616_rp_create_submit", cratemap);

            // An existing id (ptid > 0) goes to signImageRp, a new prescription to crateRp; both
            // reply through crateRpSucess or crateRpFaulure.
            if (ptid > 0) {
                //修改处方
                presenter.signImageRp(json);
            } else {
                //创建处方
                presenter.crateRp(json);
            }
        } else {
            if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                Tip.tiplong(this, calPriceFailMsg, false);
            } else {
                Tip.tiplong(this, "处方有缺药的药材", false);
            }
        }
    }

    /**
     * 请求诊费明细
     */
    private void consultationFee() {
        // Same fee split and service fee as calPrice, sent to the fee-detail request, whose answer
        // opens ConsultationFeeDetailActivity.
        carateRpInfo = new CarateRpInfo();

        //检查诊费
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }

        //检查服务费
        carateRpInfo.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        // present is the service percentage, drug_service_fee the amount shown in yuan.
        carateRpInfo.setPresent(drug);

        // Reuses the shared list, so after this call list holds only rps.
        list.clear();
        list.add(rps);
        carateRpInfo.setSub_rps(list);

        carateRpInfo.setDoctor_uid(uid);

        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json=====" + json);
        presenter.consultationFeeDetai(json);

    }


    private void setRp() {
        // The old draft id is read before rp is replaced, so saving again updates the same draft
        // row.
        RpDraft oldRp = rp;
        long draft_id = 0;
        if (oldRp!=null){
            draft_id = oldRp.getDraft_id();
        }
        rp = new RpDraft();
        // ptid is 0 for a new prescription; saveLastRp relies on that by resetting ptid before it
        // calls here.
        rp.setId(ptid);
        rp.setCrid(msgid);
        rp.setIsadd(isadd);
        // An empty fee text becomes zero; the unused side of the split is always zero.
        if (isadd) {
            rp.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            rp.setConsultation_fee(BigDecimal.ZERO);
        } else {
            rp.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            rp.setConsultation_fee_hidden(BigDecimal.ZERO);
        }


        // The service fee text must be a whole number; calPriceSuccess and the picker only write
        // whole numbers into it.
        rp.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        rp.setPresent(drug);

        rp.setDoctor_uid(uid);

        rp.setIs_hidden(IsVib);
        rp.setNote(note_et.getText().toString());
        rp.setPhy_remarks(remark_text.getText().toString());
        // An empty age is sent as 0.
        rp.setPatient_age(patage.getText().toString().equals("") ? 0 : Integer.parseInt(patage.getText().toString()));

        // The month age is sent only while its row is visible, that is for ages under 3.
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
        //签章图片
        rp.setSigned_img(signed_img);
        rp.setPid(pid);
        rp.setPid2(pid2);
        if (home2 == 1) {
            rp.setIs_wx(1);
            rp.setIsSaveType(1);
            rp.setPatient_mobile("");
            rp.setCreate_from("wx");
            rp.setPatient_uid(0);
        } else if (home2 == 2) {
            // Mode 2 sends the typed phone and no patient uid.
            rp.setIs_wx(0);
            rp.setIsSaveType(2);
            rp.setCreate_from("mobile");
            rp.setPatient_mobile(parient_tel.getText().toString());
            rp.setPatient_uid(0);
        } else if (home2 == 5) {
            // A copy keeps the source id and the current patient uid; is_wx is left to comitPre.
            rp.setCreate_from("copy");
            rp.setCopy_from(pre_ptid);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else if (home2 == 3) {
            // Mode 3 sends the known patient uid with the phone.
            rp.setCreate_from("contacts");
            rp.setIsSaveType(3);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else if (home2 == 4) {
            // Mode 4 sends an empty source with save type 4.
            rp.setCreate_from("");
            rp.setIsSaveType(4);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else {
            // Every other mode is treated like the phone mode without a uid.
            rp.setIs_wx(0);
            rp.setIsSaveType(2);
            rp.setCreate_from("");
            rp.setPatient_mobile(parient_tel.getText().toString());
        }
        // Clears the shared list; rps is added back below as its only entry.
        list.clear();

        // Excipients and take days are sent only while their rows are shown, so values left from
        // an earlier pack are dropped.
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
        // Sets spec616 on rps again because clearProcSpec616 and clearPack616 may have replaced
        // the object.
        rps.setSpec616(spec616);

        list.add(rps);
        rp.setSub_rps(list);
        rp.setFollowDay(follow);
        rp.setReturnVisitDay(visit);
        // Drafts and caches never keep an agreement id; comitPre adds it again only on submit.
        rp.setAgreemtId(0);
        rp.setGift_id(giftId);
        rp.setGift_name(giftName);

        // Sales doctors send zero for each fee their company disables, and zero for all fees when
        // there are no settings, whatever the form shows.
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
                // A sales doctor without company settings sends every fee as zero.
                rp.setConsultation_fee(BigDecimal.ZERO);
                rp.setConsultation_fee_hidden(BigDecimal.ZERO);
                rp.setDrug_service_fee(0);
                rp.setPresent(0);
            }
        }

        //处方径
        if (home2 <= 3) {
            // Modes 0–3 use home2 as rp_way directly; a copy uses 3 for a known patient and 1 for
            // a WeChat source; mode 4 leaves it unset.
            rp.setRpWay(home2);
        } else if (home2 == 5) {
            if (rp.getPatient_uid() > 0) {
                rp.setRpWay(3);
            } else if (is_wx == 1) {
                rp.setRpWay(1);
            }
        }
        // 设置修改时间
        rp.setModifyTime(System.currentTimeMillis());
        // Drafts are stored per doctor and assistant; setRp stamps both along with the
        // modification time.
        rp.setAsstId(asstId);
        //沿用已有的草稿id
        rp.setDraft_id(draft_id);

        // The location and the report images go into rp as they are now, so a draft restores the
        // same province and images.
        rp.setLoc_v618(locV618);

        rp.setReportImgs(reportImgs);
    }


    /**
     * Sends the prescription for pricing with the current fees; calPriceSuccess or calPriceFaiure
     * answers. Callers pass rps, and the packs-per-dose text overrides pack_num before sending.
     */
    private void calPrice(RpInfo.SubRpsBean mlist){
        carateRpInfo = new CarateRpInfo();
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO :
                    BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO :
                    BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }
        carateRpInfo.setPresent(drug);//设置药品服务费
        carateRpInfo.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        list.clear();
        // Packs per dose are read from the text so a value corrected by the focus listener is what
        // gets priced.
        if (!MyStringUtils.isEmptyString(j_num.getText().toString())){
            mlist.setPack_num(Integer.parseInt(j_num.getText().toString()));
        }
        list.add(mlist);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);

        // 如果是销售医生
        if (entity.getSales_co_id() > 0) {
            // Same sales-company fee zeroing as setRp, so the priced total matches what would be
            // submitted.
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee(); //处方服务费是否启用
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee(); //处方附加费是否启用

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

        Gson gson=new Gson();
        String s=gson.toJson(carateRpInfo);
        Mlog.e("json======>"+s);
        // The submit button is disabled and relabelled during pricing; both price callbacks enable
        // it and restore the label for the role.
        comitpre.setEnabled(false);
        comitpre.setText("处方划价中...");
        presenter.calRpPrice(s);
    }


    /**
     * Default volumes 50–250, replaced by the provider's options when it sends any. The current
     * text is looked up only while voloption is negative; after a pick the picker reopens at the
     * stored index.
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

        if (mProviders!=null && mProviders.getProc_spec() !=null && mProviders.getProc_spec().getDecoctionVolumnPerPack() !=null) {
            List<Integer> opts = mProviders.getProc_spec().getDecoctionVolumnPerPack().getOpts();
            if (opts!= null && opts.size() > 0) {
                vlist.clear();
                vlist.addAll(opts);
            }
        }

        if (voloption < 0 && !MyStringUtils.isEmptyString(ml_num.getText().toString())) {
            int ae_volume = Integer.parseInt(ml_num.getText().toString());
            for (int i = 0; i < vlist.size(); i++) {
                if (vlist.get(i) == ae_volume) {
                    voloption = i;
                    break;
                }
            }
        }
    }
    /**
     * Grams per bag, 5 to 10; the current value is looked up only while swoption is still
     * negative.
     */
    private void setswVolum(){
        swlist.clear();
        swlist.add(5);
        swlist.add(6);
        swlist.add(7);
        swlist.add(8);
        swlist.add(9);
        swlist.add(10);
        if (swoption < 0 && ! MyStringUtils.isEmptyString(swml_num.getText().toString())) {
            int swdecoction_aging_days = Integer.parseInt(swml_num.getText().toString());
            for (int i = 0;i < swlist.size();i++) {
                if ( swlist.get(i) == swdecoction_aging_days) {
                    swoption = i;
                    break;
                }
            }
        }
    }
    /**
     * Counts 1 to 6, replaced by the provider's granule pack options when it sends any; same
     * lookup rule for the starting position.
     */
    private void setklCount(){
        kllist.clear();
        kllist.add(1);
        kllist.add(2);
        kllist.add(3);
        kllist.add(4);
        kllist.add(5);
        kllist.add(6);
        if (mProviders!=null && mProviders.getProc_spec() !=null && mProviders.getProc_spec().getGranulesPacksPerDose() !=null) {
            List<Integer> opts = mProviders.getProc_spec().getGranulesPacksPerDose().getOpts();
            if (opts!= null && opts.size() > 0) {
                kllist.clear();
                kllist.addAll(opts);
            }
        }

        if (klpostion < 0 && !MyStringUtils.isEmptyString(mday_num3.getText().toString())) {
            int granules_packs_per_dose = Integer.parseInt(mday_num3.getText().toString());
            for (int i = 0; i < kllist.size(); i++) {
                if (kllist.get(i) == granules_packs_per_dose) {
                    klpostion = i;
                    break;
                }
            }
        }

    }
    /**
     * Builds 22 options: the user default, then 0% to 100% in steps of 5. Each amount is the drug
     * total times the percentage, rounded down to whole yuan.
     */
    private void drugData(){
        drugList();
        slist.clear();
        // For example, total 123.4 and drug2 20 give 24.68, shown as 24; the 5% entry gives 6.17,
        // shown as 6.
        Double d = total * drug2 / 100d;
        // floatValue and ROUND_DOWN cut off the fraction, so the default amount never rounds up.
        BigDecimal decimal = new BigDecimal(d.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
        slist.add(decimal.intValue());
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
        slist.add(Double.valueOf(total * 1.0).intValue());

        slist2.clear();
        slist2.add("系统默认 ¥" + decimal.intValue() +"（药费" + drug2 + "%）");
        slist2.add("¥0（药费0%）");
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
        slist2.add("¥" + Double.valueOf(total * 1).intValue() + "（药费100%）");


        // When the current percentage differs from the default, the picker opens at the matching
        // step; a value off the 5% grid, such as 12, replaces slot 1 (normally 0%) with "12%" and
        // its amount.
        if (drug != drug2) {
            boolean isFind = false;
            for (int i = 0; i < slist3.size(); i++) {

                Integer item = slist3.get(i);
                if (drug == item) {
                    isFind = true;
                    serviceIndex = i;
                    break;
                }
            }
            if (!isFind) {
                Double dr = total * drug / 100d;
                BigDecimal b = new BigDecimal(dr.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
                slist.set(1, b.intValue());
                slist2.set(1, "¥" + b.intValue() + "（药费" + drug + "%）");
                slist3.set(1, drug);
                serviceIndex = 1;
            }
        }

    }

    /**
     * Percentages in the same order as drugData's amounts; slot 0 is the user default and slot 1
     * may be replaced by a custom value.
     */
    private void drugList(){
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





    private void selectSex( ){
        // Picking also sets pgen, so the gender text and the submitted code always change
        // together.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                generder.setText("男");
                                pgen=1;
                            }
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                generder.setText("女");
                                pgen=2;
                            }
                        }).show();
    }



    /**
     * Results are used only with RESULT_OK; cancelled screens leave the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DOTORADVICE) {
                String note = data.getStringExtra("note");
                note_et.setText(note);
            } else if (requestCode == RMARK) {
                String note = data.getStringExtra("note");
                remark_text.setText(note);
            } else if (requestCode == CHUFANG_REQUESTCODE) {
                // Rebuilds the drug list from the JSON string "list". A JSONException stops the
                // loop, and only the drugs read so far are kept.
                List<RpInfo.SubRpsBean.DrugsBean> dlist = new ArrayList<>();


                Bundle bundle = data.getExtras();
                String list_str = bundle.getString("list");
                JSONArray array;
                try {
                    array = new JSONArray(list_str);

                    for (int i = 0; i < array.length(); i++) {

                        RpInfo.SubRpsBean.DrugsBean ed = JSONUtils.fromJson(array.getJSONObject(i).toString(), new TypeToken<RpInfo.SubRpsBean.DrugsBean>() {
                        });
                        dlist.add(ed);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
                // The drug screen returns the processing type, provider, location and signature
                // state as well, and each replaces the current value.
                protypeid = bundle.getInt("protypeid");
                Mlog.e("protypeid333===>" + protypeid);


                mechine = bundle.getString("mechine");
                mechine_img = bundle.getString("mechine_img");
                pharmacy = bundle.getString("pharmacy");
                pharmacy_id = bundle.getInt("pharmacy_id");
                discount = bundle.getInt("discount",100);
                mProviders = (Providers) bundle.getSerializable("mProviders");
                providerseslist= (List<Providers>) bundle.getSerializable("providerList");
                prolist= (List<com.alberio.yaoxia.entity.Process>) bundle.getSerializable("prolist");
                pharmacyProvinceCode=bundle.getString("pharmacyProvinceCode");
                sign_for_illegal_drugs = bundle.getInt("sign_for_illegal_drugs", 0);
                signed_img = bundle.getString("signed_img");
                locV618= (RpLocV618Bean) bundle.getSerializable("locV618");

                // The old list is cleared and a new one set, so the adapter gets the new list on
                // setItme.
                if (rps != null) {
                    rps.getDrugs().clear();
                    rps.setDrugs(dlist);
                    rps.setProctype_id(protypeid);
                    rps.setProctype_name(mechine);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setLogo_img(mechine_img);
                }
                setItme(rps);
                if (rps != null) {
                    Mlog.e("calprice6666666666=====>");
                    // The total shows "计算中..." until the chain from reqProcTypeWrapSpec ends in a
                    // price call.
                    calculateTotal("计算中...");

                } else {

                    tPrice = 0;
                    drug_title_tx.setText("0");
                    mservie_fee.setText("0元");
                    calculateTotal("¥" + DoubleUtils.getTwoDecimal(zprice));

                }
                // Spec, drug info and price are all reloaded because the drugs and the provider
                // may both have changed.
                reqProcTypeWrapSpec(true);
                // A new provider may or may not offer gifts, so the gift check runs again.
                presenter.getIsOrNoGift(pharmacy_id, giftId);

                // When the drug screen reports the illegal-drug signature, the signature image is
                // shown and the pre-sign block refreshed.
                if (sign_for_illegal_drugs == 1) {
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    signed_img = data.getStringExtra("signed_img");
                    Glide.with(this)
                            .load(signed_img)
                            .dontAnimate()
                            .error(R.drawable.detail_default)
                            .into(ar_qm);
                    handlePreSign();
                }

            } else if (requestCode == YIZHU_REQUESTCODE) {
                // Note-only result: stores the note and shows it.
                Bundle bundle = data.getExtras();
                yizhu = bundle.getString("note");
                note_et.setText(bundle.getString("note"));

            } else if (requestCode == PROCESS) {
                //调整方式返回
                Bundle bundle = data.getExtras();
                // Processing type screen result; the current provider id is kept in oldProviderId
                // before it is replaced.
                protypeid = bundle.getInt("protypeid");
                mechine = bundle.getString("mechine");
                mechine_img = bundle.getString("mechine_img");
                pharmacy = bundle.getString("pharmacy");

                oldProviderId = pharmacy_id;
                pharmacy_id = bundle.getInt("pharmacy_id");
                prolist= (List<com.alberio.yaoxia.entity.Process>) bundle.getSerializable("prolist");
                mProviders = (Providers) bundle.getSerializable("mProviders");
                discount = bundle.getInt("discount",100);
                providerseslist= (List<Providers>) bundle.getSerializable("providerList");
                pharmacyProvinceCode=bundle.getString("pharmacyProvinceCode");
                if(bundle.containsKey("locV618")){
                    locV618= (RpLocV618Bean) bundle.getSerializable("locV618");

                }
                // Clears selfDialog2 so showProviderAlertDialog does not skip the next alert
                // because of it.
                selfDialog2=null;
                if (rps != null) {
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setProctype_id(protypeid);

                    // A volume of 0 is raised to the default 200.
                    if (rps.getVolume()==0){
                        rps.setVolume(200);
                    }
                    if (mProviders!=null){
                        rps.setAlertMsg(mProviders.isAlertMsg());
                        rps.setAlertMsgCreateTime(mProviders.getAlertMsgCreateTime());
                        rps.setAlertMsg(mProviders.getAlertMsg());
                        rps.setAlertMsgBeginTime(mProviders.getAlertMsgBeginTime());
                        rps.setAlertMsgEndTime(mProviders.getAlertMsgEndTime());
                        rps.setSpecialRemark(mProviders.getSpecialRemark());
                    }

                    setItme(rps);
                    // A new provider may have an active alert to show.
                    showProviderAlertDialog();
                }
                if (rps != null) {
                    // The new provider decides for each drug whether the manufacturer name shows.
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
                presenter.getIsOrNoGift(pharmacy_id, giftId);

            } else if (requestCode == PREADO) {
                // Usage time, avoidance text and note come back together; setPreado updates the
                // joined label.
                pre_time = data.getStringExtra("pretime");
                preabo = data.getStringExtra("preabo");
                String note = data.getStringExtra("note");
                note_et.setText(note);
                setPreado(pre_time, preabo);


            } else if (requestCode == OBE) {
                // Excipient text goes into rps, the list view and the price.
                String obe = data.getStringExtra("obe");

                if (rps != null) {
                    rps.setProc_tips(obe);
                    processObe(obe);
                    calPrice(rps);

                }


            } else if (requestCode == DRUGSEVICE) {
                //常规服务费返回
                String money = data.getStringExtra("premoney");
                // The fee screen returns the amount text and the isadd choice; isadd defaults to
                // true when the extra is missing.
                Mlog.e("money=====>" + money);
                isadd = data.getBooleanExtra("addgoods", true);
                // settingConFee updates the labels and zprice before the new price call goes out.
                settingConFee(money);
                if (rps != null) {
                    calPrice(rps);

                }
            } else if (requestCode == FOLLOWANDVISIT) {
                //设置随访
                isVisi = false;
                // Follow and visit fall back to 3 and 7 when the extras are missing.
                follow = data.getIntExtra("follow", 3);
                visit = data.getIntExtra("visit", 7);
                if (entity != null) {
                    if (follow != entity.getFollow_day() || visit != entity.getVisit_day()) {
                        introduce.setText("已设置");
                    } else {
                        introduce.setText("系统默认");
                    }
                } else {
                    introduce.setText("系统默认");
                }
                Mlog.e("follow====" + follow, "visit===" + visit);
            } else if (requestCode == PAINT) {
                //签字
                int type = data.getIntExtra("type", 0);
                // Both signature sources return here; type 0 comes from ar_qm or singin and also
                // marks the illegal-drug signature, type 1 from the pre-sign row only replaces
                // signed_img.
                signed_img = data.getStringExtra("signed_img");

                // Sets the illegal-drug signature flag and shows the image next to the warning.
                if (type == 0) {
                    sign_for_illegal_drugs = 1;
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    Glide.with(this)
                            .load(signed_img)
                            .dontAnimate()
                            .error(R.drawable.detail_default)
                            .into(ar_qm);

                }
                // Either type refreshes the pre-sign block, since signed_img changed.
                handlePreSign();

            } else if (requestCode == 28) {
                //选择用户
                select_user = data.getIntExtra("select_user", 0);
                // 0 keeps the prescription for the known patient, any other value sends it as
                // WeChat with no patient uid; both send again. This reuses rp and patientEntity
                // from before the screen opened.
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

            }
            else if (requestCode==REQUEST_GIFT_GOODS&&data!=null) {
                // The gift id falls back to 0 when the extra is missing.
                giftId=data.getIntExtra("giftId",0);
                giftName=data.getStringExtra("giftName");
                tv_gift_goods_name.setText(giftName);
            }

        }
    }

    /**
     * An amount of "0", "免费" or empty hides the fee and shows the no-money label; any other amount
     * shows it, with the add labels only when isadd is true. Then zprice and the total are
     * refreshed; a sum of 0 or less shows "计算中...".
     */
    private void settingConFee(String money) {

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
            zhef_eduitext.setText(money + "");
            zhef_eduitext.setVisibility(View.VISIBLE);
            bean_count.setText(money + "元");

            mno_money.setVisibility(View.GONE);


        }
        // For example, tPrice 12 + total 86.5 + zprice 20 + j_price 30 = 148.5, passed through
        // DoubleUtils.getTwoDecimal for the total.
        if (!MyStringUtils.isEmptyString(zhef_eduitext.getText().toString())) {
            zprice = BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()).doubleValue();


            double ttp = tPrice + total + zprice + j_price;
            if (ttp > 0) {

                calculateTotal("¥" + DoubleUtils.getTwoDecimal(ttp));
            } else {
                calculateTotal("计算中...");
            }

        } else {
            zprice = 0;
            double ttp = tPrice + total + zprice + j_price;
            if (ttp > 0) {
                calculateTotal("¥" + DoubleUtils.getTwoDecimal(ttp));

            } else {

                calculateTotal("计算中...");
            }
        }
    }


    @Override
    public void calPriceSuccess(CalRpPrice callrp) {
        // The button is enabled first, so even a null result gives it back.
        comitpre.setEnabled(true);
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            comitpre.setText("发送至医生审核");
        } else {
            comitpre.setText("确认签名并发送");
        }
        if (callrp == null) return;
        // A success clears the failure count and message and allows submission.
        fe = 0;
        isquery_con = true;
        calPriceFailMsg = "";
        // Both totals are kept for the local sums in settingConFee and the service-fee picker.
        j_price = callrp.getTotal_proc_price();
        total = callrp.getTotal_drug_price();
        callrp.getDrug_service_fee_max();
        // The unit price of the first sub-prescription, to four decimals, is used for the per-dose
        // label and the price line.
        BigDecimal unit_price = callrp.getSub_rps().get(0).getSub_drug_unit_price().setScale(4, BigDecimal.ROUND_HALF_UP);
        int rpNum = rps.getNum();

        goods_sum.setText(total + "元");
        // HTML line for discounted prices: "*N剂=" followed by the original price struck through.
        String origin_price1 = "*" + rpNum + "剂=</font><font color=#BDBDBD> (原价</font><span style=text-decoration:line-through; color=#BDBDBD>" + callrp.getOriginal_price() + "元</span>)";
        Spanned origin_price = Html.fromHtml(origin_price1);
        discount = callrp.getDiscount();
        // A discount below 100 shows the cost label, the original price and a highlighted sum;
        // otherwise only "unit price × doses".
        if (callrp.getDiscount() < 100) {
            mcost.setVisibility(View.VISIBLE);
            mcost.setText(callrp.getCost());
            mori_price.setText(origin_price);
            goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
        } else {
            mcost.setVisibility(View.GONE);
            mori_price.setText(unit_price + "元*" + rpNum + "剂=");
        }
        // For example, total 86.5 and drug 15 give 12.975, shown as 12; the service fee always
        // follows the percentage and the latest drug total.
        zpproce = (total * drug) / 100;
        BigDecimal fwfwbd = new BigDecimal(zpproce.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
        drug_title_tx.setText(fwfwbd + "");

        mservie_fee.setText(fwfwbd + "元");
        tPrice = fwfwbd.intValue();
        coupon_count.setText(j_price + "元");

        // A struck-out original processing price shows only when it is above the charged one.
        if (callrp.getOrigin_proc_price() > 0 && callrp.getOrigin_proc_price() > j_price) {
            ll_process_original_price.setVisibility(View.VISIBLE);
            tv_process_original_price.setText(callrp.getOrigin_proc_price() + "元");
            tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        } else {
            ll_process_original_price.setVisibility(View.GONE);
        }

        String totalPrice = DoubleUtils.getTwoDecimal(callrp.getTotal_price()) + "元";
        calculateTotal(totalPrice);

        // An illegal result shows the conflict and poison lists; the signature row shows only for
        // doctors.
        is_legal = callrp.getChk_illegal_drugs().isIs_legal();
        if (!is_legal) {
            mpoline.setVisibility(View.VISIBLE);
            conflictsAdapter.setList(callrp.getChk_illegal_drugs().getConflicts());
            poisonsAdapter.setList(callrp.getChk_illegal_drugs().getPoisons());
            if (RoleUtil.INSTANCE.isDoctorAssistant()) {
                rl_sign.setVisibility(View.GONE);
            } else {
                rl_sign.setVisibility(View.VISIBLE);
            }
        } else {
            mpoline.setVisibility(View.GONE);
        }

        isfom = isfom + 1;
        // Refreshes the grid with rps's drugs.
        adapter.setData(rps.getDrugs(), pharmacy);
        // stripTrailingZeros shows 12.50 as 12.5 and 10.00 as 10.
        tv_base_ship_fee.setText(callrp.getBase_ship_fee().stripTrailingZeros().toPlainString() + "元");
        Mlog.e("价格============>成功");

        // 每剂单价，无单价时显示占位
        if (unit_price.compareTo(new BigDecimal(0)) > 0) {
            // A positive unit price shows to four decimals; 0 or less shows the placeholder.
            num_price.setText("每剂：¥" + unit_price.setScale(4, BigDecimal.ROUND_HALF_UP));
        } else {
            num_price.setText("每剂：- -");
        }

        // Recomputes the weight summary in the current weight mode.
        setPrice(rps, isqueryKl);
        // The spec616 of the response, not the field; it supplies the day range and the yield
        // weights.
        CalRpPrice.Spec616Bean spec616 = callrp.getSpec616();
        // Both bounds present set the usable-day range used by the expected-day checks; otherwise
        // the range becomes 0 and 0 and its labels hide.
        if (spec616.getTake_days_min() != null && spec616.getTake_days_max() != null) {
            tv_expected_day_616.setVisibility(View.VISIBLE);
            tv_expected_day_tip.setVisibility(View.VISIBLE);
            expectedTakeDaysStart = spec616.getTake_days_min();
            expectedTakeDaysEnd = spec616.getTake_days_max();
            // Equal bounds show one number, for example "预计可用7天", otherwise a range such as
            // "预计可用7-10天".
            if (expectedTakeDaysStart == expectedTakeDaysEnd) {
                tv_expected_day_616.setText("预计可用" +
                        expectedTakeDaysStart + "天");
            } else {
                tv_expected_day_616.setText("预计可用" +
                        expectedTakeDaysStart + "-" +
                        expectedTakeDaysEnd + "天");
            }
            tv_expected_day_tip.setText("(" + tv_expected_day_616.getText() + ")");
        } else {
            tv_expected_day_616.setVisibility(View.GONE);
            tv_expected_day_tip.setVisibility(View.GONE);
            expectedTakeDaysStart = 0;
            expectedTakeDaysEnd = 0;
        }

        // The weight note shows the granule weight when one is given, otherwise the yield range
        // when both bounds are present, otherwise only the herb weight.
        StringBuffer buffer = new StringBuffer();
        buffer.append("注：药材总重 <font color=#9D2A32>");
        buffer.append(callrp.getTotal_weight());
        buffer.append("克</font>");

        if (spec616.getKeliji_weight() != null) {
            buffer.append("，转颗粒剂总重");
            buffer.append("<font color=#9D2A32>");
            buffer.append(spec616.getKeliji_weight());
            buffer.append("克</font>");
            buffer.append("。由于药材品种不同、堆密度变化等因素，实际出药袋数以调剂设备实际分装结果为准。");
        } else {
            if (spec616.getYield_weight_min() != null && spec616.getYield_weight_max() != null) {
                buffer.append("，预计出");
                if (selectPack != null && !MyStringUtils.isEmptyString(selectPack.getYieldName())) {
                    buffer.append(selectPack.getYieldName());
                } else {
                    buffer.append("药");
                }
                buffer.append(" <font color=#9D2A32>");
                buffer.append(spec616.getYield_weight_min());
                buffer.append("克-");
                buffer.append(spec616.getYield_weight_max());
                buffer.append("克</font>");
            }
        }
        tv_drug_total_616.setText(Html.fromHtml(buffer.toString()));
    }

    @Override
    public void calPriceFaiure(String msg) {
        // On failure the button is enabled again, totals and fees go to 0, the detail panel
        // closes, warnings hide and the usable-day range is cleared.
        comitpre.setEnabled(true);
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            comitpre.setText("发送至医生审核");
        } else {
            comitpre.setText("确认签名并发送");
        }
        fe += 1;
        isquery_con = false;
        calPriceFailMsg = msg;
        mcon_deail.setText("明细");
        con_deail_img.setImageDrawable(getResources().getDrawable(R.mipmap.down_jt));
        mpre_detail.setVisibility(View.GONE);

        // Treated as legal so the warning block hides; submission then stops on isquery_con being
        // false.
        is_legal = true;
        mpoline.setVisibility(View.GONE);
        if (rps != null) {
            if (rps.getDrugs().size() == 0) {
                rps.setSub_drug_unit_price("0");
            } else {
                rps.setSub_drug_unit_price("0");
                rps.setSub_drug_unit_price("0");
                tPrice = 0;
                total = 0d;
                j_price = 0;
                drug_title_tx.setText("0");
                mservie_fee.setText("0元");
            }
        }
        // The total shows "计算中..." instead of an amount after a failure.
        String txPrice = "计算中...";
        // 处方总价显示
        calculateTotal(txPrice);
        tv_base_ship_fee.setText("0元");
        num_price.setText("每剂：- -");
        // With fe above 0, setklCout shows unknown weights and setCout skips prices.
        setPrice(rps, isqueryKl);
        expectedTakeDaysStart = 0;
        expectedTakeDaysEnd = 0;
        tv_expected_day_616.setVisibility(View.GONE);
        tv_expected_day_tip.setVisibility(View.GONE);
        tv_expected_day_616.setText("预计可用" + expectedTakeDaysStart + "天");
        tv_expected_day_tip.setText("(预计可用" + expectedTakeDaysStart + "天)");

        tv_drug_total_616.setText("注：药材总重 0克");
    }


    @Override
    public void crateRpSucess(CreateRp createRp) {
        // The create response gives the id and patient ids; pid2 and patientUid are updated before
        // they are used below.
        int id = createRp.getId();
        pid2 = createRp.getPid2();
        patientUid = createRp.getPatientUid();

        // 同步本地患者数据
        DocDataSyncKt.syncPatients("");

        // Marks the exit as intended so onPause does not save a draft of a prescription that was
        // just sent.
        isDestroy = 1;
        lodingdis();
        comitpre.setClickable(true);

        // An id of -1 is not a created prescription: only the loading state and the button are
        // reset.
        if (id != -1) {
            ptid = id;
            // Assistants go to the message list; doctors open the chat (chat > 0) or the detail or
            // patient chat through goRpInfoDetail.
            if (RoleUtil.INSTANCE.isDoctorAssistant()) {
                goPrescriptionMessage();
            } else {
                if (chat > 0) {
                    //创建完处方开启会话
                    if (pid2 > 0) {
                        // pid2 > 0 opens the team session by the patient's team id, otherwise a
                        // one-to-one session; this path reads patientEntity directly.
                        MyNimUIKit.startTeamSession(this, patientEntity.getImTid());
                    } else {
                        MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patientUid));
                    }
                    // finish only schedules the close, so the cache, draft and statistics work
                    // below still runs.
                    App.getInstance().exitConsult();
                    finish();

                    // The "closepage" broadcast goes to other screens listening for it.
                    Intent intent = new Intent();
                    intent.setAction("closepage");
                    sendBroadcast(intent);
                } else {
                    if (home2 == 1 || isShare > 0) {
                        goRpInfoDetail();
                    } else {
                        //跳转处方列表详情
                        goRpInfoDetail();
                    }
                }
            }

            // Modes 0–2 remove their SharedPreferences cache after a successful create.
            if (home2 < 3) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2);
            }
            // saveLastRp stores this prescription for quick reuse and removes its draft.
            saveLastRp(createRp);
            // The chosen visibility becomes the user's default for the next prescription.
            if (IsVib == false) {
                ishiden = 0;
                cratemap.put("is_hidden", "可见");
            } else {
                ishiden = 1;
                cratemap.put("is_hidden", "不可见");
            }

            Mlog.e("ishiden=====>" + ishiden);

            UserInfoEntity entity = App.getInstance().getUserInfo(getApplicationContext());
            entity.setIshidden(ishiden);
            App.getInstance().setUserInfo(this, entity);

            // Remembers the province used, per doctor.
            SpUtil.setLastPharmacyProvince(uid, pharmacyProvinceCode);

            MobclickAgent.onEvent(this, "v500_rp_created", cratemap);
            // Tells subscribers to reload user info.
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_USER_INFO));
        }
    }

    private void saveLastRp(CreateRp createRp) {
        // The create response's patient ids are applied before setRp, so the cache key and the
        // draft lookup use them.
        patientUid = createRp.getPatientUid();
        pid = createRp.getPid();
        pid2 = createRp.getPid2();
        // ptid becomes 0 so the cached copy is a new prescription, not an edit of the one just
        // created.
        ptid = 0;
        setRp();
        if (rp != null) {
            // Modes 2–5 with a known pid cache the prescription under "templist"+uid+pid, the key
            // isPerfect reads for mode 3; report images are left out.
            if ((home2 == 2 || home2 == 3 || home2 == 5 || home2 == 4) && pid > 0) {
                rp.setReportImgs(null); //快速引用的上一张处方不保存报告图片
                SpUtil.put(DianziActivity2.this, "templist" + uid + pid, JSONUtils.objToJson(rp));
            }

            // Removes the draft by its id, or for copies by patient or WeChat name.
            deleteRpDraft();
        }
    }

    private void goRpInfoDetail() {
        // A local patient bound to WeChat opens the chat; otherwise the detail screen opens. An
        // unknown patient's detail screen also gets isWx.
        IncrPatient patientItemEntity = sqlservice.queryIdByPatient(patientUid, pid2);
        if (null != patientItemEntity) { // 本地已有该患者条目
            if (patientItemEntity.getIs_bind_wx() == 1) {
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(this, patientItemEntity.getImTid());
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
        // Closes the consultation flow and this screen, then broadcasts "closepage" as in
        // crateRpSucess.
        App.getInstance().exitConsult();
        finish();

        Intent intent = new Intent();
        intent.setAction("closepage");
        sendBroadcast(intent);
    }

    private void goPrescriptionMessage() {
        // Assistant path: the message list opens and the screen closes like the doctor path.
        Intent intent = new Intent(this, PrescriptionMessageActivity.class);
        startActivity(intent);
        App.getInstance().exitConsult();
        finish();
        Intent intentClose = new Intent();
        intentClose.setAction("closepage");
        sendBroadcast(intentClose);
    }

    @Override
    public void crateRpFaulure(String msg) {
        // On failure the button works again and the message is shown; the form stays as it was.
        lodingdis();
        comitpre.setClickable(true);
        Tip.tipshort(this, msg);
    }

    @Override
    public void caculatePricesu1(CalRpPrice callrp) {
        // Opens the fee breakdown with the sub-prescriptions and the current discount.
        Intent intent = new Intent(this, ConsultationFeeDetailActivity.class);
        intent.putExtra("caculatePricesu1", (Serializable) callrp.getSub_rps());
        intent.putExtra("discount", discount);
        startActivity(intent);
    }

    @Override
    public void caculatePricesuFailure1(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> processes) {
        // Stores the types for later screens, then finds the bean for protypeid; a type not marked
        // hit is replaced, and a toast names the old type.
        this.prolist = processes;
        toast = 0;
        // A null bean ends the chain here with the loading dialog hidden, so no providers, spec or
        // price are loaded.
        com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean = RecipeUtil.INSTANCE.getProcTypeBean(protypeid, processes);
        if (procTypeBean != null) {
            protypeid = procTypeBean.getId();
            String oldMachine = "";
            if (!MyStringUtils.isEmptyString(mechine)) {
                oldMachine = mechine + "";
            }
            mechine = procTypeBean.getShow_name();
            mechine_img = procTypeBean.getLogo_img();
            if (procTypeBean.getIsHit() == 0) {
                toast = toast + 1;
                if (!MyStringUtils.isEmptyString(oldMachine)) {
                    Tip.tipshort(this, oldMachine + "已下架，" + "系统默认其他加工方式");
                }
            }

            // Next step: the default address mode, then the provider list.
            reqDefaultAddressMode();
        } else {
            hideLoading();
        }
    }



    @Override
    public void ProvidersSuccess(List<Providers> providers) {

        // The shared list is cleared, then replaced by the response list when it is non-empty; an
        // empty or null response leaves it empty.
        providerseslist.clear();
        if (providers != null && providers.size() > 0) {
            providerseslist = providers;
            if (rps != null) {
                int z = 0;

                // No provider chosen yet: the first one becomes the choice.
                if (pharmacy_id == 0) {
                    pharmacy_id = providers.get(0).getId();
                    pharmacy = providerseslist.get(0).getName3();

                    discount = providerseslist.get(0).getCost();
                    mProviders = providerseslist.get(0);


                } else {
                    int matched = 0;
                    // Searches the whole list; z keeps the index of the match, and the alert
                    // fields are read from that entry.
                    for (int i = 0; i < providerseslist.size(); i++) {
                        if (pharmacy_id == providerseslist.get(i).getId()) {
                            matched++;

                            pharmacy = providerseslist.get(i).getName3();
                            mProviders = providerseslist.get(i);

                            discount = providerseslist.get(i).getCost();
                            z = i;
                            continue;
                        }

                    }
                    // No match: the first provider is used, with a toast naming the old one unless
                    // ProcessTypesSuccess already showed a toast.
                    if (matched == 0) {
                        if (toast == 0 && !MyStringUtils.isEmptyString(pharmacy)) {
                            Tip.tipshort(this, pharmacy + "-" + mechine + "已下架，系统默认其他药房");
                        }
                        pharmacy = providerseslist.get(0).getName3();
                        pharmacy_id = providerseslist.get(0).getId();
                        discount = providerseslist.get(0).getCost();
                        mProviders = providerseslist.get(0);
                    }
                }
                // The final provider and processing type are written into rps, and the
                // sub-prescription is named "处方1".
                rps.setProvider_name(pharmacy);
                rps.setProvider_id(pharmacy_id);
                rps.setProctype_name(mechine);
                rps.setLogo_img(mechine_img);
                rps.setProctype_id(protypeid);
                rps.setName("处方1");

                rps.setSpecialRemark(providerseslist.get(z).getSpecialRemark());

                rps.setAlertMsg(providerseslist.get(z).isAlertMsg());
                rps.setAlertMsgCreateTime(providerseslist.get(z).getAlertMsgCreateTime());
                rps.setAlertMsg(providerseslist.get(z).getAlertMsg());
                rps.setAlertMsgBeginTime(providerseslist.get(z).getAlertMsgBeginTime());
                rps.setAlertMsgEndTime(providerseslist.get(z).getAlertMsgEndTime());

                // A volume of 0 is raised to the default 200.
                if (rps.getVolume() == 0) {
                    rps.setVolume(200);
                }

                setItme(rps);
                showProviderAlertDialog();

                // Manufacturer names follow the chosen provider's rule for every drug.
                if (rps != null && rps.getDrugs().size() > 0) {
                    boolean isNeedMName = DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders);
                    if (isNeedMName) {
                        for (int j = 0; j < rps.getDrugs().size(); j++) {
                            rps.getDrugs().get(j).setShow_mname(1);
                        }
                    } else {
                        for (int j = 0; j < rps.getDrugs().size(); j++) {
                            rps.getDrugs().get(j).setShow_mname(0);
                        }
                    }
                }
            }
        }

        // Continues the chain with the wrap spec on success and on failure alike; the patient's
        // medical images are loaded in parallel.
        reqProcTypeWrapSpec(false);
        // 获取病人病历
        presenter.getPatientMedicalList(patientUid, pid2);
    }

    @Override
    public void ProvidersFailure(String msg) {
        // A failed provider load still continues with the wrap spec for the current ids.
        reqProcTypeWrapSpec(false);
    }

    /**
     * 指定药厂处方返回
     *
     * @param providerDrugInfo
     */
    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo) {
        // Matches each drug with the provider's entry: a provider product (pid > 0) is taken
        // directly; otherwise a same-name alternative is used, or the drug is marked missing (isqy
        // 1). Doses are rescaled when unit weights differ.
        List<ProviderDuug> plist = providerDrugInfo.getDrugs();
        docby = 0;
        new ArrayList<RpInfo.SubRpsBean.DrugsBean>();
        // Works on rps's own list, so the drugs are changed in place and setDrugs below sets the
        // same list again.
        List<RpInfo.SubRpsBean.DrugsBean> itemlist = rps.getDrugs();
        if (plist != null && plist.size() > 0) {
            for (int z = 0; z < itemlist.size(); z++) {
                RpInfo.SubRpsBean.DrugsBean drngs = itemlist.get(z);
                // Limits are cleared first so a drug the provider no longer lists does not keep
                // old maximums.
                drngs.setMaxWeight(null);
                drngs.setPoisonMaxWeight(null);
                for (int j = 0; j < plist.size(); j++) {
                    ProviderDuug prugg = plist.get(j);
                    if (prugg.getDic_id() == drngs.getDic_id()) {
                        if (prugg.getPid() > 0) {// 药厂有指定的药品
                            drngs.setDic_id(prugg.getDic_id());
                            drngs.setDic_name(prugg.getDic_name());
                            drngs.setPname(prugg.getPname());
                            drngs.setPid(prugg.getPid());
                            drngs.setPrice(prugg.getPrice());
                            drngs.setUnit(prugg.getUnit());
                            drngs.setEquivalent(prugg.getEquivalent());
                            // The unit weight before the change is kept so the dose can be
                            // rescaled.
                            BigDecimal oldgsa = drngs.getUnit_weight();// 过去克数
                            drngs.setUnit_weight(prugg.getUnit_weight());
                            drngs.setIsqy(0);

                            // Equal unit weights keep the dose, only removing trailing zeros.
                            if (prugg.getUnit_weight().compareTo(oldgsa) == 0) {
                                String rop = "0";
                                if (drngs.getDose() != null) {
                                    rop = drngs.getDose().stripTrailingZeros().toPlainString() + "";
                                }
                                drngs.setDose(new BigDecimal(rop));
                            } else {
                                try {
                                    // Dose is rescaled by old ÷ new unit weight: for example, 10 ÷
                                    // 5 = 2.0000, times dose 3 is 6.00, stored as 6. In the divide
                                    // call, 4 is the scale and the rounding argument 4 is
                                    // ROUND_HALF_UP; an error is logged and the dose is kept.
                                    String rop = oldgsa.divide(prugg.getUnit_weight(), 4, 4).multiply
                                            (drngs.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                            .stripTrailingZeros().toPlainString() +
                                            "";
                                    drngs.setDose(new BigDecimal(rop));
                                } catch (Exception e) {
                                    //记录出错信息
                                    Mlog.e("===============", e.getMessage().toString());
                                }
                            }

                            // Tags and the weight limits come from the provider product, for the
                            // adapter and the warnings.
                            drngs.setTags(plist.get(j).getTags());
                            drngs.setMaxWeight(prugg.getMaxWeight());
                            drngs.setPoisonMaxWeight(prugg.getPoisonMaxWeight());
                        } else {// 药厂无指定药品
                            // 查询替代品的列表
                            List<ProviderDuug.AltsBean> altslist = prugg.getAlts();
                            // Positions of same-name alternatives already in the prescription, in
                            // the order they were found.
                            Map<Integer, ProviderDuug.AltsBean> map = new LinkedHashMap<Integer, ProviderDuug
                                    .AltsBean>();
                            int lsqy = 0;
                            ProviderDuug.AltsBean altrug = null;
                            if (altslist != null && altslist.size() > 0) {
                                for (int x = 0; x < altslist.size(); x++) {
                                    ProviderDuug.AltsBean alts_item = altslist.get(x);
                                    // Names compare pname when present, else the dictionary name,
                                    // on both sides.
                                    String odpname = !MyStringUtils.isEmptyString(drngs.getPname()) ? drngs.getPname() :
                                            drngs.getDic_name();
                                    String altpname = !MyStringUtils.isEmptyString(alts_item.getPname()) ? alts_item
                                            .getPname() : alts_item.getDic_name();
                                    if (odpname.equals(altpname)) {
                                        lsqy++;
                                        // 同名替代品已在处方中则记下位置，不在则直接用它替换
                                        boolean f = false;
                                        // An alternative already in the list is recorded by its
                                        // position; the first one not in the list is chosen, and
                                        // the search stops there.
                                        for (int k = 0; k < itemlist.size(); k++) {
                                            if (itemlist.get(k).getDic_id() == alts_item.getDic_id()) {
                                                map.put(k, alts_item);
                                                f = true;
                                                break;
                                            }
                                        }
                                        if (!f) {
                                            altrug = alts_item;
                                            break;
                                        }
                                    }
                                }
                            }
                            // No same-name alternative: the drug stays but is marked missing, with
                            // no equivalent, and keeps the provider's alternatives for the replace
                            // dialog.
                            if (lsqy == 0) {
                                drngs.setIsqy(1);
                                drngs.setFocus(false);
                                String rop = "0";
                                if (drngs.getDose() != null) {
                                    rop = drngs.getDose().stripTrailingZeros().toPlainString() + "";
                                }
                                drngs.setDose(new BigDecimal(rop));
                                drngs.setEquivalent(null);
                                if (altslist != null && altslist.size() > 0) {
                                    drngs.setAlts(prugg.getAlts());
                                }
                                drngs.setTags(prugg.getTags());
                                drngs.setMaxWeight(prugg.getMaxWeight());
                                drngs.setPoisonMaxWeight(prugg.getPoisonMaxWeight());
                            } else if (altrug != null) {
                                drngs.setPname(altrug.getPname());
                                drngs.setDic_name(altrug.getDic_name());
                                drngs.setDic_id(altrug.getDic_id());
                                drngs.setPid(altrug.getPid());
                                drngs.setPrice(altrug.getPrice());
                                drngs.setUnit(altrug.getUnit());
                                BigDecimal oldgsa = drngs.getUnit_weight();// 过去克数

                                drngs.setUnit_weight(altrug.getUnit_weight());
                                drngs.setEquivalent(altrug.getEquivalent());
                                try {
                                    String rop = oldgsa.divide(altrug.getUnit_weight(), 4,
                                            4).multiply
                                            (drngs.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                            .stripTrailingZeros().toPlainString() +
                                            "";
                                    drngs.setDose(new BigDecimal(rop));
                                } catch (Exception e) {
                                    // On failure the dose stays as it was.
                                    drngs.setDose(drngs.getDose());
                                    //记录出错信息
                                    Mlog.e("===============", e.getMessage().toString());
                                }
                                drngs.setIsqy(0);
                                drngs.setTags(altrug.getTags());
                                drngs.setMaxWeight(altrug.getMaxWeight());
                                drngs.setPoisonMaxWeight(altrug.getPoisonMaxWeight());
                            } else {// 替代品已在处方中
                                // Only alternatives already in the list: the first one gets this
                                // drug's dose and this drug is removed. z is lowered so the next
                                // loop step reads the element that moved into this position.
                                Iterator<Map.Entry<Integer, ProviderDuug.AltsBean>> it = map.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry<Integer, ProviderDuug.AltsBean> entry =
                                            it.next();

                                    Integer mapz = entry.getKey();
                                    ProviderDuug.AltsBean mapa = entry.getValue();

                                    // For example, [X dose 10, Y dose 6] where X's only same-name
                                    // alternative is Y becomes [Y dose 10].
                                    drngs = itemlist.get(mapz);
                                    drngs.setDose(itemlist.get(z).getDose());// 取初始默认赋值

                                    itemlist.remove(z);
                                    z = z - 1;
                                    break;// 只取第一条
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Refreshes the grid and prices the result; the total shows "计算中..." until the price
        // arrives.
        rps.setDrugs(itemlist);
        setItme(rps);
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

    @Override
    public void getDiseaseNameList(List<String> list) {
        // Suggestions show under the disease field; an empty result closes the popup.
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(zbiangzheng);
        } else {
            dismissPopWindow();
        }
    }

    @Override
    public void rpSymptomsList(List<String> list) {
        // Same for the symptom field.
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(bianzheng);
        } else {
            dismissPopWindow();
        }
    }


    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {
        // Gifts show when giving is on; a gift state other than 1 clears the chosen gift. No
        // giving, or no answer, clears the gift and hides the row.
        if (giftCheck != null) {
            if (giftCheck.getGivingState() == 1) {
                rl_gift_goods.setVisibility(View.VISIBLE);
                // 赠品为空
                if (giftCheck.getGiftState() != 1) {
                    giftId = 0;
                    giftName = "";
                }
            } else {
                giftId = 0;
                giftName = "";
                rl_gift_goods.setVisibility(View.GONE);
            }
        } else {
            giftId = 0;
            giftName = "";
            rl_gift_goods.setVisibility(View.GONE);
        }
        // Only a non-empty name is written, so a cleared gift leaves the old label text on the
        // row.
        if (!MyStringUtils.isEmptyString(giftName)){
            tv_gift_goods_name.setText(giftName);
        }
    }

    @Override
    public void getIsOrNoGiftFail(String msg) {
        // A failed check hides the gift row and clears the gift.
        rl_gift_goods.setVisibility(View.GONE);
        giftId = 0;
        giftName = "";
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        // Called off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), msg);
            }
        });
    }

    @Override
    public void userPatientSuccess(UserPatient userPatient) {
        showUserPatient(userPatient);

        // The gift check runs after the patient info is shown.
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }

    @Override
    public void getPatientMedicalListSuccess(List<String> medicalList) {
        // Medical images apply only when no images were loaded yet, such as from a draft.
        if (reportImgs == null) {
            if (medicalList != null && !medicalList.isEmpty()) {
                reportImgs = medicalList;
                initMedicalListImages(medicalList);
            }
        }

        // Next: the latest open consultation (for the "look" row) and the gift check.
        presenter.getLatestInProcess(patientUid + "", pid2, uid);
        // 获取是否赠送，有则显示赠品商品模块
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }

    @Override
    public void getPatientMedicalListFail(String msg) {
        // After a failure the consultation lookup still runs for a known patient, and the gift
        // check always runs.
        if (patientUid > 0) {
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
        }
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }

    private void showUserPatient(UserPatient userPatient) {
        // Starts a new image list each time and adds the patient's records.
        selectedImages = new ArrayList<String>();
        if (userPatient != null) {
            // 获取护患会话
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
        }
        if (userPatient != null && userPatient.getMedicalRecords() != null && !userPatient.getMedicalRecords()
                .isEmpty()) {
            selectedImages.addAll(userPatient.getMedicalRecords());
        }
        // 显示图片
        initPicsView(selectedImages);

    }

    @Override
    public void userPatientFail(String msg) {
        tv_look_case.setVisibility(View.GONE);
        // 获取是否赠送，有则显示赠品商品模块
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }


    @Override
    public void getLatestInProcess(ChatGetOne en) {
        // Stores the consultation whatever its state; the row and crid are set only for state 1
        // with form state 1.
        chatGetOne = en;
        if (en == null) {
            ll_look_consultation.setVisibility(View.GONE);
            return;
        }
        if (en.getState() == 1 && en.getForm_state() == 1) {
            ll_look_consultation.setVisibility(View.VISIBLE);
            crid = en.getId();
        } else {
            ll_look_consultation.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLatesInprocessFailure(String msg) {
        ll_look_consultation.setVisibility(View.GONE);
    }

    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(DianziActivity2.this, msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(DianziActivity2.this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics page start; onPause ends the page.
        MobclickAgent.onEvent(this, "v500_rp_form_enter");
        /*友盟统计日活跃用户打点-处方页（电子处方）*/
        MobclickAgent.onPageStart("电子开方");
        MobclickAgent.onResume(this);

        Mlog.e("=======================onResume" + isform);
        // Returns after a pause that saved (isform 9) remove the SharedPreferences cache under the
        // key for the mode; modes 3 and 5 use rp's pid.
        if (isform == 9) {
            if (home2 == 3 || home2 == 5) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() +
                        "" + rp.getPid() + "");
            } else if (home2 == 4) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() +
                        "" + home2 + "" + ptid + "");
            } else {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() +
                        "" + home2 + "");
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        /*友盟统计日活跃用户打点-处方页（电子处方）*/
        MobclickAgent.onPageEnd("电子开方");
        MobclickAgent.onPause(this);
        // Saves when the activity pauses without an intended exit, unless phone, name and drugs
        // are all empty.
        if (isDestroy == 0 && home2 > 0 && home < 34) {
            if ((MyStringUtils.isEmptyString(parient_tel.getText().toString().trim()) && (MyStringUtils.isEmptyString
                    (parent_name.getText().toString()
                            .toString())))
            ) {
                if (rps == null || rps.getDrugs().size() <= 0) {
                    return;
                }
            }
            // setRp captures the form as it is when the activity pauses.
            setRp();
            if (rp != null) {
                Mlog.e("=======================onPause11");
                // Tells onResume to remove the cache when the screen comes back.
                isform = 9;
                // Mode 4 goes to a SharedPreferences key with ptid; the other modes go to the
                // draft table.
                if (home2 == 3 || home2 == 5) {
                    saveRpDraftBefore();
                } else if (home2 == 4) {
                    SpUtil.put(this, "templist" + uid + "" + home2 + "" + ptid + "", JSONUtils.objToJson(rp));
                } else {
                    saveRpDraftBefore();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes open dialogs and the suggestion popup so they do not outlive the activity window.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
        dismissPopWindow();
    }

    private void lodingdis() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }


    // 加载剂型
    private void process(boolean ishow) {
        // Starts the chain: processing types, address mode, providers, wrap spec, drug info and
        // price.
        presenter.ProcessTypes(ishow);
    }

    // 加载药厂
    private void getProviders() {
        // No provider filter; the province comes from the final code, else the default code, else
        // "-1".
        String providerids = JSONUtils.arrToJson(new ArrayList<>());
        String pharmyUnionId = "-1";
        if (!MyStringUtils.isEmptyString(locV618.getFinal_prov_code())) {
            pharmyUnionId = locV618.getFinal_prov_code();
        } else if (!MyStringUtils.isEmptyString(locV618.getDef_prov_code())) {
            pharmyUnionId = locV618.getDef_prov_code();
        }
        presenter.Providers(protypeid, providerids, pharmacy_id, pharmyUnionId);
    }

    private void getdrgs(int pharmy_id, int oldProviderId) {
        // Asks for the provider's version of each drug; the answer comes to
        // getProviderDrugsInfoSuccess.
        reqProviderDrugsInfo();
    }

    public void addDialog() {
        // Confirm dialog whose yes button runs comitPre.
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



    public void isexit() {
        // Saves before leaving: mode 4 writes SharedPreferences and finishes; the other modes go
        // through saveRpDraftBefore, which finishes, or asks first when the draft table is full.
        setRp();
        if (rp != null) {
            if (home2 == 3 || home2 == 5) {
                saveRpDraftBefore();
            } else if (home2 == 4) {
                SpUtil.put(this,"templist"+uid+home2+ptid, JSONUtils.objToJson(rp));
                finish();
            } else {
                saveRpDraftBefore();
            }
        }else{
            finish();
        }
    }




    private void isPerfect() {
        // Cache keys: mode 3 uses "templist"+uid+pid, mode 4 "templist"+uid+4+ptid, other modes
        // "templist"+uid+home2. For uid 12 in mode 2 the key is "templist122".
        if (home2 == 3) {
            if (patientEntity != null) {
                strTemp = (String)SpUtil.get(this, "templist"+uid+patientEntity.getPid(), "");
            }
        } else if (home2 == 4) {
            strTemp = (String)SpUtil.get(this, "templist"+uid+home2+ptid, "");
        } else {
            strTemp = (String)SpUtil.get(this, "templist"+uid+home2, "");
        }
        Mlog.e("templist111===222>" + strTemp);
        // An empty value counts as no cache; isSaveDialgo decides between it and the stored
        // drafts.
        isSaveDialgo(MyStringUtils.isEmptyString(strTemp) ? null : JSONUtils.fromJson(strTemp, new TypeToken<RpDraft>() {}));



    }
    private void isSaveDialgo(RpDraft temRp){
        // Any earlier draft picker is closed first, so only one is open.
        if (perfectRpDraftDialog != null && perfectRpDraftDialog.isShowing()) {
            perfectRpDraftDialog.dismiss();
        }
        // Mode 4 uses only a cache whose id matches the prescription being edited, as a fresh edit
        // (draft_id 0), and never the draft table.
        if (home2 == 4) {
            if (temRp != null && ptid == temRp.getId()) {
                temRp.setDraft_id(0L);
                useTempCache(temRp);
            }
            return;
        }

        // A found cache is applied at most once: its key is removed now, and isTempSave keeps its
        // dose count.
        if (temRp != null) {//删除本地缓存
            isTempSave = true;
            if (home2 == 3 || home2 == 5) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid()+ temRp.getPid());
            } else if (home2 == 4) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid()+ home2+ptid);
            } else {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid()+home2);
            }
        }

        // With drafts off, the cache alone is applied, without a draft id.
        if (!isEnableRpDraft) {//如果没有开启
            if (temRp != null) {
                temRp.setDraft_id(0L);
                useTempCache(temRp);
            }
            return;
        }

        // Modes above 3 stop here; only modes 1–3 look in the draft table.
        if (home2 > 3) {
            return;
        }
        List<RpDraft> draftList = null;
        // Modes 1 and 2 list drafts of their own way; mode 3 applies the patient's draft directly,
        // or the cache when there is none.
        if (home2 == 1 || home2 == 2) {
            draftList = rpDraftDao.getListByRpWay(uid, asstId, home2);
        } else if (home2 == 3) {
            RpDraft draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
            if (draft == null) {
                if (temRp != null) {
                    temRp.setDraft_id(0L);
                    useTempCache(temRp);
                }
                return;
            }
            useTempCache(draft);
            initLastData();
            return;
        }
        if (draftList == null || draftList.size() == 0) {
            return;
        }
        // Several drafts: the picker decides, and initLastData waits until then.
        isNeedPerfectDraft = true;
        perfectRpDraftDialog = new PerfectRpDraftDialog(this, draftList);
        perfectRpDraftDialog.setOnClickPerfectRpDraftListener(new PerfectRpDraftDialog.OnClickPerfectRpDraftListener() {
            @Override
            public void onSelectDraft(RpDraft rpDraft, boolean isUse) {
                perfectRpDraftDialog.dismiss();
                // The dialog may turn drafts off; the server and SharedPreferences are told.
                isEnableRpDraft = isUse;
                if (!isEnableRpDraft) {
                    presenter.settingAutoSaveDraft(uid, 0);
                }
                SpUtil.put(DianziActivity2.this, "draft_state", isUse ? 1 : 0);


                useTempCache(rpDraft);
                isNeedPerfectDraft = false;
                // After choosing, initLastData runs once, now with isPerfect set by useTempCache.
                initLastData();
            }

            @Override
            public void onCancel(boolean isUse) {
                perfectRpDraftDialog.dismiss();
                isEnableRpDraft = isUse;
                if (!isEnableRpDraft) {
                    presenter.settingAutoSaveDraft(uid, 0);
                }

                SpUtil.put(DianziActivity2.this, "draft_state", isUse ? 1 : 0);
                isNeedPerfectDraft = false;
                // Cancel starts a blank form: isPerfect is cleared so initLastData applies the
                // defaults.
                isPerfect = false;
                initLastData();
            }
        });
        perfectRpDraftDialog.show();
    }



    private void useTempCache(RpDraft temRp) {
        rp = temRp;
        // Marks the form as restored, so initLastData skips its defaults; this method starts the
        // chain itself at the end.
        isPerfect = true;
        if (rp != null) {
            String mobile;
            String name;
            int gender;
            int age;
            int moonsAge;
            // Mode 3 prefers the local patient record (by pid, then by uid and pid2) over the
            // values stored in the draft.
            if (home2 == 3) {

                if (patientEntity == null) {
                    patientEntity = sqlservice.queryInfoByPatient(temRp.getPid());
                    if (patientEntity == null) {
                        patientEntity = sqlservice.queryIdByPatient(rp.getPatient_uid(), rp.getPid2());
                    }
                }
                if (patientEntity != null) {
                    mobile = patientEntity.getMobile();
                    name = patientEntity.getName();
                    gender = patientEntity.getGender();
                    age = patientEntity.getAge();
                    moonsAge = patientEntity.getMoonsAge();

                } else {
                    mobile = rp.getPatient_mobile();
                    name = rp.getPatient_name();
                    gender = rp.getPatient_gender();
                    age = rp.getPatient_age();
                    moonsAge = rp.getPatientMoonsAge();
                }
            } else {
                mobile = temRp.getPatient_mobile();

                name = rp.getPatient_name();
                gender = rp.getPatient_gender();
                age = rp.getPatient_age();
                moonsAge = rp.getPatientMoonsAge();
            }
            parient_tel.setText(mobile);
            parent_name.setText(name);

            if (gender == 2) {
                generder.setText("女");
            } else if (gender == 1) {
                generder.setText("男");
            } else {
                generder.setText("");
            }
            pgen = gender;
            this.page = age+"";
            // An age of 0 leaves the age blank and shows only the month age.
            if (page.equals("0")) {
                setAgeMoonAge("", moonsAge + "");
            } else {
                setAgeMoonAge(page, moonsAge + "");
            }
            giveQaNum = rp.getFreeQaNum();
            if (giveQaNum > 0) {
                tv_give_num.setText(giveQaNum + "次");
            } else {
                tv_give_num.setText("不赠送");
            }
            bianzheng.setText(rp.getSysptom());
            zbiangzheng.setText( rp.getDisease_name());
            note_et.setText(rp.getNote());
            remark_text.setText(rp.getPhy_remarks());
            pre_time = rp.getMedication_methods();
            preabo = rp.getAvoid_certain();
            preMethod = rp.getTake_medicine_methods();
            powderMethod = rp.getTake_medicine_methods_tips();
            setPreado(pre_time, preabo);
            method(preMethod);
            // Restores the visibility choice and updates the buttons.
            IsVib= rp.isIs_hidden();
            isShow(IsVib);

            isSave = rp.isSave_template();
            if(isSave){
                isSave=true;
                mclass_template = rp.getTemplate_name();
            } else {
                isSave=false;
                mclass_template = "";
            }
            // The first sub-prescription becomes rps; its processing type, provider and excipients
            // are restored, and a creamId overrides the type.
            if (rp.getSub_rps() != null && rp.getSub_rps().size() > 0) {
                rps = rp.getSub_rps().get(0);
                if (home2 == 4) {
                    List<Integer> slist = new ArrayList<>();
                    for (int i = 0; i < rps.getDrugs().size(); i++) {
                        slist.add(rps.getDrugs().get(i).getDic_id());
                    }

                }
                Mlog.e("rpss======>" + rps.getDrugs().size());
                processObe(rps.getProc_tips());

                protypeid = rps.getProctype_id();
                if(creamId!=0)protypeid=CommonUtil.convertInt(""+creamId);
                pharmacy_id = rps.getProvider_id();
                pharmacy = rps.getProvider_name();
                mechine = rps.getProctype_name();
            }
            pid = rp.getPid();
            pid2 = rp.getPid2();
            patientUid=rp.getPatient_uid();
            // Fee choice: a positive visible fee clears isadd, a positive hidden fee sets it, and
            // otherwise the stored isadd is kept with no fee.
            if (rp.getConsultation_fee() != null && rp.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0)  {
                isadd = false;
                pzhenfei = rp.getConsultation_fee() + "";

            } else if (rp.getConsultation_fee_hidden() != null && rp.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                isadd = true;
                pzhenfei = rp.getConsultation_fee_hidden() + "";

            } else {
                isadd = rp.isIsadd();
                pzhenfei = "0";
            }
            settingConFee(pzhenfei);

            String drug_service_fee  = rp.getDrug_service_fee() + "";
            // Restores the percentage and the amount; tPrice must be a whole number.
            drug = rp.getPresent();
            if (!MyStringUtils.isEmptyString(drug_service_fee)) {
                mdrug.setVisibility(View.VISIBLE);
                drug_title_tx.setText(drug_service_fee + "");
                mdrug_service_fee2.setText("已设置");
                drug_title_tx.setVisibility(View.VISIBLE);
                mservie_fee.setText(drug_service_fee + "元");
                tPrice = Integer.parseInt(drug_service_fee);
            }
            follow = rp.getFollowDay();
            visit = rp.getReturnVisitDay();
            agreementRpId = rp.getAgreemtId();
            giftId = rp.getGift_id();
            giftName = rp.getGift_name();
            // Report images from the draft replace the current ones.
            if (rp.getReportImgs() != null) {
                reportImgs = rp.getReportImgs();
                initMedicalListImages(reportImgs);
            }
        }
        // Suppresses one provider alert after loading a draft.
        isAlert = false;

        // The draft's spec choices are attached so handleSelectSpec can select them once the wrap
        // spec arrives.
        spec616 = rps.getSpec616();
        if (spec616 == null) {
            spec616 = new RpInfo.Spec616Bean();
        }
        rps.setSpec616(spec616);
        process(true);
    }

    private void useAiTempCache(RpDraft temRp) {
        // Applies only the patient fields, symptom, disease, ids and rps from an AI-made draft;
        // notes, fees and spec choices keep their current values.
        rp = temRp;
        if (rp != null) {

            String mobile = temRp.getPatient_mobile();

            String name = rp.getPatient_name();
            int gender = rp.getPatient_gender();
            int age = rp.getPatient_age();
            int moonsAge = rp.getPatientMoonsAge();

            parient_tel.setText(mobile);
            parent_name.setText(name);

            if (gender == 2) {
                generder.setText("女");
            } else if (gender == 1) {
                generder.setText("男");
            } else {
                generder.setText("");
            }
            pgen = gender;
            this.page = age+"";
            if (page.equals("0")) {
                setAgeMoonAge("", moonsAge + "");
            } else {
                setAgeMoonAge(page, moonsAge + "");
            }

            bianzheng.setText(rp.getSysptom());
            zbiangzheng.setText( rp.getDisease_name());
            if (rp.getSub_rps() != null && rp.getSub_rps().size() > 0) {
                rps = rp.getSub_rps().get(0);

                Mlog.e("rpss======>" + rps.getDrugs().size());
            }
            pid = rp.getPid();
            pid2 = rp.getPid2();
            patientUid=rp.getPatient_uid();
        }

        isAlert = false;

    }


    @Override
    public void onBackPressed() {
        // Back key: same save-or-finish rule as the back button in onClick.
        isDestroy = 1;
        clearFoorcus();
        if (home2 > 0 && home < 34) {

            if (MyStringUtils.isEmptyString(parient_tel.getText().toString().trim())&& MyStringUtils.isEmptyString(parent_name.getText().toString())) {
                if (rps != null && rps.getDrugs().size() > 0) {
                    isexit();
                } else {
                    finish();
                }
            } else {
                isexit();
            }
        } else {
            finish();
        }
    }




    public void rudialog() {
        // Static HTML dialog text about sieve size and loss rate by weight.
        String mail = "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;规格说明</font><br/><br/><font color=#646464 size=2>1kg以下60-80目，1kg以上200目</font><br/><br/><font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;损耗说明</font><br/><br/><font color=#646464 size=2>1kg以下损耗占处方总重的20%-30%， 1kg以上损耗占处方总重的5%-10%</font>";
        Spanned sp = Html.fromHtml(mail);
        normalDialog = new AlertDialog.Builder(this).setMessage(sp)
                .setPositiveButton(
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (normalDialog != null
                                        && normalDialog.isShowing()) {
                                    normalDialog.dismiss();
                                }
                            }
                        }).create();

        normalDialog.show();

    }


    private void showPopWindow(EditText edit_test) {
        // 设置popWindow显示模式
        if (mMenuPopWindow == null
                || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            // Builds a new popup only when none is showing, so a suggestion result that arrives
            // while one is open is ignored.
            mMenuView = LayoutInflater.from(this).inflate(
                    R.layout.disease_pop, null);


            ListView disease_list = mMenuView.findViewById(R.id.disease_list);
            // The list is captured when the popup is built, so a click picks from the list on
            // screen.
            final List<String> shownList = dislist;
            mMenuPopWindow = new PopupWindow(mMenuView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            disease_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Focus is cleared before setText, so the text watcher, which looks up
                    // suggestions only while the field has focus, does not start a lookup for the
                    // chosen text.
                    edit_test.clearFocus();
                    edit_test.setText(shownList.get(position));
                    dismissPopWindow();
                }
            });
            DiseaseAdapter diseaseAdapter = new DiseaseAdapter(dislist, this);
            disease_list.setAdapter(diseaseAdapter);
            mMenuPopWindow.setTouchable(true);
            mMenuPopWindow.setOutsideTouchable(true);
            // Not focusable, so typing stays in the EditText while the popup is open.
            mMenuPopWindow.setFocusable(false);
            // A drawable, even with a null bitmap, lets outside touches close the popup.
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(
                    getResources(), (Bitmap) null));
            // 显示窗口
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();// 关闭
            } else {
                mMenuPopWindow.showAsDropDown(edit_test, 0, 5); // 以下拉方式显示popupwindow

            }
        }
    }

    // 关闭
    public void dismissPopWindow() {
        // Safe to call at any time: nothing happens when no popup is showing.
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        }
    }

    private void setklCout(RpInfo.SubRpsBean entity) {
        // Granule weights are computed only while the last price call succeeded; otherwise unknown
        // weights are shown.
        if (fe == 0) {
            BigDecimal weightPerDose = new BigDecimal(0);
            BigDecimal totalPrice = new BigDecimal(0);
            // 按克重与当量折算每味药的剂量，累加每剂总重和总价
            for (int k = 0; k < entity.getDrugs().size(); k++) {
                RpInfo.SubRpsBean.DrugsBean bean = entity.getDrugs().get(k);
                if (bean.getDose() != null && bean.getEquivalent() != null) {
                    // Granule dose = dose ÷ equivalent, two decimals rounded up: 10 ÷ 3 gives
                    // 3.34.
                    bean.setKldose(bean.getDose().divide(
                            bean.getEquivalent(), 2, BigDecimal.ROUND_UP));
                } else {
                    bean.setKldose(null);
                }
                if (bean.getKldose() != null) {

                    BigDecimal unitWeight = bean.getUnit_weight() == null ? new BigDecimal(
                            0) : bean.getUnit_weight();
                    // A unit weight of 1 adds the granule dose directly; other unit weights
                    // multiply it, and a missing unit weight counts as 0.
                    if (unitWeight.compareTo(new BigDecimal(1)) == 0) {
                        weightPerDose = weightPerDose.add(bean.getKldose());
                    } else {
                        weightPerDose = weightPerDose.add(unitWeight.multiply(bean.getKldose()));
                    }
                    if (bean.getPrice() != null) {
                        totalPrice = totalPrice.add(bean.getPrice().multiply(bean.getDose()));
                    }
                }
            }
            // Weights show only when some drug had a price; otherwise the summary reads "每剂?克".
            if (totalPrice.compareTo(new BigDecimal(0)) > 0) {
                BigDecimal totalWeight = weightPerDose.multiply(new BigDecimal(entity
                        .getNum()));

                total_weight
                        .setText("共" + entity.getDrugs().size() + "味药 每剂"
                                + weightPerDose.setScale(2, BigDecimal.ROUND_HALF_UP)
                                + "克");
                total_weight2.setText(totalWeight + "克");
            } else {

                total_weight
                        .setText("共" + entity.getDrugs().size() + "味药 每剂?克");
                total_weight2.setText("0克");

            }
        } else {

            total_weight.setText("共" + entity.getDrugs().size() + "味药 每剂?克");
            total_weight2.setText("0克");
        }

    }



    /**
     * 根据输入药品数量，计算处方总重量
     *
     * @param entity
     */
    private void setCout(RpInfo.SubRpsBean entity) {
        // Per-dose weight = sum of dose (× unit weight unless it is 1), and the total is that
        // times the dose count. For example, 10 g at unit weight 1 plus 2 at unit weight 3 gives
        // 16.00, times 7 doses = 112.00.
        if (entity == null) {
            return;
        }
        //每许对应克数
        BigDecimal weight = new BigDecimal(0);
        BigDecimal totalPrice = new BigDecimal(0);
        for (int i = 0; i < entity.getDrugs().size(); i++) {
            RpInfo.SubRpsBean.DrugsBean drugsBean = entity.getDrugs().get(i);
            BigDecimal price = drugsBean.getPrice();
            BigDecimal dose = drugsBean.getDose();
            BigDecimal unit_weight = drugsBean.getUnit_weight();
            RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drugsBean.getTags();
            // With auto-convert on, drugs with a std tag use dose × std_factor, rounded up to two
            // places; 10 × 1.5 gives 15.00.
            if (tags != null && !MyStringUtils.isEmptyString(tags.getStd()) && auto_convert == 1) {
                BigDecimal std_factor = drugsBean.getTags().getStd_factor();
                if (std_factor != null && std_factor.compareTo(new BigDecimal(0)) > 0 && dose != null) {
                    dose = std_factor.multiply(dose).setScale(2, BigDecimal.ROUND_UP);
                }

            }
            // Drugs with no dose or a zero dose add nothing.
            if (dose == null || dose.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }
            if (
                    (unit_weight == null ? new BigDecimal(0) : unit_weight).compareTo(new BigDecimal(1)) == 0
            ) {
                weight = weight.add(dose);
            } else {
                weight = weight.add((unit_weight == null ? new BigDecimal(0) : unit_weight).multiply(dose));
            }
            // Prices are added only while the last price call succeeded.
            if (fe == 0 && price != null)
                totalPrice = totalPrice.add(price.multiply(dose));
        }
        BigDecimal fuyao = weight.multiply(new BigDecimal(entity.getNum())).setScale(2, BigDecimal.ROUND_HALF_UP);
        total_weight.setText("共" + entity.getDrugs().size() + "味药 每剂" + weight.setScale(2, BigDecimal.ROUND_HALF_UP) + "克");
        total_weight2.setText(fuyao + "克");


    }

    public void setPrice(RpInfo.SubRpsBean entity, Boolean iskl) {
        // true uses the granule weights, false the herb weights.
        if (iskl) {
            setklCout(entity);
        } else {
            setCout(entity);
        }

    }

    public void setPrivider(RpInfo.SubRpsBean entity) {
        // Also writes the provider and processing type ids back from entity, so any setItme call
        // resets both fields to rps's values.
        chufang_ismachining.setText(entity.getProctype_name());
        String pharmacyName = entity.getProvider_name();
        manufacturers.setText("(" + pharmacyName + ")");
        manufacturers2.setText(pharmacyName);

        if (!MyStringUtils.isEmptyString(rps.getProctype_name())) {
            mis_meshine.setVisibility(View.VISIBLE);
            mis_meshine.setText(entity.getProctype_name());
        } else {
            mis_meshine.setVisibility(View.GONE);
        }
        pharmacy_id = entity.getProvider_id();
        protypeid = entity.getProctype_id();
        Glide.with(this)
                .load(entity.getLogo_img())
                .dontAnimate()
                .error(R.drawable.detail_default)
                .centerCrop()
                .into(p_img);

        // A special remark shows the suspension notice, and qd_btn then routes through
        // showProviderSuspendDialog.
        if (!MyStringUtils.isEmptyString(entity.getSpecialRemark())) {
            tv_provider_suspend.setVisibility(View.VISIBLE);
            tv_provider_suspend.setText(entity.getSpecialRemark());
        } else {
            tv_provider_suspend.setVisibility(View.GONE);
        }

    }

    public void setItme(RpInfo.SubRpsBean entity) {
        // Shows the drug block only when there are drugs, then updates the provider labels and the
        // grid.
        if (entity.getDrugs().size() > 0) {
            mpre_line.setVisibility(View.VISIBLE);
        } else {
            mpre_line.setVisibility(View.GONE);
        }
        setPrivider(entity);
        if (adapter != null) {
            Mlog.e("drugs=====>" + entity.getDrugs().size());
            adapter.setData(entity.getDrugs(), pharmacy);
        }
        // Applies preMethod again, so the take-method label always shows one of its two values.
        method(preMethod);
        boolean hasIsyp = false;
        boolean hasStd = false;
        // The replace button shows when any drug is missing (isqy 1); the conversion hint shows
        // when any drug has a std tag and auto-convert is on.
        if (rps != null && rps.getDrugs() != null && rps.getDrugs().size() > 0) {

            for (RpInfo.SubRpsBean.DrugsBean drugsBean : rps.getDrugs()) {
                if (drugsBean.getIsqy() == 1) {
                    hasIsyp = true;
                }
                if (drugsBean.getTags() != null && !MyStringUtils.isEmptyString(drugsBean.getTags().getStd())) {
                    hasStd = true;
                }
            }
        }
        if (hasIsyp) {
            tv_rp_replace.setVisibility(View.VISIBLE);
        } else {
            tv_rp_replace.setVisibility(View.GONE);
        }

        if (hasStd && auto_convert == 1) {
            tv_klj_hint.setVisibility(View.VISIBLE);
        } else {
            tv_klj_hint.setVisibility(View.GONE);
        }
    }

    private void clearFoorcus() {
        // Clearing focus fires the focus listeners, so the typed numbers are checked and reach
        // rps; the pack option views are cleared unconditionally.
        KeyboardUtils.hideKeyboard(this, root);
        if (chufang_num.hasFocus()) chufang_num.clearFocus();
        if (mday_num2.hasFocus()) mday_num2.clearFocus();
        if (j_num.hasFocus()) j_num.clearFocus();
        if (mday_num.hasFocus()) mday_num.clearFocus();
        if (mday_count_num.hasFocus()) mday_count_num.clearFocus();
        if (et_expected_day.hasFocus()) et_expected_day.clearFocus();

        pv_pack_qty_a_dose_616.clearFocus();

        pv_take_dose_a_day_616.clearFocus();
        pv_take_time_a_day_616.clearFocus();
        pv_take_qty_a_time_616.clearFocus();

    }



    private void setHistoryUserInfo() {
        // Fills the patient only from an 11-character phone entered while the field has focus, and
        // only for a patient known locally.
        if (MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
            return;
        }

        if (parient_tel.getText().toString().length() != 11) {
            return;
        }
        if (!isHasFocus) {
            return;
        }
        String phone = parient_tel.getText().toString();
        IncrPatient patientEntity = sqlservice.queryPatientByMobile(phone);
        if (patientEntity == null) {
            return;
        }
        this.patientEntity = patientEntity;
        parent_name.setText(patientEntity.getName());
        setAgeMoonAge(patientEntity.getAge() + "", patientEntity.getMoonsAge() + "");
        generder.setText(patientEntity.getSex());
        pgen = patientEntity.getGender();

        // User defaults win when both are set; the patient's own provider and type are used only
        // when no user entity exists.
        if (entity != null) {
            if (entity.getProctypeId() != 0 && entity.getProviderId() != 0) {
                protypeid = entity.getProctypeId();
                pharmacy_id = entity.getProviderId();
            }
        } else {
            pharmacy_id = patientEntity.getProvider_id();
            protypeid = patientEntity.getProctype_id();
        }
        Mlog.e("protypid====>" + protypeid);
        // Restarts the chain with the new processing type and provider.
        process(true);
    }


    private long parseTime(String date) {
        // On a parse failure the calendar keeps the moment Calendar.getInstance() captured, so the
        // result is about the current time.
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Mlog.e("对应的毫秒：" + calendar.getTimeInMillis());
        return calendar.getTimeInMillis();
    }

    private void showProviderAlertDialog() {
        Mlog.e("来了几次呢");
        // Gates in order: a visible dialog, no rps, no alert flag, empty text, before the begin
        // time, at or after the end time, or the same alert already acknowledged for this
        // provider.
        if (selfDialog2 != null && selfDialog2.isShowing()) {
            return;
        }
        if (rps == null) {
            return;
        }
        if (!rps.isAlertMsg()) {
            return;
        }
        if (TextUtils.isEmpty(rps.getAlertMsg())) {
            return;
        }
        if (!TextUtils.isEmpty(rps.getAlertMsgBeginTime())) {
            if (System.currentTimeMillis() < parseTime(rps.getAlertMsgBeginTime())) {
                return;
            }
        }

        if (!TextUtils.isEmpty(rps.getAlertMsgEndTime())) {
            if (System.currentTimeMillis() >= parseTime(rps.getAlertMsgEndTime())) {
                return;
            }
        }

        // The alert is skipped when the acknowledged creation time stored for this provider equals
        // the alert's own.
        String alertMsgKnow = SpUtil.getProviderAlertMsgKnown(this, rps.getProvider_id());
        if (!TextUtils.isEmpty(alertMsgKnow)) {
            if (alertMsgKnow.equals(rps.getAlertMsgCreateTime())) {
                return;
            }
        }
        // Once an alert dialog has been created, a later call also skips when it is showing, when
        // selfDialog2 is set (clearing it), or when isAlert is false (setting it back to true);
        // each of the last two skips one call.
        if (providerAlertDialog != null) {
            //第二次进入展示
            if (providerAlertDialog.isShowing()) {
                return;
            }
            if (selfDialog2 != null) {
                selfDialog2 = null;
                return;
            }
            if (!isAlert) {
                isAlert = true;
                return;
            }
        }

        // A new dialog is created each time the gates pass.
        providerAlertDialog = new ProviderAlertDialog(this, rps.getAlertMsg(), rps.getAlertMsgCreateTime(), rps.getProvider_id());
        providerAlertDialog.show();
    }

    private void setAgeMoonAge(String age, String moonAge) {
        // Text that is not a number counts as 0 for the checks; the age text is still written
        // exactly as passed.
        int ageInt;
        int monthAgeInt;
        try {
            ageInt = Integer.parseInt(age);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ageInt = 0;
        }
        try {
            monthAgeInt = Integer.parseInt(moonAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            monthAgeInt = 0;
        }
        // Ages under 3 show the month-age row.
        if (ageInt < 3) {
            ll_moon_age.setVisibility(View.VISIBLE);
        } else {
            ll_moon_age.setVisibility(View.GONE);
        }
        patage.setText("" + age);
        // A month age of 0 shows as blank; the caret is moved to the end of both fields.
        et_moon_age.setText(monthAgeInt == 0 ? "" : moonAge);
        patage.setSelection(patage.getText().toString().length());
        et_moon_age.setSelection(et_moon_age.getText().toString().length());

    }

    private void showQuizDialog() {

        // The dialog starts at the current count and allows zero.
        quizDialog = new GiveInquiryQuizDialog(this);
        quizDialog.setNumStr("" + giveQaNum);
        quizDialog.setZero(true);
        quizDialog.setGiveInquiryQuizListener(value -> {
            // Values above 10 are rejected with a toast and the dialog stays open.
            if (value > 10) {
                Tip.tipshort(this, "赠送提问不能超过10次");
                return;
            }
            // 0 shows "不赠送", any other value shows the count.
            giveQaNum = value;
            if (giveQaNum > 0) {
                tv_give_num.setText(giveQaNum + "次");
            } else {
                tv_give_num.setText("不赠送");
            }
            quizDialog.dismiss();
        });
        quizDialog.show();

    }

    /**
     * Creates the OSS client the photo uploads use. The credential provider fetches a token for
     * this user through OSSUtil whenever the SDK asks for one, so no keys are kept here.
     */
    private void initOSS() {
        /**
         * 从服务端获取sts:accessKeySecret,AccessKeyId,SecurityToken
         */
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        String endpoint = "https://oss-cn-beijing.aliyuncs.com";

        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

    private void initIngredientsAdapter() {

        // Excipient list; deleting an item rebuilds obe_et from the remaining items.
        ingredientsAdapter = new IngredientsAdapter(R.layout.item_ingredients, null);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        rlv_obe.setAdapter(ingredientsAdapter);
        ingredientsAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.im_delete) {
                String item = ingredientsAdapter.getItem(position);
                ingredientsAdapter.getData().remove(position);
                ingredientsAdapter.notifyDataSetChanged();
                StringBuffer sb = new StringBuffer();
                List<String> data = ingredientsAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    String s = data.get(i);
                    // Items without a ":" part get ":适量", as processObe does.
                    String[] split = s.split(":");
                    if (split.length == 1) {
                        s += ":适量";
                    }
                    sb.append(s);

                    if (i != data.size() - 1) {
                        sb.append(",");
                    }
                }
                // Only the text changes; rps gets the excipients on submit or when the OBE result
                // comes back.
                obe_et.setText(sb.toString());

            }
        });
    }

    private void processObe(String obe) {
        // Splits "name:amount" items on ","; an item without an amount gets ":适量". "A,B:10"
        // becomes "A:适量,B:10".
        if (MyStringUtils.isEmptyString(obe)) {
            return;
        }
        List<String> obeList = new ArrayList<>();

        StringBuffer sb = new StringBuffer();
        String[] splits = obe.split(",");

        for (int i = 0; i < splits.length; i++) {
            String s = splits[i];
            String[] split = s.split(":");
            if (split.length == 1) {
                s += ":适量";
            }
            sb.append(s);

            if (i != splits.length - 1) {
                sb.append(",");
            }
            obeList.add(s);
        }
        obe_et.setText(sb.toString());
        // The list view gets the same normalised items as the text.
        ingredientsAdapter.setNewInstance(obeList);
    }


    private void showProviderSuspendDialog() {
        // Any open suspension dialog is closed before a new one is built.
        if (providerSuspendDialog != null && providerSuspendDialog.isShowing()) {
            providerSuspendDialog.dismiss();
        }
        providerSuspendDialog = new ProviderSuspendDialog(this, tv_provider_suspend.getText().toString());
        providerSuspendDialog.setOnProviderSuspendListener(new ProviderSuspendDialog.OnProviderSuspendListener() {
            @Override
            public void onPerfect() {
                // The confirm button goes on to comitPre despite the suspension.
                providerSuspendDialog.dismiss();
                //保存处方流程
                comitPre();
            }

            @Override
            public void onSelectOther() {
                // The other choice opens the processing-type screen with the same extras as the
                // changep click; the result comes under PROCESS.
                providerSuspendDialog.dismiss();
                clearFoorcus();
                //前往加工方式选择
                Intent intent = new Intent(DianziActivity2.this, ProtypeActivity.class);
                intent.putExtra("listtype", (Serializable) prolist);
                intent.putExtra("mechine", rps.getProctype_name());
                intent.putExtra("mechine_img", rps.getLogo_img());
                intent.putExtra("protypeid", rps.getProctype_id());
                intent.putExtra("pharmacy", rps.getProvider_name());
                intent.putExtra("pharmacy_id", rps.getProvider_id());
                intent.putExtra("to_price", rps.getDrugs().size());
                List<Drug> druglist = new ArrayList<>();
                for (int i = 0; i < rps.getDrugs().size(); i++) {
                    // A null dose counts as 0 for the weight, but such drugs are left out of the
                    // list below.
                    BigDecimal dose = rps.getDrugs().get(i).getDose() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getDose();
                    Drug drug = new Drug();
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null) {
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());
                        BigDecimal unit_weights = rps.getDrugs().get(i).getUnit_weight() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getUnit_weight();
                        if (unit_weights.compareTo(new BigDecimal(1)) == 0) { //单位重量为1时直接使用剂量
                            drug.setWeight(dose);
                        } else {
                            drug.setWeight(unit_weights.multiply(dose));
                        }
                        druglist.add(drug);
                    }
                }
                intent.putExtra("prelist", JSONUtils.arrToJson(druglist));
                intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);
                intent.putExtra("defaultAddressMode", defaultAddressMode);
                intent.putExtra("locV618", locV618);
                intent.putExtra("patientUid", patientUid);
                intent.putExtra("pid2", pid2);
                // The chosen processing type comes back in onActivityResult under PROCESS.
                startActivityForResult(intent, PROCESS);
            }
        });
        providerSuspendDialog.show();
    }

    private void calculateTotal(String money) {
        // Writes the total, then zeros the fee labels a sales company disables; a sales doctor
        // without settings shows all fees as zero.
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
     * Sends each drug with a positive dic_id as dic_id, weight (the dose) and name (pname if set);
     * an empty rps sends an empty list.
     */
    private void reqProviderDrugsInfo() {
        List<Map<String, Object>> dicList = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> drugs = new ArrayList<>();
        if (rps != null && rps.getDrugs() != null) {
            drugs = rps.getDrugs();
        }
        for (int i = 0; i < drugs.size(); i++) {
            RpInfo.SubRpsBean.DrugsBean drugItem = drugs.get(i);
            if (drugItem.getDic_id() > 0) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("dic_id", new BigDecimal(drugItem.getDic_id()));
                map.put("weight", drugItem.getDose());
                String dic_name = MyStringUtils.isEmptyString(drugItem.getPname()) ? drugItem.getDic_name() : drugItem.getPname();
                map.put("dic_name", dic_name);
                dicList.add(map);
            }
        }
        String dics = JSONUtils.arrToJson(dicList);
        presenter.getProviderDrugsInfo(uid, pharmacy_id, 0, protypeid, dics);
    }


    private void saveRpDraftBefore() {    //退出保存回调中保存草稿
        // Saving only happens with enough data for a lookup key (see isNeedSave); otherwise an
        // intended exit simply finishes.
        if (isNeedSave()) {
            List<RpDraft> list = rpDraftDao.getListDESC(uid, asstId);
            boolean result = isUpdateDraft();
            // The table is full and this patient has no draft yet: on an intended exit the doctor
            // is asked before the last row of getListDESC is removed; on a pause it is removed
            // without asking.
            if (list.size() == 100 && !result) { //存满一百时删除最后一项
                RpDraft lastRpDraft = list.get(99);
                if (isDestroy == 1) {
                    showDeleteRpDraftDialog(lastRpDraft);
                } else {
                    rpDraftDao.delete(lastRpDraft);
                    saveRpDraft();
                }
            } else {
                saveRpDraft();
            }
        } else {
            if (isDestroy == 1) {
                finish();
            }
        }
    }

    private void showDeleteRpDraftDialog(RpDraft lastRpDraft) {
        if (tipDialog2 != null && tipDialog2.isShowing()) {
            tipDialog2.dismiss();
        }
        // The warning names the patient whose draft will be removed.
        String content = "开方草稿已达上限，保存此处方后，<u><font color= #9D2A32 ><b>" + lastRpDraft.getPatient_name() + " </b></font></u>的开方草稿将被删除";
        tipDialog2 = new TipDialog2(this, "提示", content, "取消", "确定");
        tipDialog2.setOnTipListener(new TipDialog2.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog2.dismiss();
                // Confirm removes that draft and saves; saveRpDraft then finishes because
                // isDestroy is 1.
                rpDraftDao.delete(lastRpDraft);
                saveRpDraft();
            }

            @Override
            public void onCancel() {
                tipDialog2.dismiss();
                // Cancel leaves without saving.
                finish();
            }
        });
        tipDialog2.show();
    }

    private void saveRpDraft() {
        RpDraft draft = null;
        boolean result = false;
        // Lookup key per mode: mode 1 uses the patient name, mode 2 name and phone, mode 3 the
        // patient ids, and mode 5 the patient ids or the WeChat name. Other modes save nothing.
        if (home2 == 1) {    //微信草稿保存
            if (!MyStringUtils.isEmptyString(rp.getPatient_name())) {
                draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                result = true;
            }
        } else if (home2 == 2) {    //电话草稿保存
            if (!MyStringUtils.isEmptyString(rp.getPatient_name()) && !MyStringUtils.isEmptyString(rp.getPatient_mobile())) {
                draft = rpDraftDao.queryDraftByPhone(uid, asstId, rp.getPatient_mobile(), rp.getPatient_name());
                result = true;
            }
        } else if (home2 == 3) {
            draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
            result = true;
        } else if (home2 == 5) {
            if (patientUid > 0) {
                draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
                result = true;
            } else {
                if (is_wx == 1 && !MyStringUtils.isEmptyString(rp.getPatient_name())) {
                    draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                    result = true;
                }
            }
        }
        // An existing draft is updated under its own id; otherwise a new row is inserted and its
        // id is stored in rp, so the next save updates it.
        if (result) {
            if (draft != null) {  //更新数据
                rp.setDraft_id(draft.getDraft_id());
                rpDraftDao.update(rp);
            } else { //新增
                rp.setDraft_id(0L);
                long insert = rpDraftDao.insert(rp);
                rp.setDraft_id(insert);
            }
        }
        // Finishes only on an intended exit; a pause save leaves the screen open.
        if (isDestroy == 1) {     //是否关闭此页面
            finish();
        }
    }

    /**
     * Same lookup rules as saveRpDraft; true means this patient already has a draft, so saving
     * will not add a row.
     */
    private boolean isUpdateDraft() { //判断当前患者的草稿是否存在
        RpDraft draft = null;
        if (home2 == 1) {
            if (!MyStringUtils.isEmptyString(rp.getPatient_name())) {
                draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
            }
        } else if (home2 == 2) {
            if (!MyStringUtils.isEmptyString(rp.getPatient_name()) && !MyStringUtils.isEmptyString(rp.getPatient_mobile())) {
                draft = rpDraftDao.queryDraftByPhone(uid, asstId, rp.getPatient_mobile(), rp.getPatient_name());
            }
        } else if (home2 == 3) {
            draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
        } else if (home2 == 5) {
            if (patientUid > 0) {
                draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
            } else {
                if (is_wx == 1 && !MyStringUtils.isEmptyString(rp.getPatient_name())) {
                    draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                }
            }
        }
        return draft != null;
    }

    /**
     * Mode 1 needs a name, mode 2 name and phone, modes 3 and 5 always save, and every other mode
     * never does.
     */
    private boolean isNeedSave() {
        boolean result ;
        if(home2 == 1){
            result = !MyStringUtils.isEmptyString(rp.getPatient_name());
        }else if(home2 == 2){
            result = !MyStringUtils.isEmptyString(rp.getPatient_name()) && !MyStringUtils.isEmptyString(rp.getPatient_mobile());
         }else{
            result = home2 == 3 || home2 == 5;
        }
        return result;
    }

    private void deleteRpDraft() {
        // A draft loaded by id is removed directly; copies without an id are found by patient ids
        // or WeChat name.
        if (rp.getDraft_id() > 0) {
            rpDraftDao.delete(rp);
        } else if (home2 == 5) {
            if (patientUid > 0) {
                RpDraft draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
                if (draft != null) {
                    rpDraftDao.delete(draft);
                }
            } else if (is_wx == 1) {
                if (!MyStringUtils.isEmptyString(rp.getPatient_name())) {
                    RpDraft draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                    if (draft != null) {
                        rpDraftDao.delete(draft);
                    }
                }
            }
        }
    }

    /**
     * 初始化六一六 加工方式适配器
     */
    private void initProcSpecAdapter616() {
        // Processing-type row: picking another type switches locally when the type is marked hit,
        // otherwise restarts the whole chain from ProcessTypes.
        procV616Adapter = new ProcV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_proc_616.setLayoutManager(layoutManager);
        procV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.ProctypesInGroupBean item = procV616Adapter.getItem(position);
                // A tap on the type already selected does nothing.
                if (CommonUtil.compareInteger(protypeid, item.getId())) {
                    return;
                }
                RecipeUtil recipeUtil = RecipeUtil.INSTANCE;
                com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean = recipeUtil.getProcTypeBean(item.getId().intValue(), prolist);
                // Hit types: rps and the labels switch, the spec choices are cleared and the pack
                // views hidden, then the wrap spec for the new type is loaded.
                if (procTypeBean != null && procTypeBean.getIsHit() == 1) {
                    protypeid = procTypeBean.getId();
                    mechine = procTypeBean.getShow_name();
                    mechine_img = procTypeBean.getLogo_img();
                    rps.setProctype_id(protypeid);
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    setPrivider(rps);
                    procV616Adapter.setProcTypeId(item.getId());
                    clearProcSpec616();
                    handlePackV616();
                    reqProcTypeWrapSpec(true);
                } else if (procTypeBean != null) {
                    // Other types only set the id and rerun the processing chain, which may
                    // replace the type.
                    protypeid = procTypeBean.getId();
                    process(true);
                }
            }
        });
        rlv_proc_616.setAdapter(procV616Adapter);
        procSpecV616Adapter = new ProcSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_proc_spec_616.setLayoutManager(layoutManager2);
        procSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.SpecsBean item = procSpecV616Adapter.getItem(position);
                // Spec row: a new spec clears every spec choice, selects it, then picks its pack
                // and reprices.
                if (CommonUtil.compareInteger(item.getSpecId(), procSpecV616Adapter.getSpecId())) {
                    return;
                }
                clearProcSpec616();
                spec616.setSpecId(item.getSpecId());
                // Uses the adapter's copy of the specs, which handleSelectSpec filled with a
                // clone.
                handleSelectSpec(procSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_proc_spec_616.setAdapter(procSpecV616Adapter);
        packV616Adapter = new PackV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packV616LayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_pack_616.setLayoutManager(packV616LayoutManager);
        packV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.SpecsBean.PacksBean item = packV616Adapter.getItem(position);
                // Pack row: keeps the spec, selects the new pack, then resolves its options and
                // reprices.
                if (CommonUtil.compareInteger(item.getPackId(), packV616Adapter.getPackId())) {
                    return;
                }
                clearPack616();
                spec616.setPackId(item.getPackId());
                handleSelectPack(packV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_616.setAdapter(packV616Adapter);
        packSpecV616Adapter = new PackSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packSpecV616LayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_pack_spec_616.setLayoutManager(packSpecV616LayoutManager);
        packSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Integer item = packSpecV616Adapter.getItem(position);
                // Pack spec value row: only the value changes, then the options are resolved again
                // and the price recomputed.
                if (CommonUtil.compareInteger(item, packSpecV616Adapter.getPackSpecVal())) {
                    return;
                }
                spec616.setPackSpecVal(item);
                handleSelectPackSpec(packSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_spec_616.setAdapter(packSpecV616Adapter);
    }


    private void initProcSpec616Listener() {
        //处方数量
        chufang_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //1、最小起订量，0和未设置，都当初1处理
                int minNumLimit = 1;
                //2、最大起订量，0和未设置，都当初100处理
                int maxNumLimit = 100;
                // Dose count limits come from the selected pack; 0 or missing means 1 and 100. For
                // example, with minNum 3 an entry of 2 becomes 3 with a toast.
                if (selectPack != null) {
                    if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                        minNumLimit = selectPack.getMinNum();
                    }

                    if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                        maxNumLimit = selectPack.getMaxNum();
                    }

                }

                // An empty field takes the default count from getDefaultNum.
                if (!MyStringUtils.isEmptyString(chufang_num.getText().toString())) {
                    int thisNum = CommonUtil.convertInt(chufang_num.getText().toString());
                    if (thisNum < minNumLimit) {
                        rps.setNum(minNumLimit);
                        chufang_num.setText(minNumLimit + "");
                        Tip.tipshort(DianziActivity2.this, "最小起订量" + minNumLimit + "剂", false);
                    } else if (thisNum > maxNumLimit) {
                        rps.setNum(maxNumLimit);
                        chufang_num.setText(maxNumLimit + "");
                        Tip.tipshort(DianziActivity2.this, "最大起订量" + maxNumLimit + "剂", false);
                    } else {
                        rps.setNum(thisNum);
                    }
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText(getDefaultNum() + "");
                }
                // Visit days follow the dose count and follow-up days half of it, by integer
                // division: 7 doses give visit 7 and follow 3; 1 dose gives follow 0.
                visit = rps.getNum();
                follow = rps.getNum() / 2;
                if (rps != null) {
                    calPrice(rps);
                }

                if (hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        public void run() {
                            chufang_num.setSelection(chufang_num.getText().toString().length());
                        }
                    }, 50L);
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
        //用药天数
        et_expected_day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the entry is clamped to the usable range: with 10–14, 20 becomes
                // 14 and 5 becomes 10. With no range (0 and 0 after a failure), any positive entry
                // becomes 0.
                if (!hasFocus) {
                    Integer required = null;
                    //用药天数是否必填
                    if (selectPack != null && selectPack.getTakeDays() != null) {
                        required = selectPack.getTakeDays().getRequired();
                    }
                    String take_days_str = et_expected_day.getText().toString().trim();
                    if (!MyStringUtils.isEmptyString(take_days_str)) {
                        int day = CommonUtil.convertInt(take_days_str);
                        if (day > expectedTakeDaysEnd) {
                            et_expected_day.setText(expectedTakeDaysEnd + "");
                            Tip.tipshort(DianziActivity2.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysEnd);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        } else if (day < expectedTakeDaysStart) {
                            et_expected_day.setText(expectedTakeDaysStart + "");
                            Tip.tipshort(DianziActivity2.this, "用药天数超出预估出药可用时间范围，请检查及调整处方。");
                            rps.setTake_days(expectedTakeDaysStart);
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        } else {
                            rps.setTake_days(day);
                        }
                    } else if (required != null && 1 == required && expectedTakeDaysStart != 0) {
                        // An empty required field takes the range start, unless the start is 0.
                        et_expected_day.setText(expectedTakeDaysStart + "");
                        Tip.tipshort(DianziActivity2.this, "用药天数不能为0");
                        rps.setTake_days(expectedTakeDaysStart);
                        et_expected_day.setSelection(et_expected_day.getText().toString().length());
                    }
                }

                // On focus the caret goes to the end after 50 ms.
                if (hasFocus) {
                    myscroview.postDelayed(new Runnable() {
                        public void run() {
                            et_expected_day.setSelection(et_expected_day.getText().toString().length());
                        }
                    }, 50L);
                }
            }
        });
    }

    private void clearProcSpec616() {
        // A new empty spec object replaces the old one on rps, and both selections are cleared.
        spec616 = new RpInfo.Spec616Bean();
        selectSpec = null;
        selectPack = null;
        rps.setSpec616(spec616);
    }

    private void clearPack616() {
        // Keeps the spec id and name but drops all pack choices by starting a new spec object.
        Integer preSpecId = spec616.getSpecId();
        String preSpecName = spec616.getSpecName();
        selectPack = null;

        spec616 = new RpInfo.Spec616Bean();
        spec616.setSpecId(preSpecId);
        spec616.setSpecName(preSpecName);
        rps.setSpec616(spec616);
    }

    private void productPackV616(WrapSpec.SpecsBean.PacksBean packsBean) {
        // Copies the pack's names and units into spec616, then resolves the four options, keeping
        // the current values when they are still valid.
        spec616.setPackId(packsBean.getPackId());
        spec616.setPackName(packsBean.getPackName());
        spec616.setPackUnit(packsBean.getPackUnit());
        spec616.setPackSpecUnit(packsBean.getPackSpecUnit());
        spec616.setTakeUnit(packsBean.getTakeUnit());
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean = packsBean.getPackQtyADose();
        // A pack without an option clears that value.
        Integer origin_packQtyADose = spec616.getPackQtyADose();
        if (packOptBean == null) {
            spec616.setPackQtyADose(null);
        } else {
            Integer val = productOpt(packOptBean, origin_packQtyADose);
            spec616.setPackQtyADose(val);
        }
        //============
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean2 = packsBean.getTakeDoseADay();
        Integer origin_takeDoseADay = spec616.getTakeDoseADay();
        if (packOptBean2 == null) {
            spec616.setTakeDoseADay(null);
        } else {
            Integer val = productOpt(packOptBean2, origin_takeDoseADay);
            spec616.setTakeDoseADay(val);
        }
        //===========
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean3 = packsBean.getTakeTimesADay();
        Integer origin_takeTimesADay = spec616.getTakeTimesADay();
        if (packOptBean3 == null) {
            spec616.setTakeTimesADay(null);
        } else {
            Integer val = productOpt(packOptBean3, origin_takeTimesADay);
            spec616.setTakeTimesADay(val);
        }
        //============
        WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean4 = packsBean.getTakeQtyATimes();
        Integer origin_takeQtyATimes = spec616.getTakeQtyATimes();
        if (packOptBean4 == null) {
            spec616.setTakeQtyATimes(null);
        } else {
            Integer val = productOpt(packOptBean4, origin_takeQtyATimes);
            spec616.setTakeQtyATimes(val);
        }
    }

    /**
     * "const" always uses its fixed value; otherwise a missing value takes the default, and a
     * value not offered falls back to the first option. For example, options [1,2,3] keep 2 but
     * turn 5 into 1.
     */
    private Integer productOpt(WrapSpec.SpecsBean.PacksBean.PackOptBean packOptBean, Integer originVal) {
        Integer val = originVal;

        if ("const".equals(packOptBean.getType())) {
            val = packOptBean.getVal();
        } else {
            if (val == null) {
                val = packOptBean.getDef();
            } else {
                List<Integer> optList = packOptBean.getOpt();
                if (optList != null && optList.size() > 0) {
                    // fall back to the first option when the current value is not offered
                    boolean isContain = false;
                    for (Integer option : optList) {
                        if (CommonUtil.compareInteger(option, val)) {
                            isContain = true;
                            break;
                        }

                    }
                    if (!isContain) {
                        val = optList.get(0);
                    }
                }

            }
        }
        return val;
    }

    private void handlePackV616() {
        // Shows an option view only when the pack defines that option, and puts "，" before a label
        // when an earlier view is shown, so the line reads "每日2剂，每日3次，每次1袋".
        if (selectSpec != null && selectPack != null) {
            if (selectPack.getPackQtyADose() != null) {
                pv_pack_qty_a_dose_616.setVisibility(View.VISIBLE);
                String packUnitStr = "";
                if (!MyStringUtils.isEmptyString(selectPack.getPackUnit())) {
                    packUnitStr = selectPack.getPackUnit();
                }

                pv_pack_qty_a_dose_616.setValue(selectPack.getPackQtyADose(), "，每剂", packUnitStr, spec616.getPackQtyADose());

            } else {
                pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            }
            boolean preIsVisibleShow = false;
            if (selectPack.getTakeDoseADay() != null) {
                pv_take_dose_a_day_616.setVisibility(View.VISIBLE);
                pv_take_dose_a_day_616.setValue(selectPack.getTakeDoseADay(), "每日", "剂", spec616.getTakeDoseADay());
                preIsVisibleShow = true;
            } else {
                pv_take_dose_a_day_616.setVisibility(View.GONE);
            }

            if (selectPack.getTakeTimesADay() != null) {
                pv_take_time_a_day_616.setVisibility(View.VISIBLE);
                String takeTime = "每日";
                if (preIsVisibleShow) {
                    takeTime = "，" + "每日";
                }
                pv_take_time_a_day_616.setValue(selectPack.getTakeTimesADay(), takeTime, "次", spec616.getTakeTimesADay());
                preIsVisibleShow = true;
            } else {
                pv_take_time_a_day_616.setVisibility(View.GONE);
            }

            if (selectPack.getTakeQtyATimes() != null) {
                pv_take_qty_a_time_616.setVisibility(View.VISIBLE);
                String takeAtimes = "每次";
                if (preIsVisibleShow) {
                    takeAtimes = "，" + "每次";
                }

                String unitStr = "";
                if (!MyStringUtils.isEmptyString(selectPack.getTakeUnit())) {
                    unitStr = selectPack.getTakeUnit();
                }

                pv_take_qty_a_time_616.setValue(selectPack.getTakeQtyATimes(), takeAtimes, unitStr, spec616.getTakeQtyATimes());
            } else {
                pv_take_qty_a_time_616.setVisibility(View.GONE);
            }

            // The yield rate line needs both bounds, for example "(出药率占药材总重的60%-80%)".
            if (selectPack.getYieldRateMin() != null && selectPack.getYieldRateMax() != null) {
                tv_yield_rate_616.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                String yield_name = "药";
                if (!MyStringUtils.isEmptyString(selectPack.getYieldName())) {
                    yield_name = selectPack.getYieldName();
                }
                sb.append("(").append("出").append(yield_name).append("率占药材总重的").append(selectPack.getYieldRateMin()).append("%-").append(selectPack.getYieldRateMax()).append("%").append(")");
                tv_yield_rate_616.setText(sb.toString());
            } else {
                tv_yield_rate_616.setVisibility(View.GONE);

            }
            // The tip shows when the pack has tip text; the info icon, which opens the popup, only
            // when there is popup text too.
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
            // The expected-day and excipient rows follow the pack, and setRp sends those values
            // only while the rows are visible.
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

            // A non-zero hidden flag hides the pack spec value row.
            if (!CommonUtil.isNullOrZero(selectPack.getPackValIsHidden())) {

                rlv_pack_spec_616.setVisibility(View.GONE);
            } else {
                rlv_pack_spec_616.setVisibility(View.VISIBLE);
            }
        } else {

            // With no spec or pack selected, every pack-specific view hides.
            pv_pack_qty_a_dose_616.setVisibility(View.GONE);
            pv_take_dose_a_day_616.setVisibility(View.GONE);
            pv_take_time_a_day_616.setVisibility(View.GONE);
            pv_take_qty_a_time_616.setVisibility(View.GONE);
            tv_yield_rate_616.setVisibility(View.GONE);
            ll_tip_616.setVisibility(View.GONE);
            ll_expected_day.setVisibility(View.GONE);
            obe_line.setVisibility(View.GONE);
        }

        // Dose count: a typed value wins; else a draft, rpInfo or cache keeps rps's count when it
        // is positive; else the pack default is used.
        String num_str = chufang_num.getText().toString().trim();
        if (!MyStringUtils.isEmptyString(num_str)) {
            rps.setNum(CommonUtil.convertInt(num_str));
        } else {
            if (rp != null && rp.getDraft_id() > 0 || rpInfo != null || isTempSave) {
                int iNumAll = rps.getNum();
                if (iNumAll > 0) {
                    chufang_num.setText(iNumAll + "");
                } else {
                    rps.setNum(getDefaultNum());
                    chufang_num.setText(getDefaultNum() + "");
                }
            } else {
                rps.setNum(getDefaultNum());
                chufang_num.setText(getDefaultNum() + "");
            }


        }
    }

    /**
     * Returns 7, raised to the pack's minimum or lowered to its maximum: minNum 10 gives 10,
     * maxNum 5 gives 5.
     */
    private int getDefaultNum() {
        //1、最小起订量，0和未设置，都当初1处理
        int minNumLimit = 1;
        //2、最大起订量，0和未设置，都当初100处理
        int maxNumLimit = 100;
        int DEFAULT_NUM_VISIT = 7;
        if (selectPack != null) {
            if (!CommonUtil.isNullOrZero(selectPack.getMinNum())) {
                minNumLimit = selectPack.getMinNum();
            }

            if (!CommonUtil.isNullOrZero(selectPack.getMaxNum())) {
                maxNumLimit = selectPack.getMaxNum();
            }
        }

        if (DEFAULT_NUM_VISIT < minNumLimit) {
            DEFAULT_NUM_VISIT = minNumLimit;
        } else if (DEFAULT_NUM_VISIT > maxNumLimit) {
            DEFAULT_NUM_VISIT = maxNumLimit;
        }
        return DEFAULT_NUM_VISIT;
    }

    /**
     * Two fixed options; the picker opens at index 0 unless one of the entries is preMethod
     * itself.
     */
    private void showTakeMethodV616Dialog() {
        final List<String> opts = new ArrayList<>();
        opts.add("外用");
        opts.add("内服");
        int position = 0;
        for (int i = 0; i < opts.size(); i++) {
            if (preMethod == opts.get(i)) {
                position = i;
                break;
            }
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = opts.get(options1);
                // method() keeps "外用" and turns everything else into "内服".
                method(tx);
            }
        }).setTitleText("请服用方式").setLineSpacingMultiplier(2.0f).setSelectOptions(position)
                .setTitleSize(15).setContentTextSize(17).setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.pre_color))
                .setCancelColor(getResources().getColor(R.color.mineedit_second))
                .build();

        pvCustomOptions.setPicker(opts);
        pvCustomOptions.show();
    }

    /**
     * 开放处方
     *
     */
	private void showTip616Dialog(String tips){
		// Only one tip dialog at a time; a previous one is closed first.
		if(tipDialog3!=null&&tipDialog3.isShowing()){
			tipDialog3.dismiss();
		}
		tipDialog3= new TipDialog3(DianziActivity2.this,"说明",tips);
		tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
			@Override
			public void onConfirm() {
				tipDialog3.dismiss();
			}
		});
		tipDialog3.show();
	}

	/**
	 * Every answer, success or failure, goes on to the drug info request.
	 */
	private void reqProcTypeWrapSpec(boolean isShowLoading){
		presenter.getProcTypeWrapSpec(protypeid,pharmacy_id,isShowLoading);
	}
	@Override
	public void getProcTypeWrapSpecSuccess(WrapSpec body){
		wrapSpec = body;
		wrapSpec.getProctypesInGroup();
		List<WrapSpec.SpecsBean> specs = wrapSpec.getSpecs();
		// The selected type is set before the list so the adapter can mark it when it binds.
		procV616Adapter.setProcTypeId(protypeid); //设置一次选定项目类型
		procV616Adapter.setNewInstance(wrapSpec.getProctypesInGroup());
		move2ProcV616Selection();

        // The type row shows only when the group has more than one type.
        if(procV616Adapter.getItemCount() > 1){
            this.rlv_proc_616.setVisibility(View.VISIBLE);
        }else{
            this.rlv_proc_616.setVisibility(View.GONE);
        }
		handleSelectSpec(specs);
		// Continues the chain: drug info, then price.
		getdrgs(pharmacy_id,oldProviderId);
	}

    private void handleSelectSpec(List<WrapSpec.SpecsBean> specs) {
        // Choice order: the spec matching spec616, else the first default spec, else the first
        // spec. Spec choices are cleared whenever the stored spec is not found.
        selectSpec = null;
        if(specs != null && specs.size() > 0){
            WrapSpec.SpecsBean defaultSpec = null;
            for(int i = 0; i < specs.size(); i++){
                //获取匹配项目规格
                WrapSpec.SpecsBean specsBean = specs.get(i);
                //默认规格
                if(CommonUtil.compareInteger(specsBean.getIsDefault(),1)){
                    if(defaultSpec == null){
                        defaultSpec = specsBean;
                    }
                }
                //id 相同
                if(CommonUtil.compareInteger(specsBean.getSpecId(),spec616.getSpecId())){
                    selectSpec = specsBean;
                    break;
                }
            }
            //规格组中未找到处方设置的规格
            if(selectSpec == null){
                //回收单个规格项目
                clearProcSpec616();
                selectSpec = defaultSpec;
            }
            //无默认规格
            if(selectSpec == null){
                //回收单个规格项目
                clearProcSpec616();
                //选取第一条数据
                selectSpec = specs.get(0);
            }
            //设置包装数据
            spec616.setSpecId(selectSpec.getSpecId()); //选定规格设置
            // The adapter gets a serialized clone, so later changes to its items do not reach
            // wrapSpec.
            spec616.setSpecName(selectSpec.getSpecName()); //规格名设置
            procSpecV616Adapter.setSpecId(selectSpec.getSpecId()); //项目规格Adapter设置选定规格
            procSpecV616Adapter.setNewInstance(SerializeUtil.clone(specs));  //设置项目规格
            move2ProcSpecV616Selection();
            //列出包装列表，列出数据刷新，设置选定包装未null,清空选定包装数据
            List<WrapSpec.SpecsBean.PacksBean> packs = selectSpec.getPacks();
            // Packs come from the selected spec of the original list.
            handleSelectPack(packs);
        }else{
            // No specs: the list empties, the spec is cleared and the pack views hide.
            procSpecV616Adapter.getData().clear();
            procSpecV616Adapter.notifyDataSetChanged();
            //回收单个规格项目
            clearProcSpec616();
            //显示选定的项目选了没有
            handlePackV616();
        }
    }

    private void handleSelectPack(List<WrapSpec.SpecsBean.PacksBean> packs) {
        // Same order for packs: the pack matching spec616, else the first default pack, else the
        // first pack; a miss keeps only the spec.
        selectPack = null;
        if(packs != null && packs.size() > 0){
            WrapSpec.SpecsBean.PacksBean defaultPack = null;
            for(int i = 0; i < packs.size(); i++){
                WrapSpec.SpecsBean.PacksBean pack = packs.get(i);
                if(CommonUtil.compareInteger(pack.getIsDefault(),1)){
                    if(defaultPack == null){
                        defaultPack = pack;
                    }
                }
                if(CommonUtil.compareInteger(pack.getPackId(),spec616.getPackId())){
                    selectPack = pack;
                    break;
                }
            }
            //规格组中未找到处方设置的包装
            if(selectPack == null){
                clearPack616();
                //设置默认包装，可能是null
                selectPack = defaultPack;
            }
            //规格组中未指定默认包装
            if(selectPack == null){
                clearPack616();
                //默认选取第一条
                selectPack = packs.get(0);
            }
            //专业包装选择显示
            //包装规格列表刷新，包装列表刷新
            packV616Adapter.setPackId(selectPack.getPackId());
            // The pack list is cloned for the adapter as with specs.
            packV616Adapter.setNewInstance(SerializeUtil.clone(packs));
            move2PackV616Selection();
            List<Integer> packSpecVals = selectPack.getPackSpecVals();
            // Resolves the pack spec value, then the options and views.
            handleSelectPackSpec(packSpecVals);
        }else{
            packV616Adapter.getData().clear();
            packV616Adapter.notifyDataSetChanged();
            //回收单个包装
            clearPack616();
            //显示选定的项目选了没有
            handlePackV616();
        }
    }

    private void handleSelectPackSpec(List<Integer> packSpecVals) {
        // Keeps the current value when it is offered; else uses the pack default, else the first
        // value. [100,150] with 200 and no default gives 100.
        Integer oldPackSpecVal = spec616.getPackSpecVal();
        if(packSpecVals != null && packSpecVals.size() > 0){
            boolean findPackSpecVal = false;
            for(int i = 0; i < packSpecVals.size(); i++){
                //包装规格环境匹配
                if(CommonUtil.compareInteger(packSpecVals.get(i),oldPackSpecVal)){
                    findPackSpecVal = true;
                    break;
                }
            }
            //如果最终设置的包装规格环境不存在
            if(!findPackSpecVal){
                //重新设置设置包装规格环境
                oldPackSpecVal = selectPack.getPackSpecValDef();
            }
            if(oldPackSpecVal == null){
                oldPackSpecVal = packSpecVals.get(0);
            }
            //包装规格环境数据设置
            spec616.setPackSpecVal(oldPackSpecVal);
            //包装规格环境Adapter包装选定数据设置
            packSpecV616Adapter.setPacksBean(selectPack);
            //包装规格环境Adapter包装规格环境设置
            packSpecV616Adapter.setPackSpecVal(oldPackSpecVal);
            //包装规格环境Adapter包装规格环境数据设置
            packSpecV616Adapter.setNewInstance(SerializeUtil.clone(packSpecVals));
            move2PackSpecV616Selection();
        }else{
            packSpecV616Adapter.getData().clear();
            packSpecV616Adapter.notifyDataSetChanged();
            //设置包装数据
            spec616.setPackSpecVal(null);
        }
        // Both paths end by resolving the options and refreshing the pack views.
        productPackV616(selectPack);
        handlePackV616();
    }

    @Override
    public void getProcTypeWrapSpecFail(String msg){
		// A failed wrap spec request still loads drug info for the current provider.
		getdrgs(pharmacy_id,oldProviderId);
    }

    private void move2ProcV616Selection() {
        // Each of the move2 methods scrolls its row to the selected item, comparing ids; nothing
        // scrolls when it is not found.
        int procTypeId = procV616Adapter.getProcTypeId();
        for(int i = 0; i < procV616Adapter.getData().size(); i++){
            WrapSpec.ProctypesInGroupBean dataBean = procV616Adapter.getItem(i);
            if(procTypeId == dataBean.getId()){
                rlv_proc_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2ProcSpecV616Selection() {
        int specId = procSpecV616Adapter.getSpecId();
        for(int i = 0; i < procSpecV616Adapter.getData().size(); i++){
            WrapSpec.SpecsBean item = procSpecV616Adapter.getItem(i);
            if(specId == item.getSpecId()){
                rlv_proc_spec_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2PackV616Selection() {
        int packId = packV616Adapter.getPackId();
        for(int i = 0; i < packV616Adapter.getData().size(); i++){
            WrapSpec.SpecsBean.PacksBean item = packV616Adapter.getItem(i);
            if(packId == item.getPackId()){
                rlv_pack_616.scrollToPosition(i);
                break;
            }
        }
    }

    private void move2PackSpecV616Selection() {
        Integer packSpecVal = packSpecV616Adapter.getPackSpecVal();
        for(int i = 0; i < packSpecV616Adapter.getData().size(); i++){
            Integer item = packSpecV616Adapter.getItem(i);
            // equals on the adapter value; a null selected value here would throw.
            if(packSpecVal.equals(item)){
                rlv_pack_spec_616.scrollToPosition(i);
                break;
            }
        }
    }


	@Override
    public void ProcessTypesFalure(String msg) {

	}


	//默认选择地址模式（默认是病患就诊地址模式）
	@Override
	public void getDefaultAddressModeSuccess(DefaultAddressMode body) {
		// Stores the mode and builds the province choice from it.
		defaultAddressMode = body;
		//这里进行选择逻辑的处理
		productLocV618();
	}

	@Override
	public void getDefaultAddressModeFail(String msg) {
		// A failed request falls back to mode 1, which skips the patient province.
		defaultAddressMode = new DefaultAddressMode();
		defaultAddressMode.setMode(1);
		//这里进行选择逻辑的处理
		productLocV618();
	}

	private void reqDefaultAddressMode() {
		// The answer decides which province the provider list uses.
		presenter.getDefaultAddressMode(patientUid,pid2);
	}

	private void productLocV618(){
		// Starts a new location bean, so any province from before is replaced.
		locV618 = new RpLocV618Bean();
		//得到用户模式
		locV618.setMode(defaultAddressMode.getMode());
		// Mode 2 uses the patient's province when the patient has one.
		if(defaultAddressMode.getMode() == 2){
			//这里选取病患地址
			if(!MyStringUtils.isEmptyString(defaultAddressMode.getPatientProvCode())){
				locV618.setDef_from("patient");
				locV618.setDef_prov_code(defaultAddressMode.getPatientProvCode());
				locV618.setDef_prov_name(defaultAddressMode.getPatientProvName());
				//设置病患地址为默认地址
				productLocalV618Last();
			}else{
				//选取根据位置确定一个省份
				productLocalV618Last();
			}
		}else{
			//选取根据位置确定一个省份
			productLocalV618Last();
		}
	}

    private void productLocalV618Last(){
        //在所有地址没有获取到的情况下
        if(MyStringUtils.isEmptyString(locV618.getDef_prov_code())){
            // With no province yet, the doctor's certificate province is used.
            locV618.setDef_from("doctorCert");
            locV618.setDef_prov_code(defaultAddressMode.getDoctorCertProvCode());
            locV618.setDef_prov_name(defaultAddressMode.getDoctorCertProvName());
        }
        // Only the first call loads providers; later passes only rebuild locV618.
        if(!isFirstLocation){
            return;
        }
        isFirstLocation = false;
        getProviders();
    }

	private void getLocation(){
        // Asks for both location permissions; partial or denied consent skips locating and
        // continues with the stored province.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .interceptor(new MyPermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            //本地的模式
                            productLocalV618Last();
                            return;
                        }
                        initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        productLocalV618Last();
                    }
                });
    }

	/**
	 * Any failure while setting up the client continues without a location.
	 */
	private void initLocation(){
        try {
            //初始化client
            locationClient = new AMapLocationClient(getApplicationContext());
            //设置定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            startLocation();
        }catch (Exception e){
            e.printStackTrace();
            productLocalV618Last();
        }
	}

	private AMapLocationClientOption getDefaultOption(){
		// A single high-accuracy fix with address data. The protocol setting is a static method,
		// so it applies to every location client in the app.
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
		mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
		mOption.setGpsFirst(false);
		//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
		mOption.setHttpTimeOut(30000);
		//可选，设置定位间隔。默认为2秒
		mOption.setInterval(2000);
		//可选，设置是否返回逆地理地址信息。默认是ture
		mOption.setNeedAddress(true);
		//可选，设置是否单次定位。默认是false
		mOption.setOnceLocation(true);
		//可选，设置是否等待设备wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
		mOption.setOnceLocationLatest(false);
		//可选，设置网络请求的协议
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
		//可选，设置是否使用传感器。默认是false
		mOption.setSensorEnable(false);
		//可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
		mOption.setWifiScan(true);
		//可选，设置是否使用缓存定位，默认为true
		mOption.setLocationCacheEnable(true);
		//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
		mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
		return mOption;
	}
    private void startLocation(){
        // A failure to start continues without a location, so the provider request still runs.
        try{
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
            productLocalV618Last();
        }
    }
	private void stopLocation(){
        try {
            //停止定位
            locationClient.stopLocation();
        }catch (Exception e){
            e.printStackTrace();
        }

	}
	/**
	 * Releases the client and clears both fields, so a second call does nothing.
	 */
	private void destroyLocation(){
		if (null != locationClient) {
			/**
			 * 如果AMapLocationClient是在当前Activity实例化的，
			 * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
			 */
			locationClient.onDestroy();
			locationClient = null;
			locationOption = null;
		}
	}



//医疗拍照相关方法----------------------------------
	/**
	 * 初始化医疗照片列表RecyclerView
	 */

	private void initMedicalAdapter() {
		//网格布局
		rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
		// Report image grid, four columns; the decoration is added only once, as for the case
		// grid.
		medicalAdapter = new PhotoGridAdapter(this, 9, 0);
		//设置item之间的间隔
		if (rlvPhoto.getItemDecorationCount() == 0) {
			rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12f), DensityUtil.dip2px(12f)));
		}
		rlvPhoto.setAdapter(medicalAdapter);
		medicalAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
			@Override
			public void onPickPic(int mPicNumLimit) {
				//弹出添加图片的对话框
				showTakePhotoDialog();
			}

			@Override
			public void onPreviewPic(List<String> selectablePicList, int position) {
				//查看大图
				ImagePreviewWithDeleteActivity.startPreview(DianziActivity2.this, selectablePicList, position);
			}

			@Override
			public void onDeletePic(int position) {
				// Removes from reportImgs and shows the grid again; when the list is empty the
				// take-photo button returns.
				reportImgs.remove(position);
				medicalAdapter.setData(reportImgs);
				if (reportImgs.size() == 0) {
					imTakePhoto.setVisibility(View.VISIBLE);
					rlvPhoto.setVisibility(View.GONE);
				}
			}
		});
	}
	private void initMedicalListImages(List<String> reportImgs){
		// An empty or null list shows the take-photo button, otherwise the grid.
		medicalAdapter.setData(reportImgs);
		//重新布局
		if (reportImgs == null || reportImgs.size() == 0) {
			imTakePhoto.setVisibility(View.VISIBLE);
			rlvPhoto.setVisibility(View.GONE);
		} else {
			imTakePhoto.setVisibility(View.GONE);
			rlvPhoto.setVisibility(View.VISIBLE);
		}
	}

	private void showTakePhotoDialog() {
		// Only one photo dialog is open at a time.
		if (takePhotoDialog != null && takePhotoDialog.isShowing()) {
			takePhotoDialog.dismiss();
		}
		takePhotoDialog = new TakePhotoDialog(this);
		takePhotoDialog.setOnTakeListener(new TakePhotoDialog.OnTakeListener() {
			@Override
			public void onTakePhoto() {
				takePhotoDialog.dismiss();
				// The camera result goes through onResultCallbackListener, which uploads it.
				PictureSelector.create(DianziActivity2.this).openCamera(SelectMimeType.ofImage())
						.setSandboxFileEngine(new MySandboxFileEngine())
						.setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
						.forResult(onResultCallbackListener);
			}

			@Override
			public void onSelect() {
				takePhotoDialog.dismiss();
				// PictureGalleryHelper gets two routes: a path callback that uploads straight
				// away, and a single-image PictureSelector gallery whose result goes through
				// onResultCallbackListener.
				PictureGalleryHelper.launchGallery(DianziActivity2.this,
						mediaPath -> presenter.uploadMedicalPhoto(oss, uid, "ConsultationImg", mediaPath),
						() -> PictureSelector.create(DianziActivity2.this).openGallery(SelectMimeType.ofImage())
								.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
								.setSelectionMode(SelectModeConfig.SINGLE)
								.setSandboxFileEngine(new MySandboxFileEngine())
								.setImageEngine(GlideEngine.createGlideEngine())
								.isDirectReturnSingle(true)
								.isDisplayCamera(false)
								.setMaxSelectNum(1)
								.setPermissionsInterceptListener(new MyOnPermissionsInterceptListener())
								.forResult(onResultCallbackListener));//图片选择结果回调
			}

		});
		takePhotoDialog.show();
	}
	@Override
	public void uploadMedicalPhotoSuccess(String filename) {
		// Runs on the UI thread; the list is created on the first upload, and each file name is
		// added and shown.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (reportImgs == null) {
					reportImgs = new ArrayList<>();
				}
				reportImgs.add(filename);
				initMedicalListImages(reportImgs);
			}
		});

	}

	@Override
	public void uploadPhotoSuccess(String filename) {

	}

	@Override
	public void uploadMedicalPhotoFailure(String msg) {
		// The failure message is shown as a short toast.
		Tip.tipshort(msg);
	}

	/**
	 * 处理预签名显示
	 */
	private void handlePreSign() {
		// Assistants never sign, so the block hides for them.
		if(RoleUtil.INSTANCE.isDoctorAssistant()){
			this.ll_pre_sign.setVisibility(View.GONE);
			return;
		}
		this.ll_pre_sign.setVisibility(View.VISIBLE);
		// A stored signature shows as an image with "已确认签字"; none shows the sign prompt.
		if (!MyStringUtils.isEmptyString(signed_img)) {
			this.tv_pre_sign.setVisibility(View.GONE);
			this.im_pre_sign.setVisibility(View.VISIBLE);
			Glide.with(this).load(signed_img).dontAnimate().error(R.drawable.detail_default).into(this.im_pre_sign);
			this.tv_pre_sign_title.setText("已确认签字");
		} else {
			this.tv_pre_sign.setVisibility(View.VISIBLE);
			this.im_pre_sign.setVisibility(View.GONE);
			this.tv_pre_sign_title.setText("请您签字确认");
		}
	}

	@Override
	public int getLayoutResID() {
		// Layout resource for this screen.
		return R.layout.activity_dianzi3;
	}

	@Override
	public void getPointDeadlineTimeSuccess(String time) {
		
	}

	@Override
	public void getPointDeadlineTimeFail(String mgs) {

	}

	public void initPicsView(List<String> data) {

	}
}
