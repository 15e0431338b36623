/*
 * Lists the patients read from PatientSqliteService, lets the doctor check at most one, and opens
 * EditMedicalNoteActivity for that patient. The check flag on each IncrPatient drives the
 * selection, and selectedMap, which is shared with the adapter, mirrors it. Each change of the
 * search text swaps the adapter's data and clears selectedMap. When the editor returns RESULT_OK,
 * this screen passes RESULT_OK up and closes, so MedicalNoteListActivity reloads.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivitySelectPatient2MedicalNoteBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.home.adapter.SelectPatient2MedicalNoteAdapter;
import com.alberio.yaoxia.mvp.home.entity.MapIntent;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.LinkedHashMap;
import java.util.List;

public class SelectPatient2MedicalNoteActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {
    private static final int REQUEST_ADD_MEDICAL_NOTE = 1001;
    private ActivitySelectPatient2MedicalNoteBinding mBind;
    private SelectPatient2MedicalNoteAdapter selectPatientAdapter;
    private PatientSqliteService sqliteService;
    private List<IncrPatient> incrPatients;
    private MapIntent mapIntent;
    /**
     * Initialised here so it is not null when no "patients" extra is given; initData also replaces
     * a null map taken from that extra.
     */
    private LinkedHashMap<Integer, IncrPatient> selectedMap = new LinkedHashMap<>();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_patient2_medical_note;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // initListener runs first, but its search callback uses sqliteService and the adapter,
        // which initData creates. It therefore relies on not firing before initData has run.
        initListener();
        initData();
    }

    private void initData() {
        sqliteService = new PatientSqliteService();
        // The extra is optional; when present, its map pre-fills the selection that is handed to
        // the adapter.
        mapIntent = (MapIntent) getIntent().getSerializableExtra("patients");
        if (mapIntent != null)
            selectedMap = mapIntent.getMap();
        if (selectedMap == null)
            selectedMap = new LinkedHashMap<>();
        incrPatients = sqliteService.querySortAllPatient();
        selectPatientAdapter = new SelectPatient2MedicalNoteAdapter(R.layout.item_select_patient_2_medical_note, incrPatients, selectedMap);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvPatient.setAdapter(selectPatientAdapter);
        selectPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                IncrPatient patient = selectPatientAdapter.getData().get(position);
                // Single selection: every other row is unchecked before the tapped row toggles, so
                // tapping a checked row leaves nothing checked.
                for (IncrPatient item : selectPatientAdapter.getData()) {
                    if (item != patient)
                        item.setIscheck(false);
                }
                patient.setIscheck(!patient.ischeck());
                // selectedMap is rebuilt to hold only the tapped patient, keyed by pid, or nothing
                // if that patient was just unchecked.
                selectedMap.clear();
                if (patient.ischeck())
                    selectedMap.put(patient.getPid(), patient);
                selectPatientAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        AutoSearchUtil.autoSearch((s, charSequence) -> {//auto search input
            List<IncrPatient> list;
            // An empty query shows the full sorted list again; any other text goes to
            // queryAllPatientByNameRemark.
            if (MyStringUtils.isEmptyString(charSequence.toString())) {
                mBind.imSearchDelete.setVisibility(View.GONE);
                list = sqliteService.querySortAllPatient();
            } else {
                mBind.imSearchDelete.setVisibility(View.VISIBLE);
                list = sqliteService.queryAllPatientByNameRemark(charSequence);
            }
            // The selection is dropped on every new search because the rows shown change.
            selectedMap.clear();
            selectPatientAdapter.setNewData(list);
            // Switches between the list and the no-result view; an empty query result shows
            // llSelectNo.
            if (selectPatientAdapter.getData() != null && selectPatientAdapter.getData().size() > 0) {
                mBind.llSelectContent.setVisibility(View.VISIBLE);
                mBind.llSelectNo.setVisibility(View.GONE);
            } else {
                mBind.llSelectContent.setVisibility(View.GONE);
                mBind.llSelectNo.setVisibility(View.VISIBLE);
            }
        }, 50, mBind.searchEtInput);
        mBind.imSearchDelete.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_search_delete:
                mBind.searchEtInput.setText("");
                break;
            case R.id.tv_save:
                // The chosen patient is the first row whose check flag is set, not an entry of
                // selectedMap.
                List<IncrPatient> list = selectPatientAdapter.getData();
                IncrPatient patient = null;
                for (IncrPatient item:
                     list) {
                    if (item.ischeck()){
                        patient = item;
                        break;
                    }
                }
                if (patient == null) {
                    Tip.tipshort(SelectPatient2MedicalNoteActivity.this, "请选择患者");
                    return;
                }
                Intent intent = new Intent(SelectPatient2MedicalNoteActivity.this, EditMedicalNoteActivity.class);
                intent.putExtra("patient", patient);
                startActivityForResult(intent, REQUEST_ADD_MEDICAL_NOTE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Passing RESULT_OK on and closing returns to the note list, whose onActivityResult
            // then reloads page one.
            if (requestCode == REQUEST_ADD_MEDICAL_NOTE) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
