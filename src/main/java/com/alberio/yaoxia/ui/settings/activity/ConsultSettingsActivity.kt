/*
 * Lets a doctor view and edit consultation settings: paid Q&A, text and phone consultation fees,
 * video consultation fees with a weekly slot schedule, and the reception and session durations.
 * initView seeds the fee strings and on/off flags from the cached user info and asks the view
 * model for the Q&A, video-service and duration data. The LiveData observers in onRequestSuccess
 * write the answers back into fields and views. Switches, price dialogs and sub-screens change
 * those same fields and send update requests, and each request resends the whole group of fees and
 * flags. Every confirmed change calls setResult(RESULT_OK) so the caller can tell that something
 * changed.
 */
package com.alberio.yaoxia.ui.settings.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import com.alberio.common.ext.gone
import com.alberio.common.ext.horizontal
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityConsultSettingsBinding
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.chat.pickerimage.utils.StringUtil
import com.alberio.yaoxia.mvp.home.QACostSettingActivity
import com.alberio.yaoxia.mvp.home.QAExpiredSettingActivity
import com.alberio.yaoxia.mvp.home.QANumberSettingActivity
import com.alberio.yaoxia.mvp.home.VideoReceptionSettingActivity
import com.alberio.yaoxia.mvp.home.adapter.VideoSchedulingAdapter
import com.alberio.yaoxia.mvp.home.entity.BAQuiz
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.settings.viewmodel.ConsultSettingsViewModel
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.widget.SelfDialog
import com.alberio.yaoxia.widget.dialog.CommonListDialog
import com.alberio.yaoxia.widget.dialog.InputDialog
import com.alberio.yaoxia.widget.dialog.TipDialog3
import com.alberio.yaoxia.widget.dialog.UpdateVideoConsultStateDialog

class ConsultSettingsActivity : BaseKtActivity<ConsultSettingsViewModel, ActivityConsultSettingsBinding>() {

    /**
     * Hours used in the tip texts. They start from the user info and are replaced whenever the
     * receptionTime observer delivers server values.
     */
    var reception_default_time = 0
    var consult_default_time = 0
    /**
     * Text-consultation fee for new patients, kept as a whole-number string. It is paired with
     * conFee and resent with hconsultation_fee and visit on every text update.
     */
    private lateinit var consultation_fee: String

    /**
     * Text-consultation fee for returning patients, shown in hconFee. It is always sent together
     * with consultation_fee.
     */
    private lateinit var hconsultation_fee: String
    /**
     * 1 when text consultation is on, 0 when off. It is kept in step with swConsultTeletext by
     * that switch's listener.
     */
    private var visit = 0
    private var call_consultation = 0
    /**
     * Set only when a user tap on the text switch starts a save. onRequestError uses it to decide
     * whether to flip the switch back, and both the success and error paths clear it.
     */
    private var txtSwitchTapped = false
    private var callSwitchTapped = false
    /**
     * Phone-consultation fees. The "_first" value appears in calConFee and the plain value in
     * calHconFee.
     */
    private lateinit var call_consultation_fee: String
    private lateinit var call_consultation_fee_first: String

    /**
     * Read once, on first access, from the app-wide cached user info and cast to UserInfoEntity.
     */
    private val userInfoEntity by lazy {
        (App.getInstance().getUserInfo(this) as UserInfoEntity)
    }
    private var uid: Int = 0

    private var baQuiz: BAQuiz? = null
    /**
     * Defaults for question count, expiry days and price. They are replaced when baQuiz arrives or
     * a sub-screen returns a value, and all three are resent whenever the Q&A switch is tapped.
     */
    private var number = 5
    private var expired = 7
    private var cost = 0
    /**
     * 1 when Q&A is open, 0 when closed. It is mirrored into swConsultQa by the baQuiz observer.
     */
    private var isOpenQa = 1

