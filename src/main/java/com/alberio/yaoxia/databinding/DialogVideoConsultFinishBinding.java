/*
 * Exposes the three TextView fields of dialog_video_consult_finish as public final fields and
 * provides static inflate and bind factories that return this type. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_video_consult_finish, which the runtime uses to pick the concrete binding.
 * Overloads lacking a component supply DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogVideoConsultFinishBinding extends ViewDataBinding {

  @NonNull
  public final TextView btFinish;

  @NonNull
  public final TextView btGoOn;

  @NonNull
  public final TextView btRefund;

  /**
   * Called from a subclass once the three views are found. The fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected DialogVideoConsultFinishBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final TextView btFinish,
      @NonNull final TextView btGoOn, @NonNull final TextView btRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.btGoOn = btGoOn;
    this.btRefund = btRefund;
  }

  @NonNull
  public static DialogVideoConsultFinishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoConsultFinishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<DialogVideoConsultFinishBinding>inflateInternal(inflater, R.layout.dialog_video_consult_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoConsultFinishBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the tree is returned detached and without
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogVideoConsultFinishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DialogVideoConsultFinishBinding>inflateInternal(inflater, R.layout.dialog_video_consult_finish, null, false, component);
  }

  @NonNull
  public static DialogVideoConsultFinishBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast of the result holds only if the view came from dialog_video_consult_finish.
   */
  @Deprecated
  public static DialogVideoConsultFinishBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DialogVideoConsultFinishBinding)bind(component, view, R.layout.dialog_video_consult_finish);
  }
}
