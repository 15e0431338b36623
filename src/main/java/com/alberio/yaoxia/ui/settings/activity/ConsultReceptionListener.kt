/*
 * Applies a reception time picked from the list dialog. Confirming strips the 小时 unit, so "24小时"
 * becomes "24", and passes it to updReceptionTime. Selecting an item without confirming changes
 * nothing.
 */
package com.alberio.yaoxia.ui.settings.activity

import com.alberio.yaoxia.widget.dialog.CommonListDialog

class ConsultReceptionListener(
    private val commonListDialog: CommonListDialog<String?>,
    private val activity: ConsultSettingsActivity
) :
    CommonListDialog.OnCommonListListener<String?> {
    override fun onConfirm(item: String?) {
        commonListDialog.dismiss()
        val reception_doc_name = item!!.replace("小时", "")
        activity.mViewModel.updReceptionTime(reception_doc_name)
    }

    override fun onCancel() {
        commonListDialog.dismiss()
    }

    override fun onSelect(item: String?) {}


}
