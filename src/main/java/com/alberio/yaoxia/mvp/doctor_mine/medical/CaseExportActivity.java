/*
 * Lets a user pick a date range, one or more record categories and an email address, then asks the
 * presenter to export a patient's records. initActivity runs setup in a fixed order: binding and
 * adapter, then listeners, then intent extras, a default 90-day range and a first count request.
 * The presenter answers through getMedicalRecordCountSuccess, which rebuilds five category rows
 * and restores each checked flag from selectMap, the set that outlives reloads. The confirm button
 * calls export, which gathers checked types into a JSON string and sends the export request;
 * success returns RESULT_OK and closes the screen.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityCaseExportBinding;
import com.alberio.yaoxia.mvp.contacts.entity.CaseExport;
import com.alberio.yaoxia.mvp.contacts.entity.MedicalRecordCount;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.CaseExportAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.CaseExportPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.ICaseExportView;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class CaseExportActivity extends BaseActivity<ICaseExportView, CaseExportPresenter> implements ICaseExportView, View.OnClickListener {
    private ActivityCaseExportBinding mBind;
    /**
     * Read from the patientUid intent extra, 0 when absent; uid comes from the logged-in user's
     * info.
     */
    private int patient_uid;
    private int uid;
    private CaseExportAdapter caseExportAdapter;
    private List<CaseExport> caseExports = new ArrayList<>();
    /***
     * 问诊信息 Consultation
     * 诊外问诊单 Form
     * 录入病历 SelfBuiltRecord
     * 处方 Rp
     * 专病组方 Agreemt2Rp
     */
    Calendar startDate = Calendar.getInstance();
    /**
     * startDate and endDate bound both pickers; initTime sets them to a fixed early lower limit
     * and to the current moment.
     */
    Calendar endDate = Calendar.getInstance();
    private Date endTime;
    private Date beginTime;
    /**
     * Type keys of the checked categories; as a set it holds no duplicates, and because it is kept
     * apart from the row list it lets getMedicalRecordCountSuccess re-check rows after every
     * reload.
     */
    private LinkedHashSet<String> selectMap = new LinkedHashSet<>();
    private int pid2;

    @Override
    public CaseExportPresenter initPresenter() {
        return new CaseExportPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initEvent needs mBind and the adapter created in initComponent, and
        // initData writes the time labels through mBind.
        initComponent();
        initEvent();
        initData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_case_export;
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // Starts with no data; rows appear only after the count request succeeds.
        caseExportAdapter = new CaseExportAdapter(R.layout.item_case_export, null);
        mBind.rlvCase.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvCase.setAdapter(caseExportAdapter);
    }

    private void initEvent() {
        mBind.tvBeginTime.setOnClickListener(this);
        mBind.tvEndTime.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);
        mBind.llSearch.setOnClickListener(this);
        caseExportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CaseExport caseExport = caseExportAdapter.getItem(position);
                // Toggles the row and mirrors it into selectMap; confirm is enabled only when the
                // trimmed email is non-empty and at least one type is selected, and the same rule
                // runs on every email edit.
                caseExport.setChecked(!caseExport.isChecked());
                if (caseExport.isChecked()) {
                    selectMap.add(caseExport.getType());
                } else {
                    selectMap.remove(caseExport.getType());
                }
                if (MyStringUtils.isEmptyString(mBind.etEmail.getText().toString().trim()) || selectMap.size() <= 0) {
                    mBind.tvConfirm.setEnabled(false);
                } else {
                    mBind.tvConfirm.setEnabled(true);
                }
                // Redraws the rows so the toggled checkbox shows.
                caseExportAdapter.notifyDataSetChanged();
            }
        });
        mBind.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyStringUtils.isEmptyString(mBind.etEmail.getText().toString().trim()) || selectMap.size() <= 0) {
                    mBind.tvConfirm.setEnabled(false);
                } else {
                    mBind.tvConfirm.setEnabled(true);
                }
            }
        });
    }

    private void initData() {
        patient_uid = getIntent().getIntExtra("patientUid", 0);
        pid2 = getIntent().getIntExtra("pid2", 0);
        initTime();
        // On a fresh screen selectMap is still empty, so this disables confirm until a type is
        // checked.
        if (selectMap.size() > 0) {
            mBind.tvConfirm.setEnabled(true);
        } else {
            mBind.tvConfirm.setEnabled(false);
        }
        loadRecordCount();
    }

    private void loadRecordCount() {
        // Dates go to the presenter via date2StrYMD while the labels use date2StrYMD2; the reply
        // arrives in getMedicalRecordCountSuccess or getMedicalRecordCountFail.
        presenter.getRedicalRecordCount(uid, patient_uid, pid2,
                DateUtils.date2StrYMD(beginTime), DateUtils.date2StrYMD(endTime));
    }

    private void initTime() {
        Date dt = new Date();
        // Calendar months are zero-based, so 0 is January; set changes only year, month and day,
        // leaving the time of day as it was.
        startDate.set(2000, 0, 1);
        endDate.setTime(new Date());
        endTime=dt;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(dt);
        // add with DATE carries across month and year boundaries, so the default begin is exactly
        // 90 days before now at the same time of day.
        calendar.add(java.util.Calendar.DATE, -90);
        beginTime=calendar.getTime();
        mBind.tvBeginTime.setText(DateUtils.date2StrYMD2(beginTime));
        mBind.tvEndTime.setText(DateUtils.date2StrYMD2(endTime));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // Reloads counts for the current range; checked types survive the reload through
                // selectMap.
                loadRecordCount();
                break;
            case R.id.tv_begin_time:
                java.util.Calendar calendar1 = java.util.Calendar.getInstance();
                calendar1.setTime(beginTime);
                TimePickerView pickerView1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Compared in whole seconds; a begin later than the end is refused with a
                        // toast and beginTime stays unchanged.
                        if (date.getTime()/1000> endTime.getTime()/1000) {
                            Tip.tipshort(CaseExportActivity.this, "开始时间不能大于结束时间");
                            return;
                        }
                        beginTime = date;
                        mBind.tvBeginTime.setText(DateUtils.date2StrYMD2(date));
                    }
                }).setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTitleText("日期选择")
                        .build();
                // The picker shows only year, month and day columns, opens at the current value
                // and allows dates from startDate to endDate.
                pickerView1.setDate(calendar1);
                pickerView1.show();
                break;
            case R.id.tv_end_time:
                java.util.Calendar calendar2 = java.util.Calendar.getInstance();
                calendar2.setTime(endTime);
                TimePickerView pickerView2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Mlog.e("end====" + date.getTime());
                        Mlog.e("begin====" + beginTime.getTime());
                        // An end earlier than the begin is refused the same way, leaving endTime
                        // unchanged.
                        if (date.getTime()/1000 < beginTime.getTime()/1000) {
                            Tip.tipshort(CaseExportActivity.this, "结束时间不能小于开始时间");
                            return;
                        }
                        endTime = date;
                        // This label is built with SimpleDateFormat in the default locale,
                        // separately from the DateUtils formatting used for the begin label.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String tt = sdf.format(date);
                        mBind.tvEndTime.setText(tt);
                    }
                }).setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTitleText("日期选择")
                        .build();
                pickerView2.setDate(calendar2);
                pickerView2.show();
                break;
            case R.id.tv_confirm:
                export();
                break;
        }
    }

    private void export() {
        // Both inputs are checked again here before any request is sent.
        if (MyStringUtils.isEmptyString(mBind.etEmail.getText().toString())){
            Tip.tipshort(this, "请输入邮箱");
            return;
        }
        List<String> arrayList = new ArrayList<>();
        // Types are collected from the adapter's rows, so the list follows row order
        // (Consultation, Form, SelfBuiltRecord, Rp, Agreemt2Rp), not the order in which they were
        // checked.
        for (CaseExport bean : caseExportAdapter.getData()) {
            if (bean.isChecked()) {
                arrayList.add(bean.getType());
            }
        }
        if (arrayList.size() == 0) {
            Tip.tipshort(this, "请选择导出类型");
            return;
        }
        // The selected types travel to the presenter as one JSON string, alongside the same date
        // strings used for counting.
        String s = JSONUtils.arrToJson(arrayList);
        presenter.exportToWord(uid, patient_uid, pid2, DateUtils.date2StrYMD(beginTime),
                DateUtils.date2StrYMD(endTime), mBind.etEmail.getText().toString(), s);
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
    public void getMedicalRecordCountSuccess(MedicalRecordCount recordCount) {
        // Always builds the same five rows in a fixed order, each with its count from recordCount
        // and its checked flag restored from selectMap.
        caseExports = new ArrayList<>();
        caseExports.add(new CaseExport("Consultation", "问诊信息", recordCount.getConsultation(), selectMap.contains("Consultation")));
        caseExports.add(new CaseExport("Form", "诊外问诊单", recordCount.getForm(), selectMap.contains("Form")));
        caseExports.add(new CaseExport("SelfBuiltRecord", "录入病历", recordCount.getSelfBuiltRecord(), selectMap.contains("SelfBuiltRecord")));
        caseExports.add(new CaseExport("Rp", "处方", recordCount.getRp(), selectMap.contains("Rp")));
        caseExports.add(new CaseExport("Agreemt2Rp", "专病组方", recordCount.getAgreemt2Rp(), selectMap.contains("Agreemt2Rp")));
        // setNewInstance replaces the adapter's data with this list.
        caseExportAdapter.setNewInstance(caseExports);
        if (selectMap.size() > 0) {
            mBind.tvConfirm.setEnabled(true);
        } else {
            mBind.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void getMedicalRecordCountFail(String msg) {
        // On failure the previous rows stay on screen.
        Tip.tipshort(this, msg);
        if (selectMap.size() > 0) {
            mBind.tvConfirm.setEnabled(true);
        } else {
            mBind.tvConfirm.setEnabled(false);
        }
    }


    @Override
    public void exportToWordSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Reports success to the calling screen before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void exportToWordFail(String msg) {
        // The screen stays open so the user can change the inputs and retry.
        Tip.tipshort(this, msg);
    }
}
