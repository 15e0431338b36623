/*
 * Writes the shared application and debug flag. It must run before anything reads the lateinit
 * appContext.
 */
package com.alberio.common.base

import android.app.Application

/**
 * Entry point of the common library: the application calls init once at start-up.
 */
object MvvmHelper {

    @JvmStatic
    fun init(application: Application, isDebug: Boolean) {
        appContext = application
        jetpackMvvmLog = isDebug
    }
}
