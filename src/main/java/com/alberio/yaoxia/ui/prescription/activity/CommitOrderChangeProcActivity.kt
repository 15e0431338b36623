/*
 * Lists the alternative pharmacies a caller passes in and returns the one the user taps. The
 * caller puts a CalPrice.CrossRegionProcAltInfoBean under "crossRegionProcAltInfo". initView
 * builds the warning title and the list from it. Tapping an item sends that alt back under "item"
 * with RESULT_OK.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.alberio.common.ext.vertical
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.databinding.ActivityCommitOrderChangeProcBinding
import com.alberio.yaoxia.entity.CalPrice
import com.alberio.yaoxia.ui.prescription.adapter.CommitOrderChangeProcAdapter
import com.alberio.yaoxia.ui.prescription.viewmodel.SlPharmacyAreaViewModel
import java.io.Serializable

class CommitOrderChangeProcActivity : BaseTransparentKtActivity<SlPharmacyAreaViewModel, ActivityCommitOrderChangeProcBinding>() {


    private val commitOrderChangeProcAdapter by lazy {
        CommitOrderChangeProcAdapter(R.layout.item_commit_order_change_proc)
    }
    private  lateinit var crossRegionProcAltInfo:CalPrice.CrossRegionProcAltInfoBean

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is required: if it is absent or of another type, the cast throws and the
        // screen cannot open.
        crossRegionProcAltInfo = intent.getSerializableExtra("crossRegionProcAltInfo")as  CalPrice.CrossRegionProcAltInfoBean
        // The name appears twice. Only the second clause is wrapped in bold, coloured font tags,
        // which Html.fromHtml renders as styled text.
        val title = "医生为您选择了"+crossRegionProcAltInfo.name +"，但您选择的地址<b><font color=#BF6440>超出了药房"+ crossRegionProcAltInfo.name+"包邮地区</font></b>"
        mBind.tvTipTitle.text = Html.fromHtml(title)
        mBind.rlvProc.vertical()
        mBind.rlvProc.adapter = commitOrderChangeProcAdapter

        commitOrderChangeProcAdapter.setNewInstance(crossRegionProcAltInfo.alts)
    }

    override fun initObserver() {
        super.initObserver()
        commitOrderChangeProcAdapter.setOnItemClickListener { _, _, i ->
            val alterProcItemBean = commitOrderChangeProcAdapter.getItem(i)

            val intent = Intent()
            // The picked alt must be Serializable for this cast; the caller reads it back from the
            // "item" extra.
            intent.putExtra("item",alterProcItemBean as Serializable)
            setResult(Activity.RESULT_OK,intent)
            // Finishing after setResult is the only way this screen closes, since onBackPressed
            // ignores back presses.
            finish()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

    }

    // Back is blocked so that a replacement pharmacy has to be chosen
    override fun onBackPressed() {

    }
}
