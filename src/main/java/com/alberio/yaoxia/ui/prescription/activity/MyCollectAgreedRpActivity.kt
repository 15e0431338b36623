/*
 * Shows a list of AgrtRp items loaded by AgreedRpViewModel.getMyCollectAgreedRpList into
 * AgreedRpAdapter, with pull-to-refresh and an empty view. Intent extras pick one of three modes.
 * With isBindArticle, the share button returns the tapped item to the caller. With a positive
 * patientUid, the share button shares the item with that patient. Otherwise every row button is
 * live: prescribe, save image, view sample, share, toggle home page and open the detail. Each mode
 * first fetches the item's RpInfo through the view model, and it reaches the caller through
 * setResult, then finish or onActivityResult.
 */
package com.alberio.yaoxia.ui.prescription.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions.RxPermissions
import com.alberio.common.ext.divider
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.getDp
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.refresh
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.databinding.ActivityMyCollectAgreedRpBinding
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDetailActivity
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.prescription.adapter.AgreedRpAdapter
import com.alberio.yaoxia.ui.prescription.viewmodel.AgreedRpViewModel
import com.alberio.yaoxia.utils.GallerySaveHelper
import com.alberio.yaoxia.widget.dialog.SampleDialog
import com.alberio.yaoxia.widget.dialog.TipDialog
import com.alberio.yaoxia.widget.dialog.TipDialog2

/**
 * 我的协议方收藏
 */
class MyCollectAgreedRpActivity : BaseKtActivity<AgreedRpViewModel, ActivityMyCollectAgreedRpBinding>() {

    /**
     * One adapter instance is used by the list setup, all click handlers, the delete flow and the
     * list observer.
     */
    private val agreedRpAdapter by lazy { AgreedRpAdapter(R.layout.item_agreed_rp) }
    private var lastItem: AgrtRp? = null
    private var lastPosition = 0
    /**
     * Resolved from the app's user info on first access. It is read only when sharing directly to
     * a patient, as the sharer id.
     */
    private val uid: Int by lazy { App.getInstance().getUserInfo(this).uid }

    /**
     * The dialog is kept so that opening it again dismisses the one already showing instead of
     * stacking a second.
     */
    private var tipDialog: TipDialog? = null
    private var tipDialog2: TipDialog2? = null
    private var sampleDialog: SampleDialog? = null

    private var rxPermissions: RxPermissions? = null
    private var isGoDetail = false
    private var isBindArticle = false
    /**
     * A value of 0 (the default when the extra is absent) means no patient mode. Any positive
     * value switches the share button to patient sharing and disables long-press delete.
     */
    private var patientUid=0
    private var pid2=0
    override fun initView(savedInstanceState: Bundle?) {
        // Extras must be read before the adapter fields below are set, because the adapter
        // receives copies of these values only once.
        patientUid=intent.getIntExtra("patientUid",0)
        pid2=intent.getIntExtra("pid2",0)
        isBindArticle=intent.getBooleanExtra("isBindArticle",false)
        mBind.rlvAgreed.vertical()
            .divider {
                setColor(getColorExt(R.color.color_eeeeee))
                setDivider(1.getDp())
                setMargin(20, 20)
            }
            .adapter = agreedRpAdapter
        agreedRpAdapter.patientUid = patientUid
        agreedRpAdapter.isBindArticle = isBindArticle
        // This is the first load. Later reloads come from pull-to-refresh, from a cancel that
        // leaves 10 or fewer rows, and from an OK result from the detail screen.
        mViewModel.getMyCollectAgreedRpList()
    }

