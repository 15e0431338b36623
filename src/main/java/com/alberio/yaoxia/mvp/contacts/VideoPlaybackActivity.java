/*
 * Plays back recorded video consultations for one patient. The activity reads ids from the
 * launching intent and asks the presenter for the record list. The records appear as a horizontal
 * strip above an embedded GSY video player. When the list arrives, the first record is selected
 * and played; tapping another item makes it current and restarts playback. The current record is
 * shared between the list callbacks and getGSYVideoOptionBuilder, which builds the player options
 * from its URL, so it must be set before the player is configured.
 */
package com.alberio.yaoxia.mvp.contacts;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.GSYBaseActivityDetail;
import com.alberio.yaoxia.databinding.ActivityVideoPlaybackBinding;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecord;
import com.alberio.yaoxia.mvp.contacts.adpter.VideoConsultRecordAdapter;
import com.alberio.yaoxia.mvp.contacts.presenter.VideoPlaybackPresenter;
import com.alberio.yaoxia.mvp.contacts.view.IVideoPlaybackView;
import com.alberio.yaoxia.widget.MyStandardGSYVideoPlayer;

import java.util.List;

public class VideoPlaybackActivity extends GSYBaseActivityDetail<MyStandardGSYVideoPlayer,IVideoPlaybackView, VideoPlaybackPresenter>
        implements IVideoPlaybackView{
    /**
     * Created in initComponent; every later method reaches the player and the list through it, so
     * it must exist before anything else runs.
     */
    private ActivityVideoPlaybackBinding mBind;
    private int uid;
    private VideoConsultRecordAdapter videoConsultRecordAdapter;
    private String patientName;
    private int patientId;
    private int pid2;
    private int crid;
    private String taskId;
    /**
     * Record whose URL the player is configured with; it stays null until the list loads or an
     * item is tapped.
     */
    private VideoRecord currentVideoRecord;
    @Override
    public VideoPlaybackPresenter initPresenter() {
        return new VideoPlaybackPresenter();
    }

    @Override
    public void initActivity() {
        // Order matters: initComponent creates the binding and adapter that initEvent attaches to,
        // and initData runs last because the presenter's callbacks write into both.
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent(){
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        patientName = getIntent().getStringExtra("patientName");
        // The adapter starts with no data and is filled by getNeteaseVideoListSuccess; the patient
        // name from the intent is handed to it for display.
        videoConsultRecordAdapter = new VideoConsultRecordAdapter(R.layout.item_vc_record,null,patientName);
        mBind.rlvRecord.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mBind.rlvRecord.setAdapter(videoConsultRecordAdapter);
    }

    private void initEvent(){
        videoConsultRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int index) {
                // The selection index is stored in the adapter and a full refresh redraws the
                // highlight. The tapped record then becomes current, so the rebuilt options point
                // at its URL.
                videoConsultRecordAdapter.setSelectIndex(index);
                videoConsultRecordAdapter.notifyDataSetChanged();
                currentVideoRecord = videoConsultRecordAdapter.getData().get(index);
                initVideoBuilderMode();
                mBind.detailPlayer.startPlayLogic();
            }
        });
    }

    private void initData(){
        taskId = getIntent().getStringExtra("taskId");
        // Missing extras fall back to 0 for the integer ids and to null for taskId; all of them
        // are passed to the presenter unchanged.
        crid = getIntent().getIntExtra("crid",0);
        patientId = getIntent().getIntExtra("patientId",0);
        pid2 = getIntent().getIntExtra("pid2",0);
        presenter.neteaseVideoList(uid,patientId,pid2,crid,taskId);

        // The embedded player's title and back button are hidden; the success callback hides them
        // again before starting playback.
        mBind.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        mBind.detailPlayer.getBackButton().setVisibility(View.GONE);
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_video_playback;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public MyStandardGSYVideoPlayer getGSYVideoPlayer() {
        return mBind.detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A bare ImageView serves as the thumbnail, and the URL comes from currentVideoRecord, so
        // a record has to be chosen before these options are built.
        ImageView imageView = new ImageView(this);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(currentVideoRecord.getUrl())
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f);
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
    public void getNeteaseVideoListSuccess(List<VideoRecord> videoRecordList) {
        videoConsultRecordAdapter.setNewInstance(videoRecordList);
        // The count is read after setNewInstance, so it reflects the new list; with an empty list
        // nothing is selected and playback is not started.
        if(videoConsultRecordAdapter.getItemCount()>0){
            mBind.detailPlayer.getTitleTextView().setVisibility(View.GONE);
            mBind.detailPlayer.getBackButton().setVisibility(View.GONE);
            videoConsultRecordAdapter.setSelectIndex(0);
            videoConsultRecordAdapter.notifyDataSetChanged();
            // Index 0 is both highlighted and made current, so the strip and the player agree
            // before the player is configured and started.
            currentVideoRecord = videoConsultRecordAdapter.getData().get(0);
            initVideoBuilderMode();
            mBind.detailPlayer.startPlayLogic();
        }
    }

    @Override
    public void getNeteaseVideoListFail(String msg) {

    }
}
