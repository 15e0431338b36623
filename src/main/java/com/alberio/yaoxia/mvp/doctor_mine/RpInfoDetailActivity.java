/*
 * Shows one prescription's full detail, fetched by id, and is the starting point for acting on it.
 * initActivity reads the intent extras, creates the sub-prescription list adapter and the
 * two-column grid for agreement drugs, and asks RpInfoPresenter to load the record. The presenter
 * answers through the RpInfoView callbacks: getRpInfoSuccess stores the RpInfo in
 * prescriptionDetailEntity and fills every view, and most click handlers and dialogs check that
 * field and show a wait tip until it is set. From here the doctor can pay, show a QR page, share,
 * save a sub-prescription as a template (showClss, then setRp, then presenter.addTemplate, then
 * addTemplate), write a quick medical note, or start a new prescription for the same or a chosen
 * patient. For type 1 records that last path first calls presenter.getAgreementRp and only
 * navigates in getAgreementRpSuccess.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.ObjectUtil;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.Base2Activity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.SubmitShopH5Entity;
import com.alberio.yaoxia.mvp.doctor.ComitOderActivity;
import com.alberio.yaoxia.mvp.doctor.PatientPayWvActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.RpInfoDetaiilAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.medical.EditMedicalNoteQuickActivity;
import com.alberio.yaoxia.mvp.home.AgreementDianZiActivity;
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDianziActivity;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.mvp.kaifang.DianziActivity2;
import com.alberio.yaoxia.mvp.kaifang.adapter.AgreementRpItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.RpInfoPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.RpInfoView;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.ThirdShareUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.ShareRpDialog;
import com.alberio.yaoxia.widget.dialog.SwitchPatientDialog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Implements RpInfoView so the presenter's success and failure callbacks land on this activity;
 * Base2Activity takes the layout from getLayoutResID and the presenter from initPresenter.
 */
public class RpInfoDetailActivity extends Base2Activity<RpInfoView, RpInfoPresenter> implements RpInfoView {

    /**
     * Request code for ChoseActivity; onActivityResult acts only when the result carries this code
     * and RESULT_OK.
     */
    private static final int REQUEST_CHOSE = 1001;
    @ViewInject(R.id.dianzi_detail_lv)
    MyListView dianzi_detail_lv;   //列表

    @ViewInject(R.id.im_doctor_pay)
    ImageView im_doctor_pay;

    @ViewInject(R.id.tv_doctor_pay)
    TextView tv_doctor_pay;

    @ViewInject(R.id.im_patient_saoma)
    ImageView im_patient_saoma;

    @ViewInject(R.id.tv_patient_saoma)
    TextView tv_patient_saoma;

    @ViewInject(R.id.im_patient_share)
    ImageView im_patient_share;

