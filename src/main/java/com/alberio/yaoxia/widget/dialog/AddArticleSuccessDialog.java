/*
 * Presents a bottom dialog whose yes, no and close controls call onConfirm or onCancel on an
 * optional OnAddSuccessListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogAddArticleSuccessBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class AddArticleSuccessDialog extends BaseDialog<DialogAddArticleSuccessBinding> {

    private OnAddSuccessListener listener;

    public AddArticleSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_article_success;
    }

    @Override
    public void initView() {
        // Placed at the bottom of the screen and stretched to full width.
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        // All three views go to onClick below, which tells them apart by id.
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
        mBind.imClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The no button and the close icon share one branch, so both report onCancel; neither
            // branch dismisses the dialog here.
            case R.id.no:
            case R.id.im_close:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.yes:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Confirm and cancel callbacks; nothing fires while no listener is set.
     */
    public interface OnAddSuccessListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns the current listener, or null when none has been set.
     */
    public OnAddSuccessListener getListener() {
        return listener;
    }

    public void setListener(OnAddSuccessListener listener) {
        this.listener = listener;
    }
}
