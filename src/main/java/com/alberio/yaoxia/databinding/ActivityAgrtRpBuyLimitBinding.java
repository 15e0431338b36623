/*
 * Declares typed, final references to nine views of the activity_agrt_rp_buy_limit layout, plus
 * the static factories that create a binding for it. inflate builds the view hierarchy from that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a hierarchy that is already
 * inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Only the protected constructor sets the fields, and a
 * concrete subclass calls it with the mapped views.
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
public abstract class ActivityAgrtRpBuyLimitBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout llCustom;
    @NonNull
    public final android.widget.RelativeLayout mineTitle;
    /**
     * rlvCustom and rlvIssue are both RecyclerViews, so the constructor cannot catch them being
     * passed in swapped order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvCustom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvIssue;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvLookExample;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTitleAdd;

    /**
     * Views arrive in field order. Four TextViews sit side by side at the end, so any mix-up among
     * them compiles unnoticed.
     */
    protected ActivityAgrtRpBuyLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout back
        , android.widget.LinearLayout llCustom
        , android.widget.RelativeLayout mineTitle
        , androidx.recyclerview.widget.RecyclerView rlvCustom
        , androidx.recyclerview.widget.RecyclerView rlvIssue
        , android.widget.TextView titleText
        , android.widget.TextView tvLookExample
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitleAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llCustom = llCustom;
        this.mineTitle = mineTitle;
        this.rlvCustom = rlvCustom;
        this.rlvIssue = rlvIssue;
        this.titleText = titleText;
        this.tvLookExample = tvLookExample;
        this.tvSave = tvSave;
        this.tvTitleAdd = tvTitleAdd;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes layout
     * parameters from it.
     */
    public static ActivityAgrtRpBuyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpBuyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAgrtRpBuyLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agrt_rp_buy_limit, root, attachToRoot, component);
    }
    public static ActivityAgrtRpBuyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpBuyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached.
        return (ActivityAgrtRpBuyLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agrt_rp_buy_limit, null, false, component);
    }
    public static ActivityAgrtRpBuyLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpBuyLimitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_agrt_rp_buy_limit hierarchy.
        return (ActivityAgrtRpBuyLimitBinding)bind(component, view, R.layout.activity_agrt_rp_buy_limit);
    }
}
