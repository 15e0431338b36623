/*
 * Holds typed references to the views of the item_coupon layout and provides static factories that
 * produce a binding for it. The inflate overloads build the view tree from R.layout.item_coupon
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already
 * inflated from that layout. Overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do the work. A concrete
 * subclass supplies the views to the protected constructor, which stores them in public final
 * fields that callers read and update directly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

@SuppressWarnings("unused")
public abstract class ItemCouponBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set only by the constructor, so it keeps pointing at the
     * same view inside this binding's root for the binding's whole life.
     */
    @NonNull
    public final ImageView imCouponStatus;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponExpired;

    @NonNull
    public final TextView tvCouponGive;

    @NonNull
    public final TextView tvCouponLimit;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponMoneyFh;

    @NonNull
    public final TextView tvCouponName;

    /**
     * The eleven views are assigned in the order the fields are declared. Seven of them are
     * TextViews, so a subclass that passes two of those in swapped order still compiles but wires
     * each field to the wrong view.
     */
    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imCouponStatus, LinearLayout llContent, LinearLayout llLeft,
            LinearLayout llRight, TextView tvCouponDesc, TextView tvCouponExpired,
            TextView tvCouponGive, TextView tvCouponLimit, TextView tvCouponMoney,
            TextView tvCouponMoneyFh, TextView tvCouponName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imCouponStatus = imCouponStatus;
        this.llContent = llContent;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponExpired = tvCouponExpired;
        this.tvCouponGive = tvCouponGive;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponMoneyFh = tvCouponMoneyFh;
        this.tvCouponName = tvCouponName;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    /**
     * Expects the root of a view tree inflated from item_coupon. The cast in the overload below
     * assumes DataBindingUtil maps R.layout.item_coupon to this type or a subclass.
     */
    @NonNull
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
    }
}
