/*
 * Exposes the views of the comment screen layout: a title bar (mineTitle with back, titleText and
 * tvTitleRight), the rlvComment list, a ScaleRatingBar named ratShip, and the btConfirm action.
 * The static factories inflate R.layout.activity_comment or bind an existing tree through
 * ViewDataBinding, and the overloads without a component add DataBindingUtil's default one.
 * ActivityCommentBindingImpl then locates the views and fills these fields through the protected
 * constructor.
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

import com.willy.ratingbar.ScaleRatingBar;
import com.alberio.yaoxia.R;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final ScaleRatingBar ratShip;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Parameters follow alphabetical field order; ActivityCommentBindingImpl pulls each from its own
   * bindings slot to match, e.g. back from bindings[2].
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView btConfirm, RelativeLayout mineTitle, ScaleRatingBar ratShip,
      RecyclerView rlvComment, TextView titleText, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btConfirm = btConfirm;
    this.mineTitle = mineTitle;
    this.ratShip = ratShip;
    this.rlvComment = rlvComment;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is the app-wide default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and becomes the parent too when attachToRoot is true.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, for when the caller attaches or sets the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the root element's layout_ attributes unapplied.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
