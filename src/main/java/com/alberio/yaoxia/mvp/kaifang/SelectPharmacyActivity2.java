/*
 * Runs the prescription editor, where drug rows are picked from search results, frequently used
 * drugs, templates or alternatives, then given doses, reordered by drag, priced locally and
 * returned to the caller as JSON. Every handler shares the row list mList, which normally ends
 * with one blank input row (dic_id 0, view type 1 or 3), so each add path removes that row,
 * appends the drug and appends a fresh blank row. Server calls go through SelectPharmacyPresenter
 * and come back through the SelectPharmacyView callbacks. Startup chains three requests in order:
 * the often-dose list, then the often-drug list, then the message tip. Changing pharmacy or
 * importing drugs re-queries provider data, and that reply rebuilds the whole list, rescaling
 * doses where unit weights differ.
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.kaifang.adapter.MedichineAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.OftenDrugAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.OftenDrugDoseAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.SelectPharmacyMedichineAdapter2;
import com.alberio.yaoxia.mvp.kaifang.entity.DrugMsgTip;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.presenter.SelectPharmacyPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.SelectPharmacyView;
import com.alberio.yaoxia.mvp.netease.impl.MyNimUIKitImpl;
import com.alberio.yaoxia.net.OkhttpNetUtil;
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
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog3;
import com.alberio.yaoxia.widget.dialog.UpdateMultipleDialog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The presenter created in initPresenter reports each request result through the
 * SelectPharmacyView overrides below, so every UI update after a network call happens in those
 * callbacks rather than at the call site.
 */
public class SelectPharmacyActivity2 extends Base1Activity<SelectPharmacyView, SelectPharmacyPresenter> implements SelectPharmacyView {
    /**
     * Request codes for startActivityForResult, which onActivityResult branches on: PROCESS for
     * the pharmacy picker, HISTORY_REQUESTCODE for templates, SELECRUJIAN for the value setMname
     * stores on a row, ALTS for replacing an existing row and ALTS_ADD for adding an alternative
     * as a new row.
     */
    public static final int PROCESS = 11;
    public static final int HISTORY_REQUESTCODE = 15;
    public static final int SELECRUJIAN = 12;
    public static final int ALTS = 6;
    public static final int ALTS_ADD = 7;
    private String mechine;
    private String mechine_img;
    private String pharmacy;
    private int isOEM;
    SelectPharmacyMedichineAdapter2.ShopListener listener;
    SelectPharmacyMedichineAdapter2 adapter;
    MedichineAdapter mAdapter;
    MedichineAdapter.MedichineListener medichineListener;
    /**
     * Prescription rows bound to adapter. Because the last entry is the blank input row, checks
     * use size() > 1 to mean at least one drug, loops that touch drugs stop at size() - 1, and
     * indexes such as size() - 2 address the newest drug.
     */
    List<RpInfo.SubRpsBean.DrugsBean> mList = new ArrayList<>();
    /**
     * Scratch copy used only by consultationFee, so the price request can drop the blank row
     * without touching mList.
     */
    List<RpInfo.SubRpsBean.DrugsBean> mList33 = new ArrayList<>();
    private String searchStr;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    @ViewInject(R.id.recyclerview)
    RecyclerView mainrecycle;
    private AlertDialog normalDialog;
    private RpDraft rp;
    private CarateRpInfo carateRpInfo;
    /**
     * Search results shown by mAdapter in the horizontal strip. Rows are added from here by
     * medichineListener. DrugsSuccess replaces the reference, and most actions clear it so stale
     * hits disappear.
     */
    List<ProviderDuug> list = new ArrayList<>();
    private IncrPatient patientEntity;
    private String ptel;
    /**
     * enableDrug and enableDrugDose come from the user info; a value of 1 allows the often-drug
     * and often-dose panels to appear in showDrugLayout and showDrugDoseLayout.
     */
    private int pharmacy_id, enableDrug, enableDrugDose;
    private int protypeid = 0;
    /**
     * Passed to DrugsUtils.checkNeedMNameByOldProType on every add path to choose the show_mname
     * flag (1 or 0) stored on each row, and forwarded to the pharmacy picker.
     */
    private int IsMachining = 0;
    /**
     * Filled by consultationFee with a single sub-prescription before the price request is
     * serialised.
     */
    List<RpInfo.SubRpsBean> pricelist = new ArrayList<>();
    /**
     * 0 means prescription mode, where prices are computed, a pharmacy is required for search and
     * the result goes back with pharmacy fields. Above 0 means template mode, where addPrice does
     * nothing and search uses SeachDurgs2.
     */
    private int isPre = 0;
    private int patient_uid = 0;
    String mclass_template = "";
    /**
     * Count of rows whose getIsqy() is above 0. It is recomputed after deletes and replacements
     * and rebuilt in getProviderDrugsInfoSuccess. While it is nonzero the price label shows "--"
     * instead of a sum and the menu offers the replace action.
     */
    private int isqy = 0;

    @ViewInject(R.id.nodate2)
    private View mnodate2;
    @ViewInject(R.id.nodate)
    TextView nodate;
    @ViewInject(R.id.jijin_title_rl)
    private RelativeLayout mjijin_title_rl;
    @ViewInject(R.id.select_title)
    private RelativeLayout mselect_title;
    @ViewInject(R.id.title)
    TextView mtitle;
    @ViewInject(R.id.comit)
    TextView comit;
    @ViewInject(R.id.comit)
    TextView mcomit;
    @ViewInject(R.id.pre_price)
    TextView mpre_price;
    @ViewInject(R.id.medichine_rc)
    RecyclerView medichine_rc;
    @ViewInject(R.id.content)
    RelativeLayout mcontent;
    @ViewInject(R.id.re_line)
    LinearLayout mre_line;
    @ViewInject(R.id.select_pharmacy)
    LinearLayout mselect_pharmacy;
    @ViewInject(R.id.keyboard_view_num)
    MyKeyBoardView keyboardViewNum;
    @ViewInject(R.id.dialog_login_keyboard_view)
    KeyboardView keyboardView;
    @ViewInject(R.id.more)
    LinearLayout mmore;
    private PopupWindow mMenuPopWindow;
    private View mMenuView;
    @ViewInject(R.id.frame_layout)
    private LinearLayout mframe_layout;

    @ViewInject(R.id.cha_z)
    RelativeLayout mcha_z;
    @ViewInject(R.id.button_all)
    LinearLayout mbutton_all;
    @ViewInject(R.id.template_title)
    RelativeLayout template_title;
    @ViewInject(R.id.p_v)
    View p_v;
    KeyboardUtil keyboardUtil_num, keyboardUtil_abc;
    /**
     * Persisted under "isCus". When true, the blank row takes input through pinyin2 and the system
     * soft keyboard; otherwise it uses pinyin with the custom letter keyboard.
     */
    private boolean isCus = false;
    @ViewInject(R.id.keyboard_layout)
    KeyboardLayout mKeyboard_layout;
    private int uid;
    private SelfDialog selfDialog;
    private SelfDialog deleteDialog;
    @ViewInject(R.id.ll_often_drug)
    private LinearLayout ll_often_drug;
    @ViewInject(R.id.rlv_often_drug)
    private RecyclerView rlv_often_drug;
    private OftenDrugAdapter oftenDrugAdapter;
    private OftenDrugDoseAdapter oftenDrugDoseAdapter;
    /**
     * Holds the pharmacy id from before the last PROCESS result; getOftenDrugsV609 receives both
     * the new and the old id.
     */
    int oldProviderId = 0;
    private boolean isDoubleRow = true;//是否双排显示，true 双排，false 单排
    /**
     * Percentage from the caller or the pharmacy picker, defaulting to 100. Only values above 100
     * change the price in addPrice.
     */
    private int discount = 100;

    private long lastActionTime = 0;
    EditText mnum;
    private List<Boolean> focusList = new ArrayList<>();
    //临床提醒
    @ViewInject(R.id.rl_message_tip)
    private RelativeLayout rl_message_tip;
    @ViewInject(R.id.im_message_tip)
    private ImageView im_message_tip;
    @ViewInject(R.id.tv_message_tip)
    private TextView tv_message_tip;
    /**
     * Loaded from preferences, then overwritten with 2 in initActivity. delete_line also stores 2,
     * and popwidow reads it to pick the visibility of the cha label.
     */
    int isFirstsele = -1;
    /**
     * Stays -1 until the user closes the clinical tip. Closing it stores 2 in preferences, and
     * getMessageTipSuccess only shows the tip while this is negative.
     */
    private int isMessageTip = -1;
    @ViewInject(R.id.ll_often_dose)
    private LinearLayout ll_often_dose;
    @ViewInject(R.id.rlv_often_dose)
    private RecyclerView rlv_often_dose;
    private UpdateMultipleDialog updateMultipleDialog;
    private ReplaceDrugDialog replaceDrugDialog;
    private TipDialog3 tipDialog3;
    /**
     * Concatenated bottom, oldBottom and visible-frame bottom from the last handled layout change.
     * bindLayoutChangeListener returns early when a new callback produces the same string.
     */
    String lastKeyboardStatus = null;

    @Override
    public SelectPharmacyPresenter initPresenter() {
        return new SelectPharmacyPresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.pharmacy_selephy_layou;
    }

