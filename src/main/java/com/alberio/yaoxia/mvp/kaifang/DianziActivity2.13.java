package com.alberio.yaoxia.mvp.kaifang;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.RecipeUtil;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.dbUtils.db.dao.RpDraftDao;
import com.alberio.yaoxia.entity.Drug;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.PackV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcSpecV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProcV616Adapter;
import com.alberio.yaoxia.mvp.kaifang.entity.DefaultAddressMode;
import com.alberio.yaoxia.mvp.kaifang.entity.RpLocV618Bean;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.mvp.kaifang.presenter.CrateRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.CrareRpView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.ProviderSuspendDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ViewInject;

public class DianziActivity2 extends BaseActivity<CrareRpView, CrateRpPresenter> implements CrareRpView {

    @ViewInject(R.id.servie_fee)
    TextView mservie_fee;

    @ViewInject(R.id.premoney)
    TextView premoney;

    //  豆数
    @ViewInject(R.id.bean_count)
    TextView bean_count;

    @ViewInject(R.id.drug_service_fee)
    TextView drug_title_tx;

    @ViewInject(R.id.tv_provider_suspend)          // 供应商暂停接收
    TextView tv_provider_suspend;

    //    点子使用数据
    RpInfo.SubRpsBean rps;


    List<RpInfo.SubRpsBean> list = new ArrayList<>();
    UserInfoEntity entity;
    String mechine_img;
    String mechine;

    int uid = 0;
    int protypeid = 0;
    int pharmacy_id = 0;

    private RpInfo.Spec616Bean spec616;

    private DefaultAddressMode defaultAddressMode;
    private String pharmacyProvinceCode;

    private int asstId;

    private RpDraftDao rpDraftDao;
    private RpDraft rp;
    /**
     * Modes 3 and 5 are also used; they key drafts by patient.
     */
    private int home2 = 0;             // 微信开方为1  电话开方为2
    private int drug = 0;
    /**
     * Only read when home2 is 5 and patientUid is 0.
     */
    private int is_wx = 0;      //为1时，代表微信复诊
    /**
     * 1 means the page closes after the draft is saved or skipped.
     */
    private int isDestroy = 0;

    private ProviderSuspendDialog providerSuspendDialog;

    private int patientUid = 0;
    private Intent intent;

    private List<com.alberio.yaoxia.entity.Process> prolist = new ArrayList<>();

    private RpLocV618Bean locV618;

    /**
     * Continuing submits the prescription as is; choosing another opens the processing type screen
     * with the current drugs.
     */
    private void showProviderSuspendDialog() {
        if (providerSuspendDialog != null && providerSuspendDialog.isShowing()) {
            providerSuspendDialog.dismiss();
        }
        providerSuspendDialog = new ProviderSuspendDialog(this, tv_provider_suspend.getText().toString());
        providerSuspendDialog.setOnProviderSuspendListener(new ProviderSuspendDialog.OnProviderSuspendListener() {
            @Override
            public void onPerfect() {
                providerSuspendDialog.dismiss();
                //保存处方流程
                comitPre();
            }

            @Override
            public void onSelectOther() {
                providerSuspendDialog.dismiss();
                clearFoorcus();
                //前往加工方式选择
                Intent intent = new Intent(DianziActivity2.this, ProtypeActivity.class);
                intent.putExtra("listtype", (Serializable) prolist);
                intent.putExtra("mechine", rps.getProctype_name());
                intent.putExtra("mechine_img", rps.getLogo_img());
                intent.putExtra("protypeid", rps.getProctype_id());
                intent.putExtra("pharmacy", rps.getProvider_name());
                intent.putExtra("pharmacy_id", rps.getProvider_id());
                // to_price carries the number of drugs, not a price.
                intent.putExtra("to_price", rps.getDrugs().size());
                List<Drug> druglist = new ArrayList<>();
                for (int i = 0; i < rps.getDrugs().size(); i++) {
                    // A missing dose counts as zero, but such drugs are skipped below; only drugs
                    // with a dic_id above 0 and a dose are sent.
                    BigDecimal dose = rps.getDrugs().get(i).getDose() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getDose();
                    Drug drug = new Drug();
                    if (rps.getDrugs().get(i).getDic_id() > 0 && rps.getDrugs().get(i).getDose() != null) {
                        drug.setDic_id(rps.getDrugs().get(i).getDic_id());
                        // A missing unit weight counts as zero, giving a weight of 0. Otherwise
                        // weight is unit weight times dose, e.g. 2.5 × 10 = 25; a unit weight of
                        // exactly 1 keeps the dose as is.
                        BigDecimal unit_weights = rps.getDrugs().get(i).getUnit_weight() == null ? new BigDecimal(0) : rps.getDrugs().get(i).getUnit_weight();
                        if (unit_weights.compareTo(new BigDecimal(1)) == 0) { //单位重量为1时直接使用剂量
                            drug.setWeight(dose);
                        } else {
                            drug.setWeight(unit_weights.multiply(dose));
                        }
                        druglist.add(drug);
                    }
                }
                intent.putExtra("prelist", JSONUtils.arrToJson(druglist));
                intent.putExtra("pharmacyProvinceCode", pharmacyProvinceCode);
                intent.putExtra("defaultAddressMode", defaultAddressMode);
                intent.putExtra("locV618", locV618);
                intent.putExtra("patientUid", patientUid);
                intent.putExtra("pid2", pid2);
                // The chosen processing type comes back in onActivityResult under request code 11.
                startActivityForResult(intent, 11);
            }
        });
        providerSuspendDialog.show();
    }

