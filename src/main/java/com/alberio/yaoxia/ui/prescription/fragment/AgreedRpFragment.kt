/*
 * Shows a paged, pull-to-refresh list of agreed prescriptions and runs item actions whose meaning
 * depends on the fragment arguments. In article-binding mode a share tap returns the chosen item
 * to the caller. With a patient uid the share tap sends the prescription to that patient.
 * Otherwise the full set of actions is offered: delete, edit, main-page toggle, image save, share,
 * detail and prescribing. loadData sends the host activity's keywords to the view model, and the
 * rpList observer fills the adapter. Most actions first fetch the full RpInfo through a view model
 * callback and only then start another screen.
 */
package com.alberio.yaoxia.ui.prescription.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions.RxPermissions
import com.alberio.common.ext.divider
import com.alberio.common.ext.dp
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.gone
import com.alberio.common.ext.loadListError
import com.alberio.common.ext.loadListSuccess
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.refresh
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toJsonStr
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.databinding.FragmentAgreedBinding
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.mvp.home.agreement.AgrtRpDianziActivity
import com.alberio.yaoxia.mvp.home.agreement.ShareAgrtActivity
import com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDetailActivity
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity
import com.alberio.yaoxia.ui.prescription.activity.ShareEditAgreedRpActivity
import com.alberio.yaoxia.ui.prescription.adapter.AgreedRpAdapter
import com.alberio.yaoxia.ui.prescription.viewmodel.AgreedRpViewModel
import com.alberio.yaoxia.utils.GallerySaveHelper
import com.alberio.yaoxia.widget.dialog.SampleDialog
import com.alberio.yaoxia.widget.dialog.TipDialog2

class AgreedRpFragment : BaseKtFragment<AgreedRpViewModel, FragmentAgreedBinding>() {

    companion object {
        /**
         * typeId values passed to the list request; MY_AGREED_RP is the fallback when no argument
         * is given, and it is the only value under which the add button can appear.
         */
        private const val RECOMMEND_AGREED_RP = -1
        private const val MY_AGREED_RP = -2

        /**
         * Codes stored in AgrtRp.agreed_type; 0 is looked up through the "my" info call, and every
         * other value through the system info call.
         */
        private const val AGREED_RP_TYPE_DOCTOR = 0
        private const val AGREED_RP_TYPE_ZCY = 1
        private const val AGREED_RP_TYPE_CFY = 2

        /**
         * Request code for the create/edit screen; a RESULT_OK coming back with it reloads the
         * list from the first page.
         */
        private const val REQUEST_AGRT_DIANZI = 1001
        private const val REQUEST_AGREED_RP_DETAIL = 1002
    }

    /**
     * Internal so the share helpers and host code can reach it; initView copies patientUid and
     * isBindArticle into it before any data loads.
     */
    internal val agreedRpAdapter by lazy { AgreedRpAdapter(R.layout.item_agreed_rp) }
    /**
     * Read lazily from the App user info on first use, which in this class happens only when
     * sharing a doctor-type prescription to a patient.
     */
    private val uid by lazy { App.getInstance().getUserInfo(activity).uid }
    /**
     * Starts equal to MY_AGREED_RP and is overwritten from the arguments in initView, before
     * lazyLoadData issues the first request.
     */
    private var typeId: Int = -2
    /**
     * A value above 0 switches item clicks into share-to-patient mode; 0 means no patient was
     * supplied.
     */
    private var patientUid = 0
    private var pid2 = 0
    //是否选择协定处方绑定到文章
    private var isBindArticle: Boolean = false
    /**
     * Used only for the agreementSpliceTitle suffix that shareAgreedRp appends to share titles.
     */
    private val userInfoEntity by lazy { App.getInstance().getUserInfo(activity) }

    private var rxPermissions: RxPermissions? = null
    private var sampleDialog: SampleDialog? = null
    private var isGoDetail = false

