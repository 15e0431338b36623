/*
 * Shows the profile screen for the user stored in App: name, department, hospital, introduction,
 * expertise tags, latest announcement and donation cards. It also lets the user edit the
 * introduction and expertise through other screens. initView fires three view-model requests.
 * Responses arrive through the LiveData observers registered in onRequestSuccess, and failures
 * arrive in onRequestError, keyed by request code. Edited text comes back in onActivityResult and
 * is sent through updateUser. Its updateResult triggers getUserInfo again, so handleUserInfo
 * redraws the profile and replaces both userInfoEntity and App's stored copy.
 */
package com.alberio.yaoxia.ui.doctor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alberio.common.ext.flex
import com.alberio.common.ext.gone
import com.alberio.common.ext.grid
import com.alberio.common.ext.loadImage
import com.alberio.common.ext.setOnclickNoRepeat
import com.alberio.common.ext.visible
import com.alberio.common.net.LoadStatusEntity
import com.alberio.yaoxia.App
import com.alberio.yaoxia.R
import com.alberio.yaoxia.app.base.BaseKtActivity
import com.alberio.yaoxia.app.ext.initBack
import com.alberio.yaoxia.common.WebUrl
import com.alberio.yaoxia.databinding.ActivityDoctorInfoBinding
import com.alberio.yaoxia.entity.Announcement
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter
import com.alberio.yaoxia.mvp.doctor.Gerenzhiliao_jianjieActivity
import com.alberio.yaoxia.mvp.doctor.Gerenziliao_shanchangActivity
import com.alberio.yaoxia.mvp.doctor.ShareActivity
import com.alberio.yaoxia.mvp.doctor_mine.AnnounceActivity
import com.alberio.yaoxia.mvp.doctor_mine.MyAnnouncementActivity
import com.alberio.yaoxia.mvp.doctor_mine.MyDonateBannerActivity
import com.alberio.yaoxia.mvp.doctor_mine.adapter.CardDonateAdapter
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.ui.doctor.adapter.DocGoodAtTagAdapter
import com.alberio.yaoxia.ui.doctor.viewmodel.DoctorInfoViewModel
import com.alberio.yaoxia.utils.Call
import com.alberio.yaoxia.utils.DateUtils
import com.alberio.yaoxia.utils.Mlog
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration
import com.yongchun.library.view.ImagePreviewWithDeleteActivity
import org.xutils.common.util.DensityUtil

