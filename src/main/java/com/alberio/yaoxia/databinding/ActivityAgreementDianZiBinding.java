/*
 * Gives typed, final references to the 77 views declared as fields for the
 * activity_agreement_dian_zi layout. They include many EditText inputs, two RecyclerView lists, a
 * ScrollView and the project widgets StrokeTextView, BrandTextView and LastInputEditText. Callers
 * obtain a binding through the static inflate overloads, which build the tree from that layout, or
 * the bind overloads, which wrap a tree already inflated. Both return a subclass whose constructor
 * fills every field. Overloads that omit the component use DataBindingUtil.getDefaultComponent(),
 * and only the deprecated ones name the layout resource id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.StrokeTextView;

/**
 * Abstract: a subclass finds the views and passes them to the protected constructor, and because
 * every field is final the references never change after construction.
 */
public abstract class ActivityAgreementDianZiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityDianzi;

  @NonNull
  public final TextView addcon;

  @NonNull
  public final TextView addcon2;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView beanCount;

  @NonNull
  public final TextView conDeail;

  @NonNull
  public final ImageView conDeailImg;

  @NonNull
  public final LinearLayout conLine;

  @NonNull
  public final LinearLayout conLl;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final EditText dayCountNum;

  @NonNull
  public final EditText dayNum;

  @NonNull
  public final RelativeLayout dianziTitleRl;

  /**
   * StrokeTextView is a project widget type, so the view under this id in the layout must be that
   * class or the cast that supplies it fails.
   */
  @NonNull
  public final StrokeTextView dtitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etMoonAge;

  /**
   * Typed as the project LastInputEditText rather than EditText, so the layout must use that
   * widget here.
   */
  @NonNull
  public final LastInputEditText etRpNum;

  @NonNull
  public final TextView fh2;

  @NonNull
  public final EditText generder;

  @NonNull
  public final LinearLayout goUpdateProtype;

  @NonNull
  public final TextView goodsSum;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imMinus;

  @NonNull
  public final TextView inText;

  /**
   * isMeshine, isVib2, manufacturers2 and prekf share the project BrandTextView type; changing the
   * widget in the layout means changing these field types and the constructor parameters together.
   */
  @NonNull
  public final BrandTextView isMeshine;

  @NonNull
  public final BrandTextView isVib2;

  @NonNull
  public final TextView jgPrice;

  @NonNull
  public final ImageView jiantou2;

  @NonNull
  public final LinearLayout llAgreementRp;

  @NonNull
  public final LinearLayout llLookConsultation;

  @NonNull
  public final LinearLayout llMoonAge;

  @NonNull
  public final BrandTextView manufacturers2;

  @NonNull
  public final LinearLayout mcText;

  @NonNull
  public final TextView methodEt;

  @NonNull
  public final LinearLayout mline;

  /**
   * The ScrollView reference is held as is; no scroll state is set in this type.
   */
  @NonNull
  public final ScrollView myscroview;

  @NonNull
  public final TextView noMoney;

  @NonNull
  public final TextView noteEt;

  @NonNull
  public final TextView oriPrice;

  @NonNull
  public final TextView outText;

  @NonNull
  public final EditText parentName;

  @NonNull
  public final EditText parientTel;

  @NonNull
  public final EditText patage;

  @NonNull
  public final RelativeLayout phpRemark;

  @NonNull
  public final LinearLayout powdenLl;

  @NonNull
  public final LinearLayout preDetail;

  @NonNull
  public final LinearLayout preTemplate;

  @NonNull
  public final TextView preUnit;

  @NonNull
  public final RelativeLayout preZhenf;

  @NonNull
  public final BrandTextView prekf;

  @NonNull
  public final TextView premoney;

  @NonNull
  public final LinearLayout processPrice;

  @NonNull
  public final View prtyView;

  @NonNull
  public final TextView qdBtn;

  @NonNull
  public final LinearLayout queryCon;

  @NonNull
  public final LinearLayout reLine;

  @NonNull
  public final TextView remarkText;

  /**
   * rlvCase and rlvUseMedicine only hold the list views; no adapter or layout manager is set in
   * this type, so callers must attach them before items appear.
   */
  @NonNull
  public final RecyclerView rlvCase;

  @NonNull
  public final RecyclerView rlvUseMedicine;

  @NonNull
  public final TextView seText;

  @NonNull
  public final RelativeLayout selectSex;

  @NonNull
  public final TextView servieFee;

  @NonNull
  public final LinearLayout setxLine;

  @NonNull
  public final LinearLayout speLine;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final LinearLayout totleLl;

  @NonNull
  public final TextView tvAgeHint;

  @NonNull
  public final TextView tvAgreementRpName;

  @NonNull
  public final TextView tvCaseHint;

  @NonNull
  public final TextView tvHintUpdate;

  @NonNull
  public final TextView tvLookCase;

  @NonNull
  public final TextView tvPlanOn;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final EditText zeditText;

  @NonNull
  public final TextView zfLine;

  @NonNull
  public final TextView zhefEduitext;

  /**
   * The 77 view parameters follow the field declaration order, and a subclass must pass them in
   * exactly that order. Runs of the same type, such as the many TextView or LinearLayout
   * parameters, would still compile if swapped and would silently wire the wrong view to a field.
   */
  protected ActivityAgreementDianZiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityDianzi, TextView addcon, TextView addcon2,
      LinearLayout back, TextView beanCount, TextView conDeail, ImageView conDeailImg,
      LinearLayout conLine, LinearLayout conLl, TextView cost, TextView couponCount,
      EditText dayCountNum, EditText dayNum, RelativeLayout dianziTitleRl, StrokeTextView dtitle,
      EditText editText, EditText etMoonAge, LastInputEditText etRpNum, TextView fh2,
      EditText generder, LinearLayout goUpdateProtype, TextView goodsSum, ImageView imAdd,
      ImageView imMinus, TextView inText, BrandTextView isMeshine, BrandTextView isVib2,
      TextView jgPrice, ImageView jiantou2, LinearLayout llAgreementRp,
      LinearLayout llLookConsultation, LinearLayout llMoonAge, BrandTextView manufacturers2,
      LinearLayout mcText, TextView methodEt, LinearLayout mline, ScrollView myscroview,
      TextView noMoney, TextView noteEt, TextView oriPrice, TextView outText, EditText parentName,
      EditText parientTel, EditText patage, RelativeLayout phpRemark, LinearLayout powdenLl,
      LinearLayout preDetail, LinearLayout preTemplate, TextView preUnit,
      RelativeLayout preZhenf, BrandTextView prekf, TextView premoney, LinearLayout processPrice,
      View prtyView, TextView qdBtn, LinearLayout queryCon, LinearLayout reLine,
      TextView remarkText, RecyclerView rlvCase, RecyclerView rlvUseMedicine, TextView seText,
      RelativeLayout selectSex, TextView servieFee, LinearLayout setxLine, LinearLayout speLine,
      TextView textView22, LinearLayout totleLl, TextView tvAgeHint, TextView tvAgreementRpName,
      TextView tvCaseHint, TextView tvHintUpdate, TextView tvLookCase, TextView tvPlanOn,
      LinearLayout userInfo, EditText zeditText, TextView zfLine, TextView zhefEduitext) {
    // _localFieldCount goes to ViewDataBinding; the fields are then stored without null checks, so
    // their @NonNull marks hold only if the caller passes a view for each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDianzi = activityDianzi;
    this.addcon = addcon;
    this.addcon2 = addcon2;
    this.back = back;
    this.beanCount = beanCount;
    this.conDeail = conDeail;
    this.conDeailImg = conDeailImg;
    this.conLine = conLine;
    this.conLl = conLl;
    this.cost = cost;
    this.couponCount = couponCount;
    this.dayCountNum = dayCountNum;
    this.dayNum = dayNum;
    this.dianziTitleRl = dianziTitleRl;
    this.dtitle = dtitle;
    this.editText = editText;
    this.etMoonAge = etMoonAge;
    this.etRpNum = etRpNum;
    this.fh2 = fh2;
    this.generder = generder;
    this.goUpdateProtype = goUpdateProtype;
    this.goodsSum = goodsSum;
    this.imAdd = imAdd;
    this.imMinus = imMinus;
    this.inText = inText;
    this.isMeshine = isMeshine;
    this.isVib2 = isVib2;
    this.jgPrice = jgPrice;
    this.jiantou2 = jiantou2;
    this.llAgreementRp = llAgreementRp;
    this.llLookConsultation = llLookConsultation;
    this.llMoonAge = llMoonAge;
    this.manufacturers2 = manufacturers2;
    this.mcText = mcText;
    this.methodEt = methodEt;
    this.mline = mline;
    this.myscroview = myscroview;
    this.noMoney = noMoney;
    this.noteEt = noteEt;
    this.oriPrice = oriPrice;
    this.outText = outText;
    this.parentName = parentName;
    this.parientTel = parientTel;
    this.patage = patage;
    this.phpRemark = phpRemark;
    this.powdenLl = powdenLl;
    this.preDetail = preDetail;
    this.preTemplate = preTemplate;
    this.preUnit = preUnit;
    this.preZhenf = preZhenf;
    this.prekf = prekf;
    this.premoney = premoney;
    this.processPrice = processPrice;
    this.prtyView = prtyView;
    this.qdBtn = qdBtn;
    this.queryCon = queryCon;
    this.reLine = reLine;
    this.remarkText = remarkText;
    this.rlvCase = rlvCase;
    this.rlvUseMedicine = rlvUseMedicine;
    this.seText = seText;
    this.selectSex = selectSex;
    this.servieFee = servieFee;
    this.setxLine = setxLine;
    this.speLine = speLine;
    this.textView22 = textView22;
    this.totleLl = totleLl;
    this.tvAgeHint = tvAgeHint;
    this.tvAgreementRpName = tvAgreementRpName;
    this.tvCaseHint = tvCaseHint;
    this.tvHintUpdate = tvHintUpdate;
    this.tvLookCase = tvLookCase;
    this.tvPlanOn = tvPlanOn;
    this.userInfo = userInfo;
    this.zeditText = zeditText;
    this.zfLine = zfLine;
    this.zhefEduitext = zhefEduitext;
  }

  @NonNull
  public static ActivityAgreementDianZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementDianZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityAgreementDianZiBinding>inflateInternal(inflater, R.layout.activity_agreement_dian_zi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementDianZiBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementDianZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and receives no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityAgreementDianZiBinding>inflateInternal(inflater, R.layout.activity_agreement_dian_zi, null, false, component);
  }

  public static ActivityAgreementDianZiBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementDianZiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for an existing view by the activity_agreement_dian_zi layout id; the
    // cast narrows the ViewDataBinding that the superclass bind returns.
    return (ActivityAgreementDianZiBinding)bind(component, view, R.layout.activity_agreement_dian_zi);
  }
}
