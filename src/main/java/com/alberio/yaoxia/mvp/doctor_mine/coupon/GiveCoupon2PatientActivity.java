/*
 * Lets the doctor tick patients from the local patient database and send each of them a coupon
 * from one gift coupon pack. The pack arrives as the "giftCoupon" intent extra, and its remain
 * count caps how many patients can be ticked. Each tap flips a patient's ischeck flag and its
 * entry in selectedMap. That map drives the selected-names line and, on save, the JSON body the
 * presenter sends. A search box re-queries the database as the text changes, each row can open a
 * dialog of coupons already sent to that patient, and on success the local gift count of each
 * chosen patient is raised before the screen closes with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.doctor_mine.coupon;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityGiveCoupon2PatientBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.GiveCoupon2PatientAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.GiveCoupon2PatientPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IGiveCoupon2PatientView;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.GiveCouponDetailDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：赠送优惠券给患者
 */
public class GiveCoupon2PatientActivity extends BaseActivity<IGiveCoupon2PatientView, GiveCoupon2PatientPresenter> implements IGiveCoupon2PatientView, View.OnClickListener {
    private ActivityGiveCoupon2PatientBinding mBind;
    /**
     * Ticked patients keyed by getPid, in tick order; the same map instance is handed to the
     * adapter, and sendPatient and producePatientName walk it in that order.
     */
    private LinkedHashMap<Integer, IncrPatient> selectedMap = new LinkedHashMap<>();

    private GiveCoupon2PatientAdapter patientAdapter;
    private GiveCouponDetailDialog detailDialog;
    private PatientSqliteService sqliteService;
    private GiftCoupon giftCoupon;
    private List<IncrPatient> incrPatients;
    private int uid;
    private int packId;
    /**
     * Upper bound on selectedMap size enforced by the item click handler; it is read once from the
     * pack and not lowered as patients are ticked.
     */
    private int remain;//剩余优惠券

    @Override
    public GiveCoupon2PatientPresenter initPresenter() {
        return new GiveCoupon2PatientPresenter();
    }

    @Override
    public void initActivity() {
        // initEvent must follow initComponent because it registers listeners on patientAdapter and
        // on views held by mBind; initData then fills the list and sets remain and packId.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // The adapter starts with no rows; initData supplies them from the database.
        patientAdapter = new GiveCoupon2PatientAdapter(R.layout.item_give_coupon_2_patient, null, selectedMap);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvPatient.setAdapter(patientAdapter);
    }