    override fun initView(savedInstanceState: Bundle?) {

        // uid must be set before the Q&A fetch below and before any later questionQaSetting call,
        // because both send it.
        uid = userInfoEntity.uid

        // The result arrives later through the baQuiz observer, so the Q&A views keep their layout
        // defaults until then.
        mViewModel.getQuestionQaSetting(uid)

        mBind.tvConsultQaHint.text = Html.fromHtml(
            "开启后患者可以<font color=#9D2A32>单独购买</font>，使用提问次数向您进行咨询"
        )

        hconsultation_fee = "" + userInfoEntity.return_visit_fee
        consultation_fee = "" + userInfoEntity.consultation_fee

        // Keeps only the part before the first dot, so "35.00" splits into ["35","00"] and becomes
        // "35". A value without a dot, such as "35", stays unchanged.
        hconsultation_fee = hconsultation_fee.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        consultation_fee = consultation_fee.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        visit = userInfoEntity.visiting

        // Any listener fired by this programmatic change sees isPressed as false and sends no
        // request.
        mBind.swConsultTeletext.isChecked = userInfoEntity.visiting == 1

        mBind.conFee.setText(consultation_fee)
        mBind.hconFee.setText(hconsultation_fee)

        reception_default_time = userInfoEntity.reception_default_time
        consult_default_time = userInfoEntity.consult_default_time

        if (visit == 1) {
            mBind.llConsultTeletext.visible()
        } else {
            mBind.llConsultTeletext.gone()
        }

        // Phone fees are built as strings and then trimmed to their integer part in the same way
        // as the text fees.
        call_consultation_fee_first = "" + userInfoEntity.call_consultation_fee_first
        call_consultation_fee = "" + userInfoEntity.call_consultation_fee

        call_consultation_fee_first =
            call_consultation_fee_first.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        call_consultation_fee =
            call_consultation_fee.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        call_consultation = userInfoEntity.call_consultation

        mBind.swConsultTelephone.isChecked = call_consultation == 1

        mBind.calConFee.setText(call_consultation_fee_first)
        mBind.calHconFee.setText(call_consultation_fee)

        if (call_consultation == 1) {
            mBind.llConsultTelephone.visible()
        } else {
            mBind.llConsultTelephone.gone()
        }

        // The schedule list is laid out horizontally and backed by the lazily created
        // schedulingAdapter.
        mBind.rlvScheduling.horizontal()
        mBind.rlvScheduling.adapter = schedulingAdapter

        mBind.tvVideoConsultHint.text = Html.fromHtml(
            "开启后患者可以通过<font color=#9D2A32>购买视频问诊</font>的形式向您咨询"
        )

        // The video fees are assigned directly from the user info without string concatenation,
        // then trimmed at the dot like the other fees.
        video_consultation_fee_first = userInfoEntity.video_consultation_fee_first
        video_consultation_fee = userInfoEntity.video_consultation_fee


        video_consultation_fee_first =
            video_consultation_fee_first.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        video_consultation_fee =
            video_consultation_fee.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        video_consultation = userInfoEntity.video_consultation

        mBind.swConsultVideo.isChecked = video_consultation == 1

        // The labels show the price followed by a per-visit suffix. The list and custom-price
        // dialogs rewrite them on change.
        mBind.tvNewPatientPrice.text = video_consultation_fee_first + "元/次"
        mBind.tvOldPatientPrice.text = video_consultation_fee + "元/次"

        if (video_consultation == 1) {
            mBind.llConsultVideo.visible()
        } else {
            mBind.llConsultVideo.gone()
        }

        // 获取医生视频问诊设置
        mViewModel.getDoctorVideoConsulService()

        // 获取医生接诊时间
        mViewModel.getReceptionConsultTime()
    }

    override fun initObserver() {

        // Visibility and isOpenQa are updated for every change, including programmatic ones from
        // the baQuiz observer. Only a real press sends the setting together with the current
        // number, expired and cost.
        mBind.swConsultQa.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                isOpenQa = 1
                mBind.llConsultQa.visible()
            } else {
                isOpenQa = 0
                mBind.llConsultQa.gone()
            }

