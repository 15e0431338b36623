/*
 * Shows the doctor's bill for one month: the income, pay and drug-fee totals plus a paged cash
 * list. Each request sends the uid, the month as "yyyy-MM", a page size of 10 and the page number
 * `lastId`. `tag` marks the pending request as a refresh (0, replace `tList`) or a load-more (1,
 * append), and getData resets both fields for page 1. A month picker, limited to January 2014
 * through the current month, changes the month and reloads. The success and failure callbacks
 * close the pull indicator and switch between the list and the empty view.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.BillDetail;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.BillListAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.QueryBillPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.QueryBillView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/*** 查询账单 */

public class QueryBillActivity extends BaseActivity<QueryBillView, QueryBillPresenter> implements QueryBillView {
    @ViewInject(R.id.selece_month)
    LinkageError mselece_month;
    @ViewInject(R.id.month_text)
    TextView mmonth_text;
    BillListAdapter adapter;
    @ViewInject(R.id.in_price)
    TextView min_price;
    @ViewInject(R.id.out_price)
    TextView mout_price;
    @ViewInject(R.id.tip)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.mylist)
    PullableListView listView;
    /**
     * 0 means the next success replaces `tList`, and 1 means it appends; only load-more sets it to
     * 1.
     */
    int tag = 0;
    /**
     * Page number sent to the presenter, starting at 1 and raised by each load-more.
     */
    int lastId = 1;
    int pageSize = 10;
    Handler mHandler = new Handler();
    /**
     * The single list behind `adapter`; the rebuilt adapters in onClick wrap this same list.
     */
    List<BillDetail.CashListBean> tList = new ArrayList<>();
    /**
     * The lower and upper bounds for the month picker, both set in initActivity.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    /**
     * Replaced in initActivity by the current month; it stays in "yyyy-MM" form because that is
     * the value sent to the presenter.
     */
    private String initDateTime = "2014-11";//设置初始化日历时间
    private int uid = 0;
    @ViewInject(R.id.cost_price)
    TextView mcost_price;

    @Override
    public QueryBillPresenter initPresenter() {
        return new QueryBillPresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so (2014, 0, 1) means 1 January 2014.
        startDate.set(2014, 0, 1);
        // The upper bound uses the current year and month, so the picker cannot go past this
        // month.
        endDate.set(year, month, 31);
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM");
        // The query key and the on-screen label are formatted from the same current time, so they
        // always name the same month.
        initDateTime = s.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat s2 = new SimpleDateFormat("yyyy年MM月");
        initDateTime2 = s2.format(new Date(System.currentTimeMillis()));
        mmonth_text.setText(initDateTime2);
        adapter = new BillListAdapter(this, tList);
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                lastId++;
                presenter.getQueryBill(uid, initDateTime, pageSize, lastId);
            }
        });
        // Offline at start, only the no-network view is shown and no request is made; the crestatr
        // button can then retry.
        if (NetWorkUtils.isConnected(this)) {
            presenter.getQueryBill(uid, initDateTime, pageSize, lastId);
        } else {
            no_net.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by pull-to-refresh, the retry button and the month picker, so each of them reloads
     * from page 1 and replaces the list.
     */
    private void getData() {
        tag = 0;
        lastId = 1;
        presenter.getQueryBill(uid, initDateTime, pageSize, lastId);
    }


    @Event({R.id.billstatistics, R.id.back, R.id.selece_month, R.id.crestatr})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.billstatistics:
                Intent intent = new Intent(this, BillStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.crestatr:
                getData();
                // A fresh adapter is bound over the same `tList` after the reload request is sent.
                adapter = new BillListAdapter(this, tList);
                listView.setAdapter(adapter);
                break;
            case R.id.selece_month:
                // The picker opens only when a month is set, and the current month is parsed back
                // so the picker starts on it.
                if (!MyStringUtils.isEmptyString(initDateTime)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                    Date date = null;
                    try {
                        date = format.parse(initDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // The type flags show only the year and month columns; a date later than now
                    // is rejected with a tip and the month is left unchanged.
                    TimePickerView pvTime = new TimePickerBuilder(QueryBillActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            if (date.getTime() > new Date().getTime()) {
                                Tip.tipshort(QueryBillActivity.this, "时间不能晚于今天！");
                            } else {
                                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM");
                                String format = s.format(date);
                                // Updates both the query key and the label, then reloads page 1 of
                                // the new month.
                                initDateTime = format;
                                SimpleDateFormat s2 = new SimpleDateFormat("yyyy年MM月");
                                initDateTime2 = s2.format(date);
                                mmonth_text.setText(initDateTime2);
                                getData();
                            }
                        }
                    }).setRangDate(startDate, endDate).setType(new boolean[]{true, true, false, false, false, false})
                            .setLabel("年", "月", "", "", "", "")
                            .setTitleText("")
                            .setLineSpacingMultiplier(2.0f)
                            .setTitleSize(15)
                            .setSubCalSize(14)//确定按钮文字大小
                            .setSubmitColor(getResources().getColor(R.color.pre_color))
                            .setCancelColor(getResources().getColor(R.color.mineedit_second))
                            .build();
                    pvTime.setDate(calendar);
                    pvTime.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the delayed calls that close the pull indicator.
     */
    Handler mHandlder = new Handler();

    @Override
    public void getQueryBillSuccess(BillDetail entity) {
        if (entity != null) {
            // The totals are refreshed on every response, load-more pages included.
            min_price.setText(entity.getIncome());
            mout_price.setText(entity.getPay());
            mcost_price.setText(entity.getDrugFee());
            if (tag == 0) {
                tList.clear();
            }
            // Only a non-empty cash list is appended; an empty page leaves `tList` as it was.
            if (entity.getCashList() != null && entity.getCashList().size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
                tList.addAll(entity.getCashList());
                adapter.settList(tList);
            }
            // Both cases close after 1500 ms. A refresh passes 0 or 200 by total row count, while
            // a load-more goes by this page alone, so an empty page 3 after 20 rows still passes
            // 200.
            if (tag == 0) {
                if (tList.size() > 0) {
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
                if (entity.getCashList() != null && entity.getCashList().size() > 0) {
                    mHandlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.loadmoreFinish(0);
                        }
                    }, 1500);
                } else {
                    mHandlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.loadmoreFinish(200);
                        }
                    }, 1500);
                }
            }
            // The final visibility follows the total row count, whatever the page returned.
            if (tList.size() == 0) {
                no_data.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Replaced in initActivity with the current month before it is first shown.
     */
    private String initDateTime2 = "2014年11月16日";//初始化当前月的显示

    /**
     * Shows the server message as a long tip, closes the indicator and steps back a failed page.
     */
    @Override
    public void getQueryFailure(String message) {
        Tip.tiplong(getApplicationContext(), message);
        if (tag == 1) {
            // Example: if loading page 3 fails, lastId goes back to 2, so the next load-more asks
            // for page 3 again.
            lastId--;
            refreshLayout.loadmoreFinish(200);
        } else {
            refreshLayout.refreshFinish(200);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_query_bill;
    }
}
