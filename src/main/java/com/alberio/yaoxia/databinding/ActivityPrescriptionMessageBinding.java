/*
 * Gives typed access to the two views of the activity_prescription_message layout: a
 * SlidingTabLayout2 named tbRp and a ViewPager2 named vpRp. It also offers static factories that
 * either inflate that layout or wrap a view already built from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id. Where the caller passes no binding
 * component, it uses DataBindingUtil's default one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

/**
 * 处方信息
 */
public abstract class ActivityPrescriptionMessageBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout2 tbRp;
    @NonNull
    public final ViewPager2 vpRp;

    /**
     * Stores the views found for this layout. Both fields are final, so they keep pointing at the
     * same view objects for the life of the binding. _localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected ActivityPrescriptionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SlidingTabLayout2 tbRp, ViewPager2 vpRp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbRp = tbRp;
        this.vpRp = vpRp;
    }

    @NonNull
    public static ActivityPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescriptionMessageBinding>inflateInternal(inflater, R.layout.activity_prescription_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescriptionMessageBinding>inflateInternal(inflater, R.layout.activity_prescription_message, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from activity_prescription_message.
     * The cast assumes the view came from that layout.
     */
    public static ActivityPrescriptionMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrescriptionMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrescriptionMessageBinding)bind(component, view, R.layout.activity_prescription_message);
    }
}
