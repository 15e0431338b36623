/*
 * A bottom action sheet with take-photo, select and cancel buttons that forwards each tap to
 * OnTakeListener. Take and select keep the sheet showing, so the listener must dismiss it if
 * needed. Cancel closes the sheet itself and then calls onCancel().
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTakePhotoBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class TakePhotoDialog extends BaseDialog<DialogTakePhotoBinding> {

    private OnTakeListener onTakeListener;

    public TakePhotoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The sheet sits at the bottom, spans the full width and wraps its content in height.
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Sets the action-sheet animation style on the window used for showing and hiding.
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
                // dismiss() runs before onCancel(), so the listener sees an already closed sheet.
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
        return R.layout.dialog_take_photo;
    }

    /**
     * A null listener leaves take and select without effect, while cancel still dismisses.
     */
    public interface OnTakeListener {

        void onTakePhoto();

        void onSelect();

        /**
         * Optional callback: the empty default body means only the two picking actions have to be
         * implemented.
         */
        default void onCancel(){};
    }
}
