/*
 * Holds typed references to the views of the activity_form3_user_detail layout. It mixes platform
 * widgets with NestedScrollView, ViewPager2, the third-party CommonTabLayout, and the app's
 * MyListView and StrokeTextView. The inflate overloads create the tree from that layout id and the
 * bind overloads wrap an existing one. Each path goes through the base class, which returns the
 * subclass that fills these final fields once in the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityForm3UserDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView goChat;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llForm;

    @NonNull
    public final LinearLayout llTongue;

    @NonNull
    public final LinearLayout normalGoumaiFanhui;

    @NonNull
    public final RelativeLayout rl120;

    /**
     * Typed as the app's MyListView, not a RecyclerView, so RecyclerView calls such as
     * setLayoutManager do not compile on this field despite its prefix.
     */
    @NonNull
    public final MyListView rlvConsultIssue;

    @NonNull
    public final RecyclerView rlvConsultTongue;

    @NonNull
    public final NestedScrollView scro;

    /**
     * CommonTabLayout comes from the com.flyco.tablayout library, so that dependency must be on
     * the classpath for this class to load.
     */
    @NonNull
    public final CommonTabLayout tbForm;

    @NonNull
    public final TextView time;

    /**
     * Typed as the app's StrokeTextView, so the view in this slot must be that widget or the
     * subclass's cast fails.
     */
    @NonNull
    public final StrokeTextView titleFirst;

    @NonNull
    public final TextView titleForm;

    @NonNull
    public final TextView tvConsultIssue;

    @NonNull
    public final TextView tvConsultOtherNo;

    @NonNull
    public final TextView tvConsultTongueNo;

    @NonNull
    public final TextView tvFull;

    @NonNull
    public final TextView userInfo;

    /**
     * A ViewPager2 that sits beside tbForm; this class does not link the two, so any tab-to-page
     * syncing has to be done by callers.
     */
    @NonNull
    public final ViewPager2 vpForm;

    /**
     * Views arrive in alphabetical order of field name, so goChat comes first and vpForm last; a
     * subclass must pass them in exactly this order.
     */
    protected ActivityForm3UserDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView goChat, LinearLayout llDesc, LinearLayout llForm,
        LinearLayout llTongue, LinearLayout normalGoumaiFanhui, RelativeLayout rl120,
        MyListView rlvConsultIssue, RecyclerView rlvConsultTongue, NestedScrollView scro,
        CommonTabLayout tbForm, TextView time, StrokeTextView titleFirst, TextView titleForm,
        TextView tvConsultIssue, TextView tvConsultOtherNo, TextView tvConsultTongueNo,
        TextView tvFull, TextView userInfo, ViewPager2 vpForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goChat = goChat;
        this.llDesc = llDesc;
        this.llForm = llForm;
        this.llTongue = llTongue;
        this.normalGoumaiFanhui = normalGoumaiFanhui;
        this.rl120 = rl120;
        this.rlvConsultIssue = rlvConsultIssue;
        this.rlvConsultTongue = rlvConsultTongue;
        this.scro = scro;
        this.tbForm = tbForm;
        this.time = time;
        this.titleFirst = titleFirst;
        this.titleForm = titleForm;
        this.tvConsultIssue = tvConsultIssue;
        this.tvConsultOtherNo = tvConsultOtherNo;
        this.tvConsultTongueNo = tvConsultTongueNo;
        this.tvFull = tvFull;
        this.userInfo = userInfo;
        this.vpForm = vpForm;
    }

    @NonNull
    public static ActivityForm3UserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component. With attachToRoot true and a non-null root, the new tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForm3UserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths name R.layout.activity_form3_user_detail and must change together.
        return ViewDataBinding.<ActivityForm3UserDetailBinding>inflateInternal(inflater, R.layout.activity_form3_user_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForm3UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached until added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForm3UserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityForm3UserDetailBinding>inflateInternal(inflater, R.layout.activity_form3_user_detail, null, false, component);
    }

    public static ActivityForm3UserDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForm3UserDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns the general binding type for this view and layout id, so the
        // result is cast here.
        return (ActivityForm3UserDetailBinding)bind(component, view, R.layout.activity_form3_user_detail);
    }
}
