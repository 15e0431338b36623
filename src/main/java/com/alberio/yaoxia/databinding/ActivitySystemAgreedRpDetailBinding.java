/*
 * Holds typed references to every view in one screen layout, so callers can use fields instead of
 * looking views up by id. The static inflate methods create the layout's views, and the bind
 * methods attach to views that already exist. Both hand back an instance of this type, and the
 * concrete subclass fills the fields through the protected constructor. Each field is final and
 * set once, in that constructor, so its value never changes after the binding is built. Both the
 * deprecated and the non-deprecated factory paths end at the same layout resource id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.BrandTextView;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyListView;
import com.alberio.yaoxia.widget.StrokeTextView;

/**
 * Abstract base that exposes the views as public final fields; the constructor lists them in the
 * same alphabetical order, which the subclass must match argument by argument.
 */
public abstract class ActivitySystemAgreedRpDetailBinding extends ViewDataBinding {
  /**
   * Receives bindings[0] from the subclass, the slot that the subclass's id table never fills and
   * whose tag the subclass clears. This makes it the view at the top of the layout.
   */
  @NonNull
  public final LinearLayout activityDianzi;

  @NonNull
  public final TextView addcon;

  @NonNull
  public final TextView addcon2;

  @NonNull
  public final TextView adoText;

  @NonNull
  public final ImageView arQm;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView beanCount;

  @NonNull
  public final RelativeLayout changep;

  @NonNull
  public final BrandTextView chufangIsmachining;

  @NonNull
  public final RecyclerView chufangLv;

  @NonNull
  public final TextView conDeail;

  @NonNull
  public final ImageView conDeailImg;

  @NonNull
  public final LinearLayout conLine;

  @NonNull
  public final LinearLayout conLl;

  /**
   * A MyListView rather than a RecyclerView; polistview below has the same type, while chufangLv
   * and rlvObe are RecyclerViews.
   */
  @NonNull
  public final MyListView conlistview;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final RelativeLayout dianziTitleRl;

  @NonNull
  public final TextView drug;

  @NonNull
  public final TextView drugServiceFee;

  @NonNull
  public final TextView drugServiceFee2;

  @NonNull
  public final StrokeTextView dtitle;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView etRpEffect;

  @NonNull
  public final TextView etRpName;

  @NonNull
  public final LinearLayout fwZhenf;

  @NonNull
  public final LinearLayout goUpdateProtype;

  @NonNull
  public final TextView goodsSum;

  @NonNull
  public final BrandTextView isMeshine;

  @NonNull
  public final BrandTextView isVib2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View jView;

  @NonNull
  public final TextView jgPrice;

  @NonNull
  public final ImageView jiantou2;

  @NonNull
  public final ImageView jiantou3;

  @NonNull
  public final LinearLayout llAddObe;

  @NonNull
  public final LinearLayout llDrugDetail;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final LinearLayout llSpecV616;

  @NonNull
  public final LinearLayout llTakeMethod;

  /**
   * Distinct from mline below, which differs only in case: mLine comes from slot 17 and mline from
   * slot 1, so mixing them up touches a different view.
   */
  @NonNull
  public final LinearLayout mLine;

  @NonNull
  public final BrandTextView manufacturers;

  @NonNull
  public final BrandTextView manufacturers2;

  /**
   * Filled from bindings[1], the second of the two slots that are absent from the subclass's id
   * table; the subclass clears its tag after construction.
   */
  @NonNull
  public final LinearLayout mline;

  @NonNull
  public final ScrollView myscroview;

  @NonNull
  public final TextView noMoney;

  @NonNull
  public final TextView noteEt;

  @NonNull
  public final TextView numPrice;

  @NonNull
  public final TextView obeEt;

  @NonNull
  public final LinearLayout obeLine;

  @NonNull
  public final TextView oriPrice;

  @NonNull
  public final CircleImageView pImg;

  @NonNull
  public final RelativeLayout phpRemark;

  @NonNull
  public final LinearLayout poline;

  @NonNull
  public final MyListView polistview;

  @NonNull
  public final LinearLayout powdenLl;

  @NonNull
  public final LinearLayout preDetail;

  @NonNull
  public final RelativeLayout preLine;

  @NonNull
  public final LinearLayout preTaboo;

  @NonNull
  public final LinearLayout preTemplate;

  @NonNull
  public final RelativeLayout preZhenf;

  @NonNull
  public final BrandTextView prekf;

  @NonNull
  public final TextView premoney;

  @NonNull
  public final LinearLayout processPrice;

  @NonNull
  public final TextView qdBtn;

  @NonNull
  public final TextView queding;

  @NonNull
  public final LinearLayout queryCon;

  @NonNull
  public final TextView querylk;

  @NonNull
  public final LinearLayout reLine;

  @NonNull
  public final LinearLayout rePrescription;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout rlBuyLimit;

