/*
 * Exposes the views of the activity_video_playback layout as typed fields: a back container, a
 * title bar with its text, a video player widget and a record list. Instances come from the static
 * inflate overloads or from bind, which wraps a view already inflated from that layout. Every
 * route ends in a ViewDataBinding helper called with R.layout.activity_video_playback, and the
 * subclass it returns hands the located views to the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MyStandardGSYVideoPlayer;

public abstract class ActivityVideoPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final MyStandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvRecord;

  @NonNull
  public final TextView titleText;

  protected ActivityVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, MyStandardGSYVideoPlayer detailPlayer, RelativeLayout mineTitle,
      RecyclerView rlvRecord, TextView titleText) {
    // The local field count sizes the base class's table of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.detailPlayer = detailPlayer;
    this.mineTitle = mineTitle;
    this.rlvRecord = rlvRecord;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which stays null unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlaybackBinding>inflateInternal(inflater, R.layout.activity_video_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params, so the caller must attach it, as setContentView does.
    return ViewDataBinding.<ActivityVideoPlaybackBinding>inflateInternal(inflater, R.layout.activity_video_playback, null, false, component);
  }

  public static ActivityVideoPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose hierarchy was inflated from activity_video_playback, because the result
    // is cast straight to this type.
    return (ActivityVideoPlaybackBinding)bind(component, view, R.layout.activity_video_playback);
  }
}
