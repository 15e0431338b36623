/*
 * Shows the suspended-provider notice with two choices and forwards each button to
 * OnProviderSuspendListener. The dialog never dismisses itself in this class, so the listener
 * decides what happens next. With no listener set, both buttons do nothing.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogProviderSuspendBinding;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

// 供应商挂起时提示的弹框
public class ProviderSuspendDialog extends BaseDialog<DialogProviderSuspendBinding> {

    private String content;

    private OnProviderSuspendListener onProviderSuspendListener;

    public ProviderSuspendDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_provider_suspend;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void initData() {
        mBind.btConfirmSend.setOnClickListener(this);
        mBind.btSelectOther.setOnClickListener(this);
        // When content is null or empty, the text from the layout stays in place.
        if(!MyStringUtils.isEmptyString(content)) {
            mBind.tvContent.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The confirm-send button maps to onPerfect and the select-other button maps to
        // onSelectOther; any other id is ignored after super.onClick.
        if (id == R.id.bt_confirm_send) {
            if(onProviderSuspendListener != null) {
                onProviderSuspendListener.onPerfect();
            }
        } else if (id == R.id.bt_select_other) {
            if(onProviderSuspendListener != null) {
                onProviderSuspendListener.onSelectOther();
            }
        }
    }

    public OnProviderSuspendListener getOnProviderSuspendListener() {
        return onProviderSuspendListener;
    }

    public void setOnProviderSuspendListener(OnProviderSuspendListener onProviderSuspendListener) {
        this.onProviderSuspendListener = onProviderSuspendListener;
    }

    public interface OnProviderSuspendListener {
        void onPerfect();
        void onSelectOther();
    }
}
