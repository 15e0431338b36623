/*
 * Keeps a flat list of rows (an optional "none" row, one tag row per processing-method entity,
 * then an "add" row) and renders each row as a TextView in a RecyclerView. setList rebuilds the
 * rows and stores the selected method name. Binding derives each row's selected state from that
 * name. The enabled flag decides whether rows get full styling and forward taps to the owner's
 * callbacks, or are greyed out with their listeners removed. Both setList and setListEnabled
 * trigger a full rebind.
 */
package com.alberio.yaoxia.ui.kaifang.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberio.yaoxia.R
import com.alberio.yaoxia.entity.MachiningEntity

/**
 * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the three
 * values must stay distinct.
 */
private const val TYPE_NONE = 0
private const val TYPE_TAG = 1
private const val TYPE_ADD = 2

/**
 * 加工方法标签列表；
 * 顺序为「无」（仅在无搜索关键字时）→ 标签 → 「+」。
 */
class EditGrugsItemRujianAdapter(
    private var listEnabled: Boolean,
    private val onPickNone: () -> Unit,
    private val onPickTag: (MachiningEntity) -> Unit,
    private val onLongTag: (MachiningEntity) -> Unit,
    private val onClickAdd: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private sealed class RujianRow {
        object None : RujianRow()
        data class Tag(val entity: MachiningEntity) : RujianRow()
        object Add : RujianRow()
    }

    private val items = mutableListOf<RujianRow>()
    /**
     * A blank value means the None row is the selected one.
     */
    private var selectedMname: String = ""

    /**
     * Example: blank keywords and two entities give None, Tag, Tag, Add (4 rows); keywords "abc"
     * drop None, giving 3 rows. Add is always appended, so the list never has zero rows.
     */
    fun setList(entities: List<MachiningEntity>, keywords: String, currentMname: String) {
        selectedMname = currentMname
        items.clear()
        if (keywords.isBlank()) {
            items.add(RujianRow.None)
        }
        entities.forEach { items.add(RujianRow.Tag(it)) }
        items.add(RujianRow.Add)
        notifyDataSetChanged()
    }

    /** 禁用时置灰并禁止点击 */
    fun setListEnabled(enabled: Boolean) {
        // Avoids a needless full rebind when the state is unchanged.
        if (listEnabled == enabled) return
        listEnabled = enabled
        notifyDataSetChanged()
    }

    /**
     * The when covers every subclass of the sealed row type, so no else branch is needed.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        RujianRow.None -> TYPE_NONE
        is RujianRow.Tag -> TYPE_TAG
        RujianRow.Add -> TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NONE -> NoneVH(inflater.inflate(R.layout.item_edit_grugs_rujian_none, parent, false))
            TYPE_TAG -> TagVH(inflater.inflate(R.layout.item_edit_grugs_rujian_tag, parent, false))
            TYPE_ADD -> AddVH(inflater.inflate(R.layout.item_edit_grugs_rujian_add, parent, false))
            else -> throw IllegalStateException("unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val en = listEnabled
        when (val row = items[position]) {
            RujianRow.None -> {
                // Assumes the root of each row layout is a TextView; any other root throws
                // ClassCastException here.
                val tv = holder.itemView as TextView
                bindSpecLikeText(tv, en) { t ->
                    t.isSelected = selectedMname.isBlank()
                    t.setOnClickListener { onPickNone() }
                    t.setOnLongClickListener(null)
                }
            }
            is RujianRow.Tag -> {
                val tv = holder.itemView as TextView
                tv.text = row.entity.name
                bindSpecLikeText(tv, en) { t ->
                    t.isSelected =
                        selectedMname.trim().isNotEmpty() &&
                            selectedMname.trim() == row.entity.name.trim()
                    t.setOnClickListener { onPickTag(row.entity) }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    t.setOnLongClickListener {
                        onLongTag(row.entity)
                        true
                    }
                }
            }
            RujianRow.Add -> {
                val tv = holder.itemView as TextView
                tv.isSelected = false
                // The Add row is styled here instead of through bindSpecLikeText, keeping its own
                // colour and a lighter 0.35 alpha when disabled.
                if (en) {
                    tv.alpha = 1f
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.pre_color))
                    tv.setOnClickListener { onClickAdd() }
                } else {
                    tv.alpha = 0.35f
                    tv.setTextColor(Color.parseColor("#999999"))
                    tv.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Shared styling for None and Tag rows. The caller's block, which sets the selection and the
     * listeners, runs only when enabled. Otherwise the selection is cleared and both listeners are
     * removed, so a recycled view keeps no stale handler.
     */
    private fun bindSpecLikeText(tv: TextView, enabled: Boolean, block: (TextView) -> Unit) {
        tv.setBackgroundResource(R.drawable.sl_proc_spec_616)
        if (enabled) {
            tv.alpha = 1f
            ContextCompat.getColorStateList(tv.context, R.color.sl_proc_spec_text_color)?.let {
                tv.setTextColor(it)
            }
            block(tv)
        } else {
            tv.isSelected = false
            tv.alpha = 0.45f
            tv.setTextColor(Color.parseColor("#999999"))
            tv.setOnClickListener(null)
            tv.setOnLongClickListener(null)
        }
    }

    override fun getItemCount(): Int = items.size

    private class NoneVH(view: View) : RecyclerView.ViewHolder(view)

    private class TagVH(view: View) : RecyclerView.ViewHolder(view)

    private class AddVH(view: View) : RecyclerView.ViewHolder(view)
}
