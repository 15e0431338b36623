/*
 * Declares typed, final references to the twenty-two views of the activity_agrt_rp_template
 * layout, including a com.youth.banner Banner and a RecyclerView. It also provides the static
 * factories that produce the binding. The inflate overloads build the hierarchy from
 * R.layout.activity_agrt_rp_template through ViewDataBinding.inflateInternal, and bind wraps a
 * hierarchy that is already inflated. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). Only the protected constructor assigns the fields, so a
 * concrete subclass must supply every view in one call, and the references never change
 * afterwards.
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
public abstract class ActivityAgrtRpTemplateBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final com.youth.banner.Banner bnAgrt;
    @NonNull
    public final android.widget.TextView btConfirm;
    @NonNull
    public final android.widget.RelativeLayout flContent;
    @NonNull
    public final android.widget.LinearLayout footer;
    /**
     * imCheckBz opens a run of six ImageViews whose names match the six llCheck LinearLayouts
     * below; nothing in this class links an image to its row beyond the names.
     */
    @NonNull
    public final android.widget.ImageView imCheckBz;
    @NonNull
    public final android.widget.ImageView imCheckJg;
    @NonNull
    public final android.widget.ImageView imCheckJs;
    @NonNull
    public final android.widget.ImageView imCheckKs;
    @NonNull
    public final android.widget.ImageView imCheckPrice;
    @NonNull
    public final android.widget.ImageView imCheckZc;
    /**
     * llCheckBz begins seven consecutive LinearLayout fields, ending with llTemplate.
     */
    @NonNull
    public final android.widget.LinearLayout llCheckBz;
    @NonNull
    public final android.widget.LinearLayout llCheckJg;
    @NonNull
    public final android.widget.LinearLayout llCheckJs;
    @NonNull
    public final android.widget.LinearLayout llCheckKs;
    @NonNull
    public final android.widget.LinearLayout llCheckPrice;
    @NonNull
    public final android.widget.LinearLayout llCheckZc;
    @NonNull
    public final android.widget.LinearLayout llTemplate;
    @NonNull
    public final android.widget.RelativeLayout mineTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvTag;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvTitleAdd;

    /**
     * All twenty-two views are passed in field order. With six ImageViews and then seven
     * LinearLayouts in a row, a swapped argument compiles and quietly binds the wrong view.
     */
    protected ActivityAgrtRpTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout back
        , com.youth.banner.Banner bnAgrt
        , android.widget.TextView btConfirm
        , android.widget.RelativeLayout flContent
        , android.widget.LinearLayout footer
        , android.widget.ImageView imCheckBz
        , android.widget.ImageView imCheckJg
        , android.widget.ImageView imCheckJs
        , android.widget.ImageView imCheckKs
        , android.widget.ImageView imCheckPrice
        , android.widget.ImageView imCheckZc
        , android.widget.LinearLayout llCheckBz
        , android.widget.LinearLayout llCheckJg
        , android.widget.LinearLayout llCheckJs
        , android.widget.LinearLayout llCheckKs
        , android.widget.LinearLayout llCheckPrice
        , android.widget.LinearLayout llCheckZc
        , android.widget.LinearLayout llTemplate
        , android.widget.RelativeLayout mineTitle
        , androidx.recyclerview.widget.RecyclerView rlvTag
        , android.widget.TextView titleText
        , android.widget.TextView tvTitleAdd
    ) {
        // _localFieldCount is handed to ViewDataBinding before any view field is assigned, because
        // the superclass constructor must run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bnAgrt = bnAgrt;
        this.btConfirm = btConfirm;
        this.flContent = flContent;
        this.footer = footer;
        this.imCheckBz = imCheckBz;
        this.imCheckJg = imCheckJg;
        this.imCheckJs = imCheckJs;
        this.imCheckKs = imCheckKs;
        this.imCheckPrice = imCheckPrice;
        this.imCheckZc = imCheckZc;
        this.llCheckBz = llCheckBz;
        this.llCheckJg = llCheckJg;
        this.llCheckJs = llCheckJs;
        this.llCheckKs = llCheckKs;
        this.llCheckPrice = llCheckPrice;
        this.llCheckZc = llCheckZc;
        this.llTemplate = llTemplate;
        this.mineTitle = mineTitle;
        this.rlvTag = rlvTag;
        this.titleText = titleText;
        this.tvTitleAdd = tvTitleAdd;
    }
    /**
     * attachToRoot true adds the inflated view to root; false only takes root's layout parameters.
     */
    public static ActivityAgrtRpTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout passed here is activity_agrt_rp_template, the layout
        // whose views this class declares.
        return (ActivityAgrtRpTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agrt_rp_template, root, attachToRoot, component);
    }
    public static ActivityAgrtRpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the view is returned unattached.
        return (ActivityAgrtRpTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agrt_rp_template, null, false, component);
    }
    public static ActivityAgrtRpTemplateBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one was set with
        // setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgrtRpTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_agrt_rp_template hierarchy.
        return (ActivityAgrtRpTemplateBinding)bind(component, view, R.layout.activity_agrt_rp_template);
    }
}
