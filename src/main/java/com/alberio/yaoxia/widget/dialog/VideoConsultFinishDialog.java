/*
 * Asks whether to continue, finish or refund a video consult, and forwards the tapped button to
 * the matching OnVideoConsultFinishListener method. initData wires the three buttons to onClick,
 * which maps bt_go_on to onCancel, bt_finish to onFinish and bt_refund to onRefund. The dialog
 * never dismisses itself here, so the listener decides what happens next.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogVideoConsultFinishBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class VideoConsultFinishDialog extends BaseDialog<DialogVideoConsultFinishBinding> {

    private OnVideoConsultFinishListener onVideoConsultFinishListener;

    public VideoConsultFinishDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        mBind.btGoOn.setOnClickListener(this);
        mBind.btFinish.setOnClickListener(this);
        mBind.btRefund.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_consult_finish;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case checks for a listener first, so taps before setOnVideoConsultFinishListener do
        // nothing beyond the base class handling.
        switch (v.getId()) {
            case R.id.bt_go_on:
                if (onVideoConsultFinishListener != null)
                    onVideoConsultFinishListener.onCancel();
                break;
            case R.id.bt_finish:
                if (onVideoConsultFinishListener != null)
                    onVideoConsultFinishListener.onFinish();
                break;
            case R.id.bt_refund:
                if (onVideoConsultFinishListener != null)
                    onVideoConsultFinishListener.onRefund();
                break;
        }
    }

    public OnVideoConsultFinishListener getOnVideoConsultFinishListener() {
        return onVideoConsultFinishListener;
    }

    public void setOnVideoConsultFinishListener(OnVideoConsultFinishListener onVideoConsultFinishListener) {
        this.onVideoConsultFinishListener = onVideoConsultFinishListener;
    }

    public interface OnVideoConsultFinishListener {
        //确定退款
        void onRefund();

        // 已完成
        void onFinish();

        // 继续问诊
        void onCancel();
    }
}
