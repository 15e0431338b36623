/*
 * Builds a tab strip paired with a ViewPager2 of academic content pages, where the fourth tab and
 * page appear only when the user-info value shufangyaoIsOpen equals 1. initTab fills the tab list
 * and the fragment list in parallel, sets the pager adapter and links tabs and pager both ways.
 * refreshData later re-reads the value and adds or removes the fourth entry in both lists, so tab
 * positions and page positions keep matching.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.runDelayed
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.data.bean.CommonCateTab
import com.alberio.yaoxia.databinding.FragmentAcademicBinding
import com.alberio.yaoxia.ui.academic.fragment.AcademicCourseFragment
import com.alberio.yaoxia.ui.academic.fragment.ArticleFragment
import com.alberio.yaoxia.ui.academic.fragment.BookMedicineFragment
import com.alberio.yaoxia.ui.academic.fragment.MedicalNoteFragment

class AcademicFragment : BaseKtFragment<BaseViewModel, FragmentAcademicBinding>() {
    /**
     * Last value read from user info: 1 shows the fourth tab, any other value hides it when tabs
     * are built, and refreshData treats only 0 as hidden.
     */
    private var shufangyaoIsOpen = 0
    /**
     * Tab entries, where index i must describe fragments[i], because tab positions and pager
     * positions are used interchangeably.
     */
    private val acTabs = arrayListOf<CustomTabEntity>()
    /**
     * Pages served to the adapter by position, and its size is the adapter item count, so it must
     * always grow or shrink together with acTabs.
     */
    val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarView(mBind.statusBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }.init()
        // Tabs and pager are set up once the bars are styled; initTab relies on mBind being ready.
        initTab()
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun refreshData() {
        super.refreshData()
        // Indicator animation is turned off while tabs may be rebuilt and turned on again 500 ms
        // later below.
        mBind.tbAcademic.setIndicatorAnimEnable(false)
        shufangyaoIsOpen = App.getInstance().getUserInfo(mActivity).shufangyaoIsOpen
        if (shufangyaoIsOpen == 0) {
            //如果开关是关
            if (acTabs.size == 4) {
                // Selection moves back to index 0 before index 3 is removed, so the current tab
                // and page never point past the shortened lists.
                if (mBind.tbAcademic.currentTab == 3) {
                    mBind.vpAcademic.currentItem = 0
                    mBind.tbAcademic.currentTab = 0
                }
                //1.删除书方药tab
                acTabs.removeAt(3)
                //2.书方药tab对应的fragment
                fragments.removeAt(3)
                //3.重新渲染tablayout
                mBind.tbAcademic.setTabData(acTabs)
                // Example: with 4 tabs and the value now 0, both lists drop to 3 items and the
                // adapter is told its data changed.
                mBind.vpAcademic.adapter?.notifyDataSetChanged()
            }

        } else {
            //如果开关是开
            if (acTabs.size == 3) {
                //1.书方药tab
                acTabs.add(CommonCateTab(3, "书方药"))
                //2.重新渲染tablayout
                mBind.tbAcademic.setTabData(acTabs)
                //3.书方药tab对应的fragment
                fragments.add(BookMedicineFragment())
                // Example: with 3 tabs and the value now non-zero, both lists grow to 4 items; the
                // size checks make repeated calls do nothing once the lists already match.
                mBind.vpAcademic.adapter?.notifyDataSetChanged()
            }
        }
        // Re-enables the indicator animation after the tab data has settled.
        runDelayed(500) {
            mBind.tbAcademic.setIndicatorAnimEnable(true)
        }
    }

    private fun initTab() {

        // Lists are cleared before being filled, so calling this again does not duplicate tabs or
        // pages.
        shufangyaoIsOpen = App.getInstance().getUserInfo(mActivity).shufangyaoIsOpen
        acTabs.clear()

        acTabs.add(CommonCateTab(0, "学术课程"))
        acTabs.add(CommonCateTab(1, "患教文章"))
        acTabs.add(CommonCateTab(2, "病案集"))
        // The same check is used for the tab and for its page, so both lists come out 3 or 4 long
        // together.
        if (shufangyaoIsOpen == 1) {
            acTabs.add(CommonCateTab(3, "书方药"))
        }
        //1.添加fragment
        fragments.clear()
        fragments.add(AcademicCourseFragment())
        fragments.add(ArticleFragment())
        fragments.add(MedicalNoteFragment())
        if (shufangyaoIsOpen == 1) {
            fragments.add(BookMedicineFragment())
        }
        //2.渲染tablayout
        mBind.tbAcademic.setTabData(acTabs)
        //3.给vp绑定适配器
        mBind.vpAcademic.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // Keeps every page alive off-screen; the limit uses the count at this moment and
        // refreshData does not change it.
        mBind.vpAcademic.offscreenPageLimit = fragments.size
        //设置viewpager2是否支持滑动
        mBind.vpAcademic.isUserInputEnabled = true
        // Pager to tab: swiping selects the matching tab.
        mBind.vpAcademic.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBind.tbAcademic.currentTab = position
            }
        })
        mBind.vpAcademic.currentItem = 0
        mBind.tbAcademic.currentTab = 0
        // Tab to pager: tapping a tab shows the page at the same position, and reselecting does
        // nothing.
        mBind.tbAcademic.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBind.vpAcademic.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }
}