    private void calculateTotal(String money) {
        premoney.setText(money);
        // Fee overrides apply only to sales company users; without settings, service, drug service
        // and consult fees all show as zero.
        if (entity != null && entity.getSales_co_id() > 0) {
            if (entity.getSales_co_settings() != null) {
                int enableRpConsultFee = entity.getSales_co_settings().getEnableRpConsultFee();
                int enableRpServiceFee = entity.getSales_co_settings().getEnableRpServiceFee();
                // A setting of 0 disables that fee, so it is shown as zero; any other value leaves
                // the text as it is.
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
        List<Map<String, Object>> dicList = new ArrayList<>();
        List<RpInfo.SubRpsBean.DrugsBean> drugs = new ArrayList<>();
        // With no prescription or drug list an empty JSON array is still sent.
        if (rps != null && rps.getDrugs() != null) {
            drugs = rps.getDrugs();
        }
        for (int i = 0; i < drugs.size(); i++) {
            RpInfo.SubRpsBean.DrugsBean drugItem = drugs.get(i);
            if (drugItem.getDic_id() > 0) {
                // LinkedHashMap keeps dic_id, weight, dic_name in this order in the JSON.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("dic_id", new BigDecimal(drugItem.getDic_id()));
                map.put("weight", drugItem.getDose());
                // The display name wins unless it is empty, then the dictionary name is used.
                String dic_name = MyStringUtils.isEmptyString(drugItem.getPname()) ? drugItem.getDic_name() : drugItem.getPname();
                map.put("dic_name", dic_name);
                dicList.add(map);
            }
        }
        String dics = JSONUtils.arrToJson(dicList);
        presenter.getProviderDrugsInfo(uid, pharmacy_id, 0, protypeid, dics);
    }


    private void saveRpDraftBefore() {    //退出保存回调中保存草稿
        if (isNeedSave()) {
            List<RpDraft> list = rpDraftDao.getListDESC(uid, asstId);
            boolean result = isUpdateDraft();
            // When 100 drafts are stored and this patient has none yet, the entry at index 99 of
            // the descending list is removed so that saving does not add a 101st draft; an
            // existing draft is updated in place and needs no room.
            if (list.size() == 100 && !result) { //存满一百时删除最后一项
                RpDraft lastRpDraft = list.get(99);
                // On close the user is asked before another patient's draft is dropped; otherwise
                // it is deleted without asking.
                if (isDestroy == 1) {
                    showDeleteRpDraftDialog(lastRpDraft);
                } else {
                    rpDraftDao.delete(lastRpDraft);
                    saveRpDraft();
                }
            } else {
                saveRpDraft();
            }
        } else {
            if (isDestroy == 1) {
                finish();
            }
        }
    }

    private TipDialog2 tipDialog2;

    private void showDeleteRpDraftDialog(RpDraft lastRpDraft) {
        // Any earlier dialog is dismissed so two never stack.
        if (tipDialog2 != null && tipDialog2.isShowing()) {
            tipDialog2.dismiss();
        }
        String content = "开方草稿已达上限，保存此处方后，<u><font color= #9D2A32 ><b>" + lastRpDraft.getPatient_name() + " </b></font></u>的开方草稿将被删除";
        tipDialog2 = new TipDialog2(this, "提示", content, "取消", "确定");
        tipDialog2.setOnTipListener(new TipDialog2.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog2.dismiss();
                // saveRpDraft finishes the page afterwards because this dialog appears only when
                // isDestroy is 1.
                rpDraftDao.delete(lastRpDraft);
                saveRpDraft();
            }

            @Override
            public void onCancel() {
                // Cancelling closes the page without saving this prescription.
                tipDialog2.dismiss();
                finish();
            }
        });
        tipDialog2.show();
    }

