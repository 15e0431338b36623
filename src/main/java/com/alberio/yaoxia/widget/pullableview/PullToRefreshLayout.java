/*
 * Wraps one content view with a header above it and a footer below it, both created in code, and
 * moves all three by one shared offset. dispatchTouchEvent turns vertical drags into offset
 * changes when the content sits at its top or bottom. release() then chooses refresh, load or
 * spring-back. The screen must answer a refresh with refreshFinish, and a load with
 * loadmoreFinish, before another pull can start. onLayout reads offset on every requestLayout, so
 * changing offset and requesting layout is how the bars move.
 */
package com.alberio.yaoxia.widget.pullableview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Pull down to refresh, pull up to load more, around one content view (a Pullable* list). A pull past the
 * header's (footer's) height and released calls onRefresh (onLoadMore) and holds the header open until the screen
 * calls refreshFinish (loadmoreFinish) with 0 for success or any other value for failure / nothing found; the
 * result shows briefly, then the header closes.
 */
public class PullToRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public static final int SUCCEED = 0;

    /** Whether the screen allows pull-down refresh and pull-up load-more at all (both by default). */
    public boolean canPullDown = true;
    public boolean canPullUp = true;

    /**
     * IDLE is at rest and PULLING means a finger is moving the content. REFRESHING and LOADING
     * hold a bar open while waiting for the finish call. DONE shows the result, and no pull can
     * start until reset.
     */
    private static final int IDLE = 0, PULLING = 1, REFRESHING = 2, LOADING = 3, DONE = 4;
    /**
     * The content moves half the finger's distance, so a 100 px drag moves it 50 px.
     */
    private static final float RESISTANCE = 0.5f;
    private static final long RESULT_SHOWN_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private View content;
    private OnRefreshListener listener;
    private int state = IDLE;
    /** Distance the content is moved down (positive) or up (negative). */
    private float offset;
    private float lastY;
    private boolean dragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This is 50 dp in pixels, for example 150 at density 3. It is the bar height, the pull
        // distance that triggers an action, and the gap held open while working.
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        header = bar(context);
        footer = bar(context);
    }

    private static TextView bar(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.GRAY);
        t.setTextSize(14);
        return t;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // For inflated layouts, the first XML child is the content. The header goes in front of it
        // and the footer after it, giving the child order header, content, footer.
        content = getChildAt(0);
        addView(header, 0);
        addView(footer);
    }

    /**
     * Finds the content lazily for layouts built in code, where onFinishInflate does not run. It
     * takes the first child that is neither bar, and adds the bars only if the header has no
     * parent yet, so they are never added twice.
     */
    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v != header && v != footer) {
                    content = v;
                    break;
                }
            }
            if (header.getParent() == null) {
                addView(header, 0);
                addView(footer);
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View c = content();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (c != null) {
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
        }
        // An exact height is kept. Otherwise the layout is as tall as the content, and with no
        // content it falls back to the spec size.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || c == null
                ? MeasureSpec.getSize(heightMeasureSpec) : c.getMeasuredHeight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && c != null) {
            width = c.getMeasuredWidth();
        }
        // Both bars are forced to the final width and exactly barHeight, whatever their text.
        int barWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int barH = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        header.measure(barWidth, barH);
        footer.measure(barWidth, barH);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Everything shifts by offset. At 0 the header lies just above the top edge and the footer
        // just below the content, both outside the bounds. A positive offset reveals the header
        // and a negative offset reveals the footer.
        int off = (int) offset;
        int w = r - l;
        header.layout(0, off - barHeight, w, off);
        View c = content();
        int contentBottom = b - t + off;
        if (c != null) {
            c.layout(0, off, c.getMeasuredWidth(), off + c.getMeasuredHeight());
            contentBottom = off + c.getMeasuredHeight();
        }
        footer.layout(0, contentBottom, w, contentBottom + barHeight);
    }

    private boolean contentCanPullDown() {
        if (!canPullDown) {
            return false;
        }
        View c = content();
        // A Pullable content decides for itself. Any other view may be pulled down only when it
        // cannot scroll up any further. With no content, no pull starts.
        return c instanceof Pullable ? ((Pullable) c).canPullDown() : c != null && !c.canScrollVertically(-1);
    }

    private boolean contentCanPullUp() {
        if (!canPullUp) {
            return false;
        }
        View c = content();
        return c instanceof Pullable ? ((Pullable) c).canPullUp() : c != null && !c.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the distance since the previous event counts, scaled by RESISTANCE.
                float dy = (ev.getY() - lastY) * RESISTANCE;
                lastY = ev.getY();
                // During REFRESHING, LOADING or DONE, moves go straight to the content, so the
                // list scrolls while a bar is held open.
                if (state == IDLE || state == PULLING) {
                    // Once the content is displaced, every move adjusts it, even back toward 0. A
                    // new pull starts only downward at the content's top or upward at its bottom.
                    boolean pulling = offset > 0 || offset < 0
                            || (dy > 0 && contentCanPullDown()) || (dy < 0 && contentCanPullUp());
                    if (pulling) {
                        float next = offset + dy;
                        // A drag does not cross from the header side to the footer side in one gesture.
                        if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                            // For example, offset 20 with dy -30 would give -10. It stops at 0
                            // instead, and the state returns to IDLE.
                            next = 0;
                        }
                        offset = next;
                        state = offset == 0 ? IDLE : PULLING;
                        if (offset != 0) {
                            dragging = true;
                            // The prompt switches to its release text as soon as the bar is fully
                            // out, which is the same threshold release() uses.
                            header.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
                            footer.setText(-offset >= barHeight ? "释放立即加载" : "上拉加载更多");
                        }
                        requestLayout();
                        if (dragging) {
                            // The children receive a cancel instead of the move, so the list drops
                            // its own scroll or pressed state. The move itself is consumed here.
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling during a pull decides the outcome. If a drag happened, the
                // up is consumed and never reaches the children as a tap.
                if (state == PULLING) {
                    release();
                    if (dragging) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release() {
        // A pull of at least barHeight snaps to exactly barHeight and refreshes; with a bar of
        // 150, an offset of 180 becomes 150. The same holds upward for load. Anything shorter
        // springs back to 0 without any callback.
        if (offset >= barHeight) {
            state = REFRESHING;
            offset = barHeight;
            header.setText("正在刷新...");
            requestLayout();
            // The state is set before the listener runs, so a refreshFinish called from inside
            // onRefresh is accepted.
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (-offset >= barHeight) {
            state = LOADING;
            offset = -barHeight;
            footer.setText("正在加载...");
            requestLayout();
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            reset();
        }
    }

    private void reset() {
        state = IDLE;
        offset = 0;
        requestLayout();
    }

    /**
     * Ends a refresh: 0 shows success, any other value failure; the header then closes.
     */
    public void refreshFinish(int result) {
        // Acts only while refreshing. A second call, or one made during a load, is ignored.
        if (state != REFRESHING) {
            return;
        }
        // DONE blocks new pulls for the RESULT_SHOWN_MS the result is visible. After that, reset
        // returns the state to IDLE and closes the bar.
        state = DONE;
        header.setText(result == SUCCEED ? "刷新成功" : "刷新失败");
        handler.postDelayed(this::reset, RESULT_SHOWN_MS);
    }

    /**
     * Ends a load-more: 0 shows success, any other value failure; the footer then closes.
     */
    public void loadmoreFinish(int result) {
        // Acts only while loading, so calls at any other time are ignored.
        if (state != LOADING) {
            return;
        }
        state = DONE;
        footer.setText(result == SUCCEED ? "加载成功" : "加载失败");
        handler.postDelayed(this::reset, RESULT_SHOWN_MS);
    }
}