class DoctorInfoActivity :
    BaseKtActivity<DoctorInfoViewModel, ActivityDoctorInfoBinding>() {
    /**
     * Computed once from App's stored user on first use and cached by lazy, so later calls to
     * handleUserInfo do not change it. It is only used as the uid argument of updateUser.
     */
    private val uid by lazy {
        App.getInstance().getUserInfo(this).uid
    }

    /**
     * Assigned in initView before any click can happen, then replaced on each user-info response.
     * The editor intents and the share title and avatar read it. Each updateUser call also takes
     * gender, bday and the field not being edited from it.
     */
    private lateinit var  userInfoEntity: UserInfoEntity
    /**
     * Starts with null data and is filled only by the donateList observer.
     */
    private val cardDonateAdapter by lazy { CardDonateAdapter(R.layout.item_my_card_donate, null) }
    private val docGoodAtTagAdapter by lazy { DocGoodAtTagAdapter(R.layout.item_doc_info_good_at) }


    override fun initView(savedInstanceState: Bundle?) {
        userInfoEntity = App.getInstance().getUserInfo(this)

        mBind.rlvDonate.apply {
            grid(4)
            adapter = cardDonateAdapter
        }
        mBind.rlvGoodAt.apply {
            flex()
            adapter = docGoodAtTagAdapter
        }
        // The three requests are independent, so their results can arrive in any order and each
        // observer updates only its own section.
        mViewModel.getUserInfo()
        mViewModel.getDoctorReceiveFlags2()
        mViewModel.getLatestAnnouncement()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        // Dispatches the click by view id, so each view listed here needs a matching branch below
        // to do anything.
        arrayOf(
            mBind.tvGoodAtEdit,
            mBind.tvIntroEdit,
            mBind.llLookNote,
            mBind.tvLookDonate,
            mBind.tvGoodAtFold,
            mBind.tvConfirm,
            mBind.tvNoteEdit,
        ).setOnclickNoRepeat {
            when(it.id){

                R.id.tv_good_at_fold ->{
                    // Selected means expanded. The first tap selects the view, shows "收起" and sets
                    // isFold to false; the next tap reverses all three. notifyDataSetChanged makes
                    // every tag rebind with the new isFold value.
                    mBind.tvGoodAtFold.isSelected = mBind.tvGoodAtFold.isSelected.not()
                    if (mBind.tvGoodAtFold.isSelected){
                        mBind.tvGoodAtFold.text="收起"
                        docGoodAtTagAdapter.isFold = false
                    }else{
                        mBind.tvGoodAtFold.text="展开"
                        docGoodAtTagAdapter.isFold = true
                    }
                    docGoodAtTagAdapter.notifyDataSetChanged()
                }
                R.id.tv_note_edit->{
                    val intent = Intent(this, AnnounceActivity::class.java)
                    // Shares its request code with ll_look_note, so a RESULT_OK from either screen
                    // reloads the latest announcement.
                    startActivityForResult(intent, REQUEST_MY_ANNOUNCEMENT)
                }
                R.id.tv_look_donate->{
                    val intent = Intent(this, MyDonateBannerActivity::class.java)
                    startActivity(intent)
                }
                R.id.ll_look_note->{
                    val intent = Intent(this, MyAnnouncementActivity::class.java)
                    startActivityForResult(intent, REQUEST_MY_ANNOUNCEMENT)
                }
                R.id.tv_confirm->{
                    // The phone number comes asynchronously from the view model, and the call is
                    // started only inside the callback.
                    mViewModel.getMarketTel {phone->
                        Call.call_phone(this, "药匣子客服电话", phone, phone)
                    }
                }

                R.id.tv_good_at_edit -> {
                    val intent = Intent()
                    intent.setClass(
                        this,
                        Gerenziliao_shanchangActivity::class.java
                    )
                    // Sends the raw comma-separated goodAt string of the current entity; both
                    // editors also get "tag" = "abc".
                    intent.putExtra("shanchang", userInfoEntity.goodAt)
                    intent.putExtra("tag", "abc")
                    startActivityForResult(
                        intent,
                        GO_FOR_BAIDU_HUANSHANCHANG
                    )
                }
                R.id.tv_intro_edit -> {
                    val intent = Intent()
                    intent.setClass(
                        this,
                        Gerenzhiliao_jianjieActivity::class.java
                    )
                    // Sends the introduction as currently displayed and trimmed, not
                    // userInfoEntity.bio directly.
                    intent.putExtra(
                        "jianjie",
                        mBind.tvIntro.text.toString().trim()
                    )
                    intent.putExtra("tag", "abc")
                    startActivityForResult(
                        intent,
                        GO_FOR_BAIDU_HUANJIANJIE
                    )
                }
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userInfoEntity.observe(this) {
            handleUserInfo(it)
        }
        mViewModel.lastAnnouncement.observe(this) {
            // The consultation count is written whether or not an announcement exists.
            mBind.tvDocServiceNum.text = it.global_consult_count.toString()
            // With no announcement, the screen shows the placeholder image, hides the notice card,
            // disables the "view more" row and shows the edit button as a way to add one.
            if (it.announcement != null) {
                mBind.imNoticeNo.gone()
                mBind.idNotice.rlNotice.visible()
                mBind.llLookNote.setEnabled(true)
                mBind.tvNoteEdit.gone()
                mBind.tvLookNote.text = "查看更多"
                mBind.imLookNote.visible()
                handleAnnouncement(it.announcement)
            } else {
                mBind.imNoticeNo.visibility = View.VISIBLE
                mBind.idNotice.rlNotice.visibility = View.GONE
                mBind.llLookNote.setEnabled(false)
                mBind.tvNoteEdit.visible()
                mBind.tvLookNote.text = "请点击编辑添加医生公告"
                mBind.imLookNote.gone()
            }
        }

        mViewModel.donateList.observe(this){
            mBind.tvDocDonateNum.text = it.count.toString()
            // setNewInstance replaces the list, and the section's visibility is then decided by
            // the resulting item count, so an empty or null list hides it.
            cardDonateAdapter.setNewInstance(it.data)
            if (cardDonateAdapter.getItemCount() > 0) {
                mBind.llDonate.visible()
            } else {
                mBind.llDonate.gone()
            }
        }
        // Any update result triggers a fresh user-info request, so handleUserInfo redraws the
        // profile with the server's values.
        mViewModel.updateResult.observe(this) {
            mViewModel.getUserInfo()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // An announcement failure falls back to the placeholder view. A donation failure keeps
        // whatever cards the adapter already holds and shows the section only if there are some.
        if (loadStatus.requestCode == ApiConstant.GetDotorLastAnnouncement) {
            mBind.imNoticeNo.visible()
            mBind.idNotice.rlNotice.gone()
        } else if (loadStatus.requestCode == ApiConstant.GetDoctorReceiveFlags2) {
            if (cardDonateAdapter.getItemCount() > 0) {
                mBind.llDonate.visible()
            } else {
                mBind.llDonate.gone()
            }
        }
    }

    private fun handleAnnouncement(item: Announcement) {
        //显示最新公告
        mBind.idNotice.tvNoticeContent.text = item.content
        // Day and month both come from update_time through DateUtils, and the month text gets a
        // "月" suffix.
        val day = DateUtils.toDay(item.update_time)
        DateUtils.toYear(item.update_time)
        val month = DateUtils.toMonth(item.update_time)
        mBind.idNotice.tvMonth.text = month + "月"
        mBind.idNotice.tvDay.text = day
        mBind.idNotice.tvNoticeContent.text = item.content
        // A new photo adapter and GridLayoutManager are created on each call, replacing any from
        // an earlier announcement.
        val picAdapter = LimitPhotoGridAdapter(this, 4)
        mBind.idNotice.rlvNoticePic.setLayoutManager(GridLayoutManager(this, 4))
        // handleAnnouncement runs again whenever the announcement is reloaded. RecyclerView stacks
        // item decorations, so adding the spacing every time would widen the gaps on each refresh.
        if (mBind.idNotice.rlvNoticePic.getItemDecorationCount() == 0) {
            mBind.idNotice.rlvNoticePic.addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    0,
                    DensityUtil.dip2px(12f)
                )
            )
        }

        mBind.idNotice.rlvNoticePic.setAdapter(picAdapter)
        // Tapping a photo opens the preview screen with the full URL list and the tapped index.
        picAdapter.setOnPicClickListener(  { urls, position ->
            ImagePreviewWithDeleteActivity.startPreview(
                this,
                urls,
                position
            )
        })
        picAdapter.setData(item.images)



    }

    private fun handleUserInfo(userInfo: UserInfoEntity) {
        // Writing the entity back to App means later App lookups, such as the uid in the share
        // URL, read this latest copy.
        userInfoEntity = userInfo
        App.getInstance().setUserInfo(this, userInfo)
        mBind.imDocHead.loadImage(this,userInfo.avatar,R.drawable.yishengtouxiang)
        // Falls back to userName when realName is empty.
        if (userInfo.realName.isNotEmpty()) mBind.tvDocName.text = userInfo.realName
        else mBind.tvDocName.text = userInfo.userName
        // With occupation "A" and departments "B" the text becomes "/A B". With a null occupation
        // it becomes "/ B". When both are empty the text view keeps its previous content.
        var str: String = userInfo.occupation ?: ""
        if (!userInfo.departments.isNullOrEmpty()) str = "$str ${userInfo.departments}"
        if (str.isNotEmpty()) mBind.tvDocDep.text = "/$str"
        mBind.tvDocHospital.text = userInfo.hospital2
        mBind.tvIntro.text = userInfo.bio
        if (!userInfo.goodAt.isNullOrEmpty()) {
            // dropLastWhile removes only trailing empty pieces: "a,b," gives [a, b], but "a,,b"
            // keeps the empty middle entry.
            val goodAt = userInfo.goodAt!!.split(",").dropLastWhile { it.isEmpty() }
            docGoodAtTagAdapter.setNewInstance(goodAt.toMutableList())
            mBind.tvGoodAtNo.gone()
            mBind.tvGoodAtFold.visible()
            mBind.rlvGoodAt.visible()
        } else {
            mBind.tvGoodAtNo.visible()
            mBind.tvGoodAtFold.gone()
            mBind.rlvGoodAt.gone()
        }
    }

    /**
     * These request codes route each editor's result in onActivityResult; keep them distinct.
     */
    private val GO_FOR_BAIDU_HUANJIANJIE = 9

    private val REQUEST_MY_ANNOUNCEMENT = 1002
    private val GO_FOR_BAIDU_HUANSHANCHANG = 1003
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so cancelling an editor changes nothing.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // 自我介绍
                GO_FOR_BAIDU_HUANJIANJIE -> {
                    if (data != null) {
                        // The new introduction goes in as the last argument, and the current
                        // goodAt is sent unchanged with it.
                        val requestCode = data.getStringExtra("jianjie") ?: ""
                        mViewModel.updateUser(
                            uid,
                            userInfoEntity.gender,
                            userInfoEntity.bday,
                            userInfoEntity.goodAt,
                            requestCode
                        )

                    }

                }
                // 公告
                REQUEST_MY_ANNOUNCEMENT -> {
                    // The announcement screens return no data, so the code just reloads the latest
                    // announcement from the server.
                    mViewModel.getLatestAnnouncement()
                }

                // 擅长。
                GO_FOR_BAIDU_HUANSHANCHANG -> if (data != null) {
                    // The new expertise string goes in as the fourth argument, and the current bio
                    // is sent unchanged with it.
                    val requestCode = data.getStringExtra("shanchang") ?: ""
                    mViewModel.updateUser(
                        uid,
                        userInfoEntity.gender,
                        userInfoEntity.bday,
                        requestCode,
                        userInfoEntity.bio
                    )

                }
            }
        }
    }

    override fun initToolBar() {
        // The right-hand "分享" item is the only toolbar click handled here; the back action
        // finishes the screen.
        mToolbar.initBack("医生详情", rightText = "分享", onBack = {finish()}){
            if (it.id==R.id.tv_title_right){
                val title = "药匣子-" + userInfoEntity.realName + "中医师的名片"
                // The uid in the share URL is read from App at click time rather than from the
                // lazy uid.
                val url: String = WebUrl.DOCTOR_CARD_SHARE + "uid=" + App.getInstance()
                    .getUserInfo(applicationContext).uid
                Mlog.e("tAvatar=====>" + userInfoEntity.avatar)
                // ShareActivity receives the title, URL, avatar URL and fixed promotional text as
                // string extras.
                val intent = Intent(this, ShareActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("shareUrl", url)
                intent.putExtra("sharimgurl", userInfoEntity.avatar)
                intent.putExtra("content", "长按识别二维码关注【药匣子在线】公众号，与我线上咨询交流。")
                startActivity(intent)
            }

        }
    }

}
