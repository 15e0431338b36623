/*
 * An Android screen where a doctor completes real-name identity details: the document type, the
 * name and number typed on the form or photos of the document, and then submits them. initView
 * loads the user, reads a CertificateV2Info extra, builds the OSS client and requests the saved
 * certificate. The observers in onRequestSuccess fill the form, load the id_card_type dictionary,
 * pick the current type, and let handleIdCardType choose which fields are shown. idCardMap keeps
 * each type's entries, so switching types in the dialog brings back what was entered before.
 * Photos are taken or picked, uploaded to a folder chosen by photoType, and the front or OCR photo
 * triggers card recognition that fills in the name and number; commit checks the form by type and
 * sends it as JSON.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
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
import com.alberio.common.ext.fetchFileName
import com.alberio.common.ext.fetchFileNames
import com.alberio.common.ext.gone
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.weiget.CertificatePhotoView
import com.alberio.yaoxia.data.bean.IdCardCache
import com.alberio.yaoxia.data.bean.ModifyCertificateV2
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.data.response.IdCardType
import com.alberio.yaoxia.databinding.ActivityDoctorRealNameBinding
import com.alberio.yaoxia.entity.HospitalEntity
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.doctor.adapter.CertificatePhotoAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.DoctorCertificateViewModel
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.OSSUtil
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

class DoctorRealNameActivity : BaseKtActivity<DoctorCertificateViewModel,ActivityDoctorRealNameBinding>() {

    companion object{
        /**
         * Values for photoType, which is set just before the photo dialog opens and read by
         * uploadPickedPhoto when an upload finishes. Only ID_CARD_PHOTO1, ID_CARD_PHOTO2 and
         * SFZ_OCR_PHOTO get their own folder and follow-up; any other value uploads to the generic
         * folder and does nothing more.
         */
        private const val HEAD_PHOTO = 1
        private const val ID_CARD_PHOTO1 = 2
        private const val ID_CARD_PHOTO2 = 3
        private const val ZYZS_PHOTO1 = 4
        private const val ZYZS_PHOTO2 = 5
        private const val OTHER_PHOTO = 6
        private const val SFZ_OCR_PHOTO = 7
        private const val REQUEST_DEPARTMENTS = 103
        private const val REQUEST_HOSPITAL = 105

        //身份证类型
        private const val  SFZ_ID_CARD_TYPE = "1"
        /**
         * These strings are compared with IdCardType.dictValue from the id_card_type dictionary.
         * Type "1" uses the typed name and number plus the OCR entry. Types "2" and "3" need a
         * front and a back photo, and type "4" needs only a front photo.
         */
        private const val  TBZ_ID_CARD_TYPE = "2"
        private const val  HXZ_ID_CARD_TYPE = "3"
        private const val  HZ_ID_CARD_TYPE = "4"

        private const val MAX_OTHER_PHOTO_COUNT = 4
    }

    private val otherPhotoAdapter: CertificatePhotoAdapter by lazy {
        CertificatePhotoAdapter(R.layout.item_doc_certificate_photo)
    }
    private lateinit var userInfoEntity: UserInfoEntity
    private lateinit var commonListDialog:CommonListDialog<IdCardType>
    private lateinit var certificateInfo:CertificateV2Info
    private lateinit var oss:OSS
    private var headPath = ""
    private var uid = 0
    private var cityCode = 0
    private var districtCode =0
    private var departments = 0
    /**
     * Must be set before showTakePhotoDialog, because the upload callback only reads it later to
     * decide which slot the result belongs to.
     */
    private var photoType = 0
    private var certOtherList: List<String> = mutableListOf("")
    private var pccDialog: PccDialog? = null
    private var takePhotoDialog: TakePhotoDialog? = null
    private var takeDocHeadPhotoDialog: TakeDocHeadPhotoDialog? = null
    private var takeZyzsDialog: TakeZYZSPhotoDialog? = null
    private var certQuitDialog: CertQuitDialog? = null
    private var normalDialog: AlertDialog.Builder? = null
    /**
     * The dictValue of the selected type. It keys idCardMap and drives both the layout in
     * handleIdCardType and the checks in commit. It stays empty until the saved certificate or the
     * error path sets it.
     */
    private var cardType = ""
    /**
     * Keyed by cityCode and holding the saved hospital's id and name; it is filled only when the
     * saved certificate has a positive districtCode.
     */
    private val saveMap = HashMap<Int, HospitalEntity>()
    var idCardTypeList:List<IdCardType> = ArrayList()
    /**
     * One IdCardCache per cardType, holding the name, number and two photo paths. It is seeded
     * from the saved certificate and written again for the old type each time the user picks a new
     * type in the dialog.
     */
    private val idCardMap = HashMap<String,IdCardCache>()

    private var flag = 0
    /**
     * The certificateInfo extra must be present, because a null fails the non-null cast. initOSS
     * runs here so that the lateinit oss exists before any upload can start.
     */
    override fun initView(savedInstanceState: Bundle?) {
        userInfoEntity = App.getInstance().getUserInfo(this)
        uid = userInfoEntity.uid
        certificateInfo = intent.getSerializableExtra("certificateInfo") as CertificateV2Info
        initOSS()
        mViewModel.getDocCertificateInfo()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // All three views share one handler, which branches on the clicked view's id.
        arrayOf(mBind.tvIdentityType,mBind.llIdentityOcr,mBind.tvConfirm).setOnclickNoRepeat {
            when(it.id){
                R.id.tv_identity_type ->{
                    // If the user taps before the dictionary observer has filled the list, the
                    // dictionary is fetched once and the dialog opens in the callback.
                    if(idCardTypeList.isEmpty()){
                        mViewModel.getSysDictListAsync("id_card_type"){
                            idCardTypeList = it
                            showIdCardTypeDialog(idCardTypeList)
                        }
                    }else{
                        showIdCardTypeDialog(idCardTypeList)
                    }
                }
                R.id.ll_identity_ocr ->{
                    photoType = SFZ_OCR_PHOTO
                    showTakePhotoDialog()
                }
                R.id.tv_confirm ->{
                    commit()
                }
            }
        }

        // Both ID photo views get the same callbacks. A tap previews the current path, delete
        // clears the view by loading an empty path, and upload records which slot is targeted
        // before opening the photo dialog.
        setMultipleCertificatePhoto(mBind.imIdentity1,mBind.imIdentity2,
            onClickItemLister = {
                ImagePreviewWithDeleteActivity.startPreview(this,mutableListOf(it.path),0)
            },
            onDeleteListener = {  it.load("") },
            onUploadListener = {
                when(it.id){
                    R.id.im_identity1 ->{
                        photoType = ID_CARD_PHOTO1
                        showTakePhotoDialog()
                    }
                    R.id.im_identity2 ->{
                        photoType = ID_CARD_PHOTO2
                        showTakePhotoDialog()
                    }
                }
            })

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observers rely on this order: certificateInfo leads to handleCertificateInfo, which
        // sets cardType and then requests the dictionary, so the idCardTypeList observer can match
        // against it.
        mViewModel.certificateInfo.observe(this){
            this.certificateInfo  = it
            handleCertificateInfo()
        }
        mViewModel.idCardTypeList.observe(this){
            idCardTypeList = it
            // The entry whose dictValue equals cardType is selected, for example saved type "3"
            // selects the entry with value "3". If cardType is empty or not in the list, the first
            // entry is used instead, so the list must not be empty.
            var hasType = false
            for(item in idCardTypeList){
                if(item.dictValue == cardType){
                    selectIdCardType = item
                    hasType = true
                    break
                }
            }
            if(!hasType){
                selectIdCardType = idCardTypeList[0]
            }
            // cardType is rewritten from the selection, so the rest of the screen only ever works
            // with a value that exists in the dictionary.
            cardType = selectIdCardType.dictValue
            mBind.tvIdentityType.text = selectIdCardType.dictLabel
            handleIdCardType()
        }
        // Any value emitted here is treated as a successful submission: the state screen opens
        // with the success state and this activity finishes.
        mViewModel.realNameResult.observe(this){
            val intent = Intent(this, DocCertificateStateActivity::class.java)
            intent.putExtra("state", DocCertificateStateActivity.COMMIT_SUCCESS)
            intent.putExtra("content", "资料提交成功！平台将在1个工作日内进行审核")
            startActivity(intent)
            finish()
        }
        // The recognised name and number overwrite whatever is in the two fields.
        mViewModel.idCardOCR.observe(this){
            mBind.etDocIdentityName.setText(it.name)
            mBind.etDocIdentityNo.setText(it.idNumber)
            "识别成功".toast()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // If the saved certificate cannot be loaded, type "1" becomes the default and the
        // dictionary is still requested, so the form stays usable. An OCR failure is shown with
        // the current type's label in front of the error message.
        when (loadStatus.requestCode) {
            ApiV2Constant.GET_DOC_APTITUDES -> {
                cardType = SFZ_ID_CARD_TYPE
                mViewModel.getSysDictList("id_card_type")
            }
            ApiV2Constant.DOC_APTITUDES_CARD_OCR ->{
                "${mBind.tvIdentityType.text}: ${loadStatus.errorMessage}".toast()
            }
        }
    }

    /**
     * Checks depend on cardType. Type "1" requires a name and a number and turns the empty field's
     * hint red. Types "2" and "3" require both photos, and type "4" only the front. A cardType
     * outside these four values skips the checks. The trimmed name and number are sent for every
     * type.
     */
    private fun commit() {
        val name = mBind.etDocIdentityName.text.toString().trim()
        val no = mBind.etDocIdentityNo.text.toString().trim()
        when(cardType){
            SFZ_ID_CARD_TYPE ->{
                if (name.isEmpty()) {
                    "请输入证件姓名".toast()
                    mBind.etDocIdentityName.setHintTextColor(Color.parseColor("#e54545"))
                    return
                }
                if (no.isEmpty()) {
                    "请输入证件号".toast()
                    mBind.etDocIdentityNo.setHintTextColor(Color.parseColor("#e54545"))
                    return
                }
            }
            TBZ_ID_CARD_TYPE ->{
                if(mBind.imIdentity1.path.isNullOrEmpty()){
                    "请上传台胞证正面".toast()
                    return
                }
                if(mBind.imIdentity2.path.isNullOrEmpty()){
                    "请上传台胞证反面".toast()
                    return
                }
            }
            HXZ_ID_CARD_TYPE ->{
                if(mBind.imIdentity1.path.isNullOrEmpty()){
                    "请上传回乡证正面".toast()
                    return
                }
                if(mBind.imIdentity2.path.isNullOrEmpty()){
                    "请上传回乡证反面".toast()
                    return
                }
            }
            HZ_ID_CARD_TYPE ->{
                if(mBind.imIdentity1.path.isNullOrEmpty()){
                    "请上传护照正面面".toast()
                    return
                }
            }
        }
        val reqData = ModifyCertificateV2().apply {
            doctorUid = uid
            avatar =headPath.fetchFileName()
            idCardType = cardType
            idCardNo = no
            idCardName = name
            val idCardList = mutableListOf<String>()
            // The front photo comes before the back, and empty paths are left out, so a passport
            // sends a single entry.
            if(!mBind.imIdentity1.path.isNullOrEmpty()){
                idCardList.add(mBind.imIdentity1.path)
            }
            if(!mBind.imIdentity2.path.isNullOrEmpty()){
                idCardList.add(mBind.imIdentity2.path)
            }
            idCardImageList = idCardList.fetchFileNames()
        }
        // The request goes to the view model as a JSON string; realNameResult then reports
        // success.
        val data = reqData.toJsonStr()
        mViewModel.docCertificationRealName(data)
    }

    private fun handleCertificateInfo(){
        mBind.etDocRealname.setText(certificateInfo.realName)
        // The province, city and district names are joined with no separator, and only when
        // provName is non-empty; otherwise the field is left blank.
        val pcc = if (MyStringUtils.isEmptyString(certificateInfo.provName)) ""
        else "${certificateInfo.provName}${certificateInfo.cityName}${certificateInfo.districtName}"
        mBind.tvPcc.text = pcc
        mBind.tvHospital.text = certificateInfo.hospital
        mBind.etDocIdentityName.setText(certificateInfo.idCardName)
        mBind.etDocIdentityNo.setText(certificateInfo.idCardNo)
        // A positive districtCode is taken to mean a region and hospital were saved; only then are
        // the codes and the hospital entry restored.
        if (certificateInfo.districtCode > 0) {
            districtCode = certificateInfo.districtCode
            cityCode = certificateInfo.cityCode
            val info = HospitalEntity().apply {
                // A null hospitalId becomes 0.
                id =  certificateInfo.hospitalId?.toInt()?: 0
                name = certificateInfo.hospital
            }
            saveMap[cityCode] = info
        }

        cardType = certificateInfo.idCardType
        // A cache entry is made only when the saved certificate has a type. With two or more
        // images the first two fill front and back, with exactly one only the front, and with none
        // or null no paths are set.
        if(!cardType.isNullOrEmpty()){
            val idCardCache = IdCardCache().apply {
                idCardNo = certificateInfo.idCardNo
                idCardName = certificateInfo.idCardName
                val idCardList = certificateInfo.idCardImageList
                if(idCardList != null) {
                    when {
                        idCardList.size > 1 -> {
                            identityPath1 = idCardList[0]
                            identityPath2 = idCardList [1]
                        }
                        idCardList.isNotEmpty() -> identityPath1 = idCardList [0]
                    }
                }
            }
            idCardMap[cardType] = idCardCache
        }
       // The dictionary is requested after cardType is set, so its observer can select the saved
       // type.
       mViewModel.getSysDictList("id_card_type")
    }

    /**
     * Set by the dictionary observer or by a choice in the dialog, and checked with isInitialized
     * before the dialog uses it.
     */
    lateinit var selectIdCardType:IdCardType
    /**
     * selectIdCardType is passed to the dialog as the current choice; if the idCardTypeList observer
     * has not set it, the entry matching cardType, or else the first entry, is used.
     */
    fun showIdCardTypeDialog(idCardTypeList:List<IdCardType>){
        if(!::selectIdCardType.isInitialized){
            selectIdCardType = idCardTypeList.firstOrNull { it.dictValue == cardType } ?: idCardTypeList[0]
        }
        // A new dialog is built on each call. With setNeedConfirm(false), a choice is handled in
        // onSelect and onConfirm does nothing.
        commonListDialog = CommonListDialog(this,selectIdCardType,idCardTypeList,false)
        commonListDialog.setNeedConfirm(false)
        commonListDialog.setOnCommonListListener(object:CommonListDialog.OnCommonListListener<IdCardType>{
            override fun onConfirm(item: IdCardType) {
            }
            override fun onSelect(item: IdCardType) {
                // Before switching, the current fields are stored under the old cardType. For
                // example, entering two photos under type "2", switching to "1" and back to "2"
                // brings both photos back.
                val idCardCache = IdCardCache().apply {
                    idCardName = mBind.etDocIdentityName.text.toString()
                    idCardNo = mBind.etDocIdentityNo.text.toString()
                    identityPath1 = mBind.imIdentity1.path
                    identityPath2 = mBind.imIdentity2.path
                }
                idCardMap[cardType]  = idCardCache

                selectIdCardType = item
                cardType = item.dictValue
                mBind.tvIdentityType.text = item.dictLabel
                handleIdCardType()
                commonListDialog.dismiss()
            }
            override fun onCancel() {
                commonListDialog.dismiss()
            }
        })
        commonListDialog.show()
    }

    private fun handleIdCardType(){
        // With no cache for the new type, the name, number and both photos are cleared. Hidden
        // fields keep their text, and commit still sends the name and number for photo types.
        val idCardCache = idCardMap.get(cardType)
        if(idCardCache==null){
            mBind.etDocIdentityName.setText("")
            mBind.etDocIdentityNo.setText("")
            mBind.imIdentity1.load("")
            mBind.imIdentity2.load("")
        }
        when(cardType){
            SFZ_ID_CARD_TYPE ->{
                mBind.llIdentityOcr.visible()
                mBind.rlDocIdentityName.visible()
                mBind.rlDocIdentityNumber.visible()
                mBind.llDocIdentityPhoto.gone()
                // Type "1" restores only the typed name and number and clears both photo views, so
                // no images are sent for it.
                if(idCardCache!=null){
                    mBind.etDocIdentityName.setText(idCardCache.idCardName)
                    mBind.etDocIdentityNo.setText(idCardCache.idCardNo)
                    mBind.imIdentity1.load("")
                    mBind.imIdentity2.load("")
                }
            }
            TBZ_ID_CARD_TYPE ->{
                mBind.llIdentityOcr.gone()
                mBind.rlDocIdentityName.gone()
                mBind.rlDocIdentityNumber.gone()
                mBind.llDocIdentityPhoto.visible()
                mBind.imIdentity1.visible()
                mBind.imIdentity2.visible()
                if(idCardCache!=null){
                    mBind.etDocIdentityName.setText(idCardCache.idCardName)
                    mBind.etDocIdentityNo.setText(idCardCache.idCardNo)
                    mBind.imIdentity1.load(idCardCache.identityPath1)
                    mBind.imIdentity2.load(idCardCache.identityPath2)
                }
            }
            HXZ_ID_CARD_TYPE ->{
                mBind.llIdentityOcr.gone()
                mBind.rlDocIdentityName.gone()
                mBind.rlDocIdentityNumber.gone()
                mBind.llDocIdentityPhoto.visible()
                mBind.imIdentity1.visible()
                mBind.imIdentity2.visible()
                if(idCardCache!=null){
                    mBind.etDocIdentityName.setText(idCardCache.idCardName)
                    mBind.etDocIdentityNo.setText(idCardCache.idCardNo)
                    mBind.imIdentity1.load(idCardCache.identityPath1)
                    mBind.imIdentity2.load(idCardCache.identityPath2)
                }
            }
            HZ_ID_CARD_TYPE ->{
                mBind.llIdentityOcr.gone()
                mBind.rlDocIdentityName.gone()
                mBind.rlDocIdentityNumber.gone()
                mBind.llDocIdentityPhoto.visible()
                mBind.imIdentity1.visible()
                mBind.imIdentity2.gone()
                if(idCardCache!=null){
                    mBind.etDocIdentityName.setText(idCardCache.idCardName)
                    mBind.etDocIdentityNo.setText(idCardCache.idCardNo)
                    mBind.imIdentity1.load(idCardCache.identityPath1)
                    // The back view is cleared for a passport, so commit never sends a second
                    // image for type "4".
                    mBind.imIdentity2.load("")
                }
            }
        }
    }

    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object:OnResultCallbackListener<LocalMedia>{
            // Only the first result is used, since both the camera and the gallery are set up for
            // a single image.
            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                //因为我选择的单张照片  所以我获取第一个就是选择结果
                val path = result[0].availablePath
                uploadPickedPhoto(path)
            }
            override fun onCancel() {
            }
        }

    /**
     * The camera result comes back through the shared onResultCallbackListener and so into
     * uploadPickedPhoto.
     */
    fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(MySandboxFileEngine())
            .setPermissionsInterceptListener(MyOnPermissionsInterceptListener())
            .forResult(onResultCallbackListener)
    }

    //选择图片
    fun selectPhoto() {
        // Two routes are passed in: the first receives a path directly and skips null, and the
        // second opens PictureSelector's gallery in single-select mode. Both routes end in
        // uploadPickedPhoto.
        PictureGalleryHelper.launchGallery(
            this,
            { it?.let { path -> uploadPickedPhoto(path) } },
            {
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
            }
        )
    }

    /**
     * The folder depends on photoType: the two ID slots use one temporary folder, OCR uses
     * another, and everything else uses a third. photoType is read again when the upload finishes.
     * The front photo is shown and sent to OCR, the back is only shown, and an OCR photo is only
     * recognised and never shown.
     */
    private fun uploadPickedPhoto(path: String) {
        val ossFolder = when (photoType) {
            ID_CARD_PHOTO1, ID_CARD_PHOTO2 -> "ID_CARD_TEMP"
            SFZ_OCR_PHOTO -> "CARD_OCR_TEMP"
            else -> "CERT_TEMP"
        }
        mViewModel.uploadPhoto(uid, oss, ossFolder, path) {
            when (photoType) {
                ID_CARD_PHOTO1 -> {
                    mViewModel.recognitionCardOCR(cardType,it.url)
                    mBind.imIdentity1.load(it.url)
                }
                ID_CARD_PHOTO2 -> {
                    mBind.imIdentity2.load(it.url)
                }
                SFZ_OCR_PHOTO ->{
                    mViewModel.recognitionCardOCR(cardType,it.url)
                }
            }
        }
    }
    private fun showTakePhotoDialog() {
        // A dialog that is still showing is dismissed before a new one replaces the reference.
        if (takePhotoDialog != null && takePhotoDialog!!.isShowing) takePhotoDialog!!.dismiss()
        takePhotoDialog = TakePhotoDialog(this).apply {
            setOnTakeListener(object : TakePhotoDialog.OnTakeListener {
                override fun onTakePhoto() {
                    dismiss()
                    takePhoto()
                }

                override fun onSelect() {
                    dismiss()
                    selectPhoto()
                }
            })
            show()
        }
    }

    /**
     * Null views are skipped. Each callback is wrapped so that it receives the view it was
     * registered on, which lets one handler tell the slots apart by id.
     */
    private fun setMultipleCertificatePhoto(
        vararg views: CertificatePhotoView?,
        onClickItemLister: (CertificatePhotoView) -> Unit,
        onDeleteListener:  (CertificatePhotoView) -> Unit,
        onUploadListener: (CertificatePhotoView) -> Unit){
        views.forEach { view->
            if (view != null) {
                view.setCertificatePhotoListener(
                    onClickItemLister ={ onClickItemLister(view) },
                    onDeleteListener = { onDeleteListener(view) },
                    onUploadListener = { onUploadListener(view) }
                )
            }
        }
    }

    /**
     * The credential provider asks OSSUtil for a token for uid whenever the SDK needs one, so uid
     * must be set before any upload; initView sets it before calling this.
     */
    private fun initOSS() {
        val credentialProvider: OSSCredentialProvider =
            object : OSSFederationCredentialProvider() {
                override fun getFederationToken(): OSSFederationToken {
                    return OSSUtil.getOSSToken(uid)
                }
            }
        val endpoint = "https://oss-cn-beijing.aliyuncs.com"
        oss = OSSClient(this, endpoint, credentialProvider)
    }
    override fun getToolBarTitle() = "实名认证"
}
