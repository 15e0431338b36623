/*
 * Holds typed references to the views of the activity_recommend_article layout. An instance comes
 * from inflating that layout or from wrapping a view already inflated from it. All inflate and
 * bind overloads end in ViewDataBinding helpers that create the concrete subclass, which passes
 * the located views to the protected constructor. The fields are final and set once there, and no
 * bindable variable is declared.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityRecommendArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * A plain View, like noNet, so only generic View calls such as visibility changes work without a
   * cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullableRecycleView pullList;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final BrandTextView titleText;

  /**
   * Views are stored in argument order. noData and noNet share a type, so swapping them would
   * compile but would put each view in the other's field.
   */
  protected ActivityRecommendArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullableRecycleView pullList, PullToRefreshLayout refreshView, BrandTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.pullList = pullList;
    this.refreshView = refreshView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recommend_article and returns its binding, already typed by the
    // generic argument.
    return ViewDataBinding.<ActivityRecommendArticleBinding>inflateInternal(inflater, R.layout.activity_recommend_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityRecommendArticleBinding>inflateInternal(inflater, R.layout.activity_recommend_article, null, false, component);
  }

  /**
   * The view must be the root of an activity_recommend_article layout.
   */
  public static ActivityRecommendArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRecommendArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the general ViewDataBinding type.
    return (ActivityRecommendArticleBinding)bind(component, view, R.layout.activity_recommend_article);
  }
}
