/*
 * Binding adapters usable from layout XML for check listeners, password visibility, text-change
 * callbacks and click throttling. Each one installs a listener or input type on the view it is
 * given.
 */
package com.alberio.yaoxia.app.databinding

import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.alberio.common.ext.textString

/**
 * 常用扩展属性
 */
object CustomBindAdapter {
        @BindingAdapter("checkChange")
        @JvmStatic
        fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
            checkbox.setOnCheckedChangeListener(listener)
        }

        @BindingAdapter("showPwd")
        @JvmStatic
        fun showPwd(view: EditText, show: Boolean) {
            if (show) {
                view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                view.inputType = 129
            }
            view.setSelection(view.textString().length)
        }

        @BindingAdapter("afterTextChanged")
        @JvmStatic
        fun EditText.afterTextChanged(action: (String) -> Unit) {
            // Each call adds another watcher instead of replacing one. The callback fires from
            // onTextChanged and receives the full current text, not only the changed part.
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    action(s.toString())
                }
            })
        }

        /**
         * The explicit JVM name is needed because this function and the extension above both
         * compile to a static method taking an EditText and a function.
         */
        @JvmStatic
        /** The form some screens call: CustomBindAdapter.afterTextChanged(editText) { }. */
        @JvmName("afterTextChangedOf")
        fun afterTextChanged(view: EditText, action: (String) -> Unit) = view.afterTextChanged(action)

        @BindingAdapter("noRepeatClick")
        @JvmStatic
        fun setOnClick(view: View, clickListener: () -> Unit) {
            // The array holds the last two click times and is created on each call, so each view
            // is throttled separately. Example: clicks at 1000 and 1300 ms leave [1000, 1300];
            // since 1000 >= 1300 - 500, the second click is dropped, but its time is still
            // recorded.
            var ls: LongArray = LongArray(2)
            view.setOnClickListener {
                System.arraycopy(ls, 1, ls, 0, ls.size - 1)// 每次点击,先将数组中的数据左移一位,这样点击的时候只需要关注数组的第一个和最后一个数据就行了
                ls[ls.size - 1] =
                    SystemClock.uptimeMillis()// 然后将数组最右边的元素赋值为当前时间
                if (ls[0] >= SystemClock.uptimeMillis() - 500) {
                    //如果 ls[0]的时间 大于等于 当前时间-500, 说明在500毫秒之内点击次数超过了需求
                    // 不执行点击事件
                } else {
                    clickListener()
                }
            }
        }
}
