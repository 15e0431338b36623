package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.app.utils.RecipeUtil;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {


    RpInfo.SubRpsBean rps;
    IncrPatient patientEntity;
    private Intent intent;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    ChufangItemAdapter adapter;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    Boolean IsVib = true;

    String mechine;
    String mechine_img;
    @ViewInject(R.id.poline)
    LinearLayout mpoline;
    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;

    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;

    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;

    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.cost)
    TextView mcost;

    @ViewInject(R.id.ori_price)
    TextView mori_price;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;


    @ViewInject(R.id.qd_btn)
    TextView comitpre;


    @ViewInject(R.id.rl_sign)
    RelativeLayout rl_sign;
    @ViewInject(R.id.tv_expected_day_tip)
    TextView tv_expected_day_tip;


    PatientSqliteService sqlservice;

    String pharmacy = "";
    int uid = 0;
    int protypeid = 0;

    private int fe = 0;
    private int home2 = 0;
    private int chat = 0;
    private int patientUid = 0;

    /**
     * 判断是否隐藏
     */
    private int ishiden = 1;

    private int ptid = 0;

    private RpDraft rp;
    private int toast = 0;
    private int isfom = 0;
    private int isDestroy = 0;
    private int pid = 0;
    private int pid2 = 0;

    @ViewInject(R.id.ll_process_original_price)
    LinearLayout ll_process_original_price;
    @ViewInject(R.id.tv_process_original_price)
    TextView tv_process_original_price;
    @ViewInject(R.id.num_price)
    TextView num_price;
    private String pharmacyProvinceCode;
    private double total = 0;

    @ViewInject(R.id.tv_base_ship_fee)
    TextView tv_base_ship_fee;

    private boolean is_legal;

    private double j_price = 0;
    private int discount = 100;

    private ConflictsAdapter conflictsAdapter;

    private PoisonsAdapter poisonsAdapter;
    private boolean isquery_con;
    private int drug = 0;
    private Double zpproce;
    private int tPrice = 0;
    private String calPriceFailMsg;
    private int expectedTakeDaysStart = 0;
    private int expectedTakeDaysEnd = 0;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private Boolean isqueryKl = false;
    private int isShare = 0;
    private Map<String, String> cratemap = new HashMap<>();

    @ViewInject(R.id.tv_expected_day_616)
    TextView tv_expected_day_616;
    @ViewInject(R.id.tv_drug_total_616)
    TextView tv_drug_total_616;
    private RpInfo.Spec616Bean spec616;

    private WrapSpec.SpecsBean.PacksBean selectPack;

    /**
     * Runs after a price calculation succeeds. The submit button is re-enabled and relabelled for
     * the role before the null check, so a null result still leaves the button usable.
     */
    @Override
    public void calPriceSuccess(CalRpPrice callrp) {
        comitpre.setEnabled(true);
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            comitpre.setText("发送至医生审核");
        } else {
            comitpre.setText("确认签名并发送");
        }
        if (callrp == null) return;
        // fe counts price failures in a row, so a success resets it to zero.
        fe = 0;
        isquery_con = true;
        calPriceFailMsg = "";
        j_price = callrp.getTotal_proc_price();
        total = callrp.getTotal_drug_price();
        callrp.getDrug_service_fee_max();
        // The per-dose price comes from the first sub-prescription only and is rounded half-up to
        // 4 decimals, e.g. 1.23456 becomes 1.2346.
        BigDecimal unit_price = callrp.getSub_rps().get(0).getSub_drug_unit_price().setScale(4, BigDecimal.ROUND_HALF_UP);
        int rpNum = rps.getNum();

        goods_sum.setText(total + "元");
        String origin_price1 = "*" + rpNum + "剂=</font><font color=#BDBDBD> (原价</font><span style=text-decoration:line-through; color=#BDBDBD>" + callrp.getOriginal_price() + "元</span>)";
        Spanned origin_price = Html.fromHtml(origin_price1);
        discount = callrp.getDiscount();
        // A discount below 100 means a reduced price. The cost line appears, and the
        // struck-through original price markup replaces the plain "unit price * doses" text.
        if (callrp.getDiscount() < 100) {
            mcost.setVisibility(View.VISIBLE);
            mcost.setText(callrp.getCost());
            mori_price.setText(origin_price);
            goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
        } else {
            mcost.setVisibility(View.GONE);
            mori_price.setText(unit_price + "元*" + rpNum + "剂=");
        }
        // drug is a percentage of the drug total, e.g. total 200 with drug 15 gives 30.0. The fee
        // is then cut down to whole yuan, so 30.9 shows as 30, and tPrice keeps that integer.
        zpproce = (total * drug) / 100;
        BigDecimal fwfwbd = new BigDecimal(zpproce.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
        drug_title_tx.setText(fwfwbd + "");

        mservie_fee.setText(fwfwbd + "元");
        tPrice = fwfwbd.intValue();
        coupon_count.setText(j_price + "元");

        // The original processing price is shown struck through only when it is positive and
        // higher than the charged processing price.
        if (callrp.getOrigin_proc_price() > 0 && callrp.getOrigin_proc_price() > j_price) {
            ll_process_original_price.setVisibility(View.VISIBLE);
            tv_process_original_price.setText(callrp.getOrigin_proc_price() + "元");
            tv_process_original_price.setPaintFlags(tv_process_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        } else {
            ll_process_original_price.setVisibility(View.GONE);
        }

        String totalPrice = DoubleUtils.getTwoDecimal(callrp.getTotal_price()) + "元";
        calculateTotal(totalPrice);

        is_legal = callrp.getChk_illegal_drugs().isIs_legal();
        // For an illegal combination the conflict and poison lists are filled. Only non-assistant
        // roles see the signature row.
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
        adapter.setData(rps.getDrugs(), pharmacy);
        tv_base_ship_fee.setText(callrp.getBase_ship_fee().stripTrailingZeros().toPlainString() + "元");
        Mlog.e("价格============>成功");

        // 每剂单价，无单价时显示占位
        if (unit_price.compareTo(new BigDecimal(0)) > 0) {
            num_price.setText("每剂：¥" + unit_price.setScale(4, BigDecimal.ROUND_HALF_UP));
        } else {
            num_price.setText("每剂：- -");
        }

        setPrice(rps, isqueryKl);
        CalRpPrice.Spec616Bean spec616 = callrp.getSpec616();
        // Expected days show only when both bounds exist. Equal bounds give one number, e.g. 7
        // gives "预计可用7天"; otherwise a range like "5-7天". The tip repeats the same text in
        // parentheses.
        if (spec616.getTake_days_min() != null && spec616.getTake_days_max() != null) {
            tv_expected_day_616.setVisibility(View.VISIBLE);
            tv_expected_day_tip.setVisibility(View.VISIBLE);
            expectedTakeDaysStart = spec616.getTake_days_min();
            expectedTakeDaysEnd = spec616.getTake_days_max();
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

        StringBuffer buffer = new StringBuffer();
        buffer.append("注：药材总重 <font color=#9D2A32>");
        buffer.append(callrp.getTotal_weight());
        buffer.append("克</font>");

        // Granule weight takes precedence. The yield weight range is used only when there is no
        // granule weight and both of its bounds exist.
        if (spec616.getKeliji_weight() != null) {
            buffer.append("，转颗粒剂总重");
            buffer.append("<font color=#9D2A32>");
            buffer.append(spec616.getKeliji_weight());
            buffer.append("克</font>");
            buffer.append("。由于药材品种不同、堆密度变化等因素，实际出药袋数以调剂设备实际分装结果为准。");
        } else {
            if (spec616.getYield_weight_min() != null && spec616.getYield_weight_max() != null) {
                buffer.append("，预计出");
                // Falls back to the generic word when no pack is selected or the pack has no yield
                // name.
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

        // is_legal is forced true so the conflict panel stays hidden while there is no valid
        // result.
        is_legal = true;
        mpoline.setVisibility(View.GONE);
        if (rps != null) {
            // The unit price is reset in both branches. Totals and fees are zeroed only when drugs
            // exist.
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
        String txPrice = "计算中...";
        // 处方总价显示
        calculateTotal(txPrice);
        tv_base_ship_fee.setText("0元");
        num_price.setText("每剂：- -");
        setPrice(rps, isqueryKl);
        expectedTakeDaysStart = 0;
        expectedTakeDaysEnd = 0;
        tv_expected_day_616.setVisibility(View.GONE);
        tv_expected_day_tip.setVisibility(View.GONE);
        // The texts are reset to 0 days even though both views are hidden, so no earlier range
        // remains if they become visible again.
        tv_expected_day_616.setText("预计可用" + expectedTakeDaysStart + "天");
        tv_expected_day_tip.setText("(预计可用" + expectedTakeDaysStart + "天)");

        tv_drug_total_616.setText("注：药材总重 0克");
    }


    @Override
    public void crateRpSucess(CreateRp createRp) {
        int id = createRp.getId();
        pid2 = createRp.getPid2();
        patientUid = createRp.getPatientUid();

        // 同步本地患者数据
        DocDataSyncKt.syncPatients("");

        isDestroy = 1;
        lodingdis();
        comitpre.setClickable(true);

        if (id != -1) {
            ptid = id;
            if (RoleUtil.INSTANCE.isDoctorAssistant()) {
                goPrescriptionMessage();
            } else {
                // With chat set, a team session opens when pid2 is positive, otherwise a
                // one-to-one session.
                if (chat > 0) {
                    //创建完处方开启会话
                    if (pid2 > 0) {
                        MyNimUIKit.startTeamSession(this, patientEntity.getImTid());
                    } else {
                        MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patientUid));
                    }
                    App.getInstance().exitConsult();
                    finish();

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

            // Clears the template cached under "templist" + uid + home2, only for home2 below 3.
            if (home2 < 3) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2);
            }
            // Must run after the navigation above, because saveLastRp resets ptid to 0 and the
            // detail intents have already taken ptid.
            saveLastRp(createRp);
            // IsVib false stores hidden flag 0 ("可见"), otherwise 1. The flag is written back into
            // the saved user info and reported with the creation event.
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

            SpUtil.setLastPharmacyProvince(uid, pharmacyProvinceCode);

            MobclickAgent.onEvent(this, "v500_rp_created", cratemap);
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_USER_INFO));
        }
    }

    /**
     * Saves the current prescription as the last one for quick reuse and then deletes the draft.
     * Both steps are skipped when setRp leaves rp null.
     */
    private void saveLastRp(CreateRp createRp) {
        patientUid = createRp.getPatientUid();
        pid = createRp.getPid();
        pid2 = createRp.getPid2();
        ptid = 0;
        setRp();
        if (rp != null) {
            // Saved only for home2 values 2 to 5 and a positive pid, under the key "templist" +
            // uid + pid.
            if ((home2 == 2 || home2 == 3 || home2 == 5 || home2 == 4) && pid > 0) {
                rp.setReportImgs(null); //快速引用的上一张处方不保存报告图片
                SpUtil.put(DianziActivity2.this, "templist" + uid + pid, JSONUtils.objToJson(rp));
            }

            deleteRpDraft();
        }
    }

    private void goRpInfoDetail() {
        // The local patient is looked up by uid and pid2. A WeChat-bound patient goes straight to
        // the chat; otherwise the prescription detail page opens with ptid.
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
            // isWx is passed only when the patient is not found locally.
            intent.putExtra("isWx", rp.getIs_wx());
            startActivity(intent);
        }
        // Ends the consult, closes this page and broadcasts "closepage" so other pages listening
        // for it close too.
        App.getInstance().exitConsult();
        finish();

        Intent intent = new Intent();
        intent.setAction("closepage");
        sendBroadcast(intent);
    }

    private void goPrescriptionMessage() {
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
        lodingdis();
        comitpre.setClickable(true);
        Tip.tipshort(this, msg);
    }

    @Override
    public void caculatePricesu1(CalRpPrice callrp) {
        Intent intent = new Intent(this, ConsultationFeeDetailActivity.class);
        // Passes the sub-prescriptions together with the discount from the last successful
        // calculation. The discount is 100 if none succeeded.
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
        this.prolist = processes;
        toast = 0;
        // Resolves the process type for the current protypeid from the fresh list, then adopts its
        // id, name and logo.
        com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean = RecipeUtil.INSTANCE.getProcTypeBean(protypeid, processes);
        if (procTypeBean != null) {
            protypeid = procTypeBean.getId();
            // The previous name is kept so the user can be told which process was replaced.
            String oldMachine = "";
            if (!MyStringUtils.isEmptyString(mechine)) {
                oldMachine = mechine + "";
            }
            mechine = procTypeBean.getShow_name();
            mechine_img = procTypeBean.getLogo_img();
            // getIsHit 0 means the requested process was replaced by a default. The tip appears
            // only when an earlier process name existed.
            if (procTypeBean.getIsHit() == 0) {
                toast = toast + 1;
                if (!MyStringUtils.isEmptyString(oldMachine)) {
                    Tip.tipshort(this, oldMachine + "已下架，" + "系统默认其他加工方式");
                }
            }

            // Only a resolved process type continues the chain. Otherwise loading stops here.
            reqDefaultAddressMode();
        } else {
            hideLoading();
        }
    }
}
