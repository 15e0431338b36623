/*
 * Shows a centered dialog holding one image and a close button; the image resource comes from the
 * constructor, and the close button only dismisses the dialog.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogSampleBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class SampleDialog extends BaseDialog<DialogSampleBinding> {

    /**
     * Drawable resource id to display; 0 means no image was given, so the image the layout already
     * declares stays.
     */
    private int imgResource;

    public SampleDialog(Context context, int imgResource) {
        super(context);
        this.imgResource = imgResource;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        mBind.imSampleClose.setOnClickListener(this);
        // Android never hands out 0 as a resource id, so 0 is read as "no image" and
        // setImageResource is skipped.
        if(imgResource != 0) {
            mBind.imSample.setImageResource(imgResource);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.im_sample_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sample;
    }


}
