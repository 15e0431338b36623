/*
 * Binds MedicalNote items to rows that show a title, a time and a combined patient summary. It
 * registers delete and share buttons as child click targets for the hosting screen to handle.
 */
package com.alberio.yaoxia.ui.academic.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemRebornMedicalNoteBinding
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote
import com.alberio.yaoxia.utils.AgeUtil
import com.alberio.yaoxia.utils.MyStringUtils

class RebornMedicalNoteAdapter(
        layoutId:Int
) : MyBaseAdapter<MedicalNote,ItemRebornMedicalNoteBinding>(layoutId) {

    init {
        // Taps on these two views are reported through the adapter's child-click listener, not the
        // item click.
        addChildClickViewIds(R.id.tv_clinical_delete, R.id.tv_clinical_share)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRebornMedicalNoteBinding>, item: MedicalNote) {
        val binding = holder.dataBinding ?: return
        binding.tvClinicalTitle.text = item.title
        binding.tvPatientInfo.text = "时间：${item.create_time}"
        // A null or empty title falls back to the patient name followed by "的病案集".
        if (item.title.isNullOrEmpty()){
            binding.tvClinicalTitle.text = item.patient_name +"的病案集"
        }else{
            binding.tvClinicalTitle.text = item.title
        }
        binding.tvClinicalTime.text = "时间：${item.create_time}"
        // Gender code 1 maps to 男 and 2 maps to 女. Any other code gives an empty string.
        val gender = when (item.patient_gender) {
            1 -> {
                "男"
            }
            2 -> {
                "女"
            }
            else -> {
                ""
            }
        }
        val buffer = StringBuffer()
        buffer.append(item.patient_name)
        buffer.append("/")
        // The gender segment and its slash are added only when gender is non-empty. This gives
        // "name/女/age", or "name/age" for an unknown code.
        if (!MyStringUtils.isEmptyString(gender)){
            buffer.append(gender)
            buffer.append("/")
        }
        // Age text comes from AgeUtil using both the year age and the month age.
        buffer.append(AgeUtil.generateAge(item.patient_age, item.patientMoonsAge))
        binding.tvPatientInfo.text = buffer.toString()
    }

}