    @SuppressLint({"ClickableViewAccessibility", "HandlerLeak"})
    @Override
    public void initActivity() {
        // Both flags are read before initAdapter and the row adapter are built, because
        // showDrugLayout and showDrugDoseLayout test them later.
        enableDrug = App.getInstance().getUserInfo(this).getEnableDrug();
        enableDrugDose = App.getInstance().getUserInfo(this).getEnableDrugDose();
        // Must run before the row adapter is created further down: oftenDrugDoseAdapter is passed
        // into its constructor and would still be null otherwise.
        initAdapter();
        // Set here and reset to false in onDestroy, so the flag is true only while this screen
        // exists.
        OkhttpNetUtil.isCancel = true;
        // Two keyboard helpers share one class; the third argument selects the numeric pad (1) for
        // dose fields or the letter pad (0) for pinyin search.
        keyboardUtil_num = new KeyboardUtil(this, keyboardViewNum, 1);
        keyboardUtil_abc = new KeyboardUtil(this, keyboardView, 0);
        isFirstsele = (int) SpUtil.get(this, "isFirstsele22", -1);
        isMessageTip = (int) SpUtil.get(this, "isMessageTip", -1);
        isDoubleRow = (boolean) SpUtil.get(this, "isDoubleRow", true);
        // Overrides the stored value, so the preference read two lines above has no effect on this
        // screen.
        isFirstsele = 2;
        mcha_z.setVisibility(View.GONE);
        // Once the user has closed the clinical tip (isMessageTip set to 2), it stays hidden from
        // the start.
        if (isMessageTip > 0) {
            rl_message_tip.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (null != intent) {
            mechine = intent.getStringExtra("mechine");
            mechine_img = intent.getStringExtra("mechine_img");
            pharmacy = intent.getStringExtra("pharmacy");
            pharmacy_id = intent.getIntExtra("pharmacy_id", 0);
            protypeid = intent.getIntExtra("protypeid", 0);
            IsMachining = intent.getIntExtra("IsMachining", 0);
            ptel = intent.getStringExtra("ptel");
            isPre = intent.getIntExtra("isPre", 0);
            patient_uid = intent.getIntExtra("patient_uid", 0);
            patientEntity = (IncrPatient) intent.getSerializableExtra("patientEntity");
            isOEM = intent.getIntExtra("isOEM", -1);
            discount = intent.getIntExtra("discount", 100);
            // Rows handed in by the caller. They are copied into mList below, and the caller's
            // list object is not modified by this screen.
            prescriptionLvEntity = (List<RpInfo.SubRpsBean.DrugsBean>) intent.getSerializableExtra("PrescriptionLvEntity");
            // With a pharmacy chosen, the title shows "pharmacy-mechine". Otherwise it asks the
            // user to pick a pharmacy and plays the shake animation to draw attention to it.
            if (pharmacy_id > 0) {
                mtitle.setText(pharmacy + "-" + mechine);
            } else {
                mtitle.setText("选择药房");
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                mtitle.startAnimation(animation);

            }
        }
        mList.clear();
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        if (prescriptionLvEntity != null) {
            mList.addAll(prescriptionLvEntity);
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    // View type 0 is a drug row in the two-column grid and 2 is a drug row in the
                    // single list; the blank row uses 1 or 3 in the same way.
                    mList.get(i).setViewType(isDoubleRow ? 0 : 2);
                }
            }
        }
        // Template mode shows the template title bar and hides the pharmacy title and the bottom
        // buttons. Prescription mode shows both and counts rows flagged isqy for the price label.
        if (isPre > 0) {
            //模板
            template_title.setVisibility(View.VISIBLE);
            mselect_title.setVisibility(View.GONE);
            mbutton_all.setVisibility(View.GONE);
        } else {
            template_title.setVisibility(View.GONE);
            mselect_title.setVisibility(View.VISIBLE);
            mbutton_all.setVisibility(View.VISIBLE);
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setViewType(isDoubleRow ? 0 : 2);
                    if (mList.get(i).getIsqy() > 0) {
                        isqy++;
                    }
                }
            }
            // Called with 0 because the blank row is not appended until after this call. Three
            // incoming rows therefore produce a label beginning "共3味药".
            addPrice(0);
        }
        //末尾的空白输入行
        RpInfo.SubRpsBean.DrugsBean drugsBean = new RpInfo.SubRpsBean.DrugsBean();
        drugsBean.setDic_id(0);
        drugsBean.setViewType(isDoubleRow ? 1 : 3);
        // From here on the last index of mList is the blank input row, which every later add,
        // delete and drag path relies on.
        mList.add(drugsBean);

        // Callbacks raised by SelectPharmacyMedichineAdapter2 for edits inside the rows. They keep
        // prices, the search strip, the keyboards and the often panels in step with the row being
        // edited.
        listener = new SelectPharmacyMedichineAdapter2.ShopListener() {
            @Override
            public void onAddNum(int position) {
                // Recomputes totals with the blank row excluded (argument 1) after a dose changes.
                addPrice(1);
            }

            @Override
            public void onMiniteNum(int position) {
                addPrice(1);
            }

            @Override
            public void altsClick(int postion) {
                // Focus is moved off the row editors before leaving, so no keyboard stays
                // attached. The chosen alternative comes back under ALTS, and onActivityResult
                // reads the row index from the "itmeid" extra.
                clearRequest();
                Intent intent = new Intent(SelectPharmacyActivity2.this, ChangeSeleActivity.class);
                intent.putExtra("altsItem", postion);
                intent.putExtra("listalts", (Serializable) mList.get(postion).getAlts());
                startActivityForResult(intent, ALTS);
            }

            @Override
            public void deleteMedichine(int position) {
                // Removes the row and refreshes the adapter. In prescription mode it then recounts
                // isqy and reprices. It also empties the search strip and hides both custom
                // keyboards, since the edited row may be gone.
                Mlog.e("indext=====>" + position);
                mList.remove(position);
                adapter.setmList(mList, pharmacy);
                if (isPre == 0) {
                    // The isqy recount runs only while at least one drug row remains besides the
                    // blank row.
                    if (mList.size() > 1) {
                        isqy = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getIsqy() > 0) {
                                isqy++;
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
            }

            @Override
            public void alertRujian(int position) {
                clearRequest();
                //选择入鉴
                Intent intent = new Intent(SelectPharmacyActivity2.this, SelectRujianActivity.class);
                intent.putExtra("rjitmeid", position);
                startActivityForResult(intent, SELECRUJIAN);
            }

            @Override
            public void noMedichineLis(String search_str, int position) {
                if (!MyStringUtils.isEmptyString(search_str)) {
                    searchStr = search_str;
                    if (isPre == 0) {
                        if (pharmacy_id > 0) {
                            Mlog.i("totlecall.isCancle 3");
                            presenter.SeachDurgs(uid, pharmacy_id, search_str, 1, 999999, protypeid,searchStr);
                        } else {
                            Tip.tiplong(getApplicationContext(), "请选择药房");
                        }
                    } else {
                        Mlog.i("totlecall.isCancle 1");
                        presenter.SeachDurgs2(uid, search_str, 1, 999999, searchStr);
                    }
                } else {
                    Mlog.i("onClearList()");
                    onClearList();
                }
            }

            @Override
            public void onActionDoneClick(SelectPharmacyMedichineAdapter2.ViewHolder viewHolder) {
                //焦点移到末尾的输入行
                SelectPharmacyMedichineAdapter2.ViewHolder viewHolder1 = (SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1);
                if (isCus) {
                    if (null != viewHolder1 && null != viewHolder1.pinyin2) {
                        viewHolder1.pinyin2.requestFocus();
                        // The soft keyboard is shown 50 ms after focus is requested, giving the
                        // field time to take focus first.
                        mainrecycle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtils.showKeyboard(viewHolder1.pinyin2);
                            }
                        }, 50);
                    }
                } else {
                    if (null != viewHolder1 && null != viewHolder1.pinyin) {
                        viewHolder1.pinyin.requestFocus();
                    }
                }
                // After Done, the numeric pad is hidden and the dose field gives up focus, so
                // input continues in the blank row.
                keyboardUtil_num.hideKeyboard();
                viewHolder.unit_num.clearFocus();
            }

            @Override
            public void onClearClick() {
                //清空
                isDelete();


            }

            @Override
            public void onPinYinClick() {
                // After 250 ms the window switches to adjust-resize, so the layout shrinks when
                // the soft keyboard opens for pinyin input.
                mKeyboard_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    }
                }, 250);
            }

            @Override
            public void onPinYinHasFocus(boolean hasFocusd) {
                Mlog.e("onPinYinHasFocus===" + hasFocusd);
                if (hasFocusd) {
                    showDrugLayout();
                } else {
                    ll_often_drug.setVisibility(View.GONE);
                    ll_often_dose.setVisibility(View.GONE);
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                }
            }

            @Override
            public void onNumUnitHasFocus(boolean hasFocusd) {
                Mlog.e("onNumUnitHasFocus===" + hasFocusd);
                if (hasFocusd) {
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                    showDrugDoseLayout();
                } else {
                    ll_often_drug.setVisibility(View.GONE);
                    ll_often_dose.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPinYinForcs(SelectPharmacyMedichineAdapter2.ViewHolder viewHolder) {
                //焦点监听
                KeyboardUtils.hideKeyboard(SelectPharmacyActivity2.this, mcontent);

            }

            @Override
            public void onGoClick(SelectPharmacyMedichineAdapter2.ViewHolder viewHolder) {
                addPrice(1);
            }

            @Override
            public void onOverTip(SelectPharmacyMedichineAdapter2.ViewHolder viewHolder) {
                showOverTipDialog(viewHolder.drug_name.getText().toString().trim());
            }

            @Override
            public void onClearList() {
                // Cancels requests tagged "search" so a late reply cannot refill the strip. It
                // then shows the mnodate2 placeholder and the often-drug panel in place of
                // results.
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
            public void onItemClick(int item) {
            }
        };
        // Every row, the blank one included, gets the same show_mname flag for the current
        // IsMachining value, and stored focus flags are reset before binding.
        if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setShow_mname(1);
                mList.get(i).setFocus(false);
            }
        }else{
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setShow_mname(0);
                mList.get(i).setFocus(false);
            }
        }
        // The often-dose adapter is handed to the row adapter only in prescription mode with
        // enableDrugDose equal to 1; otherwise null is passed.
        adapter = new SelectPharmacyMedichineAdapter2(mList, getApplicationContext(), this, listener, keyboardView, keyboardViewNum, keyboardUtil_abc, keyboardUtil_num, isPre, protypeid, null, pharmacy, isPre == 0 && enableDrugDose == 1 ? oftenDrugDoseAdapter : null);
        // Double-row mode uses a two-column grid, which matches view types 0 and 1. Single-row
        // mode uses a vertical list for types 2 and 3.
        if (isDoubleRow) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            mainrecycle.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mainrecycle.setLayoutManager(layoutManager);
        }
        mainrecycle.setAdapter(adapter);
        isCus = (boolean) SpUtil.get(this, "isCus", false);
        // The second argument is the blank row's index, so the adapter applies the keyboard mode
        // to that row.
        adapter.setCus(isCus, mList.size() - 1);

        // A long press starts the drag manually, because isLongPressDragEnabled below returns
        // false.
        mainrecycle.addOnItemTouchListener(new OnRecyclerItemClickListener(mainrecycle) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The blank input row cannot be dragged. A real row starts the drag and gives a 70
                // ms vibration as feedback.
                if (vh.getLayoutPosition() != mList.size() - 1) {
                    mItemTouchHelper.startDrag(vh);
                    //开启震动
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

        });
        //ItemTouchHelper 拖动和滑动的操作辅助类
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //得到当前拖拽的ViewHolder的Position
                int from = viewHolder.getAdapterPosition();
                //隐藏键盘;
                keyboardUtil_num.hideKeyboard();
                clearRequest();
                int to = target.getAdapterPosition();
                Mlog.e("位置===" + mList.toString());
                // A drop onto the blank row is redirected to the slot just above it, so the blank
                // row stays last.
                if (to == mList.size() - 1) {
                    to = target.getAdapterPosition() - 1;
                }
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(mList, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(mList, i, i - 1);
                    }
                }
                Mlog.e("位置===后" + mList.toString());
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                Mlog.e("==========", "拖拽完成的监听");
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //重置颜色和刷新item
                adapter.setmList(mList, pharmacy);
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //item长按后是否可拖拽
                return false;
            }
        };
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mainrecycle);

        medichineListener = new MedichineAdapter.MedichineListener() {
            // Tapping a search result of type 2 imports its whole sub-list through setMedicine.
            // Any other result is added as one row unless a row with the same dic_id already
            // exists.
            @Override
            public void onItemClick(int position) {
                if (list.get(position).getType() == 2) {
                    if (list.get(position).getSubList() != null && !list.get(position).getSubList().isEmpty()) {
                        setMedicine(list.get(position).getSubList());
                    }
                } else {
                    if (mList.size() > 1) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (list.get(position).getDic_id() == mList.get(i).getDic_id()) {
                                Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                                return;
                            }
                        }
                    }
                    // The new row copies the provider's id, names, price, unit weight and tags;
                    // dose is left for the user to type.
                    ProviderDuug provider = list.get(position);
                    RpInfo.SubRpsBean.DrugsBean rp = new RpInfo.SubRpsBean.DrugsBean();
                    rp.setDic_id(provider.getDic_id());
                    rp.setUnit(provider.getUnit());
                    rp.setDic_name(provider.getDic_name());
                    rp.setMname(provider.getMname());
                    rp.setPname(provider.getPname());
                    rp.setPrice(provider.getPrice());
                    rp.setUnit_weight(provider.getUnit_weight());
                    rp.setTags(provider.getTags());
                    rp.setViewType(isDoubleRow ? 0 : 2);
                    // In template mode the unit is forced to "克" whatever the provider reports.
                    if (isPre == 1) {
                        rp.setUnit("克");
                    }
                    if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
                        rp.setShow_mname(1);
                    }else{
                        rp.setShow_mname(0);
                    }
                    // The blank row is swapped out for the drug, and setItemNull then puts a new
                    // blank row at the last index, keeping the trailing-blank rule.
                    mList.remove(mList.size() - 1);
                    mList.add(rp);
                    adapter.setmList(mList, pharmacy);
                    RpInfo.SubRpsBean.DrugsBean rpf = new RpInfo.SubRpsBean.DrugsBean();
                    rpf.setDic_id(0);
                    rpf.setViewType(isDoubleRow ? 1 : 3);
                    adapter.setItemNull(mList.size() - 1, rpf);
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                    // The numeric pad opens at once because the next step is typing the dose of
                    // the row just added.
                    keyboardUtil_num.showKeyboard();
                    //设置定时器延迟获取焦点
                    mainrecycle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mList != null && mList.size() > 2 && mainrecycle != null &&
                                    mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2) != null && mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2) instanceof SelectPharmacyMedichineAdapter2.ViewHolder) {
                                ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2)).unit_num.requestFocus();
                            }
                            if (mList != null && mList.size() > 10 && mainrecycle != null &&
                                    mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1) != null && mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1) instanceof SelectPharmacyMedichineAdapter2.ViewHolder) {
                                try {
                                    if (((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin != null) {
                                        ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin.setText("");
                                        if (((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin2 != null) {
                                            ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin2.setText("");
                                        }
                                    }
                                } catch (Exception e) {
                                    Mlog.e("e===>" + e.toString());
                                }
                            }

                        }
                    }, 500);
                    // After 250 ms the list scrolls to its end and the often-dose panel replaces
                    // the often-drug panel.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mainrecycle.scrollToPosition(adapter.getItemCount() - 1);
                            showDrugDoseLayout();
                        }
                    }, 250);

                }
            }

        };
        // Search results scroll horizontally in a single strip above the keyboard.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        medichine_rc.setLayoutManager(layoutManager);
        mAdapter = new MedichineAdapter(list, this, medichineListener);
        medichine_rc.setAdapter(mAdapter);
        String brand = Build.MODEL;
        Mlog.e("机型===========》机型" + Build.MANUFACTURER.toLowerCase() + "/" + brand);
        // First request of the startup chain: its callbacks call getOftenDrugsV609, whose
        // callbacks in turn call getMessageTip.
        presenter.getMyOftenDrugDoseList(uid);
        bindLayoutChangeListener();
    }

    /**
     * Detects the soft keyboard from decor-view layout changes and the visible display frame, and
     * sets mframe_layout's bottom margin so the panels sit just above the keyboard.
     */
    private void bindLayoutChangeListener() {
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int height = mcontent.getMeasuredHeight();
                Mlog.i("bottom==============" + rect.bottom);
                Mlog.i("height==============" + mcontent.getMeasuredHeight());
                String status = String.format("%d%d%d", bottom, oldBottom, rect.bottom);
                // Repeated callbacks with the same bottom, oldBottom and visible bottom values are
                // ignored, avoiding repeated margin updates and relayouts.
                if (status.equals(lastKeyboardStatus)) return;
                lastKeyboardStatus = status;
                int highBottom;
                // When the decor bottom does not exceed the visible bottom, no keyboard covers the
                // window and the margin is 0. A zero bottom or oldBottom goes to the else branch.
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                    highBottom = 0;
                } else {
                    Mlog.i("heigh t======" + getWindow().getDecorView().getHeight() + "heig h t======" + bottom + "bottom=========" + rect.bottom + "top======" + rect.top + "height=======" + rect.height());
                    Mlog.i("heigh top======" + top + "heig bottom======" + bottom);
                    // This reduces to height - rect.bottom. For example, with bottom 2000, content
                    // height 1900 and visible bottom 1200: 2000 - 1200 - 100 = 700 pixels of
                    // margin.
                    highBottom = bottom - rect.bottom - (bottom - height);
                }
                Mlog.i("heigh ========" + highBottom);
                setMargins(mframe_layout, 0, 0, 0, highBottom);
            }

        });
    }

    /**
     * Returns 0 when isNavBarHide reports the bar hidden or when the reflection fails. Otherwise
     * it returns the real display height from getRealMetrics minus the app display height, e.g.
     * 2340 - 2210 = 130.
     */
    public int getVirtualBarHeight(Context context) {
        int vh = 0;
        if (isNavBarHide(this)) {
            return vh;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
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
        return vh;
    }

    /**
     * 判断虚拟按键栏是否隐藏
     *
     * @param context
     * @return
     */
    public static boolean isNavBarHide(Context context) {
        boolean isHide = false;
        try {
            String brand = Build.BRAND;
            if (!StringUtil.isEmpty(brand) && (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO"))) {
                isHide = Settings.Secure.getInt(context.getContentResolver(), getDeviceForceName(), 0) != 0;
            } else if (!StringUtil.isEmpty(brand) && brand.equalsIgnoreCase("Nokia")) {
                isHide = Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", 0) == 1
                        || Settings.System.getInt(context.getContentResolver(), "navigation_bar_can_hiden", 0) != 0;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isHide = Settings.Global.getInt(context.getContentResolver(), getDeviceForceName(), 0) != 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHide;

    }

    /**
     * 根据不同的手机制造商获取虚拟按键栏的属性名称
     *
     * @return
     */
    public static String getDeviceForceName() {
        // Maps Build.BRAND to the settings key holding the navigation bar flag. All comparisons
        // ignore case except one exact-match branch. One brand picks its key by API level, and
        // empty or unknown brands get the default key.
        String brand = Build.BRAND;
        if (StringUtil.isEmpty(brand)) {
            return "navigationbar_is_min";
        }

        if (brand.equalsIgnoreCase("HUAWEI")) {

            return "navigationbar_is_min";
        } else if ("HONOR".equals(brand)) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "hide_navigationbar_enable";
        } else if (brand.equalsIgnoreCase("samsung")) {
            return "navigationbar_hide_bar_enabled";
        } else if (brand.equalsIgnoreCase("Nokia")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return "navigation_bar_can_hiden";
            } else {
                return "swipe_up_to_switch_apps_enabled";
            }
        } else {
            return "navigationbar_is_min";
        }
    }

    private ItemTouchHelper mItemTouchHelper;

    /**
     * Recomputes pre_count (grams) and pre_price (per dose) from mList and writes the summary
     * label. Argument a is the number of trailing rows to leave out of the count: 0 before the
     * blank row exists, 1 after. Runs only in prescription mode.
     */
    private void addPrice(int a) {

        if (isPre == 0) {
            pre_price = new BigDecimal(0);
            pre_count = new BigDecimal(0);
            if (mList.size() > a) {

                for (int i = 0; i < mList.size(); i++) {
                    // Only rows with a price and a nonzero dose are priced. Rows without a price
                    // or with a zero dose still add their dose to the weight in the else branch.
                    if (mList.get(i).getPrice() != null && mList.get(i).getDose() != null && mList.get(i).getDose().compareTo(BigDecimal.ZERO)!=0) {
                        BigDecimal weight;
                        if (mList.get(i).getUnit_weight() == null) {
                            weight = new BigDecimal(0);
                        } else {
                            weight = mList.get(i).getUnit_weight();
                        }
                        // A unit weight of exactly 1 counts the dose as grams. Otherwise grams are
                        // unit weight × dose, so 6 units of 0.5 add 3. A null unit weight becomes
                        // 0, so that row adds no weight.
                        if (weight.compareTo(new BigDecimal(1)) == 0) {
                            pre_count = pre_count.add(mList.get(i).getDose());
                        } else {
                            BigDecimal weidose = weight.multiply(mList.get(i).getDose());
                            pre_count = pre_count.add(weidose);
                        }
                        // At 100 or below the discount is ignored. Above 100 the price is scaled
                        // by discount/100 rounded to 2 places; for example price 0.8 at discount
                        // 125 gives 0.8 × 1.25 = 1.00 per unit, or 10 for a dose of 10.
                        if (discount <= 100) {
                            pre_price = pre_price.add(mList.get(i).getPrice().multiply(mList.get(i).getDose()));
                        } else {
                            pre_price = pre_price.add(mList.get(i).getPrice().multiply(new BigDecimal(discount + "").divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)).multiply(mList.get(i).getDose()));
                        }

                    } else {
                        //无法计费
                        if (mList.get(i).getDose() != null) {
                            pre_count = pre_count.add(mList.get(i).getDose());
                        }

                    }
                }
                // Drug count for the label is the list size minus the excluded trailing rows.
                // Weight is shown to 2 places and price to 4.
                int num = mList.size() - a;
                Mlog.e("mlists====>" + num);
                if (isqy == 0) {
                    mpre_price.setText("共" + num + "味药 重" + pre_count.setScale(2, BigDecimal.ROUND_HALF_UP) + "克 每剂" + pre_price.setScale(4, BigDecimal.ROUND_HALF_UP) + "元");
                } else {
                    mpre_price.setText("共" + num + "味药 重" + pre_count.setScale(2, BigDecimal.ROUND_HALF_UP) + "克 每剂" + "--元");
                }

            } else {
                // Fewer rows than a, or only the excluded ones: both totals reset to 0 and the
                // zero label is shown.
                pre_count = new BigDecimal(0);
                pre_price = new BigDecimal(0);
                mpre_price.setText("共0味药 重0克 每剂0元");
            }
        }

    }

    /**
     * Running totals written by addPrice. pre_count is also passed to UpdateMultipleDialog as the
     * current total weight.
     */
    private BigDecimal pre_price = new BigDecimal(0);
    private BigDecimal pre_count = new BigDecimal(0);

    /**
     * Makes mre_line focusable and gives it focus, pulling focus away from any row editor. Callers
     * use it before leaving the screen, opening dialogs or dragging, so no field keeps its
     * keyboard.
     */
    private void clearRequest() {
        mre_line.setFocusable(true);
        mre_line.setFocusableInTouchMode(true);
        mre_line.requestFocus();
    }

    /**
     * xUtils binds this method to every listed view id; each branch below handles one button or
     * one group of buttons.
     */
    @Event(value = {R.id.issave, R.id.classical_medichine, R.id.im_message_tip, R.id.query_detail, R.id.delete_line, R.id.comit, R.id.more, R.id.select_pharmacy, R.id.backs, R.id.comit2, R.id.backs2, R.id.more2})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.im_message_tip:
                // Closing the clinical tip hides it and persists 2, which also keeps
                // getMessageTipSuccess from showing it again.
                rl_message_tip.setVisibility(View.GONE);
                isMessageTip = 2;
                SpUtil.put(SelectPharmacyActivity2.this, "isMessageTip", isMessageTip);
                break;
            case R.id.classical_medichine:
                //历史处方-经典方
                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);
                clearRequest();
                Intent intent = new Intent(this, RpTemplateActivity.class);
                intent.putExtra("dfrom", 55);
                intent.putExtra("ptel", ptel);
                intent.putExtra("patient_uid", patient_uid);
                startActivityForResult(intent, HISTORY_REQUESTCODE);
                break;
            case R.id.backs:
            case R.id.backs2:
                // With any drug rows present, leaving asks whether to save; an empty list just
                // closes.
                if (mList.size() > 1) {
                    addDialog();
                } else {
                    finish();
                }
                break;
            case R.id.more:
            case R.id.more2:
                popwidow();
                break;
            case R.id.delete_line:
                // Hides the hint row and persists isFirstsele as 2.
                mcha_z.setVisibility(View.GONE);
                isFirstsele = 2;
                SpUtil.put(this, "isFirstsele22", isFirstsele);

                break;
            case R.id.comit2:
            case R.id.comit:
                comitPre();
                break;
            case R.id.issave:
                // Saving as a frequently used prescription needs at least one drug row besides the
                // blank one.
                if (mList.size() > 1) {
                    showClss();
                } else {
                    Tip.tiplong(this, "请添加药材", false);
                }
                break;
            case R.id.select_pharmacy:
                clearRequest();
                // The pharmacy picker receives the current selections plus each drug's gram
                // weight, so it can show prices for the present prescription. Its result returns
                // under PROCESS.
                adapter.notifyDataSetChanged();
                Intent intentpro = new Intent(SelectPharmacyActivity2.this, ProtypeActivity.class);
                intentpro.putExtra("listtype", (Serializable) prolist);
                intentpro.putExtra("mechine", mechine);
                intentpro.putExtra("mechine_img", mechine_img);
                intentpro.putExtra("protypeid", protypeid);
                intentpro.putExtra("pharmacy", pharmacy);
                intentpro.putExtra("pharmacy_id", pharmacy_id);
                intentpro.putExtra("IsMachining", IsMachining);
                // Number of drug rows, excluding the blank row.
                intentpro.putExtra("to_price", mList.size() - 1);
                intentpro.putExtra("isOEM", isOEM);
                intentpro.putExtra("discount", discount);
                List<Drug> pricelist = new ArrayList<>();
                // The blank row is skipped, and rows without a positive dic_id or with a null dose
                // are left out. The local named unit_weight holds the row's dose.
                for (int i = 0; i < mList.size() - 1; i++) {
                    BigDecimal unit_weight;
                    if (mList.get(i).getDose() == null) {
                        unit_weight = new BigDecimal(0);
                    } else {
                        unit_weight = mList.get(i).getDose();
                    }
                    Drug mm = new Drug();
                    if (mList.get(i).getDic_id() > 0 && mList.get(i).getDose() != null) {
                        mm.setDic_id(mList.get(i).getDic_id());
                        BigDecimal weight;
                        if (mList.get(i).getUnit_weight() == null) {
                            weight = new BigDecimal(0);
                        } else {
                            weight = mList.get(i).getUnit_weight();
                        }
                        // With a unit weight of 1 the weight is the dose; otherwise unit weight ×
                        // dose, e.g. 0.5 × 4 = 2. A null unit weight gives 0.
                        if (weight.compareTo(new BigDecimal(1)) == 0) {
                            mm.setWeight(mList.get(i).getDose());
                        } else {
                            BigDecimal w = weight.multiply(unit_weight);
                            mm.setWeight(w);
                        }
                        pricelist.add(mm);
                    }
                }
                intentpro.putExtra("prelist", JSONUtils.arrToJson(pricelist));
                startActivityForResult(intentpro, PROCESS);
                if (list.size() > 0) {
                    list.clear();
                    mAdapter.setmList(list);

                }
                break;

            case R.id.query_detail:
                // Requesting the price breakdown needs at least one drug row. The reply arrives in
                // caculatePricesu1.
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
        }
    }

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
     * Both arguments are ignored; the call just re-requests provider data for the current
     * pharmacy_id and mList.
     */
    private void getdrgs(int pharmacy_id, int oldid) {
        reqProviderDrugsInfo();
    }

    /**
     * Refuses to finish if any drug row has a null or zero dose. For example, rows with doses 10,
     * 0 and 5 stop at the second row with a toast. Otherwise it strips the blank row, returns the
     * rows as JSON with RESULT_OK and closes.
     */
    private void comitPre() {
        clearRequest();
        for (int i = 0; i < mList.size() - 1; i++) {
            if (mList.get(i).getDose() == null || mList.get(i).getDose().compareTo(BigDecimal.ZERO) == 0) {
                Tip.tiplong(getApplicationContext(), "药材重量不能为0");
                keyboardUtil_num.hideKeyboard();
                return;
            }
        }
        if (isPre == 0) {
            // The blank row must go before serialising, so the caller receives only real drugs.
            // The activity finishes right after, so mList is not used again.
            mList.remove(mList.size() - 1);
            Mlog.e("mlist=====>" + JSONUtils.arrToJson(mList));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("list", JSONUtils.arrToJson(mList));
            bundle.putString("mechine", mechine);
            bundle.putString("mechine_img", mechine_img);
            bundle.putInt("pharmacy_id", pharmacy_id);
            bundle.putString("pharmacy", pharmacy);
            bundle.putInt("protypeid", protypeid);
            bundle.putInt("IsMachining", IsMachining);
            bundle.putInt("discount", discount);
            intent.setClass(this, DianziActivity2.class);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        } else {
            // Template mode returns only the row list, without pharmacy, process or discount
            // fields.
            mList.remove(mList.size() - 1);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("list", JSONUtils.arrToJson(mList));
            intent.setClass(this, AddTemplateActivity.class);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        this.finish();
    }


    private List<RpInfo.SubRpsBean.DrugsBean> prescriptionLvEntity;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == HISTORY_REQUESTCODE) {
                Mlog.i("onActivityResult  HISTORY_REQUESTCODE");
                // Template drugs become rows in grams with unit weight 1, so their stored weight
                // is used directly as the dose.
                List<FormRp.DrugsBean> listhistory = (List<FormRp.DrugsBean>) data.getSerializableExtra("DrugsBean");
                List<RpInfo.SubRpsBean.DrugsBean> mListhistory = new ArrayList<>();
                List<String> drughis = new ArrayList<>();
                if (listhistory != null && listhistory.size() > 0) {
                    for (int i = 0; i < listhistory.size(); i++) {
                        RpInfo.SubRpsBean.DrugsBean formRp = new RpInfo.SubRpsBean.DrugsBean();
                        formRp.setDic_name(listhistory.get(i).getDic_name());
                        formRp.setPname(listhistory.get(i).getPname());
                        formRp.setDic_id(listhistory.get(i).getDic_id());
                        formRp.setMname(listhistory.get(i).getMname());
                        formRp.setUnit("克");
                        formRp.setUnit_weight(new BigDecimal(1));
                        formRp.setDose(listhistory.get(i).getWeight());
                        formRp.setViewType(isDoubleRow ? 0 : 2);
                        if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
                            formRp.setShow_mname(1);
                        }else{
                            formRp.setShow_mname(0);
                        }
                        mListhistory.add(formRp);
                    }
                    List<String> ll = new ArrayList<>();
                    // When drugs exist, the blank row is dropped, new rows whose dic_id is
                    // already listed are skipped and named in a dialog, and a fresh blank row is
                    // appended after the new rows. When only the blank row exists, the new rows
                    // are added after it, and the list has no trailing blank row until
                    // getProviderDrugsInfoSuccess rebuilds it.
                    if (mList.size() > 1) {
                        mList.remove(mList.size() - 1);
                        Mlog.e("mlst======>" + mList.size() + "/" + mListhistory.size());
                        for (int j = 0; j < mList.size(); j++) {
                            for (int k = 0; k < mListhistory.size(); k++) {
                                if (mList.get(j).getDic_id() == mListhistory.get(k).getDic_id()) {
                                    ll.add(mList.get(j).getPname());
                                    mListhistory.remove(k);
                                }
                            }
                        }
                        for (int ii = 0; ii < mListhistory.size(); ii++) {
                            mList.add(mListhistory.get(ii));
                        }
                        RpInfo.SubRpsBean.DrugsBean blankRow = new RpInfo.SubRpsBean.DrugsBean();
                        blankRow.setDic_id(0);
                        blankRow.setViewType(isDoubleRow ? 1 : 3);
                        mList.add(blankRow);
                    } else {
                        mList.addAll(mListhistory);
                    }
                    // Skipped drug names are joined with commas, e.g. two duplicates become "A,B",
                    // followed by the notice that they were not added again.
                    if (ll.size() > 0) {
                        StringBuffer strhis = new StringBuffer();
                        for (int i = 0; i < ll.size(); i++) {
                            if (i == ll.size() - 1) {
                                strhis.append(ll.get(i));
                            } else {
                                strhis.append(ll.get(i) + ",");
                            }
                        }
                        rudialog(strhis.toString() + "已存在,不再重复添加");
                    }
                    // Re-requests provider data so imported rows get the pharmacy's prices and
                    // unit weights. The reply rebuilds mList in getProviderDrugsInfoSuccess.
                    reqProviderDrugsInfo();
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                }
            } else if (requestCode == PROCESS) {
                //选择药房返回
                Bundle bundle = data.getExtras();
                // Reads the new pharmacy, process, processing flag and discount from the picker.
                // Discount falls back to 100 when absent.
                protypeid = bundle.getInt("protypeid");
                mechine = bundle.getString("mechine");
                mechine_img = bundle.getString("mechine_img");
                pharmacy = bundle.getString("pharmacy");
                // The previous id is saved before pharmacy_id is overwritten, because both ids are
                // sent to getOftenDrugsV609 below.
                oldProviderId = pharmacy_id;
                pharmacy_id = bundle.getInt("pharmacy_id");
                IsMachining = bundle.getInt("IsMachining");
                discount = bundle.getInt("discount", 100);
                if (pharmacy_id > 0) {
                    mtitle.setText(pharmacy + "-" + mechine);
                }
                // Row flags follow the new IsMachining value. Provider data is then re-requested
                // so every row is re-matched and re-priced for the new pharmacy.
                if (mList.size() > 0) {
                    if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setShow_mname(1);
                        }
                    }else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setShow_mname(0);
                        }
                    }
                    getdrgs(pharmacy_id, oldProviderId);
                }
                // Refreshing the often-drug list also refreshes the message tip for the new
                // protypeid through its callbacks.
                presenter.getOftenDrugsV609(uid, pharmacy_id, oldProviderId);
            } else if (requestCode == SELECRUJIAN) {
                //选择入鉴返回
                int pos = data.getIntExtra("rjitmeid", 0);
                String rjname = data.getStringExtra("rujian");
                // The picker echoes the row index it was given, so the returned value is stored on
                // the row that asked for it.
                adapter.setMname(pos, rjname);
            } else if (requestCode == ALTS) {
                //点击替代按钮返回药材
                int posAlts = data.getIntExtra("itmeid", 0);
                ProviderDuug.AltsBean provider = (ProviderDuug.AltsBean) data.getSerializableExtra("Alts");
                // An alternative already present in the list is refused, and the original row
                // stays.
                if (mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (provider.getDic_id() == mList.get(i).getDic_id()) {
                            Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                            return;
                        }
                    }
                }
                RpInfo.SubRpsBean.DrugsBean rp = new RpInfo.SubRpsBean.DrugsBean();
                rp.setPname(provider.getPname());
                rp.setDic_name(provider.getDic_name());
                rp.setDic_id(provider.getDic_id());
                rp.setPid(provider.getPid());
                rp.setPrice(provider.getPrice());
                rp.setUnit(provider.getUnit());
                rp.setUnit_weight(provider.getUnit_weight());
                rp.setEquivalent(provider.getEquivalent());
                try {
                    // The dose is scaled so the amount stays equivalent: old unit weight ÷ new
                    // unit weight (4 places) × old dose, rounded to 2 places. For example 10 ÷ 1 ×
                    // 3 gives 30. If a value is null or the division fails, the old dose is copied
                    // as is.
                    BigDecimal div = mList.get(posAlts).getUnit_weight().divide(provider.getUnit_weight(), 4, BigDecimal.ROUND_HALF_UP);

                    String str = div.multiply(mList.get(posAlts).getDose()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                    rp.setDose(new BigDecimal(str));
                } catch (Exception e) {
                    Mlog.e("===============", e.getMessage().toString());
                    rp.setDose(mList.get(posAlts).getDose());
                }
                // Name display, mname, kldose and poison flag carry over from the replaced row.
                // The new row is not flagged isqy.
                rp.setShow_mname(mList.get(posAlts).getShow_mname());
                rp.setMname(mList.get(posAlts).getMname());
                rp.setKldose(mList.get(posAlts).getKldose());
                rp.setIs_poison(mList.get(posAlts).getIs_poison());
                rp.setIsqy(0);
                rp.setViewType(isDoubleRow ? 0 : 2);
                // The old row is removed first and the new row is handed to the adapter at the
                // same index, so the order is kept.
                mList.remove(posAlts);
                adapter.setItemAlts(posAlts, rp);
                // The isqy recount runs only while at least one drug row besides the blank row
                // remains, then totals are repriced.
                if (mList.size() > 1) {
                    isqy = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIsqy() > 0) {
                            isqy++;
                        }
                    }
                }
                addPrice(1);
            } else if (requestCode == ALTS_ADD) {
                //说明：data，点击添加按钮直接取值即可
                ProviderDuug.AltsBean provider = (ProviderDuug.AltsBean) data.getSerializableExtra("Alts");
                if (mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (provider.getDic_id() == mList.get(i).getDic_id()) {
                            Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                            return;
                        }
                    }
                }
                RpInfo.SubRpsBean.DrugsBean rp = new RpInfo.SubRpsBean.DrugsBean();
                rp.setDic_id(provider.getDic_id());
                rp.setUnit(provider.getUnit());
                rp.setDic_name(provider.getDic_name());
                rp.setMname(provider.getMname());
                rp.setPname(provider.getPname());
                rp.setPrice(provider.getPrice());
                rp.setUnit_weight(provider.getUnit_weight());
                rp.setTags(provider.getTags());
                rp.setViewType(isDoubleRow ? 0 : 2);
                if (isPre == 1) {
                    rp.setUnit("克");
                }
                if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
                    rp.setShow_mname(1);
                }else{
                    rp.setShow_mname(0);
                }
                mList.remove(mList.size() - 1);
                mList.add(rp);
                adapter.setmList(mList, pharmacy);
                RpInfo.SubRpsBean.DrugsBean rpf = new RpInfo.SubRpsBean.DrugsBean();
                rpf.setDic_id(0);
                rpf.setViewType(isDoubleRow ? 1 : 3);
                adapter.setItemNull(mList.size() - 1, rpf);
                list.clear();
                mAdapter.setmList(list);
                keyboardUtil_num.showKeyboard();
                //设置定时器延迟获取焦点
                mainrecycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mList != null && mList.size() > 2 && mainrecycle != null &&
                                mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2) != null && mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2) instanceof SelectPharmacyMedichineAdapter2.ViewHolder) {
                            ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2)).unit_num.requestFocus();
                        }
                        if (mList != null && mList.size() > 10 && mainrecycle != null &&
                                mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1) != null && mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1) instanceof SelectPharmacyMedichineAdapter2.ViewHolder) {
                            try {
                                if (((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin != null) {
                                    ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin.setText("");
                                    if (((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin2 != null) {
                                        ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin2.setText("");
                                    }
                                }
                            } catch (Exception e) {
                                Mlog.e("e===>" + e.toString());
                            }
                        }
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainrecycle.scrollToPosition(adapter.getItemCount() - 1);
                        showDrugDoseLayout();
                    }
                }, 250);
            }
        }
    }

    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo list) {
        // Reset here because the alias branch below counts each flagged row again from zero.
        isqy = 0;
        List<ProviderDuug> listdg = list.getDrugs();
        RpInfo.SubRpsBean.DrugsBean mrp;
        if (listdg != null && listdg.size() > 0) {
            List<RpInfo.SubRpsBean.DrugsBean> listge = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                mrp = mList.get(i);
                // Only the first provider entry with the same dic_id is used for a row; the break
                // below ends the inner loop.
                for (int j = 0; j <= listdg.size() - 1; j++) {
                    RpInfo.SubRpsBean.DrugsBean rr = new RpInfo.SubRpsBean.DrugsBean();
                    if (listdg.get(j).getDic_id() == mrp.getDic_id()) {
                        //pid大于0为普通药材,否则看别名
                        if (listdg.get(j).getPid() > 0) {
                            rr.setDic_id(listdg.get(j).getDic_id());
                            rr.setDic_name(listdg.get(j).getDic_name());
                            rr.setPname(listdg.get(j).getPname());
                            rr.setPid(listdg.get(j).getPid());
                            rr.setMname(mList.get(i).getMname());
                            rr.setPrice(listdg.get(j).getPrice());
                            rr.setUnit(listdg.get(j).getUnit());
                            rr.setEquivalent(listdg.get(j).getEquivalent());
                            rr.setShow_mname(mList.get(i).getShow_mname());
                            rr.setUnit_weight(listdg.get(j).getUnit_weight());
                            rr.setViewType(isDoubleRow ? 0 : 2);
                            rr.setFocus(false);
                            rr.setIsqy(0);
                            // Same unit weight: the dose is copied with trailing zeros removed,
                            // e.g. 10.00 becomes 10.
                            if (listdg.get(j).getUnit_weight().compareTo(mList.get(i).getUnit_weight()) == 0) {
                                if (mList.get(i).getDose() != null) {
                                    String strdo = mList.get(i).getDose().stripTrailingZeros().toPlainString();
                                    rr.setDose(new BigDecimal(strdo));
                                }
                            } else {
                                //原单位重量除以新单位重量，再乘以剂量
                                try {
                                    // Different unit weight: old ÷ new (4 places) × dose, rounded
                                    // to 2 places, e.g. 1 ÷ 0.5 × 6 = 12. If the division fails,
                                    // the catch only logs, and the row is added without a dose.
                                    String strdo = mList.get(i).getUnit_weight().divide(listdg.get(j).getUnit_weight(), 4, BigDecimal.ROUND_HALF_UP).multiply(mList.get(i).getDose()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();

                                    rr.setDose(new BigDecimal(strdo));
                                } catch (Exception e) {
                                    Mlog.e("===============", e.getMessage().toString());
                                }

                            }
                            rr.setTags(listdg.get(j).getTags());
                            listge.add(rr);
                        } else {
                            // When the provider entry has no pid above 0, its alias decides the
                            // outcome. isqyge becomes true when there is no alias, or when the
                            // alias's dic_id is already in mList. Otherwise the alias replaces the
                            // row.
                            ProviderDuug.AliasBean renew = listdg.get(j).getAlias();
                            boolean isqyge = false;
                            if (listdg.get(j).getAlias() != null) {
                                if (mList.size() > 1) {
                                    for (int k = 0; k < mList.size(); k++) {
                                        if (renew.getDic_id() == mList.get(k).getDic_id()) {
                                            isqyge = true;
                                            break;
                                        }
                                    }
                                } else {
                                    isqyge = false;
                                }
                            } else {
                                isqyge = true;
                            }

                            // The row is kept with its own data but flagged isqy 1 and counted.
                            // Its equivalent is cleared and the provider's alternatives are
                            // attached, so altsClick can offer them.
                            if (isqyge) {
                                isqy++;
                                rr.setIsqy(1);
                                rr.setDic_id(mList.get(i).getDic_id());
                                rr.setDic_name(mList.get(i).getDic_name());
                                rr.setPname(mList.get(i).getPname());
                                rr.setMname(mList.get(i).getMname());
                                rr.setPrice(mList.get(i).getPrice());
                                rr.setUnit(mList.get(i).getUnit());
                                rr.setUnit_weight(mList.get(i).getUnit_weight());
                                rr.setFocus(false);
                                if (mList.get(i).getDose() != null) {
                                    String strdo = mList.get(i).getDose().stripTrailingZeros().toPlainString();
                                    rr.setDose(new BigDecimal(strdo));
                                }
                                rr.setEquivalent(null);
                                rr.setShow_mname(mList.get(i).getShow_mname());
                                rr.setViewType(isDoubleRow ? 0 : 2);
                                if (listdg.get(j).getAlts().size() > 0) {
                                    rr.setAlts(listdg.get(j).getAlts());
                                }
                                rr.setTags(listdg.get(j).getTags());
                            } else {
                                //使用别名药材
                                rr.setPname(renew.getPname());
                                rr.setDic_name(renew.getDic_name());
                                rr.setDic_id(renew.getDic_id());
                                rr.setPid(renew.getPid());
                                rr.setPrice(renew.getPrice());
                                rr.setUnit(renew.getUnit());
                                rr.setUnit_weight(renew.getUnit_weight());
                                rr.setEquivalent(renew.getEquivalent());
                                try {
                                    // The alias dose is scaled by old ÷ new unit weight, as in the
                                    // ALTS result. It falls back to the old dose if that fails.
                                    BigDecimal div = mList.get(i).getUnit_weight().divide(renew.getUnit_weight(), 4, BigDecimal.ROUND_HALF_UP);

                                    String str = div.multiply(mList.get(i).getDose()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                                    rr.setDose(new BigDecimal(str));
                                } catch (Exception e) {
                                    Mlog.e("===============", e.getMessage().toString());
                                    rr.setDose(mList.get(i).getDose());
                                }
                                rr.setShow_mname(mList.get(i).getShow_mname());
                                rr.setMname(mList.get(i).getMname());
                                rr.setKldose(mList.get(i).getKldose());
                                rr.setIs_poison(mList.get(i).getIs_poison());
                                rr.setIsqy(0);
                                rr.setTags(renew.getTags());
                                rr.setViewType(isDoubleRow ? 0 : 2);
                            }


                            listge.add(rr);
                        }
                        break;
                    }
                }

            }

            // A new blank row is appended last before mList's contents are replaced in place. The
            // adapter is then reset and totals recomputed.
            RpInfo.SubRpsBean.DrugsBean mm = new RpInfo.SubRpsBean.DrugsBean();
            mm.setDic_id(0);
            mm.setViewType(isDoubleRow ? 1 : 3);
            listge.add(mm);
            mList.clear();
            mList.addAll(listge);
            adapter.setmList(mList, pharmacy);
            addPrice(1);
        }

    }


    @Override
    public void getProviderDrugsInfoFailure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);

    }

    @Override
    public void DrugsSuccess(List<ProviderDuug> list2, String stt) {
        Mlog.e("stt==========>" + searchStr + "/" + stt);
        if (list2 != null && list2.size() > 0) {
            list.clear();
            if (searchStr.equals(stt)) {
                // The list field now refers to the presenter's list object, so later clear() calls
                // empty that object.
                this.list = list2;
                medichine_rc.setVisibility(View.VISIBLE);
                mAdapter.setmList(list);
                medichine_rc.scrollToPosition(0);
                nodate.setVisibility(View.GONE);
            } else {
                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty reply for a single ASCII letter hides both the strip and the "no data"
            // label. Any other empty reply shows the label.
            if (!TextUtils.isEmpty(searchStr) && searchStr.length() == 1 && searchStr.matches("^[a-zA-Z]*")){
                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
            }else {
                medichine_rc.setVisibility(View.GONE);
                nodate.setVisibility(View.VISIBLE);
            }
        }
        // Results replace both often panels and the placeholder shown by onClearList.
        ll_often_dose.setVisibility(View.GONE);
        ll_often_drug.setVisibility(View.GONE);
        mnodate2.setVisibility(View.GONE);

    }

    /**
     * A failed search leaves the strip and labels unchanged.
     */
    @Override
    public void DrugsFailure(String message) {

    }

    @Override
    public void caculatePricesu1(CalRpPrice calRpPrice) {
        Intent intent = new Intent(SelectPharmacyActivity2.this, ConsultationFeeDetailActivity.class);
        intent.putExtra("caculatePricesu1", (Serializable) calRpPrice.getSub_rps());
        intent.putExtra("discount", discount);
        startActivity(intent);
    }

    @Override
    public void caculatePricesuFailure1(String message) {
        Tip.tiplong(getApplicationContext(), message);
    }

    @Override
    public void addTemplate(String msg) {
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        Tip.tiplong(SelectPharmacyActivity2.this, msg, true);
    }

    @Override
    public void getOftenDrugsSuccess(List<ProviderDuug> data) {
        oftenDrugAdapter.setNewInstance(data);
        presenter.getMessageTip(protypeid);
    }

    @Override
    public void getOftenDrugsFail(String message) {
        presenter.getMessageTip(protypeid);
    }

    @Override
    public void getOftenDrugDoseListSuccess(List<MyOftenDose> data) {
        oftenDrugDoseAdapter.setNewInstance(data);
        presenter.getOftenDrugsV609(uid, pharmacy_id, oldProviderId);
    }

    @Override
    public void getOftenDrugDoseListFail(String message) {
        presenter.getOftenDrugsV609(uid, pharmacy_id, oldProviderId);
    }

    @Override
    public void getMessageTipSuccess(DrugMsgTip drugMsgTip) {
        if (drugMsgTip == null || MyStringUtils.isEmptyString(drugMsgTip.getMsg()) || isMessageTip >= 0) {
            //不显示
            rl_message_tip.setVisibility(View.GONE);
        } else {
            rl_message_tip.setVisibility(View.VISIBLE);
            tv_message_tip.setText(drugMsgTip.getMsg());
        }
    }

    @Override
    public void getMessageTipFail(String message) {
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

    @Override
    public void onBackPressed() {
        if (mList.size() > 1) {
            addDialog();
        } else {
            finish();
        }

    }

    /**
     * Confirm saves through comitPre, which sets the result and finishes. Cancel finishes with no
     * result set.
     */
    public void addDialog() {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否保存当前处方?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String content) {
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
     * Confirming clears every row and puts back a lone blank row. It zeroes the totals, hides both
     * custom keyboards and closes the menu.
     */
    public void isDelete() {
        deleteDialog = new SelfDialog(this);
        deleteDialog.setTipName("是否清空所有已编辑药材?");
        deleteDialog.setIsShow(1);
        deleteDialog.setYesOnclickListener("确认", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String content) {
                mList.clear();
                list.clear();
                nodate.setVisibility(View.GONE);
                mAdapter.setmList(list);

                RpInfo.SubRpsBean.DrugsBean mm = new RpInfo.SubRpsBean.DrugsBean();
                mm.setDic_id(0);
                mm.setViewType(isDoubleRow ? 1 : 3);
                mList.add(mm);
                adapter.setmList(mList, pharmacy);
                keyboardView.setVisibility(View.GONE);
                keyboardViewNum.setVisibility(View.GONE);
                deleteDialog.dismiss();
                pre_count = new BigDecimal(0);
                pre_price = new BigDecimal(0);
                mpre_price.setText("共0味 重0克 每剂0元");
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
     * Builds a price request from the current rows and sends it through consultationFeeDetai. The
     * reply arrives in caculatePricesu1.
     */
    private void consultationFee() {

        pricelist.clear();
        mList33.clear();
        mList33.addAll(mList);
        // The copy drops the trailing blank row, so the server only prices real drugs.
        mList33.remove(mList33.size() - 1);
        RpInfo.SubRpsBean mm = new RpInfo.SubRpsBean();
        mm.setDrugs(mList33);
        // The request is wrapped as a single sub-prescription with fixed num, pack_num and volume
        // values plus the current pharmacy and process.
        mm.setNum(1);
        mm.setPack_num(2);
        mm.setVolume(200);
        mm.setProvider_name(pharmacy);
        mm.setProvider_id(pharmacy_id);
        mm.setProctype_id(protypeid);
        mm.setProctype_name(mechine);
        pricelist.add(mm);

        carateRpInfo = new CarateRpInfo();
        // Consultation and service fees are sent as zero, so the breakdown covers the drugs alone.
        carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        carateRpInfo.setDrug_service_fee(0);
        carateRpInfo.setSub_rps(pricelist);
        carateRpInfo.setDoctor_uid(uid);
        Gson gson = new Gson();
        String json = gson.toJson(carateRpInfo);
        Mlog.e("json33333333======>" + json);
        presenter.consultationFeeDetai(json);
    }

    /**
     * Sets all four margins and requests layout. Views whose layout params are not
     * MarginLayoutParams are left unchanged.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 弹出更多窗口
     */
    private void popwidow() {

        if (mMenuPopWindow == null || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            TextView cha = null;
            if (isPre == 0) {
                mMenuView = LayoutInflater.from(this).inflate(
                        R.layout.pharmacy_more, null);
                cha = (TextView) mMenuView.findViewById(R.id.cha);
                mMenuView.findViewById(R.id.pop2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissPopWindow();

                    }
                });
                TextView replace_drug = (TextView) mMenuView.findViewById(R.id.replace_drug);
                TextView back_chat = (TextView) mMenuView.findViewById(R.id.back_chat);
                // The replace entry appears only while isqy counts at least one flagged row.
                if (isqy > 0) {
                    replace_drug.setVisibility(View.VISIBLE);
                } else {
                    replace_drug.setVisibility(View.GONE);
                }

                // The chat entry appears only for a patient whose getIs_bind_wx() is 1.
                if (null != patientEntity && patientEntity.getIs_bind_wx() == 1) {
                    back_chat.setVisibility(View.VISIBLE);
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
                            Bundle bundle = new Bundle();
                            bundle.putInt("medicine", 1);
                            // A pid2 above 0 opens a team session. If the team id is empty, the
                            // patient is first reloaded from the local database. Otherwise a
                            // one-to-one session id is generated from the patient uid.
                            if (patientEntity.getPid2() > 0) {
                                if (MyStringUtils.isEmptyString(patientEntity.getImTid())) {
                                    PatientSqliteService ser = new PatientSqliteService();
                                    patientEntity = ser.queryIdByPatient(patientEntity.getPatient_uid(), patientEntity.getPid2());
                                }
                                MyNimUIKitImpl.startTeamActivity(SelectPharmacyActivity2.this, patientEntity.getImTid(), bundle);
                            } else {
                                String id = MyStringUtils.generateSessionId(patientEntity.getPatient_uid() + "");
                                MyNimUIKitImpl.startP2PActivity(SelectPharmacyActivity2.this, id, bundle);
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
            mMenuView.findViewById(R.id.p_contnt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopWindow();

                }
            });
            TextView selectcou = (TextView) mMenuView.findViewById(R.id.selectcou);
            TextView clear_pre = (TextView) mMenuView.findViewById(R.id.clear_pre);
            TextView tv_switch_row = (TextView) mMenuView.findViewById(R.id.tv_switch_row);
            TextView tv_multiple = mMenuView.findViewById(R.id.tv_multiple);
            LinearLayout pop = (LinearLayout) mMenuView.findViewById(R.id.pop);
            //顶部弹出PopupWindow
            mMenuPopWindow = new PopupWindow(mMenuView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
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
            selectcou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard mode is toggled and persisted, and both custom pads are hidden.
                    // The blank row is then removed and re-added so the adapter rebinds it with
                    // the new input mode.
                    isCus = !isCus;
                    SpUtil.put(SelectPharmacyActivity2.this, "isCus", isCus);
                    if (isCus) {
                        keyboardView.setVisibility(View.GONE);
                    } else {

                        keyboardView.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideKeyboard(SelectPharmacyActivity2.this, mcontent);
                    }
                    keyboardUtil_abc.hideKeyboard();
                    keyboardUtil_num.hideKeyboard();
                    list.clear();
                    nodate.setVisibility(View.GONE);
                    mAdapter.setmList(list);
                    clearRequest();
                    mList.remove(mList.size() - 1);
                    adapter.setmList(mList, pharmacy);
                    RpInfo.SubRpsBean.DrugsBean rpf = new RpInfo.SubRpsBean.DrugsBean();
                    rpf.setDic_id(0);
                    rpf.setViewType(isDoubleRow ? 1 : 3);
                    adapter.setItemNull(mList.size() - 1, rpf);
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
            tv_switch_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Layout is toggled and persisted. Each row's view type is flipped between its
                    // grid and list form (0↔2, 1↔3), and the layout manager is swapped to match
                    // before the blank row is rebuilt.
                    isDoubleRow = !isDoubleRow;
                    SpUtil.put(SelectPharmacyActivity2.this, "isDoubleRow", isDoubleRow);
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        RpInfo.SubRpsBean.DrugsBean bean = adapter.getData().get(i);
                        if (bean.getViewType() == 0) {
                            adapter.getData().get(i).setViewType(2);
                        } else if (bean.getViewType() == 2) {
                            adapter.getData().get(i).setViewType(0);
                        } else if (bean.getViewType() == 1) {
                            adapter.getData().get(i).setViewType(3);
                        } else if (bean.getViewType() == 3) {
                            adapter.getData().get(i).setViewType(1);
                        }
                    }
                    if (isDoubleRow) {
                        GridLayoutManager layoutManager = new GridLayoutManager(SelectPharmacyActivity2.this, 2);
                        mainrecycle.setLayoutManager(layoutManager);
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectPharmacyActivity2.this);
                        mainrecycle.setLayoutManager(layoutManager);
                    }
                    list.clear();
                    mAdapter.setmList(list);
                    nodate.setVisibility(View.GONE);
                    mList.remove(mList.size() - 1);
                    adapter.setmList(mList, pharmacy);
                    RpInfo.SubRpsBean.DrugsBean rpf = new RpInfo.SubRpsBean.DrugsBean();
                    rpf.setDic_id(0);
                    rpf.setViewType(isDoubleRow ? 1 : 3);
                    adapter.setItemNull(mList.size() - 1, rpf);
                    dismissPopWindow();
                }
            });

            // 设置弹出窗体可点击
            mMenuPopWindow.setTouchable(true);
            mMenuPopWindow.setOutsideTouchable(true);
            mMenuPopWindow.setFocusable(false);
            mMenuPopWindow
                    .setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();
            } else {
                // cha exists only in the prescription layout, so it is touched only when isPre is
                // 0. Its visibility depends on isFirstsele, which initActivity sets to 2.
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
    }

    /**
     * 关闭更多弹窗
     */
    public void dismissPopWindow() {
        // Dismisses only when a window exists and is showing, so callers need no checks.
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        keyboardUtil_num.hideKeyboard();
        clearRequest();
    }

    /**
     * The name field is prefilled with the last accepted name. An empty name only shows a toast
     * and keeps the dialog open. A valid name is stored and sent through setRp, and addTemplate
     * later closes the dialog.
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
            public void onYesClick(String content) {
                if (MyStringUtils.isEmptyString(content)) {
                    Tip.tipshort(SelectPharmacyActivity2.this, "请输入常用方名", false);
                } else {
                    mclass_template = content;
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

    /**
     * Builds a draft holding the doctor uid, the template name and one sub-prescription with the
     * rows (without the blank row) and pharmacy_id. Gson serialises it for presenter.addTemplate.
     */
    private void setRp() {
        rp = new RpDraft();
        RpInfo.SubRpsBean mm = new RpInfo.SubRpsBean();
        rp.setDoctor_uid(uid);
        rp.setTemplate_name(mclass_template);
        List<RpInfo.SubRpsBean> listmm = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> drList = new ArrayList<>();
        drList.addAll(mList);
        if (drList.size() > 1) {
            drList.remove(drList.size() - 1);
        }
        mm.setDrugs(drList);
        mm.setProvider_id(pharmacy_id);
        listmm.add(mm);
        rp.setSub_rps(listmm);
        Gson gs = new Gson();
        String json2 = gs.toJson(rp);
        Mlog.e("json2===========>" + json2);
        presenter.addTemplate(json2);

    }

    /**
     * Kept in normalDialog so onDestroy can dismiss it if the screen closes while it is open.
     */
    public void rudialog(String tip) {
        normalDialog = new AlertDialog.Builder(this)
                .setMessage(tip)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (normalDialog != null && normalDialog.isShowing()) {
                                    normalDialog.dismiss();
                                }
                            }
                        }).create();
        normalDialog.show();
    }

    /**
     * Imports the sub-list of a grouped search result, using the same conversion and duplicate
     * check as the template result. No blank row is appended in either branch, so the trailing
     * blank row returns only when getProviderDrugsInfoSuccess rebuilds the list.
     */
    private void setMedicine(List<FormRp.DrugsBean> resultDrugs) {
        clearRequest();
        Mlog.i("onActivityResult  HISTORY_REQUESTCODE");
        List<RpInfo.SubRpsBean.DrugsBean> mListhistory = new ArrayList<>();
        List<String> drughis = new ArrayList<>();
        if (resultDrugs != null && resultDrugs.size() > 0) {
            for (int i = 0; i < resultDrugs.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean formRp = new RpInfo.SubRpsBean.DrugsBean();
                formRp.setDic_name(resultDrugs.get(i).getDic_name());
                formRp.setPname(resultDrugs.get(i).getPname());
                formRp.setDic_id(resultDrugs.get(i).getDic_id());
                formRp.setMname(resultDrugs.get(i).getMname());
                formRp.setUnit("克");
                formRp.setUnit_weight(new BigDecimal(1));
                formRp.setDose(resultDrugs.get(i).getWeight());
                formRp.setViewType(isDoubleRow ? 0 : 2);
                if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
                    formRp.setShow_mname(1);
                }else{
                    formRp.setShow_mname(0);
                }
                mListhistory.add(formRp);
            }
            List<String> ll = new ArrayList<>();
            if (mList.size() > 1) {
                mList.remove(mList.size() - 1);
                Mlog.e("mlst======>" + mList.size() + "/" + mListhistory.size());
                for (int j = 0; j < mList.size(); j++) {
                    for (int k = 0; k < mListhistory.size(); k++) {
                        if (mList.get(j).getDic_id() == mListhistory.get(k).getDic_id()) {
                            ll.add(mList.get(j).getPname());
                            mListhistory.remove(k);
                        }
                    }
                }
                for (int ii = 0; ii < mListhistory.size(); ii++) {
                    mList.add(mListhistory.get(ii));
                }
            } else {
                mList.addAll(mListhistory);
            }
            if (ll.size() > 0) {
                StringBuffer strhis = new StringBuffer();
                for (int i = 0; i < ll.size(); i++) {
                    if (i == ll.size() - 1) {
                        strhis.append(ll.get(i));
                    } else {
                        strhis.append(ll.get(i) + ",");
                    }
                }
                rudialog(strhis.toString() + "已存在,不再重复添加");
            }
            reqProviderDrugsInfo();
            list.clear();
            nodate.setVisibility(View.GONE);
            mAdapter.setmList(list);
        }
    }

    /**
     * 显示更新剂量对话框
     */
    private void showUpdateMultipleDialog() {
        if (updateMultipleDialog != null && updateMultipleDialog.isShowing()) {
            updateMultipleDialog.dismiss();
        }
        if (mList.size() <= 1) {
            Tip.tipshort(SelectPharmacyActivity2.this, "请先添加药材");
            return;
        }
        // A total of zero or less (template mode never fills it) is recomputed by setting isPre to
        // 0 for one addPrice call and then restoring it, so the dialog gets a real weight.
        if (pre_count != null && (pre_count.compareTo(BigDecimal.ZERO) == 0 || pre_count.compareTo(BigDecimal.ZERO) == -1)) {
            int oldIsPre = isPre;
            isPre = 0;
            //重新计算总重量
            addPrice(1);
            isPre = oldIsPre;
        }
        updateMultipleDialog = new UpdateMultipleDialog(SelectPharmacyActivity2.this, pre_count);
        updateMultipleDialog.setList(mList);
        updateMultipleDialog.setMultipleListener(mList -> {
            // mList now refers to the list returned by the dialog; later handlers read and edit
            // that list.
            this.mList = mList;
            adapter.notifyDataSetChanged();
            addPrice(1);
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
     * Rows flagged isqy 1 are cloned into the dialog, so edits there do not touch mList until
     * confirm.
     */
    private void showReplaceDrugDialog() {
        if (replaceDrugDialog != null && replaceDrugDialog.isShowing()) {
            replaceDrugDialog.dismiss();
        }
        List<RpInfo.SubRpsBean.DrugsBean> qyDrugs = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean mrp = mList.get(i);
                if (mrp.getIsqy() == 1) {
                    qyDrugs.add((RpInfo.SubRpsBean.DrugsBean) mrp.clone());
                }
            }
        }
        replaceDrugDialog = new ReplaceDrugDialog(SelectPharmacyActivity2.this, qyDrugs);
        replaceDrugDialog.setOnReplaceListener(new ReplaceDrugDialog.OnReplaceListener() {
            @Override
            public void confirm(List<RpInfo.SubRpsBean.DrugsBean> mDrugs) {
                boolean isReplace = false;//是否有替代成功的药品
                StringBuffer nameStr = new StringBuffer();
                for (int i = 0; i < mList.size(); i++){
                    for (int j = 0; j < mDrugs.size(); j++){
                        RpInfo.SubRpsBean.DrugsBean rpBean = mDrugs.get(j);
                        // A returned drug applies to a row when it is no longer flagged (isqy 0)
                        // and its lastDic_id equals that row's dic_id. It replaces the row unless
                        // its new dic_id is already listed.
                        if (rpBean.getIsqy() == 0 && mList.get(i).getDic_id() == rpBean.getLastDic_id()){
                            boolean isExist = false;
                            for (int k = 0;k < mList.size();k++){
                                if (rpBean.getDic_id() == mList.get(k).getDic_id()){
                                    nameStr.append(MyStringUtils.isEmptyString(rpBean.getPname())?rpBean.getDic_name():rpBean.getPname());
                                    nameStr.append(",");
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist){
                                mList.set(i,rpBean);
                                isReplace = true;
                            }
                            break;
                        }
                    }
                }
                // Names of blocked replacements are joined, and the trailing comma is cut, e.g.
                // "A,B," becomes "A,B".
                if (nameStr.length() > 0){
                    String nameStrs = nameStr.substring(0,nameStr.length()-1);
                    Tip.tipshort(SelectPharmacyActivity2.this,nameStrs+"在列表中存在");
                }
                // Only when at least one row changed are isqy recounted, the adapter refreshed and
                // totals recomputed.
                if (isReplace){
                    if (mList.size() > 1) {
                        isqy = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getIsqy() > 0) {
                                isqy++;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    addPrice(1);
                }
                replaceDrugDialog.dismiss();
            }
        });
        replaceDrugDialog.show();
    }

    /**
     * Sets up both horizontal panels. Frequently used drugs can be tapped to add a row, and the
     * dose adapter is passed to the row adapter in initActivity.
     */
    private void initAdapter() {
        oftenDrugAdapter = new OftenDrugAdapter(R.layout.item_often_drug, null);
        rlv_often_drug.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlv_often_drug.setAdapter(oftenDrugAdapter);
        oftenDrugAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                ProviderDuug item = oftenDrugAdapter.getItem(position);
                // An entry with pid 0 and no alternatives cannot be added and is ignored. With pid
                // 0 and alternatives, the picker opens and its choice returns under ALTS_ADD.
                if (item.getPid() == 0 && item.getAlts().size() == 0) {
                    return;
                }
                if (item.getPid() == 0 && item.getAlts().size() > 0) {
                    //存在可替代药材
                    Intent intent = new Intent(SelectPharmacyActivity2.this, ChangeSeleActivity.class);
                    intent.putExtra("listalts", (Serializable) item.getAlts());
                    startActivityForResult(intent, ALTS_ADD);
                    return;
                }
                if (mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (item.getDic_id() == mList.get(i).getDic_id()) {
                            Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                            return;
                        }
                    }
                }
                // Adds the drug exactly as a tapped search result does: replace the blank row,
                // re-append it, then focus the dose field and scroll after the delays.
                RpInfo.SubRpsBean.DrugsBean rp = new RpInfo.SubRpsBean.DrugsBean();
                rp.setDic_id(item.getDic_id());
                rp.setUnit(item.getUnit());
                rp.setDic_name(item.getDic_name());
                rp.setMname(item.getMname());
                rp.setPname(item.getPname());
                rp.setPrice(item.getPrice());
                rp.setUnit_weight(item.getUnit_weight());
                rp.setTags(item.getTags());
                rp.setViewType(isDoubleRow ? 0 : 2);
                if (isPre == 1) {
                    rp.setUnit("克");
                }
                if (DrugsUtils.INSTANCE.checkNeedMNameByOldProType(IsMachining)){
                    rp.setShow_mname(1);
                }else{
                    rp.setShow_mname(0);
                }
                mList.remove(mList.size() - 1);
                mList.add(rp);
                adapter.setmList(mList, pharmacy);
                RpInfo.SubRpsBean.DrugsBean rpf = new RpInfo.SubRpsBean.DrugsBean();
                rpf.setDic_id(0);
                rpf.setViewType(isDoubleRow ? 1 : 3);
                adapter.setItemNull(mList.size() - 1, rpf);
                list.clear();
                mAdapter.setmList(list);
                keyboardUtil_num.showKeyboard();
                //设置定时器延迟获取焦点
                mainrecycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mList != null && mList.size() > 2 && mainrecycle != null &&
                                mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2) != null && mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2) instanceof SelectPharmacyMedichineAdapter2.ViewHolder) {
                            ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 2)).unit_num.requestFocus();
                        }
                        if (mList != null && mList.size() > 10 && mainrecycle != null &&
                                mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1) != null && mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1) instanceof SelectPharmacyMedichineAdapter2.ViewHolder) {
                            try {
                                if (((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin != null) {
                                    ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin.setText("");
                                    if (((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin2 != null) {
                                        ((SelectPharmacyMedichineAdapter2.ViewHolder) mainrecycle.findViewHolderForAdapterPosition(mList.size() - 1)).pinyin2.setText("");
                                    }
                                }
                            } catch (Exception e) {
                                Mlog.e("e===>" + e.toString());
                            }
                        }
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainrecycle.scrollToPosition(adapter.getItemCount() - 1);
                        showDrugDoseLayout();
                    }
                }, 250);
            }
        });
        oftenDrugDoseAdapter = new OftenDrugDoseAdapter(R.layout.item_often_drug_dose, null);
        rlv_often_dose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlv_often_dose.setAdapter(oftenDrugDoseAdapter);
    }

    /**
     * The two often panels never show together. This one appears only in prescription mode with
     * enableDrug 1 and at least one item, and the frame is relaid out so bindLayoutChangeListener
     * can update the margin.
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
     * Counterpart of showDrugLayout for the dose panel, gated by enableDrugDose and the dose
     * adapter's item count.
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
     * Collects one entry per drug row, skipping rows with dic_id 0 or below such as the blank row.
     * Each entry holds dic_id as a BigDecimal and the row's unit weight. LinkedHashMap keeps
     * dic_id before weight in the JSON.
     */
    private void reqProviderDrugsInfo() {
        List<Map<String,Object>> drugJson = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            RpInfo.SubRpsBean.DrugsBean mrp = mList.get(i);
            if (mrp.getDic_id() <= 0) {
                continue;
            }
            Map<String,Object> drug = new LinkedHashMap<>();
            drug.put("dic_id",new BigDecimal(mrp.getDic_id()));
            drug.put("weight",mrp.getUnit_weight());
            drugJson.add(drug);
        }
        String json = JSONUtils.arrToJson(drugJson);
        presenter.getProviderDrugsInfo(uid,pharmacy_id,1,protypeid,json);
    }

    /**
     * Any earlier copy is dismissed first, so only one cap warning with the drug name is visible.
     * Confirm just closes it.
     */
    private void showOverTipDialog(String name) {
        if (tipDialog3 != null && tipDialog3.isShowing()) {
            tipDialog3.dismiss();
        }
        tipDialog3 = new TipDialog3(SelectPharmacyActivity2.this, name + "不能超过剂量上限：900，请重新核对");
        tipDialog3.show();
        tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog3.dismiss();
            }
        });
    }
}