    override fun initObserver() {
        super.initObserver()
        //刷新
        mBind.refreshView.refresh { mViewModel.getMyCollectAgreedRpList() }

        // Delete is offered only outside patient mode and when RoleUtil does not report a doctor
        // assistant. The handler returns true in every case, so the long press is always consumed
        // even when no dialog opens.
        agreedRpAdapter.setOnItemLongClickListener { _, _, position ->
            if (patientUid<=0&&!RoleUtil.isDoctorAssistant())
                showDelDialog(agreedRpAdapter.getItem(position))
            true
        }


        //处方单操作
        agreedRpAdapter.setOnItemChildClickListener { _, view, position ->
            val item = agreedRpAdapter.getItem(position)
            // isBindArticle is tested first, so it wins over patientUid. In both of the first two
            // modes only tv_rp_share reacts and other child clicks do nothing.
            if (isBindArticle){
                if (view.id==R.id.tv_rp_share){
                    val intent = Intent()
                    intent.putExtra("agrtRp", item)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }else if (patientUid>0){
                if (view.id==R.id.tv_rp_share){
                    // Type 0 items get their RpInfo from getMyAgreedRpInfo and every other type
                    // from getSystemAgreedRpInfo. shareAgreedRpToPatient then branches on the same
                    // agreed_type again.
                    if (item.agreed_type==0){
                        mViewModel.getMyAgreedRpInfo(item.id) { rpInfo ->
                            shareAgreedRpToPatient(item,rpInfo)
                        }
                    }else{
                        mViewModel.getSystemAgreedRpInfo(item.id) { rpInfo ->
                            shareAgreedRpToPatient(item,rpInfo)
                        }
                    }
                }

            }else
            when (view.id) {
                // agreed_type 2 sends way 4 and type 1 sends way 5. Any other type starts
                // ChoseActivity with no "way" extra at all.
                R.id.tv_rp -> {
                    mViewModel.getSystemAgreedRpInfo(item.id) { rpInfo ->
                        val intent = Intent(this, ChoseActivity::class.java)
                        if (item.agreed_type == 2){
                            intent.putExtra("way", 4)
                        }else if(item.agreed_type==1){
                            intent.putExtra("way",5)
                        }
                        intent.putExtra("rpInfo", rpInfo)
                        startActivity(intent)
                    }

                }
                R.id.tv_rp_save_photo -> {//保存分享图片
                    // The share image is decoded as a bitmap and written to the gallery once Glide
                    // delivers it. Any exception during the save is only printed to the stack
                    // trace.
                    Glide.with(this).asBitmap()
                        .load(item.share_img)
                        .dontAnimate()
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                try {
                                    //保存图片到相册
                                    GallerySaveHelper.saveToGallery(this@MyCollectAgreedRpActivity, resource)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }
                R.id.tv_rp_look_example -> {//查看范例
                    showSampleDialog()
                }
                R.id.tv_rp_share -> {//分享
                    mViewModel.getSystemAgreedRpInfo(item.id) { rpInfo ->
                        shareAgreedRp(item,rpInfo)
                    }
                }
                // The local flag is flipped only after the server call succeeds. Any value other
                // than 1 becomes 1, and 1 becomes 0. RESULT_OK is set so the caller learns
                // something changed even if the user just presses back.
                R.id.im_rp_check, R.id.tv_rp_show_detail -> {//显示主页、隐藏主页
                    mViewModel.updSystemAgreedRpMainPageShow(item.id) {
                        setResult(Activity.RESULT_OK)
                        item.mainpageShow = if (item.mainpageShow == 1) 0 else 1
                        agreedRpAdapter.notifyDataSetChanged()
                    }
                }
                R.id.ll_agreed -> {//查看详情
                            // The detail screen is started for a result, and an OK result from it
                            // reloads the whole list in onActivityResult.
                            mViewModel.getSystemAgreedRpInfo(item.id) { rpInfo ->
                                val intent = Intent()
                                intent.setClass(
                                    this,
                                    SystemAgreedRpDetailActivity::class.java
                                )
                                intent.putExtra("fromUlist", "fromUlist")
                                intent.putExtra("type", -1)
                                intent.putExtra("home2", 5)
                                intent.putExtra("rpinfo", rpInfo)
                                intent.putExtra("agreementRpId", item.id)
                                intent.putExtra("agrtRp", item)
                                startActivityForResult(intent, REQUEST_AGREED_RP_DETAIL)
                            }
                }
            }
        }


    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer hands each emitted list, together with the view model's isReFresh flag, the
        // refresh layout and the empty view, to loadListSuccess.
        mViewModel.rpList.observe(this) { list ->
            agreedRpAdapter.loadListSuccess(mViewModel.isReFresh, list, mBind.refreshView, mBind.noData)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a failure of the list request is shown in the list. Other failed requests get only
        // the base class handling.
        when (loadStatus.requestCode) {
            ApiV2Constant.GET_AGREEMENT_COLLECT -> agreedRpAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    private fun showDelDialog(item: AgrtRp) {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        val dialog = TipDialog(this, "请确认是否取消收藏${item.name}？")
        tipDialog = dialog
        dialog.setOnTipListener(object : TipDialog.OnTipListener {
            override fun onConfirm() {
                dialog.dismiss()
                // After a successful cancel, an adapter holding 10 or fewer rows is reloaded from
                // the server, while a larger one just drops the row locally. For example, 8 rows
                // trigger a reload and 15 rows become 14 without a request.
                mViewModel.cancelCollectAgreedRp(item.id) {
                    if (agreedRpAdapter.itemCount <= 10) {
                        mViewModel.getMyCollectAgreedRpList()
                    } else {
                        agreedRpAdapter.remove(item)
                    }
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * 显示查看范例
     */
    private fun showSampleDialog() {
        if (sampleDialog?.isShowing == true) {
            sampleDialog?.dismiss()
        }
        sampleDialog = SampleDialog(this, R.drawable.bg_example_agrt)
        sampleDialog?.show()

    }

    /**
     * 分享到患者
     */
    internal fun shareAgreedRpToPatient(item: AgrtRp,rpInfo:RpInfo) {
        // Type 0 is shared directly. The view model receives a JSON array with a single object
        // carrying the patient id and pid2, for example patient 7 and pid2 3.
        if (item.agreed_type == 0) {
            val patient =
                ArrayList<HashMap<String, Int>>()
            val map: HashMap<String, Int> = HashMap()
            map["patient"] = patientUid
            map["pid2"] = pid2
            patient.add(map)
            val patientJsonStr = patient.toJsonStr()
            // On success the screen finishes with RESULT_OK so the caller can react to the share.
            mViewModel.shareAgreedRp(item.id, uid, patientJsonStr) {
                    toast("分享成功")
                    setResult(Activity.RESULT_OK)
                    finish()
            }
        } else {

            // Other types go through the edit screen with the same extras as shareAgreedRp plus
            // the patient ids. Its OK result finishes this screen too, which passes the result
            // along.
            val intent = Intent()
            intent.setClass(this, ShareEditAgreedRpActivity::class.java)
            intent.putExtra("title",  item.name)
            intent.putExtra(
                    "shareUrl",
                    item.applet_index
            )
            intent.putExtra(
                    "appletPath",
                    item.applet_path
            )
            intent.putExtra(
                    "appletId",
                    item.applet_id
            )
            intent.putExtra(
                    "sharimgurl",
                    item.share_img_small
            )
            intent.putExtra("content", item.effect)
            intent.putExtra("agrtId", item.id)
            intent.putExtra("agrtRp", item)
            intent.putExtra("rpInfo", rpInfo)
            intent.putExtra("patientUid",patientUid)
            intent.putExtra("pid2",pid2)
            startActivityForResult(intent, REQUEST_SHARE_TO_PATIENT)
        }
    }


    /**
     * 分享协议方
     */
    internal fun shareAgreedRp(item: AgrtRp,rpInfo:RpInfo) {
        // Started without a request code, so nothing comes back to onActivityResult from this
        // share.
        val intent = Intent(this, ShareEditAgreedRpActivity::class.java)
        intent.putExtra("title",  item.name)
        intent.putExtra("shareUrl", item.applet_index)
        intent.putExtra("appletPath", item.applet_path)
        intent.putExtra("appletId", item.applet_id)
        intent.putExtra("sharimgurl", item.share_img_small)
        intent.putExtra("content", item.effect)
        intent.putExtra("agrtId", item.id)
        intent.putExtra("agrtRp", item)
        intent.putExtra("rpInfo", rpInfo)
        startActivity(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_AGREED_RP_DETAIL -> {//从协议方详情页返回
                    mViewModel.getMyCollectAgreedRpList()
                }
                REQUEST_SHARE_TO_PATIENT -> {//分享完毕
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    }

    override fun getToolBarTitle(): String {
        return "我的收藏"
    }

    companion object {

        private const val AGREED_RP_TYPE_DOCTOR = 0
        private const val AGREED_RP_TYPE_ZCY = 1
        private const val AGREED_RP_TYPE_CFY = 2
        private const val MY_AGREED_RP = -2
        private const val RECOMMEND_AGREED_RP = -1

        /**
         * 传递requestCode使用
         */
        private const val REQUEST_AGRT_DIANZI = 1001
        /**
         * These request codes let onActivityResult tell a return from the detail screen apart from
         * a return from the patient share screen.
         */
        private const val REQUEST_AGREED_RP_DETAIL = 1002
        private const val REQUEST_SHARE_TO_PATIENT = 1010
    }

}
