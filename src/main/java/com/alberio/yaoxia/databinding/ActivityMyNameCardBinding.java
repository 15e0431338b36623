/*
 * Gives typed access to the views of the activity_my_name_card layout and to the nested binding of
 * an included announcement layout, and provides static factories to inflate that layout or bind to
 * a view built from it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, each with the layout id fixed; the shorter forms supply
 * DataBindingUtil's default component. ActivityMyNameCardBindingImpl sets every final field once,
 * through the protected constructor. Nothing here sets text, images or adapters, so callers must
 * fill the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.MyNestedScrollView;

public abstract class ActivityMyNameCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout headIcon;

  /**
   * idNotice is a binding, not a view: the views of the included layout_new_announcement are
   * reached through its own fields, and its top view through idNotice.getRoot().
   */
  @NonNull
  public final LayoutNewAnnouncementBinding idNotice;

  /**
   * imDocPhoto, tvDonateNum, tvTitleRight and slvNameCard keep their custom widget classes, so the
   * extra methods of those classes need no cast.
   */
  @NonNull
  public final CircleImageView imDocPhoto;

  @NonNull
  public final ImageView imNameCard2;

  @NonNull
  public final ImageView imNoticeNo;

  @NonNull
  public final ImageView imTitleLeft;

  @NonNull
  public final LinearLayout llAllAnnouncement;

  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final LinearLayout llEditCard;

  @NonNull
  public final LinearLayout llMyDonate;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlNameCard;

  /**
   * rlvDonate and rlvGoodAt get no adapter or layout manager from the binding, so the caller must
   * set both before any items show.
   */
  @NonNull
  public final RecyclerView rlvDonate;

  @NonNull
  public final RecyclerView rlvGoodAt;

  @NonNull
  public final MyNestedScrollView slvNameCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvDocDep;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocJianjie;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocServiceNum;

  @NonNull
  public final MediumBoldTextView tvDonateNum;

  @NonNull
  public final TextView tvGoodAtFold;

  @NonNull
  public final TextView tvGoodAtNo;

  @NonNull
  public final MediumBoldTextView tvTitleRight;

  /**
   * Parameters follow the field names in alphabetical order and are positional. Seven consecutive
   * TextView parameters, titleText through tvDocServiceNum, share one type, so swapping two of
   * them would compile yet wire the wrong views. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMyNameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout headIcon, LayoutNewAnnouncementBinding idNotice,
      CircleImageView imDocPhoto, ImageView imNameCard2, ImageView imNoticeNo, ImageView imTitleLeft,
      LinearLayout llAllAnnouncement, LinearLayout llDonate, LinearLayout llEditCard,
      LinearLayout llMyDonate, RelativeLayout mineTitle, RelativeLayout rlNameCard,
      RecyclerView rlvDonate, RecyclerView rlvGoodAt, MyNestedScrollView slvNameCard,
      TextView titleText, TextView tvCaseNo, TextView tvDocDep, TextView tvDocHospital,
      TextView tvDocJianjie, TextView tvDocName, TextView tvDocServiceNum,
      MediumBoldTextView tvDonateNum, TextView tvGoodAtFold, TextView tvGoodAtNo,
      MediumBoldTextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headIcon = headIcon;
    // idNotice is stored here so the subclass can register it as a contained binding right after
    // this constructor returns.
    this.idNotice = idNotice;
    this.imDocPhoto = imDocPhoto;
    this.imNameCard2 = imNameCard2;
    this.imNoticeNo = imNoticeNo;
    this.imTitleLeft = imTitleLeft;
    this.llAllAnnouncement = llAllAnnouncement;
    this.llDonate = llDonate;
    this.llEditCard = llEditCard;
    this.llMyDonate = llMyDonate;
    this.mineTitle = mineTitle;
    this.rlNameCard = rlNameCard;
    this.rlvDonate = rlvDonate;
    this.rlvGoodAt = rlvGoodAt;
    this.slvNameCard = slvNameCard;
    this.titleText = titleText;
    this.tvCaseNo = tvCaseNo;
    this.tvDocDep = tvDocDep;
    this.tvDocHospital = tvDocHospital;
    this.tvDocJianjie = tvDocJianjie;
    this.tvDocName = tvDocName;
    this.tvDocServiceNum = tvDocServiceNum;
    this.tvDonateNum = tvDonateNum;
    this.tvGoodAtFold = tvGoodAtFold;
    this.tvGoodAtNo = tvGoodAtNo;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityMyNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_name_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNameCardBinding>inflateInternal(inflater, R.layout.activity_my_name_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_name_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNameCardBinding>inflateInternal(inflater, R.layout.activity_my_name_card, null, false, component);
  }

  @NonNull
  public static ActivityMyNameCardBinding bind(@NonNull View view) {
    // The view must be the root of activity_my_name_card, since the result of the shared bind call
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyNameCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyNameCardBinding)bind(component, view, R.layout.activity_my_name_card);
  }
}
