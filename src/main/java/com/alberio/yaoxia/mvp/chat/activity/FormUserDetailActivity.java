/*
 * Displays a patient's submitted form: a header with name, gender, age, submit time and template
 * name, the list of answers, and, for type 0 forms, the symptom text and attached pictures.
 * initActivity reads formid and parient_id, sets up the answer list and a three-column picture
 * grid, then asks the presenter for the detail. getFormSuccess fills every view. Each picture URL
 * is downloaded on its own, and every finished download posts its local path to
 * downloadImageHander. That handler appends the path to selectedImages and resets the grid, so the
 * grid grows by one picture per download, in order of completion. Tapping a picture opens a
 * preview.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.FormDetail;
import com.alberio.yaoxia.mvp.chat.adapter.FormDetailByUserAdapter;
import com.alberio.yaoxia.mvp.chat.presenter.FormDetailByUserPresenter;
import com.alberio.yaoxia.mvp.chat.view.FormDetailByUserView;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PicGridAdapter;
import com.alberio.yaoxia.utils.FileDownloadUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class FormUserDetailActivity extends BaseActivity<FormDetailByUserView, FormDetailByUserPresenter> implements FormDetailByUserView {
    @ViewInject(R.id.mylist)
    MyListView myListView;
    FormDetailByUserAdapter adapterl;
    @ViewInject(R.id.user_info)
    TextView muser_info;
    @ViewInject(R.id.time)
    TextView mtime;
    @ViewInject(R.id.title_form)
    TextView mtitle_form;
    @ViewInject(R.id.scro)
    ScrollView mscro;
    @ViewInject(R.id.imgs_line)
    LinearLayout mimgs_line;
    @ViewInject(R.id.sysom)
    TextView msysom;//症状描述
    @ViewInject(R.id.dis_line)
    LinearLayout mdis_line;//病史
    @ViewInject(R.id.rv_paizhao_pic)
    RecyclerView rvPaizhaoPic;

    /**
     * Built with LIMITPICNUM as its picture limit; it only shows downloaded files and opens the
     * preview.
     */
    private PicGridAdapter gridAdapter;
    public static final int LIMITPICNUM = 3;

    private int formid = 0;
    private List<FormDetail.BodyBean> list = new ArrayList<>();
    /**
     * Local paths of downloaded pictures. While this list is empty, getFormSuccess starts the
     * downloads; once it holds a path, a repeated result starts none.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private int parient_id = 0;
    /**
     * Used only to post the delayed scroll reset.
     */
    Handler handler = new Handler();

    @Override
    public FormDetailByUserPresenter initPresenter() {
        return new FormDetailByUserPresenter();
    }

    @Override
    public void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            formid = intent.getIntExtra("formid", 0);
        }

        // Both ids fall back to 0 when the extra is absent, and the presenter is called with them
        // either way.
        parient_id = intent.getIntExtra("parient_id", 0);

        adapterl = new FormDetailByUserAdapter(list, FormUserDetailActivity.this);
        myListView.setAdapter(adapterl);
        rvPaizhaoPic.setLayoutManager(new GridLayoutManager(FormUserDetailActivity.this, 3));
        gridAdapter = new PicGridAdapter(FormUserDetailActivity.this, LIMITPICNUM, 1);
        rvPaizhaoPic.setAdapter(gridAdapter);
        // Only preview does anything here; the pick and delete callbacks are left empty, so the
        // grid cannot change the picture set.
        gridAdapter.setOnPicClickListener(new PicGridAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int pos) {
                ImagePreviewWithDeleteActivity.startPreview(FormUserDetailActivity.this, selectedImgs, pos);
            }

            @Override
            public void onPickPic(int maxSize) {

            }

            @Override
            public void onDeletePic(int position) {

            }
        });
        presenter.getFormDetail(parient_id, formid);
    }

    /**
     * Both the back button and go_chat simply close this screen.
     */
    @Event({R.id.normal_goumai_fanhui, R.id.go_chat})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_goumai_fanhui:
                finish();
                break;
            case R.id.go_chat:
                finish();
                break;
        }
    }

    @Override
    public void getFormSuccess(FormDetail entity) {
        if (entity != null) {
            String str = "";
            // Gender 1 maps to the male label, 2 to the female label, anything else to nothing.
            // For example, gender 2 and age 30 give "name  (女)  30岁".
            if (entity.getPatient_gender() == 1) {
                str = "(男)";
            } else if (entity.getPatient_gender() == 2) {
                str = "(女)";
            } else {
                str = "";
            }
            mtime.setText(entity.getSubmit_time() + " 提交");
            muser_info.setText(entity.getPatient_name() + "  " + str + "  " + entity.getPatient_age() + "岁");
            mtitle_form.setText("患者已填写「" + entity.getTemplate_name() + "」");
            if (entity.getBody().size() > 0) {
                list.clear();
                list.addAll(entity.getBody());
                adapterl.setSortList(list);
                // The scroll reset is posted 300 ms later rather than run now, so that it follows
                // the list update.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //滚动轴滚动到开始位置
                        mscro.scrollTo(0, 0);
                    }
                }, 300);

            }
            // Only type 0 forms show the picture section; other types hide it, and the symptom
            // text is set only for type 0.
            if (entity.getType() == 0) {
                //看病表
                mimgs_line.setVisibility(View.VISIBLE);
                msysom.setText(entity.getDisease_desc());
                if (entity.getImgs().size() > 0) {
                    mimgs_line.setVisibility(View.VISIBLE);
                    if (selectedImages.size() == 0) {
                        for (int i = 0; i < entity.getImgs().size(); i++) {
                            FileDownloadUtils.downloadFile(entity.getImgs().get(i), new FileDownloadUtils.DownloadFileCallback() {
                                @Override
                                public void downloadFileSuccess(String filePath) {
                                    // The path travels as msg.obj with what 0, and the handler
                                    // appends it to the list.
                                    Message.obtain(downloadImageHander, 0, filePath).sendToTarget();
                                }

                                @Override
                                public void downloadFileFailed(final String errMsg) {
                                    // The failure text is shown as a short toast on the UI thread;
                                    // the other downloads carry on.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Tip.tipshort(App.getInstance(), errMsg);
                                        }
                                    });
                                }
                            });
                        }
                    }
                } else {
                    mimgs_line.setVisibility(View.GONE);
                }


            } else {
                mimgs_line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 接收下载图片返回的路径
     */
    Handler downloadImageHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            if (msg.what == 0) {
                // Each completed download re-sets the whole list on the grid. With three pictures,
                // setData is called three times, with sizes 1, 2 and 3.
                selectedImages.add(path);
                initPicsView(selectedImages);
            }
        }
    };

    @Override
    public void settingFilure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The picture section is hidden when the list is empty; the handler that calls this always
     * appends a path first.
     */
    public void initPicsView(ArrayList<String> selectedImages) {
        if (selectedImages.size() > 0) {
            gridAdapter.setData(selectedImages);
        } else {
            mimgs_line.setVisibility(View.GONE);
        }

    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_form_user_detail;
    }
}
