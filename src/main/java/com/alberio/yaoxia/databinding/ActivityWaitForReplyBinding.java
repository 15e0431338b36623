/*
 * Exposes the views of the activity_wait_for_reply layout as public final fields of one binding
 * object. Callers get one of two ways: an inflate overload builds the view tree and the binding
 * together, or bind wraps a root view that was already inflated. Both routes end in
 * ViewDataBinding, which creates the concrete subclass and hands the views to the protected
 * constructor. Each overload without a component argument looks up DataBindingUtil's default
 * component and delegates to the sibling that takes one.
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

public abstract class ActivityWaitForReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Held as a plain View, so a caller must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View nullConversation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected ActivityWaitForReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, View nullConversation,
      RecyclerView recyclerView, TextView titleText) {
    // The base class keeps the root and the component; the fields below are final and stay fixed
    // for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.nullConversation = nullConversation;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityWaitForReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitForReplyBinding>inflateInternal(inflater, R.layout.activity_wait_for_reply, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root that comes back is detached and has no parent
   * layout parameters until it is added to a container.
   */
  @NonNull
  public static ActivityWaitForReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitForReplyBinding>inflateInternal(inflater, R.layout.activity_wait_for_reply, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_wait_for_reply tree for the cast in the
   * overload below to hold.
   */
  public static ActivityWaitForReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaitForReplyBinding)bind(component, view, R.layout.activity_wait_for_reply);
  }
}
