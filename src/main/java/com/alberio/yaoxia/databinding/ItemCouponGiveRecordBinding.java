/*
 * Holds references to the containers and TextViews of the item_coupon_give_record layout and
 * provides static factories that create a binding for it. Inflating goes through
 * ViewDataBinding.inflateInternal and attaching to an existing view goes through
 * ViewDataBinding.bind, both with R.layout.item_coupon_give_record. The overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent(). The protected constructor
 * is the only place the final view fields are set, so a subclass must supply every view there.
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
public abstract class ItemCouponGiveRecordBinding extends ViewDataBinding {
    /**
     * llContent, llLeft and llRight are plain LinearLayout references; this class adds no children
     * or listeners to them.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvCouponLimit;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponMoneyFh;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponPatient;

    @NonNull
    public final TextView tvCouponTime;

    /**
     * Nine views arrive in field order. The six TextViews share a type, so passing tvCouponPatient
     * and tvCouponTime swapped would compile yet point each field at the other's view.
     */
    protected ItemCouponGiveRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llContent, LinearLayout llLeft,
            LinearLayout llRight, TextView tvCouponLimit, TextView tvCouponMoney,
            TextView tvCouponMoneyFh, TextView tvCouponName, TextView tvCouponPatient,
            TextView tvCouponTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponMoneyFh = tvCouponMoneyFh;
        this.tvCouponName = tvCouponName;
        this.tvCouponPatient = tvCouponPatient;
        this.tvCouponTime = tvCouponTime;
    }

    @NonNull
    public static ItemCouponGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponGiveRecordBinding>inflateInternal(inflater, R.layout.item_coupon_give_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponGiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With root null and attachToRoot false, the view tree is returned unattached and its root
     * layout parameters are left unapplied.
     */
    @Deprecated
    @NonNull
    public static ItemCouponGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCouponGiveRecordBinding>inflateInternal(inflater, R.layout.item_coupon_give_record, null, false, component);
    }

    /**
     * view must be the root of an item_coupon_give_record tree. DataBindingUtil decides the
     * concrete class, which the overload below casts to this type.
     */
    @NonNull
    public static ItemCouponGiveRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponGiveRecordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCouponGiveRecordBinding)bind(component, view, R.layout.item_coupon_give_record);
    }
}
