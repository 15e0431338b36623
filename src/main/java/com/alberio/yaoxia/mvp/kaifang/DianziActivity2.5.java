package com.alberio.yaoxia.mvp.kaifang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.contacts.AllTheCasesImageActivity;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.doctor.WaterPillDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.ui.kaifang.activity.DoctorSignActivity;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Prescription editing screen. It collects patient details, drugs, service fee, signatures and
 * expected days, and submits through comitPre. Navigation results are returned by request code.
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    Context context;
    private Providers mProviders;
    ChufangItemAdapter adapter;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();

    Boolean IsVib = true;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;

    @ViewInject(R.id.ll_fold_consultation_fee)
    LinearLayout ll_fold_consultation_fee;
    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;
    @ViewInject(R.id.im_pre_sign)
    ImageView im_pre_sign;
    @ViewInject(R.id.singin_text)
    TextView msingin_text;


    @ViewInject(R.id.activity_dianzi)
    View root;
    @ViewInject(R.id.m_line)
    LinearLayout mm_line;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.querylk)
    TextView querylk;
    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    @ViewInject(R.id.swml_num)
    TextView swml_num;

    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;

    @ViewInject(R.id.generder)
    EditText generder;

    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;

    @ViewInject(R.id.parient_tel)
    EditText parient_tel;
    @ViewInject(R.id.parent_name)
    EditText parent_name;

    @ViewInject(R.id.patage)
    EditText patage;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    @ViewInject(R.id.rl_give_num)
    private RelativeLayout rl_give_num;
    @ViewInject(R.id.tv_ssd_hint)
    private TextView tv_ssd_hint;


    @ViewInject(R.id.tv_hint_update)
    TextView tv_hint_update;
    @ViewInject(R.id.et_moon_age)
    private EditText et_moon_age;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;

    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;
    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;
    @ViewInject(R.id.ll_look_consultation)
    LinearLayout ll_look_consultation; // 查看就诊信息父布局
    @ViewInject(R.id.tv_look_case)
    TextView tv_look_case; // 查看病历
    @ViewInject(R.id.note_et)
    TextView note_et;  //医嘱
    @ViewInject(R.id.remark_text)
    TextView  remark_text;  //药店备注
    @ViewInject(R.id.rl_gift_goods)
    RelativeLayout rl_gift_goods; // 赠送商品

    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line; // 追加辅料
    @ViewInject(R.id.ll_tip_616)
    LinearLayout ll_tip_616; // 服用方法提示
    @ViewInject(R.id.tv_take_method_616)
    TextView tv_take_method_616; // 服用方法名（文字显示）
    @ViewInject(R.id.im_tip_616)
    ImageView im_tip_616; // 服用方法图标

    @ViewInject(R.id.tv_pre_sign)
    TextView tv_pre_sign;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;

    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;
    @ViewInject(R.id.tv_ed_rp)
    TextView tv_ed_rp;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;

    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend; // 流向停用
    @ViewInject(R.id.tv_rp_replace)
    TextView tv_rp_replace; //  是否替换

    private Intent intent;
    private int ptid = 0;
    int uid=0;
    private double total = 0;
    private double zprice  = 0;
    private double j_price = 0;
    private  List<String> temp = new ArrayList<>();
    private int tPrice = 0;
    private String pharmacyProvinceCode;

    private String pre_time;
    private String preabo;
    int pharmacy_id = 0;
    private  int pid2;
    private int home=0;
    private int home2 =  0;
    private int giftId;
    private int crid;

    private boolean isquery_con;
    private boolean query_con_isshow = false;
    private boolean isadd = false;
    List<Integer> slist = new ArrayList<>();
    private ChatGetOne chatGetOne;
    IncrPatient patientEntity;

    RpInfo.SubRpsBean rps;
    private WrapSpec.SpecsBean.PacksBean selectPack;
    private String signed_img;
    private String calPriceFailMsg;
    private DefaultAddressMode defaultAddressMode;
    private boolean is_legal;

    // view ids handled by onClick below
    @Event({2131300690, 2131299862, 2131296568, 2131299364, 2131299361, 2131296395, 2131297032, 2131299272, 2131297504,
            2131299271, 2131299277, 2131299367, 2131297499, 2131299999, 2131296527, 2131301057, 2131297833, 2131301504,
            2131297584, 2131299992, 2131296848, 2131299752, 2131297429, 2131299037, 2131299044, 2131299374, 2131298859,
            2131300166, 2131299192, 2131297522, 2131297085, 2131300869, 2131301222, 2131299531, 2131300800, 2131298434,
            2131300865, 2131299528, 2131298241, 2131301149, 2131301258, 2131298618, 2131297888, 2131298377})
    private void onClick(View v) {
        // Each request code identifies which screen's result comes back. 26 is shared on purpose
        // by both signature entry points. The others are 22, 11, 4, 24, 29, 23, 7, 25 and 10101,
        // and each must remain unique to its purpose.
        switch (v.getId()) {
            case R.id.activity_dianzi:
            {
                KeyboardUtils.hideKeyboard(this,root);
                break;
            }
            // Scrolls to the top first so the shaking block is on screen when the animation plays.
            case R.id.go_update_protype: {
                myscroview.fullScroll(ScrollView.FOCUS_UP);
                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.shake);//加载动画资源文件
                mm_line.startAnimation(shake); //给组件播放动画效果
                break;

            }
            case R.id.tv_rp_replace:
                showReplaceDrugDialog();
                break;
            case R.id.ar_qm:
            case R.id.singin:
            {
                Intent in3 =new Intent(DianziActivity2.this,DoctorSignActivity.class);
                in3.putExtra("signed_img",signed_img);
                startActivityForResult(in3,26);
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
                // A confirmation before leaving is considered only when home2 > 0 and home < 34.
                // Otherwise the screen finishes immediately, even with unsaved input.
                if (home2 > 0 && home < 34) {
                    //是否有输入的处方
                    if (!MyStringUtils.isEmptyString(parient_tel.getText().toString().trim())
                            || !MyStringUtils.isEmptyString(parent_name.getText().toString().toString())) {
                        isexit();
                    } else {
                        // With no phone and no name entered, the prompt appears only if the
                        // prescription already holds at least one drug. A null rps finishes
                        // without prompting.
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
                // isquery_con being false means pricing did not succeed. The detail panel is then
                // not toggled; the failure message is shown instead, or a generic missing-drug
                // message when none was recorded.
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
            // The tip dialog opens only when the icon is visible, a pack is selected, and that
            // pack has non-empty tip text.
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
            case R.id.ll_add_obe: {
                Intent intent = new Intent(this, SelectObeActivity.class);
                // Excipients are passed only when the selected pack defines them. The current
                // excipient text is always passed.
                if (selectPack != null)
                    if (selectPack.getExcipients() != null)
                        intent.putExtra("excipients", selectPack.getExcipients());
                intent.putExtra("obe", obe_et.getText().toString().trim());
                startActivityForResult(intent, 22);
                break;
            }
            case R.id.queding:
                // The image preview opens only when ptid is positive and at least one image path
                // is collected in temp.
                if (ptid > 0) {
                    if (temp != null && temp.size()>0) {
                        ImagePreviewWithDeleteActivity.startPreview(this, temp, 0);
                    }
                }
                break;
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
                // Despite the key name "to_price", this extra carries the number of drugs, not a
                // price.
                in.putExtra("to_price", rps.getDrugs().size());
                List<Drug> list  = new ArrayList<>();
                // Builds the drug list handed to the processing-type screen. Only drugs with a
                // dic_id above 0 and a non-null dose are included; the rest are skipped, so this
                // list can be shorter than the prescription. The weight sent is the dose when
                // unit_weight equals 1, otherwise unit_weight multiplied by the dose. For example,
                // unit_weight 0.5 and dose 6 give weight 3.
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
                        // compareTo is used rather than equals, so a unit weight of 1.00 counts as
                        // 1. BigDecimal.equals would treat the two as different because their
                        // scales differ.
                        if (unit_weight211.compareTo(new BigDecimal(1)) ==0){
                            drug.setWeight(times);
                        }else {
                            drug.setWeight(rps.getDrugs().get(i).getUnit_weight().multiply(times));
                        }
                        list.add(drug);
                    }
                }
                in.putExtra("prelist",JSONUtils.arrToJson(list));
                in.putExtra("pharmacyProvinceCode",pharmacyProvinceCode);
                // 获取默认地址信息
                in.putExtra("defaultAddressMode",defaultAddressMode);
                in.putExtra("locV618", locV618);
                in.putExtra("patientUid", patientUid);
                in.putExtra("pid2", pid2);
                startActivityForResult(in, 11);

                break;}
            case R.id.fw_zhenf: {
                if (rps.getDrugs().size()==0){
                    Tip.tiplong(this,"请先编辑处方药材",false);
                    return;
                }
                // The service fee picker opens only once there are drugs and pricing has
                // succeeded. The same messages as the detail toggle are shown otherwise.
                if ( !isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                drugData();
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picker displays slist2, but the chosen index is also read from slist
                        // (the fee value) and slist3 (the drug entry). All three lists must stay
                        // index-aligned and equal in length.
                        int text = slist.get(options1);
                        serviceIndex = options1;

                        mdrug.setVisibility(View.VISIBLE);
                        drug_title_tx.setText(text+"");
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);
                        mservie_fee.setText(text+"元");
                        drug =  slist3.get(options1);
                        drug_select = options1;
                        // An empty fee or "0" resets tPrice to 0. Either way the displayed total
                        // is tPrice + total + zprice + j_price. For example, a fee of 10, drugs of
                        // 85.5, zprice 20 and j_price 0 give 115.5 before two-decimal formatting.
                        if (!MyStringUtils.isEmptyString(drug_title_tx.getText().toString())&&!"0".equals(drug_title_tx.getText().toString())){
                            tPrice = Integer.parseInt(drug_title_tx.getText().toString());
                            double toalPrice = tPrice+total+zprice+j_price;

                            calculateTotal("¥"+ DoubleUtils.getTwoDecimal(toalPrice));
                        }else {
                            tPrice = 0;
                            double toalPrice = tPrice+total+zprice+j_price;
                            calculateTotal("¥"+DoubleUtils.getTwoDecimal(toalPrice));
                        }

                        // The total above is shown straight away from local fields. calPrice then
                        // recalculates from the prescription itself.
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
                // Reopens the picker on the previously chosen fee, kept in serviceIndex.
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
            case R.id.querylk:
                // The label names the mode you would switch to, not the current one. While
                // isqueryKl is true it reads "显示饮片克数". Both the price and the adapter are
                // refreshed with the new mode.
                isqueryKl = !isqueryKl;
                if (!isqueryKl) {
                    querylk.setText("显示颗粒克数");
                } else {
                    querylk.setText("显示饮片克数");
                }
                setPrice(rps,isqueryKl);
                adapter.setkl(isqueryKl);
                break;


            // Submit validates in a fixed order and stops at the first failure, scrolling or
            // focusing the offending field. The order is: phone (skipped when isWxPre), name, sex,
            // age, diagnosis. When rps is present it continues with: drugs, excipient, over-dose
            // signature, prescription signature, expected days. Only after all checks pass is the
            // prescription submitted.
            case R.id.qd_btn:
                clearFoorcus();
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
                int age = CommonUtil.convertInt(patage.getText().toString().trim());
                int age2 = CommonUtil.convertInt(et_moon_age.getText().toString().trim());
                // Either a year age or a month age above 0 is enough. Only when both are 0 or
                // below is the submit blocked.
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
                    // An excipient is required only while the excipient row is visible. The chosen
                    // text is then copied into rps proc_tips, just before submit.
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
                    // Unless the prescription is already legal, the over-dose and incompatibility
                    // confirmation must have been signed (sign_for_illegal_drugs non-zero). Doctor
                    // assistants are exempt from this check and from the prescription signature
                    // below.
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
                        Integer required = null;
                        if (selectPack != null && selectPack.getTakeDays() != null) {
                            required = selectPack.getTakeDays().getRequired();
                        }
                        if (MyStringUtils.isEmptyString(et_expected_day.getText().toString())) {
                            if (1 == required) {
                                // The scroll and shake are posted 200 ms later, after this click
                                // handler has returned. The scroll is relative to the current
                                // position: up 300 px for a missing value, 1600 px for an
                                // out-of-range one.
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY()-300);
                                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(shake);
                                    }
                                }, 200);
                                Tip.tipshort(this, "请输入用药天数", false);
                                return;
                            }
                        } else {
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

                // In both branches, a visible provider-suspension notice takes precedence: the
                // suspension dialog is shown instead of submitting.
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

            // setklCount refills kllist before the picker is built. klpostion keeps the last
            // chosen index so the picker reopens on it. The chosen count is stored into rps as
            // text.
            case R.id.day_num3: {
                setklCount();
                KeyboardUtils.hideKeyboard(this,root);
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        int text = kllist.get(options1);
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
                // This picker writes into the same rps volume as the ml_num picker. Unlike that
                // picker, it recalculates through setCout rather than calPrice.
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        int text = swlist.get(options1);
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
                // The pharmacy picker depends on mProviders. Until it is loaded, the tap only
                // shows a wait tip and opens nothing.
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
                // The patient id and entity are attached only when the patient uid is positive.
                if (patientEntity != null&&patientEntity.getPatient_uid() > 0L) {
                    intent.putExtra("patient_uid", patientEntity.getPatient_uid());
                    intent.putExtra("patientEntity", patientEntity);
                }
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
                startActivityForResult(intent, 4);
                break;
            }
            case R.id.pre_zhenf://判断费用
            {
                Intent intent = new Intent(DianziActivity2.this, SelectConFeeActivity.class);
                intent.putExtra("premoney", zhef_eduitext.getText().toString());
                intent.putExtra("isadd", isadd);
                // The "form" extra matches this screen's request code (24). The taboo screen below
                // does the same with 23.
                intent.putExtra("form", 24);
                intent.putExtra("drugFee", total);
                startActivityForResult(intent, 24);
                break;}
            case R.id.tv_hint_update: {
                // Only notifies through the presenter; no screen is opened.
                presenter.notifyUploadMedicalRecord(uid,patientUid,pid2);
                break;
            }
            case R.id.php_remark:
            {
                // Moving focus to the scroll view takes it off any edit field before the note
                // screen opens.
                myscroview.requestFocus();
                Intent intent = new Intent(this, PharmacyNoteActivity.class);
                intent.putExtra("note", remark_text.getText().toString());
                startActivityForResult(intent, 29);
                break;
            }
            case R.id.pre_taboo:
            {
                Intent intent = new Intent(this, SelectOtherActivity.class);
                intent.putExtra("preabo", preabo);
                intent.putExtra("pretime", pre_time);
                intent.putExtra("note", note_et.getText().toString());
                intent.putExtra("form", 23);
                startActivityForResult(intent, 23);
                break;}
            case R.id.pre_template:
            {
                Intent intent = new Intent(this, DoctorAdviceActivity.class);
                intent.putExtra("note", note_et.getText().toString());
                startActivityForResult(intent, 7);
                break;
            }
            case R.id.rl_give_num: // 给药数量
                showQuizDialog();
                break;
            case R.id.tv_look_drug_price:
                if (rps != null && rps.getDrugs().size() > 0) {
                    consultationFee();
                } else {
                    Tip.tiplong(this, "请添加药材!", false);
                }
                break;
            case R.id.ll_look_consultation: { // 查看就诊信息
                // Consult type 2 opens the video consultation detail, which also receives the
                // patient entity. Every other type opens the regular consultation detail.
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
                // The gift choice is scoped to the current pharmacy_id. The previously chosen
                // giftId is passed back in so it can be shown.
                intent101.putExtra("providerId", pharmacy_id);
                startActivityForResult(intent101, 10101);
                break;
            // This opens the same signature screen under the same request code 26 as ar_qm/singin,
            // but adds type 1. The two sources therefore return under one code and differ only by
            // that extra.
            case R.id.im_pre_sign:
            case R.id.tv_pre_sign:
            {
                Intent in3 =new Intent(DianziActivity2.this,DoctorSignActivity.class);
                in3.putExtra("signed_img",signed_img);
                in3.putExtra("type",1);
                startActivityForResult(in3,26);
                break;
            }
            case R.id.visit_follow_ll:
            {
                Intent intent2 = new Intent(this, SelectFollowAndVisitActivity.class);
                intent2.putExtra("follow", follow);
                intent2.putExtra("visit", visit);
                startActivityForResult(intent2, 25);
                break;
            }
        }
    }
}
