/*
 * Declares typed references to the reborn mine layout's views and the static methods that create a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_reborn_mine. Each bind overload casts what ViewDataBinding.bind returns for an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, which stores them in public final fields.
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

public abstract class FragmentRebornMineBinding extends ViewDataBinding {

    @NonNull
    public final com.alberio.yaoxia.widget.CircleImageView cvHead;

    @NonNull
    public final ImageView imDocYj;

    @NonNull
    public final ImageView imMineInvite;

    @NonNull
    public final LinearLayout llDocName;

    @NonNull
    public final LinearLayout llMineCoupon;

    @NonNull
    public final LinearLayout llMineDeliveryAddress;

    @NonNull
    public final LinearLayout llMineFaceback;

    @NonNull
    public final LinearLayout llMineInvisiblePatient;

    @NonNull
    public final LinearLayout llMineNote;

    @NonNull
    public final LinearLayout llMineRenzhen;

    @NonNull
    public final LinearLayout llMineRujian;

    @NonNull
    public final LinearLayout llMineSetting;

    @NonNull
    public final RelativeLayout rlAccountWallet;

    @NonNull
    public final RelativeLayout rlDocInfo;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvCertState;

    @NonNull
    public final TextView tvDocDepartment;

    @NonNull
    public final TextView tvDocHospital;

    @NonNull
    public final TextView tvDocName;

    @NonNull
    public final TextView tvMineTx;

    /**
     * Parameters come in this fixed order, and the subclass's super call must match it argument
     * for argument. Swapping two parameters of the same type would still compile but would bind
     * the wrong view. _localFieldCount is handed on to ViewDataBinding.
     */
    protected FragmentRebornMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.alberio.yaoxia.widget.CircleImageView cvHead, ImageView imDocYj, ImageView imMineInvite,
        LinearLayout llDocName, LinearLayout llMineCoupon, LinearLayout llMineDeliveryAddress,
        LinearLayout llMineFaceback, LinearLayout llMineInvisiblePatient, LinearLayout llMineNote,
        LinearLayout llMineRenzhen, LinearLayout llMineRujian, LinearLayout llMineSetting,
        RelativeLayout rlAccountWallet, RelativeLayout rlDocInfo, View statusBar,
        TextView tvCertState, TextView tvDocDepartment, TextView tvDocHospital, TextView tvDocName,
        TextView tvMineTx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvHead = cvHead;
        this.imDocYj = imDocYj;
        this.imMineInvite = imMineInvite;
        this.llDocName = llDocName;
        this.llMineCoupon = llMineCoupon;
        this.llMineDeliveryAddress = llMineDeliveryAddress;
        this.llMineFaceback = llMineFaceback;
        this.llMineInvisiblePatient = llMineInvisiblePatient;
        this.llMineNote = llMineNote;
        this.llMineRenzhen = llMineRenzhen;
        this.llMineRujian = llMineRujian;
        this.llMineSetting = llMineSetting;
        this.rlAccountWallet = rlAccountWallet;
        this.rlDocInfo = rlDocInfo;
        this.statusBar = statusBar;
        this.tvCertState = tvCertState;
        this.tvDocDepartment = tvDocDepartment;
        this.tvDocHospital = tvDocHospital;
        this.tvDocName = tvDocName;
        this.tvMineTx = tvMineTx;
    }

    @NonNull
    public static FragmentRebornMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRebornMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRebornMineBinding>inflateInternal(inflater, R.layout.fragment_reborn_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRebornMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRebornMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRebornMineBinding>inflateInternal(inflater, R.layout.fragment_reborn_mine, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_reborn_mine. The result of bind is cast, so it
     * must be this layout's binding.
     */
    public static FragmentRebornMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRebornMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRebornMineBinding)bind(component, view, R.layout.fragment_reborn_mine);
    }
}
