/*
 * Adds a per-page title to FragmentStateAdapter for SlidingTabLayout2 to read.
 */
package com.alberio.yaoxia.widget.flyco;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The page adapter of a ViewPager2 under a SlidingTabLayout2: it also names each page, and the tab strip shows
 * those names.
 */
public abstract class SlidingAdapter extends FragmentStateAdapter {

    public SlidingAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Called once per page by SlidingTabLayout2.setViewPager(ViewPager2); String.valueOf turns a
     * null title into the text "null".
     */
    public abstract CharSequence getPageTitle(int position);
}
