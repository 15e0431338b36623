/*
 * Adapts a position and name into a tab entry whose title is the name and whose selected and
 * unselected icon ids are both 0.
 */
package com.alberio.yaoxia.data.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class CommonCateTab(var position:Int,var name: String) : CustomTabEntity {
    override fun getTabTitle(): String {
        return name
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
