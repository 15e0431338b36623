/*
 * Holds the three TextViews of the item_coupon_exchange_record_item layout and provides static
 * factories that inflate that layout or bind a view already inflated from it. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.item_coupon_exchange_record_item. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.alberio.yaoxia.R;

@SuppressWarnings("unused")
public abstract class ItemCouponExchangeRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvStatus;

    /**
     * tvNo, tvRefund and tvStatus are all TextViews, so only their order in the call ties each
     * argument to its field; a subclass must pass them in exactly this order.
     */
    protected ItemCouponExchangeRecordItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvNo, TextView tvRefund, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
    }

    /**
     * When attachToRoot is true and root is non-null, the new view is added to root; otherwise
     * root, if given, only supplies layout parameters for the new view.
     */
    @NonNull
    public static ItemCouponExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponExchangeRecordItemBinding>inflateInternal(inflater, R.layout.item_coupon_exchange_record_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCouponExchangeRecordItemBinding>inflateInternal(inflater, R.layout.item_coupon_exchange_record_item, null, false, component);
    }

    @NonNull
    public static ItemCouponExchangeRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null. The cast holds only if DataBindingUtil maps
     * R.layout.item_coupon_exchange_record_item to this type or a subclass.
     */
    @Deprecated
    @NonNull
    public static ItemCouponExchangeRecordItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCouponExchangeRecordItemBinding)bind(component, view, R.layout.item_coupon_exchange_record_item);
    }
}
