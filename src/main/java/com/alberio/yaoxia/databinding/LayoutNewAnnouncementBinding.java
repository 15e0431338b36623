/*
 * Typed holder for the layout_new_announcement layout. It exposes ten views: three LinearLayouts,
 * a RelativeLayout, a RecyclerView and five TextViews. The static inflate and bind factories all
 * end in ViewDataBinding calls with R.layout.layout_new_announcement. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(). LayoutNewAnnouncementBindingImpl creates
 * the instance and fills every field through the protected constructor, so the fields can be used
 * as soon as a factory returns.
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
import com.alberio.yaoxia.R;

public abstract class LayoutNewAnnouncementBinding extends ViewDataBinding {
  /**
   * Fields are listed in the alphabetical order of their ids, which is also the slot order 1 to 10
   * used by the subclass.
   */
  @NonNull
  public final LinearLayout llAllAnnouncement;

  @NonNull
  public final LinearLayout llEditCard;

  @NonNull
  public final LinearLayout llMyDonate;

  @NonNull
  public final RelativeLayout rlNotice;

  /**
   * The only RecyclerView here, filled from slot 5; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rlvNoticePic;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoodAtFold;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Parameters must stay in slot order 1 to 10 to match the subclass call; a reorder would store
   * views in the wrong fields or make the subclass casts fail. _localFieldCount is 0 for this
   * layout.
   */
  protected LayoutNewAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAllAnnouncement, LinearLayout llEditCard, LinearLayout llMyDonate, RelativeLayout rlNotice, RecyclerView rlvNoticePic, TextView tvDay, TextView tvGoodAtFold, TextView tvMonth, TextView tvNoticeContent, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllAnnouncement = llAllAnnouncement;
    this.llEditCard = llEditCard;
    this.llMyDonate = llMyDonate;
    this.rlNotice = rlNotice;
    this.rlvNoticePic = rlvNoticePic;
    this.tvDay = tvDay;
    this.tvGoodAtFold = tvGoodAtFold;
    this.tvMonth = tvMonth;
    this.tvNoticeContent = tvNoticeContent;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static LayoutNewAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root is used only for
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewAnnouncementBinding>inflateInternal(inflater, R.layout.layout_new_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<LayoutNewAnnouncementBinding>inflateInternal(inflater, R.layout.layout_new_announcement, null, false, component);
  }

  public static LayoutNewAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base return type; view should be the root of an inflated
    // layout_new_announcement.
    return (LayoutNewAnnouncementBinding)bind(component, view, R.layout.layout_new_announcement);
  }
}
