/*
 * Shows a guide page whose scrolling content ignores touches, with skip and next buttons that
 * drive the hosting GuideActivity: skip ends the guide, next asks it for item 3.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.os.Bundle
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentGuide3Binding
import com.alberio.yaoxia.ui.doctor.activity.GuideActivity

class GuideFragment3 : BaseKtFragment<BaseViewModel, FragmentGuide3Binding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()
        // Returning true consumes every touch, so slvContent cannot be scrolled by hand.
        mBind.slvContent.setOnTouchListener { view, motionEvent -> true }
    }

    override fun onBindViewClick() {
        // Both buttons share one handler dispatched by view id.
        setOnclickNoRepeat(mBind.tvGuideSkip, mBind.tvGuideNext) {
            when (it.id) {
                R.id.tv_guide_skip -> (activity as GuideActivity).finishGuide()
                R.id.tv_guide_next -> (activity as GuideActivity).setCurrentItem(3)
            }
        }
    }

}
