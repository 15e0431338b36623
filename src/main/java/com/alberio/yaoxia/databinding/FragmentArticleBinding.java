/*
 * Holds typed references to the views of the fragment_article layout: an ImageView, an EmptyView,
 * a SmartRefreshLayout, a RecyclerView and two TextViews. Callers obtain one either by inflating
 * the layout or by binding a view that was already inflated from it. Every overload ends in a
 * ViewDataBinding helper keyed on R.layout.fragment_article. The six final fields are set once in
 * the constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imMyArticle;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvArticle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  /**
   * Only subclasses call this constructor. The views must already be found in the inflated tree,
   * and _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imMyArticle, EmptyView noData, SmartRefreshLayout refresh, RecyclerView rlvArticle, TextView tvHot, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imMyArticle = imMyArticle;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvArticle = rlvArticle;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless an app-wide component was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. Otherwise root, if
    // non-null, only supplies layout params for the top view.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by the fragment_article layout id. The cast assumes
    // the view was inflated from that layout.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
