/*
 * Holds the tvChange, tvName and tvUse TextViews of the item_default_form_template layout and
 * provides static factories for it. Inflation goes through ViewDataBinding.inflateInternal and
 * attaching to an existing tree goes through ViewDataBinding.bind, both keyed by
 * R.layout.item_default_form_template. Overloads without a component argument pass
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
public abstract class ItemDefaultFormTemplateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUse;

    /**
     * All three views are TextViews, so only their position ties each argument to tvChange, tvName
     * or tvUse; a subclass that reorders them still compiles.
     */
    protected ItemDefaultFormTemplateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvChange, TextView tvName, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChange = tvChange;
        this.tvName = tvName;
        this.tvUse = tvUse;
    }

    /**
     * With attachToRoot true and root non-null, the inflated view is added to root; otherwise
     * root, when given, only supplies layout parameters.
     */
    @NonNull
    public static ItemDefaultFormTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDefaultFormTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDefaultFormTemplateBinding>inflateInternal(inflater, R.layout.item_default_form_template, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDefaultFormTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDefaultFormTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDefaultFormTemplateBinding>inflateInternal(inflater, R.layout.item_default_form_template, null, false, component);
    }

    /**
     * view must be the root of an item_default_form_template tree. The overload below casts
     * whatever DataBindingUtil returns for that layout to this type.
     */
    @NonNull
    public static ItemDefaultFormTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDefaultFormTemplateBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemDefaultFormTemplateBinding)bind(component, view, R.layout.item_default_form_template);
    }
}
