/*
 * Shows the doctor's own profile page and routes taps on its rows to other screens. On each resume
 * it reads the current user record from App.instance to fill in the name, department, hospital and
 * avatar, and to show or hide the wallet row and the invite banner. Most rows are wired through
 * setOnclickCheckLogin and handled by view id in one when block. The settings row is wired
 * separately through setOnclickNoRepeat. Because the view is refreshed only in onResume, changes
 * made on the opened screens appear when the user comes back.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar
import com.alberio.common.ext.gone
import com.alberio.common.ext.inVisible
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.visible
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.app.ext.setOnclickCheckLogin
import com.alberio.yaoxia.common.WebUrl
import com.alberio.yaoxia.common.view.WebViewActivity
import com.alberio.yaoxia.databinding.FragmentRebornMineBinding
import com.alberio.yaoxia.mvp.doctor_mine.InvisiblePatientActivity
import com.alberio.yaoxia.mvp.doctor_mine.MyAnnouncementActivity
import com.alberio.yaoxia.mvp.doctor_mine.RujianActivity
import com.alberio.yaoxia.mvp.doctor_mine.ShezhiActivity
import com.alberio.yaoxia.mvp.doctor_mine.SuggestDetailActivity
import com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity
import com.alberio.yaoxia.ui.coupon.activity.AllCouponListActivity
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateInfoActivity
import com.alberio.yaoxia.ui.doctor.activity.DoctorInfoActivity
import com.alberio.yaoxia.ui.doctor.activity.MyWalletActivity
import com.alberio.yaoxia.ui.doctor.viewmodel.MineViewModel
import com.alberio.yaoxia.utils.SpUtil

class MineFragment : BaseKtFragment<MineViewModel, FragmentRebornMineBinding>() {

    /**
     * Sets up the status bar with ImmersionBar, using mBind.statusBar as the status bar view, with
     * dark status-bar text and a white navigation bar with dark icons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar
            .statusBarView(mBind.statusBar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        immersionBar.init()
    }

    override fun onResume() {
        super.onResume()
        // The wallet flag is looked up by the current user's uid, so a value stored for one
        // account has no effect on another.
        if (SpUtil.getMineWalletIsShow(App.instance.getUserInfo(requireActivity()).uid)) mBind.rlAccountWallet.visible() else mBind.rlAccountWallet.gone()
        //处理医生个人信息
        handleDocInfo()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onBindViewClick() {
        setOnclickCheckLogin(
            mBind.rlDocInfo, mBind.tvMineTx, mBind.llMineNote, mBind.llMineRujian,
            mBind.llMineInvisiblePatient, mBind.imMineInvite, mBind.llMineDeliveryAddress,
            mBind.llMineFaceback, mBind.llMineRenzhen, mBind.llMineCoupon
        ) {
            // Taps are dispatched by view id, so every view passed above needs a branch here; a
            // view with no matching branch does nothing when tapped.
            when (it.id) {
                R.id.ll_mine_invisible_patient -> toStartActivity(InvisiblePatientActivity::class.java)//不可见患者
                R.id.tv_mine_tx -> toStartActivity(MyWalletActivity::class.java)//提现
                R.id.rl_doc_info ->toStartActivity(DoctorInfoActivity::class.java)//医生信息
                R.id.ll_mine_renzhen -> toStartActivity(DoctorCertificateInfoActivity::class.java)//门诊认证
                R.id.ll_mine_rujian -> toStartActivity(RujianActivity::class.java)//入驻引导页
                R.id.im_mine_invite -> {//邀请有礼
                    // The invite page opens in WebViewActivity with the uid appended to
                    // WebUrl.INVITE_DETAIL. For example, uid 42 gives INVITE_DETAIL followed by
                    // "uid=42". The remaining values are passed along as fixed extras.
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        WebUrl.INVITE_DETAIL + "uid=" + App.instance.getUserInfo(activity).uid
                    )
                    intent.putExtra("state", 1)
                    intent.putExtra("summary", "")
                    intent.putExtra("isShare", 0)
                    intent.putExtra("image", 1)
                    intent.putExtra("needHead", 0)
                    intent.putExtra("shareBtnContent", "分享")
                    startActivity(intent)
                }
                R.id.ll_mine_delivery_address -> {//收货地址
                    // The address screen receives type 5 in its bundle.
                    val bundle = Bundle().also {bundle ->
                        bundle.putInt("type",5)
                    }
                    toStartActivity(Shouhuo_xuandizhiActivity::class.java,bundle)
                }
                R.id.ll_mine_faceback -> toStartActivity(SuggestDetailActivity::class.java)
                R.id.ll_mine_note -> toStartActivity(MyAnnouncementActivity::class.java)
                R.id.ll_mine_coupon -> {
                    toStartActivity(AllCouponListActivity::class.java)
                }
            }
        }

        setOnclickNoRepeat(mBind.llMineSetting) {
            when (it.id) {
                R.id.ll_mine_setting -> {//设置页面
                    // Settings starts through the host activity with request code 3, and only
                    // while the fragment is attached; if activity is null the tap is ignored.
                    activity?.let { act ->
                        toStartActivity(act, Intent(act, ShezhiActivity::class.java), 3)
                    }
                }
            }
        }

    }

    /**
     * Does nothing when getUserInfo returns null. Otherwise it shows the real name, or the user
     * name when the real name is null or empty. Department, hospital and avatar are set only when
     * uid is greater than 0; otherwise only the certification badge is hidden. The invite banner
     * is hidden when sales_co_id is greater than 0 and shown otherwise.
     */
    fun handleDocInfo() {
        //加载登录后数据
        val doc = App.instance.getUserInfo(activity)
        if (doc != null) {
            val fullName = doc.realName
            val nickName = doc.userName
            //姓名
            if (fullName.isNullOrEmpty()){
                mBind.tvDocName.text = nickName
            }else{
                mBind.tvDocName.text = fullName
            }
            //科室+医院
            if (doc.uid > 0) {
                // An empty or null department leaves the previous text in place; otherwise the
                // text gets a leading slash, so "Cardiology" shows as "/Cardiology".
                if (!doc.departments.isNullOrEmpty()) mBind.tvDocDepartment.text = "/" + doc.departments
                //认证医生
                mBind.tvDocHospital.text = doc.hospital2
                val avatar: String = doc.avatar
                activity?.apply {
                    // Glide is tied to the activity here. The placeholder shows until the avatar
                    // loads, and DiskCacheStrategy.ALL caches both the source and the transformed
                    // image.
                    Glide.with(this).load(avatar).dontAnimate()
                        .placeholder(R.drawable.yishengtouxiang)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()//填充
                        .into(mBind.cvHead)
                }
            } else {
                //未认证医生
                mBind.tvCertState.inVisible()
            }

            if (doc.sales_co_id > 0) {//有推荐人
                mBind.imMineInvite.visibility = View.GONE
            } else {
                mBind.imMineInvite.visibility = View.VISIBLE
            }
        }
    }
}
