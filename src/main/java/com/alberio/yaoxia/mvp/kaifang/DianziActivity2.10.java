package com.alberio.yaoxia.mvp.kaifang;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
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

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    RpInfo.SubRpsBean rps;
    private RpDraft rp;
    private ChatGetOne chatGetOne;
    private int crid;

    private List<String> selectedImages = new ArrayList<>();

    private List<Providers> providerseslist = new ArrayList<>();

    private Providers mProviders;

    private int discount = 100;

    private String giftName;

    @ViewInject(R.id.ll_look_consultation)
    LinearLayout ll_look_consultation;//查看问诊
    @ViewInject(R.id.tv_look_case)
    TextView tv_look_case;//查看病历

    @ViewInject(R.id.rl_gift_goods)// 赠品商品
    RelativeLayout rl_gift_goods;
    @ViewInject(R.id.tv_gift_goods_name)// 赠品商品名称
    TextView tv_gift_goods_name;


    @ViewInject(R.id.parient_tel)// 病人电话
    EditText parient_tel;
    @ViewInject(R.id.parent_name)// 病人姓名
    EditText parent_name;

    @ViewInject(R.id.editText)// 辩证
    EditText bianzheng;
    @ViewInject(R.id.zeditText)// 治则
    EditText zbiangzheng;

    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    private AlertDialog normalDialog;

    private Handler mHandler = new Handler();
    int uid = 0;

    private int ptid = 0;

    private int pid;
    private int pid2;

    int protypeid = 0;
    String pharmacy = "";
    String mechine, mechine_img;
    int pharmacy_id = 0;

    private int docby = 0;
    private int home = 0;
    private int home2 = 0;
    List<String> dislist = new ArrayList<String>();

    private int toast = 0;


    private int isDestroy = 0;
    private int isform = 0;
    private int patientUid = 0;


    private RpLocV618Bean locV618;
    private int giftId;

    private List<String> reportImgs;


    @Override
    public void ProvidersSuccess(List<Providers> providers) {

        // The list is cleared even when the response is empty. In that case no provider stays
        // selected, but the follow-up requests below still run.
        providerseslist.clear();
        if (providers != null && providers.size() > 0) {
            providerseslist = providers;
            if (rps != null) {
                int z = 0;

                // pharmacy_id 0 means no pharmacy chosen yet, so the first provider is taken.
                // Otherwise the saved id is looked up, and z keeps the index of the last match for
                // the remark and alert fields below.
                if (pharmacy_id == 0) {
                    pharmacy_id = providers.get(0).getId();
                    pharmacy = providerseslist.get(0).getName3();

                    discount = providerseslist.get(0).getCost();
                    mProviders = providerseslist.get(0);


                } else {
                    int matched = 0;
                    for (int i = 0; i < providerseslist.size(); i++) {
                        if (pharmacy_id == providerseslist.get(i).getId()) {
                            matched++;

                            pharmacy = providerseslist.get(i).getName3();
                            mProviders = providerseslist.get(i);

                            discount = providerseslist.get(i).getCost();
                            z = i;
                            continue;
                        }

                    }
                    // The saved pharmacy is no longer listed. The user is told once (only while
                    // toast is 0 and a name was known), and the first provider replaces it. z
                    // stays 0, so the fields below come from that same first provider.
                    if (matched == 0) {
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

                rps.setSpecialRemark(providerseslist.get(z).getSpecialRemark());

                rps.setAlertMsg(providerseslist.get(z).isAlertMsg());
                rps.setAlertMsgCreateTime(providerseslist.get(z).getAlertMsgCreateTime());
                rps.setAlertMsg(providerseslist.get(z).getAlertMsg());
                rps.setAlertMsgBeginTime(providerseslist.get(z).getAlertMsgBeginTime());
                rps.setAlertMsgEndTime(providerseslist.get(z).getAlertMsgEndTime());

                // A volume of 0 is treated as unset and gets the default of 200.
                if (rps.getVolume() == 0) {
                    rps.setVolume(200);
                }

                setItme(rps);
                showProviderAlertDialog();

                // Whether medicine names are shown depends on the chosen provider, so every drug's
                // show_mname is reset each time the provider list loads.
                if (rps != null && rps.getDrugs().size() > 0) {
                    boolean isNeedMName = DrugsUtils.INSTANCE.checkNeedMNameByProvider(mProviders);
                    if (isNeedMName) {
                        for (int j = 0; j < rps.getDrugs().size(); j++) {
                            rps.getDrugs().get(j).setShow_mname(1);
                        }
                    } else {
                        for (int j = 0; j < rps.getDrugs().size(); j++) {
                            rps.getDrugs().get(j).setShow_mname(0);
                        }
                    }
                }
            }
        }

        // Runs whether or not a provider was found. The medical list request starts the chain that
        // later asks for the latest consultation and the gift state.
        reqProcTypeWrapSpec(false);
        // 获取病人病历
        presenter.getPatientMedicalList(patientUid, pid2);
    }

    @Override
    public void ProvidersFailure(String msg) {
        reqProcTypeWrapSpec(false);
    }

    /**
     * 指定药厂处方返回
     *
     * @param providerDrugInfo
     */
    @Override
    public void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo) {
        List<ProviderDuug> plist = providerDrugInfo.getDrugs();
        docby = 0;
        new ArrayList<RpInfo.SubRpsBean.DrugsBean>();
        List<RpInfo.SubRpsBean.DrugsBean> itemlist = rps.getDrugs();
        if (plist != null && plist.size() > 0) {
            for (int z = 0; z < itemlist.size(); z++) {
                RpInfo.SubRpsBean.DrugsBean drngs = itemlist.get(z);
                // Limits are cleared first, so a drug with no matching dic_id in the provider list
                // ends up with no max weight at all.
                drngs.setMaxWeight(null);
                drngs.setPoisonMaxWeight(null);
                for (int j = 0; j < plist.size(); j++) {
                    ProviderDuug prugg = plist.get(j);
                    // Only the first provider entry with the same dic_id is used for each item;
                    // the break at the end stops the inner loop.
                    if (prugg.getDic_id() == drngs.getDic_id()) {
                        if (prugg.getPid() > 0) {// 药厂有指定的药品
                            drngs.setDic_id(prugg.getDic_id());
                            drngs.setDic_name(prugg.getDic_name());
                            drngs.setPname(prugg.getPname());
                            drngs.setPid(prugg.getPid());
                            drngs.setPrice(prugg.getPrice());
                            drngs.setUnit(prugg.getUnit());
                            drngs.setEquivalent(prugg.getEquivalent());
                            BigDecimal oldgsa = drngs.getUnit_weight();// 过去克数
                            drngs.setUnit_weight(prugg.getUnit_weight());
                            drngs.setIsqy(0);

                            // Same unit weight: the dose is only normalised (trailing zeros
                            // stripped), and a null dose becomes 0.
                            if (prugg.getUnit_weight().compareTo(oldgsa) == 0) {
                                String rop = "0";
                                if (drngs.getDose() != null) {
                                    rop = drngs.getDose().stripTrailingZeros().toPlainString() + "";
                                }
                                drngs.setDose(new BigDecimal(rop));
                            } else {
                                try {
                                    // Dose is rescaled so the weight stays the same: old unit
                                    // weight / new unit weight (4 places, half-up) × dose, then 2
                                    // places half-up. E.g. old 10, new 5, dose 3 gives 2.0000 × 3
                                    // = 6.00, stored as 6. A zero or null weight or dose throws,
                                    // which is logged, and the dose is left as it was.
                                    String rop = oldgsa.divide(prugg.getUnit_weight(), 4, 4).multiply
                                            (drngs.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                            .stripTrailingZeros().toPlainString() +
                                            "";
                                    drngs.setDose(new BigDecimal(rop));
                                } catch (Exception e) {
                                    //记录出错信息
                                    Mlog.e("===============", e.getMessage().toString());
                                }
                            }

                            drngs.setTags(plist.get(j).getTags());
                            drngs.setMaxWeight(prugg.getMaxWeight());
                            drngs.setPoisonMaxWeight(prugg.getPoisonMaxWeight());
                        } else {// 药厂无指定药品
                            // 查询替代品的列表
                            List<ProviderDuug.AltsBean> altslist = prugg.getAlts();
                            Map<Integer, ProviderDuug.AltsBean> map = new LinkedHashMap<Integer, ProviderDuug
                                    .AltsBean>();
                            int lsqy = 0;
                            ProviderDuug.AltsBean altrug = null;
                            // An alternative counts only if its display name (pname, or dic_name
                            // when pname is empty) equals this drug's. The first such one not
                            // already in the prescription is taken at once. Ones already present
                            // are only recorded by their list index.
                            if (altslist != null && altslist.size() > 0) {
                                for (int x = 0; x < altslist.size(); x++) {
                                    ProviderDuug.AltsBean alts_item = altslist.get(x);
                                    String odpname = !MyStringUtils.isEmptyString(drngs.getPname()) ? drngs.getPname() :
                                            drngs.getDic_name();
                                    String altpname = !MyStringUtils.isEmptyString(alts_item.getPname()) ? alts_item
                                            .getPname() : alts_item.getDic_name();
                                    if (odpname.equals(altpname)) {
                                        lsqy++;
                                        // 同名替代品已在处方中则记下位置，不在则直接用它替换
                                        boolean f = false;
                                        for (int k = 0; k < itemlist.size(); k++) {
                                            if (itemlist.get(k).getDic_id() == alts_item.getDic_id()) {
                                                map.put(k, alts_item);
                                                f = true;
                                                break;
                                            }
                                        }
                                        if (!f) {
                                            altrug = alts_item;
                                            break;
                                        }
                                    }
                                }
                            }
                            // No same-named alternative: the item is flagged with isqy 1 and keeps
                            // its dose. The alternatives are attached for the user to choose from.
                            if (lsqy == 0) {
                                drngs.setIsqy(1);
                                drngs.setFocus(false);
                                String rop = "0";
                                if (drngs.getDose() != null) {
                                    rop = drngs.getDose().stripTrailingZeros().toPlainString() + "";
                                }
                                drngs.setDose(new BigDecimal(rop));
                                drngs.setEquivalent(null);
                                if (prugg.getAlts().size() > 0) {
                                    drngs.setAlts(prugg.getAlts());
                                }
                                drngs.setTags(prugg.getTags());
                                drngs.setMaxWeight(prugg.getMaxWeight());
                                drngs.setPoisonMaxWeight(prugg.getPoisonMaxWeight());
                            } else if (altrug != null) {
                                drngs.setPname(altrug.getPname());
                                drngs.setDic_name(altrug.getDic_name());
                                drngs.setDic_id(altrug.getDic_id());
                                drngs.setPid(altrug.getPid());
                                drngs.setPrice(altrug.getPrice());
                                drngs.setUnit(altrug.getUnit());
                                BigDecimal oldgsa = drngs.getUnit_weight();// 过去克数

                                drngs.setUnit_weight(altrug.getUnit_weight());
                                drngs.setEquivalent(altrug.getEquivalent());
                                try {
                                    String rop = oldgsa.divide(altrug.getUnit_weight(), 4,
                                            4).multiply
                                            (drngs.getDose()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                            .stripTrailingZeros().toPlainString() +
                                            "";
                                    drngs.setDose(new BigDecimal(rop));
                                } catch (Exception e) {
                                    drngs.setDose(drngs.getDose());
                                    //记录出错信息
                                    Mlog.e("===============", e.getMessage().toString());
                                }
                                drngs.setIsqy(0);
                                drngs.setTags(altrug.getTags());
                                drngs.setMaxWeight(altrug.getMaxWeight());
                                drngs.setPoisonMaxWeight(altrug.getPoisonMaxWeight());
                            } else {// 替代品已在处方中
                                Iterator<Map.Entry<Integer, ProviderDuug.AltsBean>> it = map.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry<Integer, ProviderDuug.AltsBean> entry =
                                            (Map.Entry<Integer, ProviderDuug.AltsBean>) it.next();

                                    Integer mapz = entry.getKey();
                                    ProviderDuug.AltsBean mapa = entry.getValue();

                                    drngs = itemlist.get(mapz);
                                    drngs.setDose(itemlist.get(z).getDose());// 取初始默认赋值

                                    itemlist.remove(z);
                                    // Stepping z back keeps the outer loop from skipping the
                                    // element that moved into the removed slot.
                                    z = z - 1;
                                    break;// 只取第一条
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        rps.setDrugs(itemlist);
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
     * Diagnosis and symptom suggestions share dislist, and each popup is anchored to its own
     * field. An empty result closes whichever popup is open.
     */
    @Override
    public void getDiseaseNameList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(zbiangzheng);
        } else {
            dismissPopWindow();
        }
    }

    @Override
    public void rpSymptomsList(List<String> list) {
        if (list != null && list.size() > 0) {
            dislist = list;
            showPopWindow(bianzheng);
        } else {
            dismissPopWindow();
        }
    }


    @Override
    public void getIsOrNoGiftSuccess(GiftCheck giftCheck) {
        // The gift row is shown only when givingState is 1. A giftState other than 1 clears any
        // chosen gift but keeps the row visible.
        if (giftCheck != null) {
            if (giftCheck.getGivingState() == 1) {
                rl_gift_goods.setVisibility(View.VISIBLE);
                // 赠品为空
                if (giftCheck.getGiftState() != 1) {
                    giftId = 0;
                    giftName = "";
                }
            } else {
                giftId = 0;
                giftName = "";
                rl_gift_goods.setVisibility(View.GONE);
            }
        } else {
            giftId = 0;
            giftName = "";
            rl_gift_goods.setVisibility(View.GONE);
        }
        // An empty name leaves the label's previous text in place.
        if (!MyStringUtils.isEmptyString(giftName)){
            tv_gift_goods_name.setText(giftName);
        }
    }

    @Override
    public void getIsOrNoGiftFail(String msg) {
        rl_gift_goods.setVisibility(View.GONE);
        giftId = 0;
        giftName = "";
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        // Posted to the UI thread because a toast needs the main thread and this callback may
        // arrive on another.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tip.tiplong(getApplicationContext(), msg);
            }
        });
    }

    @Override
    public void userPatientSuccess(UserPatient userPatient) {
        showUserPatient(userPatient);

        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }

    @Override
    public void getPatientMedicalListSuccess(List<String> medicalList) {
        // Images are taken only from the first non-empty response; later responses never replace
        // reportImgs.
        if (reportImgs == null) {
            if (medicalList != null && !medicalList.isEmpty()) {
                reportImgs = medicalList;
                initMedicalListImages(medicalList);
            }
        }

        presenter.getLatestInProcess(patientUid + "", pid2, uid);
        // 获取是否赠送，有则显示赠品商品模块
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }

    @Override
    public void getPatientMedicalListFail(String msg) {
        // Unlike the success path, the consultation lookup is skipped when no patient uid is
        // known.
        if (patientUid > 0) {
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
        }
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }

    private void showUserPatient(UserPatient userPatient) {
        // Starts from a fresh list, so earlier images are not carried into this patient's view.
        selectedImages = new ArrayList<String>();
        if (userPatient != null) {
            // 获取护患会话
            presenter.getLatestInProcess(patientUid + "", pid2, uid);
        }
        if (userPatient != null && userPatient.getMedicalRecords() != null && !userPatient.getMedicalRecords()
                .isEmpty()) {
            selectedImages.addAll(userPatient.getMedicalRecords());
        }
        // 显示图片
        initPicsView(selectedImages);

    }

    @Override
    public void userPatientFail(String msg) {
        tv_look_case.setVisibility(View.GONE);
        // 获取是否赠送，有则显示赠品商品模块
        presenter.getIsOrNoGift(pharmacy_id, giftId);
    }


    @Override
    public void getLatestInProcess(ChatGetOne en) {
        chatGetOne = en;
        if (en == null) {
            ll_look_consultation.setVisibility(View.GONE);
            return;
        }
        // The consultation entry is shown, and crid kept, only when both state and form_state are
        // 1. Otherwise crid keeps any earlier value.
        if (en.getState() == 1 && en.getForm_state() == 1) {
            ll_look_consultation.setVisibility(View.VISIBLE);
            crid = en.getId();
        } else {
            ll_look_consultation.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLatesInprocessFailure(String msg) {
        ll_look_consultation.setVisibility(View.GONE);
    }

    @Override
    public void notifyUploadMedicalRecordSuccess(String msg) {
        Tip.tipshort(DianziActivity2.this, msg);
    }

    @Override
    public void notifyUploadMedicalRecordFail(String msg) {
        Tip.tipshort(DianziActivity2.this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "v500_rp_form_enter");
        /*友盟统计日活跃用户打点-处方页（电子处方）*/
        MobclickAgent.onPageStart("电子开方");
        MobclickAgent.onResume(this);

        Mlog.e("=======================onResume" + isform);
        // isform is 9 only after onPause saved a draft. On return that temporary entry is removed.
        // The key is built by plain concatenation with no separators, e.g. uid 12, home2 4, ptid 7
        // gives "templist1247". It has to equal the key written in onPause for the same home2
        // branch.
        if (isform == 9) {
            if (home2 == 3 || home2 == 5) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() +
                        "" + rp.getPid() + "");
            } else if (home2 == 4) {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() +
                        "" + home2 + "" + ptid + "");
            } else {
                SpUtil.remove(this, "templist" + App.getInstance().getUserInfo(getApplicationContext()).getUid() +
                        "" + home2 + "");
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        /*友盟统计日活跃用户打点-处方页（电子处方）*/
        MobclickAgent.onPageEnd("电子开方");
        MobclickAgent.onPause(this);
        // A draft is kept only while not being destroyed, when home2 is positive and home is below
        // 34.
        if (isDestroy == 0 && home2 > 0 && home < 34) {
            // With both patient phone and name empty, nothing is saved unless the prescription
            // holds at least one drug.
            if ((MyStringUtils.isEmptyString(parient_tel.getText().toString().trim()) && (MyStringUtils.isEmptyString
                    (parent_name.getText().toString()
                            .toString())))
            ) {
                if (rps == null || rps.getDrugs().size() <= 0) {
                    return;
                }
            }
            setRp();
            if (rp != null) {
                Mlog.e("=======================onPause11");
                isform = 9;
                if (home2 == 3 || home2 == 5) {
                    saveRpDraftBefore();
                } else if (home2 == 4) {
                    // The home2 4 draft goes straight to SharedPreferences under the key that
                    // onResume removes. Other cases go through saveRpDraftBefore.
                    SpUtil.put(this, "templist" + uid + "" + home2 + "" + ptid + "", JSONUtils.objToJson(rp));
                } else {
                    saveRpDraftBefore();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Open dialogs and the popup are dismissed so none stays attached to a finished window.
        super.onDestroy();
        if (selfDialog != null) {
            selfDialog.dismiss();
        }
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
        dismissPopWindow();
    }

    private void lodingdis() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }


    // 加载剂型
    private void process(boolean ishow) {
        presenter.ProcessTypes(ishow);
    }

    // 加载药厂
    private void getProviders() {
        // The provider id filter is always an empty JSON array.
        String providerids = JSONUtils.arrToJson(new ArrayList<>());
        // The union code prefers the final province code, then the default one. "-1" is sent when
        // both are empty.
        String pharmyUnionId = "-1";
        if (!MyStringUtils.isEmptyString(locV618.getFinal_prov_code())) {
            pharmyUnionId = locV618.getFinal_prov_code();
        } else if (!MyStringUtils.isEmptyString(locV618.getDef_prov_code())) {
            pharmyUnionId = locV618.getDef_prov_code();
        }
        presenter.Providers(protypeid, providerids, pharmacy_id, pharmyUnionId);
    }

    private void getdrgs(int pharmy_id, int oldProviderId) {
        reqProviderDrugsInfo();
    }


    SelfDialog selfDialog;

    public void addDialog() {
        selfDialog = new SelfDialog(this);
        selfDialog.setTipName("是否确定提交?");
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                // Submits before dismissing; the dialog is closed whatever comitPre does.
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


}
