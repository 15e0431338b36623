/*
 * Shows a centered dialog with go-on and cancel choices that report to an optional
 * OnCertQuitListener; only the cancel button dismisses the dialog here.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogCertQuitBinding;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class CertQuitDialog extends BaseDialog<DialogCertQuitBinding>{

	private OnCertQuitListener onCertQuitListener;
	
	public CertQuitDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_cert_quit;
	}

	@Override
	public void initView() {
		initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
	}

	@Override
	public void initData() {
		// Both views go to onClick and are told apart by id.
		mBind.tvGoOn.setOnClickListener(this);
		mBind.tvCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Go-on only reports onConfirm; this branch does not dismiss the dialog.
		case R.id.tv_go_on:
			if(onCertQuitListener != null){
				onCertQuitListener.onConfirm();
			}
			break;
		case R.id.tv_cancel:
			// Cancel dismisses first and then reports onCancel, so the listener runs after dismiss
			// has been called.
			dismiss();
			if(onCertQuitListener != null){
				onCertQuitListener.onCancel();
			}
			break;
		default:
			break;
		}
	}
	
	
	public void setOnCertQuitListener(OnCertQuitListener onCertQuitListener) {
		this.onCertQuitListener = onCertQuitListener;
	}


	/**
	 * The two choices, reported from the two buttons.
	 */
	public interface OnCertQuitListener{
		void onCancel();
		void onConfirm();
	}

}
