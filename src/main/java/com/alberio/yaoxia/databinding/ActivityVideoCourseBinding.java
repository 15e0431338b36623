/*
 * Exposes the views of the activity_video_course layout as final fields, including a
 * MyStandardGSYVideoPlayer, a SmartRefreshLayout, a CommonTabLayout and a ViewPager2. The static
 * inflate and bind methods give the two ways to obtain an instance: inflate the layout fresh, or
 * wrap a view that already holds it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * into ViewDataBinding with R.layout.activity_video_course. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MyStandardGSYVideoPlayer;

public abstract class ActivityVideoCourseBinding extends ViewDataBinding {

    public final LinearLayout back;

    @NonNull
    public final MyStandardGSYVideoPlayer detailPlayer;

    @NonNull
    public final LinearLayout llCourseRedact;

    @NonNull
    public final RelativeLayout mineTitle;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final CommonTabLayout tbCourse;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCourseRedact;

    @NonNull
    public final TextView tvSectionHint;

    @NonNull
    public final TextView tvSectionName;

    @NonNull
    public final ViewPager2 vpCourse;

    /**
     * The view arguments are stored positionally, so a subclass must pass them in exactly this
     * order and already cast to these types. _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected ActivityVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, MyStandardGSYVideoPlayer detailPlayer, LinearLayout llCourseRedact, RelativeLayout mineTitle, SmartRefreshLayout refreshView, CommonTabLayout tbCourse, TextView titleText, TextView tvCourseRedact, TextView tvSectionHint, TextView tvSectionName, ViewPager2 vpCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.detailPlayer = detailPlayer;
        this.llCourseRedact = llCourseRedact;
        this.mineTitle = mineTitle;
        this.refreshView = refreshView;
        this.tbCourse = tbCourse;
        this.titleText = titleText;
        this.tvCourseRedact = tvCourseRedact;
        this.tvSectionHint = tvSectionHint;
        this.tvSectionName = tvSectionName;
        this.vpCourse = vpCourse;
    }

    /**
     * Passing a root with attachToRoot false lets the inflated root take layout parameters from
     * that parent without being added to it.
     */
    @NonNull
    public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both what gets inflated and which binding type inflateInternal
        // returns, and the generic argument fixes the static type of the result.
        return ViewDataBinding.<ActivityVideoCourseBinding>inflateInternal(inflater, R.layout.activity_video_course, root, attachToRoot, component);
    }

    /**
     * Inflates without any parent, so the root view has no container layout parameters and remains
     * unattached.
     */
    @NonNull
    public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Hard-wires a null parent and no attachment, which is what the single-argument inflate
        // relies on.
        return ViewDataBinding.<ActivityVideoCourseBinding>inflateInternal(inflater, R.layout.activity_video_course, null, false, component);
    }

    /**
     * For a view tree that already exists, this avoids inflating activity_video_course again and
     * only builds the binding around it.
     */
    public static ActivityVideoCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid when the view was inflated from activity_video_course. The layout
        // id is what lets ViewDataBinding pick this binding type.
        return (ActivityVideoCourseBinding)bind(component, view, R.layout.activity_video_course);
    }
}
