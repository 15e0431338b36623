/*
 * Gives typed access to four views of the fragment_course_notes layout: an ImageView, a
 * RelativeLayout used as noData, a SmartRefreshLayout and a RecyclerView. Each view sits in a
 * final field that the protected constructor sets once. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_course_notes, while bind wraps a
 * hierarchy that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which makes them the same as the explicit-component
 * forms.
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

public abstract class FragmentCourseNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * The view arguments come in the order the fields are declared; _localFieldCount is the number
   * of observable fields ViewDataBinding tracks.
   */
  protected FragmentCourseNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout noData, SmartRefreshLayout refresh, RecyclerView rlvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.noData = noData;
    this.refresh = refresh;
    this.rlvGoods = rlvGoods;
  }

  @NonNull
  public static FragmentCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater.inflate, attachToRoot true adds the result to root, and false takes
    // only layout parameters from root.
    return ViewDataBinding.<FragmentCourseNotesBinding>inflateInternal(inflater, R.layout.fragment_course_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached.
    return ViewDataBinding.<FragmentCourseNotesBinding>inflateInternal(inflater, R.layout.fragment_course_notes, null, false, component);
  }

  public static FragmentCourseNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so view must be a
    // fragment_course_notes root for the cast to succeed.
    return (FragmentCourseNotesBinding)bind(component, view, R.layout.fragment_course_notes);
  }
}
