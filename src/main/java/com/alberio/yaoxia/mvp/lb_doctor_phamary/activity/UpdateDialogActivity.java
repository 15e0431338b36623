/*
 * Lets the user edit one schedule slot picked from a ServiceDetail day. It reads the day and the
 * slot index from the launching Intent, pre-fills fee, quota and repeat choice, and copies radio
 * group and checkbox changes into plain fields. On submit it validates those fields and sends them
 * to UpdateSettingInfoPresenter.addServiceDetails. When existing bookings would be cut, it first
 * asks for confirmation through a SelfDialog whose confirm button sends the same call. The success
 * callback reports RESULT_OK and closes the screen, which makes the caller reload its schedule.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter.UpdateSettingInfoPresenter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.UpdateSettingInfoView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.SelfDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UpdateDialogActivity extends Base1Activity<UpdateSettingInfoView, UpdateSettingInfoPresenter> implements UpdateSettingInfoView {
    @ViewInject(R.id.check_box)
    CheckBox checkBox;

    /**
     * Slot label sent to the server: the slot's own time when the day has an entry with a time,
     * otherwise a fixed label chosen by position (0, 1, anything else).
     */
    String time;
    /**
     * Date string of the day being edited; it is read from detail again just before each submit.
     */
    String date;
    @ViewInject(R.id.c_ed)
    LinearLayout mc_ed;
    @ViewInject(R.id.c_ed2)
    LinearLayout mc_ed2;
    @ViewInject(R.id.no_eduit)
    LinearLayout mno_eduit;
    @ViewInject(R.id.no_eduit2)
    LinearLayout mno_eduit2;
    @ViewInject(R.id.title_time)
    TextView title_time;
    @ViewInject(R.id.ph_count)
    EditText mph_count;
    @ViewInject(R.id.ph_price)
    LastInputEditText mph_price;
    /**
     * Slot id from the selected entry; it stays 0 when the day has no usable entry for this
     * position.
     */
    private int id = 0;
    int uid = 0;
    int clinic_id = 0;
    /**
     * Fee and quota are kept as fields because the confirm dialog sends them later, after click
     * has returned.
     */
    String fee = "0";
    int count = 0;
    int isCoph = 0;//0手动，1自动
    /**
     * Set to 1 only while the first radio option is selected and to 0 for the other two; it is
     * sent alongside ph_type.
     */
    int is_appt = 1;
    /**
     * Passed through from the caller; the repeat checkbox is pre-filled from the slot only when
     * this equals 4.
     */
    int interval = 0;
    @ViewInject(R.id.radio1)
    RadioButton radio1;
    @ViewInject(R.id.radio2)
    RadioButton radio2;
    @ViewInject(R.id.radio3)
    RadioButton radio3;
    @ViewInject(R.id.radiogroup)
    RadioGroup radioGroup;
    int ph_type = 1;/*1预约2不限3停诊*/
    /**
     * Type the slot had when the screen opened. It is used to warn before a booked appointment
     * slot is turned into another type.
     */
    private int oldPhType = 0;
    private SelfDialog selfDialog;
    /**
     * Number of appointments already booked on the slot; it is compared with the new quota before
     * saving.
     */
    private int ardyCout=0;
    @Override
    public UpdateSettingInfoPresenter initPresenter() {
        return new UpdateSettingInfoPresenter();
    }

    private ServiceDetail detail;
    /**
     * Index into detail.getList() from the caller; the same index picks the fallback label when
     * there is no entry.
     */
    int postion;
    @Override
    public int getLayoutResID() {
        return R.layout.update_phy_dialog;
    }

    /**
     * Pre-fills state from the Intent before any listener is attached, so the setChecked calls
     * here fire no onCheckedChanged and the fields are set by hand instead. It reads
     * detail.getList().get(postion), so the caller must pass a position inside that list whenever
     * the list is non-empty. Example: an entry with is_appt_avl true and appt_limit 20 shows 20 in
     * the quota box, checks the first radio and leaves ph_type, oldPhType and is_appt at 1.
     */
    @Override
    public void initActivity() {
        uid = App.getInstance().getUserInfo(this).getUid();
        Intent intent = getIntent();
        if (intent != null) {
            detail = (ServiceDetail) intent.getSerializableExtra("serviceDetail");
            interval = intent.getIntExtra("interval", 0);
            postion = intent.getIntExtra("postion", 0);
            clinic_id = intent.getIntExtra("clinic_id", 0);
            // The time check means an entry without a time is treated like a missing one and gets
            // the fallback label.
            if (detail != null && detail.getList().size() > 0 && detail.getList().get(postion).getTime() != null) {
                id = detail.getList().get(postion).getId();
                Boolean is_appt_avl = detail.getList().get(postion).getIs_appt_avl();

                ardyCout=detail.getList().get(postion).getAppt_count();

                if (is_appt_avl) {
                    mph_price.setText(detail.getList().get(postion).getAppt_fee());
                    mph_count.setText(detail.getList().get(postion).getAppt_limit()+"");
                    ph_type=1;
                    oldPhType=1;
                    is_appt = 1;
                    radio1.setChecked(true);
                    setEduit(true);
                } else {
                    ph_type=2;
                    oldPhType=2;
                    is_appt = 0;
                    radio2.setChecked(true);
                    setEduit(false);
                }
                time = detail.getList().get(postion).getTime();
                // Outside interval 4, isCoph stays 0 until the user toggles the checkbox.
                if (interval == 4) {
                    Boolean is_remember = detail.getList().get(postion).getIs_remember();
                    if (is_remember) {
                        isCoph = 1;
                    } else {
                        isCoph = 0;
                    }
                    checkBox.setChecked(is_remember);
                }
            } else {
                if(postion==0){
                    time="上午";
                }else if(postion==1){
                    time="下午";
                }else{
                    time="晚上";
                }

            }
            if (detail != null) {
                date = detail.getDate();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // This local shadows the date field; the field keeps the raw string, while this
                // Date is used only to build the title.
                Date date = null;
                try {
                    date = sdf.parse(detail.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
                String s = sdf2.format(date);
                String week = MyStringUtils.replaceWeek(detail.getDay_in_week());
                // The title combines the reformatted date, the weekday from
                // MyStringUtils.replaceWeek and the slot label.
                title_time.setText(s + "（周" + week + "）" + "-" + time);
                checkBox.setText("以后每周" + week + "都这样坐诊");
            }
        }
        // Attached after pre-filling, so from here on only user taps change ph_type and is_appt.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        ph_type=1;
                        is_appt = 1;
                        setEduit(true);
                        break;
                    case R.id.radio2:
                        ph_type=2;
                        is_appt = 0;
                        setEduit(false);
                        break;
                    case R.id.radio3:
                        ph_type=3;
                        is_appt = 0;
                        setEduit(false);
                        break;
                }
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCoph = 1;
                } else {
                    isCoph = 0;
                }


            }
        });
    }

    /**
     * Toggles two pairs of layouts: true shows the editable fee and quota rows and hides their
     * read-only counterparts, and false does the reverse.
     */
    private void setEduit(Boolean isEduit) {
        if (isEduit) {
            mno_eduit.setVisibility(View.GONE);
            mno_eduit2.setVisibility(View.GONE);
            mc_ed.setVisibility(View.VISIBLE);
            mc_ed2.setVisibility(View.VISIBLE);
        } else {
            mno_eduit.setVisibility(View.VISIBLE);
            mno_eduit2.setVisibility(View.VISIBLE);
            mc_ed.setVisibility(View.GONE);
            mc_ed2.setVisibility(View.GONE);

        }

    }

    /**
     * Close finishes without setting a result. Submit validates according to ph_type, and every
     * early return leaves the screen open with a tip.
     */
    @Event({R.id.close, R.id.comit})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.comit:
                // Re-read here because both the confirm dialog and the request use the field.
                date = detail.getDate();
                if (ph_type==1) {
                    fee = mph_price.getText().toString();
                    String s = mph_count.getText().toString();
                    if (MyStringUtils.isEmptyString(fee)) {
                        Tip.tipshort(this.getApplicationContext(), "请输入挂号费");

                        return;
                    } else {
                        // The fee must be a whole number no greater than 5000; zero passes.
                        int i = Integer.parseInt(fee);
                        if (i>5000){
                            Tip.tipshort(this.getApplicationContext(), "挂号费最多可设置5000");
                            return;
                        }
                    }
                    if (MyStringUtils.isEmptyString(s)) {
                        Tip.tipshort(this.getApplicationContext(), "请输入放号数量");
                        return;
                    }
                    // The quota must be between 1 and 50.
                    int i = Integer.parseInt(s);
                    count = i;
                    if (count == 0) {
                        Tip.tipshort(this.getApplicationContext(), "放号数量不能为0");
                        return;
                    }
                    if (count>50){
                        Tip.tipshort(this.getApplicationContext(), "放号数量最大为50");
                        return;
                    }
                    // Shrinking the quota below the bookings needs confirmation. With 8 booked, a
                    // new quota of 5 opens the dialog, while 10 goes straight to the presenter.
                    if(ardyCout>i){
                        setTip("当前已挂号("+ardyCout+")人，修改挂号量将取消超量预约的患者，确认修改？");

                        return;
                    }

                } else {
                    // Non-appointment types always send a zero fee and quota, overwriting whatever
                    // was typed.
                    count=0;
                    fee="0";
                    // Only a slot that was an appointment slot with bookings needs confirmation;
                    // switching between the other two types never asks.
                    if (oldPhType==1&&ardyCout>0){
                        setTip("当前坐诊已被患者预约，修改坐诊将取消已预约的患者，确认修改？");
                        return;
                    }
                }
                presenter.addServiceDetails(id, uid, date, clinic_id, time, fee, count, isCoph, is_appt, interval,ph_type);
                break;
            default:
                break;
        }
    }

    /**
     * Dismissing a still-open confirm dialog keeps its window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
    }

    /**
     * This screen only saves, so the load callbacks are left empty.
     */
    @Override
    public void getServiceDetail(List<ServiceDetail> detail) {

    }

    @Override
    public void getServiceDetailFailure(String msg) {

    }

    /**
     * For type 3 a local tip replaces the server message. RESULT_OK lets the caller refresh its
     * list.
     */
    @Override
    public void addServiceDetails(String msg) {
        if (ph_type==3){
            Tip.tipshort(this.getApplicationContext(), "已取消坐诊");
        }else {
            Tip.tipshort(this.getApplicationContext(), msg);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On failure the screen stays open so the user can change values and retry.
     */
    @Override
    public void addServiceDetailsFailure(String msg) {
        Tip.tiplong(this, msg,false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds a confirm dialog with the given text and stores it in the field, replacing any
     * earlier one. Confirm dismisses it and sends the fields as they stand at that moment. Cancel
     * only dismisses, so nothing is saved.
     */
    public void setTip(String str) {

        selfDialog = new SelfDialog(this);
        selfDialog.setTipName(str);
        selfDialog.setIsShow(1);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String editText) {
                if (selfDialog != null) {
                    selfDialog.dismiss();
                }
                presenter.addServiceDetails(id, uid, date, clinic_id, time, fee, count, isCoph, is_appt, interval,ph_type);
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {

            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });

        selfDialog.show();

    }

}
