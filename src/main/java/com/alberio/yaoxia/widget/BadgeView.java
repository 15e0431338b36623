/*
 * The constructor styles the badge as a hidden rounded red label. The first show moves the target:
 * it leaves its parent, goes into a new FrameLayout that it fills, the badge is laid over the
 * frame's top-end corner, and the frame takes the target's old index and layout params. The
 * attached flag keeps this from happening twice; hide and toggle only change visibility.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red count badge at the top right corner of a target view. The first show() puts the target and the badge in
 * a frame in the target's place; toggle() shows or hides it.
 */
public class BadgeView extends AppCompatTextView {

    private final View target;
    private boolean attached;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // Sizes scale with density: at density 2 the corner radius is 16 px, the minimum width 32
        // px and the side padding 8 px.
        bg.setCornerRadius(8 * d);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * d));
        setPadding((int) (4 * d), 0, (int) (4 * d), 0);
        // Starts hidden, so nothing appears until show() is called.
        setVisibility(GONE);
    }

    /**
     * Shows the count as the badge's text.
     */
    public void resettext(int count) {
        setText(String.valueOf(count));
    }

    public void show() {
        attach();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void toggle() {
        if (getVisibility() == VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    private void attach() {
        // With no target, or a target not yet inside a ViewGroup, nothing is moved and attached
        // stays false, so the next show() tries again.
        if (attached || target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        // The target's layout params are saved before removal so the frame takes over the same
        // slot with the same size rules.
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(frame, index, lp);
        attached = true;
    }
}
