/*
 * Shows a centred, non-cancellable tip that offers to start certification or to cancel. The two
 * buttons send clicks to onClick, which forwards them to an optional OnCertificateTipListener. A
 * certify tap also runs the cancel branch, so the listener receives both calls in sequence.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCertificateTipBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class CertificateTipDialog extends BaseDialog<DialogCertificateTipBinding> {
    private OnCertificateTipListener onCertQuitListener;

    public CertificateTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_certificate_tip;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The back key cannot close the dialog, so the two buttons are its only exits.
        setCancelable(false);
    }

    @Override
    public void initData() {
        mBind.tvCert.setOnClickListener(this);
        mBind.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cert:
                // Without a listener, a tap on either button does nothing here.
                if (onCertQuitListener != null) {
                    onCertQuitListener.onCertificate();
                }
                // falls through: certifying also closes the tip
            case R.id.tv_cancel:
                // On a certify tap this runs right after onCertificate, so the listener gets
                // onCertificate first and then onCancel. Any cleanup done in onCancel therefore
                // also happens after certifying.
                if (onCertQuitListener != null) {
                    onCertQuitListener.onCancel();
                }
                break;
        }
    }

    public void setOnCertQuitListener(OnCertificateTipListener onCertQuitListener) {
        this.onCertQuitListener = onCertQuitListener;
    }

    public interface OnCertificateTipListener {
        void onCertificate();

        void onCancel();
    }
}
