/*
 * Supplies the main ViewPager2 pages: home first and mine last, with three more pages between them
 * (recent contacts, shopping, academic) unless the user is a doctor assistant. Every fragment is
 * made once in init and returned by position.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.mvp.netease.session.fragment.RecentContactsFragment
import com.alberio.yaoxia.mvp.shopping.ShoppingFragment
import com.alberio.yaoxia.ui.doctor.fragment.AcademicFragment
import com.alberio.yaoxia.ui.doctor.fragment.HomeFragment
import com.alberio.yaoxia.ui.doctor.fragment.Mine2Fragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {


    companion object {
        /**
         * Index 1 is the mine page only in the two-page doctor assistant layout; with five pages
         * it is the recent contacts page.
         */
        const val PAGE_HOME = 0
        const val PAGE_USER = 1
    }

    val fragments = mutableListOf<Fragment>()

    init {
        fragments.add(HomeFragment())

        // The role is checked once at construction, so a later role change leaves the page list as
        // built.
        if (!RoleUtil.isDoctorAssistant()) {
            fragments.add(RecentContactsFragment())
            fragments.add(ShoppingFragment())
            fragments.add(AcademicFragment())
        }

        fragments.add(Mine2Fragment())

    }

    /**
     * Returns the instance already made for this position rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
