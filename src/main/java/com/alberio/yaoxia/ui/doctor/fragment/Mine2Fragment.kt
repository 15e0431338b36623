/*
 * Drives the profile screen for doctors and doctor assistants. On every resume it shows or hides
 * rows by role and by a stored wallet flag, checks for a newer app version and asks the view model
 * to reload the user info. A successful reload is observed in onRequestSuccess, saved into the
 * App's stored copy and drawn by handleDocInfo. If the doctor-info request fails, handleDocInfo
 * redraws from the copy already stored. Row clicks start native activities or a WebViewActivity
 * configured through intent extras.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.alberio.common.net.LoadStatusEntity
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.app.ext.setOnclickCheckLogin
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.common.WebUrl
import com.alberio.yaoxia.common.view.WebViewActivity
import com.alberio.yaoxia.databinding.FragmentMine2Binding
import com.alberio.yaoxia.mvp.doctor_mine.FQAActivity
import com.alberio.yaoxia.mvp.doctor_mine.InvisiblePatientActivity
import com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyuActivity
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.assistant.activity.MyDocAssistantActivity
import com.alberio.yaoxia.ui.coupon.activity.AllCouponListActivity
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateInfoActivity
import com.alberio.yaoxia.ui.doctor.activity.DoctorInfoActivity
import com.alberio.yaoxia.ui.doctor.activity.MyWalletActivity
import com.alberio.yaoxia.ui.doctor.viewmodel.Mine2ViewModel
import com.alberio.yaoxia.ui.other.activity.DocScanQrCodeActivity
import com.alberio.yaoxia.ui.other.activity.SettingsActivity
import com.alberio.yaoxia.utils.Call
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.common.ext.getColorExt
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.visible
import com.alberio.common.ext.gone
import com.alberio.common.ext.inVisible
import com.alberio.common.ext.safeObserve
import com.alberio.common.ext.setOnclickNoRepeat

class Mine2Fragment : BaseKtFragment<Mine2ViewModel, FragmentMine2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // statusBarView gives the layout's statusBar view the status bar's height, so the content
        // starts below it; dark font and dark navigation icons are chosen to stay readable on this
        // light page.
        val init = ImmersionBar.with(this, false)

        init.statusBarView(mBind.statusBar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        init.init()
    }

    /**
     * Only defers to the base class, as does refreshData below; this screen reloads its data in
     * onResume, so it is refreshed on every return to the page rather than once.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun refreshData() {
        super.refreshData()

    }

    override fun onResume() {
        super.onResume()
        val userInfo = App.getInstance().getUserInfo(requireActivity())
        // The wallet flag is stored per uid, so another account logged in on the same device keeps
        // its own setting.
        if (SpUtil.getMineWalletIsShow(userInfo.uid)) {
            mBind.llMineAccount.visible()
        } else {
            mBind.llMineAccount.gone()
        }
        //如果是医生助理则隐藏扫一扫
        if (RoleUtil.isDoctorAssistant()) {
            mBind.llMineDoc.gone()
            mBind.llMineYz.visible()
            mBind.llMineScan.inVisible()
        } else {
            mBind.llMineDoc.visible()
            mBind.llMineYz.gone()
            mBind.llMineScan.visible()
        }
        //动态改变该字符串中50元字符的颜色
        mBind.tvMineInvite.text = Html.fromHtml("邀请成功得<font color=#9D2A32>50元</font>奖励")
        mBind.tvMineInviteYz.text = Html.fromHtml("邀请成功得<font color=#9D2A32>50元</font>奖励")
        //------检查版本更新情况------//
        mViewModel.getLastVersion({

            mBind.tvMineVersionCheck.setTextColor(getColorExt(R.color.c_757575))
            mBind.tvMineVersionCheck.text = "当前已是最新版本"
            mBind.tvMineVersionCheckYz.setTextColor(getColorExt(R.color.c_757575))
            mBind.tvMineVersionCheckYz.text = "当前已是最新版本"
        }, {
            mBind.tvMineVersionCheck.setTextColor(getColorExt(R.color.pre_color))
            mBind.tvMineVersionCheck.text = "有新版本啦！检查更新"
            mBind.tvMineVersionCheckYz.setTextColor(getColorExt(R.color.pre_color))
            mBind.tvMineVersionCheckYz.text = "有新版本啦！检查更新"
        })

        // handleDocInfo redraws the header either from the observed result in onRequestSuccess or,
        // when a DOCTOR_DOCTOR_INFO error arrives, from the stored copy.
        mViewModel.getUserInfo_2()
    }

    /**
     * Rows that need a signed-in user go through setOnclickCheckLogin; settings, about and
     * customer service use setOnclickNoRepeat. Both dispatch on the clicked view's id.
     */
    override fun onBindViewClick() {
        setOnclickCheckLogin(
            mBind.rlDocInfo,//医生信息
            mBind.llMineAccount,//我的钱包
            mBind.llMineScan,//扫一扫
            mBind.llMineWdjf,//我的积分
            mBind.llMineCoupon,//我的优惠券
            mBind.llMineAddress,//收货地址
            mBind.llMineCertification,//认证中心
            mBind.llMineInvite,//我的邀请
            mBind.llMineInviteYz,//我的邀请
            mBind.llMineWdyz,//我的医助
            mBind.llMinePatientBlack,//不可见患者
            mBind.llMineProblem,//常用问题
            mBind.llMineProblemYz//常用问题
        ) {
            when (it.id) {
                R.id.rl_doc_info -> {
                    // For assistants the header is not clickable in effect: the labelled return
                    // leaves only this click lambda.
                    if (RoleUtil.isDoctorAssistant()) {
                        return@setOnclickCheckLogin
                    }
                    toStartActivity(DoctorInfoActivity::class.java)
                }

                R.id.ll_mine_account -> {
                    // A non-empty doctorWalletUrl opens the wallet as a web page; null or empty
                    // falls back to the native MyWalletActivity.
                    val userInfo = App.getInstance().getUserInfo(activity)
                    if (!userInfo.doctorWalletUrl.isNullOrEmpty()) {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", userInfo.doctorWalletUrl)
                        intent.putExtra("state", 1)
                        startActivity(intent)
                    } else {
                        toStartActivity(MyWalletActivity::class.java)
                    }
                }

                R.id.ll_mine_scan -> {
                    // all is true only when every requested permission, here just CAMERA, was
                    // granted; otherwise a toast asks for camera access and the scanner is not
                    // opened.
                    XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(MyPermissionInterceptor())
                        .request { _, all ->
                            if (!all) {
                                toast("请先开启相机权限")
                                return@request
                            }
                            toStartActivity(DocScanQrCodeActivity::class.java)
                        }
                }

                R.id.ll_mine_wdjf -> {
                    // The view model passes the points-mall index to this callback, which takes
                    // indexUrl and needHead from it; every other extra is fixed for this page.
                    mViewModel.getIntegralMallIndexUrl {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", it.indexUrl)
                        intent.putExtra("title", "积分商城")
                        intent.putExtra("state", 1)
                        intent.putExtra("summary", "")
                        intent.putExtra("isShare", 0)
                        intent.putExtra("image", 1)
                        intent.putExtra("needHead", it.needHead)
                        intent.putExtra("shareBtnContent", "返回")
                        intent.putExtra("isPointsMallClosed", 1)
                        startActivity(intent)
                    }
                }

                R.id.ll_mine_coupon -> {
                    toStartActivity(AllCouponListActivity::class.java)
                }
                R.id.ll_mine_address -> {//收货地址
                    // The address screen reads the int extra "type", and this entry passes 5.
                    val bundle = Bundle()
                    bundle.putInt("type", 5)
                    toStartActivity(Shouhuo_xuandizhiActivity::class.java, bundle)
                }

                R.id.ll_mine_certification -> {//认证中心
                    toStartActivity(DoctorCertificateInfoActivity::class.java)
                }

                R.id.ll_mine_invite,
                R.id.ll_mine_invite_yz -> {
                    // 跳转到邀请页面
                    val intent = Intent(activity, WebViewActivity::class.java)
                    // The URL is WebUrl.INVITE_DETAIL with "uid=" and the current uid appended:
                    // for uid 123 it ends in "uid=123". This relies on INVITE_DETAIL already
                    // ending where a query parameter can follow.
                    intent.putExtra(
                        "url",
                        WebUrl.INVITE_DETAIL + "uid=" + App.getInstance()
                            .getUserInfo(activity)
                            .uid
                    )
                    intent.putExtra("state", 1)
                    intent.putExtra("summary", "")
                    intent.putExtra("isShare", 0)
                    intent.putExtra("image", 1)
                    intent.putExtra("needHead", 0)
                    intent.putExtra("shareBtnContent", "分享")
                    startActivity(intent)
                }

                R.id.ll_mine_wdyz -> { // 跳转到我的医助
                    toStartActivity(MyDocAssistantActivity::class.java)
                }

                R.id.ll_mine_patient_black -> {
                    toStartActivity(InvisiblePatientActivity::class.java)
                }
                R.id.ll_mine_problem,
                R.id.ll_mine_problem_yz -> {
                    toStartActivity(FQAActivity::class.java)
                }
            }
        }

        setOnclickNoRepeat(
            mBind.llMineSetting,//设置
            mBind.llMineSettingYz,//设置
            mBind.llMineAboutUs,//关于我们
            mBind.llMineAboutUsYz,//关于我们
            mBind.llMineLxkf,//联系客服
            mBind.llMineLxkfYz//联系客服
        ) {
            when (it.id) {
                R.id.ll_mine_setting,
                R.id.ll_mine_setting_yz -> {
                    // The fragment may have lost its activity by the time the click runs; the
                    // return then skips navigation instead of failing on null.
                    val mActivity = activity ?: return@setOnclickNoRepeat
                    // This overload receives the activity, the intent and the request code 3
                    // together.
                    toStartActivity(mActivity, Intent(mActivity, SettingsActivity::class.java), 3)
                }

                R.id.ll_mine_about_us,
                R.id.ll_mine_about_us_yz -> {
                    toStartActivity(Shezhi_guanyuActivity::class.java)
                }

                R.id.ll_mine_lxkf,
                R.id.ll_mine_lxkf_yz -> {
                    // Receives the activity, a display label, the number as shown and the number
                    // as dialled.
                    Call.call_phone(activity, "示例应用客服电话", "4000-000-000", "4000000000")
                }
            }
        }
    }

    /**
     * safeObserve ties the observer to this fragment. Each userInfo emission is written to the App
     * first, so that handleDocInfo, which reads back from the App, sees the new values.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.userInfo.safeObserve(this) {
            App.getInstance().setUserInfo(activity, it)
            handleDocInfo()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the doctor-info request gets special handling; every other failure goes to the base
        // class's default error handling.
        when (loadStatus.requestCode) {
            ApiV2Constant.DOCTOR_DOCTOR_INFO -> {
                //显示已保存的个人信息
                handleDocInfo()
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * Reads the App's stored user rather than the LiveData value, so the same drawing works after
     * a successful reload and after a failed one. If no user is stored, the header is left as it
     * was.
     */
    private fun handleDocInfo() {
        val userInfo = App.getInstance().getUserInfo(activity)
        if (userInfo != null) {
            // isHaveJFSC decides whether the points-mall row is shown.
            if (userInfo.isHaveJFSC) {
                mBind.llMineWdjf.visible()
            } else {
                mBind.llMineWdjf.gone()
            }

            // Assistants see their own name with an assistant suffix, the department line hidden,
            // and a hospital line naming the doctor's studio.
            if (RoleUtil.isDoctorAssistant()) {
                mBind.tvDocName.text = userInfo.asstName + " 医助"
                mBind.tvDocDepartment.gone()
                if (userInfo.uid > 0) {
                    if (!userInfo.departments.isNullOrEmpty())
                        mBind.tvDocDepartment.text = "" + userInfo.departments
                    val name =
                        if (userInfo.realName.isNullOrEmpty()) userInfo.userName else userInfo.realName
                    mBind.tvDocHospital.text = "医生${name}的工作室"
                    activity?.let {
                        Glide.with(it).load("")
                            .dontAnimate()
                            .placeholder(R.drawable.yishengtouxiang)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(mBind.cvHead)
                    }
                }

            } else {
                //加上医助
                val name = if (RoleUtil.isDoctorAssistant()) (userInfo.asstName + " 医助") else userInfo.realName
                // Shows realName, falling back to userName when it is null or empty.
                val userName = userInfo.userName
                if (!name.isNullOrEmpty()) {
                    mBind.tvDocName.text = name
                } else {
                    mBind.tvDocName.text = userName
                }
                mBind.tvDocDepartment.visible()
                // With a uid of 0 or below, the department, hospital and avatar keep whatever they
                // showed before; only the name and the department line's visibility change.
                if (userInfo.uid > 0) {
                    if (!userInfo.departments.isNullOrEmpty())
                        // Leaves the previous department text in place when departments is null or
                        // empty.
                        mBind.tvDocDepartment.text = "" + userInfo.departments
                    mBind.tvDocHospital.text = userInfo.hospital2
                    var avatar = ""
                    if (!RoleUtil.isDoctorAssistant()) {
                        avatar = userInfo.avatar
                    }
                    // Glide shows the placeholder until the avatar loads, centre-crops it into
                    // cvHead and caches it on disk with DiskCacheStrategy.ALL.
                    activity?.let {
                        Glide.with(it).load(avatar)
                            .dontAnimate()
                            .placeholder(R.drawable.yishengtouxiang)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(mBind.cvHead)
                    }
                }
            }
            //业务员
            if (userInfo.sales_co_id > 0) {
                mBind.llMineInvite.gone()
            } else {
                mBind.llMineInvite.visible()
            }
        }
    }
}
