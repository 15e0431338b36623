/*
 * Shows a centered two-button dialog whose yes and no buttons call onConfirm or onCancel on an
 * optional OnAgrtConfirmListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogAgrtConfirmBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class AgrtConfirmDialog extends BaseDialog<DialogAgrtConfirmBinding> {

    private OnAgrtConfirmListener onAgrtConfirmListener;

    public AgrtConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agrt_confirm;
    }

    @Override
    public void initView() {
        // Centered, unlike the bottom-anchored article dialogs, and passes false as the last
        // argument where those dialogs pass true.
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        // Both buttons share onClick, which tells them apart by view id.
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click.
        super.onClick(v);
        switch (v.getId()) {
            // This method does not dismiss the dialog after either choice; it only forwards the
            // choice.
            case R.id.no:
                if(onAgrtConfirmListener != null){
                    onAgrtConfirmListener.onCancel();
                }
                break;
            case R.id.yes:
                if(onAgrtConfirmListener != null){
                    onAgrtConfirmListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    public interface OnAgrtConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns the current listener, or null when none was set.
     */
    public OnAgrtConfirmListener getOnAgrtConfirmListener() {
        return onAgrtConfirmListener;
    }

    public void setOnAgrtConfirmListener(OnAgrtConfirmListener onAgrtConfirmListener) {
        this.onAgrtConfirmListener = onAgrtConfirmListener;
    }
}
