/*
 * Gives typed access to the views of R.layout.activity_form_consultation_detail. Each view with an
 * id gets one public final field, filled once by the protected constructor. The static inflate
 * methods build a new view tree from the layout, and the bind methods wrap a tree that already
 * exists. Both delegate to ViewDataBinding helpers with the layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). ActivityFormConsultationDetailBindingImpl
 * finds the views and passes them to the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.MyInterceptNestedScrollView;
import com.alberio.yaoxia.widget.MyListView;

public abstract class ActivityFormConsultationDetailBinding extends ViewDataBinding {
  /**
   * back is typed as a LinearLayout, so click listeners attach to the container itself.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imConsultTeletext;

  @NonNull
  public final ImageView imVcAudio;

  @NonNull
  public final LinearLayout llAiTreatment;

  @NonNull
  public final LinearLayout llConsultSpecial;

  @NonNull
  public final LinearLayout llVcAudio;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlVcAudioDesc;

  @NonNull
  public final RecyclerView rlvConsultHealth;

  /**
   * This field is typed as MyListView, unlike the other rlv fields, which are RecyclerView. Code
   * that fills it must use MyListView's own API.
   */
  @NonNull
  public final MyListView rlvConsultIssue;

  @NonNull
  public final RecyclerView rlvConsultOther;

  @NonNull
  public final RecyclerView rlvConsultTongue;

  /**
   * This field is typed as MyInterceptNestedScrollView rather than a plain NestedScrollView.
   */
  @NonNull
  public final MyInterceptNestedScrollView srlView;

  /**
   * tbForm is a CommonTabLayout and vpForm is a ViewPager2. This class does not link them, so any
   * syncing between tab and page is left to the caller.
   */
  @NonNull
  public final CommonTabLayout tbForm;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvConsultAge;

  @NonNull
  public final TextView tvConsultAllergy;

  @NonNull
  public final TextView tvConsultHealthNo;

  /**
   * tvConsultHeight, tvConsultSpecial and tvConsultWeight are MediumBoldTextView; the other tv
   * fields are plain TextView.
   */
  @NonNull
  public final MediumBoldTextView tvConsultHeight;

  @NonNull
  public final TextView tvConsultHistoryCase;

  @NonNull
  public final TextView tvConsultIssue;

  @NonNull
  public final TextView tvConsultOtherNo;

  @NonNull
  public final TextView tvConsultPatientName;

  @NonNull
  public final TextView tvConsultSelfSpeak;

  @NonNull
  public final MediumBoldTextView tvConsultSpecial;

  @NonNull
  public final TextView tvConsultTongueNo;

  @NonNull
  public final MediumBoldTextView tvConsultWeight;

  @NonNull
  public final TextView tvVcAudioDescDuration;

  @NonNull
  public final ViewPager2 vpForm;

  /**
   * Parameters arrive in the same order as the fields, and the subclass must pass views in exactly
   * this order. Swapping two TextView arguments still compiles but points each field at the wrong
   * view. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityFormConsultationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, ImageView imConsultTeletext, ImageView imVcAudio,
      LinearLayout llAiTreatment, LinearLayout llConsultSpecial, LinearLayout llVcAudio,
      RelativeLayout mineTitle, RelativeLayout rlVcAudioDesc, RecyclerView rlvConsultHealth,
      MyListView rlvConsultIssue, RecyclerView rlvConsultOther, RecyclerView rlvConsultTongue,
      MyInterceptNestedScrollView srlView, CommonTabLayout tbForm, TextView titleText,
      TextView tvConsultAge, TextView tvConsultAllergy, TextView tvConsultHealthNo,
      MediumBoldTextView tvConsultHeight, TextView tvConsultHistoryCase, TextView tvConsultIssue,
      TextView tvConsultOtherNo, TextView tvConsultPatientName, TextView tvConsultSelfSpeak,
      MediumBoldTextView tvConsultSpecial, TextView tvConsultTongueNo,
      MediumBoldTextView tvConsultWeight, TextView tvVcAudioDescDuration, ViewPager2 vpForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imConsultTeletext = imConsultTeletext;
    this.imVcAudio = imVcAudio;
    this.llAiTreatment = llAiTreatment;
    this.llConsultSpecial = llConsultSpecial;
    this.llVcAudio = llVcAudio;
    this.mineTitle = mineTitle;
    this.rlVcAudioDesc = rlVcAudioDesc;
    this.rlvConsultHealth = rlvConsultHealth;
    this.rlvConsultIssue = rlvConsultIssue;
    this.rlvConsultOther = rlvConsultOther;
    this.rlvConsultTongue = rlvConsultTongue;
    this.srlView = srlView;
    this.tbForm = tbForm;
    this.titleText = titleText;
    this.tvConsultAge = tvConsultAge;
    this.tvConsultAllergy = tvConsultAllergy;
    this.tvConsultHealthNo = tvConsultHealthNo;
    this.tvConsultHeight = tvConsultHeight;
    this.tvConsultHistoryCase = tvConsultHistoryCase;
    this.tvConsultIssue = tvConsultIssue;
    this.tvConsultOtherNo = tvConsultOtherNo;
    this.tvConsultPatientName = tvConsultPatientName;
    this.tvConsultSelfSpeak = tvConsultSelfSpeak;
    this.tvConsultSpecial = tvConsultSpecial;
    this.tvConsultTongueNo = tvConsultTongueNo;
    this.tvConsultWeight = tvConsultWeight;
    this.tvVcAudioDescDuration = tvVcAudioDescDuration;
    this.vpForm = vpForm;
  }

  @NonNull
  public static ActivityFormConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root LayoutParams are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload takes the component as a plain Object and always inflates with a
    // null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFormConsultationDetailBinding>inflateInternal(inflater, R.layout.activity_form_consultation_detail, null, false, component);
  }

  @NonNull
  public static ActivityFormConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root is only
    // used to resolve the layout's root LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormConsultationDetailBinding>inflateInternal(inflater, R.layout.activity_form_consultation_detail, root, attachToRoot, component);
  }

  public static ActivityFormConsultationDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormConsultationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_form_consultation_detail.
    return (ActivityFormConsultationDetailBinding)bind(component, view, R.layout.activity_form_consultation_detail);
  }
}
