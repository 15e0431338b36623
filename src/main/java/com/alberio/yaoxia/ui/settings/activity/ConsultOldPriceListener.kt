/*
 * Handles the old-patient price list dialog. Choosing 自定义 opens the activity's custom-price
 * dialog. Confirming a preset price updates video_consultation_fee and its label, then submits all
 * three video settings together.
 */
package com.alberio.yaoxia.ui.settings.activity

import com.alberio.yaoxia.widget.dialog.CommonListDialog

class ConsultOldPriceListener(
    private val commonListDialog: CommonListDialog<String?>,
    private val activity: ConsultSettingsActivity
) :
    CommonListDialog.OnCommonListListener<String?> {
    override fun onSelect(item: String?) {
        if ("自定义" == item) {
            commonListDialog.dismiss()
            activity.showUpdateOldPriceDialog()
        }
    }

    override fun onConfirm(item: String?) {
        commonListDialog.dismiss()
        // The custom entry carries no price, so confirming it only closes the list.
        if ("自定义" == item) {
            return
        }
        activity.video_consultation_fee = item!!.replace("元", "")
        activity.mBind.tvOldPatientPrice.text =
            activity.video_consultation_fee.toString() + "元/次"
        // The new-patient fee is sent unchanged beside the updated one, because this call takes
        // both fees at once.
        activity.mViewModel.updDoctorSettingVideoConsul(
            activity.video_consultation,
            activity.video_consultation_fee_first,
            activity.video_consultation_fee
        )
    }

    override fun onCancel() {
        commonListDialog.dismiss()
    }


}
