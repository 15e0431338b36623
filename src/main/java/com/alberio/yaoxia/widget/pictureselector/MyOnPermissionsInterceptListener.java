/*
 * Lets the picture selector request and check runtime permissions through XXPermissions, with
 * MyPermissionInterceptor applied to each request. requestPermission answers the selector's
 * callback with the whole requested array, flagged true only when every permission was granted.
 * hasPermissions only checks the current grant state and asks the user nothing.
 */
package com.alberio.yaoxia.widget.pictureselector;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;

/**
 * 权限拦截器
 *
 */

public class MyOnPermissionsInterceptListener implements OnPermissionsInterceptListener {

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        XXPermissions.with(fragment)
                .permission(permissionArray)
                .interceptor(new MyPermissionInterceptor())
                .request((permissions, all) -> {
                    // all is false when any permission was refused, so a partial grant counts as
                    // failure.
                    if (!all) {
                        call.onCall(permissionArray, false);
                        return;
                    }
                    call.onCall(permissionArray, true);
                });
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
        return PermissionChecker.isCheckSelfPermission(fragment.getContext(), permissionArray);
    }
}
