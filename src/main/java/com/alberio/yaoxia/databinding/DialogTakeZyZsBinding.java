/*
 * Gives typed access to the cancel, select and take views of the dialog_take_zy_zs layout and
 * creates instances through static inflate and bind factories. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take the
 * component explicitly. Those pass R.layout.dialog_take_zy_zs to ViewDataBinding.inflateInternal
 * or to the inherited bind, then cast the result.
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

public abstract class DialogTakeZyZsBinding extends ViewDataBinding {
	// views
	public final TextView btCancel;
	public final TextView btSelect;
	public final LinearLayout btTake;
	
    protected DialogTakeZyZsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btCancel, TextView btSelect, LinearLayout btTake) {
        super(_bindingComponent, _root, _localFieldCount);
		this.btCancel = btCancel;
		this.btSelect = btSelect;
		this.btTake = btTake;
	}


	public static DialogTakeZyZsBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTakeZyZsBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogTakeZyZsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_take_zy_zs, root, attachToRoot, _bindingComponent);
	}


	public static DialogTakeZyZsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTakeZyZsBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
		// Inflating with a null parent and attachToRoot false leaves the root view detached and
		// without layout params from any container, so the caller must add it to a parent itself.
		return (DialogTakeZyZsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_take_zy_zs, null, false, _bindingComponent);
	}


	public static DialogTakeZyZsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTakeZyZsBinding bind(View view, Object _bindingComponent) {
		return (DialogTakeZyZsBinding)bind(_bindingComponent, view, R.layout.dialog_take_zy_zs);
	}

}
