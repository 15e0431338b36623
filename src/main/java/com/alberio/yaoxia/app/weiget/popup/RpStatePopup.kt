/*
 * Shows a popup with a shadow over part of the screen that lists CommonTag entries in a vertical
 * RecyclerView. It highlights the tag whose id equals the id passed in and reports taps to a
 * callback. onCreate finds the list, attaches the adapter and loads the tags, so the callback only
 * needs to be set before the user taps.
 */
package com.alberio.yaoxia.app.weiget.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alberio.common.ext.vertical
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.bean.CommonTag
import com.alberio.yaoxia.databinding.ItemRpListTagPopupBinding

class RpStatePopup(
    context: Context,
    private var preListTags: List<CommonTag>,
    private var id: Int
) : PartShadowPopupView(context) {
    private lateinit var rlRpState: RecyclerView
    /**
     * Puts each tag's titleName into its row. The selected state is only worked out when a row is
     * bound, so changing the popup's id later does not redraw rows that are already shown.
     */
    inner class RpStateAdapter(layoutResId: Int) :
        MyBaseAdapter<CommonTag, ItemRpListTagPopupBinding>(layoutResId) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemRpListTagPopupBinding>,
            item: CommonTag
        ) {
            holder.dataBinding?.run {
                tvRpState.text = item.titleName
                // the tag matching the popup's current id is shown as selected
                tvRpState.isSelected = this@RpStatePopup.id == item.id
            }
        }
    }

    /**
     * Created the first time it is used, which happens in onCreate.
     */
    private val rpStateAdapter: RpStateAdapter by lazy {
        RpStateAdapter(R.layout.item_rp_list_tag_popup)
    }

    var onRpStateLister: ((CommonTag) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        rlRpState = findViewById(R.id.rl_rp_state)
        rlRpState.vertical()
        rlRpState.adapter = rpStateAdapter
        // toMutableList gives the adapter its own list, so changes made through the adapter do not
        // touch preListTags.
        rpStateAdapter.setNewInstance(preListTags.toMutableList())
        // A tap only passes the tag at that position to the callback. The popup does not close and
        // its id does not change, so the highlight stays where it was.
        rpStateAdapter.setOnItemClickListener { adapter, view, position ->
            onRpStateLister?.invoke(rpStateAdapter.getItem(position))
        }
    }

    fun setOnRpStateListener(onRpStateLister: (CommonTag) -> Unit) {
        this.onRpStateLister = onRpStateLister
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_rp_state
    }

}
