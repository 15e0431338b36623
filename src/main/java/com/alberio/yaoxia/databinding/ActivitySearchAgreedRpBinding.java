/*
 * Holds typed references to the seven views of the activity_search_agreed_rp layout: a search
 * input, search and close icons, a cancel label, a RecyclerView, a SmartRefreshLayout and an
 * EmptyView. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass; that subclass passes the located views into the protected
 * constructor here. Overloads without a component fill in DataBindingUtil's default one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivitySearchAgreedRpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvAgreed;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final MediumBoldTextView tvSearchCancel;

  /**
   * Parameter order is alphabetical by field name and must match what the subclass passes;
   * imSearch and imSearchClose are both ImageView, so swapping them compiles but binds the wrong
   * icon.
   */
  protected ActivitySearchAgreedRpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imSearch, ImageView imSearchClose, EmptyView noData,
      SmartRefreshLayout refreshView, RecyclerView rlvAgreed, EditText searchEtInput,
      MediumBoldTextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvAgreed = rlvAgreed;
    this.searchEtInput = searchEtInput;
    this.tvSearchCancel = tvSearchCancel;
  }

  /**
   * A non-null parent supplies layout params for the inflated root; attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static ActivitySearchAgreedRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAgreedRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAgreedRpBinding>inflateInternal(inflater, R.layout.activity_search_agreed_rp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAgreedRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAgreedRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the root comes back detached, as an activity's content view
    // needs.
    return ViewDataBinding.<ActivitySearchAgreedRpBinding>inflateInternal(inflater, R.layout.activity_search_agreed_rp, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_agreed_rp rather than inflating again.
   */
  public static ActivitySearchAgreedRpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAgreedRpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_search_agreed_rp, the layout id passed here.
    return (ActivitySearchAgreedRpBinding)bind(component, view, R.layout.activity_search_agreed_rp);
  }
}
