/*
 * Holds references to the views of the item_coupon_goods layout and provides static factories that
 * create a binding for it. The inflate overloads inflate R.layout.item_coupon_goods through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemCouponGoodsBindingImpl finds the thirteen views by id
 * and hands them to the protected constructor, which stores them in the public final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

@SuppressWarnings("unused")
public abstract class ItemCouponGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llCouponExchange;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvCouponCycle;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponExchange;

    @NonNull
    public final TextView tvCouponExpired;

    @NonNull
    public final TextView tvCouponLimit;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponMoneyFh;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponUnitPrice;

    /**
     * The thirteen views are taken in declaration order, and nine of them are TextViews, so
     * ItemCouponGoodsBindingImpl's casts must keep this exact order. For example, bindings[13] in
     * the fifth view position becomes tvCouponCycle.
     */
    protected ItemCouponGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContent, LinearLayout llCouponExchange, LinearLayout llLeft,
            LinearLayout llRight, TextView tvCouponCycle, TextView tvCouponDesc,
            TextView tvCouponExchange, TextView tvCouponExpired, TextView tvCouponLimit,
            TextView tvCouponMoney, TextView tvCouponMoneyFh, TextView tvCouponName,
            TextView tvCouponUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llCouponExchange = llCouponExchange;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvCouponCycle = tvCouponCycle;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponExchange = tvCouponExchange;
        this.tvCouponExpired = tvCouponExpired;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponMoneyFh = tvCouponMoneyFh;
        this.tvCouponName = tvCouponName;
        this.tvCouponUnitPrice = tvCouponUnitPrice;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root at once; with
     * false, root only supplies layout parameters for it.
     */
    @NonNull
    public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponGoodsBinding>inflateInternal(inflater, R.layout.item_coupon_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCouponGoodsBinding>inflateInternal(inflater, R.layout.item_coupon_goods, null, false, component);
    }

    /**
     * The concrete class comes from DataBindingUtil's mapping for R.layout.item_coupon_goods, and
     * the cast in the overload below relies on it being ItemCouponGoodsBinding or a subclass.
     */
    @NonNull
    public static ItemCouponGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponGoodsBinding)bind(component, view, R.layout.item_coupon_goods);
    }
}
