/*
 * A bottom action sheet whose take, select and cancel buttons are forwarded to OnTakeListener.
 * Taking or selecting only notifies the listener and keeps the sheet up. Cancel dismisses the
 * sheet and then notifies onCancel(). Its layout is dialog_take_zy_zs.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTakeZyZsBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class TakeZYZSPhotoDialog extends BaseDialog<DialogTakeZyZsBinding> {

    private OnTakeListener onTakeListener;

    public TakeZYZSPhotoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Bottom gravity, full width and content height make this a slide-up sheet.
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The action-sheet animation style is set on the window so the sheet animates in and out.
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
    }

    @Override
    public void initData() {
        mBind.btTake.setOnClickListener(this);
        mBind.btSelect.setOnClickListener(this);
        mBind.btCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_take:
                if (onTakeListener != null) {
                    onTakeListener.onTakePhoto();
                }
                break;
            case R.id.bt_select:
                if (onTakeListener != null) {
                    onTakeListener.onSelect();
                }
                break;
            case R.id.bt_cancel:
                // The sheet is closed before onCancel() is called, so that callback must not
                // expect it to be visible.
                dismiss();
                if (onTakeListener != null) {
                    onTakeListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    public void setOnTakeListener(OnTakeListener onTakeListener) {
        this.onTakeListener = onTakeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_take_zy_zs;
    }

    /**
     * When no listener is set, only the cancel button has a visible effect, by dismissing the
     * sheet.
     */
    public interface OnTakeListener {

        void onTakePhoto();

        void onSelect();

        /**
         * Defaulting to no-op keeps onCancel optional for implementers.
         */
        default void onCancel(){};
    }
}
