/*
 * Shows a guide page that starts scrolled to the bottom of its content and blocks touch scrolling.
 * Skip ends the guide through the hosting GuideActivity, and next asks that activity for item 4.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.os.Bundle
import android.view.View
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentGuide4Binding
import com.alberio.yaoxia.ui.doctor.activity.GuideActivity

class GuideFragment4 : BaseKtFragment<BaseViewModel, FragmentGuide4Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Posting the scroll runs it after the view's pending layout, so fullScroll sees the
        // measured content height even with a zero delay.
        mBind.slvContent.postDelayed(Runnable {
            mBind.slvContent.fullScroll(View.FOCUS_DOWN);
        }, 0)
    }

    override fun initObserver() {
        super.initObserver()
        mBind.slvContent.setOnTouchListener { view, motionEvent -> true }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvGuideSkip, mBind.tvGuideNext) {
            when (it.id) {
                // The cast throws ClassCastException unless the host is GuideActivity.
                R.id.tv_guide_skip -> (activity as GuideActivity).finishGuide()
                R.id.tv_guide_next -> (activity as GuideActivity).setCurrentItem(4)
            }
        }
    }
}
