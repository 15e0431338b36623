/*
 * Runs a doctor's qualification form. It loads the saved certificate record through the view model
 * and fills in the avatar, name, region, hospital, department, title, identity document and
 * licence photos, then posts the edited record as JSON to either an update call or a register
 * call. Photos are taken or picked with PictureSelector and uploaded to OSS through the view
 * model. The shared photoType field, set by each click just before a photo dialog opens, decides
 * which slot receives the uploaded URL. Identity entries are cached per card type in idCardMap,
 * and the chosen hospital is kept in saveMap keyed by cityCode.
 */
package com.alberio.yaoxia.ui.doctor.activity

import com.alberio.yaoxia.app.api.BackendHostInterceptor
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alberio.common.ext.divider
import com.alberio.common.ext.fetchFileName
import com.alberio.common.ext.fetchFileNames
import com.alberio.common.ext.gone
import com.alberio.common.ext.grid
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.app.weiget.CertificatePhotoView
import com.alberio.yaoxia.common.WebUrl
import com.alberio.yaoxia.common.view.WebViewActivity
import com.alberio.yaoxia.data.bean.IdCardCache
import com.alberio.yaoxia.data.bean.ModifyCertificateV2
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.data.response.IdCardType
import com.alberio.yaoxia.databinding.ActivityDoctorCertificateBinding
import com.alberio.yaoxia.entity.HospitalEntity
import com.alberio.yaoxia.entity.SectionEntity
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.doctor_mine.SectionActivity
import com.alberio.yaoxia.mvp.login.SearchMechanismActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.doctor.adapter.CertificatePhotoAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.DoctorCertificateViewModel
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.OSSUtil
import com.alberio.yaoxia.utils.Tip
import com.alberio.yaoxia.widget.ActionSheetDialog
import com.alberio.yaoxia.widget.dialog.CertQuitDialog
import com.alberio.yaoxia.widget.dialog.CommonListDialog
import com.alberio.yaoxia.widget.dialog.PccDialog
import com.alberio.yaoxia.widget.dialog.TakeDocHeadPhotoDialog
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog
import com.alberio.yaoxia.widget.dialog.TakeZYZSPhotoDialog
import com.alberio.yaoxia.widget.pictureselector.GlideEngine
import com.alberio.yaoxia.widget.pictureselector.MyOnPermissionsInterceptListener
import com.alberio.yaoxia.widget.pictureselector.MySandboxFileEngine
import com.alberio.yaoxia.widget.pictureselector.PictureGalleryHelper
import com.yongchun.library.view.ImagePreviewWithDeleteActivity
import java.io.Serializable
import java.util.ArrayList

/**
 * The base class supplies mViewModel, mBind and mToolbar, which every method here reads. Network
 * results arrive through the LiveData observers registered in onRequestSuccess and through the
 * request codes handled in onRequestError.
 */
