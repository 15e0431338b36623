/*
 * Holds typed references to the views of the activity_follow_visit layout: a title bar, a confirm
 * action, and two image-and-text groups. The inflate overloads create the tree and the bind
 * overloads wrap an existing one. Every path passes the same layout id to the base class, which
 * returns the subclass that fills these final fields once in the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityFollowVisitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final ImageView followAddImg;

    @NonNull
    public final TextView followDay;

    @NonNull
    public final ImageView followMinitImg;

    @NonNull
    public final RelativeLayout mineTitle;

    @NonNull
    public final ImageView minitImg;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView visitDay;

    /**
     * Views arrive in alphabetical order of field name, so addImg comes first even though it sits
     * lower in the layout. A subclass must match this order exactly.
     */
    protected ActivityFollowVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addImg, LinearLayout back, ImageView followAddImg, TextView followDay,
        ImageView followMinitImg, RelativeLayout mineTitle, ImageView minitImg, TextView titleText,
        TextView tvConfirm, TextView visitDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.back = back;
        this.followAddImg = followAddImg;
        this.followDay = followDay;
        this.followMinitImg = followMinitImg;
        this.mineTitle = mineTitle;
        this.minitImg = minitImg;
        this.titleText = titleText;
        this.tvConfirm = tvConfirm;
        this.visitDay = visitDay;
    }

    @NonNull
    public static ActivityFollowVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is forwarded. With attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths name R.layout.activity_follow_visit, so the id must change in both
        // places together.
        return ViewDataBinding.<ActivityFollowVisitBinding>inflateInternal(inflater, R.layout.activity_follow_visit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root stays detached until something adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowVisitBinding>inflateInternal(inflater, R.layout.activity_follow_visit, null, false, component);
    }

    public static ActivityFollowVisitBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_follow_visit instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFollowVisitBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast to this class.
        return (ActivityFollowVisitBinding)bind(component, view, R.layout.activity_follow_visit);
    }
}
