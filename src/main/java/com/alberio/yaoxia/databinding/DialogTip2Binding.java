/*
 * Declares typed fields for five views of the dialog_tip2 layout and provides static inflate and
 * bind factories. The views are a title TextView, a content RelativeLayout with its TextView, and
 * two MediumBoldTextView controls named no and yes. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to deprecated overloads, which pass
 * R.layout.dialog_tip2 to the base class and cast the result. DialogTip2BindingImpl extends this
 * class and supplies the views from a lookup array, so a constructor change here must be matched
 * there.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogTip2Binding extends ViewDataBinding {
	// views
	public final MediumBoldTextView no;
	public final RelativeLayout rlTipContent;
	public final TextView tvTipContent;
	public final TextView tvTipTitle;
	public final MediumBoldTextView yes;
	
    /**
     * The parameter order here is the order in which DialogTip2BindingImpl passes entries from its
     * bindings array.
     */
    protected DialogTip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView no, RelativeLayout rlTipContent, TextView tvTipContent, TextView tvTipTitle, MediumBoldTextView yes) {
        super(_bindingComponent, _root, _localFieldCount);
		this.no = no;
		this.rlTipContent = rlTipContent;
		this.tvTipContent = tvTipContent;
		this.tvTipTitle = tvTipTitle;
		this.yes = yes;
	}


	public static DialogTip2Binding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTip2Binding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogTip2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip2, root, attachToRoot, _bindingComponent);
	}


	public static DialogTip2Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTip2Binding inflate(LayoutInflater inflater, Object _bindingComponent) {
		return (DialogTip2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip2, null, false, _bindingComponent);
	}


	public static DialogTip2Binding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTip2Binding bind(View view, Object _bindingComponent) {
		return (DialogTip2Binding)bind(_bindingComponent, view, R.layout.dialog_tip2);
	}

}
