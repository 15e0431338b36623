/*
 * Exposes the views of the activity_f_q_a layout as public final fields, so screen code can reach
 * them without findViewById. The fields come in matched families keyed by a shared suffix: Cjwt1
 * to Cjwt10, Ghzzl1 to Ghzzl6, Gyyxz1 and 2, Hzgl1 to Hzgl3, Szfw1 and 2, Zhsz1 and Zhzx1. Each of
 * these 25 suffixes has one il, one im, one ll and one v field, alongside seven unnumbered ll
 * fields and the back and title views. Instances come from the static inflate methods, which build
 * the tree from the layout, or from bind, which wraps a tree already inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * Abstract. Code obtains an instance through the static inflate and bind methods below, each keyed
 * to R.layout.activity_f_q_a.
 */
public abstract class ActivityFQABinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  /**
   * Held only as a plain View, like ilCjwt3, whereas the other 23 il fields have their own types.
   * Anything inside it that this class does not expose has to be looked up from this view, for
   * example with findViewById.
   */
  @NonNull
  public final View ilCjwt1;

  /**
   * Typed by its own class rather than View, so code reaches what that included layout offers
   * through this object's members. The same holds for every il field except ilCjwt1 and ilCjwt3.
   */
  @NonNull
  public final LayoutCjwtFold10Binding ilCjwt10;

  @NonNull
  public final LayoutCjwtFold2Binding ilCjwt2;

  /**
   * The second of the two plain-View il fields, so it carries no typed access to its contents,
   * just as ilCjwt1 does not.
   */
  @NonNull
  public final View ilCjwt3;

  @NonNull
  public final LayoutCjwtFold4Binding ilCjwt4;

  @NonNull
  public final LayoutCjwtFold5Binding ilCjwt5;

  @NonNull
  public final LayoutCjwtFold6Binding ilCjwt6;

  @NonNull
  public final LayoutCjwtFold7Binding ilCjwt7;

  @NonNull
  public final LayoutCjwtFold8Binding ilCjwt8;

  @NonNull
  public final LayoutCjwtFold9Binding ilCjwt9;

  @NonNull
  public final LayoutGhzzlFold1Binding ilGhzzl1;

  @NonNull
  public final LayoutGhzzlFold2Binding ilGhzzl2;

  @NonNull
  public final LayoutGhzzlFold3Binding ilGhzzl3;

  @NonNull
  public final LayoutGhzzlFold4Binding ilGhzzl4;

  @NonNull
  public final LayoutGhzzlFold5Binding ilGhzzl5;

  @NonNull
  public final LayoutGhzzlFold6Binding ilGhzzl6;

  @NonNull
  public final LayoutGyyxzFold1Binding ilGyyxz1;

  @NonNull
  public final LayoutGyyxzFold2Binding ilGyyxz2;

  @NonNull
  public final LayoutHzglFold1Binding ilHzgl1;

  @NonNull
  public final LayoutHzglFold2Binding ilHzgl2;

  @NonNull
  public final LayoutHzglFold3Binding ilHzgl3;

  @NonNull
  public final LayoutSzfwFold1Binding ilSzfw1;

  @NonNull
  public final LayoutSzfwFold2Binding ilSzfw2;

  @NonNull
  public final LayoutZhszFold1Binding ilZhsz1;

  @NonNull
  public final LayoutZhzxFold1Binding ilZhzx1;

  /**
   * First of 25 ImageView fields, one per suffix. As in every group here the order is by string,
   * so imCjwt10 sits between imCjwt1 and imCjwt2 rather than after imCjwt9.
   */
  @NonNull
  public final ImageView imCjwt1;

  @NonNull
  public final ImageView imCjwt10;

  @NonNull
  public final ImageView imCjwt2;

  @NonNull
  public final ImageView imCjwt3;

  @NonNull
  public final ImageView imCjwt4;

  @NonNull
  public final ImageView imCjwt5;

  @NonNull
  public final ImageView imCjwt6;

  @NonNull
  public final ImageView imCjwt7;

  @NonNull
  public final ImageView imCjwt8;

  @NonNull
  public final ImageView imCjwt9;

  @NonNull
  public final ImageView imGhzzl1;

  @NonNull
  public final ImageView imGhzzl2;

  @NonNull
  public final ImageView imGhzzl3;

  @NonNull
  public final ImageView imGhzzl4;

  @NonNull
  public final ImageView imGhzzl5;

  @NonNull
  public final ImageView imGhzzl6;

  @NonNull
  public final ImageView imGyyxz1;

  @NonNull
  public final ImageView imGyyxz2;

  @NonNull
  public final ImageView imHzgl1;

  @NonNull
  public final ImageView imHzgl2;

  @NonNull
  public final ImageView imHzgl3;

  @NonNull
  public final ImageView imSzfw1;

  @NonNull
  public final ImageView imSzfw2;

  @NonNull
  public final ImageView imZhsz1;

  @NonNull
  public final ImageView imZhzx1;

  /**
   * First of the 25 numbered LinearLayout fields, one per suffix, in the same string order as the
   * other groups.
   */
  @NonNull
  public final LinearLayout llCjwt1;

  @NonNull
  public final LinearLayout llCjwt10;

  @NonNull
  public final LinearLayout llCjwt2;

  @NonNull
  public final LinearLayout llCjwt3;

  @NonNull
  public final LinearLayout llCjwt4;

  @NonNull
  public final LinearLayout llCjwt5;

  @NonNull
  public final LinearLayout llCjwt6;

  @NonNull
  public final LinearLayout llCjwt7;

  @NonNull
  public final LinearLayout llCjwt8;

  @NonNull
  public final LinearLayout llCjwt9;

  /**
   * llFQA and the six fields llGhzzl, llGyyxz, llHzgl, llSzfw, llZhsz and llZhzx are the only
   * LinearLayout fields without a number. There is no unnumbered field for the Cjwt family.
   */
  @NonNull
  public final LinearLayout llFQA;

  @NonNull
  public final LinearLayout llGhzzl;

  @NonNull
  public final LinearLayout llGhzzl1;

  @NonNull
  public final LinearLayout llGhzzl2;

  @NonNull
  public final LinearLayout llGhzzl3;

  @NonNull
  public final LinearLayout llGhzzl4;

  @NonNull
  public final LinearLayout llGhzzl5;

  @NonNull
  public final LinearLayout llGhzzl6;

  @NonNull
  public final LinearLayout llGyyxz;

  @NonNull
  public final LinearLayout llGyyxz1;

  @NonNull
  public final LinearLayout llGyyxz2;

  @NonNull
  public final LinearLayout llHzgl;

  @NonNull
  public final LinearLayout llHzgl1;

  @NonNull
  public final LinearLayout llHzgl2;

  @NonNull
  public final LinearLayout llHzgl3;

  @NonNull
  public final LinearLayout llSzfw;

  @NonNull
  public final LinearLayout llSzfw1;

  @NonNull
  public final LinearLayout llSzfw2;

  @NonNull
  public final LinearLayout llZhsz;

  @NonNull
  public final LinearLayout llZhsz1;

  @NonNull
  public final LinearLayout llZhzx;

  @NonNull
  public final LinearLayout llZhzx1;

  /**
   * mineTitle is the only RelativeLayout field and titleText the only TextView field in this
   * class.
   */
  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  /**
   * First of the 25 v fields, one per suffix. They are typed only as View, so any call that needs
   * a subclass method requires a cast.
   */
  @NonNull
  public final View vCjwt1;

  @NonNull
  public final View vCjwt10;

  @NonNull
  public final View vCjwt2;

  @NonNull
  public final View vCjwt3;

  @NonNull
  public final View vCjwt4;

  @NonNull
  public final View vCjwt5;

  @NonNull
  public final View vCjwt6;

  @NonNull
  public final View vCjwt7;

  @NonNull
  public final View vCjwt8;

  @NonNull
  public final View vCjwt9;

  @NonNull
  public final View vGhzzl1;

  @NonNull
  public final View vGhzzl2;

  @NonNull
  public final View vGhzzl3;

  @NonNull
  public final View vGhzzl4;

  @NonNull
  public final View vGhzzl5;

  @NonNull
  public final View vGhzzl6;

  @NonNull
  public final View vGyyxz1;

  @NonNull
  public final View vGyyxz2;

  @NonNull
  public final View vHzgl1;

  @NonNull
  public final View vHzgl2;

  @NonNull
  public final View vHzgl3;

  @NonNull
  public final View vSzfw1;

  @NonNull
  public final View vSzfw2;

  @NonNull
  public final View vZhsz1;

  /**
   * vZhzx1 closes the v family. It is the last name in the string-sorted order that the
   * constructor parameters mirror.
   */
  @NonNull
  public final View vZhzx1;

  /**
   * Takes every view in the same string-sorted order as the fields. Many neighbouring parameters
   * share a type, so a swapped pair still compiles. For example, passing the llCjwt2 view in the
   * llCjwt10 position would store the wrong LinearLayout in llCjwt10 with no error. Adding or
   * removing a view means changing the parameter list, the field list and every call of this
   * constructor together.
   */
  protected ActivityFQABinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, View ilCjwt1, LayoutCjwtFold10Binding ilCjwt10,
      LayoutCjwtFold2Binding ilCjwt2, View ilCjwt3, LayoutCjwtFold4Binding ilCjwt4,
      LayoutCjwtFold5Binding ilCjwt5, LayoutCjwtFold6Binding ilCjwt6,
      LayoutCjwtFold7Binding ilCjwt7, LayoutCjwtFold8Binding ilCjwt8,
      LayoutCjwtFold9Binding ilCjwt9, LayoutGhzzlFold1Binding ilGhzzl1,
      LayoutGhzzlFold2Binding ilGhzzl2, LayoutGhzzlFold3Binding ilGhzzl3,
      LayoutGhzzlFold4Binding ilGhzzl4, LayoutGhzzlFold5Binding ilGhzzl5,
      LayoutGhzzlFold6Binding ilGhzzl6, LayoutGyyxzFold1Binding ilGyyxz1,
      LayoutGyyxzFold2Binding ilGyyxz2, LayoutHzglFold1Binding ilHzgl1,
      LayoutHzglFold2Binding ilHzgl2, LayoutHzglFold3Binding ilHzgl3,
      LayoutSzfwFold1Binding ilSzfw1, LayoutSzfwFold2Binding ilSzfw2,
      LayoutZhszFold1Binding ilZhsz1, LayoutZhzxFold1Binding ilZhzx1, ImageView imCjwt1,
      ImageView imCjwt10, ImageView imCjwt2, ImageView imCjwt3, ImageView imCjwt4,
      ImageView imCjwt5, ImageView imCjwt6, ImageView imCjwt7, ImageView imCjwt8,
      ImageView imCjwt9, ImageView imGhzzl1, ImageView imGhzzl2, ImageView imGhzzl3,
      ImageView imGhzzl4, ImageView imGhzzl5, ImageView imGhzzl6, ImageView imGyyxz1,
      ImageView imGyyxz2, ImageView imHzgl1, ImageView imHzgl2, ImageView imHzgl3,
      ImageView imSzfw1, ImageView imSzfw2, ImageView imZhsz1, ImageView imZhzx1,
      LinearLayout llCjwt1, LinearLayout llCjwt10, LinearLayout llCjwt2, LinearLayout llCjwt3,
      LinearLayout llCjwt4, LinearLayout llCjwt5, LinearLayout llCjwt6, LinearLayout llCjwt7,
      LinearLayout llCjwt8, LinearLayout llCjwt9, LinearLayout llFQA, LinearLayout llGhzzl,
      LinearLayout llGhzzl1, LinearLayout llGhzzl2, LinearLayout llGhzzl3, LinearLayout llGhzzl4,
      LinearLayout llGhzzl5, LinearLayout llGhzzl6, LinearLayout llGyyxz, LinearLayout llGyyxz1,
      LinearLayout llGyyxz2, LinearLayout llHzgl, LinearLayout llHzgl1, LinearLayout llHzgl2,
      LinearLayout llHzgl3, LinearLayout llSzfw, LinearLayout llSzfw1, LinearLayout llSzfw2,
      LinearLayout llZhsz, LinearLayout llZhsz1, LinearLayout llZhzx, LinearLayout llZhzx1,
      RelativeLayout mineTitle, TextView titleText, View vCjwt1, View vCjwt10, View vCjwt2,
      View vCjwt3, View vCjwt4, View vCjwt5, View vCjwt6, View vCjwt7, View vCjwt8, View vCjwt9,
      View vGhzzl1, View vGhzzl2, View vGhzzl3, View vGhzzl4, View vGhzzl5, View vGhzzl6,
      View vGyyxz1, View vGyyxz2, View vHzgl1, View vHzgl2, View vHzgl3, View vSzfw1, View vSzfw2,
      View vZhsz1, View vZhzx1) {
    // The superclass is set up before any field is assigned. Each of the 110 final fields below
    // then receives its argument exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    // ilCjwt1 and ilCjwt3 take plain View arguments while their neighbours take their own types.
    // These two assignments are where the types differ within the il family.
    this.ilCjwt1 = ilCjwt1;
    this.ilCjwt10 = ilCjwt10;
    this.ilCjwt2 = ilCjwt2;
    this.ilCjwt3 = ilCjwt3;
    this.ilCjwt4 = ilCjwt4;
    this.ilCjwt5 = ilCjwt5;
    this.ilCjwt6 = ilCjwt6;
    this.ilCjwt7 = ilCjwt7;
    this.ilCjwt8 = ilCjwt8;
    this.ilCjwt9 = ilCjwt9;
    this.ilGhzzl1 = ilGhzzl1;
    this.ilGhzzl2 = ilGhzzl2;
    this.ilGhzzl3 = ilGhzzl3;
    this.ilGhzzl4 = ilGhzzl4;
    this.ilGhzzl5 = ilGhzzl5;
    this.ilGhzzl6 = ilGhzzl6;
    this.ilGyyxz1 = ilGyyxz1;
    this.ilGyyxz2 = ilGyyxz2;
    this.ilHzgl1 = ilHzgl1;
    this.ilHzgl2 = ilHzgl2;
    this.ilHzgl3 = ilHzgl3;
    this.ilSzfw1 = ilSzfw1;
    this.ilSzfw2 = ilSzfw2;
    this.ilZhsz1 = ilZhsz1;
    this.ilZhzx1 = ilZhzx1;
    // The im assignments follow the parameter order exactly, so imCjwt10 comes second here as
    // well.
    this.imCjwt1 = imCjwt1;
    this.imCjwt10 = imCjwt10;
    this.imCjwt2 = imCjwt2;
    this.imCjwt3 = imCjwt3;
    this.imCjwt4 = imCjwt4;
    this.imCjwt5 = imCjwt5;
    this.imCjwt6 = imCjwt6;
    this.imCjwt7 = imCjwt7;
    this.imCjwt8 = imCjwt8;
    this.imCjwt9 = imCjwt9;
    this.imGhzzl1 = imGhzzl1;
    this.imGhzzl2 = imGhzzl2;
    this.imGhzzl3 = imGhzzl3;
    this.imGhzzl4 = imGhzzl4;
    this.imGhzzl5 = imGhzzl5;
    this.imGhzzl6 = imGhzzl6;
    this.imGyyxz1 = imGyyxz1;
    this.imGyyxz2 = imGyyxz2;
    this.imHzgl1 = imHzgl1;
    this.imHzgl2 = imHzgl2;
    this.imHzgl3 = imHzgl3;
    this.imSzfw1 = imSzfw1;
    this.imSzfw2 = imSzfw2;
    this.imZhsz1 = imZhsz1;
    this.imZhzx1 = imZhzx1;
    this.llCjwt1 = llCjwt1;
    this.llCjwt10 = llCjwt10;
    this.llCjwt2 = llCjwt2;
    this.llCjwt3 = llCjwt3;
    this.llCjwt4 = llCjwt4;
    this.llCjwt5 = llCjwt5;
    this.llCjwt6 = llCjwt6;
    this.llCjwt7 = llCjwt7;
    this.llCjwt8 = llCjwt8;
    this.llCjwt9 = llCjwt9;
    // llFQA lands after llCjwt9 and before llGhzzl because, after the shared ll prefix, F sorts
    // between C and G.
    this.llFQA = llFQA;
    this.llGhzzl = llGhzzl;
    this.llGhzzl1 = llGhzzl1;
    this.llGhzzl2 = llGhzzl2;
    this.llGhzzl3 = llGhzzl3;
    this.llGhzzl4 = llGhzzl4;
    this.llGhzzl5 = llGhzzl5;
    this.llGhzzl6 = llGhzzl6;
    this.llGyyxz = llGyyxz;
    this.llGyyxz1 = llGyyxz1;
    this.llGyyxz2 = llGyyxz2;
    this.llHzgl = llHzgl;
    this.llHzgl1 = llHzgl1;
    this.llHzgl2 = llHzgl2;
    this.llHzgl3 = llHzgl3;
    this.llSzfw = llSzfw;
    this.llSzfw1 = llSzfw1;
    this.llSzfw2 = llSzfw2;
    this.llZhsz = llZhsz;
    this.llZhsz1 = llZhsz1;
    this.llZhzx = llZhzx;
    this.llZhzx1 = llZhzx1;
    // mineTitle and titleText sit between the ll and v groups only because the order is by name.
    this.mineTitle = mineTitle;
    this.titleText = titleText;
    this.vCjwt1 = vCjwt1;
    this.vCjwt10 = vCjwt10;
    this.vCjwt2 = vCjwt2;
    this.vCjwt3 = vCjwt3;
    this.vCjwt4 = vCjwt4;
    this.vCjwt5 = vCjwt5;
    this.vCjwt6 = vCjwt6;
    this.vCjwt7 = vCjwt7;
    this.vCjwt8 = vCjwt8;
    this.vCjwt9 = vCjwt9;
    this.vGhzzl1 = vGhzzl1;
    this.vGhzzl2 = vGhzzl2;
    this.vGhzzl3 = vGhzzl3;
    this.vGhzzl4 = vGhzzl4;
    this.vGhzzl5 = vGhzzl5;
    this.vGhzzl6 = vGhzzl6;
    this.vGyyxz1 = vGyyxz1;
    this.vGyyxz2 = vGyyxz2;
    this.vHzgl1 = vHzgl1;
    this.vHzgl2 = vHzgl2;
    this.vHzgl3 = vHzgl3;
    this.vSzfw1 = vSzfw1;
    this.vSzfw2 = vSzfw2;
    this.vZhsz1 = vZhsz1;
    this.vZhzx1 = vZhzx1;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When false, root only supplies layout
   * parameters for the top-level view and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityFQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with a component chosen by the caller, which the
   * annotation allows to be null.
   */
  @NonNull
  @Deprecated
  public static ActivityFQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFQABinding>inflateInternal(inflater, R.layout.activity_f_q_a, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters apply. This suits callers that
   * place getRoot() themselves, such as with setContentView.
   */
  @NonNull
  public static ActivityFQABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null root and false to inflateInternal, which is the path the one-argument overload
   * reaches.
   */
  @NonNull
  @Deprecated
  public static ActivityFQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFQABinding>inflateInternal(inflater, R.layout.activity_f_q_a, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one. The view should be the root inflated
   * from activity_f_q_a.
   */
  public static ActivityFQABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to
   * ActivityFQABinding.
   */
  @Deprecated
  public static ActivityFQABinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFQABinding)bind(component, view, R.layout.activity_f_q_a);
  }
}
