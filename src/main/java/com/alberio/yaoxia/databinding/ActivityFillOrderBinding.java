/*
 * Holds typed references to the views of the activity_fill_order layout and gives callers two ways
 * to get them. The inflate overloads build a new view tree from that layout. The bind overloads
 * wrap a tree that already exists. Both return a concrete subclass whose constructor fills every
 * final field once, so callers read views from the binding instead of looking them up by id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so each path
 * reaches the same library call with the same layout id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

/**
 * Abstract, so instances come only from inflate or bind, which return the subclass that knows
 * which view goes into which field.
 */
public abstract class ActivityFillOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;

    @NonNull
    public final TextView btOrderPay;

    @NonNull
    public final EditText etOrderRemark;

    @NonNull
    public final ImageView imCouponRight;

    @NonNull
    public final ImageView imPayAli;

    @NonNull
    public final ImageView imPayFor;

    @NonNull
    public final ImageView imPayWx;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llAddressNo;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llPayAli;

    @NonNull
    public final LinearLayout llPayFor;

    @NonNull
    public final LinearLayout llPayWx;

    @NonNull
    public final RelativeLayout mineTitle;

    @NonNull
    public final RecyclerView rlvGoods;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvAddressContent;

    /**
     * Typed as the app's MediumBoldTextView rather than TextView, so the view supplied for this
     * field must be that widget or the subclass's cast throws ClassCastException; tvFillHint
     * follows the same rule.
     */
    @NonNull
    public final MediumBoldTextView tvAddressName;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final MediumBoldTextView tvFillHint;

    @NonNull
    public final TextView tvGoodsZnum;

    @NonNull
    public final TextView tvGoodsZprice;

    @NonNull
    public final TextView tvOrderFreight;

    @NonNull
    public final TextView tvOrderRealPrice;

    @NonNull
    public final TextView tvTitleRight;

    /**
     * Views arrive in alphabetical order of field name, not layout order, so a caller must keep
     * this order exactly. _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityFillOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout back, TextView btOrderPay, EditText etOrderRemark, ImageView imCouponRight,
        ImageView imPayAli, ImageView imPayFor, ImageView imPayWx, LinearLayout llAddress,
        LinearLayout llAddressNo, LinearLayout llCoupon, LinearLayout llPayAli,
        LinearLayout llPayFor, LinearLayout llPayWx, RelativeLayout mineTitle,
        RecyclerView rlvGoods, TextView titleText, TextView tvAddressContent,
        MediumBoldTextView tvAddressName, TextView tvCoupon, MediumBoldTextView tvFillHint,
        TextView tvGoodsZnum, TextView tvGoodsZprice, TextView tvOrderFreight,
        TextView tvOrderRealPrice, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btOrderPay = btOrderPay;
        this.etOrderRemark = etOrderRemark;
        this.imCouponRight = imCouponRight;
        this.imPayAli = imPayAli;
        this.imPayFor = imPayFor;
        this.imPayWx = imPayWx;
        this.llAddress = llAddress;
        this.llAddressNo = llAddressNo;
        this.llCoupon = llCoupon;
        this.llPayAli = llPayAli;
        this.llPayFor = llPayFor;
        this.llPayWx = llPayWx;
        this.mineTitle = mineTitle;
        this.rlvGoods = rlvGoods;
        this.titleText = titleText;
        this.tvAddressContent = tvAddressContent;
        this.tvAddressName = tvAddressName;
        this.tvCoupon = tvCoupon;
        this.tvFillHint = tvFillHint;
        this.tvGoodsZnum = tvGoodsZnum;
        this.tvGoodsZprice = tvGoodsZprice;
        this.tvOrderFreight = tvOrderFreight;
        this.tvOrderRealPrice = tvOrderRealPrice;
        this.tvTitleRight = tvTitleRight;
    }

    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the new tree is added to root. With
        // attachToRoot false, root only supplies layout parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every four-argument inflate ends here, naming R.layout.activity_fill_order. The
        // two-argument path below names the same id, so changing it in one place but not the other
        // would make the overloads build different screens.
        return ViewDataBinding.<ActivityFillOrderBinding>inflateInternal(inflater, R.layout.activity_fill_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no parent layout parameters
        // until something such as setContentView adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityFillOrderBinding>inflateInternal(inflater, R.layout.activity_fill_order, null, false, component);
    }

    public static ActivityFillOrderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_fill_order instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFillOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type for this view and layout id, so
        // the result is cast to this class.
        return (ActivityFillOrderBinding)bind(component, view, R.layout.activity_fill_order);
    }
}
