/*
 * Inflates its bar layout into itself and keeps the back area, back icon, title, right icon and
 * right text found there. Callers set the title and right icon through setters and reach the other
 * views through getters.
 */
package com.alberio.yaoxia.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.alberio.yaoxia.R;

/**
 * The title bar of the MVVM screens (layout_titlebar_view): a back button on the left, a centred
 * title, and a right image and a right text (both hidden until set). app/ext/AppCommonExt's
 * initBack fills it.
 */
public class CustomToolBar extends RelativeLayout {

    private final View backLayoutView;
    private final ImageView backImageView;
    private final TextView centerTitleView;
    private final ImageView rightImageView;
    private final TextView rightText;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflated views become children of this RelativeLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_toolbar, this, true);
        backLayoutView = findViewById(R.id.toolbar_back_layout);
        backImageView = findViewById(R.id.toolbar_back);
        centerTitleView = findViewById(R.id.toolbar_title);
        rightImageView = findViewById(R.id.im_title_right);
        rightText = findViewById(R.id.tv_title_right);
    }

    public void setCenterTitle(String title) {
        centerTitleView.setText(title);
    }

    public String getCenterTitle() {
        return centerTitleView.getText().toString();
    }

    public void setRightImage(int resId) {
        rightImageView.setImageResource(resId);
        // Setting an image also makes the icon visible, and nothing here hides it again.
        rightImageView.setVisibility(View.VISIBLE);
    }

    public View getBackLayoutView() {
        return backLayoutView;
    }

    public ImageView getBackImageView() {
        return backImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    /**
     * The right text has no setter here, so its content and visibility are set on the returned
     * view.
     */
    public TextView getRightText() {
        return rightText;
    }
}
