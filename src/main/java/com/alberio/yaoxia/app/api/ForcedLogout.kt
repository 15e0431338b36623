/*
 * Names the envelope code for a login ended by the server, and starts the logout service by class
 * name through an explicit Intent on the application context.
 */
package com.alberio.yaoxia.app.api

import android.content.Intent
import com.alberio.common.base.appContext

/**
 * Code of the old API's envelope when this login was ended by the server (e.g. the account
 * logged in elsewhere).
 */
const val FORCED_LOGOUT_CODE = "-99"

/**
 * Starts service/LoginStatusService, which logs the user out and opens the main screen, as
 * net/OkhttpNetUtil does on "-99". Named by class name: the service reaches into App.
 */
fun startForcedLogout() {
    val intent = Intent().setClassName(appContext, "com.alberio.yaoxia.service.LoginStatusService")
    appContext.startService(intent)
}
