/*
 * Holds the single TextView of the item_coupon_patient_group layout and provides static factories
 * that inflate that layout or bind a view already inflated from it. Both paths use
 * R.layout.item_coupon_patient_group, through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

@SuppressWarnings("unused")
public abstract class ItemCouponPatientGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * tvName is the only view this type exposes, so a subclass passes exactly one view after the
     * three base-class arguments.
     */
    protected ItemCouponPatientGroupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCouponPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponPatientGroupBinding>inflateInternal(inflater, R.layout.item_coupon_patient_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used and attachToRoot is false, so the returned view is detached and its root
     * layout parameters are not applied.
     */
    @Deprecated
    @NonNull
    public static ItemCouponPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCouponPatientGroupBinding>inflateInternal(inflater, R.layout.item_coupon_patient_group, null, false, component);
    }

    @NonNull
    public static ItemCouponPatientGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes DataBindingUtil maps R.layout.item_coupon_patient_group to this type or a
     * subclass.
     */
    @Deprecated
    @NonNull
    public static ItemCouponPatientGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCouponPatientGroupBinding)bind(component, view, R.layout.item_coupon_patient_group);
    }
}
