package com.alberio.yaoxia.mvp.kaifang;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for writing one prescription. Intent extras pick the source that fills the form: a
 * photo-prescription message, a patient-list prescription, an agreement prescription or a saved
 * draft. All editing then goes through the single sub-prescription held in rps.
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    @ViewInject(R.id.editText)
    EditText bianzheng;
    @ViewInject(R.id.parent_name)
    EditText parent_name;
    @ViewInject(R.id.generder)
    EditText generder;
    @ViewInject(R.id.parient_tel)
    EditText parient_tel;
    @ViewInject(R.id.dtitle)
    TextView mdtitle;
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
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.queding)
    TextView mqueding;
    @ViewInject(R.id.qd_btn)
    TextView comitpre;
    @ViewInject(R.id.chufang_lv)
    RecyclerView chufang_lv;
    @ViewInject(R.id.conlistview)
    MyListView mconlistView;
    @ViewInject(R.id.polistview)
    MyListView mpolistview;
    @ViewInject(R.id.cost)
    TextView mcost;
    @ViewInject(R.id.no_money)
    TextView mno_money;
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;
    @ViewInject(R.id.j_num)
    EditText j_num;
    @ViewInject(R.id.day_num)
    EditText mday_num;
    @ViewInject(R.id.day_num2)
    TextView mday_num2;
    @ViewInject(R.id.day_count_num)
    EditText mday_count_num;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    /**
     * 备注
     */
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.rlv_case)
    RecyclerView rlv_case;
    @ViewInject(R.id.tv_give_num)
    private TextView tv_give_num;
    private int pid2;
    private String ptel = "";//手机号
    int pgen = 0;
    private String pzhenfei = "0";//诊疗费
    private String docbyuser;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    private String pre_time;
    private String pbianzheng = "";
    private String bzbiangzheng = "";
    String yizhu = "";
    private String preabo;//服药禁忌
    int huanzheId = -1;
    private int creamId;
    private int pid;
    int uid = 0;
    int msgid = 0;
    Context context;
    private int ptid = 0;
    private int pre_ptid = 0;
    PatientSqliteService sqlservice;
    UserInfoEntity entity;
    private Intent intent;
    private int form = 0;
    private ConflictsAdapter conflictsAdapter;
    private PoisonsAdapter poisonsAdapter;
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist = new ArrayList<>();
    private RpInfo rpInfo;
    private String powderMethod = "冲服";

    RpInfo.SubRpsBean rps;
    ChufangItemAdapter adapter;
    private boolean isAsstSub;
    private List<String> reportImgs;
    private Providers mProviders;
    private LimitPhotoGridAdapter photoGridAdapter;
    private int auto_convert;

    /**
     * Order matters here. User settings are read first, then the intent branches may replace rps.
     * The drug adapter is built from rps.getDrugs() only after that, so any branch that sets rps
     * must run before the adapter is created.
     */
    @Override
    public void initActivity() {
        UserInfoEntity user = App.getInstance().getUserInfo(getApplicationContext());
        // Passed to ChufangItemAdapter further down.
        auto_convert = user.getAuto_conver();
        initIngredientsAdapter();

        initProcSpecAdapter616();
        initProcSpec616Listener();

        initListener();
        initShowNumPrice();
        initMedicalAdapter();
        initPatientListener();
        // The send button label depends only on whether the current role is doctor assistant.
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
        handlePreSign();
        isEnableRpDraft = user.getDraft_state() == 1;
        entity = App.getInstance().getUserInfo(this);

        // The free Q&A count is shown only when both the count and the active flag are positive.
        // Otherwise it is forced to 0 so nothing is offered.
        giveQaNum = entity.getRpFreeQaNum();
        if (giveQaNum > 0
                && entity.getRpFreeQaActive() > 0) {
            tv_give_num.setText(giveQaNum + "次");
        } else {
            tv_give_num.setText("不赠送");
            giveQaNum = 0;
        }
        sqlservice = new PatientSqliteService(this);
        // Drafts are read and written through this DAO; whether drafting is allowed comes from
        // draft_state == 1 above.
        rpDraftDao = App.getInstance().getMyDatabase().rpDraftDao();

        // This is only the starting provider. The patient's provider, the loaded sub-prescription
        // or the agreement prescription replace it later, and the last one set wins.
        pharmacy_id = user.getDefault_provider_id();

        drug = user.getDrug_service_fee();

        mfh.setText("&");
        mfh1.setText("&");
        mfh2.setText("&");
        mfh3.setText("&");

        mswfh1.setText("&");


        String cost = user.getCost();
        // A cost of "10折" is hidden in the same way as an empty one.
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

        // Only ishidden == 1 turns the hidden-fee display on.
        if (ishiden == 1) {
            IsVib = true;
        } else {
            IsVib = false;
        }
        isShow(IsVib);

        this.intent = getIntent();
        if (intent != null) {
            form = intent.getIntExtra("from", 0);
            home = intent.getIntExtra("home", 0);
            home2 = intent.getIntExtra("home2", 0);
            huanzheId = intent.getIntExtra("huanzheId", 0);
            // This value is replaced by the patient entity's uid when a "huanzhe" extra is
            // present.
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

                    // An age of 0 is shown as an empty field; the month age is always passed.
                    setAgeMoonAge((patientEntity.getAge() == 0 ? "" : "" + patientEntity.getAge()), "" + patientEntity.getMoonsAge());
                    // Gender 2 maps to female and 1 to male. Any other value leaves the field
                    // empty with pgen 0.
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
            }

            // These fields are filled from "rpinfo" whichever branch follows. The free Q&A count
            // here replaces the user-level value without checking the active flag.
            rpInfo = (RpInfo) intent.getSerializableExtra("rpinfo");
            if (rpInfo != null) {
                note_et.setText(rpInfo.getNote());
                remark_text.setText(rpInfo.getPhy_remarks());
                pre_time = rpInfo.getMedication_methods();
                preMethod = rpInfo.getTake_medicine_methods();
                powderMethod = rpInfo.getTake_medicine_methods_tips();

                // The taking method is applied before setPreado.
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
            // A positive Ptid that is not an assistant submission marks a photo-prescription
            // message. This path reads rpInfo directly, so it relies on the "rpinfo" extra.
            ptid = intent.getIntExtra("Ptid", 0);
            Mlog.i("ptid====" + ptid);
            if (ptid > 0 && !isAsstSub) {//收到拍方消息
                mdtitle.setText("拍方上传");
                mqueding.setVisibility(View.VISIBLE);
                mqueding.setText("查看拍方图片");

                msgid = rpInfo.getCrid();
                temp = rpInfo.getImage_urls();

                list = rpInfo.getSub_rps();
                // The form below is filled only while isPerfect is false after this call.
                isPerfect();
                if (!isPerfect) {
                    // Only the first sub-prescription is loaded into rps; any others are not
                    // shown.
                    if (list.size() > 0) {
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
                    // Only an empty string or exactly "0" counts as no fee and shows the no-fee
                    // label.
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

                    String drugFee = rpInfo.getDrug_service_fee() + "";
                    // The doctor percent replaces the drug service fee taken from the user
                    // settings.
                    drug = rpInfo.getDoctor_percent();
                    if (!MyStringUtils.isEmptyString(drugFee)) {
                        mdrug.setVisibility(View.VISIBLE);
                        drug_title_tx.setText(drugFee + "");
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);

                        mservie_fee.setText(drugFee + "元");
                        tPrice = Integer.parseInt(drugFee);
                    }

                    // Consultation fee priority: a positive hidden fee wins and marks the fee as
                    // added. Next a positive visible fee is used, marked as not added. Otherwise
                    // the fee is 0 and the added flag follows the user's hide_consultation.
                    // Example: hidden 20 and visible 15 gives pzhenfei "20" with isadd true.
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
                            // docby 1 marks that rps was taken from a supplied prescription rather
                            // than started empty.
                            docby = 1;
                        }
                    }
                }
            } else {
                // Agreement prescription. Each agreement drug becomes a sub-prescription drug in
                // grams, with unit weight 1 and dose equal to the agreement weight. The dose count
                // defaults to 7 when "agreementNum" is absent.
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
                    // Volume 200 and iscal 0 match the defaults of the empty sub-prescription
                    // created below.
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
            // When isWxPre() holds, the phone field is hidden.
            if (isWxPre()) {
                parient_tel.setVisibility(View.GONE);
            }

        }
        // Fallback when no source supplied a sub-prescription: no drugs, 7 doses, volume 200,
        // iscal 0.
        if (rps == null) {
            rps = new RpInfo.SubRpsBean();
            List<RpInfo.SubRpsBean.DrugsBean> d = new ArrayList<>();
            rps.setDrugs(d);
            rps.setNum(7);
            rps.setIscal(0);
            rps.setVolume(200);
        }

        List<RpInfo.SubRpsBean.DrugsBean> drugs = rps.getDrugs();
        // Vertical scrolling is turned off so the enclosing ScrollView does all the scrolling of
        // this two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        chufang_lv.setLayoutManager(layoutManager);
        adapter = new ChufangItemAdapter
                (context, 6, drugs, isqueryKl, pharmacy, auto_convert);
        chufang_lv.setAdapter(adapter);
        conflictsAdapter = new ConflictsAdapter(this, conlist);
        mconlistView.setAdapter(conflictsAdapter);
        poisonsAdapter = new PoisonsAdapter(this, polist);
        mpolistview.setAdapter(poisonsAdapter);
        // Checked only when focus leaves a non-empty field, and only by length. A number that is
        // not 11 digits shows a tip but is kept as typed.
        parient_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isHasFocus = hasFocus;
                if (!hasFocus && !MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
                    if (parient_tel.getText().toString().length() != 11) {
                        Tip.tipshort(DianziActivity2.this, "请输入正确的手机号!", false);
                    }
                }
            }
        });

        // Symptom suggestions are asked for when the field gains focus, and on each edit while
        // focused (below). Empty text closes the popup instead.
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
                // The focus check keeps setText calls made while filling the form from triggering
                // queries.
                if (bianzheng.hasFocus()) {
                    if (!MyStringUtils.isEmptyString(s.toString())) {
                        presenter.rpSymptoms(uid, s.toString());
                    } else {
                        dismissPopWindow();
                    }
                }
            }
        });


        // Same suggestion rules as the symptom field, using the disease name list.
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
                // Packs per dose default to the range 2..20 unless the provider's processing spec
                // gives its own range. Values above the range are cut to the upper bound. Empty or
                // 0 falls to the lower bound. Example with 2..20: 25 becomes 20 with a tip, and 0
                // becomes 2.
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

                if (!MyStringUtils.isEmptyString(j_num.getText().toString())) {
                    int num = Integer.parseInt(j_num.getText().toString());
                    if (num > 0) {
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

                // The price is recalculated on every focus change of this field, whether focus is
                // gained or lost.
                if (rps != null) {
                    calPrice(rps);
                }
                if (hasFocus) {
                    // Posted after 50 ms so the cursor is moved to the end once focus handling has
                    // finished.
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
                // Times per day: empty or "0" resets to 2 with a tip, and anything above 100 is
                // cut to 100. Counts are recomputed only when protypeid is above 3.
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

        // Same clamp as the field above, but it neither recomputes counts nor moves the cursor.
        mday_num2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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

                // Bags per time: anything above 100 is cut to 100. Empty or "0" falls back to 1
                // for a spec containing "袋装" and to 10 otherwise. With the default spec
                // "袋装(10-15ml)" that gives 1.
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

        // Touching the scroll view clears focus, which fires the focus listeners above and writes
        // their values into rps. Returning false lets the scroll still happen.
        myscroview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFoorcus();
                return false;
            }
        });


        // Case photos in a four-column grid; the adapter is built with 6.
        photoGridAdapter = new LimitPhotoGridAdapter(this, 6);
        rlv_case.setLayoutManager(new GridLayoutManager(this, 4));
        // The spacing decoration is added only once, so running this again does not stack extra
        // spacing.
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


        initOSS();
        initLastData();

        // Cleared first so an earlier call leaves no stale keys. "from" is "gel2022.addrp" only
        // when creamId is non-zero, otherwise empty.
        cratemap.clear();
        cratemap.put("from", creamId == 0 ? "" : "gel2022.addrp");
        MobclickAgent.onEvent(this, "v616_rp_create", cratemap);

    }


    private int docby = 0;

    private int home = 0;
    private int home2 = 0;
    private int chat = 0;
    IncrPatient patientEntity;
    private RpDraftDao rpDraftDao;
    private boolean isEnableRpDraft;

    private String giftName;
    private int giftId;

    private boolean isadd = false;
    Boolean IsVib = true;
    private int asstId;
    private String signed_img;

    private List<String> temp = new ArrayList<>();
    private int tPrice = 0;

    int protypeid = 0;

    String pharmacy = "";
    int pharmacy_id = 0;

    String mechine;

    private int ishiden = 1;

    /**
     * Starts at 0, then takes the user's drug service fee, and a loaded prescription's doctor
     * percent may replace that.
     */
    private int drug = 0;//默认0

    /**
     * Follow-up and visit days keep these defaults unless rpInfo supplies values.
     */
    private int follow = 3;//默认3
    private int visit = 7;//默认7

    private String preMethod = "内服";//默认内服
    /**
     * This spec decides the fallback of the bags-per-time field: 1 for a spec containing "袋装", 10
     * otherwise.
     */
    private String spec = "袋装(10-15ml)";//默认袋装
    private Boolean isqueryKl = false;

    private int is_wx = 0;

    private Map<String, String> cratemap = new HashMap<String, String>();

    private int order_uid = 0;
    private boolean isHasFocus;
    /**
     * Read after each isPerfect() call above; the form is filled from rpInfo only while it is
     * false.
     */
    private boolean isPerfect = false;
    private int patientUid = 0;

    /**
     * Set to 0 whenever the free Q&A offer is shown as "不赠送" at start-up; a loaded prescription
     * may set it again.
     */
    private int giveQaNum = 0;//赠送次数
    private String paitentid = "";

    private int agreementRpId;//协议开方id

    private int agreementNum;

    private AgreementRpDetail agreementRpDetail;

}
