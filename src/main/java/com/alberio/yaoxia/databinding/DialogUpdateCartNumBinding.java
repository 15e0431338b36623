/*
 * Holds the six views of the dialog_update_cart_num layout and builds instances through static
 * inflate and bind factories. The views are an EditText named addMymethod, two RelativeLayouts
 * named rlGiveAdd and rlGiveMinus, a MediumBoldTextView title, and no and yes text views.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated ones, which pass R.layout.dialog_update_cart_num to the base class and cast the
 * result.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogUpdateCartNumBinding extends ViewDataBinding {
	// views
	public final EditText addMymethod;
	public final TextView no;
	public final RelativeLayout rlGiveAdd;
	public final RelativeLayout rlGiveMinus;
	public final MediumBoldTextView tvTitle;
	public final TextView yes;
	
    /**
     * The constructor only assigns; the subclass that resolves the views decides which view fills
     * each parameter, so its call must follow this order.
     */
    protected DialogUpdateCartNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addMymethod, TextView no, RelativeLayout rlGiveAdd, RelativeLayout rlGiveMinus, MediumBoldTextView tvTitle, TextView yes) {
        super(_bindingComponent, _root, _localFieldCount);
		this.addMymethod = addMymethod;
		this.no = no;
		this.rlGiveAdd = rlGiveAdd;
		this.rlGiveMinus = rlGiveMinus;
		this.tvTitle = tvTitle;
		this.yes = yes;
	}


	public static DialogUpdateCartNumBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateCartNumBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		// With a non-null root and attachToRoot false, root supplies layout parameters but the
		// view is not added; with true it is added, and the binding for the inflated layout is
		// still what comes back.
		return (DialogUpdateCartNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_cart_num, root, attachToRoot, _bindingComponent);
	}


	public static DialogUpdateCartNumBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateCartNumBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
		return (DialogUpdateCartNumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_cart_num, null, false, _bindingComponent);
	}


	public static DialogUpdateCartNumBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUpdateCartNumBinding bind(View view, Object _bindingComponent) {
		return (DialogUpdateCartNumBinding)bind(_bindingComponent, view, R.layout.dialog_update_cart_num);
	}

}
