// Stand-in for EasyWindow (com.hjq.window) SpringBackDraggable: lets the user drag the floating window
// and, on release, moves it back to the nearer screen edge (orientation 0: left/right edge, else
// top/bottom edge).
package com.hjq.window.draggable;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class SpringBackDraggable {
    private final int orientation;
    private boolean allowMoveToScreenNotch = true;

    public SpringBackDraggable(int orientation) {
        this.orientation = orientation;
    }

    public void setAllowMoveToScreenNotch(boolean allow) {
        allowMoveToScreenNotch = allow;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void start(WindowManager wm, View view, WindowManager.LayoutParams params) {
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        float[] down = new float[4];
        boolean[] moved = new boolean[1];
        view.setOnTouchListener((v, e) -> {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    toTopLeft(wm, view, params);
                    down[0] = e.getRawX();
                    down[1] = e.getRawY();
                    down[2] = params.x;
                    down[3] = params.y;
                    moved[0] = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getRawX() - down[0], dy = e.getRawY() - down[1];
                    if (!moved[0] && Math.abs(dx) < slop && Math.abs(dy) < slop) return false;
                    moved[0] = true;
                    params.x = (int) (down[2] + dx);
                    params.y = (int) Math.max(0, down[3] + dy);
                    wm.updateViewLayout(view, params);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!moved[0]) return false;
                    springBack(wm, view, params);
                    return true;
                default:
                    return false;
            }
        });
    }

    /** Turns the gravity into TOP|LEFT keeping the window where it is, so x/y are screen positions. */
    private static void toTopLeft(WindowManager wm, View view, WindowManager.LayoutParams params) {
        if (params.gravity == (Gravity.TOP | Gravity.LEFT)) return;
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = loc[0];
        params.y = loc[1];
        wm.updateViewLayout(view, params);
    }

    private void springBack(WindowManager wm, View view, WindowManager.LayoutParams params) {
        int screenW = view.getResources().getDisplayMetrics().widthPixels;
        int screenH = view.getResources().getDisplayMetrics().heightPixels;
        if (orientation == 0) {
            params.x = params.x + view.getWidth() / 2 < screenW / 2 ? 0 : screenW - view.getWidth();
        } else {
            params.y = params.y + view.getHeight() / 2 < screenH / 2 ? 0 : screenH - view.getHeight();
        }
        if (!allowMoveToScreenNotch) params.y = Math.max(params.y, statusBarHeight(view));
        // The window jumps straight to the edge here, where the library animates it there.
        wm.updateViewLayout(view, params);
    }

    private static int statusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
