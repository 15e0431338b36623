/*
 * Builds the doctor's own name-card screen from the locally stored user info, then asks the
 * presenter for the first four received donations and the latest announcement. Those results
 * arrive through donateListSuccess, donateFail, latestAnnouncement and announcementFailure.
 * initCommon fills in the name, title and department, bio, good-at tags, photo and hospital, and
 * it runs again when the edit screen returns RESULT_OK with request code 1. A scroll listener
 * fades the title bar in and the header card out over the first 200 pixels of scroll, and it tints
 * the back icon and the right title text from white to black. Clicks open the announcement list,
 * the donation list, the edit screen or the share screen, or they fold and unfold the tag list.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.WebUrl;
import com.alberio.yaoxia.common.view.Base3Activity;
import com.alberio.yaoxia.databinding.ActivityMyNameCardBinding;
import com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.contacts.adpter.LimitPhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.MDocmpTagAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.CardDonateAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.MyNameCardPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.MyNameCardView;
import com.alberio.yaoxia.utils.DateUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.MyLayoutManager;
import com.alberio.yaoxia.widget.MyNestedScrollView;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class MyNameCardActivity extends Base3Activity<MyNameCardView, MyNameCardPresenter> implements
        MyNameCardView, View.OnClickListener {
    private ActivityMyNameCardBinding mBind;
    /**
     * Value 6, passed to the good-at tag adapter's constructor in initCommon.
     */
    public static final int LIMITPICNUM = 6;
    /**
     * Request code for the announcement list. A RESULT_OK reply reloads the latest announcement.
     */
    public static final int REQUEST_MY_ANNOUNCEMENT = 1002;
    private UserInfoEntity userInfoEntity;
    private int uid;
    private CardDonateAdapter cardDonateAdapter;
    private Drawable drawableLeft;
    /**
     * Raw comma-separated good-at text from the user info, kept from the last initCommon run.
     */
    private String godat;

    @Override
    public MyNameCardPresenter initPresenter() {
        return new MyNameCardPresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        ImmersionBar.with(this)
                .titleBar(mBind.mineTitle)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        initData();
        initListener();
    }

    private void initData() {
        userInfoEntity = App.getInstance().getUserInfo(this);
        uid = userInfoEntity.getUid();
        drawableLeft = mBind.imTitleLeft.getDrawable();
        // The title starts fully transparent, which matches the unscrolled state where the scroll
        // listener sets alpha 0.
        mBind.titleText.setAlpha(0);

        cardDonateAdapter = new CardDonateAdapter(R.layout.item_my_card_donate, null);
        // Four columns match the page size of 4 requested below, so the donation preview fits in a
        // single row.
        mBind.rlvDonate.setLayoutManager(new GridLayoutManager(this, 4));
        mBind.rlvDonate.setAdapter(cardDonateAdapter);
        initCommon();
        presenter.getDoctorReceiveFlags2(uid, 1, 4);
        presenter.latestAnnouncement(uid);
    }


    private void initCommon() {
        // Nothing is filled in unless user info exists with a positive uid, so the layout keeps
        // its defaults.
        if (null != userInfoEntity && userInfoEntity.getUid() > 0) {
            // The real name is preferred, and the user name is the fallback when the real name is
            // empty.
            if (!MyStringUtils.isEmptyString(userInfoEntity.getRealName())) {
                mBind.tvDocName.setText(userInfoEntity.getRealName());
            } else {
                mBind.tvDocName.setText(userInfoEntity.getUserName());
            }

            String title = userInfoEntity.getOccupation();
            mBind.tvDocDep.setText((MyStringUtils.isEmptyString(title) ? "" : title)
                    + " " + userInfoEntity.getDepartments());

            String bio = userInfoEntity.getBio();
            if (!MyStringUtils.isEmptyString(bio)) {
                mBind.tvDocJianjie.setText(bio);
            } else {
                // Placeholder text shown when no bio is set.
                mBind.tvDocJianjie.setText("无");
            }
            godat = userInfoEntity.getGoodAt();
            if (!MyStringUtils.isEmptyString(godat)) {
                // A new layout manager and tag adapter are created on each run, so calling this
                // again after an edit replaces the old tags completely.
                MyLayoutManager myLayoutManager = new MyLayoutManager();
                myLayoutManager.setAutoMeasureEnabled(true);
                mBind.rlvGoodAt.setLayoutManager(myLayoutManager);
                docTagAdapter = new MDocmpTagAdapter(mContext, LIMITPICNUM);
                mBind.rlvGoodAt.setAdapter(docTagAdapter);
                // For example, "A,B,C" gives three tags. split drops trailing empty strings, so
                // "A,B," gives two.
                String[] lTags = godat.split(",");
                ArrayList<String> dataList = new ArrayList<>(Arrays.asList(lTags));
                docTagAdapter.setData(dataList);
                mBind.tvGoodAtNo.setVisibility(View.GONE);
                // The fold button is shown only in this branch, which is also the only place
                // docTagAdapter is created, so onClick's fold case always finds an adapter.
                mBind.tvGoodAtFold.setVisibility(View.VISIBLE);
                mBind.rlvGoodAt.setVisibility(View.VISIBLE);
            } else {  //擅长标签
                mBind.tvGoodAtNo.setVisibility(View.VISIBLE);
                mBind.tvGoodAtFold.setVisibility(View.GONE);
                mBind.rlvGoodAt.setVisibility(View.GONE);
            }


            String avatar = userInfoEntity.getAvatar();
            // headIcon gets the circular white border drawable as its background.
            mBind.headIcon.setBackgroundResource(R.drawable.circle_mine_border_white);
            // Placeholder and error use the same default drawable, so an empty or failing avatar
            // URL still shows the default image.
            Glide.with(this).load(avatar).placeholder(R.drawable.yishengtouxiang).
                    diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                            error(R.drawable.yishengtouxiang).
                            into(mBind.imDocPhoto);
            String hospital2 = userInfoEntity.getHospital2();
            mBind.tvDocHospital.setText(
                    MyStringUtils.isEmptyString(hospital2) ? "暂无" : userInfoEntity.getHospital2());
        }
    }


    private int mAlpha = 0;

    private void initListener() {
        mBind.slvNameCard.setOnScrollChanged(new MyNestedScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Maps scrollY linearly onto 0..255 over the first 200 pixels. For example,
                // scrollY 100 gives 100*255/200 = 127 in integer math, scrollY 200 gives 255, and
                // anything above 200 is clamped to 255.
                if (mBind.slvNameCard.getScrollY() <= 0) {
                    mAlpha = 0;
                } else if (mBind.slvNameCard.getScrollY() > 200) {
                    mAlpha = 255;
                } else {
                    mAlpha = (mBind.slvNameCard.getScrollY() - 0) * 255 / 200;
                }
                // At the top, the bar is transparent with white icon and text, and ImmersionBar is
                // re-applied with dark status-bar font off so the status icons stay light.
                if (mAlpha <= 0) {
                    mBind.titleText.setAlpha(0f);
                    mBind.tvTitleRight.setTextColor(Color.rgb(
                            255, 255, 255));
                    iconColorFilter(Color.parseColor("#ffffff"));
                    mBind.rlNameCard.setAlpha(1f);
                    ImmersionBar.with(MyNameCardActivity.this)
                            .titleBar(mBind.mineTitle)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(false)
                            .init();
                } else if (mAlpha >= 255) {
                    // Fully scrolled, the title is opaque, the header card is hidden, and the icon
                    // and text turn black, with a dark status-bar font so the status icons show on
                    // the opaque bar.
                    mBind.titleText.setAlpha(1f);
                    mBind.tvTitleRight.setTextColor(Color.rgb(
                            0, 0, 0));
                    iconColorFilter(Color.parseColor("#000000"));
                    mBind.rlNameCard.setAlpha(0f);
                    ImmersionBar.with(MyNameCardActivity.this)
                            .titleBar(mBind.mineTitle)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true)
                            .init();
                } else {
                    // In between, the icon and right text shade from white toward black. For
                    // example, mAlpha 127 gives rgb(128,128,128).
                    mBind.tvTitleRight.setTextColor(Color.rgb(
                            255 - mAlpha, 255 - mAlpha, 255 - mAlpha));
                    iconColorFilter(Color.rgb(255 - mAlpha, 255 - mAlpha,
                            255 - mAlpha));
                    Mlog.e("rlNameCard1=" + mAlpha);
                    float percetR = Float.parseFloat("" + mAlpha) / 255;
                    BigDecimal bigA = new BigDecimal(mAlpha);
                    BigDecimal bigB = new BigDecimal(255);
                    BigDecimal divide = bigA.divide(bigB, 2);
                    float alph1 = divide.floatValue();
                    Mlog.e("rlNameCard2==" + alph1);
                    Mlog.e("rlNameCard3==" + (1 - alph1));
                    // The title and the card fade in opposite directions from the same fraction.
                    // At mAlpha 127 the title is about 0.50 opaque and the card about 0.50.
                    mBind.titleText.setAlpha(percetR);
                    mBind.rlNameCard.setAlpha(1 - percetR);
                }
            }
        });
        // All five views share this activity's onClick, which switches on the view id.
        mBind.llAllAnnouncement.setOnClickListener(this);
        mBind.llMyDonate.setOnClickListener(this);
        mBind.llEditCard.setOnClickListener(this);
        mBind.tvGoodAtFold.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
    }


    private void iconColorFilter(int color) {
        // SRC_ATOP keeps the icon's shape and paints all of its visible pixels in the given color.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mBind.imTitleLeft.setColorFilter(porterDuffColorFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all_announcement:
                Intent intent = new Intent(this, MyAnnouncementActivity.class);
                // onActivityResult reloads the latest announcement when this screen returns
                // RESULT_OK.
                startActivityForResult(intent, REQUEST_MY_ANNOUNCEMENT);
                break;
            case R.id.ll_edit_card:
                //编辑名片
                intent = new Intent(this, Ziliao_bianjiActivity.class);
                // Request code 1 is the value onActivityResult checks before it reloads user info
                // and reruns initCommon.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_my_donate:
                startActivity(new Intent(this, MyDonateBannerActivity.class));
                break;
            case R.id.tv_good_at_fold:
                // The selected state is the toggle. Selected means expanded, so the adapter gets
                // setFold(false) and the label offers to collapse, and the list is then redrawn.
                mBind.tvGoodAtFold.setSelected(!mBind.tvGoodAtFold.isSelected());
                if (mBind.tvGoodAtFold.isSelected()) {
                    mBind.tvGoodAtFold.setText("收起");
                    docTagAdapter.setFold(false);
                } else {
                    mBind.tvGoodAtFold.setText("展开");
                    docTagAdapter.setFold(true);
                }
                docTagAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_title_right:
                // The share title, image and URL come from the current user. The URL appends uid=
                // to the fixed card-share address, and all four values go to ShareActivity under
                // the keys title, shareUrl, sharimgurl and content.
                String tTitle = "药匣子-" + userInfoEntity.getRealName() + "中医师的名片";
                String tsharimgurl = userInfoEntity.getAvatar();
                String tContent = "长按识别二维码关注【药匣子在线】公众号，与我线上咨询交流。";
                String shareUrl = WebUrl.DOCTOR_CARD_SHARE + "uid=" + App.getInstance().getUserInfo(getApplicationContext()).getUid();
                Mlog.e("tAvatar=====>" + tsharimgurl);
                intent = new Intent(this, ShareActivity.class);
                intent.putExtra("title", tTitle);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("sharimgurl", tsharimgurl);
                intent.putExtra("content", tContent);
                startActivity(intent);
                break;

        }
    }


    // -------------------------------- 最新公告

    private void showAnnouncement(Announcement announcement) {
        LayoutNewAnnouncementBinding idNotice = mBind.idNotice;
        idNotice.tvNoticeContent.setText(announcement.getContent());
        // Day and month strings come from update_time, and the month gets the 月 suffix below.
        String day = DateUtils.toDay(announcement.getUpdate_time());
        DateUtils.toYear(announcement.getUpdate_time());
        String month = DateUtils.toMonth(announcement.getUpdate_time());

        idNotice.tvMonth.setText(month + "月");
        idNotice.tvDay.setText(day);

        idNotice.tvNoticeContent.setText(announcement.getContent());

        // A new photo adapter and layout manager are made on each call, so a reloaded announcement
        // replaces the previous grid content.
        LimitPhotoGridAdapter homeUsersPickAdapter = new LimitPhotoGridAdapter(mContext, 4);
        idNotice.rlvNoticePic.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Unlike the adapter, item decorations pile up on the RecyclerView, so this count check
        // stops repeated calls from stacking extra spacing.
        if (idNotice.rlvNoticePic.getItemDecorationCount() == 0) {
            idNotice.rlvNoticePic.addItemDecoration(new GridSpaceItemDecoration(4, 0, DensityUtil.dip2px(12)));
        }
        idNotice.rlvNoticePic.setAdapter(homeUsersPickAdapter);
        homeUsersPickAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int positionNo) {
                // Tapping a picture opens the full-screen preview at that position within the
                // announcement's image list.
                ImagePreviewWithDeleteActivity.startPreview(mContext, selectedImgs, positionNo);
            }


        });
        homeUsersPickAdapter.setData(announcement.getImages());
    }

    private MDocmpTagAdapter docTagAdapter;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies refresh the screen. A cancelled edit or list screen leaves the
        // card as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // 修改个人资料
                userInfoEntity = App.getInstance().getUserInfo(this);
                initCommon();
            } else if (requestCode == REQUEST_MY_ANNOUNCEMENT) {
                presenter.latestAnnouncement(uid);
            }
        }
    }

    @Override
    public void donateListSuccess(DonateList donate) {
        if (donate != null) {
            // getCount is shown as the total, while the grid holds only the page of up to four
            // requested in initData.
            mBind.tvDonateNum.setText(donate.getCount() + "");
            cardDonateAdapter.setNewData(donate.getData());
            // The preview grid and the link to the full list are shown or hidden together, and
            // both hide when the page is empty.
            if (donate != null && donate.getData().size() > 0) {
                mBind.llDonate.setVisibility(View.VISIBLE);
                mBind.llMyDonate.setVisibility(View.VISIBLE);
            } else {
                mBind.llDonate.setVisibility(View.GONE);
                mBind.llMyDonate.setVisibility(View.GONE);
            }
        } else {
            mBind.llDonate.setVisibility(View.GONE);
            mBind.llMyDonate.setVisibility(View.GONE);
        }
    }

    @Override
    public void donateFail(String msg) {
        // On failure, the donation section and its link are hidden rather than left showing stale
        // content.
        mBind.llDonate.setVisibility(View.GONE);
        mBind.llMyDonate.setVisibility(View.GONE);
    }

    @Override
    public void latestAnnouncement(LastAnnouncement announcement) {
        if (announcement != null) {
            // The consult count is shown whether or not there is an announcement.
            mBind.tvDocServiceNum.setText(announcement.getGlobal_consult_count() + "");
            // With no announcement, the placeholder image replaces the notice block, and the link
            // to all announcements is hidden.
            if (announcement.getAnnouncement() != null) {
                mBind.imNoticeNo.setVisibility(View.GONE);
                mBind.idNotice.rlNotice.setVisibility(View.VISIBLE);
                mBind.llAllAnnouncement.setVisibility(View.VISIBLE);
                showAnnouncement(announcement.getAnnouncement());
            } else {
                mBind.imNoticeNo.setVisibility(View.VISIBLE);
                mBind.idNotice.rlNotice.setVisibility(View.GONE);
                mBind.llAllAnnouncement.setVisibility(View.GONE);
            }
        } else {
            mBind.imNoticeNo.setVisibility(View.VISIBLE);
            mBind.idNotice.rlNotice.setVisibility(View.GONE);
            mBind.llAllAnnouncement.setVisibility(View.GONE);
        }

    }

    @Override
    public void announcementFailure(String msg) {
        // On failure, the consult count is reset to 0 and the no-announcement state is shown.
        mBind.tvDocServiceNum.setText("0");
        mBind.imNoticeNo.setVisibility(View.VISIBLE);
        mBind.idNotice.rlNotice.setVisibility(View.GONE);
        mBind.llAllAnnouncement.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_name_card;
    }
}
