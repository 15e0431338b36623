/*
 * Screen where a doctor issues a prescription from a saved agreement formula. It fills the patient
 * and formula fields from intent extras, asks the presenter to price the chosen dose count, and on
 * confirm builds an RpDraft and sends it to the presenter as JSON. Each presenter request is
 * answered through one of the CrareRpView callbacks further down, such as calPriceSuccess,
 * crateRpSucess and the two suggestion lists that share one popup. The fields total, j_price,
 * tPrice and zprice hold the latest price parts and are summed wherever the payable amount is
 * shown. home2 picks the creation mode, which decides whether the phone is shown and required and
 * which patient fields setRp writes.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAgreementDianZiBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.contacts.AllTheCasesImageActivity;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteActivity;
import com.alberio.yaoxia.mvp.home.adapter.DosageAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.DoctorAdviceActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectConFeeActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.DiseaseAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

/**
 * 协定方处方电子开方
 */
public class AgreementDianZiActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView,
        View.OnClickListener {

    /**
     * Request code for the consultation-fee chooser; the same value is also sent to that screen as
     * its "form" extra.
     */
    public static final int DRUGSEVICE = 24;
    /**
     * Request code for the pharmacy-remark editor; its result is written into remarkText.
     */
    public static final int RMARK = 29;
    /**
     * Largest number of case photos the grid adapter is built to hold.
     */
    public static final int LIMITPICNUM = 6;
    /**
     * Request code for the doctor-advice editor; its result replaces the text of noteEt.
     */
    public static final int DOTORADVICE = 7;
    /**
     * Request code for picking another agreement formula; its result replaces agreementRpDetail.
     */
    public static final int REQUEST_GOOD_RP = 1001;
    /**
     * Set in initActivity by setContentView; every view access in this class goes through it, so
     * nothing may touch views before that call.
     */
    private ActivityAgreementDianZiBinding mBind;
    private PatientSqliteService sqlservice;
    /**
     * One popup is shared by the disease-name and symptom suggestions; showPopWindow builds it and
     * dismissPopWindow closes it.
     */
    private PopupWindow mMenuPopWindow;
    private View mMenuView;
    /**
     * uid is the logged-in doctor, and pid, pid2 and patient_uid come from the patient extra; crid
     * comes from an in-process consultation, home2 is the creation mode, and agreementNum is the
     * dose count, 1 unless an extra or rpInfo gives another.
     */
    private int uid, pid, pid2, crid, home, home2, patient_uid, agreementNum;
    /**
     * Take method shown in inText; initData replaces it from the agreement detail, then from
     * rpInfo when one is present.
     */
    private String preMethod = "内服";
    private int pGender = 0; //0 未知 1:男 2:女
    private IncrPatient patient;
    /**
     * Whether the consultation fee is an added charge; it is sent to the fee chooser, read back
     * from it, and decides whether addcon and addcon2 are shown.
     */
    private boolean isadd = false;
    /**
     * total is the drug price and j_price the processing price from the last pricing call; zprice
     * is the consultation fee parsed from zhefEduitext.
     */
    private double total = 0, zprice = 0, j_price = 0;
    /**
     * Drug service fee from the last pricing call, in whole units; calPriceFaiure resets it to 0.
     */
    private int tPrice = 0;
    private List<String> selectedImages = new ArrayList<>();
    /**
     * Rebuilt by setRp on every submit; goRpInfoDetail later reads its is_wx flag.
     */
    private RpDraft rp;
    /**
     * Reused by calPrice: it is cleared and refilled with one sub-prescription before each pricing
     * request.
     */
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    private RpInfo rpInfo;
    private int discount = 100;
    /**
     * Result of the last successful pricing call, or null after a failure; the details toggle does
     * nothing while it is null.
     */
    private CalRpPrice calRpPrice;
    private LimitPhotoGridAdapter photoGridAdapter;
    private boolean query_con_isshow = false;
    /**
     * pre_ptid is the id of the prescription being copied, and is_wx and order_uid come from it;
     * ptid receives the id of the newly created prescription.
     */
    private int pre_ptid = 0, isShare = 0, is_wx = 0, ptid = 0, order_uid = 0;
    /**
     * Consultation fee text chosen in initData before it is passed to settingConFee; "0" means no
     * fee.
     */
    private String pzhenfei = "0";
    private AgreementRpDetail agreementRpDetail;
    /**
     * Latest in-process consultation, set by getLatestInProcess; the look-consultation row is
     * shown only when this is non-null with state and form_state both 1.
     */
    private ChatGetOne chatGetOne;
    private DosageAdapter dosageAdapter;
    private UserInfoEntity userInfoEntity;

    @Override
    public CrateRpPresenter initPresenter() {
        return new CrateRpPresenter(this);
    }

    @Override
    public void initActivity() {
        // The layout must be bound first, because the three init steps below all read views
        // through mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Listeners go on before initData fills the fields, so text set there passes through the
        // age watchers and sets the month-age row and the age hint. initAdapter comes last because
        // setDosageAdapter reads agreementRpDetail and valueParams, which initData sets.
        initListener();
        initData();
        initAdapter();


    }

    private void initListener() {
        mBind.phpRemark.setOnClickListener(this);
        mBind.preTemplate.setOnClickListener(this);
        mBind.preZhenf.setOnClickListener(this);
        mBind.llAgreementRp.setOnClickListener(this);
        mBind.imAdd.setOnClickListener(this);
        mBind.imMinus.setOnClickListener(this);
        mBind.qdBtn.setOnClickListener(this);
        mBind.queryCon.setOnClickListener(this);
        mBind.goUpdateProtype.setOnClickListener(this);
        mBind.tvLookCase.setOnClickListener(this);
        mBind.llLookConsultation.setOnClickListener(this);
        mBind.tvHintUpdate.setOnClickListener(this);
        mBind.selectSex.setOnClickListener(this);
        mBind.inText.setOnClickListener(this);
        mBind.outText.setOnClickListener(this);
        // Debounced watcher on the dose-count field, with 200 as its delay. Empty or non-positive
        // text is reset to "1" and values above 100 to "100". Only a value from 1 to 100 triggers
        // a new pricing request here.
        AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
            @Override
            public void onChange(String item, String value) {
                Mlog.e("AutoSearchUtil==========" + value);
                if (MyStringUtils.isEmptyString(value.toString())) {
                    mBind.etRpNum.setText("1");
                } else {
                    int rpNum = Integer.parseInt(value);
                    if (rpNum > 100) {
                        Tip.tipshort(AgreementDianZiActivity.this, "最大剂量为100");
                        mBind.etRpNum.setText("100");
                    } else if (rpNum <= 0) {
                        Tip.tipshort(AgreementDianZiActivity.this, "最小剂量为1");
                        mBind.etRpNum.setText("1");
                    } else {
                        calPrice();
                    }
                }
                // Keeps the cursor at the end after the text may have been replaced by a clamped
                // value.
                mBind.etRpNum.setSelection(mBind.etRpNum.getText().length());
            }
        }, 200, mBind.etRpNum);


        // On losing focus, a non-empty phone number of any length other than 11 only shows a tip;
        // the number is not cleared. clearFoorcus also removes focus from this field, which runs
        // the same check.
        mBind.parientTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!MyStringUtils.isEmptyString(mBind.parientTel.getText().toString())) {
                        if (mBind.parientTel.getText().toString().length() != 11) {
                            Tip.tipshort(AgreementDianZiActivity.this, "请输入正确的手机号!", false);
                        }
                    }
                }
            }
        });
        mBind.patage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Text that does not parse counts as age 0 here. Only three or more digits are
            // range-checked: "130" shows a tip and is replaced by 120, keeping the month age. The
            // months row shows for ages below 3, including empty input, and the hint shows for
            // non-empty ages below 7.
            @Override
            public void afterTextChanged(Editable s) {
                String age2 = mBind.patage.getText().toString();
                int patageN;
                try {
                    patageN = Integer.parseInt(age2);
                } catch (Exception e) {
                    e.printStackTrace();
                    patageN = 0;
                }
                if (!MyStringUtils.isEmptyString(age2)) {
                    if (age2.length() > 2) {
                        if (Integer.parseInt(age2) > 120) {
                            Tip.tipshort(AgreementDianZiActivity.this, "请输入正确的年龄!", false);
                            setAgeMoonAge("120", mBind.etMoonAge.getText().toString());
                        }
                    }
                }
                if (patageN < 3) {
                    mBind.llMoonAge.setVisibility(View.VISIBLE);
                } else {
                    mBind.llMoonAge.setVisibility(View.GONE);
                }
                if (MyStringUtils.isEmptyString(mBind.patage.getText().toString()) || patageN >= 7) {
                    mBind.tvAgeHint.setVisibility(View.GONE);
                } else {
                    mBind.tvAgeHint.setVisibility(View.VISIBLE);
                }
            }
        });
        mBind.etMoonAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only two or more digits are checked: "15" shows a tip and becomes 11, keeping the
            // year age, while a single digit is never changed.
            @Override
            public void afterTextChanged(Editable s) {
                if (!MyStringUtils.isEmptyString(mBind.etMoonAge.getText().toString())) {
                    if (mBind.etMoonAge.getText().toString().length() > 1) {
                        if (Integer.parseInt(mBind.etMoonAge.getText().toString()) > 11) {
                            Tip.tipshort(AgreementDianZiActivity.this, "请输入正确的月龄!", false);
                            setAgeMoonAge(mBind.patage.getText().toString(), "11");
                        }
                    }
                }

            }
        });
        // Gaining focus with existing text asks the presenter for matching disease names; the
        // answer comes back in getDiseaseNameList and opens the popup under this field.
        mBind.zeditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!MyStringUtils.isEmptyString(mBind.zeditText.getText().toString())) {
                        presenter.getDiseaseNameList(uid, mBind.zeditText.getText().toString());
                    } else {
                        dismissPopWindow();
                    }
                }

            }
        });
        mBind.zeditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query runs only while the field has focus, so text set in code, or picked
                // from the popup after it clears focus, does not start a new lookup.
                if (mBind.zeditText.hasFocus()) {
                    if (!MyStringUtils.isEmptyString(s.toString())) {
                        presenter.getDiseaseNameList(uid, s.toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });


        // Same flow for symptoms: the presenter's rpSymptoms answer arrives in rpSymptomsList and
        // reuses the shared popup under this field.
        mBind.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!MyStringUtils.isEmptyString(mBind.editText.getText().toString())) {
                        presenter.rpSymptoms(uid, mBind.editText.getText().toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });

        mBind.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBind.editText.hasFocus()) {
                    if (!MyStringUtils.isEmptyString(s.toString())) {
                        presenter.rpSymptoms(uid, s.toString());
                    } else {
                        dismissPopWindow();
                    }
                }

            }
        });
        // Any touch on the scroll view hides the keyboard and clears field focus. Returning false
        // leaves the touch to the scroll view, so scrolling still works.
        mBind.myscroview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFoorcus();
                return false;
            }
        });
    }

    private void initData() {
        // The logged-in user gives the doctor uid and the sales-company settings used below and
        // again in setRp.
        userInfoEntity = App.getInstance().getUserInfo(this);
        uid = userInfoEntity.getUid();
        // home2 is the creation mode read by isWxPre, comitPre and setRp; 1, 2, 3, 4 and 5 each
        // have their own branch in setRp.
        home = getIntent().getIntExtra("home", 0);
        home2 = getIntent().getIntExtra("home2", 0);
        patient = (IncrPatient) getIntent().getSerializableExtra("huanzhe");
        rpInfo = (RpInfo) getIntent().getSerializableExtra("rpinfo");
        // The agreement detail extra must be present: it is read below, in calPrice and in setRp
        // with no null check.
        agreementRpDetail = (AgreementRpDetail) getIntent().getSerializableExtra("agreementRpDetail");
        agreementNum = getIntent().getIntExtra("agreementNum", 1);
        sqlservice = new PatientSqliteService(this);
        // In the WeChat modes (any home2 other than 2 or 4) the phone field is hidden and submit
        // does not require it.
        if (isWxPre()) {
            mBind.parientTel.setVisibility(View.GONE);
        } else {
            mBind.parientTel.setVisibility(View.VISIBLE);
        }
        if (patient != null) {
            pid = patient.getPid();
            pid2 = patient.getPid2();
            patient_uid = patient.getPatient_uid();
            setAgeMoonAge(patient.getAge() + "", patient.getMoonsAge() + "");
            // Gender 1 or 2 fills the label and pGender; any other value leaves both empty, so
            // submit asks for a gender.
            if (patient.getGender() == 2) {
                mBind.generder.setText("女");
                pGender = 2;
            } else if (patient.getGender() == 1) {
                mBind.generder.setText("男");
                pGender = 1;
            } else {
                mBind.generder.setText("");
                pGender = 0;
            }
            mBind.parientTel.setText(patient.getMobile());
            if (!MyStringUtils.isEmptyString(patient.getName())) {
                mBind.parentName.setText(patient.getName());
            } else {
                mBind.parentName.setText("");
            }
            // The "notify to update" hint appears only for a patient bound to WeChat; tapping it
            // asks the presenter to notify the patient about medical records.
            if (patient.getIs_bind_wx() == 1) {
                mBind.tvHintUpdate.setVisibility(View.VISIBLE);
            } else {
                mBind.tvHintUpdate.setVisibility(View.GONE);
            }
        } else {
            mBind.tvHintUpdate.setVisibility(View.GONE);
        }
        // The agreement's take method and note are the defaults; a prescription being copied
        // overrides both below.
        preMethod = agreementRpDetail.getTake_method();
        if (!MyStringUtils.isEmptyString(agreementRpDetail.getNote())) {
            mBind.noteEt.setText(agreementRpDetail.getNote());
        }

        if (rpInfo != null) {
            mBind.noteEt.setText(rpInfo.getNote());
            mBind.remarkText.setText(rpInfo.getPhy_remarks());
            preMethod = rpInfo.getTake_medicine_methods();
            mBind.editText.setText(rpInfo.getSymptom());
            mBind.zeditText.setText(rpInfo.getDisease_name());
            pre_ptid = rpInfo.getId();
            is_wx = rpInfo.getIs_wx();
            order_uid = rpInfo.getOrder_uid();
            userInfoEntity.getHide_consultation();
            // Fee choice when copying: a positive hidden fee wins and marks the fee as added.
            // Otherwise a positive visible fee is used and is not marked added. With neither, the
            // fee is "0" and isadd follows the user's hide_consultation flag. For example, hidden
            // 0 and visible 20 give pzhenfei "20" and isadd false.
            String money = rpInfo.getConsultation_fee_hidden() + "";
            if (rpInfo.getConsultation_fee_hidden() != null && rpInfo.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                pzhenfei = money;
                isadd = true;
            } else if (rpInfo.getConsultation_fee() != null && rpInfo.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                pzhenfei = rpInfo.getConsultation_fee() + "";
                isadd = false;
            } else {
                if (userInfoEntity == null) {
                    pzhenfei = "0";
                } else {
                    if (userInfoEntity.getHide_consultation() == 0) {
                        isadd = false;
                        pzhenfei = "0";
                    } else {
                        isadd = true;
                        pzhenfei = "0";
                    }
                }
            }
            // Saved dosage parameter values such as "times=3&days=7" are kept so setDosageAdapter
            // can fill those keys instead of the template defaults.
            valueParams = getUrlParams(rpInfo.getTakeExtParamVals());
            List<RpInfo.SubRpsBean> beanList = rpInfo.getSub_rps();
            if (beanList != null && beanList.size() > 0) {
                // The dose count of a copied prescription comes from its first sub-prescription.
                agreementNum = rpInfo.getSub_rps().get(0).getNum();
            }
        }
        mBind.preZhenf.setVisibility(View.VISIBLE);
        // For a doctor tied to a sales company, the consultation fee is forced to "0" and its
        // entry hidden when the settings are missing or have the consult fee disabled (0).
        if (userInfoEntity != null && userInfoEntity.getSales_co_id() > 0) {
            if (userInfoEntity.getSales_co_settings() != null) {
                int canConsultation = userInfoEntity.getSales_co_settings().getEnableRpConsultFee();
                userInfoEntity.getSales_co_settings().getEnableRpServiceFee();
                if (canConsultation == 0) {
                    pzhenfei = "0";
                    mBind.preZhenf.setVisibility(View.GONE);
                }
            } else {
                pzhenfei = "0";
                mBind.preZhenf.setVisibility(View.GONE);
            }
        }
        // Applied before pricing so that zhefEduitext already holds the fee that calPrice puts
        // into the request.
        settingConFee(pzhenfei);

        method(preMethod);

        mBind.tvAgreementRpName.setText(agreementRpDetail.getName());
        // Fills the dose field, then requests a price at once instead of waiting for the debounced
        // watcher.
        mBind.etRpNum.setText(agreementNum + "");
        calPrice();
    }

    private void showPopWindow(final EditText editText) {

        // A new popup is built only when none is showing. While one is open, later suggestion
        // results do not replace its list.
        if (mMenuPopWindow == null || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            mMenuView = LayoutInflater.from(AgreementDianZiActivity.this).inflate(R.layout.disease_pop, null);
            final ListView listView = mMenuView.findViewById(R.id.disease_list);
            // The click handler keeps this list, so it stays matched with the rows the adapter
            // shows even if dislist is later given a new list.
            final List<String> shownList = dislist;

            mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Focus is cleared before setting the picked text, so the focus-gated text
                    // watchers skip the lookup for it.
                    editText.clearFocus();
                    editText.setText(shownList.get(position));
                    dismissPopWindow();
                }
            });
            listView.setAdapter(new DiseaseAdapter(dislist, this));
            mMenuPopWindow.setTouchable(true);
            mMenuPopWindow.setOutsideTouchable(true);
            // Not taking focus keeps key input in the EditText, so the doctor can keep typing
            // while suggestions are open.
            mMenuPopWindow.setFocusable(false);
            // A background drawable is set so that touches outside the window dismiss it.
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();// 关闭
            } else {
                // A newly built window is not yet showing, so this branch places it 5 pixels below
                // the field.
                int offsetY = 5;
                mMenuPopWindow.showAsDropDown(editText, 0, offsetY);// 显示
            }
        }


    }

    public void dismissPopWindow() {
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        }

    }

    /**
     * Marks the take method as the selected choice: inText shows the method text in the selected
     * style and outText in the unselected style.
     */
    private void method(String method) {
        preMethod = method;
        mBind.inText.setText(method);
        mBind.inText.setTextColor(getResources().getColor(R.color.white));
        mBind.inText.setBackgroundResource(R.drawable.bg_pre_r5);
        mBind.outText.setTextColor(getResources().getColor(R.color.black3));
        mBind.outText.setBackgroundResource(R.drawable.bg_d8f8_r5);
    }


    private void initAdapter() {
        photoGridAdapter = new LimitPhotoGridAdapter(this, LIMITPICNUM);
        mBind.rlvCase.setLayoutManager(new GridLayoutManager(this, 4));
        // The spacing decoration is added only if none exists, so calling this again does not
        // stack extra gaps.
        if (mBind.rlvCase.getItemDecorationCount() == 0) {
            mBind.rlvCase.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12),
                    DensityUtil.dip2px(12)));
        }
        mBind.rlvCase.setAdapter(photoGridAdapter);
        photoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> pics, int position) {
                ImagePreviewWithDeleteActivity.startPreview(AgreementDianZiActivity.this, pics, position);
            }
        });

        // Dosage items are laid out with flexbox so text pieces and value controls wrap inline
        // like a sentence, centred vertically.
        dosageAdapter = new DosageAdapter(null);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        mBind.rlvUseMedicine.setLayoutManager(flexboxLayoutManager);
        mBind.rlvUseMedicine.setAdapter(dosageAdapter);
        setDosageAdapter();
        dosageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_dosage_select:
                        // Only select items open a picker; an item with no show settings or no
                        // options is ignored.
                        AgreementRpDetail.ParamBean bean = dosageAdapter.getItem(position);
                        if (bean.getShow() == null) {
                            return;
                        }
                        List<String> options = bean.getShow().getOptions();
                        if (options == null || options.size() == 0) {
                            return;
                        }
                        // Preselects the option equal to the current value; if none matches, the
                        // first option is preselected.
                        int option = 0;
                        for (int i = 0; i < options.size(); i++) {
                            if (options.get(i).equals(bean.getDef())) {
                                option = i;
                                break;
                            }
                        }
                        // The keyboard is hidden so it does not cover the bottom picker.
                        KeyboardUtils.hideKeyboard(AgreementDianZiActivity.this, mBind.activityDianzi);
                        OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                String tx = options.get(options1);
                                // The picked option becomes the item's value, which setRp later
                                // writes into takeExt and takeExtParamVals.
                                bean.setDef(tx);
                                dosageAdapter.notifyItemChanged(position);
                            }
                        };
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(AgreementDianZiActivity.this, onOptionsSelectListener)
                                .setTitleText("选择服用次数")//标题
                                .setLineSpacingMultiplier(2f)//设置选项文字行间距
                                .setSelectOptions(option)//默认选中项
                                .setTitleSize(15)
                                .setContentTextSize(17)
                                .setSubCalSize(14)
                                .setSubmitColor(getResources().getColor(R.color.pre_color))//确定按钮文字颜色
                                .setCancelColor(getResources().getColor(R.color.mineedit_second))//取消按钮文字颜色
                                .build();
                        pvOptions.setPicker(options);//条件选择器数据
                        pvOptions.show();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Splits the agreement's take_ext template into adapter items. Literal text becomes type 0. A
     * "{key}" placeholder becomes type 1 for a select or type 2 for an input, as given by
     * take_ext_paramdefine. For example, "每日{times}次" gives "每日", then the times parameter, then
     * "次". The adapter is emptied first, so an exception or an empty take_ext leaves no items.
     */
    private void setDosageAdapter() {
        try {
            // The old items are dropped first, so replacing the agreement formula never mixes the
            // two templates.
            dosageAdapter.setNewData(new ArrayList<>());
            if (!MyStringUtils.isEmptyString(agreementRpDetail.getTake_ext())) {
                List<AgreementRpDetail.ParamBean> beanList = new ArrayList<>();
                Map<String, AgreementRpDetail.ParamBean> map = agreementRpDetail.getTake_ext_paramdefine();
                String text = agreementRpDetail.getTake_ext();
                // Look-behind and look-ahead keep the braces out of the match, so m.group() is the
                // bare key; the lazy ".+?" stops at the first closing brace.
                Pattern r = Pattern.compile("(?<=\\{)(.+?)(?=\\})");
                Matcher m = r.matcher(text);
                int addType0 = 0;
                int lastText = text.length();
                while (m.find()) {
                    Mlog.e("initAdapter22===" + m.group());
                    String key = m.group();
                    // For "每日{times}次", the key "times" starts at 3, so endIndex0 is 2 (the "{").
                    // The literal "每日" is substring(0, 2), and addType0 then moves to 2 + 5 + 2 =
                    // 9, just past "}".
                    int index0 = text.indexOf(m.group());
                    int len = key.length();
                    int endIndex0 = index0 - 1;
                    if (addType0 < endIndex0) {
                        AgreementRpDetail.ParamBean bean = new AgreementRpDetail.ParamBean();
                        bean.setItemType(0);
                        bean.setDef(text.substring(addType0, endIndex0));
                        beanList.add(bean);
                    }
                    // The key must be defined in take_ext_paramdefine; otherwise bean is null and
                    // the exception handler leaves the list empty.
                    AgreementRpDetail.ParamBean bean = map.get(key);
                    bean.setKey(key);
                    // A value saved for this key (from a copied prescription) replaces the
                    // template default; an empty saved value keeps the default.
                    if (MyStringUtils.isEmptyString(valueParams.get(key))) {
                        bean.setDef(bean.getDef());
                    } else {
                        bean.setDef(valueParams.get(key));
                    }
                    if ("input".equals(bean.getShow().getType())) {
                        bean.setItemType(2);
                    } else if ("select".equals(bean.getShow().getType())) {
                        bean.setItemType(1);
                    }
                    beanList.add(bean);
                    // 跳过 "{key}"，从右括号之后继续
                    addType0 = endIndex0 + len + 2;
                }
                // Text after the last placeholder becomes a final literal item; in the example,
                // substring(9, 10) gives "次".
                if (addType0 < lastText) {
                    AgreementRpDetail.ParamBean bean = new AgreementRpDetail.ParamBean();
                    bean.setItemType(0);
                    bean.setDef(text.substring(addType0, lastText));
                    beanList.add(bean);
                }
                for (AgreementRpDetail.ParamBean bean : beanList) {
                    Mlog.e("AgreementRpDetail" + bean.getDef());
                }
                dosageAdapter.setNewData(beanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //重新赋值年龄月龄
    private void setAgeMoonAge(String age, String moonAge) {
        // Text that does not parse leaves its value at 0. An unparseable year age is still written
        // back as given, while a month age of 0 or unparseable text clears the month field.
        int ageI = 0, moonAgeI = 0;
        try {
            ageI = Integer.parseInt(age);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            moonAgeI = Integer.parseInt(moonAge);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The month-age row is shown for ages below 3, matching the rule in the age watcher.
        if (ageI < 3) {
            mBind.llMoonAge.setVisibility(View.VISIBLE);
        } else {
            mBind.llMoonAge.setVisibility(View.GONE);
        }
        mBind.patage.setText(age + "");
        mBind.etMoonAge.setText(moonAgeI == 0 ? "" : moonAge);
        // The cursor goes to the end of both fields so further typing appends.
        mBind.patage.setSelection(mBind.patage.getText().toString().length());
        mBind.etMoonAge.setSelection(mBind.etMoonAge.getText().toString().length());
    }

    //计算价格
    private void calPrice() {

        // Pricing request: one sub-prescription holding the dose count, plus the doctor, the
        // agreement id, type 1 and the consultation fee from zhefEduitext. Empty fee text is sent
        // as zero.
        RpInfo.SubRpsBean bean = new RpInfo.SubRpsBean();
        carateRpInfo = new CarateRpInfo();
        carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(mBind.zhefEduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(mBind.zhefEduitext.getText().toString()));
        carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        list.clear();
        // Empty dose text leaves num at the bean's default; the watcher normally refills the field
        // with "1" first.
        if (!MyStringUtils.isEmptyString(mBind.etRpNum.getText().toString())) {
            bean.setNum(Integer.parseInt(mBind.etRpNum.getText().toString()));
        }
        list.add(bean);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);
        carateRpInfo.setAgreemtId(agreementRpDetail.getId());
        carateRpInfo.setType(1);
        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json======>" + json);
        // The submit button stays disabled, with a pricing label, until calPriceSuccess or
        // calPriceFaiure re-enables it.
        mBind.qdBtn.setEnabled(false);
        mBind.qdBtn.setText("处方划价中...");
        presenter.calRpPrice(json);


    }


    /**
     * Last pricing request built by calPrice.
     */
    CarateRpInfo carateRpInfo;

    @Override
    public void onClick(View view) {
        int rpNum = 1;
        switch (view.getId()) {
            case R.id.select_sex:
                selectSex();
                break;
            case R.id.pre_zhenf:
                // Opens the fee chooser with the current fee, the added flag and the drug price;
                // its result arrives in onActivityResult under DRUGSEVICE.
                Intent intent = new Intent(AgreementDianZiActivity.this, SelectConFeeActivity.class);
                intent.putExtra("premoney", mBind.zhefEduitext.getText().toString());
                intent.putExtra("isadd", isadd);
                intent.putExtra("form", DRUGSEVICE);
                intent.putExtra("hideCheck", 1);
                intent.putExtra("drugFee", total);
                startActivityForResult(intent, DRUGSEVICE);
                break;
            case R.id.php_remark:
                // Moving focus to the scroll view takes it off any text field before the remark
                // editor opens.
                mBind.myscroview.requestFocus();
                Intent intent2 = new Intent(AgreementDianZiActivity.this, PharmacyNoteActivity.class);
                intent2.putExtra("note", mBind.remarkText.getText().toString());
                startActivityForResult(intent2, RMARK);
                break;
            case R.id.pre_template:
                Intent intent8 = new Intent(AgreementDianZiActivity.this, DoctorAdviceActivity.class);
                intent8.putExtra("note", mBind.noteEt.getText().toString());
                startActivityForResult(intent8, DOTORADVICE);
                break;
            case R.id.query_con:
                // Details can only be toggled once a price has been computed.
                if (calRpPrice == null) {
                    return;
                }
                // The flag is flipped inside the condition and its new value is tested: false
                // collapses the details and true expands them.
                if (!(query_con_isshow = !query_con_isshow)) {
                    mBind.conDeail.setText("明细");
                    mBind.preDetail.setVisibility(View.GONE);
                    mBind.conDeailImg.setImageDrawable(getResources().getDrawable(R.mipmap.down_jt));
                } else {
                    mBind.preDetail.setVisibility(View.VISIBLE);
                    mBind.conDeail.setText("收起");
                    mBind.conDeailImg.setImageDrawable(getResources().getDrawable(R.mipmap.up_jt));
                }
                break;

            case R.id.im_minus:
                // Empty text counts as 1. The field gets the new number, and once the registered
                // watcher reports it, 0 is reset to 1; likewise 101 after pressing add at 100 is
                // reset to 100.
                String minGoodsNum = mBind.etRpNum.getText().toString();
                if (!MyStringUtils.isEmptyString(minGoodsNum)) {
                    rpNum = Integer.parseInt(minGoodsNum);
                }
                rpNum--;
                mBind.etRpNum.setText(rpNum + "");
                break;
            case R.id.im_add:
                //增加剂数
                String addGoodsNum = mBind.etRpNum.getText().toString();
                if (!MyStringUtils.isEmptyString(addGoodsNum)) {
                    rpNum = Integer.parseInt(addGoodsNum);
                }
                rpNum++;
                mBind.etRpNum.setText(rpNum + "");
                break;

            case R.id.ll_agreement_rp:
                //选择要开的处方
                Intent intent1 = new Intent(this, GoodRpActivity.class);
                intent1.putExtra("isEdit", 1);
                intent1.putExtra("cateId", agreementRpDetail.getCate_id());
                startActivityForResult(intent1, REQUEST_GOOD_RP);
                break;
            case R.id.qd_btn:
                // Clearing focus first hides the keyboard and runs the phone-length check.
                clearFoorcus();
                // Checks run in order and stop at the first failure, scrolling to the top: phone
                // (non-WeChat modes only), name, then gender, which opens the picker.
                if (!isWxPre() && MyStringUtils.isEmptyString(mBind.parientTel.getText().toString().trim())) {
                    mBind.myscroview.fullScroll(View.FOCUS_UP);
                    Tip.tipshort(AgreementDianZiActivity.this, "请输入手机号", false);
                    mBind.parientTel.setFocusable(true);
                    mBind.parientTel.requestFocus();
                    return;
                } else if (MyStringUtils.isEmptyString(mBind.parentName.getText().toString().trim())) {
                    mBind.myscroview.fullScroll(View.FOCUS_UP);
                    Tip.tipshort(AgreementDianZiActivity.this, "请输入患者姓名！", false);
                    mBind.parentName.setFocusable(true);
                    mBind.parentName.requestFocus();
                    return;
                } else if (MyStringUtils.isEmptyString(mBind.generder.getText().toString().trim())) {
                    mBind.myscroview.fullScroll(View.FOCUS_UP);
                    Tip.tipshort(AgreementDianZiActivity.this, "请选择患者性别！", false);
                    selectSex();
                    return;
                } else {
                    int age = CommonUtil.convertInt(mBind.patage.getText().toString().trim());
                    int moonAge = CommonUtil.convertInt(mBind.etMoonAge.getText().toString().trim());
                    // Only an age and a month age that are both zero fail, so 0 years with 5
                    // months is accepted.
                    if (age <= 0 && moonAge <= 0) {
                        mBind.myscroview.fullScroll(View.FOCUS_UP);
                        Tip.tipshort(AgreementDianZiActivity.this, "请填写患者年龄！", false);
                        mBind.patage.requestFocus();
                        mBind.patage.setFocusable(true);
                        return;
                    }
                }

                // A disease name is required; symptoms are not.
                if (MyStringUtils.isEmptyString(mBind.zeditText.getText().toString().trim())) {
                    mBind.myscroview.fullScroll(View.FOCUS_UP);
                    Tip.tipshort(AgreementDianZiActivity.this, "请输入病症名称！", false);
                    mBind.zeditText.requestFocus();
                    return;
                }

                // Every dosage item must have a value. Literal items always have text, so in
                // practice this catches empty select or input values.
                if (dosageAdapter != null && dosageAdapter.getData().size() > 0) {
                    for (AgreementRpDetail.ParamBean def : dosageAdapter.getData()) {
                        if (MyStringUtils.isEmptyString(def.getDef())) {
                            Tip.tipshort(AgreementDianZiActivity.this, "请编辑用药剂量！", false);
                            return;
                        }
                    }
                }
                comitPre();
                break;
            case R.id.tv_look_case:
                Intent intent3 = new Intent(this, AllTheCasesImageActivity.class);
                intent3.putExtra("patientUid", patient_uid);
                intent3.putExtra("pid2", pid2);
                startActivity(intent3);
                break;
            case R.id.ll_look_consultation:
                // Consult type 2 opens the video consultation detail, which also gets the patient;
                // any other type opens the regular detail. Both use crid and the consultation's
                // form id.
                if (chatGetOne.getConsult_type() != 2) {
                    Intent intent4 = new Intent(this, ConsultationDetailActivity.class);
                    intent4.putExtra("patient_id", patient_uid);
                    intent4.putExtra("pid2", pid2);
                    intent4.putExtra("crid", crid);
                    intent4.putExtra("form_id", chatGetOne.getDef_form3_id());
                    startActivity(intent4);
                } else {
                    Intent intent4 = new Intent(this, VideoConsultDetailActivity.class);
                    intent4.putExtra("patient_id", patient_uid);
                    intent4.putExtra("pid2", pid2);
                    intent4.putExtra("patient", patient);
                    intent4.putExtra("crid", crid);
                    intent4.putExtra("form_id", chatGetOne.getDef_form3_id());
                    startActivity(intent4);
                }
                break;
            case R.id.tv_hint_update:
                presenter.notifyUploadMedicalRecord(uid, patient_uid, pid2);
                break;
            default:
                break;
        }
    }

    //创建处方
    private void comitPre() {
        // setRp runs first, so rp holds the current form data before any is_wx change below.
        setRp();
        // For a copy (home2 5), is_wx can only be set to 1 here, and only when the copied
        // prescription had is_wx 1. That applies when no patient was given, or the patient has no
        // uid, or this doctor placed the order, or the phone field is empty. In other cases is_wx
        // keeps whatever setRp left.
        if (home2 == 5) {
            if (!((is_wx == 0 && patient != null && !MyStringUtils.isEmptyString(patient.getMobile())) ||
                    (is_wx == 0 && patient != null && MyStringUtils.isEmptyString(patient.getMobile())) || (is_wx ==
                    1 && patient != null && patient.getPatient_uid() > 0 && order_uid != uid))) {
                if (is_wx == 1 && (patient != null && patient.getPatient_uid() == 0 || order_uid == uid)) {
                    rp.setIs_wx(1);
                } else if (is_wx == 1 && MyStringUtils.isEmptyString(mBind.parientTel.getText().toString())) {
                    rp.setIs_wx(1);
                }
            }
            sendPre();
        } else {
            // In the non-copy modes the share count is reset before sending.
            isShare = 0;
            sendPre();
        }
    }

    //提交处方
    private void sendPre() {
        // Blocks a second submit until crateRpSucess or crateRpFaulure makes the button clickable
        // again.
        mBind.qdBtn.setClickable(false);
        String json = new Gson().toJson(rp);
        Mlog.e("json222===========>" + json);
        presenter.crateRp(json);
    }

    Map<String, String> valueParams = new HashMap<>();

    /**
     * Builds the whole draft from the screen: patient data, the one sub-prescription with dose
     * count, process type and provider, and the consultation fee, with the hidden fee always zero.
     */
    private void setRp() {
        rp = new RpDraft();
        rp.setType(1);
        rp.setAgreemtId(agreementRpDetail.getId());
        rp.setConsultation_fee(MyStringUtils.isEmptyString(mBind.zhefEduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(mBind.zhefEduitext.getText().toString()));
        rp.setConsultation_fee_hidden(BigDecimal.ZERO);
        rp.setDoctor_uid(uid);
        rp.setNote(mBind.noteEt.getText().toString());
        rp.setPhy_remarks(mBind.remarkText.getText().toString());
        // Empty age is sent as 0. The month age is sent only while its row is visible (age below
        // 3), so a 5-year-old sends 0 months whatever the month field holds.
        rp.setPatient_age(mBind.patage.getText().toString().equals("") ? 0 : Integer.parseInt(mBind.patage.getText().toString()));
        if (mBind.llMoonAge.getVisibility() == View.VISIBLE) {
            rp.setPatientMoonsAge(mBind.etMoonAge.getText().toString().equals("") ? 0 : Integer.parseInt(mBind.etMoonAge.getText().toString()));
        } else {
            rp.setPatientMoonsAge(0);
        }
        rp.setPatient_gender(pGender);
        rp.setPatient_name(mBind.parentName.getText().toString());
        rp.setSysptom(mBind.editText.getText().toString());
        rp.setDisease_name(mBind.zeditText.getText().toString());
        rp.setTake_medicine_methods(preMethod);
        rp.setPid(pid);
        rp.setPid2(pid2);
        // Mode-specific fields. Mode 1 is a WeChat draft with no phone and patient uid 0, and mode
        // 2 uses the phone with patient uid 0. Mode 5 copies from pre_ptid for the known patient,
        // and modes 3 and 4 use the known patient with copy_from 0.
        if (home2 == 1) {
            rp.setIs_wx(1);
            rp.setIsSaveType(1);
            rp.setPatient_mobile("");
            rp.setCreate_from("wx");
            rp.setPatient_uid(0);
        } else if (home2 == 2) {
            rp.setIs_wx(0);
            rp.setIsSaveType(2);
            rp.setCreate_from("mobile");
            rp.setPatient_mobile(mBind.parientTel.getText().toString());
            rp.setPatient_uid(0);
        } else if (home2 == 5) {
            rp.setCreate_from("copy");
            rp.setCopy_from(pre_ptid);
            rp.setPatient_uid(patient_uid);
            rp.setPatient_mobile(mBind.parientTel.getText().toString());
        } else if (home2 == 3) {
            rp.setCreate_from("contacts");
            rp.setIsSaveType(3);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patient_uid);
            rp.setPatient_mobile(mBind.parientTel.getText().toString());
        } else if (home2 == 4) {
            rp.setCreate_from("");
            rp.setIsSaveType(4);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patient_uid);
            rp.setPatient_mobile(mBind.parientTel.getText().toString());
        } else {
            rp.setIs_wx(0);
            rp.setIsSaveType(2);
            rp.setCreate_from("");
            rp.setPatient_mobile(mBind.parientTel.getText().toString());
        }
        List<RpInfo.SubRpsBean> list = new ArrayList<>();
        RpInfo.SubRpsBean bean = new RpInfo.SubRpsBean();
        // The dose field is expected to hold a number by now; the debounced watcher keeps it
        // between 1 and 100.
        bean.setNum(Integer.parseInt(mBind.etRpNum.getText().toString()));
        bean.setProctype_id(agreementRpDetail.getProctypeId());
        bean.setProvider_id(agreementRpDetail.getProviderId());
        list.add(bean);
        rp.setSub_rps(list);

        rp.setTakeExtTmpl(agreementRpDetail.getTake_ext());
        // Joins every item's value into the final dosage text, and the parameter items into
        // key=value pairs split by "&". For "每日", times=3, "次" this gives takeExt "每日3次" and
        // takeExtParamVals "times=3", the format getUrlParams reads back.
        StringBuffer takeSb = new StringBuffer();
        StringBuffer takeExtParamVals = new StringBuffer();
        if (dosageAdapter != null && dosageAdapter.getData().size() > 0) {
            for (AgreementRpDetail.ParamBean def : dosageAdapter.getData()) {
                takeSb.append(def.getDef());
                if (def.getItemType() != 0) {
                    takeExtParamVals.append(def.getKey());
                    takeExtParamVals.append("=");
                    takeExtParamVals.append(def.getDef());
                    takeExtParamVals.append("&");
                }
            }
        }
        rp.setTakeExt(takeSb.toString());
        if (takeExtParamVals.length() > 0) {
            // Drops the trailing "&" left after the last pair.
            String str = takeExtParamVals.substring(0, takeExtParamVals.length() - 1);
            rp.setTakeExtParamVals(str);
        }


        // Sales-company doctors have fees forced to zero: consultation fees when the consult fee
        // is disabled, drug service fee and present when the service fee is disabled, and all of
        // them when settings are missing.
        if (userInfoEntity != null && userInfoEntity.getSales_co_id() > 0) {
            if (userInfoEntity.getSales_co_settings() != null) {
                int canConsultation = userInfoEntity.getSales_co_settings().getEnableRpConsultFee();
                int canservice = userInfoEntity.getSales_co_settings().getEnableRpServiceFee();
                if (canConsultation == 0) {
                    rp.setConsultation_fee(BigDecimal.ZERO);
                    rp.setConsultation_fee_hidden(BigDecimal.ZERO);
                }
                if (canservice == 0) {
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
    }


    private void selectSex() {
        // Each choice sets the shown label and pGender (1 or 2) together, which submit checks and
        // setRp sends.
        new ActionSheetDialog(this).
                builder()
                .setCancelable(true).setCanceledOnTouchOutside(true).
                addSheetItem("男", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mBind.generder.setText("男");
                                pGender = 1;
                            }
                        }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mBind.generder.setText("女");
                        pGender = 2;
                    }
                }).show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so each screen keeps its current value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GOOD_RP:
                    if (data != null) {
                        // A new formula resets the take method, note and name, then reprices and
                        // rebuilds the dosage items. valueParams is kept, so a key shared with a
                        // copied prescription still takes its saved value.
                        agreementRpDetail = (AgreementRpDetail) data.getSerializableExtra("agreementRpDetail");
                        preMethod = agreementRpDetail.getTake_method();
                        method(preMethod);
                        mBind.noteEt.setText(MyStringUtils.isEmptyString(agreementRpDetail.getNote()) ? "" : agreementRpDetail.getNote());
                        mBind.tvAgreementRpName.setText(agreementRpDetail.getName());
                        calPrice();
                        setDosageAdapter();
                    }
                    break;
                case DRUGSEVICE:
                    String money = data.getStringExtra("premoney");
                    Mlog.e("money=====>" + money);
                    // The fee chooser returns the fee text and whether it is an added charge (true
                    // if missing). The total is recomputed locally by settingConFee with no new
                    // pricing call.
                    isadd = data.getBooleanExtra("addgoods", true);
                    settingConFee(money);
                    break;

                case RMARK:
                    String premark = data.getStringExtra("note");
                    mBind.remarkText.setText(premark);
                    break;
                case DOTORADVICE:
                    String note = data.getStringExtra("note");
                    mBind.noteEt.setText(note);
                    break;
                default:
                    break;
            }
        }

    }


    //设置诊间费
    private void settingConFee(String money) {

        // "0", "免费" or empty text means no fee: the fee views are hidden, the fee text cleared and
        // "0元" shown.
        if (money.equals("0") || money.equals("免费") || MyStringUtils.isEmptyString(money)) {
            mBind.zhefEduitext.setVisibility(View.GONE);
            mBind.addcon.setVisibility(View.GONE);
            mBind.addcon2.setVisibility(View.GONE);
            mBind.zfLine.setVisibility(View.GONE);
            mBind.zhefEduitext.setText("");
            mBind.noMoney.setVisibility(View.VISIBLE);
            mBind.beanCount.setText("0元");
        } else {
            if (isadd) {
                mBind.addcon.setVisibility(View.VISIBLE);
                mBind.addcon2.setVisibility(View.VISIBLE);
            } else {
                mBind.addcon.setVisibility(View.GONE);
                mBind.addcon2.setVisibility(View.GONE);
            }
            mBind.zfLine.setVisibility(View.VISIBLE);
            mBind.zhefEduitext.setText(money + "");
            mBind.zhefEduitext.setVisibility(View.VISIBLE);
            mBind.beanCount.setText(money + "元");
            mBind.noMoney.setVisibility(View.GONE);
        }
        // Recomputes the payable amount from the latest parts. For example, 5 service fee + 30.5
        // drugs + 10 consultation + 2 processing gives 47.5. A sum of 0 or less shows the
        // calculating label, as before any price has arrived.
        if (!MyStringUtils.isEmptyString(mBind.zhefEduitext.getText().toString())) {
            BigDecimal bigDecimal = BigDecimalUtil.str2BigDecimal(mBind.zhefEduitext.getText().toString());
            zprice = bigDecimal.doubleValue();
            double price = tPrice + total + zprice + j_price;
            if (price > 0) {
                mBind.premoney.setText("¥" + DoubleUtils.getTwoDecimal(price));
            } else {
                mBind.premoney.setText("计算中...");
            }
        } else {
            zprice = 0;
            double price = tPrice + total + zprice + j_price;
            if (price > 0) {
                mBind.premoney.setText("¥" + DoubleUtils.getTwoDecimal(price));
            } else {
                mBind.premoney.setText("计算中...");
            }
        }
    }


    private Boolean isWxPre() {
        // Only modes 2 and 4 count as phone-based; every other home2, including 0, is treated as
        // WeChat, which hides the phone and skips its check.
        return home2 == 2 || home2 == 4 ? false : true;
    }


    @Override
    public void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> prs) {

    }

    @Override
    public void ProcessTypesFalure(String msg) {

    }


    @Override
    public void ProvidersSuccess(List<Providers> ppr) {

    }

    @Override
    public void ProvidersFailure(String msg) {

    }


    @Override
    public void calPriceSuccess(CalRpPrice calRpPrice) {
        // Stored so the details toggle works, then the submit button is restored whatever the
        // result.
        this.calRpPrice = calRpPrice;
        mBind.qdBtn.setEnabled(true);
        mBind.qdBtn.setText("确认签名并发送");
        if (calRpPrice != null) {
            j_price = calRpPrice.getTotal_proc_price();
            total = calRpPrice.getTotal_drug_price();
            calRpPrice.getDrug_service_fee_max();
            // Unit price of the first sub-prescription, rounded half up to 4 places for display,
            // so 1.23456 shows as 1.2346.
            BigDecimal big = calRpPrice.getSub_rps().get(0).getSub_drug_unit_price();
            BigDecimal drug_unit_price = big.setScale(4, BigDecimal.ROUND_HALF_UP);
            String num = mBind.etRpNum.getText().toString();
            mBind.goodsSum.setText(total + "元");
            Spanned spanned = Html.fromHtml("*" + num + "剂=" + "</font><font color=#BDBDBD> (原价" + "</font><" +
                    "span style=text-decoration:line-through; color=#BDBDBD>" + calRpPrice.getOriginal_price() +
                    "元</span>)");
            discount = calRpPrice.getDiscount();
            // A discount below 100 shows the cost text and the struck-through original price;
            // otherwise the line is unit price times dose count.
            if (calRpPrice.getDiscount() < 100) {
                mBind.cost.setVisibility(View.VISIBLE);
                mBind.cost.setText(calRpPrice.getCost());
                mBind.oriPrice.setText(spanned);
                mBind.goodsSum.setTextColor(Color.parseColor("#EAAF4C"));
            } else {
                mBind.cost.setVisibility(View.GONE);
                mBind.oriPrice.setText(drug_unit_price + "元" + "*" + num + "剂=");
            }

            tPrice = calRpPrice.getDrug_service_fee();
            // Same sum as settingConFee, using the newly returned service, drug and processing
            // prices and the current consultation fee.
            double price = tPrice + total + zprice + j_price;
            mBind.couponCount.setText(j_price + "元");
            mBind.premoney.setText(DoubleUtils.getTwoDecimal(price) + "元");
            mBind.servieFee.setText(tPrice + "元");

            Mlog.e("价格============>成功");

        }
    }

    @Override
    public void crateRpSucess(CreateRp createRp) {
        int id = createRp.getId();

        // The server's pid2 and patient uid replace the local ones before navigating, so
        // goRpInfoDetail looks up the patient just created or linked.
        pid2 = createRp.getPid2();
        patient_uid = createRp.getPatientUid();
        DocDataSyncKt.syncPatients("");
        mBind.qdBtn.setClickable(true);

        // An id of -1 means nothing was created, and the screen stays open.
        if (id != -1) {
            ptid = id;
            // Both branches open the same follow-up screen.
            if (home2 == 1 || isShare > 0) {
                goRpInfoDetail();
            } else {
                goRpInfoDetail();
            }
            // The stored user info is reread and written back, and a refresh event is posted so
            // other screens reload it.
            UserInfoEntity userInfoEntity = App.getInstance().getUserInfo(getApplicationContext());
            App.getInstance().setUserInfo(this, userInfoEntity);
            //发送通知刷新
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_USER_INFO));
        }
    }

    private void goRpInfoDetail() {
        // A locally stored patient bound to WeChat opens a chat: a team session when pid2 is
        // positive, otherwise a one-to-one session. Any other case opens the new prescription's
        // detail page.
        IncrPatient patient1 = sqlservice.queryIdByPatient(patient_uid, pid2);
        if (patient1 != null) {
            if (patient1.getIs_bind_wx() == 1) {
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(this, patient1.getImTid());
                } else {
                    MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId(patient_uid + ""));
                }

            } else {
                Intent intent = new Intent(this, RpInfoDetailActivity.class);
                intent.putExtra("ptid", ptid);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, RpInfoDetailActivity.class);
            intent.putExtra("ptid", ptid);
            // Without a local patient record, the draft's is_wx flag is passed along so the detail
            // screen knows the prescription's origin.
            intent.putExtra("isWx", rp.getIs_wx());
            startActivity(intent);
        }
        // After navigating, the consultation is left, this screen finishes and a "closepage"
        // broadcast is sent so receivers for that action can close too.
        App.getInstance().exitConsult();
        finish();
        Intent intent = new Intent();
        intent.setAction("closepage");
        sendBroadcast(intent);
    }

    @Override
    public void crateRpFaulure(String msg) {
        mBind.qdBtn.setClickable(true);
        Tip.tipshort(this, msg);
    }

    @Override
    public void calPriceFaiure(String msg) {
        // On failure the price parts are cleared but the consultation fee is kept. The calculating
        // label stays shown, and the details toggle is disabled because calRpPrice is null.
        calRpPrice = null;
        mBind.qdBtn.setEnabled(true);
        mBind.qdBtn.setText("确认签名并发送");
        mBind.premoney.setText("计算中...");
        tPrice = 0;
        total = 0;
        j_price = 0;
        mBind.servieFee.setText("0元");

    }

    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo) {

    }

    @Override
    public void getProviderDrugsInfoFailure(String msg) {

    }

    /**
     * Suggestion list shared by the disease and symptom lookups; each result replaces it before
     * the popup is shown.
     */
    List<String> dislist = new ArrayList<>();

    @Override
    public void getDiseaseNameList(List<String> list) {
        // A non-empty result opens the popup under the disease field; an empty or null result
        // closes any open popup.
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(mBind.zeditText);
        } else {
            dismissPopWindow();
        }
    }

    @Override
    public void uploadPhotoSuccess(String filename) {

    }

    @Override
    public void uploadPhotoFailure(String msg) {

    }

    @Override
    public void userPatientSuccess(UserPatient patient2) {
        showUserPatient(patient2);
    }

    private void showUserPatient(UserPatient patient2) {
        // The photo list starts empty each time, so a patient without medical records shows the
        // empty hint.
        selectedImages = new ArrayList<>();
        if (patient2 != null) {
            // A known patient also triggers a lookup of the latest in-process consultation, which
            // decides whether the consultation row is shown.
            presenter.getLatestInProcess(patient_uid + "", pid2, uid);
        }
        if (patient2 != null && patient2.getMedicalRecords() != null && !patient2.getMedicalRecords().isEmpty()) {
            selectedImages.addAll(patient2.getMedicalRecords());
        }
        initPicsView(selectedImages);
    }

    public void initPicsView(List<String> picList) {

        // An empty list shows the hint instead of the grid; the look-case link is shown either
        // way.
        if (picList.size() > 0) {
            mBind.tvCaseHint.setVisibility(View.GONE);
            mBind.rlvCase.setVisibility(View.VISIBLE);
            photoGridAdapter.setData(picList);
        } else {
            mBind.tvCaseHint.setVisibility(View.VISIBLE);
            mBind.rlvCase.setVisibility(View.GONE);
        }
        mBind.tvLookCase.setVisibility(View.VISIBLE);

    }


    @Override
    public void userPatientFail(String msg) {

    }


    @Override
    public void getLatestInProcess(ChatGetOne en) {
        chatGetOne = en;
        // A null result hides the consultation row and leaves chatGetOne null.
        if (en == null) {
            mBind.llLookConsultation.setVisibility(View.GONE);
            return;
        }
        // The row is offered only for a consultation whose state and form_state are both 1, and
        // its id becomes crid for the detail screens.
        if (en.getState() == 1 && en.getForm_state() == 1) {
            //查看问诊
            mBind.llLookConsultation.setVisibility(View.VISIBLE);
            crid = en.getId();
        } else {
            mBind.llLookConsultation.setVisibility(View.GONE);
        }
    }


    @Override
    public void getLatesInprocessFailure(String msg) {
        mBind.llLookConsultation.setVisibility(View.GONE);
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
    public void rpSymptomsList(List<String> rpInfos) {
        if (rpInfos != null && rpInfos.size() > 0) {
            dislist = rpInfos;
            showPopWindow(mBind.editText);
        } else {
            dismissPopWindow();
        }
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_agreement_dian_zi;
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
     * 将类似key1=value1&key2=value2这样的字符串转换成map<key,value>
     */
    private Map<String, String> getUrlParams(String param) {
        // Each "&"-separated piece must split into exactly two parts on "=": "a=1&b=2" gives {a=1,
        // b=2}, while "c", "d=1=2" and "e=" are skipped. Blank input gives an empty map.
        Map<String, String> map = new HashMap<>(0);
        if (StringUtils.isBlank(param)) {
            return map;
        }
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            String[] p = params[i].split("=");
            if (p.length == 2) {
                map.put(p[0], p[1]);
            }
        }
        return map;
    }

    private void clearFoorcus() {
        // Hides the keyboard and removes focus from each text field that has it; losing focus on
        // the phone field also runs its length check.
        KeyboardUtils.hideKeyboard(this, mBind.activityDianzi);
        if (mBind.parientTel.hasFocus()) {
            mBind.parientTel.clearFocus();
        }
        if (mBind.patage.hasFocus()) {
            mBind.patage.clearFocus();
        }
        if (mBind.parentName.hasFocus()) {
            mBind.parentName.clearFocus();
        }
        if (mBind.etMoonAge.hasFocus()) {
            mBind.etMoonAge.clearFocus();
        }
        if (mBind.zeditText.hasFocus()) {
            mBind.zeditText.clearFocus();
        }
        if (mBind.editText.hasFocus()) {
            mBind.editText.clearFocus();
        }
        if (mBind.etRpNum.hasFocus()) {
            mBind.etRpNum.clearFocus();
        }
    }

    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {

    }

    @Override
    public void getIsOrNoGiftFail(String msg) {

    }

    @Override
    public void caculatePricesu1(CalRpPrice calRpPrice) {

    }

    @Override
    public void caculatePricesuFailure1(String msg) {

    }

    @Override
    public void getPointDeadlineTimeSuccess(String msg) {

    }

    @Override
    public void getPointDeadlineTimeFail(String msg) {

    }
}
