/*
 * Holds typed references to the twelve views of the activity_search_article layout, among them a
 * search input with its icons and search label, a PullToRefreshLayout, a PullableRecycleView, and
 * two placeholder views for no data and no network. The placeholders are typed as plain View, so
 * callers reach only View methods on them without a cast. Static inflate and bind hand the layout
 * id to ViewDataBinding, which builds the concrete subclass that fills these fields; overloads
 * without a component use DataBindingUtil's default one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivitySearchArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearchArticle;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imSearchDelete;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvMyArticle;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView tvSearch;

  /**
   * Alphabetical parameter order that the subclass must match; activitySearchArticle and back are
   * both LinearLayout, and noData and noNet both View, so a swapped pair compiles silently.
   */
  protected ActivitySearchArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activitySearchArticle, LinearLayout back,
      ImageView imSearchDelete, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvMyArticle, EditText searchEtInput,
      ImageView searchIv2, TextView titleText, MediumBoldTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearchArticle = activitySearchArticle;
    this.back = back;
    this.imSearchDelete = imSearchDelete;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvMyArticle = rlvMyArticle;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
    this.titleText = titleText;
    this.tvSearch = tvSearch;
  }

  /**
   * A non-null parent supplies layout params for the inflated root; attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search_article and returns the binding built for
    // it.
    return ViewDataBinding.<ActivitySearchArticleBinding>inflateInternal(inflater, R.layout.activity_search_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the root is returned detached, without parent-derived layout
    // params.
    return ViewDataBinding.<ActivitySearchArticleBinding>inflateInternal(inflater, R.layout.activity_search_article, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_article rather than inflating again.
   */
  public static ActivitySearchArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_search_article.
    return (ActivitySearchArticleBinding)bind(component, view, R.layout.activity_search_article);
  }
}
