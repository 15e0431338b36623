/*
 * Handles the refusal step of XXPermissions. It shows one of two toasts, depending on whether the
 * system will still ask, then reports the denied list to the callback.
 */
package com.alberio.common.util.xxpermissions

import android.app.Activity
import com.alberio.common.ext.toast
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * The app's permission interceptor: a refusal is told to the user (pointing to the system
 * settings when the system will not ask again), then passed on to the callback.
 */
class MyPermissionInterceptor : IPermissionInterceptor {

    override fun deniedPermissionRequest(
        activity: Activity?, allPermissions: MutableList<String>?, deniedPermissions: MutableList<String>?,
        doNotAskAgain: Boolean, callback: OnPermissionCallback?
    ) {
        (if (doNotAskAgain) "权限被拒绝，请在系统设置中手动开启" else "权限获取失败，无法使用该功能").toast()
        // A null denied list is replaced by an empty one, so onDenied never receives null.
        callback?.onDenied(deniedPermissions ?: mutableListOf(), doNotAskAgain)
    }
}
