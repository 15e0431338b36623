/*
 * Binds the activity_look_logistics layout to three typed view references: an ImageView named
 * payBack, a RecyclerView named rlvLogistics and a RelativeLayout named root. It also offers the
 * usual inflate and bind entry points. Each entry point passes R.layout.activity_look_logistics to
 * a ViewDataBinding helper, and the three-argument and one-argument inflate forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityLookLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView payBack;
    @NonNull
    public final RecyclerView rlvLogistics;
    @NonNull
    public final RelativeLayout root;

    /**
     * Stores the three views as given; the subclass that calls this decides how they are found.
     */
    protected ActivityLookLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView payBack, RecyclerView rlvLogistics, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payBack = payBack;
        this.rlvLogistics = rlvLogistics;
        this.root = root;
    }

    /**
     * Here root is the parent ViewGroup parameter, not the root field. It may be null, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityLookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLookLogisticsBinding>inflateInternal(inflater, R.layout.activity_look_logistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLookLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return ViewDataBinding.<ActivityLookLogisticsBinding>inflateInternal(inflater, R.layout.activity_look_logistics, null, false, component);
    }

    public static ActivityLookLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLookLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view; the cast requires that view to have been inflated from
        // activity_look_logistics.
        return (ActivityLookLogisticsBinding)bind(component, view, R.layout.activity_look_logistics);
    }
}
