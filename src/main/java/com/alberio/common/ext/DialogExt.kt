/*
 * Shows message dialogs through MaterialDialog and a single modal loading dialog, from either an
 * Activity or a Fragment host. Every loading variant shares one file-level Dialog reference. Each
 * show call first dismisses and clears that reference, then builds a new non-cancelable dialog
 * from the load_dialog layout with the given message. Message dialogs are not tracked and are
 * skipped when the host is finishing. Any dismissLoadingExt call, from any screen, closes
 * whichever loading dialog is current.
 */
package com.alberio.common.ext

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.alberio.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Shared by all loading functions here, across Activities and Fragments. While it holds a Dialog,
 * that dialog's Activity context stays reachable until dismissLoadingExt sets it back to null.
 */
private var loadingDialog: Dialog? = null

/**
 * 功能描述：普通弹窗
 */
fun AppCompatActivity.showDialogMessage(
    message: String, title: String = "温馨提示", positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {}, negativeButtonText: String = "", negativeAction: () -> Unit = {}
) {
    // Returns without showing when the Activity is finishing, so no dialog is attached to a window
    // that is going away.
    if (isFinishing) return
    MaterialDialog(this).cornerRadius(8f).cancelOnTouchOutside(false).apply {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText, click = { positiveAction() })
        // With the default empty negativeButtonText the dialog has a single button, and
        // negativeAction is never invoked.
        if (negativeButtonText.isNotEmpty()) {
            negativeButton(text = negativeButtonText, click = { negativeAction() })
        }
        show()
    }
}


fun Fragment.showDialogMessage(
    message: String, title: String = "温馨提示", positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {}, negativeButtonText: String = "", negativeAction: () -> Unit = {}
) {
    // A Fragment with no host Activity has nothing to show on, so the call does nothing.
    val context = activity ?: return
    if (context.isFinishing) return
    MaterialDialog(context).cancelOnTouchOutside(false).cornerRadius(8f).apply {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText, click = { positiveAction() })
        if (negativeButtonText.isNotEmpty()) {
            negativeButton(text = negativeButtonText, click = { negativeAction() })
        }
        show()
    }
}

/**
 * 功能描述：普通加载弹窗
 */
fun AppCompatActivity.showLoadingExt(
    message: String = "请求网络中...", coroutineScope: CoroutineScope? = null
) {
    // Dismissing first leaves loadingDialog null at the next check, so a new dialog is always
    // built with the current message and scope instead of reusing one with stale text.
    dismissLoadingExt()
    if (!isFinishing) {
        if (loadingDialog == null) {
            hideOffKeyboard() //隐藏键盘
            loadingDialog = Dialog(this, R.style.TransDialog).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                val inflate = LayoutInflater.from(this@showLoadingExt).inflate(R.layout.load_dialog, null)
                inflate.findViewById<TextView>(R.id.id_dialog_loading_msg).text = message
                setContentView(inflate)
                // Runs only when the dialog is cancelled, not when dismissLoadingExt dismisses it.
                // A null scope makes it a no-op.
                setOnCancelListener { coroutineScope?.cancel() }
            }
        }
        // The safe call is needed because smart casts do not apply to the mutable top-level var,
        // even though it was just assigned.
        loadingDialog?.show()
    }
}

fun Fragment.showLoadingExt(
    message: String = "请求网络中...", coroutineScope: CoroutineScope? = null
) {
    dismissLoadingExt()
    // The comparison is false both for a finishing host and for a null activity (null == false is
    // false), so a detached Fragment shows nothing.
    if (activity?.isFinishing == false) {
        activity?.let { it ->
            if (loadingDialog == null) {
                it.hideOffKeyboard() //隐藏键盘
                // Inside this let, requireActivity() returns the same non-null host as it.
                loadingDialog = Dialog(requireActivity(), R.style.TransDialog).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    val inflate = LayoutInflater.from(it).inflate(R.layout.load_dialog, null)
                    inflate.findViewById<TextView>(R.id.id_dialog_loading_msg).text = message
                    setContentView(inflate)
                    setOnCancelListener { coroutineScope?.cancel() }
                }
            }
            loadingDialog?.show()
        }
    }
}

/**
 * 功能描述：自定义进度条
 */
fun AppCompatActivity.showCustomLoadingExt(
    message: String = "请求网络中...", coroutineScope: CoroutineScope? = null
) {
    // Builds exactly what showLoadingExt builds, with the same style, layout and listener, and
    // stores it in the same shared reference.
    dismissLoadingExt()
    if (!isFinishing) {
        if (loadingDialog == null) {
            hideOffKeyboard() //隐藏键盘
            loadingDialog = Dialog(this, R.style.TransDialog).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                val inflate = LayoutInflater.from(this@showCustomLoadingExt).inflate(R.layout.load_dialog, null)
                inflate.findViewById<TextView>(R.id.id_dialog_loading_msg).text = message
                setContentView(inflate)
                setOnCancelListener { coroutineScope?.cancel() }
            }
        }
        loadingDialog?.show()
    }
}

/**
 * Mirrors Fragment.showLoadingExt step for step, including the null-host and finishing checks.
 */
fun Fragment.showCustomLoadingExt(
    message: String = "请求网络中...", coroutineScope: CoroutineScope? = null
) {
    dismissLoadingExt()
    if (activity?.isFinishing == false) {
        activity?.let { it ->
            if (loadingDialog == null) {
                it.hideOffKeyboard() //隐藏键盘
                loadingDialog = Dialog(requireActivity(), R.style.TransDialog).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    val inflate = LayoutInflater.from(it).inflate(R.layout.load_dialog, null)
                    inflate.findViewById<TextView>(R.id.id_dialog_loading_msg).text = message
                    setContentView(inflate)
                    setOnCancelListener { coroutineScope?.cancel() }
                }
            }
            loadingDialog?.show()
        }
    }
}

/**
 * Dismisses the current loading dialog even if another screen showed it, because the reference is
 * file-wide. With nothing shown it is a no-op.
 */
fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    // Clearing the reference lets the next show build a fresh dialog and releases the Activity
    // held through its context.
    loadingDialog = null
}

/**
 * Same as the Activity version; the Fragment receiver is not used.
 */
fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
