/*
 * Plays a course's audio parts through a bound MediaService and keeps the screen in step with
 * playback. The presenter loads the course and its agreement list, and the result callbacks fill
 * four adapters: a gallery banner of timeline images, a horizontal part list, a horizontal anchor
 * list and an agreement list. Picking a part or loading the course restarts the service with that
 * part's URL and rebinds to obtain a MusicController. A background loop started in onStart polls
 * the controller every 500 ms and posts updates for the time labels, gallery image and highlighted
 * anchor. The seek bar and anchor taps seek the controller by whole seconds.
 */
package com.alberio.yaoxia.mvp.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAudioCourseBinding;
import com.alberio.yaoxia.mvp.home.adapter.CourseAnchorAdapter;
import com.alberio.yaoxia.mvp.home.adapter.CourseGalleryAdapter;
import com.alberio.yaoxia.mvp.home.adapter.CourseGoodRpAdapter;
import com.alberio.yaoxia.mvp.home.adapter.CourseSectionAdapter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRp;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;
import com.alberio.yaoxia.mvp.home.presenter.AudioCoursePresenter;
import com.alberio.yaoxia.mvp.home.view.ICourseView;
import com.alberio.yaoxia.mvp.kaifang.ChoseActivity;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.CvtUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AudioCourseActivity extends BaseActivity<ICourseView, AudioCoursePresenter> implements ICourseView, SeekBar.OnSeekBarChangeListener, Runnable, ServiceConnection, View.OnClickListener {

    /**
     * Seek bar progress, timeline positions and anchor positions are whole seconds, while the
     * controller works in milliseconds; this factor converts between the two.
     */
    private static final int SECOND = 1000;

    /**
     * Set only by onServiceConnected and cleared on disconnect, so it is null until the first bind
     * completes.
     */
    private MediaService.MusicController mMusicController;
    private boolean running;
    /**
     * True while audio is not playing: playing() clears it and pause() sets it, and the play
     * button picks its action from it.
     */
    private boolean isPlaying = true;
    /**
     * True only while the user holds the seek bar thumb, so the polling loop stops moving the
     * progress and the gallery.
     */
    private boolean isDrag = false;

    private CourseGalleryAdapter galleryAdapter;//轮播图
    private CourseSectionAdapter sectionAdapter;//课程分集
    private CourseAnchorAdapter anchorAdapter;//语音锚点
    private CourseGoodRpAdapter goodRpAdapter;//精选协议

    private ActivityAudioCourseBinding mBind;
    /**
     * Gallery index most recently highlighted by the polling loop; it is reset to 0 whenever a new
     * part or course is loaded so the next poll compares against the first image.
     */
    private int lastIndex = 0;
    private boolean isLookImg = false;


    private String address;
    private boolean isBind = false;

    //结束拖动状态
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isDrag = false;
        }
    };


    private int courseId;//课程id

    @Override
    public AudioCoursePresenter initPresenter() {
        return new AudioCoursePresenter();
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initListener();
        initAdapter();
        initData();
    }

    private void initAdapter() {
        //轮播图
        galleryAdapter = new CourseGalleryAdapter(null);
        mBind.bnAudio.setStartPosition(0);
        mBind.bnAudio.setAdapter(galleryAdapter, false);
        // Opens a preview of every image URL in the current gallery, starting at the tapped one.
        galleryAdapter.setOnBannerListener(new OnBannerListener<AudioCourse.PartsBean.TimelineBean>() {
            @Override
            public void OnBannerClick(AudioCourse.PartsBean.TimelineBean data, int position) {
                List<String> list = new ArrayList<>();
                for (AudioCourse.PartsBean.TimelineBean item : galleryAdapter.getList()) {
                    list.add(item.getImgUrl());
                }
                isLookImg = true;
                ImagePreviewWithDeleteActivity.startPreview(AudioCourseActivity.this, list, position);
            }
        });
        //设置画廊效果
        mBind.bnAudio.setBannerGalleryEffect(49, 18);
        //设置禁用自动循环
        mBind.bnAudio.isAutoLoop(false);

        //课程分集
        sectionAdapter = new CourseSectionAdapter(R.layout.item_course_section, null);
        mBind.rlvSection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBind.rlvSection.setAdapter(sectionAdapter);
        // Switching parts reloads the gallery and anchors from the chosen part and restarts the
        // service. Passing !isPlaying makes the new part start on its own only when the previous
        // one was playing. The labels and seek bar are zeroed until the polling loop reads the new
        // duration.
        sectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sectionAdapter.setIndexSelect(position);
                sectionAdapter.notifyDataSetChanged();
                //更新轮播图
                galleryAdapter.updateData(sectionAdapter.getItem(position).getTimeline());
                //平移到1页
                mBind.bnAudio.setCurrentItem(0);

                //播放
                startMediaService(sectionAdapter.getItem(position).getUrl(), !isPlaying);
                mBind.tvCurrentTime.setCurrentText("00:00");
                mBind.tvSumTime.setCurrentText("00:00");
                mBind.musicSeekBar.setProgress(0);
                //更新锚点
                anchorAdapter.setIndexSelect(-1);
                anchorAdapter.setNewData(sectionAdapter.getItem(position).getAnchors());

                lastIndex = 0;
            }
        });

        //精选协议
        goodRpAdapter = new CourseGoodRpAdapter(R.layout.item_course_good_rp, null);
        mBind.rlvGoodRp.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvGoodRp.setAdapter(goodRpAdapter);
        goodRpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_rp_use) {
                    Intent intent = new Intent(AudioCourseActivity.this, ChoseActivity.class);
                    intent.putExtra("agreementId", goodRpAdapter.getItem(position).getAgreemtId());
                    startActivity(intent);
                    // Pauses only when audio is playing, because isPlaying is false in that state.
                    if (!isPlaying) {
                        pause();
                    }
                }
            }
        });

        //锚点
        anchorAdapter = new CourseAnchorAdapter(R.layout.item_course_anchor, null);
        mBind.rlvAnchor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBind.rlvAnchor.setAdapter(anchorAdapter);
        // Seeks to the anchor's position, converted from seconds to milliseconds (pos 12 becomes
        // 12000), and starts playback if it was not already running.
        anchorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                anchorAdapter.setIndexSelect(position);
                AudioCourse.PartsBean.AnchorsBean item = anchorAdapter.getItem(position);
                //跳转播放
                if (mMusicController != null) mMusicController.setPosition(item.getPos() * SECOND);
                anchorAdapter.notifyDataSetChanged();
                if (isPlaying) {
                    playing();
                }

            }
        });
    }

    private void initData() {
        // Falls back to course 1 when the launching intent carries no id.
        courseId = getIntent().getIntExtra("courseId", 1);
        setSeekBarColor(mBind.musicSeekBar, Color.parseColor("#9D2A32"));

        presenter.getCourse(courseId);
        presenter.getCourseAgreementRp(courseId);
    }

    private void initListener() {
        mBind.musicSeekBar.setOnSeekBarChangeListener(this);
        mBind.imVoicePlay.setOnClickListener(this);
        mBind.bnAudio.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setSeekBarColor(SeekBar seekBar, int color) {
        // Layer 2 of the progress drawable is tinted with SRC, which paints it solid in the given
        // colour; the drawable must have at least three layers or getDrawable throws. The thumb
        // uses SRC_ATOP, so the colour is applied only where the thumb image is opaque.
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable drawable = layerDrawable.getDrawable(2);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC);

        Drawable thumb = seekBar.getThumb();
        thumb.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        seekBar.invalidate();


    }

    @Override
    public void getCourseSuccess(AudioCourse data) {
        // A non-null course resets progress and labels, shows its title and parts, and prepares
        // the first part without auto-play (isAuto false).
        if (data != null) {
            mBind.nodata2.setVisibility(View.GONE);
            mBind.llData.setVisibility(View.VISIBLE);
            lastIndex = 0;
            mBind.musicSeekBar.setProgress(0);
            mBind.tvCurrentTime.setCurrentText("00:00");
            mBind.tvSumTime.setCurrentText("00:00");
            mBind.titleText.setText(data.getTitle());
            //分集
            sectionAdapter.setNewData(data.getParts());
            //轮播图
            if (data.getParts() != null && data.getParts().size() > 0) {
                galleryAdapter.updateData(data.getParts().get(0).getTimeline());
                startMediaService(data.getParts().get(0).getUrl(), false);
            }
            mBind.tvNumber.setText("共" + CvtUtil.cvt(data.getPartsNum(), false) + "集");
        } else {
            mBind.nodata2.setVisibility(View.VISIBLE);
            mBind.llData.setVisibility(View.GONE);
        }

        //锚点，默认显示第一集的锚点
        if (sectionAdapter.getData() != null && sectionAdapter.getData().size() > 0) {
            mBind.llPart.setVisibility(View.GONE);
            anchorAdapter.setIndexSelect(-1);
            anchorAdapter.setNewData(sectionAdapter.getItem(0).getAnchors());
            if (sectionAdapter.getData().size() > 1) {
                mBind.llPart.setVisibility(View.VISIBLE);
            }
        } else {
            mBind.llPart.setVisibility(View.GONE);
        }
    }


    @Override
    public void getCourseFail(String msg) {
        mBind.nodata2.setVisibility(View.VISIBLE);
        mBind.llData.setVisibility(View.GONE);
    }

    @Override
    public void getCourseAgreementRpSuccess(List<AgreementRp> rpList) {
        goodRpAdapter.setNewData(rpList);
        if (goodRpAdapter.getData() != null && goodRpAdapter.getData().size() > 0) {
            mBind.rlBottomData.setVisibility(View.VISIBLE);
        } else {
            mBind.rlBottomData.setVisibility(View.GONE);
        }
    }


    @Override
    public void getCourseAgreementRpFail(String msg) {
        // Keeps whatever agreements are already in the adapter, so a failed reload hides the
        // section only if nothing was loaded before.
        if (goodRpAdapter.getData() != null && goodRpAdapter.getData().size() > 0) {
            mBind.rlBottomData.setVisibility(View.VISIBLE);
        } else {
            mBind.rlBottomData.setVisibility(View.GONE);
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

    //播放
    private void playing() {

        // Play requests are refused with a toast until the service exists and reports the audio
        // prepared.
        if (mMusicController == null || !mMusicController.isPrepared()) {
            Tip.tipshort(this, "语音加载中，请稍候。。。");
            return;
        }

        mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_pause_gray);
        mMusicController.play();
        isPlaying = false;
    }

    //暂停
    private void pause() {
        mBind.imVoicePlay.setImageResource(R.drawable.icon_voice_start_gray);
        mMusicController.pause();
        isPlaying = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new polling thread starts on each onStart; onStop clears running so the current loop
        // ends after its next sleep.
        new Thread(this).start();//启动更新进度条的线程
    }

    @Override
    protected void onStop() {
        running = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the service before unbinding so playback ends with the activity rather than
        // lasting until the service is destroyed.
        Intent service = new Intent(this, MediaService.class);
        stopService(service);
        if (isBind) {
            unbindService(this);
        }
        super.onDestroy();

    }

    /**
     * Each call sends the address and auto-play flag through startService and binds again; isBind
     * keeps only the result of the latest bindService call.
     */
    private void startMediaService(String address, boolean isAuto) {
        Intent service = new Intent(this, MediaService.class);
        service.putExtra("address", address);
        service.putExtra("isAuto", isAuto);
        startService(service);
        isBind = bindService(service, this, BIND_AUTO_CREATE);
    }

    //绑定服务
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mMusicController = (MediaService.MusicController) service;
    }

    //解绑服务
    @Override
    public void onServiceDisconnected(ComponentName name) {
        mMusicController = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Ignores changes made by the polling loop so that only user drags move the gallery.
        if (!isDrag) {
            return;
        }
        //更新轮播图
        if (galleryAdapter.getList() != null && galleryAdapter.getList().size() > 0) {

            Mlog.e("onProgressChanged===" + progress);

            // Picks the last image whose start position is at or below the progress. With image
            // positions 0, 30 and 75 and progress 40, the result is index 1; progress below every
            // position keeps index 0.
            int currentIndexImg = 0;
            for (int i = 0; i < galleryAdapter.getList().size(); i++) {
                if (progress >= galleryAdapter.getList().get(i).getPos()) {
                    currentIndexImg = i;
                }
            }
            if (currentIndexImg != mBind.bnAudio.getCurrentItem()) {
                mBind.bnAudio.setCurrentItem(currentIndexImg);
            }

        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
        isDrag = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        // Seeks only on release, converting the second-based progress to milliseconds (progress 95
        // seeks to 95000).
        if (mMusicController != null) mMusicController.setPosition(seekbar.getProgress() * SECOND);
        isDrag = false;
    }

    @Override
    public void run() {

        //run方法，不在主线程执行
        running = true; //控制循环，在onStop方法中让该变量取值为false
        try {
            while (running) {
                if (mMusicController != null) {
                    if (mMusicController.isPrepared()) {
                        long dur = mMusicController.getMusicDuration();
                        long pos = mMusicController.getPosition();

                        // The cast applies to dur before dividing, so whole seconds are truncated:
                        // a duration of 185400 ms gives a max of 185.
                        int max = (int) (dur) / SECOND;
                        int progress = (int) (pos) / SECOND;
                        // The Date and formatter are captured by the posted Runnable, so the
                        // labels are formatted on the main thread; 185400 ms shows as 03:05 under
                        // the mm:ss pattern.
                        Date dateTotal = new Date(dur);
                        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                        mBind.musicSeekBar.setMax(max);
                        //拖动中不设置进度
                        if (!isDrag) {
                            mBind.musicSeekBar.setProgress(progress);
                        }
                        mBind.musicSeekBar.post(new Runnable() {
                            @Override
                            public void run() {
                                //通过post()切换到主线程更新界面
                                Date date = new Date(pos);
                                String positionStr = format.format(date);
                                String durStr = format.format(dateTotal);
                                mBind.tvCurrentTime.setCurrentText(positionStr);
                                mBind.tvSumTime.setCurrentText(durStr);

                                //拖动不需要再更新轮播图和锚点
                                if (isDrag) {
                                    return;
                                }

                                //更新轮播图
                                if (galleryAdapter.getList() != null && galleryAdapter.getList().size() > 0) {

                                    Mlog.e("onProgressChanged===" + progress);

                                    int currentIndexImg = 0;
                                    // Stays -1 when playback is before every anchor, which leaves
                                    // no anchor highlighted and skips scrolling.
                                    int currentIndexAnchor = -1;
                                    for (int i = 0; i < galleryAdapter.getList().size(); i++) {
                                        if (progress >= galleryAdapter.getList().get(i).getPos()) {
                                            currentIndexImg = i;
                                        }
                                    }
                                    Mlog.e("onProgressChanged22===" + currentIndexImg);
                                    Mlog.e("onProgressChanged2233===" + lastIndex);

                                    // Re-renders only the old and new items when the playing image
                                    // changes, and moves the banner only if it is not already on
                                    // that page, so a user browsing the gallery is pulled back
                                    // only on a change.
                                    if (lastIndex != currentIndexImg) {
                                        galleryAdapter.setCurrentIndex(currentIndexImg);
                                        galleryAdapter.notifyItemChanged(lastIndex);

                                        lastIndex = currentIndexImg;
                                        galleryAdapter.notifyItemChanged(currentIndexImg);

                                        if (currentIndexImg != mBind.bnAudio.getCurrentItem()) {
                                            mBind.bnAudio.setCurrentItem(currentIndexImg);
                                        }

                                    }


                                    //更新锚点
                                    if (anchorAdapter.getData() != null && anchorAdapter.getData().size() > 0) {


                                        for (int i = 0; i < anchorAdapter.getData().size(); i++) {
                                            if (progress >= anchorAdapter.getData().get(i).getPos()) {
                                                currentIndexAnchor = i;
                                            }
                                        }

                                        // Updating only on a change keeps the list from
                                        // smooth-scrolling every 500 ms; for anchors at 10 and 60
                                        // seconds, progress 45 selects index 0.
                                        if (anchorAdapter.getIndexSelect() != currentIndexAnchor) {
                                            anchorAdapter.setIndexSelect(currentIndexAnchor);
                                            if (currentIndexAnchor >= 0) mBind.rlvAnchor.smoothScrollToPosition(currentIndexAnchor);
                                            anchorAdapter.notifyDataSetChanged();
                                        }

                                    }

                                }


                            }

                        });
                    }
                }
                // Sets how often the labels, gallery and anchors refresh; an interrupt during the
                // sleep ends the loop.
                Thread.sleep(500); //每隔500ms更新一次进度
            }
        } catch (InterruptedException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_voice_play) {
            // Toggles playback: isPlaying true means stopped, so it starts playing; otherwise it
            // pauses.
            if (isPlaying) {
                playing();
            } else {
                pause();
            }
        }

    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_audio_course;
    }
}
