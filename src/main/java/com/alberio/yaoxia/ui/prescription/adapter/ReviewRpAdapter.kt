/*
 * Binds review-prescription rows showing pharmacy logo, provider and type, patient details,
 * diagnosis, a status badge and an action record. The badge style, field visibility and
 * swipe-to-reveal behavior all depend on the adapter-wide tabType rather than on each item. The
 * host must set tabType before binding, and clicks on the item and delete areas are forwarded to
 * it.
 */
package com.alberio.yaoxia.ui.prescription.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.placeholder
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.data.response.ReviewRp
import com.alberio.yaoxia.databinding.ItemReviewRpBinding
import com.alberio.yaoxia.utils.AgeUtil

/**
 * 审方 列表
 */
class ReviewRpAdapter(layoutResId: Int) :
  MyBaseAdapter<ReviewRp, ItemReviewRpBinding>(layoutResId) {

  init {
    addChildClickViewIds(R.id.ll_item, R.id.ll_delete)
  }

  /**
   * The default of -1 matches no branch in the status when-block, so the status views keep
   * whatever they held from an earlier bind.
   */
  var tabType = -1

  override fun convert(holder: BaseDataBindingHolder<ItemReviewRpBinding>, item: ReviewRp) {
    val binding = holder.dataBinding
    binding?.apply {

      imPharmacyLogo.loadImage(context, item.logo, R.drawable.small_logo)
      // 机构+处方类型
      tvPharmacy.text = "${item.providerName.placeholder("无")}-${item.procTypeName.placeholder("无")}"
      //患者信息 患者：姓名 性别 年龄 电话
      val gender = when (item.patientGender) {
        1 -> " 男"
        2 -> " 女"
        else -> ""
      }
      // An empty or null phone number contributes nothing, and a present one is prefixed with a
      // space to keep the joined text separated.
      val tel = if (item.patientTel.isNullOrEmpty()) "" else " ${item.patientTel}"
      tvPatientInfo.text =
        "患者：" + item.patientName + gender + " " + AgeUtil.generateAge(
          item.patientAge, item.patientMoonsAge
        ) + " " + tel
      // 辨病
      tvDiagnose.text = "辨病：${item.diseaseName.placeholder("-")}"
      // 状态   1.待确认  显示状态“待确认”颜色为：#FF9700
      // 2.已确认  显示状态“已确认”颜色为：#C44049
      // 3.划价中  显示状态“划价中”颜色为：#FF9700
      // 4.已取消  显示状态“已取消”颜色为：#999999
      when (tabType) {
        // Tab 1 (pending) and tab 3 (pricing) allow swiping. Only tab 1 relabels the swipe action
        // to "撤销", while tab 3 hides patient and diagnosis in favor of tvReviewUn.
        1 -> {
          tvState.text = "待确认"
          tvState.setTextColor(Color.parseColor("#FF9700"))
          tvState.setBackgroundResource(R.drawable.bg_review_state_dqr)
          tvPatientInfo.visible()
          tvDiagnose.visible()
          tvReviewUn.gone()
          imYoujian.visible()
          smlItem.setSwipeEnable(true)
          tvDelete.text = "撤销"
        }

        2 -> {
          tvState.text = "已确认"
          tvState.setTextColor(Color.parseColor("#C44049"))
          tvState.setBackgroundResource(R.drawable.bg_review_state_yqr)
          tvPatientInfo.visible()
          tvDiagnose.visible()
          tvReviewUn.gone()
          imYoujian.visible()
          smlItem.setSwipeEnable(false)
        }

        3 -> {
          tvState.text = "划价中"
          tvState.setTextColor(Color.parseColor("#FF9700"))
          tvState.setBackgroundResource(R.drawable.bg_review_state_hjz)
          tvPatientInfo.gone()
          tvDiagnose.gone()
          tvReviewUn.visible()
          imYoujian.visible()
          smlItem.setSwipeEnable(true)
        }

        // Cancelled rows also hide the arrow icon and disable swiping, leaving the row without
        // those controls.
        4 -> {
          tvState.text = "已取消"
          tvState.setTextColor(Color.parseColor("#999999"))
          tvState.setBackgroundResource(R.drawable.bg_review_state_yqx)
          tvPatientInfo.visible()
          tvDiagnose.visible()
          tvReviewUn.gone()
          imYoujian.gone()
          smlItem.setSwipeEnable(false)
        }
      }
      // 记录
      if (item.rpActionVOList != null) {
        tvRecord.visible()
        val result = StringBuffer()
        item.rpActionVOList!!.forEachIndexed { index, element ->
          result.append(element)
          if (index < item.rpActionVOList.size - 1) {
            result.append("\n")
          }
        }
        tvRecord.text = result.toString()
      } else {
        tvRecord.gone()
      }
    }
  }
}
