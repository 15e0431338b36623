/*
 * Declares typed, final references to eight views of the activity_agrt_rp layout, plus the static
 * entry points that produce a binding for it. The inflate overloads inflate
 * R.layout.activity_agrt_rp through ViewDataBinding.inflateInternal, while bind wraps a view that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor, so each field is set once and never reassigned.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

@SuppressWarnings("PointlessBooleanExpression")
public abstract class ActivityAgrtRpBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.RelativeLayout mineTitle;
    @NonNull
    public final android.widget.LinearLayout noData;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvRp;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The subclass must pass views in this parameter order. back and noData are both LinearLayout,
     * and titleText and tvSave are both TextView, so a swap would compile and attach the wrong
     * view.
     */
    protected ActivityAgrtRpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout back
        , android.widget.ImageView img
        , android.widget.RelativeLayout mineTitle
        , android.widget.LinearLayout noData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView
        , androidx.recyclerview.widget.RecyclerView rlvRp
        , android.widget.TextView titleText
        , android.widget.TextView tvSave
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding watches;
        // ActivityAgrtRpBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.img = img;
        this.mineTitle = mineTitle;
        this.noData = noData;
        this.refreshView = refreshView;
        this.rlvRp = rlvRp;
        this.titleText = titleText;
        this.tvSave = tvSave;
    }
    /**
     * With attachToRoot true, the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ActivityAgrtRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAgrtRpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agrt_rp, root, attachToRoot, component);
    }
    public static ActivityAgrtRpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back unattached and gets no parent layout
        // parameters.
        return (ActivityAgrtRpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agrt_rp, null, false, component);
    }
    public static ActivityAgrtRpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_agrt_rp hierarchy.
        return (ActivityAgrtRpBinding)bind(component, view, R.layout.activity_agrt_rp);
    }
}
