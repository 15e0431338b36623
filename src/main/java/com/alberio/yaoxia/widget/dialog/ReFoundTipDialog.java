/*
 * Shows a two-button tip dialog whose title, body and button labels come from the constructor and
 * are applied in initData, then forwards taps on the yes and no buttons to an optional
 * OnTipListener. Any text left null or empty keeps what the layout already shows, except the body,
 * whose container is hidden when no content is given.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogRefoundTipBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class ReFoundTipDialog extends BaseDialog<DialogRefoundTipBinding> {

    private String title;
    private String content;
    private String no;
    private String yes;

    private OnTipListener onTipListener;

    /**
     * The short form sets only the body, so the title and both button labels keep their layout
     * text.
     */
    public ReFoundTipDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public ReFoundTipDialog(@NonNull Context context, String title,String content, String no, String yes) {
        super(context);
        this.title = title;
        this.content = content;
        this.no = no;
        this.yes = yes;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, -1, -2, false);
    }

    @Override
    public void initData() {
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
        if(!TextUtils.isEmpty(title)){
            mBind.tvTipTitle.setText(title);
        }
        // An empty content hides the whole content row rather than showing a blank line; for
        // example, passing "" leaves only the title and the buttons.
        if (!TextUtils.isEmpty(content)) {
            mBind.tvTipContent.setText(content);
            mBind.rlTipContent.setVisibility(View.VISIBLE);
        } else {
            mBind.rlTipContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(no)) {
            mBind.no.setText(no);
        }
        if (!TextUtils.isEmpty(yes)) {
            mBind.yes.setText(yes);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // With no listener set, both taps do nothing beyond the base handler.
        switch (view.getId()) {
            case R.id.yes:
                if (onTipListener != null) {
                    onTipListener.onConfirm();
                }
                break;
            case R.id.no:
                if (onTipListener != null) {
                    onTipListener.onCancel();
                }
                break;
        }
    }

    public OnTipListener getOnTipListener() {
        return onTipListener;
    }

    public void setOnTipListener(OnTipListener onTipListener) {
        this.onTipListener = onTipListener;
    }

    /**
     * onConfirm fires for the yes button and onCancel for the no button.
     */
    public interface OnTipListener {
        void onCancel();

        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refound_tip;
    }
}
