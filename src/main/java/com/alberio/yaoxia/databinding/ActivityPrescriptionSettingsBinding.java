/*
 * Gives typed access to the three Switch widgets and their three title TextViews in the
 * activity_prescription_settings layout. Static factories either inflate the layout or wrap an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and uses DataBindingUtil's default component where the caller passes none. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * 处方设置
 */
public abstract class ActivityPrescriptionSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Switch swIsRpDrugNum;
    @NonNull
    public final Switch swIsRpPrice;
    @NonNull
    public final Switch swNoDeliveryNote;
    @NonNull
    public final TextView tvIsRpDrugTitle;
    @NonNull
    public final TextView tvIsRpPriceTitle;
    @NonNull
    public final TextView tvNoDeliveryNoteTitle;

    /**
     * The views arrive in a fixed order: swIsRpDrugNum, swIsRpPrice and swNoDeliveryNote, then the
     * three titles. A subclass must pass them in this order, or the final fields point at the
     * wrong widgets.
     */
    protected ActivityPrescriptionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch swIsRpDrugNum, Switch swIsRpPrice, Switch swNoDeliveryNote, TextView tvIsRpDrugTitle,
            TextView tvIsRpPriceTitle, TextView tvNoDeliveryNoteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swIsRpDrugNum = swIsRpDrugNum;
        this.swIsRpPrice = swIsRpPrice;
        this.swNoDeliveryNote = swNoDeliveryNote;
        this.tvIsRpDrugTitle = tvIsRpDrugTitle;
        this.tvIsRpPriceTitle = tvIsRpPriceTitle;
        this.tvNoDeliveryNoteTitle = tvNoDeliveryNoteTitle;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. Root may be null, and then
     * nothing is attached.
     */
    @NonNull
    public static ActivityPrescriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescriptionSettingsBinding>inflateInternal(inflater, R.layout.activity_prescription_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrescriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        // The caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescriptionSettingsBinding>inflateInternal(inflater, R.layout.activity_prescription_settings, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_prescription_settings instead of inflating a new
     * tree.
     */
    public static ActivityPrescriptionSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrescriptionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrescriptionSettingsBinding)bind(component, view, R.layout.activity_prescription_settings);
    }
}
