/*
 * Drives the doctor-side home screen, which shows a profile header, counters, a paged grid of
 * function shortcuts, banners, articles, goods and a free-consultation card, all filled from
 * HomeViewModel LiveData. loadHomeData picks which view-model requests to fire from the login
 * state and uid, and the observers in onRequestSuccess render whatever arrives. onRequestError
 * rebuilds the shortcut grid from a fixed list when the function-list request fails, and ends the
 * pull-to-refresh. Each user-info update also logs the IM client in or out based on isPass.
 * Shortcut taps, header clicks and EventBus messages either open other screens, switch the host
 * DoctorActivity's bottom tab or trigger another load.
 */
package com.alberio.yaoxia.ui.doctor.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.umeng.analytics.MobclickAgent
import com.alberio.common.ext.dp2px
import com.alberio.common.ext.gone
import com.alberio.common.ext.horizontal
import com.alberio.common.ext.loadMore
import com.alberio.common.ext.logI
import com.alberio.common.ext.refresh
import com.alberio.common.ext.safeObserve
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.toStartActivity
import com.alberio.common.ext.toast
import com.alberio.common.ext.vertical
import com.alberio.common.ext.visible
import com.alberio.yaoxia.app.ext.setOnclickCheckLogin
import com.alberio.yaoxia.app.ext.checkLoginStatus
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtFragment
import com.alberio.yaoxia.app.ext.toStartLoginActivity
import com.alberio.yaoxia.app.utils.NimUtil
import com.alberio.yaoxia.app.utils.RoleUtil
import com.alberio.yaoxia.app.weiget.MyScrollRecyclerView
import com.alberio.yaoxia.common.CommonUtil
import com.alberio.yaoxia.common.WebUrl
import com.alberio.yaoxia.common.view.WebViewActivity
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.databinding.FragmentRebornHomeBinding
import com.alberio.yaoxia.entity.EventMessage
import com.alberio.yaoxia.entity.MsgCout
import com.alberio.yaoxia.mvp.doctor.ChatLineListActivity
import com.alberio.yaoxia.mvp.doctor.DoctorActivity
import com.alberio.yaoxia.mvp.doctor.adapter.HomeBannerAdapter
import com.alberio.yaoxia.mvp.doctor_mine.HomeMessageActivity
import com.alberio.yaoxia.mvp.home.FreePatientActivity
import com.alberio.yaoxia.mvp.home.article.LibraryArticleDetailActivity
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose
import com.alberio.yaoxia.mvp.netease.NimCache
import com.alberio.yaoxia.mvp.netease.config.preference.Preferences
import com.alberio.yaoxia.mvp.netease.helper.LogoutHelper
import com.alberio.yaoxia.mvp.shopping.ShoppingGoodsDetailActivity
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.ui.academic.activity.ArticleActivity
import com.alberio.yaoxia.ui.academic.adapter.ArticleAdapter
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity
import com.alberio.yaoxia.ui.doctor.activity.DoctorInfoActivity
import com.alberio.yaoxia.ui.doctor.adapter.HomeFunctionAdapter
import com.alberio.yaoxia.ui.doctor.adapter.HomeShoppingGoodsAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.HomeViewModel
import com.alberio.yaoxia.ui.patient.activity.MyPatientListActivity
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.utils.MyStringUtils
import com.alberio.yaoxia.utils.SpUtil
import com.alberio.yaoxia.widget.dialog.CertificateSuccessDialog
import com.alberio.yaoxia.widget.dialog.CertificateTipDialog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alberio.yaoxia.mvp.doctor_mine.AddFriendActivity
import com.alberio.yaoxia.mvp.doctor_mine.MyAnnouncementActivity
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity
import com.alberio.yaoxia.mvp.kaifang.PaizhaoActivity
import com.alberio.yaoxia.mvp.kaifang.RpDraftActivity
import com.alberio.yaoxia.mvp.kaifang.RpTemplateActivity
import com.alberio.yaoxia.ui.clinic.activity.ClinicSettingsActivity
import com.alberio.yaoxia.ui.doctor.activity.HomeFunctionSortActivity
import com.alberio.yaoxia.ui.form.activity.FormSettingsActivity
import com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity
import com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity
import com.alberio.yaoxia.ui.settings.activity.ServiceSettingsActivity

/**
 * 新首页
 */
class HomeFragment : BaseKtFragment<HomeViewModel, FragmentRebornHomeBinding>() {


