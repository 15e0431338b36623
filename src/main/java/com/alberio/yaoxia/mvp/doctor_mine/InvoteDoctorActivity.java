/*
 * Shows a paged list of InvoteDoctorEntity rows for the logged-in user through
 * InvoteDoctorPresenter.getAllList, with pull-down refresh and pull-up load-more. tag records
 * which gesture started the pending request (0 refresh, 1 load-more), and lastId is the page
 * number sent. Results build up in userList, which the adapter shares. The success callback clears
 * userList on refresh, appends new rows, and ends the matching spinner after 1500 ms on mHandler.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.InvoteDoctorEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.InvoteDoctorAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.InvoteDoctorPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IInvoteDoctorView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 邀请医生的
 */
public class InvoteDoctorActivity extends BaseActivity<IInvoteDoctorView, InvoteDoctorPresenter> implements IInvoteDoctorView {

    @ViewInject(R.id.no_net)
    View no_net;

    int tag = 0;
    @ViewInject(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.mylist)
    ListView listView;
    InvoteDoctorAdapter adapter;
    @ViewInject(R.id.tip)
    View no_data;
    /**
     * lastId is a 1-based page number: refresh and the crestatr click reset it to 1, and each
     * load-more adds one.
     */
    int lastId = 1, pageSize = 10;
    Handler mHandler = new Handler();
    /**
     * Handed to every adapter created here, so rows added to it are the rows shown.
     */
    List<InvoteDoctorEntity> userList = new ArrayList<>();

    @Override
    public InvoteDoctorPresenter initPresenter() {
        return new InvoteDoctorPresenter();
    }

    @Override
    public void initActivity() {
        adapter = new InvoteDoctorAdapter(userList, this);
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastId = 1;
                presenter.getAllList(App.getInstance().getUserInfo(InvoteDoctorActivity.this).getUid(), lastId, pageSize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                lastId++;
                presenter.getAllList(App.getInstance().getUserInfo(InvoteDoctorActivity.this).getUid(), lastId, pageSize);
            }
        });
        // Without a connection no request is made and only the no-network view is shown. A later
        // pull-down still sends one.
        if (NetWorkUtils.isConnected(this)) {
            presenter.getAllList(App.getInstance().getUserInfo(InvoteDoctorActivity.this).getUid(), lastId, pageSize);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.invote_doctor_activity;
    }

    @Override
    public void showAllInvoteDoctor(List<InvoteDoctorEntity> list) {
        // On refresh the old rows are dropped even if the new page is empty, so an empty result
        // leads to the no-data view.
        if (tag == 0) userList.clear();
        if (list != null && list.size() > 0) {
            userList.addAll(list);
            adapter.setList(userList);
            // The no-network view is hidden only once a non-empty page arrives.
            no_net.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
        }
        if (tag == 0) {
            if (userList.size() > 0) {
                no_data.setVisibility(View.GONE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The finish argument is 0 when rows exist and 200 when the list is empty;
                        // both calls wait 1500 ms.
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                no_data.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            // For load-more the choice depends on whether this page brought rows, not on the total
            // list size.
            if (list != null && list.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void showAllInvoteFailure(String msg) {
        // A failure keeps the current rows and stops the spinner of the gesture that started
        // the request; a failed load-more also steps back to the previous page number.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            // Example: a load-more raises lastId from 2 to 3; if page 3 fails, lastId drops to 2,
            // so the next pull asks for 3 again.
            if (lastId > 1) lastId--;
            refreshLayout.loadmoreFinish(200);
        }
    }

    @Event({R.id.crestatr, R.id.back})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.crestatr:
                // Same reset as a pull-down refresh. A new adapter over the same userList is also
                // attached, so the list redraws from its current contents until the reply arrives.
                tag = 0;
                lastId = 1;
                presenter.getAllList(App.getInstance().getUserInfo(InvoteDoctorActivity.this).getUid(), lastId, pageSize);
                adapter = new InvoteDoctorAdapter(userList, this);
                listView.setAdapter(adapter);
                break;
            case R.id.back:
                finish();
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
}
