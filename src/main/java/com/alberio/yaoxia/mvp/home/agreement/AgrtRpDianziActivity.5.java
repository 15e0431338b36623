package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.AgrtConfirmDialog;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for an agreement prescription. It prices the sub prescription through the presenter,
 * builds an RpDraft from the form and, after confirmation, hands the draft to
 * AgrtRpTemplateActivity.
 */
public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {


    private AgrtConfirmDialog agrtConfirmDialog;
    private ReplaceDrugDialog replaceDrugDialog;
    ChufangItemAdapter adapter;
    UserInfoEntity entity;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    RpInfo.SubRpsBean rps;
    Boolean IsVib = true;
    int uid = 0;
    int msgid = 0;
    int pgen = 0;
    private int ptid = 0;
    String mclass_template = "";
    boolean isSave = false;
    private int form = 0;
    private int home2 = 0;
    List<Integer> vlist = new ArrayList<>();
    List<Integer> swlist = new ArrayList<>();
    List<Integer> kllist = new ArrayList<>();
    private boolean isadd = false;
    private int sign_for_illegal_drugs = 0;
    private int drug = 0;
    private String preMethod = "内服";
    /**
     * A value of -1 in these three fields means no option is selected yet.
     */
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    private int giveQaNum = 0;
    private String powderMethod = "冲服";
    private String preabo;
    private String pre_time;
    private String signed_img;
    @ViewInject(R.id.editText)
    EditText bianzheng;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.j_num)
    EditText j_num;

    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.qd_btn)
    TextView comitpre;
    @ViewInject(R.id.premoney)
    TextView premoney;
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    @ViewInject(R.id.swml_num)
    TextView swml_num;
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;
    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;//预计取药天数

    @ViewInject(R.id.et_rp_effect)
    private EditText et_rp_effect;//处方功效

    @ViewInject(R.id.et_rp_name)
    private EditText et_rp_name;//处方名称
    private RpDraft rp;
    private int pid;
    private int agreementRpId;
    private int pid2;
    private Providers mProviders;
    private String pharmacyProvinceCode;
    private int share_tmpl_id;
    private String buy_limits = "";
    private String share_show_fields = "";
    private String sn;
    private RpInfo.Spec616Bean spec616;


    private void showReplaceDrugDialog() {
        // Any dialog still open is closed first, so two replace dialogs are never stacked.
        if (replaceDrugDialog != null && replaceDrugDialog.isShowing()) {
            replaceDrugDialog.dismiss();
        }
        //原处方药品
        List<RpInfo.SubRpsBean.DrugsBean> mList = rps.getDrugs();
        //需要替换的药品副本
        List<RpInfo.SubRpsBean.DrugsBean> mDrugs = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getIsqy() == 1) {
                    // Copies are handed to the dialog, so edits made there reach the list only
                    // through confirm.
                    mDrugs.add((RpInfo.SubRpsBean.DrugsBean) mList.get(i).clone());
                }
            }
        }

        replaceDrugDialog = new ReplaceDrugDialog(this, mDrugs);
        replaceDrugDialog.setOnReplaceListener(new ReplaceDrugDialog.OnReplaceListener() {
            @Override
            public void confirm(List<RpInfo.SubRpsBean.DrugsBean> mDrugs) {
                boolean isChange = false;   //是否可用药品是否找到对应可替换药  并添加到原处方列表中

                StringBuffer bf = new StringBuffer();
                // For each original drug, look for a picked drug with isqy 0 whose last dic id
                // equals that drug's dic id; the first such match decides what happens to slot i.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mDrugs.size(); j++) {
                        if (mDrugs.get(j).getIsqy() == 0
                                && mList.get(i).getDic_id() == mDrugs.get(j).getLastDic_id()) {   //不可用药品替换
                            boolean isExit = false;  //替换药是否已存在原列表  全部为false表示可添加
                            // If the replacement's dic id is already somewhere in the list, the
                            // original stays in place and the name goes into the warning instead,
                            // so the list never holds the same dic id twice through this path.
                            for (int k = 0; k < mList.size(); k++) {
                                if (mDrugs.get(j).getDic_id() == mList.get(k).getDic_id()) {  //可用药 在原列表中可用药存在
                                    isExit = true;
                                    bf.append(MyStringUtils.isEmptyString(mDrugs.get(j).getPname()) ? mDrugs.get(j).getDic_name() : mDrugs.get(j).getPname()).append(",");
                                    break;
                                }
                            }

                            if (isExit) {
                                break;
                            }
                            isChange = true;
                            //按供应商决定是否显示厂家命名
                            if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                mDrugs.get(j).setShow_mname(1);
                            } else {
                                mDrugs.get(j).setShow_mname(0);
                            }
                            // The replacement takes the original's index, so the order of the list
                            // is kept.
                            mList.set(i, mDrugs.get(j));
                            break;
                        }
                    }
                }

                if (bf.length() > 0) {
                    // Drops the trailing comma, e.g. "A,B," becomes "A,B".
                    String cont = bf.substring(0, bf.length() - 1);
                    Tip.tipshort(AgrtRpDianziActivity.this, cont + "在列表中存在");
                }


                // The adapter refresh and the spec request run only when at least one slot was
                // actually replaced.
                if (isChange) {
                    adapter.notifyDataSetChanged();
                    reqProcTypeWrapSpec(true);
                }

                replaceDrugDialog.dismiss();
            }
        });
        replaceDrugDialog.show();
    }

    private Boolean isWxPre() {
        // False when home2 is 2 or 4 or when form is 23; true in every other case.
        return home2 != 2 && home2 != 4 && form != 23;
    }

    private void showAgrtConfirmDialog() {
        // Any dialog still open is closed first, so two confirm dialogs are never stacked.
        if (agrtConfirmDialog != null && agrtConfirmDialog.isShowing()) {
            agrtConfirmDialog.dismiss();
        }

        agrtConfirmDialog = new AgrtConfirmDialog(this);
        agrtConfirmDialog.setOnAgrtConfirmListener(new AgrtConfirmDialog.OnAgrtConfirmListener() {
            @Override
            public void onCancel() {
                agrtConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                agrtConfirmDialog.dismiss();
                // setRp must run before sendPre, because sendPre puts rp into the intent.
                setRp();
                sendPre();
            }
        });
        agrtConfirmDialog.show();
    }


    private void comitPre() {
        showAgrtConfirmDialog();
    }

    private void sendPre() {
        Intent intent = new Intent(this, AgrtRpTemplateActivity.class);
        intent.putExtra("rp", rp);
        intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);
        // The request code 0x1f (31) marks the result that comes back from the template screen.
        startActivityForResult(intent, 0x1f);

    }

    private CarateRpInfo carateRpInfo;

    private void consultationFee() {
        carateRpInfo = new CarateRpInfo();
        // With isadd the entered fee goes to the hidden field and the visible fee is zero; without
        // it the reverse. Only one of the two ever carries the value, and empty text counts as
        // zero.
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }

        // Integer.parseInt throws NumberFormatException if the text is not a whole number.
        carateRpInfo.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        carateRpInfo.setPresent(drug);
        // The shared list is cleared first so it holds exactly this one sub rp.
        list.clear();
        list.add(rps);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);
        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json=====" + json);
        presenter.consultationFeeDetai(json);
    }

    private void setRp() {

        rp = new RpDraft();
        rp.setId(ptid);
        rp.setCrid(msgid);
        rp.setIsadd(isadd);
        if (isadd) {
            rp.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            rp.setConsultation_fee(BigDecimal.ZERO);
        } else {
            rp.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            rp.setConsultation_fee_hidden(BigDecimal.ZERO);
        }

        rp.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        rp.setPresent(drug);
        rp.setDoctor_uid(uid);
        rp.setIs_hidden(IsVib);
        rp.setNote(note_et.getText().toString());
        rp.setPhy_remarks(remark_text.getText().toString());
        rp.setFreeQaNum(giveQaNum);
        rp.setPatient_gender(pgen);
        rp.setSave_template(isSave);
        rp.setSysptom(bianzheng.getText().toString());
        rp.setDisease_name(zbiangzheng.getText().toString());
        rp.setTemplate_name(mclass_template);
        rp.setMedication_methods(pre_time);
        rp.setTake_medicine_methods(preMethod);
        rp.setTake_medicine_methods_tips(powderMethod);
        rp.setAvoid_certain(preabo);
        rp.setSign_for_illegal_drugs2(sign_for_illegal_drugs);
        rp.setSigned_img(signed_img);
        rp.setPid(pid);
        rp.setPid2(pid2);
        list.clear();


        // Proc tips are sent only while their row is visible; a hidden row clears them to an empty
        // string.
        if (obe_line.getVisibility() == View.VISIBLE) {
            rps.setProc_tips(obe_et.getText().toString());
        } else {
            rps.setProc_tips("");
        }
        // Take days are sent only when the field is visible and filled; otherwise they are null.
        if (ll_expected_day.getVisibility() == View.VISIBLE) {
            if (!MyStringUtils.isEmptyString(et_expected_day.getText().toString())) {
                rps.setTake_days(CommonUtil.convertInt(et_expected_day.getText().toString()));
            } else {
                rps.setTake_days(null);
            }
        } else {
            rps.setTake_days(null);
        }
        rps.setSpec616(spec616);

        list.add(rps);
        rp.setSub_rps(list);
        rp.setEffect(et_rp_effect.getText().toString());
        // rps is held in the list by reference, so setting its name after adding it still reaches
        // the draft.
        rps.setName(et_rp_name.getText().toString());
        // Strips the currency marks from the shown price, e.g. "¥12.50元" gives "12.50".
        String iscu = premoney.getText().toString().trim();
        String replace = iscu.replace("元", "");
        String agrtPrice = replace.replace("¥", "");
        rp.setAgrt_price(agrtPrice);
        rp.setBuy_limits(buy_limits);
        rp.setShare_tmpl_id(share_tmpl_id);
        rp.setShare_show_fields(share_show_fields);
        rp.setAgreemt2_id(agreementRpId);
        // Sales company rules must run after the fee fields are filled so they can override them.
        // Settings present: each flag equal to 0 zeroes its own fees. Settings missing: every fee
        // and the present value become zero.
        if (entity != null && entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee == 0) {
                    rp.setConsultation_fee(BigDecimal.ZERO);
                    rp.setConsultation_fee_hidden(BigDecimal.ZERO);
                }
                if (enableRpServiceFee == 0) {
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
        rp.setSn(sn);
    }


    private void calPrice(RpInfo.SubRpsBean mlist) {
        carateRpInfo = new CarateRpInfo();
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }
        carateRpInfo.setPresent(drug);
        carateRpInfo.setDrug_service_fee((MyStringUtils.isEmptyString(drug_title_tx.getText().toString())) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        list.clear();
        // Pack num is replaced only when the count field has text; otherwise the value already in
        // mlist is kept.
        if (!MyStringUtils.isEmptyString(j_num.getText().toString())) {
            mlist.setPack_num(Integer.parseInt(j_num.getText().toString()));
        }
        list.add(mlist);
        carateRpInfo.setSub_rps(list);
        carateRpInfo.setDoctor_uid(uid);
        if (entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                if (enableRpConsultFee == 0) {
                    carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
                    carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
                }
                if (enableRpServiceFee == 0) {
                    carateRpInfo.setDrug_service_fee(0);
                    carateRpInfo.setPresent(0);
                }
            } else {
                carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
                carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
                carateRpInfo.setPresent(0);
                carateRpInfo.setDrug_service_fee(0);
            }
        }
        carateRpInfo.setType(2);
        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json======>" + json);
        // The submit button stays disabled while pricing runs, so no second click can start a new
        // price request.
        comitpre.setEnabled(false);
        comitpre.setText("处方划价中...");
        presenter.calRpPrice(json);
    }


    private void setVolum() {
        vlist.clear();
        vlist.add(50);
        vlist.add(80);
        vlist.add(100);
        vlist.add(120);
        vlist.add(150);
        vlist.add(180);
        vlist.add(200);
        vlist.add(250);
        // Provider options replace the defaults only when the list is non-empty.
        if (mProviders != null&&mProviders.getProc_spec()!=null&&mProviders.getProc_spec().getDecoctionVolumnPerPack() != null) {
            List<Integer> opts = mProviders.getProc_spec().getDecoctionVolumnPerPack().getOpts();
            if (opts != null && opts.size() > 0) {
                vlist.clear();
                vlist.addAll(opts);
            }
        }
        // The saved value is matched to an index only while nothing is selected. If no option
        // matches, voloption stays -1.
        if (voloption < 0 && !MyStringUtils.isEmptyString(ml_num.getText().toString())) {
            int vo = Integer.parseInt(ml_num.getText().toString());
            for (int i = 0; i < vlist.size(); i++) {
                if (vlist.get(i) == vo) {
                    voloption = i;
                    break;
                }
            }
        }
    }

    private void setswVolum() {
        swlist.clear();
        swlist.add(5);
        swlist.add(6);
        swlist.add(7);
        swlist.add(8);
        swlist.add(9);
        swlist.add(10);
        // This list has no provider override, so the options are always 5 to 10.
        if (swoption < 0 && !MyStringUtils.isEmptyString(swml_num.getText().toString())) {
            int sw = Integer.parseInt(swml_num.getText().toString());
            for (int i = 0; i < swlist.size(); i++) {
                if (swlist.get(i) == sw) {
                    swoption = i;
                    break;
                }
            }
        }
    }

    private void setklCount() {
        kllist.clear();
        kllist.add(1);
        kllist.add(2);
        kllist.add(3);
        kllist.add(4);
        kllist.add(5);
        kllist.add(6);

        // Provider options replace the defaults only when the list is non-empty.
        if (mProviders != null && mProviders.getProc_spec() != null && mProviders.getProc_spec().getGranulesPacksPerDose() != null) {
            List<Integer> opts = mProviders.getProc_spec().getGranulesPacksPerDose().getOpts();
            if (opts != null && opts.size() > 0) {
                kllist.clear();
                kllist.addAll(opts);
            }
        }
        // If the shown count matches no option, klpostion stays -1.
        if (klpostion < 0 && !MyStringUtils.isEmptyString(mday_num3.getText().toString())) {
            int sw = Integer.parseInt(mday_num3.getText().toString());
            for (int i = 0; i < kllist.size(); i++) {
                if (kllist.get(i) == sw) {
                    klpostion = i;
                    break;
                }
            }
        }
    }
}
