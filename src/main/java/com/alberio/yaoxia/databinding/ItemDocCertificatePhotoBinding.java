/*
 * Wraps the item_doc_certificate_photo layout, whose only exposed view is a CertificatePhotoView
 * held in a final field. A subclass finds that view and passes it to the protected constructor.
 * The static inflate overloads create the view and binding in one call, and bind attaches a
 * binding to a view that already exists. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.CertificatePhotoView;

public abstract class ItemDocCertificatePhotoBinding extends ViewDataBinding {
  @NonNull
  public final CertificatePhotoView certificatePhoto;

  protected ItemDocCertificatePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertificatePhotoView certificatePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only field, so every interaction with the layout goes through the
    // CertificatePhotoView's own methods.
    this.certificatePhoto = certificatePhoto;
  }

  @NonNull
  public static ItemDocCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_doc_certificate_photo under root and returns the
    // binding attached to the new view.
    return ViewDataBinding.<ItemDocCertificatePhotoBinding>inflateInternal(inflater, R.layout.item_doc_certificate_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocCertificatePhotoBinding>inflateInternal(inflater, R.layout.item_doc_certificate_photo, null, false, component);
  }

  public static ItemDocCertificatePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocCertificatePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given must be the root of item_doc_certificate_photo for the lookup by layout id to
    // yield this binding type.
    return (ItemDocCertificatePhotoBinding)bind(component, view, R.layout.item_doc_certificate_photo);
  }
}
