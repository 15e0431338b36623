/*
 * Shows a centred two-button prompt about completing an address, with optional custom title,
 * message and button labels. initData copies each non-empty string into the layout and otherwise
 * keeps the layout's own text. Taps go through onClick to an optional OnCompleteAddressListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCompleteAddressBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class CompleteAddressDialog extends BaseDialog<DialogCompleteAddressBinding> {
    private OnCompleteAddressListener onCompleteAddressListener;

    private boolean isCancel;
    private String title, content, leftText, rightText;

    /**
     * Leaves every text null and isCancel false, so the layout's default strings and that default
     * flag are used.
     */
    public CompleteAddressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * leftText labels the select-other button and rightText labels the confirm-send button. That
     * mapping matters when the buttons are reordered.
     */
    public CompleteAddressDialog(@NonNull Context context, String title, String content, String leftText, String rightText, boolean isCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.isCancel = isCancel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_complete_address;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, isCancel);
    }

    @Override
    public void initData() {
        mBind.btConfirmSend.setOnClickListener(this);
        mBind.btSelectOther.setOnClickListener(this);

        // Each text is applied only when MyStringUtils reports it non-empty. This lets callers
        // override just some of the labels and pass null or empty for the rest.
        if (!MyStringUtils.isEmptyString(title)) {
            mBind.tvTitle.setText(title);
        }
        if (!MyStringUtils.isEmptyString(content)) {
            mBind.tvContent.setText(content);
        }
        if (!MyStringUtils.isEmptyString(leftText)) {
            mBind.btSelectOther.setText(leftText);
        }
        if (!MyStringUtils.isEmptyString(rightText)) {
            mBind.btConfirmSend.setText(rightText);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_confirm_send:
                if (onCompleteAddressListener != null) {
                    // Neither branch dismisses the dialog, so the listener has to close it after
                    // handling the choice.
                    onCompleteAddressListener.onPerfect();
                }
                break;
            case R.id.bt_select_other:
                if (onCompleteAddressListener != null) {
                    onCompleteAddressListener.onSelectOther();
                }
                break;
        }
    }

    public void setOnCompleteAddressListener(OnCompleteAddressListener onCompleteAddressListener) {
        this.onCompleteAddressListener = onCompleteAddressListener;
    }

    public interface OnCompleteAddressListener {
        void onPerfect();

        void onSelectOther();
    }

}