    /**
     * Sets up the list, reads every argument with a default when arguments or a key are missing,
     * and decides whether the add button is visible.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.rlvAgreed.vertical().divider {
            setColor(getColorExt(R.color.color_eeeeee))
            setDivider(1.dp)
            setMargin(20, 20)
        }
        mBind.rlvAgreed.adapter = agreedRpAdapter

        activity?.let {
            rxPermissions = RxPermissions(it)
        }

        typeId = arguments?.getInt("typeId", MY_AGREED_RP) ?: MY_AGREED_RP
        patientUid = arguments?.getInt("patientUid", 0) ?: 0
        pid2 = arguments?.getInt("pid2", 0) ?: 0
        isBindArticle = arguments?.getBoolean("isBindArticle", false) ?: false
        agreedRpAdapter.patientUid = patientUid
        agreedRpAdapter.isBindArticle = isBindArticle
        // The add button appears only on the own-list tab with no patient and no article binding,
        // and then only for users who are not doctor assistants; e.g. typeId -1 always hides it.
        if (typeId == MY_AGREED_RP && patientUid == 0 && !isBindArticle) {
            //助理不能创建协定处方
            if (RoleUtil.isDoctorAssistant()) {
                mBind.tvAddAgreed.gone()
            } else {
                mBind.tvAddAgreed.visible()
            }
        } else {
            mBind.tvAddAgreed.gone()
        }
    }

    /**
     * The first load passes loading 1, while pull-to-refresh and load-more pass 0; both the first
     * load and refresh restart paging.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData(true, 1)
    }

    override fun initObserver() {
        super.initObserver()
        // Refresh requests with isRefresh true so the result replaces the list, and load-more uses
        // false so the result is appended.
        mBind.refreshView.refresh { loadData(true, 0) }
        mBind.refreshView.loadMore { loadData(false, 0) }

        // Modes are checked in priority order: article binding, then patient, then the default
        // actions; in the first two modes only the share view reacts and every other child click
        // is ignored.
        agreedRpAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = agreedRpAdapter.getItem(position)

            if (isBindArticle) {
                when (view.id) {
                    R.id.tv_rp_share -> {
                        // The tapped AgrtRp goes back to the caller under "agrtRp", and the host
                        // activity closes.
                        val intent = Intent()
                        intent.putExtra("agrtRp", item)
                        activity?.setResult(RESULT_OK, intent)
                        activity?.finish()
                    }
                }
                return@setOnItemChildClickListener
            }
            if (patientUid > 0) {
                when (view.id) {
                    R.id.tv_rp_share -> {
                        // Doctor-type items use the personal info lookup and all other types use
                        // the system lookup; either way, sharing starts only once the info
                        // arrives.
                        if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
                            mViewModel.getMyAgreedRpInfo(item.id) {
                                shareAgreedRpToPatient(item, it)
                            }
                        } else {
                            mViewModel.getSystemAgreedRpInfo(item.id) {
                                shareAgreedRpToPatient(item, it)
                            }
                        }
                    }
                }
                return@setOnItemChildClickListener
            }

            when (view.id) {
                //删除
                R.id.im_rp_del -> {
                    // Deletion waits for confirmation in a dialog; see showDelDialog for how the
                    // list is updated afterwards.
                    showDelDialog(item, position)
                }
                //编辑
                R.id.im_rp_edit -> {
                    // Edit fetches the full info first and then opens the editor with
                    // REQUEST_AGRT_DIANZI, so saving there with RESULT_OK reloads this list.
                    mViewModel.getMyAgreedRpInfo(item.id) {
                        val intent = Intent().apply {
                            setClass(requireActivity(), AgrtRpDianziActivity::class.java)
                            putExtra("fromUlist", "fromUlist")
                            putExtra("type", -1)
                            putExtra("home2", 5)
                            putExtra("rpinfo", it)
                            putExtra("agreementRpId", item.id)
                        }
                        startActivityForResult(intent, REQUEST_AGRT_DIANZI)
                    }

                }
                //显示 隐藏
                R.id.im_rp_check, R.id.tv_rp_show_detail -> {
                // The local flag flips only after the server call succeeds: 1 becomes 0, and any
                // other value becomes 1 (0 → 1). The whole list is then redrawn.
                if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
                    mViewModel.updAgreedRpMainPageShow(item.id, {
                        item.mainpageShow = if (item.mainpageShow == 1) 0 else 1
                        agreedRpAdapter.notifyDataSetChanged()
                    })
                } else {
                    mViewModel.updSystemAgreedRpMainPageShow(item.id, {
                        item.mainpageShow = if (item.mainpageShow == 1) 0 else 1
                        agreedRpAdapter.notifyDataSetChanged()
                    })
                }
            }
                //保存
                R.id.tv_rp_save_photo -> {
                    // Downloads share_img as a bitmap and writes it to the gallery; a failure
                    // while saving is only printed to the log, and the user gets no message.
                    Glide.with(requireActivity())
                            .asBitmap().load(item.share_img)
                            .dontAnimate()
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    try {
                                        GallerySaveHelper.saveToGallery(requireActivity(), resource)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            })
                }
                //分享
                R.id.tv_rp_share ->{
                    // Same lookup split as the patient share, but the result goes to
                    // shareAgreedRp, which picks the share screen by type.
                    if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
                        mViewModel.getMyAgreedRpInfo(item.id) {
                            shareAgreedRp(item, it)
                        }
                    } else {
                        mViewModel.getSystemAgreedRpInfo(item.id) {
                            shareAgreedRp(item, it)
                        }
                    }
                }
                //点击协义处方
                R.id.ll_agreed -> {
                    // Tapping the row does nothing for doctor-type items; system-type items open
                    // their detail screen once the info has loaded.
                    if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
                        return@setOnItemChildClickListener
                    }
                    mViewModel.getSystemAgreedRpInfo(item.id) {
                        val intent = Intent().apply {
                            setClass(requireActivity(), SystemAgreedRpDetailActivity::class.java)
                            putExtra("fromUlist", "fromUlist")
                            putExtra("type", -1)
                            putExtra("home2", 5)
                            putExtra("rpinfo", it)
                            putExtra("agreementRpId", item.id)
                            putExtra("agrtRp", item)
                        }
                        //跳转到协义处方详情
                        startActivity(intent)
                    }
                }
                // 查看范例
                R.id.tv_rp_look_example -> {
                    showSampleDialog()
                }
                // 处方
                R.id.tv_rp ->{
                    // Opens the prescribing screen with a "way" code chosen from agreed_type; a
                    // system item whose type is neither CFY nor ZCY gets no "way" extra.
                    if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
                        mViewModel.getMyAgreedRpInfo(item.id) {
                            val intent = Intent(activity, ChoseActivity::class.java)
                            intent.putExtra("rpInfo", it)
                            //way  3:医生协义处方   4:处方员协义处方 5：助理协义处方
                            intent.putExtra("way", 3)
                            startActivity(intent)
                        }
                    } else {
                        mViewModel.getSystemAgreedRpInfo(item.id) {
                            val intent = Intent(activity, ChoseActivity::class.java)
                            if (item.agreed_type == AGREED_RP_TYPE_CFY) {
                                intent.putExtra("way", 4)
                            } else if (item.agreed_type == AGREED_RP_TYPE_ZCY) {
                                intent.putExtra("way", 5)
                            }
                            intent.putExtra("rpInfo", it)
                            startActivity(intent)
                        }
                    }

                }
            }
        }
    }

    /**
     * The add button opens the editor empty, with the same request code as edit, so a successful
     * save also triggers a reload.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvAddAgreed) {
            when (it.id) {
                R.id.tv_add_agreed -> {
                    val intent = Intent(requireActivity(), AgrtRpDianziActivity::class.java)
                    startActivityForResult(intent, REQUEST_AGRT_DIANZI)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // isReFresh from the view model decides whether the page replaces or extends the adapter
        // data; loadListSuccess also manages the refresh view and the empty view.
        mViewModel.rpList.observe(this) {
            agreedRpAdapter.loadListSuccess(mViewModel.isReFresh, it, mBind.refreshView, mBind.noData)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the list request update the list UI; other request failures are left to
        // the base class.
        if (loadStatus.requestCode == ApiConstant.GET_AGREEMT2S) {
            agreedRpAdapter.loadListError(loadStatus, mBind.refreshView, mBind.noData)
        }
    }

    fun loadData(isRefresh: Boolean = false, loading: Int = 0) {
        // The host must be an AgreedRpActivity, since the unchecked cast throws ClassCastException
        // otherwise; its current keywords filter every request.
        val keywords = (activity as AgreedRpActivity).keywords
        mViewModel.getSystemAgreedRpList(typeId, keywords, isRefresh, loading)
    }

    /**
     * 删除协义处方
     */
    private var tipDialog: TipDialog2? = null

