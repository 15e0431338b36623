/*
 * Shows a guide page whose content ignores touches, where both skip and next end the guide through
 * the hosting GuideActivity instead of moving on to another item.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.os.Bundle
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentGuide5Binding
import com.alberio.yaoxia.ui.doctor.activity.GuideActivity

class GuideFragment5 : BaseKtFragment<BaseViewModel, FragmentGuide5Binding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()
        // Consuming every touch keeps slvContent fixed at its current scroll position.
        mBind.slvContent.setOnTouchListener { view, motionEvent -> true }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvGuideSkip, mBind.tvGuideNext) {
            when (it.id) {
                R.id.tv_guide_skip -> (activity as GuideActivity).finishGuide()
                // Next also calls finishGuide, so this page never requests another item.
                R.id.tv_guide_next -> (activity as GuideActivity).finishGuide()
            }
        }
    }
}
