/*
 * Shows the user's collected items of type 3 as a paged pull-to-refresh list of 20 rows per page,
 * and opens GoodsClassDetailActivity with the item's target id when a row is tapped. initView
 * fetches the user id and either requests page 1 or, with no connection, hides the list and shows
 * the no-network view. The same rList feeds the adapter and the tap handler. A success callback
 * either replaces the list or appends to it depending on flag, then ends the gesture after 300 ms
 * and switches between the empty view and the list. Returning from the detail screen with
 * RESULT_OK reloads from page 1, and the loading callbacks do nothing here.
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
import com.alberio.yaoxia.mvp.book_medicine.GoodsClassDetailActivity;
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

public class CollectPreFragment extends BaseFragment<MyColletView, MyCollectPresenter> implements MyColletView{
    @ViewInject(R.id.history_list)
    PullableListView mylist;

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    /**
     * Backing rows for the adapter, emptied on refresh and extended on load-more.
     */
    private List<Collect> rList = new ArrayList<>();
    CollectAdapter adapter;
    /**
     * pagesize is fixed at 20; pageNumber is the page the next request asks for and moves forward
     * only after a non-empty answer.
     */
    int pagesize = 20,pageNumber =1;
    /**
     * Tells the success and failure callbacks which request they answer: 0 for the first load or a
     * refresh, 1 for load-more.
     */
    int flag = 0;
    @ViewInject(R.id.no_data)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;

    private int uid=0;
    /**
     * Uses the looper of the thread that creates the fragment; only delays the finish calls on
     * refreshLayout.
     */
    Handler mHandlder= new Handler();
    /**
     * Collection type sent with every request, matching the literal 3 passed to the adapter.
     */
    private int type = 3;


    @Override
    public MyCollectPresenter initPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Assumes user info is present, since getUid is called on it directly.
        uid = App.getInstance().getUserInfo(getContext()).getUid();
        if (NetWorkUtils.isConnected(getContext())) {
            presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
        }else{
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }
        // The position from the adapter indexes rList, so the two must hold the same rows.
        listener =new CollectAdapter.ClassicalPreListener() {
            @Override
            public void onItemClick(int item) {
                Intent intent = new Intent(getContext(), GoodsClassDetailActivity.class);
                intent.putExtra("cid",rList.get(item).getTarget_id());
                // Request code 2 is matched in onActivityResult to trigger the reload.
                startActivityForResult(intent,2);
            }
        };
        adapter = new CollectAdapter(rList,getContext(),listener,3);
        mylist.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Starting over at page 1 with flag 0 makes the answer replace every current row.
                flag = 0;
                pageNumber=1;
                presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Keeps pageNumber as it is, so the request is for the page after the last
                // non-empty one.
                flag = 1;
                presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
            }
        });
    }
    /**
     * 收藏条目点击后打开详情
     */
    CollectAdapter.ClassicalPreListener listener;
    @Override
    public int getFragLayoutResID() {
        return R.layout.collect_pre_fragment;
    }

    @Override
    public void collectRpOrMedichineListSuccess(final List<Collect> list) {
        // Cleared only for a refresh or first load, so a refresh that returns nothing leaves the
        // list empty.
        if (flag == 0) {
            rList.clear();
        }
        // Rows are appended and the page counter advanced only for a non-empty page; for example,
        // a load-more on page 3 that returns nothing keeps pageNumber at 3.
        if(list!=null&&list.size()>0){
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            pageNumber=pageNumber+1;
            rList.addAll(list);
            adapter.setrList(rList);
        }
        if (flag == 0) {

            // Refresh end status is 0 if any rows are present and 200 if none, posted with a 300
            // ms delay.
            if (rList.size() > 0) {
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
            // A load-more is judged by the rows of the page just received rather than by the total
            // list.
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
        // The final visibility follows the total row count, showing either the empty view or the
        // list.
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void collectRpFaiure(String message) {
        // Shows the message and ends the refresh or load-more in progress with status 200, keeping
        // pageNumber unchanged.
        Tip.tipshort(getContext(),message);
        if (flag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request code 2 restarts from page 1; other results leave the
        // list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            flag = 0;
            pageNumber =1;

            presenter.collectRpOrMedichineList(type,uid,pageNumber,pagesize);
        }
    }
}
