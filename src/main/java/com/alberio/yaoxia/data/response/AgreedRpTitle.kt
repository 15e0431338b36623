/*
 * Wraps an id and a name as a tab entry for the FlycoTabLayout tab bar, and uses the name as the
 * tab's title.
 */
package com.alberio.yaoxia.data.response

import com.flyco.tablayout.listener.CustomTabEntity

data class AgreedRpTitle(
        var id:Int,var name:String
):CustomTabEntity{
    override fun getTabTitle(): String {
            return name
    }

    /**
     * Both icon getters return 0 rather than a drawable resource ID.
     */
    override fun getTabSelectedIcon(): Int {
            return 0
    }

    override fun getTabUnselectedIcon(): Int {
            return 0
    }
}