  @NonNull
  public final RecyclerView rlvObe;

  @NonNull
  public final TextView seText;

  @NonNull
  public final TextView servieFee;

  @NonNull
  public final TextView singin;

  @NonNull
  public final TextView singinText;

  @NonNull
  public final TextView tabooEt;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final LinearLayout totleLl;

  @NonNull
  public final TextView tvAgreedKf;

  @NonNull
  public final TextView tvAgreedShare;

  @NonNull
  public final TextView tvBuyLimit;

  @NonNull
  public final TextView tvEdRp;

  @NonNull
  public final TextView tvKljHint;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvLookDrugPrice;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvProviderSuspend;

  @NonNull
  public final TextView tvRpReplace;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvSpecV616;

  @NonNull
  public final TextView tvSsdHint;

  @NonNull
  public final TextView tvTakeMethod;

  @NonNull
  public final TextView tvTitleCollect;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView zeditText;

  @NonNull
  public final TextView zfLine;

  @NonNull
  public final TextView zhefEduitext;

  /**
   * Takes every view as a positional argument, so adding or removing a field means changing this
   * signature, the assignment list and the subclass's super call together. _localFieldCount is
   * forwarded unchanged; the subclass passes 0.
   */
  protected ActivitySystemAgreedRpDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityDianzi, TextView addcon, TextView addcon2,
      TextView adoText, ImageView arQm, LinearLayout back, TextView beanCount,
      RelativeLayout changep, BrandTextView chufangIsmachining, RecyclerView chufangLv,
      TextView conDeail, ImageView conDeailImg, LinearLayout conLine, LinearLayout conLl,
      MyListView conlistview, TextView cost, TextView couponCount, RelativeLayout dianziTitleRl,
      TextView drug, TextView drugServiceFee, TextView drugServiceFee2, StrokeTextView dtitle,
      TextView editText, TextView etRpEffect, TextView etRpName, LinearLayout fwZhenf,
      LinearLayout goUpdateProtype, TextView goodsSum, BrandTextView isMeshine,
      BrandTextView isVib2, View jView, TextView jgPrice, ImageView jiantou2, ImageView jiantou3,
      LinearLayout llAddObe, LinearLayout llDrugDetail, LinearLayout llPack, LinearLayout llSpec,
      LinearLayout llSpecV616, LinearLayout llTakeMethod, LinearLayout mLine,
      BrandTextView manufacturers, BrandTextView manufacturers2, LinearLayout mline,
      ScrollView myscroview, TextView noMoney, TextView noteEt, TextView numPrice, TextView obeEt,
      LinearLayout obeLine, TextView oriPrice, CircleImageView pImg, RelativeLayout phpRemark,
      LinearLayout poline, MyListView polistview, LinearLayout powdenLl, LinearLayout preDetail,
      RelativeLayout preLine, LinearLayout preTaboo, LinearLayout preTemplate,
      RelativeLayout preZhenf, BrandTextView prekf, TextView premoney, LinearLayout processPrice,
      TextView qdBtn, TextView queding, LinearLayout queryCon, TextView querylk, LinearLayout reLine,
      LinearLayout rePrescription, TextView remarkText, RelativeLayout rlBuyLimit,
      RecyclerView rlvObe, TextView seText, TextView servieFee, TextView singin,
      TextView singinText, TextView tabooEt, TextView textView22, TextView totalWeight,
      LinearLayout totleLl, TextView tvAgreedKf, TextView tvAgreedShare, TextView tvBuyLimit,
      TextView tvEdRp, TextView tvKljHint, TextView tvLimitTitle, TextView tvLookDrugPrice,
      TextView tvPack, TextView tvProviderSuspend, TextView tvRpReplace, TextView tvSpecName,
      TextView tvSpecV616, TextView tvSsdHint, TextView tvTakeMethod, TextView tvTitleCollect,
      LinearLayout userInfo, TextView zeditText, TextView zfLine, TextView zhefEduitext) {
    // The superclass constructor has to run first, because Java requires it before any field
    // assignment in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a constructor argument into the final field of the same name. The
    // order follows the parameter list, so a swapped argument in the subclass would store the
    // wrong view, or fail the cast there.
    this.activityDianzi = activityDianzi;
    this.addcon = addcon;
    this.addcon2 = addcon2;
    this.adoText = adoText;
    this.arQm = arQm;
    this.back = back;
    this.beanCount = beanCount;
    this.changep = changep;
    this.chufangIsmachining = chufangIsmachining;
    this.chufangLv = chufangLv;
    this.conDeail = conDeail;
    this.conDeailImg = conDeailImg;
    this.conLine = conLine;
    this.conLl = conLl;
    this.conlistview = conlistview;
    this.cost = cost;
    this.couponCount = couponCount;
    this.dianziTitleRl = dianziTitleRl;
    this.drug = drug;
    this.drugServiceFee = drugServiceFee;
    this.drugServiceFee2 = drugServiceFee2;
    this.dtitle = dtitle;
    this.editText = editText;
    this.etRpEffect = etRpEffect;
    this.etRpName = etRpName;
    this.fwZhenf = fwZhenf;
    this.goUpdateProtype = goUpdateProtype;
    this.goodsSum = goodsSum;
    this.isMeshine = isMeshine;
    this.isVib2 = isVib2;
    this.jView = jView;
    this.jgPrice = jgPrice;
    this.jiantou2 = jiantou2;
    this.jiantou3 = jiantou3;
    this.llAddObe = llAddObe;
    this.llDrugDetail = llDrugDetail;
    this.llPack = llPack;
    this.llSpec = llSpec;
    this.llSpecV616 = llSpecV616;
    this.llTakeMethod = llTakeMethod;
    this.mLine = mLine;
    this.manufacturers = manufacturers;
    this.manufacturers2 = manufacturers2;
    this.mline = mline;
    this.myscroview = myscroview;
    this.noMoney = noMoney;
    this.noteEt = noteEt;
    this.numPrice = numPrice;
    this.obeEt = obeEt;
    this.obeLine = obeLine;
    this.oriPrice = oriPrice;
    this.pImg = pImg;
    this.phpRemark = phpRemark;
    this.poline = poline;
    this.polistview = polistview;
    this.powdenLl = powdenLl;
    this.preDetail = preDetail;
    this.preLine = preLine;
    this.preTaboo = preTaboo;
    this.preTemplate = preTemplate;
    this.preZhenf = preZhenf;
    this.prekf = prekf;
    this.premoney = premoney;
    this.processPrice = processPrice;
    this.qdBtn = qdBtn;
    this.queding = queding;
    this.queryCon = queryCon;
    this.querylk = querylk;
    this.reLine = reLine;
    this.rePrescription = rePrescription;
    this.remarkText = remarkText;
    this.rlBuyLimit = rlBuyLimit;
    this.rlvObe = rlvObe;
    this.seText = seText;
    this.servieFee = servieFee;
    this.singin = singin;
    this.singinText = singinText;
    this.tabooEt = tabooEt;
    this.textView22 = textView22;
    this.totalWeight = totalWeight;
    this.totleLl = totleLl;
    this.tvAgreedKf = tvAgreedKf;
    this.tvAgreedShare = tvAgreedShare;
    this.tvBuyLimit = tvBuyLimit;
    this.tvEdRp = tvEdRp;
    this.tvKljHint = tvKljHint;
    this.tvLimitTitle = tvLimitTitle;
    this.tvLookDrugPrice = tvLookDrugPrice;
    this.tvPack = tvPack;
    this.tvProviderSuspend = tvProviderSuspend;
    this.tvRpReplace = tvRpReplace;
    this.tvSpecName = tvSpecName;
    this.tvSpecV616 = tvSpecV616;
    this.tvSsdHint = tvSsdHint;
    this.tvTakeMethod = tvTakeMethod;
    this.tvTitleCollect = tvTitleCollect;
    this.userInfo = userInfo;
    this.zeditText = zeditText;
    this.zfLine = zfLine;
    this.zhefEduitext = zhefEduitext;
  }

  /**
   * Inflates the layout into a new binding under the given parent. When attachToRoot is true the
   * inflated views are added to root; when false, root is used only for layout parameters.
   */
  @NonNull
  public static ActivitySystemAgreedRpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply the binding component passed on to the
   * binding; the three-argument version supplies the default one instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemAgreedRpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource id and returns a binding typed as this
    // class. Every inflate overload reaches this call or the one at the end of the two-argument
    // variant.
    return ViewDataBinding.<ActivitySystemAgreedRpDetailBinding>inflateInternal(inflater, R.layout.activity_system_agreed_rp_detail, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent and without attaching it, for callers that add the root
   * view themselves.
   */
  @NonNull
  public static ActivitySystemAgreedRpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which supplies the null parent
    // and the false attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated two-argument variant; it differs from the four-argument one only in fixing root to
   * null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemAgreedRpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view belongs to no
    // ViewGroup until the caller adds it.
    return ViewDataBinding.<ActivitySystemAgreedRpDetailBinding>inflateInternal(inflater, R.layout.activity_system_agreed_rp_detail, null, false, component);
  }

  /**
   * Builds a binding over an already inflated view instead of inflating a new one, using the
   * default component.
   */
  public static ActivitySystemAgreedRpDetailBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload so that the layout id and the cast live in one place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemAgreedRpDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's bind with the same layout id that the inflate methods use, then
    // casts the result to this type.
    return (ActivitySystemAgreedRpDetailBinding)bind(component, view, R.layout.activity_system_agreed_rp_detail);
  }
}
