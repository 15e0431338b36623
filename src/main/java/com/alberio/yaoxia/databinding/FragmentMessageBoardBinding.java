/*
 * Binds the fragment_message_board layout and holds four views in final fields: an ImageView img,
 * a RelativeLayout noData, a SmartRefreshLayout refresh and a RecyclerView rlvGoods. The protected
 * constructor passes the component, root and field count to ViewDataBinding, then stores the
 * views. A caller either inflates R.layout.fragment_message_board through inflate or wraps an
 * existing tree through bind. The component-free overloads forward DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class FragmentMessageBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * Only a subclass can call this, and the stored view references cannot be reassigned afterwards.
   */
  protected FragmentMessageBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout noData, SmartRefreshLayout refresh, RecyclerView rlvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
  }

  @NonNull
  public static FragmentMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the two are linked.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<FragmentMessageBoardBinding>inflateInternal(inflater, R.layout.fragment_message_board, null, false, component);
  }

  @NonNull
  public static FragmentMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new view; attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentMessageBoardBinding>inflateInternal(inflater, R.layout.fragment_message_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBoardBinding bind(@NonNull View view, @NonNull Object component) {
    // If ViewDataBinding.bind returns a binding of a different class, this cast throws
    // ClassCastException.
    return (FragmentMessageBoardBinding)bind(component, view, R.layout.fragment_message_board);
  }
}
