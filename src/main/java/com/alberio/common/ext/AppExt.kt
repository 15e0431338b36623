/*
 * Stack of open activities with the top last. finishAllActivity iterates a copy, so changes to the
 * list during finish() cannot disturb the loop.
 */
package com.alberio.common.ext

import android.app.Activity
import java.util.LinkedList

/** Activities alive now, oldest first; KtxActivityLifecycleCallbacks keeps it. */
val activityList = LinkedList<Activity>()

/** The activity on top, or null. */
val currentActivity: Activity?
    get() = activityList.lastOrNull()

fun getAllActivity(): List<Activity> = activityList.toList()

fun finishAllActivity() {
    activityList.toList().forEach { it.finish() }
    activityList.clear()
}
