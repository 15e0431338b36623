/*
 * Plays a course's audio through a started and bound MediaService, with a gallery banner that
 * follows the track's timeline images and a tab pager holding message board and notes fragments.
 * initActivity builds the views, then asks the presenter for course details; getAVDetailsSuccess
 * starts the service, and onServiceConnected hands back the MusicController used everywhere else.
 * A background loop started in onStart polls the controller every 500 ms and posts time labels,
 * gallery moves and end-of-track handling to the UI thread. onPause saves the position through the
 * presenter and pauses, and onResume plays again unless the user only opened the image preview.
 */
package com.alberio.yaoxia.mvp.home.academic;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAudioCourse2Binding;
import com.alberio.yaoxia.entity.EventMessage;
import com.alberio.yaoxia.entity.TabEntity;
import com.alberio.yaoxia.mvp.home.academic.fragment.CourseNotesFragment;
import com.alberio.yaoxia.mvp.home.academic.fragment.MessageBoardFragment;
import com.alberio.yaoxia.mvp.home.adapter.AudioCourseGalleryAdapter;
import com.alberio.yaoxia.mvp.home.entity.CourseAV;
import com.alberio.yaoxia.mvp.home.presenter.CourseAVPresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseAVView;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.Mlog;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 理论课-音频课
 */

