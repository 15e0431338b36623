/*
 * Lets a user write an announcement with up to LIMITPICNUM photos and submit it through
 * AnnouncePresenter. It either creates a new announcement or edits one passed in the launching
 * intent under "announcement". Photos picked through TakePhoto are queued in pendingPaths and
 * uploaded one at a time with an OSS client. Each upload success appends the returned name to
 * urlList and the local path to selectedImages, which the grid adapter shows. On save, the text,
 * the send switch as 0 or 1, and the comma-joined last path segments of urlList go to
 * presenter.announce, and success finishes with RESULT_OK. initData must run before initListener,
 * because the listeners use gridAdapter and takePhoto.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityAnnounceBinding;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.AnnouncePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IAnnounceView;
import com.alberio.yaoxia.mvp.takephoto.CustomTakePhotoUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.OSSUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class AnnounceActivity extends BaseActivity<IAnnounceView, AnnouncePresenter> implements IAnnounceView, TakePhoto.TakeResultListener, InvokeListener, View.OnClickListener {

    /**
     * Photo cap. The grid has this many columns, the adapter gets it as its limit, and the
     * take-photo button offers this minus the current count, e.g. 4 - 3 = 1 more.
     */
    public static final int LIMITPICNUM = 4;
    private ActivityAnnounceBinding mBind;
    private RxPermissions rxPermissions;
    private TakePhoto takePhoto;
    /**
     * Holds a permission request that is waiting for the user's answer; it is set in invoke and
     * handed back to PermissionManager in onRequestPermissionsResult.
     */
    InvokeParam invokeParam;
    /**
     * Paths shown in the grid, or the stored image strings when editing; kept in the same order
     * and length as urlList so one index addresses both.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private PhotoGridAdapter gridAdapter;
    /**
     * 1 when the announcement should also be sent (the issave switch), else 0.
     */
    private int isSend;
    private int uid;
    private Announcement announcement;
    /**
     * Upload results plus the edited announcement's images; on save, only the text after the last
     * slash of each entry is sent.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * The path whose upload is in flight, read by uploadPhotoSuccess.
     */
    private String currentPath;
    /**
     * FIFO queue of paths still to upload; the head is the one in flight and is removed only when
     * its success or failure callback runs.
     */
    private final List<String> pendingPaths = new ArrayList<>();
    /**
     * Remaining share count, 20 until getTemplateShareNumSuccess replaces it; at zero or below,
     * the touch listener swallows presses on the switch.
     */
    private int canShareNum = 20;
    /**
     * Built once in initOSS and passed to every upload request.
     */
    private OSS oss;

    @Override
    public AnnouncePresenter initPresenter() {
        return new AnnouncePresenter();
    }


    @Override
    public void initActivity() {
        // The binding must exist before initData, which configures views through mBind.
        mBind = DataBindingUtil.setContentView(this,getLayoutResID());
        initData();
        initListener();
    }

    private void initListener() {
        gridAdapter.setOnPicClickListener(new PhotoGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int limitCount) {
                // Passes the adapter's limitCount on as the most images the picker may return.
                CustomTakePhotoUtils.showChoosePicDialog(AnnounceActivity.this, takePhoto, limitCount, false);
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(AnnounceActivity.this, selectedImgs, position);
            }

            @Override
            public void onDeletePic(int position) {
                // Both lists hold one entry per picture in the same order, so the same position
                // drops the uploaded name and its local path together; the size check leaves
                // urlList untouched if the two lengths differ.
                if(urlList.size() == selectedImages.size()){
                    urlList.remove(position);
                }
                selectedImages.remove(position);
                gridAdapter.setData(selectedImages);

                // With the last picture gone, the grid is hidden and the single take-photo button
                // returns, matching initPicsView's empty case.
                if (selectedImages.size() == 0) {
                    mBind.imTakePhoto.setVisibility(View.VISIBLE);
                    mBind.rlvPhoto.setVisibility(View.GONE);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });

        mBind.imTakePhoto.setOnClickListener(this);
        mBind.tvSave.setOnClickListener(this);
        mBind.issave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps isSend and the yes/no label in step with the switch, including when the
                // code itself calls setChecked.
                if(isChecked){
                    isSend = 1;
                    mBind.accSend.setSelected(true);
                    mBind.accSend.setText("是");
                }else{
                    isSend = 0;
                    mBind.accSend.setSelected(false);
                    mBind.accSend.setText("否");
                }
            }
        });


        mBind.noteEt.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows 0 for whitespace-only text and caps the shown count at 1000 with a toast;
                // otherwise it shows the raw length including spaces, e.g. 1200 characters shows
                // 1000. This listener does not cut the text itself.
                if("".equals(s.toString().trim())){
                    mBind.number.setText("0");
                }else if(s.toString().length()>1000){
                    mBind.number.setText("1000");
                    Tip.tipshort(AnnounceActivity.this,"输入最多字数不超过1000");
                }else{
                    mBind.number.setText(s.toString().length()+"");
                }
            }

        });

        mBind.issave.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning true on ACTION_DOWN keeps the press from the switch, so it cannot be
                // toggled once canShareNum is used up; other events pass through.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN && canShareNum <= 0){
                    Tip.tipshort(AnnounceActivity.this,"发送公众号次数已达上限");
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Null means a new announcement; otherwise its images, send flag and text prefill the
        // form, and its id is sent on save.
        announcement = (Announcement) getIntent().getSerializableExtra("announcement");
        takePhoto = CustomTakePhotoUtils.getTakePhoto(this, this, this);//选择照片
        rxPermissions = new RxPermissions(this);
        mBind.rlvPhoto.setLayoutManager(new GridLayoutManager(this, LIMITPICNUM));
        // Avoids stacking a second spacing decoration on the same RecyclerView.
        if (mBind.rlvPhoto.getItemDecorationCount() == 0) {
            mBind.rlvPhoto.addItemDecoration(new GridSpaceItemDecoration(LIMITPICNUM, DensityUtil.dip2px(12), DensityUtil.dip2px(12)));
        }
        gridAdapter = new PhotoGridAdapter(this, LIMITPICNUM,0);
        mBind.rlvPhoto.setAdapter(gridAdapter);
        // uid is used by the announce and upload calls and by the OSS token provider.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        if(announcement != null){
            // Fresh lists so the prefill starts from only the announcement's images; both get the
            // same entries so their indexes match.
            urlList = new ArrayList<>();
            selectedImages = new ArrayList<>();
            if(announcement.getImages()!= null){
                urlList.addAll(announcement.getImages());
                selectedImages.addAll(announcement.getImages());
                initPicsView(selectedImages);
            }
            if(announcement.getSend_msg() == 1){
                isSend = 1;
                mBind.issave.setChecked(true);
                mBind.accSend.setSelected(true);
                mBind.accSend.setText("是");
            }else{
                isSend = 0;
                mBind.issave.setChecked(false);
                mBind.accSend.setSelected(false);
                mBind.accSend.setText("否");
            }
            mBind.noteEt.setText(announcement.getContent());
        }else{
            // A new announcement defaults to being sent.
            isSend = 1;
            mBind.issave.setChecked(true);
            mBind.accSend.setSelected(true);
            mBind.accSend.setText("是");
        }
        // Runs last; its token provider reads uid whenever the client asks for credentials.
        initOSS();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void getTemplateShareNumSuccess(int num) {
        // Stores the server's remaining count for the touch guard. With none left, the switch is
        // forced off, which through its change listener also sets isSend to 0.
        this.canShareNum = num;
        if(num <= 0){
            mBind.issave.setChecked(false);
        }
    }

    @Override
    public void getTemplateShareNumFail(String msg) {

    }

    @Override
    public void announceSuccess(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
        // Tells the starting activity the save succeeded before this screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void announceFail(String msg) {
        Tip.tiplong(getApplicationContext(),msg);
    }

    @Override
    public void uploadPhotoSuccess(String filename) {
        // Runs on the UI thread because it changes views and the lists the grid reads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty name counts as nothing uploaded: the path leaves the queue without
                // being shown.
                if(!MyStringUtils.isEmptyString(filename)){
                    urlList.add(filename);
                    // Pairs the returned name with currentPath, the path being uploaded (images
                    // are uploaded one at a time from pendingPaths).
                    selectedImages.add(currentPath);
                    initPicsView(selectedImages);
                }
                // The finished head is removed only after currentPath was used; uploadNextPhoto
                // then starts the new head or stops on an empty queue.
                if(!pendingPaths.isEmpty()){
                    pendingPaths.remove(0);
                }
                uploadNextPhoto();
            }
        });
    }

    @Override
    public void uploadPhotoFailure(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed image is reported and skipped, and the rest of the queue still uploads.
                Tip.tiplong(getApplicationContext(),msg);
                if(!pendingPaths.isEmpty()){
                    pendingPaths.remove(0);
                }
                uploadNextPhoto();
            }
        });
    }

    /**
     * The empty branch does not update the adapter, so callers that clear images set its data
     * themselves, as onDeletePic does.
     */
    public void initPicsView(ArrayList<String> data) {
        if (data.size() > 0) {
            mBind.imTakePhoto.setVisibility(View.GONE);
            mBind.rlvPhoto.setVisibility(View.VISIBLE);
            gridAdapter.setData(data);
        } else {
            mBind.imTakePhoto.setVisibility(View.VISIBLE);
            mBind.rlvPhoto.setVisibility(View.GONE);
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_take_photo:
                // Remaining slots, e.g. one image gives 4 - 1 = 3; at zero the picker is not
                // opened.
                int tvPicCount = LIMITPICNUM - selectedImages.size();
                if (tvPicCount == 0) {
                    Tip.tiplong(this,"当前照片数量已达上限");
                } else {
                    CustomTakePhotoUtils.showChoosePicDialog(this, takePhoto, LIMITPICNUM - selectedImages.size(), false);
                }
                break;
            case R.id.tv_save:
                // Text is required; images are optional, and an empty urlList gives an empty name
                // string.
                if(MyStringUtils.isEmptyString(mBind.noteEt.getText().toString())){
                    Tip.tiplong(getApplicationContext(),"请填写公告内容");
                    return;
                }
                List<String> filenames = new ArrayList<>();
                // Keeps the part after the last slash, so a full URL and a bare upload name both
                // become a file name, e.g. "a/b/c.jpg" gives "c.jpg". A string of only slashes
                // splits to an empty array and is kept whole.
                for (String url : urlList) {
                    String[] names = url.split("/");
                    if(names != null && names.length > 0){
                        filenames.add(names[names.length-1]);
                    }else{
                        filenames.add(url);
                    }
                }
                String nameString = "";
                // Joins with commas and no trailing comma, e.g. [c.jpg, d.jpg] gives
                // "c.jpg,d.jpg".
                for (int i = 0; i < filenames.size(); i++) {
                    String name = filenames.get(i);
                    if(i == 0){
                        nameString = nameString+name;
                    }else{
                        nameString = nameString +","+name;
                    }
                }
                // The request carries isSend as the switch shows.
                isSend = mBind.issave.isChecked() ? 1 : 0;
                // Sends id 0 when no announcement is being edited.
                presenter.announce(announcement == null?0:announcement.getId(),uid,mBind.noteEt.getText().toString(),isSend,nameString);
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The images are queued and uploaded one at a time. The compressed file is used when
        // present, otherwise the original.
        boolean idle = pendingPaths.isEmpty();
        for (TImage image : result.getImages()) {
            String path = "";
            if (!MyStringUtils.isEmptyString(image.getCompressPath())) {
                path = image.getCompressPath();
            } else {
                path = image.getOriginalPath();
            }
            pendingPaths.add(path);
        }
        // Starts uploading only if the queue was empty before; otherwise an upload is running, and
        // its callback chain reaches the new paths.
        if(idle){
            uploadNextPhoto();
        }
    }

    private void uploadNextPhoto(){
        if(!pendingPaths.isEmpty()){
            // Records the head so the success callback can pair it with the returned name; the
            // head stays queued until a callback removes it.
            currentPath = pendingPaths.get(0);
            presenter.uploadPhoto(oss,uid,"Announcement",currentPath);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Tip.tipshort(this,"拍照失败,请重试");
    }

    @Override
    public void takeCancel() {
        Tip.tipshort(this,"取消选择");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a system prompt is showing, so the request is kept for when the
        // answer arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the stored invokeParam request according to the user's answer.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending pick state, so it survives the activity being recreated.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded to TakePhoto.
        if (resultCode == Activity.RESULT_OK) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_announce;
    }

    private void initOSS(){
        // Credentials come from OSSUtil for the current uid each time the client asks for a token.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return OSSUtil.getOSSToken(uid);
            }
        };
        // With the backend setting on (BackendHostInterceptor), uploads go to that machine instead.
        String backend = BackendHostInterceptor.backendBase();
        // Falls back to the fixed regional endpoint when no backend base is set.
        oss = new OSSClient(getApplicationContext(), backend != null ? backend : "https://oss-cn-beijing.aliyuncs.com", credentialProvider);
    }
}
