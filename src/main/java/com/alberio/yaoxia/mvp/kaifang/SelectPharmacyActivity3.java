/*
 * Hosts the screen where a drug list is edited for a chosen pharmacy and processing type, either
 * for a live order (isPre 0) or as a template (isPre above 0). mList holds the rows and is kept
 * ending with an empty entry row (dic_id 0, view type 1 or 3) where the next drug is searched.
 * SelectPharmacyMedichineAdapter2 renders the rows and reports edits through a ShopListener.
 * Picking a search result fills the empty row, then reqProviderDrugsInfo asks the presenter for
 * the pharmacy's data; its callback re-prices rows, swaps in substitutes, marks missing drugs and
 * re-appends the empty row. Submitting validates doses, runs the server's combination check and
 * returns the list through setResult.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.SerializeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.NoShortage;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfo.SubRpsBean.DrugsBean;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.kaifang.adapter.MedicineAdapter2;
import com.alberio.yaoxia.mvp.kaifang.adapter.OftenDrugAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.OftenDrugDoseAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.SelectPharmacyMedichineAdapter2;
import com.alberio.yaoxia.mvp.kaifang.adapter.SelectPharmacyMedichineAdapter2.ShopListener;
import com.alberio.yaoxia.mvp.kaifang.adapter.SelectPharmacyMedichineAdapter2.ViewHolder;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.DrugMsgTip;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.mvp.kaifang.presenter.SelectPharmacyPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.SelectPharmacyView;
import com.alberio.yaoxia.mvp.netease.impl.MyNimUIKitImpl;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.ui.kaifang.activity.DoctorSignActivity;
import com.alberio.yaoxia.ui.kaifang.activity.EditGrugsItemActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.keybord.KeyboardUtil;
import com.alberio.yaoxia.utils.keybord.MyKeyBoardView;
import com.alberio.yaoxia.widget.KeyboardLayout;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.PoisonsOverDialog;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.alberio.yaoxia.widget.dialog.ReplacePharmacyDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog3;
import com.alberio.yaoxia.widget.dialog.UpdateMultipleDialog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Implements SelectPharmacyView, so every presenter answer arrives in one of the callback methods
 * below. At start-up the requests run as a chain: the often-dose list first, then the often-drug
 * list, then the message tip, each step started from the previous step's success or failure
 * callback, so a failure does not stop the chain.
 */
public class SelectPharmacyActivity3 extends Base3Activity<SelectPharmacyView, SelectPharmacyPresenter> implements SelectPharmacyView {

    SelectPharmacyMedichineAdapter2 adapter;
    /**
     * Rows being edited. Drug rows use view type 0 (two-column layout) or 2 (one-column layout),
     * and the empty entry row uses 1 or 3. Much of the index logic treats the last element as the
     * empty row (mList.size() - 1), so any code that removes it must put an empty row back,
     * directly or through the provider-info callback.
     */
    List<DrugsBean> mList = new ArrayList<>();
    /**
     * Scratch list used only by consultationFee: it is cleared, refilled from mList and stripped
     * of its last (empty) row on each call, so mList itself keeps its empty row.
     */
    List<DrugsBean> mList33 = new ArrayList<>();
    /**
     * Snapshot of the real drug rows taken by comitPre. checkChkIllegal sends it,
     * checkChkIllegalSuccess checks its doses and commitLast returns it, so it must be refreshed
     * before each submit and not edited in between.
     */
    List<DrugsBean> filteredDrugsList = new ArrayList<>();
    @ViewInject(R.id.recyclerview)
    RecyclerView mainrecycle;
    KeyboardUtil keyboardUtil_abc;  //字母键盘
    KeyboardUtil keyboardUtil_num;  //数字键盘
    @ViewInject(R.id.dialog_login_keyboard_view)
    KeyboardView keyboardView;
    @ViewInject(R.id.keyboard_view_num)
    MyKeyBoardView keyboardViewNum;

    @ViewInject(R.id.button_all)
    LinearLayout mbutton_all;

    @ViewInject(R.id.rl_message_tip)
    RelativeLayout rl_message_tip;


    @ViewInject(R.id.im_message_tip)
    ImageView im_message_tip;

    @ViewInject(R.id.medichine_rc)
    RecyclerView medichine_rc;
    @ViewInject(R.id.pre_price)
    TextView mpre_price;
    @ViewInject(R.id.comit)
    TextView mcomit;
    @ViewInject(R.id.comit)
    TextView comit;
    @ViewInject(R.id.nodate)
    TextView nodate;

    @ViewInject(R.id.cha_z)
    RelativeLayout mcha_z;
    @ViewInject(R.id.content)
    RelativeLayout mcontent;
    @ViewInject(R.id.nodate2)
    View mnodate2;
    @ViewInject(R.id.keyboard_layout)
    KeyboardLayout mKeyboard_layout;
    @ViewInject(R.id.slv_drug)
    NestedScrollView slvDrug;
    EditText mnum;
    private String mechine, mechine_img;
    private PopupWindow mMenuPopWindow;
    private View mMenuView;
    private String pharmacy;
    private int pharmacy_id;
    private String ptel;
    /**
     * Pharmacies handed over by the caller; showReplacePharmacyDialog looks up the chosen
     * replacement here by id, and commitLast returns the list to the caller.
     */
    private List<Providers> providerseslist;
    private String pharmacyProvinceCode;
    private String pharmacy_logo;
    private List<DrugsBean> prescriptionLvEntity;
    private ItemTouchHelper mItemTouchHelper;
    private SelfDialog selfDialog;
    private UpdateMultipleDialog updateMultipleDialog;
    private SelfDialog deleteDialog;
    private IncrPatient patientEntity;
    private ReplaceDrugDialog replaceDrugDialog;
    private ReplacePharmacyDialog replacePharmacyDialog;
    /**
     * Pharmacies the server reports as having every listed drug. showNoShortages stores each new
     * list here so that addPrice can re-render the shortage bar and showReplacePharmacyDialog can
     * offer these pharmacies.
     */
    private List<NoShortage> noShortages;
    @ViewInject(R.id.ll_no_shortages)
    LinearLayout ll_no_shortages;
    @ViewInject(R.id.tv_no_shortages_bd)
    TextView tv_no_shortages_bd;
    @ViewInject(R.id.tv_no_shortages_change)
    TextView tv_no_shortages_change;
    @ViewInject(R.id.tv_no_shortages_num)
    TextView tv_no_shortages_num;
    private TipDialog3 tipDialog3;
    @ViewInject(R.id.ll_often_drug)
    LinearLayout ll_often_drug;
    @ViewInject(R.id.rlv_often_drug)
    RecyclerView rlv_often_drug;
    private OftenDrugAdapter oftenDrugAdapter;
    @ViewInject(R.id.ll_often_dose)
    LinearLayout ll_often_dose;
    @ViewInject(R.id.rlv_often_dose)
    RecyclerView rlv_often_dose;
    @ViewInject(R.id.ll_quick_entering)
    LinearLayout ll_quick_entering;
    @ViewInject(R.id.tv_quick_entering)
    TextView tv_quick_entering;
    private static final int REQUEST_QUICK_ENTER = 1022;
    private OftenDrugDoseAdapter oftenDrugDoseAdapter;
    @ViewInject(R.id.p_v)
    View p_v;
    @ViewInject(R.id.title)
    TextView mtitle;
    @ViewInject(R.id.more)
    LinearLayout mmore;


    @ViewInject(R.id.template_title)
    RelativeLayout template_title;
    @ViewInject(R.id.select_title)
    RelativeLayout mselect_title;
    @ViewInject(R.id.jijin_title_rl)
    RelativeLayout mjijin_title_rl;
    @ViewInject(R.id.select_pharmacy)
    LinearLayout mselect_pharmacy;
    @ViewInject(R.id.re_line)
    LinearLayout mre_line;
    @ViewInject(R.id.frame_layout)
    LinearLayout mframe_layout;

    /**
     * Processing types received from the caller; handed to ProtypeActivity and returned by
     * commitLast, replaced only when a PROCESS result brings a new list.
     */
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<com.alberio.yaoxia.entity.Process>();
    /**
     * Search results shown by mAdapter in medichine_rc. DrugsSuccess may replace this reference
     * with the presenter's list, which is why every change is followed by mAdapter.setmList rather
     * than relying on the adapter holding the same object.
     */
    List<ProviderDuug> list = new ArrayList<>();
    private int protypeid = 0;

    /**
     * Read from preferences but overwritten with 2 in initActivity, so popwidow always takes its
     * positive branch and hides the cha view.
     */
    int isFirstsele = -1;
    /**
     * Persisted layout choice: true uses a two-column grid with view types 0 and 1, false a single
     * column with 2 and 3. The tv_switch_row handler flips the flag, the view types and the layout
     * manager together.
     */
    private boolean isDoubleRow = true;
    private long lastActionTime = 0L;
    private List<Boolean> focusList = new ArrayList<>();

    private int uid;
    private int enableDrug;//开关是否显示常用药
    private int enableDrugDose;//开关是否显示常用剂量
    private AlertDialog normalDialog;
    /**
     * Index of the empty row the user last typed a search in, set by onGoClick.
     * resolveDrugInsertIndexForEmptyRow trusts it only while that index still holds an empty
     * template row; -1 means nothing recorded, and addDrugFromSearchAtCurrentEmptyRow moves it to
     * the new trailing empty row after each pick.
     */
    private int drugSearchTargetRow = -1;
    /**
     * 1 once a signature for a flagged combination is on file (from the intent or a PAINT result).
     * While it is 1, checkChkIllegalSuccess skips the combination warning and onSign commits
     * directly.
     */
    private int sign_for_illegal_drugs;
    private String signed_img;
    private PoisonsOverDialog poisonsOverDialog;

    /**
     * Passed in by the caller and handed unchanged to ProtypeActivity and to the commit result.
     */
    private DefaultAddressMode defaultAddressMode;

    /**
     * Record of the selected pharmacy. It decides show_mname through DrugsUtils, supplies the
     * default spec values for fee and check requests, and provides logo and remark for the
     * replace-pharmacy dialog; it is null when the intent carries none.
     */
    private Providers mProviders;
    private RpLocV618Bean locV618;

