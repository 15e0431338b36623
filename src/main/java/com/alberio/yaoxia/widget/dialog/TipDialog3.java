/*
 * A centered notice with a title, optional HTML content and a single yes button whose tap goes to
 * OnTipListener.onConfirm(). The three constructors add content and then a button label step by
 * step. Any null or empty value keeps the layout's text, and empty content hides the content view.
 * show() calls fixWindowHeight() once the window is up.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTip3Binding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class TipDialog3 extends BaseDialog<DialogTip3Binding> {

    private String title;
    private String content;

    private String yes;

    /**
     * Title only: content is null, so the content view is hidden and the button keeps its layout
     * label.
     */
    public TipDialog3(Context context, String title) {
        super(context);
        this.title = title;
    }

    public TipDialog3(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public TipDialog3(Context context, String title, String content, String yes) {
        super(context);
        this.title = title;
        this.content = content;
        this.yes = yes;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.yes.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            mBind.tvTipTitle.setText(title);
        }
        // Unlike a container-based layout, here the content TextView itself is hidden when the
        // content is null or empty.
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml means markup in content is rendered, not shown as literal tags.
            mBind.tvTipContent.setText(Html.fromHtml(content));
            mBind.tvTipContent.setVisibility(View.VISIBLE);
        } else {
            mBind.tvTipContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(yes)) {
            mBind.yes.setText(yes);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The dialog stays open after onConfirm(), so the listener must dismiss it; with no
            // listener the tap has no effect.
            case R.id.yes:
                if (onTipListener != null) {
                    onTipListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // fixWindowHeight() is called only after super.show(), once the window is on screen.
        super.show();
        fixWindowHeight();
    }

    /**
     * Single callback matching the dialog's only button.
     */
    public interface OnTipListener {
        void onConfirm();
    }

    public OnTipListener getOnTipListener() {
        return onTipListener;
    }

    public void setOnTipListener(OnTipListener onTipListener) {
        this.onTipListener = onTipListener;
    }

    private OnTipListener onTipListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip3;
    }
}
