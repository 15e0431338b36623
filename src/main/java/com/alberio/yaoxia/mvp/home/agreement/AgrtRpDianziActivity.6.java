package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.SelfDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    UserInfoEntity entity;
    IncrPatient patientEntity;
    private Providers mProviders;
    private RpDraft rp;
    RpInfo.SubRpsBean rps;
    SelfDialog selfDialog2;
    String mechine;//处方单位
    String mechine_img;//处方单位图标
    private int oldProviderId;
    private String pharmacyProvinceCode;
    private String pre_time;
    private String preabo;
    private String signed_img;
    String yizhu = "";
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.singin)
    TextView msingin;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;
    @ViewInject(R.id.singin_text)
    TextView msingin_text;
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.querylk)
    TextView querylk;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.tv_buy_limit)
    private TextView tv_buy_limit;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    private double total = 0;
    private int tPrice = 0;
    private double zprice = 0;
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    ChufangItemAdapter adapter;
    boolean isVisi = true;
    List<Integer> slist = new ArrayList<>();//服务费
    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();
    private boolean isadd = false;

    private int sign_for_illegal_drugs = 0;//是否签名 1 已经签名 0 没有
    private int drug = 0;//服务费比例
    private int drug2 = 0;//默认服务费

    /**
     * The default follow-up day count, also used when result 25 omits it.
     */
    private int follow = 3;
    private int visit = 7;
    private Boolean isqueryKl = false;
    private int select_user = 0;
    private int isShare = 0;
    /**
     * A discount percentage, where 100 is the default.
     */
    private int discount = 100;
    private String buy_limits = "";
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    private int serviceIndex;

    /**
     * Fills three parallel lists that share one index: slist holds fee amounts in yuan, slist2 the
     * labels shown, and slist3 the percentages. Index 0 is the default ratio drug2, index 1 is 0%,
     * and indexes 2 to 21 run from 5% to 100% in steps of 5. Any change must keep all three lists
     * aligned.
     */
    private void drugData() {

        // Must run first, because it resets slist3 and reloads drug2, and the fee lines below read
        // drug2.
        drugList();
        slist.clear();
        // The default fee is rounded down to whole yuan. For example, total 123.4 with drug2 15
        // gives 18.51, which becomes 18. The value passes through float, so very large totals can
        // lose precision before rounding.
        Double p = total * drug2 / 100;
        BigDecimal bg = new BigDecimal(p.floatValue());
        BigDecimal dp = bg.setScale(0, BigDecimal.ROUND_DOWN);
        int d0 = dp.intValue();
        slist.add(d0);
        slist.add(0);

        // intValue truncates toward zero. For example, total 99.9 at 5% gives 4.995, which becomes
        // 4.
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
        slist.add(Double.valueOf(total).intValue());
        slist2.clear();
        slist2.add("系统默认" + " ¥" + dp.intValue() + "（药费" + drug2 + "%）");
        slist2.add("¥" + 0 + "（药费0%）");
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
        slist2.add("¥" + Double.valueOf(total).intValue() + "（药费100%）");
        // This is a local flag and hides the field of the same name, so the field isadd is not
        // touched here.
        boolean isadd = false;
        // When the chosen ratio equals the default, serviceIndex is left unchanged.
        if (drug != drug2) {
            // Index 0 holds drug2, which differs from drug here, so a match can only be one of the
            // fixed steps. The first match wins.
            for (int i = 0; i < slist3.size(); i++) {
                Integer p2 = slist3.get(i);
                if (drug == p2) {
                    isadd = true;
                    serviceIndex = i;
                    break;
                }
            }
            if (!isadd) {
                // 自定义比例不在列表中时，替换第二项
                Double p3 = total * drug / 100;
                BigDecimal bg2 = new BigDecimal(p3.floatValue());
                BigDecimal dp2 = bg2.setScale(0, BigDecimal.ROUND_DOWN);
                int d2 = dp2.intValue();
                slist.set(1, d2);
                slist2.set(1, "¥" + d2 + "（药费" + drug + "%）");
                slist3.set(1, drug);
                serviceIndex = 1;
            }
        }
    }

    /**
     * Rebuilds the percentage list. The order must match the amounts and labels built in drugData.
     */
    private void drugList() {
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

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Each branch reads data without a null check.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7) {
                // This local hides the field yizhu, so only code 6 stores the doctor's advice in
                // the field.
                String yizhu = data.getStringExtra("note");
                note_et.setText(yizhu);
            } else if (requestCode == 29) {//备注
                String note = data.getStringExtra("note");
                remark_text.setText(note);
            } else if (requestCode == 4) {
                Bundle mb = data.getExtras();
                String jsonString = mb.getString("list");
                List<RpInfo.SubRpsBean.DrugsBean> mlist = new ArrayList<>();
                try {
                    // If parsing fails partway, the drugs already parsed stay in mlist and the
                    // rest of this branch still runs.
                    JSONArray array = new JSONArray(jsonString);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        RpInfo.SubRpsBean.DrugsBean rpi = JSONUtils.fromJson(object.toString(), new TypeToken<RpInfo.SubRpsBean.DrugsBean>() {
                        });
                        mlist.add(rpi);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                protypeid = mb.getInt("protypeid");
                Mlog.e("protypeid333===>" + protypeid);
                mechine = mb.getString("mechine");
                mechine_img = mb.getString("mechine_img");
                pharmacy = mb.getString("pharmacy");
                pharmacy_id = mb.getInt("pharmacy_id");
                // Defaults to 100 when the extra is absent, which matches the field's initial
                // value.
                discount = mb.getInt("discount", 100);
                mProviders = (Providers) mb.getSerializable("mProviders");
                providerseslist = (List<Providers>) mb.getSerializable("providerList");
                prolist = (List<com.alberio.yaoxia.entity.Process>) mb.getSerializable("prolist");

                sign_for_illegal_drugs = mb.getInt("sign_for_illegal_drugs", 0);
                signed_img = mb.getString("signed_img");
                // The drugs and provider of the sub-prescription are replaced together, so the
                // item shows the new pharmacy along with the new list.
                if (rps != null) {
                    rps.getDrugs().clear();
                    rps.setDrugs(mlist);
                    rps.setProctype_id(protypeid);
                    rps.setProctype_name(mechine);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setLogo_img(mechine_img);
                    // Only proctype 2 keeps the granule-gram view. For any other type, the toggle
                    // is reset to hidden.
                    if (rps.getOld_proctype_id() != 2) {
                        isqueryKl = false;
                        querylk.setText("显示颗粒克数");
                        adapter.setkl(isqueryKl);
                    }
                }
                // The item is redrawn before the total is recalculated. With no sub-prescription,
                // the service fee is zeroed and only zprice is shown.
                setItme(rps);
                if (rps != null) {
                    Mlog.e("calprice6666666666=====>");
                    calculateTotal("计算中...");
                } else {
                    tPrice = 0;
                    drug_title_tx.setText(tPrice + "");
                    mservie_fee.setText(0 + "元");
                    calculateTotal("¥" + DoubleUtils.getTwoDecimal(zprice));
                }
                reqProcTypeWrapSpec(true);

                if (sign_for_illegal_drugs == 1) {
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    signed_img = data.getStringExtra("signed_img");
                    Glide.with(AgrtRpDianziActivity.this).load(signed_img).dontAnimate().error(R.drawable.detail_default).into(ar_qm);
                }
                handlePreSign();
            } else if (requestCode == 6) {//医嘱
                Bundle mbundle = data.getExtras();
                yizhu = mbundle.getString("note");
                String note = mbundle.getString("note");
                note_et.setText(note);
            } else if (requestCode == 11) {//处方单位
                Bundle mbundle = data.getExtras();
                protypeid = mbundle.getInt("protypeid");
                mechine = mbundle.getString("mechine");
                mechine_img = mbundle.getString("mechine_img");
                pharmacy = mbundle.getString("pharmacy");
                // The previous pharmacy id is kept before it is overwritten, so this assignment
                // must stay ahead of the next line.
                oldProviderId = pharmacy_id;
                pharmacy_id = mbundle.getInt("pharmacy_id");
                prolist = (List<com.alberio.yaoxia.entity.Process>) mbundle.getSerializable("prolist");
                mProviders = (Providers) mbundle.getSerializable("mProviders");
                discount = mbundle.getInt("discount", 100);
                providerseslist = (List<Providers>) mbundle.getSerializable("providerList");
                pharmacyProvinceCode = mbundle.getString("pharmacyProvinceCode");
                // Cleared so that the next prompt is built for the newly chosen provider.
                selfDialog2 = null;
                if (rps != null) {
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setProctype_id(protypeid);
                    // A volume of 0 is replaced by a default of 200.
                    if (rps.getVolume() == 0) {
                        rps.setVolume(200);
                    }
                    if (mProviders != null) {
                        rps.setAlertMsg(mProviders.isAlertMsg());
                        rps.setAlertMsgCreateTime(mProviders.getAlertMsgCreateTime());
                        rps.setAlertMsg(mProviders.getAlertMsg());
                        rps.setAlertMsgBeginTime(mProviders.getAlertMsgBeginTime());
                        rps.setAlertMsgEndTime(mProviders.getAlertMsgEndTime());
                        rps.setSpecialRemark(mProviders.getSpecialRemark());
                    }
                    setItme(rps);
                    // The item is refreshed with the provider's alert fields before the alert
                    // dialog is shown.
                    showProviderAlertDialog();
                }
                // Every drug gets the same show_mname flag, chosen by the selected provider. An
                // empty drug list is skipped.
                if (rps != null && rps.getDrugs().size() > 0) {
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

            } else if (requestCode == 23) {
                pre_time = data.getStringExtra("pretime");
                preabo = data.getStringExtra("preabo");
                String note = data.getStringExtra("note");
                note_et.setText(note);
                setPreado(pre_time, preabo);
            } else if (requestCode == 22) {
                String obe = data.getStringExtra("obe");
                if (rps != null) {
                    rps.setProc_tips(obe);
                    processObe(obe);
                    calPrice(rps);
                }
            } else if (requestCode == 24) {
                String money = data.getStringExtra("premoney");
                Mlog.e("money=====>" + money);
                // The field isadd is set to true when the extra is missing.
                isadd = data.getBooleanExtra("addgoods", true);
                settingConFee(money);
                if (rps != null) {
                    calPrice(rps);
                }
            } else if (requestCode == 25) {//复诊天数
                isVisi = false;
                // These defaults of 3 and 7 match the initial field values.
                follow = data.getIntExtra("follow", 3);
                visit = data.getIntExtra("visit", 7);
                Mlog.e("follow====" + follow, "visit===" + visit);
            } else if (requestCode == 26) {//签名
                int type = data.getIntExtra("type", 0);
                signed_img = data.getStringExtra("signed_img");
                // Only type 0 marks the prescription as signed. handlePreSign runs for every type.
                if (type == 0) {
                    sign_for_illegal_drugs = 1;
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    Glide.with(AgrtRpDianziActivity.this).load(signed_img).dontAnimate().error(R.drawable.detail_default).into(ar_qm);
                }
                handlePreSign();
            } else if (requestCode == 28) {
                select_user = data.getIntExtra("select_user", 0);
                Mlog.e("select_user====>" + select_user);
                // With 0, the prescription goes to the current patient's uid. Any other value
                // marks it as a WeChat share with patient uid 0. Both paths send right away.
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
            } else if (requestCode == 30) {//选择限制购买的品种
                List<BuyLimitOption> options = (List<BuyLimitOption>) data.getSerializableExtra("options");
                // Options are joined with ";" for display, with no trailing separator, and stored
                // as JSON. A null or empty result clears both.
                if (options != null && options.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < options.size(); i++) {
                        BuyLimitOption option = options.get(i);
                        if (i == options.size() - 1) {
                            buffer.append(option.getOption());
                        } else {
                            buffer.append(option.getOption()).append(";");
                        }

                    }
                    tv_buy_limit.setText(buffer.toString());
                    buy_limits = JSONUtils.arrToJson(options);
                } else {
                    buy_limits = "";
                    tv_buy_limit.setText("");
                }
            } else if (requestCode == 31) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
