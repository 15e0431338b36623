/*
 * Shows a paged, pull-to-refresh list of service appointment orders, filtered by one of four
 * status tabs, with a count badge on each tab. On start it asks the presenter for the tab counts
 * when online, and both the count success and failure callbacks then load page one through
 * getDingdanData. A tab click stores its status in ftype and reloads. A pull-down resets to page
 * 1, and a pull-up moves to the next page. The shared flag field tells serviceApptList and
 * serviceAppListFailure whether the pending request replaces rows or appends them, and which
 * refresh indicator to finish.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClinicTabCount;
import com.alberio.yaoxia.entity.ServieceAppList;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter.PharmaryOrderAdapter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.PharmaryOrderPresentr;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PharmaryOrderView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 预约
 */

public class PharmaryOrderActivity extends BaseActivity<PharmaryOrderView,PharmaryOrderPresentr> implements PharmaryOrderView {

    @ViewInject(R.id.whole_order)
    TextView whole_order;
    @ViewInject(R.id.no_pay_btn)
    TextView no_pay_btn;
    @ViewInject(R.id.ared_pay_btn)
    TextView ared_pay_btn;
    @ViewInject(R.id.ared_send_btn)
    TextView ared_send_btn;

    @ViewInject(R.id.whole_line)
    View whole_line;
    @ViewInject(R.id.wait_pay_line)
    View wait_pay_line;
    @ViewInject(R.id.wait_send_line)
    View wait_send_line;
    @ViewInject(R.id.no_pay_line)
    View no_pay_line;

    @ViewInject(R.id.all_count_text)
    TextView mall_count_text;

    @ViewInject(R.id.aleady_send_badge)
    TextView maleady_send_badge;
    @ViewInject(R.id.no_pay)
    TextView no_pay;
    @ViewInject(R.id.ared_pay)
    TextView ared_pay;
    @ViewInject(R.id.tip)
    View no_data;

    /**
     * Request mode read when the response arrives: 0 means a first-page load whose rows replace
     * orderListEntitie, and 1 means a load-more whose rows are appended. Every request path sets
     * it before calling the presenter.
     */
    private int flag =0;
    /**
     * Page number sent to the presenter, counted from 1. A refresh, a tab switch or a reload
     * resets it to 1, and a load-more increments it.
     */
    int pageindex = 1;
    int pagesize = 10;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;

    @ViewInject(R.id.normal_goumai_lv)
    ListView myListview;
    PharmaryOrderAdapter adapter;
    PharmaryOrderAdapter.MyOnclicListener listener;

    ClinicTabCount entitys;
    /**
     * Selected tab status, from 0 (whole) to 3 (sent), set only by showDingdan. Pull refreshes
     * reuse it, so they reload the same tab.
     */
    private int ftype = 0;
    private int uid = 0;
    private String keywordes = "";
    @ViewInject(R.id.no_net)
    View no_net;


    @ViewInject(R.id.chaoshi_net)
    View chaoshi_net;


    BroadcastReceiver receiver;

    @Override
    public PharmaryOrderPresentr initPresenter() {
        return new PharmaryOrderPresentr();
    }

