/*
 * Adds gaps between RecyclerView items and paints them in one colour. getItemOffsets reserves the
 * gap beside each item according to the layout manager, and onDraw fills a strip of that size
 * after each child.
 */
package com.alberio.common.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the items of a list or grid, filled with one colour. Sizes are px unless
 * setDivider is told they are dp.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.25, so 3 px.
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    /** Margins (dp) at both ends of each horizontal line. */
    fun setMargin(start: Int, end: Int) {
        val d = context.resources.displayMetrics.density
        marginStart = (start * d + 0.5f).toInt()
        marginEnd = (end * d + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                // The last column gets no right gap: with 3 spans, positions 2, 5 and 8 have
                // (position + 1) divisible by 3. Every cell gets a bottom gap.
                outRect.right = if ((position + 1) % lm.spanCount == 0) 0 else size
                outRect.bottom = size
            }
            is LinearLayoutManager -> {
                // The last item of a linear list gets no gap after it: none below it in a vertical
                // list, none to its right in a horizontal one.
                val last = position == count - 1
                if (lm.orientation == RecyclerView.VERTICAL) outRect.bottom = if (last) 0 else size
                else outRect.right = if (last) 0 else size
            }
            else -> outRect.bottom = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lm = parent.layoutManager
            // GridLayoutManager extends LinearLayoutManager, so it is excluded here and falls into
            // the horizontal-line branch. Only horizontal linear lists draw a vertical strip to
            // the right of each child.
            if (lm is LinearLayoutManager && lm !is GridLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                // The strip below the child is shortened by marginStart and marginEnd, which
                // setMargin has already converted to px.
                c.drawRect((child.left + marginStart).toFloat(), child.bottom.toFloat(),
                    (child.right - marginEnd).toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
