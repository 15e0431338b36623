/*
 * Searches the user's appointment orders by keyword and lists them with paging. A search-key press
 * or the crestatr button runs a first-page query through getDingdanData. Pull-to-refresh and
 * load-more send the same request using the current input text. Results come back in
 * serviceApptList, which uses tag to decide whether to replace or append to orderListEntitie and
 * which pull action to finish; that list is shared with the adapter. Tapping a row opens
 * PhyOrderDetialActivity with the row's id and pid.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClinicTabCount;
import com.alberio.yaoxia.entity.ServieceAppList;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter.PharmaryOrderAdapter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.PharmaryOrderPresentr;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PharmaryOrderView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 搜索预约列表
 */
public class SearchServiceApptListActivity extends BaseActivity<PharmaryOrderView, PharmaryOrderPresentr> implements PharmaryOrderView {
    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_serviceapptlist;
    }

    @Override
    public PharmaryOrderPresentr initPresenter() {
        return new PharmaryOrderPresentr();
    }

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.mylist)
    PullableListView myListview;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.search_et_input)
    EditText input_text;
    @ViewInject(R.id.search_no_data)
    View search_no_data;
    @ViewInject(R.id.activity_search_Service)
    LinearLayout mactivity_search_rpinfo;//搜索的父布局

    Handler mHandlder = new Handler();
    /**
     * 0 means a first-page load or refresh that replaces the list; 1 means load-more, which
     * appends to it.
     */
    int tag = 0;

    /**
     * Stays -1 until a keyword search runs and is then 3; afterwards an empty result shows
     * search_no_data instead of no_data.
     */
    int searchdate = -1; //搜索的表示
    int uid = -1;
    /**
     * 1-based page number: reset to 1 by refresh and getDingdanData, and incremented before each
     * load-more request.
     */
    int pageindex = 1;
    int pagesize = 10;
    private int ftype = 0;//预约订单类型
    private String keywordes = "";//搜索关键字
    PharmaryOrderAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<ServieceAppList> orderListEntitie = new ArrayList<>();

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        // The row index selects from orderListEntitie; id and pid are sent as the su_id and pid2
        // extras that the detail page reads.
        listener = new PharmaryOrderAdapter.MyOnclicListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(SearchServiceApptListActivity.this,PhyOrderDetialActivity.class);
                intent.putExtra("su_id",orderListEntitie.get(i).getId());
                intent.putExtra("pid2",orderListEntitie.get(i).getPid());
                startActivity(intent);
            }
        };

        adapter = new PharmaryOrderAdapter(orderListEntitie, this, listener);
        myListview.setAdapter(adapter);
        // When offline at start, the list is hidden and the no-network view is shown; this method
        // does not retry.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }

        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled, and it is consumed even when the keyword
                // is empty, in which case no query is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is stored untrimmed here, while refresh and load-more trim the
                    // input before sending it.
                    keywordes = input_text.getText().toString();
                    if (!MyStringUtils.isEmptyString(keywordes)) {
                        searchdate = 3;
                        KeyboardUtils.hideKeyboard(SearchServiceApptListActivity.this,mactivity_search_rpinfo);
                        getDingdanData(); //查询订单数据
                    }
                    return true;
                }
                return false;
            }
        });
        input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input empties the shared list, pushes that to the adapter and hides
                // the list and the search-empty view.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    search_no_data.setVisibility(View.GONE);
                    orderListEntitie.clear();
                    adapter.setOrderListEntities(orderListEntitie);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                keywordes = input_text.getText().toString().trim();
                tag = 0;
                pageindex = 1;
                // Sends the same request as getDingdanData except that the final argument is 1
                // instead of 0.
                presenter.getServiceApptList(uid, ftype, keywordes, pageindex, pagesize, 1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                // For example, after the first page pageindex goes from 1 to 2, so the next ten
                // rows are requested.
                pageindex++;
                keywordes = input_text.getText().toString().trim();
                presenter.getServiceApptList(uid, ftype, keywordes, pageindex, pagesize, 1);
            }
        });
    }
    /**
     * 列表项点击回调
     */
    PharmaryOrderAdapter.MyOnclicListener listener;
    /**
     * Resets to replace mode and page 1, then requests up to pagesize (10) rows with the stored
     * keyword and final argument 0.
     */
    public void getDingdanData() {
        tag = 0;
        pageindex = 1;
        presenter.getServiceApptList(uid, ftype, keywordes, pageindex, pagesize, 0);
    }

    @Event({R.id.cancel, R.id.crestatr})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.crestatr:
                // Searches with the keyword saved by the last search action, not the current
                // input, then binds a new adapter over the same list.
                getDingdanData();
                adapter = new PharmaryOrderAdapter(orderListEntitie, this, listener);
                myListview.setAdapter(adapter);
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
     * 接收预约列表结果
     */
    @Override
    public void serviceApptList(List<ServieceAppList> list) {
        // In replace mode, old rows are cleared before the new page is added, so a refresh never
        // duplicates rows.
        if (tag == 0) {
            orderListEntitie.clear();
        }
        // A null or empty page adds nothing but still reaches the finish and visibility steps
        // below.
        if (list != null) {
            if (list.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                no_net.setVisibility(View.GONE);
                orderListEntitie.addAll(list);
                adapter.setOrderListEntities(orderListEntitie);
            }
        }
        // Ends the pull animation after 1500 ms; a refresh reports 0 when any rows are held and
        // 200 when none are, while load-more reports 0 only if this page returned rows.
        if (tag == 0) {
            if (orderListEntitie.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            if (list !=null && list.size() >0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            }else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
        // Visibility depends on the total rows held, not on this page alone, so a load-more that
        // returns nothing keeps the earlier rows visible.
        if (orderListEntitie.size() > 0) {
            no_data.setVisibility(View.GONE);
            search_no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // Before any keyword search the general empty tip is shown; after one, the
            // search-specific empty view is shown.
            if (searchdate == -1) {
                no_data.setVisibility(View.VISIBLE);
            }else {
                search_no_data.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 接收预约列表失败
     */
    @Override
    public void serviceAppListFailure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
        // Failure finishes whichever action tag marks. It then shows the empty tip and hides the
        // list only when no rows are loaded.
        if (tag == 0) {
            refreshLayout.refreshFinish(200);
        } else {
            refreshLayout.loadmoreFinish(200);
        }
        if (orderListEntitie.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取预约的数据统计
     * @param entity
     */
    @Override
    public void getClinicTabCount(ClinicTabCount entity) {

    }

    /**
     * 获取预约统计失败
     * @param msg
     */
    @Override
    public void getClinicTabCountFalure(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
