/*
 * Exposes five views of the dialog_temp_stop_clinic layout, a LinearLayout and four TextViews, and
 * builds instances through static inflate and bind factories. Calls without a component argument
 * obtain DataBindingUtil.getDefaultComponent() and hand it to deprecated overloads. Those pass
 * R.layout.dialog_temp_stop_clinic to ViewDataBinding.inflateInternal or the inherited bind before
 * casting. All fields are final public references fixed at construction.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogTempStopClinicBinding extends ViewDataBinding {
	// views
	public final LinearLayout llRpTime;
	public final TextView tvCancel;
	public final TextView tvConfirm;
	public final TextView tvEndTime;
	public final TextView tvStartTime;
	
    /**
     * The views arrive already looked up, so this constructor does no searching; it only stores
     * them, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogTempStopClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRpTime, TextView tvCancel, TextView tvConfirm, TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
		this.llRpTime = llRpTime;
		this.tvCancel = tvCancel;
		this.tvConfirm = tvConfirm;
		this.tvEndTime = tvEndTime;
		this.tvStartTime = tvStartTime;
	}


	public static DialogTempStopClinicBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		// Passing attachToRoot true adds the inflated root to root at once; with false, root only
		// supplies layout parameters and the view stays unattached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTempStopClinicBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogTempStopClinicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_temp_stop_clinic, root, attachToRoot, _bindingComponent);
	}


	public static DialogTempStopClinicBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTempStopClinicBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
		return (DialogTempStopClinicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_temp_stop_clinic, null, false, _bindingComponent);
	}


	public static DialogTempStopClinicBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTempStopClinicBinding bind(View view, Object _bindingComponent) {
		return (DialogTempStopClinicBinding)bind(_bindingComponent, view, R.layout.dialog_temp_stop_clinic);
	}

}
