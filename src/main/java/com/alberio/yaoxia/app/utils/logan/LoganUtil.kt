/*
 * Uploads Logan log files to the configured server, either for today or for a list of day strings,
 * and reports an HTTP-style result code. Each upload first refreshes the app version and the
 * uid-based device id, then passes URL, day, app id, unionId, device id and both versions to
 * Logan.s. Results are posted to the main looper, so every onFinish call and the bookkeeping in
 * uploadLogFromDays run on the main thread.
 */
package com.alberio.yaoxia.app.utils.logan

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.dianping.logan.Logan
import com.alberio.common.base.appContext
import com.alberio.common.ext.appVersionName
import com.alberio.yaoxia.App
import com.alberio.yaoxia.utils.DateUtils
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.utils.SpUtil

/**
 * Description logan日志帮助类
 *
 */
class LoganUtil {
    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var appVersion = ""

    /** 用户id  必填 */
    private var deviceId = ""
    /**
     * Built once from the device model and SDK level; for example, model X1 on SDK 30 gives
     * X1_Android30.
     */
    private val unionId: String by lazy { "${Build.MODEL}_Android${Build.VERSION.SDK_INT}" }


    /**
     * 上传今天的日志
     */
    fun uploadLogFromToday(onFinish: (Int /* resultCode */) -> Unit) {
        val today = DateUtils.date2StrYMD(DateUtils.getToday())
        uploadLog(today) { onFinish(it) }
    }

    /**
     * 上传某些天的日志
     */
    fun uploadLogFromDays(days: MutableList<String>, onFinish: (Int /* resultCode */) -> Unit) {
        val allFilesInfo = Logan.getAllFilesInfo()
        //剔除Logan没有的日志信息
        for (i in days.size - 1 downTo 0) {
            if (allFilesInfo[days[i]] == null) {
                days.removeAt(i)
            }
        }
        // onFinish fires exactly once: on the first failed day, or when every day succeeds; for an
        // empty list it reports success right away.
        if (days.isEmpty()) {
            uiHandler.post { onFinish(LoganConstant.UPLOAD_SUCCESS) }
            return
        }
        val result = arrayListOf<Int>()
        var finished = false
        days.forEach {
            uploadLog(it) { resultCode ->
                if (finished) return@uploadLog
                if (resultCode != LoganConstant.UPLOAD_SUCCESS) {
                    finished = true
                    onFinish(resultCode)
                } else {
                    result.add(resultCode)
                    // Compared against the filtered size, so three remaining days need three
                    // success codes before onFinish fires.
                    if (result.size == days.size) {
                        finished = true
                        onFinish(resultCode)
                    }
                }
            }
        }
    }

    /**
     * 上传日志
     * @param day 上传哪一天的日志
     * @param onFinish 回调函数
     */
    private fun uploadLog(day: String, onFinish: (Int /* resultCode */) -> Unit) {
        // Recomputed for every upload, so a uid stored after this object was built is still sent.
        initParams()
        Logan.s(
            LoganConstant.UPLOAD_URL,
            day,
            LoganConstant.APP_ID,
            unionId,
            deviceId,
            LoganConstant.BUILD_VERSION,
            appVersion
        ) { i, bytes ->
            Mlog.d(
                "TAG", "日志上传结果, http状态码: $i, 详细: ${bytes?.let { String(it) } ?: ""}"
            )
            uiHandler.post {
                onFinish(i)
            }
        }
    }


    private fun initParams() {
        buildAppVersion()
        buildDeviceId()

    }


    private fun buildDeviceId() {
        // The stored value must be an Int or the cast throws; with nothing stored, the id becomes
        // "0".
        deviceId = (SpUtil.get(appContext, "uid", 0) as Int).toString()
    }

    /**
     * 构建app版本号
     */
    private fun buildAppVersion() {
        appVersion = if (App.ISRELEAE) "prod_${appContext.appVersionName}" else "dev_${appContext.appVersionName}"
    }
}
