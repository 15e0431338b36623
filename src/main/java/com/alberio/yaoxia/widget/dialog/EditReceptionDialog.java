/*
 * Lets the user edit one consultation time slot: its begin and end time, the number of slots
 * released per half hour, and three either-or options (freqType, beginType, releaseType). The
 * constructor fixes the period type and the slot being edited. initData fills the fields and the
 * half-hour list from that slot. Tapping the time row opens a two-wheel picker over that list, and
 * both wheels write beginTime and endTime back to the shared fields. Save checks the fields and
 * reports them through OnEditReceptionListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.databinding.DialogEditReceptionBinding;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:编辑问诊时间段
 */

public class EditReceptionDialog extends BaseDialog<DialogEditReceptionBinding> {
    /**
     * Chooses the period that processTimes turns into the time list: 0 is morning, 1 is afternoon,
     * 2 is evening. It is passed back unchanged in onConfirm.
     */
    private int type;
    /**
     * Built again on every tap of the time row. The button callbacks in its custom layout read
     * this field, so it must be assigned before show().
     */
    private OptionsPickerView timeOptions;
    /**
     * Half-hour labels in "HH:mm" form, shared by both picker wheels. Picker indexes map straight
     * into this list.
     */
    private List<String> times;

    /**
     * Stored as "HH:mm:ss" once set by the picker; the value loaded from timeBean may have either
     * form.
     */
    private String beginTime;
    private String endTime;
    private int releaseNum;//每半小时号源数量
    /**
     * Each of these three is 0 for the first option and 1 for the second. On load, any nonzero
     * value selects the second option.
     */
    private int freqType;
    private int beginType;
    private int releaseType;
    private VideoReception.TimePeriodBean.TimeBean timeBean;

    /**
     * timeBean supplies the starting values. It is read in initData, so it must not be null.
     */
    public EditReceptionDialog(Context context, int type,VideoReception.TimePeriodBean.TimeBean timeBean){
        super(context);
        this.type = type;
        this.timeBean = timeBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_reception;
    }

