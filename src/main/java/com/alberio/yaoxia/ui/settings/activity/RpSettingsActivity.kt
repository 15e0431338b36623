/*
 * Shows and edits a doctor's prescription settings. initView fills switches, labels and fee rows
 * from the cached user info and asks the view model for default pharmacies. initObserver wires
 * each switch to a view-model update call and registers the launcher that opens sub-screens.
 * onBindViewClick sends row clicks to dialogs, pharmacy lookups or those sub-screens.
 * onRequestSuccess observes the view-model results, updates labels and marks the screen's result
 * as RESULT_OK. The fields drugServiceFee, rpFreeQaNum, currentProviderId and currentProcTypeId
 * carry values from a dialog or click through to the matching success handler.
 */
package com.alberio.yaoxia.ui.settings.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityRpSettingsBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.doctor_mine.RujianActivity
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.PharmacyNoteMangerActivity
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.YizhuMangerActivity
import com.alberio.yaoxia.mvp.home.OftenDoseSettingActivity
import com.alberio.yaoxia.mvp.home.OftenDrugSettingActivity
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider
import com.alberio.yaoxia.mvp.home.entity.SProvider
import com.alberio.yaoxia.ui.doctor.viewmodel.HomeViewModel
import com.alberio.yaoxia.ui.settings.viewmodel.RpSettingsViewModel
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.widget.SelfDialog
import com.alberio.yaoxia.widget.dialog.CommonListDialog
import com.alberio.yaoxia.widget.dialog.DefaultPharmacyDialog
import com.alberio.yaoxia.widget.dialog.GiveInquiryQuizDialog
import com.alberio.yaoxia.widget.dialog.TipDialog3

/**
 * Requests go through RpSettingsViewModel (mViewModel), and views are reached through the
 * generated binding (mBind).
 */
class RpSettingsActivity : BaseKtActivity<RpSettingsViewModel, ActivityRpSettingsBinding>() {
    private lateinit var userInfoEntity: UserInfoEntity
    private var tipDialog3: TipDialog3? = null
    private var quizDialog: GiveInquiryQuizDialog? = null
    private var selfDialog: SelfDialog? = null
    private var defaultPharmacyDialog: DefaultPharmacyDialog? = null
    private var commonListDialog: CommonListDialog<String>? = null
    private lateinit var launch: ActivityResultLauncher<Intent>
    /**
     * Set in addDialog before the update request, and shown by the drugServiceFee success
     * observer, so the label changes only after the server accepts the value.
     */
    private var drugServiceFee = 0
    /**
     * Like drugServiceFee, this is written before the request and read back into tvGiveQuizNum
     * when qAGiveSetting reports success.
     */
    private var rpFreeQaNum = 0
    /**
     * Passed to DefaultPharmacyDialog as the provider already chosen for the clicked dosage form.
     */
    private var currentProviderId = 0 // 当前选中的药房ID
    private var ypProvider: DefaultProvider? = null // 饮片默认药房
    private var klProvider: DefaultProvider? = null // 颗粒剂默认药房
    /**
     * The proctype of the last pharmacy row clicked, used to fetch that form's candidate
     * providers.
     */
    private var currentProcTypeId = 0

