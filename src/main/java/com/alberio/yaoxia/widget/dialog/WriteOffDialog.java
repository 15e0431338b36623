/*
 * Collects a reason text for a write-off request and passes it to an OnWriteOffListener. initData
 * wires the no and yes buttons to onClick. No dismisses the dialog, while yes requires a non-blank
 * reason and then calls back without dismissing.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogWriteOffBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class WriteOffDialog extends BaseDialog<DialogWriteOffBinding> {


    private OnWriteOffListener onWriteOffListener;

    public WriteOffDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_write_off;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.yes:
                // Trimming first means a reason made only of spaces is rejected with a prompt, and
                // the listener gets the trimmed text, e.g. "  moved  " arrives as "moved".
                if (MyStringUtils.isEmptyString(mBind.addMymethod.getText().toString().trim())) {
                    Tip.tipshort(mContext, "请输入申请原因");
                    return;
                }
                if (onWriteOffListener != null)
                    onWriteOffListener.onWriteOff(mBind.addMymethod.getText().toString().trim());
                break;
        }
    }

    public OnWriteOffListener getOnWriteOffListener() {
        return onWriteOffListener;
    }

    public void setOnWriteOffListener(OnWriteOffListener onWriteOffListener) {
        this.onWriteOffListener = onWriteOffListener;
    }

    /**
     * Implemented by the caller to act on the reason; the reason is the only value this dialog
     * outputs.
     */
    public interface OnWriteOffListener {
        void onWriteOff(String reason);
    }
}
