/*
 * Holds typed references to the views of the activity_my_article layout and provides static
 * factories that either inflate that layout or attach to a hierarchy already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind. Overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass supplies every view to the protected constructor, which
 * stores them in final fields. Callers then reach widgets such as the two RecyclerViews, the
 * SmartRefreshLayout and the search views directly, with no id lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class ActivityMyArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llMyArticle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvArticle1;

  @NonNull
  public final RecyclerView rlvMyArticle;

  @NonNull
  public final LinearLayout sclArticle;

  @NonNull
  public final NestedScrollView scoview;

  @NonNull
  public final TextView searchEtInput;

  @NonNull
  public final ImageView searchIv2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Views arrive by position, so this parameter order must match the subclass's super call
   * exactly. The base state is set by super first, then each view reference is stored once and
   * never reassigned.
   */
  protected ActivityMyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView cancel, ImageView img, LinearLayout llMyArticle,
      LinearLayout llSearch, RelativeLayout mineTitle, SmartRefreshLayout refreshView,
      RelativeLayout rlSearch, RecyclerView rlvArticle1, RecyclerView rlvMyArticle,
      LinearLayout sclArticle, NestedScrollView scoview, TextView searchEtInput, ImageView searchIv2,
      TextView titleText, TextView tvSave, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.img = img;
    this.llMyArticle = llMyArticle;
    this.llSearch = llSearch;
    this.mineTitle = mineTitle;
    this.refreshView = refreshView;
    this.rlSearch = rlSearch;
    this.rlvArticle1 = rlvArticle1;
    this.rlvMyArticle = rlvMyArticle;
    this.sclArticle = sclArticle;
    this.scoview = scoview;
    this.searchEtInput = searchEtInput;
    this.searchIv2 = searchIv2;
    this.titleText = titleText;
    this.tvSave = tvSave;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Delegates to the four-argument overload with the default component, so it behaves like
   * DataBindingUtil.inflate. When attachToRoot is true the inflated layout is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyArticleBinding>inflateInternal(inflater, R.layout.activity_my_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are applied
   * and the caller must attach the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyArticleBinding>inflateInternal(inflater, R.layout.activity_my_article, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_article instead of inflating a new
   * copy, using the default component.
   */
  public static ActivityMyArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding; the cast narrows it to this class for the
    // activity_my_article layout id.
    return (ActivityMyArticleBinding)bind(component, view, R.layout.activity_my_article);
  }
}
