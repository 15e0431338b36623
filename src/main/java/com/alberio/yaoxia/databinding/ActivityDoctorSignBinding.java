/*
 * Gives typed access to the views of the activity_doctor_sign layout, among them a LinePathView
 * and a LinearLayout, and offers static factories that either inflate that layout or adopt a view
 * already inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper keyed
 * by R.layout.activity_doctor_sign. The object actually built is ActivityDoctorSignBindingImpl,
 * which finds the views and passes them to the protected constructor in a fixed order.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LinePathView;

public abstract class ActivityDoctorSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final View clearPaint;

  @NonNull
  public final LinePathView cousPaint;

  @NonNull
  public final ImageView defImg;

  @NonNull
  public final View defImgLine;

  @NonNull
  public final View eduit;

  @NonNull
  public final View hintPaint;

  @NonNull
  public final LinearLayout root;

  /**
   * The view parameters must come in exactly this order, because the subclass fills them by
   * position from its bindings array. _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected ActivityDoctorSignBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, View clearPaint, LinePathView cousPaint, ImageView defImg, View defImgLine, View eduit, View hintPaint, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearPaint = clearPaint;
    this.cousPaint = cousPaint;
    this.defImg = defImg;
    this.defImgLine = defImgLine;
    this.eduit = eduit;
    this.hintPaint = hintPaint;
    this.root = root;
  }

  @NonNull
  public static ActivityDoctorSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, so both inflate paths share one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDoctorSignBinding>inflateInternal(inflater, R.layout.activity_doctor_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityDoctorSignBinding>inflateInternal(inflater, R.layout.activity_doctor_sign, null, false, component);
  }

  public static ActivityDoctorSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_doctor_sign, since bind resolves
    // the binding by that layout id.
    return (ActivityDoctorSignBinding)bind(component, view, R.layout.activity_doctor_sign);
  }
}
