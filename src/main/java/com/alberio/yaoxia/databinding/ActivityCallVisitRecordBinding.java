/*
 * Binding holder for activity_call_visit_record that gives direct access to an ImageView, a
 * SeekBar, two TextViews and two TextSwitchers, all fixed at construction. Callers get an instance
 * either from an inflate overload, which builds the layout, or from bind, which wraps a view
 * already inflated from it. Both routes pass R.layout.activity_call_visit_record to
 * ViewDataBinding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityCallVisitRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imVoicePlay;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvCallTime;

  /**
   * Declared as a TextSwitcher, not a TextView, so text is set through the switcher's setText,
   * which swaps between its child views.
   */
  @NonNull
  public final TextSwitcher tvCurrentTime;

  @NonNull
  public final TextSwitcher tvSumTime;

  /**
   * Each parameter arrives already cast by the subclass; a view of another type under the same id
   * fails that cast before this constructor runs.
   */
  protected ActivityCallVisitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imVoicePlay, SeekBar musicSeekBar, TextView tvCallName, TextView tvCallTime, TextSwitcher tvCurrentTime, TextSwitcher tvSumTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imVoicePlay = imVoicePlay;
    this.musicSeekBar = musicSeekBar;
    this.tvCallName = tvCallName;
    this.tvCallTime = tvCallTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSumTime = tvSumTime;
  }

  @NonNull
  public static ActivityCallVisitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVisitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVisitRecordBinding>inflateInternal(inflater, R.layout.activity_call_visit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVisitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overload, with a null parent and no attachment.
    return ViewDataBinding.<ActivityCallVisitRecordBinding>inflateInternal(inflater, R.layout.activity_call_visit_record, null, false, component);
  }

  public static ActivityCallVisitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVisitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallVisitRecordBinding)bind(component, view, R.layout.activity_call_visit_record);
  }
}
