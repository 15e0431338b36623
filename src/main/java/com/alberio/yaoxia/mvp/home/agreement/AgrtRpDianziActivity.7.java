package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.DocDataSyncKt;
import com.alberio.yaoxia.app.utils.RecipeUtil;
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
import com.alberio.yaoxia.mvp.kaifang.ConsultationFeeDetailActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConflictsAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PoisonsAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.BigDecimalUtil;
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

/**
 * Screen for confirming an electronic prescription. It shows the price breakdown from the
 * presenter and moves on to chat or the detail page once the prescription is created.
 */
public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {


    ChufangItemAdapter adapter;
    @ViewInject(R.id.goods_sum)
    TextView goods_sum;
    @ViewInject(R.id.poline)
    LinearLayout mpoline;
    @ViewInject(R.id.addcon)
    TextView maddcon;
    @ViewInject(R.id.addcon2)
    TextView maddcon2;
    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;
    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;
    @ViewInject(R.id.cost)
    TextView mcost;
    @ViewInject(R.id.ori_price)
    TextView mori_price;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.zf_line)
    TextView mzf_line;
    @ViewInject(R.id.no_money)
    TextView mno_money;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    @ViewInject(R.id.tv_expected_day_616)
    TextView tv_expected_day_616;
    @ViewInject(R.id.tv_expected_day_tip)
    TextView tv_expected_day_tip;
    @ViewInject(R.id.tv_drug_total_616)
    TextView tv_drug_total_616;
    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.coupon_count)
    TextView coupon_count;
    @ViewInject(R.id.num_price)
    TextView num_price;
    @ViewInject(R.id.tv_base_ship_fee)
    TextView tv_base_ship_fee;
    @ViewInject(R.id.qd_btn)
    TextView comitpre;
    PatientSqliteService sqlservice;

    RpInfo.SubRpsBean rps;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    IncrPatient patientEntity;
    private RpDraft rp;
    private Intent intent;
    int uid = 0;
    private int ptid = 0;
    private int pid, pid2;
    private double total = 0;
    private double j_price = 0;
    /**
     * Whole yuan, truncated from the drug service fee.
     */
    private int tPrice = 0;
    private double zprice = 0.0;
    int protypeid = 0;
    String pharmacy = "";
    private int home2 = 0;
    private int chat = 0;
    private boolean isadd = false;
    private int drug = 0;
    private int isfom = 0;
    private Boolean isqueryKl = false;
    private int fe = 0;
    private int isShare = 0;
    private Map<String, String> cratemap = new HashMap<>();
    private int toast = 0;
    private int isDestroy = 0;
    private int patientUid = 0;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();

    private ConflictsAdapter conflictsAdapter;
    private PoisonsAdapter poisonsAdapter;


    private boolean is_legal;
    private boolean isquery_con;
    private String calPriceFailMsg;
    private WrapSpec.SpecsBean.PacksBean selectPack;
    private Double zpproce;
    /**
     * 100 means no discount.
     */
    private int discount = 100;
    private RpInfo.Spec616Bean spec616;
    private int expectedTakeDaysStart = 0;//预计用药天数 起始值
    private int expectedTakeDaysEnd = 0;//预计用药天数 终点值
    String mechine;
    String mechine_img;

    /**
     * 改变咨询服务费展示
     */
    private void settingConFee(String money) {
        // "0", "免费" and the empty string all count as a free consultation.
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
        // zprice is re-read from the displayed text rather than from money, so the free branch
        // always adds 0. For example, tPrice 18, total 120.5, zprice 30 and j_price 15 give 183.5;
        // a sum of 0 or less shows the pending text instead.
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

    @Override
    public void calPriceSuccess(CalRpPrice calRpPrice) {
        // The button is re-enabled even if the response is null, so it cannot stay disabled.
        comitpre.setEnabled(true);
        comitpre.setText("生成预览");
        if (calRpPrice != null) {
            fe = 0;
            isquery_con = true;
            calPriceFailMsg = "";
            j_price = calRpPrice.getTotal_proc_price();
            total = calRpPrice.getTotal_drug_price();
            calRpPrice.getDrug_service_fee_max();
            // This assumes the response has at least one sub prescription. The unit price is
            // rounded half-up to 4 places.
            BigDecimal pricess = calRpPrice.getSub_rps().get(0).getSub_drug_unit_price().setScale(4, BigDecimal.ROUND_HALF_UP);
            int nuw = rps.getNum();
            goods_sum.setText(total + "元");
            Spanned oridPric = Html.fromHtml("*" + nuw + "剂=</font><font color=#BDBDBD> (原价</font><span style=text-decoration:line-through; color=#BDBDBD>" + calRpPrice.getOriginal_price() + "元</span>)");
            discount = calRpPrice.getDiscount();
            // A discount below 100 means a reduced price: the original price is shown struck
            // through and the sum is highlighted.
            if (calRpPrice.getDiscount() < 100) {//打折
                mcost.setVisibility(View.VISIBLE);
                mcost.setText(calRpPrice.getCost());
                mori_price.setText(oridPric);
                goods_sum.setTextColor(Color.parseColor("#EAAF4C"));
            } else {
                mcost.setVisibility(View.GONE);
                mori_price.setText(pricess + "元*" + nuw + "剂=");
            }

            // The drug service fee is total * drug / 100, truncated to whole yuan through a float.
            // For example, total 123.45 and drug 15 give 18.5175, which is shown and stored as 18.
            zpproce = total * drug / 100;
            BigDecimal bigDecimal1 = new BigDecimal(zpproce.floatValue()).setScale(0, BigDecimal.ROUND_DOWN);
            drug_title_tx.setText("" + bigDecimal1);
            mservie_fee.setText(bigDecimal1 + "元");
            tPrice = bigDecimal1.intValue();
            coupon_count.setText(j_price + "元");
            // The displayed total is the server's total_price, not the local sum that
            // settingConFee shows.
            calculateTotal(DoubleUtils.getTwoDecimal(calRpPrice.getTotal_price()) + "元");
            is_legal = calRpPrice.getChk_illegal_drugs().isIs_legal();
            if (!calRpPrice.getChk_illegal_drugs().isIs_legal()) {
                mpoline.setVisibility(View.VISIBLE);
                conflictsAdapter.setList(calRpPrice.getChk_illegal_drugs().getConflicts());
                poisonsAdapter.setList(calRpPrice.getChk_illegal_drugs().getPoisons());
            } else {
                mpoline.setVisibility(View.GONE);
            }
            // Counts successful price calculations.
            isfom++;
            adapter.setData(rps.getDrugs(), pharmacy);
            tv_base_ship_fee.setText(calRpPrice.getBase_ship_fee().stripTrailingZeros().toPlainString() + "元");
            Mlog.e("价格============>成功");
            // The per-dose price is shown only when it is positive, and otherwise a dash
            // placeholder.
            if (pricess.compareTo(new BigDecimal(0)) > 0) {
                num_price.setText("每剂：¥" + pricess.setScale(4, BigDecimal.ROUND_HALF_UP));
            } else {
                num_price.setText("每剂：- -");
            }
            setPrice(rps, isqueryKl);
            // This local spec616 shadows the field of the same name, which is left unchanged.
            CalRpPrice.Spec616Bean spec616 = calRpPrice.getSpec616();
            // The expected days show only when both bounds are present. Equal bounds show a single
            // number, and otherwise a range.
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
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("注：药材总重 <font color=#9D2A32>").append(calRpPrice.getTotal_weight()).append("克</font>");
            // The granule weight takes precedence over the yield range. The yield label falls back
            // to "药" when there is no named pack.
            if (spec616.getKeliji_weight() != null) {
                stringBuffer.append("，转颗粒剂总重").append("<font color=#9D2A32>").append(spec616.getKeliji_weight()).append("克</font>");
            } else if (spec616.getYield_weight_min() != null && spec616.getYield_weight_max() != null) {
                stringBuffer.append("，预计出").append(selectPack != null && !MyStringUtils.isEmptyString(selectPack.getYieldName()) ? selectPack.getYieldName() : "药").append(" <font color=#9D2A32>").append(spec616.getYield_weight_min()).append("克-").append(spec616.getYield_weight_max()).append("克</font>");
            }
            tv_drug_total_616.setText(Html.fromHtml(stringBuffer.toString()));
        }
    }

    @Override
    public void calPriceFaiure(String msg) {
        comitpre.setEnabled(true);
        comitpre.setText("生成预览");
        // fe counts failures since the last success, which sets it back to 0.
        fe++;
        isquery_con = false;
        calPriceFailMsg = msg;
        mcon_deail.setText("明细");
        con_deail_img.setImageDrawable(getResources().getDrawable(R.mipmap.down_jt));
        mpre_detail.setVisibility(View.GONE);
        // A failed price check counts as legal and hides the warning panel, so only a successful
        // response can show conflicts.
        is_legal = true;
        mpoline.setVisibility(View.GONE);
        if (rps != null) {
            // Both branches zero the unit price, but only a non-empty drug list also resets the
            // fees and totals.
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

    @Override
    public void crateRpSucess(CreateRp createRp) {
        int id = createRp.getId();
        pid2 = createRp.getPid2();
        patientUid = createRp.getPatientUid();
        // The patient sync and the isDestroy flag run even when id is -1. Navigation and saving
        // happen only for other ids.
        DocDataSyncKt.syncPatients("");
        isDestroy = 1;
        lodingdis();
        comitpre.setClickable(true);
        if (id != -1) {
            // ptid must hold the new id here because goRpInfoDetail passes it on; saveLastRp
            // resets ptid to 0, so it has to run after the navigation calls, not before.
            ptid = id;
            // When coming from chat, a positive pid2 opens the team session and otherwise the
            // patient's one-to-one session.
            if (chat > 0) {
                if (pid2 > 0) {
                    MyNimUIKit.startTeamSession(this, patientEntity.getImTid());
                } else {
                    MyNimUIKit.startP2PSession(this, MyStringUtils.generateSessionId("" + patientUid));
                }
                App.getInstance().exitConsult();
                finish();
                // The "closepage" broadcast is sent after finish() so that other screens listening
                // for it close too.
                Intent i = new Intent();
                i.setAction("closepage");
                sendBroadcast(i);
            } else if (home2 == 1 || isShare > 0) {
                goRpInfoDetail();
            } else {
                goRpInfoDetail();
            }
            if (home2 < 3) {
                // This key ends in home2, while saveLastRp writes keys ending in pid, so this
                // removes a different entry from the one saved below.
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2);
            }
            saveLastRp(createRp);
            UserInfoEntity userInfo = App.getInstance().getUserInfo(getApplicationContext());
            App.getInstance().setUserInfo(this, userInfo);
            MobclickAgent.onEvent(this, "v500_rp_created", cratemap);
            EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_USER_INFO));
        }
    }

    private void saveLastRp(CreateRp createRp) {
        patientUid = createRp.getPatientUid();
        pid = createRp.getPid();
        pid2 = createRp.getPid2();
        ptid = 0;
        setRp();
        if (rp != null) {
            // The last prescription is stored only for home2 values 2 to 5 with a positive pid,
            // keyed by uid and pid.
            if (home2 == 2 || home2 == 3 || home2 == 5 || home2 == 4) {
                if (pid > 0) {
                    SpUtil.put(this, "templist" + uid + pid, JSONUtils.objToJson(rp));
                }
            }
        }
    }

    private void goRpInfoDetail() {
        // The patient is looked up in the local database. If it is bound to WeChat, the chat opens
        // instead of the detail page.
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
            // Only the not-found path reads rp, so rp must be non-null here.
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


    @Override
    public void caculatePricesu1(CalRpPrice data) {
        Intent intent = new Intent(this, ConsultationFeeDetailActivity.class);
        // The cast requires the returned list to be Serializable, otherwise it throws
        // ClassCastException.
        intent.putExtra("caculatePricesu1", (Serializable) data.getSub_rps());
        intent.putExtra("discount", discount);
        startActivity(intent);
    }

    @Override
    public void caculatePricesuFailure1(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> list) {
        prolist = list;
        toast = 0;
        // This resolves the current protypeid against the fresh list. A null result stops the
        // chain and only hides loading.
        com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean = RecipeUtil.INSTANCE.getProcTypeBean(protypeid, list);
        if (procTypeBean != null) {
            protypeid = procTypeBean.getId();
            String lastMechine = "";
            if (!MyStringUtils.isEmptyString(mechine)) {
                lastMechine = mechine + "";
            }
            mechine = procTypeBean.getShow_name();
            mechine_img = procTypeBean.getLogo_img();
            // An isHit of 0 means the earlier choice was replaced. The tip names the old type only
            // if one had been chosen.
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
}
