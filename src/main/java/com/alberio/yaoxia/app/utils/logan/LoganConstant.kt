package com.alberio.yaoxia.app.utils.logan

/**
 * Description 必要字段
 *
 */
object LoganConstant {

    /** 服务器appId  必填 */
    const val APP_ID = "YOUR_LOGAN_APP_ID"

    /** 端版本号  必填 */
    const val BUILD_VERSION = "1.0"

    /** 平台地址  必填 */
    const val UPLOAD_URL = "https://upload.example/logan-web/logan/upload.json"

    /** 服务器返回成功code值  必填 */
    const val UPLOAD_SUCCESS = 200

    /** 日志分类 */
    /** 异常  */
    const val LOGAN_LOG_TYPE_ERROR = 2

    /** 端口交互耗时日志  */
    const val LOGAN_LOG_TYPE_PORT = 3
}
