package com.alberio.yaoxia.mvp.kaifang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.util.SerializeUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.alberio.common.ext.StringExtKt;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.CarateRpInfo;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.BigDecimalUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    @ViewInject(R.id.editText)
    EditText bianzheng;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;


    @ViewInject(R.id.note_et)
    TextView note_et;
    @ViewInject(R.id.remark_text)
    TextView remark_text;
    @ViewInject(R.id.zhef_eduitext)
    TextView zhef_eduitext;

    private int home2 = 0;

    IncrPatient patientEntity;
    private CarateRpInfo carateRpInfo;
    private RpDraft rp;
    RpInfo.SubRpsBean rps;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    Boolean IsVib = true;
    int uid = 0;
    int msgid = 0;
    private int ptid = 0;

    String mclass_template = "";
    boolean isSave = false;
    int protypeid = 0;
    int pharmacy_id = 0;
    private boolean isquery_con;

    private int isShare = 0;

    /**
     * 微信处方
     */
    private int is_wx = 0;

    private Map<String, String> cratemap = new HashMap<>();

    private int order_uid = 0;
    private int patientUid = 0;

    private int pid;
    private int pid2;

    private int agreementRpId;


    @ViewInject(R.id.tv_fold_consultation_fee)
    TextView tv_fold_consultation_fee;
    @ViewInject(R.id.ll_fold_consultation_fee_detail)
    LinearLayout ll_fold_consultation_fee_detail;
    @ViewInject(R.id.im_fold_consultation_fee)
    ImageView im_fold_consultation_fee;

    UserInfoEntity entity;

    private String calPriceFailMsg;


    /**
     * true shows the fee detail and the label then offers to collapse it; false hides it.
     */
    private void foldConsultationFeeDetail(boolean isFoldConsultationFeeDetail) {
        if (isFoldConsultationFeeDetail) {
            ll_fold_consultation_fee_detail.setVisibility(View.VISIBLE);
            tv_fold_consultation_fee.setText("收起");
            im_fold_consultation_fee.setImageResource(R.mipmap.up_jt);
        } else {
            ll_fold_consultation_fee_detail.setVisibility(View.GONE);
            tv_fold_consultation_fee.setText("展开");
            im_fold_consultation_fee.setImageResource(R.mipmap.down_jt);
        }
    }

    private ReplaceDrugDialog replaceDrugDialog;

    private void showReplaceDrugDialog() {
        // Any dialog still open is closed before a new one is built from the current drug list.
        if (replaceDrugDialog != null && replaceDrugDialog.isShowing()) {
            replaceDrugDialog.dismiss();
        }
        List<RpInfo.SubRpsBean.DrugsBean> mList = rps.getDrugs();
        List<RpInfo.SubRpsBean.DrugsBean> mDrugs = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean drugsBean = mList.get(i);
                if (drugsBean.getIsqy() == 1) {
                    // Only drugs flagged isqy == 1 go into the dialog, and they go in as clones,
                    // so nothing edited in the dialog touches mList until confirm copies it back.
                    mDrugs.add((RpInfo.SubRpsBean.DrugsBean) drugsBean.clone());
                }
            }
        }
        replaceDrugDialog = new ReplaceDrugDialog(this, mDrugs);
        replaceDrugDialog.setOnReplaceListener(new ReplaceDrugDialog.OnReplaceListener() {
            @Override
            public void confirm(List<RpInfo.SubRpsBean.DrugsBean> mDrugs) {
                boolean changed = false;
                StringBuffer buffer = new StringBuffer();
                // A returned drug with isqy == 0 is a replacement; it is matched to the original
                // whose dic_id equals its lastDic_id and put in that slot at index i.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mDrugs.size(); j++) {
                        if (mDrugs.get(j).getIsqy() == 0) {
                            if (mList.get(i).getDic_id() == mDrugs.get(j).getLastDic_id()) {
                                boolean findOld = false;
                                for (int k = 0; k < mList.size(); k++) {
                                    // If the replacement's dic_id is already in the list, the
                                    // original is kept and the name is collected for the warning,
                                    // so one drug never appears twice.
                                    if (mDrugs.get(j).getDic_id() == mList.get(k).getDic_id()) {
                                        findOld = true;
                                        String name = MyStringUtils.isEmptyString(mDrugs.get(j).getPname()) ? mDrugs.get(j).getDic_name() : mDrugs.get(j).getPname();
                                        buffer.append(name);
                                        buffer.append(",");
                                        break;
                                    }
                                }
                                if (findOld) {
                                    // This leaves the j loop, so this original slot is not
                                    // replaced by any later candidate either.
                                    break;
                                }
                                if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                                    mDrugs.get(j).setShow_mname(1);
                                } else {
                                    mDrugs.get(j).setShow_mname(0);
                                }
                                mList.set(i, mDrugs.get(j));
                                changed = true;
                                break;
                            }
                        }
                    }
                }
                if (buffer.length() > 0) {
                    // Drops the trailing comma, e.g. "A,B," becomes "A,B".
                    String msgs = buffer.substring(0, buffer.length() - 1);
                    Tip.tipshort(DianziActivity2.this, msgs + "在列表中存在");
                }
                // The list and spec are refreshed only when at least one slot was actually
                // swapped.
                if (changed) {
                    adapter.notifyDataSetChanged();//刷新数据
                    reqProcTypeWrapSpec(true);
                }
                replaceDrugDialog.dismiss();
            }
        });
        replaceDrugDialog.show();
    }


    /**
     * home2 2 is never a WeChat prescription and any home2 other than 4 always is; for 4 it
     * depends on isAsstSub plus patientUid >= 0 (0 included) or is_wx.
     */
    private Boolean isWxPre() {
        if (home2 == 2) {
            return false;
        }
        if (home2 != 4) {
            return true;
        }
        if (isAsstSub) {
            if (patientUid >= 0 || is_wx == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 提交处方
     */
    private void comitPre() {
        setRp();
        // Must follow setRp, which always resets the agreement id to 0.
        rp.setAgreemtId(agreementRpId);
        if (home2 == 5) {
            //处方单复制后选择患者
            if (is_wx == 0 && patientEntity != null && MyStringUtils.isEmptyString(patientEntity.getMobile())) {
                //is_wx 保持不变
            } else if (is_wx == 0 && patientEntity != null && !MyStringUtils.isEmptyString(patientEntity.getMobile())) {
                //is_wx 保持不变
            } else if (is_wx == 1 && patientEntity != null && patientEntity.getPatient_uid() > 0 && order_uid != uid) {
                //is_wx 保持不变
            } else if (is_wx == 1 && (patientEntity != null && patientEntity.getPatient_uid() == 0 || order_uid == uid)) {
                rp.setIs_wx(1);
            } else if (is_wx == 1 && MyStringUtils.isEmptyString(parient_tel.getText().toString())) {
                rp.setIs_wx(1);
            }
            sendPre();
        } else if (home2 == 4) {
            if (isAsstSub) {
                if (is_wx == 1) {
                    rp.setIs_wx(1);
                }
            }
            // Only the copy path (home2 == 5) keeps the current isShare value.
            isShare = 0;
            sendPre();
        } else {
            isShare = 0;
            sendPre();
        }

    }

    private void sendPre() {
        if (isquery_con) {
            // Blocks repeat taps while the request is pending; nothing in this method makes the
            // button clickable again.
            comitpre.setClickable(false);
            // The upload copy is trimmed to bare file names, so it is cloned first and rp keeps
            // the full image paths.
            RpDraft tempRp = SerializeUtil.clone(rp);
            List<String> reportImgs = tempRp.getReportImgs();
            if (reportImgs != null && !reportImgs.isEmpty()) {
                List<String> tempReportImgs = new ArrayList<>();
                for (String reportImg : reportImgs) {
                    String fileName = StringExtKt.fetchFileName(reportImg);
                    tempReportImgs.add(fileName);
                }
                tempRp.setReportImgs(tempReportImgs);
            }

            String signedImg = StringExtKt.fetchFileName(tempRp.getSigned_img());
            tempRp.setSigned_img(signedImg);

            String json = new Gson().toJson(tempRp);
            Mlog.e("json222===========>" + json);
            cratemap.clear();
            // "from" is tagged only when creamId is nonzero; otherwise it is sent empty.
            cratemap.put("from", creamId != 0 ? "gel2022.addrp" : "");
            cratemap.put("proctype_id", protypeid + "");
            cratemap.put("provider_id", pharmacy_id + "");
            MobclickAgent.onEvent(this, "v616_rp_create_submit", cratemap);

            // A positive ptid means an existing prescription is being edited; 0 creates a new one.
            if (ptid > 0) {
                //修改处方
                presenter.signImageRp(json);
            } else {
                //创建处方
                presenter.crateRp(json);
            }
        } else {
            // Prefers the specific pricing failure message over the generic missing-herb notice.
            if (!MyStringUtils.isEmptyString(calPriceFailMsg)) {
                Tip.tiplong(this, calPriceFailMsg, false);
            } else {
                Tip.tiplong(this, "处方有缺药的药材", false);
            }
        }
    }

    /**
     * 请求诊费明细
     */
    private void consultationFee() {
        carateRpInfo = new CarateRpInfo();

        //检查诊费
        if (isadd) {
            carateRpInfo.setConsultation_fee_hidden(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee(BigDecimal.ZERO);
        } else {
            carateRpInfo.setConsultation_fee(MyStringUtils.isEmptyString(zhef_eduitext.getText().toString()) ? BigDecimal.ZERO : BigDecimalUtil.str2BigDecimal(zhef_eduitext.getText().toString()));
            carateRpInfo.setConsultation_fee_hidden(BigDecimal.ZERO);
        }

        //检查服务费
        carateRpInfo.setDrug_service_fee(MyStringUtils.isEmptyString(drug_title_tx.getText().toString()) ? 0 : Integer.parseInt(drug_title_tx.getText().toString()));
        carateRpInfo.setPresent(drug);

        // list is shared with setRp; clearing first keeps rps as its only element.
        list.clear();
        list.add(rps);
        carateRpInfo.setSub_rps(list);

        carateRpInfo.setDoctor_uid(uid);

        String json = new Gson().toJson(carateRpInfo);
        Mlog.e("json=====" + json);
        presenter.consultationFeeDetai(json);

    }


    private void setRp() {
        // The old draft id is read before rp is rebuilt, so saving again reuses the same draft
        // instead of starting a new one.
        RpDraft oldRp = rp;
        long draft_id = 0;
        if (oldRp!=null){
            draft_id = oldRp.getDraft_id();
        }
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
        // An empty age becomes 0; other non-numeric text makes parseInt throw.
        rp.setPatient_age(patage.getText().toString().equals("") ? 0 : Integer.parseInt(patage.getText().toString()));

        // A hidden month-age row sends 0 even if the field still holds text.
        if (ll_moon_age.getVisibility() == View.VISIBLE) {
            rp.setPatientMoonsAge(et_moon_age.getText().toString().equals("") ? 0 : Integer.parseInt(et_moon_age.getText().toString()));
        } else {
            rp.setPatientMoonsAge(0);
        }

        rp.setFreeQaNum(giveQaNum);
        rp.setPatient_gender(pgen);
        rp.setPatient_name(parent_name.getText().toString());
        rp.setSave_template(isSave);
        rp.setSysptom(bianzheng.getText().toString());
        rp.setDisease_name(zbiangzheng.getText().toString());
        rp.setTemplate_name(mclass_template);
        rp.setMedication_methods(pre_time);
        rp.setTake_medicine_methods(preMethod);
        rp.setTake_medicine_methods_tips(powderMethod);
        rp.setAvoid_certain(preabo);
        rp.setSign_for_illegal_drugs2(sign_for_illegal_drugs);
        //签章图片
        rp.setSigned_img(signed_img);
        rp.setPid(pid);
        rp.setPid2(pid2);
        if (home2 == 1) {
            rp.setIs_wx(1);
            rp.setIsSaveType(1);
            rp.setPatient_mobile("");
            rp.setCreate_from("wx");
            rp.setPatient_uid(0);
        } else if (home2 == 2) {
            rp.setIs_wx(0);
            rp.setIsSaveType(2);
            rp.setCreate_from("mobile");
            rp.setPatient_mobile(parient_tel.getText().toString());
            rp.setPatient_uid(0);
        } else if (home2 == 5) {
            rp.setCreate_from("copy");
            rp.setCopy_from(pre_ptid);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else if (home2 == 3) {
            rp.setCreate_from("contacts");
            rp.setIsSaveType(3);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else if (home2 == 4) {
            rp.setCreate_from("");
            rp.setIsSaveType(4);
            rp.setIs_wx(0);
            rp.setCopy_from(0);
            rp.setPatient_uid(patientUid);
            rp.setPatient_mobile(parient_tel.getText().toString());
        } else {
            rp.setIs_wx(0);
            rp.setIsSaveType(2);
            rp.setCreate_from("");
            rp.setPatient_mobile(parient_tel.getText().toString());
        }
        list.clear();

        // rps is changed in place, so the same object seen by consultationFee also carries these
        // values.
        if (obe_line.getVisibility() == View.VISIBLE) {
            rps.setProc_tips(obe_et.getText().toString());
        } else {
            rps.setProc_tips("");
        }
        // take_days is null, not 0, when the row is hidden or the field is empty.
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
        rp.setFollowDay(follow);
        rp.setReturnVisitDay(visit);
        // Always 0 here; comitPre writes the real agreement id afterwards.
        rp.setAgreemtId(0);
        rp.setGift_id(giftId);
        rp.setGift_name(giftName);

        // For sales-company accounts, missing settings clear every fee. Otherwise each disabled
        // flag clears its own group, and the drug service fee and present are always cleared
        // together.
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

        //处方径
        if (home2 <= 3) {
            rp.setRpWay(home2);
        } else if (home2 == 5) {
            // A copied prescription with a bound patient counts as way 3; otherwise the is_wx
            // field, not rp's, decides on way 1. If neither holds, no way is set.
            if (rp.getPatient_uid() > 0) {
                rp.setRpWay(3);
            } else if (is_wx == 1) {
                rp.setRpWay(1);
            }
        }
        // 设置修改时间
        rp.setModifyTime(System.currentTimeMillis());
        rp.setAsstId(asstId);
        //沿用已有的草稿id
        rp.setDraft_id(draft_id);

        rp.setLoc_v618(locV618);

        rp.setReportImgs(reportImgs);
    }


    @ViewInject(R.id.qd_btn)
    TextView comitpre;
    @ViewInject(R.id.ll_expected_day)
    LinearLayout ll_expected_day;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;


    private String preabo;
    private String pre_time;
    private int creamId;

    private int pre_ptid = 0;

    private Providers mProviders;

    private int asstId;

    private int sign_for_illegal_drugs = 0;

    @ViewInject(R.id.patage)
    EditText patage;
    @ViewInject(R.id.et_moon_age)
    private EditText et_moon_age;
    @ViewInject(R.id.parent_name)
    EditText parent_name;


    @ViewInject(R.id.parient_tel)
    EditText parient_tel;
    @ViewInject(R.id.et_expected_day)
    EditText et_expected_day;
    @ViewInject(R.id.ll_moon_age)
    private LinearLayout ll_moon_age;

    private boolean isAsstSub;

    private int drug = 0;
    private int follow = 3;

    private int visit = 7;

    int pgen = 0;
    private int giveQaNum = 0;
    private String preMethod = "内服";
    private String powderMethod = "冲服";
    private List<String> reportImgs;
    private String signed_img;

    private boolean isadd = false;
    /**
     * 赠品
     */
    private int giftId;
    private String giftName;

    private RpLocV618Bean locV618;


    @ViewInject(R.id.obe_et)
    TextView obe_et;
    @ViewInject(R.id.obe_line)
    LinearLayout obe_line;
    private RpInfo.Spec616Bean spec616;

    ChufangItemAdapter adapter;
}