    /**
     * Used only to reload user info after a sub-screen returns RESULT_OK; its userInfo observer
     * then refreshes the labels.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // This snapshot fills the screen once; later changes arrive through
        // homeViewModel.userInfo.
        userInfoEntity = App.getInstance().getUserInfo(this)

        // 屏蔽金额
        mBind.swHiddenFees.isChecked = userInfoEntity.hide_consultation > 0
        // 处方服务费
        mBind.tvPrescriptionFees.text = userInfoEntity.drug_service_fee.toString() + "%"
        // Seeds the field so a later success handler has the current fee even when the fee dialog
        // is cancelled.
        drugServiceFee = userInfoEntity.drug_service_fee

        // 折叠问诊费
        mBind.swFoldConsultationFee.isChecked = userInfoEntity.foldConsultationFee == 1


        mBind.swHiddenQa.isChecked = userInfoEntity.rpFreeQaActive == 1
        // The quiz-count row is shown only while free questions are enabled; the swHiddenQa
        // listener keeps this in step.
        mBind.rlQuiz.visibility = if (userInfoEntity.rpFreeQaActive == 1) View.VISIBLE else View.GONE
        // 赠送提问次数
        rpFreeQaNum = userInfoEntity.rpFreeQaNum
        mBind.tvGiveQuizNum.text = userInfoEntity.rpFreeQaNum.toString() + "次"
        // Only the value 1 means automatic conversion; any other value shows manual input, and
        // updDocKlAutoConvert sends 1 or 0 the same way.
        mBind.tvKljHs.text = if (userInfoEntity.auto_conver == 1) "自动转换" else "手动输入"
        mBind.swHiddenExceptionPromptTips.isChecked = userInfoEntity.exceptionPromptTips == 1
        mBind.swHiddenIntelligenceReviewTips.isChecked = userInfoEntity.intelligenceReviewTips == 1
        // Asynchronous; the result lands in the defaultProviders observer, which fills both
        // pharmacy rows.
        mViewModel.getDefaultProvider()

        // 开方自动保存草稿
        mBind.swRpDraft.isChecked = userInfoEntity.draft_state > 0

        mBind.tvCyy.text =  if (userInfoEntity.enableDrug == 1) "已开启" else "去设置"
        mBind.tvCyy.isSelected = userInfoEntity.enableDrug == 1
        mBind.tvCyjl.text =  if (userInfoEntity.enableDrugDose == 1) "已开启" else "去设置"
        mBind.tvCyjl.isSelected = userInfoEntity.enableDrugDose == 1

        // With a sales company linked, all fee rows are hidden first and then re-shown per flag.
        // For example, enableRpConsultFee 1 and enableRpServiceFee 0 show the hide-fees row and
        // llZlfy but keep the service-fee row hidden. If sales_co_settings is null, all three stay
        // hidden.
        if(userInfoEntity.sales_co_id > 0) {
            gone(mBind.rlHideFees)
            gone(mBind.rlPrescriptionFees)
            gone(mBind.llZlfy)
            userInfoEntity.sales_co_settings?.let {
                val enableRpConsultFee: Int  = it.enableRpConsultFee
                val enableRpServiceFee: Int  = it.enableRpServiceFee
                if (enableRpConsultFee > 0) {
                    visible(mBind.rlHideFees)
                    visible(mBind.llZlfy)
                }
                if (enableRpServiceFee > 0) {
                    visible(mBind.rlPrescriptionFees)
                    visible(mBind.llZlfy)
                }
            }
        } else {
            visible(mBind.rlHideFees)
            visible(mBind.rlPrescriptionFees)
            visible(mBind.llZlfy)
        }
    }

    override fun initObserver() {
        // 屏蔽金额
        mBind.swHiddenFees.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            mViewModel.updDoctorSettingRpHideConsulFee(if (isChecked) 1 else 0)
        }
        // 折叠
        mBind.swFoldConsultationFee.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Only the setting key is sent, not isChecked, so the new state is left to the view
            // model and server.
            mViewModel.updDoctorSetting(FOLD_CONSULTATION_FEE)
        }
        // 是否可以赠送提问
        mBind.swHiddenQa.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            mBind.rlQuiz.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The row visibility changes right away, before the server answers.
            mViewModel.updDoctorSettingRpConsulQAActive(if (isChecked) 1 else 0)
        }
        // 异常数量提醒
        mBind.swHiddenExceptionPromptTips.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            mViewModel.updDoctorSetting(EXCEPTION_PROMPT_TIPS)
        }
        // 超量审方提示
        mBind.swHiddenIntelligenceReviewTips.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            mViewModel.updDoctorSetting(INTELLIGENCE_REVIEW_TIPS)
        }
        // 开方自动保存草稿
        mBind.swRpDraft.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            mViewModel.settingAutoSaveDraft(if (isChecked) 1 else 0)
        }

        // When a sub-screen reports success, the result is passed on to this screen's caller and
        // user info is reloaded, which updates the common-drug and dose labels.
        launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                homeViewModel.getUserInfo()
            }
        }
    }

    override fun getToolBarTitle(): String {
        return "开方设置"
    }

    override fun onBindViewClick() {
        // All listed views share one handler that branches on the view id.
        setOnclickNoRepeat(
            mBind.rlPrescriptionFees,
            mBind.rlQuiz,
            mBind.tvExceptionPromptTipsTitle,
            mBind.tvIntelligenceReviewTipsTitle,
            mBind.rlRujian,
            mBind.rlYpPharmacyDefault,
            mBind.rlKlPharmacyDefault,
            mBind.rlCyy,
            mBind.rlCyjl,
            mBind.rlDoctorAdvice,
            mBind.rlPharmacyNotes,
            mBind.tvKljHsTitle,
            mBind.rlKljHs,
        ) {
            when(it.id) {
                R.id.rl_prescription_fees -> {
                    // from 2 selects the service-fee branch of addDialog. The "%" is stripped so a
                    // label of "15%" pre-fills the field with "15".
                    addDialog(3, 2, mBind.tvPrescriptionFees.text.toString().replace("%", ""), "设置单次处方服务费")
                }
                R.id.rl_quiz -> {
                    showQuizDialog()
                }
                R.id.tv_exception_prompt_tips_title -> {
                    showTip3Dialog("异常数量提醒", "饮片、颗粒剂型中，药材编辑页面对小于2克大于60克的药材进行提示，减少误操作带来的药材数量问题。")
                }
                R.id.tv_intelligence_review_tips_title -> {
                    showTip3Dialog("超量审方提示", "药材编辑页面对智能审方进行前置提示以及签字，便于直接在药材编辑页面对药材直接修改。")
                }
                R.id.rl_rujian -> {
                    toStartActivity(RujianActivity::class.java)
                }
                R.id.rl_yp_pharmacy_default -> {
                    // The default providers come from an asynchronous request; until they arrive,
                    // the click only shows a loading toast.
                    if(ypProvider == null) {
                        toast("加载中...")
                        return@setOnclickNoRepeat
                    }
                    // Both ids are stored before the lookup so the sProviders observer can open
                    // the dialog with the current provider preselected.
                    currentProcTypeId = ypProvider!!.proctype_id
                    currentProviderId = ypProvider!!.provider_id
                    // The candidate providers come back through sProviders, which opens the
                    // pharmacy dialog.
                    mViewModel.getProviderByProctypeId(currentProcTypeId)
                }
                R.id.rl_kl_pharmacy_default -> {
                    if(klProvider == null) {
                        toast("加载中...")
                        return@setOnclickNoRepeat
                    }
                    currentProcTypeId = klProvider!!.proctype_id
                    currentProviderId = klProvider!!.provider_id
                    mViewModel.getProviderByProctypeId(currentProcTypeId)
                }
                R.id.rl_cyy -> {
                    // Each sub-screen goes through the shared launcher, so a RESULT_OK from it
                    // reloads user info.
                    launch.launch(Intent(this@RpSettingsActivity, OftenDrugSettingActivity::class.java))
                }
                R.id.rl_cyjl -> {
                    launch.launch(Intent(this@RpSettingsActivity, OftenDoseSettingActivity::class.java))
                }
                R.id.rl_doctor_advice -> {
                    launch.launch(Intent(this@RpSettingsActivity, YizhuMangerActivity::class.java))
                }
                R.id.rl_pharmacy_notes -> {
                    launch.launch(Intent(this@RpSettingsActivity, PharmacyNoteMangerActivity::class.java))
                }
                R.id.tv_klj_hs_title -> {
                    showTip3Dialog("颗粒剂新标换算方式", "自动转换：系统将按新标换算后克数计费； <br>手动输入：医生自行输入不做转换。")
                }
                R.id.rl_klj_hs -> {
                    showKlAutoConvertDialog()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Every success observer shows the same toast and sets RESULT_OK. Those fed by dialogs
        // also dismiss the dialog and write the pending field value into its label.
        mViewModel.hideConsultFeeActivate.observe(this, {
            toast("修改成功")
            // Each successful update sets RESULT_OK so the calling screen can tell settings
            // changed.
            setResult(RESULT_OK)
        })
        mViewModel.drugServiceFeeSetting.observe(this, {
            toast("修改成功")
            selfDialog?.dismiss()
            // Shows the value sent in addDialog, for example 15 becomes "15%".
            mBind.tvPrescriptionFees.text = drugServiceFee.toString() + "%"
            setResult(RESULT_OK)
        })
        mViewModel.qAActivate.observe(this, {
            toast("修改成功")
            setResult(RESULT_OK)
        })
        mViewModel.qAGiveSetting.observe(this, {
            toast("修改成功")
            quizDialog?.dismiss()
            // rpFreeQaNum was set in showQuizDialog just before the request, so the label matches
            // what was sent.
            mBind.tvGiveQuizNum.text = "$rpFreeQaNum" + "次"
            setResult(RESULT_OK)
        })
        mViewModel.defaultProviders.observe(this, { list ->
            if(!list.isNullOrEmpty()) {
                // The first entry becomes the yp default and the second the kl default, matching
                // the two pharmacy rows.
                ypProvider = list[0]
                klProvider = list[1]
                if (ypProvider != null) {
                    // An empty provider name shows the prompt text and leaves the label
                    // unselected; a name shows it selected.
                    mBind.tvYpPharmacyDefault.text = if(MyStringUtils.isEmptyString(ypProvider!!.provider_name)) "去设置" else ypProvider!!.provider_name
                    mBind.tvYpPharmacyDefault.isSelected = !MyStringUtils.isEmptyString(ypProvider!!.provider_name)
                }
                if (klProvider != null) {
                    mBind.tvKlPharmacyDefault.text = if(MyStringUtils.isEmptyString(klProvider!!.provider_name)) "去设置" else klProvider!!.provider_name
                    mBind.tvKlPharmacyDefault.isSelected = !MyStringUtils.isEmptyString(klProvider!!.provider_name)
                }
            }
        })
        // Each lookup result opens a fresh pharmacy dialog for the clicked dosage form.
        mViewModel.sProviders.observe(this, { list ->
            showDefaultPharmacyDialog(list.toMutableList())
        })
        mViewModel.defaultProviderSetting.observe(this, {
            toast("修改成功")
            // 修改成功后，刷新默认方设置
            mViewModel.getDefaultProvider()
            setResult(RESULT_OK)
        })
        mViewModel.darftActivate.observe(this, {
            toast("修改成功")
            setResult(RESULT_OK)
        })
        mViewModel.updKlAutoConvertResult.observe(this, {
            toast("修改成功")
            setResult(RESULT_OK)
        })
        mViewModel.updDoctorSettingResult.observe(this, {
            toast("修改成功")
            setResult(RESULT_OK)
        })
        // 拿取userInfo
        homeViewModel.userInfo.observe(this, {
            // The fresh entity replaces the cached one, and the same visibility rules as initView
            // are applied again, so a change in sales-company settings takes effect without
            // reopening the screen.
            userInfoEntity = it
            // 已开启	去设置
            mBind.tvCyy.text = if(userInfoEntity.enableDrug == 1) "已开启" else "去设置"
            mBind.tvCyy.isSelected = userInfoEntity.enableDrug == 1
            mBind.tvCyjl.text = if(userInfoEntity.enableDrugDose == 1) "已开启" else "去设置"
            mBind.tvCyjl.isSelected = userInfoEntity.enableDrugDose == 1

            if(userInfoEntity.sales_co_id > 0) {
                gone(mBind.rlHideFees)
                gone(mBind.rlPrescriptionFees)
                gone(mBind.llZlfy)
                userInfoEntity.sales_co_settings?.let {
                    val enableRpConsultFee: Int  = it.enableRpConsultFee
                    val enableRpServiceFee: Int  = it.enableRpServiceFee
                    if (enableRpConsultFee > 0) {
                        visible(mBind.rlHideFees)
                        visible(mBind.llZlfy)
                    }
                    if (enableRpServiceFee > 0) {
                        visible(mBind.rlPrescriptionFees)
                        visible(mBind.llZlfy)
                    }
                }
            } else {
                visible(mBind.rlHideFees)
                visible(mBind.rlPrescriptionFees)
                visible(mBind.llZlfy)
            }

            // 保存用户信息
            App.getInstance().setUserInfo(this, it)
        })
    }

    /**
     * Error handling is left to the base class.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    /**
     * Only from == 2 has a confirm action, which sets the prescription service fee. An empty entry
     * sends 0. A value over 100 is not sent: the field is reset to 100 and the dialog stays open.
     * For example, entering 150 shows 100, and a second confirm sends 100.
     */
    fun addDialog(max: Int, from: Int, str: String, title: String?) {
        selfDialog = SelfDialog(this)
        selfDialog!!.setTitle(title)
        selfDialog!!.setMaxlines(max)
        selfDialog!!.setEditType(2)
        selfDialog!!.setHintName("0")
        // Empty or "0" leaves the field blank so the hint "0" shows instead.
        if (!MyStringUtils.isEmptyString(str) && str != "0") {
            selfDialog!!.setEdittext(str)
        }
        selfDialog!!.setYesOnclickListener("确定") { text ->
            if (from == 2) {
                if (!MyStringUtils.isEmptyString(text)) {
                    //$drugServiceFee -> 转全局变量，方便调接口传参
                    if (text.toInt() > 100) {
                        drugServiceFee = 100
                        selfDialog!!.setEdittext2("100")
                        return@setYesOnclickListener
                    }
                    drugServiceFee = text.toInt()
                } else {
                    drugServiceFee = 0
                }
                mViewModel.updDrugServiceFee(drugServiceFee)
            }
        }
        selfDialog!!.setNoOnclickListener("取消") {
            selfDialog!!.dismiss()
        }
        selfDialog!!.show()
    }

