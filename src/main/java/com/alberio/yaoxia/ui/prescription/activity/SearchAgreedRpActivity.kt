/*
 * Shows a screen titled by getToolBarTitle over the ActivitySearchAgreedRpBinding layout. initView
 * adds no setup, so only the layout's own content appears.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.os.Bundle
import com.alberio.common.base.BaseViewModel
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivitySearchAgreedRpBinding

class SearchAgreedRpActivity : BaseKtActivity<BaseViewModel,ActivitySearchAgreedRpBinding>() {
    override fun getToolBarTitle() = "专病组方搜索"
    override fun initView(savedInstanceState: Bundle?) {

    }

}
