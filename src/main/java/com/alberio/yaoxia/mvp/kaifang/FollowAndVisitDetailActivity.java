/*
 * Shows one patient's follow-up form and its pictures. initActivity reads the record id and
 * patient name from the Intent, asks the presenter for the record, and sets up a three-column
 * picture grid. The presenter answers through showFollowDetailSuccess, which fills the two text
 * fields and starts one download per image URL. Each finished download posts its local path to
 * downloadImageHander. The handler appends the path to selectedImages and rebinds the grid, so
 * pictures appear one by one, in the order their messages arrive.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FollowFormDetailEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PicGridAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.FollowAndVisitPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IFollowDetailView;
import com.alberio.yaoxia.utils.FileDownloadUtils;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class FollowAndVisitDetailActivity extends BaseActivity<IFollowDetailView, FollowAndVisitPresenter> implements IFollowDetailView {
    /**
     * Used both as the grid's column count and as the limit passed to the picture adapter.
     */
    public static final int LIMITPICNUM = 3;
    @ViewInject(R.id.img_list)
    RecyclerView recyler;
    private PicGridAdapter gridAdapter;//九宫格图片适配器
    /**
     * Local file paths of downloaded images, shared by the download handler and the grid, which
     * shows this list.
     */
    private ArrayList<String> selectedImages=new ArrayList<>();
    @Override
    public FollowAndVisitPresenter initPresenter() {
        return new FollowAndVisitPresenter();
    }
    Intent it;
    int recordId=0;
    String patientName="";

    @Override
    public void initActivity() {
        it=getIntent();
        // A missing "rid" extra falls back to record id 0.
        recordId=it.getIntExtra("rid",0);
        // If the extra is absent this is null, and string concatenation then puts the literal text
        // "null" into the title.
        patientName=it.getStringExtra("patientName");
        title.setText(patientName+"的随访单");
        presenter.getFollowAndVisitDetail(App.getInstance().getUserInfo(this).getUid(),recordId);
        recyler.setLayoutManager(new GridLayoutManager(this, LIMITPICNUM));
        gridAdapter = new PicGridAdapter(this, LIMITPICNUM, 1);
        recyler.setAdapter(gridAdapter);
        gridAdapter.setOnPicClickListener(new PicGridAdapter.OnPicClickListener() {
            @Override
            public void onPickPic(int currentAddCount) {
            }

            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(FollowAndVisitDetailActivity.this, selectedImgs, position);
            }

            @Override
            public void onDeletePic(int currentAddCount) {

            }
        });
    }
    /**
     * An empty list hides the grid. A non-empty one replaces the adapter's data with the full list
     * each time.
     */
    public void initPicsView(ArrayList<String> data) {
        if (data.size() > 0) {
            gridAdapter.setData(data);
        } else {
            recyler.setVisibility(View.GONE);
        }
    }
    @ViewInject(R.id.state_illness)
    TextView state_illness;
    @ViewInject(R.id.new_symptom)
    TextView new_symptom;
    FollowFormDetailEntity entity;
    @ViewInject(R.id.title)
    TextView title;
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFollowDetailSuccess(FollowFormDetailEntity entity) {
        // A null record only shows a toast and leaves the fields and grid as they were.
        if(entity==null){
            Tip.tipshort(this,"当前随访单记录不存在！");
            return;
        }
        this.entity=entity;
        state_illness.setText(this.entity.getState_illness());
        new_symptom.setText(this.entity.getNew_symptom());
        imgs=entity.getImgs();
        if(imgs.size()>0){
            recyler.setVisibility(View.VISIBLE);
            // The downloads start only while no image has been collected yet, so a repeated
            // success callback does not fetch and append the same pictures twice.
            if(selectedImages.size()==0)
            for(int i=0;i<imgs.size();i++) {
                FileDownloadUtils.downloadFile(imgs.get(i), new FileDownloadUtils.DownloadFileCallback() {
                    @Override
                    public void downloadFileSuccess(String filePath) {
                        // The path goes through the handler with what = 0, which is the only case
                        // handleMessage acts on, so the list and the grid change on the handler's
                        // thread.
                        Message.obtain(downloadImageHander, 0, filePath).sendToTarget();
                    }

                    @Override
                    public void downloadFileFailed(final String errMsg) {
                        // The error toast is posted to the UI thread and uses the application
                        // context.
                        FollowAndVisitDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Tip.tipshort(App.getInstance(), errMsg);
                            }
                        });

                    }
                });
            }
        }
    }
    /**
     * Starts empty and is replaced by the record's image URL list on each successful load.
     */
    List<String> imgs=new ArrayList<>();
    @Override
    public void showFollowDetailFailure(String msg) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_follow_detail_layout;
    }
    /**
     * Created with no Looper argument while the activity is built, so it is bound to the main
     * thread's Looper and runs the list and adapter updates there.
     */
    Handler downloadImageHander=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String filePath = (String) msg.obj;
            switch (msg.what){
                case 0:
                    selectedImages.add(filePath);
                    initPicsView(selectedImages);
                    break;
            }
        }
    };
    /**
     * xUtils binds this method to clicks on the back view, which close the screen.
     */
    @Event(value = {R.id.back})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
