/*
 * Binds AgrtRp items into ItemAgreedRpBinding rows and registers the child views whose clicks the
 * host screen handles. convert first fills the shared name, effect and sales text. It then
 * branches on agreed_type: 0 gets the self-built layout with edit, delete and a drug list, and any
 * other value gets the clinic layout with price, commission and source. Finally the patientUid,
 * isBindArticle and doctor-assistant checks hide more controls, so these properties should be set
 * before rows are bound.
 */
package com.alberio.yaoxia.ui.prescription.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alberio.common.ext.gone
import com.alberio.common.ext.placeholder
import com.alberio.common.ext.visible
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.MyBaseAdapter
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.databinding.ItemAgreedRpBinding
import com.alberio.yaoxia.mvp.home.entity.AgrtRp

class AgreedRpAdapter(layoutResId: Int) : MyBaseAdapter<AgrtRp, ItemAgreedRpBinding>(layoutResId) {

  // 是否展示患者-患者患者展示是否上首页为只读
  var patientUid: Int = 0

  // 是否来自绑定文章
  var isBindArticle: Boolean = false

  init {
    // These ids are registered so their clicks reach the adapter's child-click listener rather
    // than only the row's item click.
    addChildClickViewIds(
      R.id.im_rp_check,
      R.id.im_rp_edit,
      R.id.im_rp_del,
      R.id.tv_rp_look_example,
      R.id.tv_rp_save_photo,
      R.id.tv_rp_share,
      R.id.tv_rp_show_detail,
      R.id.bg_shortage_shade,
      R.id.im_rp_edit,
      R.id.im_rp_del,
      R.id.ll_agreed,
      R.id.tv_rp,
      R.id.bg_shortage_shade_save_photo,
      R.id.bg_shortage_shade_rp,
      R.id.bg_shortage_shade_share
    )
  }

  override fun convert(holder: BaseDataBindingHolder<ItemAgreedRpBinding>, item: AgrtRp) {
    val binding = holder.dataBinding
    binding?.apply {
      tvRpName.text = item.name
      tvAgreedEffect.text = item.effect
      // The sales count is wrapped in a colored font tag and parsed as HTML, so it shows as, for
      // example, "销量：12份" with the number part colored.
      tvSaleNum.text = Html.fromHtml("销量：<font color=#9D2A32>${item.sv}份</font>")
      //根据是否上首页进行展示
      imRpCheck.isSelected = item.mainpageShow == 1
      if (item.mainpageShow == 1) {
        tvRpLookExample.visible()
      } else {
        tvRpLookExample.gone()
      }
      // The share label is reset on every bind because views are reused across items, and an
      // earlier bind may have set it to "关联".
      tvRpShare.text = "分享"
      if (item.agreed_type == 0) {
        //自建方
        Glide.with(context)
          .load(item.share_img_small)
          .placeholder(R.drawable.detail_default)
          .error(R.drawable.detail_default)
          .into(imRpPic)
        rlSavePhot.visible()
        tvPlatformTag.gone()
        llAgreedPrice.gone()
        imRpDel.visible()
        imRpEdit.visible()
        tvAgreedBrokerage.gone()
        var sour = "<font color=#9D2A32>明细</font>"
        val costPP = StringBuffer()
        if (!item.drugs.isNullOrEmpty()) {
          for (bean in item.drugs) {
            // Each drug is named by pname, falling back to dic_name when pname is null, and each
            // name is followed by "、".
            costPP.append(if (bean.pname == null) bean.dic_name else bean.pname)
            costPP.append("、")
          }
          // This removes the trailing separator, so drugs A and B give "A、B" instead of "A、B、".
          // The list is non-empty here, so at least one "、" exists.
          costPP.deleteCharAt(costPP.lastIndexOf("、"))
        }
        sour = "处方$sour：$costPP"
        tvAgreedSource.text = Html.fromHtml(sour)
        tvRpLookExample.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvRpLookExample.paint.isAntiAlias = true
        bgShortageShade.visible()
        bgShortageShadeSavePhoto.visible()
        bgShortageShadeRp.gone()
        bgShortageShadeShare.visible()
        tvShortageRp.visible()
        llAgreedSource.gone()
        // A null isAvailable, or any value other than 1, hides every shade overlay and the
        // shortage text and shows the source line. Only a value of 1 keeps the shades and shows
        // naInfo in red.
        if (item.isAvailable == null || item.isAvailable != 1) {
          bgShortageShade.gone()
          bgShortageShadeSavePhoto.gone()
          bgShortageShadeShare.gone()
          tvShortageRp.gone()
          llAgreedSource.visible()
        } else {
          //不可用
          tvShortageRp.setTextColor(Color.parseColor("#9D2A32"))
          tvShortageRp.text = item.naInfo.placeholder("")
        }
      } else {
        //诊所
        Glide.with(context)
          .load(item.share_img)
          .placeholder(R.drawable.detail_default)
          .error(R.drawable.detail_default)
          .into(imRpPic)
        rlSavePhot.gone()
        tvPlatformTag.visible()
        llAgreedPrice.visible()
        imRpDel.gone()
        imRpEdit.gone()
        var sour = "<font color=#9D2A32>出处</font>"
        sour = "处方$sour：${item.source}"
        tvAgreedSource.text = Html.fromHtml(sour)
        llAgreedSource.visible()
        tvShortageRp.gone()
        // 处方金额
        if (item.totalPrice != null) {
          // stripTrailingZeros with toPlainString drops padding zeros without scientific notation:
          // 12.50 becomes "¥12.5", and 100.00 becomes "¥100".
          tvAgreedPrice.text = "¥${item.totalPrice.stripTrailingZeros().toPlainString()}"
        } else {
          tvAgreedPrice.text = "¥0"
        }
        // 佣金
        if (item.drug_type2 == 1 && item.commission != null) {
          tvAgreedBrokerage.visible()
          tvAgreedBrokerage.text = "¥${item.commission.stripTrailingZeros().toPlainString()}"
        } else {
          tvAgreedBrokerage.gone()
        }
        bgShortageShade.gone()
        bgShortageShadeSavePhoto.gone()
        bgShortageShadeRp.gone()
        bgShortageShadeShare.gone()
        // All shades are hidden first and then re-shown when state is 0 or isAvailable is 1. The
        // prescription shade additionally requires agreed_type 1, so other non-zero types never
        // get it.
        if (item.state == 0 || item.isAvailable == 1) {
          bgShortageShade.visible()
          bgShortageShadeSavePhoto.visible()
          bgShortageShadeShare.visible()
          if (item.agreed_type == 1){
            bgShortageShadeRp.visible()
          }
        }
      }
      //切换到患者
      if (patientUid > 0 || isBindArticle) {
        llAgreedMainShow.gone()
        imRpDel.gone()
        imRpEdit.gone()
        rlSavePhot.gone()
        tvRp.gone()
        if (isBindArticle) {
          tvRpShare.text = "关联"
        }
      }
      //切换到医助
      if (RoleUtil.isDoctorAssistant()) {
        llAgreedMainShow.gone()
        imRpDel.gone()
        imRpEdit.gone()
      }
    }
  }
}