    /**
     * The adapter's items are pages, each holding up to 8 HomeFunction entries built by
     * initHomeFunction, not single shortcuts.
     */
    private val homeFunctionAdapter: HomeFunctionAdapter by lazy { HomeFunctionAdapter(R.layout.item_home_function) }
    private val articleAdapter: ArticleAdapter by lazy { ArticleAdapter(R.layout.item_article) }
    private val bannerAdapter: HomeBannerAdapter by lazy { HomeBannerAdapter(R.layout.item_home_banner, null) }

    /**
     * Last counters received; kept so initHomeFunction can reapply the "SFXX" badge after it
     * replaces the adapter data, whichever of the two responses arrives first.
     */
    private var msgCount: MsgCout? = null

    /**
     * Set only when the free-consultation observer gets a non-null value; passed as-is to
     * FreePatientActivity, so it stays null until then.
     */
    private var freeDiagnose: FreeDiagnose? = null

    /**
     * Declared but only certificateSuccessDialog is assigned anywhere in this class.
     */
    private var certificateTipDialog: CertificateTipDialog? = null
    private var certificateSuccessDialog: CertificateSuccessDialog? = null

    /**
     * Holds the exact list last passed to initHomeFunction, including any appended "EDIT" entry,
     * and is handed to the sort screen.
     */
    private var homeFunctions: MutableList<HomeFunction> = ArrayList()

    private val goodsAdapter: HomeShoppingGoodsAdapter by lazy { HomeShoppingGoodsAdapter(R.layout.item_home_goods) }
    /**
     * Matched in onActivityResult to reload the function list after the sort screen returns
     * RESULT_OK.
     */
    private val REQUEST_HOME_FUNCTION_SORT = 1001

    /**
     * Sets up the status bar, gives each list its layout direction and adapter, and shows or hides
     * the assistant-contact button, message entry and counter row by role.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarView(mBind.statusBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init()
        bar.init()

        mBind.run {
            rlvFunction.apply {
                horizontal()
                adapter = homeFunctionAdapter
            }
            rlvArticle.apply {
                vertical()
                adapter = articleAdapter
            }
            rlvBanner.apply {
                horizontal()
                adapter = bannerAdapter
            }
            rlvGoods.apply {
                horizontal()
                adapter = goodsAdapter
            }
            // Doctor assistants never see the contact-assistant button, the message entry or the
            // counters row; every other role sees all three.
            if (RoleUtil.isDoctorAssistant()) {
                imContactAssistant.gone()
                lineItme.gone()
                llStatisticsCount.gone()
            } else {
                imContactAssistant.visible()
                lineItme.visible()
                llStatisticsCount.visible()
            }
        }
    }

    /**
     * First visible load fetches the full home data, not just user info.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadHomeData()
    }

    /**
     * Also requests the full data set; only the REFRESH_USER_INFO event asks for user info alone.
     */
    override fun refreshData() {
        super.refreshData()
        loadHomeData(false)
    }

