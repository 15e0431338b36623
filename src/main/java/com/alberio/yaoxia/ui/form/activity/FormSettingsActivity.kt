/*
 * Hosts two form-settings fragments in one ViewPager2 that two tab bars, tbForm and tbForm2, are
 * both attached to. initTab fills the tab list and the fragment list in the same order, and the
 * adapter reads both by the same position. The highlighted tab background is drawn only on
 * tbForm's tab views, by changeTabItemBg. That method runs when a pager page is selected and when
 * a tbForm2 tab is selected. resetLazyLoad lets outside callers reset every held fragment.
 */
package com.alberio.yaoxia.ui.form.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.data.bean.CommonCateTab
import com.alberio.yaoxia.databinding.ActivityFormSettingsBinding
import com.alberio.yaoxia.ui.form.fragment.AllFromSettingsFragment
import com.alberio.yaoxia.ui.form.fragment.ConsultFromSettingsFragment
import com.alberio.yaoxia.widget.flyco.SlidingAdapter

/**
 *   问诊单设置外层页面，承载各问诊单设置fragment
 */
class FormSettingsActivity : BaseKtActivity<BaseViewModel, ActivityFormSettingsBinding>() {

    /**
     * acTabs and fragments must stay the same length and order, because getPageTitle indexes
     * acTabs with the position that createFragment uses for fragments.
     */
    private val acTabs = ArrayList<CommonCateTab>()
    /**
     * Instances are created once and returned from createFragment, so resetLazyLoad reaches the
     * same objects the pager shows.
     */
    private val fragments = ArrayList<BaseKtFragment<*, *>>()

    override fun initView(savedInstanceState: Bundle?) {
        initTab()
    }

    private fun initTab() {
        // Both lists are cleared before adding so a repeated call does not leave four tabs against
        // four fragments.
        acTabs.clear()
        acTabs.add(CommonCateTab(0, "咨询问诊单"))
        acTabs.add(CommonCateTab(1, "全部问诊单"))
        fragments.clear()
        fragments.add(ConsultFromSettingsFragment())    //咨询会诊问诊单模板设置
        fragments.add(AllFromSettingsFragment())     //全部问诊单
        mBind.vpForm.adapter = object : SlidingAdapter(this@FormSettingsActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return acTabs[position].tabTitle
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBind.tbForm.setViewPager(mBind.vpForm)
        mBind.tbForm2.setViewPager(mBind.vpForm)
        // With the limit equal to the fragment count (2), both pages stay retained once created
        // instead of being rebuilt on swipe.
        mBind.vpForm.offscreenPageLimit = fragments.size
        mBind.vpForm.isUserInputEnabled = true
        mBind.vpForm.currentItem = 0
        mBind.tbForm.currentTab = 0
        mBind.tbForm2.currentTab = 0
        // The page callback is registered after this, so the first highlight has to be drawn by
        // hand.
        changeTabItemBg(0)
        mBind.vpForm.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTabItemBg(position)
            }
        })
        mBind.tbForm2.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeTabItemBg(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * 改变tab的背景
     */
    private fun changeTabItemBg(position: Int) {
        // Every tab view is reset to transparent first, so only one tab ends up highlighted;
        // position must be a valid child index of tbForm's container.
        for (i in 0 until mBind.tbForm.getmTabsContainer().childCount) {
            mBind.tbForm.getmTabsContainer().getChildAt(i).setBackgroundResource(R.color.transparent)
        }
        mBind.tbForm.getmTabsContainer().getChildAt(position)
            .setBackgroundResource(R.drawable.bg_consult_form_tab_checked)
    }

    /**
     * 重置各fragment的懒加载状态，以便重新加载
     */
    fun resetLazyLoad() {
        // Each held fragment is reset.
        for (fragment in fragments) {
            fragment.resetLazyLoad()
        }
    }

    override fun getToolBarTitle(): String {
            return "问诊单管理"
        }
}
