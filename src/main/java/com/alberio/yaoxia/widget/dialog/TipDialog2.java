/*
 * A centered confirm dialog with a title, optional HTML content, and no and yes buttons, reporting
 * taps through OnTipListener. Null or empty arguments keep the layout's defaults, and empty
 * content hides the rlTipContent container. Neither button dismisses the dialog, so the listener
 * has to close it.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTip2Binding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class TipDialog2 extends BaseDialog<DialogTip2Binding> {

    private String title;
    private String content;

    private String no;
    private String yes;

    /**
     * With only a title, content is null, so the content area is hidden and both buttons keep
     * their layout labels.
     */
    public TipDialog2(Context context, String title) {
        super(context);
        this.title = title;
    }


    public TipDialog2(Context context, String title, String content, String no, String yes) {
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
        if(!TextUtils.isEmpty(content)){
            // Content is parsed with Html.fromHtml, so callers can pass markup such as font
            // colors, and characters like "<" are read as tags, not shown literally.
            mBind.tvTipContent.setText(Html.fromHtml(content));
            mBind.rlTipContent.setVisibility(View.VISIBLE);
        } else{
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
    public void onClick(View v) {
        super.onClick(v);
        // Each branch only forwards to the listener; no branch calls dismiss().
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


    public interface OnTipListener {

        void onCancel();

        void onConfirm();

    }

    public OnTipListener getOnTipListener() {
        return onTipListener;
    }

    /**
     * Without a listener, both buttons do nothing when tapped.
     */
    public void setOnTipListener(OnTipListener onTipListener) {
        this.onTipListener = onTipListener;
    }

    private OnTipListener onTipListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip2;
    }
}