class DoctorCertificateActivity :
    BaseKtActivity<DoctorCertificateViewModel, ActivityDoctorCertificateBinding>() {

    /**
     * The card-type strings are compared with the dictValue of entries from the id_card_type
     * dictionary and with cardType. The photo-type ints are the values photoType can hold. The two
     * request codes tell the activity results apart.
     */
    companion object {
        //id_card_type： 1:身份证 2:台胞证 3:回乡证 4:护照
        //身份证
        private val SFZ_ID_CARD_TYPE = "1"

        //台胞证
        private val TBZ_ID_CARD_TYPE = "2"

        //回乡证
        private val HXZ_ID_CARD_TYPE = "3"

        //护照
        private val HZ_ID_CARD_TYPE = "4"

        //头像
        private val HEAD_PHOTO = 1

        /**
         * 未认证跳转
         */
        val NO_JUMP_FLAG = 22

        //证件照正反面
        private val ID_CARD_PHOTO1 = 2
        /**
         * ID_CARD_PHOTO1 is the front and this is the back. Only the front upload is also sent for
         * OCR.
         */
        private val ID_CARD_PHOTO2 = 3

        //执业证书第一页、印章页
        private val ZYZS_PHOTO1 = 4
        /**
         * ZYZS_PHOTO1 is the first page and this is the seal page. commit requires both.
         */
        private val ZYZS_PHOTO2 = 5

        /**
         * 其他证件
         */
        private val OTHER_PHOTO = 6

        //身份证OCR识别
        private val SFZ_OCR_PHOTO = 7

        //其他证件最多条目数
        private val MAX_OTHER_PHOTO_COUNT = 4

        /**
         * These codes are passed to startActivityForResult and matched again in onActivityResult.
         */
        private val REQUEST_DEPARTMENTS = 103
        private val REQUEST_HOSPITAL = 105
    }

    /**
     * Holds the selected department id, and 0 means none is chosen, so commit stops with a toast.
     * It is set from the loaded record's deptId or from the SectionActivity result, and is sent
     * back to SectionActivity as selectid.
     */
    private var departments = 0
    /**
     * Holds the county code from PccDialog or from the loaded record. While it is 0, both the
     * hospital search and commit are refused.
     */
    private var districtCode = 0
    /**
     * Holds the city code, which is the key into saveMap and is passed to SearchMechanismActivity
     * as a string.
     */
    private var cityCode = 0
    /**
     * Records which slot the next upload fills. Click handlers set it before opening a photo
     * dialog, and the upload callback reads it when the upload finishes, so a second tap on
     * another slot before the upload completes redirects that result.
     */
    internal var photoType: Int = 0
    /**
     * Holds the uid copied from the stored user info in initView. The OSS token provider and every
     * upload read it.
     */
    private var uid: Int = 0
    /**
     * This is assigned an empty CertificateV2Info in initView before the fetch, so commit can read
     * isPass and the identity fields even when the fetch fails.
     */
    private lateinit var certificateInfo: CertificateV2Info
    private var takePhotoDialog: TakePhotoDialog? = null
    private var takeZyzsDialog: TakeZYZSPhotoDialog? = null
    private var certQuitDialog: CertQuitDialog? = null
    private var pccDialog: PccDialog? = null
    /**
     * The client is built once in initView. It must exist before any photo upload, because
     * uploadTheImage passes it to the view model.
     */
    private lateinit var oss: OSS
    private var takeDocHeadPhotoDialog: TakeDocHeadPhotoDialog? = null
    private lateinit var userInfoEntity: UserInfoEntity

    /**
     * Only NO_JUMP_FLAG changes behaviour here: it sets the title in initView and keeps the form
     * open for resubmission when isPass is -1.
     */
    private var flag = 0 //标志 用来区分 注册认证跳过来的  未通过跳过来的 0注册认证 22未通过

    /**
     * Holds the other-certificate URLs. An empty string as the last entry is the add slot, and
     * handleOtherPhoto keeps that slot in place.
     */
    internal val otherPhotoAdapter: CertificatePhotoAdapter by lazy {
        CertificatePhotoAdapter(R.layout.item_doc_certificate_photo)
    }
    /**
     * Holds the avatar URL. While it is empty, commit refuses to submit, and only the file name
     * taken from it is sent.
     */
    internal var headPath: String = ""

    /**
     * Starts with one empty entry, so the grid shows a single add slot before data arrives.
     * handleCertificateInfo clears and refills this list and then notifies the adapter.
     */
    private val certOtherList = mutableListOf("")
    /**
     * Holds the current id_card_type dictValue, for example "1" for 身份证. It is the key into
     * idCardMap and selects the branch in commit and handleIdCardType.
     */
    internal var cardType = ""
    private var commonListDialog: CommonListDialog<IdCardType>? = null
    /**
     * Maps a city code to the hospital picked for it. After a hospital pick it holds only the
     * current city, so switching region hides that hospital until the user switches back.
     */
    private val saveMap = HashMap<Int, HospitalEntity>()
    /**
     * Filled by the dictionary observer or by the async fetch the first time the type selector is
     * tapped.
     */
    internal var idCardTypeList: List<IdCardType> = ArrayList()
    /**
     * Holds the entry marked as selected in the type dialog. Both the dictionary observer and the
     * dialog's onSelect write it.
     */
    private lateinit var selectIdCardType: IdCardType

    //本地缓存
    private val idCardMap = HashMap<String, IdCardCache>()
    /**
     * The order matters. The user info must supply uid before the OSS provider can ask for a
     * token, the OSS client and photo listeners are set up before any upload, and the empty record
     * is in place before the fetch whose result or error drives the rest of the form.
     */
    override fun initView(savedInstanceState: Bundle?) {
        userInfoEntity = App.getInstance().getUserInfo(this)
        uid = userInfoEntity.uid
        flag = intent.getIntExtra("flag", 0)
        if (flag == NO_JUMP_FLAG) {
            mToolbar.setCenterTitle("修改资质")
        }
        initOSS()
        initCertificatePhoto()
        certificateInfo = CertificateV2Info()
        mViewModel.getDocCertificateInfo()
    }

    /**
     * All clicks pass through one dispatcher keyed on view id. The photo slots inside the form are
     * wired separately in initCertificatePhoto.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            mBind.imDocHead,
            mBind.rlPcc,
            mBind.rlHospital,
            mBind.rlDepartments,
            mBind.rlOccupation,
            mBind.tvIdentityType,
            mBind.tvIdentityOcr,
            mBind.tvConfirm, mBind.llWhatZs
        ) {
            when (it.id) {
                R.id.im_doc_head -> {
                    photoType = HEAD_PHOTO
                    showTakeDocHeadPhotoDialog()
                }
                R.id.rl_pcc -> showPccDialog()
                R.id.rl_hospital -> {
                    // Hospital search needs a region first. The check uses districtCode, but the
                    // search itself is scoped by cityCode.
                    if (districtCode == 0) {
                        Tip.tipshort(this, "请选择您所执业的区域")
                        return@setOnclickNoRepeat
                    }
                    val intent = Intent(this, SearchMechanismActivity::class.java)
                    intent.putExtra("cityCode", cityCode.toString())
                    startActivityForResult(intent, REQUEST_HOSPITAL)
                }
                R.id.rl_departments -> {
                    // The current department id is sent as selectid, and the choice comes back
                    // through onActivityResult under REQUEST_DEPARTMENTS.
                    val intsection = Intent(this@DoctorCertificateActivity, SectionActivity::class.java)
                    intsection.putExtra("selectid", departments)
                    startActivityForResult(intsection, REQUEST_DEPARTMENTS)
                }
                R.id.rl_occupation -> {
                    // Each sheet item writes a fixed title string straight into tvOccupation, and
                    // commit later reads that text as the occupation.
                    ActionSheetDialog(this@DoctorCertificateActivity)
                        .builder().setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(
                            "国医大师",
                            ActionSheetDialog.SheetItemColor.Black
                        ) { mBind.tvOccupation.text = "国医大师" }
                        .addSheetItem("名中医", ActionSheetDialog.SheetItemColor.Black) {
                            mBind.tvOccupation.text =
                                "名中医"
                        }
                        .addSheetItem(
                            "主任医师",
                            ActionSheetDialog.SheetItemColor.Black
                        ) { mBind.tvOccupation.text = "主任医师" }
                        .addSheetItem(
                            "副主任医师",
                            ActionSheetDialog.SheetItemColor.Black
                        ) { mBind.tvOccupation.text = "副主任医师" }
                        .addSheetItem(
                            "主治医师",
                            ActionSheetDialog.SheetItemColor.Black
                        ) { mBind.tvOccupation.text = "主治医师" }
                        .addSheetItem(
                            "执业医师",
                            ActionSheetDialog.SheetItemColor.Black
                        ) { mBind.tvOccupation.text = "执业医师" }
                        .addSheetItem(
                            "确有专长",
                            ActionSheetDialog.SheetItemColor.Black
                        ) { mBind.tvOccupation.text = "确有专长" }.show()
                }
                R.id.tv_identity_type -> {
                    // The first tap fetches the dictionary asynchronously and then shows the
                    // dialog. Later taps reuse the list already loaded.
                    if (idCardTypeList.isNullOrEmpty()) {
                        mViewModel.getSysDictListAsync("id_card_type") { list ->
                            idCardTypeList = list
                            showIdCardTypeDialog(idCardTypeList)
                        }
                    } else {
                        showIdCardTypeDialog(idCardTypeList)
                    }
                }
                R.id.tv_identity_ocr -> {
                    // An OCR capture is uploaded to CARD_OCR_TEMP and the URL goes only to
                    // recognitionCardOCR. The idCardOCR observer then fills the name and number.
                    photoType = SFZ_OCR_PHOTO
                    showTakePhotoDialog()
                }
                R.id.tv_confirm -> commit()
                R.id.ll_what_zs -> {
                    val intwz = Intent(this, WebViewActivity::class.java)
                    // The page address is formed by appending "uid=" and the current uid to
                    // WebUrl.APPLY_FOR_CERTIFICATE.
                    val url = WebUrl.APPLY_FOR_CERTIFICATE + "uid=" + App.getInstance().getUserInfo(this).uid
                    intwz.putExtra("url", url)
                    this.startActivity(intwz)
                }
            }
        }
    }

    /**
     * The observers form a chain. The certificate record feeds handleCertificateInfo, which
     * requests the id_card_type dictionary, and that list picks the card type and runs
     * handleIdCardType.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //资质信息
        mViewModel.certificateInfo.observe(this) {
            certificateInfo = it
            handleCertificateInfo()
        }

        //身份列表
        mViewModel.idCardTypeList.observe(this) {
            // The default is the entry whose dictValue equals cardType, which comes from the
            // record or is set to "1" on fetch error. Otherwise the first entry is used. For
            // example, cardType "3" selects the 回乡证 entry, and an empty cardType selects entry 0.
            idCardTypeList = it
            //默认选中当前证件类型，没有则选第一个
            var selectDefault = false
            for (item in idCardTypeList) {
                if (item.dictValue == cardType) {
                    selectIdCardType = item
                    selectDefault = true
                    break
                }
            }
            if (!selectDefault) {
                selectIdCardType = idCardTypeList[0]
            }
            // cardType is rewritten from the chosen entry, so a value from the record that is
            // missing from the dictionary becomes the first entry's value.
            cardType = selectIdCardType.dictValue
            mBind.tvIdentityType.text = selectIdCardType.dictLabel
            handleIdCardType()
        }

        //提交认证成功
        mViewModel.certResult.observe(this) {
            // After a successful submit the state screen is opened with COMMIT_SUCCESS, and this
            // form closes.
            val intent = Intent(this, DocCertificateStateActivity::class.java)
            intent.putExtra("state", DocCertificateStateActivity.COMMIT_SUCCESS)
            intent.putExtra("content", "资料提交成功！平台将在1个工作日内进行审核")
            startActivity(intent)
            finish()
        }

        //证件OCR识别结果
        mViewModel.idCardOCR.observe(this) {
            // Only the name and number fields are filled, and nothing else in the form changes.
            mBind.etDocIdentityName.setText(it.name)
            mBind.etDocIdentityNo.setText(it.idNumber)
            val tip = mBind.tvIdentityType.text.toString()
            toast("识别成功")
        }
    }

    /**
     * Only two request codes get special handling here, and other failures rely on the base class.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            // If the record cannot be fetched, 身份证 is assumed and the dictionary is still loaded,
            // so the identity section is set up for a blank form.
            ApiV2Constant.GET_DOC_APTITUDES -> {
                cardType = SFZ_ID_CARD_TYPE
                mViewModel.getSysDictList("id_card_type")
            }
            // The toast is prefixed with the currently selected card-type label.
            ApiV2Constant.DOC_APTITUDES_CARD_OCR -> {
                val tip = mBind.tvIdentityType.text
                toast("$tip: ${loadStatus.errorMessage}")
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, and some failures
     * also turn the field's hint red. The order is avatar, name, region, hospital, department,
     * title, the identity data for the card type, then both licence photos. Only then is the body
     * built and sent.
     */
    private fun commit() {
        val docRealName = mBind.etDocRealname.text.toString().trim()
        // This is null when no hospital has been picked for the current city, for example after
        // switching region.
        val hospital = saveMap[cityCode]
        val occupation = mBind.tvOccupation.text.toString().trim()

        val identityName = mBind.etDocIdentityName.text.toString().trim()
        val identityNo = mBind.etDocIdentityNo.text.toString().trim()

        if (headPath.isEmpty()) {
            toast("请上传头像")
            return
        }

        if (docRealName.isEmpty()) {
            toast("请输入您的姓名")
            mBind.etDocRealname.setHintTextColor(Color.parseColor("#e54545"))
            return
        }

        if (districtCode == 0) {
            toast("请选择所在地区")
            return
        }

        if (hospital == null) {
            toast("请选择执业机构")
            mBind.tvHospital.setHintTextColor(Color.parseColor("#e54545"))
            return
        }

        if (departments == 0) {
            toast("请选择科室")
            mBind.tvDepartments.setHintTextColor(Color.parseColor("#e54545"))
            return
        }

        if (occupation.isEmpty()) {
            toast("请选择职称")
            mBind.tvOccupation.setHintTextColor(Color.parseColor("#e54545"))
            return
        }

        // Type 1 needs the typed name and number. Types 2 and 3 need both photos, and type 4 needs
        // only the front. Any other cardType value skips the identity checks.
        when (cardType) {
            SFZ_ID_CARD_TYPE -> {
                if (identityName.isEmpty()) {
                    toast("请输入证件姓名")
                    mBind.etDocIdentityName.setHintTextColor(Color.parseColor("#e54545"))
                    return
                }
                if (identityNo.isEmpty()) {
                    toast("请输入证件号")
                    mBind.etDocIdentityNo.setHintTextColor(Color.parseColor("#e54545"))
                    return
                }
            }
            TBZ_ID_CARD_TYPE -> {
                if (mBind.imIdentity1.path.isNullOrEmpty()) {
                    toast("请上传台胞证正面")
                    return
                }
                if (mBind.imIdentity2.path.isNullOrEmpty()) {
                    toast("请上传台胞证反面")
                    return
                }
            }
            HXZ_ID_CARD_TYPE -> {
                if (mBind.imIdentity1.path.isNullOrEmpty()) {
                    toast("请上传回乡证正面")
                    return
                }
                if (mBind.imIdentity2.path.isNullOrEmpty()) {
                    toast("请上传回乡证反面")
                    return
                }
            }
            HZ_ID_CARD_TYPE -> {
                if (mBind.imIdentity1.path.isNullOrEmpty()) {
                    toast("请上传护照正面面")
                    return
                }
            }
        }

        if (mBind.imZyZs1.path.isNullOrEmpty()) {
            toast("请上传证书第一页")
            return
        }
        if (mBind.imZyZs2.path.isNullOrEmpty()) {
            toast("请上传拍摄印章页")
            return
        }

        // The avatar and all image lists are reduced to file names with fetchFileName or
        // fetchFileNames before sending. The hospital id is sent as a string, and the region as
        // the displayed text.
        val modifyCertificateV2 = ModifyCertificateV2().apply {
            doctorUid = uid
            avatar = headPath.fetchFileName()
            realName = docRealName
            districtCode = this@DoctorCertificateActivity.districtCode
            practicePlace = mBind.tvPcc.text.toString()
            hospitalId = hospital.id.toString()
            this.hospital = hospital.name
            deptId = departments
            this.occupation = occupation
            idCardType = cardType
            idCardNo = identityNo
            idCardName = identityName
        }

        // Only non-empty slots are added, so a passport submission carries one identity image and
        // a 身份证 submission usually carries none.
        val identityList = mutableListOf<String>()
        if (!mBind.imIdentity1.path.isNullOrEmpty()) {
            identityList.add(mBind.imIdentity1.path)
        }
        if (!mBind.imIdentity2.path.isNullOrEmpty()) {
            identityList.add(mBind.imIdentity2.path)
        }
        modifyCertificateV2.idCardImageList = identityList.fetchFileNames()

        val zyzsList = mutableListOf<String>()
        if (!mBind.imZyZs1.path.isNullOrEmpty()) {
            zyzsList.add(mBind.imZyZs1.path)
        }
        if (!mBind.imZyZs2.path.isNullOrEmpty()) {
            zyzsList.add(mBind.imZyZs2.path)
        }
        modifyCertificateV2.certLicenseList = zyzsList.fetchFileNames()

        // The other-certificate list comes from the adapter and may end with the add slot. An
        // empty last name is dropped so it is not sent.
        val otherCertList = otherPhotoAdapter.data.fetchFileNames()
        if (otherCertList.last().isNullOrEmpty()) {
            otherCertList.removeAt(otherCertList.size - 1)
        }

        modifyCertificateV2.certOtherList = otherCertList
        val jsonString = modifyCertificateV2.toJsonStr()

        // Update is used only for a record with isPass 1 that already has an identity number and
        // name. Everything else registers, including the blank record left after a failed fetch.
        if (certificateInfo.isPass == 1 && !certificateInfo.idCardNo.isNullOrEmpty() && !certificateInfo.idCardName.isNullOrEmpty()) {
            mViewModel.docCertificationUpdate(jsonString)
        } else {
            mViewModel.docCertificationRegister(jsonString)
        }
    }


    /**
     * First the identity section is reset to editable, because a previous call may have locked it.
     * Then the state-specific title and locking are applied, the fields are filled from the
     * record, the identity cache is seeded, the photos and other certificates are loaded, and the
     * dictionary is requested.
     */
    private fun handleCertificateInfo() {
        mBind.etDocIdentityName.inputType = InputType.TYPE_CLASS_TEXT
        mBind.etDocIdentityNo.inputType = InputType.TYPE_CLASS_TEXT
        mBind.imIdentity1.onlyShow = false
        mBind.imIdentity2.onlyShow = false
        mBind.tvIdentityType.isEnabled = true
        mBind.tvIdentityOcr.isEnabled = true
        val drawable = getDrawable(R.drawable.ic_cert_unfold)
        drawable?.run {
            this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
        }
        mBind.tvIdentityType.setCompoundDrawables(null, null, drawable, null)
        mBind.tvIdentityOcr.visible()
        mBind.llIdentity.alpha = 1.0f
        mBind.llBottom.visible()

        // isPass values other than -1, 0 and 1 leave the button text and title as they were.
        when (certificateInfo.isPass) {
            -1 -> {
                // With flag 22 the form stays open for resubmission. Otherwise the state screen is
                // shown with CERT_FAIL plus the refusal reason and type, and this activity closes.
                if (flag == NO_JUMP_FLAG) {
                    mBind.tvConfirm.text = "重新提交"
                    mToolbar.setCenterTitle("修改资质")
                } else {
                    val intent = Intent(this, DocCertificateStateActivity::class.java)
                    intent.putExtra("state", DocCertificateStateActivity.CERT_FAIL)
                    intent.putExtra("content", certificateInfo.refuseReason)
                    intent.putExtra("refuseType", certificateInfo.refuseType as Serializable?)
                    startActivity(intent)
                    finish()
                }

            }
            0 -> {
                // A null verifyState and a verifyState of 0 differ only in the title. Other values
                // change neither the title nor the button.
                when (certificateInfo.verifyState) {
                    null -> {
                        mBind.tvConfirm.text = "提交认证"
                        mToolbar.setCenterTitle("注册认证")
                    }
                    0 -> {
                        mBind.tvConfirm.text = "提交认证"
                        mToolbar.setCenterTitle("资质信息")
                    }
                }
            }
            1 -> {
                mBind.tvConfirm.text = "修改资质"
                mToolbar.setCenterTitle("资质信息")
                // When the record already holds an identity name and number, the identity section
                // becomes read-only. Typing is disabled, the photos become view-only, the type
                // selector and OCR are disabled, and the block is drawn at half alpha.
                if (!certificateInfo.idCardName.isNullOrEmpty() && !certificateInfo.idCardNo.isNullOrEmpty()) {
                    mBind.etDocIdentityName.inputType = InputType.TYPE_NULL
                    mBind.etDocIdentityNo.inputType = InputType.TYPE_NULL
                    mBind.imIdentity1.onlyShow = true
                    mBind.imIdentity2.onlyShow = true
                    mBind.tvIdentityType.isEnabled = false
                    mBind.tvIdentityOcr.isEnabled = false
                    mBind.tvIdentityType.setCompoundDrawables(null, null, null, null)
                    mBind.tvIdentityOcr.gone()
                    mBind.llIdentity.alpha = 0.5f
                }
            }
        }

        // headPath is seeded from the saved avatar, so commit passes the avatar check without a
        // new upload.
        headPath = certificateInfo.avatar
        mBind.imDocHead.loadImage(this, certificateInfo.avatar, R.drawable.yishengtouxiang)
        mBind.etDocRealname.setText(certificateInfo.realName)
        // The region is shown as province, city and district joined without separators, and only
        // when the province name is non-empty.
        val region = if (MyStringUtils.isEmptyString(certificateInfo.provName)) {
            ""
        } else {
            certificateInfo.provName + certificateInfo.cityName + certificateInfo.districtName
        }
        mBind.tvPcc.text = region
        mBind.tvOccupation.text = certificateInfo.occupation

        mBind.tvHospital.text = certificateInfo.hospital

        mBind.tvDepartments.text = certificateInfo.deptName

        departments = certificateInfo.deptId
        mBind.etDocIdentityName.setText(certificateInfo.idCardName)
        mBind.etDocIdentityNo.setText(certificateInfo.idCardNo)
        // A positive district code restores the region and seeds saveMap with the saved hospital
        // under its city. Commit then finds a hospital without re-picking, and a missing
        // hospitalId becomes id 0.
        if (certificateInfo.districtCode > 0) {
            districtCode = certificateInfo.districtCode
            cityCode = certificateInfo.cityCode
            val he = HospitalEntity()
            he.id = certificateInfo.hospitalId?.toInt() ?: 0
            he.name = certificateInfo.hospital
            saveMap[cityCode] = he
        }

        //身份证赋值操作

        cardType = certificateInfo.idCardType
        //按证件类型缓存已提交的证件信息
        if (!cardType.isNullOrEmpty()) {
            //保存数据
            val cache = IdCardCache().apply {
                //证件号
                //证件姓名
                idCardNo = certificateInfo.idCardNo
                // The number and name are cached under the loaded card type, so handleIdCardType
                // can restore them after the dictionary loads.
                idCardName = certificateInfo.idCardName
                //证件照
                val imgList = certificateInfo.idCardImageList
                // The first image is the front and the second is the back. Any further images are
                // ignored.
                if (imgList != null) {
                    if (imgList.size > 1) {
                        identityPath1 = imgList[0]
                        identityPath2 = imgList[1]
                    } else if (imgList.isNotEmpty()) {
                        identityPath1 = imgList[0]
                    }
                }
            }
            // The cache entry is stored only when the record has a card type.
            idCardMap[cardType] = cache
        }


        //执业资质
        val zyList = certificateInfo.certLicenseList
        // Only the first two licence images are used, as the first page and the seal page.
        if (zyList != null) {
            if (zyList.size > 1) {
                mBind.imZyZs1.load(zyList[0])
                mBind.imZyZs2.load(zyList[1])
            } else if (zyList.isNotEmpty()) {
                mBind.imZyZs1.load(zyList[0])
            }
        }
        // Qualification images and other certificates are shown together in the one grid, and
        // commit sends them all back as certOtherList.
        val qualificationList = certificateInfo.certQualificationList
        val otherList = certificateInfo.certOtherList
        val list = mutableListOf<String>()
        qualificationList?.let { list.addAll(it) }
        otherList?.let { list.addAll(it) }

        // The list is refilled and the adapter notified, then handleOtherPhoto adds the add slot
        // or trims back to the limit.
        certOtherList.clear()
        certOtherList.addAll(list)
        otherPhotoAdapter.notifyDataSetChanged()
        handleOtherPhoto()
        // Requesting the dictionary triggers the idCardTypeList observer, which chooses the card
        // type and lays out the identity section.
        mViewModel.getSysDictList("id_card_type")
    }

    /**
     * The four fixed slots share three handlers. A tap previews the single image, delete empties
     * the slot with load(""), and upload sets photoType from the view id. Licence slots open the
     * licence dialog and identity slots open the general photo dialog.
     */
    private fun initCertificatePhoto() {
        setMultipleCertificatePhoto(
            arrayOf(mBind.imIdentity1, mBind.imIdentity2, mBind.imZyZs1, mBind.imZyZs2),
            {
                ImagePreviewWithDeleteActivity.startPreview(
                    this,
                    mutableListOf(it.path),
                    0
                )
            },
            { it.load("") },
            {
                when (it.id) {
                    R.id.im_identity1 -> {
                        photoType = ID_CARD_PHOTO1
                        showTakePhotoDialog()
                    }
                    R.id.im_identity2 -> {
                        photoType = ID_CARD_PHOTO2
                        showTakePhotoDialog()
                    }
                    R.id.im_zy_zs1 -> {
                        photoType = ZYZS_PHOTO1
                        showTakeZyzsDialog()
                    }
                    R.id.im_zy_zs2 -> {
                        photoType = ZYZS_PHOTO2
                        showTakeZyzsDialog()
                    }
                }
            })
        // The other-certificate grid has two columns. Its preview lists only the non-empty paths
        // and opens at the tapped adapter index.
        mBind.rlvOther.run {
            grid(2)
            divider { setDivider(10, true) }
            adapter = otherPhotoAdapter
            otherPhotoAdapter.setNewInstance(certOtherList)
            otherPhotoAdapter.setCertificatePhotoListener(
                { index: Int ->
                    val paths = mutableListOf<String>()
                    for (i in 0 until otherPhotoAdapter.data.size) {
                        val path = otherPhotoAdapter.getItem(i)
                        if (path.isNotEmpty()) {
                            paths.add(path)
                        }
                    }
                    ImagePreviewWithDeleteActivity.startPreview(this@DoctorCertificateActivity, paths, index)
                }, { index: Int ->
                    otherPhotoAdapter.removeAt(index)
                    handleOtherPhoto()
                }, {
                    // The add slot uploads to CERT_TEMP, and the result replaces the last adapter
                    // entry.
                    photoType = OTHER_PHOTO
                    showTakePhotoDialog()
                })
        }
    }

    /**
     * The back key goes through the same exit check as the toolbar back button, and that check may
     * finish immediately or ask first.
     */
    override fun onBackPressed() {
        showCertQuitDialog()
    }

    /**
     * Only the first returned item's availablePath is uploaded, and cancelling does nothing.
     */
    private val onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia?>) {
            // 取返回图片的可用地址
            val realPath = result[0]!!.availablePath
            uploadTheImage(realPath)
        }

        override fun onCancel() {

        }
    }

    /**
     * The camera capture goes through the same callback as the gallery, so photoType still decides
     * where the result lands.
     */
    internal fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(MySandboxFileEngine())
            .setPermissionsInterceptListener(MyOnPermissionsInterceptListener())
            .forResult(onResultCallbackListener)
    }

    /**
     * Two lambdas are handed to PictureGalleryHelper. One uploads a non-null returned path, and
     * the other opens PictureSelector's single-image gallery with direct return. Both routes end
     * in uploadTheImage.
     */
    internal fun selectPhoto() {
        PictureGalleryHelper.launchGallery(
            this, {
                it?.let { path -> uploadTheImage(path) }
            }, {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSandboxFileEngine(MySandboxFileEngine())
                    .isDirectReturnSingle(true)
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(MyOnPermissionsInterceptListener())
                    .forResult(onResultCallbackListener)

            })
    }

    /**
     * 上传拍摄或选择的照片
     * @param realPath 拍摄或选择得到的图片路径
     */
    private fun uploadTheImage(realPath: String) {
        // The upload folder is chosen from photoType. Identity photos go to ID_CARD_TEMP and OCR
        // captures to CARD_OCR_TEMP, and every other type, the avatar included, goes to CERT_TEMP.
        val dir = when (photoType) {
            ID_CARD_PHOTO1, ID_CARD_PHOTO2 -> {
                "ID_CARD_TEMP"
            }
            SFZ_OCR_PHOTO -> {
                "CARD_OCR_TEMP"
            }
            else -> {
                "CERT_TEMP"
            }
        }
        // The callback reads photoType when the upload completes, not when it started.
        mViewModel.uploadPhoto(uid, oss, dir, realPath) {

            when (photoType) {
                HEAD_PHOTO -> {
                    headPath = it.url
                    mBind.imDocHead.loadImage(this, it.url, R.drawable.yishengtouxiang)
                }
                ID_CARD_PHOTO1 -> {
                    // The front image is also sent for OCR with the current cardType, so the name
                    // and number fields may be filled even for types where handleIdCardType hides
                    // them.
                    mViewModel.recognitionCardOCR(cardType, it.url)
                    mBind.imIdentity1.load(it.url)
                }

                ID_CARD_PHOTO2 -> {
                    mBind.imIdentity2.load(it.url)
                }
                ZYZS_PHOTO1 -> mBind.imZyZs1.load(it.url)
                ZYZS_PHOTO2 -> mBind.imZyZs2.load(it.url)
                OTHER_PHOTO -> {
                    // The URL replaces the last entry, which is the add slot, and then a new slot
                    // is appended if there is room. For example, ["a",""] becomes ["a","b"] and
                    // then ["a","b",""], while ["a","b","c",""] becomes ["a","b","c","d"] with no
                    // new slot.
                    otherPhotoAdapter.setData(otherPhotoAdapter.itemCount - 1, it.url)
                    handleOtherPhoto()
                }
                SFZ_OCR_PHOTO -> {
                    mViewModel.recognitionCardOCR(cardType, it.url)
                }
            }
        }
    }

    /**
     * Keeps the add slot rule: a trailing "" exists only while there are fewer than
     * MAX_OTHER_PHOTO_COUNT (4) items. An empty list gets one slot. A list of four or more items
     * loses a trailing empty slot. A shorter list whose last item is filled gets a slot added.
     */
    internal fun handleOtherPhoto() {
        val itemCount = otherPhotoAdapter.itemCount
        if (itemCount == 0) {
            otherPhotoAdapter.addData("")
            return
        }
        val lastItem = otherPhotoAdapter.getItem(itemCount - 1)
        if (otherPhotoAdapter.itemCount >= MAX_OTHER_PHOTO_COUNT) {
            if (lastItem.isNullOrEmpty()) {
                otherPhotoAdapter.removeAt(itemCount - 1)
            }
        } else {
            if (!lastItem.isNullOrEmpty()) {
                otherPhotoAdapter.addData("")
            }
        }
    }


    /**
     * Inside run, this is the previous dialog, which may be null, hence the qualified this@ for
     * the activity. A fresh dialog is created on every call, and each button dismisses it before
     * starting the camera or gallery.
     */
    private fun showTakeZyzsDialog() {
        takeZyzsDialog.run {
            if (this != null && this.isShowing) {
                this.dismiss()
            }
            takeZyzsDialog = TakeZYZSPhotoDialog(this@DoctorCertificateActivity)
            takeZyzsDialog!!.setOnTakeListener(object : TakeZYZSPhotoDialog.OnTakeListener {
                override fun onTakePhoto() {
                    takeZyzsDialog!!.dismiss()
                    takePhoto()
                }

                override fun onSelect() {
                    takeZyzsDialog!!.dismiss()
                    selectPhoto()
                }

                override fun onCancel() {
                    takeZyzsDialog!!.dismiss()
                }
            })
            takeZyzsDialog!!.show()
        }
    }

    /**
     * This dialog serves the identity slots, the OCR capture and the other-certificate slot. Each
     * button dismisses it before starting the camera or gallery.
     */
    private fun showTakePhotoDialog() {
        takePhotoDialog.run {
            if (this != null && this.isShowing) {
                this.dismiss()
            }
            takePhotoDialog = TakePhotoDialog(this@DoctorCertificateActivity)
            takePhotoDialog!!.setOnTakeListener(object : TakePhotoDialog.OnTakeListener {
                override fun onTakePhoto() {
                    takePhotoDialog!!.dismiss()
                    takePhoto()
                }

                override fun onSelect() {
                    takePhotoDialog!!.dismiss()
                    selectPhoto()
                }

                override fun onCancel() {
                    takePhotoDialog!!.dismiss()
                }
            })
            takePhotoDialog!!.show()
        }
    }

    /**
     * The avatar dialog follows the same pattern as the other photo dialogs. Here the dismiss
     * check sits alone in run, and the new dialog is built outside it.
     */
    private fun showTakeDocHeadPhotoDialog() {
        takeDocHeadPhotoDialog.run {
            if (this != null && this.isShowing) this.dismiss()
        }
        takeDocHeadPhotoDialog = TakeDocHeadPhotoDialog(this@DoctorCertificateActivity)
        takeDocHeadPhotoDialog!!.setOnTakeListener(object : TakeDocHeadPhotoDialog.OnTakeListener {
            override fun onTakePhoto() {
                takeDocHeadPhotoDialog!!.dismiss()
                takePhoto()
            }

            override fun onSelect() {
                takeDocHeadPhotoDialog!!.dismiss()
                selectPhoto()
            }

            override fun onCancel() {
                takeDocHeadPhotoDialog!!.dismiss()
            }
        })
        takeDocHeadPhotoDialog!!.show()
    }

    /**
     * The selected county and city codes are parsed with toInt into districtCode and cityCode. The
     * hospital label then shows the hospital saved for the new city, or is cleared. For example,
     * if city A has hospital h and the user picks city B, the label clears and commit fails until
     * a hospital is chosen, while picking A again shows h.
     */
    private fun showPccDialog() {
        if (pccDialog != null && pccDialog!!.isShowing) {
            pccDialog!!.dismiss()
        }
        pccDialog = PccDialog(this)
        pccDialog!!.setOnPccClickListener { provinceName, provinceCode, cityName, cityCode, countyName, countyCode ->
            mBind.tvPcc.text = (provinceName + cityName + countyName)
            districtCode = countyCode.toInt()

            this@DoctorCertificateActivity.cityCode = cityCode.toInt()
            val he = saveMap[this@DoctorCertificateActivity.cityCode]
            if (he != null)
                mBind.tvHospital.text = he.name
            else
                mBind.tvHospital.text = ""

        }
        pccDialog!!.show()
    }

    /**
     * Users with a positive sales_co_id or a non-zero pass_count leave at once. Everyone else gets
     * the quit dialog, where confirm keeps them on the form and cancel closes it.
     */
    private fun showCertQuitDialog() {
        if (userInfoEntity.sales_co_id > 0 || userInfoEntity.pass_count != 0) {
            finish()
            return
        }
        if (certQuitDialog != null && certQuitDialog!!.isShowing) {
            certQuitDialog!!.dismiss()
        }
        certQuitDialog = CertQuitDialog(this)
        certQuitDialog!!.setOnCertQuitListener(object : CertQuitDialog.OnCertQuitListener {
            override fun onConfirm() {
                certQuitDialog!!.dismiss()
            }

            override fun onCancel() {
                certQuitDialog!!.dismiss()
                finish()
            }

        })
        certQuitDialog!!.show()
    }

    /**
     * Before switching, the current name, number and photo paths are saved under the old cardType.
     * handleIdCardType then restores any entry cached for the new type. For example, if a name is
     * typed under type 1 and the user switches to 2 and back, the name returns.
     */
    internal fun showIdCardTypeDialog(list: List<IdCardType>) {
        // selectIdCardType is lateinit; if the idCardTypeList observer has not set it, the entry
        // matching cardType, or else the first entry, is used.
        if (!this::selectIdCardType.isInitialized) {
            // If the list is empty, the dialog is not shown.
            selectIdCardType = list.firstOrNull { it.dictValue == cardType } ?: list.firstOrNull() ?: return
        }
        commonListDialog = CommonListDialog(this, selectIdCardType, list, false)
        // Without a confirm step, a tap on an entry applies it at once through onSelect, and
        // onConfirm is left empty.
        commonListDialog!!.setNeedConfirm(false)
        commonListDialog!!.setOnCommonListListener(object :
            CommonListDialog.OnCommonListListener<IdCardType> {
            override fun onSelect(item: IdCardType) {
                //保存数据
                val cache = IdCardCache().apply {
                    //证件号
                    //证件姓名
                    idCardNo = mBind.etDocIdentityNo.text.toString()
                    idCardName = mBind.etDocIdentityName.text.toString()
                    //证件照
                    identityPath1 = mBind.imIdentity1.path
                    identityPath2 = mBind.imIdentity2.path
                }
                idCardMap[cardType] = cache


                selectIdCardType = item
                cardType = item.dictValue
                mBind.tvIdentityType.text = item.dictLabel
                handleIdCardType()
                commonListDialog!!.dismiss()
            }

            override fun onConfirm(item: IdCardType) {}
            override fun onCancel() {
                commonListDialog!!.dismiss()

            }
        })
        commonListDialog!!.show()
    }

    private lateinit var normalDialog: AlertDialog.Builder
    /**
     * On the positive button this returns RESULT_OK, finishes, and sends a broadcast with action
     * "closepage".
     */
    fun showCommitSuccessDialog(tip: String) {
        normalDialog = AlertDialog.Builder(this)
        normalDialog.setIcon(R.drawable.bg_white_r4)

        normalDialog.setMessage(tip)
        normalDialog.setPositiveButton("确定") { dialog, which ->
            setResult(Activity.RESULT_OK)
            finish()
            val intent = Intent()
            intent.action = "closepage"
            this@DoctorCertificateActivity.sendBroadcast(intent)
        }
        // 显示
        normalDialog.show()
    }

    /**
     * When no cache exists for cardType, the name, number and both photo slots are cleared. Each
     * type then shows its own controls. Type 1 shows OCR and the typed fields and empties the
     * photo slots, types 2 and 3 show both photos, and type 4 shows only the front and clears the
     * back.
     */
    private fun handleIdCardType() {

        val cache = idCardMap[cardType]
        if (cache == null) {
            mBind.etDocIdentityName.setText("")
            mBind.etDocIdentityNo.setText("")
            mBind.imIdentity1.load("")
            mBind.imIdentity2.load("")
        }
        when (cardType) {
            SFZ_ID_CARD_TYPE -> {
                mBind.llIdentityOcr.visible()
                mBind.rlDocIdentityName.visible()
                mBind.rlDocIdentityNumber.visible()
                mBind.llDocIdentityPhoto.gone()

                if (cache != null) {
                    //赋值
                    mBind.etDocIdentityName.setText(cache.idCardName)
                    mBind.etDocIdentityNo.setText(cache.idCardNo)
                    mBind.imIdentity1.load("")
                    mBind.imIdentity2.load("")
                }

            }
            TBZ_ID_CARD_TYPE -> {
                mBind.llIdentityOcr.gone()
                mBind.rlDocIdentityName.gone()
                mBind.rlDocIdentityNumber.gone()
                mBind.llDocIdentityPhoto.visible()
                mBind.imIdentity1.visible()
                mBind.imIdentity2.visible()
                if (cache != null) {
                    //赋值
                    mBind.etDocIdentityName.setText(cache.idCardName)
                    mBind.etDocIdentityNo.setText(cache.idCardNo)
                    mBind.imIdentity1.load(cache.identityPath1)
                    mBind.imIdentity2.load(cache.identityPath2 )
                }
            }
            HXZ_ID_CARD_TYPE -> {
                mBind.llIdentityOcr.gone()
                mBind.rlDocIdentityName.gone()
                mBind.rlDocIdentityNumber.gone()
                mBind.llDocIdentityPhoto.visible()
                mBind.imIdentity1.visible()
                mBind.imIdentity2.visible()
                if (cache != null) {
                    //赋值

                    mBind.etDocIdentityName.setText(cache.idCardName)
                    mBind.etDocIdentityNo.setText(cache.idCardNo)
                    mBind.imIdentity1.load(cache.identityPath1)
                    mBind.imIdentity2.load(cache.identityPath2)
                }

            }
            //护照
            HZ_ID_CARD_TYPE -> {
                mBind.llIdentityOcr.gone()
                mBind.rlDocIdentityName.gone()
                mBind.rlDocIdentityNumber.gone()
                mBind.llDocIdentityPhoto.visible()
                mBind.imIdentity1.visible()
                mBind.imIdentity2.gone()
                if (cache != null) {
                    //赋值
                    mBind.etDocIdentityName.setText(cache.idCardName)
                    mBind.etDocIdentityNo.setText(cache.idCardNo)
                    mBind.imIdentity1.load(cache.identityPath1)
                    mBind.imIdentity2.load("")
                }
            }
        }
    }

    /**
     * The federation token is obtained through OSSUtil.getOSSToken with the current uid whenever
     * the SDK asks for credentials, which is why uid must be set before this runs.
     */
    private fun initOSS() {
        val credentialProvider: OSSCredentialProvider = object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken {
                return OSSUtil.getOSSToken(uid)
            }
        }

        // with the backend setting on, uploads go to that machine
        oss = OSSClient(this, BackendHostInterceptor.backendBase() ?: "https://oss-cn-beijing.aliyuncs.com", credentialProvider)
    }


    /**
     * Non-OK results are ignored, so backing out of a picker keeps the earlier choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_DEPARTMENTS -> {
                if (data != null) {
                    val sectionEntity = data.getSerializableExtra("entity") as SectionEntity
                    departments = sectionEntity.id
                    mBind.tvDepartments.text = sectionEntity.name
                }
            }
            REQUEST_HOSPITAL -> {
                if (data != null) {

                    val he = data.getSerializableExtra("hospital") as HospitalEntity
                    // After clearing, only the current city maps to a hospital, so switching to
                    // another region shows no hospital.
                    saveMap.clear()
                    saveMap[cityCode] = he
                    mBind.tvHospital.text = he.name
                }
            }
        }
    }

    /**
     * Null entries in the array are skipped. Each view forwards its tap, delete and upload events
     * to the matching handler along with itself.
     */
    private fun setMultipleCertificatePhoto(
        views: Array<CertificatePhotoView?>,
        onClickItemLister: (view: CertificatePhotoView) -> Unit,
        onDeleteListener: (view: CertificatePhotoView) -> Unit,
        onUploadListener: (view: CertificatePhotoView) -> Unit
    ) {
        views.forEach {
            it?.setCertificatePhotoListener({
                onClickItemLister(it)
            }, {

                onDeleteListener(it)
            }, {
                onUploadListener(it)
            })
        }
    }

    /**
     * The default title may be replaced by initView for flag 22 or by handleCertificateInfo. The
     * toolbar back button goes through the same exit check as the system back key.
     */
    override fun initToolBar() {
        mToolbar.initBack("注册认证", onBack = {
            showCertQuitDialog()
        })
    }
}
