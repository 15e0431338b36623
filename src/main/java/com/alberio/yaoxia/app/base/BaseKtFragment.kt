/*
 * Base for data-binding fragments; its forced-logout hook has an empty body and does nothing.
 */
package com.alberio.yaoxia.app.base

import androidx.databinding.ViewDataBinding
import com.alberio.common.base.BaseDbFragment
import com.alberio.common.base.BaseViewModel

abstract class BaseKtFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {
    override fun onCoerceLogOut() {

    }
}
