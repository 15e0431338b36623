/*
 * Lays out clinic sitting slots as rows of day cells, where each row is a list of
 * ClinicSittingInfo shown through its own seven-column inner adapter. Each day cell has three slot
 * areas for morning, afternoon and evening. Past days are greyed and disabled, while upcoming days
 * highlight the slots that have settings and show their used/total counts. A tap on a slot area
 * goes from the inner adapter's child-click listener to one of three callbacks held by the outer
 * adapter, which setOnClinicSittingListener fills in.
 */
package com.alberio.yaoxia.ui.clinic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.dateToWeek
import com.alberio.common.ext.dateToYMDStr
import com.alberio.common.ext.gone
import com.alberio.common.ext.grid
import com.alberio.common.ext.strToYMDDate
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.ClinicSittingInfo
import com.alberio.yaoxia.databinding.ItemClinicSittingBinding
import com.alberio.yaoxia.databinding.ItemClinicSittingItemBinding
import java.util.Date

class ClinicSittingAdapter(layoutResId: Int) :
    MyBaseAdapter<List<ClinicSittingInfo>, ItemClinicSittingBinding>(layoutResId = layoutResId) {
    /**
     * These callbacks stay null until setOnClinicSittingListener runs; until then the safe invoke
     * calls skip any tap.
     */
    private var onClickForeNoon: ((ClinicSittingInfo) -> Unit)? = null
    private var onClickAfterNoon: ((ClinicSittingInfo) -> Unit)? = null
    private var onClickNight: ((ClinicSittingInfo) -> Unit)? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemClinicSittingBinding>,
        item: List<ClinicSittingInfo>
    ) {

        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // A fresh inner adapter is created on every bind, so its click listener is attached
            // again each time.
            val clinicSettingsItemAdapter = ClinicSittingItemAdapter(R.layout.item_clinic_sitting_item)
            rlvItem.grid(7)
            rlvItem.adapter = clinicSettingsItemAdapter
            clinicSettingsItemAdapter.setNewInstance(item)
            // The lambda reads the outer callback fields when the tap happens, not when the row
            // binds, so callbacks set after binding still take effect. position indexes this row's
            // inner list, which picks the tapped day.
            clinicSettingsItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_state -> {
                        onClickForeNoon?.invoke(clinicSettingsItemAdapter.getItem(position))
                    }

                    R.id.ll_state2 -> {
                        onClickAfterNoon?.invoke(clinicSettingsItemAdapter.getItem(position))
                    }

                    R.id.ll_state3 -> {
                        onClickNight?.invoke(clinicSettingsItemAdapter.getItem(position))
                    }
                }
            }
        }

    }


    inner class ClinicSittingItemAdapter(layoutResId: Int) :
        MyBaseAdapter<ClinicSittingInfo, ItemClinicSittingItemBinding>(layoutResId = layoutResId) {
        init {
            // Registering the three slot areas routes their taps to the child-click listener set
            // in the outer convert, which chooses the callback by these ids.
            addChildClickViewIds(R.id.ll_state, R.id.ll_state2, R.id.ll_state3)
        }
        override fun convert(
            holder: BaseDataBindingHolder<ItemClinicSittingItemBinding>,
            item: ClinicSittingInfo
        ) {
            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                // currentDateStr must carry the month at characters 5 and 6 and the day at 8 and
                // 9, as in yyyy-MM-dd; the cell shows them as month/day.
                val currentDateStr = item.date.dateToYMDStr()
                val currentWeek = item.date.dateToWeek().replace("周", "")
                val today = currentDateStr.substring(8, 10)
                val month = currentDateStr.substring(5, 7)
                weekText.text = currentWeek
                dateText.text = "$month/$today"

                //                当天时间
                val currentDate = Date().dateToYMDStr().strToYMDDate()!!
                // Every cell is reset first because rows are recycled; without hiding all counts
                // and restoring the plain backgrounds, a cell could keep the highlight of a day
                // bound earlier.
                stateText.gone()
                stateTextTitle.gone()
                stateText2.gone()
                stateText2Title.gone()
                stateText3.gone()
                stateText3Title.gone()
                llState.setBackgroundResource(R.drawable.bottom_right_biankuang_eee)
                llState2.setBackgroundResource(R.drawable.bottom_right_biankuang_eee)
                llState3.setBackgroundResource(R.drawable.bottom_right_biankuang_eee)
                if (item.date.before(currentDate)) {
//                    当前时间之前的时间都不可预约
                    weekText.setTextColor(Color.parseColor("#999999"))
                    dateText.setTextColor(Color.parseColor("#999999"))
                    // For past days the three slot areas are disabled, and their counts stay
                    // hidden from the reset above.
                    llState.isEnabled = false
                    llState2.isEnabled = false
                    llState3.isEnabled = false

                } else {
                    weekText.setTextColor(Color.parseColor("#202020"))
                    dateText.setTextColor(Color.parseColor("#202020"))
                    llState.isEnabled = true
                    llState2.isEnabled = true
                    llState3.isEnabled = true
                    // A slot is highlighted only when its settings object is non-null, so useCount
                    // 3 and totalCount 10 show 3/10; null settings keep the reset state.
                    item.morningSettings?.let {
                        llState.setBackgroundResource(R.drawable.bottom_right_biankuang_eee_pre)
                        stateText.visible()
                        stateTextTitle.visible()
                        stateText.text = "${it.useCount}/${it.totalCount}"
                    }
                    item.afternoonSettings?.let {
                        llState2.setBackgroundResource(R.drawable.bottom_right_biankuang_eee_pre)
                        stateText2.visible()
                        stateText2Title.visible()
                        stateText2.text = "${it.useCount}/${it.totalCount}"
                    }
                    item.eveningSettings?.let {
                        llState3.setBackgroundResource(R.drawable.bottom_right_biankuang_eee_pre)
                        stateText3.visible()
                        stateText3Title.visible()
                        stateText3.text = "${it.useCount}/${it.totalCount}"
                    }
                }

            }

        }
    }

    /**
     * Sets all three slot callbacks at once. A later call replaces them, and because taps read the
     * fields when they happen, rows already bound use the new callbacks.
     */
    fun setOnClinicSittingListener(
        onClickForeNoon: (ClinicSittingInfo) -> Unit,
        onClickAfterNoon: (ClinicSittingInfo) -> Unit,
        onClickNight: (ClinicSittingInfo) -> Unit
    ) {
        this.onClickForeNoon = onClickForeNoon
        this.onClickAfterNoon = onClickAfterNoon
        this.onClickNight = onClickNight
    }


}
