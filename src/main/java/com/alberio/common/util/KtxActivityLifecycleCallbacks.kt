/*
 * Keeps activityList ordered so its last entry is the most recently created or resumed activity,
 * and drops activities as they are destroyed.
 */
package com.alberio.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alberio.common.ext.activityList

/**
 * Keeps common/ext/AppExt's list of live activities (currentActivity, getAllActivity,
 * finishAllActivity): registered by the application.
 */
class KtxActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing before adding moves an existing entry to the end instead of listing the
        // activity twice.
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // the resumed one is the current one
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Dropping the activity here keeps the list to activities not yet destroyed.
        activityList.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
