/*
 * Exposes the views of the activity_announce layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * inflate and bind path ends in a ViewDataBinding helper keyed by R.layout.activity_announce,
 * which builds the concrete binding and hands it the located views through the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final TextView accSend;

  @NonNull
  public final LinearLayout activitySendAnnouncement;

  @NonNull
  public final ImageView imTakePhoto;

  @NonNull
  public final Switch issave;

  @NonNull
  public final LinearLayout normalGoumaiFanhui;

  @NonNull
  public final LastInputEditText noteEt;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout rl120;

  @NonNull
  public final RecyclerView rlvPhoto;

  @NonNull
  public final TextView sendacc;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final StrokeTextView titleFirst;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree; each
   * argument is stored unchanged into the field of the same name, so callers must keep the
   * parameter order exactly as declared or views end up in the wrong fields.
   */
  protected ActivityAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accSend, LinearLayout activitySendAnnouncement, ImageView imTakePhoto,
      Switch issave, LinearLayout normalGoumaiFanhui, LastInputEditText noteEt, TextView number,
      RelativeLayout rl120, RecyclerView rlvPhoto, TextView sendacc, LinearLayout texts,
      StrokeTextView titleFirst, TextView tvSave, TextView tvTotal) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accSend = accSend;
    this.activitySendAnnouncement = activitySendAnnouncement;
    this.imTakePhoto = imTakePhoto;
    this.issave = issave;
    this.normalGoumaiFanhui = normalGoumaiFanhui;
    this.noteEt = noteEt;
    this.number = number;
    this.rl120 = rl120;
    this.rlvPhoto = rlvPhoto;
    this.sendacc = sendacc;
    this.texts = texts;
    this.titleFirst = titleFirst;
    this.tvSave = tvSave;
    this.tvTotal = tvTotal;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the root view; with
   * true the inflated root is also added to it.
   */
  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that was created for its root.
    return ViewDataBinding.<ActivityAnnounceBinding>inflateInternal(inflater, R.layout.activity_announce, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnounceBinding>inflateInternal(inflater, R.layout.activity_announce, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_announce instead of inflating a new tree.
   */
  public static ActivityAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast expects the view to come from
    // activity_announce.
    return (ActivityAnnounceBinding)bind(component, view, R.layout.activity_announce);
  }
}
