/*
 * Shows the logged-in user's own profile card, built from the cached user info in App, plus their
 * latest announcement, which is fetched from the presenter only when the network is connected.
 * initDatas fills every profile view and runs again when the edit screen returns RESULT_OK, so
 * edits show up without reopening this screen. The share button opens ShareActivity with a title,
 * a card URL built from the uid, and the avatar taken from the same cached userInfoEntity.
 * latestAnnouncement shows or hides the announcement row, depending on whether it was recalled and
 * on its end time.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.WebUrl;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.doctor.adapter.MDocmpTagAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.MyDocHomePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.MyDocHomeView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.widget.CircleImageView;
import com.alberio.yaoxia.widget.MyLayoutManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class MyDocHomeActivity extends BaseActivity<MyDocHomeView, MyDocHomePresenter> implements MyDocHomeView {

    @ViewInject(R.id.userName)
    TextView userName;
    @ViewInject(R.id.dep)
    TextView mdep;
    @ViewInject(R.id.mine_shenfen)
    TextView mine_shenfen;
    @ViewInject(R.id.jianjie)
    TextView mjianjie;
    @ViewInject(R.id.mine_head)
    CircleImageView mine_head;
    @ViewInject(R.id.head_icon)
    RelativeLayout head_icon;
    @ViewInject(R.id.mine_title)
    RelativeLayout mmine_title;
    @ViewInject(R.id.tv_pcc)
    TextView tv_pcc;
    @ViewInject(R.id.tv_hospital)
    TextView tv_hospital;
    @ViewInject(R.id.no_data)
    TextView mno_data;
    @ViewInject(R.id.oc_view)
    TextView moc_view;
    @ViewInject(R.id.announcement)
    TextView mannouncement;
    @ViewInject(R.id.listdoctag)
    RecyclerView listdoctag;
    @ViewInject(R.id.announcement_line)
    LinearLayout mannouncement_line;
    @ViewInject(R.id.oc_line)
    LinearLayout moc_line;
    private String godat;
    private MDocmpTagAdapter docTagAdapter;
    private List<String> userlist = new ArrayList<>();
    /**
     * Passed to MDocmpTagAdapter along with the context when the tag list is built.
     */
    public static final int LIMITPICNUM = 6;

    @Override
    public MyDocHomePresenter initPresenter() {
        return new MyDocHomePresenter();
    }

    @Override
    public void initActivity() {
        // The separator placed between department and occupation. initDatas decides whether it
        // shows.
        moc_view.setText("&");
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.latestAnnouncement(App.getInstance().getUserInfo(getApplicationContext()).getUid());
        }
        initDatas();
    }

    //修改资料 分享
    @Event({R.id.back, R.id.update_m, R.id.shar_m})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.update_m:// 修改
                // Request code 0x001 is matched in onActivityResult to refresh the profile after
                // editing.
                startActivityForResult(new Intent(this, Ziliao_bianjiActivity.class), 0x001);
                break;
            case R.id.shar_m:// 分享
                // Reads userInfoEntity, which is set by initDatas during initActivity.
                String title = "药匣子-" + userInfoEntity.getRealName() + "中医师的名片";
                // The uid is added as a query parameter to the card share URL.
                String suerl = WebUrl.DOCTOR_CARD_SHARE + "uid=" + App.getInstance().getUserInfo(getApplicationContext()).getUid();
                Mlog.e("tAvatar=====>" + userInfoEntity.getAvatar());
                Intent shintent = new Intent(this, ShareActivity.class);
                shintent.putExtra("title", title);
                shintent.putExtra("shareUrl", suerl);
                shintent.putExtra("sharimgurl", userInfoEntity.getAvatar());
                shintent.putExtra("content", "长按识别二维码关注【药匣子在线】公众号，与我线上咨询交流。");
                startActivity(shintent);
                break;
        }
    }

    UserInfoEntity userInfoEntity;

    public void initDatas() {
        userInfoEntity = App.getInstance().getUserInfo(this);
        // With no cached user, or a uid of 0 or less, every view keeps its layout defaults.
        if (userInfoEntity != null && userInfoEntity.getUid() > 0) {

            /* 加载所需要的数据信息 */
            if (!MyStringUtils.isEmptyString(userInfoEntity.getRealName())) {

                userName.setText(userInfoEntity.getRealName());
            } else {
                userName.setText(userInfoEntity.getUserName());
            }

            //科室 职称
            mdep.setText(userInfoEntity.getDepartments());
            String occupation = userInfoEntity.getOccupation();
            mine_shenfen.setText(userInfoEntity.getOccupation());
            /* 科室&职称 start */
            if (MyStringUtils.isEmptyString(userInfoEntity.getDepartments()) && MyStringUtils.isEmptyString(occupation)) {//科室和职称都没有

                moc_line.setVisibility(View.GONE);
            } else {

                if (MyStringUtils.isEmptyString(occupation) || MyStringUtils.isEmptyString(userInfoEntity.getDepartments())) {

                    moc_line.setVisibility(View.VISIBLE);
                    moc_view.setVisibility(View.GONE);
                } else {

                    moc_view.setVisibility(View.VISIBLE);
                    moc_line.setVisibility(View.VISIBLE);
                }
            }

            /* 科室&职称 end */

            //简介
            String bio = userInfoEntity.getBio();
            if (!MyStringUtils.isEmptyString(bio)) {
                mjianjie.setText(bio);
            } else {
                // An empty bio shows a placeholder text.
                mjianjie.setText("无");
            }
            //标签（擅长）
            godat = userInfoEntity.getGoodAt();
            if (!MyStringUtils.isEmptyString(godat)) {
                // A new layout manager and adapter are created on each call, so a refresh after
                // editing rebuilds the tag list from scratch.
                MyLayoutManager myLayoutManager = new MyLayoutManager();
                myLayoutManager.setAutoMeasureEnabled(true);
                listdoctag.setLayoutManager(myLayoutManager);
                docTagAdapter = new MDocmpTagAdapter(mContext, LIMITPICNUM);
                listdoctag.setAdapter(docTagAdapter);
                // Good-at tags are stored as one comma-separated string. For example, "a,b,c"
                // becomes three tags. The copy into an ArrayList gives a list that can be resized,
                // unlike the fixed-size view from Arrays.asList.
                String[] array = godat.split(",");
                List<String> strings = new ArrayList<>(Arrays.asList(array));
                userlist = strings;
                initPicsView(userlist);
                mno_data.setVisibility(View.GONE);
                listdoctag.setVisibility(View.VISIBLE);
            } else {
                // With no tags, a no-data label takes the list's place.
                mno_data.setVisibility(View.VISIBLE);
                listdoctag.setVisibility(View.GONE);
            }

            //头像
            String avatar = userInfoEntity.getAvatar();
            if (!MyStringUtils.isEmptyString(avatar)) {
                // Both branches set the same white ring background. Only the image source differs.
                head_icon.setBackgroundResource(R.drawable.circle_mine_border_white);
                Glide.with(this).load(avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.drawable.yishengtouxiang).into(mine_head);
            } else {
                head_icon.setBackgroundResource(R.drawable.circle_mine_border_white);
                // An empty avatar URL shows the bundled default avatar without calling Glide.
                mine_head.setImageDrawable(getResources().getDrawable(R.drawable.yishengtouxiang));
            }
            //地区
            tv_pcc.setText(MyStringUtils.isEmptyString(userInfoEntity.getProvName()) ? "所在地区 暂无" : "所在地区 " + userInfoEntity.getProvName() + "," + userInfoEntity.getCityName() + "," + userInfoEntity.getDistrictName());
            //执业机构
            tv_hospital.setText(MyStringUtils.isEmptyString(userInfoEntity.getHospital2()) ? "执业机构 暂无" : "执业机构 " + userInfoEntity.getHospital2());


        }

    }


    public void initPicsView(List<String> mylist) {
        // Hands the tag list to the adapter. initDatas creates docTagAdapter before calling this.
        docTagAdapter.setData(mylist);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x001:
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK return refreshes. A cancelled edit leaves the views as they
                    // are.
                    initDatas();
                }
                break;
        }
    }

    @Override
    public void latestAnnouncement(Announcement announcement) {
        if (announcement != null) {
            // An is_del value other than 0 marks a recalled announcement, which is hidden.
            if (announcement.getIs_del() == 0) {
                if (!MyStringUtils.isEmptyString(announcement.getEnd_time())) {
                    // android.icu.text.SimpleDateFormat exists only from API 24. On older devices,
                    // the announcement is shown without checking whether it has expired.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(announcement.getEnd_time());
                            // An end time before the current time counts as expired and hides the
                            // row. An end time equal to or after now shows the content.
                            if (date.getTime() < new Date().getTime()) {//过期
                                mannouncement_line.setVisibility(View.GONE);
                            } else {
                                mannouncement_line.setVisibility(View.VISIBLE);
                                mannouncement.setText(announcement.getContent());
                            }

                        } catch (ParseException e) {
                            // An end time that can't be parsed leaves the row's visibility as it
                            // was.
                            e.printStackTrace();
                        }
                    } else {
                        mannouncement_line.setVisibility(View.VISIBLE);
                        mannouncement.setText(announcement.getContent());
                    }

                } else {
                    mannouncement_line.setVisibility(View.VISIBLE);
                    // An announcement with no end time is always shown.
                    mannouncement.setText(announcement.getContent());
                }
            } else {
                //撤回
                mannouncement_line.setVisibility(View.GONE);
            }

        } else {
            // With no announcement, or when the network check skipped the request, the row stays
            // in its layout default or is hidden here.
            mannouncement_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void announcementFailure(String msg) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_doc_home;
    }
}
