/*
 * Names the SMS scene strings for doctor login, registration, password change and phone change.
 */
package com.alberio.yaoxia.app.utils

object SmsConstant {
    const val DOC_LOGIN = "DOCTOR_LOGIN"
    const val DOC_REGISTER = "DOCTOR_REGISTER"
    const val DOC_UPDATE_PASSWORD = "DOCTOR_UPDATE1"
    const val DOC_UPDATE_PHONE = "DOCTOR_UPDATE2"
}
