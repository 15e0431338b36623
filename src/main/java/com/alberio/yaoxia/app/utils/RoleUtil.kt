/*
 * Reads and writes a doctor-assistant flag through SpUtil under one key, and reads false when the
 * flag was never stored.
 */
package com.alberio.yaoxia.app.utils

import com.alberio.yaoxia.App
import com.alberio.yaoxia.utils.SpUtil

object RoleUtil {

     fun isDoctorAssistant(): Boolean {
        return SpUtil.get(App.getInstance(), "is_doctor_assistant", false) as Boolean
    }

    fun setDoctorAssistant(isDoctorAssistant: Boolean) {
        SpUtil.put(App.getInstance(), "is_doctor_assistant", isDoctorAssistant)
    }

}
