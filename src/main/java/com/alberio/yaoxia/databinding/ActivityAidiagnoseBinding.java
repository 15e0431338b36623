/*
 * Exposes the three id-bearing views of activity_aidiagnose, a RecyclerView, a TextView and a
 * ViewPager2, as final fields filled once by the protected constructor. The short inflate and bind
 * forms pass DataBindingUtil's default component to the long forms. Those call inflateInternal or
 * bind with R.layout.activity_aidiagnose and return this abstract type.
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
import androidx.viewpager2.widget.ViewPager2;
import com.alberio.yaoxia.R;

public abstract class ActivityAidiagnoseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvAiSymptom;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final ViewPager2 vpTreatment;

  /**
   * Assigns in parameter order, so the recycler view, text view and pager must arrive in that
   * sequence.
   */
  protected ActivityAidiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvAiSymptom, TextView tvDisease, ViewPager2 vpTreatment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvAiSymptom = rlvAiSymptom;
    this.tvDisease = tvDisease;
    this.vpTreatment = vpTreatment;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; it may also be null.
   */
  @NonNull
  public static ActivityAidiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAidiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAidiagnoseBinding>inflateInternal(inflater, R.layout.activity_aidiagnose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAidiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, as if root were null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAidiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAidiagnoseBinding>inflateInternal(inflater, R.layout.activity_aidiagnose, null, false, component);
  }

  public static ActivityAidiagnoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view tree by the activity_aidiagnose layout id and casts
   * it to this type.
   */
  @Deprecated
  public static ActivityAidiagnoseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAidiagnoseBinding)bind(component, view, R.layout.activity_aidiagnose);
  }
}
