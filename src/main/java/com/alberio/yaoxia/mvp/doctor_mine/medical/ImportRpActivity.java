/*
 * Shows a paged list of a patient's prescription records fetched through the presenter, and
 * returns one of them, as text, to the screen that opened it. Pull-to-refresh resets to page 1 and
 * sets isClear so the success callback replaces the list. Load-more bumps pageNo and appends, and
 * a failed load-more rolls pageNo back. Tapping a row's import control first rejects a record
 * already in the caller-supplied list, then builds a summary record and finishes with RESULT_OK.
 * Tapping the row itself opens an order or prescription detail screen.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityImportRpBinding;
import com.alberio.yaoxia.mvp.doctor.OrderDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.ImportRpAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.ImportConsultPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IImportConsultView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;

public class ImportRpActivity extends BaseActivity<IImportConsultView, ImportConsultPresenter> implements IImportConsultView {
    private ActivityImportRpBinding mBind;
    private ImportRpAdapter rpAdapter;
    /**
     * Logged-in user's uid, read once in initComponent and sent with every list request.
     */
    private int uid;
    /**
     * Filled from the launching intent in initData (0 when the extra is absent) and passed
     * unchanged to the presenter.
     */
    private int patient_uid;
    private int pid2;
    /**
     * 1-based page index, changed before each request by refresh or load-more and decremented
     * again if a load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by each gesture before its request. The callbacks read it to choose between replacing
     * and appending, and to decide whether to roll back pageNo. The first load leaves it false,
     * which is harmless because the list starts empty.
     */
    private boolean isClear;
    /**
     * Records the caller already holds, used only for the duplicate-import check; may be null.
     */
    private List<MedicalNoteRecord> medicalNoteRecords;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_import_rp;
    }

    @Override
    public ImportConsultPresenter initPresenter() {
        return new ImportConsultPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initEvent registers listeners on the adapter and binding created in
        // initComponent, and initData then triggers the first load.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        rpAdapter = new ImportRpAdapter(R.layout.item_import_rp, null);
        mBind.rlvRp.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvRp.setAdapter(rpAdapter);
    }

    private void initEvent() {
        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getImportRpListFail undoes this so a failed page
                // is requested again.
                pageNo++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });
        rpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                MedicalNoteRecord medicalNoteRecord = rpAdapter.getItem(i);
                if (view.getId() == R.id.tv_import) {
                    //判断处方单是否重复导入
                    if (null != medicalNoteRecords && medicalNoteRecords.size() > 0) {
                        for (MedicalNoteRecord m : medicalNoteRecords) {
                            if (m.getType() == medicalNoteRecord.getType() && m.getId() == medicalNoteRecord.getId()) {
                                Tip.tipshort(ImportRpActivity.this, "不支持重复导入");
                                return;
                            }
                        }
                    }
                    importRp(medicalNoteRecord);
                }
            }
        });
        rpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                MedicalNoteRecord medicalNoteRecord = rpAdapter.getItem(i);
                Intent intent;
                // An order id above 0 with orderState other than 20 opens the order detail screen;
                // anything else opens the prescription detail screen. Both receive the record id
                // as "ptid".
                if (medicalNoteRecord.getOid() > 0 && medicalNoteRecord.getOrderState() != 20) {//已下单
                    intent = new Intent(ImportRpActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ptid", medicalNoteRecord.getId());
                } else {
                    intent = new Intent(ImportRpActivity.this, RpInfoDetailActivity.class);
                    intent.putExtra("ptid", medicalNoteRecord.getId());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Builds labelled lines for time, diagnosis and syndrome, with null or empty text shown as
     * blank. Each drug is then written as name + amount + unit + "、". Example: amounts 10.50 and
     * null give "10.5" and "0", and 100 prints as "100" rather than "1E+2" thanks to
     * toPlainString. The trailing separator is one char, so deleteCharAt removes it. With no drugs
     * the line ends at its label.
     */
    private void importRp(MedicalNoteRecord medicalNoteRecord) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("时间：");
        stringBuffer.append(medicalNoteRecord.getCreateTime());
        stringBuffer.append("\n");
        stringBuffer.append("辨病：");
        stringBuffer.append(!MyStringUtils.isEmptyString(medicalNoteRecord.getDiseaseName()) ? medicalNoteRecord.getDiseaseName() : "");
        stringBuffer.append("\n");
        stringBuffer.append("辨证：");
        stringBuffer.append(!MyStringUtils.isEmptyString(medicalNoteRecord.getSymptom()) ? medicalNoteRecord.getSymptom() : "");
        stringBuffer.append("\n");
        stringBuffer.append("用药：");
        List<MedicalNoteRecord.DrugsBean> drugsBeans = medicalNoteRecord.getDrugs();
        if (null != drugsBeans && drugsBeans.size() > 0) {
            for (int i = 0; i < drugsBeans.size(); i++) {
                MedicalNoteRecord.DrugsBean drugsBean = drugsBeans.get(i);
                stringBuffer.append(drugsBean.getName());
                if (null != drugsBean.getNum()) {
                    stringBuffer.append(drugsBean.getNum().stripTrailingZeros().toPlainString());
                } else {
                    stringBuffer.append(0);
                }
                stringBuffer.append(drugsBean.getUnit());
                stringBuffer.append("、");
            }
            // 去掉末尾多余的分隔符
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        // The returned record carries only type 2, the summary text and the source id, and is
        // passed back under the key "record".
        MedicalNoteRecord rp = new MedicalNoteRecord();
        rp.setType(2);
        rp.setRpInfo(stringBuffer.toString());
        rp.setId(medicalNoteRecord.getId());
        Intent intent = new Intent();
        intent.putExtra("record", rp);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initData() {
        patient_uid = getIntent().getIntExtra("patient_uid", 0);
        pid2 = getIntent().getIntExtra("pid2", 0);
        // Unchecked cast; the result is null when the extra is missing, which the duplicate check
        // allows.
        medicalNoteRecords = (List<MedicalNoteRecord>) getIntent().getSerializableExtra("medicalNoteRecords");
        // Only this first load asks the presenter for the loading dialog; refresh and load-more
        // pass false.
        loadData(true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void loadData(boolean isShowLoad) {
        presenter.getPrescriptionList(uid, patient_uid, pid2, pageNo, pageSize, isShowLoad);
    }


    @Override
    public void getImportConsultListSuccess(List<MedicalNoteRecord> medicalNoteRecordList) {
    }

    @Override
    public void getImportRpListSuccess(List<MedicalNoteRecord> medicalNoteRecordList) {
        // Both finish calls are made because the callback cannot tell which gesture started the
        // request.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        if (isClear) {
            // The backing list is cleared and redrawn before addData, so a refresh shows only page
            // 1.
            rpAdapter.getData().clear();
            rpAdapter.notifyDataSetChanged();
        }
        rpAdapter.addData(medicalNoteRecordList);
        // Based on the total item count, so an empty later page still leaves earlier rows visible.
        if (rpAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getImportConsultListFail(String msg) {
    }

    @Override
    public void getImportRpListFail(String msg) {
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        // Only a load-more is rolled back. Example: loading page 3 fails, pageNo returns to 2, and
        // the next load-more requests 3 again.
        if (!isClear && pageNo > 1) {
            pageNo--;
        }
        if (rpAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
        }
    }
}
