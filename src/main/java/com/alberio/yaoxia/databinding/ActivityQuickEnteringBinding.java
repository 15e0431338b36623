/*
 * Holds typed final references to the twenty views of the activity_quick_entering layout and the
 * static factories that produce this binding. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those give the layout id
 * to ViewDataBinding, either to inflate the layout or to wrap an existing tree, ending in a
 * concrete subclass such as ActivityQuickEnteringBindingImpl. The views include the project's own
 * CircleProgress, LastInputEditText and ToggleRecordVoiceImageView widgets and a GifImageView from
 * pl.droidsonroids.gif. The subclass's casts succeed only if the layout declares these exact
 * classes.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleProgress;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.ToggleRecordVoiceImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityQuickEnteringBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CircleProgress cpDuration;

  @NonNull
  public final LastInputEditText etRp;

  @NonNull
  public final ToggleRecordVoiceImageView imRecord;

  @NonNull
  public final GifImageView imRecordingBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRecordBottom;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentBottom;

  @NonNull
  public final RelativeLayout rlEdRp;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped array rather than from
   * an id.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final ScrollView srlContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImgIdentifying;

  @NonNull
  public final TextView tvRecordTip;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass must pass its
   * mapped views in exactly this order, and each is stored once into its final field.
   */
  protected ActivityQuickEnteringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, CircleProgress cpDuration, LastInputEditText etRp,
      ToggleRecordVoiceImageView imRecord, GifImageView imRecordingBg, LinearLayout llBottom,
      LinearLayout llRecordBottom, LinearLayout llTakePhoto, LinearLayout llTip,
      RelativeLayout mineTitle, RelativeLayout rlContent, RelativeLayout rlContentBottom,
      RelativeLayout rlEdRp, RelativeLayout rlPage, ScrollView srlContent, TextView titleText,
      TextView tvClear, TextView tvConfirm, TextView tvImgIdentifying, TextView tvRecordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cpDuration = cpDuration;
    this.etRp = etRp;
    this.imRecord = imRecord;
    this.imRecordingBg = imRecordingBg;
    this.llBottom = llBottom;
    this.llRecordBottom = llRecordBottom;
    this.llTakePhoto = llTakePhoto;
    this.llTip = llTip;
    this.mineTitle = mineTitle;
    this.rlContent = rlContent;
    this.rlContentBottom = rlContentBottom;
    this.rlEdRp = rlEdRp;
    this.rlPage = rlPage;
    this.srlContent = srlContent;
    this.titleText = titleText;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvImgIdentifying = tvImgIdentifying;
    this.tvRecordTip = tvRecordTip;
  }

  @NonNull
  public static ActivityQuickEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent; either way a non-null root supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickEnteringBinding>inflateInternal(inflater, R.layout.activity_quick_entering, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the explicit-component overload with the default component: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, for callers that add it to a container
    // themselves.
    return ViewDataBinding.<ActivityQuickEnteringBinding>inflateInternal(inflater, R.layout.activity_quick_entering, null, false, component);
  }

  public static ActivityQuickEnteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickEnteringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_quick_entering; the layout id passed
    // here picks the binding class the cast expects.
    return (ActivityQuickEnteringBinding)bind(component, view, R.layout.activity_quick_entering);
  }
}
