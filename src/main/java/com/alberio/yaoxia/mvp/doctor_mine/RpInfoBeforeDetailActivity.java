/*
 * Shows one saved prescription to the doctor and offers actions on it. initActivity reads the
 * prescription id from the launching intent and asks RpInfoPresenter to load it. The presenter
 * answers through the RpInfoView callbacks, and getRpInfoSuccess fills the screen, keeps the
 * entity in prescriptionDetailEntity and switches the layout by prescription type. The click
 * handlers read that stored entity to pay on the doctor's behalf, open the patient payment page,
 * share, add a medical note or prescribe again, so each of them first checks that it has arrived.
 * Prescribing again goes through a patient-switch dialog, and type 1 prescriptions need one more
 * presenter call before the editor opens.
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
 * 处方详情
 */
public class RpInfoBeforeDetailActivity extends Base2Activity<RpInfoView, RpInfoPresenter> implements RpInfoView {


    /**
     * Gift row; shown only when the loaded prescription has gift info with a non-zero gift id.
     */
    @ViewInject(R.id.ll_gift_goods)
    LinearLayout ll_gift_goods;

    @ViewInject(R.id.tv_gift_goods_name)
    TextView tv_gift_goods_name;

    @ViewInject(R.id.patientName)
    TextView p_name;//姓名

    @ViewInject(R.id.patientGender)
    TextView p_sex;//性别

    @ViewInject(R.id.patientAge)
    TextView p_age;//年龄

    @ViewInject(R.id.powden_ll)
    RelativeLayout powden_ll; //粉末剂细分lin

    @ViewInject(R.id.con_ll)
    RelativeLayout con_ll; //互联网诊疗费lin

    @ViewInject(R.id.process_price)
    LinearLayout process_price; // 调剂费细分lin

    @ViewInject(R.id.phone_line)
    LinearLayout mphone_line;//手机号布局

    @ViewInject(R.id.bingzheng)
    TextView bingzheng;
    @ViewInject(R.id.bianzheng)
    TextView bianzheng;
    @ViewInject(R.id.con_hiden)
    TextView con_hiden;//诊疗费

    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;//中药调剂费

    @ViewInject(R.id.manufacturers)
    BrandTextView manufacturers;//生产厂家

    @ViewInject(R.id.chufang_remark)
    TextView mchufang_remark;//处方备注

    @ViewInject(R.id.pre_sm)
    TextView mpre_sm;//处方说明

    @ViewInject(R.id.query_img)
    TextView mquery_img;//查看原图

    @ViewInject(R.id.dianzi_detail_lv)
    MyListView dianzi_detail_lv;

