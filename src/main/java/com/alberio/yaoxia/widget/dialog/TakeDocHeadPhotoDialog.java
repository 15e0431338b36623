/*
 * A bottom action sheet offering to take a photo, pick an existing one, or cancel, with each
 * choice reported through OnTakeListener. Take and select only notify the listener and leave the
 * sheet open. Cancel dismisses the sheet first and then calls onCancel().
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogTakeDocHeadBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class TakeDocHeadPhotoDialog extends BaseDialog<DialogTakeDocHeadBinding> {

    private OnTakeListener onTakeListener;

    public TakeDocHeadPhotoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The sheet is anchored to the bottom, full width and as tall as its content.
        initLayoutParam(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Applies the action-sheet enter and exit animation style to this dialog's window.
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
                // Dismissing before the callback means onCancel() already runs with the sheet
                // closed.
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
        return R.layout.dialog_take_doc_head;
    }

    /**
     * Without a listener set, the take and select buttons do nothing and cancel only dismisses.
     */
    public interface OnTakeListener {

        void onTakePhoto();

        void onSelect();

        /**
         * The no-op default lets implementers handle only take and select.
         */
        default void onCancel(){};
    }
}
