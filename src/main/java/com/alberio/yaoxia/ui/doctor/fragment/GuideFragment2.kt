/*
 * Second page of the guide shown in GuideActivity: the content view ignores user touch, skip ends
 * the guide through the host, and next moves the host to page 2.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.os.Bundle
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.databinding.FragmentGuide2Binding
import com.alberio.yaoxia.ui.doctor.activity.GuideActivity

class GuideFragment2 : BaseKtFragment<BaseViewModel, FragmentGuide2Binding>() {


    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initObserver() {
        super.initObserver()
        // Returning true consumes every touch, so the user cannot scroll or tap the content.
        mBind.slvContent.setOnTouchListener { v, event -> true }
    }

    override fun onBindViewClick() {
        // Both buttons share one repeat-guarded handler that dispatches by view id, and each
        // branch casts the host to GuideActivity.
        setOnclickNoRepeat(
            *arrayOf(
                mBind.tvGuideSkip,
                mBind.tvGuideNext
            ),
            onClick = {
                when (it.id) {
                    R.id.tv_guide_skip -> {
                        (activity as GuideActivity).finishGuide()
                    }
                    R.id.tv_guide_next -> {
                        (activity as GuideActivity).setCurrentItem(2)
                    }
                }
            })
    }


}
