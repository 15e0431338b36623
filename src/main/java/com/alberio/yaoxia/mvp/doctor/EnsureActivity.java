/*
 * Shows two swipeable tabs, "执业保险" and "法律援助", backed by SecurityActivity and LawyerActivity
 * instances. Both are placed in a Fragment list and handed to a pager adapter with the titles. The
 * back button closes the screen.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.doctor.adapter.ListFragmentPagerAdapter;
import com.alberio.yaoxia.mvp.lawyerassist.LawyerActivity;
import com.alberio.yaoxia.mvp.security.SecurityActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 保障界面
 */
public class EnsureActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.mytab)
    TabLayout tabLayout;
    @ViewInject(R.id.mypager)
    ViewPager pager;

    List<Fragment> fList = new ArrayList<>();
    List<String> strList = new ArrayList<>();
    ListFragmentPagerAdapter adapter;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Titles are matched to fList by index, so both lists must be kept in the same order.
        strList.add("执业保险");
        strList.add("法律援助");
        SecurityActivity activity = new SecurityActivity();
        LawyerActivity activity1 = new LawyerActivity();
        fList.add(activity);
        fList.add(activity1);
        adapter = new ListFragmentPagerAdapter(this.getSupportFragmentManager(), fList, strList);
        pager.setAdapter(adapter);
        // Builds the tabs from the pager, whose adapter received both the fragments and the
        // titles.
        tabLayout.setupWithViewPager(pager);
    }

    @Event(R.id.back)
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ensure;
    }
}
