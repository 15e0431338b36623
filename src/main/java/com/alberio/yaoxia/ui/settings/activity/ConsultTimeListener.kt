/*
 * Applies a consultation time picked from the list dialog. Confirming strips the 小时 unit, so
 * "48小时" becomes "48", and passes it to updConsultTime. Selecting an item without confirming
 * changes nothing.
 */
package com.alberio.yaoxia.ui.settings.activity

import com.alberio.yaoxia.widget.dialog.CommonListDialog

class ConsultTimeListener(
    private val commonListDialog: CommonListDialog<String?>,
    private val activity: ConsultSettingsActivity
) :
    CommonListDialog.OnCommonListListener<String?> {
    override fun onConfirm(item: String?) {
        commonListDialog.dismiss()
        val consult_time_name: String = item!!.replace("小时", "")
        activity.mViewModel.updConsultTime(consult_time_name)
    }

    override fun onCancel() {
        commonListDialog.dismiss()
    }

    override fun onSelect(item: String?) {}


}
