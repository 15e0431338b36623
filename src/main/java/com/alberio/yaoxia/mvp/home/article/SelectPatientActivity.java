/*
 * Lets the user pick the patients an item is sent to, from three sources: every patient in the
 * local database, the patients inside checked groups, and patients picked on a separate contact
 * screen. initActivity binds the layout, wires the click, switch and touch listeners, then runs
 * initData, which reads the intent extras, fills the group list and asks the presenter for the
 * remaining notification count. The presenter's answer, stored in canShareNum, decides whether the
 * notification switch can be turned on. On save, sendPatient merges the chosen sources into one
 * map keyed by pid, so a patient reached twice is sent once. It then builds the id payload and
 * calls the presenter's article path or its goods path depending on spuId. A success result closes
 * the screen with RESULT_OK, and a failure leaves it open.
 */
package com.alberio.yaoxia.mvp.home.article;

import android.content.Intent;
import android.view.MotionEvent;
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
import com.alberio.yaoxia.databinding.ActivitySelectPatientBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.home.adapter.PatientGroupAdapter;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.mvp.home.presenter.SelectPatientPresenter;
import com.alberio.yaoxia.mvp.home.view.ISelectPatientView;
import com.alberio.yaoxia.mvp.shopping.entity.RequestShareGoods;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectPatientActivity extends BaseActivity<ISelectPatientView, SelectPatientPresenter>
        implements ISelectPatientView, View.OnClickListener {
    /**
     * Request code for the contact picker; onActivityResult only reads results that carry this
     * code.
     */
    private static final int REQUEST_SELECT_PATIENT = 1001;

    private ActivitySelectPatientBinding mBind;
    private PatientSqliteService sqliteService;
    private PatientGroupAdapter patientGroupAdapter;
    /**
     * Patients returned by the contact picker, keyed by id. The map is sent back to the picker
     * each time it opens, so earlier picks carry over, and it is replaced whole on each OK result.
     */
    private LinkedHashMap<Integer, IncrPatient> selectedMap = new LinkedHashMap<>();
    private int type = 0;
    private int id = 0;
    /**
     * Rebuilt on every save. Insertion order is kept, so the payload lists database or group
     * patients first and contact picks after them.
     */
    private LinkedHashMap<Integer, IncrPatient> selectedPatient = new LinkedHashMap<>();
    private List<Map<String, Integer>> ids = new ArrayList<>();
    /**
     * Read from the intent; a value above 0 switches sendPatient to the goods-sharing request and
     * to the other payload key names.
     */
    private long spuId;
    private int uid = 0;
    /**
     * Starts at 20 until getTemplateShareNumSuccess replaces it. The touch listener blocks the
     * switch once this is 0 or less.
     */
    private int canShareNum = 20;
    private String shortCode = "";

    @Override
    public SelectPatientPresenter initPresenter() {
        return new SelectPatientPresenter(this);
    }

    @Override
    public void initActivity() {
        // The binding must exist before initListener and initData run, since both use mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initData();
    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        spuId = getIntent().getLongExtra("spuId", 0);
        shortCode = getIntent().getStringExtra("shortCode");
        sqliteService = new PatientSqliteService();
        List<PatientGroup> patientGroups = sqliteService.queryGroup();
        patientGroupAdapter = new PatientGroupAdapter(R.layout.item_article_select_group, patientGroups);
        mBind.rlvGroup.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGroup.setAdapter(patientGroupAdapter);
        // Checking a group clears the all-patients flag, but unchecking the last group does not
        // set that flag again.
        patientGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatientGroup item = patientGroupAdapter.getData().get(position);
                item.setChecked(!item.isChecked());
                patientGroupAdapter.notifyItemChanged(position);
                if (item.isChecked()) {
                    mBind.imAllPatient.setSelected(false);
                }
            }
        });
        // The screen opens with all patients chosen and the switch label shown as on.
        mBind.imAllPatient.setSelected(true);
        mBind.tvOpen.setSelected(true);
        presenter.getTemplateShareNum(uid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so the quota is current again after returning from the
        // contact picker.
        presenter.getTemplateShareNum(uid);
    }

    private void initListener() {
        mBind.rlSelect.setOnClickListener(this);
        mBind.rlSelectPatient.setOnClickListener(this);
        mBind.rlAllPatient.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
        // Keeps the label's text and selected state in step with the switch.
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

        // When the quota is 0 or less, ACTION_DOWN is consumed by returning true, so the switch
        // never sees the touch and the user cannot turn it on. Every other event returns false and
        // reaches the switch as usual.
        mBind.swOpen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (0 >= canShareNum) {
                        Tip.tipshort(SelectPatientActivity.this, "发送公众号次数已达上限");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all_patient:
                // Flipping all patients clears the contact flag and every group check. selectedMap
                // keeps its entries and counts again once the contact flag is set.
                mBind.imAllPatient.setSelected(!mBind.imAllPatient.isSelected());
                mBind.imSelectPatient.setSelected(false);
                List<PatientGroup> data = patientGroupAdapter.getData();
                for (PatientGroup d : data) {
                    d.setChecked(false);
                }
                patientGroupAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_select:
                Intent intent = new Intent(this, SelectPatient2ContactActivity.class);
                if (null != selectedMap) {
                    MapIntent mapIntent = new MapIntent();
                    mapIntent.setMap(selectedMap);
                    intent.putExtra("patients", mapIntent);
                }
                startActivityForResult(intent, REQUEST_SELECT_PATIENT);
                break;
            case R.id.rl_select_patient:
                // Flipping the contact flag also clears all patients and updates the picker
                // button's label.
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
        // Sources are merged by pid. All patients loads the full database list; otherwise every
        // checked group adds its patients. Contact picks are added last and overwrite entries with
        // the same pid. Example: group A holds pids 1 and 2, the contacts hold 2 and 3, so the map
        // gets 1, 2 and 3, with pid 2 taken from the contacts.
        selectedPatient = new LinkedHashMap<>();
        if (mBind.imAllPatient.isSelected()) {
            List<IncrPatient> allWXPatient = sqliteService.querySortWXPatient();
            for (IncrPatient incrPatient : allWXPatient) {
                selectedPatient.put(incrPatient.getPid(), incrPatient);
            }
        } else {
            if (null != patientGroupAdapter.getData() && patientGroupAdapter.getData().size() > 0) {
                List<PatientGroup> data = patientGroupAdapter.getData();
                for (PatientGroup group : data) {
                    if (group.isChecked()) {
                        List<IncrPatient> incrPatients = group.getIncrPatients();
                        if (null != incrPatients) {
                            for (IncrPatient incrPatient : incrPatients) {
                                selectedPatient.put(incrPatient.getPid(), incrPatient);
                            }
                        }
                    }
                }
            }
        }
        if (mBind.imSelectPatient.isSelected()) {
            Set<Map.Entry<Integer, IncrPatient>> entries = selectedMap.entrySet();
            for (Map.Entry<Integer, IncrPatient> entry : entries) {
                selectedPatient.put(entry.getKey(), entry.getValue());
            }
        }
        ids = new ArrayList<>();
        Set<Map.Entry<Integer, IncrPatient>> entries = selectedPatient.entrySet();
        for (Map.Entry<Integer, IncrPatient> entry : entries) {
            Map<String, Integer> map = new HashMap<>();
            // Both branches send the same two values, getPatient_uid and getPid2. Only the keys
            // differ: "patient"/"pid2" on the article path, "patientUid"/"pid" on the goods path.
            if (spuId <= 0) {
                map.put("patient", entry.getValue().getPatient_uid());
                map.put("pid2", entry.getValue().getPid2());
            } else {
                map.put("patientUid", entry.getValue().getPatient_uid());
                map.put("pid", entry.getValue().getPid2());
            }
            ids.add(map);
        }
        // With nothing chosen, a toast is shown and no request is made.
        if (ids.size() <= 0) {
            Tip.tipshort(this, "请先选择患者");
            return;
        }

        // Only the article path takes the JSON string; the goods path sends the list itself inside
        // RequestShareGoods.
        String temp = JSONUtils.toJson(ids, new TypeToken<List<Map<String, Integer>>>() {
        }.getType());
        int sendWxMsg = mBind.swOpen.isChecked() ? 1 : 0;

        if (spuId <= 0) {
            presenter.sendPatient(id, temp, type, uid, sendWxMsg, 1, shortCode);
        } else {
            RequestShareGoods goods = new RequestShareGoods();
            goods.setData(ids);
            goods.setSendWxMsg(sendWxMsg);
            presenter.shareToPatients(spuId, goods);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or getting no data back, leaves the earlier selection as it was.
        // A result turns the contact flag on and all patients off.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PATIENT) {
                if (null != data) {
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
     * Counts only entries whose ischeck is true and joins their names with commas. The row is
     * shown whenever the map is non-empty, even when the count is 0. Example: A checked, B
     * unchecked, C checked gives "A,C" and a count of 2. A null or empty map hides the row and
     * resets the button label.
     */
    private void producePatientName(Map<Integer, IncrPatient> selectedMap) {
        int count = 0;
        StringBuilder stringBuilder = new StringBuilder();
        if (null != selectedMap && selectedMap.size() > 0) {
            Set<Map.Entry<Integer, IncrPatient>> entries = selectedMap.entrySet();
            for (Map.Entry<Integer, IncrPatient> entry : entries) {
                IncrPatient incrPatient = entry.getValue();
                if (incrPatient.ischeck()) {
                    count++;
                    stringBuilder.append(incrPatient.getName());
                    stringBuilder.append(",");
                }
            }
            mBind.rlSelectPatient.setVisibility(View.VISIBLE);
            mBind.tvSelect2Contact.setText("继续添加");
        } else {
            mBind.rlSelectPatient.setVisibility(View.GONE);
            mBind.tvSelect2Contact.setText("从通讯录选择患者");
        }
        if (stringBuilder.length() > 0) {
            // The comma after the last name is always the final character, so lastIndexOf removes
            // exactly that trailing separator.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        }
        mBind.tvSelectPatient.setText(stringBuilder.toString());
        mBind.tvSelectPatientNum.setText("从通讯录中选择（" + count + "人）");
    }

    @Override
    public void getTemplateShareNumFail(String throwable) {

    }

    @Override
    public void getTemplateShareNumSuccess(int shareNum) {
        // A count of 0 or less forces the switch off. A positive count never turns it back on.
        canShareNum = shareNum;
        if (shareNum <= 0) {
            mBind.swOpen.setChecked(false);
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
    public int getLayoutResID() {
        return R.layout.activity_select_patient;
    }

    @Override
    public void sendPatientSuccess(String result) {
        Tip.tipshort(this, result);
        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendPatientFail(String throwable) {
        // The screen stays open, so the user can retry.
        Tip.tipshort(this, throwable);
    }
}