    private void initEvent() {
        patientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                IncrPatient incrPatient = patientAdapter.getData().get(position);
                // Looked up before the flag flips, so origin tells whether this pid is already
                // selected.
                IncrPatient origin = selectedMap.get(incrPatient.getPid());
                //优惠券不足
                if (selectedMap.size() >= remain && !incrPatient.ischeck()) {
                    Tip.tipshort(GiveCoupon2PatientActivity.this, "当前所选类型券不足");
                    return;
                }
                // The flag and the map entry change together so this row's ischeck and its
                // membership in selectedMap stay in step.
                incrPatient.setIscheck(!incrPatient.ischeck());
                if (origin != null) {
                    selectedMap.remove(incrPatient.getPid());
                } else {
                    selectedMap.put(incrPatient.getPid(), incrPatient);
                }
                patientAdapter.notifyItemChanged(position);
                // The names line is rebuilt from the whole map after every change.
                producePatientName(selectedMap);
            }
        });
        patientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IncrPatient incrPatient = patientAdapter.getItem(position);
                if (view.getId() == R.id.ll_look_detail) {
                    // Fetches page 1 with a page size of 999, using the row's patient_uid and pid2
                    // rather than the pid key used by selectedMap.
                    presenter.getSentCoupons(uid, incrPatient.getPatient_uid(), incrPatient.getPid2(), 1, 999);
                }
            }
        });
        // Callback for text in searchEtInput (passed with a 50L argument): blank text reloads the
        // full sorted list and hides the clear icon, and other text queries by name, remark or
        // phone.
        AutoSearchUtil.autoSearch((source, s) -> {
            List<IncrPatient> list = null;
            if (MyStringUtils.isEmptyString(s.toString())) {
                mBind.imSearchDelete.setVisibility(View.GONE);
                list = sqliteService.querySortAllMainPatient();
            } else {
                mBind.imSearchDelete.setVisibility(View.VISIBLE);
                list = sqliteService.queryWXMainPatientByNameRemarkPhone(s);
            }

            // The search result replaces the adapter list outright, but selectedMap is left as it
            // is, so earlier ticks still count towards remain and are still sent.
            patientAdapter.setNewInstance(list);

            // Shows the list container when rows exist and the empty-state view otherwise;
            // initData runs the same check.
            if (patientAdapter.getData() != null && patientAdapter.getData().size() > 0) {
                mBind.llSelectContent.setVisibility(View.VISIBLE);
                mBind.llSelectNo.setVisibility(View.GONE);
            } else {
                mBind.llSelectContent.setVisibility(View.GONE);
                mBind.llSelectNo.setVisibility(View.VISIBLE);
            }
        }, 50L, mBind.searchEtInput);
        mBind.imSearchDelete.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
    }

    private void initData() {
        // The pack supplies packId, which is sent with the coupons, and remain, which caps the
        // selection.
        giftCoupon = (GiftCoupon) getIntent().getSerializableExtra("giftCoupon");
        packId = giftCoupon.getId();
        remain = giftCoupon.getRemain();
        // Created after initEvent has registered the search callback; the callback reaches
        // sqliteService only when it runs.
        sqliteService = new PatientSqliteService(this);
        incrPatients = sqliteService.querySortAllMainPatient();
        patientAdapter.setNewInstance(incrPatients);
        if (patientAdapter.getData() != null && patientAdapter.getData().size() > 0) {
            mBind.llSelectContent.setVisibility(View.VISIBLE);
            mBind.llSelectNo.setVisibility(View.GONE);
        } else {
            mBind.llSelectContent.setVisibility(View.GONE);
            mBind.llSelectNo.setVisibility(View.VISIBLE);
        }
        mBind.tvGiveTip.setText("当前所选类型券可赠送" + remain + "张");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_search_delete: {
                mBind.searchEtInput.setText("");
                break;
            }

            case R.id.tv_save: {
                sendPatient();
                break;
            }
        }
    }

    /**
     * 赠送优惠券给患者
     */
    private void sendPatient() {
        // Each ticked patient becomes {"uid": patient_uid, "pid": pid2}, so two ticked patients
        // give a JSON array of two such objects in tick order.
        List<Map<String, Integer>> sendList = new ArrayList<>();
        Iterator<Map.Entry<Integer, IncrPatient>> it = selectedMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, IncrPatient> entry = it.next();
            Map<String, Integer> map = new HashMap<>();
            map.put("uid", entry.getValue().getPatient_uid());
            map.put("pid", entry.getValue().getPid2());
            sendList.add(map);
        }
        // With nothing ticked no request is made, and a tip asks the user to choose a patient
        // first.
        if (sendList.size() <= 0) {
            Tip.tipshort(this, "请先选择患者");
            return;
        }
        // The TypeToken hands the serializer the full generic type List<Map<String, Integer>>.
        String sendJSON = JSONUtils.toJson(sendList, new TypeToken<List<Map<String, Integer>>>() {
        }.getType());

        presenter.sendCoupon(uid, packId, sendJSON);
    }

    /**
     * 展示详情dialog
     */
    private void showCouponDetailDialog(List<GiftCoupon> list) {
        // Any detail dialog still on screen is dismissed, so only one is shown at a time.
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        detailDialog = new GiveCouponDetailDialog(this, list);
        detailDialog.show();
    }

    /**
     * 拼接选择好的患者名字
     */
    private void producePatientName(LinkedHashMap<Integer, IncrPatient> patientHashMap) {
        StringBuilder sb = new StringBuilder();
        if (patientHashMap != null && patientHashMap.size() > 0) {

            Iterator<Map.Entry<Integer, IncrPatient>> it = patientHashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, IncrPatient> entry = it.next();
                IncrPatient patient = entry.getValue();
                // Appends the name of each ticked patient followed by a comma; patients A and B
                // give "A,B,", and the trailing comma is removed below, leaving "A,B".
                if (patient.ischeck()) {
                    sb.append(patient.getName());
                    sb.append(",");
                }
            }
            // The names row is shown whenever the map has entries, even if none of them has its
            // flag set.
            mBind.llSelectPatient.setVisibility(View.VISIBLE);
        } else {
            mBind.llSelectPatient.setVisibility(View.GONE);
        }
        // Guarded because lastIndexOf returns -1 on an empty builder and deleteCharAt(-1) would
        // throw.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        mBind.tvSelectPatient.setText(sb.toString());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_give_coupon2_patient;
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
    public void sendCouponSuccess(String msg) {
        Tip.tipshort(this, msg);
        // RESULT_OK is set before finish so the screen that started this one for a result learns
        // that coupons were sent.
        setResult(RESULT_OK);
        Iterator<Map.Entry<Integer, IncrPatient>> it = selectedMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, IncrPatient> entry = it.next();
            IncrPatient patient = entry.getValue();
            // Mirrors the send locally: each selected patient's gift_coupons count in the database
            // goes up by one, keyed by patient_uid and pid2.
            sqliteService.updateGiftCoupons(patient.getPatient_uid(), patient.getPid2(), (patient.getGift_coupons() + 1));
        }
        finish();
    }

    @Override
    public void sendCouponFail(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void getGiftCouponRecordList(List<GiftCoupon> list) {
        // Receives a patient's sent-coupon records and shows them in a new detail dialog.
        showCouponDetailDialog(list);
    }

    @Override
    public void getGiftCouponRecordFail(String msg) {
        Tip.tipshort(this, msg);
    }
}
