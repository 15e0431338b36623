/*
 * Gives typed access to the seventeen id-carrying views of the activity_audio_course layout, with
 * static factories that inflate that layout or wrap a view tree already made from it. All inflate
 * overloads funnel into ViewDataBinding.inflateInternal with R.layout.activity_audio_course. All
 * bind overloads funnel into ViewDataBinding.bind with the same id. When no component is supplied,
 * the default from DataBindingUtil is used. The protected constructor sets the final view fields
 * once, from views a subclass has located.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.youth.banner.Banner;

/**
 * Abstract; instances come only from the static factories, which return a concrete subclass for
 * this layout.
 */
public abstract class ActivityAudioCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Banner bnAudio;

  @NonNull
  public final ImageView imVoicePlay;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final LinearLayout llZd;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final SeekBar musicSeekBar;

  /**
   * Typed as plain View, so callers get only View methods on it, such as visibility changes,
   * without a cast.
   */
  @NonNull
  public final View nodata2;

  @NonNull
  public final RelativeLayout rlBottomData;

  @NonNull
  public final RecyclerView rlvAnchor;

  @NonNull
  public final RecyclerView rlvGoodRp;

  @NonNull
  public final RecyclerView rlvSection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextSwitcher tvCurrentTime;

  /**
   * Typed as the app's MediumBoldTextView widget; the subclass casts the found view to this class,
   * so the layout must keep that widget type here.
   */
  @NonNull
  public final MediumBoldTextView tvNumber;

  @NonNull
  public final TextSwitcher tvSumTime;

  /**
   * Assigns each parameter to the field of the same name; _localFieldCount is handed to
   * ViewDataBinding to size its table of observed fields.
   */
  protected ActivityAudioCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, Banner bnAudio, ImageView imVoicePlay, LinearLayout llData,
      LinearLayout llPart, LinearLayout llZd, RelativeLayout mineTitle, SeekBar musicSeekBar,
      View nodata2, RelativeLayout rlBottomData, RecyclerView rlvAnchor, RecyclerView rlvGoodRp,
      RecyclerView rlvSection, TextView titleText, TextSwitcher tvCurrentTime,
      MediumBoldTextView tvNumber, TextSwitcher tvSumTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bnAudio = bnAudio;
    this.imVoicePlay = imVoicePlay;
    this.llData = llData;
    this.llPart = llPart;
    this.llZd = llZd;
    this.mineTitle = mineTitle;
    this.musicSeekBar = musicSeekBar;
    this.nodata2 = nodata2;
    this.rlBottomData = rlBottomData;
    this.rlvAnchor = rlvAnchor;
    this.rlvGoodRp = rlvGoodRp;
    this.rlvSection = rlvSection;
    this.titleText = titleText;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNumber = tvNumber;
    this.tvSumTime = tvSumTime;
  }

  @NonNull
  public static ActivityAudioCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters to the new root view.
    return ViewDataBinding.<ActivityAudioCourseBinding>inflateInternal(inflater, R.layout.activity_audio_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container, so the result is neither attached nor given container
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with null root, leaving the caller to place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityAudioCourseBinding>inflateInternal(inflater, R.layout.activity_audio_course, null, false, component);
  }

  public static ActivityAudioCourseBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_audio_course instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast narrows the general
    // result to this type.
    return (ActivityAudioCourseBinding)bind(component, view, R.layout.activity_audio_course);
  }
}
