/*
 * Typed handle on the activity_tip_off layout. It holds the header (back area, title), an EditText
 * for input, a TextView shown as a count hint, and a save button. The inflate overloads create the
 * tree through ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a
 * tree that already exists. Each route falls back to DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass passes the mapped views into the protected constructor, which
 * stores them in final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityTipOffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etGreeting;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNumHint;

  protected ActivityTipOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, Button btSave, EditText etGreeting, RelativeLayout mineTitle,
      TextView titleText, TextView tvNumHint) {
    // The super call must come before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once. A swap in parameter order between the two TextViews would bind
    // the title and the hint to each other's views.
    this.back = back;
    this.btSave = btSave;
    this.etGreeting = etGreeting;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.tvNumHint = tvNumHint;
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The common entry point. It reuses the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityTipOffBinding>inflateInternal(inflater, R.layout.activity_tip_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityTipOffBinding>inflateInternal(inflater, R.layout.activity_tip_off, null, false, component);
  }

  public static ActivityTipOffBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTipOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_tip_off.
    return (ActivityTipOffBinding)bind(component, view, R.layout.activity_tip_off);
  }
}
