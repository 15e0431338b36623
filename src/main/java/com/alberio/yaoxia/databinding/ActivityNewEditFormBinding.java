/*
 * Exposes sixteen views of the activity_new_edit_form layout as public final fields, with static
 * factories to inflate or attach the layout. The three-argument inflate and the one-argument
 * inflate add the default component and then call the deprecated overloads. Those overloads reach
 * inflateInternal with the layout id. Both bind methods wrap an existing tree, and the result is
 * cast to this type.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.alberio.yaoxia.widget.StrokeTextView;

public abstract class ActivityNewEditFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCreateClassify;

  @NonNull
  public final EditText edFormName;

  @NonNull
  public final RelativeLayout formname;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llFormClassify;

  @NonNull
  public final LinearLayout llFormPreview;

  @NonNull
  public final LinearLayout llFormSave;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final LinearLayout normalGoumaiFanhui;

  @NonNull
  public final RelativeLayout rl120;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final RecyclerView rlvForm;

  @NonNull
  public final StrokeTextView titleFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Views are passed in the alphabetical order of their field names, from btCreateClassify to
   * tvTitleRight; a caller must keep that order, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  protected ActivityNewEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCreateClassify, EditText edFormName, RelativeLayout formname, LinearLayout llForm,
      LinearLayout llFormClassify, LinearLayout llFormPreview, LinearLayout llFormSave,
      EmptyView noData, LinearLayout normalGoumaiFanhui, RelativeLayout rl120,
      RelativeLayout rlActions, RecyclerView rlvForm, StrokeTextView titleFirst, TextView titleText,
      TextView tvNameCount, TextView tvTitleRight) {
    // The base class uses _localFieldCount to size its table of observed fields;
    // ActivityNewEditFormBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateClassify = btCreateClassify;
    this.edFormName = edFormName;
    this.formname = formname;
    this.llForm = llForm;
    this.llFormClassify = llFormClassify;
    this.llFormPreview = llFormPreview;
    this.llFormSave = llFormSave;
    this.noData = noData;
    this.normalGoumaiFanhui = normalGoumaiFanhui;
    this.rl120 = rl120;
    this.rlActions = rlActions;
    this.rlvForm = rlvForm;
    this.titleFirst = titleFirst;
    this.titleText = titleText;
    this.tvNameCount = tvNameCount;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityNewEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return (ActivityNewEditFormBinding)inflateInternal(inflater, R.layout.activity_new_edit_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached and without parent layout parameters.
    return (ActivityNewEditFormBinding)inflateInternal(inflater, R.layout.activity_new_edit_form, null, false, component);
  }

  public static ActivityNewEditFormBinding bind(@NonNull View view) {
    // Same path as the deprecated bind, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewEditFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_new_edit_form.
    return (ActivityNewEditFormBinding)bind(component, view, R.layout.activity_new_edit_form);
  }
}
