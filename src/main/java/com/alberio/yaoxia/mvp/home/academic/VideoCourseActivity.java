/*
 * Plays one course video and records how far the user watched, with message-board and notes tabs
 * below the player. initActivity binds the layout, wires listeners, then initData reads the intent
 * ids, builds the tabs and asks the presenter for the video details. getAVDetailsSuccess stores
 * the CourseAV, configures the player and starts playback from the saved position. On pause and on
 * completion the current position is converted to seconds and sent as a play record; a successful
 * save posts a section-refresh event. currentTab is shared by the tab, pager, refresh and
 * write-button handlers to pick which fragment acts.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.GSYBaseActivityDetail;
import com.alberio.yaoxia.databinding.ActivityVideoCourseBinding;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.home.academic.fragment.CourseNotesFragment;
import com.alberio.yaoxia.mvp.home.academic.fragment.MessageBoardFragment;
import com.alberio.yaoxia.mvp.home.entity.CourseAV;
import com.alberio.yaoxia.mvp.home.presenter.CourseAVPresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseAVView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.MyStandardGSYVideoPlayer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCourseActivity extends GSYBaseActivityDetail<MyStandardGSYVideoPlayer, ICourseAVView, CourseAVPresenter> implements ICourseAVView,View.OnClickListener {
    private ActivityVideoCourseBinding mBind;
    private List<Fragment> fragments=new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /**
     * acadecid and courseId come from the launching intent (default 0) and are sent with every
     * presenter call and to both fragments.
     */
    private int acadecid=0;
    private int courseId=0;
    private int uid=0;
    private CourseAV courseAV;
    private int currentDuration;
    private CourseNotesFragment courseNotesFragment;
    private MessageBoardFragment messageBoardFragment;
    /**
     * Tab meaning rather than page index: 0 means message board and 1 means notes, which differs
     * from the pager position when isHuaWei is true.
     */
    private int currentTab=0;
    private boolean isHuaWei=false;
    public static final int REQUEST_COMMENT=1001;
    public static final int REQUEST_NOTE=1002;
    @Override
    public CourseAVPresenter initPresenter() {
        return new CourseAVPresenter();
    }

    @Override
    public void initActivity() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.black)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init();
        // The binding must exist before initComponent, initEvent and initData, which all reach
        // views through mBind.
        mBind= DataBindingUtil.setContentView(this,getLayoutResID());
        initComponent();
        initEvent();
        initData();
    }

    private void initEvent(){
        mBind.llCourseRedact.setOnClickListener(this);
        mBind.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The pull-to-refresh layout is shared by both tabs, so the refresh goes to the
                // fragment for the current tab, which later ends it through refreshState.
                if (currentTab==0){
                    messageBoardFragment.refresh();
                }else {
                    courseNotesFragment.refresh();
                }
            }
        });
        mBind.detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Nothing is recorded until the details have loaded, since courseAV stays null until then.
        if (courseAV!=null){
            Mlog.e("onPause==="+mBind.detailPlayer.getGSYVideoManager().getCurrentPosition());
            currentDuration = (int)mBind.detailPlayer.getGSYVideoManager().getCurrentPosition();
            // Milliseconds are turned into whole seconds rounded half up, e.g. 12499 ms gives 12
            // and 12500 ms gives 13; dividing by 1000 is always exact, so divide cannot throw
            // here.
            currentDuration =new BigDecimal(currentDuration).divide(new BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            // The record is sent before super.onPause so the position is read while the player
            // still holds it.
            presenter.addPlayRecord(acadecid,uid,currentDuration,courseId);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_video_course;
    }

    private void initComponent(){
        mBind.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mBind.detailPlayer.getBackButton().setVisibility(View.VISIBLE);
    }

    private void initData(){
        uid= App.getInstance().getUserInfo(this).getUid();
        acadecid=getIntent().getIntExtra("acadecid",0);
        courseId=getIntent().getIntExtra("courseId",0);
        isHuaWei= CommonUtil.isHuaWei();
        // The start button is resized to 45 dp square, converted to pixels by screen density (45
        // dp at density 3.0 gives 135 px).
        RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) mBind.detailPlayer.getStartButton().getLayoutParams();
        lp.height=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45 ,getResources().getDisplayMetrics());
        lp.width=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45 ,getResources().getDisplayMetrics());
        initFragment();
        // Fragments are built first so the tab views exist before the details request can return.
        presenter.getCourseAVDetails(acadecid,uid,courseId);
    }

    private void initFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("acadecid",acadecid);
        bundle.putInt("courseId",courseId);
        // With isHuaWei true only the notes tab and page are created, so there are one or two
        // pages and messageBoardFragment stays null.
        if (!isHuaWei){
            mTabEntitys.add(new TabEntity("留言板"));
            messageBoardFragment=new MessageBoardFragment();
            messageBoardFragment.setArguments(bundle);
            fragments.add(messageBoardFragment);
        }
        mTabEntitys.add(new TabEntity("我的笔记"));
        courseNotesFragment=new CourseNotesFragment();
        courseNotesFragment.setArguments(bundle);
        fragments.add(courseNotesFragment);
        mBind.tbCourse.setTabData(mTabEntitys);
        mBind.vpCourse.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragments built above instead of new ones, so the fields
                // messageBoardFragment and courseNotesFragment refer to the instances actually
                // shown.
                return fragments.get(position);
            }
            @Override
            public int getItemCount() { return fragments.size(); }
        });
        mBind.vpCourse.setUserInputEnabled(true);
        // The page callback and the tab listener update each other, keeping the tab strip and the
        // pager on the same position whichever one the user moves.
        mBind.vpCourse.registerOnPageChangeCallback(changeCallback);
        mBind.vpCourse.setCurrentItem(0);
        mBind.tbCourse.setCurrentTab(0);
        mBind.tbCourse.setOnTabSelectListener(tabSelectListener);
        // With one page (notes only) at index 0, currentTab is forced to 1 so the refresh and
        // write-button branches reach courseNotesFragment.
        if (!isHuaWei){
            currentTab=0;
        }else {
            currentTab=1;
        }
    }

    private OnTabSelectListener tabSelectListener=new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpCourse.setCurrentItem(position);
            // When isHuaWei is true, currentTab stays 1 whatever position is selected, because the
            // only page is the notes page.
            if (!isHuaWei){
                currentTab=position;
            }
            if (currentTab==0){
                mBind.tvCourseRedact.setText("写留言");
            }else {
                mBind.tvCourseRedact.setText("写笔记");
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    };
    private ViewPager2.OnPageChangeCallback changeCallback=new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Mirrors the tab listener for swipes on the pager.
            mBind.tbCourse.setCurrentTab(position);
            if (!isHuaWei){
                currentTab=position;
            }
            if (currentTab==0){
                mBind.tvCourseRedact.setText("写留言");
            }else {
                mBind.tvCourseRedact.setText("写笔记");
            }
        }
    };

    @Override
    public MyStandardGSYVideoPlayer getGSYVideoPlayer() {
        return mBind.detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // courseAV must already be set because its URL and name are read here; getAVDetailsSuccess
        // assigns it before configuring the player.
        ImageView imageView = new ImageView(this);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setUrl(courseAV.getUrl())
                .setCacheWithPlay(true)
                .setVideoTitle(courseAV.getName())
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
        return gsyVideoOption;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {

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
    public void onClick(View v) {
        if (v.getId()==R.id.ll_course_redact){
            // currentTab picks the editor: 0 opens the comment editor, anything else the note
            // editor.
            if (currentTab==0){
                messageBoardFragment.goRedactComment();
            }else {
                courseNotesFragment.goRedactNote();
            }
        }
    }

    @Override
    public void getAVDetailsSuccess(CourseAV courseAV) {
        if (courseAV!=null){
            // Stored before initVideoBuilderMode so getGSYVideoOptionBuilder can read it.
            this.courseAV=courseAV;
            mBind.tvSectionName.setText(courseAV.getTitle());
            mBind.tvSectionHint.setText(courseAV.getName());
            initVideoBuilderMode();

            // Resumes at the saved second only if it is before the end: nowduration 30 with
            // duration 600 starts at 30000 ms, while nowduration 600 restarts at 0.
            int seek = courseAV.getNowduration()<courseAV.getDuration()?courseAV.getNowduration():0;
            mBind.detailPlayer.setSeekOnStart(seek*1000);
            mBind.detailPlayer.startPlayLogic();
            // Tells the caller that the course was opened, regardless of later play-record
            // results.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void getAVDetailsFail(String msg) {

    }

    @Override
    public void addPlayRecordSuccess(String msg) {
        setResult(RESULT_OK);
        // Other screens listening on the default EventBus are told to refresh course sections
        // after each saved play record.
        EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_COURSE_SECTION));
    }

    @Override
    public void addPlayRecordFail(String msg) {
    }

    /**
     * Called by the tab fragments when their load ends, to stop the shared refresh animation with
     * success or failure.
     */
    public void refreshState(boolean isSuccess){
        mBind.refreshView.finishRefresh(isSuccess);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
        Mlog.e("url===="+url);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        Mlog.e("url===="+"onAutoComplete==="+url);
        // Same seconds conversion and save as onPause, so reaching the end is recorded without
        // waiting for the screen to pause.
        if (courseAV!=null){
            Mlog.e("onPause==="+mBind.detailPlayer.getGSYVideoManager().getCurrentPosition());
            currentDuration = (int)mBind.detailPlayer.getGSYVideoManager().getCurrentPosition();
            currentDuration =new BigDecimal(currentDuration).divide(new BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            presenter.addPlayRecord(acadecid,uid,currentDuration,courseId);
        }
    }

    @Override
    public void onComplete(String url, Object... objects) {
        super.onComplete(url, objects);
        Mlog.e("url===="+"onComplete==="+url);
        if (courseAV!=null){
            Mlog.e("onPause==="+mBind.detailPlayer.getGSYVideoManager().getCurrentPosition());
            currentDuration = (int)mBind.detailPlayer.getGSYVideoManager().getCurrentPosition();
            currentDuration =new BigDecimal(currentDuration).divide(new BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            presenter.addPlayRecord(acadecid,uid,currentDuration,courseId);
        }
    }
}
