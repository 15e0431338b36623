/*
 * Collects a doctor's registration details (a practising name, a region picked in a
 * province/city/county dialog and an institution chosen in a search screen), checks them and
 * passes them to the view model as one JSON string. The region dialog sets cityCode and
 * districtCode, and the institution search is only reachable once both are set. The search result
 * comes back through onActivityResult and is kept in saveMap, keyed by city. After a successful
 * request, the observed user info stores uType and opens DoctorActivity. Skipping opens the same
 * screen without submitting.
 */
package com.alberio.yaoxia.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions.RxPermissions
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityDocReplenishBinding
import com.alberio.yaoxia.entity.CustomMessage
import com.alberio.yaoxia.entity.HospitalEntity
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.mvp.login.SearchMechanismActivity
import com.alberio.yaoxia.ui.login.viewmodel.DocReplenishViewModel
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.dialog.PccDialog

class DocReplenishActivity : BaseKtActivity<DocReplenishViewModel, ActivityDocReplenishBinding>() {

    private var pccDialog: PccDialog? = null
    /**
     * Holds at most one entry, because onActivityResult clears it before inserting. Choosing a
     * different city afterwards makes lookups miss until a new institution is picked.
     */
    private val saveMap = HashMap<Int, HospitalEntity>()
    private val REQUEST_HOSPITAL = 1001
    /**
     * Zero means no region has been chosen yet; both codes are compared with zero before searching
     * or submitting.
     */
    private var cityCode = 0
    private var districtCode = 0
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private var exitTime: Long = 0
    private var mobile = ""
    private var customMessage: CustomMessage? = null
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null", since Kotlin's toString on a null String
        // returns that.
        mobile = intent.getStringExtra("mobile").toString()
        customMessage = intent.getSerializableExtra("customMessage") as CustomMessage?
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llRegisterRegion, mBind.llRegisterMechanism, mBind.tvSubmit, mBind.tvAwait) {
            when (it.id) {
                R.id.ll_register_region -> {
                    showPccDialog()
                }
                R.id.ll_register_mechanism -> {
                    // Both codes must be set before the search opens, and only the city code is
                    // sent to it.
                    if (cityCode == 0 || districtCode == 0) {
                        toast("请选择您所执业的区域")
                    } else {
                        startActivityForResult(Intent(this, SearchMechanismActivity::class.java)
                                .apply {
                                    putExtra("cityCode", cityCode.toString())
                                }, REQUEST_HOSPITAL)
                    }
                }
                R.id.tv_submit -> submit()
                // Skip path: nothing is submitted, and DoctorActivity opens without the autoGoCert
                // flag the success path adds.
                R.id.tv_await -> {
                    startActivity(Intent(this, DoctorActivity::class.java).apply {
                        putExtra("customMessage", customMessage)
                        putExtra("detail", 2)
                    })
                    sendBroadcast(Intent("newUserLogin"))

                    App.getInstance().goHome()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // When userInfo emits, the stored uType is updated before navigating, and autoGoCert 1 is
        // added on top of the skip path's extras.
        mViewModel.userInfo.observe(this, Observer {
            SpUtil.put(this, "uType", it?.uType)
            //认证页面
            startActivity(Intent(this, DoctorActivity::class.java).apply {
                putExtra("customMessage", customMessage)
                putExtra("detail", 2)
                putExtra("autoGoCert", 1)
            })
            sendBroadcast(Intent("newUserLogin"))

            App.getInstance().goHome()
        })
    }

    /**
     * 提交注册信息
     */
    private fun submit() {
        val name = mBind.etRegisterName.text.toString().trim()
        // Looked up by the current cityCode, so an institution picked under another city yields
        // null and blocks submission.
        val hospital = saveMap[cityCode]
        // Checks run in order (name, mobile, district, institution); the first failure shows a
        // toast and stops.
        if (name.isEmpty()) {
            toast("请输入您的执业姓名")
            return
        }
        if (mobile.isEmpty()) {
            toast("暂无手机号")
            return
        }
        if (districtCode == 0) {
            toast("请选择您所执业的地区")
            return
        }
        if (hospital == null) {
            toast("请选择您所执业的机构名称")
            return
        }
        // Every value is a string, for example districtCode 5 becomes "5". registerType is fixed
        // at "2".
        val map = HashMap<String, String>()
        map["realName"] = name
        map["districtCode"] = districtCode.toString()
        map["hospital"] = hospital.name
        map["hospitalId"] = hospital.id.toString()
        map["registerType"] = "2"
        map["mobile"] = mobile
        val json = map.toJsonStr()
        mViewModel.docInfoReplenish(json)
    }

    private fun showPccDialog() {
        // Dismisses any dialog already showing before a fresh one is built, so two never stack.
        if (pccDialog?.isShowing == true) {
            pccDialog?.dismiss()
        }
        pccDialog = PccDialog(this).apply {
            setOnPccClickListener { province_title: String, province_code: String, city_title: String, city_code: String, county_title: String, county_code: String ->
                mBind.tvRegisterRegion.text = "$province_title,$city_title,$county_title"
                // County code feeds districtCode and city code feeds cityCode; both arrive as
                // strings and are parsed to Int.
                districtCode = county_code.toInt()
                cityCode = city_code.toInt()
                // 显示该城市已选的医院，没有则清空
                val hospital = saveMap[cityCode]
                if (hospital != null) {
                    mBind.tvRegisterMechanism.text = hospital.name
                } else {
                    mBind.tvRegisterMechanism.text = ""
                }
            }
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_HOSPITAL && data != null) {
            val hospitalEntity = data.getSerializableExtra("hospital") as HospitalEntity
            // 选择机构
            saveMap.clear()
            saveMap[cityCode] = hospitalEntity
            mBind.tvRegisterMechanism.text = hospitalEntity.name
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
            // Example: a press at 0 ms shows the hint, a second at 1500 ms exits, but a second at
            // 2500 ms only shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Tip.tipshort(applicationContext, "再按一次退出药匣子。");
                exitTime = System.currentTimeMillis();
            } else {
                App.getInstance().exit();
                finish();
            }
            // Returning true consumes the back press, so default handling never closes the screen
            // on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun showToolBar(): Boolean = false

    override fun initImmersionBar() {
        // White navigation bar with dark icons so the icons stay visible.
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }.init()
    }
}
