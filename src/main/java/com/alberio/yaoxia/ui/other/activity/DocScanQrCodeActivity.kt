/*
 * Runs the doctor-side QR scanner and routes each decoded payload by the prefix before its first
 * slash. LOGIN payloads, and payloads with no usable prefix, go through a confirm dialog to
 * confirmQrCode. SIGN payloads first launch DoctorSignActivity to get a signature image, and the
 * returned image name is sent with the payload to confirmSignQrCode. ScanManager follows the
 * activity lifecycle, and each rejected, cancelled or failed step calls reScan so scanning
 * resumes. View model results arrive through the observers set in initObserver.
 */
package com.alberio.yaoxia.ui.other.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.Result
import com.alberio.common.ext.fetchFileName
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toast
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.databinding.ActivityDocScanQrCodeBinding
import com.alberio.yaoxia.mvp.chat.utils.zxing.ScanListener
import com.alberio.yaoxia.mvp.chat.utils.zxing.ScanManager
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.kaifang.activity.DoctorSignActivity
import com.alberio.yaoxia.ui.other.viewmodel.DocScanQrCodeViewModel
import com.alberio.yaoxia.widget.dialog.TipDialog
import java.util.Locale

/**
 * 医生端二维码扫描页
 * <p>
 * 二维码格式为：type/id，通过type判断是电脑端登录还是签名确认
 */
class DocScanQrCodeActivity :
    BaseKtActivity<DocScanQrCodeViewModel, ActivityDocScanQrCodeBinding>(),
    ScanListener, View.OnClickListener {

    /** 签名需跳转 DoctorSignActivity 获取签名图片，此处保存待确认的二维码全文（type/id） */
    private var pendingSignQrFull: String? = null

    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. The pending payload is read and cleared first, so a result never reuses
     * an older scan. A non-OK result, a missing payload or a blank signed_img restarts scanning
     * instead of confirming.
     */
    private val signLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val qrFull = pendingSignQrFull
        pendingSignQrFull = null
        if (result.resultCode != Activity.RESULT_OK || qrFull.isNullOrEmpty()) {
            scanManager.reScan()
            return@registerForActivityResult
        }
        val signedImg = result.data?.getStringExtra("signed_img")?.trim()
        if (signedImg.isNullOrEmpty()) {
            scanManager.reScan()
            return@registerForActivityResult
        }
        // Only the value from fetchFileName is sent, not the whole signed_img string.
        val imgName = signedImg.fetchFileName()
        mViewModel.confirmSignQrCode(qrFull, imgName)
    }

    private var tipDialog: TipDialog? = null

    /**
     * 扫描引擎
     */
    lateinit var scanManager: ScanManager


    override fun getToolBarTitle(): String = "扫一扫"

    override fun showToolBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Created here; onResume, onPause, onDestroy and the scan callbacks all use it, so they
        // rely on initView having run first.
        scanManager = ScanManager(this, mBind.capturePreview, mBind.captureContainer,
            mBind.captureCropView, mBind.captureScanLine, 512,
            this)
    }

    override fun initObserver() {
        // false restarts scanning so the doctor can try again; true closes the page.
        mViewModel.confirmQrCodeResult.observe(this) {
            if (it) {
                toast("登录成功，请在电脑端继续操作")
                finish()
            } else {
                toast("二维码确认失败，请重试")
                scanManager.reScan()
            }
        }
        // The emitted value is not checked: any emission counts as confirmed and closes the page.
        mViewModel.confirmSignQrCodeResult.observe(this) {
            toast("签名已确认，请在电脑端继续操作")
            finish()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.ivLight) {
            onClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        scanManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        scanManager.onPause()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // window.
        tipDialog?.dismiss()
        scanManager.onDestroy()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_light -> {
                scanManager.switchLight()
            }
        }
    }

    override fun scanResult(rawResult: Result, bundle: Bundle) {
        val payload = parseQrPayload(rawResult.text)
        if (payload.isNullOrEmpty()) {
            toast("未识别到有效二维码，请重试")
            scanManager.reScan()
            return
        }

        val slash = payload.indexOf('/')
        // Covers no slash (-1) and a leading slash (0): 'abc' and '/abc' both go to login with the
        // whole payload.
        if (slash <= 0) {
            // 不含类型前缀时按登录处理
            showLoginConfirmDialog(payload)
            return
        }

        // Locale.US keeps case mapping independent of the device locale. Example: 'sign/42' gives
        // 'SIGN' and opens signing, and the full 'sign/42', prefix included, is passed on, as it
        // is for login.
        when (payload.substring(0, slash).uppercase(Locale.US)) {
            "LOGIN" -> showLoginConfirmDialog(payload)
            "SIGN" -> openDoctorSignForPcSign(payload)
            else -> {
                toast("不支持的二维码类型，请重试")
                scanManager.reScan()
            }
        }
    }

    override fun scanError(e: Exception) {
        // Errors without a message show nothing, and no reScan is issued here.
        e.message?.let { toast(it) }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only the two confirm requests restart scanning; other failing requests get just the base
        // handling.
        if (loadStatus.requestCode == ApiV2Constant.CONFIRM_QR_CODE
            || loadStatus.requestCode == ApiV2Constant.CONFIRM_SIGN_QR_CODE) {
            scanManager.reScan()
        }
    }

    private fun parseQrPayload(scanResult: String?): String? {
        // Null and whitespace-only text both become null, which scanResult treats as unrecognised.
        val value = scanResult?.trim().orEmpty()
        return if (value.isNotEmpty()) value else null
    }

    private fun showLoginConfirmDialog(qrId: String) {
        //要保证每次只有一个 Dialog
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        val dialog = TipDialog(
            this, "确认登录该电脑端？",
            "", "取消", "确认")
        tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {

            override fun onConfirm() {
                dialog.dismiss()
                // qrId is the full scanned payload, not just the part after the slash.
                mViewModel.confirmQrCode(qrId)
            }

            override fun onCancel() {
                dialog.dismiss()
                scanManager.reScan()
            }
        })
        dialog.show()
    }

    private fun openDoctorSignForPcSign(qrFull: String) {
        // Stored before launch; signLauncher reads and clears it when the signing screen returns.
        pendingSignQrFull = qrFull
        val signedImg = App.getInstance().getUserInfo(this)?.signedImg?.trim().orEmpty()
        val intent = Intent(this, DoctorSignActivity::class.java).apply {
            // An existing signature is passed under the same signed_img key that the result is
            // read from.
            if (signedImg.isNotEmpty()) {
                putExtra("signed_img", signedImg)
            }
        }
        signLauncher.launch(intent)
    }


}
