/*
 * Shows a three-column grid of provinces passed in by the caller and lets the user change their
 * located province by tapping one. A tap on a province name calls updateUserLocated on the view
 * model. On success it shows a toast, returns the chosen code and name to the caller with
 * RESULT_OK, and closes. Tapping the background or the close icon closes without a result.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alberio.common.ext.grid
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseTransparentKtActivity
import com.alberio.yaoxia.data.response.PharmacyProvince
import com.alberio.yaoxia.databinding.ActivityUpdDocPharmacyAreaBinding
import com.alberio.yaoxia.ui.prescription.adapter.PharmacyProvinceAdapter
import com.alberio.yaoxia.ui.prescription.viewmodel.SlPharmacyAreaViewModel

class UpdDocPharmacyAreaActivity :
    BaseTransparentKtActivity<SlPharmacyAreaViewModel, ActivityUpdDocPharmacyAreaBinding>() {

    private val provinceAdapter by lazy { PharmacyProvinceAdapter(R.layout.item_sl_pharmacy_area) }
    private var pharmacyProvinceList: MutableList<PharmacyProvince> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // The unchecked cast throws if the extra is missing or is not a list.
        pharmacyProvinceList =
            intent.getSerializableExtra("pharmacyProvinceList") as MutableList<PharmacyProvince>
        val rlvPro = mBind.rlvProvince
        rlvPro.grid(3)
        rlvPro.adapter = provinceAdapter
        provinceAdapter.setNewInstance(pharmacyProvinceList)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.root, mBind.imClose) {
            when (it.id) {
                R.id.im_close, R.id.root -> finish()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only clicks on the tv_name child act; clicks on other child views are ignored.
        provinceAdapter.setOnItemChildClickListener { _, view, position ->
            val itemData = provinceAdapter.getItem(position)
            if (view.id == R.id.tv_name) {
                //修改
                mViewModel.updateUserLocated(itemData.code, itemData.name) {
                    toast("修改成功")
                    // The result carries provinceCode and province for the caller's
                    // activity-result handler.
                    val user = Intent()
                    user.putExtra("provinceCode", itemData.code)
                    user.putExtra("province", itemData.name)
                    setResult(Activity.RESULT_OK, user)
                    finish()
                }
            }
        }
    }
}
