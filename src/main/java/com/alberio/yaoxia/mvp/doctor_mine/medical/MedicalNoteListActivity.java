/*
 * Shows the signed-in doctor's medical notes as a paged, pull-to-refresh list and lets the doctor
 * open, share, delete or add notes. Requests go out through loadData to the presenter, which
 * answers through getMedicalNoteListSuccess or getMedicalNoteListFail; the shared fields pageNo
 * and isClear tell those callbacks whether to append a page or replace the rows. A delete stores
 * the tapped row in lastPosition before the confirm dialog calls the presenter, and
 * delMedicalNoteSuccess reads it afterwards. A RESULT_OK from the detail screen or from the add
 * flow resets to page one and reloads.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityMedicalNoteListBinding;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.MedicalNoteAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.MedicalNoteListPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IMedicalNoteListView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.util.List;

public class MedicalNoteListActivity extends BaseActivity<IMedicalNoteListView, MedicalNoteListPresenter> implements IMedicalNoteListView, View.OnClickListener {

    /**
     * Used for both the detail screen and the add flow, so one branch in onActivityResult reloads
     * the list after either.
     */
    private static final int REQUEST_EDIT_MEDICAL_NOTE = 1001;
    private ActivityMedicalNoteListBinding mBind;
    private MedicalNoteAdapter medicalNoteAdapter;
    /**
     * Read once from the logged-in user and sent with every list request.
     */
    private int uid;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set before each request: true makes the next successful result replace the rows, false
     * appends it as a further page.
     */
    private boolean isClear;
    /**
     * Row picked for deletion; stays -1 until a delete icon is tapped.
     */
    private int lastPosition = -1;
    private TipDialog tipDialog;

    @Override
    public MedicalNoteListPresenter initPresenter() {
        return new MedicalNoteListPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_medical_note_list;
    }

    @Override
    public void initActivity() {
        // Order matters: initEvent attaches listeners to the adapter that initComponent creates,
        // and initData's first request needs uid.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(MedicalNoteListActivity.this).getUid();
        medicalNoteAdapter = new MedicalNoteAdapter(R.layout.item_medical_note, null);
        mBind.rlvClinical.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvClinical.setAdapter(medicalNoteAdapter);
    }

    private void initEvent() {
        mBind.tvConfirm.setOnClickListener(this);

        mBind.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; getMedicalNoteListFail steps it back if
                // that page fails.
                pageNo++;
                isClear = false;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down returns to the first page and marks the result to replace the rows.
                // Both pulls pass false for showloading, unlike the first load and the reloads
                // after edits or deletes.
                pageNo = 1;
                isClear = true;
                loadData(false);
            }
        });
        medicalNoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MedicalNote medicalNote = medicalNoteAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_clinical_note://病历详情
                        Intent intent = new Intent(MedicalNoteListActivity.this, MedicalNoteDetailActivity.class);
                        // The detail screen gets both the whole note and its id.
                        intent.putExtra("medicalNote", medicalNote);
                        intent.putExtra("id", medicalNote.getId());
                        startActivityForResult(intent, REQUEST_EDIT_MEDICAL_NOTE);
                        break;
                    case R.id.tv_clinical_share://临床分享
                        share(medicalNote);
                        break;
                    case R.id.tv_clinical_delete://删除病历
                        // Kept for delMedicalNoteSuccess, which runs only after the presenter's
                        // delete call returns.
                        lastPosition = position;
                        showDelMedicalNoteDialog(position);
                        break;
                }
            }
        });
    }

    private void initData() {
        // pageNo starts at 1 and isClear at false, so this first page is simply appended to the
        // empty adapter.
        loadData(true);
    }

    private void share(MedicalNote item) {
        Mlog.e("imgur============>" + "https://cdn.example/share.png");
        String title = App.getInstance().getUserInfo(getApplicationContext()).getRealName() + "医生分享的病案";
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shareUrl", item.getShareUrl());
        intent.putExtra("sharimgurl", item.getShareImg());
        intent.putExtra("content", "药匣子，全球中医的专属药房");
        startActivity(intent);
    }

    private void loadData(boolean showloading) {
        // Every list request goes through here with the current pageNo and the page size of 10.
        presenter.getListMedicalRecord(uid, pageNo, pageSize, showloading);
    }

    @Override
    public void onClick(View v) {//新增按钮
        switch (v.getId()) {
            case R.id.tv_confirm:
                Intent intent = new Intent(this, SelectPatient2MedicalNoteActivity.class);
                startActivityForResult(intent, REQUEST_EDIT_MEDICAL_NOTE);
                break;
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
    public void getMedicalNoteListSuccess(List<MedicalNote> list) {
        // Both pull states are ended whichever one started the request.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        // The old rows are cleared only here, once new data has arrived, so a failed refresh
        // leaves them on screen.
        if (isClear) {
            medicalNoteAdapter.getData().clear();
            medicalNoteAdapter.notifyDataSetChanged();
        }
        medicalNoteAdapter.addData(list);
        // Example: a refresh that returns an empty list after clearing leaves 0 items, so the
        // empty view replaces the list.
        if (medicalNoteAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMedicalNoteListFail(String info) {
        // A failed load keeps the rows already shown, ends both pull states, steps a load-more
        // page back, and switches between the list and the empty view.
        mBind.refreshView.finishRefresh();
        mBind.refreshView.finishLoadMore();
        if (!isClear && pageNo > 1) {
            pageNo--;
        }
        if (medicalNoteAdapter.getItemCount() > 0) {
            mBind.noData.setVisibility(View.GONE);
            mBind.refreshView.setVisibility(View.VISIBLE);
        } else {
            mBind.noData.setVisibility(View.VISIBLE);
            mBind.refreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void delMedicalNoteSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Acts only when the remembered row still lies inside the current list, for example
        // lastPosition 3 with 8 rows.
        if (lastPosition <= medicalNoteAdapter.getItemCount() - 1) {
            // With at most 10 rows, the first page is fetched again and replaces the list. Longer
            // lists drop only the deleted row locally, so the loaded pages and pageNo stay as they
            // are.
            if (medicalNoteAdapter.getItemCount() <= 10) {
                pageNo = 1;
                isClear = true;
                loadData(true);
            } else {
                medicalNoteAdapter.removeAt(lastPosition);
                medicalNoteAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void delMedicalNoteFail(String info) {
        Tip.tipshort(this, info);
    }

    @Override
    public void getMedicalNoteDetailsSuccess(MedicalNote note) {

    }

    @Override
    public void getMedicalNoteDetailsFail(String msg) {

    }

    private void showDelMedicalNoteDialog(int position) {
        // Only one confirm dialog exists at a time; an open one is closed before a new one
        // replaces the field.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String title = "是否删除该病历";
        tipDialog = new TipDialog(this, title, "", "否", "是");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                // The note id is read from the adapter when the doctor confirms, using the
                // position captured when the dialog was built.
                presenter.delMedicalRecord(medicalNoteAdapter.getItem(position).getId());
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the list as it is; a RESULT_OK from either child screen reloads
        // page one and replaces the rows.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_EDIT_MEDICAL_NOTE) {
                pageNo = 1;
                isClear = true;
                loadData(true);
            }
        }
    }
}
