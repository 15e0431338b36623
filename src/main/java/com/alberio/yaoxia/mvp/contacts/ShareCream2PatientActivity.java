/*
 * Lets the doctor choose recipients and send them a share. Recipients come from three sources:
 * every patient in the local SQLite store, patients in checked groups, and patients picked one by
 * one in SelectPatient2ContactActivity. The picked patients come back through onActivityResult
 * into selectedMap. sendPatient merges the active sources into selectedPatient, keyed by pid,
 * turns each recipient into a {patient uid, pid2} map and serialises the list to JSON for the
 * presenter. A successful send returns RESULT_OK and closes the screen.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityShareCream2PatientBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.contacts.presenter.ShareCream2PatientPresenter;
import com.alberio.yaoxia.mvp.contacts.view.IShareCream2PatientView;
import com.alberio.yaoxia.mvp.home.adapter.PatientGroupAdapter;
import com.alberio.yaoxia.mvp.home.article.SelectPatient2ContactActivity;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享给患者
 */
public class ShareCream2PatientActivity extends BaseActivity<IShareCream2PatientView, ShareCream2PatientPresenter> implements IShareCream2PatientView, View.OnClickListener {


    private ActivityShareCream2PatientBinding mBind;
    private PatientGroupAdapter patientGroupAdapter;
    /**
     * Created in initData. sendPatient uses it again to load all patients when the all-patients
     * option is selected.
     */
    private PatientSqliteService sqliteService;

    /**
     * 已选择的患者
     */
    private LinkedHashMap<Integer, IncrPatient> selectedMap = new LinkedHashMap<>();

    /**
     * 最终患者集合
     */
    private LinkedHashMap<Integer, IncrPatient> selectedPatient = new LinkedHashMap<>();
    /**
     * Rebuilt on every send. Each element maps "patient" to the patient uid and "pid2" to the
     * record's pid2.
     */
    private List<Map<String ,Integer>> ids = new ArrayList<>();
    private static final int REQUEST_SELECT_PATIENT = 1001;//选择患者
    /**
     * Stays 0 until initData reads the logged-in user.
     */
    private int uid = 0;

