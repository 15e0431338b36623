/*
 * Loads one medical-note collection by id for the logged-in user and shows its records, title,
 * doctor, patient summary, clinical note and photos. A record row can be folded open or shut, or
 * can play its voice file through MediaService, which is both started and bound; the binder from
 * onServiceConnected becomes the controller used to pause. A thread started in onStart checks
 * every half second and, once playback completes, posts to the main thread to clear every play
 * flag. onStop ends that loop. Returning from the edit screen with RESULT_OK reloads the details
 * and passes RESULT_OK on to this screen's caller.
 */
package com.alberio.yaoxia.mvp.doctor_mine.medical;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityMedicalNoteDetailBinding;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.mvp.doctor.ShareActivity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.MedicalNoteDetailsAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.MedicalNoteDetailPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IMedicalNoteDetailView;
import com.alberio.yaoxia.service.MediaService;
import com.alberio.yaoxia.utils.AgeUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class MedicalNoteDetailActivity extends BaseActivity<IMedicalNoteDetailView, MedicalNoteDetailPresenter> implements IMedicalNoteDetailView, View.OnClickListener, Runnable, ServiceConnection {
    /**
     * Picture cap passed to the photo grid adapter.
     */
    public static final int LIMITPICNUM = 8;
    private ActivityMedicalNoteDetailBinding mBind;
    private MedicalNoteDetailsAdapter noteAdapter;
    private int id;
    private int uid;
    private int lastPosition = -1;
    private PhotoGridAdapter gridAdapter;//就诊图片
    /**
     * Null until the first successful load; the share action checks for this.
     */
    private MedicalNote medicalNote;
    /**
     * Reused across loads and cleared in the success callback, so a reload after editing does not
     * duplicate pictures.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Set when the service binds and cleared when it disconnects. It stays null until the first
     * playback binds the service.
     */
    private MediaService.MusicController mMusicController;
    /**
     * Loop flag for run(): set true when the thread starts and false in onStop.
     */
    private boolean running;
    private boolean isPlaying = true;
    private static final int SECOND = 1 * 1000;
    private static final int REQUEST_EDIT_MEDICAL_NOTE=1101;
    private int lastIndex = 0;
    private String address;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_medical_note_detail;
    }

    @Override
    public MedicalNoteDetailPresenter initPresenter() {
        return new MedicalNoteDetailPresenter();
    }

    @Override
    public void initActivity() {
        initComponent();
        initEvent();
        initData();
    }

    private void initComponent() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        uid = App.getInstance().getUserInfo(this).getUid();
        // Collection id from the launching intent, 0 when absent; the same value is used for the
        // first load and for reloads after editing.
        id = getIntent().getIntExtra("id", 0);
        noteAdapter = new MedicalNoteDetailsAdapter(null, false);
        mBind.rlvMedical.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMedical.setAdapter(noteAdapter);
        mBind.rlvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM, 1);
        // Each added decoration adds its own spacing, so it is added only when none exists.
        if (mBind.rlvPhoto.getItemDecorationCount() == 0) {
            mBind.rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        mBind.rlvPhoto.setAdapter(gridAdapter);
    }

    private void initEvent() {
        mBind.tvClinicalEdit.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int maxNum) {//选择图片

            }

            @Override
            public void onDeletePic(int position) {

            }

            @Override
            public void onPreviewPic(List<String> mess, int position) {//预览
                ImagePreviewWithDeleteActivity.startPreview(MedicalNoteDetailActivity.this, mess, position);
            }
        });
        noteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                MedicalNoteRecord medicalNoteRecord = noteAdapter.getItem(i);
                switch (view.getId()) {
                    case R.id.ll_consult_fold://展开/关闭（就诊记录）
                        // Flips the fold state of the tapped record only, then redraws the list.
                        medicalNoteRecord.setUnfold(!medicalNoteRecord.isUnfold());
                        noteAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_vc_audio://语音播放
                        // The new state is taken before every flag is cleared, so at most one row
                        // is marked as playing. Example: row 0 playing, tap row 1: isPlay is true,
                        // all flags clear, and only row 1 is set. Tapping row 1 again gives false
                        // and stops it.
                        boolean isPlay = !medicalNoteRecord.isPlay();
                        for (MedicalNoteRecord m : noteAdapter.getData()) {
                            m.setPlay(false);
                        }
                        medicalNoteRecord.setPlay(isPlay);
                        noteAdapter.notifyDataSetChanged();
                        playing(medicalNoteRecord);
                        break;
                }
            }
        });
    }

    private void initData() {
        presenter.getMedicalNoteDetails(id, uid,0,0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clinical_edit://私人编辑
                Intent intent=new Intent(this, EditMedicalNoteActivity.class);
                intent.putExtra("medicalNote",medicalNote);
                startActivityForResult(intent,REQUEST_EDIT_MEDICAL_NOTE);
                break;
            case R.id.tv_title_right://分享
                if (null==medicalNote){
                    Tip.tipshort(this,"请稍候。。。");
                    return;
                }
                share();
                break;
        }
    }

    private void share() {
        Mlog.e("imgur============>" + "https://cdn.example/share.png");
        String title = App.getInstance().getUserInfo(getApplicationContext()).getRealName() + "医生分享的病案";//分享标题
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shareUrl", medicalNote.getShareUrl());
        intent.putExtra("sharimgurl", medicalNote.getShareImg());
        intent.putExtra("content", "药匣子，全球中医的专属药房");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful edit the details are fetched again, and RESULT_OK is set so this
        // screen's caller also sees a change.
        if (RESULT_OK==resultCode&&requestCode==REQUEST_EDIT_MEDICAL_NOTE){
            presenter.getMedicalNoteDetails(id, uid,0,0);
            setResult(RESULT_OK);
        }
    }

    public void initPicsView(ArrayList<String> imgs) {
        // With pictures the grid is shown and the take-photo view hidden; with none it is the
        // reverse.
        if (imgs.size() > 0) {
            mBind.imTakePhoto.setVisibility(View.GONE);
            mBind.rlvPhoto.setVisibility(View.VISIBLE);
            mBind.rlMedicalPhoto.setVisibility(View.VISIBLE);
            gridAdapter.setData(imgs);
        } else {
            mBind.imTakePhoto.setVisibility(View.VISIBLE);
            mBind.rlvPhoto.setVisibility(View.GONE);
            mBind.rlMedicalPhoto.setVisibility(View.GONE);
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
    public void getMedicalNoteDetailsSuccess(MedicalNote medicalNote) {
        this.medicalNote=medicalNote;
        noteAdapter.setNewInstance(medicalNote.getRecords());
        /**
         * 病案标题
         */
        if (!MyStringUtils.isEmptyString(medicalNote.getTitle())) {
            mBind.tvMedicalTitle.setText(medicalNote.getTitle());
        } else {
            // With an empty title, the patient's name plus a fixed suffix is shown instead.
            mBind.tvMedicalTitle.setText(medicalNote.getPatient_name() + "的病案集");
        }
        /**
         * 病案集医生姓名
         */
        mBind.tvDocName.setText(medicalNote.getDoctor_name());
        /**
         * 病案集患者信息
         */
        String gender = "";
        // Only codes 1 and 2 produce a gender. Any other value leaves it empty, so both the gender
        // and its "/" are left out, giving "name/age" instead of "name/gender/age".
        if (medicalNote.getPatient_gender() == 1) {
            gender = "男";
        } else if (medicalNote.getPatient_gender() == 2) {
            gender = "女";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(medicalNote.getPatient_name());
        stringBuffer.append("/");
        if (!MyStringUtils.isEmptyString(gender)) {
            stringBuffer.append(gender);
            stringBuffer.append("/");
        }
        stringBuffer.append(AgeUtil.generateAge(medicalNote.getPatient_age(), medicalNote.getPatientMoonsAge()));
        mBind.tvPatientInfo.setText("患者：" + stringBuffer.toString());
        /**
         * 临床笔记
         */
        mBind.edClinicalBc.setText(medicalNote.getNote());
        /**
         *图片
         */
        String imags = medicalNote.getImgs();
        selectedImages.clear();
        if (!MyStringUtils.isEmptyString(imags)) {
            // Comma-separated list; "a.png,b.png" gives two entries. String.split drops trailing
            // empty pieces, so a trailing comma adds nothing.
            String[] images = imags.split(",");
            for (String img : images) {
                selectedImages.add(img);
            }
        }
        initPicsView(selectedImages);
        if (!MyStringUtils.isEmptyString(medicalNote.getNote())) {
            mBind.rlMedicalBc.setVisibility(View.VISIBLE);
        } else {
            mBind.rlMedicalBc.setVisibility(View.GONE);
        }
        /**
         * 当前用户头像
         */
        Glide.with(this).load(App.getInstance().getUserInfo(this).getAvatar()).placeholder(R.drawable.yishengtouxiang).error(R.drawable.yishengtouxiang).into(mBind.imDocHead);

    }

    @Override
    public void getMedicalNoteDetailsFail(String msg) {
        Tip.tipshort(this, msg);
    }

    /**
     * Starting the service keeps it running apart from this binding, while bindService delivers
     * the controller through onServiceConnected. Each tap to play restarts it with the new file
     * address.
     */
    private void startMediaService(String address, boolean isAuto) {
        Intent intent = new Intent(this, MediaService.class);
        intent.putExtra("address", address);
        intent.putExtra("isAuto", isAuto);
        startService(intent);
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        mMusicController = (MediaService.MusicController) iBinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        mMusicController = null;
    }

    /**
     * Skips while no controller is bound or it is not prepared. Otherwise it posts the completion
     * check to the main thread through a view, because the adapter and views may only be changed
     * there.
     */
    @Override
    public void run() {
        running = true;
        try {
            while (running) {
                MediaService.MusicController controller = mMusicController;
                if (controller != null) {
                    if (!controller.isPrepared())
                        continue;
                    // 播放完成后在主线程重置播放状态
                    mBind.mineTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field again when the posted task runs on the main thread.
                            if (mMusicController.isCompletion())
                                pause();
                        }
                    });
                }
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void playing(MedicalNoteRecord record) {
        // The play flag was already set by the click handler, so true means start and false means
        // pause an existing controller.
        if (record.isPlay()) {//播放
            startMediaService(record.getComplaintVoiceFilename(), true);
        } else if (mMusicController != null) {//停止播放
            mMusicController.pause();
        }
    }

    /**
     * Clears every row's play flag before pausing, so the list stops showing any row as playing.
     */
    private void pause() {
        for (MedicalNoteRecord m : noteAdapter.getData()) {
            m.setPlay(false);
        }
        noteAdapter.notifyDataSetChanged();
        mMusicController.pause();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A new thread is made on every onStart, matching the loop that onStop ends.
        new Thread(this).start();
    }

    @Override
    protected void onStop() {
        // The loop exits after its current sleep ends.
        running = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // unbindService throws if the service was never bound (nothing was played), so the call is
        // wrapped and the error only printed.
        try {
            stopService(new Intent(this, MediaService.class));
            unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