    @Override
    public void initActivity() {
        // The user id is read once and passed to every presenter call in this activity.
        uid = App.getInstance().getUserInfo(this).getUid();
        listener = new PharmaryOrderAdapter.MyOnclicListener() {
            @Override
            public void onItemClick(int pisition) {
                Intent intent = new Intent(PharmaryOrderActivity.this,PhyOrderDetialActivity.class);
                // The position indexes orderListEntitie, which is the same list the adapter
                // displays, so the clicked row and the opened detail always match.
                intent.putExtra("su_id",orderListEntitie.get(pisition).getId());
                intent.putExtra("pid2",orderListEntitie.get(pisition).getPid());
                startActivity(intent);

            }
        };
        adapter = new PharmaryOrderAdapter(orderListEntitie,PharmaryOrderActivity.this,listener);
        myListview.setAdapter(adapter);

        // When offline no request is made and the list is replaced by no_net. Nothing here retries
        // automatically.
        if (NetWorkUtils.isConnected(getApplicationContext())){
            presenter.getClinicTabCount(uid);
        }else {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }

        // The receiver is registered once here and unregistered in onDestroy; it only reveals
        // chaoshi_net, which a loaded list hides again.
        IntentFilter intentFilter = new IntentFilter("shut_up_pig");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("shut_up_pig")){
                    chaoshi_net.setVisibility(View.VISIBLE);
                }
            }
        };
        registerReceiver(receiver,intentFilter);

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                flag = 0;
                pageindex = 1;
                // Pull requests pass 1 as the last argument, while showDingdan and getDingdanData
                // pass 0.
                presenter.getServiceApptList(uid,ftype,keywordes,pageindex,pagesize,1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Example: after page 1 (10 rows), a pull-up requests page 2 with pagesize 10.
                // Because flag is 1, the result is appended, giving up to 20 rows.
                pageindex ++;
                flag = 1;
                presenter.getServiceApptList(uid,ftype,keywordes,pageindex,pagesize,1);
            }
        });
    }

    @Event({R.id.crestatr,R.id.restatr,R.id.normal_goumai_fanhui,R.id.whole_order_line,R.id.no_pay_btn_line,R.id.ared_pay_btn_line,R.id.ared_send_btn_line,R.id.search_img})
    private void onClick(View v){
        switch (v.getId()){
            case R.id.search_img:
                startActivity(new Intent(this,SearchServiceApptListActivity.class));
                break;

            // Both retry views reload page one of the current tab and attach a fresh adapter over
            // the same backing list.
            case R.id.crestatr:
            case R.id.restatr:
                getDingdanData();
                adapter = new PharmaryOrderAdapter(orderListEntitie,PharmaryOrderActivity.this,listener);
                myListview.setAdapter(adapter);
                break;

            case R.id.whole_order_line:
                showDingdan(0);
                hideAll(whole_line,whole_order);
                break;

            case R.id.no_pay_btn_line:
                showDingdan(1);
                hideAll(no_pay_line,no_pay_btn);
                break;

            case R.id.ared_pay_btn_line:
                showDingdan(2);
                hideAll(wait_pay_line,ared_pay_btn);


                break;

            case R.id.ared_send_btn_line:
                showDingdan(3);
                hideAll(wait_send_line,ared_send_btn);
                break;

            case R.id.normal_goumai_fanhui:
                finish();
                break;
        }
    }

    /**
     * 切换订单状态
     * @param line
     * @param btn
     */
    private void hideAll(View line,TextView btn){
        // All four underlines and labels are reset before the chosen pair is highlighted. The
        // chosen line and btn are among those reset, so this order is required.
        whole_line.setVisibility(View.INVISIBLE);
        wait_pay_line.setVisibility(View.INVISIBLE);
        wait_send_line.setVisibility(View.INVISIBLE);
        no_pay_line.setVisibility(View.INVISIBLE);
        line.setVisibility(View.VISIBLE);

        whole_order.setTextColor(Color.parseColor("#202020"));
        no_pay_btn.setTextColor(Color.parseColor("#202020"));
        ared_pay_btn.setTextColor(Color.parseColor("#202020"));
        ared_send_btn.setTextColor(Color.parseColor("#202020"));
        btn.setTextColor(Color.parseColor("#9D2A32"));
    }

    /**
     * Switches tab: resets paging, records the type in ftype for later pulls, and asks for page 1.
     */
    public void showDingdan(int type){
        flag = 0;
        pageindex = 1;
        ftype = type;
        presenter.getServiceApptList(uid,ftype,keywordes,pageindex,pagesize,0);
    }

    public void getDingdanData(){
        flag = 0;
        pageindex = 1;
        presenter.getServiceApptList(uid,ftype,keywordes,pageindex,pagesize,0);

    }

    /**
     * Posts the delayed finish calls for the refresh indicators. It is created on the thread that
     * constructs the activity.
     */
    private Handler mHandler = new Handler();
    /**
     * Backing list shared by the adapter and the click listener. serviceApptList mutates it in
     * place, so both always see the same rows.
     */
    private List<ServieceAppList> orderListEntitie = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null){
            unregisterReceiver(receiver);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pharmary_order;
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
    public void getClinicTabCount(ClinicTabCount entity) {
        // Counts map to badges as follows: all to mall_count_text, wait to no_pay, finish to
        // ared_pay, and cancel to maleady_send_badge. Each badge shows its number only when the
        // count is positive.
        if (entity != null){
            entitys = entity;
            if (entity.getAllCount() > 0){
                mall_count_text.setVisibility(View.VISIBLE);
                mall_count_text.setText(entity.getAllCount()+"");
            }else {
                mall_count_text.setVisibility(View.GONE);
            }
            if(entitys.getWaitCount() > 0){
                no_pay.setVisibility(View.VISIBLE);
                no_pay.setText(entitys.getWaitCount() + "");
            }else {
                no_pay.setVisibility(View.INVISIBLE);
            }

            if (entitys.getFinishCount() > 0){
                ared_pay.setVisibility(View.VISIBLE);
                ared_pay.setText(entitys.getFinishCount()+"");

            }else {
                ared_pay.setVisibility(View.INVISIBLE);
            }

            if (entitys.getCancelCount() > 0){
                maleady_send_badge.setVisibility(View.VISIBLE);
                maleady_send_badge.setText(entitys.getCancelCount()+"");
            }
        }else {
            maleady_send_badge.setVisibility(View.GONE);
            ared_pay.setVisibility(View.GONE);

        }

        // The list is loaded only after the counts reply, so badges are filled before the first
        // page arrives.
        getDingdanData();
    }

    @Override
    public void serviceApptList(List<ServieceAppList> orderListEntities) {
        // For a first-page load the old rows are cleared before adding, so an empty response on a
        // tab switch leaves the list empty.
        if (flag == 0){
            orderListEntitie.clear();

        }
        if (orderListEntities != null && orderListEntities.size() > 0){
            orderListEntitie.addAll(orderListEntities);
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            adapter.setOrderListEntities(orderListEntitie);
        }
        // Indicators finish after a 1000 ms delay. A refresh passes 200 when the whole list is
        // empty, and a load-more passes 200 when the page itself returned nothing. Example: page 3
        // returning 0 rows calls loadmoreFinish(200) while the earlier 20 rows stay.
        if (flag == 0){
            if (orderListEntitie == null || orderListEntitie.size() == 0){
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                },1000);
            }else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                },1000);

            }

        }else {
            if (orderListEntities == null || orderListEntities.size() ==0){

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                },1000);
            }else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                        // Scrolls the list 30 pixels with zero duration after appending, so the
                        // new rows start to come into view.
                        myListview.smoothScrollBy(30,0);
                    }
                },1000);
            }

        }

        // Final visibility depends on the accumulated rows, not on this page alone. Any rows
        // present hide the timeout view as well.
        if (orderListEntitie.size() == 0){
            refreshLayout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }else {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            chaoshi_net.setVisibility(View.GONE);
        }
    }

    @Override
    public void serviceAppListFailure(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
        // On failure the indicator finishes at once, with no 1000 ms delay, using the same flag to
        // pick refresh or load-more.
        if (flag == 0){
            refreshLayout.refreshFinish(200);
        }else {
            refreshLayout.loadmoreFinish(200);
        }
        // A failure hides the list and shows the empty view only when no rows are loaded.
        if (orderListEntitie.size() == 0){
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getClinicTabCountFalure(String msg) {
        // A failed count request still loads the order list, so the screen is not left empty
        // because of the badges.
        Tip.tipshort(getApplicationContext(),msg);
        getDingdanData();
    }
}
