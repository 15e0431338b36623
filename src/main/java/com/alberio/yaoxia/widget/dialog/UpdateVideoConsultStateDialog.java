/*
 * Shows a dialog for switching one video consult slot's state between two options, and reports the
 * choice plus a toggle flag to an OnVideoConsultListener. initData reads the starting state from
 * the slot bean and preselects the matching option. It also builds the title from the passed date
 * string, the weekday label and the slot's time period. onClick keeps the state field and the two
 * option views in step, and checks that one option is selected before calling back.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogUpdateVideoConsultStateBinding;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class UpdateVideoConsultStateDialog extends BaseDialog<DialogUpdateVideoConsultStateBinding> {

    /**
     * Weekday labels keyed 1–6 for Monday to Saturday and 0 for Sunday; a day_of_week outside 0–6
     * gets null, which StringBuffer appends as the text "null".
     */
    private static Map<Integer, String> weekMap = new HashMap<>();
    private int day_of_week;
    private String now_day;
    private int state;

    private VideoScheduling.VideoServicDetailBean detailBean;

    static {
        weekMap.put(1, "周一");
        weekMap.put(2, "周二");
        weekMap.put(3, "周三");
        weekMap.put(4, "周四");
        weekMap.put(5, "周五");
        weekMap.put(6, "周六");
        weekMap.put(0, "周日");
    }

    private OnVideoConsultListener onVideoConsultListener;

    public UpdateVideoConsultStateDialog(Context mContext, VideoScheduling.VideoServicDetailBean detailBean, int day_of_week, String now_day) {
        super(mContext);
        this.detailBean = detailBean;
        this.day_of_week = day_of_week;
        this.now_day = now_day;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        mBind.llCz.setOnClickListener(this);
        mBind.llTz.setOnClickListener(this);
        mBind.imSendWx.setOnClickListener(this);
        mBind.tvConfirm.setOnClickListener(this);
        // Only states 1 and 0 preselect an option; any other value leaves both unselected, so
        // confirm then demands a choice.
        state = detailBean.getState();
        mBind.imCz.setSelected(state == 1);
        mBind.imTz.setSelected(state == 0);

        StringBuffer str = new StringBuffer();
        str.append("修改");
        // Drops everything up to the first '-' and turns the remaining '-' into '/', e.g.
        // "x-12-30" becomes "12/30"; with no '-', indexOf gives -1 and the whole string is kept.
        now_day = now_day.substring(now_day.indexOf("-") + 1, now_day.length());
        now_day = now_day.replace("-", "/");
        str.append(now_day);
        str.append("(");
        str.append(weekMap.get(day_of_week));
        str.append(")");
        // Any period other than morning or afternoon, including null, gets the evening label.
        if ("morning".equals(detailBean.getTime_period())) {
            str.append("上午");
        } else if ("afternoon".equals(detailBean.getTime_period())) {
            str.append("下午");
        } else {
            str.append("晚上");
        }
        str.append("的门诊状态");
        mBind.tvTitle.setText(str.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_video_consult_state;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_cz:
                state = 1;
                changeSelected(mBind.imCz);
                break;
            case R.id.ll_tz:
                state = 0;
                changeSelected(mBind.imTz);
                break;
            case R.id.im_send_wx:
                mBind.imSendWx.setSelected(!mBind.imSendWx.isSelected());
                break;
            case R.id.tv_confirm:
                // Checks the views rather than state, since state starts from the bean and may be
                // neither 0 nor 1.
                if (!mBind.imCz.isSelected() && !mBind.imTz.isSelected()) {
                    Tip.tipshort(mContext, "请选择出诊状态");
                    return;
                }
                // The flag toggle is sent as 1 when selected, else 0; the dialog is not dismissed
                // here.
                if (onVideoConsultListener != null)
                    onVideoConsultListener.onConfirm(state, mBind.imSendWx.isSelected() ? 1 : 0);
                break;
        }
    }

    /**
     * Makes the two option views mutually exclusive by clearing both and then selecting v.
     */
    private void changeSelected(View v) {
        mBind.imCz.setSelected(false);
        mBind.imTz.setSelected(false);
        v.setSelected(true);
    }

    public OnVideoConsultListener getOnVideoConsultListener() {
        return onVideoConsultListener;
    }

    public void setOnVideoConsultListener(OnVideoConsultListener onVideoConsultListener) {
        this.onVideoConsultListener = onVideoConsultListener;
    }

    public interface OnVideoConsultListener {
        void onConfirm(int state, int sendWxTip);
    }
}
