/*
 * Shows a paged list of a patient's consultations so the doctor can import one into a medical
 * note. The launching intent supplies the patient uid, pid2 and the records already imported. The
 * first page loads at once, and pull-to-refresh or load-more fetch more through the presenter,
 * whose callbacks append rows, replace them or roll back the page counter. Tapping an item's
 * import button returns that record to the caller with type 3, unless a record with the same type
 * and id is already in the imported list. Tapping the row itself opens its consultation detail.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.alberio.yaoxia.databinding.ActivityImportConsultBinding;
import com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity;
import com.alberio.yaoxia.mvp.contacts.VideoConsultDetailActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.ImportConsultAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.ImportConsultPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IImportConsultView;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;

public class ImportConsultActivity extends BaseActivity<IImportConsultView, ImportConsultPresenter> implements IImportConsultView {

    private ActivityImportConsultBinding mBind;
    private ImportConsultAdapter consultAdapter;
    private int uid;
    private int patient_uid;
    private int pid2;
    /**
     * Page counter starting at 1, with 10 rows per page. Refresh resets it, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by refresh so the next successful response replaces the rows instead of appending. The
     * first load leaves it false, which simply appends to the empty list.
     */
    private boolean isClear;
    /**
     * Records the caller has already imported, used only for the duplicate check; null when the
     * extra is absent.
     */
    private List<MedicalNoteRecord> medicalNoteRecords;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_import_consult;
    }

    @Override
    public ImportConsultPresenter initPresenter() {
        return new ImportConsultPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // uid is read here so it is set before initData triggers the first load.
        uid = App.getInstance().getUserInfo(this).getUid();
        consultAdapter = new ImportConsultAdapter(R.layout.item_import_consult, null);

        mBind.rlvConsult.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvConsult.setAdapter(consultAdapter);
    }

    private void initEvent() {
        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });

        consultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MedicalNoteRecord record = consultAdapter.getItem(position);
                if (view.getId() == R.id.tv_import) {
                    // A record counts as a duplicate when both its type and its id match an
                    // already imported one. A null or empty list skips the check.
                    if (medicalNoteRecords != null && medicalNoteRecords.size() > 0) {
                        for (MedicalNoteRecord recordTmp: medicalNoteRecords) {
                            if (recordTmp.getType() == record.getType() && recordTmp.getId() == record.getId()) {
                                Tip.tipshort(ImportConsultActivity.this, "不支持重复导入");
                                return;
                            }
                        }
                    }

                    importConsult(record);
                }
            }
        });

        consultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //查看详情
                MedicalNoteRecord record = consultAdapter.getItem(position);
                // consultType 2 opens the video consultation detail, and every other value opens
                // the text consultation detail; both get the same three extras.
                if (record.getConsultType() != 2) {
                    Intent intent = new Intent(ImportConsultActivity.this, ConsultationDetailActivity.class);
                    intent.putExtra("patient_id", patient_uid);
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("crid", record.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ImportConsultActivity.this, VideoConsultDetailActivity.class);
                    intent.putExtra("patient_id", patient_uid);
                    intent.putExtra("pid2", pid2);
                    intent.putExtra("crid", record.getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Marks the record as type 3, returns it as the record extra with RESULT_OK, and closes this
     * screen.
     */
    private void importConsult(MedicalNoteRecord record) {
        record.setType(3);
        Intent intent = new Intent();
        intent.putExtra("record", record);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initData() {
        patient_uid = getIntent().getIntExtra("patient_uid", 0);
        pid2 = getIntent().getIntExtra("pid2", 0);
        medicalNoteRecords = (List<MedicalNoteRecord>) getIntent().getSerializableExtra("medicalNoteRecords");
        // Only this first load asks the presenter for the centered loading dialog; refresh and
        // load-more pass false.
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

    private void loadData(boolean isShowCenterDialog) {
        presenter.getConsultationList(uid, patient_uid, pid2, pageNo, pageSize, isShowCenterDialog);
    }

    /**
     * The prescription list callbacks come from the shared view interface; this screen requests
     * only consultations, so they do nothing.
     */
    @Override
    public void getImportRpListSuccess(List<MedicalNoteRecord> recordList) {

    }

    @Override
    public void getImportRpListFail(String msg) {

    }

    @Override
    public void getImportConsultListSuccess(List<MedicalNoteRecord> recordList) {
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();

        // Rows are cleared only after a refresh. For example, page 1 after a refresh replaces the
        // list, while page 2 from load-more is appended.
        if (isClear) {
            consultAdapter.getData().clear();
            consultAdapter.notifyDataSetChanged();
        }

        consultAdapter.addData(recordList);

        // The empty view and the list swap visibility by row count, once both the refresh and
        // load-more indicators have been stopped.
        if (consultAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getImportConsultListFail(String msg) {
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        // Undoes the increment from a failed load-more. For example, a failure on page 3 leaves
        // pageNo at 2, so the next load-more asks for page 3 again. A failed refresh stays on page
        // 1.
        if (!isClear && pageNo > 1) {
            pageNo--;
        }
        if (consultAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
        }
    }
}
