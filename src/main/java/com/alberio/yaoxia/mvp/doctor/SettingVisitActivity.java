/*
 * Shows a doctor's consultation settings and sends every change to the presenter. initActivity
 * copies the cached user info into the fields and labels, sets the four switches from those
 * values, and only then attaches the switch listeners, so restoring the switches sends no request.
 * Each switch change or confirmed fee dialog first updates its field, then passes the whole
 * current set of fields to the presenter. The fields are the one shared copy of what was last
 * sent, and the success callbacks redraw the labels from them.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor.presenter.SettingvIisitPresenter;
import com.alberio.yaoxia.mvp.doctor.view.SettingVisitView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SettingVisitActivity extends BaseActivity<SettingVisitView, SettingvIisitPresenter> implements SettingVisitView {
    @Override
    public SettingvIisitPresenter initPresenter() {
        return new SettingvIisitPresenter();
    }

    /**
     * Visiting state as sent to the presenter: 1 when the visiting switch is on, 2 when it is off;
     * initActivity treats any value other than 1 as off.
     */
    private int visit = 1;
    private int uid = 0;
    /**
     * Switch states loaded from user info and resent with every update. hide_consultation above 0
     * means hidden; is_out_line and call_consultation are on for any nonzero value. The listeners
     * write back only 0 or 1. drugServiceFee holds the last accepted drug service fee.
     */
    private int drugServiceFee, hide_consultation, is_out_line, call_consultation;
    /**
     * Fee values kept as the text last loaded or entered, with no normalising; input "050" is
     * stored and sent as "050", and the success callbacks show it as "50".
     */
    private String hconsultation_fee, consultation_fee, call_consultation_fee, call_consultation_fee_first;
    @ViewInject(R.id.drug_fee)
    TextView mdrug_fee;
    @ViewInject(R.id.con_fee)
    TextView mcon_fee;
    @ViewInject(R.id.hcon_fee)
    TextView mhcon_fee;
    @ViewInject(R.id.s_state)
    TextView ms_state;
    @ViewInject(R.id.swich)
    Switch mswich;
    @ViewInject(R.id.activity_settion_visit)
    RelativeLayout activity_settion_visit;

    @ViewInject(R.id.is_line_state)
    TextView mis_line_state;
    @ViewInject(R.id.swich_is_line)
    Switch mswich_is_line;
    /**
     * Each fee has a row and a value text that both open the same dialog. The first argument goes
     * to setMaxlines (3 for the drug fee, 4 for the others), the second picks the branch in
     * onYesClick, and the current label text prefills the input.
     */
    @Event({R.id.normal_goumai_fanhui, R.id.drug_fee_line, R.id.drug_fee, R.id.con_fee_line, R.id.con_fee, R.id.hcon_fee_line, R.id.hcon_fee,
            R.id.cal_con_fee_line, R.id.cal_con_fee, R.id.cal_hcon_fee_line, R.id.cal_hcon_fee})
    private void click(View view) {
        switch (view.getId()) {
            // Closes without saving anything, because each change was already sent when it was
            // made.
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.drug_fee_line:
            case R.id.drug_fee:
                addDialog(3, 2, mdrug_fee.getText().toString(), "设置单次处方服务费");
                break;
            case R.id.hcon_fee_line:
            case R.id.hcon_fee:
                addDialog(4, 1, mhcon_fee.getText().toString(), "设置后续咨询费");
                break;
            case R.id.con_fee_line:
            case R.id.con_fee:
                addDialog(4, 0, mcon_fee.getText().toString(), "设置线上咨询费");
                break;
            case R.id.cal_con_fee_line:
            case R.id.cal_con_fee:
                addDialog(4, 3, mcal_con_fee.getText().toString(), "设置新患者咨询费");
                break;
            case R.id.cal_hcon_fee_line:
            case R.id.cal_hcon_fee:
                addDialog(4, 4, mcal_hcon_fee.getText().toString(), "设置老患者咨询费");
                break;
            default:
                break;
        }
    }

    @ViewInject(R.id.s_state2)
    TextView ms_state2;
    @ViewInject(R.id.swich2)
    Switch mswich2;


    @ViewInject(R.id.cal_s_state)
    TextView mcal_s_state;
    @ViewInject(R.id.cal_swich)
    Switch mcal_swich;

    @ViewInject(R.id.cal_con_fee)
    TextView mcal_con_fee;//通话新

    @ViewInject(R.id.cal_hcon_fee)
    TextView mcal_hcon_fee;//通话老

    @Override
    public void initActivity() {
        // User info is read once here and nothing in this class writes back to it, so the fields
        // below become the working copy.
        final UserInfoEntity userInfo = App.getInstance().getUserInfo(getApplicationContext());
        mdrug_fee.setText(userInfo.getDrug_service_fee() + "");//服务费
        uid = userInfo.getUid();
        drugServiceFee = userInfo.getDrug_service_fee();
        hconsultation_fee = userInfo.getReturn_visit_fee();
        consultation_fee = userInfo.getConsultation_fee();//咨询费
        mcon_fee.setText(userInfo.getConsultation_fee() + "");
        mhcon_fee.setText(userInfo.getReturn_visit_fee());//后续咨询费
        visit = userInfo.getVisiting();//当前问诊状态
        hide_consultation = userInfo.getHide_consultation();//当前隐藏状态
        is_out_line = userInfo.getIs_out_line();
        call_consultation=userInfo.getCall_consultation();
        call_consultation_fee_first=userInfo.getCall_consultation_fee_first();
        call_consultation_fee=userInfo.getCall_consultation_fee();
        mcal_con_fee.setText(call_consultation_fee_first);//通话新
        mcal_hcon_fee.setText(call_consultation_fee);//通话老
        // Switches are set before any listener is attached, so these setChecked calls do not reach
        // updConAndVisit.
        if (visit == 1) {//问诊状态
            mswich.setChecked(true);
            ms_state.setText("开");
            ms_state.setTextColor(Color.parseColor("#9D2A32"));
        } else {
            mswich.setChecked(false);
            ms_state.setText("关");
            ms_state.setTextColor(Color.parseColor("#999999"));
        }
        if (hide_consultation > 0) {//隐藏状态
            mswich2.setChecked(true);
            ms_state2.setText("隐藏");
            ms_state2.setTextColor(Color.parseColor("#9D2A32"));
        } else {
            mswich2.setChecked(false);
            ms_state2.setText("不隐藏");
            ms_state2.setTextColor(Color.parseColor("#999999"));
        }

        if (is_out_line == 0) {
            mswich_is_line.setChecked(false);
            mis_line_state.setText("关");
            mis_line_state.setTextColor(Color.parseColor("#999999"));

        } else {
            mswich_is_line.setChecked(true);
            mis_line_state.setText("开");
            mis_line_state.setTextColor(Color.parseColor("#9D2A32"));
        }
        if (call_consultation == 0) {
            mcal_swich.setChecked(false);
            mcal_s_state.setText("关");
            mcal_s_state.setTextColor(Color.parseColor("#999999"));
        } else {
            mcal_swich.setChecked(true);
            mcal_s_state.setText("开");
            mcal_s_state.setTextColor(Color.parseColor("#9D2A32"));
        }
        // Every switch listener keeps the same order: update the label, store the new state in its
        // field, then send all nine values so the presenter always gets the full set, not just the
        // changed one.
        mcal_swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mcal_s_state.setText("开");
                    mcal_s_state.setTextColor(Color.parseColor("#9D2A32"));
                    call_consultation=1;
                    presenter.updConAndVisit(uid, visit, consultation_fee,hconsultation_fee, hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                } else {
                    mcal_s_state.setText("关");
                    mcal_s_state.setTextColor(Color.parseColor("#999999"));
                    call_consultation=0;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                }
            }
        });

        mswich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ms_state.setText("开");
                    ms_state.setTextColor(Color.parseColor("#9D2A32"));
                    visit = 1;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee, hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                } else {
                    ms_state.setText("关");
                    ms_state.setTextColor(Color.parseColor("#999999"));
                    // Off is sent as 2 for visiting, not 0 as for the other switches.
                    visit = 2;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                }
            }
        });
        mswich2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ms_state2.setText("隐藏");
                    ms_state2.setTextColor(Color.parseColor("#9D2A32"));
                    hide_consultation = 1;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                } else {
                    ms_state2.setText("不隐藏");
                    ms_state2.setTextColor(Color.parseColor("#999999"));
                    hide_consultation = 0;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                }
            }
        });

        mswich_is_line.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mis_line_state.setText("开");
                    mis_line_state.setTextColor(Color.parseColor("#9D2A32"));
                    is_out_line = 1;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                } else {
                    mis_line_state.setText("关");
                    mis_line_state.setTextColor(Color.parseColor("#999999"));
                    is_out_line = 0;
                    presenter.updConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                }
            }
        });
    }

    @Override
    public void updConAndVisitSuccess(String msg) {
        // updConAndVisit is issued by every switch and by dialog branches 0 and 3, so a dialog may
        // never have been created; hence the null check before dismissing.
        Tip.tiplong(getApplicationContext(), msg);
        if (selfDialog != null) selfDialog.dismiss();
        // Both fees carried by updConAndVisit are redrawn whichever one changed, parsed so stored
        // text like "050" shows as "50".
        if (!MyStringUtils.isEmptyString(consultation_fee)) {
            mcon_fee.setText(Integer.parseInt(consultation_fee) + "");//设置咨询费
        }
        if (!MyStringUtils.isEmptyString(call_consultation_fee_first)) {
            mcal_con_fee.setText(Integer.parseInt(call_consultation_fee_first) + "");//设置咨询费
        }
        KeyboardUtils.hideKeyboard(this, activity_settion_visit);
    }

    @Override
    public void updhConAndVisitSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        // In this class updhConAndVisit is issued only from dialog branches 1 and 4, so selfDialog
        // has been set before this runs.
        selfDialog.dismiss();
        // Redraws the follow-up fee and the returning-patient call fee, the two values branches 1
        // and 4 change.
        if (!MyStringUtils.isEmptyString(hconsultation_fee)) {
            mhcon_fee.setText(Integer.parseInt(hconsultation_fee) + "");//设置后续咨询费
        }
        if (!MyStringUtils.isEmptyString(call_consultation_fee)) {
            mcal_hcon_fee.setText(Integer.parseInt(call_consultation_fee) + "");//设置咨询费
        }
        KeyboardUtils.hideKeyboard(this, activity_settion_visit);
    }


    @Override
    public void updDrugServiceFeeSuccess(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
        // updDrugServiceFee is issued only from dialog branch 2, so the dialog exists here.
        selfDialog.dismiss();
        // drugServiceFee is already an int, so it needs no parsing.
        mdrug_fee.setText(drugServiceFee + "");//设置服务费
        KeyboardUtils.hideKeyboard(this, activity_settion_visit);
    }

    @Override
    public void updFailure(String msg) {
        // Only reports the message; the fields and switches keep the values set before the
        // request, and an open fee dialog stays open.
        Tip.tiplong(getApplicationContext(), msg);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_settion_visit;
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
     * Holds the most recently opened fee dialog; each addDialog call replaces it, and the confirm,
     * cancel and success handlers all act on this field.
     */
    SelfDialog selfDialog;

    /**
     * Builds and shows a fee input dialog. max goes to setMaxlines, from picks the field to update
     * on confirm (2 drug service fee, 0 consultation fee, 1 follow-up fee, 3 new-patient call fee,
     * 4 returning-patient call fee), stringExtra is the current value and name the title.
     */
    public void addDialog(int max, final int from, String stringExtra, String name) {
        selfDialog = new SelfDialog(SettingVisitActivity.this);
        selfDialog.setTitle(name);
        selfDialog.setMaxlines(max);
        selfDialog.setEditType(2);
        selfDialog.setHintName("0");
        // An empty or "0" current value is not prefilled, leaving the "0" hint visible instead.
        if (!MyStringUtils.isEmptyString(stringExtra) && !stringExtra.equals("0"))
            selfDialog.setEdittext(stringExtra);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String input) {
                // Each branch parses non-empty input and rejects values over its cap by putting
                // the cap into the input and returning, so the dialog stays open and nothing is
                // sent. Empty input counts as 0; otherwise the input is stored and the request
                // sent. Integer.parseInt throws on anything other than an optional sign and
                // digits.
                switch (from) {
                    /*设置服务费*/
                    case 2:
                        if (!MyStringUtils.isEmptyString(input)) {
                            if (Integer.parseInt(input) > 100) {
                                // Unlike the other branches, this one stores the cap before
                                // returning: input "150" makes drugServiceFee 100 and the input
                                // shows "100", but nothing is sent until the user confirms again.
                                drugServiceFee = 100;
                                Tip.tiplong(getApplicationContext(), "最大可设置100%");
                                selfDialog.setEdittext2(100 + "");
                                return;
                            } else {
                                drugServiceFee = Integer.parseInt(input);
                            }
                        } else {
                            drugServiceFee = 0;
                        }
                        // Only this branch uses updDrugServiceFee, which carries just uid and the
                        // fee.
                        presenter.updDrugServiceFee(uid, drugServiceFee);
                        break;
                    /*设置咨询费*/
                    case 0:
                        if (!MyStringUtils.isEmptyString(input)) {
                            if (Integer.parseInt(input) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2(2000 + "");
                                return;
                            } else {
                                consultation_fee = input;
                            }

                        } else {
                            consultation_fee = "0";
                        }
                        // The whole set is sent, including the unchanged fees and switch states.
                        presenter.updConAndVisit(uid, visit, consultation_fee,hconsultation_fee, hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                        break;
                    /*设置后续咨询费*/
                    case 1:
                        if (!MyStringUtils.isEmptyString(input)) {
                            if (Integer.parseInt(input) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2(2000 + "");
                                return;
                            } else {
                                hconsultation_fee = input;
                            }

                        } else {
                            hconsultation_fee = "0";
                        }
                        // The follow-up fee goes through updhConAndVisit, so its success callback
                        // is the one that redraws this label.
                        presenter.updhConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                        break;
                    case 3:
                        /*设置新患者通话咨询费*/
                        if (!MyStringUtils.isEmptyString(input)) {
                            if (Integer.parseInt(input) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2(2000 + "");
                                return;
                            } else {
                                call_consultation_fee_first = input;
                            }

                        } else {
                            call_consultation_fee_first = "0";
                        }
                        // Same request as branch 0, so updConAndVisitSuccess redraws the
                        // new-patient call fee label.
                        presenter.updConAndVisit(uid, visit, consultation_fee,hconsultation_fee, hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                        break;
                    case 4:
                        /*设置老患者通话咨询费*/
                        if (!MyStringUtils.isEmptyString(input)) {
                            if (Integer.parseInt(input) > 2000) {
                                Tip.tiplong(getApplicationContext(), "最大可设置2000元");
                                selfDialog.setEdittext2(2000 + "");
                                return;
                            } else {
                                call_consultation_fee = input;
                            }

                        } else {
                            call_consultation_fee = "0";
                        }
                        // Same request as branch 1, so updhConAndVisitSuccess redraws the
                        // returning-patient call fee label.
                        presenter.updhConAndVisit(uid, visit, consultation_fee, hconsultation_fee,hide_consultation, is_out_line,call_consultation,call_consultation_fee_first,call_consultation_fee);
                        break;
                }
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Cancel only closes the dialog and sends nothing.
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
}