    /**
     * Reads the user's toggles, intent extras and saved preferences, builds the row list with its
     * trailing empty row, wires the row adapter, the drag helper and the search-result adapter,
     * then starts the often-dose chain and the first provider-info request. initAdapter must run
     * before the row adapter is built, because that constructor receives oftenDrugDoseAdapter.
     */
    @Override
    public void initActivity() {
        ImmersionBar.with(this).titleBar(R.id.rl_state_bar).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        enableDrug = App.getInstance().getUserInfo(this).getEnableDrug();
        enableDrugDose = App.getInstance().getUserInfo(this).getEnableDrugDose();
        auto_convert = App.getInstance().getUserInfo(this).getAuto_conver();
        initAdapter();
        // Set for the life of this screen and set back to false in onDestroy.
        OkhttpNetUtil.isCancel = true;
        keyboardUtil_num = new KeyboardUtil(this, keyboardViewNum, 1);
        keyboardUtil_abc = new KeyboardUtil(this, keyboardView, 0);
        // The stored value is read, then overwritten with 2 a few lines below, and mcha_z is
        // hidden regardless, so the hint strip never appears on this screen.
        isFirstsele = (int) SpUtil.get(this, "isFirstsele22", -1);
        isMessageTip = (int) SpUtil.get(this, "isMessageTip", -1);

        isDoubleRow = (boolean) SpUtil.get(this, "isDoubleRow", true);
        isFirstsele=2;
        mcha_z.setVisibility(View.GONE);
        // A positive stored value means the tip banner was closed before (the close button stores
        // 2), so it stays hidden and getMessageTipSuccess will not reopen it.
        if (isMessageTip > 0) {
            rl_message_tip.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            mechine = intent.getStringExtra("mechine");
            mechine_img = intent.getStringExtra("mechine_img");
            pharmacy = intent.getStringExtra("pharmacy");
            pharmacy_id = intent.getIntExtra("pharmacy_id", 0);
            protypeid = intent.getIntExtra("protypeid", 0);
            ptel = intent.getStringExtra("ptel");
            isPre = intent.getIntExtra("isPre", 0);
            patient_uid = intent.getIntExtra("patient_uid", 0);
            patientEntity = (IncrPatient) intent.getSerializableExtra("patientEntity");
            discount = intent.getIntExtra("discount", 100);
            pharmacyProvinceCode = intent.getStringExtra("pharmacyProvinceCode");
            // Rows handed over by the caller. They are added into mList rather than used directly,
            // so removing or appending rows here does not change the caller's list object.
            prescriptionLvEntity = (List<DrugsBean>) intent.getSerializableExtra("PrescriptionLvEntity");
            // A chosen pharmacy shows as "pharmacy-mechine" in the title; with pharmacy_id 0 the
            // title prompts for a choice and shakes to draw attention.
            if (pharmacy_id > 0) {
                mtitle.setText(pharmacy + "-" + mechine);
            } else {
                mtitle.setText("选择药房");

                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                mtitle.startAnimation(shake);
            }
            mProviders = (Providers) intent.getSerializableExtra("mProviders");
            providerseslist = (List<Providers>) intent.getSerializableExtra("providerList");

            prolist = (List<com.alberio.yaoxia.entity.Process>) intent.getSerializableExtra("prolist");
            sign_for_illegal_drugs = intent.getIntExtra("sign_for_illegal_drugs", 0);
            signed_img = intent.getStringExtra("signed_img");
            defaultAddressMode = (DefaultAddressMode) intent.getSerializableExtra("defaultAddressMode");
            locV618 = (RpLocV618Bean) intent.getSerializableExtra("locV618");
        }
        mList.clear();
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        // Each incoming row gets the drug view type that matches the current layout (0 for two
        // columns, 2 for one).
        if (prescriptionLvEntity != null) {
            mList.addAll(prescriptionLvEntity);
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setViewType(isDoubleRow ? 0 : 2);

                }
            }
        }
        // Template mode hides the pharmacy header and the bottom price/submit bar; totals are not
        // shown there because addPrice only works when isPre is 0.
        if (isPre > 0) {
            template_title.setVisibility(View.VISIBLE);
            mselect_title.setVisibility(View.GONE);
            mbutton_all.setVisibility(View.GONE);
        } else {
            template_title.setVisibility(View.GONE);
            mselect_title.setVisibility(View.VISIBLE);
            mbutton_all.setVisibility(View.VISIBLE);
            // Counts missing rows into isqy before the first total so the summary can show "--"
            // for the price at once. addPrice(0) runs before the empty row is appended, so a
            // threshold of 0 lets even a single drug be totalled.
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setViewType(isDoubleRow ? 0 : 2);
                    if (mList.get(i).getIsqy() > 0) {
                        isqy = isqy + 1;
                    }
                }
            }
            addPrice(0);
        }
        // Appends the empty entry row. dic_id 0 together with view type 1 or 3 is how
        // isEmptyTemplateRow and getProviderDrugsInfoSuccess recognise it.
        DrugsBean temp = new DrugsBean();
        temp.setDic_id(0);
        temp.setViewType(isDoubleRow ? 1 : 3);
        mList.add(temp);


        // Callbacks from the row adapter. Dose changes, deletions and focus changes end either by
        // recomputing totals with addPrice(1) or by re-running the provider query, which keeps the
        // summary bar and the missing-drug state in step with mList.
        listener = new ShopListener() {
            // Dose increment: the changed row's holder is looked up by position so its tag and
            // unit-price views refresh in place, then the totals are recomputed.
            @Override
            public void onAddNum(int position) {
                ViewHolder viewHolder = (ViewHolder) mainrecycle.findViewHolderForAdapterPosition(position);
                adapter.handleTag(viewHolder, adapter.getData().get(position));
                adapter.handleUnitPrice(viewHolder, adapter.getData().get(position));
                addPrice(1);
            }

            // Dose decrement; same refresh and total recomputation as for an increment.
            @Override
            public void onMiniteNum(int position) {
                ViewHolder viewHolder = (ViewHolder) mainrecycle.findViewHolderForAdapterPosition(position);
                adapter.handleTag(viewHolder, adapter.getData().get(position));
                adapter.handleUnitPrice(viewHolder, adapter.getData().get(position));
                addPrice(1);
            }

            // Focus is cleared first, then ChangeSeleActivity opens with the row's substitutes;
            // the ALTS result replaces this row and rescales its dose.
            @Override
            public void altsClick(int postion) {
                clearRequest();
                Intent intent = new Intent(SelectPharmacyActivity3.this, ChangeSeleActivity.class);
                intent.putExtra("altsItem", postion);
                intent.putExtra("listalts", (Serializable) mList.get(postion).getAlts());
                startActivityForResult(intent, ALTS);
            }

            // Removes the row, recounts missing rows and totals in live mode, clears search
            // results, hides both keyboards and cancels any pending dose focus, then re-queries
            // the pharmacy so merges and missing drugs are re-evaluated for what remains.
            @Override
            public void deleteMedichine(int index) {

                Mlog.e("indext=====>" + index);
                mList.remove(index);
                adapter.setmList(mList, pharmacy);
                if (isPre == 0) {
                    if (mList.size() > 1) {
                        isqy = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getIsqy() > 0) {
                                isqy = isqy + 1;
                            }
                        }
                    }
                    addPrice(1);
                }

                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);

                keyboardView.setVisibility(View.GONE);
                keyboardViewNum.setVisibility(View.GONE);
                isAddDrugs = false;
                pendingOpenNumKeyboardDrugBean = null;
                reqProviderDrugsInfo(false);
            }

            // Opens EditGrugsItemActivity to edit the row's mname, sending the display name and
            // current mname. Missing rows are sent with show_mname 0. The SELECRUJIAN result
            // either stores the new mname or, when insert_drug_above is set, inserts an empty row
            // above this one.
            @Override
            public void alertRujian(int position) {
                clearRequest();

                int show_mname=mList.get(position).getShow_mname();
                if(mList.get(position).getIsqy()>0){
                    show_mname=0;
                }
                Intent intent = new Intent(SelectPharmacyActivity3.this, EditGrugsItemActivity.class);
                intent.putExtra("rjitmeid", position);
                intent.putExtra("drug_name", drugDisplayNameForPosition(position));
                intent.putExtra("show_mname", show_mname);
                String currentMName = mList.get(position).getMname();
                intent.putExtra("current_mname", currentMName == null ? "" : currentMName);
                startActivityForResult(intent, SELECRUJIAN);
            }

            // Search-text callback. searchStr keeps the latest text so DrugsSuccess can tell
            // answers to older queries apart. Live mode searches within the chosen pharmacy and
            // needs pharmacy_id above 0; template mode searches without a pharmacy. Empty text
            // clears the results instead of searching.
            @Override
            public void noMedichineLis(String str, int type) {
                if (!MyStringUtils.isEmptyString(str)) {
                    searchStr = str;
                    if (isPre == 0) {
                        if (pharmacy_id > 0) {
                            Mlog.i("totlecall.isCancle 3");
                            presenter.SeachDurgs(uid, pharmacy_id, str, 1, 999999, protypeid, searchStr);
                        } else {
                            Tip.tiplong(getApplicationContext(), "请选择药房");
                        }
                    } else {
                        Mlog.i("totlecall.isCancle 1");
                        presenter.SeachDurgs2(uid, str, 1, 999999, searchStr);

                    }
                } else {
                    Mlog.i("onClearList()");
                    onClearList();
                }
            }

            // Done on the dose keyboard: focus moves to the search field of the last row (pinyin2
            // with the system keyboard when isCus, pinyin with the in-app keyboard otherwise), the
            // numeric keyboard is hidden and the edited row's tag and unit price are refreshed. In
            // the system-keyboard case the keyboard is requested 50 ms after the focus request.
            @Override
            public void onActionDoneClick(ViewHolder viewHolder) {

                ViewHolder viewHolderlast = (ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1);
                if (isCus) {
                    if (viewHolderlast != null&&viewHolderlast.pinyin2!=null) {
                        {

                            viewHolderlast.pinyin2.requestFocus();
                            mainrecycle.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtils.showKeyboard(viewHolderlast.pinyin2);

                                }
                            }, 50);
                        }
                    }
                } else {
                    if (viewHolderlast != null&&viewHolderlast.pinyin!=null) {
                        {

                            viewHolderlast.pinyin.requestFocus();
                        }
                    }
                }

                keyboardUtil_num.hideKeyboard();
                viewHolder.unit_num.clearFocus();

                adapter.handleTag(viewHolder, adapter.getData().get(viewHolder.getLayoutPosition()));
                adapter.handleUnitPrice(viewHolder, adapter.getData().get(viewHolder.getLayoutPosition()));
            }

            @Override
            public void onClearClick() {
                isDelete();
            }

            @Override
            public void onPinYinClick() {
                // 延迟切换软键盘模式
                mKeyboard_layout.postDelayed(() -> {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }, 250);
            }

            // Focus on a search field shows the often-drug panel; losing it hides both often
            // panels and clears the search results.
            @Override
            public void onPinYinHasFocus(boolean is) {
                Mlog.e("onPinYinHasFocus===" + is);
                if (is) {
                    showDrugLayout();
                } else {
                    ll_often_dose.setVisibility(View.GONE);
                    ll_often_drug.setVisibility(View.GONE);
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                }
            }

            // Focus on a dose field clears the search results and shows the often-dose panel
            // instead; losing it hides both panels.
            @Override
            public void onNumUnitHasFocus(boolean is) {
                Mlog.e("onNumUnitHasFocus===" + is);
                if (is) {
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                    showDrugDoseLayout();
                } else {
                    ll_often_dose.setVisibility(View.GONE);
                    ll_often_drug.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPinYinForcs(ViewHolder viewHolder) {
                KeyboardUtils.hideKeyboard(SelectPharmacyActivity3.this, mcontent);
            }

            // Records the focused row as the insert target when it is an empty row, so the next
            // picked drug replaces that row rather than the last one; then refreshes the row and
            // the totals.
            @Override
            public void onGoClick(ViewHolder viewHolder) {
                int focusPosition = viewHolder.getLayoutPosition();
                if (focusPosition >= 0 && focusPosition < mList.size() && isEmptyTemplateRow(mList.get(focusPosition))) {
                    drugSearchTargetRow = focusPosition;
                }
                adapter.handleTag(viewHolder, adapter.getData().get(viewHolder.getLayoutPosition()));
                adapter.handleUnitPrice(viewHolder, adapter.getData().get(viewHolder.getLayoutPosition()));
                addPrice(1);
            }

            // Reads the row's server limit (filled during reconciliation and null when unknown)
            // and shows the over-limit dialog with the drug name from the holder.
            @Override
            public void onOverTip(ViewHolder viewHolder) {
                int focusPosition = viewHolder.getLayoutPosition();
                BigDecimal maxWeight = null;
                if (focusPosition >= 0 && focusPosition < mList.size()) {
                    maxWeight = mList.get(focusPosition).getMaxWeight();
                }
                showOverTipDialog(viewHolder.drug_name.getText().toString().trim(), maxWeight);
            }

            // Cancels in-flight requests tagged "search", empties the results, shows the
            // placeholder mnodate2 and brings back the often-drug panel.
            @Override
            public void onClearList() {
                Mlog.i("totlecall.isCancle 2");
                OkhttpNetUtil.cancelByTag("search");
                list.clear();
                mAdapter.setmList(list);

                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                mnodate2.setVisibility(View.VISIBLE);
                showDrugLayout();
            }

            @Override
            public void onItemClick(int position) {
            }
        };
        // Whether the mname column is shown depends on the provider through DrugsUtils; every row,
        // the empty one included, gets the flag and loses any highlight.
        if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
            for (int i = 0; i < mList.size(); i++
            ) {
                mList.get(i).setShow_mname(1);
                mList.get(i).setFocus(false);

            }
        } else {
            for (int i = 0; i < mList.size(); i++
            ) {
                mList.get(i).setShow_mname(0);
                mList.get(i).setFocus(false);

            }
        }
        // The often-dose adapter is passed only in live mode with the dose toggle on; otherwise
        // the row adapter gets null.
        adapter = new SelectPharmacyMedichineAdapter2(mList, getApplicationContext(),
                this, listener, keyboardView, keyboardViewNum, keyboardUtil_abc, keyboardUtil_num,
                isPre, protypeid, mProviders, pharmacy, isPre == 0 && enableDrugDose == 1 ? oftenDrugDoseAdapter : null);
        adapter.setAuto_convert(auto_convert);
        // Two-column grid or single list, matching the view types already set on the rows.
        if (isDoubleRow) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            mainrecycle.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mainrecycle.setLayoutManager(linearLayoutManager);
        }

        mainrecycle.setAdapter(adapter);
        // isCus is read after the adapter exists and handed over with the index of the empty row
        // (mList.size() - 1).
        isCus = (boolean) SpUtil.get(this, "isCus", false);
        adapter.setCus(isCus, mList.size() - 1);

        // Drags start only from this long-press listener, since isLongPressDragEnabled returns
        // false. The last row is the empty entry row and is never dragged; a 70 ms vibration marks
        // the start of a drag.
        mainrecycle.addOnItemTouchListener(new OnRecyclerItemClickListener(mainrecycle) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (vh.getLayoutPosition() == (mList.size() - 1)) {
                    return;
                }
                mItemTouchHelper.startDrag(vh);
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // In the grid a row can be dragged in all four directions, in the list only up and
            // down; swiping is disabled in both layouts.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //网格布局
                    final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP
                            | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    //线性布局
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            // Moves the row by successive swaps so the rows in between shift by one place. A
            // target on the last (empty) row is pulled back one place so the empty row stays last;
            // e.g. with four rows, dragging row 0 onto row 3 becomes target 2 and swaps (0,1) then
            // (1,2). Keyboard and focus are cleared before moving.
            @Override
            public boolean onMove(final RecyclerView recyclerView,
                                  final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
                final int sourcePosition = source.getAdapterPosition();
                keyboardUtil_num.hideKeyboard();
                clearRequest();
                int targetPosition = target.getAdapterPosition();
                Mlog.e("位置===" + mList.toString());
                if (targetPosition == (mList.size() - 1)) {
                    targetPosition = target.getAdapterPosition() - 1;
                }

                if (sourcePosition < targetPosition) {
                    for (int i = sourcePosition; i < targetPosition; i++) {
                        Collections.swap(mList, i, i + 1);
                    }
                } else {
                    for (int i = sourcePosition; i > targetPosition; i--) {
                        Collections.swap(mList, i, i - 1);
                    }
                }
                Mlog.e("位置===后" + mList.toString());
                adapter.notifyItemMoved(sourcePosition, targetPosition);

                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                Mlog.e("==========", "拖拽完成的监听");
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            // Once the drag ends the whole list is rebound through setmList and the drag
            // background is reset.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                adapter.setmList(mList, pharmacy);
                viewHolder.itemView.setBackgroundColor(0);

            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        mItemTouchHelper.attachToRecyclerView(mainrecycle);
        // Handles a tapped search result. Type 2 entries carry a sub list that is merged in as a
        // group through setMedicine. A drug with pid 0 and substitutes opens the substitute picker
        // (ALTS_ADD). Otherwise, unless already listed, it becomes a new row in the current empty
        // row.
        medichineListener = new MedicineAdapter2.MedichineListener() {
            @Override
            public void onItemClick(int position) {
                ProviderDuug duug = list.get(position);
                if (duug.getType() == 2) {
                    if (duug.getSubList() != null && !duug.getSubList().isEmpty()) {
                        setMedicine(duug.getSubList());
                    }
                    return;
                }


                // pid 0 with a non-empty substitute list goes through ChangeSeleActivity; the
                // chosen substitute comes back in the ALTS_ADD result.
                if (duug.getPid() == 0 && duug.getAlts().size()>0) {
                    Intent intent = new Intent(SelectPharmacyActivity3.this, ChangeSeleActivity.class);
                    intent.putExtra("listalts", (Serializable) duug.getAlts());
                    startActivityForResult(intent, ALTS_ADD);
                } else {
                    if (notifyAndScrollToExistingDrug(list.get(position).getDic_id())) {
                        return;
                    }
                    DrugsBean temp = new DrugsBean();
                    temp.setDic_id(duug.getDic_id());
                    temp.setUnit(duug.getUnit());
                    temp.setDic_name(duug.getDic_name());
                    temp.setMname(duug.getMname());
                    temp.setPname(duug.getPname());
                    temp.setPrice(duug.getPrice());
                    temp.setUnit_weight(duug.getUnit_weight());
                    temp.setTags(duug.getTags());
                    temp.setViewType(isDoubleRow ? 0 : 2);
                    // Template rows always use 克 regardless of the drug's own unit.
                    if (isPre == 1) {
                        temp.setUnit("克");
                    }
                    if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                        temp.setShow_mname(1);
                    } else {
                        temp.setShow_mname(0);
                    }
                    currentIsQy = false;
                    temp.setPid(duug.getPid());
                    // pid 0 with no substitutes is added as a missing row: unit 克, unit_weight 1
                    // and isqy 1, which later shows the price as "--".
                    if (duug.getPid() == 0 && duug.getAlts().size() == 0) {
                        currentIsQy = true;
                        temp.setUnit("克");
                        temp.setIsqy(1);
                        temp.setUnit_weight(new BigDecimal(1));
                    }
                    addDrugFromSearchAtCurrentEmptyRow(temp);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medichine_rc.setLayoutManager(linearLayoutManager);
        mAdapter = new MedicineAdapter2(list, this, medichineListener);
        medichine_rc.setAdapter(mAdapter);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        Mlog.e("机型===========》机型" + manufacturer.toLowerCase() + "/" + model);
        // Starts the request chain: often doses, then often drugs, then the message tip, each
        // triggered from the previous callback.
        presenter.getMyOftenDrugDoseList(uid);
        bindLayoutChangeListener();
        reqProviderDrugsInfo(false);

        tv_quick_entering.setText(Html.fromHtml("点击 <u><font color= #9D2A32 ><b>极速录入</b></font></u> 可快速录入处方药材信息"));
        // The quick-entry link is hidden for the assistant role.
        if(RoleUtil.INSTANCE.isDoctorAssistant()){
            ll_quick_entering.setVisibility(View.GONE);
        }else{
            ll_quick_entering.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps mframe_layout above the keyboard by setting its bottom margin to the screen height
     * minus the visible frame's height. Layout passes repeat while sizes stay the same, so the
     * pair (gap, visible bottom) is formatted into a string and compared with the previous one;
     * only a change updates the margin.
     */
    private void bindLayoutChangeListener() {
        //Android的键盘弹出和隐藏会触发多次 layout 重绘， 但尺寸没有变化，避免多次触发
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int hei = mcontent.getMeasuredHeight();
                Mlog.i("bottom==============" + r.bottom);
                Mlog.i("height==============" + mcontent.getMeasuredHeight());

                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) SelectPharmacyActivity3.this.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                // E.g. heightPixels 2400 with a visible frame from top 100 to bottom 1500 gives
                // heigh 2400 - 1400 = 1000, and the signature string is "10001500".
                int heigh = displayMetrics.heightPixels - (r.bottom - r.top);
                String str = String.format("%d%d", heigh, r.bottom);
                if (str.equals(lastKeyboardStatus)) {
                    return;
                }
                lastKeyboardStatus = str;
                Mlog.i("heigh ========" + heigh);
                setMargins(mframe_layout, 0, 0, 0, heigh);
            }
        });
    }

    /**
     * Signature of the last layout pass; null until the first pass, so the first pass always sets
     * the margin.
     */
    String lastKeyboardStatus = null;

    /**
     * Returns the navigation bar height as real display height minus usable display height,
     * calling Display.getRealMetrics through reflection. It stays 0 when isNavBarHide reports the
     * bar hidden or when the reflective call throws.
     */
    public int getVirtualBarHeight(Context context) {
        int vh = 0;
        if (!isNavBarHide(this)) {
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            try {
                @SuppressWarnings("rawtypes")
                Class c = Class.forName("android.view.Display");
                @SuppressWarnings("unchecked")
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, dm);
                vh = dm.heightPixels - display.getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return vh;
    }


    /**
     * 检测导航栏是否隐藏，Nokia设备特殊处理
     *
     * @return
     */

    @SuppressLint("ObsoleteSdkInt")

    public static boolean isNavBarHide(Context context) {
        // Reads a brand-specific setting to decide whether the navigation bar is hidden: two
        // brands read the key from getDeviceForceName in Settings.Secure, one brand checks two
        // fixed keys in Secure and System, and any other brand reads the getDeviceForceName key
        // from Settings.Global on API 17 and up. Below API 17 for other brands, or on any
        // exception, the result is false.
        boolean state = false;

        try {

            String brand = Build.BRAND;

            if (!StringUtil.isEmpty(brand) && (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO"))) {

                state = Settings.Secure.getInt(context.getContentResolver(), getDeviceForceName(), 0) != 0;

            } else if (!StringUtil.isEmpty(brand) && brand.equalsIgnoreCase("Nokia")) {

                state = Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", 0) == 1 || Settings.System.getInt(context.getContentResolver(), "navigation_bar_can_hiden", 0) != 0;

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                state = Settings.Global.getInt(context.getContentResolver(), getDeviceForceName(), 0) != 0;
            }

        } catch (Exception e) {

            e.printStackTrace();

            return false;

        }

        return state;

    }

    /**
     * 获取隐藏值名称
     *
     * @return
     */

    public static String getDeviceForceName() {

        // Maps Build.BRAND, case-insensitively for most entries, to the settings key that
        // isNavBarHide reads; an empty or unlisted brand gets the default key, and one brand
        // switches keys at API 28 (P).
        String name = "navigationbar_is_min";

        String brand = Build.BRAND;

        if (StringUtil.isEmpty(brand)) {

            return name;

        }

        if (brand.equalsIgnoreCase("HUAWEI") || "HONOR".equals(brand))

            name = "navigationbar_is_min";

        else if (brand.equalsIgnoreCase("XIAOMI"))

            name = "force_fsg_nav_bar";

        else if (brand.equalsIgnoreCase("VIVO"))

            name = "navigation_gesture_on";

        else if (brand.equalsIgnoreCase("OPPO"))

            name = "hide_navigationbar_enable";

        else if (brand.equalsIgnoreCase("samsung"))

            name = "navigationbar_hide_bar_enabled";
        else if (brand.equalsIgnoreCase("Nokia")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                name = "navigation_bar_can_hiden";
            } else {
                name = "swipe_up_to_switch_apps_enabled";
            }

        }

        return name;

    }

    /**
     * Only views whose layout params are MarginLayoutParams are changed; others are left as they
     * are. requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    MedicineAdapter2 mAdapter;

    @Override
    protected int getLoadStyle() {
        return R.style.TransDialog2;
    }

    /**
     * Per-dose price and total weight from the last addPrice run. showUpdateMultipleDialog passes
     * pre_count to its dialog, and isDelete zeroes both.
     */
    private BigDecimal pre_price = new BigDecimal(0);
    private BigDecimal pre_count = new BigDecimal(0);

    /**
     * Recomputes the summary bar, in live mode only. type is the smallest list size that counts as
     * non-empty: callers pass 1 because mList then includes the empty row, while initActivity
     * passes 0 before that row exists. Weight sums dose × unit_weight (dose alone when unit_weight
     * is 1) and price sums price × dose; the drug count comes from getFilterDrugsList.
     */
    private void addPrice(int type) {
        if (isPre == 0) {
            pre_price = new BigDecimal(0);
            pre_count = new BigDecimal(0);
            if (mList.size() > type) {
                for (int i = 0; i < mList.size(); i++) {
                    BigDecimal price = mList.get(i).getPrice();
                    BigDecimal dose = mList.get(i).getDose();
                    BigDecimal unit_weight = mList.get(i).getUnit_weight();
                    // With auto conversion on and a standard tag, the dose is scaled by std_factor
                    // and rounded up to two places before both sums, e.g. factor 1.5 and dose 3
                    // give 4.50; a factor of 0 or less leaves the dose as it is.
                    if (mList.get(i).getTags() != null && !MyStringUtils.isEmptyString(mList.get(i).getTags().getStd()) && auto_convert == 1) {
                        BigDecimal std_factor = mList.get(i).getTags().getStd_factor();
                        if (std_factor != null && std_factor.compareTo(new BigDecimal(0)) > 0 && dose != null) {
                            dose = std_factor.multiply(dose).setScale(2, BigDecimal.ROUND_UP);
                        }

                    }

                    // Rows without a price or with a zero dose add their dose, when present, to
                    // the weight only, without the unit_weight factor, and nothing to the price.
                    // E.g. price null and dose 5 adds 5 g.
                    if (price == null || dose == null || dose.compareTo(BigDecimal.ZERO) == 0) {
                        if (dose != null) {
                            pre_count = pre_count.add(dose);
                        }
                        continue;
                    }

                    // E.g. price 0.5, dose 3, unit_weight 10 adds 30 g and 1.5 to the price; the
                    // same row with unit_weight 1 adds 3 g and 1.5. A null unit_weight counts as
                    // 0, adding no weight.
                    if ((unit_weight == null ? new BigDecimal(0) : unit_weight).compareTo(new BigDecimal(1)) == 0) {

                        pre_count = pre_count.add(dose);
                    } else {
                        BigDecimal multiply = (unit_weight == null ? new BigDecimal(0) : unit_weight).multiply(dose);
                        pre_count = pre_count.add(multiply);
                    }
                    pre_price = pre_price.add(price.multiply(dose));
                }
                // The count excludes empty rows. When any row is missing (isqy above 0) the weight
                // is still shown but the price is replaced by "--".
                List<DrugsBean> mlists = getFilterDrugsList();
                int size = mlists.size();
                Mlog.e("mlists====>" + size);
                if (isqy == 0) {
                    Spanned price2 = Html.fromHtml("共<font color=#9D2A32>" + size + "</font>味药 重<font color=#9D2A32>" + pre_count.setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>克 每剂<font color=#9D2A32>" + pre_price.setScale(4, BigDecimal.ROUND_HALF_UP) + "</font>元");
                    mpre_price.setText(price2);
                } else {
                    Spanned price2 = Html.fromHtml("共<font color=#9D2A32>" + size + "</font>味药 重<font color=#9D2A32>" + pre_count.setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>克 每剂<font color=#9D2A32>--</font>元");
                    mpre_price.setText(price2);
                }
            } else {
                pre_price = new BigDecimal(0);
                pre_count = new BigDecimal(0);
                Spanned price2 = Html.fromHtml("共<font color=#9D2A32>" + 0 + "</font>味药 重<font color=#9D2A32>" + 0 + "</font>克 每剂<font color=#9D2A32>0</font>元");
                mpre_price.setText(price2);
            }
            // Re-renders the shortage bar from the stored list so it follows the current isqy.
            showNoShortages(noShortages);
        }

    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    public static final int HISTORY_REQUESTCODE = 15;
    public static final int PROCESS = 11;//选择流程
    public static final int ALTS = 6;
    public static final int ALTS_ADD = 7;
    public static final int SELECRUJIAN = 12;
    public static final int PAINT = 26;

    /**
     * Dispatches the clicks bound through xUtils. Most branches first clear the search results and
     * call clearRequest, so no input field keeps focus while another screen or dialog opens.
     */
    @Event(value = {R.id.backs, R.id.backs2, R.id.issave, R.id.query_detail, R.id.select_pharmacy, R.id.delete_line, R.id.more, R.id.more2, R.id.comit, R.id.comit2, R.id.classical_medichine, R.id.im_message_tip, R.id.tv_no_shortages_change, R.id.ll_quick_entering})
    private void click(View view) {
        switch (view.getId()) {
            // Opens quick entry for the current pharmacy and type; its REQUEST_QUICK_ENTER result
            // is merged into the list like a template.
            case R.id.ll_quick_entering: {
                /**
                 * 极速录入
                 */
                clearRequest();
                Intent intent = new Intent(this, QuickEnteringActivity.class);
                intent.putExtra("pharmacy_id", pharmacy_id);
                intent.putExtra("protypeid", protypeid);
                startActivityForResult(intent,REQUEST_QUICK_ENTER);
            }
            break;
            // Closing the hint strip stores 2, keeping it closed on later visits.
            case R.id.delete_line:
                mcha_z.setVisibility(View.GONE);
                isFirstsele = 2;
                SpUtil.put(this, "isFirstsele22", isFirstsele);
                break;
            // Closing the tip banner stores 2, which keeps getMessageTipSuccess from showing it
            // again.
            case R.id.im_message_tip:
                rl_message_tip.setVisibility(View.GONE);
                isMessageTip = 2;
                SpUtil.put(this, "isMessageTip", isMessageTip);
                break;
            case R.id.comit:
            case R.id.comit2:

                comitPre();

                break;
            case R.id.query_detail:
                // A size above 1 means at least one drug besides the empty row; the fee request
                // answer arrives in caculatePricesu1.
                if (mList.size() > 1) {
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                    clearRequest();
                    consultationFee();
                } else {
                    Tip.tiplong(getApplicationContext(), "请添加药材!");
                }
                break;
            // Opens ProtypeActivity with the current choices and the listed drugs as weights;
            // to_price is the number of rows without the empty one. The PROCESS result brings the
            // new pharmacy and type back.
            case R.id.select_pharmacy:
                clearRequest();
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(this,
                        ProtypeActivity.class);
                intent.putExtra("listtype", (Serializable) prolist);
                intent.putExtra("mechine", mechine);
                intent.putExtra("mechine_img", mechine_img);
                intent.putExtra("protypeid", protypeid);
                intent.putExtra("pharmacy", pharmacy);
                intent.putExtra("pharmacy_id", pharmacy_id);
                intent.putExtra("to_price", mList.size() - 1);
                intent.putExtra("discount", discount);
                intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);
                intent.putExtra("defaultAddressMode", defaultAddressMode);
                intent.putExtra("locV618", locV618);
                //有患者数据时附带患者信息
                if (patientEntity != null) {
                    intent.putExtra("patientUid", patientEntity.getPatient_uid());
                    intent.putExtra("pid2", patientEntity.getPid2());
                }
                // The loop stops before the last index, which is the empty row. Rows without a
                // dic_id or dose are skipped; weight is the dose when unit_weight is 1, otherwise
                // unit_weight × dose (null unit_weight counts as 0), e.g. dose 2 with unit_weight
                // 5 gives 10.
                List<Drug> prelist = new ArrayList<>();
                for (int i = 0; i < mList.size() - 1; i++) {
                    BigDecimal dose = mList.get(i).getDose();
                    if (dose == null) {
                        dose = new BigDecimal(0);
                    }
                    Drug drug = new Drug();
                    if (mList.get(i).getDic_id() > 0 && mList.get(i).getDose() != null) {
                        drug.setDic_id(mList.get(i).getDic_id());
                        if ((mList.get(i).getUnit_weight() == null ? new BigDecimal(0) : mList.get(i).getUnit_weight()).compareTo(new BigDecimal(1)) == 0) {

                            drug.setWeight(mList.get(i).getDose());
                        } else {
                            drug.setWeight((mList.get(i).getUnit_weight() == null ? new BigDecimal(0) : mList.get(i).getUnit_weight()).multiply(dose));
                        }
                        prelist.add(drug);
                    }
                }
                String json = JSONUtils.arrToJson(prelist);
                intent.putExtra("prelist", json);
                startActivityForResult(intent, PROCESS);
                if (list.size() > 0) {
                    list.clear();
                    mAdapter.setmList(list);
                }
                break;
            // With drugs listed the save prompt appears; otherwise the screen simply closes.
            case R.id.backs:
            case R.id.backs2:
                if (mList.size() > 1) {
                    addDialog();
                } else {
                    finish();
                }
                break;
            // Saving as a named template needs at least one drug besides the empty row.
            case R.id.issave:
                if (mList.size() > 1) {
                    showClss();
                } else {
                    Tip.tiplong(this, "请添加药材", false);
                }
                break;
            case R.id.more:
            case R.id.more2:
                popwidow();
                break;

            // Opens the template list; the chosen template's drugs come back through
            // HISTORY_REQUESTCODE and are merged.
            case R.id.classical_medichine:
                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);
                clearRequest();
                Intent intentClass = new Intent(this, RpTemplateActivity.class);
                intentClass.putExtra("dfrom", 55);
                intentClass.putExtra("ptel", ptel);
                intentClass.putExtra("patient_uid", patient_uid);
                intentClass.putExtra("protypeid", protypeid);
                intentClass.putExtra("pharmacy_id", pharmacy_id);
                startActivityForResult(intentClass, HISTORY_REQUESTCODE);
                break;
            // Asks for pharmacies without missing drugs (goChange true); the answer opens the
            // replace-pharmacy dialog in getNoShortagePharmacySuccess.
            case R.id.tv_no_shortages_change:
                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);
                clearRequest();
                reqProviderDrugsInfo(true);
                break;
            default:
                break;
        }
    }

    private String searchStr;

    /**
     * Closes any dialogs and the menu still open, and sets OkhttpNetUtil.isCancel back to false
     * after initActivity set it to true.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
        dismissPopWindow();
        OkhttpNetUtil.isCancel = false;

    }

    /**
     * Received from the intent (default 100), sent with the fee detail and the commit result, and
     * replaced with the new pharmacy's cost on a pharmacy switch.
     */
    private int discount = 100;

    /**
     * Reconciles every row with the pharmacy's data. All empty rows are dropped, each real row is
     * matched by dic_id against the returned drugs, isqy is recounted from zero, then one empty
     * row is appended, the list rebound and totals recomputed. When the request came from adding a
     * drug (isAddDrugs), the new row is scrolled to and its dose field focused. With no drugs
     * returned the rows stay untouched and only the pending focus is cancelled.
     */
    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo data) {
        isqy = 0;
        List<ProviderDuug> drugs = data.getDrugs();
        List<NoShortage> noShortage = data.getNoShortage();
        if (drugs != null && drugs.size() > 0) {
            List<ProviderDuug> listId = new ArrayList<>();
            // Removes every dic_id 0 row; i steps back after each removal so the row that shifted
            // into place is not skipped.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getDic_id() == 0) {
                    mList.remove(i);
                    i = i - 1;
                }
            }
            for (int i = 0; i < mList.size(); i++) {
                DrugsBean drugsBean = mList.get(i);
                // Limits are cleared first so a row with no matching server drug is left without
                // limits.
                mList.get(i).setMaxWeight(null);
                mList.get(i).setPoisonMaxWeight(null);
                for (int j = 0; j < drugs.size(); j++) {
                    if (drugs.get(j).getDic_id() == drugsBean.getDic_id()) {
                        // pid above 0 means the pharmacy has this drug: name, price, unit,
                        // equivalent, unit_weight, tags and limits are copied in and the row is no
                        // longer missing. mname is copied only while havMdfMName is false and is
                        // then locked, so an mname edited by the user survives later refreshes.
                        if (drugs.get(j).getPid() > 0) {

                            mList.get(i).setDic_id(drugs.get(j).getDic_id());
                            mList.get(i).setDic_name(drugs.get(j).getDic_name());
                            mList.get(i).setPname(drugs.get(j).getPname());
                            mList.get(i).setPid(drugs.get(j).getPid());
                            if (!mList.get(i).isHavMdfMName()) {
                                mList.get(i).setMname(drugs.get(j).getMname());
                                mList.get(i).setHavMdfMName(true);
                            }
                            mList.get(i).setPrice(drugs.get(j).getPrice());
                            mList.get(i).setUnit(drugs.get(j).getUnit());
                            mList.get(i).setEquivalent(drugs.get(j).getEquivalent());
                            BigDecimal unit_weight = mList.get(i).getUnit_weight();
                            mList.get(i).setUnit_weight(drugs.get(j).getUnit_weight());
                            mList.get(i).setViewType(isDoubleRow ? 0 : 2);
                            mList.get(i).setFocus(false);
                            mList.get(i).setIsqy(0);
                            // With unit_weight unchanged the dose is only normalised (trailing
                            // zeros stripped); otherwise it is rescaled by old/new unit_weight so
                            // the total weight stays the same, e.g. old 10, new 5, dose 3 gives 6.
                            // divide(…, 4, 4) keeps four places with half-up rounding before the
                            // result is rounded to two.
                            if (drugs.get(j).getUnit_weight().compareTo(unit_weight) == 0) {
                                String dose = "0";
                                if (mList.get(i).getDose() != null) {
                                    dose = "" + mList.get(i).getDose().stripTrailingZeros().toPlainString();
                                }
                                mList.get(i).setDose(new BigDecimal(dose));
                            } else {
                                //改变剂量
                                try {
                                    String dose = unit_weight.divide(drugs.get(j).getUnit_weight(), 4, 4).multiply(mList.get(i).getDose()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "";
                                    mList.get(i).setDose(new BigDecimal(dose));
                                } catch (Exception e) {
                                    Mlog.e("===============", e.getMessage().toString());
                                }

                            }
                            mList.get(i).setTags(drugs.get(j).getTags());
                            mList.get(i).setMaxWeight(drugs.get(j).getMaxWeight());
                            mList.get(i).setPoisonMaxWeight(drugs.get(j).getPoisonMaxWeight());

                        } else {
                            //查找同名替代药材
                            List<ProviderDuug.AltsBean> alts = drugs.get(j).getAlts();
                            // pid 0 means the pharmacy lacks this exact drug. Substitutes whose
                            // display name (pname, else dic_name) equals the row's are counted in
                            // ii. The first such substitute not yet in mList sets isMissing and
                            // stays in altsBean as the replacement; each one already listed has
                            // its row index recorded in maps.
                            Map<Integer, ProviderDuug.AltsBean> maps = new LinkedHashMap<>();
                            boolean isMissing = false;
                            ProviderDuug.AltsBean altsBean = null;
                            int ii = 0;
                            if (alts != null && alts.size() > 0) {
                                for (int k = 0; k < alts.size(); k++) {
                                    altsBean = alts.get(k);
                                    String dys = "";
                                    if (MyStringUtils.isEmptyString(mList.get(i).getPname())) {
                                        dys = mList.get(i).getDic_name();
                                    } else {
                                        dys = mList.get(i).getPname();
                                    }
                                    String str = "";
                                    if (MyStringUtils.isEmptyString(altsBean.getPname())) {
                                        str = altsBean.getDic_name();
                                    } else {
                                        str = altsBean.getPname();
                                    }
                                    if (dys.equals(str)) {
                                        ii++;
                                        boolean ischa = false;
                                        for (int m = 0; m < mList.size(); m++) {
                                            if (mList.get(m).getDic_id() == altsBean.getDic_id()) {
                                                ischa = true;
                                                maps.put(m, altsBean);
                                                break;
                                            }
                                        }
                                        if (!ischa) {
                                            isMissing = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // 只有同名替代药材不在列表中时才用它替换
                            if (!isMissing) {
                                altsBean = null;
                            }
                            // No same-name substitute: the row stays as a missing drug counted in
                            // isqy, its equivalent is cleared and the server's substitutes, tags
                            // and limits are attached, so altsClick can later offer those
                            // substitutes.
                            if (ii == 0) {
                                isqy = isqy + 1;
                                mList.get(i).setIsqy(1);
                                mList.get(i).setFocus(false);
                                String dose = "0";
                                if (mList.get(i).getDose() != null) {
                                    dose = "" + mList.get(i).getDose().stripTrailingZeros().toPlainString();
                                }
                                mList.get(i).setDose(new BigDecimal(dose));
                                mList.get(i).setEquivalent(null);
                                mList.get(i).setViewType(isDoubleRow ? 0 : 2);
                                if (drugs.get(j).getAlts().size() > 0) {
                                    mList.get(i).setAlts(drugs.get(j).getAlts());
                                }
                                mList.get(i).setTags(drugs.get(j).getTags());
                                mList.get(i).setMaxWeight(drugs.get(j).getMaxWeight());
                                mList.get(i).setPoisonMaxWeight(drugs.get(j).getPoisonMaxWeight());

                            } else {
                                // An unlisted same-name substitute replaces the row in place, with
                                // the dose rescaled by old/new unit_weight as for a stocked drug;
                                // if the rescale throws, the current dose is kept.
                                if (altsBean != null) {
                                    mList.get(i).setPname(altsBean.getPname());
                                    mList.get(i).setDic_name(altsBean.getDic_name());
                                    mList.get(i).setDic_id(altsBean.getDic_id());
                                    mList.get(i).setPid(altsBean.getPid());
                                    if (!mList.get(i).isHavMdfMName()) {
                                        mList.get(i).setMname(altsBean.getMname());
                                        mList.get(i).setHavMdfMName(true);
                                    }
                                    mList.get(i).setPrice(altsBean.getPrice());
                                    mList.get(i).setUnit(altsBean.getUnit());
                                    BigDecimal unit_weight = mList.get(i).getUnit_weight();
                                    mList.get(i).setUnit_weight(altsBean.getUnit_weight());
                                    mList.get(i).setEquivalent(altsBean.getEquivalent());
                                    try {
                                        String dose = unit_weight.divide(altsBean.getUnit_weight(), 4, 4).multiply(mList.get(i).getDose()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "";
                                        mList.get(i).setDose(new BigDecimal(dose));
                                    } catch (Exception e) {
                                        Mlog.e("===============", e.getMessage().toString());
                                        mList.get(i).setDose(mList.get(i).getDose());
                                    }
                                    mList.get(i).setIsqy(0);
                                    mList.get(i).setTags(altsBean.getTags());
                                    mList.get(i).setMaxWeight(altsBean.getMaxWeight());
                                    mList.get(i).setPoisonMaxWeight(altsBean.getPoisonMaxWeight());
                                    mList.get(i).setViewType(isDoubleRow ? 0 : 2);
                                } else {
                                    // 替代药材已在列表中：合并剂量并移除当前行
                                    Iterator<Map.Entry<Integer, ProviderDuug.AltsBean>> iterator = maps.entrySet().iterator();
                                    // All same-name alternatives are already listed. This row's
                                    // dose is added to the first such row and this row is removed;
                                    // i steps back because the list shrank.
                                    if (iterator.hasNext()) {
                                        Map.Entry<Integer, ProviderDuug.AltsBean> next = iterator.next();
                                        Integer ish = next.getKey();
                                        ProviderDuug.AltsBean value = next.getValue();
                                        // E.g. 6 g on the row already holding the substitute plus
                                        // 4 g on this row leaves 10 g there; a null dose on either
                                        // side counts as nothing.
                                        BigDecimal mergedDose = mList.get(ish).getDose() == null ? BigDecimal.ZERO : mList.get(ish).getDose();
                                        if (mList.get(i).getDose() != null) {
                                            mergedDose = mergedDose.add(mList.get(i).getDose());
                                        }
                                        mList.get(ish).setDose(mergedDose);
                                        mList.remove(i);
                                        i = i - 1;
                                    }
                                }
                            }
                        }
                        // Each row is matched against the first server drug with its dic_id only.
                        break;
                    }
                }
            }
            // The pending row is located again with indexOf, since merges and removals above may
            // have moved it; -1 falls back to size - 2, the last real row once the empty row is
            // appended.
            int scrollPos = -1;
            if (pendingOpenNumKeyboardDrugBean != null) {
                scrollPos = mList.indexOf(pendingOpenNumKeyboardDrugBean);
                pendingOpenNumKeyboardDrugBean = null;
            }
            DrugsBean temp = new DrugsBean();
            temp.setDic_id(0);
            temp.setViewType(isDoubleRow ? 1 : 3);
            mList.add(temp);
            adapter.setmList(mList, pharmacy);
            if (isAddDrugs) {
                isAddDrugs = false;
                int doseRowPos = scrollPos >= 0 ? scrollPos : (mList.size() - 2);
                if (doseRowPos >= 0) {
                    mainrecycle.scrollToPosition(doseRowPos);
                }
                final int finalDoseRowPos = doseRowPos;
                // Runs 250 ms later and re-checks everything, since the list may have changed
                // meanwhile. It gives up when the row is gone, is the empty row or has no holder
                // on screen; otherwise it focuses the dose field and opens the numeric keyboard
                // through setkeybodred.
                mainrecycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mList == null || mList.size() <= 1 || mainrecycle == null) {
                            return;
                        }
                        if (finalDoseRowPos < 0 || finalDoseRowPos >= mList.size() - 1) {
                            return;
                        }
                        RecyclerView.ViewHolder holder = mainrecycle.findViewHolderForAdapterPosition(finalDoseRowPos);
                        if (!(holder instanceof ViewHolder) || ((ViewHolder) holder).unit_num == null) {
                            return;
                        }
                        ViewHolder doseHolder = (ViewHolder) holder;
                        doseHolder.unit_num.requestFocus();
                        adapter.setkeybodred(doseHolder, mList.get(finalDoseRowPos), finalDoseRowPos);
                    }
                }, 250);
            }
            addPrice(1);
        } else {
            pendingOpenNumKeyboardDrugBean = null;
            if (isAddDrugs) {
                isAddDrugs = false;
            }
        }
        // The shortage bar is refreshed in both branches, from the list that came with this
        // answer.
        showNoShortages(noShortage);

    }

    /**
     * The list is stored before the dialog opens because showReplacePharmacyDialog reads it from
     * the field.
     */
    @Override
    public void getNoShortagePharmacySuccess(ProviderDrugInfo data) {
        showNoShortages(data.getNoShortage());
        showReplacePharmacyDialog();
    }

    /**
     * Clears the pending dose focus so a later, unrelated reconcile does not jump to that row.
     */
    @Override
    public void getProviderDrugsInfoFailure(String msg) {
        pendingOpenNumKeyboardDrugBean = null;
        isAddDrugs = false;
        Tip.tipshort(getApplicationContext(), msg);

    }

    /**
     * Search results for query str. They are shown only while str still equals searchStr; an
     * answer to an older query hides the list and shows the no-data text instead. An empty answer
     * shows no-data, except for a one-letter query, where both stay hidden. In every case the
     * often panels and the placeholder are hidden.
     */
    @Override
    public void DrugsSuccess(List<ProviderDuug> list2, String str) {
        Mlog.e("stt==========>" + searchStr + "/" + str);
        if (list2 != null && list2.size() > 0) {
            list.clear();
            if (searchStr.equals(str)) {
                list = list2;
                medichine_rc.setVisibility(View.VISIBLE);
                mAdapter.setmList(list);
                medichine_rc.scrollToPosition(0);
                nodate.setVisibility(View.GONE);
            } else {
                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.VISIBLE);
            }

        } else {
            if (!TextUtils.isEmpty(searchStr) && searchStr.length() == 1 && searchStr.matches("^[a-zA-Z]*")) {
                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
            } else {
                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.VISIBLE);
            }
        }
        ll_often_dose.setVisibility(View.GONE);
        ll_often_drug.setVisibility(View.GONE);
        mnodate2.setVisibility(View.GONE);
    }

    /**
     * Opens the fee detail with the server's per-sub-prescription prices and the current discount.
     */
    @Override
    public void caculatePricesu1(CalRpPrice calRpPrice) {
        Intent intent = new Intent(this, ConsultationFeeDetailActivity.class);
        intent.putExtra("caculatePricesu1", (Serializable) calRpPrice.getSub_rps());
        intent.putExtra("discount", discount);
        startActivity(intent);


    }

    @Override
    public void caculatePricesuFailure1(String str) {
        Tip.tiplong(getApplicationContext(), str);
    }

    /**
     * 校验成功,处理毒芪/十八反及剂量异常问题
     */
    @Override
    public void checkChkIllegalSuccess(CalRpPrice calRpPrice) {
        // Decides whether to warn before committing. The combination warning applies when the user
        // enabled it, no signature is on file and the server marks the list as not legal. The dose
        // warning applies, when enabled, to types for which isYp or isKlj is true and flags every
        // drug whose dose is below 2 or above 60 (null counts as 0). With neither warning the list
        // is committed at once.
        if (calRpPrice == null) {
            return;
        }
        UserInfoEntity userInfo = App.getInstance().getUserInfo(this);
        int exceptionPromptTips = userInfo.getExceptionPromptTips();//普通提示
        int intelligenceReviewTips = userInfo.getIntelligenceReviewTips();//毒芪/十八反提示
        boolean mIntelligenceReview = false;//是否需要"毒芪/十八反"提示
        boolean mCommonTips = false;//是否需要"普通提示"
        if (intelligenceReviewTips == 1 && sign_for_illegal_drugs != 1 && !calRpPrice.getChk_illegal_drugs().isIs_legal()) {
            mIntelligenceReview = true;

        }
        List<DrugsBean> mDrugsBeans = new ArrayList<>();//剂量不在2~60之间的药材
        if (exceptionPromptTips == 1 && (DrugsUtils.INSTANCE.isYp(protypeid) || DrugsUtils.INSTANCE.isKlj(protypeid))) {
            for (DrugsBean drugsBean : filteredDrugsList) {
                BigDecimal dose = drugsBean.getDose();
                if (dose == null) {
                    dose = BigDecimal.ZERO;
                }
                // E.g. doses 1.5 and 61 are flagged, while 2 and 60 are not, since both bounds are
                // inclusive.
                if (dose.compareTo(new BigDecimal(2)) < 0 || dose.compareTo(new BigDecimal(60)) > 0) {
                    mDrugsBeans.add(drugsBean);
                    mCommonTips = true;
                }
            }
        }

        if (!mIntelligenceReview && !mCommonTips) {
            //无需提示，直接提交
            commitLast();

        } else {
            showPoisonsOverDialog(calRpPrice, mDrugsBeans, mIntelligenceReview, mCommonTips);
        }

    }

    @Override
    public void checkChkIllegalFail(String str) {
        Tip.tiplong(getApplicationContext(), str);
    }


    /**
     * Dic_ids the adapter highlights after the user chooses to modify; each set is rebuilt from
     * scratch on every onModify.
     */
    private HashSet<Integer> poisonsSet = new HashSet<>();//毒性药材集合
    private HashSet<Integer> conflictSet = new HashSet<>();//相反相畏
    private HashSet<Integer> exceptionPromptSet = new HashSet<>();//剂量提示集合

    /**
     * Shows the server's conflicts and poisons plus the out-of-range doses. Modify marks the
     * involved rows through the adapter's three sets; sign commits when a signature is already on
     * file, otherwise opens DoctorSignActivity whose PAINT result commits; complete commits
     * directly. An earlier dialog is dismissed first.
     */
    private void showPoisonsOverDialog(CalRpPrice mDrugsBeans, List<DrugsBean> mDrugsBeans2, boolean mOpenPoisons, boolean mOpenExceptionPrompt) {
        if (poisonsOverDialog != null) {
            poisonsOverDialog.dismiss();
        }
        poisonsOverDialog = new PoisonsOverDialog(this,
                mDrugsBeans.getChk_illegal_drugs().getConflicts(),
                mDrugsBeans.getChk_illegal_drugs().getPoisons(),
                mDrugsBeans2, mOpenPoisons, mOpenExceptionPrompt);
        poisonsOverDialog.setOnClickPoisonsOverListener(new PoisonsOverDialog.OnClickPoisonsOverListener() {
            @Override
            public void onModify() {

                poisonsSet.clear();
                conflictSet.clear();
                exceptionPromptSet.clear();

                // Both dic_ids of each conflicting pair are marked.
                if (mDrugsBeans.getChk_illegal_drugs() != null) {
                    if (mDrugsBeans.getChk_illegal_drugs().getConflicts() != null) {
                        for (CalRpPrice.ChkIllegalDrugsBean.ConflictsBean chkIllegalDrugsBean : mDrugsBeans.getChk_illegal_drugs().getConflicts()) {
                            conflictSet.add(chkIllegalDrugsBean.getDic_id1());
                            conflictSet.add(chkIllegalDrugsBean.getDic_id2());
                        }
                    }
                }
                if (mDrugsBeans.getChk_illegal_drugs() != null) {
                    if (mDrugsBeans.getChk_illegal_drugs().getPoisons() != null) {
                        for (CalRpPrice.ChkIllegalDrugsBean.PoisonsBean poisonsBean : mDrugsBeans.getChk_illegal_drugs().getPoisons()) {
                            poisonsSet.add(poisonsBean.getDic_id());
                        }
                    }
                }

                if (mDrugsBeans2 != null && !mDrugsBeans2.isEmpty()) {
                    for (DrugsBean drugsBean : mDrugsBeans2) {
                        exceptionPromptSet.add(drugsBean.getDic_id());
                    }
                }
                adapter.setConflictSet(conflictSet);
                adapter.setPoisonsSet(poisonsSet);
                adapter.setExceptionPromptSet(exceptionPromptSet);
                adapter.notifyDataSetChanged();
            }

            // Without a signature on file the sign screen opens with the last signature image; its
            // PAINT result sets the flag and commits.
            @Override
            public void onSign() {
                if (sign_for_illegal_drugs == 1) {
                    commitLast();
                } else {
                    Intent intent2 = new Intent(SelectPharmacyActivity3.this, DoctorSignActivity.class);
                    intent2.putExtra("signed_img", signed_img);
                    startActivityForResult(intent2, PAINT);
                }


            }

            @Override
            public void onComplete() {
                commitLast();

            }
        });
        poisonsOverDialog.show();
    }

    /**
     * Answer to the template save: closes the name dialog and shows the server's message.
     */
    @Override
    public void addTemplate(String msg) {
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        Tip.tiplong(this, msg, true);
    }

    /**
     * Fills the often-drug panel and continues the start-up chain with the message tip; the
     * failure callback continues the chain the same way.
     */
    @Override
    public void getOftenDrugsSuccess(List<ProviderDuug> data) {
        oftenDrugAdapter.setNewInstance(data);
        presenter.getMessageTip(protypeid);
    }

    @Override
    public void getOftenDrugsFail(String msg) {
        presenter.getMessageTip(protypeid);

    }

    /**
     * Fills the often-dose panel and continues the chain with the often-drug request for the
     * current pharmacy; the failure callback does the same.
     */
    @Override
    public void getOftenDrugDoseListSuccess(List<MyOftenDose> data) {
        oftenDrugDoseAdapter.setNewInstance(data);
        presenter.getOftenDrugsV615(uid, pharmacy_id, "", 1, 999, protypeid);
    }

    @Override
    public void getOftenDrugDoseListFail(String msg) {
        presenter.getOftenDrugsV615(uid, pharmacy_id, "", 1, 999, protypeid);
    }

    /**
     * Negative until the tip banner is closed; the close button stores 2 in preferences.
     */
    private int isMessageTip = -1;

    /**
     * The tip shows only for a non-empty message and only when it has not been closed before
     * (isMessageTip still negative).
     */
    @Override
    public void getMessageTipSuccess(DrugMsgTip drugMsgTip) {
        if (drugMsgTip != null && !MyStringUtils.isEmptyString(drugMsgTip.getMsg()) && isMessageTip < 0) {
            rl_message_tip.setVisibility(View.VISIBLE);
            tv_message_tip.setText(drugMsgTip.getMsg());
        } else {
            rl_message_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMessageTipFail(String msg) {
        rl_message_tip.setVisibility(View.GONE);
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
     * Recounted wherever rows change; above 0 it replaces the price with "--", shows the shortage
     * bar and the replace-drug menu item.
     */
    private int isqy = 0;//缺药数量

    /**
     * Pharmacy id before the last PROCESS result; passed to getdrgs, which does not read it.
     */
    int oldProviderId = 0;

    /**
     * Ignores both arguments and re-queries provider info for the current pharmacy.
     */
    private void getdrgs(int qy, int oldProviderIds) {
        reqProviderDrugsInfo(false);
    }


    /**
     * 点击提交 ,校验是否有毒芪/十八反
     */
    private void comitPre() {
        // Takes a filtered snapshot and rejects any zero or missing dose, and any fractional dose
        // unless checkUnitOfWeight accepts the unit and isKlj is false. Live mode continues with
        // the server check; template mode returns the list directly. Validation failures show a
        // message and leave the screen open.
        clearRequest();
        List<DrugsBean> list = getFilterDrugsList();
        filteredDrugsList.clear();
        filteredDrugsList.addAll(list);
        for (int i = 0; i < filteredDrugsList.size(); i++
        ) {
            DrugsBean drugsBean = filteredDrugsList.get(i);
            BigDecimal dose = drugsBean.getDose();
            if (dose == null || dose.compareTo(BigDecimal.ZERO) == 0) {
                Tip.tiplong(getApplicationContext(), "药材重量不能为0");
                keyboardUtil_num.hideKeyboard();
                return;
            }
            if (DrugsUtils.INSTANCE.checkUnitOfWeight(drugsBean.getUnit())
                    && !DrugsUtils.INSTANCE.isKlj(protypeid)) {
                //重量单位且非颗粒剂的药材，允许小数
            } else {
                if (dose != null) {
                    // E.g. 2.5 is rejected because intValue gives 2, while 3.0 passes because
                    // compareTo ignores scale and 3 equals 3.0.
                    if (!(new BigDecimal(dose.intValue()).compareTo(dose) == 0)) {

                        Tip.tiplong(getApplicationContext(), "颗粒剂以及非重量单位药材仅支持整数数量");
                        keyboardUtil_num.hideKeyboard();
                        return;
                    }

                }
            }
        }
        if (isPre == 0) {
            checkChkIllegal();
        } else {
            // The empty row is dropped so the returned JSON holds only drugs.
            mList.remove(mList.size() - 1);
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putString("list", JSONUtils.arrToJson(mList));
            intent.setClass(this, AddTemplateActivity.class);
            intent.putExtras(b);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 校验通过，返回处方数据
     */
    private void commitLast() {
        // Returns the filtered list as JSON plus the pharmacy context (type, discount, provider
        // records, signature state, address data) and closes.
        Mlog.e("mlist=====>" + JSONUtils.arrToJson(filteredDrugsList));

        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString("list", JSONUtils.arrToJson(filteredDrugsList));

        b.putString("mechine", mechine);
        b.putString("mechine_img", mechine_img);
        b.putInt("pharmacy_id", pharmacy_id);
        b.putString("pharmacy", pharmacy);
        b.putInt("protypeid", protypeid);
        b.putInt("discount", discount);
        b.putSerializable("mProviders", mProviders);
        b.putSerializable("providerList", (Serializable) providerseslist);
        b.putSerializable("prolist", (Serializable) prolist);
        b.putString("pharmacyProvinceCode", pharmacyProvinceCode);
        b.putInt("sign_for_illegal_drugs", sign_for_illegal_drugs);
        b.putString("signed_img", signed_img);

        b.putSerializable("defaultAddressMode", defaultAddressMode);
        b.putSerializable("locV618", locV618);
        // The intent names DianziActivity2 as its class; setResult hands it back to the activity
        // that started this screen.
        intent.setClass(this, DianziActivity2.class);
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Clones mList through hutool's serialization, then drops rows with view type 1 or 3, so
     * callers get separate copies of the drug rows only and can edit them without touching mList.
     */
    private List<DrugsBean> getFilterDrugsList() {
        List<DrugsBean> mlist = SerializeUtil.clone(mList);

        Iterator<DrugsBean> iterator = mlist.iterator();
        while (iterator.hasNext()) {
            DrugsBean drugsBean = iterator.next();
            if (drugsBean.getViewType() == 1 || drugsBean.getViewType() == 3) {
                iterator.remove();
            }

        }
        return mlist;
    }


    /**
     * Only RESULT_OK is handled. Each branch rebuilds rows from the returned data, and most end
     * with reqProviderDrugsInfo so the new rows are reconciled against the pharmacy and the empty
     * row is re-added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int itmeid;
            switch (requestCode) {
                // Template drugs arrive with their saved weight as dose and are given unit 克 and
                // unit_weight 1. The empty row is removed, dic_ids already listed are collected
                // for a notice and dropped, and the rest are appended; the reconcile call then
                // re-adds the empty row at the end.
                case HISTORY_REQUESTCODE: {
                    boolean isClassical = false;
                    Mlog.i("onActivityResult  HISTORY_REQUESTCODE");
                    List<FormRp.DrugsBean> selectList = (List<FormRp.DrugsBean>) data.getSerializableExtra("DrugsBean");
                    isClassical = data.getBooleanExtra("isClassical", false);
                    List<DrugsBean> arr = new ArrayList<>();
                    List<String> arr2 = new ArrayList<>();
                    if (selectList != null && selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            DrugsBean drugsBean = new DrugsBean();
                            drugsBean.setDic_name(selectList.get(i).getDic_name());
                            drugsBean.setPname(selectList.get(i).getPname());
                            drugsBean.setDic_id(selectList.get(i).getDic_id());
                            drugsBean.setMname(selectList.get(i).getMname());
                            drugsBean.setUnit("克");
                            drugsBean.setUnit_weight(new BigDecimal(1));
                            drugsBean.setDose(selectList.get(i).getWeight());
                            drugsBean.setViewType(isDoubleRow ? 0 : 2);
                            if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                drugsBean.setShow_mname(1);
                            } else {
                                drugsBean.setShow_mname(0);
                            }

                            arr.add(drugsBean);
                        }
                        // When only the empty row is present the new drugs are appended after it;
                        // the reconcile callback strips it and appends a fresh one at the end.
                        if (mList.size() > 1) {
                            mList.remove(mList.size() - 1);
                            Mlog.e("mlst======>" + mList.size() + "/" + arr.size());
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = 0; j < arr.size(); j++) {
                                    if (mList.get(i).getDic_id() == arr.get(j).getDic_id()) {
                                        if (!MyStringUtils.isEmptyString(mList.get(i).getPname())) {
                                            arr2.add(mList.get(i).getPname());
                                        } else if (!MyStringUtils.isEmptyString(mList.get(i).getDic_name())) {
                                            arr2.add(mList.get(i).getDic_name());
                                        }
                                        arr.remove(j);
                                    }
                                }
                            }
                            for (int i = 0; i < arr.size(); i++) {
                                mList.add(arr.get(i));
                            }
                        } else {
                            mList.addAll(arr);

                        }
                        // For a classical formula the new rows' mname is unlocked, so
                        // reconciliation replaces it with the pharmacy's mname.
                        if (isClassical) {
                            for (int k = 0; k < arr.size(); k++) {
                                arr.get(k).setHavMdfMName(false);
                            }
                        }
                        // The notice joins the names with commas, e.g. "A,B已存在,不再重复添加".
                        if (arr2.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < arr2.size(); i++
                            ) {
                                if (i == arr2.size() - 1) {
                                    stringBuffer.append(arr2.get(i));
                                } else {
                                    stringBuffer.append(arr2.get(i) + ",");
                                }
                            }
                            rudialog(stringBuffer.toString() + "已存在,不再重复添加");
                        }
                        reqProviderDrugsInfo(false);

                        list.clear();
                        nodate.setVisibility(View.GONE);
                        mAdapter.setmList(list);
                    }
                }
                    break;
                // Adopts the pharmacy and type chosen in ProtypeActivity, pushes them to the
                // adapter, recomputes show_mname for every row and re-queries drugs and often
                // drugs for the new pharmacy.
                case PROCESS:
                    Bundle bundle = data.getExtras();
                    protypeid = bundle.getInt("protypeid");
                    mechine = bundle.getString("mechine");
                    mechine_img = bundle.getString("mechine_img");
                    pharmacy = bundle.getString("pharmacy");
                    oldProviderId = pharmacy_id;
                    pharmacy_id = bundle.getInt("pharmacy_id");
                    discount = bundle.getInt("discount", 100);
                    mProviders = (Providers) bundle.getSerializable("mProviders");
                    providerseslist = (List<Providers>) bundle.getSerializable("providerList");
                    prolist = (List<com.alberio.yaoxia.entity.Process>) bundle.getSerializable("prolist");
                    pharmacyProvinceCode = bundle.getString("pharmacyProvinceCode");
                    locV618 = (RpLocV618Bean) bundle.getSerializable("locV618");
                    // pharmacy_id 0 leaves the title unchanged.
                    if (pharmacy_id > 0) {
                        mtitle.setText(pharmacy + "-" + mechine);
                    }
                    adapter.setProTypeId(protypeid);
                    adapter.setmProviders(mProviders);
                    if (mList.size() > 0) {
                        if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                            for (int i = 0; i < mList.size(); i++
                            ) {
                                mList.get(i).setShow_mname(1);
                            }
                        } else {
                            for (int i = 0; i < mList.size(); i++
                            ) {
                                mList.get(i).setShow_mname(0);
                            }
                        }
                        getdrgs(pharmacy_id, oldProviderId);
                    }
                    //根据修改的店铺，获取常用药
                    presenter.getOftenDrugsV615(uid, pharmacy_id, "", 1, 999, protypeid);
                    break;
                case SELECRUJIAN:
                    // Before inserting, every empty row except the last one is removed, and
                    // refillId shifts down for each removal before it so it still points at the
                    // chosen drug; e.g. empty rows at 1 and 5 with refillId 3 remove row 1 and
                    // leave refillId 2. The new empty row goes in at refillId, above that drug.
                    if (data != null && data.getBooleanExtra("insert_drug_above", false)) {
                        int refillId = data.getIntExtra("rjitmeid", 0);
                        Mlog.i("SELECRUJIAN insert drug above row=" + refillId);
                        int keepEmptyIndex = -1;
                        for (int i = mList.size() - 1; i >= 0; i--) {
                            int vt = mList.get(i).getViewType();
                            if (vt == 1 || vt == 3) {
                                keepEmptyIndex = i;
                                break;
                            }
                        }
                        if (keepEmptyIndex >= 0) {
                            for (int i = mList.size() - 1; i >= 0; i--) {
                                if (i == keepEmptyIndex) continue;
                                int vt = mList.get(i).getViewType();
                                if (vt == 1 || vt == 3) {
                                    if (i < refillId) refillId--;
                                    mList.remove(i);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        DrugsBean temp = new DrugsBean();
                        temp.setDic_id(0);
                        temp.setViewType(isDoubleRow ? 1 : 3);
                        final int finalRefillId = refillId;
                        // The inserted row's search field gets focus 250 ms later, using the field
                        // that matches the keyboard mode.
                        adapter.addItemNull(finalRefillId, temp);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ViewHolder refillHolder = (ViewHolder) mainrecycle.findViewHolderForAdapterPosition(finalRefillId);
                                if (isCus) {
                                    if (refillHolder != null && refillHolder.pinyin2 != null) {
                                        refillHolder.pinyin2.requestFocus();
                                        mainrecycle.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                KeyboardUtils.showKeyboard(refillHolder.pinyin2);
                                            }
                                        }, 50);
                                    }
                                } else {
                                    if (refillHolder != null && refillHolder.pinyin != null) {
                                        refillHolder.pinyin.requestFocus();
                                    }
                                }
                            }
                        }, 250);
                        break;
                    }
                    // Plain case: stores the edited mname on the row; a missing extra becomes an
                    // empty string.
                    itmeid = data.getIntExtra("rjitmeid", 0);
                    String str = data.getStringExtra("rujian");
                    if (str == null) {
                        str = "";
                    }
                    adapter.setMname(itmeid, str);
                    break;
                // Replaces row itmeid with the chosen substitute unless it is already listed.
                // mname, show_mname, kldose and the poison flag carry over from the old row, the
                // new row is no longer missing, and shortages and totals are recounted afterwards.
                case ALTS:
                    itmeid = data.getIntExtra("itmeid", 0);
                    ProviderDuug.AltsBean altsBean = (ProviderDuug.AltsBean) data.getSerializableExtra("Alts");
                    if (notifyAndScrollToExistingDrug(altsBean.getDic_id())) {
                        break;
                    }
                    DrugsBean temp2 = new DrugsBean();
                    temp2.setPname(altsBean.getPname());
                    temp2.setDic_name(altsBean.getDic_name());
                    temp2.setDic_id(altsBean.getDic_id());
                    temp2.setPid(altsBean.getPid());
                    temp2.setPrice(altsBean.getPrice());
                    temp2.setUnit(altsBean.getUnit());
                    temp2.setUnit_weight(altsBean.getUnit_weight());
                    temp2.setEquivalent(altsBean.getEquivalent());
                    temp2.setMaxWeight(altsBean.getMaxWeight());
                    temp2.setPoisonMaxWeight(altsBean.getPoisonMaxWeight());
                    String doses;
                    try {
                        // Dose is rescaled by old/new unit_weight, e.g. old 10, new 5, dose 3
                        // gives 6; if anything in the division throws, the old dose is kept.
                        BigDecimal dose11 = mList.get(itmeid).getUnit_weight();
                        BigDecimal dose12 = altsBean.getUnit_weight();
                        BigDecimal dose13 = mList.get(itmeid).getDose();
                        BigDecimal dose14 = dose11.divide(dose12, 4, 4);
                        BigDecimal dose2 = dose14.multiply(dose13);
                        doses = dose2.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "";
                        temp2.setDose(new BigDecimal(doses));
                    } catch (Exception e) {
                        Mlog.e("===============", e.getMessage().toString());
                        temp2.setDose(mList.get(itmeid).getDose());
                    }
                    temp2.setShow_mname(mList.get(itmeid).getShow_mname());
                    temp2.setMname(mList.get(itmeid).getMname());
                    temp2.setKldose(mList.get(itmeid).getKldose());
                    temp2.setIs_poison(mList.get(itmeid).getIs_poison());
                    temp2.setIsqy(0);
                    temp2.setViewType(isDoubleRow ? 0 : 2);
                    mList.remove(itmeid);
                    adapter.setItemAlts(itmeid, temp2);
                    if (mList.size() > 1) {
                        isqy = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getIsqy() > 0) {
                                isqy = isqy + 1;
                            }
                        }
                    }
                    addPrice(1);
                    break;
                // A substitute picked for a search or often-drug result is placed in the current
                // empty row like a direct pick.
                case ALTS_ADD:
                    ProviderDuug.AltsBean altsBeann = (ProviderDuug.AltsBean) data.getSerializableExtra("Alts");
                    if (notifyAndScrollToExistingDrug(altsBeann.getDic_id())) {
                        break;
                    }
                    DrugsBean temp3 = new DrugsBean();
                    temp3.setDic_id(altsBeann.getDic_id());
                    temp3.setUnit(altsBeann.getUnit());
                    temp3.setDic_name(altsBeann.getDic_name());
                    temp3.setMname(altsBeann.getMname());
                    temp3.setPname(altsBeann.getPname());
                    temp3.setPrice(altsBeann.getPrice());
                    temp3.setUnit_weight(altsBeann.getUnit_weight());
                    temp3.setTags(altsBeann.getTags());
                    temp3.setViewType(isDoubleRow ? 0 : 2);
                    if (isPre == 1) {
                        temp3.setUnit("克");
                    }
                    if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                        temp3.setShow_mname(1);
                    } else {
                        temp3.setShow_mname(0);
                    }
                    addDrugFromSearchAtCurrentEmptyRow(temp3);
                    break;
                // A signature was captured: the flag is set so later checks skip the combination
                // warning, and the list is committed.
                case PAINT:{
                    sign_for_illegal_drugs = 1;
                    signed_img = data.getStringExtra("signed_img");
                    commitLast();
                }
                break;

                // Same merge as the template result, but unit and unit_weight come from each entry
                // (defaulting to 克 and 1), and every new row's mname is unlocked for
                // reconciliation.
                case REQUEST_QUICK_ENTER: {
                    Mlog.i("onActivityResult  REQUEST_QUICK_ENTER");
                    List<FormRp.DrugsBean> drugBeanEntities = (List<FormRp.DrugsBean>) data.getSerializableExtra("formDrugList");
                    List<DrugsBean> arr = new ArrayList<>();
                    List<String> arr2 = new ArrayList<>();
                    if (drugBeanEntities != null && drugBeanEntities.size() > 0) {
                        for (int i = 0; i < drugBeanEntities.size(); i++) {
                            DrugsBean drugsBean = new DrugsBean();
                            drugsBean.setDic_name(drugBeanEntities.get(i).getDic_name());
                            drugsBean.setPname(drugBeanEntities.get(i).getPname());
                            drugsBean.setDic_id(drugBeanEntities.get(i).getDic_id());
                            drugsBean.setMname(drugBeanEntities.get(i).getMname());
                            drugsBean.setUnit(MyStringUtils.isEmptyString(drugBeanEntities.get(i).getUnit()) ? "克" : drugBeanEntities.get(i).getUnit());
                            drugsBean.setUnit_weight(drugBeanEntities.get(i).getUnit_weight() == null ? new BigDecimal(1) : drugBeanEntities.get(i).getUnit_weight());
                            drugsBean.setDose(drugBeanEntities.get(i).getWeight());
                            drugsBean.setViewType(isDoubleRow ? 0 : 2);
                            if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                drugsBean.setShow_mname(1);
                            } else {
                                drugsBean.setShow_mname(0);
                            }
                            arr.add(drugsBean);
                        }

                        if (mList.size() > 1) {
                            mList.remove(mList.size() - 1);
                            Mlog.e("mlst======>" + mList.size() + "/" + arr.size());
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = 0; j < arr.size(); j++) {
                                    if (mList.get(i).getDic_id() == arr.get(j).getDic_id()) {
                                        if (!MyStringUtils.isEmptyString(mList.get(i).getPname())) {
                                            arr2.add(mList.get(i).getPname());
                                        } else if (!MyStringUtils.isEmptyString(mList.get(i).getDic_name())) {
                                            arr2.add(mList.get(i).getDic_name());
                                        }
                                        arr.remove(j);
                                    }
                                }
                            }
                            for (int i = 0; i < arr.size(); i++) {
                                mList.add(arr.get(i));
                            }
                        } else {
                            mList.addAll(arr);
                        }
                        // Unlocked after adding so reconciliation replaces mname with the
                        // pharmacy's.
                        for (int k = 0; k < arr.size(); k++) {
                            arr.get(k).setHavMdfMName(false);
                        }
                        if (arr2.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < arr2.size(); i++
                            ) {
                                if (i == arr2.size() - 1) {
                                    stringBuffer.append(arr2.get(i));
                                } else {
                                    stringBuffer.append(arr2.get(i) + ",");
                                }
                            }
                            rudialog(stringBuffer.toString() + "已存在,不再重复添加");
                        }
                        reqProviderDrugsInfo(false);

                        list.clear();
                        nodate.setVisibility(View.GONE);
                        mAdapter.setmList(list);
                    }
                }
                break;
            }
        }

    }

    /**
     * Save prompt. Confirm runs the normal submit path, which closes the screen only when
     * validation and checks pass; cancel closes without saving.
     */
    public void addDialog() {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否保存当前处方?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                comitPre();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.show();
    }

    /**
     * Asks before clearing. Confirm leaves one fresh empty row, hides the keyboards, zeroes the
     * totals and isqy, and hides the shortage bar.
     */
    public void isDelete() {
        deleteDialog = new SelfDialog(this);
        deleteDialog.setTipName("是否清空所有已编辑药材?");
        deleteDialog.setIsShow(1);
        deleteDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                mList.clear();
                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);
                DrugsBean temp = new DrugsBean();
                temp.setDic_id(0);
                temp.setViewType(isDoubleRow ? 1 : 3);
                mList.add(temp);
                adapter.setmList(mList, pharmacy);

                keyboardView.setVisibility(View.GONE);
                keyboardViewNum.setVisibility(View.GONE);
                deleteDialog.dismiss();
                pre_count = new BigDecimal(0);
                pre_price = new BigDecimal(0);
                Spanned price2 = Html.fromHtml("共<font color=#9D2A32>" + 0 + "</font>味药 重<font color=#9D2A32>" + 0 + "</font>克 每剂<font color=#9D2A32>0</font>元");
                mpre_price.setText(price2);
                isqy = 0;
                showNoShortages(null);
                dismissPopWindow();
            }
        });
        deleteDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * A size above 1 means drugs are listed, so the save prompt appears instead of closing.
     */
    @Override
    public void onBackPressed() {
        if (mList.size() > 1) {
            addDialog();
        } else {
            finish();
        }
    }

    private CarateRpInfo carateRpInfo;
    /**
     * Request list shared by consultationFee and checkChkIllegal; each clears it before adding its
     * single entry.
     */
    List<RpInfo.SubRpsBean> pricelist = new ArrayList<>();

    /**
     * Builds a one-entry request from mList minus its empty row. num, pack_num, volume and times
     * start at 7, 2, 200 and 2 and take mProviders' spec defaults when present; fees are sent as
     * zero. The answer opens the fee detail in caculatePricesu1.
     */
    private void consultationFee() {
        int num = 7;
        int pack_num = 2;
        int volume = 200;
        int times = 2;
        if (mProviders != null && mProviders.getProc_spec() != null) {
            if (mProviders.getProc_spec().getDecoctionPacksPerDose() != null) {
                pack_num = mProviders.getProc_spec().getDecoctionPacksPerDose().getDef();
            }
            if (mProviders.getProc_spec().getDecoctionVolumnPerPack() != null) {
                volume = mProviders.getProc_spec().getDecoctionVolumnPerPack().getDef();
            }
            if (mProviders.getProc_spec().getGranulesPacksPerDose() != null) {
                times = mProviders.getProc_spec().getGranulesPacksPerDose().getDef();
            }
            // minimum_num replaces the default only when it is above 0.
            num = mProviders.getMinimum_num() > 0 ? mProviders.getMinimum_num() : 7;
        }

        pricelist.clear();
        mList33.clear();
        mList33.addAll(mList);
        mList33.remove(mList33.size() - 1);
        RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
        subRpsBean.setDrugs(mList33);
        subRpsBean.setNum(num);
        subRpsBean.setPack_num(pack_num);
        subRpsBean.setVolume(volume);
        subRpsBean.setTimes(times + "");
        subRpsBean.setProvider_name(pharmacy);
        subRpsBean.setProvider_id(pharmacy_id);
        subRpsBean.setProctype_id(protypeid);
        subRpsBean.setProctype_name(mechine);
        pricelist.add(subRpsBean);
        carateRpInfo = new CarateRpInfo();
        carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        carateRpInfo.setDrug_service_fee(0);
        carateRpInfo.setSub_rps(pricelist);
        carateRpInfo.setDoctor_uid(uid);
        String json33 = new Gson().toJson(carateRpInfo);
        Mlog.e("json33333333======>" + json33);
        presenter.consultationFeeDetai(json33);
    }

    /**
     * Same request shape as consultationFee but built from filteredDrugsList, so the server checks
     * exactly what will be committed; the answer arrives in checkChkIllegalSuccess.
     */
    private void checkChkIllegal() {
        int num = 7;
        int pack_num = 2;
        int volume = 200;
        int times = 2;
        if (mProviders != null && mProviders.getProc_spec() != null) {
            if (mProviders.getProc_spec().getDecoctionPacksPerDose() != null) {
                pack_num = mProviders.getProc_spec().getDecoctionPacksPerDose().getDef();
            }
            if (mProviders.getProc_spec().getDecoctionVolumnPerPack() != null) {
                volume = mProviders.getProc_spec().getDecoctionVolumnPerPack().getDef();
            }
            if (mProviders.getProc_spec().getGranulesPacksPerDose() != null) {
                times = mProviders.getProc_spec().getGranulesPacksPerDose().getDef();
            }
            num = mProviders.getMinimum_num() > 0 ? mProviders.getMinimum_num() : 7;
        }

        pricelist.clear();

        RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
        /**
         * 使用过滤后的药材列表
         */
        subRpsBean.setDrugs(filteredDrugsList);
        subRpsBean.setNum(num);
        subRpsBean.setPack_num(pack_num);
        subRpsBean.setVolume(volume);
        subRpsBean.setTimes(times + "");
        subRpsBean.setProvider_name(pharmacy);
        subRpsBean.setProvider_id(pharmacy_id);
        subRpsBean.setProctype_id(protypeid);
        subRpsBean.setProctype_name(mechine);
        pricelist.add(subRpsBean);
        carateRpInfo = new CarateRpInfo();
        carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        carateRpInfo.setDrug_service_fee(0);
        carateRpInfo.setSub_rps(pricelist);
        carateRpInfo.setDoctor_uid(uid);
        String json33 = new Gson().toJson(carateRpInfo);
        Mlog.e("json33333333======>" + json33);
        presenter.checkChkIllegal(json33);
    }


    /**
     * Builds the more menu each time it opens. Live mode inflates pharmacy_more with the
     * replace-drug and back-to-chat items, template mode pharmacy_more2. Shared items switch the
     * keyboard type, clear the list, scale doses and switch the layout.
     */
    private void popwidow() {
        // Returns early while the menu is already showing.
        if (mMenuPopWindow != null && (mMenuPopWindow == null || mMenuPopWindow.isShowing())) {
            return;
        }
        TextView cha = null;

        if (isPre == 0) {
            mMenuView = LayoutInflater.from(this).inflate(R.layout.pharmacy_more, null);
            cha = (TextView) mMenuView.findViewById(R.id.cha);
            LinearLayout pop2 = (LinearLayout) mMenuView.findViewById(R.id.pop2);
            pop2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPopWindow();
                }
            });
            TextView replace_drug = (TextView) mMenuView.findViewById(R.id.replace_drug);
            TextView back_chat = (TextView) mMenuView.findViewById(R.id.back_chat);
            // Replacing drugs is offered only while some row is missing.
            if (isqy > 0) {
                replace_drug.setVisibility(View.VISIBLE);
            } else {
                replace_drug.setVisibility(View.GONE);
            }
            // Back-to-chat shows only when getIs_bind_wx() is 1 and the role is not the assistant.
            if (patientEntity != null && patientEntity.getIs_bind_wx() == 1) {
                if (RoleUtil.INSTANCE.isDoctorAssistant()) {
                    back_chat.setVisibility(View.GONE);
                } else {
                    back_chat.setVisibility(View.VISIBLE);
                }
            } else {
                back_chat.setVisibility(View.GONE);
            }
            replace_drug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReplaceDrugDialog();
                    dismissPopWindow();

                }
            });
            back_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (patientEntity != null) {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("medicine", 1);
                        // pid2 above 0 opens a team chat, loading the team id from the local
                        // patient store when it is missing; otherwise a one-to-one chat keyed by
                        // the patient uid opens.
                        if (patientEntity.getPid2() > 0) {
                            if (MyStringUtils.isEmptyString(patientEntity.getImTid())) {
                                PatientSqliteService patientSqliteService = new PatientSqliteService();
                                patientEntity = patientSqliteService.queryIdByPatient(patientEntity.getPatient_uid(), patientEntity.getPid2());
                            }
                            MyNimUIKitImpl.startTeamActivity(SelectPharmacyActivity3.this, patientEntity.getImTid(), mBundle);
                        } else {
                            MyNimUIKitImpl.startP2PActivity(SelectPharmacyActivity3.this, MyStringUtils.generateSessionId("" + patientEntity.getPatient_uid()), mBundle);
                        }

                        list.clear();
                        nodate.setVisibility(View.GONE);
                        mAdapter.setmList(list);
                        clearRequest();
                    }
                    dismissPopWindow();

                }
            });
        } else {
            mMenuView = LayoutInflater.from(this).inflate(R.layout.pharmacy_more2, null);
        }

        LinearLayout p_content = (LinearLayout) mMenuView.findViewById(R.id.p_contnt);
        p_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopWindow();
            }
        });

        TextView selectcou = (TextView) mMenuView.findViewById(R.id.selectcou);
        TextView clear_pre = (TextView) mMenuView.findViewById(R.id.clear_pre);
        TextView tv_switch_row = (TextView) mMenuView.findViewById(R.id.tv_switch_row);

        TextView tv_multiple = (TextView) mMenuView.findViewById(R.id.tv_multiple);
        LinearLayout pop = (LinearLayout) mMenuView.findViewById(R.id.pop);
        // Full-screen window; taps on its content or background areas dismiss it.
        mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        if (isCus) {
            selectcou.setText("切换常用键盘");
        } else {
            selectcou.setText("切换简拼键盘");
        }
        if (isDoubleRow) {
            tv_switch_row.setText("单排显示");
        } else {
            tv_switch_row.setText("双排显示");
        }
        // Flips isCus and persists it, shows or hides the in-app keyboard view, hides both in-app
        // keyboards, then replaces the empty row with a fresh one through setItemNull and tells
        // the adapter the new mode.
        selectcou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCus = !isCus;
                SpUtil.put(SelectPharmacyActivity3.this, "isCus", isCus);

                if (isCus) {
                    keyboardView.setVisibility(View.GONE);

                } else {
                    keyboardView.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideKeyboard(SelectPharmacyActivity3.this, mcontent);
                }
                keyboardUtil_abc.hideKeyboard();
                keyboardUtil_num.hideKeyboard();
                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);
                clearRequest();
                mList.remove(mList.size() - 1);
                adapter.setmList(mList, pharmacy);
                DrugsBean temp = new DrugsBean();
                temp.setDic_id(0);
                temp.setViewType(isDoubleRow ? 1 : 3);
                adapter.setItemNull(mList.size() - 1, temp);
                adapter.setCus(isCus, mList.size() - 1);
                dismissPopWindow();

            }
        });
        clear_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDelete();
            }
        });
        tv_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateMultipleDialog();
                dismissPopWindow();
            }
        });
        // Flips the layout: every row's view type maps 0↔2 and 1↔3, the layout manager switches
        // between two-column grid and list, and the empty row is recreated with the new type.
        tv_switch_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDoubleRow = !isDoubleRow;
                SpUtil.put(SelectPharmacyActivity3.this, "isDoubleRow", isDoubleRow);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DrugsBean drugsBean = adapter.getData().get(i);
                    if (drugsBean.getViewType() == 0) {
                        adapter.getData().get(i).setViewType(2);
                    } else if (drugsBean.getViewType() == 2) {
                        adapter.getData().get(i).setViewType(0);
                    } else if (drugsBean.getViewType() == 1) {
                        adapter.getData().get(i).setViewType(3);
                    } else if (drugsBean.getViewType() == 3) {
                        adapter.getData().get(i).setViewType(1);
                    }
                }
                if (isDoubleRow) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(SelectPharmacyActivity3.this, 2);
                    mainrecycle.setLayoutManager(gridLayoutManager);
                } else {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectPharmacyActivity3.this);
                    mainrecycle.setLayoutManager(linearLayoutManager);
                }
                list.clear();
                mAdapter.setmList(list);

                nodate.setVisibility(View.GONE);
                mList.remove(mList.size() - 1);
                adapter.setmList(mList, pharmacy);
                DrugsBean temp = new DrugsBean();
                temp.setDic_id(0);
                temp.setViewType(isDoubleRow ? 1 : 3);
                adapter.setItemNull(mList.size() - 1, temp);

                dismissPopWindow();

            }
        });
        mMenuPopWindow.setTouchable(true);
        mMenuPopWindow.setOutsideTouchable(true);
        mMenuPopWindow.setFocusable(false);
        mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // The window was just created and is not showing, so it is shown below p_v; in live mode
        // the cha view is hidden when isFirstsele is positive.
        if (mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        } else {
            if (isPre == 0) {
                if (isFirstsele > 0) {
                    cha.setVisibility(View.GONE);
                } else {
                    cha.setVisibility(View.INVISIBLE);
                }
            }

            mMenuPopWindow.showAsDropDown(p_v);

        }
    }

    public void dismissPopWindow() {
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        }
    }


    /**
     * Hides the numeric keyboard and clears focus whenever the screen is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        keyboardUtil_num.hideKeyboard();
        clearRequest();
    }

    /**
     * Asks for a template name, prefilled with the last one. An empty name is refused with a
     * message; otherwise setRp sends the template and addTemplate closes the dialog.
     */
    public void showClss() {
        keyboardUtil_num.hideKeyboard();
        clearRequest();
        selfDialog = new SelfDialog(this);
        selfDialog.setHintName("请输入常用方名称");
        selfDialog.setTitle("常用方名称");
        selfDialog.setEdittext(mclass_template);
        selfDialog.setMaxlines(20);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                if (MyStringUtils.isEmptyString(str)) {
                    Tip.tipshort(SelectPharmacyActivity3.this, "请输入常用方名", false);
                } else {
                    mclass_template = str;
                    setRp();
                }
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

    String mclass_template = "";

    /**
     * Takes mList without its empty row, re-parses it from JSON into RpInfo drug beans, and puts
     * it in an RpDraft with the template name and pharmacy id before asking the presenter to save
     * it.
     */
    private void setRp() {
        rp = new RpDraft();
        RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
        rp.setDoctor_uid(uid);
        rp.setTemplate_name(mclass_template);
        List<RpInfo.SubRpsBean> sub_rps = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> mList22 = new ArrayList<>();
        mList22.addAll(mList);
        if (mList22.size() > 1) {
            mList22.remove(mList22.size() - 1);
        }
        List<RpInfo.SubRpsBean.DrugsBean> list2 = JSONUtils.fromJson(JSONUtils.arrToJson(mList22), new TypeToken<List<RpInfo.SubRpsBean.DrugsBean>>() {
        });
        for (RpInfo.SubRpsBean.DrugsBean item : list2
        ) {
            // mname is blanked when the provider does not use it, so such templates carry no
            // mname.
            if(!DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)){
                item.setMname("");
            }

        }
        subRpsBean.setDrugs(list2);
        subRpsBean.setProvider_id(pharmacy_id);
        sub_rps.add(subRpsBean);
        rp.setSub_rps(sub_rps);
        String json2 = new Gson().toJson(rp);
        Mlog.e("json2===========>" + json2);
        presenter.addTemplate(json2);
    }

    private RpDraft rp;
    @ViewInject(R.id.tv_message_tip)
    TextView tv_message_tip;

    SelectPharmacyMedichineAdapter2.ShopListener listener;
    MedicineAdapter2.MedichineListener medichineListener;

    /**
     * Display name for a row: pname when set, else dic_name, else empty; an index out of range
     * gives an empty string.
     */
    private String drugDisplayNameForPosition(int position) {
        if (position < 0 || position >= mList.size()) {
            return "";
        }
        DrugsBean drugsBean = mList.get(position);
        if (!MyStringUtils.isEmptyString(drugsBean.getPname())) {
            return drugsBean.getPname();
        }
        if (!MyStringUtils.isEmptyString(drugsBean.getDic_name())) {
            return drugsBean.getDic_name();
        }
        return "";
    }
    /**
     * Moves focus to the mre_line container so whichever input field was focused loses it.
     */
    private void clearRequest() {
        mre_line.setFocusable(true);
        mre_line.setFocusableInTouchMode(true);
        mre_line.requestFocus();
    }

    private int patient_uid = 0;

    /**
     * Simple notice dialog; its only button dismisses it.
     */
    public void rudialog(String msg) {
        normalDialog = new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
     * 0 for a live order, above 0 when editing a template; set from the intent extra.
     */
    private int isPre = 0;
    /**
     * true selects the system keyboard with the pinyin2 field, false the in-app keyboard with
     * pinyin; persisted under "isCus".
     */
    private boolean isCus = false;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_pharmacy3;
    }

    @Override
    public SelectPharmacyPresenter initPresenter() {
        return new SelectPharmacyPresenter(this);
    }

    /**
     * User setting; 1 makes addPrice scale doses by the tag's std_factor.
     */
    private int auto_convert;

    /**
     * Adds a group of drugs from a type 2 search result with the template merge rules: unit 克 and
     * unit_weight 1, duplicates reported and skipped, and the empty row restored by the reconcile
     * call.
     */
    private void setMedicine(List<FormRp.DrugsBean> selectList) {
        clearRequest();
        Mlog.i("onActivityResult  HISTORY_REQUESTCODE");
        List<DrugsBean> arr = new ArrayList<>();
        List<String> arr2 = new ArrayList<>();
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                DrugsBean drugsBean = new DrugsBean();
                drugsBean.setDic_name(selectList.get(i).getDic_name());
                drugsBean.setPname(selectList.get(i).getPname());
                drugsBean.setDic_id(selectList.get(i).getDic_id());
                drugsBean.setMname(selectList.get(i).getMname());
                drugsBean.setUnit("克");
                drugsBean.setUnit_weight(new BigDecimal(1));
                drugsBean.setDose(selectList.get(i).getWeight());
                drugsBean.setViewType(isDoubleRow ? 0 : 2);
                if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                    drugsBean.setShow_mname(1);
                } else {
                    drugsBean.setShow_mname(0);
                }
                arr.add(drugsBean);
            }
            // The empty row is removed before the new rows are appended, so they land after the
            // existing drugs.
            if (mList.size() > 1) {
                mList.remove(mList.size() - 1);
                Mlog.e("mlst======>" + mList.size() + "/" + arr.size());
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < arr.size(); j++) {
                        if (mList.get(i).getDic_id() == arr.get(j).getDic_id()) {
                            if (!MyStringUtils.isEmptyString(mList.get(i).getPname())) {
                                arr2.add(mList.get(i).getPname());
                            } else {
                                arr2.add(mList.get(i).getDic_name());
                            }
                            arr.remove(j);
                        }
                    }
                }
                for (int i = 0; i < arr.size(); i++) {
                    mList.add(arr.get(i));
                }
            } else {
                mList.addAll(arr);

            }
            if (arr2.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < arr2.size(); i++
                ) {
                    if (i == arr2.size() - 1) {
                        stringBuffer.append(arr2.get(i));
                    } else {
                        stringBuffer.append(arr2.get(i) + ",");
                    }
                }
                rudialog(stringBuffer.toString() + "已存在,不再重复添加");

            }
            reqProviderDrugsInfo(false);

            list.clear();
            nodate.setVisibility(View.GONE);
            mAdapter.setmList(list);
        }
    }

    /**
     * Needs at least one drug. If pre_count is zero or negative, for example because addPrice
     * never ran in template mode, it is recomputed by briefly setting isPre to 0 so addPrice runs,
     * and isPre is then restored.
     */
    private void showUpdateMultipleDialog() {
        if (updateMultipleDialog != null && updateMultipleDialog.isShowing()) {
            updateMultipleDialog.dismiss();
        }
        if (mList.size() <= 1) {
            Tip.tipshort(this, "请先添加药材");
            return;
        }
        if (pre_count != null && (pre_count.compareTo(BigDecimal.ZERO) == 0 || pre_count.compareTo(BigDecimal.ZERO) == -1)) {
            int oldIsPre = isPre;
            isPre = 0;
            addPrice(1);
            isPre = oldIsPre;
        }
        updateMultipleDialog = new UpdateMultipleDialog(this, pre_count);
        updateMultipleDialog.setList(mList);
        // The dialog returns the scaled list, which replaces mList; 100 ms later the rows are
        // redrawn and the totals recomputed.
        updateMultipleDialog.setMultipleListener(mList -> {
            this.mList = mList;
            mainrecycle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    addPrice(1);

                }
            }, 100);
        });
        keyboardUtil_abc.hideKeyboard();
        keyboardUtil_num.hideKeyboard();
        list.clear();
        nodate.setVisibility(View.GONE);
        mAdapter.setmList(list);
        clearRequest();
        updateMultipleDialog.show();
    }

    /**
     * Offers clones of the missing rows (isqy 1), so edits in the dialog do not touch mList until
     * confirmed. Any replacement recounts shortages and totals and re-queries the pharmacy.
     */
    private void showReplaceDrugDialog() {
        if (replaceDrugDialog != null && replaceDrugDialog.isShowing()) {
            replaceDrugDialog.dismiss();
        }
        List<DrugsBean> mMdrugs = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                DrugsBean drugsBean = mList.get(i);
                if (drugsBean.getIsqy() == 1) {
                    mMdrugs.add((DrugsBean) drugsBean.clone());
                }
            }
        }
        replaceDrugDialog = new ReplaceDrugDialog(this, mMdrugs);
        replaceDrugDialog.setOnReplaceListener(new ReplaceDrugDialog.OnReplaceListener() {
            @Override
            public void confirm(List<DrugsBean> mDrugs) {
                boolean isChange = false;
                StringBuffer isReplace = new StringBuffer();


                // Each resolved entry (isqy 0) replaces the row whose dic_id equals its
                // lastDic_id, unless its new dic_id is already listed, in which case its name is
                // collected for a notice.
                for (int i = 0; i < mList.size(); i++) {
                    for (int k = 0; k < mDrugs.size(); k++) {
                        if (mDrugs.get(k).getIsqy() == 0) {

                            if (mList.get(i).getDic_id() == mDrugs.get(k).getLastDic_id()) {
                                boolean isSame = false;
                                for (int j = 0; j < mList.size(); j++) {
                                    if (mDrugs.get(k).getDic_id() == mList.get(j).getDic_id()) {
                                        isReplace.append((MyStringUtils.isEmptyString(mDrugs.get(k).getPname()) ? mDrugs.get(k).getDic_name() : mDrugs.get(k).getPname()));
                                        isReplace.append(",");
                                        isSame = true;
                                        break;
                                    }
                                }
                                if (!isSame) {
                                    mList.set(i, mDrugs.get(k));
                                    isChange = true;
                                }
                                break;
                            }
                        }
                    }
                }
                // The trailing comma is cut, e.g. "A,B,"" becomes "A,B在列表中存在".
                if (isReplace.length() > 0) {
                    String rstr = isReplace.substring(0, isReplace.length() - 1);
                    Tip.tipshort(SelectPharmacyActivity3.this, rstr + "在列表中存在");
                }
                if (isChange) {
                    if (mList.size() > 1) {
                        isqy = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getIsqy() > 0) {
                                isqy = isqy + 1;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    addPrice(1);
                    getdrgs(pharmacy_id, oldProviderId);
                }
                replaceDrugDialog.dismiss();
            }
        });
        replaceDrugDialog.show();
    }


    /**
     * Creates the often-drug and often-dose lists as horizontal rows. An often-drug tap follows
     * the same rules as a search-result tap, including the substitute picker and missing-drug
     * rows.
     */
    private void initAdapter() {
        oftenDrugAdapter = new OftenDrugAdapter(R.layout.item_often_drug, null);
        rlv_often_drug.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlv_often_drug.setAdapter(oftenDrugAdapter);
        oftenDrugAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProviderDuug item = oftenDrugAdapter.getItem(position);
                if (item.getPid() == 0&&item.getAlts().size()>0) {
                    Intent intent = new Intent(SelectPharmacyActivity3.this, ChangeSeleActivity.class);
                    intent.putExtra("listalts", (Serializable) item.getAlts());
                    startActivityForResult(intent, ALTS_ADD);
                } else {
                    if (notifyAndScrollToExistingDrug(item.getDic_id())) {
                        return;
                    }
                    DrugsBean temp = new DrugsBean();
                    temp.setDic_id(item.getDic_id());
                    temp.setUnit(item.getUnit());
                    temp.setDic_name(item.getDic_name());
                    temp.setMname(item.getMname());
                    temp.setPname(item.getPname());
                    temp.setPrice(item.getPrice());
                    temp.setUnit_weight(item.getUnit_weight());
                    temp.setTags(item.getTags());
                    temp.setViewType(isDoubleRow ? 0 : 2);
                    if (isPre == 1) {
                        temp.setUnit("克");
                    }
                    if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                        temp.setShow_mname(1);
                    } else {
                        temp.setShow_mname(0);
                    }
                    currentIsQy = false;
                    temp.setPid(item.getPid());
                    if (item.getPid() == 0 && item.getAlts().size() == 0) {
                        currentIsQy = true;
                        temp.setUnit("克");
                        temp.setIsqy(1);
                        temp.setUnit_weight(new BigDecimal(1));
                    }
                    addDrugFromSearchAtCurrentEmptyRow(temp);
                }
            }
        });
        oftenDrugDoseAdapter = new OftenDrugDoseAdapter(R.layout.item_often_drug_dose, null);
        rlv_often_dose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlv_often_dose.setAdapter(oftenDrugDoseAdapter);

    }

    /**
     * Set when the last picked drug had pid 0 and no substitutes, false for any other pick.
     */
    private boolean currentIsQy = false;

    /**
     * An empty entry row has dic_id 0 and view type 1 or 3; null is not one.
     */
    private boolean isEmptyTemplateRow(DrugsBean drugsBean) {
        if (drugsBean == null) return false;
        int viewType = drugsBean.getViewType();
        return drugsBean.getDic_id() == 0
                && (viewType == 1 || viewType == 3);
    }

    /**
     * First row holding dicId, skipping empty rows; -1 for dicId 0 or no match. Used to refuse
     * duplicate drugs.
     */
    private int findExistingDrugIndex(int dicId) {
        if (mList == null || dicId == 0) return -1;
        for (int i = 0; i < mList.size(); i++) {
            if (isEmptyTemplateRow(mList.get(i))) continue;
            if (mList.get(i).getDic_id() == dicId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * On a duplicate, shows a message and jumps to the existing row; returns whether the caller
     * must stop.
     */
    private boolean notifyAndScrollToExistingDrug(int dicId) {
        int index = findExistingDrugIndex(dicId);
        if (index < 0) return false;
        Tip.tipshort(getApplicationContext(), "该药已在列表中!");
        scrollToDrugRow(index);
        return true;
    }

    /**
     * Highlights only the target row, scrolls to it and, 250 ms later, shakes it and opens its
     * dose field with the numeric keyboard, re-checking the index first because the list may have
     * changed.
     */
    private void scrollToDrugRow(int position) {
        if (mainrecycle == null || adapter == null || position < 0 || position >= mList.size()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setFocus(false);
        }
        mList.get(position).setFocus(true);
        adapter.notifyDataSetChanged();
        // Clamped to the adapter's range so the scroll never asks for a missing position.
        int targetPos = Math.min(position, Math.max(0, adapter.getItemCount() - 1));
        mainrecycle.scrollToPosition(targetPos);
        mainrecycle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mainrecycle == null || position < 0 || position >= mList.size()) {
                    return;
                }
                RecyclerView.ViewHolder holder = mainrecycle.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    startDrugRowShakeAnimation(holder.itemView);
                }
                if (holder instanceof ViewHolder) {
                    ViewHolder vh = (ViewHolder) holder;
                    if (vh.unit_num != null) {
                        vh.unit_num.requestFocus();
                        adapter.setkeybodred(vh, mList.get(position), position);
                    }
                }
            }
        }, 250);
    }

    /**
     * 药材行抖动提示
     */
    private void startDrugRowShakeAnimation(View target) {
        if (target == null) return;
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        target.startAnimation(shake);
    }

    /**
     * Picks the row a new drug replaces: the recorded search row if it is still empty, else the
     * last row when it is empty (and records it), else the last index, or 0 when the list is
     * empty. E.g. [A, B, empty] with nothing recorded gives 2.
     */
    private int resolveDrugInsertIndexForEmptyRow() {
        if (drugSearchTargetRow >= 0
                && drugSearchTargetRow < mList.size()
                && isEmptyTemplateRow(mList.get(drugSearchTargetRow))) {
            return drugSearchTargetRow;
        }
        int lastIndex = mList.size() - 1;
        if (lastIndex >= 0 && isEmptyTemplateRow(mList.get(lastIndex))) {
            drugSearchTargetRow = lastIndex;
            return lastIndex;
        }
        return Math.max(0, lastIndex);
    }

    /**
     * Appends an empty row when the list is empty or its last row holds a drug; otherwise leaves
     * the list as it is.
     */
    private void appendTrailingEmptyRowIfNeeded() {
        if (mList.isEmpty()) {
            DrugsBean temp = new DrugsBean();
            temp.setDic_id(0);
            temp.setViewType(isDoubleRow ? 1 : 3);
            mList.add(temp);
            return;
        }
        DrugsBean lastItem = mList.get(mList.size() - 1);
        if (isEmptyTemplateRow(lastItem)) {
            return;
        }
        DrugsBean temp = new DrugsBean();
        temp.setDic_id(0);
        temp.setViewType(isDoubleRow ? 1 : 3);
        mList.add(temp);
    }

    /**
     * 搜索选中后：用选中的药材替换当前编辑空行，
     * 并维持尾部空行存在，以便连续输入下一味药。
     */
    private void addDrugFromSearchAtCurrentEmptyRow(DrugsBean temp) {
        // E.g. [A, B, empty] becomes [A, B, new, empty] and drugSearchTargetRow becomes 3. The new
        // row is stored as pending and isAddDrugs set, so the reconcile callback focuses its dose
        // field.
        int scrollPos = resolveDrugInsertIndexForEmptyRow();
        mList.remove(scrollPos);
        mList.add(scrollPos, temp);
        appendTrailingEmptyRowIfNeeded();

        adapter.setmList(mList, pharmacy);
        drugSearchTargetRow = mList.size() - 1;
        list.clear();
        nodate.setVisibility(View.GONE);
        mAdapter.setmList(list);

        // After 250 ms the new row is scrolled into view and the often-dose panel shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mainrecycle != null && adapter != null && scrollPos >= 0) {
                    int targetPos = Math.min(scrollPos, Math.max(0, adapter.getItemCount() - 1));
                    mainrecycle.scrollToPosition(targetPos);
                }
                showDrugDoseLayout();
            }
        }, 250);

        pendingOpenNumKeyboardDrugBean = temp;
        isAddDrugs = true;
        reqProviderDrugsInfo(false);
    }

    /**
     * The two often panels are exclusive: this hides the dose panel and shows the drug panel only
     * in live mode, with the toggle on and at least one item.
     */
    private void showDrugLayout() {
        Mlog.e("showDrugLayout");
        ll_often_dose.setVisibility(View.GONE);
        if (isPre == 0 && enableDrug == 1 && oftenDrugAdapter.getItemCount() > 0) {
            ll_often_drug.setVisibility(View.VISIBLE);
        } else {
            ll_often_drug.setVisibility(View.GONE);
        }
        mframe_layout.requestLayout();
    }

    /**
     * Counterpart of showDrugLayout: hides the drug panel and shows the dose panel under the same
     * three conditions.
     */
    private void showDrugDoseLayout() {
        Mlog.e("showDrugDoseLayout");
        ll_often_drug.setVisibility(View.GONE);
        if (isPre == 0 && enableDrugDose == 1 && oftenDrugDoseAdapter.getItemCount() > 0) {
            ll_often_dose.setVisibility(View.VISIBLE);
        } else {
            ll_often_dose.setVisibility(View.GONE);
        }
        mframe_layout.requestLayout();
    }

    /**
     * 查询药房药材数据
     *
     * @param goChange 是否是点击查看替换药房
     */
    private void reqProviderDrugsInfo(boolean goChange) {
        // Sends every real row as dic_id, weight (the raw dose, possibly null) and display name
        // (pname, else dic_name); empty rows are skipped.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            DrugsBean drugsBean = mList.get(i);
            if (drugsBean.getDic_id() > 0) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("dic_id", new BigDecimal(mList.get(i).getDic_id()));
                map.put("weight", drugsBean.getDose());
                map.put("dic_name", !MyStringUtils.isEmptyString(drugsBean.getPname()) ? drugsBean.getPname() : drugsBean.getDic_name());
                list.add(map);
            }
        }
        String listOfDrugs = JSONUtils.arrToJson(list);
        // true asks for pharmacies without missing drugs (answered in
        // getNoShortagePharmacySuccess); false reconciles the rows (answered in
        // getProviderDrugsInfoSuccess).
        if (goChange) {
            presenter.getNoShortagePharmacy(uid, pharmacy_id, 1, protypeid, listOfDrugs);
        } else {
            presenter.getProviderDrugsInfo(uid, pharmacy_id, 1, protypeid, listOfDrugs);
        }
    }

    /**
     * 显示缺货信息和可替换药房数量
     *
     * @param noShortage 无缺货药房列表
     */
    private void showNoShortages(List<NoShortage> noShortage) {
        // Stores the list for later use and shows the shortage bar instead of the price bar while
        // isqy is above 0.
        noShortages = noShortage;
        boolean isShowQuehuo = isqy > 0;
        if (isShowQuehuo) {
            ll_no_shortages.setVisibility(View.VISIBLE);
            mpre_price.setVisibility(View.GONE);
        } else {
            ll_no_shortages.setVisibility(View.GONE);
            mpre_price.setVisibility(View.VISIBLE);
        }
        // A null list leaves the count text and links unchanged; the change and compare links show
        // only for a positive count.
        if (noShortage != null) {
            int amount = noShortage.size();
            tv_no_shortages_num.setText(amount + "个");
            // 是否显示金额对比
            if (amount > 0) {
                tv_no_shortages_change.setVisibility(View.VISIBLE);
                tv_no_shortages_bd.setVisibility(View.VISIBLE);
            } else {
                tv_no_shortages_change.setVisibility(View.GONE);
                tv_no_shortages_bd.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Does nothing without alternatives. The current pharmacy is shown with its discount, logo and
     * remark and with the rows that have pid 0 as its missing drugs. Picking another looks it up
     * by id in providerseslist and switches to it; an id not in that list changes nothing.
     */
    private void showReplacePharmacyDialog() {
        if (noShortages == null || noShortages.size() == 0) {
            return;
        }
        NoShortage curProvider = new NoShortage();
        curProvider.setCost(discount);
        curProvider.setName3(pharmacy);
        curProvider.setId(pharmacy_id);
        curProvider.setLogo(mProviders.getLogo());
        curProvider.setSpecialRemark(mProviders.getSpecialRemark());
        // Names are joined with "、" and the last separator removed, e.g. "A、B".
        StringBuffer lacks = new StringBuffer();
        for (DrugsBean drugsBean : mList) {
            if (drugsBean.getDic_id() > 0) {
                if (drugsBean.getPid() == 0) {
                    String name = !MyStringUtils.isEmptyString(drugsBean.getPname()) ? drugsBean.getPname() : drugsBean.getDic_name();
                    lacks.append(name);
                    lacks.append("、");
                }
            }
        }
        if (lacks.length() > 0) {
            lacks.deleteCharAt(lacks.length() - 1);
        }
        curProvider.setLackDrugs(lacks.toString());
        if (replacePharmacyDialog != null && replacePharmacyDialog.isShowing()) {
            replacePharmacyDialog.dismiss();
        }
        //显示替换药房对话框
        replacePharmacyDialog = new ReplacePharmacyDialog(this, curProvider, noShortages);
        replacePharmacyDialog.setOnReplacePharmacyListener(new ReplacePharmacyDialog.OnReplacePharmacyListener() {
            @Override
            public void onReplace(NoShortage newProvider) {
                replacePharmacyDialog.dismiss();
                // Copies the new pharmacy's name, id, cost, logo, unit price and remark into the
                // matching Providers record, then refreshes the title, show_mname, drug data and
                // often drugs.
                if (providerseslist == null) return;
                // 更改药房
                for (int i = 0; i < providerseslist.size(); i++) {
                    Providers providers = providerseslist.get(i);
                    if (newProvider.getId() == providers.getId()) {
                        pharmacy = newProvider.getName3();
                        pharmacy_id = newProvider.getId();
                        discount = newProvider.getCost();
                        mProviders = providers;
                        mProviders.setLogo(newProvider.getLogo());
                        mProviders.setName3(pharmacy);
                        mProviders.setId(pharmacy_id);
                        mProviders.setCost(discount);
                        mProviders.setDrug_price_each(newProvider.getDrug_price_each());
                        mProviders.setSpecialRemark(newProvider.getSpecialRemark());
                        if (pharmacy_id > 0) {
                            mtitle.setText(pharmacy + "-" + mechine);
                        }
                        if (mList.size() > 0) {
                            if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                for (int j = 0; j < mList.size(); j++
                                ) {
                                    mList.get(j).setShow_mname(1);
                                }
                            } else {
                                for (int j = 0; j < mList.size(); j++
                                ) {
                                    mList.get(j).setShow_mname(0);
                                }
                            }
                            getdrgs(pharmacy_id, oldProviderId);
                        }

                        presenter.getOftenDrugsV615(uid, pharmacy_id, "", 1, 999, protypeid);
                        break;
                    }
                }
            }
        });
        replacePharmacyDialog.show();
    }

    /**
     * Shows the limit from DrugsUtils.getMaxWeight with trailing zeros stripped, e.g. 30.00 shows
     * as 30; an earlier tip dialog is dismissed first.
     */
    private void showOverTipDialog(String drugName, BigDecimal maxWeight) {
        if (tipDialog3 != null && tipDialog3.isShowing()) {
            tipDialog3.dismiss();
        }
        String maxWeightText = DrugsUtils.INSTANCE.getMaxWeight(maxWeight).stripTrailingZeros().toPlainString();
        tipDialog3 = new TipDialog3(this, drugName + "不能超过剂量上限：" + maxWeightText + "，请重新核对");
        tipDialog3.show();
        tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog3.dismiss();
            }
        });
    }

    /**
     * Set by addDrugFromSearchAtCurrentEmptyRow and consumed or cleared by the provider-info
     * callbacks and deleteMedichine, so the dose focus happens at most once per pick.
     */
    private DrugsBean pendingOpenNumKeyboardDrugBean;
    private boolean isAddDrugs = false;

    /**
     * Search failures leave the current results and panels as they are.
     */
    @Override
    public void DrugsFailure(String str) {
    }

}
