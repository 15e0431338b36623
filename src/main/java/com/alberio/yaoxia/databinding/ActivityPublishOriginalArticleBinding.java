/*
 * Gives typed access to twenty-two views of the activity_publish_original_article layout and holds
 * one bindable variable, a View.OnClickListener. The views include a RichEditor, a link EditText
 * and thirteen ImageViews whose names start with button. Static factories inflate the layout or
 * wrap an existing view through ViewDataBinding.inflateInternal or bind, using the default
 * component when none is given. getOnClickListener reads the listener, and the abstract setter
 * writes it. The subclass implements that setter to record the value and schedule a rebind that
 * hands the listener to the clickable views.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;
import com.alberio.yaoxia.widget.rich.RichEditor;

/**
 * 发布原创文章
 */
public abstract class ActivityPublishOriginalArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final ImageView buttonAlignCenter;
    @NonNull
    public final ImageView buttonAlignLeft;
    @NonNull
    public final ImageView buttonAlignRight;
    @NonNull
    public final ImageView buttonBold;
    @NonNull
    public final ImageView buttonImage;
    @NonNull
    public final ImageView buttonItalic;
    @NonNull
    public final ImageView buttonListOl;
    @NonNull
    public final ImageView buttonListUl;
    @NonNull
    public final ImageView buttonRichDo;
    @NonNull
    public final ImageView buttonRichUndo;
    @NonNull
    public final ImageView buttonUnderline;
    @NonNull
    public final ImageView buttonWb;
    @NonNull
    public final ImageView buttonZt;
    @NonNull
    public final EditText etLink;
    @NonNull
    public final ImageView imLinkClear;
    @NonNull
    public final LinearLayout llEtLink;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final RelativeLayout mineTitle;
    @NonNull
    public final RichEditor richEditor;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MediumBoldTextView tvTitleRight;
    // variables
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The constructor does not take the listener. mOnClickListener stays null until
     * setOnClickListener is called.
     */
    protected ActivityPublishOriginalArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout back, ImageView buttonAlignCenter, ImageView buttonAlignLeft, ImageView buttonAlignRight,
            ImageView buttonBold, ImageView buttonImage, ImageView buttonItalic, ImageView buttonListOl,
            ImageView buttonListUl, ImageView buttonRichDo, ImageView buttonRichUndo, ImageView buttonUnderline,
            ImageView buttonWb, ImageView buttonZt, EditText etLink, ImageView imLinkClear, LinearLayout llEtLink,
            LinearLayout llSave, RelativeLayout mineTitle, RichEditor richEditor, TextView titleText,
            MediumBoldTextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buttonAlignCenter = buttonAlignCenter;
        this.buttonAlignLeft = buttonAlignLeft;
        this.buttonAlignRight = buttonAlignRight;
        this.buttonBold = buttonBold;
        this.buttonImage = buttonImage;
        this.buttonItalic = buttonItalic;
        this.buttonListOl = buttonListOl;
        this.buttonListUl = buttonListUl;
        this.buttonRichDo = buttonRichDo;
        this.buttonRichUndo = buttonRichUndo;
        this.buttonUnderline = buttonUnderline;
        this.buttonWb = buttonWb;
        this.buttonZt = buttonZt;
        this.etLink = etLink;
        this.imLinkClear = imLinkClear;
        this.llEtLink = llEtLink;
        this.llSave = llSave;
        this.mineTitle = mineTitle;
        this.richEditor = richEditor;
        this.titleText = titleText;
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * Implementations store the listener and mark it dirty. Null is allowed, and on the next
     * binding pass it removes the click listeners from the bound views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates into an optional parent using the default component. The returned binding's
     * listener is null until one is set.
     */
    @NonNull
    public static ActivityPublishOriginalArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes an explicit binding component. The other inflate overloads reach
     * this one or its parentless twin with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityPublishOriginalArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishOriginalArticleBinding>inflateInternal(inflater, R.layout.activity_publish_original_article, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the root view.
     */
    @NonNull
    public static ActivityPublishOriginalArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishOriginalArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishOriginalArticleBinding>inflateInternal(inflater, R.layout.activity_publish_original_article, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_publish_original_article, so its views can be
     * reached without a new inflation.
     */
    public static ActivityPublishOriginalArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishOriginalArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishOriginalArticleBinding)bind(component, view, R.layout.activity_publish_original_article);
    }
}
