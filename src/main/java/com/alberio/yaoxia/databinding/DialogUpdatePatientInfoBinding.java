/*
 * Holds the eleven views of the dialog_update_patient_info layout and builds instances through
 * static inflate and bind factories. The views are three EditTexts, two LinearLayouts, three
 * TextViews, two MediumBoldTextViews and one plain View. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads, which pass
 * R.layout.dialog_update_patient_info to the base class and cast the result. Each field is final
 * and assigned once, in the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogUpdatePatientInfoBinding extends ViewDataBinding {
	// views
	public final EditText etPatientAge;
	public final EditText etPatientMoonsAge;
	public final EditText etPatientName;
	public final LinearLayout llPatientAge;
	public final LinearLayout llPatientMoonsAge;
	public final TextView tvPatientBoy;
	public final MediumBoldTextView tvPatientCancel;
	public final MediumBoldTextView tvPatientConfirm;
	public final TextView tvPatientGirl;
	public final TextView tvPatientName;
	/**
	 * Typed only as View, so only general view operations such as visibility are available without
	 * a cast.
	 */
	public final View vMoonLine;
	
    /**
     * The eleven arguments are stored without checks; several share a type, so a subclass that
     * passes the three EditTexts or the TextViews out of order compiles but wires the wrong view.
     */
    protected DialogUpdatePatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPatientAge, EditText etPatientMoonsAge, EditText etPatientName, LinearLayout llPatientAge, LinearLayout llPatientMoonsAge, TextView tvPatientBoy, MediumBoldTextView tvPatientCancel, MediumBoldTextView tvPatientConfirm, TextView tvPatientGirl, TextView tvPatientName, View vMoonLine) {
        super(_bindingComponent, _root, _localFieldCount);
		this.etPatientAge = etPatientAge;
		this.etPatientMoonsAge = etPatientMoonsAge;
		this.etPatientName = etPatientName;
		this.llPatientAge = llPatientAge;
		this.llPatientMoonsAge = llPatientMoonsAge;
		this.tvPatientBoy = tvPatientBoy;
		this.tvPatientCancel = tvPatientCancel;
		this.tvPatientConfirm = tvPatientConfirm;
		this.tvPatientGirl = tvPatientGirl;
		this.tvPatientName = tvPatientName;
		this.vMoonLine = vMoonLine;
	}


	public static DialogUpdatePatientInfoBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdatePatientInfoBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogUpdatePatientInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_patient_info, root, attachToRoot, _bindingComponent);
	}


	public static DialogUpdatePatientInfoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdatePatientInfoBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
		// Passing null as the parent means the root gets no layout parameters from a container
		// until the caller adds it somewhere.
		return (DialogUpdatePatientInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_patient_info, null, false, _bindingComponent);
	}


	public static DialogUpdatePatientInfoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdatePatientInfoBinding bind(View view, Object _bindingComponent) {
		return (DialogUpdatePatientInfoBinding)bind(_bindingComponent, view, R.layout.dialog_update_patient_info);
	}

}
