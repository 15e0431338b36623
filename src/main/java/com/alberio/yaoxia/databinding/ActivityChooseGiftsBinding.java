/*
 * Holds the views of activity_choose_gifts that have ids, a custom EmptyView, a RecyclerView and a
 * TextView. It supplies the inflate and bind factories that create or attach a binding for that
 * layout. Factories without a component argument look up the default DataBindingComponent and pass
 * it on.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityChooseGiftsBinding extends ViewDataBinding {
  /**
   * The subclass casts slot 1 of its bindings array to EmptyView, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigned once here; callers read these fields directly instead of calling findViewById.
   */
  protected ActivityChooseGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView noData, RecyclerView rlvGoods, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rlvGoods = rlvGoods;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityChooseGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseGiftsBinding>inflateInternal(inflater, R.layout.activity_choose_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root with no parent, ready for setContentView
    // or for adding elsewhere.
    return ViewDataBinding.<ActivityChooseGiftsBinding>inflateInternal(inflater, R.layout.activity_choose_gifts, null, false, component);
  }

  public static ActivityChooseGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseGiftsBinding)bind(component, view, R.layout.activity_choose_gifts);
  }
}
