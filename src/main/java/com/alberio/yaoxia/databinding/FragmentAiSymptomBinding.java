/*
 * Holds the four views of the AI symptom fragment layout, a RecyclerView and three TextViews, as
 * public final fields. It offers static factories that inflate R.layout.fragment_ai_symptom or
 * bind an existing view. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which do the work through inflateInternal or bind. Concrete subclasses
 * supply the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class FragmentAiSymptomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvTreatment;

  @NonNull
  public final TextView tvBingJi;

  @NonNull
  public final TextView tvBingYin;

  @NonNull
  public final TextView tvFenXi;

  /**
   * Passes _localFieldCount on to ViewDataBinding and stores the four views unchanged. Callers
   * must keep this parameter order.
   */
  protected FragmentAiSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvTreatment, TextView tvBingJi, TextView tvBingYin, TextView tvFenXi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvTreatment = rlvTreatment;
    this.tvBingJi = tvBingJi;
    this.tvBingYin = tvBingYin;
    this.tvFenXi = tvFenXi;
  }

  @NonNull
  public static FragmentAiSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root is used only as the
    // parent reference.
    return ViewDataBinding.<FragmentAiSymptomBinding>inflateInternal(inflater, R.layout.fragment_ai_symptom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the form that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSymptomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the new view comes back unattached.
    return ViewDataBinding.<FragmentAiSymptomBinding>inflateInternal(inflater, R.layout.fragment_ai_symptom, null, false, component);
  }

  public static FragmentAiSymptomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSymptomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view should come from
    // R.layout.fragment_ai_symptom.
    return (FragmentAiSymptomBinding)bind(component, view, R.layout.fragment_ai_symptom);
  }
}
