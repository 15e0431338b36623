/*
 * Shows and requests runtime permissions, one row each for storage, camera, microphone, location
 * and the installed-app list. checkPermissions reads the current grant state and writes "已开启" or
 * "权限设置" into four of the row labels. It runs on start and on every resume, so grants changed in
 * system settings show up when the user comes back. Tapping a row starts an XXPermissions request
 * through MyPermissionInterceptor, and the result callback writes the same two labels for that
 * row.
 */
package com.alberio.yaoxia.ui.other.activity

import android.os.Bundle
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityPermissionSettingsBinding

class PermissionSettingsActivity : BaseKtActivity<BaseViewModel, ActivityPermissionSettingsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the labels before first display; onResume calls checkPermissions again, so they
        // are set twice on the first launch.
        checkPermissions()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves all five rows, and the when picks the branch by the tapped view's id,
        // so each id must match one of the bound views.
        setOnclickNoRepeat(mBind.llPhoto, mBind.llCamera, mBind.llMicrophone, mBind.llLocation, mBind.llApplicationList) {
            when (it.id) {
                // Storage needs both read and write; allGranted is false if either is refused, and
                // the label then shows 权限设置.
                R.id.ll_photo ->
                    XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(MyPermissionInterceptor())
                        .request { permissions, allGranted ->
                            if (!allGranted) {
                                mBind.tvPhoto.text = "权限设置"
                                // Returning early keeps the success text on the next line from
                                // overwriting the refusal text.
                                return@request
                            }
                            mBind.tvPhoto.text = "已开启"
                        }
                R.id.ll_camera ->
                    XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .interceptor(MyPermissionInterceptor())
                        .request { permissions, allGranted ->
                            if (!allGranted) {
                                mBind.tvCamera.text = "权限设置"
                                return@request
                            }
                            mBind.tvCamera.text = "已开启"
                        }
                R.id.ll_microphone ->
                    XXPermissions.with(this)
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(MyPermissionInterceptor())
                        .request { permissions, allGranted ->
                            if (!allGranted) {
                                mBind.tvMicrophone.text = "权限设置"
                                return@request
                            }
                            mBind.tvMicrophone.text = "已开启"
                        }
                // Fine, coarse and background location are requested together, so allGranted is
                // true only when background location is granted too.
                R.id.ll_location ->
                    XXPermissions.with(this)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                        .interceptor(MyPermissionInterceptor())
                        .request { permissions, allGranted ->
                            if (!allGranted) {
                                mBind.tvLocation.text = "权限设置"
                                return@request
                            }
                            mBind.tvLocation.text = "已开启"
                        }
                // This permission is a raw string, not a Permission constant, and checkPermissions
                // checks the same string, so the two must stay identical.
                R.id.ll_application_list ->
                    XXPermissions.with(this)
                        .permission("com.android.permission.GET_INSTALLED_APPS")
                        .interceptor(MyPermissionInterceptor())
                        .request { permissions, allGranted ->
                            if (!allGranted) {
                                mBind.tvApplicationList.text = "权限设置"
                                return@request
                            }
                            mBind.tvApplicationList.text = "已开启"
                        }
            }
        }
    }

    private fun checkPermissions() {
        // Passing both permissions makes photo true only when both are held, which matches the
        // all-or-nothing result of the row's request.
        val photo = XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
        val camera = XXPermissions.isGranted(this, Permission.CAMERA)
        val microphone = XXPermissions.isGranted(this, Permission.RECORD_AUDIO)
        val listApplication = XXPermissions.isGranted(this, "com.android.permission.GET_INSTALLED_APPS")
        mBind.run {
            tvPhoto.text = if (photo) "已开启" else "权限设置"
            tvCamera.text = if (camera) "已开启" else "权限设置"
            tvMicrophone.text = if (microphone) "已开启" else "权限设置"
            tvApplicationList.text = if (listApplication) "已开启" else "权限设置"
        }
    }

    override fun getToolBarTitle(): String = "隐私设置"

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the front, for example after the user edits
        // grants in system settings.
        checkPermissions()
    }
}
