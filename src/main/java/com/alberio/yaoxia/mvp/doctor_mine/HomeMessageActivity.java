/*
 * Shows a paged, pull-to-refresh list of the user's messages, loaded through the presenter and
 * drawn by HomeMessagerAdapter over a list that this activity owns and mutates. Refresh and
 * load-more both call getMessageList with the page counter lastid, and flag records which gesture
 * is running so listSuccess and listFailure know whether to replace or append and which finish
 * call to make. Four views take turns on screen: the list, an empty view, a no-network view and a
 * timeout view, the last of which is shown when a broadcast arrives. The receiver is registered in
 * initActivity and unregistered in onDestroy.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.HomeMessage;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.HomeMessagerAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.HomeMessagePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.HomeMessageView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class HomeMessageActivity extends BaseActivity<HomeMessageView, HomeMessagePresenter> implements HomeMessageView {
    String aim_name;
    @ViewInject(R.id.bingan_lv2)
    PullableListView bingan_lv;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;
    HomeMessagerAdapter.DeleteListener listener;
    BroadcastReceiver receiver;

    HomeMessagerAdapter binganLvAdapter;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    /**
     * 0 means the current request is an initial load or a refresh, so results replace the list; 1
     * means load-more, so results are appended.
     */
    int flag = 0;
    int pagesize = 10;
    /**
     * Page number sent to the presenter, starting at 1; refresh resets it to 1 and load-more
     * increments it.
     */
    int lastid = 1;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    List<HomeMessage> list = new ArrayList<>();
    /**
     * Used only to delay the refresh and load-more finish calls by one second after results
     * arrive.
     */
    Handler mHandler = new Handler();
    private int uid = 0;

    @Override
    public HomeMessagePresenter initPresenter() {
        return new HomeMessagePresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();

        listener = new HomeMessagerAdapter.DeleteListener() {
            @Override
            public void onItemClickListerner(HomeMessage msg) {

            }

        };
        binganLvAdapter = new HomeMessagerAdapter(list, this, listener);
        bingan_lv.setAdapter(binganLvAdapter);
        // With no connection the list is hidden and the no-network view shown, and no request is
        // made until the user retries.
        if (!NetWorkUtils.isConnected(HomeMessageActivity.this)) {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        } else {
            presenter.getMessageList(uid, lastid, pagesize);
        }

        //刷新
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                lastid = 1;
                flag = 0;
                presenter.getMessageList(uid, lastid, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page is advanced before the request goes out; if that page comes back empty,
                // listSuccess steps lastid back so the next load-more asks for the same page
                // again.
                lastid++;
                flag = 1;
                presenter.getMessageList(uid, lastid, pagesize);

            }
        });
        // 超时广播
        IntentFilter filter = new IntentFilter("shut_up_pig");
        // When a broadcast with this action arrives, the list is swapped for the timeout view and
        // any loading dialog is closed.
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("shut_up_pig")) {
                    chaoshi_net.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    hideLoadingDialog();
                }
            }


        };
        registerReceiver(receiver, filter);
    }

    @Event({R.id.backs, R.id.restatr, R.id.crestatr, R.id.bingan_lv2, R.id.tip})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.backs:
                finish();
                break;
            case R.id.crestatr:
                presenter.getMessageList(uid, lastid, pagesize);
                // Retrying reuses the current lastid and flag, and the adapter is rebuilt over the
                // same list object.
                binganLvAdapter = new HomeMessagerAdapter(list, HomeMessageActivity.this, listener);
                bingan_lv.setAdapter(binganLvAdapter);
                break;
            case R.id.restatr:
                presenter.getMessageList(uid, lastid, pagesize);
                binganLvAdapter = new HomeMessagerAdapter(list, HomeMessageActivity.this, listener);
                bingan_lv.setAdapter(binganLvAdapter);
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

    /**
     * Unregisters the receiver registered in initActivity; the null check covers the case where
     * initActivity never got that far.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * The page name given here must match the one in onPause so the analytics library pairs the
     * start and end of the page view.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("订单消息");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("订单消息");
        MobclickAgent.onPause(this);
    }

    /**
     * For example, after a refresh returns 10 items, a load-more sets lastid to 2 and flag to 1;
     * if page 2 is empty, lastid drops back to 1 and the empty view is briefly set, but since the
     * list still holds 10 items the block at the end shows the list again.
     */
    @Override
    public void listSuccess(List<HomeMessage> newList) {
        if (flag == 0) {
            list.clear();
        }
        if (newList != null && newList.size() >= 1) {
            list.addAll(newList);

            binganLvAdapter.setdList(list);
        } else {
            // An empty page undoes the increment from onLoadMore so that page number is not
            // skipped.
            lastid--;
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);

        }
        if (flag == 0) {
            if (list.size() > 0) {
                // The finish code is 0 when the list holds items and 200 when it is empty, posted
                // one second later through mHandler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1000);
            }
        } else {
            if (list != null && list.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1000);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1000);
            }
        }
        // This final check decides what is on screen from the whole accumulated list, not the
        // latest page, and so overrides the empty view set above whenever earlier items remain.
        if (list.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            no_net.setVisibility(View.GONE);
            chaoshi_net.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void listFailure(String msg) {
        // The failure message is shown as a long toast before the gesture is finished.
        Tip.tiplong(getApplicationContext(), msg);
        // On failure this finishes whichever gesture is running, then shows the empty view
        // unless earlier items are left to show.
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (list.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_homemessage_pre;
    }
}