    override fun initObserver() {
        // registerForActivityResult has to be called before the fragment reaches STARTED, so
        // initObserver must run early; returning from an article detail reloads the education
        // article list, whatever the result code.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.getPatientEduEminent()
        }
        mBind.run {
            refreshView.refresh {
                loadHomeData(false)
            }

            // Article taps go through checkLoginStatus and open the detail screen through
            // resultLauncher, which is why the article list refreshes on return.
            articleAdapter.setOnItemClickListener { _, _, i ->
                checkLoginStatus {
                    val item = articleAdapter.getItem(i)
                    val intent = Intent(activity, LibraryArticleDetailActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("aid", item.id)
                    intent.putExtra("url", item.url)
                    resultLauncher.launch(intent)
                }
            }
            // Scrolling past the end of the goods strip switches the host's bottom navigation to
            // the shopping tab; this cast needs the host to be a DoctorActivity.
            hslvGoods.loadMore {
                (activity as DoctorActivity).setNavigationSelectId(R.id.nav_shopping)
            }

            goodsAdapter.setOnItemClickListener { _, _, i ->
                checkLoginStatus {
                    val intent = Intent(activity, ShoppingGoodsDetailActivity::class.java)
                    intent.putExtra("spuId", goodsAdapter.getItem(i).id)
                    startActivity(intent)
                }
            }
            // Moves the indicator line in step with the horizontal scroll of the function pages.
            rlvFunction.setOnScrollListener(object : MyScrollRecyclerView.OnScrollListener {
                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                    var computeHorizontalScrollRange = rlvFunction.computeHorizontalScrollRange()
                    computeHorizontalScrollRange = if (computeHorizontalScrollRange <= 0) 0 else computeHorizontalScrollRange
                    val i = rlvFunction.computeHorizontalScrollOffset()
                    // Fraction of the scrollable distance already covered; e.g. offset 100, range
                    // 600 and extent 400 give 100/200 = 0.5, and with a 60px track and a 20px line
                    // the line moves 0.5 × 40 = 20px.
                    var proportion = (i / (computeHorizontalScrollRange - rlvFunction.computeHorizontalScrollExtent()).toDouble()).toFloat()
                    proportion = ((rlIndicator.width - mainLine.width) * proportion).toFloat()
                    mainLine.translationX = proportion
                }
            })
            // Each shortcut's code selects its target; a code not listed in the branches below
            // does nothing.
            homeFunctionAdapter.setOnHomeFunctionListener { _, _, homeFunction ->
                checkLoginStatus {
                    when (homeFunction.code) {
                        "KFCG" -> {
                            toStartActivity<RpDraftActivity>()
                        }
                        "CYCF" -> {
                            toStartActivity<RpTemplateActivity>()
                        }
                        "SFXX" -> {
                            toStartActivity<PrescriptionMessageActivity>()
                        }
                        "MZSZ" -> {
                            toStartActivity<ClinicSettingsActivity>()
                        }
                        "FWSZ" -> {
                            toStartActivity<ServiceSettingsActivity>()
                        }
                        "WZD" -> {
                            toStartActivity<FormSettingsActivity>()
                        }
                        "TJHZ" -> {
                            toStartActivity<AddFriendActivity>()
                        }
                        "ZXKF" -> {
                            toStartActivity<ChoseActivity>()
                        }
                        "PFSC" -> {
                            // Refused while NimUtil reports an active meeting video, with a toast
                            // instead of opening the photo screen.
                            if (NimUtil.isExistMeetingVideo()) {
                                toast("音视频通道被占用，无法使用")
                                return@checkLoginStatus
                            }
                            toStartActivity<PaizhaoActivity>()
                        }
                        "JFSC" -> {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            // App.ISRELEAE picks between two base addresses and the current uid is
                            // appended as the query value.
                            val url = if (App.ISRELEAE) "https://wx.app.example/web/integral-mall/#/?uid=" else "https://wx.app.example/test/integral-mall/#/?uid="
                            intent.putExtra("url", url + App.getInstance().getUserInfo(activity).uid)
                            intent.putExtra("title", "积分商城")
                            intent.putExtra("state", 1)
                            intent.putExtra("summary", "")
                            intent.putExtra("isShare", 0)
                            intent.putExtra("image", 1)
                            intent.putExtra("needHead", 0)
                            intent.putExtra("shareBtnContent", "分享")
                            startActivity(intent)
                        }
                        "XDF" -> {
                            toStartActivity<AgreedRpActivity>()
                        }
                        "FBGG" -> {
                            toStartActivity<MyAnnouncementActivity>()
                        }
                        "EDIT" -> {
                            // The current homeFunctions list goes to the sort screen, and the
                            // RESULT_OK reply is handled in onActivityResult through the request
                            // code.
                            val intent = Intent(activity, HomeFunctionSortActivity::class.java)
                            intent.putExtra("homeFunctionList", homeFunctions as Serializable)
                            startActivityForResult(intent, REQUEST_HOME_FUNCTION_SORT)
                        }
                        "AIKF" -> {
                            val intent = Intent(activity, ChoseActivity::class.java)
                            intent.putExtra("way", 1)
                            startActivity(intent)
                        }
                    }
                }
            }
            // Fires only when y crosses the 10px line: y 15 after yOld 5 folds the contact button
            // away, y 4 after yOld 12 brings it back, and scrolling that stays on one side starts
            // no animation.
            scrHome.setOnScrollChanged { _, y, _, yOld ->
                if (y > 10) {
                    if (yOld <= 10) {
                        foldAssistant()
                    }
                } else {
                    if (yOld > 10) {
                        unfoldAssistant()
                    }
                }
            }

        }
    }

    /**
     * Header and section clicks go through setOnclickCheckLogin, while the certificate banner and
     * contact button use setOnclickNoRepeat and run their own checks.
     */
    override fun onBindViewClick() {
        mBind.run {
            setOnclickCheckLogin(llDocInfo, mineHead, rlChatCount, llPatientCount, rlRp, lineItme, tvArticleMore, tvGoodsMore, llFree) {
                when (it.id) {
                    R.id.ll_doc_info, R.id.mine_head -> {
                        // Assistants can't open the profile editor, even though the header is
                        // clickable for them.
                        if (RoleUtil.isDoctorAssistant()) return@setOnclickCheckLogin
                        toStartActivity<DoctorInfoActivity>()
                    }
                    R.id.rl_rp -> {
                        toStartActivity<RpOrderActivity>()
                    }
                    R.id.rl_chat_count -> toStartActivity<ChatLineListActivity>()
                    R.id.ll_patient_count -> {
                        toStartActivity<MyPatientListActivity>()
                    }
                    R.id.tv_article_more -> {
                        toStartActivity<ArticleActivity>()
                    }
                    R.id.tv_goods_more -> {
                        (activity as DoctorActivity).setNavigationSelectId(R.id.nav_shopping)
                    }
                    R.id.line_itme -> {
                        toStartActivity<HomeMessageActivity>()
                    }
                    // Sends the cached freeDiagnose, which is null if the free-consultation data
                    // never arrived.
                    R.id.ll_free -> {
                        val intent = Intent(activity, FreePatientActivity::class.java)
                        intent.putExtra("freeDiagnose", freeDiagnose)
                        startActivity(intent)
                    }
                }
            }

            // These two views aren't wrapped in the login-checking helper; the contact button
            // checks login itself below.
            setOnclickNoRepeat(zizhi, imContactAssistant) {
                when (it.id) {
                    R.id.zizhi -> {
                        val userInfo = App.getInstance().getUserInfo(activity)
                        val isPass = userInfo.isPass
                        val verify_state = userInfo.verify_state
                        // Opens the certificate screen when isPass is 1 or verify_state is
                        // anything but "0"; e.g. isPass 0 with "-1" opens it, while isPass 0 with
                        // "0" shows the under-review toast.
                        if (isPass == 1 || "0" != verify_state) {
                            toStartActivity<DoctorCertificateActivity>()
                        } else {
                            toast("资质正在审核中，暂无法使用该功能！")
                        }
                    }
                    R.id.im_contact_assistant -> {
                        if (NimUtil.isExistMeetingVideo()) {
                            toast("音视频通道被占用，无法使用")
                            return@setOnclickNoRepeat
                        }
                        // The media-channel check runs before the login check, so a busy channel
                        // gives its toast even when logged out.
                        if (!App.getInstance().isIslogin(requireActivity())) {
                            toStartLoginActivity()
                            return@setOnclickNoRepeat
                        }
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", WebUrl.CONTACT_ASSISTANT_URL)
                        intent.putExtra("title", "联系助理")
                        intent.putExtra("state", 1)
                        intent.putExtra("summary", "")
                        intent.putExtra("isShare", 0)
                        intent.putExtra("image", 1)
                        intent.putExtra("needHead", 0)
                        intent.putExtra("shareBtnContent", "分享")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Registers every LiveData observer; each emission redraws only its own part of the screen.
     */
    override fun onRequestSuccess() {
        mViewModel.userInfo.observe(this) {
            mBind.refreshView.finishRefresh()
            App.getInstance().setUserInfo(activity, it)
            // isPass 0 is split by verify_state: "-1" failed, "0" under review (banner hidden),
            // any other value not yet certified; the failure and not-certified texts also change
            // with sales_co_id and pass_count.
            if (it.isPass == 0) {
                mBind.zizhi.visible()
                if ("-1" == it.verify_state) {
                    mBind.userName.text = "您的个人工作室"
                    mBind.dep.text = "认证失败"
                    // A user with a sales_co_id or an earlier pass count gets the plain retry text
                    // instead of the red-packet offer.
                    if (it.sales_co_id > 0 || it.pass_count > 0) {
                        mBind.zizhiState.text = "认证失败，修改资质"
                    } else {
                        mBind.zizhiState.text = "认证失败，立即认证获取50元红包"
                    }
                } else if ("0" == it.verify_state) {
                    mBind.zizhi.gone()
                    mBind.zizhiState.text = "您上传的资料正在审核中，请耐心等待～"
                    mBind.userName.text = "您的个人工作室"
                    mBind.dep.text = "审核中"
                } else {
                    mBind.userName.text = "您的个人工作室"
                    mBind.dep.text = "未认证"
                    if (it.sales_co_id > 0) {
                        mBind.zizhiState.text = "未认证，立即认证"
                    } else {
                        mBind.zizhiState.text = "未认证，立即认证获取50元红包"
                    }
                }
            } else {
                // Reads back the stored user info that was saved just above, checking for isPass
                // -1 before treating the user as certified.
                if (App.getInstance().getUserInfo(activity).isPass == -1) {
                    mBind.zizhi.visible()
                    mBind.userName.text = "您的个人工作室"
                    mBind.dep.text = "认证失败"
                    mBind.zizhiState.text = "认证失败，修改资质"
                } else {
                    mBind.zizhi.gone()
                    // Assistants see their own asstName in the title and, when uid is positive,
                    // the linked doctor's realName, falling back to userName, in the subtitle.
                    if (RoleUtil.isDoctorAssistant()) {
                        mBind.userName.text = it.asstName + " 医助"
                        if (it.uid > 0) {
                            var realName: String? = it.realName
                            realName = if (realName.isNullOrEmpty()) it.userName else it.realName
                            mBind.dep.visible()
                            mBind.dep.text = "医生$realName" + "的工作室"
                            val headUrl = ""
                            // 显示头像
                            activity?.let { it2 ->
                                Glide.with(it2)
                                        .load(headUrl)
                                        .dontAnimate()
                                        .placeholder(R.drawable.yishengtouxiang)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .centerCrop()
                                        .error(R.drawable.yishengtouxiang)
                                        .into(mBind.mineHead)

                            }

                        }
                    } else {
                        // The title uses realName and falls back to userName when realName is null
                        // or empty.
                        if (it.realName.isNullOrEmpty()) mBind.userName.text = it.userName else mBind.userName.text = it.realName
                        if (it.uid > 0) {
                            var department = it.departments
                            var position = it.occupation
                            // Both empty hides the subtitle; both present shows "department &
                            // position"; otherwise whichever one exists.
                            if (department.isEmpty() && position.isEmpty()) {
                                mBind.dep.gone()
                            } else {
                                if (!MyStringUtils.isEmptyString(position) && !MyStringUtils.isEmptyString(
                                                department
                                        )
                                ) {
                                    mBind.dep.visible()

                                    mBind.dep.text = "$department & $position"
                                } else if (!MyStringUtils.isEmptyString(department)) {
                                    mBind.dep.visible()
                                    mBind.dep.text = department
                                } else {
                                    mBind.dep.visible()
                                    mBind.dep.text = position
                                }
                            }
                            val headUrl = it.avatar
                            // 显示头像
                            activity?.let { it2 ->
                                Glide.with(it2)
                                        .load(headUrl)
                                        .dontAnimate()
                                        .placeholder(R.drawable.yishengtouxiang)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .centerCrop()
                                        .error(R.drawable.yishengtouxiang)
                                        .into(mBind.mineHead)
                            }
                        }
                        // Shown on each user-info emission that matches, so it can come back until
                        // the server stops sending fist_auth 1; the dialog's quit action calls
                        // closeRewardWindow.
                        if (it.sales_co_id == 0 && it.fist_auth == 1) {
                            showCertificateSuccessDialog()
                        }
                    }
                }
            }
            // The IM session follows isPass on each update: 1 logs in with the account's imAccid
            // and imToken, any other value logs out.
            if (it.isPass == 1) {
                val loginInfo = LoginInfo(it.imAccid, it.imToken)
                nimLogin(loginInfo)
            } else nimLogout()
            (mActivity as DoctorActivity).updateMenu()
        }
        // 获取 广告列表
        mViewModel.adverts.observe(this) {
            bannerAdapter.setNewInstance(it)
            // The banner block is visible only while the adapter holds at least one advert.
            if (bannerAdapter.itemCount > 0) mBind.rlBanner.visible() else mBind.rlBanner.gone()
        }
        mViewModel.articleList.observe(this) {
            articleAdapter.setNewInstance(it.toMutableList())
        }
        // Fills the three counters and the "SFXX" shortcut badge, and caches the value for
        // initHomeFunction.
        mViewModel.msgCount.safeObserve(this) {
            msgCount = it
            mBind.tvPatientCount.text = it.patientCount.toString()
            mBind.tvChatCount.text = it.conCount.toString()
            mBind.tvRpCount.text = it.rpCount.toString()
            var reviewRpCount = ""
            // The badge is empty for 0 or less, the number for 1 to 99, and "..." above 99; e.g.
            // 120 gives "...", 5 gives "5".
            if (it.reviewRpCount > 0) {
                reviewRpCount = if (it.reviewRpCount > 99) {
                    "..."
                } else {
                    "" + it.reviewRpCount
                }
            }
            homeFunctionAdapter.setTag("SFXX", reviewRpCount)
        }
        // Any positive value shows the dot on the message entry.
        mViewModel.lastOne.observe(this) {
            if (it > 0) {
                mBind.messageCircle.visible()
            } else {
                mBind.messageCircle.gone()
            }
        }

        // A null value hides the card; otherwise the card shows remaining places as limitNum minus
        // currNum, e.g. limit 20 and current 5 show 15 left and "5/20".
        mViewModel.freeDiagnose.observe(this) {
            if (it != null) {
                freeDiagnose = it
                mBind.llFree.visible()
                mBind.tvFreeNum.text = Html.fromHtml("本期义诊活动还剩名额<font color=#9D2A32>${it.limitNum - it.currNum}</font>个～")
                mBind.tvFreeSum.text = "${it.currNum}/${it.limitNum}"

            } else {
                mBind.llFree.gone()
            }
        }
        // 登出
        mViewModel.loginOutResult.observe(this) {
            // After a logout result the header and counters return to guest values, the login flag
            // is cleared, the login screen opens, analytics sign-off and IM logout run, all
            // notifications are cancelled and the host menu is refreshed.
            mBind.mineHead.setImageResource(R.drawable.yishengtouxiang)
            mBind.tvPatientCount.text = "0"
            mBind.tvChatCount.text = "0"
            mBind.tvRpCount.text = "0"
            mBind.zizhi.gone()
            mBind.userName.text = "您的个人工作室"
            mBind.dep.text = "登录体验更多功能"
            mBind.flMedicineFood.gone()
            homeFunctionAdapter.setTag("SFXX", "")
            App.getInstance().setIslogin(activity, false)
            toStartLoginActivity()
            MobclickAgent.onProfileSignOff()
            nimLogout()
            cancelNotification()
            (mActivity as DoctorActivity).updateMenu()
        }
        mViewModel.sGoodsList.observe(this) {
            goodsAdapter.setNewInstance(it.toMutableList())
            // The goods block needs at least one item and CommonUtil.isNeedHideShopping returning
            // false.
            if (goodsAdapter.itemCount > 0 && !CommonUtil.isNeedHideShopping()) {
                mBind.flMedicineFood.visible()
            } else {
                mBind.flMedicineFood.gone()
            }
        }
        mViewModel.homeFunctionList.safeObserve(this) {
            // The "EDIT" tile is appended to the emitted list itself for every role but doctor
            // assistant, so it always lands on the last page.
            if (!RoleUtil.isDoctorAssistant()) it.add(HomeFunction(code = "EDIT", title = "编辑"))
            // Stores whether an "XDF" entry came back, for code elsewhere that reads SpUtil.
            SpUtil.setIsShowAgreedRpFunc(it.indexOfFirst { item -> item.code == "XDF" } >= 0)
            initHomeFunction(it)

        }
        // Keeps the payment-channel flags from the server in SpUtil.
        mViewModel.paymentChannel.observe(this) {
            SpUtil.setWXPaymentChannel(it.wx)
            SpUtil.setAliPaymentChannel(it.alipay)
        }

    }

    /**
     * Errors are sorted by requestCode; only a doctor-info failure that isn't a
     * JsonSyntaxException reaches the base handler.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {

        if (loadStatus.throwable !is JsonSyntaxException && loadStatus.requestCode == ApiV2Constant.DOCTOR_DOCTOR_INFO) {
            super.onRequestError(loadStatus)
        }

        // A failed function-list request still fills the grid from a fixed list: 8 entries for
        // assistants, 10 otherwise, and neither gets the "EDIT" tile the success path appends.
        if (loadStatus.requestCode == ApiV2Constant.DOCTOR_FUNCTION_LIST) {
            val list = mutableListOf<HomeFunction>()
            if (RoleUtil.isDoctorAssistant()) {
                list.add(HomeFunction(code = "TJHZ", title = "添加患者"))
                list.add(HomeFunction(code = "ZXKF", title = "在线开方"))
                list.add(HomeFunction(code = "SFXX", title = "审方消息"))
                list.add(HomeFunction(code = "KFCG", title = "开方草稿"))
                list.add(HomeFunction(code = "MZSZ", title = "门诊设置"))
                list.add(HomeFunction(code = "WZD", title = "问诊单"))
                list.add(HomeFunction(code = "CYCF", title = "常用处方"))
                list.add(HomeFunction(code = "FBGG", title = "发布公告"))
            } else {
                list.add(HomeFunction(code = "TJHZ", title = "添加患者"))
                list.add(HomeFunction(code = "ZXKF", title = "在线开方"))
                list.add(HomeFunction(code = "PFSC", title = "拍方上传"))
                list.add(HomeFunction(code = "SFXX", title = "审方消息"))
                list.add(HomeFunction(code = "FWSZ", title = "服务设置"))
                list.add(HomeFunction(code = "KFCG", title = "开方草稿"))
                list.add(HomeFunction(code = "MZSZ", title = "门诊设置"))
                list.add(HomeFunction(code = "WZD", title = "问诊单"))
                list.add(HomeFunction(code = "CYCF", title = "常用处方"))
                list.add(HomeFunction(code = "FBGG", title = "发布公告"))
            }
            // Neither fixed list holds "XDF", so this always stores false.
            SpUtil.setIsShowAgreedRpFunc(list.indexOfFirst { item -> item.code == "XDF" } >= 0)
            initHomeFunction(list)
        }
        // Ends the pull-to-refresh with a failure flag and refreshes the host menu after a failed
        // doctor-info request.
        if (loadStatus.requestCode == ApiV2Constant.DOCTOR_DOCTOR_INFO) {
            mBind.refreshView.finishRefresh(false)
            (mActivity as DoctorActivity).updateMenu()
        }
    }

    /**
     * Splits the flat list into pages of 8 for the horizontal grid, then reapplies the cached
     * "SFXX" badge because setNewInstance replaces the old data.
     */
    private fun initHomeFunction(list: MutableList<HomeFunction>) {
        homeFunctions = list
        val dataList = ArrayList<List<HomeFunction>>()
        val firstPage = 8
        val otherPage = 8
        val count = list.size
        var pageSize: Int //每页数量
        val pageCount: Int
        // 第一页
        pageSize = if (count < firstPage) count else 8
        // The first page takes up to 8 items; extra pages number (count - 1) / 8, so 10 items make
        // pages 0..8 and 8..10, 16 make one page of 8 plus one of 8, 17 add a third page holding
        // one item.
        dataList.add(list.subList(0, pageSize).toMutableList())
        // 多余的页数
        pageCount = (count + otherPage - firstPage - 1) / otherPage
        // 其他页
        for (i in 0 until pageCount) {
            // Each extra page starts 8 items after the previous one, and its end is clamped to
            // count.
            val start = 8 + i * otherPage
            var end = 8 + i * otherPage + otherPage
            if (end >= count) end = count
            dataList.add(list.subList(start, end).toMutableList())
        }
        // An empty list still yields one empty page, since (0 - 1) / 8 truncates to 0 and the
        // first subList is added anyway.
        homeFunctionAdapter.setNewInstance(dataList)
        if (homeFunctionAdapter.itemCount > 0)
            mBind.llHomeFunction.visible() else mBind.llHomeFunction.gone()
        // Reapplies the badge from the cached counters with the same 0 / 1 to 99 / "..." rule as
        // the counters observer.
        msgCount?.let {
            var reviewRpCount = ""
            if (it.reviewRpCount > 0) {
                reviewRpCount = if (it.reviewRpCount > 99) {
                    "..."
                } else {
                    "" + it.reviewRpCount
                }
            }
            homeFunctionAdapter.setTag("SFXX", reviewRpCount)
        }
    }

    /**
     * Slides the contact button from 70dp off to the right back to its resting place over 1000 ms.
     */
    private fun unfoldAssistant() {
        val animator = ObjectAnimator.ofFloat(
                mBind.imContactAssistant, "translationX", dp2px(70f).toFloat(), 0f
        )
        animator.duration = 1000
        animator.start()
    }

    /**
     * Slides the contact button 70dp to the right over 1000 ms; the reverse of unfoldAssistant.
     */
    private fun foldAssistant() {
        val animator = ObjectAnimator.ofFloat(
                mBind.imContactAssistant, "translationX", 0f, dp2px(70f).toFloat()
        )
        animator.duration = 1000
        animator.start()
    }

    // ————————————————————————————————————— event bus —————————————————————————————————————
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach until onDestroy, so events can arrive whenever the
        // fragment exists, not only while it is visible.
        EventBus.getDefault().register(this)
    }

    /**
     * Pairs with the register in onAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so it can touch views and start view-model requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        when (message.type) {
            EventMessage.Type.REFRESH_USER_INFO -> {
                Mlog.e("onReceiveMsg" + message.type)

                // Reloads only the user info, not the whole home screen.
                loadHomeData(true)
            }
            // Calls App.goHome and then selects the shopping tab in the host DoctorActivity.
            EventMessage.Type.GO_SHOPPING_HOME -> {
                App.getInstance().goHome()
                (activity as DoctorActivity).setNavigationSelectId(R.id.nav_shopping)
            }
            else -> {}
        }
    }
    // ————————————————————————————————————— 网络请求 —————————————————————————————————————
    /**
     * @param onlyUserInfo true只加载用户信息
     */
    private fun loadHomeData(onlyUserInfo: Boolean = false) {
        // Reads the stored uid before branching on the login flag.
        val uid = App.getInstance().getUserInfo(activity).uid

        uid.logI()
        if (App.getInstance().isIslogin(activity)) {
            // 已经登录，但是没有uid
            if (uid <= 0) {
                // Logged in but without a positive uid counts as a broken session and is logged
                // out, passing the JPush registration id and 1 to loginOut.
                val id = JPushInterface.getRegistrationID(activity)
                mViewModel.loginOut(id, 1)
            } else {
                if (onlyUserInfo) {
                    mViewModel.getUserInfo()
                } else {
                    mViewModel.loadData()
                }
            }
        } else {

            // Guests still get shortcuts, banners and articles, while the header and counters are
            // reset to guest values and the goods block is hidden.
            mViewModel.getDoctorFunctionList()
            mViewModel.getBannerList()
            mViewModel.getPatientEduEminent()
            mBind.mineHead.setImageResource(R.drawable.yishengtouxiang)
            mBind.tvPatientCount.text = "0"
            mBind.tvChatCount.text = "0"
            mBind.tvRpCount.text = "0"
            mBind.zizhi.gone()
            mBind.userName.text = "您的个人工作室"
            mBind.dep.text = "登录体验更多功能"
            mBind.flMedicineFood.gone()
            homeFunctionAdapter.setTag("SFXX", "")
            // Ends the refresh with a delay argument of 1500, since none of these guest requests
            // goes through the user-info observer that normally finishes it.
            mBind.refreshView.finishRefresh(1500)
            (mActivity as DoctorActivity).updateMenu()

        }

    }

    // ————————————————————————————————————— activity result —————————————————————————————————————
    internal lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Does nothing unless the app login flag is set and the IM client isn't already LOGINED;
     * otherwise starts the NimUIKit login.
     */
    fun nimLogin(loginInfo: LoginInfo) {
        Mlog.e("nimLogin=====" + NIMClient.getStatus())
        if (!App.getInstance().isIslogin(requireActivity())) {
            Mlog.e("nimLogin", "医生未登录禁止登录IM")
            return
        }
        // Skipping an already logged-in client keeps repeated user-info updates from starting
        // extra logins.
        if (StatusCode.LOGINED == NIMClient.getStatus()) {
            Mlog.e("nimLogin", "IM已经登录")
            return
        }
        // Results only reach the log, except on success, when the account and login info are
        // saved.
        NimUIKit.login(loginInfo, object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                Mlog.e("onSuccess" + param.token)

                NimCache.setAccount(loginInfo.account)
                saveLoginInfo(loginInfo)
            }

            override fun onFailed(code: Int) {
                Mlog.e("onFailed====$code")
            }

            override fun onException(exception: Throwable) {
                Mlog.e("onException====" + exception.message)
            }
        })
        // The account and login info are stored right after the login call starts as well as in
        // onSuccess, so they are saved even if the callback never reports success.
        NimCache.setAccount(loginInfo.account)
        saveLoginInfo(loginInfo)
    }

    // 保存登录信息
    internal fun saveLoginInfo(loginInfo: LoginInfo) {
        // Writes the IM login info to Preferences for later use.
        Preferences.saveLoginInfo(loginInfo)
    }

    /**
     * Logs out of the IM AuthService, clears the saved token, then runs LogoutHelper's own
     * cleanup.
     */
    private fun nimLogout() {
        NIMClient.getService(AuthService::class.java).logout()
        Preferences.clearUserToken()
        LogoutHelper.logout()
    }

    /**
     * Cancels every notification the app has posted, using the application context.
     */
    private fun cancelNotification() {
        val ctx = requireActivity().applicationContext
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
    }

    // ————————————————————————————————————— dialog —————————————————————————————————————
    private fun showCertificateSuccessDialog() {
        // Any dialog still showing is dismissed before a new one replaces the reference, so only
        // one stays on screen.
        if (certificateSuccessDialog != null && certificateSuccessDialog?.isShowing == true) certificateSuccessDialog?.dismiss()
        val dialog = CertificateSuccessDialog(requireActivity())
        certificateSuccessDialog = dialog
        // Closing tells the server through closeRewardWindow and then dismisses the dialog.
        dialog.setOnCertQuitListener {
            mViewModel.closeRewardWindow()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Public hook that hides the goods block no matter how many goods are loaded.
     */
    fun hideMedicineFood() {
        mBind.flMedicineFood.gone()
    }

    /**
     * Unlike the goods observer, this shows the block whenever goods exist and doesn't check
     * CommonUtil.isNeedHideShopping.
     */
    fun showMedicineFood() {
        if (goodsAdapter.itemCount > 0) {
            mBind.flMedicineFood.visible()
        }
    }
    // ————————————————————————————————————— activity result —————————————————————————————————————

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are passed to the base handler only, with no
        // reload.
        if (requestCode == REQUEST_HOME_FUNCTION_SORT && resultCode == Activity.RESULT_OK) {
            mViewModel.getDoctorFunctionList()
        }
    }

}
