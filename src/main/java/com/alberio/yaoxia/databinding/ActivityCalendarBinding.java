/*
 * Holds typed references to the views of the activity_calendar layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_calendar. The
 * concrete subclass built by the data binding runtime locates the view instances and hands them to
 * the protected constructor.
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
import androidx.viewpager.widget.ViewPager;
import com.alberio.yaoxia.R;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final View etimeTab;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View stimeTab;

  @NonNull
  public final TextView tvEtime;

  @NonNull
  public final TextView tvStime;

  /**
   * Receives views the subclass has already located and stores each once. _localFieldCount goes
   * straight to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, View etimeTab, ViewPager pager, LinearLayout root, View stimeTab, TextView tvEtime, TextView tvStime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etimeTab = etimeTab;
    this.pager = pager;
    this.root = root;
    this.stimeTab = stimeTab;
    this.tvEtime = tvEtime;
    this.tvStime = tvStime;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the process-wide default DataBindingComponent, which is null when none was set, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method picks the binding class by the layout id passed here; the cast narrows
    // the result to this abstract type.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
