/*
 * Asks the server for the latest version record and decides whether the caller should be told
 * about an update, marking it forced or optional first. Inside the rxHttpRequest block, the
 * installed version code is compared with the record's minimum compatible number and latest
 * number. The callback runs at most once per check. A null record, no newer version, or a failed
 * request yields no callback, since onError is empty.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import com.alberio.common.base.BaseViewModel
import com.alberio.common.base.appContext
import com.alberio.common.ext.getAppVersionCode
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.otherRepository
import com.alberio.yaoxia.data.response.LastVersion
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.utils.SpUtil

class DoctorViewModel : BaseViewModel() {

    fun checkLastVersion(
        onUpdateNew: (version: LastVersion) -> Unit
    ) {
        rxHttpRequest {
            onRequest = {
                val version = otherRepository.getLastVersion().await()
                if (version != null) {
                    val appVersionCode = appContext.getAppVersionCode()
                    val minimumCompatibleVersionNum = version.minimumCompatibleVersionNum
                    val versionNum = version.versionNum
                    val upgradeTipType = version.upgradeTipType
                    //强制更新条件 1.有最低兼容版本 2.不满足兼容 3.有更新版本
                    when {
                        //强制更新
                        appVersionCode < minimumCompatibleVersionNum
                                && appVersionCode < versionNum -> {
                            // Forced only when the installed code is below both numbers: installed
                            // 5, minimum 6, latest 8 gives a forced update.
                            version.isForcedUpdate = true
                            //查询强制更新
                            onUpdateNew.invoke(version)
                        }
                        //有版本更新
                        appVersionCode < versionNum -> {
                            // Reached when the installed code meets the minimum but trails the
                            // latest, such as installed 7, minimum 6, latest 8.
                            version.isForcedUpdate = false
                            // Any tip type other than 1 or 2 gives no callback.
                            when (upgradeTipType) {
                                //自动更新 没有忽略标示
                                1 -> {
                                    onUpdateNew.invoke(version)
                                }
                                //手动更新
                                2 -> {
                                    //判断是否手动忽略
                                    if (versionNum != SpUtil.getLocalIgnoreVersion()) {
                                        // An ignored version number silences only that exact
                                        // release; a later versionNum prompts again.
                                        onUpdateNew.invoke(version)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // errors are ignored silently
            onError = {}
            requestCode = ApiV2Constant.USER_LATEST_VERSION
        }
    }

}
