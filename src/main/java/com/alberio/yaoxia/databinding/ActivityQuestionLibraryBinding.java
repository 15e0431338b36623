/*
 * Holds typed final references to the thirteen views of the activity_question_library layout,
 * along with the static inflate and bind factories for it. Factories without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass the layout id
 * to ViewDataBinding, which inflates or wraps the tree and builds a concrete binding such as
 * ActivityQuestionLibraryBindingImpl. That subclass locates each view and passes all thirteen to
 * the protected constructor, so its argument order must match the parameter order declared here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

public abstract class ActivityQuestionLibraryBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped views, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout activityParent;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  @NonNull
  public final RelativeLayout llSearchGoods;

  @NonNull
  public final LinearLayout mineTitle;

  @NonNull
  public final SlidingTabLayout2 tbSubject;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ViewPager2 vpSubject;

  /**
   * Each view is stored once into its final field, and _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivityQuestionLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityParent, LinearLayout back, EditText etSubject,
      ImageView imSearch, ImageView imSearchClose, RelativeLayout llSearchGoods,
      LinearLayout mineTitle, SlidingTabLayout2 tbSubject, TextView tvCheckAll, TextView tvConfirm,
      TextView tvSearchCancel, TextView tvSelectNum, ViewPager2 vpSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityParent = activityParent;
    this.back = back;
    this.etSubject = etSubject;
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.llSearchGoods = llSearchGoods;
    this.mineTitle = mineTitle;
    this.tbSubject = tbSubject;
    this.tvCheckAll = tvCheckAll;
    this.tvConfirm = tvConfirm;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectNum = tvSelectNum;
    this.vpSubject = vpSubject;
  }

  @NonNull
  public static ActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree and becomes its parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionLibraryBinding>inflateInternal(inflater, R.layout.activity_question_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionLibraryBinding>inflateInternal(inflater, R.layout.activity_question_library, null, false, component);
  }

  public static ActivityQuestionLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build, so the cast succeeds only for a
    // tree from activity_question_library.
    return (ActivityQuestionLibraryBinding)bind(component, view, R.layout.activity_question_library);
  }
}
