/*
 * Shares one agreement with patients chosen from three sources: every patient in the local store,
 * checked patient groups, and contacts picked in SelectPatient2ContactActivity. Intent extras
 * supply the agreement id, its type and two image paths. Which source is active is held in the
 * selected state of imAllPatient and imSelectPatient. sendPatient merges the chosen sources into a
 * map keyed by pid, so a patient reached twice is sent once. It turns that map into a JSON list of
 * patient/pid2 maps and uses agreed_type to choose between the system-agreement and
 * user-prescription share calls. The presenter answers through sendPatientSuccess or
 * sendPatientFail.
 */
package com.alberio.yaoxia.mvp.home.agreement;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShareAgrt2PatientBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.home.adapter.PatientGroupAdapter;
import com.alberio.yaoxia.mvp.home.article.SelectPatient2ContactActivity;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.mvp.home.presenter.ShareAgrt2PatientPresenter;
import com.alberio.yaoxia.mvp.home.view.IShareAgrt2PatientView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareAgrt2PatientActivity extends BaseActivity<IShareAgrt2PatientView, ShareAgrt2PatientPresenter> implements IShareAgrt2PatientView, View.OnClickListener {

    private ActivityShareAgrt2PatientBinding mBind;
    private PatientGroupAdapter patientGroupAdapter;
    /**
     * Contact picks as returned by the picker, keyed by Integer; sent back to the picker to show
     * earlier choices, and only entries whose ischeck is true count.
     */
    private LinkedHashMap<Integer, IncrPatient> selectedMap = new LinkedHashMap<>();
    /**
     * Rebuilt on every send; keying by pid collapses duplicates across all-patients, groups and
     * contacts, and LinkedHashMap keeps insertion order for the ids list.
     */
    private LinkedHashMap<Integer, IncrPatient> selectedPatient = new LinkedHashMap<>();
    /**
     * Request payload entries, rebuilt on every send; each map holds the keys patient and pid2.
     */
    private List<Map<String, Integer>> ids = new ArrayList<>();
    private int uid = 0;
    private int agrtId = 0;
    /**
     * A value above 0 selects the system-agreement share path with image names; 0, the default,
     * selects the user-prescription path.
     */
    private int agreed_type;
    /**
     * Full path used for the thumbnail; only its last segment is sent on the system path.
     */
    private String shareImgSmall;
    private String shareImgBig;
    private PatientSqliteService sqliteService;

    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_PATIENT = 1001;

    @Override
    public ShareAgrt2PatientPresenter initPresenter() {
        return new ShareAgrt2PatientPresenter(this);
    }

    @Override
    public void initActivity() {
        // The binding is created first because initListener and initData both use it.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initData();
    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        agrtId = getIntent().getIntExtra("agrtId", 0);
        shareImgSmall = getIntent().getStringExtra("shareImgSmall");
        shareImgBig = getIntent().getStringExtra("shareImgBig");
        agreed_type = getIntent().getIntExtra("agreed_type", 0);
        sqliteService = new PatientSqliteService();
        // Groups are read synchronously from the local database and become the adapter's list.
        List<PatientGroup> patientGroups = sqliteService.queryGroup();
        patientGroupAdapter = new PatientGroupAdapter(R.layout.item_article_select_group, patientGroups);
        mBind.rlvGroup.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGroup.setAdapter(patientGroupAdapter);
        patientGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                PatientGroup patientGroup = patientGroupAdapter.getData().get(i);
                // Toggles the tapped group. Checking one clears the all-patients choice, but
                // unchecking the last one does not restore it.
                patientGroup.setChecked(!patientGroup.isChecked());
                patientGroupAdapter.notifyItemChanged(i);
                if (patientGroup.isChecked()) {
                    mBind.imAllPatient.setSelected(false);
                }
            }
        });
        // Starts with all patients selected, so a send with nothing else changed goes to every
        // stored patient.
        mBind.imAllPatient.setSelected(true);
        mBind.tvOpen.setSelected(true);
        Glide.with(this).load(shareImgSmall)
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .into(mBind.imAgrtPic);
    }

    private void initListener() {

        mBind.rlSelect.setOnClickListener(this);
        mBind.rlSelectPatient.setOnClickListener(this);
        mBind.rlAllPatient.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);


        mBind.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBind.tvOpen.setText("开");
                    mBind.tvOpen.setSelected(true);
                } else {
                    mBind.tvOpen.setText("关");
                    mBind.tvOpen.setSelected(false);
                }
            }
        });

        mBind.etShareContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example 35 characters shows "35/200".
                int length = mBind.etShareContent.getText().toString().length();
                mBind.tvAgrtContentNum.setText(length + "/" + 200);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all_patient:
                // Toggles all patients and clears the contact flag and every group check.
                // selectedMap keeps its picks, so re-selecting the contact row brings them back.
                mBind.imAllPatient.setSelected(!mBind.imAllPatient.isSelected());
                mBind.imSelectPatient.setSelected(false);
                for (PatientGroup patientGroup : patientGroupAdapter.getData()) {
                    patientGroup.setChecked(false);
                }
                patientGroupAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_select:
                Intent selectPatientIntent = new Intent(this, SelectPatient2ContactActivity.class);
                // Passes the current picks so the picker can pre-mark them.
                if (selectedMap != null) {
                    MapIntent mapIntent = new MapIntent();
                    mapIntent.setMap(selectedMap);
                    selectPatientIntent.putExtra("patients", mapIntent);
                }
                startActivityForResult(selectPatientIntent, REQUEST_SELECT_PATIENT);
                break;
            case R.id.rl_select_patient:
                // Toggles the contact source and clears all patients; the label switches between
                // continue-adding and choose-from-contacts text.
                mBind.imSelectPatient.setSelected(!mBind.imSelectPatient.isSelected());
                mBind.imAllPatient.setSelected(false);
                if (mBind.imSelectPatient.isSelected()) {
                    mBind.tvSelect2Contact.setText("继续添加");
                } else {
                    mBind.tvSelect2Contact.setText("从通讯录选择患者");
                }
                break;
            case R.id.tv_save:
                sendPatient();
                break;
        }
    }

    private void sendPatient() {
        // A fresh map, so patients from an earlier failed attempt are not carried over.
        selectedPatient = new LinkedHashMap<>();
        // All-patients mode takes every patient returned by querySortWXPatient and ignores the
        // group checks.
        if (mBind.imAllPatient.isSelected()) {
            //系统所有患者
            List<IncrPatient> incrPatients = sqliteService.querySortWXPatient();
            for (IncrPatient patient : incrPatients) {
                selectedPatient.put(patient.getPid(), patient);
            }
        } else {
            // Otherwise the members of each checked group are collected; a group with a null
            // member list adds nothing.
            List<PatientGroup> patientGroups = patientGroupAdapter.getData();
            if (patientGroups != null && patientGroups.size() > 0) {
                for (PatientGroup patientGroup : patientGroups) {
                    if (patientGroup.isChecked()) {
                        List<IncrPatient> incrPatients = patientGroup.getIncrPatients();
                        if (incrPatients != null) {
                            for (IncrPatient incrPatient : incrPatients) {
                                selectedPatient.put(incrPatient.getPid(), incrPatient);
                            }
                        }
                    }
                }
            }
        }
        // Contact picks are added on top of the all-patients or group choice. Only entries whose
        // ischeck flag is set are added.
        if (mBind.imSelectPatient.isSelected()) {
            Set<Map.Entry<Integer, IncrPatient>> entries = selectedMap.entrySet();
            Iterator<Map.Entry<Integer, IncrPatient>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, IncrPatient> next = iterator.next();
                if (next.getValue().ischeck()) {
                    selectedPatient.put(next.getKey(), next.getValue());
                }
            }
        }
        // One map per unique pid. For example, a patient in two checked groups who is also a
        // checked contact yields a single entry.
        ids = new ArrayList<>();
        Set<Map.Entry<Integer, IncrPatient>> entries = selectedPatient.entrySet();
        Iterator<Map.Entry<Integer, IncrPatient>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map<String, Integer> map = new HashMap<>();
            Map.Entry<Integer, IncrPatient> next = iterator.next();

            map.put("patient", next.getValue().getPatient_uid());
            map.put("pid2", next.getValue().getPid2());

            ids.add(map);
        }

        // With no patients chosen, a tip is shown and no request is made.
        if (ids.size() <= 0) {
            Tip.tipshort(this, "请先选择患者");
            return;
        }
        String idsJsonStr = JSONUtils.toJson(ids, new TypeToken<List<Map<String, Integer>>>() {
        }.getType());
        // The switch state is sent as 1 for on and 0 for off.
        int open = mBind.swOpen.isChecked() ? 1 : 0;

        if (agreed_type > 0) {
            //系统协定 分享
            String smallImg = shareImgSmall;
            // Only the file name is sent: "a/b/c.jpg" splits into [a, b, c.jpg] and keeps "c.jpg";
            // a path without "/" is kept whole.
            String[] split2 = shareImgSmall.split("/");
            if (split2 != null && split2.length > 0) {
                smallImg = split2[split2.length - 1];
            }
            String bigImg = shareImgBig;
            String[] split3 = shareImgBig.split("/");
            if (split3 != null && split3.length > 0) {
                bigImg = split3[split3.length - 1];
            }
            presenter.shareSystemAgreedRp(agrtId, uid, idsJsonStr, 1, mBind.etShareContent.getText().toString(), open, smallImg, bigImg);
        } else {
            //用户处方 分享
            presenter.shareAgreemt2(agrtId, uid, idsJsonStr, 1, mBind.etShareContent.getText().toString(), open);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SELECT_PATIENT) {
                if (data != null) {
                    // The picker's map replaces the earlier picks, makes contacts the active
                    // source and clears all patients.
                    MapIntent mapIntent = (MapIntent) data.getSerializableExtra("patients");
                    selectedMap = mapIntent.getMap();
                    mBind.imSelectPatient.setSelected(true);
                    mBind.imAllPatient.setSelected(false);
                    producePatientName(selectedMap);
                }
            }
        }
    }

    /**
     * Builds the comma-joined names of checked contacts and their count. For example, A and B
     * checked with C unchecked gives "A,B" and 2. The contact row is shown whenever the map is
     * non-empty, even if no entry is checked.
     */
    private void producePatientName(Map<Integer, IncrPatient> selectedMap) {
        StringBuilder stringBuilder = new StringBuilder();
        int num = 0;
        if (selectedMap != null && selectedMap.size() > 0) {
            Set<Map.Entry<Integer, IncrPatient>> entries = selectedMap.entrySet();
            Iterator<Map.Entry<Integer, IncrPatient>> iterator = entries.iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, IncrPatient> next = iterator.next();
                IncrPatient patient = next.getValue();
                boolean check = patient.ischeck();
                if (check) {
                    String name = patient.getName();
                    stringBuilder.append(name);
                    stringBuilder.append(",");
                    num++;
                }
            }
            mBind.rlSelectPatient.setVisibility(View.VISIBLE);
            mBind.tvSelect2Contact.setText("继续添加");
        } else {
            mBind.rlSelectPatient.setVisibility(View.GONE);
            mBind.tvSelect2Contact.setText("从通讯录选择患者");
        }
        if (stringBuilder.length() > 0) {
            // Removes the trailing comma added after the last name.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        mBind.tvSelectPatient.setText(stringBuilder.toString());
        mBind.tvSelectPatientNum.setText("从通讯录中选择（" + num + "人）");
    }

    @Override
    public void sendPatientSuccess(String s) {
        Tip.tipshort(this, s);
        // RESULT_OK tells the caller that the share went through before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendPatientFail(String s) {
        Tip.tipshort(this, s);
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
    public int getLayoutResID() {
        return R.layout.activity_share_agrt2_patient;
    }
}
