/*
 * Holds typed references to the views of the activity_audio_course2 layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_audio_course2. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is passed. The constructor is the only place the view
 * fields are set, and a subclass calls it with views it has found in the inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.youth.banner.Banner;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods, which
 * return a concrete subclass for this layout.
 */
public abstract class ActivityAudioCourse2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Banner bnAudio;

  @NonNull
  public final ImageView imVoicePlay;

  @NonNull
  public final LinearLayout llCourseRedact;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvAnchor;

  @NonNull
  public final CommonTabLayout tbCourse;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCourseRedact;

  @NonNull
  public final TextSwitcher tvCurrentTime;

  @NonNull
  public final TextSwitcher tvSumTime;

  @NonNull
  public final ViewPager2 vpCourse;

  /**
   * Stores each view passed in; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed local fields from it.
   */
  protected ActivityAudioCourse2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, Banner bnAudio, ImageView imVoicePlay, LinearLayout llCourseRedact,
      RelativeLayout mineTitle, SeekBar musicSeekBar, SmartRefreshLayout refreshView,
      RecyclerView rlvAnchor, CommonTabLayout tbCourse, TextView titleText,
      TextView tvCourseRedact, TextSwitcher tvCurrentTime, TextSwitcher tvSumTime,
      ViewPager2 vpCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bnAudio = bnAudio;
    this.imVoicePlay = imVoicePlay;
    this.llCourseRedact = llCourseRedact;
    this.mineTitle = mineTitle;
    this.musicSeekBar = musicSeekBar;
    this.refreshView = refreshView;
    this.rlvAnchor = rlvAnchor;
    this.tbCourse = tbCourse;
    this.titleText = titleText;
    this.tvCourseRedact = tvCourseRedact;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSumTime = tvSumTime;
    this.vpCourse = vpCourse;
  }

  @NonNull
  public static ActivityAudioCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ActivityAudioCourse2Binding>inflateInternal(inflater, R.layout.activity_audio_course2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves attaching the returned root view to the caller,
    // for example through setContentView.
    return ViewDataBinding.<ActivityAudioCourse2Binding>inflateInternal(inflater, R.layout.activity_audio_course2, null, false, component);
  }

  public static ActivityAudioCourse2Binding bind(@NonNull View view) {
    // For a view tree already inflated from activity_audio_course2; the layout id passed on tells
    // the library which binding to build for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCourse2Binding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id, and the cast
    // narrows its ViewDataBinding result to this type.
    return (ActivityAudioCourse2Binding)bind(component, view, R.layout.activity_audio_course2);
  }
}
