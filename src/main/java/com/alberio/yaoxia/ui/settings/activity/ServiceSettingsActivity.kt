/*
 * Shows the doctor's service settings screen: switches for online status, welcome greeting, shop
 * sharing and three profile-hiding options, plus entries that open the consult, Rp, prescription,
 * free-diagnose and greeting editors. initView fills the switches from the user info cached in App
 * and asks ServiceSettingsViewModel for the free-clinic setting and the user setting. initObserver
 * registers three result launchers and the switch listeners, and onBindViewClick sends each tapped
 * row to one of those launchers. onRequestSuccess subscribes to the LiveData that feeds values
 * back into the switches, the cached free-diagnose object and the success toasts. Whenever a child
 * screen returns RESULT_OK, this screen also reports RESULT_OK to its own caller and reloads the
 * affected data.
 */
package com.alberio.yaoxia.ui.settings.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityServiceSettingsBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.home.FreeDiagnoseSettingActivity
import com.alberio.yaoxia.mvp.home.UpdateGreetingActivity
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose
import com.alberio.yaoxia.ui.doctor.viewmodel.HomeViewModel
import com.alberio.yaoxia.ui.settings.viewmodel.ServiceSettingsViewModel
import com.alberio.yaoxia.widget.dialog.TipDialog3
import java.io.Serializable

