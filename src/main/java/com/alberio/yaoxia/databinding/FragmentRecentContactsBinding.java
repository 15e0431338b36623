/*
 * Holds typed references to the views of the recent contacts layout and offers static inflate and
 * bind methods for it. All the inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_recent_contacts. The bind overloads cast what ViewDataBinding.bind returns.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * provides the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class FragmentRecentContactsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout binganTop;

    /**
     * Receives slot 0 of the mapped array from the subclass, which is the layout's root view
     * rather than a child.
     */
    @NonNull
    public final LinearLayout convFragmentView;

    @NonNull
    public final TextView fT;

    @NonNull
    public final View mainLine;

    /**
     * Declared as a plain View, so callers need a cast before using any subclass method.
     */
    @NonNull
    public final View nullConversation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlIndicator;

    @NonNull
    public final RecyclerView rlvLink;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView wS;

    @NonNull
    public final TextView waitFollow;

    @NonNull
    public final LinearLayout waitFollowLl;

    @NonNull
    public final TextView waitVisit;

    @NonNull
    public final LinearLayout waitVisitLl;

    /**
     * The argument order is fixed by this signature. The two RecyclerView parameters and the three
     * plain View parameters share types, so swapping two of them compiles and points a field at
     * the wrong view.
     */
    protected FragmentRecentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout binganTop, LinearLayout convFragmentView, TextView fT, View mainLine,
        View nullConversation, RecyclerView recyclerView, RelativeLayout rlIndicator,
        RecyclerView rlvLink, View statusBar, TextView tvTitle, TextView wS, TextView waitFollow,
        LinearLayout waitFollowLl, TextView waitVisit, LinearLayout waitVisitLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binganTop = binganTop;
        this.convFragmentView = convFragmentView;
        this.fT = fT;
        this.mainLine = mainLine;
        this.nullConversation = nullConversation;
        this.recyclerView = recyclerView;
        this.rlIndicator = rlIndicator;
        this.rlvLink = rlvLink;
        this.statusBar = statusBar;
        this.tvTitle = tvTitle;
        this.wS = wS;
        this.waitFollow = waitFollow;
        this.waitFollowLl = waitFollowLl;
        this.waitVisit = waitVisit;
        this.waitVisitLl = waitVisitLl;
    }

    @NonNull
    public static FragmentRecentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentContactsBinding>inflateInternal(inflater, R.layout.fragment_recent_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentContactsBinding>inflateInternal(inflater, R.layout.fragment_recent_contacts, null, false, component);
    }

    /**
     * For a view that already shows fragment_recent_contacts. The cast relies on bind returning
     * this layout's binding type.
     */
    public static FragmentRecentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecentContactsBinding)bind(component, view, R.layout.fragment_recent_contacts);
    }
}
