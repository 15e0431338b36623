/*
 * Shows prescription-review messages in swipeable tabs, with one PrescriptionMessageFragment per
 * tab. initTab builds the tab list first. It then builds one fragment per tab, passing that tab's
 * position value as "tabType". Both lists go to a SlidingAdapter, so page index, title and
 * fragment stay aligned. The tab strip is then bound to the pager, and both start on the first
 * page.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.data.bean.CommonCateTab
import com.alberio.yaoxia.databinding.ActivityPrescriptionMessageBinding
import com.alberio.yaoxia.ui.prescription.fragment.PrescriptionMessageFragment
import com.alberio.yaoxia.widget.flyco.SlidingAdapter

class PrescriptionMessageActivity : BaseKtActivity<BaseViewModel, ActivityPrescriptionMessageBinding>() {

    /**
     * Index-aligned with fragments; a tab's position value is its type code, not its index.
     */
    val acTabs = ArrayList<CommonCateTab>()
    val fragments = ArrayList<PrescriptionMessageFragment>()

    override fun getToolBarTitle() = "审方消息"

    override fun initView(savedInstanceState: Bundle?) {
        initTab()
    }

    private fun initTab() {
        acTabs.clear()
        acTabs.add(CommonCateTab(1, "待确认"))
        acTabs.add(CommonCateTab(2, "已确认"))
        // Doctor assistants get no third tab, so for them the tabs carry types 1, 2 and 4 at
        // indices 0, 1 and 2.
        if(!RoleUtil.isDoctorAssistant()){
            acTabs.add(CommonCateTab(3, "划价中"))
        }
        acTabs.add(CommonCateTab(4, "已取消"))

        fragments.clear()
        acTabs.indices.forEach { index ->
            val fragment = PrescriptionMessageFragment()
            fragment.arguments = Bundle().apply {
                putInt("tabType", acTabs[index].position)
            }
            fragments.add(fragment)
        }
        mBind.vpRp.adapter = object : SlidingAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getPageTitle(position: Int): CharSequence = acTabs[position].tabTitle
        }
        mBind.tbRp.setViewPager(mBind.vpRp)
        // Keeps every tab's page loaded off screen, so switching tabs does not rebuild its
        // fragment view.
        mBind.vpRp.offscreenPageLimit = fragments.size
        mBind.vpRp.isUserInputEnabled = true
        mBind.vpRp.currentItem = 0
        mBind.tbRp.currentTab = 0

        mBind.tbRp.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }
}
