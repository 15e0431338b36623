/*
 * Holds the activity_add_doc_assistant layout's two EditText inputs and its confirm TextView as
 * final fields. Every inflate and bind overload routes through ViewDataBinding with that layout
 * id, using either the default component or a supplied one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityAddDocAssistantBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Views arrive in alphabetical field order (etMobile, etName, tvConfirm); both inputs are
     * EditText, so passing them in the wrong order would swap them silently.
     */
    protected ActivityAddDocAssistantBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etMobile, EditText etName, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etName = etName;
        this.tvConfirm = tvConfirm;
    }

    /**
     * With a parent and attachToRoot false, the root's layout params are resolved against that
     * parent without adding the view to it.
     */
    @NonNull
    public static ActivityAddDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddDocAssistantBinding>inflateInternal(inflater, R.layout.activity_add_doc_assistant, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving the root's layout params unresolved.
     */
    @NonNull
    public static ActivityAddDocAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddDocAssistantBinding>inflateInternal(inflater, R.layout.activity_add_doc_assistant, null, false, component);
    }

    /**
     * For an existing view; the id passed along is activity_add_doc_assistant, so the view should
     * be the root of that layout.
     */
    public static ActivityAddDocAssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDocAssistantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDocAssistantBinding)bind(component, view, R.layout.activity_add_doc_assistant);
    }
}
