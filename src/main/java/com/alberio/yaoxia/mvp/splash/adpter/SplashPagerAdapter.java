/*
 * Feeds a fixed list of fragments to a ViewPager, giving the fragment at each position and the
 * list size as the page count.
 */
package com.alberio.yaoxia.mvp.splash.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页（SplashFragment1..4）的 ViewPager 适配器
 */
public class SplashPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list;

    public SplashPagerAdapter(FragmentManager fm, List<Fragment> list) {
        // With this behavior only the page on screen reaches the resumed state while the others
        // stop at started, so per-page work placed in onResume runs only when that page is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size-1, or List.get throws. The pager calls this only when no
        // fragment is stored yet for that position.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
