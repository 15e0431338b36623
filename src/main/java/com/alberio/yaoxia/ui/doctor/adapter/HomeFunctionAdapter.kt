/*
 * Shows home functions in rows, where each row's item is a List of HomeFunction drawn through its
 * own nested HomeFunctionChildAdapter grid. A click in any child grid reaches the single listener
 * with the outer row position, the index inside that row, and the clicked item. setTag changes a
 * label in place and redraws every row.
 */
package com.alberio.yaoxia.ui.doctor.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.grid
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.databinding.ItemHomeFunctionBinding

class HomeFunctionAdapter(layoutResId: Int) :
    MyBaseAdapter<List<HomeFunction>, ItemHomeFunctionBinding>(layoutResId) {

    /**
     * lateinit: setOnHomeFunctionListener must run before any child cell is clicked, or the click
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onHomeFunctionListener:((Int, Int, HomeFunction) -> Unit)

    fun setOnHomeFunctionListener(onHomeFunctionListener:((Int, Int, HomeFunction) -> Unit)){
        this.onHomeFunctionListener = onHomeFunctionListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeFunctionBinding>,
        item: List<HomeFunction>
    ) {
        holder.dataBinding?.let { viewBinding ->
            // 首行固定4列，其余行按数量分成两行排列
            val itemCount = if (holder.layoutPosition == 0) {
                4
            } else {
                // Half the count, rounded up, so the items fill two grid rows; for 7 items, 7 / 2
                // + 7 % 2 = 3 + 1 = 4 columns.
                item.size / 2 + item.size % 2
            }

            // A new child adapter is built on every bind, so nothing carries over when a holder is
            // reused for another row.
            val childAdapter = HomeFunctionChildAdapter(R.layout.item_home_function_child)
            viewBinding.rlvChild.run {
                grid(itemCount)
                adapter = childAdapter
            }
            childAdapter.setNewInstance(item.toMutableList())
            // Here position is the index inside the child grid; the outer row index is read from
            // the holder at click time.
            childAdapter.setOnItemClickListener { adapter, _, position ->
                onHomeFunctionListener.invoke(
                    holder.layoutPosition,
                    position,
                    childAdapter.getItem(position)
                )
            }
        }
    }

    /**
     * Sets the label on the first item, across all rows, whose code matches, and stops there. No
     * match means no refresh; because child adapters are rebuilt on bind, notifyDataSetChanged is
     * enough to show the new label.
     */
    fun setTag(code:String,label:String){
        var isResh = false
        loop@for (l in data) {
            val size = l.size
            for (i in 0 until size) {
                if (l[i].code == code) {
                    l[i].label = label
                    isResh = true
                    break@loop
                }
            }
        }

        if (isResh){
            notifyDataSetChanged()
        }
    }

}
