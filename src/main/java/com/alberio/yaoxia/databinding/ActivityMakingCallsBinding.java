/*
 * Gives typed access to the views of activity_making_calls plus one data-binding variable, a
 * View.OnClickListener. The constructor stores the seventeen views once. The listener lives in
 * mOnClickListener: callers read it through getOnClickListener and change it only through the
 * abstract setOnClickListener, so the implementing subclass can mark the binding dirty and
 * re-apply the listener. Every inflate and bind variant ends in a ViewDataBinding helper given
 * R.layout.activity_making_calls.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityMakingCallsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySendAnnouncement;
    @NonNull
    public final ImageView im111;
    @NonNull
    public final CircleImageView imDoctor;
    @NonNull
    public final CircleImageView imPatient;
    @NonNull
    public final LinearLayout llDoctor;
    @NonNull
    public final LinearLayout llPatient;
    @NonNull
    public final LinearLayout normalGoumaiFanhui;
    @NonNull
    public final RelativeLayout rl120;
    @NonNull
    public final RecyclerView rlvCircuit;
    @NonNull
    public final TextView sendacc;
    @NonNull
    public final StrokeTextView titleFirst;
    @NonNull
    public final MediumBoldTextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorPhone;
    /**
     * tvDoctorPhoneUpdate and tvSave are the two views that ActivityMakingCallsBindingImpl applies
     * the listener variable to during executeBindings.
     */
    @NonNull
    public final TextView tvDoctorPhoneUpdate;
    @NonNull
    public final MediumBoldTextView tvPatientName;
    @NonNull
    public final TextView tvPatientPhone;
    @NonNull
    public final TextView tvSave;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged. The seventeen views are stored
     * as passed, and since many share a type, callers must keep the parameter order.
     */
    protected ActivityMakingCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activitySendAnnouncement, ImageView im111, CircleImageView imDoctor,
        CircleImageView imPatient, LinearLayout llDoctor, LinearLayout llPatient,
        LinearLayout normalGoumaiFanhui, RelativeLayout rl120, RecyclerView rlvCircuit,
        TextView sendacc, StrokeTextView titleFirst, MediumBoldTextView tvDoctorName,
        TextView tvDoctorPhone, TextView tvDoctorPhoneUpdate, MediumBoldTextView tvPatientName,
        TextView tvPatientPhone, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySendAnnouncement = activitySendAnnouncement;
        this.im111 = im111;
        this.imDoctor = imDoctor;
        this.imPatient = imPatient;
        this.llDoctor = llDoctor;
        this.llPatient = llPatient;
        this.normalGoumaiFanhui = normalGoumaiFanhui;
        this.rl120 = rl120;
        this.rlvCircuit = rlvCircuit;
        this.sendacc = sendacc;
        this.titleFirst = titleFirst;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorPhone = tvDoctorPhone;
        this.tvDoctorPhoneUpdate = tvDoctorPhoneUpdate;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
        this.tvSave = tvSave;
    }

    /**
     * Implementations must store the listener and request a rebind; assigning the field alone does
     * not reach the views, because only executeBindings applies it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityMakingCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakingCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMakingCallsBinding>inflateInternal(inflater, R.layout.activity_making_calls, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMakingCallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakingCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivityMakingCallsBinding>inflateInternal(inflater, R.layout.activity_making_calls, null, false, component);
    }

    public static ActivityMakingCallsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakingCallsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding for the view, and the cast assumes
        // the view was inflated from activity_making_calls.
        return (ActivityMakingCallsBinding)bind(component, view, R.layout.activity_making_calls);
    }
}
