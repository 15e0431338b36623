/*
 * Exposes the views of the activity_add_case_history layout as final typed fields, so callers read
 * inputs and wire clicks without looking views up by id. The protected constructor takes each view
 * in alphabetical field order, and a concrete subclass supplies them after mapping the inflated
 * tree. The static inflate and bind overloads all route through ViewDataBinding with the
 * activity_add_case_history layout id, using either the default component or a supplied one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityAddCaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final Button btSave;
    /**
     * A MediumBoldTextView, while updateTime further down is a LinearLayout container; set text on
     * this field directly, but not on updateTime.
     */
    @NonNull
    public final MediumBoldTextView crateTime;
    /**
     * etCure, etDiagnose, etMainCaseHistory and etPersonHistory are the four EditText inputs of
     * this binding; read user text from them here.
     */
    @NonNull
    public final EditText etCure;
    @NonNull
    public final EditText etDiagnose;
    @NonNull
    public final EditText etMainCaseHistory;
    @NonNull
    public final EditText etPersonHistory;
    @NonNull
    public final ImageView imDialecticalDelete;
    @NonNull
    public final ImageView imDialecticalEditor;
    @NonNull
    public final ImageView imPatientPhoto;
    @NonNull
    public final ImageView imTakePhoto;
    @NonNull
    public final LinearLayout llBzsl;
    /**
     * Typed as RelativeLayout despite the ll prefix it shares with the LinearLayout fields; the
     * concrete subclass casts its view to RelativeLayout, so the layout must keep that type.
     */
    @NonNull
    public final RelativeLayout llDialectical;
    @NonNull
    public final LinearLayout llDialecticalNo;
    @NonNull
    public final LinearLayout llGrs;
    @NonNull
    public final LinearLayout llPatientInfo;
    @NonNull
    public final LinearLayout llPhoto;
    @NonNull
    public final LinearLayout llZd;
    @NonNull
    public final LinearLayout llZl;
    @NonNull
    public final LinearLayout llZsjbs;
    @NonNull
    public final RelativeLayout mineTitle;
    @NonNull
    public final RelativeLayout rlTime;
    /**
     * The binding only holds the list view; no adapter or layout manager is set on it here, so the
     * screen code has to attach both before items appear.
     */
    @NonNull
    public final RecyclerView rlvPhoto;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvAddDialectical;
    @NonNull
    public final TextView tvDialectical;
    @NonNull
    public final MediumBoldTextView tvPatientName;
    @NonNull
    public final LinearLayout updateTime;

    /**
     * Parameters follow the alphabetical order of the fields, not the order of views in the
     * layout; a subclass must pass each view in exactly this order, since adjacent parameters of
     * the same type would be swapped silently.
     */
    protected ActivityAddCaseHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout back, Button btSave,
            MediumBoldTextView crateTime, EditText etCure, EditText etDiagnose,
            EditText etMainCaseHistory, EditText etPersonHistory, ImageView imDialecticalDelete,
            ImageView imDialecticalEditor, ImageView imPatientPhoto, ImageView imTakePhoto,
            LinearLayout llBzsl, RelativeLayout llDialectical, LinearLayout llDialecticalNo,
            LinearLayout llGrs, LinearLayout llPatientInfo, LinearLayout llPhoto,
            LinearLayout llZd, LinearLayout llZl, LinearLayout llZsjbs, RelativeLayout mineTitle,
            RelativeLayout rlTime, RecyclerView rlvPhoto, TextView titleText,
            TextView tvAddDialectical, TextView tvDialectical, MediumBoldTextView tvPatientName,
            LinearLayout updateTime) {
        // The subclass passes 0 here because the layout observes no fields, so the base tracks no
        // local field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btSave = btSave;
        this.crateTime = crateTime;
        this.etCure = etCure;
        this.etDiagnose = etDiagnose;
        this.etMainCaseHistory = etMainCaseHistory;
        this.etPersonHistory = etPersonHistory;
        this.imDialecticalDelete = imDialecticalDelete;
        this.imDialecticalEditor = imDialecticalEditor;
        this.imPatientPhoto = imPatientPhoto;
        this.imTakePhoto = imTakePhoto;
        this.llBzsl = llBzsl;
        this.llDialectical = llDialectical;
        this.llDialecticalNo = llDialecticalNo;
        this.llGrs = llGrs;
        this.llPatientInfo = llPatientInfo;
        this.llPhoto = llPhoto;
        this.llZd = llZd;
        this.llZl = llZl;
        this.llZsjbs = llZsjbs;
        this.mineTitle = mineTitle;
        this.rlTime = rlTime;
        this.rlvPhoto = rlvPhoto;
        this.titleText = titleText;
        this.tvAddDialectical = tvAddDialectical;
        this.tvDialectical = tvDialectical;
        this.tvPatientName = tvPatientName;
        this.updateTime = updateTime;
    }

    /**
     * With a parent and attachToRoot false, the root's layout params are resolved against that
     * parent without adding the view to it.
     */
    @NonNull
    public static ActivityAddCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCaseHistoryBinding>inflateInternal(inflater, R.layout.activity_add_case_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the root's layout params are not resolved until
     * the view is added somewhere.
     */
    @NonNull
    public static ActivityAddCaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddCaseHistoryBinding>inflateInternal(inflater, R.layout.activity_add_case_history, null, false, component);
    }

    /**
     * For a view already inflated elsewhere; the id passed along is activity_add_case_history, so
     * the view should be the root of that layout.
     */
    public static ActivityAddCaseHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddCaseHistoryBinding)bind(component, view, R.layout.activity_add_case_history);
    }
}
