/*
 * Declares the views of the dialog_update_video_consult_state layout as public final fields and
 * offers static inflate and bind factories that return this type. Each inflate overload funnels
 * into ViewDataBinding.inflateInternal with that layout id, and each bind overload into
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The layout id is what the data binding runtime uses to choose the concrete binding it returns.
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

public abstract class DialogUpdateVideoConsultStateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imCz;

  @NonNull
  public final ImageView imSendWx;

  @NonNull
  public final ImageView imTz;

  @NonNull
  public final LinearLayout llCz;

  @NonNull
  public final LinearLayout llTz;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, after the views have been located. _localFieldCount is the number
   * of observable fields the subclass tracks and is passed on to ViewDataBinding.
   */
  protected DialogUpdateVideoConsultStateBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final ImageView imCz,
      @NonNull final ImageView imSendWx, @NonNull final ImageView imTz,
      @NonNull final LinearLayout llCz, @NonNull final LinearLayout llTz,
      @NonNull final TextView tvConfirm, @NonNull final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCz = imCz;
    this.imSendWx = imSendWx;
    this.imTz = imTz;
    this.llCz = llCz;
    this.llTz = llTz;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and root may be null.
   */
  @NonNull
  public static DialogUpdateVideoConsultStateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateVideoConsultStateBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<DialogUpdateVideoConsultStateBinding>inflateInternal(inflater, R.layout.dialog_update_video_consult_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateVideoConsultStateBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the tree comes back detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateVideoConsultStateBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<DialogUpdateVideoConsultStateBinding>inflateInternal(inflater, R.layout.dialog_update_video_consult_state, null, false, component);
  }

  @NonNull
  public static DialogUpdateVideoConsultStateBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from dialog_update_video_consult_state. The
   * component may be null.
   */
  @Deprecated
  public static DialogUpdateVideoConsultStateBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DialogUpdateVideoConsultStateBinding)bind(component, view, R.layout.dialog_update_video_consult_state);
  }
}
