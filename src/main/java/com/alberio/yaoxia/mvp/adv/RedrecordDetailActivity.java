/*
 * Shows a paged list of records for one month, with a total amount for that month. The month label
 * uses the form yyyy年MM月. Every request rewrites that label as yyyy-MM and calls
 * presenter.showRedList with the user's uid, a lastid cursor and pagesize. A pull-to-refresh or a
 * new month resets the cursor to 999999 and sets tag to 0 so the results replace the list.
 * Load-more sets tag to 1 and uses the last item's id as the cursor so the results are appended.
 * The presenter answers through showRecordSuccess or showRecordFailure, which read tag to decide
 * whether to finish the refresh or the load-more gesture.
 */
package com.alberio.yaoxia.mvp.adv;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.RedRecordEntity;
import com.alberio.yaoxia.mvp.adv.adapter.RedRecordAdapter;
import com.alberio.yaoxia.mvp.adv.presenter.ShowRedPresenter;
import com.alberio.yaoxia.mvp.adv.view.IShowRedRecordView;
import com.alberio.yaoxia.utils.NumberFormatUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RedrecordDetailActivity extends BaseActivity<IShowRedRecordView, ShowRedPresenter> implements IShowRedRecordView {

    @ViewInject(R.id.check_date)
    TextView check_date;

    @ViewInject(R.id.close)
    ImageView close;

    @ViewInject(R.id.datepicker)
    ImageView datepicker;

    @ViewInject(R.id.mylist)
    ListView mylist;

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refresh_view;
    @ViewInject(R.id.total_count)
    TextView total_count;

    Calendar startDate = Calendar.getInstance();

    List<RedRecordEntity> rList = new ArrayList<RedRecordEntity>();

    Handler mHandler = new Handler();

    /**
     * Set to 0 (replace) or 1 (append) before each request and read in the callbacks, so it must
     * match the request that is in flight.
     */
    int tag = 0;
    /**
     * Paging cursor: 999999 is the start value for a first page, and load-more replaces it with
     * the id of the last loaded item.
     */
    int lastid = 999999;
    int pagesize = 10;
    String NowTime = "";
    /**
     * Holds the total from the latest response; the view only reads it on screen through
     * total_count.
     */
    float money = 0;

    RedRecordAdapter adapter;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_grab;
    }

    @Override
    public ShowRedPresenter initPresenter() {
        return new ShowRedPresenter();
    }

    @Override
    public void initActivity() {
        // The label shown in check_date is also the request parameter, so later requests parse it
        // back with the same pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        NowTime = formatter.format(curDate);
        check_date.setText(NowTime);
        refresh_view.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                lastid = 999999;
                // Replacing 年 with "-" and removing 月 turns the label into yyyy-MM, the month
                // parameter sent with every request.
                presenter.showRedList(App.getInstance().getUserInfo(RedrecordDetailActivity.this).getUid(), lastid, pagesize,
                        check_date.getText().toString().trim().replace("年", "-").replace("月", ""));
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                tag = 1;
                // With an empty list there is no cursor, so load-more finishes at once with code
                // 200 and sends no request.
                if (rList.size() > 0) {
                    lastid = rList.get(rList.size() - 1).getId();

                    presenter.showRedList(App.getInstance().getUserInfo(RedrecordDetailActivity.this).getUid(), lastid, pagesize,
                            check_date.getText().toString().trim().replace("年", "-").replace("月", ""));
                } else {
                    refresh_view.loadmoreFinish(200);
                }

            }
        });
        // The adapter is built on rList itself, and showRecordSuccess changes that same list
        // before calling setList.
        adapter = new RedRecordAdapter(RedrecordDetailActivity.this, rList);
        mylist.setAdapter(adapter);

        presenter.showRedList(App.getInstance().getUserInfo(RedrecordDetailActivity.this).getUid(), lastid, pagesize,
                check_date.getText().toString().trim().replace("年", "-").replace("月", ""));
    }

    @Event({R.id.close, R.id.datepicker})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.datepicker:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
                Date date = null;
                try {
                    // Parsing the label back into a Date makes the picker open on the month
                    // currently shown.
                    date = simpleDateFormat.parse(check_date.getText().toString().trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                // setType shows only the year and month columns, so a choice always covers a whole
                // month.
                TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // A date later than now is rejected with a toast, and the label and list
                        // stay as they were.
                        if (date.getTime() > new Date().getTime()) {
                            Tip.tipshort(RedrecordDetailActivity.this, "时间不能晚于当前日期！");
                            return;
                        }
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
                        check_date.setText(formatter.format(date));
                        tag = 0;
                        lastid = 999999;
                        presenter.showRedList(App.getInstance().getUserInfo(RedrecordDetailActivity.this).getUid(), lastid, pagesize,
                                check_date.getText().toString().trim().replace("年", "-").replace("月", ""));
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                        .setLabel("年", "月", "", "", "", "")
                        .setTitleText("日期选择").build();
                pickerView.setDate(selectedDate);
                pickerView.show();
                break;

        }
    }


    @Override
    public void showRecordSuccess(List<RedRecordEntity> mList, float money) {
        // The total is replaced by every response, load-more pages included, and is shown with two
        // decimals using the "0.00" pattern.
        this.money = money;
        total_count.setText(NumberFormatUtils.formatDecimaldown(money, "0.00"));
        // A refresh or new month clears the old items before the new page is added; a load-more
        // keeps them.
        if (tag == 0) {
            rList.clear();
        }
        if (mList != null && mList.size() > 0) {
            rList.addAll(mList);
        }
        adapter.setList(rList);
        // Code 0 is passed when data came back, and 200 when the refreshed list or the new page is
        // empty. Each finish is posted on mHandler 1500 ms later.
        if (tag == 0) {
            if (rList.size() > 0) {

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        refresh_view.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        refresh_view.refreshFinish(200);
                    }
                }, 1500);

            }
        } else {
            if (mList != null && mList.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_view.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_view.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void showRecordFailure(String str) {
        // The error string is ignored, and the list and total keep their old values. Only the
        // active gesture is finished, with 200, after the same 1500 ms delay.
        if (tag == 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    refresh_view.refreshFinish(200);
                }
            }, 1500);
        } else {


            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refresh_view.loadmoreFinish(200);
                }
            }, 1500);
        }

    }

}
