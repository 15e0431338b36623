/*
 * Holds direct references to the views of the activity_video_consulting layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its twin that takes a component. That twin does the real work through
 * ViewDataBinding. The protected constructor assigns every field once, and a concrete subclass
 * calls it after locating the views, so callers read views from the fields without any lookup by
 * id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityVideoConsultingBinding extends ViewDataBinding {

    public final LinearLayout back;

    @NonNull
    public final TextView fwsm;

    @NonNull
    public final LinearLayout llNewPatient;

    @NonNull
    public final LinearLayout llOldPatient;

    @NonNull
    public final LinearLayout llVideoConsultContent;

    @NonNull
    public final RelativeLayout mineTitle;

    @NonNull
    public final RecyclerView rlvScheduling;

    @NonNull
    public final Switch swich;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvNewPatientPrice;

    @NonNull
    public final TextView tvOldPatientPrice;

    @NonNull
    public final TextView tvVideoConsultTip;

    @NonNull
    public final TextView visit;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks. The view arguments must arrive already cast to the declared widget types and in
     * exactly the listed order, because each one is stored positionally into its field.
     */
    protected ActivityVideoConsultingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, TextView fwsm, LinearLayout llNewPatient, LinearLayout llOldPatient, LinearLayout llVideoConsultContent, RelativeLayout mineTitle, RecyclerView rlvScheduling, Switch swich, TextView titleText, TextView tvEdit, TextView tvNewPatientPrice, TextView tvOldPatientPrice, TextView tvVideoConsultTip, TextView visit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fwsm = fwsm;
        this.llNewPatient = llNewPatient;
        this.llOldPatient = llOldPatient;
        this.llVideoConsultContent = llVideoConsultContent;
        this.mineTitle = mineTitle;
        this.rlvScheduling = rlvScheduling;
        this.swich = swich;
        this.titleText = titleText;
        this.tvEdit = tvEdit;
        this.tvNewPatientPrice = tvNewPatientPrice;
        this.tvOldPatientPrice = tvOldPatientPrice;
        this.tvVideoConsultTip = tvVideoConsultTip;
        this.visit = visit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root view itself. With true, the inflated tree is added to root at once.
     */
    @NonNull
    public static ActivityVideoConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit generic argument types the result. R.layout.activity_video_consulting tells
        // inflateInternal which layout to inflate and which binding to return for it.
        return ViewDataBinding.<ActivityVideoConsultingBinding>inflateInternal(inflater, R.layout.activity_video_consulting, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the inflated root gets no layout parameters from a container and
     * stays detached until the caller places it.
     */
    @NonNull
    public static ActivityVideoConsultingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag are fixed here, which matches the parent-less
        // overload that calls this one.
        return ViewDataBinding.<ActivityVideoConsultingBinding>inflateInternal(inflater, R.layout.activity_video_consulting, null, false, component);
    }

    /**
     * Wraps a view tree that was inflated elsewhere instead of inflating the layout a second time.
     */
    public static ActivityVideoConsultingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoConsultingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view really comes from activity_video_consulting. The
        // layout id passed here tells ViewDataBinding which binding type to produce for it.
        return (ActivityVideoConsultingBinding)bind(component, view, R.layout.activity_video_consulting);
    }
}
