package com.alberio.yaoxia.mvp.home.agreement;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.ProtypeActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.IngredientsAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.widget.PackOptView;
import com.alberio.yaoxia.widget.SelfDialog;
import com.alberio.yaoxia.widget.dialog.ProviderAlertDialog;
import com.alberio.yaoxia.widget.dialog.ProviderSuspendDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    List<RpInfo.SubRpsBean> list = new ArrayList<>();

    ChufangItemAdapter adapter;

    @ViewInject(R.id.activity_dianzi)
    View root;

    @ViewInject(R.id.chufang_num)
    EditText chufang_num;

    @ViewInject(R.id.day_num)
    EditText mday_num;
    @ViewInject(R.id.day_count_num)
    EditText mday_count_num;

    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;

    @ViewInject(R.id.day_num2)
    TextView mday_num2;
    @ViewInject(R.id.j_num)
    EditText j_num;


    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;

    @ViewInject(R.id.bean_count)
    TextView bean_count;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.premoney)
    TextView premoney;

    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    int uid = 0;
    UserInfoEntity entity;
    int protypeid = 0;
    int pharmacy_id = 0;

    private OSS oss;

    @ViewInject(R.id.rlv_obe)
    RecyclerView rlv_obe;
    private IngredientsAdapter ingredientsAdapter;
    @ViewInject(R.id.obe_et)
    TextView obe_et;

    RpInfo.SubRpsBean rps;
    SelfDialog selfDialog2;
    private Intent intent;
    private TipDialog exitDialog;
    private ProviderSuspendDialog providerSuspendDialog;
    private String pharmacyProvinceCode;


    @ViewInject(R.id.pv_pack_qty_a_dose_616)
    PackOptView pv_pack_qty_a_dose_616;

    @ViewInject(R.id.pv_take_dose_a_day_616)
    PackOptView pv_take_dose_a_day_616;

    @ViewInject(R.id.pv_take_time_a_day_616)
    PackOptView pv_take_time_a_day_616;

    @ViewInject(R.id.pv_take_qty_a_time_616)
    PackOptView pv_take_qty_a_time_616;

    private int drug = 0;
    private int isDestroy = 0;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();

    private void clearFoorcus() {
        // The keyboard is hidden first; the text fields lose focus only if they hold it, while the
        // four pack option views are always cleared.
        KeyboardUtils.hideKeyboard(this, root);
        if (chufang_num.hasFocus()) {
            chufang_num.clearFocus();
        }
        if (mday_num2.hasFocus()) {
            mday_num2.clearFocus();
        }
        if (j_num.hasFocus()) {
            j_num.clearFocus();
        }

        if (mday_num.hasFocus()) {
            mday_num.clearFocus();
        }



        if (mday_count_num.hasFocus()) {
            mday_count_num.clearFocus();
        }

        if (et_expected_day.hasFocus()) {
            et_expected_day.clearFocus();
        }

        pv_pack_qty_a_dose_616.clearFocus();
        pv_take_dose_a_day_616.clearFocus();
        pv_take_time_a_day_616.clearFocus();
        pv_take_qty_a_time_616.clearFocus();
    }

    private ProviderAlertDialog providerAlertDialog;

    private boolean isAlert;

    /**
     * 提供方提醒告知提示窗
     */
    private void showProviderAlertDialog() {
        Mlog.e("来了几次呢");
        // Never stack the alert over an open selfDialog2.
        if (selfDialog2 != null && selfDialog2.isShowing()) {
            return;
        }
        if (rps == null) return;
        // 开关
        if (!rps.isAlertMsg()) return;
        // 内容为空
        if (TextUtils.isEmpty(rps.getAlertMsg())) return;
        // 未到开始时间
        if (!TextUtils.isEmpty(rps.getAlertMsgBeginTime()) && System.currentTimeMillis() < parseTime(rps.getAlertMsgBeginTime()))
            return;
        // 已过结束时间
        if (!TextUtils.isEmpty(rps.getAlertMsgEndTime()) && System.currentTimeMillis() >= parseTime(rps.getAlertMsgEndTime()))
            return;
        // 版本已知
        String known = SpUtil.getProviderAlertMsgKnown(this, rps.getProvider_id());
        // The stored value is the create time of the alert the user last acknowledged for this
        // provider; a matching value means this version was already seen.
        if (!TextUtils.isEmpty(known) && known.equals(rps.getAlertMsgCreateTime())) return;

        // 提示框已存在
        if (providerAlertDialog != null) {
            if (providerAlertDialog.isShowing()) return;
            // Clears the reference and returns, so this call shows nothing and the next call skips
            // this branch.
            if (selfDialog2 != null) {
                selfDialog2 = null;
                return;
            }

            // Only reached when an alert dialog was already created once and is not showing: the
            // first such call merely sets the flag, so a new dialog appears no earlier than the
            // next call that gets this far.
            if (!isAlert) {
                isAlert = true;
                return;
            }

        }
        providerAlertDialog = new ProviderAlertDialog(this, rps.getAlertMsg(), rps.getAlertMsgCreateTime(), rps.getProvider_id());
        providerAlertDialog.show();
    }

    private void initOSS() {
        OSSFederationCredentialProvider ossFederationCredentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                // The SDK calls this whenever it needs credentials, so uid is read at that moment
                // rather than when the client is built.
                return OSSUtil.getOSSToken(uid);
            }
        };
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-beijing.aliyuncs.com", ossFederationCredentialProvider);
    }

    private void initIngredientsAdapter() {
        ingredientsAdapter = new IngredientsAdapter(R.layout.item_ingredients, null);
        rlv_obe.setLayoutManager(new LinearLayoutManager(this));
        rlv_obe.setAdapter(ingredientsAdapter);
        /**成分删除*/
        ingredientsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.im_delete:
                        String itemOb = ingredientsAdapter.getItem(position);
                        // The item is removed from the adapter's own list, so the text below is
                        // rebuilt from what remains.
                        ingredientsAdapter.getData().remove(position);
                        ingredientsAdapter.notifyDataSetChanged();
                        StringBuffer sb = new StringBuffer();
                        List<String> listOb = ingredientsAdapter.getData();
                        for (int i = 0; i < listOb.size(); i++) {
                            String item = listOb.get(i);
                            // String.split drops trailing empty parts, so both "甘草" and "甘草:"
                            // count as having no amount and get ":适量" appended, e.g.
                            // ["当归:10g","甘草"] becomes "当归:10g,甘草:适量". An emptied list leaves the
                            // text blank.
                            if (item.split(":").length == 1) {
                                item += ":适量";
                            }
                            sb.append(item);
                            if (i != listOb.size() - 1) {
                                sb.append(",");
                            }
                        }
                        obe_et.setText(sb.toString());
                        break;
                }
            }
        });
    }

    /*
     * 成分以逗号分隔，没有":"分隔用量的成分补上":适量"
     */
    private void processObe(String obs) {
        // Empty input leaves both the text and the list unchanged.
        if (MyStringUtils.isEmptyString(obs)) return;
        List<String> list = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        String[] split = obs.split(",");
        for (int i = 0; i < split.length; i++) {
            String item = split[i];
            if (item.split(":").length == 1) {
                item += ":适量";
            }
            sb.append(item);
            if (i != split.length - 1) {
                sb.append(",");
            }
            list.add(item);
        }
        obe_et.setText(sb.toString());
        // The adapter list and obe_et text are built in the same pass so both hold the same
        // normalized items.
        ingredientsAdapter.setNewInstance(list);
    }

    private void showProviderSuspendDialog() {
        // An open dialog is dismissed before a new one replaces the reference, so only one is ever
        // showing.
        if (providerSuspendDialog != null && providerSuspendDialog.isShowing()) {
            providerSuspendDialog.dismiss();
        }
        providerSuspendDialog = new ProviderSuspendDialog(this, tv_provider_suspend.getText().toString());
        providerSuspendDialog.setOnProviderSuspendListener(new ProviderSuspendDialog.OnProviderSuspendListener() {
            @Override
            public void onPerfect() {
                providerSuspendDialog.dismiss();
                comitPre();
            }

            @Override
            public void onSelectOther() {
                providerSuspendDialog.dismiss();
                clearFoorcus();
                Intent intent = new Intent(AgrtRpDianziActivity.this, ProtypeActivity.class);
                intent.putExtra("listtype", (Serializable) prolist);
                intent.putExtra("mechine", rps.getProctype_name());
                intent.putExtra("mechine_img", rps.getLogo_img());
                intent.putExtra("protypeid", rps.getProctype_id());
                intent.putExtra("pharmacy", rps.getProvider_name());
                intent.putExtra("pharmacy_id", rps.getProvider_id());
                intent.putExtra("to_price", rps.getDrugs().size());//种类
                intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);

                List<Drug> alldrugs = new ArrayList<>();//药物重量等信息
                for (int i = 0; i < rps.getDrugs().size(); i++) {//组装数据
                    BigDecimal doce = rps.getDrugs().get(i).getDose();
                    if (doce == null) {
                        doce = new BigDecimal(0);
                    }

                    Drug drug = new Drug();
                    // Only drugs with a dictionary id and a non-null dose are passed on; the count
                    // in "to_price" still includes skipped drugs.
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null) {
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());

                        BigDecimal unit_weight = rps.getDrugs().get(i).getUnit_weight() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getUnit_weight();// 药物基重，可能为零
                        // A unit weight of exactly 1 passes the dose through; otherwise weight =
                        // unit weight × dose, e.g. 0.5 × 10 = 5. A null unit weight becomes 0 and
                        // yields weight 0.
                        if (unit_weight.compareTo(new BigDecimal(1)) == 0) {
                            drug.setWeight(doce);
                        } else {
                            drug.setWeight(unit_weight.multiply(doce));
                        }
                        alldrugs.add(drug);
                    }

                }
                intent.putExtra("prelist", JSONUtils.arrToJson(alldrugs));
                // Request code 11 identifies this result in onActivityResult.
                startActivityForResult(intent, 11);
            }
        });
        providerSuspendDialog.show();
    }


    private void showExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        exitDialog = new TipDialog(this, "未保存专病组方是否退出？", "", "否", "是");
        exitDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                // Set before finish() so later code can tell the exit was confirmed.
                isDestroy = 1;
                // Drops the keyboard and focus before the activity closes.
                clearFoorcus();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }


    private void calculateTotal(String money) {
        premoney.setText(money);
        // Fee overrides apply only to users with a sales company. Without settings every fee shows
        // as zero; with settings, a flag of 0 zeroes only that fee and any other value leaves the
        // shown text as it is.
        if (entity != null && entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee == 0) {
                    bean_count.setText("0元");
                }
                if (enableRpServiceFee == 0) {
                    drug_title_tx.setText("0");
                    mservie_fee.setText("0元");
                }
            } else {
                drug_title_tx.setText("0");
                mservie_fee.setText("0元");
                bean_count.setText("0元");
            }
        }
    }

    private void reqProviderDrugsInfo() {
        List<Map<String, Object>> drugs = new ArrayList<>();// 已填的药物
        List<RpInfo.SubRpsBean.DrugsBean> drugsBeans = new ArrayList<>();
        // With no prescription or no drugs the request still goes out, carrying an empty list.
        if (rps != null && rps.getDrugs() != null) {
            drugsBeans = rps.getDrugs();
        }
        for (int i = 0; i < drugsBeans.size(); i++) {
            RpInfo.SubRpsBean.DrugsBean drugsBean = drugsBeans.get(i);
            // Drugs without a dictionary id are left out of the query.
            if (drugsBean.getDic_id() > 0) {
                // LinkedHashMap keeps the keys in insertion order in the JSON.
                Map<String, Object> drug = new LinkedHashMap<>();
                drug.put("dic_id", new BigDecimal(drugsBean.getDic_id()));
                drug.put("weight", drugsBean.getDose());
                // The pname is preferred when it is not empty; dic_name is the fallback.
                drug.put("dic_name", !MyStringUtils.isEmptyString(drugsBean.getPname()) ? drugsBean.getPname() : drugsBean.getDic_name());
                drugs.add(drug);
            }
        }

        String drugsJson = JSONUtils.arrToJson(drugs);

        // 查询 药物信息
        presenter.getProviderDrugsInfo(uid, pharmacy_id, 0, protypeid, drugsJson);
    }

}