class ServiceSettingsActivity :
    BaseKtActivity<ServiceSettingsViewModel, ActivityServiceSettingsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The cached copy is shown at once with isSave false, because writing it straight back
        // into App would change nothing.
        userInfoEntity = App.getInstance().getUserInfo(this)
        showUserInfo(userInfoEntity, false)
        mViewModel.getFreeClinicSetting()
        mViewModel.getUserSetting_2()
    }

    override fun initObserver() {
        // A child settings screen that returns RESULT_OK means the user info may have changed, so
        // it is fetched again, and the result arrives through homeViewModel.userInfo.
        launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                homeViewModel.getUserInfo();//获取最新数据
            }
        }
        launchFree = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                mViewModel.getFreeClinicSetting()
            }
        }
        // The greeting editor triggers a user info reload only when it returns RESULT_OK with a
        // data Intent; RESULT_OK without data only sets this screen's result.
        launchWelecome = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                if (it.data!=null){
                    homeViewModel.getUserInfo();//获取最新数据
                }
            }
        }

        // showUserInfo and the userSetting observer set isChecked in code, which also fires these
        // listeners; the isPressed check ignores those calls, so only a real tap sends an update
        // request.
        mBind.swOnline.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener;
            mViewModel.updDoctorSettingHide(if (isChecked) 1 else 0)
        }

        mBind.swWelcome.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.llWelcomeContent.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!buttonView.isPressed) return@setOnCheckedChangeListener;
            mViewModel.updDoctorSettingWelcomeActive(if (isChecked) 1 else 0)
        }
        //商城分享上线
        mBind.swShopShareOnline.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener;
            // No checked value is passed here or in the three updDoctorSetting calls below; the
            // request names only the setting.
            mViewModel.updShopShareSetting()
        }
        //医生隐藏详情/患者医用诊室：医生隐藏接诊动态
        mBind.swProviderActivity.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            mViewModel.updDoctorSetting("is_hidden_provider_activity_count")
        }
        //医生隐藏详情/患者医用诊室：医生隐藏服务人数
        mBind.swServiceNum.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            mViewModel.updDoctorSetting("is_hidden_service_num")
        }
        //医生隐藏详情/患者医用诊室：是否隐藏医院名称
        mBind.swServiceHospital.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            mViewModel.updDoctorSetting("is_hidden_hospital")
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.rlConsultSetting,
            mBind.rlRpSetting,
            mBind.rlPrescriptionSetting,
            mBind.rlFreeDiagnose,
            mBind.tvWelcomeEdit,
            mBind.tvFreeSetting
        ) {
            when (it.id) {
                R.id.rl_consult_setting -> {
                    launch.launch(Intent(this, ConsultSettingsActivity::class.java))
                }
                R.id.rl_rp_setting -> {
                    launch.launch(Intent(this, RpSettingsActivity::class.java))
                }
                R.id.rl_prescription_setting -> {
                    launch.launch(Intent(this, PrescriptionSettingsActivity::class.java))
                }
                R.id.rl_free_diagnose -> {
                    val intent =Intent()
                    intent.setClass(this, FreeDiagnoseSettingActivity::class.java)
                    // freeDiagnose stays null until the freeDiagnose LiveData has delivered a
                    // value, in which case the extra is sent as null.
                    intent.putExtra("freeDiagnose", freeDiagnose as Serializable?)
                    launchFree.launch(intent)
                }
                R.id.tv_welcome_edit -> {
                    val intent = Intent()
                    intent.setClass(this,UpdateGreetingActivity::class.java)
                    // userInfoEntity is always assigned in initView before any click can happen,
                    // so the lateinit read cannot fail here.
                    intent.putExtra("content",userInfoEntity.welcome.txt)
                    intent.putExtra("uid",userInfoEntity.uid)
                    launchWelecome.launch(intent)
                }
                R.id.tv_free_setting -> {
                    val content = getString(R.string.free_diagnose_hint)
                    showTip3Dialog("义诊设置", content)
                }
            }
        }
    }

    //viewModel 与view 数据绑定
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each fresh user info goes through showUserInfo with isSave defaulting to true, so it
        // replaces the copy cached in App.
        homeViewModel.userInfo.observe(this) { showUserInfo(it) }
        mViewModel.freeDiagnose.observe(this) { freeDiagnose = it }
        mViewModel.onLineActivate.observe(this) { toast("修改成功") }
        mViewModel.welcomeActivate.observe(this) { toast("修改成功") }
        mViewModel.updShopShareSettingResult.observe(this){toast("修改成功")}
        // shopShare equal to 1 turns the switch on, and any other value turns it off; because
        // isPressed is false, this does not send a new update.
        mViewModel.userSetting.observe(this){mBind.swShopShareOnline.isChecked = 1 == it.shopShare}
        mViewModel.updDoctorSettingResult.observe(this){toast("修改成功")}
    }

    private lateinit var launch: ActivityResultLauncher<Intent>
    private lateinit var launchFree: ActivityResultLauncher<Intent>
    private lateinit var launchWelecome: ActivityResultLauncher<Intent>
    private val homeViewModel: HomeViewModel by viewModels();

    private var tipDialog3: TipDialog3? = null
    private lateinit var userInfoEntity: UserInfoEntity
    private var freeDiagnose: FreeDiagnose? = null

    /**
     * Stores the entity so later clicks read the latest greeting text and uid, syncs every switch
     * and the greeting row, and caches the entity in App only when isSave is true.
     */
    private fun showUserInfo(userInfoEntity: UserInfoEntity, isSave: Boolean = true) {
        this.userInfoEntity = userInfoEntity
        mBind.swOnline.isChecked = userInfoEntity.is_out_line == 1
        mBind.swWelcome.isChecked = userInfoEntity.welcome.active == 1
        mBind.llWelcomeContent.visibility =
            if (userInfoEntity.welcome.active == 1) View.VISIBLE else View.GONE
        val welcome = userInfoEntity.welcome
        // A null or empty greeting text is shown as an empty string, so the TextView never
        // receives null.
        if (welcome.txt.isNullOrEmpty()) {
            mBind.tvWelcomeContent.text = ""
        } else {
            mBind.tvWelcomeContent.text = welcome.txt
        }
        if (isSave){
            App.getInstance().setUserInfo(this, userInfoEntity)
        }
        // The three hide switches map each flag value of 1 to checked; for example,
        // isHiddenHospital 0 leaves swServiceHospital unchecked.
        mBind.swProviderActivity.isChecked = userInfoEntity.isHiddenProviderActivityCount==1
        mBind.swServiceNum.isChecked = userInfoEntity.isHiddenServiceNum == 1
        mBind.swServiceHospital.isChecked = userInfoEntity.isHiddenHospital == 1
    }

    /**
     * 显示义诊
     */
    private fun showTip3Dialog(title: String, content: String) {
        // Wraps the title in dashes, so "义诊设置" becomes "- 义诊设置 -".
        val title = "- $title -"
        // Any dialog still showing is dismissed before the field is pointed at the new one, so
        // repeated taps never stack two visible dialogs.
        tipDialog3?.let { if (it.isShowing) it.dismiss() }
        val dialog = TipDialog3(this, title, content)
        tipDialog3 = dialog
        // Tapping the dialog's button only closes it and performs no other action.
        dialog.setOnTipListener { dialog.dismiss() }
        dialog.show()
    }

    override fun getToolBarTitle(): String = "服务设置"
}
