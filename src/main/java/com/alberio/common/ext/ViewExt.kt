/*
 * Small View helpers: visibility setters, bulk versions that skip nulls, a debounced click
 * listener whose timestamp is shared across all views, and a keyboard hider for the focused view.
 */
package com.alberio.common.ext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Shows every given view; null entries are skipped. */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

/** Hides (GONE) every given view; null entries are skipped. */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

/**
 * Time of the last accepted click, shared by every listener made by clickNoRepeat. It starts at 0,
 * which means none yet, so the first click always passes.
 */
private var lastClickTime = 0L

/**
 * A click listener that drops a click coming within interval ms of the previous accepted one
 * (of any view), so a double tap does not run an action twice.
 */
fun View.clickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example with interval 500: clicks at 1000 and 1300 ms. The second is dropped and
        // lastClickTime stays 1000, so a click at 1600 passes.
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        onClick(it)
    }
}

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval) { view -> onClick(view) } }
}

@JvmName("setOnclickNoRepeatAll")
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    forEach { it?.clickNoRepeat(interval) { view -> onClick(view) } }
}

/** Hides the soft keyboard of the focused view, if any. */
fun android.app.Activity.hideOffKeyboard() {
    val view = currentFocus ?: return
    val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
