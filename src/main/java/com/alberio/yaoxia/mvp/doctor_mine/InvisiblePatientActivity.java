/*
 * Lists the patients the doctor has shielded and lets the doctor unshield one. Pages are fetched
 * through InvisiblePatientPresenter using pageno and pagesize. flag records whether the pending
 * request came from a pull-down refresh (0) or a load-more (1); the failure callback uses it to
 * roll pageno back. Tapping a row's tv_msg_type view stores the row position in the adapter's
 * indexSelect and opens a confirm dialog. The unshield success callback reads that index to update
 * the local database, post an EventBus message and drop the row.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityInvisiblePatientBinding;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.mvp.conv.entity.BlackPatient;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.InvisiblePatientAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.InvisiblePatientPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.InvisiblePatientView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TipDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvisiblePatientActivity extends BaseActivity<InvisiblePatientView, InvisiblePatientPresenter> implements InvisiblePatientView {
    private ActivityInvisiblePatientBinding mBind;
    /**
     * Doctor uid, read in initData and used by every list and unshield request.
     */
    private int uid;
    private InvisiblePatientAdapter patientAdapter;
    /**
     * 1-based page number of the latest request. The success callback replaces the rows when it is
     * 1 and appends otherwise.
     */
    int pageno = 1;
    int pagesize = 10;
    int flag = 0;
    private TipDialog tipDialog;
    private PatientSqliteService sqliteService;


    @Override
    public InvisiblePatientPresenter initPresenter() {
        return new InvisiblePatientPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // mBind must be set before initAdapter uses it, and the adapter must exist before
        // initData's request can deliver rows.
        initListener();
        initAdapter();
        initData();
    }

    private void initAdapter() {
        // Starts with no data; the first successful page fills it through setNewData.
        patientAdapter = new InvisiblePatientAdapter(R.layout.item_invisible_patient, null);
        mBind.rlvPatient.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvPatient.setAdapter(patientAdapter);
        patientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {//i  点击的第几个条目
                BlackPatient data = patientAdapter.getItem(i);
                // Saved so the later unshield callback can find this row. A second tap before the
                // reply overwrites it.
                patientAdapter.indexSelect = i;
                if (view.getId() == R.id.tv_msg_type) {
                    showShieldDialog(data.getPatient_uid());
                }
            }
        });
        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {//下拉刷新
                flag = 0;
                pageno = 1;
                // Refresh resets to page 1 and passes false as the final argument. Only the first
                // load in initData passes true.
                presenter.getDoctorBiackList(uid, pageno, pagesize, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {//上拉加载
                flag = 1;
                // pageno is raised before the request; getDoctorBiackListFail undoes this if the
                // page fails.
                pageno++;
                presenter.getDoctorBiackList(uid, pageno, pagesize, false);
            }
        });
    }

    private void initData() {
        uid = App.getInstance().getUserInfo(this).getUid();
        sqliteService=new PatientSqliteService();
        presenter.getDoctorBiackList(uid, pageno, pagesize, true);
    }

    @Override
    public void getDoctorBiackListSuccess(List<BlackPatient> patients) {
        // Both spinners are stopped, whichever gesture started the request.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // A null list leaves the current rows untouched, but the empty-view check below still
        // runs.
        if (patients != null) {
            if (pageno == 1) {
                patientAdapter.setNewData(patients);
            } else {
                patientAdapter.addData(patients);

            }
        }
        // The no-data view replaces the list whenever the adapter holds no rows after the update.
        if (patientAdapter.getData() == null || patientAdapter.getData().size() <= 0) {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        } else {

            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }


    }

    @Override
    public void getDoctorBiackListFail(String msg) {
        // Example: a load-more moves pageno from 2 to 3 and fails, so pageno returns to 2 and the
        // next load-more asks for page 3 again. A failed refresh keeps page 1.
        if (flag == 1 && pageno > 1) {
            pageno--;
        }
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        if (patientAdapter.getData() == null || patientAdapter.getData().size() <= 0) {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        } else {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void conCancelBlackListSuccess(String msg) {
        Tip.tipshort(this, msg);
        // The row is looked up by the index saved at tap time, before it is removed below.
        BlackPatient blackPatient = patientAdapter.getItem(patientAdapter.indexSelect);
        // Sets the patient's black state to 0 in the local patient database, then posts
        // REFRESH_CHAT_LIST on the default EventBus.
        sqliteService.updateBlackState(blackPatient.getPatient_uid(),0);
        EventMessage eventMessage=new EventMessage(EventMessage.Type.REFRESH_CHAT_LIST);
        EventBus.getDefault().post(eventMessage);

        // The row is removed only if the saved index is in range. If more than 10 rows remain, the
        // list stays as it is. Otherwise page 1 is reloaded; for example, 11 rows dropping to 10
        // triggers a reload.
        if (patientAdapter.indexSelect >= 0 && patientAdapter.indexSelect <= patientAdapter.getItemCount() - 1) {
            patientAdapter.remove(patientAdapter.indexSelect);
            if ( patientAdapter.getItemCount()>10) return;
        }
        flag = 0;
        pageno = 1;
        presenter.getDoctorBiackList(uid, pageno, pagesize, false);

    }

    @Override
    public void conCancelBlackListFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Confirming dismisses the dialog and sends the unshield request for this patient uid;
     * cancelling only dismisses it.
     */
    private void showShieldDialog(final int patient) {
        tipDialog = new TipDialog(InvisiblePatientActivity.this, "是否确认取消屏蔽该患者？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                presenter.conCancelBlackList(uid, patient);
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

    @Override
    public int getLayoutResID() {
        return R.layout.activity_invisible_patient;
    }

    private void initListener() {

    }
}
