/*
 * Shows the patients of one free clinic, given by the FreeDiagnose extra, and opens a chat with a
 * patient when tapped. The list is fetched by presenter.getFeeClinicList with the user's uid and
 * the clinic id, first from initData and again on each pull to refresh. Results and failures both
 * go through the callbacks below, which end the refresh animations and switch between the list and
 * the noData view. Load more ends at once without fetching, so only the refresh path fills the
 * list.
 */
package com.alberio.yaoxia.mvp.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityFreePatientBinding;
import com.alberio.yaoxia.mvp.home.adapter.FreePatientAdapter;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.FreePatient;
import com.alberio.yaoxia.mvp.home.presenter.FreePatientPresenter;
import com.alberio.yaoxia.mvp.home.view.FreePatientView;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.List;

public class FreePatientActivity extends BaseActivity<FreePatientView, FreePatientPresenter> implements FreePatientView {

    private ActivityFreePatientBinding mBind;
    private FreePatientAdapter freePatientAdapter;
    /**
     * pageno is set to 1 here and on refresh and is never advanced in this file, so every
     * successful result replaces the list instead of appending to it.
     */
    int pageno = 1;
    int pagesize = 10;
    int flag = 0;
    int upd = 0;
    private int uid;
    private int freeId;
    private FreeDiagnose freeDiagnose;

    @Override
    public FreePatientPresenter initPresenter() {
        return new FreePatientPresenter();
    }

    @Override
    public void initActivity() {
        // The binding is created before initAdapter because the adapter and the refresh listener
        // are attached to views in mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initAdapter();
        initData();
    }

    private void initAdapter() {
        freePatientAdapter = new FreePatientAdapter(R.layout.item_free_patient, null);
        mBind.rlvFree.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvFree.setAdapter(freePatientAdapter);
        freePatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                FreePatient freePatient = freePatientAdapter.getItem(position);
                // A patient with pid2 above 0 and a non-empty tid opens the team session for that
                // tid; every other patient opens a one-to-one session whose id is generated from
                // patient_uid.
                if (freePatient.getPid2() > 0) {
                    if (!MyStringUtils.isEmptyString(freePatient.getTid())) {
                        MyNimUIKit.startTeamSession(FreePatientActivity.this, freePatient.getTid());
                    } else {
                        MyNimUIKit.startP2PSession(FreePatientActivity.this, MyStringUtils.generateSessionId(freePatient.getPatient_uid() + ""));
                    }
                } else {
                    MyNimUIKit.startP2PSession(FreePatientActivity.this, MyStringUtils.generateSessionId(freePatient.getPatient_uid() + ""));
                }
            }
        });

        mBind.refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh resets paging to the first page and requests again, passing false
                // where the first load passes true.
                flag = 0;
                pageno = 1;
                presenter.getFeeClinicList(uid, freeId,false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load more ends immediately with 0 and requests nothing.
                mBind.refreshView.loadmoreFinish(0);
            }
        });
    }

    private void initData() {
        // The FreeDiagnose extra must be present, because its id selects the clinic.
        freeDiagnose = (FreeDiagnose) getIntent().getSerializableExtra("freeDiagnose");
        freeId = freeDiagnose.getId();
        uid = App.getInstance().getUserInfo(this).getUid();
        // uid and freeId are set before this first request and reused by every refresh.
        presenter.getFeeClinicList(uid, freeId , true);
    }

    @Override
    public void getFeeClinicListSuccess(List<FreePatient> freePatients) {
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        // A null list leaves the current data unchanged, and only the view toggle below runs.
        if (freePatients != null) {
            if (pageno == 1) {
                freePatientAdapter.setNewData(freePatients);
            } else {
                freePatientAdapter.addData(freePatients);
            }
        }
        // The list is shown when the adapter holds any item, otherwise the noData view is shown;
        // this also runs after a null result.
        if (freePatientAdapter.getData() != null && freePatientAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFeeClinicListFail(String s) {
        // On failure the refresh states end, and any list that was already loaded stays visible.
        mBind.refreshView.refreshFinish(200);
        mBind.refreshView.loadmoreFinish(200);
        if (freePatientAdapter.getData() != null && freePatientAdapter.getData().size() > 0) {
            mBind.refreshView.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.refreshView.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_free_patient;
    }

    private void initListener() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