    /**
     * Any dialog still showing is dismissed before the reference is replaced, so at most one
     * delete dialog is open.
     */
    private fun showDelDialog(item: AgrtRp, position: Int) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = TipDialog2(
                requireActivity(), "请确认是否删除" + item.name + "？",
                "已删除的专病组方将不在医生首页展示且不可购买.",
                "取消", "确认删除"
        )
        tipDialog!!.setOnTipListener(object : TipDialog2.OnTipListener {
            override fun onConfirm() {
                tipDialog!!.dismiss()
                if (item != null) {
                    // After the server deletes, the position is rechecked against the current
                    // count. With 10 or fewer items the list reloads from the first page;
                    // otherwise only that row is removed (e.g. 25 items, position 3 → 24 remain).
                    mViewModel.delAgreedRp(item.id, {
                        if (position <= agreedRpAdapter.itemCount - 1) {
                            if (agreedRpAdapter.itemCount <= 10) {
                                loadData(true, 0)
                            } else {
                                agreedRpAdapter.removeAt(position)
                                agreedRpAdapter.notifyDataSetChanged()
                            }
                        }
                    })
                }
            }

            override fun onCancel() {
                tipDialog!!.dismiss()
            }
        })
        tipDialog!!.show()
    }

    private fun showSampleDialog() {
        // Closes the previous sample dialog before showing a new one that displays the example
        // image.
        if (sampleDialog != null && sampleDialog!!.isShowing) {
            sampleDialog!!.dismiss()
        }
        sampleDialog = SampleDialog(requireActivity(), R.drawable.bg_example_agrt)
        sampleDialog!!.show()
    }

    /**
     * 代替患者 分享协义处方
     */
    internal fun shareAgreedRpToPatient(item: AgrtRp, rpInfo: RpInfo) {
        // Doctor-type items are shared directly: the body is a one-element JSON array holding
        // patient and pid2, and on success the host returns RESULT_OK and finishes. Other types go
        // to the share editor.
        if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
            val data2s = ArrayList<HashMap<String, Any>>()
            val map = HashMap<String, Any>()
            map["patient"] = patientUid
            map["pid2"] = pid2
            data2s.add(map)
            val agreemtjson = data2s.toJsonStr()
            mViewModel.shareAgreedRp(item.id, uid, agreemtjson) {
                toast("分享成功")
                activity?.setResult(RESULT_OK)
                activity?.finish()
            }
        } else {
            val intent = Intent().apply {
                setClass(requireActivity(), ShareEditAgreedRpActivity::class.java)
                putExtra("title", item.name)
                putExtra("shareUrl", item.applet_index) //分享路径
                putExtra("appletPath", item.applet_path)
                putExtra("appletId", item.applet_id)
                putExtra("sharimgurl", item.share_img_small) //分享图片路径
                putExtra("content", item.effect) //功效主治

                putExtra("agrtId", item.id)//协义处方id
                putExtra("agrtRp", item)
                putExtra("rpInfo", rpInfo)
                putExtra("patientUid", patientUid)
                putExtra("pid2", pid2)
            }
            // Started through the host activity, so the result for code 1010 reaches the activity,
            // not this fragment's onActivityResult.
            activity?.startActivityForResult(intent, 1010)
        }
    }

    /**
     * 分享协议处方
     */
    internal fun shareAgreedRp(item: AgrtRp, rpInfo: RpInfo) {
        // Doctor-type items open ShareAgrtActivity and other types open ShareEditAgreedRpActivity;
        // unlike the patient path, this starts without waiting for a result and adds the user's
        // title suffix.
        val intent = Intent().apply {
            if (item.agreed_type == AGREED_RP_TYPE_DOCTOR) {
                setClass(requireActivity(), ShareAgrtActivity::class.java)
            } else {
                setClass(requireActivity(), ShareEditAgreedRpActivity::class.java)
            }
            putExtra("title", item.name + userInfoEntity.agreementSpliceTitle)
            putExtra("shareUrl", item.applet_index) //分享路径
            putExtra("appletPath", item.applet_path)
            putExtra("appletId", item.applet_id)
            putExtra("sharimgurl", item.share_img_small) //分享图片路径
            putExtra("content", item.effect) //功效主治

            putExtra("agrtId", item.id)//协义处方id
            putExtra("agrtRp", item)
            putExtra("rpInfo", rpInfo)
        }
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the editor's request code with RESULT_OK reloads the list; any other result is
        // ignored here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_AGRT_DIANZI) {
            loadData(true, 0)
        }
    }

}
