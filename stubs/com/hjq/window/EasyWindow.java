// Stand-in for EasyWindow (com.hjq.window) EasyWindow: a floating window (WindowManager overlay) with
// a content view, gravity, size, offset, an optional dragger and click listeners on child views.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hjq.window.draggable.SpringBackDraggable;

import java.util.ArrayList;
import java.util.List;

public class EasyWindow<X> {
    private static final List<EasyWindow<?>> SHOWING = new ArrayList<>();

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private SpringBackDraggable draggable;

    private EasyWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    public EasyWindow<X> setContentView(View view) {
        contentView = view;
        return this;
    }

    public EasyWindow<X> setGravity(int gravity) {
        params.gravity = gravity;
        return this;
    }

    public EasyWindow<X> setWidth(int width) {
        params.width = width;
        return this;
    }

    public EasyWindow<X> setHeight(int height) {
        params.height = height;
        return this;
    }

    public EasyWindow<X> setYOffset(int y) {
        params.y = y;
        return this;
    }

    public EasyWindow<X> setDraggable(SpringBackDraggable draggable) {
        this.draggable = draggable;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> EasyWindow<X> setOnClickListener(int id, OnClickListener<V> listener) {
        View child = contentView == null ? null : contentView.findViewById(id);
        if (child != null) child.setOnClickListener(v -> listener.onClick(this, (V) v));
        return this;
    }

    public EasyWindow<X> show() {
        if (contentView == null || SHOWING.contains(this)) return this;
        windowManager.addView(contentView, params);
        SHOWING.add(this);
        if (draggable != null) draggable.start(windowManager, contentView, params);
        return this;
    }

    public void cancel() {
        if (!SHOWING.remove(this)) return;
        windowManager.removeViewImmediate(contentView);
    }

    public static void cancelAll() {
        for (EasyWindow<?> w : new ArrayList<>(SHOWING)) w.cancel();
    }

    public static boolean existShowing() {
        return !SHOWING.isEmpty();
    }

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }
}
