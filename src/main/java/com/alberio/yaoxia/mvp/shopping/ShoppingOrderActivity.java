/*
 * Shows the user's orders under six status tabs, each page a SpOrderFragment built from its
 * OrderTab. A ViewPager2 holds the pages, and a TabLayoutMediator links them to the TabLayout
 * using custom tab views that include a count badge. A page-change callback restyles the selected
 * tab and remembers its position. That position is used to pass search results to the fragment
 * currently shown.
 */
package com.alberio.yaoxia.mvp.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityShoppingOrderBinding;
import com.alberio.yaoxia.mvp.shopping.entity.OrderTab;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView, View.OnClickListener {
    private ActivityShoppingOrderBinding mBind;
    /**
     * Built once, in tab order, so index i of fragments matches index i of orderTabs and of the
     * pager.
     */
    private List<SpOrderFragment> fragments = new ArrayList<>();
    private List<OrderTab> orderTabs = new ArrayList<>();
    /**
     * Last selected page, set by changeCallback and used to route search results.
     */
    private int lastPosition = 0;
    private TabLayoutMediator tabLayoutMediator;
    private static final int REQUEST_SEARCH_ORDER = 1003;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        mBind.llSearchGoods.setOnClickListener(this);

        initFragment();
    }

    private void initFragment() {
        orderTabs.add(new OrderTab(0, "全部", 0, false));
        orderTabs.add(new OrderTab(1, "待付款", 0, false));
        orderTabs.add(new OrderTab(2, "待发货", 0, false));
        orderTabs.add(new OrderTab(3, "已发货", 0, false));
        orderTabs.add(new OrderTab(4, "已完成", 0, false));
        orderTabs.add(new OrderTab(5, "退款/售后", 0, false));

        // One fragment per tab, created before the adapter is set so createFragment can index into
        // the list.
        for (OrderTab orderTab : orderTabs) {
            fragments.add(SpOrderFragment.getOrderFragment(orderTab));
        }

        mBind.vpOrder.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance instead of creating a new one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The limit equals the page count, so all six pages are kept alive next to the visible
        // one.
        mBind.vpOrder.setOffscreenPageLimit(fragments.size());
        mBind.vpOrder.setUserInputEnabled(true);

        // The two true flags make the mediator rebuild tabs when adapter data changes and scroll
        // smoothly on tab taps.
        tabLayoutMediator =
                new TabLayoutMediator(mBind.tbOrder, mBind.vpOrder, true, true,
                        new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                OrderTab orderTab = orderTabs.get(position);
                                // Each tab gets its own inflated custom view; changeCallback later
                                // reads it back through getCustomView.
                                View view = LayoutInflater.from(ShoppingOrderActivity.this).inflate(R.layout.item_order_tab, null);
                                RelativeLayout llTab = view.findViewById(R.id.rl_tab);
                                TextView tvTabName = view.findViewById(R.id.tv_tab_name);
                                ImageView imTableIndicator = view.findViewById(R.id.im_tab_indicator);
                                TextView tvOrderCount = view.findViewById(R.id.tv_tab_num);
                                tvTabName.setText(orderTab.getName());
                                // The badge shows only for a positive count.
                                if (orderTab.getNum() > 0) {
                                    tvOrderCount.setVisibility(View.VISIBLE);
                                } else {
                                    tvOrderCount.setVisibility(View.GONE);
                                }

                                tvOrderCount.setText("" + orderTab.getNum());
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTab.getLayoutParams();
                                // Only the first tab gets a 16dp left margin; the right margin is
                                // 11dp with a badge and 25dp without one.
                                if (position == 0) {
                                    layoutParams.leftMargin = ScreenUtil.dip2px(ShoppingOrderActivity.this, 16);
                                }
                                if (orderTab.getNum() > 0) {
                                    layoutParams.rightMargin = ScreenUtil.dip2px(ShoppingOrderActivity.this, 11);
                                } else {
                                    layoutParams.rightMargin = ScreenUtil.dip2px(ShoppingOrderActivity.this, 25);
                                }

                                llTab.setLayoutParams(layoutParams);
                                tab.setCustomView(view);

                            }
                        });
        tabLayoutMediator.attach();

        // Registered after attach so selection styling applies to tabs that already carry their
        // custom views.
        mBind.vpOrder.registerOnPageChangeCallback(changeCallback);
    }

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            lastPosition = position;
            // Every tab is restyled on each selection: bold red text with the indicator image for
            // the chosen tab, and plain grey with a transparent indicator for the rest.
            for (int i = 0; i < mBind.tbOrder.getTabCount(); i++) {
                View view = mBind.tbOrder.getTabAt(i).getCustomView();
                TextView tvTabName = view.findViewById(R.id.tv_tab_name);
                ImageView imTableIndicator = view.findViewById(R.id.im_tab_indicator);
                if (position == i) {
                    tvTabName.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabName.setTextColor(Color.parseColor("#9D2A32"));
                    imTableIndicator.setImageResource(R.drawable.icon_tab_indicator);
                } else {
                    tvTabName.setTypeface(Typeface.DEFAULT);
                    tvTabName.setTextColor(Color.parseColor("#666666"));
                    imTableIndicator.setImageResource(R.color.transparent);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback and mediator are released so they no longer hold the pager and tab views.
        mBind.vpOrder.unregisterOnPageChangeCallback(changeCallback);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search_goods:
                Intent intent = new Intent(this, SearchShoppingOrderActivity.class);
                startActivityForResult(intent, REQUEST_SEARCH_ORDER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SEARCH_ORDER) {
                // FragmentStateAdapter tags each added fragment "f" plus its item id, which here
                // equals the position, so this finds the live fragment for the current page.
                Fragment current = getSupportFragmentManager().findFragmentByTag("f" + lastPosition);
                if (current == null) {
                    // Falls back to the prebuilt instance from the list when no fragment with that
                    // tag is found.
                    current = fragments.get(lastPosition);
                }
                // The result goes to the activity, so it is forwarded by hand to the fragment for
                // the current page.
                current.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shopping_order;
    }

}
