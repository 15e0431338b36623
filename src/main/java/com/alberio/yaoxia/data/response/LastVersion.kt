package com.alberio.yaoxia.data.response

import java.io.Serializable

/**
 * 最新版本信息
 */
data class LastVersion(    var appName: String,
                           var apkLink: String,//apk下载地址
                           var versionNum: Int,//版本号
                           var upgradeTipType: Int,
                           var tipContent: String,//更新提示内容
                           var minimumCompatibleVersionNum: Int,//最小兼容版本号
                           var isForcedUpdate:Boolean =false) :Serializable //是否强制更新
