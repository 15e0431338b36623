/*
 * Shows a provider's alert message with cancel and confirm buttons and a checkbox. Cancel only
 * dismisses. Confirm also records the message as known when the box is checked.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogProviderAlertBinding;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class ProviderAlertDialog extends BaseDialog<DialogProviderAlertBinding> {

    private String alertMsg;
    private String alertMsgCreateTime;
    private int providerId;

    public ProviderAlertDialog(Context context, String alertMsg, String alertMsgCreateTime, int providerId) {
        super(context);
        this.alertMsg = alertMsg;
        this.alertMsgCreateTime = alertMsgCreateTime;
        this.providerId = providerId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_provider_alert;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.tvAlertContent.setText(alertMsg);
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.no) {
            dismiss();
        } else if (id == R.id.yes) {
            // Passes providerId and alertMsgCreateTime to SpUtil.putProviderAlertMsgKnown. An
            // unchecked box, or the cancel button, records nothing.
            if(mBind.checkBox.isChecked()) {
                SpUtil.putProviderAlertMsgKnown(mContext, providerId, alertMsgCreateTime);
            }
            dismiss();
        }
    }
}
