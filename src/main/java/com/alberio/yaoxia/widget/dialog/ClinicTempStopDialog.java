/*
 * Shows a bottom-anchored confirm/cancel dialog for temporarily stopping a clinic. Taps are routed
 * through onClick to an optional OnClinicTempStopListener. Cancel closes the dialog itself before
 * notifying the listener. Confirm only notifies, so the listener decides whether and when the
 * dialog closes.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTempStopClinicBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class ClinicTempStopDialog extends BaseDialog<DialogTempStopClinicBinding> {
    private OnClinicTempStopListener onClinicTempStopListener;

    public ClinicTempStopDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_temp_stop_clinic;
    }

    @Override
    public void initView() {
        // Unlike the certificate dialogs, this one does not call setCancelable(false), so the
        // normal Dialog cancel behaviour is kept.
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.tvConfirm.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (onClinicTempStopListener != null) {
                    // The dialog is not dismissed on this branch. It stays open until the listener
                    // or other code closes it.
                    onClinicTempStopListener.onConfirm();
                }
                break;
            case R.id.tv_cancel:
                // Dismiss runs before the callback, so onCancel always sees a dialog that is
                // already closing, even when no listener is set.
                dismiss();
                if (onClinicTempStopListener != null) {
                    onClinicTempStopListener.onCancel();
                }
                break;
        }
    }

    public void setOnClinicTempStopListener(OnClinicTempStopListener onClinicTempStopListener) {
        this.onClinicTempStopListener = onClinicTempStopListener;
    }

    public interface OnClinicTempStopListener {
        void onConfirm();

        void onCancel();
    }
}