    private void saveRpDraft() {
        RpDraft draft = null;
        boolean result = false;
        if (home2 == 1) {    //微信草稿保存
            if (!MyStringUtils.isEmptyString(rp.getPatient_name())) {
                draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                result = true;
            }
        } else if (home2 == 2) {    //电话草稿保存
            if (!MyStringUtils.isEmptyString(rp.getPatient_name()) && !MyStringUtils.isEmptyString(rp.getPatient_mobile())) {
                draft = rpDraftDao.queryDraftByPhone(uid, asstId, rp.getPatient_mobile(), rp.getPatient_name());
                result = true;
            }
        } else if (home2 == 3) {
            draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
            result = true;
        } else if (home2 == 5) {
            if (patientUid > 0) {
                draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
                result = true;
            } else {
                if (is_wx == 1 && !MyStringUtils.isEmptyString(rp.getPatient_name())) {
                    draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                    result = true;
                }
            }
        }
        // result is true only when a lookup key was available, so a draft with no usable key is
        // never written, though the page still closes below.
        if (result) {
            if (draft != null) {  //更新数据
                rp.setDraft_id(draft.getDraft_id());
                rpDraftDao.update(rp);
            } else { //新增
                // Reset before inserting so a stale id is not reused, then keep the returned row
                // id so later saves update and deletes remove this row.
                rp.setDraft_id(0L);
                long insert = rpDraftDao.insert(rp);
                rp.setDraft_id(insert);
            }
        }
        if (isDestroy == 1) {     //是否关闭此页面
            finish();
        }
    }

    /**
     * The lookup keys here must match saveRpDraft: 1 by patient name, 2 by mobile and name, 3 by
     * patient and pid2, 5 by patient when patientUid is set, else by name only for a WeChat
     * follow-up.
     */
    private boolean isUpdateDraft() { //判断当前患者的草稿是否存在
        RpDraft draft = null;
        if (home2 == 1) {
            if (!MyStringUtils.isEmptyString(rp.getPatient_name())) {
                draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
            }
        } else if (home2 == 2) {
            if (!MyStringUtils.isEmptyString(rp.getPatient_name()) && !MyStringUtils.isEmptyString(rp.getPatient_mobile())) {
                draft = rpDraftDao.queryDraftByPhone(uid, asstId, rp.getPatient_mobile(), rp.getPatient_name());
            }
        } else if (home2 == 3) {
            draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
        } else if (home2 == 5) {
            if (patientUid > 0) {
                draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
            } else {
                if (is_wx == 1 && !MyStringUtils.isEmptyString(rp.getPatient_name())) {
                    draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                }
            }
        }
        return draft != null;
    }

    /**
     * 1 needs a patient name, 2 needs name and mobile, 3 and 5 always save; any other mode saves
     * nothing.
     */
    private boolean isNeedSave() {
        boolean result ;
        if(home2 == 1){
            result = !MyStringUtils.isEmptyString(rp.getPatient_name());
        }else if(home2 == 2){
            result = !MyStringUtils.isEmptyString(rp.getPatient_name()) && !MyStringUtils.isEmptyString(rp.getPatient_mobile());
         }else{
            result = home2 == 3 || home2 == 5;
        }
        return result;
    }

    private void deleteRpDraft() {
        // A loaded or saved draft is deleted by its own id; otherwise only mode 5 looks the draft
        // up again by patient or WeChat name.
        if (rp.getDraft_id() > 0) {
            rpDraftDao.delete(rp);
        } else if (home2 == 5) {
            if (patientUid > 0) {
                RpDraft draft = rpDraftDao.queryDraftByPatient(uid, asstId, patientUid, pid2);
                if (draft != null) {
                    rpDraftDao.delete(draft);
                }
            } else if (is_wx == 1) {
                if (!MyStringUtils.isEmptyString(rp.getPatient_name())) {
                    RpDraft draft = rpDraftDao.queryDraftByWX(uid, asstId, rp.getPatient_name());
                    if (draft != null) {
                        rpDraftDao.delete(draft);
                    }
                }
            }
        }
    }

