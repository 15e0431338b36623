/*
 * Exposes five views of R.layout.activity_doc_scan_qr_code as public final fields of an abstract
 * ViewDataBinding: four capture views typed only as View, and one ImageView, ivLight. Every
 * inflate and bind overload passes that single layout id to ViewDataBinding, and the concrete
 * subclass supplies the views through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityDocScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final View captureContainer;

  @NonNull
  public final View captureCropView;

  @NonNull
  public final View capturePreview;

  @NonNull
  public final View captureScanLine;

  @NonNull
  public final ImageView ivLight;

  /**
   * The four capture views are typed as View, so callers must cast to use any subtype methods; the
   * subclass passes them by position in this order.
   */
  protected ActivityDocScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, View captureContainer, View captureCropView, View capturePreview, View captureScanLine, ImageView ivLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivLight = ivLight;
  }

  @NonNull
  public static ActivityDocScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_doc_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityDocScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_doc_scan_qr_code, null, false, component);
  }

  public static ActivityDocScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding already stored on view if there is one.
    return (ActivityDocScanQrCodeBinding)bind(component, view, R.layout.activity_doc_scan_qr_code);
  }
}
