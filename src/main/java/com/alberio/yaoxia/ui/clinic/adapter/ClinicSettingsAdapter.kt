/*
 * Shows each clinic as a row with its name, region plus address, and a seven-column grid of its
 * service days. Each outer bind builds a fresh inner ClinicSettingsItemAdapter and fills it from
 * that clinic's dayInfoList, so the day cells are rebuilt whenever a row is rebound. The inner
 * adapter colours each day by comparing it with today. Past days are greyed, and upcoming days
 * with service are highlighted with their booked count.
 */
package com.alberio.yaoxia.ui.clinic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.grid
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.Clinic
import com.alberio.yaoxia.databinding.ItemClinicSettingsBinding
import com.alberio.yaoxia.databinding.ItemClinicSettingsItemBinding
import java.text.SimpleDateFormat
import java.util.Date

class ClinicSettingsAdapter(layoutResId: Int) :
    MyBaseAdapter<Clinic, ItemClinicSettingsBinding>(layoutResId = layoutResId) {

    init {
        // Taps on these child views go to the adapter's item-child-click callback, not to the
        // plain row click.
        addChildClickViewIds(R.id.ll_clinic, R.id.tv_clinic_stop, R.id.tv_clinic_delete,R.id.tv_clinic_edit)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemClinicSettingsBinding>,
        item: Clinic
    ) {

        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            tvClinicName.text = item.name
            tvClinicAddress.text = item.region + item.address
            // A new inner adapter per bind means a recycled row never keeps the day list of the
            // clinic it showed before.
            val settingsItemAdapter = ClinicSettingsItemAdapter(R.layout.item_clinic_settings_item)
            rlvClinicDate.grid(7)
            rlvClinicDate.adapter = settingsItemAdapter
            settingsItemAdapter.setNewInstance(item.dayInfoList)
        }

    }


    inner class ClinicSettingsItemAdapter(layoutResId: Int) :
        MyBaseAdapter<Clinic.DayInfo, ItemClinicSettingsItemBinding>(layoutResId = layoutResId) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemClinicSettingsItemBinding>,
            item: Clinic.DayInfo
        ) {

            val dataBinding = holder.dataBinding
            dataBinding?.apply {
                // Formatting the current time to a day string and parsing it back drops the time
                // of day, so before() compares whole days and today does not count as past.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val dateSDF = sdf.parse(sdf.format(Date()))
                val itemSDF = sdf.parse(item.serviceDate)
                // serviceDate must follow the yyyy-MM-dd layout, with at least 10 characters;
                // characters 8 and 9 give the day of month shown in the cell.
                val day = item.serviceDate.substring(8, 10)
                tvDate.text = day
                if (itemSDF!!.before(dateSDF)) {
                    tvDate.setTextColor(Color.parseColor("#CCCCCC"))
                    tvDate.setBackgroundResource(R.drawable.bg_transparent)
                    tvNum.text = ""
                } else {
                    tvDate.setTextColor(Color.parseColor("#666666"))
                    // Only days with serviceCount above 0 get the highlighted background and the
                    // booked count, and white text replaces the grey set just above.
                    if (item.serviceCount > 0) {
                        tvDate.setTextColor(Color.parseColor("#ffffff"))
                        tvDate.setBackgroundResource(R.drawable.bg_pre_r2)
                        tvNum.text = "已约(${item.appointmentCount})"
                    } else {
                        tvDate.setBackgroundResource(R.drawable.bg_transparent)
                        tvNum.text = ""
                    }
                }
            }

        }

    }


}
