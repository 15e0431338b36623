/*
 * Typed holder for the three views of activity_share_edit_agreed_rp: a FrameLayout header, a
 * CommonTabLayout and a ViewPager2. Every inflate or bind overload ends in ViewDataBinding with
 * R.layout.activity_share_edit_agreed_rp. The instance it returns assigns the three final fields
 * through the protected constructor. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.alberio.yaoxia.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityShareEditAgreedRpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rlTitleHead;

  @NonNull
  public final CommonTabLayout tbPre;

  @NonNull
  public final ViewPager2 vpPre;

  /**
   * Arguments arrive in the order ActivityShareEditAgreedRpBindingImpl reads them from slots 1 to
   * 3 of its bindings array.
   */
  protected ActivityShareEditAgreedRpBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rlTitleHead, CommonTabLayout tbPre, ViewPager2 vpPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitleHead = rlTitleHead;
    this.tbPre = tbPre;
    this.vpPre = vpPre;
  }

  @NonNull
  public static ActivityShareEditAgreedRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEditAgreedRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has nothing to attach to, so the tree comes back detached.
    return ViewDataBinding.<ActivityShareEditAgreedRpBinding>inflateInternal(inflater, R.layout.activity_share_edit_agreed_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareEditAgreedRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEditAgreedRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareEditAgreedRpBinding>inflateInternal(inflater, R.layout.activity_share_edit_agreed_rp, null, false, component);
  }

  public static ActivityShareEditAgreedRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEditAgreedRpBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of an activity_share_edit_agreed_rp tree. It is wrapped, not
    // inflated again.
    return (ActivityShareEditAgreedRpBinding)bind(component, view, R.layout.activity_share_edit_agreed_rp);
  }
}
