package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

/**
 * Holds the views of activity_send_article. noData and noNet are typed only as View, so callers
 * needing more must cast.
 */
public abstract class ActivitySendArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyArticle;

  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  /**
   * This is the project's PullableRecycleView, so code expecting a plain RecyclerView type must go
   * through it.
   */
  @NonNull
  public final PullableRecycleView rlvMyArticle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * A subclass must pass its views in exactly this order. _localFieldCount is the number of
   * observed fields.
   */
  protected ActivitySendArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyArticle, View noData, View noNet, PullableRecycleView rlvMyArticle,
      TextView tvTitleLeft, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyArticle = llMyArticle;
    this.noData = noData;
    this.noNet = noNet;
    this.rlvMyArticle = rlvMyArticle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_send_article, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivitySendArticleBinding>inflateInternal(inflater, R.layout.activity_send_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_send_article, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must supply layout params when attaching the returned
    // root.
    return ViewDataBinding.<ActivitySendArticleBinding>inflateInternal(inflater, R.layout.activity_send_article, null, false, component);
  }

  public static ActivitySendArticleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_send_article.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySendArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ActivitySendArticleBinding)bind(component, view, R.layout.activity_send_article);
  }
}