    @Override
    public void initView() {
        // Places the dialog at the bottom, full width, with content height.
        initLayoutParam(Gravity.BOTTOM, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

    }

    @Override
    public void initData() {
        mBind.tvCancel.setOnClickListener(this);
        mBind.btSave.setOnClickListener(this);
        mBind.llTime.setOnClickListener(this);

        mBind.tvCzzq1.setOnClickListener(this);
        mBind.tvCzzq2.setOnClickListener(this);
        mBind.tvKssj1.setOnClickListener(this);
        mBind.tvKssj2.setOnClickListener(this);
        mBind.tvFhsj1.setOnClickListener(this);
        mBind.tvFhsj2.setOnClickListener(this);
        // Must run before the picker is opened, because showNextFreeDayPickerView indexes this
        // list.
        processTimes();


        beginTime = timeBean.getBeginTime();
        endTime = timeBean.getEndTime();
        releaseNum = timeBean.getReleaseNum();
        freqType = timeBean.getFreqType();
        beginType = timeBean.getBeginType();
        releaseType = timeBean.getReleaseType();

        // The range is only shown when both ends are present; otherwise the label is cleared.
        if (! MyStringUtils.isEmptyString(beginTime) && ! MyStringUtils.isEmptyString(endTime)){
            mBind.tvTime.setText(beginTime + "-" + endTime);
        }else{
            mBind.tvTime.setText("");
        }

        // A count of zero or less leaves the input empty, so save will ask for a value.
        if (releaseNum > 0){
            mBind.etPeople.setText(releaseNum + "");
        }

        if (freqType == 0){
            mBind.tvCzzq1.setSelected(true);
            mBind.tvCzzq2.setSelected(false);
        }else{
            mBind.tvCzzq1.setSelected(false);
            mBind.tvCzzq2.setSelected(true);
        }

        if (beginType == 0){
            mBind.tvKssj1.setSelected(true);
            mBind.tvKssj2.setSelected(false);
        }else{
            mBind.tvKssj1.setSelected(false);
            mBind.tvKssj2.setSelected(true);
        }

        if (releaseType == 0){
            mBind.tvFhsj1.setSelected(true);
            mBind.tvFhsj2.setSelected(false);
        }else{
            mBind.tvFhsj1.setSelected(false);
            mBind.tvFhsj2.setSelected(true);
        }

        //限制
        mBind.etPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the count at 99. Calling setText here fires the watcher again, but that
                // pass reads 99, which is not above 99, so it stops. The cursor is then moved back
                // to the end.
                int num = CommonUtil.convertInt(mBind.etPeople.getText().toString());
                if (num>99){
                    mBind.etPeople.setText("99");
                    mBind.etPeople.setSelection(mBind.etPeople.getText().length());
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.bt_save:

                // Both times must be picked first; they are set only by a valid picker selection
                // or by the loaded slot.
                if (MyStringUtils.isEmptyString(beginTime) || MyStringUtils.isEmptyString(endTime)){
                    Tip.tipshort(mContext, "请选择开始和结束时间");
                    return;
                }

                // The field value is read again here, not from the watcher. An empty or zero entry
                // gives a count of 0 or less, and save is rejected.
                int num = CommonUtil.convertInt(mBind.etPeople.getText().toString());
                releaseNum = num;
                if (releaseNum<=0){
                    Tip.tipshort(mContext, "请输入每半小时号源数量");
                    return;
                }


                // With no listener set, save does nothing after validation passes.
                if (onEditReceptionListener != null){
                    onEditReceptionListener.onConfirm(type,beginTime,endTime,num,freqType,
                            beginType,releaseType);
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_time:
                showNextFreeDayPickerView();
                break;
            case R.id.tv_czzq1:
                freqType = 0;
                mBind.tvCzzq1.setSelected(true);
                mBind.tvCzzq2.setSelected(false);
                break;
            case R.id.tv_czzq2:
                freqType = 1;
                mBind.tvCzzq1.setSelected(false);
                mBind.tvCzzq2.setSelected(true);
                break;
            case R.id.tv_kssj1:
                beginType = 0;
                mBind.tvKssj1.setSelected(true);
                mBind.tvKssj2.setSelected(false);
                break;
            case R.id.tv_kssj2:
                beginType = 1;
                mBind.tvKssj1.setSelected(false);
                mBind.tvKssj2.setSelected(true);
                break;
            case R.id.tv_fhsj1:
                releaseType = 0;
                mBind.tvFhsj1.setSelected(true);
                mBind.tvFhsj2.setSelected(false);
                break;
            case R.id.tv_fhsj2:
                releaseType = 1;
                mBind.tvFhsj1.setSelected(false);
                mBind.tvFhsj2.setSelected(true);
                break;
        }
    }

    /**
     * Builds the labels for the six-hour period of type, one every half hour, with the closing
     * hour included. For type 0 this is 06:00, 06:30, …, 11:30, 12:00, which is 13 entries. Hours
     * below 10 get a leading zero. Any other type leaves start and end at 0, so the list is empty.
     */
    private void processTimes(){
        times = new ArrayList<>();
        int start = 0;
        int end = 0;

        if (type == 0){//早上6.00至12.00，每隔半小时为一段；
            start = 6;
            end = 12;
        }else if(type == 1){//下午12.00至18.00，每隔半小时为一段；
            start = 12;
            end = 18;
        }else if(type == 2){//晚上18.00至24.00，每隔半小时为一段
            start = 18;
            end = 24;
        }

        for (int i = start; i < end; i++) {
            times.add(i < 10 ? "0" + i + ":00" : i + ":00");
            times.add(i < 10 ? "0" + i + ":30" : i + ":30");
            // Adds the closing hour only on the last pass, so that "12:00" (or "24:00" for
            // evening) is a valid end time without creating an extra half-hour after it.
            if (i == end -1){
                times.add(end < 10 ? "0" + end + ":00" : end + ":00");
            }
        }
    }

    private void showNextFreeDayPickerView() {
        timeOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Mlog.e("options1=====" + options1 + "===========" + options2);
                // Both wheels show the same list, so each index maps directly into times.
                String time1 = times.get(options1);
                String time2 = times.get(options2);

                // Removes the colon so that the times compare as HHmm numbers. For example, 11:30
                // against 12:00 becomes 1130 < 1200, which is accepted; equal or reversed picks
                // are rejected and the old values kept.
                int t1 = CommonUtil.convertInt(time1.replace(":",""));
               int t2 = CommonUtil.convertInt(time2.replace(":",""));
                if (t2<=t1){
                    Tip.tipshort(mContext, "开始时间不能大于等于结束时间");
                    return;
                }
                // Adds seconds so the stored value reads "HH:mm:ss", for example "06:30:00".
                beginTime = time1 + ":00";
                endTime = time2 + ":00";
                mBind.tvTime.setText(beginTime + "-" + endTime);
            }
        })
                .setLayoutRes(R.layout.pickerview_video_reception_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timeOptions.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker report the current wheel positions
                                // to onOptionsSelect above; dismiss then closes it.
                                timeOptions.returnData();
                                timeOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)

