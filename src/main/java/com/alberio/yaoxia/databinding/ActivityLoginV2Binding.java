/*
 * Gives typed access to the views of the activity_login_v2 layout, either by inflating that layout
 * or by attaching to a view already inflated from it. Each public static inflate and bind variant
 * ends in a ViewDataBinding helper that is given R.layout.activity_login_v2, so the returned
 * object is tied to that one layout. The view references are set once in the constructor and never
 * change afterward. ActivityLoginV2BindingImpl supplies them by pulling each view out of the
 * inflated hierarchy.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CountDownButton;
import com.alberio.yaoxia.widget.LastInputEditText;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout agreement;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final TextView btLogin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final CheckBox cbAssistant;
    @NonNull
    public final LastInputEditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    /**
     * getYanzhengma and getYanzhengma1 are separate views of different types, a CountDownButton
     * and a plain TextView, so code that updates one does not touch the other.
     */
    @NonNull
    public final CountDownButton getYanzhengma;
    @NonNull
    public final TextView getYanzhengma1;
    @NonNull
    public final ImageView imPwdShow;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llAssistant;
    @NonNull
    public final LinearLayout llLxkf;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlVerifyCode;
    @NonNull
    public final CommonTabLayout tbLoginWay;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvAssistant;
    @NonNull
    public final TextView tvOneKey;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView wangjimima;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable local
     * fields it tracks; the shown subclass passes 0. The remaining arguments are stored as given,
     * so callers must keep the exact parameter order: several share a type, and a swap would still
     * compile.
     */
    protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout agreement, LinearLayout back, TextView btLogin, CheckBox cbAgree,
        CheckBox cbAssistant, LastInputEditText etCode, EditText etPassword, EditText etPhone,
        CountDownButton getYanzhengma, TextView getYanzhengma1, ImageView imPwdShow,
        LinearLayout llAgreement, LinearLayout llAssistant, LinearLayout llLxkf,
        LinearLayout llTop, RelativeLayout rlPassword, RelativeLayout rlVerifyCode,
        CommonTabLayout tbLoginWay, TextView tvAgree, TextView tvAssistant, TextView tvOneKey,
        TextView tvRegister, TextView wangjimima) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.back = back;
        this.btLogin = btLogin;
        this.cbAgree = cbAgree;
        this.cbAssistant = cbAssistant;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.getYanzhengma = getYanzhengma;
        this.getYanzhengma1 = getYanzhengma1;
        this.imPwdShow = imPwdShow;
        this.llAgreement = llAgreement;
        this.llAssistant = llAssistant;
        this.llLxkf = llLxkf;
        this.llTop = llTop;
        this.rlPassword = rlPassword;
        this.rlVerifyCode = rlVerifyCode;
        this.tbLoginWay = tbLoginWay;
        this.tvAgree = tvAgree;
        this.tvAssistant = tvAssistant;
        this.tvOneKey = tvOneKey;
        this.tvRegister = tvRegister;
        this.wangjimima = wangjimima;
    }

    /**
     * Behaves like the four-argument form with DataBindingUtil.getDefaultComponent(). When root is
     * null, nothing is attached and the inflated view gets no layout params from a parent.
     */
    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here: inflateInternal inflates R.layout.activity_login_v2 and
        // returns the binding created for it, cast to this type.
        return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent; it delegates to the two-argument form below, which passes
        // null and false so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginV2Binding>inflateInternal(inflater, R.layout.activity_login_v2, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from activity_login_v2 instead of inflating a
     * new one; the view passed should be the layout's root.
     */
    public static ActivityLoginV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the result
        // is cast down, so the view must come from this layout.
        return (ActivityLoginV2Binding)bind(component, view, R.layout.activity_login_v2);
    }
}