    private ProcV616Adapter procV616Adapter;
    private ProcSpecV616Adapter procSpecV616Adapter;
    private PackV616Adapter packV616Adapter;
    private PackSpecV616Adapter packSpecV616Adapter;
    private int pid2;

    @ViewInject(R.id.rlv_proc_616)
    RecyclerView rlv_proc_616;

    @ViewInject(R.id.rlv_proc_spec_616)
    RecyclerView rlv_proc_spec_616;

    @ViewInject(R.id.rlv_pack_616)
    RecyclerView rlv_pack_616;

    @ViewInject(R.id.rlv_pack_spec_616)
    RecyclerView rlv_pack_spec_616;

    /**
     * 初始化六一六 加工方式适配器
     */
    private void initProcSpecAdapter616() {
        procV616Adapter = new ProcV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_proc_616.setLayoutManager(layoutManager);
        procV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.ProctypesInGroupBean item = procV616Adapter.getItem(position);
                // Clicking the current processing type does nothing, so the selection is not
                // reset.
                if (CommonUtil.compareInteger(protypeid, item.getId())) {
                    return;
                }
                RecipeUtil recipeUtil = RecipeUtil.INSTANCE;
                com.alberio.yaoxia.entity.Process.ProcTypeBean procTypeBean = recipeUtil.getProcTypeBean(item.getId().intValue(), prolist);
                // A hit type is applied at once: the prescription is updated, spec and pack
                // choices are cleared and the spec list is requested again.
                if (procTypeBean != null && procTypeBean.getIsHit() == 1) {
                    protypeid = procTypeBean.getId();
                    mechine = procTypeBean.getShow_name();
                    mechine_img = procTypeBean.getLogo_img();
                    rps.setProctype_id(protypeid);
                    rps.setProctype_name(mechine);
                    rps.setLogo_img(mechine_img);
                    setPrivider(rps);
                    procV616Adapter.setProcTypeId(item.getId());
                    clearProcSpec616();
                    handlePackV616();
                    reqProcTypeWrapSpec(true);
                } else {
                    // A type without a hit goes through process(true) instead of being applied
                    // here.
                    protypeid = procTypeBean.getId();
                    process(true);
                }
            }
        });
        rlv_proc_616.setAdapter(procV616Adapter);
        procSpecV616Adapter = new ProcSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_proc_spec_616.setLayoutManager(layoutManager2);
        procSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.SpecsBean item = procSpecV616Adapter.getItem(position);
                // Reselecting the current spec returns early to avoid clearing and repricing.
                if (CommonUtil.compareInteger(item.getSpecId(), procSpecV616Adapter.getSpecId())) {
                    return;
                }
                // The previous spec is cleared before the new id is stored so only one stays
                // selected.
                clearProcSpec616();
                spec616.setSpecId(item.getSpecId());
                handleSelectSpec(procSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_proc_spec_616.setAdapter(procSpecV616Adapter);
        packV616Adapter = new PackV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packV616LayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_pack_616.setLayoutManager(packV616LayoutManager);
        packV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WrapSpec.SpecsBean.PacksBean item = packV616Adapter.getItem(position);
                // Reselecting the current pack returns early.
                if (CommonUtil.compareInteger(item.getPackId(), packV616Adapter.getPackId())) {
                    return;
                }
                clearPack616();
                spec616.setPackId(item.getPackId());
                handleSelectPack(packV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_616.setAdapter(packV616Adapter);
        packSpecV616Adapter = new PackSpecV616Adapter(R.layout.item_proc_spec_616);
        LinearLayoutManager packSpecV616LayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rlv_pack_spec_616.setLayoutManager(packSpecV616LayoutManager);
        packSpecV616Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Integer item = packSpecV616Adapter.getItem(position);
                // Reselecting the current pack spec value returns early; unlike spec and pack
                // nothing is cleared first.
                if (CommonUtil.compareInteger(item, packSpecV616Adapter.getPackSpecVal())) {
                    return;
                }
                spec616.setPackSpecVal(item);
                handleSelectPackSpec(packSpecV616Adapter.getData());
                calPrice(rps);
            }
        });
        rlv_pack_spec_616.setAdapter(packSpecV616Adapter);
    }

}