public class AudioCourseActivity2 extends BaseActivity<ICourseAVView, CourseAVPresenter> implements ICourseAVView
        , SeekBar.OnSeekBarChangeListener, Runnable, ServiceConnection, View.OnClickListener {
    private ActivityAudioCourse2Binding mBind;
    /**
     * Milliseconds per second; the seek bar max and progress are kept in whole seconds, so
     * positions are divided or multiplied by this.
     */
    private final int SECOND = 1000;

    private AudioCourseGalleryAdapter galleryAdapter;
    private CourseAV courseAV;
    private MessageBoardFragment messageBoardFragment;
    private CourseNotesFragment courseNotesFragment;
    /**
     * Fragments and tab entities are added in the same order, so a tab position is also the pager
     * index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>(); //标签

    private int acadecid = 0;
    private int courseId = 0;
    private int uid = 0;
    /**
     * 0 means the message board is active, any other value the notes; on Huawei only the notes tab
     * exists, so this stays 1 while the pager index is 0.
     */
    private int currentTab = 0;
    /**
     * Keeps the polling loop in run alive; set there and cleared in onStop.
     */
    private boolean running;
    /**
     * Inverted flag: true means playback is paused and a click on the play button will start it;
     * false means audio is playing.
     */
    private boolean isPlaying = true;
    /**
     * True while the user drags the seek bar, so the polling loop neither overwrites the thumb nor
     * moves the gallery.
     */
    private boolean isDrag = false;
    /**
     * Gallery index highlighted last; the poll loop compares against it to redraw only when the
     * timeline section changes.
     */
    private int lastIndex = 0;
    private String address;
    private MediaService.MusicController mMusicController;
    private int currentDuration;
    /**
     * Set when the image preview is opened so the next onPause keeps audio playing and the next
     * onResume does not call playing again.
     */
    private boolean isLookImg = false;
    /**
     * When true the message board tab is left out entirely.
     */
    private boolean isHuaWei = false;

    public final static int REQUEST_COMMENT = 1001;//评论
    public final static int REQUEST_NOTE = 1002;//笔记

    @Override
    public int getLayoutResID() {
        return R.layout.activity_audio_course2;
    }


    @Override
    public CourseAVPresenter initPresenter() {
        return new CourseAVPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        // Binds the layout returned by getLayoutResID; every view access below goes through mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());

        // Starts empty; timeline items are filled in by getAVDetailsSuccess.
        galleryAdapter = new AudioCourseGalleryAdapter(null);
        mBind.bnAudio.setStartPosition(0);
        mBind.bnAudio.setAdapter(galleryAdapter,false);

        galleryAdapter.setOnBannerListener(new OnBannerListener<CourseAV.TimelinesBean>() {
            @Override
            public void OnBannerClick(CourseAV.TimelinesBean data, int position) {
                List<String> list = new ArrayList<>();
                // Collects every timeline image so the preview can swipe through all of them,
                // opening at the tapped position.
                for (CourseAV.TimelinesBean timelinesBean : galleryAdapter.getList()) {
                    list.add(timelinesBean.getImg());
                }
                isLookImg = true;
                ImagePreviewWithDeleteActivity.startPreview(AudioCourseActivity2.this, list, position);

            }
        });

        mBind.bnAudio.setBannerGalleryEffect(49, 18);
        // Auto-loop is off because the banner is moved by playback progress instead.
        mBind.bnAudio.isAutoLoop(false);

    }

    private void initEvent() {
        mBind.musicSeekBar.setOnSeekBarChangeListener(this);
        mBind.imVoicePlay.setOnClickListener(this);
        mBind.llCourseRedact.setOnClickListener(this);

        mBind.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull-to-refresh reloads only the visible fragment, which is expected to end
                // the animation through refreshState.
                if (currentTab == 0) {
                    messageBoardFragment.refresh();
                } else {
                    courseNotesFragment.refresh();
                }
            }
        });

    }

    private void initData() {
        // The ids must be read before initFragment, which copies acadecid and courseId into the
        // fragments' arguments.
        uid = App.getInstance().getUserInfo(this).getUid();
        acadecid = getIntent().getIntExtra("acadecid", 0);
        courseId = getIntent().getIntExtra("courseId", 0);

        isHuaWei = CommonUtil.isHuaWei();
        initFragment();
        setSeekBarColor(mBind.musicSeekBar, Color.parseColor("#9D2A32"));

        // Result arrives in getAVDetailsSuccess or getAVDetailsFail.
        presenter.getCourseAVDetails(acadecid, uid, courseId);
    }

    /**
     * 初始化fragment相关
     */
    private void initFragment() {
        // One bundle is shared as arguments by both fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("acadecid", acadecid);
        bundle.putInt("courseId", courseId);

        // Skipping the message board here shifts the notes tab to position 0.
        if (!isHuaWei) {
            mTabEntitys.add(new TabEntity("留言板"));
            messageBoardFragment = new MessageBoardFragment();
            messageBoardFragment.setArguments(bundle);
            fragments.add(messageBoardFragment);
        }

        mTabEntitys.add(new TabEntity("我的笔记"));
        courseNotesFragment = new CourseNotesFragment();
        courseNotesFragment.setArguments(bundle);
        fragments.add(courseNotesFragment);


        mBind.tbCourse.setTabData(mTabEntitys);

        // Returns the prebuilt instances instead of creating new ones, so the fields
        // messageBoardFragment and courseNotesFragment point at the shown pages.
        mBind.vpCourse.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        mBind.vpCourse.setUserInputEnabled(true);
        // Keeps the tab strip following swipes; tabSelectListener does the reverse.
        mBind.vpCourse.registerOnPageChangeCallback(changeCallback);
        mBind.vpCourse.setCurrentItem(0);
        mBind.tbCourse.setCurrentTab(0);
        mBind.tbCourse.setOnTabSelectListener(tabSelectListener);

        if (!isHuaWei) {
            currentTab = 0;
        } else  {
            currentTab = 1;
        }


    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            mBind.vpCourse.setCurrentItem(position);

            // On Huawei currentTab is not updated, so it stays 1 and the write button keeps
            // targeting notes.
            if (!isHuaWei) currentTab = position;

            if (currentTab == 0) {
                mBind.tvCourseRedact.setText("写留言");
            } else {
                mBind.tvCourseRedact.setText("写笔记");
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() { //监听ViewPager与Fragment切换动画同步
        @Override
        public void onPageSelected(int position) {
            // Mirrors tabSelectListener so a swipe updates the tab highlight, currentTab and the
            // write button label the same way a tap does.
            mBind.tbCourse.setCurrentTab(position);

            if (!isHuaWei) currentTab = position;

            if (currentTab == 0) {
                mBind.tvCourseRedact.setText("写留言");
            } else {
                mBind.tvCourseRedact.setText("写笔记");
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.im_voice_play) {
            // The controller is null until the service binds, so clicks before then are ignored.
            if (mMusicController == null) return;
            if (isPlaying) {
                playing();
            } else {
                pause();
            }
        } else if (id == R.id.ll_course_redact) {
            // The write button opens the editor of whichever fragment currentTab points to.
            if (currentTab == 0) {
                messageBoardFragment.goRedactComment();
            } else {
                courseNotesFragment.goRedactNote();
            }
        }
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
    public void getAVDetailsSuccess(CourseAV courseAV) {
        this.courseAV = courseAV;
        // Resets the highlight index, seek bar and time labels before a new course is shown.
        lastIndex = 0;
        mBind.musicSeekBar.setProgress(0);
        mBind.tvCurrentTime.setCurrentText("00:00");
        mBind.tvSumTime.setCurrentText("00:00");
        mBind.titleText.setText(courseAV.getName());

        // With no timelines the service is never started, so the play button stays inert.
        if (courseAV.getTimelines() != null && courseAV.getTimelines().size() > 0) {
            galleryAdapter.updateData(courseAV.getTimelines());
            int nowduration = 0;
            // A saved position is only resumed when it is before the end; e.g. nowduration 120
            // with duration 300 resumes at 120, but nowduration 300 starts from 0.
            if (courseAV.getNowduration() < courseAV.getDuration()) {
                nowduration = courseAV.getNowduration();
            }

            startMediaService(courseAV.getUrl(), true, nowduration);

            // Playback is requested to start automatically, so the button shows pause and
            // isPlaying becomes false to match.
            mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_pause_gray);
            isPlaying = false;
        }

        setResult(RESULT_OK);

    }

    @Override
    public void getAVDetailsFail(String msg) {

    }

    @Override
    public void addPlayRecordSuccess(String msg) {
        setResult(RESULT_OK);
        // Broadcasts that the course section data changed so subscribed screens can reload it.
        EventBus.getDefault().post(new EventMessage(EventMessage.Type.REFRESH_COURSE_SECTION));
    }

    @Override
    public void addPlayRecordFail(String msg) {
    }

    public void refreshState(boolean isSuccess) {
        // Ends the pull-to-refresh animation with the given outcome.
        mBind.refreshView.finishRefresh(isSuccess);
    }

    /**
     * 播放
     */
    private void playing() {
        mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_pause_gray);
        mMusicController.play();
        isPlaying = false;
    }

    /**
     * 暂停
     */
    private void pause() {
        mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_start_gray);
        mMusicController.pause();
        isPlaying = true;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart launches a new polling thread running this activity's run method.
        new Thread(this).start();
    }

    @Override
    protected void onStop() {
        // Lets the polling loop exit on its next check, at most about 500 ms later.
        running = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // unbindService throws IllegalArgumentException when the service was never bound, e.g. a
        // course without timelines; the catch keeps onDestroy running.
        try {
            stopService(new Intent(this, MediaService.class));
            unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();

        }
        super.onDestroy();
    }

    /**
     * Starting and binding the service keeps it running independently of the binding; the
     * controller arrives later in onServiceConnected.
     */
    private void startMediaService(String address, boolean isAuto, int currentPosition) {
        Intent intent = new Intent(this, MediaService.class);
        intent.putExtra("address", address);
        intent.putExtra("isAuto", isAuto);
        intent.putExtra("currentPosition", currentPosition);
        startService(intent);
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mMusicController = (MediaService.MusicController) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mMusicController = null;
    }

    /**
     * SeekBar的监听事件
     *
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only reacts while the user drags; programmatic progress set by the poll loop is ignored
        // here.
        if (!isDrag) return;

        if (galleryAdapter.getList() != null && galleryAdapter.getList().size() > 0) {
            Mlog.e("onProgressChanged===" + progress);
            int selectIndex = 0;
            // Picks the last timeline entry whose pos is not after the progress; e.g. pos 0, 30,
            // 90 with progress 45 gives index 1.
            for (int i = 0; i < galleryAdapter.getList().size(); i++) {
                if (progress >= galleryAdapter.getList().get(i).getPos()) {
                    selectIndex = i;
                }
            }

            if (selectIndex != mBind.bnAudio.getCurrentItem()) {
                mBind.bnAudio.setCurrentItem(selectIndex);
            }

            mMusicController.getMusicDuration();
            mMusicController.getPosition();
        }

    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDrag = true;

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMusicController != null) {
            // Progress is in seconds, the controller takes milliseconds; progress 45 seeks to
            // 45000.
            mMusicController.setPosition(seekBar.getProgress() * SECOND);
        }
        isDrag = false;
    }

    /**
     * 循环刷新播放进度
     */
    @Override
    public void run() {
        running = true;
        try {
            while (running) {
                // Nothing is updated until the service is bound and its player is prepared.
                if (mMusicController != null && mMusicController.isPrepared()) {
                    final long musicDuration = mMusicController.getMusicDuration();
                    final long position = mMusicController.getPosition();

                    // Both values are converted to whole seconds; a duration of 185000 ms gives a
                    // max of 185.
                    final int max = (int) musicDuration / SECOND;
                    final int progress = (int) position / SECOND;

                    final Date dateTotal = new Date(musicDuration);

                    // The millisecond values are formatted as minutes and seconds since the epoch;
                    // 185000 ms shows as 03:05.
                    final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

                    mBind.musicSeekBar.setMax(max);
                    if (!isDrag) {
                        mBind.musicSeekBar.setProgress(progress);
                    }
                    // Label and gallery updates touch views, so they are posted to the UI thread
                    // instead of run on this worker.
                    mBind.musicSeekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            Date dateCurr = new Date(position);
                            String currTime = timeFormat.format(dateCurr);
                            String sumTime = timeFormat.format(dateTotal);
                            mBind.tvCurrentTime.setCurrentText(currTime);
                            mBind.tvSumTime.setCurrentText(sumTime);


                            if (isDrag) return;

                            if (galleryAdapter.getList() != null && galleryAdapter.getList().size() > 0) {
                                Mlog.e("onProgressChanged===" + progress);
                                int selectIndex = 0;
                                for (int i = 0; i < galleryAdapter.getList().size(); i++) {
                                    if (progress >= galleryAdapter.getList().get(i).getPos()) {
                                        selectIndex = i;
                                    }
                                }

                                Mlog.e("onProgressChanged22===" + selectIndex);
                                Mlog.e("onProgressChanged2233===" + lastIndex);
                                // When the section changes, the old and new items are both redrawn
                                // so the highlight moves, then the banner scrolls to the new one.
                                if (lastIndex != selectIndex) {
                                    galleryAdapter.setCurrentIndex(selectIndex);
                                    galleryAdapter.notifyItemChanged(lastIndex);
                                    lastIndex = selectIndex;
                                    galleryAdapter.notifyItemChanged(lastIndex);

                                    if (selectIndex != mBind.bnAudio.getCurrentItem()) {
                                        mBind.bnAudio.setCurrentItem(selectIndex);
                                    }
                                }

                                // At the end of the track with audio playing, playback pauses and
                                // the full length in seconds is recorded; pause sets isPlaying to
                                // true, so this fires once.
                                if (progress >= max && !isPlaying) {
                                    pause();
                                    presenter.addPlayRecord(acadecid, uid, max, courseId);
                                }
                            }
                        }
                    });

                }
                // Polling interval; also bounds how long after onStop the thread lingers.
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 为SeekBar设置进度颜色
     *
     * @param seekBar
     * @param color
     */
    public void setSeekBarColor(SeekBar seekBar, int color) {
        // Assumes a LayerDrawable whose layer 2 is the progress layer, as in the platform's
        // default background, secondary progress and progress stack.
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC);
        seekBar.getThumb();
        // Tints the thumb with the same color so it matches the filled track.
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        seekBar.invalidate();
    }


    @Override
    protected void onPause() {
        // Saves the position in seconds, e.g. 61500 ms becomes 61, and pauses unless the user is
        // only viewing images.
        if (courseAV != null && mMusicController != null) {
            currentDuration = (int) mMusicController.getPosition() / SECOND;
            presenter.addPlayRecord(acadecid, uid, currentDuration, courseId);
            if (isLookImg) {

            } else {
                pause();
            }
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mMusicController != null) {
            // Returning from the image preview only clears the flag because audio kept playing;
            // otherwise playback resumes.
            if (isLookImg) {
                isLookImg = false;
            } else {
                playing();
            }
        }
    }
}