    @Override
    public ShareCream2PatientPresenter initPresenter() {
        return new ShareCream2PatientPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_share_cream2_patient;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // Listeners are registered before initData creates patientGroupAdapter. This works because
        // the handlers that use the adapter only run on user taps, after initActivity has
        // finished.
        initListener();
        initData();

    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        sqliteService = new PatientSqliteService();
        // Groups are loaded once from the local database when the screen opens. Each group carries
        // its own patient list, which sendPatient reads.
        List<PatientGroup> patientGroups = sqliteService.queryGroup();
        patientGroupAdapter = new PatientGroupAdapter(R.layout.item_article_select_group, patientGroups);
        mBind.rlvGroup.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGroup.setAdapter(patientGroupAdapter);
        patientGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatientGroup patientGroup = patientGroupAdapter.getData().get(position);
                // Checking a group clears the all-patients option. Unchecking a group does not
                // restore it, so with no group checked only contact picks can supply recipients.
                patientGroup.setChecked(!patientGroup.isChecked());
                patientGroupAdapter.notifyItemChanged(position);
                if (patientGroup.isChecked()) {
                    mBind.imAllPatient.setSelected(false);
                }
            }
        });

        // The screen starts with all patients selected and the open label highlighted.
        mBind.imAllPatient.setSelected(true);
        mBind.tvOpen.setSelected(true);

    }

    private void initListener() {
        mBind.rlSelect.setOnClickListener(this);
        mBind.rlSelectPatient.setOnClickListener(this);
        mBind.rlAllPatient.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
        mBind.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch only updates the label text and highlight.
                if (isChecked) {
                    mBind.tvOpen.setText("开");
                    mBind.tvOpen.setSelected(true);
                } else {
                    mBind.tvOpen.setText("关");
                    mBind.tvOpen.setSelected(false);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                sendPatient();
                break;
            case R.id.rl_all_patient:
                // Toggles the all-patients option and clears both the contact-pick option and
                // every group check. selectedMap itself is kept, and only its option flag is
                // turned off.
                mBind.imAllPatient.setSelected(!mBind.imAllPatient.isSelected());
                mBind.imSelectPatient.setSelected(false);
                for (PatientGroup patientGroup : patientGroupAdapter.getData()) {
                    patientGroup.setChecked(false);
                }
                patientGroupAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_select_patient:
                // Unlike the all-patients option, this leaves group checks alone, so checked
                // groups and contact picks can be sent together.
                mBind.imSelectPatient.setSelected(!mBind.imSelectPatient.isSelected());
                mBind.imAllPatient.setSelected(false);
                if (mBind.imSelectPatient.isSelected()) {
                    mBind.tvSelect2Contact.setText("继续添加");
                } else {
                    mBind.tvSelect2Contact.setText("从通讯录选择患者");
                }
                break;
            case R.id.rl_select:
                Intent intent = new Intent(this, SelectPatient2ContactActivity.class);
                if (selectedMap != null) {
                    // The current picks are sent to the picker wrapped in MapIntent. The
                    // queryPhone extra is passed as 1.
                    MapIntent mapIntent = new MapIntent();
                    mapIntent.setMap(selectedMap);
                    intent.putExtra("patients", mapIntent);
                }
                intent.putExtra("queryPhone",1);
                startActivityForResult(intent, REQUEST_SELECT_PATIENT);
                break;
            default:
                break;
        }
    }

    private void sendPatient() {
        // A new map is built on each tap, so recipients removed since the last attempt do not
        // linger.
        selectedPatient = new LinkedHashMap<>();
        // When all patients is selected, groups are ignored and every stored patient is added once
        // per pid.
        if(mBind.imAllPatient.isSelected()){
            List<IncrPatient> patients = sqliteService.querySortAllPatient();
            for (IncrPatient patient : patients){
                selectedPatient.put(patient.getPid(),patient);
            }
        }else {
            // Each checked group adds all of its patients. A patient who is in two checked groups
            // is stored once, under their pid.
            if(patientGroupAdapter.getData()!=null&&patientGroupAdapter.getData().size()>0){
                for (PatientGroup patientGroup : patientGroupAdapter.getData()){
                    if(patientGroup.isChecked()){
                        List<IncrPatient> patients = patientGroup.getIncrPatients();
                        if(patients!=null){
                            for (IncrPatient patient : patients){
                                selectedPatient.put(patient.getPid(),patient);
                            }
                        }
                    }
                }
            }
        }

        if(mBind.imSelectPatient.isSelected()){
            // Only selectedMap entries with ischeck are merged here. A pid already
            // present keeps its earlier position, because LinkedHashMap keeps insertion order on
            // overwrite.
            for (Map.Entry<Integer, IncrPatient> entry : selectedMap.entrySet()) {
                if (entry.getValue().ischeck()) {
                    selectedPatient.put(entry.getKey(),entry.getValue());
                }
            }
        }
        // For example, a checked group with pids 3 and 5, plus checked contact picks 5 and 7,
        // gives selectedPatient 3, 5, 7 and three maps in ids.
        ids = new ArrayList<>();
        for (Map.Entry<Integer, IncrPatient> entry : selectedPatient.entrySet()) {
            Map<String ,Integer> p = new HashMap<>();
            p.put("patient",entry.getValue().getPatient_uid());
            p.put("pid2",entry.getValue().getPid2());
            ids.add(p);
        }

        // With no recipients, a prompt is shown and no request is made.
        if(ids.size()<=0){
            Tip.tipshort(ShareCream2PatientActivity.this,"请先选择患者");
            return;
        }
        // The TypeToken keeps the generic list type, so the output is a JSON array of objects with
        // "patient" and "pid2" fields.
        String json = JSONUtils.toJson(ids,new TypeToken<List<Map<String ,Integer>>>(){}.getType());
        boolean open = mBind.swOpen.isChecked();
        presenter.sendPatientGelIm(uid,json,1);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result is handled. Cancelling keeps the previous picks and
        // options as they were.
        if (resultCode == RESULT_OK) {//对于选择患者界面
            if (requestCode == REQUEST_SELECT_PATIENT && data != null) {
                MapIntent selectPatients = (MapIntent) data.getSerializableExtra("patients");

                // The returned map replaces selectedMap entirely, turns on the contact-pick option
                // and turns off all patients.
                LinkedHashMap<Integer, IncrPatient> map = selectPatients.getMap();
                selectedMap = map;
                mBind.imSelectPatient.setSelected(true);
                mBind.imAllPatient.setSelected(false);
                producePatientName(selectedMap);

            }
        }

    }
    //处理选择患者后显示
    private void producePatientName(Map<Integer, IncrPatient> patients) {
        // Only entries with ischeck true are named and counted. For picks A and B checked and C
        // unchecked, the text is "A,B" and the count is 2.
        StringBuilder patientName = new StringBuilder();
        int selectCount = 0;
        if (patients != null && patients.size() > 0) {
            for (Map.Entry<Integer, IncrPatient> entry : patients.entrySet()) {
                IncrPatient incrPatient = entry.getValue();
                if(incrPatient.ischeck()){
                    patientName.append(incrPatient.getName());
                    patientName.append(",");
                    selectCount++;
                }
            }
            // The pick row is shown whenever the map is non-empty, even if no entry is checked and
            // the count is 0. A null or empty map hides it.
            mBind.rlSelectPatient.setVisibility(View.VISIBLE);
            mBind.tvSelect2Contact.setText("继续添加");
        } else {
            mBind.rlSelectPatient.setVisibility(View.GONE);
            mBind.tvSelect2Contact.setText("从通讯录选择患者");
        }
        if (patientName.length() > 0) {
            // Removes the trailing comma, but only when at least one name was added.
            patientName.deleteCharAt(patientName.lastIndexOf(","));
        }
        mBind.tvSelectPatient.setText(patientName.toString());
        mBind.tvSelectPatientNum.setText("从通讯录中选择（" + selectCount + "人）");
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
    public void sendPatientSuccess(String msg) {
        Tip.tipshort(ShareCream2PatientActivity.this,msg);
        // RESULT_OK tells the caller that the share was sent.
        this.setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendPatientFail(String msg) {
        // On failure the screen stays open with the same selections, so the user can try again.
        Tip.tipshort(ShareCream2PatientActivity.this,msg);
    }
}
