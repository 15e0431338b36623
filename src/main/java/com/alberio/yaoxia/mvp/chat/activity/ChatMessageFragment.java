/*
 * Embeds a RecentContactsFragment into the method_line container using the child fragment manager.
 * Each onResume swaps in a fresh instance. Activity results with request code 1012 are forwarded
 * to whatever fragment currently sits in that container, so that fragment receives replies to the
 * requests it starts.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.doctor.adapter.ListFragmentStatePagerAdapter;
import com.alberio.yaoxia.mvp.netease.session.fragment.RecentContactsFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ChatMessageFragment extends BaseFragment<INoDateView,NoDataPresenter>implements INoDateView {
    @ViewInject(R.id.mypager)
    ViewPager pager;
    ListFragmentStatePagerAdapter adapter;
    List<Fragment> fList = new ArrayList<>();
    List<String> strList = new ArrayList<>();
    private int isvisi = 0;
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.activity_usermy_message;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Set only in onResume, so it stays null until the first resume.
     */
    private   FragmentManager mFragmentManager;
    @Override
    public void onResume() {
        super.onResume();
         // A new fragment replaces the one in method_line on every resume, so the recent-contacts
         // view is rebuilt each time the screen returns.
         RecentContactsFragment fragment = new RecentContactsFragment();
        mFragmentManager = getChildFragmentManager();
        // commitAllowingStateLoss lets the transaction run even after the host state has been
        // saved, where a plain commit would throw.
        mFragmentManager.beginTransaction().replace(R.id.method_line, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward this result to the hosted recent-contacts fragment
        if (requestCode == 1012) {
            // Both checks guard against a result arriving before any onResume has set the manager
            // or placed a fragment in method_line.
            if (mFragmentManager != null && mFragmentManager.findFragmentById(R.id.method_line) != null) {
                mFragmentManager.findFragmentById(R.id.method_line).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
