package com.alberio.yaoxia.mvp.kaifang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.DoubleUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.SelfDialog;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.view.annotation.ViewInject;

/**
 * Prescription-editing screen. Its state is rebuilt mostly from results returned by child screens
 * in onActivityResult, keyed by request code.
 */
public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {


    @ViewInject(R.id.introduce)
    TextView introduce;

    @ViewInject(R.id.note_et)
    TextView note_et;

    @ViewInject(R.id.remark_text)
    TextView remark_text;

    @ViewInject(R.id.no_money)
    TextView mno_money;

    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;

    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;

    @ViewInject(R.id.tv_gift_goods_name)
    TextView tv_gift_goods_name;

    private String giftName;

    private int giftId;

    UserInfoEntity entity;

    @ViewInject(R.id.zf_line)
    TextView mzf_line;

    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;

    @ViewInject(R.id.singin)
    TextView msingin;

    @ViewInject(R.id.singin_text)
    TextView msingin_text;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;

    @ViewInject(R.id.addcon2)
    TextView maddcon2;

    @ViewInject(R.id.addcon)
    TextView maddcon;

    @ViewInject(R.id.bean_count)
    TextView bean_count;
    String mechine;
    String mechine_img;
    private int oldProviderId;
    private String preabo;
    private String pre_time;

    IncrPatient patientEntity;
    String yizhu = "";

    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    SelfDialog selfDialog2;
    /**
     * total, j_price, tPrice and zprice are summed into the displayed grand total. zprice holds
     * the service fee parsed in settingConFee.
     */
    private double total = 0;
    private double j_price = 0;

    private int tPrice = 0;
    private double zprice = 0;
    RpInfo.SubRpsBean rps;
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    boolean isVisi = true;
    private boolean isadd = false;
    private int sign_for_illegal_drugs = 0;
    /**
     * Follow-up and visit defaults. They match the fallbacks used when request 25 returns without
     * those extras.
     */
    private int follow = 3;
    private int visit = 7;
    private int select_user = 0;
    private int isShare = 0;
    private String signed_img;
    /**
     * Defaults to 100 here and whenever a result bundle carries no discount.
     */
    private int discount = 100;
    private Providers mProviders;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    private RpDraft rp;
    private RpLocV618Bean locV618;
    private String pharmacyProvinceCode;


    /**
     * Only RESULT_OK results are handled. Every branch except 10101 reads data without a null
     * check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7) {
                String note = data.getStringExtra("note");
                note_et.setText(note);
            } else if (requestCode == 29) {
                String note = data.getStringExtra("note");
                remark_text.setText(note);
            } else if (requestCode == 4) {
                // Drugs parsed from the returned JSON array. On a JSONException the list keeps
                // only the items parsed before the failure, and may be empty, but it still
                // replaces the current drugs.
                List<RpInfo.SubRpsBean.DrugsBean> dlist = new ArrayList<>();


                Bundle bundle = data.getExtras();
                String list_str = bundle.getString("list");
                JSONArray array;
                try {
                    array = new JSONArray(list_str);

                    for (int i = 0; i < array.length(); i++) {

                        RpInfo.SubRpsBean.DrugsBean ed = JSONUtils.fromJson(array.getJSONObject(i).toString(), new TypeToken<RpInfo.SubRpsBean.DrugsBean>() {
                        });
                        dlist.add(ed);
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }
                protypeid = bundle.getInt("protypeid");
                Mlog.e("protypeid333===>" + protypeid);


                mechine = bundle.getString("mechine");
                mechine_img = bundle.getString("mechine_img");
                pharmacy = bundle.getString("pharmacy");
                pharmacy_id = bundle.getInt("pharmacy_id");
                discount = bundle.getInt("discount",100);
                mProviders = (Providers) bundle.getSerializable("mProviders");
                providerseslist= (List<Providers>) bundle.getSerializable("providerList");
                prolist= (List<com.alberio.yaoxia.entity.Process>) bundle.getSerializable("prolist");
                pharmacyProvinceCode=bundle.getString("pharmacyProvinceCode");
                sign_for_illegal_drugs = bundle.getInt("sign_for_illegal_drugs", 0);
                signed_img = bundle.getString("signed_img");
                locV618= (RpLocV618Bean) bundle.getSerializable("locV618");

                if (rps != null) {
                    // The old drug list is emptied in place before the new list is attached.
                    // Anything else holding the old list sees it empty.
                    rps.getDrugs().clear();
                    rps.setDrugs(dlist);
                    rps.setProctype_id(protypeid);
                    rps.setProctype_name(mechine);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setLogo_img(mechine_img);
                }
                // Called even when rps is null.
                setItme(rps);
                if (rps != null) {
                    Mlog.e("calprice6666666666=====>");
                    calculateTotal("计算中...");

                } else {

                    // With no prescription, the drug figures reset to zero and the total shown is
                    // only the service fee, for example zprice 5 gives "¥5.00".
                    tPrice = 0;
                    drug_title_tx.setText("0");
                    mservie_fee.setText("0元");
                    calculateTotal("¥" + DoubleUtils.getTwoDecimal(zprice));

                }
                // Spec reload and gift check run after rps and pharmacy_id are updated, so both
                // use the newly chosen pharmacy.
                reqProcTypeWrapSpec(true);
                presenter.getIsOrNoGift(pharmacy_id, giftId);

                if (sign_for_illegal_drugs == 1) {
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    // Overwrites the signature image taken from the bundle with the same
                    // "signed_img" extra.
                    signed_img = data.getStringExtra("signed_img");
                    Glide.with(this)
                            .load(signed_img)
                            .dontAnimate()
                            .error(R.drawable.detail_default)
                            .into(ar_qm);
                    handlePreSign();
                }

            } else if (requestCode == 6) {
                Bundle bundle = data.getExtras();
                yizhu = bundle.getString("note");
                note_et.setText(bundle.getString("note"));

            } else if (requestCode == 11) {
                //调整方式返回
                Bundle bundle = data.getExtras();
                protypeid = bundle.getInt("protypeid");
                mechine = bundle.getString("mechine");
                mechine_img = bundle.getString("mechine_img");
                pharmacy = bundle.getString("pharmacy");

                // The previous pharmacy id must be saved before pharmacy_id is overwritten, or it
                // is lost.
                oldProviderId = pharmacy_id;
                pharmacy_id = bundle.getInt("pharmacy_id");
                prolist= (List<com.alberio.yaoxia.entity.Process>) bundle.getSerializable("prolist");
                mProviders = (Providers) bundle.getSerializable("mProviders");
                discount = bundle.getInt("discount",100);
                providerseslist= (List<Providers>) bundle.getSerializable("providerList");
                pharmacyProvinceCode=bundle.getString("pharmacyProvinceCode");
                // locV618 is replaced only when the key is present. Otherwise the earlier value
                // stays.
                if(bundle.containsKey("locV618")){
                    locV618= (RpLocV618Bean) bundle.getSerializable("locV618");

                }
                // Cleared so the dialog is built again for the new provider.
                selfDialog2=null;
                if (rps != null) {
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setProctype_id(protypeid);

                    // A volume of 0 is treated as unset and becomes 200.
                    if (rps.getVolume()==0){
                        rps.setVolume(200);
                    }
                    if (mProviders!=null){
                        rps.setAlertMsg(mProviders.isAlertMsg());
                        rps.setAlertMsgCreateTime(mProviders.getAlertMsgCreateTime());
                        rps.setAlertMsg(mProviders.getAlertMsg());
                        rps.setAlertMsgBeginTime(mProviders.getAlertMsgBeginTime());
                        rps.setAlertMsgEndTime(mProviders.getAlertMsgEndTime());
                        rps.setSpecialRemark(mProviders.getSpecialRemark());
                    }

                    setItme(rps);
                    showProviderAlertDialog();
                }
                if (rps != null) {
                    // Every drug's show_mname flag is set to 1 or 0 from the new provider, so no
                    // drug keeps the old provider's value.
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
                presenter.getIsOrNoGift(pharmacy_id, giftId);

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
                //常规服务费返回
                String money = data.getStringExtra("premoney");
                Mlog.e("money=====>" + money);
                // Defaults to true, so the add-on views show when the extra is absent.
                isadd = data.getBooleanExtra("addgoods", true);
                settingConFee(money);
                if (rps != null) {
                    calPrice(rps);

                }
            } else if (requestCode == 25) {
                //设置随访
                isVisi = false;
                follow = data.getIntExtra("follow", 3);
                visit = data.getIntExtra("visit", 7);
                if (entity != null) {
                    // "已设置" only when the returned values differ from the user's own follow and
                    // visit days. Otherwise, or with no user entity, "系统默认" is shown.
                    if (follow != entity.getFollow_day() || visit != entity.getVisit_day()) {
                        introduce.setText("已设置");
                    } else {
                        introduce.setText("系统默认");
                    }
                } else {
                    introduce.setText("系统默认");
                }
                Mlog.e("follow====" + follow, "visit===" + visit);
            } else if (requestCode == 26) {
                //签字
                int type = data.getIntExtra("type", 0);
                signed_img = data.getStringExtra("signed_img");

                if (type == 0) {
                    sign_for_illegal_drugs = 1;
                    msingin.setVisibility(View.GONE);
                    ar_qm.setVisibility(View.VISIBLE);
                    msingin_text.setText("已确认签字");
                    Glide.with(this)
                            .load(signed_img)
                            .dontAnimate()
                            .error(R.drawable.detail_default)
                            .into(ar_qm);

                }
                handlePreSign();

            } else if (requestCode == 28) {
                //选择用户
                select_user = data.getIntExtra("select_user", 0);
                Mlog.e("select_user====>" + select_user);

                // 0 sends to the patient by uid with is_wx 0. Any other value sends with uid 0,
                // is_wx 1 and isShare 1. Both paths then send the prescription. rp is used without
                // a null check.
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

            }
            else if (requestCode==10101&&data!=null) {
                giftId=data.getIntExtra("giftId",0);
                giftName=data.getStringExtra("giftName");
                tv_gift_goods_name.setText(giftName);
            }

        }
    }

    /**
     * Shows or hides the service-fee views for the returned amount, then updates zprice and the
     * displayed grand total.
     */
    private void settingConFee(String money) {

        // "0", "免费" and empty all count as free. The fee text is cleared, so the check below takes
        // the zprice = 0 path.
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
            zhef_eduitext.setText(money + "");
            zhef_eduitext.setVisibility(View.VISIBLE);
            bean_count.setText(money + "元");

            mno_money.setVisibility(View.GONE);


        }
        // zprice is taken from the fee text as shown, not from the money argument directly.
        if (!MyStringUtils.isEmptyString(zhef_eduitext.getText().toString())) {
            zprice = BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()).doubleValue();


            // Example: tPrice 10, total 25.5, zprice 5, j_price 0 gives 40.5, passed as "¥" plus
            // the two-decimal form.
            double ttp = tPrice + total + zprice + j_price;
            // A grand total of zero or less shows the placeholder "计算中..." instead of a price.
            if (ttp > 0) {

                calculateTotal("¥" + DoubleUtils.getTwoDecimal(ttp));
            } else {
                calculateTotal("计算中...");
            }

        } else {
            zprice = 0;
            double ttp = tPrice + total + zprice + j_price;
            if (ttp > 0) {
                calculateTotal("¥" + DoubleUtils.getTwoDecimal(ttp));

            } else {

                calculateTotal("计算中...");
            }
        }
    }



}
