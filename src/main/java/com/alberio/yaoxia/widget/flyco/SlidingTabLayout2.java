/*
 * Builds one TextView per page inside a LinearLayout held by the scroll view, and keeps currentTab
 * in step with the ViewPager2 both ways: tab clicks call setCurrentItem, and the registered page
 * callback calls select. select recolours every tab, centres the chosen one with a smooth scroll
 * and invalidates, so onDraw paints the indicator under the tab at currentTab. setViewPager must
 * be called after the pager has its adapter, because the tab count and titles are read only then.
 */
package com.alberio.yaoxia.widget.flyco;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A scrolling tab strip over a ViewPager2 (FlycoTabLayout's SlidingTabLayout, for ViewPager2): one title per page
 * (from the given titles or the SlidingAdapter's page titles), the current one in the selected colour with an
 * indicator line under it. Tapping a tab turns the pager; turning the pager moves the selection. Styled with
 * FlycoTabLayout's tl_* attributes.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Drawn under the selected tab instead of the plain indicator once a screen has given it colours. */
    private final android.graphics.drawable.GradientDrawable indicatorDrawable = new android.graphics.drawable.GradientDrawable();
    private ViewPager2 viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private int selectColor, unselectColor;
    private float textSize;
    private boolean textBold;
    /**
     * indicatorWidth stays -1 unless tl_indicator_width is set, and that makes onDraw size the
     * line to the tab's text area.
     */
    private float indicatorHeight, indicatorWidth;
    private boolean spaceEqual;
    private float tabPadding;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Lets the container fill the viewport, so that with tl_tab_space_equal the weighted tabs
        // share the full width instead of collapsing.
        setFillViewport(true);
        // A ViewGroup skips onDraw without this, and the indicator would never be painted.
        setWillNotDraw(false);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#9D2A32"));
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        // All sizes are read as pixels, and the 14 sp fallback is converted with scaledDensity, so
        // addTab sets the text size in COMPLEX_UNIT_PX.
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        // tl_textBold is read as an int; any non-zero value bolds the selected tab only.
        textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0) != 0;
        indicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, selectColor));
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * d);
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
        spaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        tabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 15 * d);
        a.recycle();
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // With no adapter there are no tabs, and an adapter that is not a SlidingAdapter yields
        // empty titles.
        int count = adapter == null ? 0 : adapter.getItemCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = adapter instanceof SlidingAdapter ? String.valueOf(((SlidingAdapter) adapter).getPageTitle(i)) : "";
        }
        setViewPager(viewPager, titles);
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            addTab(i, titles[i]);
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step when the page changes, whether by swipe or by code.
                select(position);
            }
        });
        // Marks the pager's current page at once, so the strip is correct before any page change.
        select(viewPager.getCurrentItem());
    }

    private void addTab(final int position, String title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        tv.setOnClickListener(v -> {
            // Tapping the selected tab only reports a reselect; the pager is left alone.
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                if (viewPager != null) {
                    // This also fires onPageSelected, so select runs twice with the same position,
                    // and the second run changes nothing further.
                    viewPager.setCurrentItem(position);
                }
                select(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        // Equal spacing gives every tab weight 1 over a zero width; otherwise each tab is as wide
        // as its text plus tabPadding on both sides.
        LinearLayout.LayoutParams lp = spaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tv, lp);
    }

    /**
     * Repaints the selection without touching the pager, so callers that must turn the pager do
     * that themselves.
     */
    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tv = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tv.setTextColor(selected ? selectColor : unselectColor);
            tv.setTypeface(null, textBold && selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Puts the tab's centre at the strip's centre. With a 400 px strip, a tab at left 600
            // and 100 wide gives 600 - 150 = 450, which shows it at 150 to 250.
            // HorizontalScrollView clamps values past either end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Needed because the indicator is drawn in onDraw, not by the tab views.
        invalidate();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        select(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callers set colours on it with setColors; once it has colours, onDraw uses it instead of
     * indicatorPaint.
     */
    public android.graphics.drawable.GradientDrawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public LinearLayout getmTabsContainer() {
        return tabsContainer;
    }

    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: a 100 px tab with 15 px padding and no tl_indicator_width gives a 70 px line
        // that starts 15 px in, under the text.
        float w = indicatorWidth > 0 ? indicatorWidth : tab.getWidth() - 2 * tabPadding;
        float left = tab.getLeft() + (tab.getWidth() - w) / 2;
        // GradientDrawable reports null colours until setColors is called, so the plain paint is
        // the default.
        if (indicatorDrawable.getColors() != null) {
            indicatorDrawable.setBounds((int) left, (int) (getHeight() - indicatorHeight), (int) (left + w), getHeight());
            indicatorDrawable.draw(canvas);
        } else {
            canvas.drawRect(left, getHeight() - indicatorHeight, left + w, getHeight(), indicatorPaint);
        }
    }
}
