/*
 * Typed holder for five views of one layout, an ImageView and four TextViews. Static factories
 * either inflate R.layout.activity_doc_certificate_state or wrap a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding's inflate and bind helpers. The concrete
 * subclass finds the views and passes them to the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityDocCertificateStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCertState;

  @NonNull
  public final TextView tvCertResult;

  @NonNull
  public final TextView tvCertTitle;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvLxKf;

  /**
   * Four of the five parameters are TextViews, so tvCertResult, tvCertTitle, tvGoHome and tvLxKf
   * must arrive in this sequence. A swap would compile but bind the wrong text view to a field.
   */
  protected ActivityDocCertificateStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imCertState, TextView tvCertResult, TextView tvCertTitle,
      TextView tvGoHome, TextView tvLxKf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCertState = imCertState;
    this.tvCertResult = tvCertResult;
    this.tvCertTitle = tvCertTitle;
    this.tvGoHome = tvGoHome;
    this.tvLxKf = tvLxKf;
  }

  @NonNull
  public static ActivityDocCertificateStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so whether the result is added to root is
    // the caller's choice. The binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocCertificateStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocCertificateStateBinding>inflateInternal(inflater, R.layout.activity_doc_certificate_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocCertificateStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocCertificateStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated layout detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityDocCertificateStateBinding>inflateInternal(inflater, R.layout.activity_doc_certificate_state, null, false, component);
  }

  public static ActivityDocCertificateStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocCertificateStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the helper's general return type to this class for a view of this layout.
    return (ActivityDocCertificateStateBinding)bind(component, view, R.layout.activity_doc_certificate_state);
  }
}
