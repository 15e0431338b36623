/*
 * Binds one clinic appointment per list row, showing the patient name with an optional nickname,
 * the visit fee, the clinic name, the visit time span and a state description. The clinic-name
 * line depends on clinicId, which is read on every bind, so a change affects only rows bound after
 * it.
 */
package com.alberio.yaoxia.ui.clinic.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.ClinicAppt
import com.alberio.yaoxia.databinding.ItemClinicOrderBinding

/**
 * Description: 诊所预约列表
 */
class ClinicOrderAdapter(layoutResId: Int) :
    MyBaseAdapter<ClinicAppt, ItemClinicOrderBinding>(layoutResId = layoutResId) {
    /**
     * When 0, each row shows its clinic name; any other value hides that line.
     */
    var clinicId = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemClinicOrderBinding>,
        item: ClinicAppt
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            tvPatientName.text = item.patientName
            // A non-empty nickname is wrapped in parentheses; a null or empty one clears the text
            // so a recycled row keeps no earlier nickname.
            if (!item.nickName.isNullOrEmpty()) {
                tvPatientNickName.text = "(${item.nickName})"
            } else {
                tvPatientNickName.text = ""
            }
            // stripTrailingZeros with toPlainString turns a price of 50.00 into 50 and 12.50 into
            // 12.5, with no scientific notation.
            tvPrice.text = "看诊金额: ¥${item.price?.stripTrailingZeros()?.toPlainString()}"

            if (clinicId == 0) {
                tvClinicName.visible()
            } else {
                tvClinicName.gone()
            }
            tvClinicName.text = "预约门诊: ${item.clinicName}"
            var times = ""
            // The start-end range is added only when both ends are non-empty; otherwise times
            // stays empty and the line ends after date and time.
            if (!item.startTime.isNullOrEmpty() && !item.endTime.isNullOrEmpty()) {
                times = "${item.startTime}-${item.endTime}"
            }

            tvLookTime.text =
                "看诊时间:${item.date} ${item.time} $times"
            tvState.text = item.stateDesc
        }
    }
}
