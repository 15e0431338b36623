package com.alberio.yaoxia.mvp.home.agreement;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.adapter.ChufangItemAdapter;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.SelfDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ViewInject;

public class AgrtRpDianziActivity extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    ChufangItemAdapter adapter;
    @ViewInject(R.id.editText)
    EditText bianzheng;
    private Providers mProviders;
    String mechine;
    String mechine_img;
    private AlertDialog normalDialog;
    IncrPatient patientEntity;
    private int pid;
    private int pid2;
    @ViewInject(R.id.querylk)
    TextView querylk;
    private RpDraft rp;
    RpInfo.SubRpsBean rps;
    SelfDialog selfDialog;
    private String strTemp;
    @ViewInject(R.id.zeditText)
    EditText zbiangzheng;
    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    int uid = 0;
    private int ptid = 0;
    int protypeid = 0;
    String pharmacy = "";
    /**
     * 0 means no pharmacy chosen.
     */
    int pharmacy_id = 0;
    private int docby = 0;
    private int home2 = 0;
    List<String> dislist = new ArrayList<>();
    private Boolean isqueryKl = false;
    private int toast = 0;
    private int isform = 0;
    private boolean isPerfect = false;
    private int patientUid = 0;
    /**
     * Follows the selected pharmacy's cost and starts at 100 before any pharmacy is chosen.
     */
    private int discount = 100;
    private List<Providers> providerseslist = new ArrayList<>();

    @Override
    public void ProvidersSuccess(List<Providers> providerList) {
        // On a null or empty response the list stays empty and the current selection is left
        // unchanged.
        providerseslist.clear();
        if (providerList != null) {
            if (providerList.size() > 0) {
                // Holds the caller's list itself rather than a copy.
                providerseslist = providerList;
                if (rps != null) {//处方信息
                    int conunt = 0;
                    int length = 0;
                    // pharmacy_id 0 means no pharmacy has been chosen yet, so the first one in the
                    // list is used.
                    if (pharmacy_id == 0) {
                        //默认选第一个药房
                        conunt = 0;
                        pharmacy_id = providerList.get(0).getId();
                        pharmacy = providerseslist.get(0).getName3();
                        discount = providerseslist.get(0).getCost();
                        mProviders = providerseslist.get(0);
                    } else {
                        for (int i = 0; i < providerseslist.size(); i++) {
                            if (pharmacy_id == providerseslist.get(i).getId()) {
                                conunt++;
                                pharmacy = providerseslist.get(i).getName3();
                                discount = providerseslist.get(i).getCost();
                                mProviders = providerseslist.get(i);
                                length = i;
                            }
                        }
                        // The saved pharmacy is no longer offered. The notice is shown only when
                        // toast is 0 and a name is known, and then the first pharmacy is used
                        // instead.
                        if (conunt == 0) {  //当前药房不在列表中，改用第一个药房
                            if (toast == 0 && !MyStringUtils.isEmptyString(pharmacy)) {
                                Tip.tipshort(this, pharmacy + "-" + mechine + "已下架，系统默认其他药房");
                            }
                            pharmacy = providerseslist.get(0).getName3();
                            pharmacy_id = providerseslist.get(0).getId();
                            discount = providerseslist.get(0).getCost();
                            mProviders = providerseslist.get(0);
                        }
                    }
                    rps.setProvider_name(pharmacy);
                    rps.setProvider_id(pharmacy_id);
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    rps.setProctype_id(protypeid);
                    rps.setName("处方1");
                    // length stays 0 after a fallback, so the remark and alert fields then come
                    // from the first pharmacy, the same one that was selected.
                    rps.setSpecialRemark(providerseslist.get(length).getSpecialRemark());//特殊说明
                    rps.setAlertMsg(providerseslist.get(length).isAlertMsg());
                    rps.setAlertMsgCreateTime(providerseslist.get(length).getAlertMsgCreateTime());
                    rps.setAlertMsg(providerseslist.get(length).getAlertMsg());
                    rps.setAlertMsgBeginTime(providerseslist.get(length).getAlertMsgBeginTime());
                    rps.setAlertMsgEndTime(providerseslist.get(length).getAlertMsgEndTime());
                    // A volume of 0 is treated as unset and defaults to 200.
                    if (rps.getVolume() == 0) {
                        rps.setVolume(200);
                    }
                    setItme(rps);
                    showProviderAlertDialog();
                    if (rps != null && rps.getDrugs().size() > 0) {
                        //根据目前处方的药房，检测是否显示小编码
                        if (DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders)) {
                            for (int i = 0; i < rps.getDrugs().size(); i++) {
                                rps.getDrugs().get(i).setShow_mname(1);
                            }
                        } else {
                            for (int i = 0; i < rps.getDrugs().size(); i++) {
                                rps.getDrugs().get(i).setShow_mname(0);
                            }
                        }

                        // Granule weights are hidden and the toggle label reset unless the
                        // prescription's old process type id is 2.
                        if (rps.getOld_proctype_id() != 2) {
                            isqueryKl = false;
                            querylk.setText("显示颗粒克数");
                            adapter.setkl(isqueryKl);
                        }
                    }


                }

            }
        }

        // Both calls run whatever the response was, so the next requests still go out when no
        // pharmacy is available.
        reqProcTypeWrapSpec(false);

        presenter.doctorGetUserPatient(uid, patientUid, pid2, false);
    }


    @Override
    public void ProvidersFailure(String msg) {
        // The chain continues on failure as well, so later requests do not depend on this call
        // succeeding.
        reqProcTypeWrapSpec(false);
    }


    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo) {

        List<ProviderDuug> drugsList = providerDrugInfo.getDrugs();
        docby = 0;
        ArrayList<RpInfo.SubRpsBean.DrugsBean> mlList = new ArrayList<RpInfo.SubRpsBean.DrugsBean>();
        List<RpInfo.SubRpsBean.DrugsBean> drugsList2 = rps.getDrugs();
        // If the server returns no drugs, the local entries are kept as they are, including their
        // max weights.
        if (null != drugsList && drugsList.size() > 0) {
            for (int i = 0; i < drugsList2.size(); i++) {
                RpInfo.SubRpsBean.DrugsBean lalals = drugsList2.get(i);
                // Limits are cleared first so that a drug the server does not list keeps no stale
                // limit from an earlier provider.
                lalals.setMaxWeight(null);
                lalals.setPoisonMaxWeight(null);

                for (int j = 0; j < drugsList.size(); j++) {
                    ProviderDuug dlang = drugsList.get(j);
                    if (dlang.getDic_id() == lalals.getDic_id()) {

                        // A pid above zero means the provider stocks this drug, so its data
                        // replaces the local entry and the search over server drugs stops.
                        if (dlang.getPid() > 0) {
                            // 找到了，进行赋值
                            lalals.setDic_id(dlang.getDic_id());
                            lalals.setDic_name(dlang.getDic_name());
                            lalals.setPname(dlang.getPname());
                            lalals.setPid(dlang.getPid());
                            lalals.setPrice(dlang.getPrice());
                            lalals.setUnit(dlang.getUnit());
                            lalals.setEquivalent(dlang.getEquivalent());

                            // Read before it is overwritten, because the dose rescaling needs the
                            // old weight.
                            BigDecimal oldUnitWeight = lalals.getUnit_weight();
                            //需要新的unit_weight，所以需要重新设置
                            lalals.setUnit_weight(dlang.getUnit_weight());
                            lalals.setIsqy(0);
                            if (dlang.getUnit_weight().compareTo(oldUnitWeight) == 0) {
                                // Same unit weight, so the dose only has trailing zeros stripped,
                                // and a null dose becomes 0.
                                lalals.setDose(new BigDecimal(lalals.getDose() == null ? "0" : lalals.getDose().stripTrailingZeros().toPlainString()));
                            } else {
                                try{
                                    // Rescale the dose so the same weight is kept under the new
                                    // unit weight: old/new is taken to 4 places, multiplied by the
                                    // dose, then rounded half-up to 2 places and trailing zeros
                                    // are stripped. For example, old 10, new 4 and dose 3 give
                                    // 2.5000 × 3 = 7.50, stored as 7.5. If this throws, the dose
                                    // is left as it was.
                                    BigDecimal bigDecimal = oldUnitWeight.divide(dlang.getUnit_weight(), 4, 4).multiply(lalals.getDose()).setScale(2, 4);
                                    lalals.setDose(new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString()));
                                }catch (Exception e){
                                    Mlog.e("===============",e.getMessage().toString());
                                }
                            }
                            lalals.setTags(drugsList.get(j).getTags());
                            lalals.setMaxWeight(dlang.getMaxWeight());
                            lalals.setPoisonMaxWeight(dlang.getPoisonMaxWeight());
                            break;
                        }


                        //说明服务端没有这个药
                        List<ProviderDuug.AltsBean> alts = dlang.getAlts();
                        // 别名是否在本地处方中有，有的话进行替换，没有的话，抛到其他
                        boolean isTarget = false;
                        //匹配到的别名
                        ProviderDuug.AltsBean target = null;
                        //key为药方下标，value为需要替换的别名药
                        Map<Integer, ProviderDuug.AltsBean> unusedAltMap = new LinkedHashMap<>();
                        if (null != alts && alts.size() > 0) {
                            for (int ai = 0; ai < alts.size(); ai++) {
                                ProviderDuug.AltsBean alt = alts.get(ai);
                                String currentName = MyStringUtils.isEmptyString(lalals.getPname()) ? lalals.getDic_name() : lalals.getPname();
                                String altName = MyStringUtils.isEmptyString(alt.getPname()) ? alt.getDic_name() : alt.getPname();
                                if (currentName.equals(altName)) {
                                    isTarget = true;
                                    //匹配到了，继续查找本地选择的药是否有为当前ID的
                                    boolean delete = false;
                                    for (int p = 0; p < drugsList2.size(); p++) {
                                        RpInfo.SubRpsBean.DrugsBean mdlang = drugsList2.get(p);
                                        if (mdlang.getDic_id() == alt.getDic_id()) {
                                            delete = true;
                                            unusedAltMap.put(p, alt);
                                            break;
                                        }
                                    }
                                    if (!delete) {
                                        target = alt;
                                        break;
                                    }
                                }
                            }
                        }

                        //是否需要替换别名药
                        if (!isTarget) {//没有匹配到标准药 去其他
                            lalals.setIsqy(1);
                            lalals.setFocus(false);
                            lalals.setDose(new BigDecimal(lalals.getDose() == null ? "0" : lalals.getDose().stripTrailingZeros().toPlainString()));
                            lalals.setEquivalent(null);
                            if (dlang.getAlts().size() > 0) {
                                lalals.setAlts(dlang.getAlts());
                            }
                            lalals.setTags(dlang.getTags());
                            lalals.setMaxWeight(dlang.getMaxWeight());
                            lalals.setPoisonMaxWeight(dlang.getPoisonMaxWeight());
                        } else {//匹配到标准药 或者去到别名药
                            // A free alternative replaces this drug in place, with its dose
                            // rescaled by unit weight the same way as above.
                            if (target != null) {
                                lalals.setPname(target.getPname());
                                lalals.setDic_name(target.getDic_name());
                                lalals.setDic_id(target.getDic_id());
                                lalals.setPid(target.getPid());
                                lalals.setPrice(target.getPrice());
                                lalals.setUnit(target.getUnit());
                                BigDecimal oldUnitWeight = lalals.getUnit_weight();
                                //需要新的unit_weight，所以需要重新设置
                                lalals.setUnit_weight(target.getUnit_weight());
                                lalals.setEquivalent(target.getEquivalent());
                                try{
                                    BigDecimal bigDecimal = oldUnitWeight.divide(target.getUnit_weight(), 4, 4).multiply(lalals.getDose()).setScale(2, 4);
                                    lalals.setDose(new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString()));
                                }catch (Exception e){
                                    Mlog.e("===============",e.getMessage().toString());
                                    lalals.setDose(lalals.getDose());
                                }
                                lalals.setIsqy(0);
                                lalals.setTags(target.getTags());
                                lalals.setMaxWeight(target.getMaxWeight());
                                lalals.setPoisonMaxWeight(target.getPoisonMaxWeight());
                            } else {
                                // Every matching alternative is already prescribed, so the first
                                // recorded entry takes this drug's dose, which overwrites its own,
                                // and this drug is removed. Decrementing i keeps the outer loop
                                // from skipping the element that shifted into slot i.
                                Iterator<Map.Entry<Integer, ProviderDuug.AltsBean>> iterator = unusedAltMap.entrySet().iterator();
                                if (iterator.hasNext()) {
                                    Map.Entry<Integer, ProviderDuug.AltsBean> entry = iterator.next();
                                    int p = entry.getKey();
                                    ProviderDuug.AltsBean unusedAlt = entry.getValue();
                                    RpInfo.SubRpsBean.DrugsBean mdlang = drugsList2.get(p);
                                    mdlang.setDose(lalals.getDose());
                                    drugsList2.remove(i);
                                    --i;
                                }
                            }
                        }
                        // Only the first server drug with a matching dic_id is considered,
                        // whichever branch ran.
                        break;
                    }
                }
            }
        }
        rps.setDrugs(drugsList2);
        //刷新
        setItme(rps);

        if (rps != null) {
            calPrice(rps);
            calculateTotal("计算中...");
        } else {
            calculateTotal("¥0.00");
        }

    }

    @Override
    public void getProviderDrugsInfoFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }


    /**
     * Disease suggestions and symptom suggestions share dislist. Each anchors the popup to its own
     * field, and an empty result closes the popup.
     */
    @Override
    public void getDiseaseNameList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(zbiangzheng);//疾病
        } else {
            dismissPopWindow();
        }
    }

    @Override
    public void rpSymptomsList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(bianzheng);//表现
        } else {
            dismissPopWindow();
        }
    }


    /**
     * Posted to the UI thread because showing a toast needs the main thread and this callback may
     * come from another thread.
     */
    @Override
    public void uploadPhotoFailure(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), msg);
            }
        });

    }


    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(this, msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "v500_rp_form_enter");
        MobclickAgent.onPageStart("电子开方");
        MobclickAgent.onResume(this);
        Mlog.e("=======================onResume" + isform);
        // isform 9 discards the saved draft. The key layout depends on home2 in the same way as in
        // isexit and must stay in step with it.
        if (isform == 9) {
            if (home2 == 3 || home2 == 5) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + rp.getPid());
            } else if (home2 == 4) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2 + ptid);
            } else {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() + home2);
            }

        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("电子开方");
        MobclickAgent.onPause(this);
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
     * Open dialogs and the popup are dismissed so that no window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (normalDialog != null)
            normalDialog.dismiss();
        dismissPopWindow();
    }


    private Handler mHandler = new Handler();

    private void lodingdis() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }

    private void process(boolean flag) {
        presenter.ProcessTypes(flag);
    }


    private void getProviders() {
        // The provider filter is passed as an empty JSON array, together with the current process
        // type and pharmacy.
        String provider = JSONUtils.arrToJson(new ArrayList<String>());
        presenter.Providers(protypeid, provider, pharmacy_id, "-1");
    }

    private void getdrgs(int pharmy_id, int oldProviderId) {
        reqProviderDrugsInfo();

    }


    //确认提交
    public void addDialog() {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定提交?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                comitPre();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * Saves the current draft as JSON under a key built from uid and home2, and from the patient
     * pid or ptid where used, then closes the screen. Nothing is saved when setRp leaves rp null.
     */
    public void isexit() {
        setRp();
        if (rp != null) {
            if (home2 == 3 || home2 == 5) {
                if (patientEntity != null) {
                    SpUtil.put(this, "templist" + uid + patientEntity.getPid(), JSONUtils.objToJson(rp));
                }
            } else if (home2 == 4) {
                SpUtil.put(this, "templist" + uid + home2 + ptid, JSONUtils.objToJson(rp));
            } else {
                SpUtil.put(this, "templist" + uid + home2, JSONUtils.objToJson(rp));
            }
        }

        finish();
    }

    /**
     * Loads the saved draft for this entry mode and offers to restore it when one exists. For
     * home2 4 it is offered only when the draft's id equals ptid.
     */
    private void isPerfect() {
        if (home2 == 3) {
            if (patientEntity != null) {
                strTemp = (String) SpUtil.get(AgrtRpDianziActivity.this, "templist" + uid + patientEntity.getPid(), "");
            }
        } else if (home2 == 4) {
            strTemp = (String) SpUtil.get(AgrtRpDianziActivity.this, "templist" + uid + home2 + ptid, "");
        } else {
            strTemp = (String) SpUtil.get(AgrtRpDianziActivity.this, "templist" + uid + home2, "");
        }
        Mlog.e("templist111===222>" + strTemp);
        if (!MyStringUtils.isEmptyString(strTemp)) {
            rp = JSONUtils.fromJson(strTemp, new TypeToken<RpDraft>() {
            });
            if (home2 == 3) {
                if (rp != null) {
                    isSaveDialgo();
                }
            } else if (home2 == 4) {
                if (rp != null && ptid == rp.getId()) {
                    isSaveDialgo();
                }
            } else {
                isSaveDialgo();
            }

        }

    }
}
