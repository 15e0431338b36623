/*
 * Exposes one lazily built LoganUtil, created under synchronization and shared app-wide.
 */
@file:JvmName("LoganUtilKt")

package com.alberio.yaoxia.app.utils.logan

val loganUtil: LoganUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoganUtil() }
