/*
 * Writes two kinds of Logan entries: port timing text prefixed with its tag, and an exception
 * message plus its stack trace.
 */
package com.alberio.yaoxia.app.utils.logan

import android.util.Log
import com.dianping.logan.Logan

class MLogan {
    /**记录端口交互耗时数据*/
    fun logPort(tag: String?, log: String) {
        Logan.w("$tag:$log", LoganConstant.LOGAN_LOG_TYPE_PORT)
    }

    fun logError(ex: Throwable) {
        Logan.w("${ex.message}:${Log.getStackTraceString(ex)}", LoganConstant.LOGAN_LOG_TYPE_ERROR)
    }
}
