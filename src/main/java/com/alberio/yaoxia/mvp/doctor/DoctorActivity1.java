/*
 * Builds a fixed five-page tab screen: a bottom navigation bar selects pages of a ViewPager2 whose
 * fragments are created once in onCreate. The public methods change tabs by setting the bar's
 * selected item, which runs the same listener that moves the pager, and setStatusCode retitles the
 * chat tab. navView is set in onCreate, so these methods work only after it.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.netease.nimlib.sdk.StatusCode;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.doctor.fragment.ContactsFragment;
import com.alberio.yaoxia.mvp.doctor.fragment.HomeFragment;
import com.alberio.yaoxia.mvp.doctor.fragment.MineFragment;
import com.alberio.yaoxia.mvp.netease.session.fragment.RecentContactsFragment;
import com.alberio.yaoxia.mvp.shopping.ShoppingFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 旧版主页面（已由 DoctorActivity 取代）：底部导航 + ViewPager2，页面为旧版首页、消息、患者、商城、我的
 * （mvp/doctor/fragment 的 HomeFragment、ContactsFragment、MineFragment）。
 */
public class DoctorActivity1 extends AppCompatActivity {

    private BottomNavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor);
        navView = findViewById(R.id.nav_view);
        final ViewPager2 viewPager = findViewById(R.id.view_pager);
        navView.inflateMenu(R.menu.menu_doctor1_nav);
        // The page order here must match the item order of the inflated menu, because the listener
        // maps an item's menu position to a page index.
        final List<Fragment> fragments = Arrays.asList(new HomeFragment(), new RecentContactsFragment(),
                new ContactsFragment(), new ShoppingFragment(), new MineFragment());
        viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps all five pages alive.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentStateAdapter(this) {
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
        navView.setOnItemSelectedListener((MenuItem item) -> {
            // Linear search for the tapped item's position in this menu.
            for (int i = 0; i < navView.getMenu().size(); i++) {
                if (navView.getMenu().getItem(i).getItemId() == item.getItemId()) viewPager.setCurrentItem(i, false);
            }
            return true;
        });
    }

    /** 切换到第 position 个页面（2：患者） */
    public void onCategoryImageClick(int position) {
        // position indexes the menu, so it must be below the menu's item count.
        navView.setSelectedItemId(navView.getMenu().getItem(position).getItemId());
    }

    /** 切换到商城 */
    public void goShoppingFragment() {
        navView.setSelectedItemId(R.id.nav_shopping);
    }

    /** 云信登录状态：未登录时消息页的标题提示 */
    public void setStatusCode(StatusCode statusCode) {
        // Every status other than LOGINED shows the offline title.
        navView.getMenu().findItem(R.id.nav_chat).setTitle(statusCode == StatusCode.LOGINED
                ? R.string.start_account_nav_chat : R.string.start_account_nav_chat_offline);
    }
}
