/*
 * Requests permissions one at a time by recursing on an index. Each next request starts only from
 * the grant callback of the previous one.
 */
package com.alberio.common.util.xxpermissions

import android.app.Activity
import com.hjq.permissions.XXPermissions

object XXPermissionHelper {

    /**
     * Asks for the permissions one after another (each through MyPermissionInterceptor) and runs
     * onAllGranted once every one is granted; a refusal stops the chain.
     */
    fun checkPermissionOneByOne(activity: Activity, permissions: Array<String>, onAllGranted: () -> Unit) {
        request(activity, permissions, 0, onAllGranted)
    }

    private fun request(activity: Activity, permissions: Array<String>, index: Int, onAllGranted: () -> Unit) {
        // Reached once the index passes the last permission, so an empty array runs onAllGranted
        // at once.
        if (index >= permissions.size) {
            onAllGranted()
            return
        }
        // When all is false nothing follows, so onAllGranted is not called.
        XXPermissions.with(activity)
            .permission(permissions[index])
            .interceptor(MyPermissionInterceptor())
            .request { _, all -> if (all) request(activity, permissions, index + 1, onAllGranted) }
    }
}
