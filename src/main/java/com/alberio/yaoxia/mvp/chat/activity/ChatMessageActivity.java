/*
 * Hosts the user's consultation messages in a ViewPager holding a single ConversationListFragment.
 * The fragment list and the title list are filled in step, one entry each, and handed to
 * ListFragmentPagerAdapter. NoDataPresenter is attached as the presenter, and the activity
 * implements INoDateView.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.mvp.chat.activity.fragment.ConversationListFragment;
import com.alberio.yaoxia.mvp.doctor.adapter.ListFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ChatMessageActivity extends BaseActivity<INoDateView,NoDataPresenter>implements INoDateView {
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
        // The title is added at the same index as the fragment below, so the two lists stay the
        // same length.
        strList.add("咨询消息");

        ConversationListFragment mesFg = new ConversationListFragment();
        fList.add(mesFg);
        adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fList, strList);
        pager.setAdapter(adapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_usermy_message;
    }
}
