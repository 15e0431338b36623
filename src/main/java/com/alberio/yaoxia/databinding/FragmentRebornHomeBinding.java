/*
 * Gives typed access to 36 views of the fragment_reborn_home layout, the largest binding here. The
 * views are TextViews, LinearLayouts, RelativeLayouts, RecyclerViews, plain Views, ImageViews, a
 * FrameLayout and a SmartRefreshLayout, plus five app or library classes: SmartRefreshHorizontal,
 * MyScrollRecyclerView, MyNestedScrollView and CircleImageView. As with the smaller bindings, a
 * concrete subclass fills every field through the constructor. Callers get an instance from
 * inflate or bind, and the overloads without a component pass DataBindingUtil's default component
 * on to the one that names the layout id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.MyScrollRecyclerView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyNestedScrollView;

public abstract class FragmentRebornHomeBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor takes and
   * assigns them in that same order.
   */
  @NonNull
  public final TextView dep;

  @NonNull
  public final FrameLayout flMedicineFood;

  /**
   * hslvGoods is typed as SmartRefreshHorizontal, while rlvGoods further down is a RecyclerView;
   * they are two separate views.
   */
  @NonNull
  public final SmartRefreshHorizontal hslvGoods;

  @NonNull
  public final LinearLayout imContactAssistant;

  @NonNull
  public final RelativeLayout lineItme;

  @NonNull
  public final LinearLayout llDocInfo;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llHomeFunction;

  @NonNull
  public final LinearLayout llPatientCount;

  @NonNull
  public final LinearLayout llStatisticsCount;

  @NonNull
  public final View mainLine;

  @NonNull
  public final ImageView messageCircle;

  @NonNull
  public final CircleImageView mineHead;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final RelativeLayout myHome;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * rlBanner is typed LinearLayout despite its prefix, so code that treats it as a RelativeLayout
   * would not compile.
   */
  @NonNull
  public final LinearLayout rlBanner;

  @NonNull
  public final RelativeLayout rlChatCount;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlRp;

  @NonNull
  public final RecyclerView rlvArticle;

  @NonNull
  public final RecyclerView rlvBanner;

  /**
   * Declared with its own class rather than RecyclerView, so callers can use
   * MyScrollRecyclerView's members directly, while rlvArticle, rlvBanner and rlvGoods stay plain
   * RecyclerViews.
   */
  @NonNull
  public final MyScrollRecyclerView rlvFunction;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * scrHome is the only scrolling container field, typed MyNestedScrollView; the refresh wrapper
   * is refreshView above.
   */
  @NonNull
  public final MyNestedScrollView scrHome;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvArticleMore;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvFreeSum;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvPatientCount;

  @NonNull
  public final TextView tvRpCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout zizhi;

  @NonNull
  public final TextView zizhiState;

  /**
   * All 36 views are positional, and ten share the TextView type and seven share LinearLayout.
   * Swapping two arguments of the same type would compile but bind the wrong view, so a subclass
   * must follow the declared order exactly.
   */
  protected FragmentRebornHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dep, FrameLayout flMedicineFood, SmartRefreshHorizontal hslvGoods,
      LinearLayout imContactAssistant, RelativeLayout lineItme, LinearLayout llDocInfo,
      LinearLayout llFree, LinearLayout llHomeFunction, LinearLayout llPatientCount,
      LinearLayout llStatisticsCount, View mainLine, ImageView messageCircle,
      CircleImageView mineHead, ImageView msgImg, RelativeLayout myHome,
      SmartRefreshLayout refreshView, LinearLayout rlBanner, RelativeLayout rlChatCount,
      RelativeLayout rlIndicator, RelativeLayout rlRp, RecyclerView rlvArticle,
      RecyclerView rlvBanner, MyScrollRecyclerView rlvFunction, RecyclerView rlvGoods,
      MyNestedScrollView scrHome, View statusBar, TextView tvArticleMore, TextView tvChatCount,
      TextView tvFreeNum, TextView tvFreeSum, TextView tvGoodsMore, TextView tvPatientCount,
      TextView tvRpCount, TextView userName, RelativeLayout zizhi, TextView zizhiState) {
    // ViewDataBinding must be set up first, through super, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dep = dep;
    this.flMedicineFood = flMedicineFood;
    this.hslvGoods = hslvGoods;
    this.imContactAssistant = imContactAssistant;
    this.lineItme = lineItme;
    this.llDocInfo = llDocInfo;
    this.llFree = llFree;
    this.llHomeFunction = llHomeFunction;
    this.llPatientCount = llPatientCount;
    this.llStatisticsCount = llStatisticsCount;
    this.mainLine = mainLine;
    this.messageCircle = messageCircle;
    this.mineHead = mineHead;
    this.msgImg = msgImg;
    this.myHome = myHome;
    this.refreshView = refreshView;
    this.rlBanner = rlBanner;
    this.rlChatCount = rlChatCount;
    this.rlIndicator = rlIndicator;
    this.rlRp = rlRp;
    this.rlvArticle = rlvArticle;
    this.rlvBanner = rlvBanner;
    this.rlvFunction = rlvFunction;
    this.rlvGoods = rlvGoods;
    this.scrHome = scrHome;
    this.statusBar = statusBar;
    this.tvArticleMore = tvArticleMore;
    this.tvChatCount = tvChatCount;
    this.tvFreeNum = tvFreeNum;
    this.tvFreeSum = tvFreeSum;
    this.tvGoodsMore = tvGoodsMore;
    this.tvPatientCount = tvPatientCount;
    this.tvRpCount = tvRpCount;
    this.userName = userName;
    this.zizhi = zizhi;
    this.zizhiState = zizhiState;
  }

  @NonNull
  public static FragmentRebornHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged; pass false when a fragment container
    // will add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebornHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRebornHomeBinding>inflateInternal(inflater, R.layout.fragment_reborn_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebornHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebornHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the large tree comes back detached and without container
    // layout params.
    return ViewDataBinding.<FragmentRebornHomeBinding>inflateInternal(inflater, R.layout.fragment_reborn_home, null, false, component);
  }

  public static FragmentRebornHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebornHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_reborn_home tree, or the layout id lookup gives a
    // binding this cast rejects.
    return (FragmentRebornHomeBinding)bind(component, view, R.layout.fragment_reborn_home);
  }
}
