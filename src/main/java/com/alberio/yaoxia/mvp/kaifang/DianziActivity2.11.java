package com.alberio.yaoxia.mvp.kaifang;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.DiseaseAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.widget.dialog.PerfectRpDraftDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView,CrateRpPresenter> implements CrareRpView{

    @ViewInject(R.id.generder)
    EditText generder;
    @ViewInject(R.id.parient_tel)
    EditText parient_tel;
    @ViewInject(R.id.parent_name)
    EditText parent_name;
    private RpDraft rp;
    RpInfo.SubRpsBean rps;
    private boolean isTempSave;
    @ViewInject(R.id.editText)
    EditText bianzheng;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    @ViewInject(R.id.drug)
    TextView mdrug;
    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;
    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;

    @ViewInject(R.id.drug_service_fee2)
    TextView mdrug_service_fee2;

    @ViewInject(R.id.total_weight)
    TextView total_weight;

    @ViewInject(R.id.total_weight2)
    TextView total_weight2;

    @ViewInject(R.id.note_et)
    TextView note_et;

    @ViewInject(R.id.remark_text)
    TextView remark_text;

    @ViewInject(R.id.tv_give_num)
    private TextView tv_give_num;

    List<RpInfo.SubRpsBean>list=new ArrayList<>();
    Boolean IsVib=true;


    private String pzhenfei = "0";
    private String page = "0";

    private RpDraftDao rpDraftDao;
    private String strTemp;
    private AlertDialog normalDialog;
    private PerfectRpDraftDialog perfectRpDraftDialog;
    private boolean isNeedPerfectDraft;
    private boolean isEnableRpDraft;
    private int agreementRpId;
    private int asstId;

    private int giftId;
    private String giftName;

    int uid = 0;

    private PopupWindow mMenuPopWindow;
    private View mMenuView;

    int pgen = 0;
    private int ptid = 0;
    String mclass_template = "";
    boolean isSave = false;
    private int tPrice = 0;
    PatientSqliteService sqlservice;
    int protypeid = 0;
    String pharmacy = "";
    int pharmacy_id = 0;
    String mechine;

    private int home = 0;
    private int pid;
    private int pid2;
    IncrPatient patientEntity;
    private int creamId;
    private int home2 = 0;
    private boolean isadd = false;
    private int drug = 0;
    private int follow = 3;
    private int visit = 7;

    private String preMethod = "内服";

    private String pre_time;
    private String preabo;
    private boolean isPerfect = false;
    private int patientUid = 0;
    List<String> dislist = new ArrayList<>();
    private int fe = 0;
    private int isDestroy = 0;
    private RpInfo.Spec616Bean spec616;
    private int giveQaNum = 0;
    private boolean isAlert;
    private String powderMethod = "冲服";
    private List<String> reportImgs;

    /**
     * Snapshots the form into rp. If nothing was built, the screen just closes. Route 4 keeps the
     * form in preferences under the key read by isPerfect and closes. Other routes go through the
     * draft-saving flow.
     */
    public void isexit() {
        setRp();
        if (rp != null) {
            if (home2 == 3 || home2 == 5) {
                saveRpDraftBefore();
            } else if (home2 == 4) {
                SpUtil.put(this,"templist"+uid+home2+ptid, JSONUtils.objToJson(rp));
                finish();
            } else {
                saveRpDraftBefore();
            }
        }else{
            finish();
        }
    }




    /**
     * Picks the preference key for the current route: patient pid for route 3, route plus template
     * id for route 4, and route alone otherwise. An empty value is passed on as null.
     */
    private void isPerfect() {
        if (home2 == 3) {
            if (patientEntity != null) {
                strTemp = (String)SpUtil.get(this, "templist"+uid+patientEntity.getPid(), "");
            }
        } else if (home2 == 4) {
            strTemp = (String)SpUtil.get(this, "templist"+uid+home2+ptid, "");
        } else {
            strTemp = (String)SpUtil.get(this, "templist"+uid+home2, "");
        }
        Mlog.e("templist111===222>" + strTemp);
        isSaveDialgo(MyStringUtils.isEmptyString(strTemp) ? null : JSONUtils.fromJson(strTemp, new TypeToken<RpDraft>() {}));



    }
    /**
     * Applies the cached prescription and any stored drafts. Route 4 (template editing) restores
     * the cache only when it belongs to the template being edited (ptid), and returns before the
     * cache-removal step, so its cache stays.
     */
    private void isSaveDialgo(RpDraft temRp){
        if (perfectRpDraftDialog != null && perfectRpDraftDialog.isShowing()) {
            perfectRpDraftDialog.dismiss();
        }
        if (home2 == 4) {
            if (temRp != null && ptid == temRp.getId()) {
                temRp.setDraft_id(0L);
                useTempCache(temRp);
            }
            return;
        }

        // Once read, the local cache is removed so it is restored only once. These keys must match
        // the ones written in isexit and read in isPerfect.
        if (temRp != null) {//删除本地缓存
            isTempSave = true;
            if (home2 == 3 || home2 == 5) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid()+ temRp.getPid());
            } else if (home2 == 4) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid()+ home2+ptid);
            } else {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid()+home2);
            }
        }

        // With server drafts off, only the local cache is used. Its draft id is reset to 0.
        if (!isEnableRpDraft) {//如果没有开启
            if (temRp != null) {
                temRp.setDraft_id(0L);
                useTempCache(temRp);
            }
            return;
        }

        // Only routes 1 to 3 look up stored drafts.
        if (home2 > 3) {
            return;
        }
        List<RpDraft> draftList = null;
        if (home2 == 1 || home2 == 2) {
            draftList = rpDraftDao.getListByRpWay(uid, asstId, home2);
        } else if (home2 == 3) {
            // Route 3 keeps one draft per patient. A stored draft wins over the local cache, and
            // the cache is used only when there is no such draft.
            RpDraft draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
            if (draft == null) {
                if (temRp != null) {
                    temRp.setDraft_id(0L);
                    useTempCache(temRp);
                }
                return;
            }
            useTempCache(draft);
            initLastData();
            return;
        }
        if (draftList == null || draftList.size() == 0) {
            return;
        }
        // Stays true while the draft picker is open and is reset by both callbacks.
        isNeedPerfectDraft = true;
        perfectRpDraftDialog = new PerfectRpDraftDialog(this, draftList);
        perfectRpDraftDialog.setOnClickPerfectRpDraftListener(new PerfectRpDraftDialog.OnClickPerfectRpDraftListener() {
            @Override
            public void onSelectDraft(RpDraft rpDraft, boolean isUse) {
                perfectRpDraftDialog.dismiss();
                isEnableRpDraft = isUse;
                if (!isEnableRpDraft) {
                    // Turning drafts off is sent to the server and also kept locally as
                    // draft_state 1 or 0.
                    presenter.settingAutoSaveDraft(uid, 0);
                }
                SpUtil.put(DianziActivity2.this, "draft_state", isUse ? 1 : 0);


                useTempCache(rpDraft);
                isNeedPerfectDraft = false;
                initLastData();
            }

            @Override
            public void onCancel(boolean isUse) {
                perfectRpDraftDialog.dismiss();
                isEnableRpDraft = isUse;
                if (!isEnableRpDraft) {
                    presenter.settingAutoSaveDraft(uid, 0);
                }

                SpUtil.put(DianziActivity2.this, "draft_state", isUse ? 1 : 0);
                isNeedPerfectDraft = false;
                // On cancel nothing is restored, so the form is not marked as filled from a draft.
                isPerfect = false;
                initLastData();
            }
        });
        perfectRpDraftDialog.show();
    }



    /**
     * Fills the whole form from a draft or cache and marks the form as filled. Every field is
     * overwritten, including fees, gift and follow-up days.
     */
    private void useTempCache(RpDraft temRp) {
        rp = temRp;
        isPerfect = true;
        if (rp != null) {
            String mobile;
            String name;
            int gender;
            int age;
            int moonsAge;
            if (home2 == 3) {

                // On route 3, current patient details from the local database win over the
                // snapshot in the draft. The lookup is by pid first, then by patient uid plus
                // pid2.
                if (patientEntity == null) {
                    patientEntity = sqlservice.queryInfoByPatient(temRp.getPid());
                    if (patientEntity == null) {
                        patientEntity = sqlservice.queryIdByPatient(rp.getPatient_uid(), rp.getPid2());
                    }
                }
                if (patientEntity != null) {
                    mobile = patientEntity.getMobile();
                    name = patientEntity.getName();
                    gender = patientEntity.getGender();
                    age = patientEntity.getAge();
                    moonsAge = patientEntity.getMoonsAge();

                } else {
                    mobile = rp.getPatient_mobile();
                    name = rp.getPatient_name();
                    gender = rp.getPatient_gender();
                    age = rp.getPatient_age();
                    moonsAge = rp.getPatientMoonsAge();
                }
            } else {
                mobile = temRp.getPatient_mobile();

                name = rp.getPatient_name();
                gender = rp.getPatient_gender();
                age = rp.getPatient_age();
                moonsAge = rp.getPatientMoonsAge();
            }
            parient_tel.setText(mobile);
            parent_name.setText(name);

            if (gender == 2) {
                generder.setText("女");
            } else if (gender == 1) {
                generder.setText("男");
            } else {
                generder.setText("");
            }
            pgen = gender;
            this.page = age+"";
            // An age of 0 is shown as empty so the month age carries it. For example, age 0 and 5
            // months becomes ("", "5").
            if (page.equals("0")) {
                setAgeMoonAge("", moonsAge + "");
            } else {
                setAgeMoonAge(page, moonsAge + "");
            }
            giveQaNum = rp.getFreeQaNum();
            // Zero or less means no free questions are given.
            if (giveQaNum > 0) {
                tv_give_num.setText(giveQaNum + "次");
            } else {
                tv_give_num.setText("不赠送");
            }
            bianzheng.setText(rp.getSysptom());
            zbiangzheng.setText( rp.getDisease_name());
            note_et.setText(rp.getNote());
            remark_text.setText(rp.getPhy_remarks());
            pre_time = rp.getMedication_methods();
            preabo = rp.getAvoid_certain();
            preMethod = rp.getTake_medicine_methods();
            powderMethod = rp.getTake_medicine_methods_tips();
            setPreado(pre_time, preabo);
            method(preMethod);
            IsVib= rp.isIs_hidden();
            isShow(IsVib);

            isSave = rp.isSave_template();
            if(isSave){
                isSave=true;
                mclass_template = rp.getTemplate_name();
            } else {
                isSave=false;
                mclass_template = "";
            }
            if (rp.getSub_rps() != null && rp.getSub_rps().size() > 0) {
                rps = rp.getSub_rps().get(0);
                if (home2 == 4) {
                    List<Integer> slist = new ArrayList<>();
                    for (int i = 0; i < rps.getDrugs().size(); i++) {
                        slist.add(rps.getDrugs().get(i).getDic_id());
                    }

                }
                Mlog.e("rpss======>" + rps.getDrugs().size());
                processObe(rps.getProc_tips());

                protypeid = rps.getProctype_id();
                // A non-zero creamId overrides the process type saved in the draft.
                if(creamId!=0)protypeid=CommonUtil.convertInt(""+creamId);
                pharmacy_id = rps.getProvider_id();
                pharmacy = rps.getProvider_name();
                mechine = rps.getProctype_name();
            }
            pid = rp.getPid();
            pid2 = rp.getPid2();
            patientUid=rp.getPatient_uid();
            // The visible consultation fee takes precedence. A positive hidden fee sets isadd, and
            // otherwise the draft's own isadd is kept with a fee of "0".
            if (rp.getConsultation_fee() != null && rp.getConsultation_fee().compareTo(BigDecimal.ZERO) > 0)  {
                isadd = false;
                pzhenfei = rp.getConsultation_fee() + "";

            } else if (rp.getConsultation_fee_hidden() != null && rp.getConsultation_fee_hidden().compareTo(BigDecimal.ZERO) > 0) {
                isadd = true;
                pzhenfei = rp.getConsultation_fee_hidden() + "";

            } else {
                isadd = rp.isIsadd();
                pzhenfei = "0";
            }
            settingConFee(pzhenfei);

            String drug_service_fee  = rp.getDrug_service_fee() + "";
            drug = rp.getPresent();
            if (!MyStringUtils.isEmptyString(drug_service_fee)) {
                mdrug.setVisibility(View.VISIBLE);
                drug_title_tx.setText(drug_service_fee + "");
                mdrug_service_fee2.setText("已设置");
                drug_title_tx.setVisibility(View.VISIBLE);
                mservie_fee.setText(drug_service_fee + "元");
                tPrice = Integer.parseInt(drug_service_fee);
            }
            follow = rp.getFollowDay();
            visit = rp.getReturnVisitDay();
            agreementRpId = rp.getAgreemtId();
            giftId = rp.getGift_id();
            giftName = rp.getGift_name();
            if (rp.getReportImgs() != null) {
                reportImgs = rp.getReportImgs();
                initMedicalListImages(reportImgs);
            }
        }
        isAlert = false;

        // Makes sure the first sub-prescription carries a Spec616 object, so later code can read
        // it without a null check. Then it refreshes the processing section.
        spec616 = rps.getSpec616();
        if (spec616 == null) {
            spec616 = new RpInfo.Spec616Bean();
        }
        rps.setSpec616(spec616);
        process(true);
    }

    /**
     * Lighter restore that fills only patient and diagnosis fields. It does not set isPerfect and
     * leaves fees, methods and processing as they were.
     */
    private void useAiTempCache(RpDraft temRp) {
        rp = temRp;
        if (rp != null) {

            String mobile = temRp.getPatient_mobile();

            String name = rp.getPatient_name();
            int gender = rp.getPatient_gender();
            int age = rp.getPatient_age();
            int moonsAge = rp.getPatientMoonsAge();

            parient_tel.setText(mobile);
            parent_name.setText(name);

            if (gender == 2) {
                generder.setText("女");
            } else if (gender == 1) {
                generder.setText("男");
            } else {
                generder.setText("");
            }
            pgen = gender;
            this.page = age+"";
            if (page.equals("0")) {
                setAgeMoonAge("", moonsAge + "");
            } else {
                setAgeMoonAge(page, moonsAge + "");
            }

            bianzheng.setText(rp.getSysptom());
            zbiangzheng.setText( rp.getDisease_name());
            if (rp.getSub_rps() != null && rp.getSub_rps().size() > 0) {
                rps = rp.getSub_rps().get(0);

                Mlog.e("rpss======>" + rps.getDrugs().size());
            }
            pid = rp.getPid();
            pid2 = rp.getPid2();
            patientUid=rp.getPatient_uid();
        }

        isAlert = false;

    }


    /**
     * Marks the screen as leaving and drops focus before reading the fields. Routes with home2
     * above 0 and home below 34 may save a draft. When both phone and name are empty, a draft is
     * kept only if drugs were added.
     */
    @Override
    public void onBackPressed() {
        isDestroy = 1;
        clearFoorcus();
        if (home2 > 0 && home < 34) {

            if (MyStringUtils.isEmptyString(parient_tel.getText().toString().trim())&& MyStringUtils.isEmptyString(parent_name.getText().toString())) {
                if (rps != null && rps.getDrugs().size() > 0) {
                    isexit();
                } else {
                    finish();
                }
            } else {
                isexit();
            }
        } else {
            finish();
        }
    }




    /**
     * Shows the powder specification and loss notes as HTML text. The dialog is held in a field so
     * the button can dismiss it.
     */
    public void rudialog() {
        String mail = "<font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;规格说明</font><br/><br/><font color=#646464 size=2>1kg以下60-80目，1kg以上200目</font><br/><br/><font color=#ED8B1D size=4>&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;损耗说明</font><br/><br/><font color=#646464 size=2>1kg以下损耗占处方总重的20%-30%， 1kg以上损耗占处方总重的5%-10%</font>";
        Spanned sp = Html.fromHtml(mail);
        normalDialog = new AlertDialog.Builder(this).setMessage(sp)
                .setPositiveButton(
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (normalDialog != null
                                        && normalDialog.isShowing()) {
                                    normalDialog.dismiss();
                                }
                            }
                        }).create();

        normalDialog.show();

    }


    /**
     * Builds a new drop-down of dislist under the given field, but only when no popup is currently
     * showing.
     */
    private void showPopWindow(EditText edit_test) {
        // 设置popWindow显示模式
        if (mMenuPopWindow == null
                || (mMenuPopWindow != null && !mMenuPopWindow.isShowing())) {
            mMenuView = LayoutInflater.from(this).inflate(
                    R.layout.disease_pop, null);


            ListView disease_list = mMenuView.findViewById(R.id.disease_list);
            mMenuPopWindow = new PopupWindow(mMenuView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            disease_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Focus is cleared first, then the chosen disease fills the field and the list
                    // closes.
                    edit_test.clearFocus();
                    edit_test.setText(dislist.get(position));
                    dismissPopWindow();
                }
            });
            DiseaseAdapter diseaseAdapter = new DiseaseAdapter(dislist, this);
            disease_list.setAdapter(diseaseAdapter);
            mMenuPopWindow.setTouchable(true);
            mMenuPopWindow.setOutsideTouchable(true);
            // Not focusable, so the edit field keeps focus and input while the list is open.
            mMenuPopWindow.setFocusable(false);
            // A background drawable is set so that outside touches can dismiss the window.
            mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(
                    getResources(), (Bitmap) null));
            // 显示窗口
            if (mMenuPopWindow.isShowing()) {
                mMenuPopWindow.dismiss();// 关闭
            } else {
                mMenuPopWindow.showAsDropDown(edit_test, 0, 5); // 以下拉方式显示popupwindow

            }
        }
    }

    // 关闭
    public void dismissPopWindow() {
        if (mMenuPopWindow != null && mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        }
    }

    /**
     * Works out the per-dose and total weight labels when fe is 0. Any other fe value shows an
     * unknown per-dose weight and 0 g.
     */
    private void setklCout(RpInfo.SubRpsBean entity) {
        if (fe == 0) {
            BigDecimal weightPerDose = new BigDecimal(0);
            BigDecimal totalPrice = new BigDecimal(0);
            // 按克重与当量折算每味药的剂量，累加每剂总重和总价
            for (int k = 0; k < entity.getDrugs().size(); k++) {
                RpInfo.SubRpsBean.DrugsBean bean = entity.getDrugs().get(k);
                // Converts the dose to this drug's own unit, dividing by equivalent and rounding
                // up to 2 places. For example, 10 / 3 gives 3.34. A drug without dose or
                // equivalent adds nothing to weight or price.
                if (bean.getDose() != null && bean.getEquivalent() != null) {
                    bean.setKldose(bean.getDose().divide(
                            bean.getEquivalent(), 2, BigDecimal.ROUND_UP));
                } else {
                    bean.setKldose(null);
                }
                if (bean.getKldose() != null) {

                    BigDecimal unitWeight = bean.getUnit_weight() == null ? new BigDecimal(
                            0) : bean.getUnit_weight();
                    // A unit weight of 1 adds the converted dose as it is. Otherwise the converted
                    // dose is scaled by the unit weight, for example 3.34 × 2 = 6.68 g.
                    if (unitWeight.compareTo(new BigDecimal(1)) == 0) {
                        weightPerDose = weightPerDose.add(bean.getKldose());
                    } else {
                        weightPerDose = weightPerDose.add(bean.getUnit_weight().multiply(bean.getKldose()));
                    }
                    if (bean.getPrice() != null) {
                        // Price is charged on the original dose, not on the converted one.
                        totalPrice = totalPrice.add(bean.getPrice().multiply(bean.getDose()));
                    }
                }
            }
            // Weights are shown only when some drug has a price. The per-dose weight is rounded
            // half-up to 2 places, but the total (per-dose × number of doses, for example 30.5 × 7
            // = 213.5) is left unrounded.
            if (totalPrice.compareTo(new BigDecimal(0)) > 0) {
                BigDecimal totalWeight = weightPerDose.multiply(new BigDecimal(entity
                        .getNum()));

                total_weight
                        .setText("共" + entity.getDrugs().size() + "味药 每剂"
                                + weightPerDose.setScale(2, BigDecimal.ROUND_HALF_UP)
                                + "克");
                total_weight2.setText(totalWeight + "克");
            } else {

                total_weight
                        .setText("共" + entity.getDrugs().size() + "味药 每剂?克");
                total_weight2.setText("0克");

            }
        } else {

            total_weight.setText("共" + entity.getDrugs().size() + "味药 每剂?克");
            total_weight2.setText("0克");
        }

    }

}
