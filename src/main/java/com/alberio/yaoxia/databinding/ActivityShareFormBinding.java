/*
 * Typed access to the nine views of activity_share_form: a CircleImageView, an ImageView, three
 * LinearLayout rows, a RelativeLayout card and three TextViews. All inflate and bind overloads
 * route to ViewDataBinding with R.layout.activity_share_form. The subclass instance it returns
 * fills the final fields through the protected constructor. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so either path gives the same
 * result.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class ActivityShareFormBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imDoctor;

  @NonNull
  public final ImageView imErCode;

  @NonNull
  public final LinearLayout llShareBd;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvFormTemplateName;

  /**
   * Parameters follow slots 1 to 9 of ActivityShareFormBindingImpl. Three LinearLayout and three
   * TextView parameters share a type, so swapping two of them would compile but put a view in the
   * wrong field.
   */
  protected ActivityShareFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imDoctor, ImageView imErCode, LinearLayout llShareBd, LinearLayout llSharePyq, LinearLayout llShareWx, RelativeLayout rlCard, TextView tvCodeTip, TextView tvDocName, TextView tvFormTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDoctor = imDoctor;
    this.imErCode = imErCode;
    this.llShareBd = llShareBd;
    this.llSharePyq = llSharePyq;
    this.llShareWx = llShareWx;
    this.rlCard = rlCard;
    this.tvCodeTip = tvCodeTip;
    this.tvDocName = tvDocName;
    this.tvFormTemplateName = tvFormTemplateName;
  }

  @NonNull
  public static ActivityShareFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root. The binding still
    // wraps the layout's own top view, not root.
    return ViewDataBinding.<ActivityShareFormBinding>inflateInternal(inflater, R.layout.activity_share_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the returned root unattached until the caller adds it.
    return ViewDataBinding.<ActivityShareFormBinding>inflateInternal(inflater, R.layout.activity_share_form, null, false, component);
  }

  public static ActivityShareFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what ViewDataBinding.bind returns; the view must come from
    // activity_share_form.
    return (ActivityShareFormBinding)bind(component, view, R.layout.activity_share_form);
  }
}
