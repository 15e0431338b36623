/*
 * Wraps the fragment_question_library layout, exposing a noData View, a SmartRefreshLayout named
 * refresh and the rlvSubject RecyclerView as final fields. Callers use inflate to build the tree,
 * or bind to attach this binding to a tree that already exists. Shorter overloads add
 * DataBindingUtil's default component and forward, so every path uses this layout id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class FragmentQuestionLibraryBinding extends ViewDataBinding {
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This list field is named rlvSubject, not rlvGoods as in the course bindings; code shared
   * between these fragments must use each binding's own field name.
   */
  @NonNull
  public final RecyclerView rlvSubject;

  /**
   * The views are positional and in alphabetical order, noData then refresh then rlvSubject, and
   * subclasses must match that order.
   */
  protected FragmentQuestionLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noData, SmartRefreshLayout refresh, RecyclerView rlvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvSubject = rlvSubject;
  }

  @NonNull
  public static FragmentQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual call from a fragment's view creation: pass the container as root, with
    // attachToRoot normally false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionLibraryBinding>inflateInternal(inflater, R.layout.fragment_question_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so it has no container layout params until it is added to
    // one.
    return ViewDataBinding.<FragmentQuestionLibraryBinding>inflateInternal(inflater, R.layout.fragment_question_library, null, false, component);
  }

  public static FragmentQuestionLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so view must be the root of
    // fragment_question_library.
    return (FragmentQuestionLibraryBinding)bind(component, view, R.layout.fragment_question_library);
  }
}
