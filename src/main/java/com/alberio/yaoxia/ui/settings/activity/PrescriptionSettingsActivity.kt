/*
 * Shows three prescription display switches for the current user and saves changes through the
 * view model. The switches start from the user info held by App; toggling one calls a view-model
 * update, and a successful update shows a toast and sets RESULT_OK. Tapping either of two title
 * labels opens an explanatory dialog, and only one such dialog stays open at a time.
 */
package com.alberio.yaoxia.ui.settings.activity

import android.os.Bundle
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityPrescriptionSettingsBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.ui.settings.viewmodel.PrescriptionSettingsViewModel
import com.alberio.yaoxia.widget.dialog.TipDialog3

/**
 * 功能：处方信息设置
 */
class PrescriptionSettingsActivity : BaseKtActivity<PrescriptionSettingsViewModel, ActivityPrescriptionSettingsBinding>() {

    private val userInfoEntity: UserInfoEntity by lazy { App.getInstance().getUserInfo(this) }
    private var tipDialog3: TipDialog3? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A stored value above zero counts as on; the first two listeners send 1 for on and 0 for
        // off.
        mBind.swIsRpDrugNum.isChecked = userInfoEntity.rpDrugHideNum > 0
        mBind.swIsRpPrice.isChecked = userInfoEntity.rpShippingListHidePrice > 0
        mBind.swNoDeliveryNote.isChecked = userInfoEntity.noDeliveryNote > 0
    }

    override fun initObserver() {
        mBind.swIsRpPrice.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updDoctorSettingRpShippingListHidePrice(if (isChecked) 1 else 0)
        }
        mBind.swIsRpDrugNum.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updDoctorSettingRpDrugHideNum(if (isChecked) 1 else 0)
        }
        // Unlike the other two switches, this one sends only a setting key and no on or off value.
        mBind.swNoDeliveryNote.setOnCheckedChangeListener { view, _ ->
            // Only react to changes made by the user, not programmatic ones
            if(!view.isPressed){
                return@setOnCheckedChangeListener
            }
            mViewModel.updDoctorSetting("no_delivery_note")
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvIsRpDrugTitle, mBind.tvIsRpPriceTitle) {
            when (it.id) {
                R.id.tv_is_rp_drug_title -> {
                    showTip3Dialog("处方不展示药材克数", getString(R.string.rp_drug_setting_hint))
                }
                R.id.tv_is_rp_price_title -> {
                    showTip3Dialog("随货单不显示价格", getString(R.string.rp_price_setting_hint))
                }
            }
        }
    }

    /**
     * The three results share one response: a success toast and RESULT_OK, so the launching screen
     * can tell a setting changed. The observers use this activity as lifecycle owner.
     */
    override fun onRequestSuccess() {
        mViewModel.rpDrugHideNumSetting.observe(this) {
            toast("修改成功")
            setResult(RESULT_OK)
        }
        mViewModel.rpShippingListHidePriceSetting.observe(this) {
            toast("修改成功")
            setResult(RESULT_OK)
        }
        mViewModel.updDoctorSettingResult.observe(this){
            toast("修改成功")
            setResult(RESULT_OK)
        }
    }

    override fun getToolBarTitle(): String {
        return "处方设置"
    }

    /**
     * Any earlier dialog that is still showing is dismissed before a new one is built, and the
     * title is framed with dashes, so "A" is shown as "- A -".
     */
    private fun showTip3Dialog(title: String, content: String) {
        val showTitle = "- $title -"
        tipDialog3?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = TipDialog3(this, showTitle, content)
        tipDialog3 = dialog
        // The tip callback only closes this dialog.
        dialog.setOnTipListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
