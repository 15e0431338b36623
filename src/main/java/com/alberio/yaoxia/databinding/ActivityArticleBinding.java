/*
 * Gathers the views of the activity_article layout, including a refresh container, a list and an
 * empty-state view, into public final fields. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap an already inflated tree through
 * the base bind helper, both keyed by R.layout.activity_article. The variants without a component
 * use DataBindingUtil's default component and forward to the deprecated ones taking it explicitly.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.EmptyView;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvArtice;

  @NonNull
  public final StrokeTextView titleFirst;

  @NonNull
  public final RelativeLayout titleHead;

  @NonNull
  public final BrandTextView titleText;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  /**
   * Subclasses supply the located views; each of the nine is assigned unchanged to the field
   * sharing its name, so the argument order must follow the parameter list.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvArtice,
      StrokeTextView titleFirst, RelativeLayout titleHead, BrandTextView titleText, TextView tvHot,
      TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvArtice = rlvArtice;
    this.titleFirst = titleFirst;
    this.titleHead = titleHead;
    this.titleText = titleText;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  /**
   * The parent lends its layout parameters to the root; the root is only added to it when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal created for the newly inflated activity_article
    // tree.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so XML layout parameters on the root are not applied against any
   * container.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper with a null parent and false, yielding a detached tree.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one.
   */
  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast relies on the view having been inflated from activity_article.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
