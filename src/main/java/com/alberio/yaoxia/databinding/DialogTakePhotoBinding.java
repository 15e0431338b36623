/*
 * Holds typed references to the three views of the dialog_take_photo layout and supplies static
 * factories that produce an instance for it. Each overload without a component forwards to the
 * matching deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
 * Those overloads call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_take_photo, then cast the result to this type. The view fields are final and set
 * only in the constructor, so a caller reads them straight off the returned object.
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

public abstract class DialogTakePhotoBinding extends ViewDataBinding {
	// views
	public final TextView btCancel;
	public final TextView btSelect;
	public final LinearLayout btTake;
	
    /**
     * Subclasses pass the found views in this parameter order; swapping the two TextViews would
     * still compile but would wire the wrong view to each field.
     */
    protected DialogTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btCancel, TextView btSelect, LinearLayout btTake) {
        super(_bindingComponent, _root, _localFieldCount);
		this.btCancel = btCancel;
		this.btSelect = btSelect;
		this.btTake = btTake;
	}


	public static DialogTakePhotoBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTakePhotoBinding inflate(LayoutInflater inflater,
		ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return (DialogTakePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_take_photo, root, attachToRoot, _bindingComponent);
	}


	public static DialogTakePhotoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTakePhotoBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
		return (DialogTakePhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_take_photo, null, false, _bindingComponent);
	}


	public static DialogTakePhotoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogTakePhotoBinding bind(View view, Object _bindingComponent) {
		return (DialogTakePhotoBinding)bind(_bindingComponent, view, R.layout.dialog_take_photo);
	}

}
