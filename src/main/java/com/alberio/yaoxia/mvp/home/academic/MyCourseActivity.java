/*
 * Shows the user's courses and course notes as two ViewPager2 pages linked to a tab bar. The
 * intent's "type" extra sets the title, tab visibility and first page: 2 titles the screen "课程笔记"
 * and opens notes, any value above 0 hides the tabs, and 0 or absent shows them. The tab listener
 * and the page callback each move the other, keeping tab and page in step both ways.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityMyCourseBinding;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.home.academic.fragment.MyCourseFragment;
import com.alberio.yaoxia.mvp.home.academic.fragment.MyCourseNotesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    private ActivityMyCourseBinding mBind;
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /**
     * The initial 1 is always overwritten in initComponent, where a missing extra gives 0.
     */
    private int type = 1; //type 0 显示课程笔记标签，大于0 隐藏标签，2 默认显示笔记

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before initComponent reads mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initComponent();
        initEvent();
        initData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_course;
    }

    private void initComponent() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            mBind.titleText.setText("课程笔记");
        } else {
            mBind.titleText.setText("我的课程");
        }
        if (type > 0) {
            mBind.llTab.setVisibility(View.GONE);
        }
        initFragment();
    }

    /**
     * Fragments and tab titles are added in the same order, so position 0 is courses and position
     * 1 is notes in both.
     */
    private void initFragment() {
        fragments.add(new MyCourseFragment());
        fragments.add(new MyCourseNotesFragment());
        mTabEntitys.add(new TabEntity("课程"));
        mTabEntitys.add(new TabEntity("笔记"));
        mBind.tbCourse.setTabData(mTabEntitys);
        mBind.vpCourse.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above rather than new ones for each position.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps both pages created while either is shown.
        mBind.vpCourse.setOffscreenPageLimit(fragments.size());
        mBind.vpCourse.setUserInputEnabled(true);
        mBind.vpCourse.registerOnPageChangeCallback(changeCallback);
        mBind.tbCourse.setOnTabSelectListener(tabSelectListener);
        // changeCallback is registered before this call, so it can move the tab bar to match the
        // starting page.
        if (type == 2) {
            mBind.vpCourse.setCurrentItem(1);
        } else {
            mBind.vpCourse.setCurrentItem(0);
        }
    }

    private void initData() {
    }

    private void initEvent() {
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpCourse.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBind.tbCourse.setCurrentTab(position);
        }
    };
}