    /**
     * 咨询提问弹窗
     */
    private fun showQuizDialog() {
        // A fresh dialog is built on each click, pre-filled with the current free-question count.
        quizDialog = GiveInquiryQuizDialog(this)
        quizDialog!!.setNumStr("" + rpFreeQaNum)
        quizDialog!!.setZero(true)
        // Counts above 10 are rejected with a toast and the dialog stays open. Otherwise the count
        // is stored and sent, and the dialog closes when qAGiveSetting reports success.
        quizDialog!!.setGiveInquiryQuizListener { quizNum: Int ->
            if (quizNum > 10) {
                toast("赠送提问不能超过10次")
                return@setGiveInquiryQuizListener
            }
            rpFreeQaNum = quizNum
            mViewModel.updDoctorSettingRpConsulQA(rpFreeQaNum)
        }
        quizDialog!!.show()
    }

    /**
     * 默认药房设置弹窗
     */
    private fun showDefaultPharmacyDialog(sproviders: MutableList<SProvider>) {
        // An open dialog is dismissed first so a repeated lookup result does not stack a second
        // dialog on top.
        if (defaultPharmacyDialog != null && defaultPharmacyDialog!!.isShowing) {
            defaultPharmacyDialog!!.dismiss()
        }
        defaultPharmacyDialog = DefaultPharmacyDialog(this, currentProviderId, sproviders)
        defaultPharmacyDialog!!.setOnDefaultPharmacyListener(object : DefaultPharmacyDialog.OnDefaultPharmacyListener {
            override fun onCancel() {
                defaultPharmacyDialog!!.dismiss()
            }

            // Sends the chosen provider and group; on success the defaultProviderSetting observer
            // reloads the default providers, which refreshes both rows.
            override fun onConfirm(provider_id: Int, group_id: Int) {
                defaultPharmacyDialog!!.dismiss()
                mViewModel.upDefaultProvider(provider_id, group_id)
            }
        })
        defaultPharmacyDialog!!.show()
    }

