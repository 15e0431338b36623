/*
 * Hosts four order tabs, with states 0 to 3 for all, paid, shipped and refunded. Each tab is a
 * ShareRpOrderFragment page in a ViewPager2, and the pager and the sliding tab bar keep each other
 * in sync through a page callback and a tab listener. The title-right button flips a shared
 * profit-share flag. Fragments read that flag through isShowBounds, but only the visible fragment
 * is told to refresh at once. After each load a fragment calls setTabTitle, which rebuilds the tab
 * entities with the server's counts and rewrites the tab labels.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityShareRpOrderBinding;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrderTab;
import com.alberio.yaoxia.widget.flyco.SlidingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareRpOrderActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView,View.OnClickListener{
    private ActivityShareRpOrderBinding mBind;
    private int uid;
    private List<ShareRpOrderFragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> shareRpTabs = new ArrayList<>();
    /**
     * Starts false, and fragments copy it into their adapters whenever their setShowBounds runs.
     */
    private boolean isShowBounds = false;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this,getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
    }

    private void initEvent() {
        mBind.tvTitleRight.setOnClickListener(this);
    }

    private void initData() {
        initFragment();
    }
    private void initFragment() {
        // Both lists are cleared first so that calling initFragment again does not duplicate tabs
        // or fragments.
        shareRpTabs.clear();
        List<ShareRpOrderTab> orderTabs = new ArrayList<>();
        orderTabs.add(new ShareRpOrderTab(0,"全部"));
        orderTabs.add(new ShareRpOrderTab(1,"已付款"));
        orderTabs.add(new ShareRpOrderTab(2,"已发货"));
        orderTabs.add(new ShareRpOrderTab(3,"已退款"));

        // List position, pager position, fragment index and tab state all line up, and onClick and
        // setTabTitle rely on that.
        shareRpTabs.addAll(orderTabs);

        fragments.clear();
        for (CustomTabEntity tabEntiry : shareRpTabs) {
            fragments.add(ShareRpOrderFragment.getOrderFragment((ShareRpOrderTab) tabEntiry));
        }

        // The titles are captured once here, so the counts set later by setTabTitle change only
        // the tab views and not this array.
        String[] titles = new String[shareRpTabs.size()];
        for (int i = 0; i < shareRpTabs.size(); i++) {
            titles[i] = shareRpTabs.get(i).getTabTitle();
        }
        mBind.vpOrder.setAdapter(new SlidingAdapter(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances instead of new ones, so onClick can reach the
                // visible fragment through the same list.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        mBind.tbOrder.setViewPager(mBind.vpOrder, titles);

        // A limit equal to the page count lets all four fragments be created and kept while the
        // user switches tabs.
        mBind.vpOrder.setOffscreenPageLimit(fragments.size());
        mBind.vpOrder.setUserInputEnabled(true);
        // Each direction has its own listener: a page swipe moves the tab indicator, and a tab tap
        // moves the pager.
        mBind.vpOrder.registerOnPageChangeCallback(changeCallback);
        mBind.tbOrder.setOnTabSelectListener(tabSelectListener);
    }
    /**
     * Called by fragments after every successful load; a null order is ignored. The entities are
     * rebuilt with the same states and labels plus the counts, and each one's getTabTitle text is
     * written into tab view i, which assumes the tab bar holds at least four tabs.
     */
    public void setTabTitle(ShareRpOrder shareRpOrder){
        if(shareRpOrder != null){
            int all_count = shareRpOrder.getCount();
            int paid_count = shareRpOrder.getPaid_count();
            int shipped_count = shareRpOrder.getShipped_count();
            int refunded_count = shareRpOrder.getRefunded_count();
            shareRpTabs.clear();
            shareRpTabs.add(new ShareRpOrderTab(0,"全部",all_count));
            shareRpTabs.add(new ShareRpOrderTab(1,"已付款",paid_count));
            shareRpTabs.add(new ShareRpOrderTab(2,"已发货",shipped_count));
            shareRpTabs.add(new ShareRpOrderTab(3,"已退款",refunded_count));
            for (int i = 0; i < shareRpTabs.size(); i++) {
                TextView textView = mBind.tbOrder.getTitleView(i);
                textView.setText(shareRpTabs.get(i).getTabTitle());
            }
        }
    }
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpOrder.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {

        }

    };
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBind.tbOrder.setCurrentTab(position);
        }
    };

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_title_right){
            // The label always names the action the next click will perform, so it reads as "show"
            // while the flag is false.
            isShowBounds = !isShowBounds;
            if(isShowBounds == false){
                mBind.tvTitleRight.setText("显示分润");
            }else{
                mBind.tvTitleRight.setText("隐藏分润");
            }
            // Only the current tab is refreshed now, and the others pick up the flag when their
            // setShowBounds runs from initData or refreshData.
            fragments.get(mBind.tbOrder.getCurrentTab()).setShowBounds();
        }
    }

    public boolean isShowBounds(){
        return isShowBounds;
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_share_rp_order;
    }
}
