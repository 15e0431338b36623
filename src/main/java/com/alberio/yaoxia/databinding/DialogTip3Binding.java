/*
 * Keeps typed references to the content container, title, content text and yes view of the
 * dialog_tip3 layout, and creates instances through static inflate and bind factories. Overloads
 * without a binding component look up DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated variants. Those hand R.layout.dialog_tip3 to ViewDataBinding.inflateInternal or the
 * inherited bind and cast the result to this class.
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

public abstract class DialogTip3Binding extends ViewDataBinding {
	// views
	public final LinearLayout llContent;
	public final TextView tvTipContent;
	public final TextView tvTipTitle;
	public final TextView yes;
	
    /**
     * Each field is final and assigned exactly once here, so callers can hold on to the references
     * for the life of the binding.
     */
    protected DialogTip3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContent, TextView tvTipContent, TextView tvTipTitle, TextView yes) {
        super(_bindingComponent, _root, _localFieldCount);
		this.llContent = llContent;
		this.tvTipContent = tvTipContent;
		this.tvTipTitle = tvTipTitle;
		this.yes = yes;
	}


	public static DialogTip3Binding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTip3Binding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogTip3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip3, root, attachToRoot, _bindingComponent);
	}


	public static DialogTip3Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTip3Binding inflate(LayoutInflater inflater, Object _bindingComponent) {
		return (DialogTip3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip3, null, false, _bindingComponent);
	}


	public static DialogTip3Binding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTip3Binding bind(View view, Object _bindingComponent) {
		// Wraps a view that was inflated elsewhere rather than inflating a new one.
		return (DialogTip3Binding)bind(_bindingComponent, view, R.layout.dialog_tip3);
	}

}