    // 提示弹窗
    private fun showTip3Dialog(title: String, content: String) {
        // The title is wrapped in dashes, for example "- Title -", before it is shown.
        val finalTitle = "- $title -"
        // Closes any tip already showing so only one tip dialog is open at a time.
        if (tipDialog3 != null && tipDialog3!!.isShowing) {
            tipDialog3!!.dismiss()
        }
        tipDialog3 = TipDialog3(this, finalTitle, content)
        tipDialog3!!.setOnTipListener { tipDialog3!!.dismiss() }
        tipDialog3!!.show()
    }

    private fun showKlAutoConvertDialog() {
        // The current label is passed to the list dialog together with the two options.
        val tip = mBind.tvKljHs.text.toString()
        val tips: MutableList<String> = ArrayList()
        tips.add("手动输入")
        tips.add("自动转换")
        commonListDialog = CommonListDialog(this, tip, tips, false)
        // With confirmation off, picking an item acts at once through onSelect, so onConfirm is
        // left empty.
        commonListDialog!!.setNeedConfirm(false)
        commonListDialog!!.setOnCommonListListener(object : CommonListDialog.OnCommonListListener<String> {
            override fun onConfirm(item: String) {}
            override fun onSelect(item: String) {
                // The label changes immediately, before the server confirms. "自动转换" sends 1 and
                // anything else sends 0, matching how initView reads auto_conver.
                mBind.tvKljHs.text = item
                if ("自动转换" == item) {
                    mViewModel.updDocKlAutoConvert(1)
                } else {
                    mViewModel.updDocKlAutoConvert(0)
                }
                commonListDialog!!.dismiss()
            }

            override fun onCancel() {
                commonListDialog!!.dismiss()
            }
        })
        commonListDialog!!.show()
    }

    companion object {
        /**
         * Setting keys passed to updDoctorSetting to name which doctor setting to change.
         */
        private const val FOLD_CONSULTATION_FEE = "fold_consultation_fee"
        private const val IS_HIDDEN_PROVIDER_ACTIVITY_COUNT = "is_hidden_provider_activity_count"
        private const val SIGNED_IMG = "signed_img"
        private const val EXCEPTION_PROMPT_TIPS = "exception_prompt_tips"
        private const val INTELLIGENCE_REVIEW_TIPS = "intelligence_review_tips"
    }
}
