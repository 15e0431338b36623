/*
 * Holds the guide pages in a ViewPager2 whose adapter builds a fresh fragment from pages on each
 * request. The guide fragments move through the pages with setCurrentItem and end the guide with
 * finishGuide, which are public for them.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityGuideBinding
import com.alberio.yaoxia.ui.doctor.fragment.GuideFragment1
import com.alberio.yaoxia.ui.doctor.fragment.GuideFragment2
import com.alberio.yaoxia.ui.doctor.fragment.GuideFragment3
import com.alberio.yaoxia.ui.doctor.fragment.GuideFragment4
import com.alberio.yaoxia.ui.doctor.fragment.GuideFragment5

/**
 * 新手引导页：GuideFragment1..5 依次排在 ViewPager2 里，页内的"下一步"翻页，"跳过"或最后一页结束引导
 */
class GuideActivity : BaseKtActivity<BaseViewModel, ActivityGuideBinding>() {

    /**
     * These are factories, not fragments. FragmentStateAdapter asks createFragment for a new
     * instance whenever a page is rebuilt, and handing back one already added would fail.
     */
    private val pages = listOf<() -> Fragment>(
        { GuideFragment1() }, { GuideFragment2() }, { GuideFragment3() }, { GuideFragment4() }, { GuideFragment5() }
    )

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // 页面只随按钮切换
        mBind.vpGuide.isUserInputEnabled = false
        mBind.vpGuide.adapter = object : FragmentStateAdapter(this) {
            // Five pages, at positions 0 to 4. The count follows the list, so adding a factory
            // adds a page.
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
    }

    fun setCurrentItem(position: Int) {
        // ViewPager2 clamps the position to 0..4, so an out-of-range value shows the first or last
        // page.
        mBind.vpGuide.currentItem = position
    }

    fun finishGuide() {
        finish()
    }
}
