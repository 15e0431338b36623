/*
 * Collects a refund reason from the user and submits it together with the uid, patient id and pid
 * passed to the constructor. The yes button validates and posts the request, and the no button
 * only dismisses. Only a successful server response closes the dialog and notifies the optional
 * OnRefundReasonListener.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogRefundReasonBinding;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RefundReasonDialog extends BaseDialog<DialogRefundReasonBinding> {

    private int uid;
    private String patientUid;
    private int pid2;

    private OnRefundReasonListener onRefundReasonListener;

    public RefundReasonDialog(@NonNull Context context, int uid, String patientUid, int pid) {
        super(context);
        this.uid = uid;
        this.patientUid = patientUid;
        this.pid2 = pid;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, -1, -2, false);
    }

    @Override
    public void initData() {
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.yes:
                refund();
                break;
            case R.id.no:
                dismiss();
                break;
        }
    }

    /**
     * Runs on the yes tap; an empty or whitespace-only reason shows a prompt toast and sends
     * nothing.
     */
    private void refund() {
        if (TextUtils.isEmpty(mBind.addMymethod.getText().toString().trim())) {
            Tip.tipshort(mContext, "请输入退款原因");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", uid + "");
        // A null or empty patient id is sent as an empty string, so the key is always present in
        // the request.
        params.put("patientUid", TextUtils.isEmpty(patientUid) ? "" : patientUid);
        params.put("pid", pid2 + "");
        params.put("reason", mBind.addMymethod.getText().toString().trim());
        // The loading indicator is shown before the request and hidden first thing in both
        // callbacks, so it does not stay up after a reply or a failure.
        showLoadingDialog();
        OkhttpNetUtil.post(ApiConstant.Refund, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                hideLoadingDialog();
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                // When checkData fails, the dialog stays open and shows the server's error text,
                // so the user can retry.
                if (ApiUtils.checkData(baseEntity)) {
                    Tip.tipshort(mContext, "退款成功");
                    // The dialog is dismissed before the listener is notified, so the listener
                    // runs with the dialog already closed.
                    dismiss();
                    if (onRefundReasonListener != null) {
                        onRefundReasonListener.onRefundSuccess();
                    }
                } else {
                    Tip.tipshort(mContext, ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                hideLoadingDialog();
                // A transport failure only shows the message, and the entered reason is kept.
                Tip.tipshort(mContext, msg);
            }
        }, this);
    }

    public void setOnRefundReasonListener(OnRefundReasonListener onRefundReasonListener) {
        this.onRefundReasonListener = onRefundReasonListener;
    }

    public interface OnRefundReasonListener {
        void onRefundSuccess();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refund_reason;
    }
}
