/*
 * Binds each AcademicCourse to a list row, showing its cover, title and speaker, a lesson-count
 * label, a relative "updated … ago" label and a state icon. The lesson label and the age label are
 * each chosen by a chain of range checks on the item's numbers.
 */
package com.alberio.yaoxia.ui.academic.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.databinding.ItemAcademicCourseBinding
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse
import com.alberio.yaoxia.utils.DateUtils

class AcademicCourseAdapter(
        layoutId:Int
) : MyBaseAdapter<AcademicCourse, ItemAcademicCourseBinding>(layoutId) {

    override fun convert(holder: BaseDataBindingHolder<ItemAcademicCourseBinding>, item: AcademicCourse) {
        val binding = holder.dataBinding ?: return
        binding.imPic.loadImage(context,item.cover)
        binding.tvName.text = item.title
        // Only the total shows when publishedperiod is zero or below, or has reached totalperiod.
        // For example, total 20 with 8 published adds "(已更新8课时)".
        if(item.publishedperiod <= 0){
            binding.tvHour.text = "总计${item.totalperiod}课时"
        }else if(item.publishedperiod >= item.totalperiod){
            binding.tvHour.text = "总计${item.totalperiod}课时"
        }else{
            binding.tvHour.text = "总计${(item.totalperiod)}课时 (已更新${item.publishedperiod}课时)"
        }
        binding.tvLecturer.text = item.speaker
        val updateTime = DateUtils.str2Seconds(item.updatetime)
        // This is the gap between now and the converted updatetime, and it is tested against
        // millisecond thresholds from largest to smallest.
        val time = System.currentTimeMillis() - updateTime
        // Here a year counts as 360 days and a month as 30 days. The checks use strict
        // greater-than with truncating division, so a 10-day gap yields "1周前更新" and an exactly
        // one-hour gap falls through to "刚刚更新".
        if(time > 30*24*3600*12*1000.toLong()){
            val num = (time / (30*24*3600*12*1000.toLong())).toInt()
            binding.tvUpdate.text = "${num}年前更新"
        }else if(time > 24*3600*30*1000.toLong()){
            val num = (time / (24*3600*30*1000.toLong())).toInt()
            binding.tvUpdate.text = "${num}个月前更新"
        }else if(time > 24*3600*7*1000.toLong()){
            val num = (time / (24*3600*7*1000.toLong())).toInt()
            binding.tvUpdate.text = "${num}周前更新"
        }else if(time > 24*3600*1000.toLong()){
            val num = (time / (24*3600*1000.toLong())).toInt()
            binding.tvUpdate.text = "${num}天前更新"
        }else if (time > 3600*1000.toLong()){
            val num = (time / (3600*1000.toLong())).toInt()
            binding.tvUpdate.text = "${num}小时前更新"
        }else {
            binding.tvUpdate.text = "刚刚更新"
        }
        // The state icon is visible only when exist equals 1. Any other value removes it from the
        // layout.
        if(item.exist == 1){
            binding.imCourseState.visible()
        }else{
            binding.imCourseState.gone()
        }
    }

}
