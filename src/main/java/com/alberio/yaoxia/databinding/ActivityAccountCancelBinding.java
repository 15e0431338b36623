/*
 * Holds the three TextViews of the activity_account_cancel layout as final fields. Every inflate
 * and bind overload ends in ViewDataBinding with either the default component or a supplied one,
 * so all variants produce a binding for the same layout.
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

public abstract class ActivityAccountCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvApplyed;
    @NonNull
    public final TextView tvMobile;

    /**
     * Receives views already found in the inflated tree; because the fields are final, they stay
     * fixed for the binding's lifetime.
     */
    protected ActivityAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvApply, TextView tvApplyed, TextView tvMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApply = tvApply;
        this.tvApplyed = tvApplyed;
        this.tvMobile = tvMobile;
    }

    /**
     * Passing a root with attachToRoot false lets the root's layout params be resolved against
     * that parent without adding the view to it.
     */
    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountCancelBinding>inflateInternal(inflater, R.layout.activity_account_cancel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are left unresolved
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountCancelBinding>inflateInternal(inflater, R.layout.activity_account_cancel, null, false, component);
    }

    /**
     * For a view already inflated elsewhere; the layout id passed along is
     * activity_account_cancel, so the view should be the root of that layout.
     */
    public static ActivityAccountCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountCancelBinding)bind(component, view, R.layout.activity_account_cancel);
    }
}
