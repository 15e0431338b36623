/*
 * Hosts two RpOrderFragment pages in a ViewPager2 under a two-tab strip, one for rpType 0 and one
 * for rpType 1. initView builds the fragments in tab order and binds them to a
 * FragmentStateAdapter. It also wires two listeners that keep the tab strip and the pager on the
 * same index, whichever one the user moves. The app toolbar is hidden; initImmersionBar fits the
 * layout's own header under the status bar instead.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityRpOrderBinding
import com.alberio.yaoxia.entity.TabEntity
import com.alberio.yaoxia.ui.prescription.fragment.RpOrderFragment

class RpOrderActivity :BaseKtActivity<BaseViewModel,ActivityRpOrderBinding>()  {


    val fragments = mutableListOf<RpOrderFragment>()

    /**
     * Tab order must match the order fragments are added in initView: index 0 is rpType 0 and
     * index 1 is rpType 1.
     */
    private val mTabs =
        arrayListOf<CustomTabEntity>(  //设置tabs数据
            TabEntity("普通处方"),
            TabEntity("专病组方")
        )
    /**
     * Hidden because the layout supplies its own header, rlTitleHead, which initImmersionBar
     * positions.
     */
    override fun showToolBar() = false
    override fun initView(savedInstanceState: Bundle?) {

        // Cleared first so that a repeated initView does not append duplicate pages.
        fragments.clear()
        val rpOrderFragment = RpOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("rpType", 0)
            }
        }
        val special = RpOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("rpType", 1)
            }
        }
        fragments.add(rpOrderFragment)
        fragments.add(special)
        mBind.tbPre.setTabData(mTabs)


        mBind.vpPre.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Both pages stay loaded, so swiping back does not rebuild a fragment view.
        mBind.vpPre.offscreenPageLimit = fragments.size
        mBind.vpPre.isUserInputEnabled = true
        // Pager-to-tab half of the sync: a swipe moves the tab highlight to the new page.
        mBind.vpPre.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBind.tbPre.currentTab = position
            }
        })
        mBind.tbPre.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            // Tab-to-pager half of the sync: tapping a tab switches to that page.
            override fun onTabSelect(position: Int) {
                mBind.vpPre.currentItem = position
            }
        })
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.imSearch) {
            when (it.id) {
            }
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.rlTitleHead)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
            init()
        }
    }

}
