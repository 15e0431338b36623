/*
 * Gives typed, final references to the views of the activity_consultation_detail layout, including
 * the custom MediumBoldTextView and MyListView widgets, a CommonTabLayout and a ViewPager2. The
 * constructor stores the views a concrete subclass finds and passes in. The static inflate and
 * bind overloads create instances: each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls the ViewDataBinding helpers with R.layout.activity_consultation_detail.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.MyListView;

/**
 * Abstract, so instances come from the static factories, which return the subclass built for this
 * layout.
 */
public abstract class ActivityConsultationDetailBinding extends ViewDataBinding {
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
  public final LinearLayout llConsultTelephone;

  @NonNull
  public final LinearLayout llVcAudio;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlVcAudioDesc;

  @NonNull
  public final RecyclerView rlvConsultHealth;

  /**
   * Typed as MyListView, unlike the RecyclerView fields around it, so code filling it must use
   * that widget's own API rather than a RecyclerView adapter.
   */
  @NonNull
  public final MyListView rlvConsultIssue;

  @NonNull
  public final RecyclerView rlvConsultOther;

  @NonNull
  public final RecyclerView rlvConsultTongue;

  /**
   * The layout's NestedScrollView is exposed here as a named field, so callers can control
   * scrolling directly.
   */
  @NonNull
  public final NestedScrollView srlView;

  /**
   * The tab layout and vpForm are separate fields; nothing here links their selection, so any
   * syncing must be wired by the owner of the binding.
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
   * Three fields use MediumBoldTextView instead of TextView, so the subclass must cast those slots
   * to that widget type or construction fails.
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
   * Parameters follow the same order as the assignments below. Many share a type, so a subclass
   * that passes two in swapped order compiles yet binds the wrong view. _localFieldCount is
   * forwarded as the number of observable fields the base class tracks.
   */
  protected ActivityConsultationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, ImageView imConsultTeletext, ImageView imVcAudio,
      LinearLayout llAiTreatment, LinearLayout llConsultSpecial, LinearLayout llConsultTelephone,
      LinearLayout llVcAudio, RelativeLayout mineTitle, RelativeLayout rlVcAudioDesc,
      RecyclerView rlvConsultHealth, MyListView rlvConsultIssue, RecyclerView rlvConsultOther,
      RecyclerView rlvConsultTongue, NestedScrollView srlView, CommonTabLayout tbForm,
      TextView titleText, TextView tvConsultAge, TextView tvConsultAllergy,
      TextView tvConsultHealthNo, MediumBoldTextView tvConsultHeight,
      TextView tvConsultHistoryCase, TextView tvConsultIssue, TextView tvConsultOtherNo,
      TextView tvConsultPatientName, TextView tvConsultSelfSpeak,
      MediumBoldTextView tvConsultSpecial, TextView tvConsultTongueNo,
      MediumBoldTextView tvConsultWeight, TextView tvVcAudioDescDuration, ViewPager2 vpForm) {
    // Java requires this call first; the base stores the component and root before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies a reference unchanged; no view is looked up, created or modified here.
    this.back = back;
    this.imConsultTeletext = imConsultTeletext;
    this.imVcAudio = imVcAudio;
    this.llAiTreatment = llAiTreatment;
    this.llConsultSpecial = llConsultSpecial;
    this.llConsultTelephone = llConsultTelephone;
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

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consultation_detail, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy is returned unattached, and
    // LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<ActivityConsultationDetailBinding>inflateInternal(inflater, R.layout.activity_consultation_detail, null, false, component);
  }

  /**
   * Use this when layout parameters must be resolved against a parent.
   */
  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consultation_detail, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal for
    // R.layout.activity_consultation_detail.
    return ViewDataBinding.<ActivityConsultationDetailBinding>inflateInternal(inflater, R.layout.activity_consultation_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; nothing is inflated here.
   */
  @NonNull
  public static ActivityConsultationDetailBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_consultation_detail, since that
    // layout id is what the base bind is given.
    return (ActivityConsultationDetailBinding)bind(component, view, R.layout.activity_consultation_detail);
  }
}
