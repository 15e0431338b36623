/*
 * Hosts three coupon-package lists (not given, given, expired) in a ViewPager2 under a tab bar and
 * keeps the two in step. A tab selection moves the pager, and a page change selects the matching
 * tab. The tab titles start with zero counts. The not-given fragment later calls setTabTitle with
 * counts from the server, which rewrites the three titles in place.
 */
package com.alberio.yaoxia.mvp.doctor_mine.coupon;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityMyCouponPackageBinding;
import com.alberio.yaoxia.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠券（套餐）首页
 */
public class MyCouponPackageActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {

    private ActivityMyCouponPackageBinding mBind;

    private GiveCouponUnPackageFragment giveCouponUnPackageFragment;
    private GiveCouponPackageFragment giveCouponPackageFragment;
    private GiveCouponExpirePackageFragment expirePackageFragment;

    /**
     * The order here is the tab order. The pager adapter returns these same instances by position,
     * so index 0 must stay the not-given list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Title entries are rebuilt both at startup and in setTabTitle, always with three entries in
     * tab order.
     */
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();

    private int uid;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // initComponent must run first, because it creates the binding that initEvent uses to
        // register the tab listener.
        initComponent();

        initEvent();

        initData();
    }

    private void initComponent() {
        // The data binding must be created before any view is touched; every later step reads
        // views through mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        uid = App.getInstance().getUserInfo(this).getUid();
        mTabEntitys.clear();
        // These titles are placeholders with zero counts until setTabTitle receives the real
        // numbers.
        mTabEntitys.add(new TabEntity("未赠送(0)"));
        mTabEntitys.add(new TabEntity("已赠送(0)"));
        mTabEntitys.add(new TabEntity("已过期(0)"));

        giveCouponUnPackageFragment = new GiveCouponUnPackageFragment();
        giveCouponPackageFragment = new GiveCouponPackageFragment();
        expirePackageFragment = new GiveCouponExpirePackageFragment();

        fragments.clear();
        fragments.add(giveCouponUnPackageFragment);
        fragments.add(giveCouponPackageFragment);
        fragments.add(expirePackageFragment);

        mBind.tbCoupon.setTabData(mTabEntitys);

        // The adapter hands back the prebuilt fragments rather than new ones, so the fields above
        // refer to the fragments actually shown.
        mBind.vpCoupon.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // A limit equal to the fragment count (three) keeps every page created, so pages are not
        // rebuilt when swiped away from.
        mBind.vpCoupon.setOffscreenPageLimit(fragments.size());
        mBind.vpCoupon.setUserInputEnabled(true);
        // Page-to-tab sync. Its mirror, tab-to-page, is registered in initEvent.
        mBind.vpCoupon.registerOnPageChangeCallback(changeCallback);
        mBind.vpCoupon.setCurrentItem(0);

        // The tab bar and the pager both start on the first page.
        mBind.tbCoupon.setCurrentTab(0);
    }

    private void initData() {
    }

    private void initEvent() {

        mBind.tbCoupon.setOnTabSelectListener(tabSelectListener);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_coupon_package;
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Selecting a tab moves the pager. The page callback then sets the same tab again,
            // which keeps swipes and taps in agreement.
            mBind.vpCoupon.setCurrentItem(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBind.tbCoupon.setCurrentTab(position);
        }
    };

    /**
     * Expects a "read_state" map with the keys avl_packs, sent_coupons and expired_packs. It
     * returns without changes if that map is absent. For example, avl_packs 5 turns the first
     * title into "未赠送(5)".
     */
    public void setTabTitle(Map<String, Map<String, Integer>> data) {

        if (null == data || !data.containsKey("read_state") || null == data.get("read_state")) {
            return;
        }

        Map<String, Integer> map = data.get("read_state");
        int avlPacks = map.get("avl_packs");
        int sentCoupons= map.get("sent_coupons");
        int expiredPacks = map.get("expired_packs");

        mTabEntitys.clear();
        mTabEntitys.add(new TabEntity("未赠送(" + avlPacks + ")"));
        mTabEntitys.add(new TabEntity("已赠送(" + sentCoupons + ")"));
        mTabEntitys.add(new TabEntity("已过期(" + expiredPacks + ")"));

        // The existing title views are updated in place by index, so the title order must match
        // the fragment order.
        for (int i = 0; i < mTabEntitys.size(); i++) {
            mBind.tbCoupon.getTitleView(i).setText(mTabEntitys.get(i).getTabTitle());
        }
    }
}
