/*
 * Shows totals and a bar chart of a user's income, expense or fee bills over a window ending at a
 * chosen month. The state is type (0 income, 1 expense, 2 fee), initDateTime as the yyyy-MM end
 * month, and month_six as the window start from DateFormatUtils.getTwoMonthBefore. Every tab or
 * month change updates that state and calls presenter.getBillEchart(uid, type, month_six,
 * initDateTime). The presenter answers through getBillEchartSuccess. That method fills the totals
 * and, via initData, turns each month's amount into bar values, month labels and five y-axis ticks
 * for BarChartView.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.BillEchart;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.BillStatisticsPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.BillStatisticsView;
import com.alberio.yaoxia.utils.DateFormatUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.BarChartView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class BillStatisticsActivity extends BaseActivity<BillStatisticsView, BillStatisticsPresenter> implements BillStatisticsView {

    @ViewInject(R.id.total_cout)
    TextView mtotal_cout;
    @ViewInject(R.id.total_price)
    TextView mtotal_price;
    @ViewInject(R.id.month_text)
    TextView mmonth_text;
    @ViewInject(R.id.int_text)
    TextView mint_text;
    @ViewInject(R.id.out_text)
    TextView mout_text;
    @ViewInject(R.id.cost_text)
    TextView mcost_text;
    @ViewInject(R.id.un_text)
    TextView mun_text;
    @ViewInject(R.id.total_text)
    TextView mtotal_text;
    /**
     * Bar color for the next chart, chosen per tab before each request.
     */
    private int colors;
    @ViewInject(R.id.barch)
    BarChartView barchartview;
    /**
     * Exact amounts drawn as bars.
     */
    private List<BigDecimal> mData = new ArrayList<>();
    /**
     * Each amount rounded up to a whole number, used only to find the axis maximum.
     */
    private List<Integer> kData = new ArrayList<>();
    // y轴数值集合
    private List<Integer> yAxisList = new ArrayList<>();
    // x轴条目集合
    private List<String> xAxisList = new ArrayList<>();
    /**
     * Step between y-axis ticks, recomputed as the data max / 4 with integer division.
     */
    private int valueSpace = 200;
    /**
     * The month picker's range runs from January 2014 (startDate) to the current month (endDate).
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    /**
     * Replaced with the current month in initActivity.
     */
    private String initDateTime = "2014-11";
    private String initDateTime2 = "2014年11月16日";
    private int uid = 0;
    private int type = 0;//0 收入，1支出，2费用
    /**
     * Start month of the query window, derived from initDateTime; it keeps its old value, null at
     * first, if parsing fails.
     */
    private String month_six;

    @Override
    public BillStatisticsPresenter initPresenter() {
        return new BillStatisticsPresenter();
    }

    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        final Calendar c = Calendar.getInstance();
        int nowmonth = c.get(Calendar.MONTH);
        int nowyear = c.get(Calendar.YEAR);
        startDate.set(2014, 0, 1);
        endDate.set(nowyear, nowmonth, 31);
        // The yyyy-MM string is what the request carries; the yyyy年MM月 form is only the label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        initDateTime = sdf.format(new Date(System.currentTimeMillis()));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
        initDateTime2 = sdf2.format(new Date(System.currentTimeMillis()));
        mmonth_text.setText(initDateTime2);
        try {
            month_six = DateFormatUtils.getTwoMonthBefore(initDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Without a connection, nothing is requested and only a toast is shown; the first request
        // is for the income tab.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            colors = ContextCompat.getColor(BillStatisticsActivity.this, R.color.pre_color33);
            presenter.getBillEchart(uid, type, month_six, initDateTime);
        } else {
            Tip.tiplong(getApplicationContext(), "网络异常");
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bill_statistics;
    }

    /**
     * xUtils routes clicks of the listed views here; the switch dispatches on R.id values.
     */
    @Event({2131296568, 2131299850, 2131296613, 2131297047, 2131297996, 2131299095, 2131297028})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Each tab sets its labels, type and bar color, highlights itself, and refetches the
            // same month window.
            case R.id.int_text:
                mtotal_text.setText("共收入");
                mun_text.setText("笔，合计");
                type = 0;
                select(mint_text);
                colors = ContextCompat.getColor(BillStatisticsActivity.this, R.color.pre_color33);
                presenter.getBillEchart(uid, type,month_six, initDateTime);
                break;
            case R.id.out_text:
                mtotal_text.setText("共支出");
                mun_text.setText("笔，合计");
                type = 1;
                select(mout_text);
                colors = ContextCompat.getColor(BillStatisticsActivity.this, R.color.pre_color);
                presenter.getBillEchart(uid, type,month_six, initDateTime);
                break;
            case R.id.cost_text:
                mtotal_text.setText("共");
                mun_text.setText("单，合计");
                type = 2;
                select(mcost_text);
                colors = ContextCompat.getColor(BillStatisticsActivity.this, R.color.pre_color33);
                presenter.getBillEchart(uid, type,month_six, initDateTime);
                break;
            case R.id.selece_month:
                // The picker opens at the currently chosen month.
                if (!MyStringUtils.isEmptyString(initDateTime)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                    Date date = null;
                    try {
                        date = sdf.parse(initDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    TimePickerView pvTime = new TimePickerBuilder(BillStatisticsActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // A pick later than the current moment is refused with a toast and
                            // changes nothing.
                            if(date.getTime()>new Date().getTime()){
                                Tip.tipshort(BillStatisticsActivity.this,"时间不能晚于今天！");
                            }else{
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                // Updates the request month, the label and the window start, then
                                // refetches for the current tab.
                                initDateTime = sdf.format(date);
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
                                initDateTime2 = sdf2.format(date);
                                mmonth_text.setText(initDateTime2);
                                try {
                                    month_six = DateFormatUtils.getTwoMonthBefore(initDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                presenter.getBillEchart(uid, type,month_six, initDateTime);
                            }
                        }
                    })
                            .setRangDate(startDate, endDate)
                            .setType(new boolean[]{true,true,false,false,false,false})
                            .setLabel("年", "月", "", "", "", "")
                            .setDividerColor(getResources().getColor(R.color.pre_e56068))
                            .setContentTextSize(16)
                            .setTextColorCenter(getResources().getColor(R.color.pre_e56068))
                            .setTitleBgColor(getResources().getColor(R.color.item_bg_color))
                            .setBgColor(getResources().getColor(R.color.white))
                            .setTitleText("")
                            .setLineSpacingMultiplier(2.0f)
                            .setTitleSize(15)
                            .setSubCalSize(14)
                            .setSubmitColor(getResources().getColor(R.color.pre_e56068))
                            .setCancelColor(getResources().getColor(R.color.black3))
                            .build();
                    pvTime.setDate(calendar);
                    pvTime.show();
                }
                break;
        }
    }


    @Override
    public void getBillEchartSuccess(BillEchart entity) {
        // A null entity leaves the previous totals and chart in place; an empty list hides the chart.
        if (entity != null) {
            mtotal_cout.setText(entity.getCount() + "");
            mtotal_price.setText(entity.getMoney());
            // Bars are shown only when there is at least one month; otherwise the chart is hidden
            // but keeps its space.
            if (entity.getEchartList().size() > 0) {
                barchartview.setVisibility(View.VISIBLE);
                initData(entity);
            } else {
                barchartview.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getBillEchartFailure(String msg) {
        Tip.tiplong(getApplicationContext(), msg);
    }

    /**
     * Resets all three tabs to the unselected look, then marks v, so exactly one tab stays
     * highlighted.
     */
    private void select(TextView v) {
        mint_text.setTextColor(getResources().getColor(R.color.pre_color));
        mint_text.setBackgroundColor(getResources().getColor(R.color.white));
        mout_text.setTextColor(getResources().getColor(R.color.pre_color));
        mout_text.setBackgroundColor(getResources().getColor(R.color.white));
        mcost_text.setTextColor(getResources().getColor(R.color.pre_color));
        mcost_text.setBackgroundColor(getResources().getColor(R.color.white));
        v.setTextColor(getResources().getColor(R.color.white));
        v.setBackgroundColor(getResources().getColor(R.color.pre_color));
    }

    private void initData(BillEchart echart) {
            mData.clear();
            yAxisList.clear();
            xAxisList.clear();
            kData.clear();
            if (echart.getEchartList().size() > 0) {
                for (int i = 0; i < echart.getEchartList().size(); i++) {
                    // Bars use the exact amount, while kData holds it rounded up for the axis
                    // scale; labels are the month number followed by 月.
                    mData.add(echart.getEchartList().get(i).getMoney());
                    // ROUND_UP rounds away from zero, so 10.2 becomes 11 and -2.3 becomes -3.
                    BigDecimal setScale2 = echart.getEchartList().get(i).getMoney().setScale(0,BigDecimal.ROUND_UP);
                    int setScale = setScale2.intValue();
                    kData.add(setScale);
                    xAxisList.add(echart.getEchartList().get(i).getMonth() + "月");
                }
                // Example: amounts 10.2, 35 and 7.5 give kData 11, 35, 8 and a max of 35, so
                // valueSpace is 8. The ticks valueSpace * i + i for i 0..4 are 0, 9, 18, 27, 36,
                // so the top tick reaches past the max.
                valueSpace = getMax(kData)/4;
                for (int i = 0; i < 5; i++) {
                    int yAxis = 0 + valueSpace  * i + i;
                    yAxisList.add(yAxis);
                }
                barchartview.updateValueData(mData, xAxisList, yAxisList, colors);

            }

    }
      /**
       * Returns the largest value. The list must be non-empty since it starts from element 0;
       * initData calls it only when the chart list has entries.
       */
      public static int getMax(List<Integer> dataSet) {
        int max = dataSet.get(0);
        for (int i = 0; i < dataSet.size(); i++) {
            if (max < dataSet.get(i))
                max = dataSet.get(i);
        }
        return max;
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
