package com.alberio.common.base

import android.app.Application

/**
 * Same as appContext, for callers that import the getter form.
 */
fun getAppContext(): Application = appContext
