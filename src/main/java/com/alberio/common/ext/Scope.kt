/*
 * Moves work onto the main thread through one lazily made Handler on the main Looper. runMain runs
 * inline when already there, and runDelayed always posts, even from the main thread.
 */
package com.alberio.common.ext

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs block on the main thread (at once when already there). */
fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Runs block on the main thread after delayMillis. */
fun runDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}
