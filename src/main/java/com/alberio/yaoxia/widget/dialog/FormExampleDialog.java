/*
 * Shows a single image resource as a bottom dialog; tapping the image closes it.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogFormExampleBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

/**
 * Description:表单示例
 */

public class FormExampleDialog extends BaseDialog<DialogFormExampleBinding> {
    /**
     * Drawable resource id shown in imTemplate.
     */
    private int resId;

    public FormExampleDialog(Context context, int resId) {
        super(context);
        this.resId = resId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_form_example;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.BOTTOM, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

    }

    @Override
    public void initData() {
        // The image is set once, when the data is bound.
        mBind.imTemplate.setImageResource(resId);
        mBind.imTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


}
