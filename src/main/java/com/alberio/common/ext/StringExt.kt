/*
 * Null-tolerant String helpers that parse numbers, take path tails, mask or replace text. Each
 * returns a fallback value for null or unusable input instead of throwing.
 */
package com.alberio.common.ext

import java.math.BigDecimal

/**
 * @info: StringExt
 */
fun String?.str2BigDecimal(): BigDecimal =
        try {
            BigDecimal(this)
        } catch (e: Exception) {
            // Any parse failure, including a null receiver or text like "1,5", gives ZERO.
            BigDecimal.ZERO
        }

/**
 * 取路径最后一段作为文件名
 */
fun String?.fetchFileName(): String {
    if (this == null) return ""
    var srcFileName = this
    // Trailing empty segments are dropped, so "a/b/" yields "b"; "/" leaves no segments and is
    // returned unchanged.
    val split = this.split("/".toRegex()).dropLastWhile { it.isEmpty() }
    if (split.isNotEmpty()) srcFileName = split[split.size - 1]
    return srcFileName
}

fun List<String>?.fetchFileNames(): MutableList<String> {
    val list: MutableList<String> = mutableListOf()
    if (this != null) {
        this.forEach { list.add(it.fetchFileName()) }
    }
    return list
}

fun String?.checkNULL(): Boolean = null == this || "null" == this || "" == this

fun String?.desensitization(): String=if (this.isNullOrEmpty()) ""
else if (this.length < 7) this else this.substring(0, 3) + "****" + this.substring(7, this.length)

fun String?.placeholder(placeholder: String = "-"): String {
    return if (this.isNullOrEmpty()) {
        placeholder
    } else {
        this
    }
}
