/*
 * Extensions on TextView and EditText for reading text, toggling password visibility, colouring a
 * text tail and wiring text-change and search callbacks. Each acts on the receiving view directly.
 * The search helper replaces any editor-action or key listener already set, while afterTextChange
 * adds a watcher next to existing ones.
 */
package com.alberio.common.ext

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/**
 * @info: TextViewExt
 */
fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs after every edit with the whole text. A null Editable arrives as the string
            // "null".
            afterTextChanged.invoke(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

fun TextView.textString() = text.toString()

fun TextView.textStringTrim() = textString().trim()

fun TextView.isEmpty() = textString().isEmpty()

fun TextView.isTrimEmpty() = textStringTrim().isEmpty()

fun EditText.showPwd(isChecked: Boolean) {
    inputType = if (isChecked) {
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    } else {
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    // Puts the caret after the last character once the input type has changed.
    setSelection(textString().length)
}

fun TextView.setSpan(color: Int, start: Int){
    val builder = SpannableStringBuilder(text)
    // A start beyond the text length makes setSpan throw. EXCLUSIVE_INCLUSIVE also colours text
    // later typed at the end.
    builder.setSpan(ForegroundColorSpan(color), start, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    text = builder
}

fun TextView.setTextColor(color: String){
    // parseColor throws IllegalArgumentException for strings it cannot read, such as "#12".
    setTextColor(Color.parseColor(color))
}

//判断点击键盘的是否是搜索
fun EditText.setOnActionSearchListener(onSearch:(isEnter:Boolean) -> Unit = {}) {
    setOnEditorActionListener { v, actionId, event ->
        logI(actionId)
        // The IME search action reports isEnter = false, and returning true consumes it.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            onSearch.invoke(false)
            true
        } else false
    }
    setOnKeyListener { v, keyCode, event ->
        val i = 66
        logI(event.action)
        // Key codes 66 or 160 fire the callback once, on ACTION_UP, with isEnter = true. The
        // matching DOWN event is not consumed.
        if (i == keyCode || 160 == keyCode) {
            if (event.action == KeyEvent.ACTION_UP) {
                onSearch.invoke( true)
                true
            } else false
        } else {
            false
        }
    }
}
