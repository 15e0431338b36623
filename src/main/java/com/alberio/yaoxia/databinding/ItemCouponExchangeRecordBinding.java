/*
 * Holds typed references to the views of the item_coupon_exchange_record layout, including a
 * nested RecyclerView, and provides static factories for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each
 * with R.layout.item_coupon_exchange_record. That id therefore appears three times, and all three
 * must name the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

@SuppressWarnings("unused")
public abstract class ItemCouponExchangeRecordBinding extends ViewDataBinding {
    /**
     * Only the reference is kept here; nothing in this class sets an adapter or layout manager on
     * rlvCoupon, so whoever uses the binding must do so.
     */
    @NonNull
    public final RecyclerView rlvCoupon;

    @NonNull
    public final TextView tvExchangeInfo;

    @NonNull
    public final TextView tvExchangeNo;

    @NonNull
    public final TextView tvExchangePoints;

    @NonNull
    public final TextView tvExchangeTime;

    /**
     * The four TextView arguments share one type, so their position in the call is the only thing
     * tying each one to its field.
     */
    protected ItemCouponExchangeRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rlvCoupon, TextView tvExchangeInfo,
            TextView tvExchangeNo, TextView tvExchangePoints, TextView tvExchangeTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvCoupon = rlvCoupon;
        this.tvExchangeInfo = tvExchangeInfo;
        this.tvExchangeNo = tvExchangeNo;
        this.tvExchangePoints = tvExchangePoints;
        this.tvExchangeTime = tvExchangeTime;
    }

    @NonNull
    public static ItemCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponExchangeRecordBinding>inflateInternal(inflater, R.layout.item_coupon_exchange_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and
     * the layout's root layout parameters are not applied.
     */
    @Deprecated
    @NonNull
    public static ItemCouponExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCouponExchangeRecordBinding>inflateInternal(inflater, R.layout.item_coupon_exchange_record, null, false, component);
    }

    @NonNull
    public static ItemCouponExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponExchangeRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCouponExchangeRecordBinding)bind(component, view, R.layout.item_coupon_exchange_record);
    }
}
