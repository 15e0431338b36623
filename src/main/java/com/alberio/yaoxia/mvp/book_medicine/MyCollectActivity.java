/*
 * Shows two swipeable pages of collected items. It builds a list of tab titles and a list of
 * fragments in the same order and hands both to ListFragmentPagerAdapter. It then links the
 * TabLayout to the ViewPager so that tabs and pages move together. The back button only finishes
 * the activity.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.book_medicine.fragment.CollectClassialFragment;
import com.alberio.yaoxia.mvp.book_medicine.fragment.CollectPreFragment;
import com.alberio.yaoxia.mvp.doctor.adapter.ListFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MyCollectActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {
    ListFragmentPagerAdapter adapter;
    @ViewInject(R.id.mytab)
    TabLayout tab;
    @ViewInject(R.id.pager)
    ViewPager pager;
    List<String> strList = new ArrayList<String>();
    List<Fragment> sutlist = new ArrayList<>();

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // Each title pairs with the fragment at the same index in sutlist: "方剂" with
        // CollectClassialFragment and "药材" with CollectPreFragment. Reordering one list without
        // the other mislabels the tabs.
        strList.add("方剂");
        strList.add("药材");
        CollectClassialFragment subjectFragment = new CollectClassialFragment();
        CollectPreFragment meFragment = new CollectPreFragment();
        sutlist.add(subjectFragment);
        sutlist.add(meFragment);

        adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), sutlist, strList);
        pager.setAdapter(adapter);
        // The tabs are built from the adapter that was just set, so this call has to come after
        // pager.setAdapter.
        tab.setupWithViewPager(pager);
    }

    @Event(R.id.normal_goumai_fanhui)
    private void click(View v) {
        switch (v.getId()) {
            case R.id.normal_goumai_fanhui://返回
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_collect;
    }
}
