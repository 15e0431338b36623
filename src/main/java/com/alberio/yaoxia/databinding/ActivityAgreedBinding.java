/*
 * Exposes the views of the activity_agreed layout as final typed fields: a search icon, a text
 * input with a close icon, a SlidingTabLayout2 tab strip and a ViewPager2. The inflate overloads
 * build the tree from the layout, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

public abstract class ActivityAgreedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSearchClose;

  /**
   * The outermost LinearLayout of the layout, the same view getRoot() returns but typed as
   * LinearLayout; inside the constructor the parameter of this name hides the field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText searchEtInput;

  /**
   * SlidingTabLayout2 is a project widget, so the layout must use that class under this id.
   */
  @NonNull
  public final SlidingTabLayout2 tbAgreed;

  @NonNull
  public final ViewPager2 vpAgreed;

  /**
   * Arguments must arrive in the declared order; imSearch and imSearchClose are both ImageView, so
   * swapping them would compile and bind the wrong icon.
   */
  protected ActivityAgreedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imSearch, ImageView imSearchClose, LinearLayout root, EditText searchEtInput,
      SlidingTabLayout2 tbAgreed, ViewPager2 vpAgreed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSearch = imSearch;
    this.imSearchClose = imSearchClose;
    this.root = root;
    this.searchEtInput = searchEtInput;
    this.tbAgreed = tbAgreed;
    this.vpAgreed = vpAgreed;
  }

  @NonNull
  public static ActivityAgreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAgreedBinding>inflateInternal(inflater, R.layout.activity_agreed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root view is not attached to any container.
    return ViewDataBinding.<ActivityAgreedBinding>inflateInternal(inflater, R.layout.activity_agreed, null, false, component);
  }

  public static ActivityAgreedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the superclass bind.
    return (ActivityAgreedBinding)bind(component, view, R.layout.activity_agreed);
  }
}
