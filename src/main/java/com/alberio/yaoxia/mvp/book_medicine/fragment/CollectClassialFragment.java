/*
 * Lists the user's collected items of type 2 in a pull-to-refresh list, 20 per page, and opens
 * ClassialPreDetailActivity with an item's target id when its row is tapped. initView reads the
 * user id, requests page 1 if the network is connected (otherwise it shows the no-network view),
 * and wires up the adapter and the refresh and load-more gestures. Answers arrive in
 * collectRpOrMedichineListSuccess, where flag decides between replacing the list (refresh) and
 * appending to it (load-more). That method then advances pageNumber, ends the gesture after a
 * short delay and toggles the empty view. Coming back from the detail screen with RESULT_OK
 * reloads from page 1.
 */
package com.alberio.yaoxia.mvp.book_medicine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.Collect;
import com.alberio.yaoxia.mvp.book_medicine.ClassialPreDetailActivity;
import com.alberio.yaoxia.mvp.book_medicine.adpter.CollectAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.MyCollectPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.MyColletView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class CollectClassialFragment extends BaseFragment<MyColletView, MyCollectPresenter> implements MyColletView {
    @ViewInject(R.id.history_list)
    PullableListView mylist;

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter; cleared on refresh and appended to on load-more.
     */
    private List<Collect> rList = new ArrayList<>();
    CollectAdapter adapter;
    /**
     * pageNumber is the next page to request. It starts at 1 and grows only when a page returns
     * rows, so after pages 1 and 2 both return rows it is 3.
     */
    int pagesize = 20;
    int pageNumber = 1;
    /**
     * 0 for a first load or refresh, 1 for load-more; set before each request and read when the
     * answer or failure arrives.
     */
    int flag = 0;
    @ViewInject(R.id.no_data)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    private int uid = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only to delay ending
     * the pull gestures.
     */
    Handler mHandlder = new Handler();
    /**
     * Collection type sent with every request; the adapter is given the same value as a literal.
     */
    private int type =2;

    @Override
    public MyCollectPresenter initPresenter() {
        return new MyCollectPresenter();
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
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Requires the app to already hold user info, since its uid is read directly.
        uid = App.getInstance().getUserInfo(getContext()).getUid();
        if (NetWorkUtils.isConnected(getContext())) {
            presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
        }else{
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }
        // Indexes the shared rList, so the tapped position must match the list the adapter was
        // last given.
        listener =new CollectAdapter.ClassicalPreListener() {
            @Override
            public void onItemClick(int item) {
                Intent intent = new Intent(getContext(), ClassialPreDetailActivity.class);
                intent.putExtra("cid",rList.get(item).getTarget_id());
                // Request code 2 is the one onActivityResult checks before reloading.
                startActivityForResult(intent,2);
            }
        };
        adapter = new CollectAdapter(rList,getContext(),listener,2);
        mylist.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh restarts at page 1 and marks the answer to replace the list.
                flag = 0;
                pageNumber = 1;
                presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more asks for pageNumber without resetting it, which is the page after the
                // last one that returned rows.
                flag = 1;
                presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
            }
        });
    }
    /**
     * 广义处方详情查询监听
     */
    CollectAdapter.ClassicalPreListener listener;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 2 reloads; any other result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            flag = 0;
            pageNumber = 1;
            presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
        }
    }

    @Override
    public void collectRpOrMedichineListSuccess(final List<Collect> list) {
        // On a refresh the list is cleared before the new page is added, so an empty answer to a
        // refresh leaves no rows.
        if (flag == 0) {
            rList.clear();
        }
        // A null or empty page neither appends rows nor advances pageNumber, so the next load-more
        // asks for the same page again.
        if(list!=null&&list.size()>0){
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            pageNumber=pageNumber+1;
            rList.addAll(list);
            adapter.setrList(rList);
        }
        if (flag == 0) {

            if (rList.size() > 0) {
                // Both finish calls are posted 300 ms later through the handler; the status is 0
                // when the list holds rows and 200 when it is empty.
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                },300);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                },300);
            }
        } else {
            // For load-more the status depends on the page just received, not on the whole list: 0
            // if that page had rows, 200 if not.
            if (list != null && list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                },300);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                },300);
            }
        }
        // Visibility is set from the total list size, so after any answer exactly one of the empty
        // view and the list is shown.
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the message and ends whichever gesture flag names with status 200. pageNumber is left
     * unchanged, so a retried load-more asks for the same page.
     */
    @Override
    public void collectRpFaiure(String message) {
        Tip.tipshort(getContext(),message);
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.collect_classfragment;
    }
}
