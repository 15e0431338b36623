/*
 * Shows a paged list of patients who still need to complete their information, and lets the doctor
 * send each one a reminder. initActivity binds the layout, wires the list and pull-to-refresh
 * listeners, then asks the presenter for page 1. The presenter answers through
 * getWaitSubListSuccess or getWaitSubListFail, which merge the page into the adapter and switch
 * between the list and the empty view. Tapping a row's reminder view stores its position in
 * indexSelect and opens a confirm dialog. On confirm, the presenter's remind call reports back
 * through remindSuccess, which uses that stored position to mark the row as sent.
 */
package com.alberio.yaoxia.mvp.conv;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityWaitForSubmitInfoBinding;
import com.alberio.yaoxia.mvp.conv.adapter.WForSubInfoAdapter;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.mvp.conv.presenter.WaitForSubmitInfoPresenter;
import com.alberio.yaoxia.mvp.conv.view.IWaitForSubmitInfoView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

/**
 * 待完善资料界面Activity
 */
public class WaitForSubmitInfoActivity extends BaseActivity<IWaitForSubmitInfoView, WaitForSubmitInfoPresenter>
        implements IWaitForSubmitInfoView {

    private ActivityWaitForSubmitInfoBinding mBind;
    private WForSubInfoAdapter patientAdapter;
    private TipDialog tipDialog;

    /**
     * The current user's id, read once in initData and passed with every list request.
     */
    private int uid;
    /**
     * The page to request next. Page 1 makes the result replace the list; any higher page is
     * appended.
     */
    int pageno = 1;
    int pagesize = 10;
    /**
     * Set to 1 by load-more and to 0 by refresh, so a failed request knows whether pageno was
     * advanced and must be rolled back.
     */
    int flag = 0;
    /**
     * Position of the last row whose reminder was tapped, or -1 until one is tapped; remindSuccess
     * reads it after the server answers.
     */
    private int indexSelect = -1;

    @Override
    public WaitForSubmitInfoPresenter initPresenter() {
        return new WaitForSubmitInfoPresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before initAdapter and initData run, because both reach views
        // through mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initAdapter();
        initData();

    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through getWaitSubListSuccess.
        patientAdapter = new WForSubInfoAdapter(R.layout.item_wait_submit_info, null);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(WaitForSubmitInfoActivity.this));
        mBind.rlvPatient.setAdapter(patientAdapter);

        patientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WInfoPatient entity = patientAdapter.getItem(position);
                // Saved before the dialog opens because the reminder result arrives later and
                // carries no position of its own.
                indexSelect = position;
                switch (view.getId()) {


                    case R.id.tv_msg_type:    //提醒
                        // The row's crid is the value the dialog later hands to presenter.remind.
                        showShieldDialog(entity.getCrid());
                        break;
                }
            }
        });

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                flag = 0;
                // Going back to page 1 makes the next success replace the list instead of
                // appending to it.
                pageno = 1;
                presenter.getWaitSubmitInfoList(uid, pageno, pagesize, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                flag = 1;
                // Advanced before the request is made. If the request fails, getWaitSubListFail
                // undoes it: a failed load of page 3 returns pageno to 2, so the next pull retries
                // page 3.
                pageno++;
                presenter.getWaitSubmitInfoList(uid, pageno, pagesize, false);
            }
        });
    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // Only this first load passes true; pull refresh and load-more pass false.
        presenter.getWaitSubmitInfoList(uid, pageno, pagesize, true);
    }

    @Override
    public void getWaitSubListSuccess(List<WInfoPatient> entities) {
        // Both finish calls run on every result, since either gesture may have started the
        // request.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // A null result leaves the current rows untouched and only reruns the empty-state check
        // below.
        if (entities != null) {

            if (pageno == 1) {
                patientAdapter.setNewData(entities);
            } else {
                patientAdapter.addData(entities);
            }
        }
        // The empty view appears only when the adapter holds no rows after merging, so an empty
        // later page keeps earlier rows visible.
        if (patientAdapter.getData() != null && patientAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWaitSubListFail(String msg) {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // Only a failed load-more rolls back, and pageno is never lowered below 1.
        if (flag == 1 && pageno > 1) {
            pageno--;
        }
        if (patientAdapter.getData() != null && patientAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void remindSuccess(String msg) {
        Tip.tipshort(this, msg);
        // Bounds check against the adapter's current size, in case the list changed between the
        // tap and the reply.
        if (indexSelect >= 0 && indexSelect <= patientAdapter.getItemCount() - 1) {
            WInfoPatient patient = patientAdapter.getItem(indexSelect);
            patient.setSend(true);
            // Redraws every row so the chosen patient's new send state becomes visible.
            patientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void remindFail(String msg) {
        Tip.tipshort(this, msg);
    }

    private void showShieldDialog(final int ptId) {
        tipDialog = new TipDialog(this, "是否确认提醒该患者？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                // The dialog is closed first, then the reminder is sent for the id captured when
                // the dialog was built.
                tipDialog.dismiss();
                presenter.remind(ptId);
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    private void initListener() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wait_for_submit_info;
    }
}
