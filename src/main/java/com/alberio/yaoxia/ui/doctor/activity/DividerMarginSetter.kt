/*
 * Function object that calls setMargin(0, 11) on any DefaultDecoration passed to it.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.common.util.decoration.DefaultDecoration

private object DividerMarginSetter : (DefaultDecoration) -> Unit {
    override fun invoke(it: DefaultDecoration) {
        it.setMargin(0, 11)
    }
}
