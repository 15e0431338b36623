// Stand-in for XPopup (com.lxj.xpopup) BasePopupView: a full-window overlay added to the Activity's
// decor view holding the subclass layout (getImplLayoutId); a tap outside the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    protected View atView;
    protected boolean viewMode;
    protected boolean hasShadowBg = true;
    protected SimpleCallback callback;
    protected final FrameLayout contentContainer;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> dismiss());
    }

    public void configure(View atView, boolean viewMode, boolean hasShadowBg, SimpleCallback callback) {
        this.atView = atView;
        this.viewMode = viewMode;
        this.hasShadowBg = hasShadowBg;
        this.callback = callback;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Where the overlay sits in the window's decor view; the base covers it all and centres the content. */
    protected LayoutParams overlayParams(ViewGroup host) {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
        host.addView(this, overlayParams(host));
        if (callback != null) callback.onShow(this);
        return this;
    }

    /**
     * The view is removed at once and onDismiss runs right away. XPopup plays a dismiss animation
     * first and reports onDismiss after it; it also dismisses on the back key, which this stub
     * never handles.
     */
    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.onDismiss(this);
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
