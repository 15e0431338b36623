/*
 * Exposes nine views of the dialog_update_multiple layout and creates instances through static
 * inflate and bind factories. The views are an EditText, two ImageViews named minite and plus, and
 * six TextViews: confirm, delete, title, overweight hint and two weight labels. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads.
 * Those give R.layout.dialog_update_multiple to ViewDataBinding.inflateInternal or the inherited
 * bind, then cast the result. The fields are final and public and are set only in the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogUpdateMultipleBinding extends ViewDataBinding {
	// views
	public final EditText edMultiple;
	public final ImageView minite;
	public final ImageView plus;
	public final TextView tvMultipleConfirm;
	public final TextView tvMultipleDelete;
	public final TextView tvMultipleTitle;
	public final TextView tvOverweightHint;
	public final TextView tvWeight;
	public final TextView tvWeightCorrected;
	
    /**
     * With nine parameters, six of them TextViews, a swapped pair still compiles, so the
     * subclass's argument order must follow this list exactly.
     */
    protected DialogUpdateMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edMultiple, ImageView minite, ImageView plus, TextView tvMultipleConfirm, TextView tvMultipleDelete, TextView tvMultipleTitle, TextView tvOverweightHint, TextView tvWeight, TextView tvWeightCorrected) {
        super(_bindingComponent, _root, _localFieldCount);
		this.edMultiple = edMultiple;
		this.minite = minite;
		this.plus = plus;
		this.tvMultipleConfirm = tvMultipleConfirm;
		this.tvMultipleDelete = tvMultipleDelete;
		this.tvMultipleTitle = tvMultipleTitle;
		this.tvOverweightHint = tvOverweightHint;
		this.tvWeight = tvWeight;
		this.tvWeightCorrected = tvWeightCorrected;
	}


	public static DialogUpdateMultipleBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateMultipleBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogUpdateMultipleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_multiple, root, attachToRoot, _bindingComponent);
	}


	public static DialogUpdateMultipleBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateMultipleBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
		return (DialogUpdateMultipleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_multiple, null, false, _bindingComponent);
	}


	public static DialogUpdateMultipleBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateMultipleBinding bind(View view, Object _bindingComponent) {
		// The static bind called here is the one inherited from ViewDataBinding, not this class's
		// overload, because its first argument is the component and its third is the layout id.
		return (DialogUpdateMultipleBinding)bind(_bindingComponent, view, R.layout.dialog_update_multiple);
	}

}