                .setTextColorCenter(0xff9d2a32)
                .setDividerColor(0xffe8e7e7)
                .setLineSpacingMultiplier(4.0f)
                .setItemVisibleCount(5)
                .isDialog(true)

                .setContentTextSize(16)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        Mlog.e("options1=====" + options1 + "===========" + options2);
                    }
                })
                .build();
        // The third wheel is disabled by passing null.
        timeOptions.setNPicker(times, times, null);

        //设置初始位置
        String mBeginTime = "";
        String mEndTime = "";

        if (MyStringUtils.isEmptyString(beginTime)){
            mBeginTime = "";
        }else{
            // A stored "08:30:00" has three parts and is cut at its last colon to "08:30" so it
            // matches a list label. A value already in "HH:mm" form is used as is.
            String[] split1 = beginTime.split(":");
            if (split1.length == 3){
                mBeginTime = beginTime.substring(0,beginTime.lastIndexOf(":"));
            }else{
                mBeginTime = "" + beginTime;
            }
        }
        if (! MyStringUtils.isEmptyString(endTime)){
            String[] split2 = endTime.split(":");
            if (split2.length == 3){
                mEndTime = endTime.substring(0,endTime.lastIndexOf(":"));
            }else{
                mEndTime = "" + endTime;
            }
        }

        Mlog.e("mBeginTime==" + mBeginTime);
        Mlog.e("mEndTime==" + mEndTime);
        int select1 = 0;
        int select2 = 0;

        // A time that matches no label leaves its wheel at index 0, the first time of the period.
        for (int i = 0; i <times.size(); i++) {
            String s = times.get(i);
            if (s.equals(mBeginTime)){
                select1 = i;
            }
            if (s.equals(mEndTime)){
                select2 = i;
            }
        }

        Mlog.e("select1=="+select1);
        Mlog.e("select2=="+select2);
        timeOptions.setSelectOptions(select1,select2);
        final Dialog mDialog = timeOptions.getDialog();
        // The picker is only positioned and shown when it was built as a dialog; a null dialog
        // means nothing is shown.
        if (mDialog != null) {
            // Stretches the picker container to full width at the bottom with no side margins, so
            // it matches this dialog's bottom-sheet layout.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timeOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
            timeOptions.show();
        }
    }


    //添加回调
    private OnEditReceptionListener onEditReceptionListener;
    /**
     * Receives the validated values on save: the count comes from the input field, and the times
     * are in "HH:mm:ss" form unless left as loaded.
     */
    public interface OnEditReceptionListener {
        void onConfirm(int type ,String beginTime,String endTime, int releaseNum,int freqType,
                       int beginType,int releaseType);

    }
    public OnEditReceptionListener getOnEditReceptionListener() {
        return onEditReceptionListener;
    }

    public void setOnEditReceptionListener(OnEditReceptionListener onEditReceptionListener) {
        this.onEditReceptionListener = onEditReceptionListener;
    }

}