    @ViewInject(R.id.tv_patient_share)
    TextView tv_patient_share;
    @ViewInject(R.id.patient_share)
    LinearLayout patient_share;
    @ViewInject(R.id.patient_saoma)
    LinearLayout patient_saoma;
    /**
     * Hidden for clinic assistants in initActivity, and disabled together with the other pay and
     * share controls when the prescription is recalled.
     */
    @ViewInject(R.id.doctor_pay)
    LinearLayout doctor_pay;
    @ViewInject(R.id.tv_view_medical_record)
    TextView tv_view_medical_record;
    @ViewInject(R.id.title)
    TextView title; //标题
    @ViewInject(R.id.patientName)
    TextView p_name; //患者姓名
    @ViewInject(R.id.cost_sum)
    TextView mcost_sum;
    @ViewInject(R.id.patientGender)
    TextView p_sex;  //性别
    @ViewInject(R.id.patientTel)
    TextView patientTel; //手机号
    @ViewInject(R.id.pre_crate_time)
    TextView mpre_crate_time; //生成时间
    @ViewInject(R.id.patientAge)
    TextView p_age;  //年龄
    @ViewInject(R.id.pre_doc)
    TextView pre_doc;
    @ViewInject(R.id.crate_time)
    TextView mcrate_time;
    @ViewInject(R.id.pre_ado)
    TextView mpre_ado;
    @ViewInject(R.id.query_img)
    TextView mquery_img;
    @ViewInject(R.id.pre_sm)
    TextView mpre_sm;
    @ViewInject(R.id.chufang_remark)
    TextView mchufang_remark;
    @ViewInject(R.id.chufang_yizhu)
    TextView chufang_yizhu;
    @ViewInject(R.id.total_price)
    TextView total_price;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;
    /**
     * Hidden when the screen is opened with isToBeConfirmed set; its text child send_text1 shows
     * the generated or recalled state.
     */
    @ViewInject(R.id.send_text)
    LinearLayout send_text;
    @ViewInject(R.id.send_text1)
    TextView send_text1;
    /**
     * New-prescription button; shown after load, then hidden for types 2 and 4 and for assistants
     * viewing a to-be-confirmed record.
     */
    @ViewInject(R.id.restpre)
    TextView restpre;
    @ViewInject(R.id.myscroll)
    NestedScrollView myscroll;
    @ViewInject(R.id.phone_line)
    LinearLayout mphone_line;
    /**
     * First of the price rows that getRpInfoSuccess makes visible and then hides again for type 4
     * records with drug_type2 equal to 1.
     */
    @ViewInject(R.id.powden_ll)
    RelativeLayout powden_ll;
    @ViewInject(R.id.con_hiden)
    TextView con_hiden;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.manufacturers)
    BrandTextView manufacturers;
    @ViewInject(R.id.con_ll)
    RelativeLayout con_ll;
    @ViewInject(R.id.totle_price_fg)
    View totle_price_fg;
    @ViewInject(R.id.totle_ll)
    LinearLayout totle_ll;
    @ViewInject(R.id.bingzheng)
    TextView bingzheng;
    @ViewInject(R.id.bianzheng)
    TextView bianzheng;
    /**
     * Marker shown only when the amount in bean_count comes from the hidden consultation fee.
     */
    @ViewInject(R.id.con_visible)
    TextView mcon_visible;
    @ViewInject(R.id.pre_count)
    TextView mpre_count;
    @ViewInject(R.id.original_price)
    TextView moriginal_price;
    @ViewInject(R.id.novisib)
    TextView novisib;
    @ViewInject(R.id.ll_novisib)
    LinearLayout ll_novisib;
    @ViewInject(R.id.ll_pre_ado)
    LinearLayout ll_pre_ado;
    @ViewInject(R.id.process_price)
    LinearLayout process_price;
    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;
    @ViewInject(R.id.rlv_agreement)
    RecyclerView rlv_agreement;
    @ViewInject(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @ViewInject(R.id.ll_agreement_dosage)
    LinearLayout ll_agreement_dosage;
    @ViewInject(R.id.tv_agreement_dosage)
    TextView tv_agreement_dosage;
    @ViewInject(R.id.ll_medical_note)
    LinearLayout ll_medical_note;
    @ViewInject(R.id.tv_proc_spec)
    TextView tv_proc_spec;
    @ViewInject(R.id.ll_proc_spec)
    LinearLayout ll_proc_spec;
    @ViewInject(R.id.tv_pack)
    TextView tv_pack;
    @ViewInject(R.id.ll_pack)
    LinearLayout ll_pack;
    @ViewInject(R.id.ll_take_days)
    LinearLayout ll_take_days;
    @ViewInject(R.id.tv_take_days)
    TextView tv_take_days;
    /**
     * Drug price block, hidden for clinic assistants.
     */
    @ViewInject(R.id.ll_drug_price)
    LinearLayout ll_drug_price;
    @ViewInject(R.id.ll_suspend_tip)
    LinearLayout ll_suspend_tip;
    @ViewInject(R.id.tv_suspend_tip)
    TextView tv_suspend_tip;
    @ViewInject(R.id.tv_agreement_name)
    TextView tv_agreement_name;
    @ViewInject(R.id.tv_process_title)
    TextView tv_process_title;
    /**
     * Rebuilt on every showShareRpDialog call; any dialog still showing is dismissed first so only
     * one is on screen.
     */
    private ShareRpDialog shareRpDialog;

    /**
     * Displays UserPrescriptionList; its add-click callback is the listener field, which opens the
     * template-name dialog.
     */
    RpInfoDetaiilAdapter dianziDetailLvAdapter;

    /**
     * Still -1 when the adapter is constructed in initActivity, because the record has not loaded
     * yet; getRpInfoSuccess overwrites the field with the loaded drug type.
     */
    int durg_type = -1;
    @ViewInject(R.id.ll_gift_goods)
    LinearLayout ll_gift_goods;
    @ViewInject(R.id.tv_gift_goods_name)
    TextView tv_gift_goods_name;
    /**
     * Prescription id from the "ptid" extra; -1 means no load is requested and the views stay
     * empty.
     */
    int pTId = -1;
    int tag = 1;
    /**
     * Starts as an empty list handed to the adapter; getRpInfoSuccess replaces it with the
     * record's sub_rps and passes the same list to the adapter, so row indices from the listener
     * index this field.
     */
    List<RpInfo.SubRpsBean> UserPrescriptionList = new ArrayList<>();
    /**
     * Null until getRpInfoSuccess receives a non-null record; every action that reads it checks
     * for null first.
     */
    RpInfo prescriptionDetailEntity;
    int uid = -1;
    /**
     * Cleared before each doctor payment so the JSON sent to the order screen holds exactly one
     * entry.
     */
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    private Handler handler = new Handler();
    private String note = "";
    private int from = 0;
    private int isdown = 0;
    /**
     * Value 1 from the "isWx" extra makes the share dialog open by itself after the record loads.
     */
    private int isWx;
    private AgreementRpItemAdapter agreementRpItemAdapter;
    /**
     * Image URLs for the preview; getRpInfoSuccess appends the first attached image, and
     * downloadImageHander replaces the whole list with one path.
     */
    List<String> pimg = new ArrayList<>();
    /**
     * Name typed into the template dialog; setRp reads it when building the draft.
     */
    String mclass_template = ""; //模板名称
    private SelfDialog selfDialog;
    Intent intents;
    /**
     * Expects msg.obj to be a String path; the list is cleared before adding so the preview opens
     * on that single image at position 0, and isdown is set to 1.
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String p = (String) msg.obj;
            pimg.clear();
            pimg.add(p);

            if (pimg.size() > 0) {
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(RpInfoDetailActivity.this, pimg, 0);

            }

        }
    };
    /**
     * Kept as a field because the positive button's listener dismisses the dialog through it after
     * create() has assigned it.
     */
    private AlertDialog normalDialog;
    /**
     * Passed to the prescription editors as the "home2" extra; onCurrent resets it to 5 and
     * onActivityResult may replace it with the value returned by ChoseActivity.
     */
    private int home2 = 5;
    private SwitchPatientDialog switchPatientDialog;

    @Override
    public RpInfoPresenter initPresenter() {
        // Presenter bound to this view; all network requests on this screen go through it.
        return new RpInfoPresenter(this);
    }

    @Override
    public void initActivity() {
        // Doctor uid used both for loading the record and as the doctor id of saved templates.
        uid = App.getInstance().getUserInfo(this).getUid();
        intents = getIntent();
        pTId = intents.getIntExtra("ptid", -1);
        from = intents.getIntExtra("cfrom", 0);
        isWx = intents.getIntExtra("isWx", 0);
        // When true, send_text is hidden below and, for clinic assistants, the new-prescription
        // button is hidden after load.
        isToBeConfirmed = intents.getBooleanExtra("isToBeConfirmed", false);

        // Row index i refers to UserPrescriptionList; a sub-prescription with no drugs gets no
        // template dialog, so an empty draft is never saved.
        listener = new RpInfoDetaiilAdapter.DeleteListener() {
            @Override
            public void onAddClickListener(int i) {
                if (UserPrescriptionList.get(i).getDrugs().size() > 0) {
                    showClss(i);
                }
            }

        };
        // Built with the still-empty list; rows appear only after getRpInfoSuccess calls setList
        // with the loaded sub-prescriptions.
        dianziDetailLvAdapter = new RpInfoDetaiilAdapter(UserPrescriptionList, listener, this, durg_type);
        dianzi_detail_lv.setAdapter(dianziDetailLvAdapter);
        // The request goes out only with a valid id and a connected network; otherwise a tip is
        // shown and nothing loads.
        if (pTId != -1) {
            if (NetWorkUtils.isConnected(getApplicationContext())) {
                presenter.getRpInfo(uid, pTId);
            } else {
                Tip.tiplong(getApplicationContext(), "请检查您的网络！");
            }
        }

        // 定制处方
        agreementRpItemAdapter = new AgreementRpItemAdapter(R.layout.item_agreement_rp_item, null);
        // Two-column grid; its adapter starts with null data and is filled by setNewData only for
        // type 1 (agreement) records.
        rlv_agreement.setLayoutManager(new GridLayoutManager(this, 2));
        rlv_agreement.setAdapter(agreementRpItemAdapter);

        if(isToBeConfirmed){
            send_text.setVisibility(View.GONE);
        }else{
            send_text.setVisibility(View.VISIBLE);
        }

        // 诊所助理
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            doctor_pay.setVisibility(View.GONE);
            ll_drug_price.setVisibility(View.GONE);
        } else {
            doctor_pay.setVisibility(View.VISIBLE);
            ll_drug_price.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the base activity's loading dialog, which the presenter shows and hides
        // around requests.
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    /**
     * Created in initActivity before the adapter, since the adapter constructor receives it.
     */
    RpInfoDetaiilAdapter.DeleteListener listener;

    private boolean isToBeConfirmed = false;

    /**
     * xUtils binds these ids to this handler; disabled views such as the recalled-state pay and
     * share layouts no longer deliver clicks here.
     */
    @Event(value = {R.id.back, R.id.patient_saoma, R.id.patient_share, R.id.doctor_pay,
            R.id.restpre, R.id.query_img, R.id.ll_medical_note, R.id.tv_drug_fee_title, R.id.tv_view_medical_record}, type = View.OnClickListener.class)
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.patient_share:
                showShareRpDialog();
                break;
            case R.id.patient_saoma: //扫码
                // Before the record arrives there is no QR URL, so the click only shows a loading
                // tip.
                if (prescriptionDetailEntity == null) {
                    Tip.tipshort("加载中。。。");
                    break;
                }
                Intent pit = new Intent(this, PatientPayWvActivity.class);
                // The QR page is a web view opened on the record's rp_share_qrcode URL.
                pit.putExtra("url", prescriptionDetailEntity.getRp_share_qrcode());
                startActivity(pit);
                break;
            case R.id.doctor_pay: // 医生支付
                if (prescriptionDetailEntity == null) {
                    Tip.tipshort("加载中。。。");
                    break;
                }
                // Builds a single SubmitShopH5Entity from this prescription's drug type and id,
                // turns the list into JSON with JSONUtils, and passes it with the id and the
                // RpInfo to ComitOderActivity.
                sublist.clear();
                SubmitShopH5Entity sub = new SubmitShopH5Entity(0,
                        1, prescriptionDetailEntity.getDrug_type(), 1, prescriptionDetailEntity.getId());
                sublist.add(sub);
                String json = JSONUtils.arrToJson(sublist);
                Intent npit = new Intent();
                npit.setClass(getApplicationContext(), ComitOderActivity.class);
                npit.putExtra("ptId", prescriptionDetailEntity.getId());
                npit.putExtra("rpinfo", prescriptionDetailEntity);
                npit.putExtra("json", json);
                startActivity(npit);

                // This screen closes after opening the order screen, so going back from the order
                // does not return here.
                finish();
                break;
            case R.id.ll_medical_note:
                goToMedicalNoteQuick();
                break;
            case R.id.query_img: //查看附图
                if (pimg.size() > 0) {
                    ImagePreviewWithDeleteActivity.startPreview(RpInfoDetailActivity.this, pimg, 0);
                }
                break;
            case R.id.restpre: // 开新处方
                // Copies the patient fields of the loaded record into incrPatient, which onCurrent
                // and getAgreementRpSuccess later read as the "huanzhe" extra.
                if (prescriptionDetailEntity != null) {
                    incrPatient = new IncrPatient();
                    incrPatient.setGender(prescriptionDetailEntity.getPatient_gender());
                    if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_name())) {
                        incrPatient.setRealname(prescriptionDetailEntity.getPatient_name());
                    }
                    incrPatient.setPatient_uid(prescriptionDetailEntity.getPatient_uid());
                    incrPatient.setAge(prescriptionDetailEntity.getPatient_age());
                    incrPatient.setMobile(prescriptionDetailEntity.getPatient_mobile());
                    incrPatient.setPid2(prescriptionDetailEntity.getPid2());
                    incrPatient.setMoonsAge(prescriptionDetailEntity.getPatientMoonsAge()); //月龄
                    incrPatient.setPid(prescriptionDetailEntity.getPid());
                    PatientSqliteService patientSqliteService = new PatientSqliteService();
                    // The local SQLite patient record is looked up by patient uid and pid2;
                    // blackstate 1 stops the flow with a tip, and a missing local record does not
                    // block it.
                    IncrPatient localPatient = patientSqliteService.queryIdByPatient(incrPatient.getPatient_uid(), incrPatient.getPid2()); //查询本地患者，判断是否已屏蔽
                    if (localPatient != null && localPatient.getBlackstate() == 1) {
                        Tip.tipshort(this, "该患者已屏蔽");
                        return;
                    }
                    showSwitchPatientDialog(incrPatient);
                } else {
                    Tip.tiplong(getApplicationContext(), "网络异常");
                }
                break;
            case R.id.tv_drug_fee_title:
                rudialog();
                break;
            // Opens DiagnosticActivity for this prescription and patient with isEditor set to 1.
            case R.id.tv_view_medical_record:
                if (prescriptionDetailEntity == null) {
                    Tip.tipshort(this, "数据加载中。。。");
                    return;
                }
                Intent intent = new Intent(this, DiagnosticActivity.class);
                intent.putExtra("rpid", prescriptionDetailEntity.getId());
                intent.putExtra("patientid", prescriptionDetailEntity.getPatient_uid());
                intent.putExtra("isEditor", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Explains the drug fee split. Each amount uses stripTrailingZeros().toPlainString(), so 12.50
     * prints as "12.5" and 10.00 as "10"; a null amount prints "0".
     */
    public void rudialog() {
        if (prescriptionDetailEntity == null) {
            Tip.tipshort("数据加载中。。。");
            return;
        }
        Spanned msg = Html.fromHtml("<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;药费说明</font><br/><br/>" +
                "<font color=#646464 size=2>纯药费：" + (prescriptionDetailEntity.getPure_drug_price() != null ? prescriptionDetailEntity.getPure_drug_price().stripTrailingZeros().toPlainString() : "0") + "元</font>" +
                "<br/><font color=#646464 size=2>基础快递费：" + (prescriptionDetailEntity.getBase_ship_fee() != null ? prescriptionDetailEntity.getBase_ship_fee().stripTrailingZeros().toPlainString() : "0") + "元</font>");
        normalDialog = new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                if (normalDialog != null && normalDialog.isShowing()) {
                                    normalDialog.dismiss();
                                }
                            }
                        })
                .create();
        normalDialog.show();
    }

    /**
     * Opens the quick medical note editor with a patient built like the restpre one and a text
     * summary of this prescription. The same local-block check applies first.
     */
    private void goToMedicalNoteQuick() {
        if (prescriptionDetailEntity == null) {
            Tip.tipshort(this, "请稍候。。。");
            return;
        }
        IncrPatient patient = new IncrPatient();
        patient.setGender(prescriptionDetailEntity.getPatient_gender());
        if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_name())) {
            patient.setRealname(prescriptionDetailEntity.getPatient_name());
        }
        patient.setPatient_uid(prescriptionDetailEntity.getPatient_uid());
        patient.setAge(prescriptionDetailEntity.getPatient_age());
        patient.setMobile(prescriptionDetailEntity.getPatient_mobile());
        patient.setPid2(prescriptionDetailEntity.getPid2());
        patient.setMoonsAge(prescriptionDetailEntity.getPatientMoonsAge()); //月龄
        patient.setPid(prescriptionDetailEntity.getPid());
        patient.setGender(prescriptionDetailEntity.getPatient_gender());
        PatientSqliteService patientSqliteService = new PatientSqliteService();
        IncrPatient localPatient = patientSqliteService.queryIdByPatient(patient.getPatient_uid(), patient.getPid2()); //查询本地患者，判断是否已屏蔽
        if (localPatient != null && localPatient.getBlackstate() == 1) {
            Tip.tipshort(this, "该患者已屏蔽");
            return;
        }
        // The summary lists time, disease, symptom and drugs on separate lines; empty disease or
        // symptom leaves the label with nothing after it.
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("时间：");
        sBuffer.append(prescriptionDetailEntity.getCreate_time());
        sBuffer.append("\n");
        sBuffer.append("辨病：");
        sBuffer.append(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getDisease_name()) ? prescriptionDetailEntity.getDisease_name() : "");
        sBuffer.append("\n");
        sBuffer.append("辨证：");
        sBuffer.append(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getSymptom()) ? prescriptionDetailEntity.getSymptom() : "");
        sBuffer.append("\n");
        sBuffer.append("用药：");
        // Type 1 uses the agreement drug list (name followed by dosage); every other type uses the
        // first sub-prescription's drugs.
        if (prescriptionDetailEntity.getType() == 1) {
            List<GoodRp.DrugsBean> drugsBeanList = prescriptionDetailEntity.getAgreemtDrugs();
            if (drugsBeanList != null && drugsBeanList.size() > 0) {
                for (int i = 0; i < drugsBeanList.size(); i++) {
                    GoodRp.DrugsBean drug = drugsBeanList.get(i);
                    //药名+剂量
                    sBuffer.append(drug.getName());
                    sBuffer.append(drug.getDosage());
                    sBuffer.append("、");
                }
                // Drops the trailing "、" added after the last drug; this runs only when at least
                // one drug was appended, so "用药：" itself is never cut.
                sBuffer.deleteCharAt(sBuffer.length() - 1);
                sBuffer.append("\n");
            }
        } else {
            RpInfo.SubRpsBean subRpsBean = prescriptionDetailEntity.getSub_rps().get(0);
            if (subRpsBean != null) {
                List<RpInfo.SubRpsBean.DrugsBean> drugsBeanList = subRpsBean.getDrugs();
                if (drugsBeanList != null && drugsBeanList.size() > 0) {
                    for (int i = 0; i < drugsBeanList.size(); i++) {
                        RpInfo.SubRpsBean.DrugsBean drugsBean = drugsBeanList.get(i);
                        //药名+剂量+单位
                        if (!MyStringUtils.isEmptyString(drugsBean.getPname())) {
                            sBuffer.append(drugsBean.getPname());
                        } else {
                            sBuffer.append(drugsBean.getDic_name());
                        }
                        BigDecimal dose = drugsBean.getDose();
                        // A null dose counts as zero, and zero prints as "0" directly instead of
                        // going through stripTrailingZeros.
                        dose = dose == null ? new BigDecimal(0) : dose;
                        if (dose.compareTo(BigDecimal.ZERO) == 0) {
                            sBuffer.append("0");
                        } else {
                            sBuffer.append(dose.stripTrailingZeros().toPlainString() + "");
                        }
                        sBuffer.append(drugsBean.getUnit());
                        sBuffer.append("、");
                    }
                    sBuffer.deleteCharAt(sBuffer.length() - 1);
                }
            }
        }
        // Record type 2 carries the summary text and the prescription id to the editor.
        MedicalNoteRecord record = new MedicalNoteRecord();
        record.setType(2);
        record.setRpInfo(sBuffer.toString());
        record.setId(prescriptionDetailEntity.getId());
        Intent intent = new Intent(this, EditMedicalNoteQuickActivity.class);
        intent.putExtra("patient", patient);
        intent.putExtra("record", record);
        startActivity(intent);
    }

    @Override
    public void getRpInfoFaliure(String msg) {
        // The presenter's failure message is shown as is.
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void paymentParamsSuccess(PaymentParamsV2 model) {

    }

    @Override
    public void paymentFailure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void addTemplate(String message) {
        // Runs after a template save succeeds; the name dialog closes only here, on cancel or in
        // onDestroy, so after addFailure it stays open and the doctor can retry.
        Tip.tipshort(getApplicationContext(), "保存成功");
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    @Override
    public void addFailure(String msg) {

        // The failure text is toasted and the template dialog is left open.
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void getAgreementRpSuccess(AgreementRpDetail detail) {
        if (detail != null) {
            Intent intent = new Intent();
            // A true is_editable flag shows the tip and opens nothing; otherwise
            // AgreementDianZiActivity gets the agreement detail, the patient, home2 and the loaded
            // RpInfo.
            if (detail.getIs_editable()) {
                Tip.tipshort(this, "当前为不可编辑处方");
            } else {
                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("agreementId", detail.getId());
                intent.putExtra("agreementRpDetail", detail);
                intent.putExtra("rpinfo", prescriptionDetailEntity);
                intent.setClass(this, AgreementDianZiActivity.class);
                startActivity(intent);
            }
        } else {
            Tip.tipshort(this, "加载失败");
        }
    }

    @Override
    public void getAgreementRpFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Fills the screen from a loaded record; a null record skips all filling, but the scroll,
     * auto-share and assistant rules at the end still run.
     */
    @Override
    public void getRpInfoSuccess(RpInfo prescriptionDetailEntity) {
        if (prescriptionDetailEntity != null) {
            this.prescriptionDetailEntity = prescriptionDetailEntity;
            if (this.prescriptionDetailEntity.isIs_hidden()) {
                novisib.setText("患者不可见");
            } else {
                novisib.setText("患者可见");
            }
            String pre = "";
            // Usage text joins medication methods and avoidances with ";" when both exist, takes
            // whichever one is present otherwise, and shows "无" when both are empty.
            if(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getMedication_methods()) &&
                    !MyStringUtils.isEmptyString(prescriptionDetailEntity.getAvoid_certain())){
                pre = prescriptionDetailEntity.getMedication_methods()+";"+prescriptionDetailEntity.getAvoid_certain();
            }else if(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getMedication_methods())){
                pre = prescriptionDetailEntity.getMedication_methods();
            }else{
                pre = prescriptionDetailEntity.getAvoid_certain();
            }
            mpre_ado.setText(MyStringUtils.isEmptyString(pre) ? "无" : pre);
            // A count above zero shows as, for example, "第3方" for 3; zero or less hides the view.
            if (prescriptionDetailEntity.getRp_count() > 0) {
                mpre_count.setText("第" + prescriptionDetailEntity.getRp_count() + "方");
            } else {
                mpre_count.setVisibility(View.GONE);
            }
            mpre_crate_time.setText(prescriptionDetailEntity.getCreate_time());
            p_name.setText(this.prescriptionDetailEntity.getPatient_name());
            // Gender codes: 1 male, 2 female; any other value shows nothing.
            if (this.prescriptionDetailEntity.getPatient_gender() == 1) { //性别:1.男2.女
                p_sex.setText("(男)");
            } else if (this.prescriptionDetailEntity.getPatient_gender() == 2) {
                p_sex.setText("(女)");
            } else {
                p_sex.setText("");
            }
            // AgeUtil combines years and months of age into one display string.
            p_age.setText(AgeUtil.generateAge(this.prescriptionDetailEntity.getPatient_age(),this.prescriptionDetailEntity.getPatientMoonsAge()));
            if (!MyStringUtils.isEmptyString(this.prescriptionDetailEntity.getPatient_mobile())) {
                mphone_line.setVisibility(View.VISIBLE);
                patientTel.setText(this.prescriptionDetailEntity.getPatient_mobile());
            } else {
                mphone_line.setVisibility(View.GONE);
            }

            this.durg_type = this.prescriptionDetailEntity.getDrug_type();
            con_hiden.setText("¥" + this.prescriptionDetailEntity.getConsultation_fee_hidden());
            mservie_fee.setText("¥" + this.prescriptionDetailEntity.getDrug_service_fee());
            String osn2 = prescriptionDetailEntity.getOsnV2();
            if (MyStringUtils.isEmptyString(osn2)) {
                mpre_sm.setText("无");
            } else {
                mpre_sm.setText(osn2);
            }
            mcrate_time.setText(prescriptionDetailEntity.getCreate_time());
            note = this.prescriptionDetailEntity.getNote();
            // A null or empty note shows "无".
            if (note == null || note.equals("")) {
                chufang_yizhu.setText("无");
            } else {
                chufang_yizhu.setText(this.prescriptionDetailEntity.getNote());
            }
            String mRemark = prescriptionDetailEntity.getPhy_remarks();
            if (!MyStringUtils.isEmptyString(mRemark)) {
                mchufang_remark.setText(mRemark);
            } else {
                mchufang_remark.setText("无");
            }
            // The visible consultation fee wins when positive; otherwise a positive hidden fee is
            // shown with the marker. For example, fee null and hidden fee 20 shows "¥20" with
            // mcon_visible visible, and both null or zero shows "¥0".
            if (this.prescriptionDetailEntity.getConsultation_fee() != null && this.prescriptionDetailEntity.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.GONE);
                bean_count.setText("¥" + this.prescriptionDetailEntity.getConsultation_fee());
            } else if (this.prescriptionDetailEntity.getConsultation_fee_hidden() != null && this.prescriptionDetailEntity.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.VISIBLE);
                bean_count.setText("¥" + this.prescriptionDetailEntity.getConsultation_fee_hidden());
            } else {
                mcon_visible.setVisibility(View.GONE);
                bean_count.setText("¥" + 0);
            }
            goods_sum.setText("¥" + this.prescriptionDetailEntity.getTotal_drug_price());
            // Builds "*N剂=" followed by the original price in struck-through grey, N being the
            // first sub-prescription's dose count; it is used only when a discount applies.
            Spanned spp = Html.fromHtml("<font color=#666666>*"
                    + this.prescriptionDetailEntity.getSub_rps().get(0).getNum() + "剂=</font>" +
                    "<font color=#BDBDBD> (原价</font>" + "<span style=text-decoration:line-through; color=#BDBDBD>" + this.prescriptionDetailEntity.getOriginal_price() + "</span>" + ")");
            // A discount below 100 shows the cost and the struck original price and colours the
            // goods sum; at 100 or above both price extras are blanked.
            if (this.prescriptionDetailEntity.getDiscount() < 100) {
                mcost_sum.setVisibility(View.VISIBLE);
                mcost_sum.setText(this.prescriptionDetailEntity.getCost());
                moriginal_price.setText(spp);
                goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
            } else {
                mcost_sum.setVisibility(View.GONE);
                moriginal_price.setText("");
            }

            pre_doc.setText(this.prescriptionDetailEntity.getDoctor_name());
            if (!MyStringUtils.isEmptyString(this.prescriptionDetailEntity.getSymptom())) {
                bianzheng.setText(this.prescriptionDetailEntity.getSymptom());
            } else {
                bianzheng.setText("无");
            }
            if (!MyStringUtils.isEmptyString(this.prescriptionDetailEntity.getDisease_name())) {
                bingzheng.setText(this.prescriptionDetailEntity.getDisease_name());
            } else {
                bingzheng.setText("无");
            }
            total_price.setText("¥" + this.prescriptionDetailEntity.getTotal_price());
            coupon_count.setText("¥" + this.prescriptionDetailEntity.getTotal_proc_price());

            // 原价 & 展示
            BigDecimal originPrice = prescriptionDetailEntity.getOrigin_proc_price();
            // The original processing price is shown struck through only when it exceeds the
            // charged processing price; equal or null hides the row.
            if(originPrice != null && originPrice.compareTo(this.prescriptionDetailEntity.getTotal_proc_price())>0){
                ll_process_original_price.setVisibility(View.VISIBLE);
                tv_process_original_price.setText("¥" + originPrice);
                tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                ll_process_original_price.setVisibility(View.GONE);
            }

            // The field now refers to the record's own sub_rps list, so later listener indexes and
            // setRp read the loaded data.
            UserPrescriptionList = this.prescriptionDetailEntity.getSub_rps();
            // Only the drugs of the first sub-prescription get show_mname set to 1.
            for (int i = 0; i < this.prescriptionDetailEntity.getSub_rps().get(0).getDrugs().size(); i++) {
                this.prescriptionDetailEntity.getSub_rps().get(0).getDrugs().get(i).setShow_mname(1);
            }
            // The adapter receives the display settings first, then the list and the whole record.
            dianziDetailLvAdapter.setTake_medicine_methods(prescriptionDetailEntity.getTake_medicine_methods());
            dianziDetailLvAdapter.setTake_medicine_methods_tips(prescriptionDetailEntity.getTake_medicine_methods_tips());
            dianziDetailLvAdapter.setType(prescriptionDetailEntity.getType());
            dianziDetailLvAdapter.setDrug_type2(prescriptionDetailEntity.getDrug_type2());
            dianziDetailLvAdapter.setEffect(prescriptionDetailEntity.getEffect());
            dianziDetailLvAdapter.setList(UserPrescriptionList);  //设置list
            dianziDetailLvAdapter.setRpInfo(prescriptionDetailEntity);

            // 处方已撤回不能生成码 收款 分享
            if (this.prescriptionDetailEntity.isRecall()) {
                im_doctor_pay.setEnabled(false);
                im_patient_saoma.setEnabled(false);
                im_patient_share.setEnabled(false);
                tv_doctor_pay.setEnabled(false);
                tv_patient_saoma.setEnabled(false);
                tv_patient_share.setEnabled(false);
                patient_share.setEnabled(false);
                patient_saoma.setEnabled(false);
                doctor_pay.setEnabled(false);
                send_text1.setText("处方已撤回");
                send_text1.setEnabled(false);
            } else {
                im_doctor_pay.setEnabled(true);
                im_patient_saoma.setEnabled(true);
                im_patient_share.setEnabled(true);
                tv_doctor_pay.setEnabled(true);
                tv_patient_saoma.setEnabled(true);
                tv_patient_share.setEnabled(true);
                patient_share.setEnabled(true);
                patient_saoma.setEnabled(true);
                doctor_pay.setEnabled(true);
                send_text1.setText("处方已生成");
                send_text1.setEnabled(true);
            }

            // With attached images, only the first URL is added to pimg, which the query_img click
            // previews; no images hides the link.
            if (prescriptionDetailEntity.isIs_image()) { //是否随方附图
                if (prescriptionDetailEntity.getImage_urls().size() > 0) {
                    mquery_img.setVisibility(View.VISIBLE);
                    pimg.add(prescriptionDetailEntity.getImage_urls().get(0));
                } else {
                    mquery_img.setVisibility(View.GONE);
                }

            } else {
                mquery_img.setVisibility(View.GONE);
            }

            // 开方按钮
            restpre.setVisibility(View.VISIBLE);
            // 是否展示 价格相关项
            powden_ll.setVisibility(View.VISIBLE);
            con_ll.setVisibility(View.VISIBLE);
            process_price.setVisibility(View.VISIBLE);
            totle_ll.setVisibility(View.VISIBLE);
            totle_price_fg.setVisibility(View.VISIBLE);

            // 展示定制处方
            if (prescriptionDetailEntity.getType() == 1) {
                tv_process_title.setText("定制费");
                dianzi_detail_lv.setVisibility(View.GONE);
                ll_agreement.setVisibility(View.VISIBLE);
                List<GoodRp.DrugsBean> drugsBeans = prescriptionDetailEntity.getAgreemtDrugs();
                agreementRpItemAdapter.setNewData(drugsBeans);
                tv_agreement_dosage.setText(prescriptionDetailEntity.getTakeExt());
                manufacturers.setText(prescriptionDetailEntity.getSub_rps().get(0).getProvider_name() + "-" + prescriptionDetailEntity.getSub_rps().get(0).getProctype_name());
                tv_agreement_name.setText(prescriptionDetailEntity.getSub_rps().get(0).getDrugs().get(0).getPname() + "*" + prescriptionDetailEntity.getSub_rps().get(0).getNum());
                ll_pre_ado.setVisibility(View.GONE);
                ll_novisib.setVisibility(View.GONE);
                mcon_visible.setVisibility(View.GONE);
                ll_agreement_dosage.setVisibility(View.VISIBLE);
            } else if (prescriptionDetailEntity.getType() == 2) {
                restpre.setVisibility(View.GONE);
            } else if (prescriptionDetailEntity.getType() == 4) {
                // 没有开方按钮
                restpre.setVisibility(View.GONE);

                // 没有药费、原价、优惠价格等内容
                if (prescriptionDetailEntity.getDrug_type2() == 1) {
                    ll_medical_note.setVisibility(View.GONE);

                    powden_ll.setVisibility(View.GONE);
                    con_ll.setVisibility(View.GONE);
                    process_price.setVisibility(View.GONE);
                    totle_price_fg.setVisibility(View.GONE);
                    totle_ll.setVisibility(View.GONE);
                    moriginal_price.setText("");
                    goods_sum.setText("¥" + prescriptionDetailEntity.getTotal_price());
                } else {
                    ll_medical_note.setVisibility(View.VISIBLE);
                }
            } else {
                // All other types show the plain sub-prescription list and hide the agreement
                // views.
                dianzi_detail_lv.setVisibility(View.VISIBLE);
                ll_agreement.setVisibility(View.GONE);
                ll_agreement_dosage.setVisibility(View.GONE);
            }

            // 赠药信息、赠药名称
            if (prescriptionDetailEntity.getGift_info() != null
                    && prescriptionDetailEntity.getGift_info().getGift_id() != 0) {
                ll_gift_goods.setVisibility(View.VISIBLE);
                tv_gift_goods_name.setText(prescriptionDetailEntity.getGift_info().getGift_name());
            } else {
                ll_gift_goods.setVisibility(View.GONE);
            }

            // 用药特殊提醒
            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getSpecialRemark())) {
                ll_suspend_tip.setVisibility(View.VISIBLE);
                tv_suspend_tip.setText(prescriptionDetailEntity.getSpecialRemark());
            } else {
                ll_suspend_tip.setVisibility(View.GONE);
            }

            // 服用天数
            if (UserPrescriptionList != null
                    && UserPrescriptionList.size() > 0
                    && UserPrescriptionList.get(0).getTake_days() != null
            ) {
                ll_take_days.setVisibility(View.VISIBLE);
                tv_take_days.setText(prescriptionDetailEntity.getSub_rps().get(0).getTake_days() + "");
            } else {
                ll_take_days.setVisibility(View.GONE);
                tv_take_days.setText("无");
            }
            // 加工规格与包装

            RpInfo.Spec616Bean spec616Model = null;
            if (UserPrescriptionList != null && UserPrescriptionList.size() > 0) {
                spec616Model = UserPrescriptionList.get(0).getSpec616();
            }
            if (spec616Model != null) {
                if (!CommonUtil.isNullOrZero(spec616Model.getSpecId())) {
                    ll_proc_spec.setVisibility(View.VISIBLE);
                    tv_proc_spec.setText(!MyStringUtils.isEmptyString(spec616Model.getSpecName()) ?
                            spec616Model.getSpecName() : "无");
                } else {
                    ll_proc_spec.setVisibility(View.GONE);
                    tv_proc_spec.setText("无");
                }
                if (!CommonUtil.isNullOrZero(spec616Model.getPackId())) {
                    ll_pack.setVisibility(View.VISIBLE);
                    tv_pack.setText(!MyStringUtils.isEmptyString(spec616Model.getPackName()) ?
                            spec616Model.getPackName() : "无");
                } else {
                    ll_pack.setVisibility(View.GONE);
                    tv_pack.setText("无");
                }
            }

        }

        // Scrolls to the top after filling so the patient header is in view.
        myscroll.smoothScrollTo(0, 0);

        // The share dialog opens by itself when the screen came with isWx 1; showShareRpDialog
        // still checks for a null record.
        if(isWx ==1){
            showShareRpDialog();
        }
        // 诊所助理
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            ll_medical_note.setVisibility(View.GONE);
            tv_view_medical_record.setVisibility(View.GONE);
            if(isToBeConfirmed){
                restpre.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and resume are paired with the end and pause calls in onPause under the same
        // page name for MobclickAgent statistics.
        MobclickAgent.onPageStart("处方列表详情"); //统计页面
        MobclickAgent.onResume(this);          //统计时长

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("处方列表详情");
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutResID() {
        // Layout used by Base2Activity for this screen.
        return R.layout.rpinfo_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an open template dialog so its window does not outlive the activity.
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
    }

    /**
     * Index is the sub-prescription row from the adapter. An empty name only shows a tip and keeps
     * the dialog open; a non-empty name is stored and saved through setRp.
     */
    public void showClss(final int index) {
        selfDialog = new SelfDialog(this);
        selfDialog.setHintName("请输入常用方名称");
        selfDialog.setTitle("常用方名称");
        selfDialog.setMaxlines(20);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String etMessage) {
                if (MyStringUtils.isEmptyString(etMessage)) {
                    Tip.tipshort(RpInfoDetailActivity.this, "请输入常用方名", false);
                    return;
                }
                mclass_template = etMessage;
                setRp(index);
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

    private void setRp(int index) {
        // The draft holds the doctor uid, the template name and one sub-prescription with a new
        // list of the chosen row's drugs (the drug objects themselves are shared) and its provider
        // id.
        RpDraft add = new RpDraft();
        RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
        add.setDoctor_uid(uid);
        add.setTemplate_name(mclass_template);
        List<RpInfo.SubRpsBean> sub = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> drugs = new ArrayList<>();
        drugs.addAll(UserPrescriptionList.get(index).getDrugs());
        subRpsBean.setDrugs(drugs);
        subRpsBean.setProvider_id(UserPrescriptionList.get(index).getProvider_id());
        sub.add(subRpsBean);
        add.setSub_rps(sub);
        // Serialised with Gson and sent; the result returns through addTemplate or addFailure.
        String json2 = new Gson().toJson(add);
        Mlog.e("json2===========>" + json2);
        presenter.addTemplate(json2);
    }

    //=====================   处方分享  ======================
    /**
     * 显示分享处方
     */
    private void showShareRpDialog() {
        // Closes any share dialog still on screen before building a new one from the current
        // record.
        if (shareRpDialog != null && shareRpDialog.isShowing()) {
            shareRpDialog.dismiss();
        }
        if(prescriptionDetailEntity == null){
            Tip.tipshort(this,"请稍候");
            return;
        }

        shareRpDialog = new ShareRpDialog(this, prescriptionDetailEntity);
        // On confirm, the doctor's real name is used, with the nickname as fallback when it is
        // null or empty, in the share title and text.
        shareRpDialog.setOnShareRpDialogListener(() -> {
            shareRpDialog.dismiss();
            String doctoName = App.getInstance().getUserInfo(getApplicationContext()).getRealName();
            if (doctoName == null || doctoName.equals("")) {
                doctoName = App.getInstance().getUserInfo(getApplicationContext()).getNickName();
            }
            //处方分享链接
            if (prescriptionDetailEntity.getRp_share_url() != null && !prescriptionDetailEntity.getRp_share_url().equals("")) {
                String shareUrl = prescriptionDetailEntity.getRp_share_url();
                String shareTitle = "药匣子-" + doctoName + "中医师为" + prescriptionDetailEntity.getPatient_name() + "发送了治疗方案";
                String shareIcon = "https://cdn.example/share_logo.png";
                String shareText = "药匣子" + doctoName + "中医师为您发送了治疗方案，请尽快领取。好医好药尽在药匣子。";
                // ThirdShareUtils.app_share_wxnoimg sends the title, link, icon and text.
                new ThirdShareUtils(RpInfoDetailActivity.this, shareTitle, shareUrl, shareIcon, shareText).app_share_wxnoimg();
            } else {
                Tip.tiplong(getApplicationContext(), "分享失败！请重新选择处方");
            }
        });
        shareRpDialog.show();
    }

    //================  开方切换患者选项  ==========================
    private IncrPatient incrPatient;

    /**
     * Offers a new prescription for the current patient or for another one picked in
     * ChoseActivity.
     */
    private void showSwitchPatientDialog(IncrPatient patient) {
        if (switchPatientDialog != null && switchPatientDialog.isShowing()) {
            switchPatientDialog.dismiss();
        }
        switchPatientDialog = new SwitchPatientDialog(this, patient);
        switchPatientDialog.setOnSwitchPatientListener(new SwitchPatientDialog.OnSwitchPatientListener() {
            @Override
            public void onOther() {
                switchPatientDialog.dismiss();
                Intent chose = new Intent(RpInfoDetailActivity.this, ChoseActivity.class);
                chose.putExtra("isSwitch", 1);
                startActivityForResult(chose, REQUEST_CHOSE);
            }

            @Override
            public void onCurrent() {
                switchPatientDialog.dismiss();
                home2 = 5;
                Intent intent;
                if (prescriptionDetailEntity.getType() == 4 &&
                        prescriptionDetailEntity.getDrug_type2() == 1) {
                    intent = new Intent(RpInfoDetailActivity.this, SystemAgreedRpDianziActivity.class);
                } else {
                    intent = new Intent(RpInfoDetailActivity.this, DianziActivity2.class);
                }

                intent.putExtra("fromUlist", "fromUlist");
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("rpinfo", prescriptionDetailEntity);
                // For type 1 the prepared intent is not started; the agreement detail is requested
                // and getAgreementRpSuccess opens AgreementDianZiActivity instead.
                if (prescriptionDetailEntity.getType() == 1) {
                    presenter.getAgreementRp(prescriptionDetailEntity.getAgreemtId());
                } else {
                    startActivity(intent);
                }
            }
        });
        switchPatientDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CHOSE is handled; cancelling ChoseActivity leaves
        // the screen as it was.
        if (resultCode == RESULT_OK) {
            if (REQUEST_CHOSE == requestCode) {
                // Missing data counts as no patient and a home2 of 0.
                IncrPatient chosePatient = null;
                int home2 = 0;
                if (data != null) {
                    chosePatient = (IncrPatient) data.getSerializableExtra("patient");
                    home2 = data.getIntExtra("home2", 0);
                }
                // Without a returned patient, incrPatient becomes null and the editor gets no
                // "huanzhe"; otherwise the chosen patient's fields are copied, with its name
                // becoming the real name.
                if (chosePatient == null) {
                    chosePatient = new IncrPatient();
                    incrPatient = null;
                } else {
                    incrPatient = new IncrPatient();
                    incrPatient.setGender(chosePatient.getGender());
                    if (!MyStringUtils.isEmptyString(chosePatient.getName())) {
                        incrPatient.setRealname(chosePatient.getName());
                    }
                    incrPatient.setPatient_uid(chosePatient.getPatient_uid());
                    incrPatient.setAge(chosePatient.getAge());
                    incrPatient.setMobile(chosePatient.getMobile());
                    incrPatient.setPid2(chosePatient.getPid2());
                    incrPatient.setMoonsAge(chosePatient.getMoonsAge()); //月龄
                    incrPatient.setPid(chosePatient.getPid());
                }
                // Hutool's cloneByStream makes a serialised copy, so setting is_wx below changes
                // only the record passed to the editor, not the one shown here.
                RpInfo prescriptionDetailEntity = ObjectUtil.cloneByStream(this.prescriptionDetailEntity);
                // Returned home2 1 sets is_wx 1 and keeps home2 1; another non-zero value such as
                // 3 sets is_wx 0 and keeps 3; 0 sets is_wx 0 and home2 5. The local home2 shadows
                // the field, which is updated through this.home2.
                if (home2 != 0) {
                    if (home2 == 1) {
                        prescriptionDetailEntity.setIs_wx(1);
                    } else {
                        prescriptionDetailEntity.setIs_wx(0);
                    }
                    this.home2 = home2;
                } else {
                    prescriptionDetailEntity.setIs_wx(0);
                    this.home2 = 5;
                }

                Intent intent;
                // Same editor choice as onCurrent, but the intent carries the copied record with
                // its is_wx value.
                if (prescriptionDetailEntity.getType() == 4 &&
                        prescriptionDetailEntity.getDrug_type2() == 1) {
                    intent = new Intent(this, SystemAgreedRpDianziActivity.class);
                } else {
                    intent = new Intent(this, DianziActivity2.class);
                }

                intent.putExtra("fromUlist", "fromUlist");
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("type", -1);
                intent.putExtra("home2", this.home2);
                intent.putExtra("rpinfo", prescriptionDetailEntity);

                // For type 1 the agreement request is sent, and getAgreementRpSuccess then uses
                // the updated this.home2, incrPatient and the field record rather than this copy.
                if (prescriptionDetailEntity.getType() == 1) {
                    presenter.getAgreementRp(prescriptionDetailEntity.getAgreemtId());
                } else {
                    startActivity(intent);
                }
            }
        }
    }
}
