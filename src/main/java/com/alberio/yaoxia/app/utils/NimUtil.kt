/*
 * Reports whether any EasyWindow window is currently showing.
 */
package com.alberio.yaoxia.app.utils

import com.hjq.window.EasyWindow

object NimUtil {

    fun isExistMeetingVideo(): Boolean {
        return EasyWindow.existShowing()
    }
}