    @ViewInject(R.id.con_visible)
    TextView mcon_visible;
    @ViewInject(R.id.crate_time)
    TextView mcrate_time;
    @ViewInject(R.id.cost_sum)
    TextView mcost_sum;//原来总额
    @ViewInject(R.id.pre_crate_time)
    TextView mpre_crate_time;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.pre_count)
    TextView mpre_count;//几方
    @ViewInject(R.id.original_price)
    TextView moriginal_price;//原价
    /**
     * Set to "患者不可见" when the prescription's is_hidden flag is true, otherwise to "患者可见".
     */
    @ViewInject(R.id.novisib)
    TextView novisib;//隐藏可见
    @ViewInject(R.id.pre_ado)
    TextView mpre_ado;//医嘱

    @ViewInject(R.id.ll_pre_ado)
    LinearLayout ll_pre_ado;//医嘱布局

    @ViewInject(R.id.ll_novisib)
    LinearLayout ll_novisib;//标题布局

    /**
     * Row adapter for the sub-prescription list. It is built in initActivity and receives the
     * loaded list and the entity's display settings in getRpInfoSuccess.
     */
    RpInfoDetaiilAdapter dianziDetailLvAdapter;

    /**
     * Still -1 when the adapter is built in initActivity; getRpInfoSuccess later sets it from the
     * loaded entity's drug type.
     */
    int durg_type = -1;
    /**
     * Prescription id from the "ptid" extra; the default -1 means no id was passed, and then no
     * load request is made.
     */
    int pTId = -1;
    int tag = 1;
    /**
     * Starts empty for the adapter, then is replaced by the loaded entity's own sub-prescription
     * list. The save-as-template flow indexes it by the adapter position.
     */
    List<RpInfo.SubRpsBean> UserPrescriptionList = new ArrayList<>();
    @ViewInject(R.id.chufang_yizhu)
    TextView chufang_yizhu;//处方医嘱
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.myscroll)
    NestedScrollView myscroll;
    @ViewInject(R.id.total_price)
    TextView total_price;//处方总价

    @ViewInject(R.id.send_text1)
    TextView send_text1;
    @ViewInject(R.id.pre_doc)
    TextView pre_doc;
    @ViewInject(R.id.restpre)
    TextView restpre;

    @ViewInject(R.id.patientTel)
    TextView patientTel;//手机号

    /**
     * Held in a field so the dialog's own confirm button can dismiss it.
     */
    private AlertDialog normalDialog;
    /**
     * Logged-in user's uid; it is sent with the load request and used as the doctor_uid of saved
     * templates.
     */
    int uid = -1;

    @ViewInject(R.id.im_doctor_pay)
    ImageView im_doctor_pay;

    @ViewInject(R.id.im_patient_saoma)
    ImageView im_patient_saoma;

    @ViewInject(R.id.im_patient_share)
    ImageView im_patient_share;

    @ViewInject(R.id.tv_doctor_pay)
    TextView tv_doctor_pay;

    @ViewInject(R.id.tv_patient_share)
    TextView tv_patient_share;


    @ViewInject(R.id.tv_patient_saoma)
    TextView tv_patient_saoma;

    @ViewInject(R.id.patient_saoma)
    LinearLayout patient_saoma;


    @ViewInject(R.id.ll_medical_note)
    LinearLayout ll_medical_note;

    @ViewInject(R.id.patient_share)
    LinearLayout patient_share;

    @ViewInject(R.id.doctor_pay)
    LinearLayout doctor_pay;

    @ViewInject(R.id.ll_agreement)
    LinearLayout ll_agreement;

    @ViewInject(R.id.rlv_agreement)
    RecyclerView rlv_agreement;

    @ViewInject(R.id.tv_agreement_dosage)
    TextView tv_agreement_dosage;

    @ViewInject(R.id.ll_agreement_dosage)
    LinearLayout ll_agreement_dosage;

    @ViewInject(R.id.tv_agreement_name)
    TextView tv_agreement_name;

    @ViewInject(R.id.tv_process_title)
    TextView tv_process_title;

    @ViewInject(R.id.tv_take_days)
    TextView tv_take_days;


    @ViewInject(R.id.ll_take_days)
    LinearLayout ll_take_days;

    @ViewInject(R.id.ll_suspend_tip)
    LinearLayout ll_suspend_tip;

    @ViewInject(R.id.tv_suspend_tip)
    TextView tv_suspend_tip;

    /*多规格*/
    @ViewInject(R.id.tv_proc_spec)
    TextView tv_proc_spec;
    @ViewInject(R.id.tv_pack)
    TextView tv_pack;
    @ViewInject(R.id.ll_pack)
    LinearLayout ll_pack;

    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;//原处方原价

    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;//原处方原价

    @ViewInject(R.id.ll_proc_spec)
    LinearLayout ll_proc_spec;

    @ViewInject(R.id.title)
    TextView title;

    @Override
    public RpInfoPresenter initPresenter() {
        return new RpInfoPresenter(this);
    }

    RpInfoDetaiilAdapter.DeleteListener listener;
    Intent intents;
    /**
     * Patient that is passed as "huanzhe" to the editor screens. It is built from the prescription
     * for re-prescribing, or from the chooser's result in onActivityResult, where it can become
     * null.
     */
    private IncrPatient incrPatient;
    /**
     * Request code for the patient chooser; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_CHOSE = 1001;
    private SelfDialog selfDialog;
    /**
     * Reused order list; doctor-pay clears it before adding, so the JSON always holds a single
     * entry.
     */
    List<SubmitShopH5Entity> sublist = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Null until getRpInfoSuccess receives a non-null result, so every action on it checks for
     * null first and shows a waiting tip.
     */
    RpInfo prescriptionDetailEntity;

    private SwitchPatientDialog switchPatientDialog;
    private ShareRpDialog shareRpDialog;

    private String note = "";
    private int from = 0;
    /**
     * Set to 1 once the download handler has opened an image preview.
     */
    private int isdown = 0;
    /**
     * Image URLs for the preview screen. getRpInfoSuccess appends the first image URL, and the
     * download handler replaces the contents with the downloaded one.
     */
    List<String> pimg = new ArrayList<>();

    /**
     * Template name typed in the name dialog; setRp reads it when building the draft.
     */
    String mclass_template = "";
    private int isWx;//1=进入后直接弹出分享

    /**
     * Two-column grid adapter for agreement drugs; filled only for type 1 prescriptions.
     */
    private AgreementRpItemAdapter agreementRpItemAdapter;

    //图片下载完成后预览
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be the URL String. Clearing first makes the preview show that single
            // image at index 0.
            String url = (String) msg.obj;
            pimg.clear();
            pimg.add(url);
            if (pimg.size() > 0) {
                isdown = 1;
                ImagePreviewWithDeleteActivity.startPreview(RpInfoBeforeDetailActivity.this, pimg, 0);
            }
        }
    };

    /**
     * Setup runs in a fixed order: extras are read, then the list adapter is built around the
     * still-empty list, then a load is requested only when an id was passed and the network is up.
     * When no load is requested, every action keeps showing its waiting tip.
     */
    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        intents = getIntent();
        pTId = intents.getIntExtra("ptid", -1);
        from = intents.getIntExtra("cfrom", 0);
        isWx = intents.getIntExtra("isWx", 0);

        // Callback from the list adapter. position indexes UserPrescriptionList, and only
        // sub-prescriptions with at least one drug open the template-name dialog.
        listener = new RpInfoDetaiilAdapter.DeleteListener() {
            @Override
            public void onAddClickListener(int position) {
                if (UserPrescriptionList.get(position).getDrugs().size() > 0) {
                    showClss(position);
                }
            }
        };
        dianziDetailLvAdapter = new RpInfoDetaiilAdapter(UserPrescriptionList, listener, this, durg_type);
        dianzi_detail_lv.setAdapter(dianziDetailLvAdapter);

        if (pTId != -1) {
            if (NetWorkUtils.isConnected(getApplicationContext())) {
                presenter.getRpInfo(uid, pTId);
            } else {
                Tip.tiplong(getApplicationContext(), "请检查您的网络！");
            }
        }
        // Created without data; getRpInfoSuccess supplies the agreement drugs later.
        agreementRpItemAdapter = new AgreementRpItemAdapter(R.layout.item_agreement_rp_item, null);
        rlv_agreement.setLayoutManager(new GridLayoutManager(this, 2));
        rlv_agreement.setAdapter(agreementRpItemAdapter);

    }

    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {

        if (rpInfo != null){
            this.prescriptionDetailEntity = rpInfo;
            if (prescriptionDetailEntity.isIs_hidden()) {
                novisib.setText("患者不可见");
            } else {
                novisib.setText("患者可见");
            }
            // The advice joins the medication methods and the avoidances. With both present, "温服"
            // and "忌辛辣" give "温服;忌辛辣". With one present, that one is used. With neither, it falls
            // to avoid_certain, and an empty result is shown as 无.
            String temp = "";
            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getMedication_methods()) && !MyStringUtils.isEmptyString(prescriptionDetailEntity.getAvoid_certain())) {
                temp = prescriptionDetailEntity.getMedication_methods() + ";" + prescriptionDetailEntity.getAvoid_certain();
            } else if(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getMedication_methods())) {
                temp = prescriptionDetailEntity.getMedication_methods();
            } else {
                temp = prescriptionDetailEntity.getAvoid_certain();
            }

            mpre_ado.setText((MyStringUtils.isEmptyString(temp) ? "无" : temp));//医嘱
            // A count of 3 shows "第3方"; zero or less hides the view.
            if (prescriptionDetailEntity.getRp_count() > 0) {
                mpre_count.setText("第" + prescriptionDetailEntity.getRp_count() + "方");//几方
            } else {
                mpre_count.setVisibility(View.GONE);
            }

            mpre_crate_time.setText(prescriptionDetailEntity.getCreate_time());
            p_name.setText(prescriptionDetailEntity.getPatient_name());
            // Gender code 1 shows (男) and 2 shows (女); any other value clears the text.
            if (prescriptionDetailEntity.getPatient_gender() == 1) {
                p_sex.setText("(男)");
            } else if (prescriptionDetailEntity.getPatient_gender() == 2) {
                p_sex.setText("(女)");
            } else {
                p_sex.setText("");
            }

            p_age.setText(AgeUtil.generateAge(prescriptionDetailEntity.getPatient_age(),prescriptionDetailEntity.getPatientMoonsAge()));//年龄
            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_mobile())) {
                mphone_line.setVisibility(View.VISIBLE);
                patientTel.setText(prescriptionDetailEntity.getPatient_mobile());
            } else {
                mphone_line.setVisibility(View.GONE);
            }


            durg_type = prescriptionDetailEntity.getDrug_type();

            con_hiden.setText("¥" + prescriptionDetailEntity.getConsultation_fee_hidden());//诊疗费
            mservie_fee.setText("¥" + prescriptionDetailEntity.getDrug_service_fee());


            String osnV2 = prescriptionDetailEntity.getOsnV2();
            if (MyStringUtils.isEmptyString(osnV2)) {
                mpre_sm.setText("无");
            } else {
                mpre_sm.setText(osnV2);
            }
            mcrate_time.setText(rpInfo.getCreate_time());
            note = prescriptionDetailEntity.getNote();

            if (note != null && !note.equals("")) {
                chufang_yizhu.setText(prescriptionDetailEntity.getNote());
            } else {
                chufang_yizhu.setText("无");
            }

            String phy_remarks = prescriptionDetailEntity.getPhy_remarks();
            if (!MyStringUtils.isEmptyString(phy_remarks)) {
                mchufang_remark.setText(phy_remarks);
            } else {
                mchufang_remark.setText("无");
            }

            // Picks which consultation fee to show. A visible fee above zero is shown and the
            // hidden-fee hint is hidden. Otherwise a hidden fee above zero is shown with the hint,
            // so a null fee and a hidden fee of 20.00 give "¥20.00" with the hint visible.
            // Otherwise "¥0" is shown. compareTo treats 0.00 as zero.
            if (prescriptionDetailEntity.getConsultation_fee() != null && prescriptionDetailEntity.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.GONE);//诊疗费用
                bean_count.setText("¥" + prescriptionDetailEntity.getConsultation_fee());
            } else if (prescriptionDetailEntity.getConsultation_fee_hidden() != null && prescriptionDetailEntity.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                mcon_visible.setVisibility(View.VISIBLE);//诊疗费用
                bean_count.setText("¥" + prescriptionDetailEntity.getConsultation_fee_hidden());
            } else {
                mcon_visible.setVisibility(View.GONE);//诊疗费用
                bean_count.setText("¥" + 0);
            }
            goods_sum.setText("¥" + prescriptionDetailEntity.getTotal_drug_price());//药费

            //渲染处方原价
            Spanned original_price_info = Html.fromHtml("<font color=#666666>*" + prescriptionDetailEntity.getSub_rps().get(0).getNum() + "剂=</font>" + "<font color=#BDBDBD> (原价</font>" + "<span style=text-decoration:line-through; color=#BDBDBD>" + prescriptionDetailEntity.getOriginal_price() + "</span>)");
            // For example, a discount of 80 shows the cost, the original-price span and an orange
            // drug total; 100 or more hides the cost and clears the span.
            if (prescriptionDetailEntity.getDiscount() < 100) {//如果处方折扣小于100说明有优惠
                mcost_sum.setVisibility(View.VISIBLE);
                mcost_sum.setText(prescriptionDetailEntity.getCost());
                moriginal_price.setText(original_price_info);
                goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
            } else {
                mcost_sum.setVisibility(View.GONE);
                moriginal_price.setText("");
            }
            pre_doc.setText(prescriptionDetailEntity.getDoctor_name());
            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getSymptom())) {
                bianzheng.setText(prescriptionDetailEntity.getSymptom());
            } else {
                bianzheng.setText("无");
            }

            if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getDisease_name())) {
                bingzheng.setText(prescriptionDetailEntity.getDisease_name());
            } else {
                bingzheng.setText("无");
            }
            total_price.setText("¥" + prescriptionDetailEntity.getTotal_price());//处方总价
            coupon_count.setText("¥"+prescriptionDetailEntity.getTotal_proc_price());

            //上面处方费的调剂费，可能有原价
            BigDecimal proc_origin_price = prescriptionDetailEntity.getOrigin_proc_price();
            // The struck-through row appears only when the original process price is strictly
            // greater than the total process price, for example ¥30 against ¥20. An equal or null
            // original price hides the row.
            if (proc_origin_price != null && proc_origin_price.compareTo(prescriptionDetailEntity.getTotal_proc_price()) > 0){
                ll_process_original_price.setVisibility(View.VISIBLE);
                tv_process_original_price.setText("¥"+proc_origin_price);
                tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG );
            }else{
                ll_process_original_price.setVisibility(View.GONE);
            }
            // The adapter now shares the entity's own list. The loop sets show_mname to 1 on every
            // drug of the first sub-prescription only.
            UserPrescriptionList = prescriptionDetailEntity.getSub_rps();
            for (int j = 0; j < prescriptionDetailEntity.getSub_rps().get(0).getDrugs().size(); j++) {
                prescriptionDetailEntity.getSub_rps().get(0).getDrugs().get(j).setShow_mname(1);
            }

            // The adapter gets the entity's take methods, tips, type, second drug type and effect,
            // then the list and the entity itself.
            dianziDetailLvAdapter.setTake_medicine_methods(rpInfo.getTake_medicine_methods());
            dianziDetailLvAdapter.setTake_medicine_methods_tips(rpInfo.getTake_medicine_methods_tips());
            dianziDetailLvAdapter.setType(rpInfo.getType());
            dianziDetailLvAdapter.setDrug_type2(rpInfo.getDrug_type2());
            dianziDetailLvAdapter.setEffect(rpInfo.getEffect());


            dianziDetailLvAdapter.setList(UserPrescriptionList);
            dianziDetailLvAdapter.setRpInfo(rpInfo);
            // A recalled prescription disables every pay, scan and share control and relabels the
            // status. The else branch enables them again, so reloading a non-recalled prescription
            // restores them.
            if (prescriptionDetailEntity.isRecall()) {///是否已经被撤回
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

            // The view-original link shows only when the image flag is set and the URL list is
            // non-empty; only the first URL goes into pimg.
            if (rpInfo.isIs_image()) {
                //有图片 就显示图标
                if (rpInfo.getImage_urls().size() > 0) {
                    mquery_img.setVisibility(View.VISIBLE);
                    pimg.add(rpInfo.getImage_urls().get(0));//首先拿第一张图
                } else {
                    mquery_img.setVisibility(View.GONE);
                }
            } else {
                mquery_img.setVisibility(View.GONE);
            }
            // These four views are made visible before the type branches, which then hide some of
            // them for types 2 and 4.
            restpre.setVisibility(View.VISIBLE);
            powden_ll.setVisibility(View.VISIBLE);

            con_ll.setVisibility(View.VISIBLE);
            process_price.setVisibility(View.VISIBLE);

            // Type 1 switches to the agreement layout. Types 2 and 4 hide re-prescribing. Type 4
            // with drug_type2 1 also hides the medical-note entry and the fee rows and shows the
            // total price as the drug price. Every other type shows the normal drug list and hides
            // the agreement views.
            if (rpInfo.getType() == 1) {
                tv_process_title.setText("定制费");

                dianzi_detail_lv.setVisibility(View.GONE);
                ll_agreement.setVisibility(View.VISIBLE);
                agreementRpItemAdapter.setNewData(rpInfo.getAgreemtDrugs());
                tv_agreement_dosage.setText(rpInfo.getTakeExt());
                // The manufacturer is "provider-proctype" from the first sub-prescription. The
                // name line joins the first drug's pname and the dose count, so num 10 gives
                // "<pname>*10".
                manufacturers.setText(rpInfo.getSub_rps().get(0).getProvider_name() + "-" + rpInfo.getSub_rps().get(0).getProctype_name());

                tv_agreement_name.setText(rpInfo.getSub_rps().get(0).getDrugs().get(0).getPname() + "*" + rpInfo.getSub_rps().get(0).getNum());


                ll_pre_ado.setVisibility(View.GONE);
                ll_novisib.setVisibility(View.GONE);//标题不可见--患者可见
                mcon_visible.setVisibility(View.GONE);//诊疗费
                ll_agreement_dosage.setVisibility(View.VISIBLE);
            } else if (rpInfo.getType() == 2) {
                restpre.setVisibility(View.GONE);
            }else if (rpInfo.getType() == 4){
                restpre.setVisibility(View.GONE);
                if (rpInfo.getDrug_type2() == 1){
                    ll_medical_note.setVisibility(View.GONE);
                    powden_ll.setVisibility(View.GONE);
                    con_ll.setVisibility(View.GONE);
                    process_price.setVisibility(View.GONE);
                    moriginal_price.setText("");
                    goods_sum.setText("¥"+rpInfo.getTotal_price());
                }else {
                    ll_medical_note.setVisibility(View.VISIBLE);
                }



            } else {
                dianzi_detail_lv.setVisibility(View.VISIBLE);
                ll_agreement.setVisibility(View.GONE);
                ll_agreement_dosage.setVisibility(View.GONE);
            }

            // A null gift info or a gift id of 0 hides the gift row.
            if (rpInfo.getGift_info() != null && rpInfo.getGift_info().getGift_id() != 0) {
                ll_gift_goods.setVisibility(View.VISIBLE);
                tv_gift_goods_name.setText(rpInfo.getGift_info().getGift_name());
            } else {
                ll_gift_goods.setVisibility(View.GONE);
            }

            // Any non-empty special remark shows the banner with that text.
            if (!MyStringUtils.isEmptyString(rpInfo.getSpecialRemark())) {//暂停售卖
                ll_suspend_tip.setVisibility(View.VISIBLE);
                tv_suspend_tip.setText(rpInfo.getSpecialRemark());
            } else {
                ll_suspend_tip.setVisibility(View.GONE);
            }

            //服用天数
            if (UserPrescriptionList != null && UserPrescriptionList.size() > 0 && UserPrescriptionList.get(0).getTake_days() != null) {
                ll_take_days.setVisibility(View.VISIBLE);
                tv_take_days.setText("" + rpInfo.getSub_rps().get(0).getTake_days());
            } else {
                ll_take_days.setVisibility(View.GONE);
                tv_take_days.setText("无");
            }

            //多规格相关 -- 规格、包装
            RpInfo.Spec616Bean spec616Bean = null;
            if (UserPrescriptionList != null && UserPrescriptionList.size() > 0) {
                spec616Bean = UserPrescriptionList.get(0).getSpec616();
            }
            if (spec616Bean != null) {
                if (!CommonUtil.isNullOrZero(spec616Bean.getSpecId()))  {//规格名称
                    ll_proc_spec.setVisibility(View.VISIBLE);
                    tv_proc_spec.setText(MyStringUtils.isEmptyString(spec616Bean.getSpecName())?"无":spec616Bean.getSpecName());
                } else {
                    ll_proc_spec.setVisibility(View.GONE);
                    tv_proc_spec.setText("无");
                }
                if (!CommonUtil.isNullOrZero(spec616Bean.getPackId())) {//包装名称
                    ll_pack.setVisibility(View.VISIBLE);
                    tv_pack.setText(MyStringUtils.isEmptyString(spec616Bean.getPackName())?"无":spec616Bean.getPackName());
                } else {
                    ll_pack.setVisibility(View.GONE);
                    tv_pack.setText("无");
                }


            }
        }
        // Runs after every load. An isWx extra of 1 reopens the share dialog each time a result
        // arrives.
        myscroll.smoothScrollTo(0, 0);
        if (isWx == 1){
            showShareRpDialog();
        }


        // Checked last, so for doctor assistants it overrides the type 4 branch that may have
        // shown the medical-note entry.
        if (RoleUtil.INSTANCE.isDoctorAssistant()){
            ll_medical_note.setVisibility(View.GONE);
        }

    }


    @Override
    public void addTemplate(String msg) {
        Tip.tipshort(getApplicationContext(), "保存成功");
        if (selfDialog != null) {
            selfDialog.dismiss();
        }

    }


    @Override
    public void addFailure(String msg) {
        Tip.tipshort(this.getApplicationContext(), msg);
    }


    @Override
    public void deleteSuccess() {

    }

    @Event({R.id.back, R.id.doctor_pay, R.id.restpre, R.id.patient_saoma, R.id.patient_share, R.id.query_img, R.id.tv_drug_fee_title, R.id.ll_medical_note})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.doctor_pay://医生代付
                if (prescriptionDetailEntity == null) {
                    Tip.tipshort("加载中。。。");
                    return;
                }
                sublist.clear();

                // Builds the single order entry from the arguments 0, 1, the drug type, 1 and the
                // prescription id. It is serialized with the entity for ComitOderActivity, and
                // this screen finishes after starting it.
                SubmitShopH5Entity submitShopH5Entity = new SubmitShopH5Entity(0, 1, prescriptionDetailEntity.getDrug_type(), 1, prescriptionDetailEntity.getId());
                sublist.add(submitShopH5Entity);
                String json = JSONUtils.arrToJson(sublist);
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), ComitOderActivity.class);
                intent.putExtra("ptId", prescriptionDetailEntity.getId());
                intent.putExtra("rpinfo",prescriptionDetailEntity);
                intent.putExtra("json", json);
                startActivity(intent);
                finish();
                break;
            case R.id.patient_saoma:
                if (prescriptionDetailEntity == null) {
                    Tip.tipshort("加载中。。。");
                    return;
                }
                Intent intent2 = new Intent(this, PatientPayWvActivity.class);
                // Opens the prescription's share QR-code URL in the patient payment web screen.
                intent2.putExtra("url", prescriptionDetailEntity.getRp_share_qrcode());
                startActivity(intent2);
                break;
            case R.id.ll_medical_note:
                goToMedicalNoteQuick();
                break;
            case R.id.patient_share://分享
                showShareRpDialog();
                break;
            case R.id.query_img://查看原处方图片
                // Opens a preview only when a first image was found on load.
                if (pimg.size() > 0) {
                    ImagePreviewWithDeleteActivity.startPreview(this, pimg, 0);
                }
                break;
            case R.id.restpre:
                //重新开方
                if (prescriptionDetailEntity != null) {
                    // Copies the patient details from the prescription; realname is set only when
                    // the name is non-empty.
                    incrPatient = new IncrPatient();
                    incrPatient.setGender(prescriptionDetailEntity.getPatient_gender());
                    if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_name())) {
                        incrPatient.setRealname(prescriptionDetailEntity.getPatient_name());
                    }
                    incrPatient.setPatient_uid(prescriptionDetailEntity.getPatient_uid());
                    incrPatient.setAge(prescriptionDetailEntity.getPatient_age());
                    incrPatient.setMobile(prescriptionDetailEntity.getPatient_mobile());
                    incrPatient.setPid2(prescriptionDetailEntity.getPid2());
                    incrPatient.setMoonsAge(prescriptionDetailEntity.getPatientMoonsAge());
                    incrPatient.setPid(prescriptionDetailEntity.getPid());
                    // This local lookup from PatientSqliteService shadows the field inside this
                    // case. A blackstate of 1 blocks re-prescribing, and the dialog then receives
                    // the field built above, not the lookup result.
                    IncrPatient incrPatient = new PatientSqliteService().queryIdByPatient(this.incrPatient.getPatient_uid(),this.incrPatient.getPid2());
                    if (incrPatient != null && incrPatient.getBlackstate() == 1){
                        Tip.tipshort(this,"该患者已屏蔽");
                        return;
                    }


                    showSwitchPatientDialog(this.incrPatient);
                } else {
                    Tip.tiplong(getApplicationContext(), "网络异常");
                }
                break;
            case R.id.tv_drug_fee_title:
                rudialog();//药费说明
                break;
        }
    }


    /**
     * Explains the drug fee as the pure drug price plus the base shipping fee. Each value strips
     * trailing zeros before printing, so 12.50 shows 12.5, 10.00 shows 10 and null shows 0.
     */
    public void rudialog() {
        if (prescriptionDetailEntity == null) {
            Tip.tipshort("数据加载中。。。");
            return;
        }

        Spanned message = Html.fromHtml("<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;药费说明</font><br/><br/>" + "<font color=#646464 size=2>纯药费：" + (prescriptionDetailEntity.getPure_drug_price()!=null?prescriptionDetailEntity.getPure_drug_price().stripTrailingZeros().toPlainString():"0") + "元</font>" +
                "<br/><font color=#646464 size=2>基础快递费：" + (prescriptionDetailEntity.getBase_ship_fee() !=null?prescriptionDetailEntity.getBase_ship_fee().stripTrailingZeros().toPlainString():"0")  + "元</font>");

        normalDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (normalDialog != null && normalDialog.isShowing()) {
                            normalDialog.dismiss();
                        }
                    }
                })
                .create();
        normalDialog.show();
    }

    /**
     * Opens a quick medical-note editor for this prescription's patient, unless the local record
     * marks the patient as blocked. The note is prefilled with a text summary: time, disease,
     * symptom and the drugs used. A missing disease or symptom leaves an empty value after its
     * label.
     */
    private void goToMedicalNoteQuick() {
        if (prescriptionDetailEntity == null) {
            Tip.tipshort(this, "请稍候。。。");
            return;
        }
        IncrPatient incrPatient = new IncrPatient();
        incrPatient.setGender(prescriptionDetailEntity.getPatient_gender());
        if (!MyStringUtils.isEmptyString(prescriptionDetailEntity.getPatient_name())) {
            incrPatient.setRealname(prescriptionDetailEntity.getPatient_name());
        }
        incrPatient.setPatient_uid(prescriptionDetailEntity.getPatient_uid());
        incrPatient.setAge(prescriptionDetailEntity.getPatient_age());
        incrPatient.setMobile(prescriptionDetailEntity.getPatient_mobile());
        incrPatient.setPid2(prescriptionDetailEntity.getPid2());
        incrPatient.setMoonsAge(prescriptionDetailEntity.getPatientMoonsAge());
        incrPatient.setPid(prescriptionDetailEntity.getPid());
        incrPatient.setGender(prescriptionDetailEntity.getPatient_gender());

        IncrPatient localPatient = new PatientSqliteService().queryIdByPatient(incrPatient.getPatient_uid(),incrPatient.getPid2());
        if (localPatient != null && localPatient.getBlackstate() == 1){
            Tip.tipshort(this,"该患者已屏蔽");
            return;
        }
        StringBuffer rpInfo = new StringBuffer();
        rpInfo.append("时间：").append(prescriptionDetailEntity.getCreate_time()).append("\n");
        rpInfo.append("辨病：").append(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getDisease_name())?prescriptionDetailEntity.getDisease_name():"").append("\n");
        rpInfo.append("辨证：").append(!MyStringUtils.isEmptyString(prescriptionDetailEntity.getSymptom())?prescriptionDetailEntity.getSymptom():"").append("\n");
        rpInfo.append("用药：");
        // For type 1, each agreement drug adds its name, then its dosage, then 、. deleteCharAt
        // drops the trailing 、, so two drugs A and B with dosages d1 and d2 give "Ad1、Bd2". Only
        // this branch adds a newline after the list.
        if (prescriptionDetailEntity.getType() == 1) {
            List<GoodRp.DrugsBean> drugsBeans = prescriptionDetailEntity.getAgreemtDrugs();
            if (drugsBeans != null && drugsBeans.size() > 0) {
                for (int i = 0; i < drugsBeans.size(); i++) {
                    GoodRp.DrugsBean drugsBean = drugsBeans.get(i);
                    rpInfo.append(drugsBean.getName()).append(drugsBean.getDosage()).append("、");
                }
                rpInfo.deleteCharAt(rpInfo.length()-1);
                rpInfo.append("\n");
            }
        }else {
            // Other types list the first sub-prescription's drugs, using pname or else dic_name. A
            // null dose counts as zero and prints "0". Others strip trailing zeros, so 9.50 with
            // unit g gives "9.5g". The final 、 is removed.
            RpInfo.SubRpsBean subRpsBean = prescriptionDetailEntity.getSub_rps().get(0);
            if (subRpsBean != null) {
                List<RpInfo.SubRpsBean.DrugsBean> drugsBeans = subRpsBean.getDrugs();
                if (drugsBeans != null && drugsBeans.size() > 0) {
                    for (int i = 0; i < drugsBeans.size(); i++) {
                        RpInfo.SubRpsBean.DrugsBean drugsBean = drugsBeans.get(i);
                        if (!MyStringUtils.isEmptyString(drugsBean.getPname())) {
                            rpInfo.append(drugsBean.getPname());
                        }else {
                            rpInfo.append(drugsBean.getDic_name());
                        }
                        BigDecimal dose = drugsBean.getDose() == null?new BigDecimal(0):drugsBean.getDose();
                        if (dose.compareTo(BigDecimal.ZERO) ==0) {
                            rpInfo.append("0");
                        }else{
                            rpInfo.append(dose.stripTrailingZeros().toPlainString());
                        }
                        rpInfo.append(drugsBean.getUnit()).append("、");
                    }
                    rpInfo.deleteCharAt(rpInfo.length()-1);
                }
            }
        }

        // The record carries type 2, the summary and the prescription id; the editor receives it
        // together with the patient.
        MedicalNoteRecord record = new MedicalNoteRecord();
        record.setType(2);
        record.setRpInfo(rpInfo.toString());
        record.setId(prescriptionDetailEntity.getId());
        Intent intent = new Intent(this, EditMedicalNoteQuickActivity.class);
        intent.putExtra("patient", incrPatient);
        intent.putExtra("record", record);
        startActivity(intent);
    }


    @Override
    public void getRpInfoFaliure(String message) {
        Tip.tipshort(this.getApplicationContext(), message);
    }

    @Override
    public void paymentParamsSuccess(PaymentParamsV2 v2) {

    }

    @Override
    public void paymentFailure(String msg) {
        Tip.tipshort(this.getApplicationContext(), msg);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_rpinfo_before_detail;
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("处方列表详情");
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("处方列表详情");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != selfDialog) {
            selfDialog.dismiss();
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

    /**
     * A name must be non-empty. An empty name only shows a tip and keeps the dialog open. A valid
     * name is stored and setRp is called, and the dialog is closed by addTemplate once the save
     * succeeds.
     */
    public void showClss(int position) {
        selfDialog = new SelfDialog(this);
        selfDialog.setHintName("请输入常用方名称");
        selfDialog.setTitle("常用方名称");
        selfDialog.setMaxlines(20);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                if (!MyStringUtils.isEmptyString(name)) {
                    mclass_template = name;
                    setRp(position);//设置
                } else {
                    Tip.tipshort(RpInfoBeforeDetailActivity.this, "请输入常用方名", false);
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
     * Builds a template draft owned by uid. It holds one sub-prescription with a new list of the
     * chosen sub-prescription's drug objects and its provider id. The draft is serialized with
     * Gson and sent through the presenter, whose result arrives in addTemplate or addFailure.
     */
    private void setRp(int position) {
        RpDraft rpDraft = new RpDraft();
        RpInfo.SubRpsBean subRpsBean = new RpInfo.SubRpsBean();
        rpDraft.setDoctor_uid(uid);
        rpDraft.setTemplate_name(mclass_template);
        List<RpInfo.SubRpsBean> sub_rps = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> drugsBeans = new ArrayList<>();
        drugsBeans.addAll(UserPrescriptionList.get(position).getDrugs());//添加选择的商品列表
        subRpsBean.setDrugs(drugsBeans);//添加商品列表
        subRpsBean.setProvider_id(UserPrescriptionList.get(position).getProvider_id());//添加供应商ID
        sub_rps.add(subRpsBean);
        rpDraft.setSub_rps(sub_rps);
        String json2 = new Gson().toJson(rpDraft);
        Mlog.e("json2===========>" + json2);
        presenter.addTemplate(json2);
    }


    /**
     * Any open share dialog is dismissed first, so only one is ever shown. On confirm the sender
     * name is the real name, or the nickname when that is empty. Sharing needs a non-empty share
     * URL; otherwise a failure tip is shown. The title embeds the sender and the patient name.
     */
    private void showShareRpDialog() {
        if (shareRpDialog != null && shareRpDialog.isShowing()) {
            shareRpDialog.dismiss();
        }

        if (prescriptionDetailEntity == null) {
            Tip.tipshort(this, "请稍候");
            return;
        }
        shareRpDialog = new ShareRpDialog(this, prescriptionDetailEntity);
        shareRpDialog.setOnShareRpDialogListener(() -> {
            shareRpDialog.dismiss();
            String nickname = App.getInstance().getUserInfo(getApplicationContext()).getRealName();
            if (nickname == null || nickname.equals("")) {
                nickname = App.getInstance().getUserInfo(getApplicationContext()).getNickName();
            }

            String u = prescriptionDetailEntity.getRp_share_url();
            if (u != null && !u.equals("")) {
                u = prescriptionDetailEntity.getRp_share_url();
                //点击分享，直接是分享
                String title = "药匣子-" + nickname + "中医师为"
                        + prescriptionDetailEntity.getPatient_name() + "发送了治疗方案";//标题
                ThirdShareUtils util = new ThirdShareUtils(this,
                        title, u, "https://assets.example/share_icon.png", "药匣子" + nickname + "中医师为您发送了治疗方案，请尽快领取。好医好药尽在药匣子。");
                util.app_share_wxnoimg();



            } else {
                Tip.tiplong(getApplicationContext(), "分享失败！请重新选择处方");
            }

        });

        shareRpDialog.show();

    }

    /**
     * Passed to the editors as "home2". It defaults to 5, and a chooser result may set another
     * value.
     */
    private int home2 = 5;

    /**
     * 切换患者弹窗
     *
     * @param currentPatient
     */
    private void showSwitchPatientDialog(IncrPatient currentPatient) {
        // "Other" opens the patient chooser for a result with isSwitch 1. "Current" resets home2
        // to 5 and picks SystemAgreedRpDianziActivity for type 4 with drug_type2 1, otherwise
        // DianziActivity2. Type 1 instead requests the agreement details, and
        // getAgreementRpSuccess opens its editor.
        if (null != switchPatientDialog && switchPatientDialog.isShowing()) {
            switchPatientDialog.dismiss();
        }
        switchPatientDialog = new SwitchPatientDialog(this, currentPatient);
        switchPatientDialog.setOnSwitchPatientListener(new SwitchPatientDialog.OnSwitchPatientListener() {
            @Override
            public void onOther() {
                switchPatientDialog.dismiss();
                Intent intent = new Intent(RpInfoBeforeDetailActivity.this, ChoseActivity.class);
                intent.putExtra("isSwitch", 1);
                startActivityForResult(intent, REQUEST_CHOSE);
            }

            @Override
            public void onCurrent() {
                switchPatientDialog.dismiss();
                home2 = 5;
                Intent intent;
                if (prescriptionDetailEntity.getType() == 4 && prescriptionDetailEntity.getDrug_type2() == 1){
                    intent = new Intent(RpInfoBeforeDetailActivity.this, SystemAgreedRpDianziActivity.class);
                }else {
                    intent = new Intent(RpInfoBeforeDetailActivity.this, DianziActivity2.class);
                }
                intent.putExtra("fromUlist", "fromUlist");
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("rpinfo", prescriptionDetailEntity);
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
    public void getAgreementRpSuccess(AgreementRpDetail agreementRpDetail) {
        if (agreementRpDetail != null) {
            Intent intent = new Intent();
            if (agreementRpDetail.getIs_editable()) {
                Tip.tipshort(this, "当前为不可编辑处方");
            } else {
                intent.putExtra("type", -1);
                intent.putExtra("home2", home2);
                intent.putExtra("huanzhe", incrPatient);
                intent.putExtra("agreementId", agreementRpDetail.getId());
                intent.putExtra("agreementRpDetail", agreementRpDetail);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOSE) { // 切换患者
            int mhome2 = 0;
            IncrPatient patient = null;
            if (data != null) {
                patient = (IncrPatient) data.getSerializableExtra("patient");
                mhome2 = data.getIntExtra("home2", 0);
            }

            if (patient == null) {
                patient = new IncrPatient();
                incrPatient = null;
            } else {
                incrPatient = new IncrPatient();
                incrPatient.setGender(patient.getGender());
                if (!MyStringUtils.isEmptyString(patient.getName())) {
                    incrPatient.setRealname(patient.getName());
                }
                incrPatient.setPatient_uid(patient.getPatient_uid());
                incrPatient.setAge(patient.getAge());
                incrPatient.setMobile(patient.getMobile());
                incrPatient.setPid2(patient.getPid2());
                incrPatient.setMoonsAge(patient.getMoonsAge());
                incrPatient.setPid(patient.getPid());
            }
            // Deep copy through serialization, so changing is_wx on the copy leaves the displayed
            // entity unchanged.
            RpInfo send = ObjectUtil.cloneByStream((prescriptionDetailEntity));
            // A home2 of 1 sets is_wx to 1; any other non-zero value sets it to 0 and keeps that
            // home2, so 3 gives is_wx 0 and home2 3. A missing or zero value gives is_wx 0 and
            // resets home2 to 5.
            if(mhome2 != 0){
                if (mhome2 == 1) {
                    send.setIs_wx(1);
                } else {
                    send.setIs_wx(0);
                }
                home2 = mhome2;
            }else{
                send.setIs_wx(0);
                home2 = 5;
            }

            Intent intent;
            if (send.getType() == 4 && send.getDrug_type2() == 1){
                intent = new Intent(this, SystemAgreedRpDianziActivity.class);
            }else {
                intent = new Intent(this, DianziActivity2.class);
            }
            intent.putExtra("fromUlist", "fromUlist");
            intent.putExtra("huanzhe", incrPatient);
            intent.putExtra("type", -1);
            intent.putExtra("home2", home2);
            intent.putExtra("rpinfo", send);
            // Type 1 goes through the agreement request; getAgreementRpSuccess then passes the
            // stored prescriptionDetailEntity, not this copy.
            if (send.getType() == 1) {
                presenter.getAgreementRp(send.getAgreemtId());
            } else {
                startActivity(intent);
            }

        }
    }


}