            // 仅处理用户手动切换
            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            mViewModel.questionQaSetting(uid, isOpenQa, number, expired, cost)
        }

        // Like the Q&A switch, visibility follows the switch for every change. A press also marks
        // txtSwitchTapped so a failed save can be rolled back in onRequestError.
        mBind.swConsultTeletext.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                visit = 1
                mBind.llConsultTeletext.visible()
            } else {
                visit = 0
                mBind.llConsultTeletext.gone()
            }

            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            txtSwitchTapped = true
            mViewModel.updDoctorSettingTxtConsul(consultation_fee, hconsultation_fee, visit)
        }

        // Phone counterpart of the text switch. callSwitchTapped plays the same rollback role for
        // the phone update.
        mBind.swConsultTelephone.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                call_consultation = 1
                mBind.llConsultTelephone.visible()
            } else {
                call_consultation = 0
                mBind.llConsultTelephone.gone()
            }

            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            callSwitchTapped = true
            mViewModel.updDoctorSettingCallConsul(
                call_consultation_fee_first,
                call_consultation_fee,
                call_consultation
            )
        }

        // Only the flag changes here. The video layout's visibility is updated in the videoSetting
        // observer after the server confirms, so the layout does not move if the save fails.
        mBind.swConsultVideo.setOnCheckedChangeListener { buttonView, isChecked ->
            video_consultation = if (isChecked) 1 else 0

            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            mViewModel.updDoctorSettingVideoConsul(
                video_consultation,
                video_consultation_fee_first,
                video_consultation_fee
            )
        }

        // Each schedule item's video_servic_detail is indexed 0, 1 and 2 for the morning,
        // afternoon and night cells, so an item needs at least three entries for a night tap to
        // work.
        schedulingAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = schedulingAdapter.getItem(position)
            when (view.id) {
                R.id.ll_am -> {
                    val videoServicDetailBean =
                        item.video_servic_detail[0] as VideoScheduling.VideoServicDetailBean
                    showUpdateVideoConsultStateDialog(
                        videoServicDetailBean,
                        item.day_of_week,
                        item.now_day
                    )
                }
                R.id.ll_pm -> {
                    val videoServicDetailBean =
                        item.video_servic_detail[1] as VideoScheduling.VideoServicDetailBean
                    showUpdateVideoConsultStateDialog(
                        videoServicDetailBean,
                        item.day_of_week,
                        item.now_day
                    )
                }
                R.id.ll_night -> {
                    val videoServicDetailBean =
                        item.video_servic_detail[2] as VideoScheduling.VideoServicDetailBean
                    showUpdateVideoConsultStateDialog(
                        videoServicDetailBean,
                        item.day_of_week,
                        item.now_day
                    )
                }
            }
        }
    }

    override fun onBindViewClick() {

        // A single handler serves every listed view and branches on the clicked view's id.
        setOnclickNoRepeat(
            mBind.rlQaCost,
            mBind.rlQaNumber,
            mBind.rlQaExpired,

            mBind.conFeeLine,
            mBind.hconFeeLine,
            mBind.calConFeeLine,
            mBind.calHconFeeLine,
            mBind.llNewPatient,
            mBind.llOldPatient,
            mBind.tvEdit,
            mBind.rlReceptionTime,
            mBind.rlConsultTime,

            mBind.tvConsultQa,
            mBind.tvConsultTeletext,
            mBind.tvConsultTelephone,
            mBind.tvConsultVideo,
            mBind.tvConsultDuration
        ) {
            // Only the three Q&A branches use this intent. Each passes the current value so the
            // sub-screen can show it, and the result is read back in onActivityResult.
            val intent = Intent()
            when (it.id) {

                R.id.rl_qa_cost -> {
                    intent.setClass(this, QACostSettingActivity::class.java)
                    intent.putExtra("cost", cost)
                    startActivityForResult(intent, REQUEST_QA_COST)
                }
                R.id.rl_qa_number -> {
                    intent.setClass(this, QANumberSettingActivity::class.java)
                    intent.putExtra("number", number)
                    startActivityForResult(intent, REQUEST_QA_NUMBER)
                }
                R.id.rl_qa_expired -> {
                    intent.setClass(this, QAExpiredSettingActivity::class.java)
                    intent.putExtra("expired", expired)
                    startActivityForResult(intent, REQUEST_QA_EXPIRED)
                }


                // The first argument is passed on as the dialog's max lines. The second tells the
                // confirm handler which fee to change: 0 and 1 for the text fees, 3 and 4 for the
                // phone fees.
                R.id.con_fee_line -> addTeletextDialog(
                    4,
                    0,
                    mBind.conFee.text.toString(),
                    "设置新患者价格"
                )

                R.id.hcon_fee_line -> addTeletextDialog(
                    4,
                    1,
                    mBind.hconFee.text.toString(),
                    "设置老患者价格"
                )

                // The phone fee dialogs use codes 3 and 4, which are the only values that
                // addTelephoneDialog's when handles.
                R.id.cal_con_fee_line -> addTelephoneDialog(
                    4,
                    3,
                    mBind.calConFee.text.toString(),
                    "设置新患者价格"
                )

                R.id.cal_hcon_fee_line -> addTelephoneDialog(
                    4,
                    4,
                    mBind.calHconFee.text.toString(),
                    "设置老患者价格"
                )
                // 设置新患者视频问诊价格
                R.id.ll_new_patient -> {
                    showNewPriceDialog()
                }

                // 设置老患者视频问诊价格
                R.id.ll_old_patient -> {
                    showOldPriceDialog()
                }

                R.id.tv_consult_qa -> showTip3Dialog(
                    "诊前，诊后提问",
                    "1.患者在购买提问后，可以在诊前、诊后使用提问次数<font color=#9D2A32>以文字、图片形式</font>进行提问。 <br>2.患者提问次数用完后订单自动结束。"
                )


                R.id.tv_consult_teletext -> {
                    // The tip is built at click time, so it includes the latest
                    // reception_default_time and consult_default_time hours and not the values
                    // from startup.
                    val tip =
                        "*服务期间您可以使用图文、语音与患者交流<br/>*首次回复时间需在<font color=#9D2A32>$reception_default_time" +
                                "小时</font>内，单次服务的时间为首次回复的<font color=#9D2A32>$consult_default_time" +
                                "小时</font>，若确认已解决问题，可提前结束对话。<br/>*逾期未回复患者，平台将自动结束该项问诊。<br/>*您需根据患者实际情况辨证开方，给出调理建议。"
                    showTip3Dialog("图文咨询", tip)
                }

                // This tip text is fixed and does not use the current duration fields.
                R.id.tv_consult_duration ->
                    showTip3Dialog("诊前，诊后提问", "接诊时长<font color=#9D2A32>默认48小时</font>，超过48小时未接诊将自动退款，可自定义接诊时长。\n" +
                            "咨询服务时长为接诊后，会话有效期时长，可自主设置咨询时长，在咨询服务时长内，您未手动结束问诊前，患者可随时与您进行咨询。")


                R.id.tv_consult_telephone -> {
                    val tip1 = "*服务期间您可以免费与患者进行10分钟隐私电话。<br/>" +
                            "*首次回复时间需在<font color=#9D2A32>$reception_default_time" +
                            "小时</font>内，单次服务的时间为首次回复的<font color=#9D2A32>$consult_default_time" +
                            "小时</font>，若确认已解决问题，可提前结束对话。<br/>*逾期未回复患者，平台将自动结束该项问诊" +
                            "<br/>*您需根据患者实际情况辨证开方，给出调理建议。"
                    showTip3Dialog("电话咨询", tip1)
                }

                R.id.tv_consult_video -> {
                    val tip2 =
                        "1. 患者在购买视频问诊后，您可以通过视频的形式与患者进行交流<br/>2. 您有权关闭自己的摄像头保护您的隐私" +
                                "<br/>3. 平台会保留您与患者的问诊记录，请在视频问诊过程中遵守法律规定，使用" +
                                "文明用语。<br/>4. 到达预约时间后超过$reception_default_time" +
                                "小时未拨打视频电话则平台自动退款<br/>5. 服务后点击结束问诊系统" +
                                "则将您的收益打到账户中<br/>6. 服务后未点击结束问诊则$consult_default_time" +
                                "小时后收益自动到账"
                    showTip3Dialog("视频咨询", tip2)
                }

                // VideoReceptionSettingActivity returns through REQUEST_EDIT_RECEPTION, and a
                // RESULT_OK from it reloads the video schedule.
                R.id.tv_edit -> {
                    // 修改接诊时间
                    val intent1 = Intent(this, VideoReceptionSettingActivity::class.java)
                    startActivityForResult(intent1, REQUEST_EDIT_RECEPTION)
                }

                // 接诊时间
                R.id.rl_reception_time -> showReceptionDialog()

                // 会话时长
                R.id.rl_consult_time -> showConsultDialog()
            }
        }
    }

    override fun onRequestSuccess() {

        // Copies the server's Q&A settings into the fields that later requests resend. Setting
        // swConsultQa here fires its listener, which sends nothing because the change is not
        // pressed.
        mViewModel.baQuiz.observe(this) {
            baQuiz = it

            expired = it.qaExpireDay
            cost = it.qaPrice
            number = it.qaNum

            isOpenQa = it.isSetQa

            mBind.swConsultQa.isChecked = isOpenQa == 1
            if (isOpenQa == 1) {
                mBind.llConsultQa.visible()
            } else {
                mBind.llConsultQa.gone()
            }

            // An expiry of -2 gets a special label in place of a day count. onActivityResult
            // applies the same rule.
            if (expired == -2) {
                mBind.tvQaExpired.text = "永久期"
            } else {
                mBind.tvQaExpired.text = expired.toString() + "天"
            }

            mBind.tvQaNumber.text = number.toString() + "条"
            mBind.tvQaCost.text = cost.toString() + "元"
        }


        // The Q&A switch save only shows a toast on success. The fields were already updated by
        // the listener.
        mViewModel.qaSetting.observe(this) {

            toast("修改成功")
        }

        // A text fee save succeeded, so the open fee dialog is closed and the shown fees are
        // reformatted via toInt. For example, a typed "035" is shown as "35".
        mViewModel.teletextSetting.observe(this) {

            txtSwitchTapped = false
            toast("修改成功")
            if (selfDialog != null)
                selfDialog!!.dismiss()

            if (!MyStringUtils.isEmptyString(hconsultation_fee))
                mBind.hconFee.setText((hconsultation_fee.toInt().toString() + ""))

            if (!MyStringUtils.isEmptyString(consultation_fee))
                mBind.conFee.setText((consultation_fee.toInt().toString() + ""))

            setResult(RESULT_OK)
        }
        // Phone counterpart of the text success handler, using the same dismiss and reformat
        // steps.
        mViewModel.telephoneSetting.observe(this) {
            callSwitchTapped = false
            toast("修改成功")

            if (selfDialog != null)
                selfDialog!!.dismiss()

            if (!MyStringUtils.isEmptyString(call_consultation_fee))
                mBind.calHconFee.setText((call_consultation_fee.toInt().toString() + ""))

            if (!MyStringUtils.isEmptyString(call_consultation_fee_first))
                mBind.calConFee.setText((call_consultation_fee_first.toInt().toString() + ""))

            setResult(RESULT_OK)
        }

        // The video switch state is applied to the layout only here, after the server accepts it.
        mViewModel.videoSetting.observe(this) {

            toast("修改成功")
            if (video_consultation == 1) {
                mBind.llConsultVideo.visible()
            } else {
                mBind.llConsultVideo.gone()
            }

            setResult(RESULT_OK)
        }
        // A slot state change succeeded, so the schedule is fetched again and the adapter is
        // refreshed through videoSchedulings.
        mViewModel.videoVisitSetting.observe(this) {
            toast("修改成功")
            mViewModel.getDoctorVideoConsulService()

            setResult(RESULT_OK)
        }

        // Replaces the adapter's whole list with the fetched schedule.
        mViewModel.videoSchedulings.observe(this) {
            schedulingAdapter.setNewInstance(it.toMutableList())
        }

        // Stores the durations for the selection dialogs and updates the hours used in the tip
        // texts.
        mViewModel.receptionTime.observe(this) {
            receptionTime = it
            if (null != receptionTime) {
                reception_default_time = receptionTime!!.reception_default_time
                consult_default_time = receptionTime!!.consult_default_time
                mBind.tvReceptionTime.text = "${receptionTime!!.reception_default_time}小时"
                mBind.tvConsultTime.text = "${receptionTime!!.consult_default_time}小时"
            }

        }

        // A duration change succeeded, so the durations are fetched again to refresh the labels
        // and receptionTime.
        mViewModel.receptionSetting.observe(this) {
            setResult(RESULT_OK)
            mViewModel.getReceptionConsultTime()
        }
    }



    /**
     * Only the text, phone and duration update failures are handled here. For the two fee groups
     * the error is shown and a tapped switch is restored.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (loadStatus.requestCode) {
            ApiConstant.UpdDoctorSettingTxtConsul -> {
                toast(loadStatus.errorMessage)
                // If a switch tap's save failed, the switch is flipped back. Its listener still runs and
                // restores visit and the layout, but isPressed is false, so no second request is
                // sent and the rollback cannot loop.
                if (txtSwitchTapped)
                    mBind.swConsultTeletext.isChecked = !mBind.swConsultTeletext.isChecked
                txtSwitchTapped = false
            }
            ApiConstant.UpdDoctorSettingCallConsul -> {
                toast(loadStatus.errorMessage)
                // Same rollback as for the text switch. The programmatic flip restores
                // call_consultation and visibility without sending a new request.
                if (callSwitchTapped)
                    mBind.swConsultTelephone.isChecked = !mBind.swConsultTelephone.isChecked
                callSwitchTapped = false
            }
            ApiConstant.UPD_CONSULT_TIME -> {
                toast(loadStatus.errorMessage)
            }
        }

    }

    /**
     * Shared by the text and phone fee dialogs. Each open replaces the reference, and the success
     * observers dismiss whichever dialog was opened last.
     */
    private var selfDialog: SelfDialog? = null
    /**
     * Shows a numeric input for one text fee and saves it on confirm. For from = 0, input "150"
     * stores and sends "150", input "" sends "0", and input "2500" triggers the 2000 cap branch.
     * The other fee and visit are resent unchanged.
     */
    fun addTeletextDialog(max: Int, from: Int, str: String, title: String?) {
        selfDialog = SelfDialog(this)
        selfDialog!!.setTitle(title)
        selfDialog!!.setMaxlines(max)
        selfDialog!!.setEditType(2)
        selfDialog!!.setHintName("0")
        // An empty or "0" value is not prefilled, so the field shows the "0" hint.
        if (!MyStringUtils.isEmptyString(str) && str != "0")
            selfDialog!!.setEdittext(str)
        selfDialog!!.setYesOnclickListener("确定") {

            when (from) {
                0 -> {
                    if (!MyStringUtils.isEmptyString(it)) {
                        // Values above 2000 are not sent. The field shows "2000", the stored fee
                        // is kept and the dialog stays open, so the user has to confirm again to
                        // save 2000.
                        if (it.toInt() > 2000) {
                            toast("最大可设置2000元")
                            selfDialog!!.setEdittext2("2000")
                            return@setYesOnclickListener
                        }

                        // The field is updated before the request. If the save fails, the new
                        // value stays in memory although the server keeps the old one.
                        consultation_fee = it
                    } else
                        consultation_fee = "0"

                    mViewModel.updDoctorSettingTxtConsul(
                        consultation_fee,
                        hconsultation_fee,
                        visit
                    )
                }
                // Returning-patient text fee. It applies the same 2000 cap and maps empty input to
                // "0".
                1 -> {
                    if (!MyStringUtils.isEmptyString(it))
                        if (it.toInt() > 2000) {
                            toast("最大可设置2000元")
                            selfDialog!!.setEdittext2("2000")
                            return@setYesOnclickListener
                        }

                    if (!MyStringUtils.isEmptyString(it))
                        hconsultation_fee = it
                    else
                        hconsultation_fee = "0"

                    mViewModel.updDoctorSettingTxtConsul(
                        consultation_fee,
                        hconsultation_fee,
                        visit
                    )
                }
            }
        }
        // Cancel only closes the dialog and leaves the stored fee as it was.
        selfDialog!!.setNoOnclickListener("取消") {
            selfDialog!!.dismiss()
        }
        selfDialog!!.show()
    }


    /**
     * Phone version of addTeletextDialog. Code 3 edits call_consultation_fee_first and code 4
     * edits call_consultation_fee, with the same 2000 cap and the same "0" for empty input.
     */
    fun addTelephoneDialog(max: Int, from: Int, str: String, title: String?) {
        selfDialog = SelfDialog(this)
        selfDialog!!.setTitle(title)
        selfDialog!!.setMaxlines(max)
        selfDialog!!.setEditType(2)
        selfDialog!!.setHintName("0")
        if (!MyStringUtils.isEmptyString(str) && str != "0")
            selfDialog!!.setEdittext(str)
        selfDialog!!.setYesOnclickListener("确定") {

            when (from) {
                3 -> {
                    if (!MyStringUtils.isEmptyString(it)) {
                        if (it.toInt() > 2000) {
                            toast("最大可设置2000元")
                            selfDialog!!.setEdittext2("2000")
                            return@setYesOnclickListener
                        }
                        call_consultation_fee_first = it
                    } else
                        call_consultation_fee_first = "0"

                    mViewModel.updDoctorSettingCallConsul(
                        call_consultation_fee_first,
                        call_consultation_fee,
                        call_consultation
                    )
                }
                4 -> {
                    if (!MyStringUtils.isEmptyString(it)) {
                        if (it.toInt() > 2000) {
                            toast("最大可设置2000元")
                            selfDialog!!.setEdittext2("2000")
                            return@setYesOnclickListener
                        }
                        call_consultation_fee = it
                    } else
                        call_consultation_fee = "0"

                    // Each request sends both phone fees and the current call_consultation flag.
                    mViewModel.updDoctorSettingCallConsul(
                        call_consultation_fee_first,
                        call_consultation_fee,
                        call_consultation
                    )
                }
            }
        }
        selfDialog!!.setNoOnclickListener("取消") {
            selfDialog!!.dismiss()
        }
        selfDialog!!.show()
    }

    /**
     * Created on first access, which happens in initView when it is attached to rlvScheduling.
     */
    private val schedulingAdapter by lazy {
        VideoSchedulingAdapter(R.layout.item_video_scheduling, null)
    }

    private var updateVideoConsultStateDialog: UpdateVideoConsultStateDialog? = null
    /**
     * Opens the state editor for one schedule slot, passing the slot together with its weekday and
     * date.
     */
    private fun showUpdateVideoConsultStateDialog(
        videoServicDetailBean: VideoScheduling.VideoServicDetailBean,
        dayOfWeek: Int,
        nowDay: String
    ) {
        // A dialog that is still showing is closed before the reference is replaced, so at most
        // one of these editors is tracked.
        updateVideoConsultStateDialog?.takeIf {
            it.isShowing
        }?.dismiss()

        this.updateVideoConsultStateDialog =
            UpdateVideoConsultStateDialog(this, videoServicDetailBean, dayOfWeek, nowDay).apply {
                setOnVideoConsultListener { videoSchedulingId, status ->
                    dismiss()
                    // The request uses the slot's own id, the id returned by the dialog and the
                    // chosen status. The schedule refresh happens in the videoVisitSetting
                    // observer.
                    mViewModel.videoVisitSetting(videoServicDetailBean.id, videoSchedulingId, status)
                }
            }.also {
                it.show()
            }
    }


    /**
     * Reused by the two video price lists and the two duration lists. Opening any of them closes
     * one that is still showing.
     */
    private var commonListDialog: CommonListDialog<String>? = null


    /**
     * Preset video prices. The last entry is the custom option, and the select handlers detect it
     * by position == prices.size - 1, so it must stay last.
     */
    private var prices = ArrayList(mutableListOf("10元", "20元", "30元", "40元", "自定义"))

    /**
     * Video fees as integer strings, and the on/off flag. Every video update sends all three
     * together.
     */
    var video_consultation_fee_first = "0"
    var video_consultation_fee = "0"

    var video_consultation = 0

    // 弹出新患者价格列表
    private fun showNewPriceDialog() {

        // Chooses the entry to preselect. An unset or "0" fee selects nothing. Fee "20" matches
        // "20元" once the unit is removed, so "20元" is selected. Fee "25" matches no preset, so the
        // custom entry is selected.
        val selectPrice = if (StringUtil.isEmpty(video_consultation_fee_first)
            ||"0"==video_consultation_fee_first) "" else  if (prices.any {
                video_consultation_fee_first == it.replace("元", "")
            }
        ) {

            video_consultation_fee_first + "元"
        } else {
            "自定义"
        }

        commonListDialog?.takeIf {
            it.isShowing
        }?.dismiss()
        this.commonListDialog = CommonListDialog(this, selectPrice, prices, false).apply {
            setOnCommonListListener(object :
                CommonListDialog.OnCommonListListener<String> {

                override fun onCommonListSelect(position: Int, item: String) {
                    dismiss()
                    // Choosing the custom entry opens the free-input dialog and sends nothing from
                    // this handler.
                    if (position == prices.size - 1) {
                        showUpdateNewPriceDialog()
                    } else {
                        // "30元" becomes "30". The label changes at once, before the server
                        // confirms.
                        video_consultation_fee_first = item.replace("元", "").trim()
                        mBind.tvNewPatientPrice.text = "${video_consultation_fee_first}元/次"
                        mViewModel.updDoctorSettingVideoConsul(
                            video_consultation,
                            video_consultation_fee_first,
                            video_consultation_fee
                        )
                    }
                }
            })
        }.also {

            it.show()
        }
    }

    // 弹出老患者价格列表
    private fun showOldPriceDialog() {

        val selectPrice = if (StringUtil.isEmpty(video_consultation_fee)||"0"==video_consultation_fee) "" else if (prices.any {
                video_consultation_fee == it.replace("元", "")
            }) {
            video_consultation_fee + "元"
        } else {
            "自定义"
        }
        commonListDialog?.takeIf {
            it.isShowing
        }?.dismiss()
        this.commonListDialog = CommonListDialog(this, selectPrice, prices, false).apply {
            setOnCommonListListener(object :
                CommonListDialog.OnCommonListListener<String> {

                override fun onCommonListSelect(position: Int, item: String) {
                    dismiss()
                    if (position == prices.size - 1) {
                        showUpdateOldPriceDialog()
                    } else {
                        video_consultation_fee = item.replace("元", "").trim()
                        mBind.tvOldPatientPrice.text = "$video_consultation_fee" + "元/次"
                        mViewModel.updDoctorSettingVideoConsul(
                            video_consultation,
                            video_consultation_fee_first,
                            video_consultation_fee
                        )
                    }
                }
            })
        }.also {
            it.show()
        }
    }

    private var inputDialog: InputDialog? = null
    /**
     * Free-input new-patient price. toInt().toString() normalises input, so "007" becomes "7". If
     * parsing fails, the fee, label and server are left untouched. The dialog is dismissed in both
     * cases.
     */
    fun showUpdateNewPriceDialog() {
        inputDialog?.takeIf {
            it.isShowing
        }?.dismiss()
        this.inputDialog =
            InputDialog(this, "自定义价格", "请输入价格…", video_consultation_fee_first).apply {
                setOnInputListener {
                    try {
                        video_consultation_fee_first = it.toInt().toString()
                        mBind.tvNewPatientPrice.text = "$video_consultation_fee_first" + "元/次"

                        mViewModel.updDoctorSettingVideoConsul(
                            video_consultation,
                            video_consultation_fee_first,
                            video_consultation_fee
                        )
                    } catch (e: java.lang.NumberFormatException) {
                        e.printStackTrace()
                    }
                    dismiss()
                }
            }.also {
                // The numeric input type is set after construction and before showing.
                it.setInputType(InputType.TYPE_CLASS_NUMBER)
                it.show()
            }
    }


    /**
     * Returning-patient version of showUpdateNewPriceDialog, with the same parsing and the same
     * handling of failures.
     */
    fun showUpdateOldPriceDialog() {
        inputDialog?.takeIf {
            it.isShowing
        }?.dismiss()
        this.inputDialog =
            InputDialog(this, "自定义价格", "请输入价格…", video_consultation_fee).apply {
                setOnInputListener {
                    try {
                        video_consultation_fee = it.toInt().toString()
                        mBind.tvOldPatientPrice.text = "$video_consultation_fee" + "元/次"

                        mViewModel.updDoctorSettingVideoConsul(
                            video_consultation,
                            video_consultation_fee_first,
                            video_consultation_fee
                        )
                    } catch (e: java.lang.NumberFormatException) {
                        e.printStackTrace()
                    }
                    dismiss()
                }
            }.also {
                it.setInputType(InputType.TYPE_CLASS_NUMBER)
                it.show()
            }
    }


    private var tipDialog3: TipDialog3? = null
    /**
     * Shows an info dialog with the title wrapped as "- title -", replacing any one still showing.
     * The confirm button only closes it.
     */
    private fun showTip3Dialog(title: String, content: String) {
        val titleTemp = "- $title -"
        tipDialog3?.takeIf {
            it.isShowing
        }?.dismiss()
        this.tipDialog3 = TipDialog3(this, titleTemp, content).apply {
            setOnTipListener {
                dismiss()
            }
        }.also {
            it.show()
        }
    }

    // 可选接诊时间/会话时长

    private var items =
        mutableListOf("24小时", "48小时", "72小时", "96小时")

    private var items1 =
        mutableListOf("24小时", "48小时", "60小时", "72小时", "84小时", "96小时", "108小时", "120小时")

    private var receptionTime: ReceptionTime? = null

    // 接诊时间
    private fun showReceptionDialog() {

        commonListDialog?.takeIf {
            it.isShowing
        }?.dismiss()

        // Preselects the server value, or "0小时" before any duration data has arrived.
        val selectTime = if (null != receptionTime) "${receptionTime!!.reception_default_time}小时" else "0小时"

        this.commonListDialog = CommonListDialog(this, selectTime, items, true).apply {
            setOnCommonListListener(object :
                CommonListDialog.OnCommonListListener<String> {

                override fun onCommonListSelect(position: Int, item: String) {
                    dismiss()
                    // Type 1 updates the reception duration and type 2 the session duration.
                    // "48小时" is sent as "48".
                    mViewModel.updateReceptionConsultTime(
                        item.replace("小时", "").trim(), 1
                    )
                }
            })
        }.also {
            it.show()
        }
    }

    // 会话时长
    private fun showConsultDialog() {
        commonListDialog?.takeIf {
            it.isShowing
        }?.dismiss()

        val selectTime = if (null != receptionTime) "${receptionTime!!.consult_default_time}小时" else "0小时"


        this.commonListDialog = CommonListDialog(this, selectTime, items1, true).apply {
            setOnCommonListListener(object :
                CommonListDialog.OnCommonListListener<String> {

                override fun onCommonListSelect(position: Int, item: String) {
                    dismiss()
                    mViewModel.updateReceptionConsultTime(
                        item.replace("小时", "").trim(), 2
                    )
                }
            })
        }.also {
            it.show()
        }
    }

    /**
     * Request codes for the sub-screens. Each is matched in onActivityResult to choose which field
     * to read back.
     */
    private val REQUEST_QA_COST = 1001
    private val REQUEST_QA_NUMBER = 1002
    private val REQUEST_QA_EXPIRED = 1003
    private val REQUEST_EDIT_RECEPTION = 1004
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored, so canceling a sub-screen leaves the fields
        // and labels unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_QA_COST -> {

                    setResult(RESULT_OK)

                    // The sub-screen returns the new price. 0 shows a free label, and other values
                    // show the amount with the currency unit.
                    cost = data?.getIntExtra("cost", 0)!!
                    if (cost == 0) {
                        mBind.tvQaCost.text = "免费"
                    } else {
                        mBind.tvQaCost.text = "$cost" + "元"
                    }
                }
                REQUEST_QA_NUMBER -> {

                    setResult(RESULT_OK)

                    number = data?.getIntExtra("number", 0)!!


                    mBind.tvQaNumber.text = "$number" + "条"
                }
                REQUEST_QA_EXPIRED -> {
                    setResult(RESULT_OK)

                    // -2 from the expiry screen shows the same special label as the baQuiz
                    // observer uses.
                    expired = data?.getIntExtra("expired", 0)!!

                    if (expired == -2) {
                        mBind.tvQaExpired.text = "永久期"
                    } else {
                        mBind.tvQaExpired.text = "$expired" + "天"
                    }
                }

                // The reception editor can change the video schedule, so the video service
                // settings are fetched again.
                REQUEST_EDIT_RECEPTION -> {
                    setResult(RESULT_OK)
                    // 获取医生视频问诊设置
                    mViewModel.getDoctorVideoConsulService()
                }
            }
        }
    }

    /**
     * Title text for the toolbar.
     */
    override fun getToolBarTitle(): String {
        return "咨询设置"
    }
}
