/*
 * Exposes the EmptyView, PullToRefreshLayout and RecyclerView of activity_all_the_cases_image as
 * final fields assigned once by the protected constructor. The inflate and bind statics either
 * build a new tree from R.layout.activity_all_the_cases_image or wrap an existing one. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

public abstract class ActivityAllTheCasesImageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvCases;

  /**
   * Order matters: noData, refreshView and rlvCases are assigned from the matching parameters.
   */
  protected ActivityAllTheCasesImageBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView noData, PullToRefreshLayout refreshView, RecyclerView rlvCases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvCases = rlvCases;
  }

  /**
   * root may be null; if attachToRoot is false it supplies only layout parameters.
   */
  @NonNull
  public static ActivityAllTheCasesImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTheCasesImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTheCasesImageBinding>inflateInternal(inflater, R.layout.activity_all_the_cases_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityAllTheCasesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTheCasesImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTheCasesImageBinding>inflateInternal(inflater, R.layout.activity_all_the_cases_image, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_all_the_cases_image rather than inflating again.
   */
  public static ActivityAllTheCasesImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the component-taking form the overload above forwards to, and the cast matches the
   * layout id it passes.
   */
  @Deprecated
  public static ActivityAllTheCasesImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllTheCasesImageBinding)bind(component, view, R.layout.activity_all_the_cases_image);
  }
}
