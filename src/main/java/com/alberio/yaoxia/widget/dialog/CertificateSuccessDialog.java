/*
 * Shows a centred confirmation dialog that opens after a successful certification and cannot be
 * cancelled with the back key. Its only button forwards the tap to an optional listener. The
 * listener is set through setOnCertQuitListener and is read at click time.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCertificateSuccessBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class CertificateSuccessDialog extends BaseDialog<DialogCertificateSuccessBinding> {
    /**
     * Optional callback. It may be set or replaced at any time before the tap, and it is skipped
     * when null.
     */
    private OnCertificateSuccessListener onCertQuitListener;

    public CertificateSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_certificate_success;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Standard Dialog behaviour: with this set to false, back presses do not close the dialog,
        // so the confirm button is the way out.
        setCancelable(false);
    }

    @Override
    public void initData() {
        mBind.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                // This method does not call dismiss itself, so closing the dialog is left to the
                // listener.
                if (onCertQuitListener != null) {
                    onCertQuitListener.onConfirm();
                }
                break;
        }
    }

    public void setOnCertQuitListener(OnCertificateSuccessListener onCertQuitListener) {
        this.onCertQuitListener = onCertQuitListener;
    }

    public interface OnCertificateSuccessListener {
        void onConfirm();
    }
}
