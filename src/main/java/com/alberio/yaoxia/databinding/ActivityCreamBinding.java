/*
 * Holds final references to the identified views of the activity_cream layout, among them a
 * CustomWebView, a StrokeTextView and a RelativeLayout. It also provides static factories that
 * inflate that layout or attach to one already inflated. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those give
 * R.layout.activity_cream to ViewDataBinding's inflateInternal or bind. Views arrive only through
 * the protected constructor, which stores each one unchanged in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CustomWebView;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityCreamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityUseHelp;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout doctormineQianbaoFanhui;

  /**
   * Unlike every other field, noNet is nullable and typed only as View, so callers must check it
   * for null before use.
   */
  @Nullable
  public final View noNet;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final StrokeTextView titleTxt;

  @NonNull
  public final CustomWebView wv;

  /**
   * noNet may arrive null and is stored without a check. The other parameters are expected to be
   * non-null, matching their field annotations.
   */
  protected ActivityCreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityUseHelp, ImageView back, LinearLayout doctormineQianbaoFanhui,
      View noNet, RelativeLayout rlTitle, TextView shareText, StrokeTextView titleTxt,
      CustomWebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUseHelp = activityUseHelp;
    this.back = back;
    this.doctormineQianbaoFanhui = doctormineQianbaoFanhui;
    this.noNet = noNet;
    this.rlTitle = rlTitle;
    this.shareText = shareText;
    this.titleTxt = titleTxt;
    this.wv = wv;
  }

  /**
   * With a non-null root and attachToRoot true, LayoutInflater adds the layout to root. Otherwise
   * root only supplies layout parameters for the inflated top-level view.
   */
  @NonNull
  public static ActivityCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreamBinding>inflateInternal(inflater, R.layout.activity_cream, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the layout's root element gets no layout parameters from its layout_
   * attributes at inflation.
   */
  @NonNull
  public static ActivityCreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreamBinding>inflateInternal(inflater, R.layout.activity_cream, null, false, component);
  }

  /**
   * Attaches to an existing view, which must be the root of an activity_cream layout because that
   * layout id is fixed in the call.
   */
  public static ActivityCreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreamBinding)bind(component, view, R.layout.activity_cream);
  }
}
