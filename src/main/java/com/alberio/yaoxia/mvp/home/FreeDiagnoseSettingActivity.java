/*
 * Settings screen for a recurring free clinic: whether it is on, the first start hour, how many
 * patients it takes, how many weeks between rounds and how many hours each round lasts.
 * initActivity binds the layout and reads the current user, builds thirty days of hour options,
 * then fills the form from the FreeDiagnose in the intent while asking the presenter for the
 * stored record by uid. The switch, the pickers and the dialogs all write into shared fields
 * (active, quota, duration, interval, beginDate). Each change then sends the whole set through
 * presenter.updateFreeClinic. Presenter callbacks show the reply as a toast or update the
 * remaining-places line.
 */
package com.alberio.yaoxia.mvp.home;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityFreeDiagnoseSettingBinding;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.home.entity.DayBean;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.HourBean;
import com.alberio.yaoxia.mvp.home.presenter.FreeDiagnoseSettingPresenter;
import com.alberio.yaoxia.mvp.home.view.FreeDiagnoseSettingView;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.FreeWeekDialog;
import com.alberio.yaoxia.widget.dialog.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FreeDiagnoseSettingActivity extends BaseActivity<FreeDiagnoseSettingView, FreeDiagnoseSettingPresenter> implements FreeDiagnoseSettingView, View.OnClickListener {

    private ActivityFreeDiagnoseSettingBinding mBind;

    private OptionsPickerView pvFreeDayOptions;
    private OptionsPickerView pvFreePeopleOptions;
    private FreeWeekDialog freeWeekDialog;
    private FreeWeekDialog freeHourDialog;
    /**
     * Parallel to hours: index i of days is one calendar day, and the same index of hours holds
     * the hour choices for that day, which together form the two wheels of the start-time picker.
     */
    private List<DayBean> days = new ArrayList<>();
    private List<List<HourBean>> hours = new ArrayList<>();
    private TipDialog tipDialog;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to the first entry.
     */
    private String[] weekDays = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private UserInfoEntity userInfoEntity;

    /**
     * Choices for the repeat interval in weeks, shown by the week dialog.
     */
    private List<Integer> weeks = Arrays.asList(1, 2, 3, 4);
    /**
     * Each entry is parsed back to quota by stripping the 人 suffix, so the labels must stay as a
     * number followed by that single character.
     */
    private List<String> peoples = Arrays.asList("1人", "2人", "3人", "4人", "5人", "6人", "7人", "8人", "9人", "10人");
    /**
     * Choices in hours for how long each round lasts.
     */
    private List<Integer> freeHours = Arrays.asList(4, 6, 12, 24);

    /**
     * The fields from here to call_consultation are the form state sent with every update; quota
     * 2, duration 6 and interval 1 are the defaults shown when no FreeDiagnose arrives.
     */
    private int uid = 0;
    private int active = 0;
    private int quota = 2;
    private int duration = 6;
    private int isCall;
    private Date beginDate;
    private String beginTime;
    /**
     * Sent with every update and not assigned anywhere else in this class.
     */
    private double money = 1;
    private int interval = 1;
    /**
     * Stays 0 until getByIdFeeClinicSuccess stores a record id; a value above 0 turns on the
     * confirmation dialogs before time or switch-off changes, and is the id used for re-notifying.
     */
    private int freeId;
    /**
     * Only a value of 1 lets the user turn the switch on; read once from the user profile.
     */
    private int visiting;
    private int call_consultation;
    private FreeDiagnose freeDiagnose;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_free_diagnose_setting;
    }

    @Override
    public FreeDiagnoseSettingPresenter initPresenter() {
        return new FreeDiagnoseSettingPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        userInfoEntity = App.getInstance().getUserInfo(this);

        // Copied once here, so a profile change made while this screen is open is not seen.
        visiting = userInfoEntity.getVisiting();
        call_consultation = userInfoEntity.getCall_consultation();
        freeDiagnose = (FreeDiagnose) getIntent().getSerializableExtra("freeDiagnose");

        // initTime must run before getFeeClinicSuccess below, because with a null extra that
        // method displays the default beginTime that initTime computes.
        initListener();
        initTime();

        mBind.tvOpenHint.setText(Html.fromHtml("开启后将定期自动向通讯录<font color=#9D2A32>所有患者</font>推送通知"));
        // The stored record comes back through getByIdFeeClinicSuccess or getByIdFeeClinicFail,
        // which set freeId and the remaining-places line.
        presenter.getByIdFeeClinic(uid);
        // Fills the form from the intent extra; when it is null the field defaults are shown
        // unchanged.
        getFeeClinicSuccess(freeDiagnose);
        // Set up front so the caller gets RESULT_OK even when the user leaves without changing
        // anything.
        setResult(RESULT_OK);
    }

    private void initListener() {
        mBind.tvFreeDiagnoseTime.setOnClickListener(this);
        mBind.tvFreePeople.setOnClickListener(this);
        mBind.tvFreeWeek.setOnClickListener(this);
        mBind.tvFreeHour.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);

        // This listener also fires for setChecked calls made in code (here, in getFeeClinicSuccess
        // and in showExistDialog's cancel), so isPressed is used to tell a real touch from a
        // programmatic change.
        mBind.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // A user who tries to switch on while visiting is not 1 has the switch put
                    // back off and sees a prompt whose confirm closes the screen.
                    if (buttonView.isPressed() && visiting != 1) {
                        mBind.swOpen.setChecked(false);
                        active = 0;

                        mBind.llFree.setVisibility(View.GONE);
                        mBind.tvOpen.setSelected(false);
                        mBind.tvOpen.setText("已关闭");
                        showTipDialog();
                        return;
                    }

                    active = 1;
                    mBind.llFree.setVisibility(View.VISIBLE);
                    mBind.tvOpen.setSelected(true);
                    mBind.tvOpen.setText("已开启");
                } else {
                    active = 0;

                    mBind.llFree.setVisibility(View.GONE);
                    mBind.tvOpen.setSelected(false);
                    mBind.tvOpen.setText("已关闭");
                }
                // Programmatic changes stop here after syncing the panel and label, so loading
                // saved state or undoing a cancelled switch-off sends no update.
                if (!buttonView.isPressed()) {
                    return;
                }

                // Switching off while a clinic record exists asks for confirmation first; any
                // other touch sends the new state at once.
                if (!isChecked && freeId > 0) {
                    showExistDialog();
                } else {
                    presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                            beginDate, money, interval);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_free_diagnose_time:
                showNextFreeDayPickerView();
                break;
            case R.id.tv_free_people:
                showFreePeoplePickerView();
                break;
            case R.id.tv_free_week:
                showFreeWeekPickerView();
                break;
            case R.id.tv_free_hour:
                showFreeHourPickerView();
                break;
            case R.id.tv_title_right:
                showNotifyDialog();
                break;
        }
    }

    /**
     * Builds thirty consecutive days starting today and, for each, its list of selectable hours,
     * then sets the default start to one hour from now.
     */
    private void initTime() {
        days = new ArrayList<>();
        hours = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Date today;
        String dateStr;
        for (int i = 0; i < 30; i++) {
            //获取上几天或者后几天//0是当天，-1就是前一天，1就是后一天
            calendar.add(Calendar.DAY_OF_MONTH, i == 0 ? 0 : 1);

            today = calendar.getTime();

            int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) w = 0;

            String week = weekDays[w];
            dateStr = sdf.format(today);
            DayBean day = new DayBean(today, dateStr + " " + week);
            days.add(day);

            // The current hour is read from the first day only for filtering; later days offer all
            // 24 hours.
            int currHour = Integer.parseInt(new SimpleDateFormat("HH").format(today));

            List<HourBean> listHour = new ArrayList<>();
            for (int j = 0; j < 24; j++) {
                // Today only lists hours after the current one: at 14 the list starts at 15, and
                // at 23 it is empty.
                if (i == 0) {
                    if (j > currHour) {
                        // Labels use a 12-hour form: 12 gets its own noon label, 15 becomes 下午3点
                        // and 9 becomes 上午9点.
                        if (j == 12) {
                            listHour.add(new HourBean(j, "中午12点"));
                        } else {
                            listHour.add(new HourBean(j, j >= 12 ? "下午" + (j - 12) + "点" : "上午" + j + "点"));
                        }
                    }
                } else {
                    if (j == 12) {
                        listHour.add(new HourBean(j, "中午12点"));
                    } else {
                        listHour.add(new HourBean(j, j >= 12 ? "下午" + (j - 12) + "点" : "上午" + j + "点"));
                    }
                }
            }
            hours.add(listHour);
        }

        // beginDate starts as today's entry with the current time of day, then one hour is added.
        beginDate = days.get(0).getDate();
        beginDate.setTime(beginDate.getTime() + 60 * 60 * 1000);//默认设置再下一个小时执行
        beginTime = DateUtils.toYMDWH(beginDate);
    }

    /**
     * Builds a new two-wheel picker each time it opens, with days on the first wheel and that
     * day's hours on the second, preselected from beginDate.
     */
    private void showNextFreeDayPickerView() {
        pvFreeDayOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Mlog.e("options1=====" + options1 + "===========" + options2);
                // With an existing record the user must confirm first, because the change only
                // applies from the next round.
                if (freeId > 0) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    tipDialog = new TipDialog(FreeDiagnoseSettingActivity.this, "义诊进行中，本次修改下期生效");
                    tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
                        @Override
                        public void onConfirm() {

                            DayBean day = days.get(options1);
                            HourBean hour = hours.get(options1).get(options2);
                            mBind.tvFreeDiagnoseTime.setText(day.getName() + hour.getName());

                            beginTime = day.getName();
                            // The day label is the date, a space and the weekday; cutting before 周
                            // leaves the date part, and the dots then become dashes.
                            beginTime = beginTime.substring(0, beginTime.indexOf("周"));
                            beginTime = beginTime.replace(".", "-");
                            // Hour 9 becomes 09:00 and hour 14 stays 14:00 before the string is
                            // parsed back into beginDate.
                            beginTime += " " + (hour.getHour() < 10 ? "0" + hour.getHour() : hour.getHour()) + ":00";
                            beginDate = DateUtils.str2DateH(beginTime);

                            presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                                    beginDate, money, interval);

                            tipDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.show();
                } else {
                    // With no record yet, the choice is applied and sent without asking.
                    DayBean day = days.get(options1);
                    HourBean hour = hours.get(options1).get(options2);
                    mBind.tvFreeDiagnoseTime.setText(day.getName() + hour.getName());

                    beginTime = day.getName();
                    beginTime = beginTime.substring(0, beginTime.indexOf("周"));
                    beginTime = beginTime.replace(".", "-");
                    beginTime += " " + (hour.getHour() < 12 ? "0" + hour.getHour() : hour.getHour()) + ":00";
                    beginDate = DateUtils.str2DateH(beginTime);

                    presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                            beginDate, money, interval);
                }
            }
        }).setLayoutRes(R.layout.pickerview_free_diagnose_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvFreeDayOptions.dismiss();
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect above with the current
                        // wheel positions, so the confirm button is what commits a choice.
                        pvFreeDayOptions.returnData();
                        pvFreeDayOptions.dismiss();
                    }
                });
            }
        })
                .setOutSideCancelable(true)
                .setTextColorCenter(0xFF9D2A32)
                .setDividerColor(0xFFE8E7E7)
                .setLineSpacingMultiplier(4)
                .setItemVisibleCount(5)//设置选项上下可见选项
                .isDialog(true)//以对话框形式显示
                .setContentTextSize(16)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        Mlog.e("options1=====" + options1 + "===========" + options2);
                    }
                })
                .build();

        pvFreeDayOptions.setPicker(days, hours);

        String[] ymdwAndHour = DateUtils.getYMDWAndHour(beginDate);

        // Falls back to the first day when no day label matches the weekday-date text built from
        // beginDate.
        int oneIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getName().equals(ymdwAndHour[0])) {
                oneIndex = i;
                break;
            }
        }

        int twoIndex = 0;
        // Today's hour list is shorter because it starts after the current hour, so the hour index
        // must be looked up in that list. Every later day has the full 0 to 23 list, so the last
        // day serves for any of them.
        if (DateUtils.isToday(DateUtils.date2Str(beginDate))) {
            List<HourBean> todayHour = hours.get(0);
            for (int i = 0; i < todayHour.size(); i++) {
                if (todayHour.get(i).getName().equals(ymdwAndHour[1])) {
                    twoIndex = i;
                    break;
                }
            }
        } else {
            List<HourBean> oneHour = hours.get(hours.size() - 1);
            for (int i = 0; i < oneHour.size(); i++) {
                if (oneHour.get(i).getName().equals(ymdwAndHour[1])) {
                    twoIndex = i;
                    break;
                }
            }
        }
        pvFreeDayOptions.setSelectOptions(oneIndex, twoIndex);


        // The picker is only shown when it was built as a dialog; the layout changes stretch it
        // full width and pin it to the bottom of the screen.
        Dialog mDialog = pvFreeDayOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvFreeDayOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
            pvFreeDayOptions.show();
        }
    }

    /**
     * Single-wheel picker for the patient limit, preselected from quota and sending an update on
     * confirm.
     */
    private void showFreePeoplePickerView() {
        pvFreePeopleOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Mlog.e("options1=====" + options1 + "===========" + options2);
                String people = peoples.get(options1);

                // For example, 3人 gives a quota of 3.
                quota = Integer.parseInt(people.replace("人", ""));
                mBind.tvFreePeople.setText(people);

                presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                        beginDate, money, interval);
            }
        }).setLayoutRes(R.layout.pickerview_free_people, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvFreePeopleOptions.dismiss();
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvFreePeopleOptions.returnData();
                        pvFreePeopleOptions.dismiss();
                    }
                });
            }
        })
                .setOutSideCancelable(true)
                .setTextColorCenter(0xFF9D2A32)
                .setDividerColor(0xFFE8E7E7)
                .setLineSpacingMultiplier(3.5f)
                .setItemVisibleCount(6)//设置选项上下可见选项
                .isDialog(true)//以对话框形式显示
                .setContentTextSize(16)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        Mlog.e("options1=====" + options1 + "===========" + options2);
                    }
                })
                .build();

        // When quota is outside 1 to 10 no entry matches and no row is preselected.
        for (int i = 0; i < peoples.size(); i++) {
            if ((quota + "人").equals(peoples.get(i))) {
                pvFreePeopleOptions.setSelectOptions(i);
                break;
            }
        }
        pvFreePeopleOptions.setNPicker(peoples, null, null);


        Dialog mDialog = pvFreePeopleOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvFreePeopleOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
            pvFreePeopleOptions.show();
        }
    }

    /**
     * Any open week dialog is closed and a new one is built from the current interval, so only one
     * is ever showing.
     */
    private void showFreeWeekPickerView() {
        if (freeWeekDialog != null && freeWeekDialog.isShowing()) {
            freeWeekDialog.dismiss();
        }
        // The same dialog class serves both weeks and hours; here it gets the unit 周 and the
        // choices 1 to 4.
        freeWeekDialog = new FreeWeekDialog(this, interval, "周", weeks);
        freeWeekDialog.setOnFreeWeekListener(new FreeWeekDialog.OnFreeWeekListener() {
            @Override
            public void onConfirm(int selectInt) {
                interval = selectInt;
                mBind.tvFreeWeek.setText(selectInt + "周");

                freeWeekDialog.dismiss();
                presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                        beginDate, money, interval);
            }

            @Override
            public void onCancel() {
                freeWeekDialog.dismiss();
            }
        });
        freeWeekDialog.show();
    }


    /**
     * Same pattern as the week dialog, but with the hour unit and the 4, 6, 12 and 24 hour
     * choices, writing into duration.
     */
    private void showFreeHourPickerView() {
        if (freeHourDialog != null && freeHourDialog.isShowing()) {
            freeHourDialog.dismiss();
        }
        freeHourDialog = new FreeWeekDialog(this, duration, "小时", freeHours);
        freeHourDialog.setOnFreeWeekListener(new FreeWeekDialog.OnFreeWeekListener() {
            @Override
            public void onConfirm(int selectInt) {
                duration = selectInt;
                mBind.tvFreeHour.setText(selectInt + "");

                freeHourDialog.dismiss();
                presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                        beginDate, money, interval);
            }

            @Override
            public void onCancel() {
                freeHourDialog.dismiss();
            }
        });
        freeHourDialog.show();
    }


    @Override
    public void updateFreeClinicSuccess(String msg) {
        // Repeats the OK result so the caller sees a saved change even after the initial result.
        setResult(RESULT_OK);
        Tip.tipshort(this, msg);
    }

    @Override
    public void updateFreeClinicFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Fills the form either from the intent extra at start-up or from a presenter reply. A null
     * record leaves the current field values and only refreshes the views.
     */
    @Override
    public void getFeeClinicSuccess(FreeDiagnose freeDiagnose) {
        if (freeDiagnose != null) {
            this.beginTime = freeDiagnose.getBeginTime();
            // The stored start time uses a T between date and time; it is replaced with a space
            // before parsing, then re-formatted for display.
            beginTime = beginTime.replace("T", " ");
            beginDate = DateUtils.toDate(beginTime);
            beginTime = DateUtils.toYMDWH(beginDate);
            interval = freeDiagnose.getInterval();
            isCall = freeDiagnose.getIsCall();
            duration = freeDiagnose.getDuration();
            quota = freeDiagnose.getLimitNum();
            active = freeDiagnose.getActive() ? 1 : 0;
        }

        // Changing the switch here fires its listener, but since it is not pressed this only
        // updates the panel and sends nothing.
        mBind.swOpen.setChecked(active == 1);
        mBind.rbFreeTeletext.setSelected(visiting == 1);
        if (active == 1) {
            mBind.llFree.setVisibility(View.VISIBLE);
            mBind.tvOpen.setSelected(true);
            mBind.tvOpen.setText("已开启");
        } else {
            mBind.llFree.setVisibility(View.GONE);
            mBind.tvOpen.setSelected(false);
            mBind.tvOpen.setText("已关闭");
        }

        mBind.tvFreePeople.setText(quota + "人");
        mBind.tvFreeWeek.setText(interval + "周");
        mBind.tvFreeHour.setText(duration + "");
        mBind.tvFreeDiagnoseTime.setText(beginTime);
    }

    @Override
    public void getFeeClinicClinicFail(String msg) {
    }

    /**
     * Stores the record id that later turns on the confirmation paths and re-notifying, and shows
     * places used as current over limit.
     */
    @Override
    public void getByIdFeeClinicSuccess(FreeDiagnose freeDiagnose) {
        if (freeDiagnose != null) {
            freeId = freeDiagnose.getId();
            this.freeDiagnose = freeDiagnose;
            mBind.tvFreeNum.setVisibility(View.VISIBLE);
            // The re-notify title button is hidden in both branches, so these replies never reveal
            // it.
            mBind.tvTitleRight.setVisibility(View.GONE);
            String freeNum = "当前剩余名额: " + freeDiagnose.getCurrNum() + "/" + freeDiagnose.getLimitNum();
            mBind.tvFreeNum.setText(freeNum);
        } else {
            mBind.tvFreeNum.setVisibility(View.GONE);
            mBind.tvTitleRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void getByIdFeeClinicFail(String msg) {
        mBind.tvFreeNum.setVisibility(View.GONE);
        mBind.tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void notifySuccee(String msg) {
        Tip.tipshort(this, msg);
    }

    @Override
    public void notifyFail(String msg) {
        Tip.tipshort(this, msg);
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
     * Shown when switching on is refused; confirming closes the whole screen, while cancelling
     * stays here with the switch off.
     */
    private void showTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "请先开启咨询服务");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * On confirm, asks the presenter to notify patients again for the record in freeId.
     */
    private void showNotifyDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "确认再次通知？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                presenter.consultationFreeNoticeAgain(uid, freeId);
                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Confirmation before switching off an existing clinic; active is already 0 when this opens,
     * so confirm sends the off state.
     */
    private void showExistDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new TipDialog(this, "义诊进行中，本次修改下期生效？");
        tipDialog.setOnTipListener(new TipDialog.OnTipListener() {
            @Override
            public void onConfirm() {
                presenter.updateFreeClinic(uid, active, quota, duration, isCall,
                        beginDate, money, interval);

                tipDialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Cancel flips the switch back; this is not a press, so the listener only restores
                // the panel and sends no update.
                mBind.swOpen.setChecked(!mBind.swOpen.isChecked());
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }
}
