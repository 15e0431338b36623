/*
 * A generic centered confirm dialog with a title, an optional content block, and no and yes
 * buttons whose labels can be overridden, with taps going to OnTipListener. Every text argument is
 * optional: a null or empty value keeps the layout's own text, and empty content hides the whole
 * content container. show() calls fixWindowHeight() after the window is shown. Neither button
 * dismisses the dialog on its own.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTipBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class TipDialog extends BaseDialog<DialogTipBinding> {

    private String title;
    private String content;

    private String no;
    private String yes;

    /**
     * In the title-only form, content, no and yes stay null, so the content area is hidden and
     * both buttons keep their layout labels.
     */
    public TipDialog(Context context, String title) {
        super(context);
        this.title = title;
    }


    public TipDialog(Context context, String title, String content, String no, String yes) {
        super(context);
        this.title = title;
        this.content = content;
        this.no = no;
        this.yes = yes;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            mBind.tvTipTitle.setText(title);
        }
        // Content is set as plain text, and when it is empty the whole rlTipContent container is
        // hidden rather than just the text view.
        if(!TextUtils.isEmpty(content)){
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

    /**
     * Uses mBind directly, so call it only after the binding exists; the gravity value is passed
     * straight to TextView.setGravity.
     */
    public void setTitleGravity(int gravity){
        mBind.tvTipTitle.setGravity(gravity);
    }

    @Override
    public void show() {
        // fixWindowHeight() runs after super.show() so it acts on the window as it is actually
        // shown.
        super.show();
        fixWindowHeight();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.no:
                if (onTipListener != null) {
                    onTipListener.onCancel();
                }
                break;
            case R.id.yes:
                if (onTipListener != null) {
                    onTipListener.onConfirm();
                }
                break;


            default:
                break;
        }
    }


    /**
     * Callbacks for the two buttons; the dialog stays open after either one, so the listener must
     * dismiss it if needed.
     */
    public interface OnTipListener {

        void onCancel();

        void onConfirm();

    }

    public OnTipListener getOnTipListener() {
        return onTipListener;
    }

    public void setOnTipListener(OnTipListener onTipListener) {
        this.onTipListener = onTipListener;
    }

    /**
     * May be null, in which case both buttons ignore taps.
     */
    private OnTipListener onTipListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }
}
