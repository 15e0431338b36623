package com.alberio.common.base

import android.app.Application

/**
 * The application, set once by MvvmHelper.init.
 */
lateinit var appContext: Application

/**
 * Debug switch given to MvvmHelper.init; the log helpers print only while it is true.
 */
var jetpackMvvmLog = false
