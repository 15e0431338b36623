package com.alberio.yaoxia.mvp.home.agreement;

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
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor.WaterPillDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteActivity;
import com.alberio.yaoxia.mvp.kaifang.DoctorAdviceActivity;
import com.alberio.yaoxia.mvp.kaifang.ProtypeActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectConFeeActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectObeActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectOtherActivity;
import com.alberio.yaoxia.mvp.kaifang.SelectPharmacyActivity3;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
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

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {
    ChufangItemAdapter adapter;
    @ViewInject(R.id.ar_qm)
    ImageView ar_qm;
    /**
     * When set, this message is shown instead of the generic missing-drug tip.
     */
    private String calPriceFailMsg;
    @ViewInject(R.id.con_deail_img)
    ImageView con_deail_img;
    Context context;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;
    @ViewInject(R.id.et_rp_effect)
    private EditText et_rp_effect;
    @ViewInject(R.id.et_rp_name)
    private EditText et_rp_name;
    @ViewInject(R.id.fw_zhenf)
    LinearLayout fw_zhenf;
    @ViewInject(R.id.im_pre_sign)
    ImageView im_pre_sign;
    @ViewInject(R.id.im_tip_616)
    ImageView im_tip_616;
    private Intent intent;
    private boolean is_legal;
    private boolean isquery_con;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;
    @ViewInject(R.id.ll_tip_616)
    LinearLayout ll_tip_616;
    private Providers mProviders;
    @ViewInject(R.id.con_deail)
    TextView mcon_deail;
    @ViewInject(R.id.day_num3)
    TextView mday_num3;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;
    @ViewInject(R.id.ml_num)
    TextView ml_num;
    @ViewInject(R.id.m_line)
    LinearLayout mm_line;
    @ViewInject(R.id.pre_detail)
    LinearLayout mpre_detail;
    @ViewInject(R.id.re_prescription)
    LinearLayout mre_prescription;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;
    @ViewInject(R.id.singin_text)
    TextView msingin_text;
    @ViewInject(R.id.myscroview)
    ScrollView myscroview;
    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    IncrPatient patientEntity;
    private String pharmacyProvinceCode;
    private String pre_time;
    @ViewInject(R.id.pre_zhenf)
    RelativeLayout pre_zhenf;
    private String preabo;
    @ViewInject(R.id.premoney)
    TextView premoney;
    @ViewInject(R.id.querylk)
    TextView querylk;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.rl_buy_limit)
    private RelativeLayout rl_buy_limit;
    @ViewInject(R.id.activity_dianzi)
    View root;
    RpInfo.SubRpsBean rps;
    private WrapSpec.SpecsBean.PacksBean selectPack;
    private String signed_img;
    @ViewInject(R.id.swml_num)
    TextView swml_num;
    @ViewInject(R.id.tv_ed_rp)
    TextView tv_ed_rp;
    @ViewInject(R.id.tv_pre_sign)
    TextView tv_pre_sign;
    @ViewInject(R.id.tv_provider_suspend)
    TextView tv_provider_suspend;
    @ViewInject(R.id.tv_rp_replace)
    TextView tv_rp_replace;
    @ViewInject(R.id.tv_ssd_hint)
    private TextView tv_ssd_hint;
    @ViewInject(R.id.tv_take_method_616)
    TextView tv_take_method_616;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    /**
     * Image preview is allowed only when ptid is positive.
     */
    private int ptid = 0;
    private double total = 0.0;
    private double j_price = 0.0;
    private List<String> temp = new ArrayList<>();
    /**
     * Whole-yuan fee parsed from drug_title_tx and added into the shown total.
     */
    private int tPrice = 0;
    private double zprice = 0.0;
    private boolean query_con_isshow = false;
    List<Integer> slist = new ArrayList<>();
    List<Integer> vlist = new ArrayList<>();
    List<Integer> swlist = new ArrayList<>();
    List<Integer> kllist = new ArrayList<>();
    List<Integer> slist3 = new ArrayList<>();
    List<String> slist2 = new ArrayList<>();
    private boolean isadd = false;
    /**
     * A value of 0 means the over-limit signature is still missing. Submit is blocked while
     * is_legal is false.
     */
    private int sign_for_illegal_drugs = 0;
    private int drug = 0;
    private int drug_select = 0;
    private Boolean isqueryKl = false;
    /**
     * A value of -1 means nothing has been picked yet. These positions reopen each picker at the
     * last choice.
     */
    private int swoption = -1;
    private int voloption = -1;
    private int klpostion = -1;
    private int discount = 100;
    /**
     * An empty value blocks submit until a buy-limit option is returned from its screen.
     */
    private String buy_limits = "";
    /**
     * Inclusive bounds for the entered take days, used only while the take-days row is visible.
     */
    private int expectedTakeDaysStart = 0;
    private int expectedTakeDaysEnd = 0;
    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();
    private List<Providers> providerseslist = new ArrayList<>();
    private int serviceIndex;

    @Event({2131300690, 2131296568, 2131299364, 2131299361, 2131296395, 2131297032, 2131299272, 2131299271, 2131299277,
            2131299367, 2131297499, 2131299999, 2131296527, 2131301057, 2131297833, 2131297973, 2131299095, 2131296848,
            2131299752, 2131297429, 2131299037, 2131299044, 2131299374, 2131298859, 2131300166, 2131299192, 2131297522,
            2131297085, 2131300869, 2131301222, 2131298241, 2131299496, 2131301149, 2131301258, 2131298618})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.fw_zhenf:
                if (rps.getDrugs().size() == 0) {
                    Tip.tiplong(this, "请先编辑处方药材", false);
                    return;
                }
                // isquery_con false means the last pricing did not succeed. calPriceFailMsg is
                // shown when it is set, otherwise a generic missing-drug message. The same gate
                // guards the detail toggle and submit.
                if (!isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                // Runs before the picker below reads slist2, slist and slist3.
                drugData();
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes slist (fee shown), slist3 (value kept in drug) and
                        // slist2 (picker labels). The three lists must have the same length and
                        // order, so picking the third label reads index 2 from each.
                        int r = slist.get(options1);
                        serviceIndex = options1;
                        mdrug.setVisibility(View.VISIBLE);
                        drug_title_tx.setText("" + r);
                        mdrug_service_fee2.setText("已设置");
                        drug_title_tx.setVisibility(View.VISIBLE);
                        mservie_fee.setText(r + "元");
                        drug = slist3.get(options1);
                        drug_select = options1;
                        // The fee text is parsed back as an int, and "0" is treated like an empty
                        // fee. The shown total is fee + total + zprice + j_price. For example, fee
                        // 10, total 52.3 and zero extras give 62.3, passed to getTwoDecimal.
                        if (MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) || "0".equals(drug_title_tx.getText().toString())) {
                            tPrice = 0;
                            double count = tPrice + total + zprice + j_price;
                            calculateTotal("¥" + DoubleUtils.getTwoDecimal(count));
                        } else {
                            tPrice = Integer.parseInt(drug_title_tx.getText().toString());
                            double count = tPrice + total + zprice + j_price;
                            calculateTotal("¥" + DoubleUtils.getTwoDecimal(count));
                        }
                        // Prices are recalculated after every fee change so the totals follow the
                        // new fee.
                        if (rps != null) {
                            calPrice(rps);
                        }
                    }
                })
                        .setTitleText("单次处方服务费")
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
                pvCustomOptions.setPicker(slist2);
                // Reopens the picker at the fee chosen last time, which is kept in serviceIndex.
                pvCustomOptions.setSelectOptions(serviceIndex);
                pvCustomOptions.show();
                break;
            case R.id.queding:
                // Image preview opens only when ptid is positive and temp has entries, starting at
                // the first image.
                if (ptid > 0) {
                    if (temp != null && temp.size() > 0) {
                        ImagePreviewWithDeleteActivity.startPreview(AgrtRpDianziActivity.this, temp, 0);
                    }
                }
                break;
            case R.id.pre_zhenf:
                Intent intnt = new Intent(this, SelectConFeeActivity.class);
                intnt.putExtra("premoney", zhef_eduitext.getText().toString());
                intnt.putExtra("isadd", isadd);
                // The request code 24 is also sent as "form", and the result returns to
                // onActivityResult under code 24.
                intnt.putExtra("form", 24);
                intnt.putExtra("drugFee", total);
                startActivityForResult(intnt, 24);
                break;
            case R.id.pre_taboo:
                Intent intent = new Intent(this, SelectOtherActivity.class);
                intent.putExtra("preabo", preabo);
                intent.putExtra("pretime", pre_time);
                intent.putExtra("note", note_et.getText().toString());
                // The request code 23 doubles as "form" here, as for code 24 above.
                intent.putExtra("form", 23);
                startActivityForResult(intent, 23);
                break;
            case R.id.pre_template:
                Intent i = new Intent(this, DoctorAdviceActivity.class);
                i.putExtra("note", note_et.getText().toString());
                startActivityForResult(i, 7);
                break;
            case R.id.query_con:
                if (rps.getDrugs().size() == 0) {
                    Tip.tiplong(this, "请先编辑处方药材", false);
                    return;
                }
                if (!isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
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

                break;
            case R.id.fjrule:
            case R.id.ruel_text:
                // The rule dialog appears only for prescriptions whose old proc type id is 3.
                // Other values ignore the tap.
                if (rps.getOld_proctype_id() == 3) {
                    rudialog();
                }
                break;
            case R.id.day_num3:
                // Refreshes kllist before the picker below reads it.
                setklCount();
                KeyboardUtils.hideKeyboard(this, root);
                OptionsPickerView pvCustomOptionsdrug2 = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = kllist.get(options1);
                        // The chosen count is stored in rps as a string and shown as is, then
                        // pricing is rerun.
                        rps.setTimes(r + "");
                        mday_num3.setText(r + "");
                        klpostion = options1;

                        if (rps!=null){
                            calPrice(rps);
                        }
                    }
                })
                        .setTitleText("选择服用次数")
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(klpostion)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvCustomOptionsdrug2.setPicker(kllist);
                pvCustomOptionsdrug2.show();
                break;

            // Submit checks run in a fixed order and stop at the first failure, so the order
            // decides which field the user is sent back to: price state, pending price text, name,
            // effect, condition, buy limit, then the rps checks (drugs, excipient, over-limit
            // signature, prescription signature, take days), and finally the provider-suspend
            // check before comitPre.
            case R.id.qd_btn:
                clearFoorcus();
                String monpre2 = premoney.getText().toString().trim();
                if (!isquery_con) {
                    if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                        Tip.tiplong(this, calPriceFailMsg, false);
                    } else {
                        Tip.tiplong(this, "处方有缺药的药材", false);
                    }
                    return;
                }
                // While premoney still reads the calculating text, the price is not final, so
                // submit is refused.
                if (monpre2.contains("计算中")) {
                    Tip.tipshort(this, "请查看是否缺药", false);
                    return;
                }

                if (MyStringUtils.isEmptyString(et_rp_name.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入专病组方名称！", false);
                    et_rp_name.requestFocus();
                    return;
                }

                if (MyStringUtils.isEmptyString(et_rp_effect.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入专病组方功效！", false);
                    et_rp_effect.requestFocus();
                    return;
                }

                if (MyStringUtils.isEmptyString(zbiangzheng.getText().toString().trim())) {
                    myscroview.fullScroll(ScrollView.FOCUS_UP);
                    Tip.tipshort(this, "请输入病症名称！", false);
                    zbiangzheng.requestFocus();
                    return;
                }

                //限制购买问题
                if (MyStringUtils.isEmptyString(buy_limits)) {
                    Tip.tipshort(AgrtRpDianziActivity.this, "请选择限制购买问题！", false);
                    Animation limits = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    rl_buy_limit.startAnimation(limits);
                    return;
                }

                if (rps != null) {

                    if (rps.getDrugs().size() == 0) {
                        myscroview.scrollTo(0, 200);
                        Tip.tipshort(this, "请选择药材！", false);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        mre_prescription.startAnimation(animation);
                        return;
                    }
                    // The excipient is required only when its row is visible, and the chosen text
                    // is then copied into rps as proc tips.
                    if (obe_line.getVisibility() == View.VISIBLE) {
                        if (MyStringUtils.isEmptyString(obe_et.getText().toString())) {
                            myscroview.scrollTo(0, 800);
                            Tip.tipshort(this, "请选择膏方辅料!", false);
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                            obe_line.startAnimation(animation);
                            return;
                        }
                        rps.setProc_tips(obe_et.getText().toString());
                    }

                    // The over-limit and incompatibility signature is needed only when the
                    // prescription is not legal. A value of 0 in sign_for_illegal_drugs means it
                    // has not been signed.
                    if (!is_legal) {
                        if (0 == sign_for_illegal_drugs) {
                            Tip.tipshort(this, "超量与配伍禁忌未确认签名！", false);
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                            msingin_text.startAnimation(animation);
                            return;
                        }
                    }

                    if (MyStringUtils.isEmptyString(signed_img)) {
                        Tip.tipshort(this, "请进行处方签名！", false);

                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        tv_pre_sign.startAnimation(animation);
                        return;
                    }

                    // Take days are checked only while their row is visible. A hidden row skips
                    // both the required check and the range check.
                    if (ll_expected_day.getVisibility() == View.VISIBLE) {
                        Integer expectedTakeDaysIsRequired = null;
                        if (selectPack != null && selectPack.getTakeDays() != null) {
                            expectedTakeDaysIsRequired = selectPack.getTakeDays().getRequired();
                        }
                        // An empty day count blocks submit only when the selected pack marks take
                        // days as required with 1. Otherwise the field may be left blank.
                        if (MyStringUtils.isEmptyString(et_expected_day.getText().toString())) {
                            if (1 == expectedTakeDaysIsRequired) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 300);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(animation);
                                    }
                                }, 200);
                                Tip.tipshort(this, "请输入用药天数", false);
                                return;
                            }
                        } else {
                            int temp = CommonUtil.convertInt(et_expected_day.getText().toString().trim());

                            // The accepted range is inclusive at both ends. With
                            // expectedTakeDaysStart 7 and expectedTakeDaysEnd 14, inputs 7 and 14
                            // pass while 6 and 15 are rejected with the same message.
                            if (temp < expectedTakeDaysStart) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 1600);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(animation);
                                    }
                                }, 200);
                                Tip.tipshort(this, "用药天数超出预估出药可用时间范围，请检查及调整处方。", false);
                                return;
                            }

                            if (temp > expectedTakeDaysEnd) {
                                myscroview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        myscroview.scrollTo(0, myscroview.getScrollY() - 1600);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                        et_expected_day.startAnimation(animation);
                                    }
                                }, 200);
                                Tip.tipshort(this, "用药天数超出预估出药可用时间范围，请检查及调整处方。", false);
                                return;
                            }
                        }
                    }
                }

                // Both branches behave the same: a visible provider-suspend notice shows the
                // dialog instead of submitting, whatever is_legal is.
                if (!is_legal) {
                    if (tv_provider_suspend.getVisibility() == View.VISIBLE) {
                        showProviderSuspendDialog();
                        return;
                    }
                    comitPre();
                } else {
                    if (tv_provider_suspend.getVisibility() == View.VISIBLE) {
                        showProviderSuspendDialog();
                        return;
                    }
                    comitPre();
                }
                break;
            case R.id.changep:
                clearFoorcus();
                Intent intent3 = new Intent(this, ProtypeActivity.class);
                intent3.putExtra("listtype", (Serializable) prolist);
                intent3.putExtra("mechine", rps.getProctype_name());
                intent3.putExtra("mechine_img", rps.getLogo_img());
                intent3.putExtra("protypeid", rps.getProctype_id());
                intent3.putExtra("pharmacy", rps.getProvider_name());
                intent3.putExtra("pharmacy_id", rps.getProvider_id());
                // "to_price" carries the drug count, not a price.
                intent3.putExtra("to_price", rps.getDrugs().size());
                intent3.putExtra("pharmacyProvinceCode",pharmacyProvinceCode);
                List<Drug> dlist = new ArrayList<Drug>();
                // Only drugs with dic_id > 0 and a non-null dose are sent. Weight is the dose when
                // unit_weight equals 1 (compareTo, so 1.0 and 1.00 both match), otherwise
                // unit_weight × dose. For example, unit weight 10 and dose 3 give weight 30.
                for (int i = 0; i < rps.getDrugs().size(); i++) {
                    BigDecimal b = rps.getDrugs().get(i).getDose();
                    if (b == null) {
                        b = new BigDecimal(0);
                    }
                    Drug drug = new Drug();
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null) {
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());
                        BigDecimal uw = rps.getDrugs().get(i).getUnit_weight() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getUnit_weight();
                        if (uw.compareTo(new BigDecimal(1)) == 0) {
                            drug.setWeight(b);
                        } else {
                            drug.setWeight(rps.getDrugs().get(i).getUnit_weight().multiply(b));
                        }
                        dlist.add(drug);
                    }
                }
                intent3.putExtra("prelist", JSONUtils.arrToJson(dlist));
                startActivityForResult(intent3, 11);
                break;
            case R.id.back:
                showExitDialog();
                break;
            case R.id.php_remark:
                myscroview.requestFocus();
                Intent remark = new Intent(this, PharmacyNoteActivity.class);
                remark.putExtra("note", remark_text.getText().toString());
                startActivityForResult(remark, 29);
                break;
            case R.id.tv_ssd_hint:
                startActivity(new Intent(this, WaterPillDetailActivity.class));
                break;
            case R.id.tv_rp_replace:
                showReplaceDrugDialog();
                break;

            case R.id.go_update_protype:
                myscroview.fullScroll(ScrollView.FOCUS_UP);
                Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                mm_line.startAnimation(shakeAnim);
                break;
            case R.id.ar_qm:
            case R.id.singin:
                Intent sign = new Intent(this, DoctorSignActivity.class);
                sign.putExtra("signed_img", signed_img);
                startActivityForResult(sign, 26);
                break;
            case R.id.im_pre_sign:
            case R.id.tv_pre_sign:
                // Both signature entry points use request code 26. This path adds type 1, and the
                // other sends none.
                Intent sign1 = new Intent(this, DoctorSignActivity.class);
                sign1.putExtra("signed_img", signed_img);
                sign1.putExtra("type", 1);
                startActivityForResult(sign1, 26);
                break;

            case R.id.ll_add_obe://添加膏方辅料
                Intent intt = new Intent(this, SelectObeActivity.class);
                // Excipients are passed only when the selected pack has them. The current text is
                // always sent.
                if (selectPack != null && selectPack.getExcipients() != null) {
                    intt.putExtra("excipients", selectPack.getExcipients());
                }
                intt.putExtra("obe", obe_et.getText().toString().trim());
                startActivityForResult(intt, 22);

                break;
            case R.id.swml_num:
                setswVolum();
                KeyboardUtils.hideKeyboard(this, root);
                OptionsPickerView pvCustomOptionssw = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = swlist.get(options1);
                        // The per-bag gram choice is written through the same setVolume as the
                        // millilitre picker, but it triggers setCout rather than calPrice.
                        rps.setVolume(r);
                        swml_num.setText("" + r);
                        swoption = options1;

                        setCout(rps);
                    }
                })
                        .setTitleText("选择每袋克数")
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(swoption)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvCustomOptionssw.setPicker(swlist);
                pvCustomOptionssw.show();
                break;
            case R.id.ml_num:
                setVolum();
                KeyboardUtils.hideKeyboard(this, root);
                OptionsPickerView pvCustomOptionsMl = new OptionsPickerBuilder(AgrtRpDianziActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int r = vlist.get(options1);
                        rps.setVolume(r);
                        ml_num.setText("" + r);
                        voloption = options1;

                        if (rps!=null){
                            calPrice(rps);
                        }
                    }
                })
                        .setTitleText("选择毫升")
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(voloption)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvCustomOptionsMl.setPicker(vlist);
                pvCustomOptionsMl.show();
                break;
            case R.id.activity_dianzi:
                KeyboardUtils.hideKeyboard(this, root);
                break;
            case R.id.querylk:
                // The label names the mode the next tap switches to. Prices and the adapter are
                // switched together so both show the same gram type.
                isqueryKl = !isqueryKl;
                if (isqueryKl) {
                    querylk.setText("显示饮片克数");
                } else {
                    querylk.setText("显示颗粒克数");
                }
                setPrice(rps, isqueryKl);
                adapter.setkl(isqueryKl);
                break;
            case R.id.rl_buy_limit:
                Intent buyLimitIntent = new Intent(AgrtRpDianziActivity.this, AgrtRpBuyLimitActivity.class);
                buyLimitIntent.putExtra("buy_limits", buy_limits);
                startActivityForResult(buyLimitIntent, 30);
                break;
            case R.id.tv_ed_rp://修改处方
                clearFoorcus();
                // Nothing is opened until mProviders is loaded. The user is asked to wait instead.
                if (null == mProviders) {
                    Tip.tipshort(context, "请稍候...");
                    return;
                }
                Intent about = new Intent(this, SelectPharmacyActivity3.class);
                about.putExtra("mechine_img", rps.getLogo_img());
                about.putExtra("mechine", rps.getProctype_name());
                about.putExtra("protypeid", rps.getProctype_id());
                about.putExtra("pharmacy", rps.getProvider_name());
                about.putExtra("pharmacy_id", rps.getProvider_id());
                about.putExtra("ptel", "");
                // Patient data is passed only for a positive patient uid.
                if (patientEntity != null && patientEntity.getPatient_uid() > 0) {
                    about.putExtra("patient_uid", patientEntity.getPatient_uid());
                    about.putExtra("patientEntity", patientEntity);
                }
                about.putExtra("PrescriptionLvEntity", (Serializable) rps.getDrugs());
                about.putExtra("itemId", 0);
                about.putExtra("isPre", 0);
                about.putExtra("discount", discount);
                about.putExtra("mProviders", mProviders);
                about.putExtra("providerList", (Serializable) providerseslist);
                about.putExtra("sign_for_illegal_drugs", sign_for_illegal_drugs);
                about.putExtra("signed_img", signed_img);
                about.putExtra("prolist", (Serializable) prolist);
                startActivityForResult(about, 4);
                break;
            case R.id.tv_look_drug_price://试算费用
                // The fee trial needs at least one drug.
                if (rps != null && rps.getDrugs().size() > 0) {
                    consultationFee();
                } else {
                    Tip.tiplong(this, "请添加药材!", false);
                }
                break;
            case R.id.tv_take_method_616:
                showTakeMethodV616Dialog();
                break;
            case R.id.ll_tip_616:
                // The tip dialog needs the icon to be visible, a selected pack and non-empty popup
                // text. Any missing one makes the tap do nothing.
                if (im_tip_616.getVisibility() == View.GONE) {

                    return;
                }
                if(selectPack==null){
                    return;
                }
                if(MyStringUtils.isEmptyString(selectPack.getTipPopup())){
                    return;
                }
                showTip616Dialog(selectPack.getTipPopup());

                break;
            default:
                break;
        }
    }
}
