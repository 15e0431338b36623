/*
 * Gives typed access to twelve views of the activity_protype layout, among them a ListView named
 * medichengid and a RecyclerView named phpList. It also offers static factories that inflate the
 * layout or wrap an already inflated view. The factories go through
 * ViewDataBinding.inflateInternal or bind with the layout id, and use DataBindingUtil's default
 * component when none is supplied. A subclass fills the final view fields through the protected
 * constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityProtypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final ListView medichengid;
    @NonNull
    public final RelativeLayout mineTitle;
    @NonNull
    public final TextView phpComit;
    @NonNull
    public final RecyclerView phpList;
    @NonNull
    public final RelativeLayout reline;
    /**
     * The field root holds a LinearLayout of the layout. The inflate parameter also named root is
     * a separate parent ViewGroup. The constructor assigns this field through this.root because
     * its own parameter has the same name.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView stitle;
    @NonNull
    public final LinearLayout titleRl;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvArea;

    /**
     * The parameters after _localFieldCount follow the alphabetical order of the fields, from back
     * through tvArea. A subclass must cast each slot to the matching type in that order.
     */
    protected ActivityProtypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back,
            LinearLayout llArea, ListView medichengid, RelativeLayout mineTitle, TextView phpComit,
            RecyclerView phpList, RelativeLayout reline, LinearLayout root, TextView stitle, LinearLayout titleRl,
            TextView titleText, TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llArea = llArea;
        this.medichengid = medichengid;
        this.mineTitle = mineTitle;
        this.phpComit = phpComit;
        this.phpList = phpList;
        this.reline = reline;
        this.root = root;
        this.stitle = stitle;
        this.titleRl = titleRl;
        this.titleText = titleText;
        this.tvArea = tvArea;
    }

    /**
     * Inflates activity_protype into the given parent. With attachToRoot false, the parent only
     * supplies layout params, and the caller must add the view.
     */
    @NonNull
    public static ActivityProtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtypeBinding>inflateInternal(inflater, R.layout.activity_protype, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtypeBinding>inflateInternal(inflater, R.layout.activity_protype, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_protype; the cast assumes it came from that
     * layout.
     */
    public static ActivityProtypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProtypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProtypeBinding)bind(component, view, R.layout.activity_protype);
    }
}
