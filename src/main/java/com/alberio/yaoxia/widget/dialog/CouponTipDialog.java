/*
 * Shows a centered confirm/cancel prompt whose content text and two button labels come from the
 * constructor. initData copies them into the layout, and onClick forwards taps on the two buttons
 * to an optional listener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCouponTipBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

/**
 * 优惠券
 */
public class CouponTipDialog extends BaseDialog<DialogCouponTipBinding> {

    private String no;
    private String yes;
    private String title,content;

    public CouponTipDialog(Context context, String content, String no, String yes) {
        super(context);
        this.content = content;
        this.no = no;
        this.yes = yes;
    }

    private OnTipListener onTipListener;

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
        // Each text is applied only when it is non-empty, so a null or empty argument leaves the
        // layout's own text in place.
        if(!TextUtils.isEmpty(title)){
            mBind.tvTipTitle.setText(title);
        }
        if(!TextUtils.isEmpty(content)){
            mBind.tvTipContent.setText(content);
        }else{
            // The content line is the one exception: with no content it is removed from the layout
            // rather than left showing its default.
            mBind.tvTipContent.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(no)){
            mBind.no.setText(no);
        }
        if(!TextUtils.isEmpty(yes)){
            mBind.yes.setText(yes);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_tip;
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then the listener, if one was set, gets onCancel or
        // onConfirm.
        super.onClick(v);
        switch (v.getId()){
            case R.id.no:
                if(onTipListener!=null){
                    onTipListener.onCancel();
                }
                break;
            case R.id.yes:
                if(onTipListener!=null){
                    onTipListener.onConfirm();
                }
                break;
        }
    }

    public void setOnTipListener(OnTipListener onTipListener) {
        this.onTipListener = onTipListener;
    }

    public interface OnTipListener{
        void onCancel();
        void onConfirm();
    }
}
