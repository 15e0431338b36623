/*
 * Shows one prescription's patient header and two horizontal picture strips, one for weighing
 * pictures and one for fill pictures. initActivity reads the "ptid" extra and gives each strip its
 * own PlatingAdapter, which starts over an empty list. It then asks the presenter for the pictures
 * using the logged-in user's uid and ptid. The presenter answers through getfillPicsSuccess or
 * gefillPicsFaill. Success fills the header text and passes each picture list to initPicsView,
 * which picks the strip. Tapping a picture in either strip opens a preview at that position.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Pics;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor.presenter.GetFillPicsPresenter;
import com.alberio.yaoxia.mvp.doctor.view.GetFilPicsView;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PlatingAdapter;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class PlatingActivity extends BaseActivity<GetFilPicsView, GetFillPicsPresenter> implements GetFilPicsView {


    @ViewInject(R.id.user_name)
    TextView muser_name;
    @ViewInject(R.id.cre_time)
    TextView mcre_time;
    @ViewInject(R.id.prtype)
    TextView mprtype;
    @ViewInject(R.id.meshine)
    TextView meshine;
    @ViewInject(R.id.pre_num)
    TextView mpre_num;
    @ViewInject(R.id.flour_recyview)
    RecyclerView mflour_recyview;
    @ViewInject(R.id.plating_recyview)
    RecyclerView mplating_recyview;
    @ViewInject(R.id.back)
    LinearLayout mback;
    /**
     * These lists back the two adapters at construction, so both strips are empty until a response
     * arrives.
     */
    List<String> platinglist = new ArrayList<>();
    List<String> fourlist = new ArrayList<>();
    PlatingAdapter adapter;
    PlatingAdapter adapter2;
    RpInfo rpInfo;
    private int ptid = 0;
    /**
     * Picture URLs from the response are appended here with addAll and never cleared in this
     * class.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private ArrayList<String> selectedImages2 = new ArrayList<>();
    PlatingAdapter.OnPicClickListener listener;
    PlatingAdapter.OnPicClickListener listener2;


    @Override
    public GetFillPicsPresenter initPresenter() {
        return new GetFillPicsPresenter();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_plating;
    }

    @Override
    public void initActivity() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra leaves ptid at 0, and that value is still sent to the presenter.
            ptid = intent.getIntExtra("ptid", 0);
        }
        listener = new PlatingAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(PlatingActivity.this, selectedImgs, position);
            }
        };
        listener2 = new PlatingAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(List<String> selectedImgs, int position) {
                ImagePreviewWithDeleteActivity.startPreview(PlatingActivity.this, selectedImgs, position);
            }
        };
        // Flour strip: adapter2 over fourlist. It receives the fill pictures (isw 1).
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        mflour_recyview.setLayoutManager(layoutManager4);
        adapter2 = new PlatingAdapter(this, fourlist, listener2);
        mflour_recyview.setAdapter(adapter2);
        // Plating strip: adapter over platinglist. It receives the weighing pictures (isw 0).
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mplating_recyview.setLayoutManager(layoutManager);
        adapter = new PlatingAdapter(this, platinglist, listener);
        mplating_recyview.setAdapter(adapter);
        // The request is sent only after both adapters exist, because the success callback calls
        // setData on adapter and adapter2.
        presenter.getFillPics(App.getInstance().getUserInfo(getApplicationContext()).getUid(), ptid);
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * isw 0 sends the list to the plating adapter and any other value sends it to the flour
     * adapter. An empty list is ignored, so that strip keeps whatever it showed before.
     */
    public void initPicsView(ArrayList<String> data, int isw) {
        if (data.size() > 0) {
            if (isw == 0) {
                adapter.setData(data);
            } else {
                adapter2.setData(data);
            }

        }
    }

    @Override
    public void getfillPicsSuccess(Pics rpInfo) {
        if (rpInfo != null) {
            String sex = "";
            // Gender 1 adds "（男）", 2 adds "（女）" and any other value adds nothing. For example,
            // name "A", gender 2 and age 30 gives "A（女）30".
            if (rpInfo.getPatient_gender() == 1) {
                sex = "（男）";
            } else if (rpInfo.getPatient_gender() == 2) {
                sex = "（女）";
            }
            muser_name.setText(rpInfo.getPatient_name() + sex + rpInfo.getPatient_age());
            mcre_time.setText(rpInfo.getCreate_time());
            String ms = "";
            // Values below 2 set the decoction text: 0 gives "自煎" and anything else "代煎". The type
            // label is then "饮片". For 2 or more, meshine is left untouched and the label comes
            // from the proctype name.
            if (rpInfo.getOld_proc_id() < 2) {
                if (rpInfo.getOld_proc_id() == 0) {
                    meshine.setText("自煎");
                } else {
                    meshine.setText("代煎");
                }
                ms = "饮片";

            } else {
                ms = rpInfo.getProctype_name();
            }
            mprtype.setText(rpInfo.getProvider_name() + "-" + ms);

            // A num of 3 shows as "x3剂".
            mpre_num.setText("x" + rpInfo.getNum() + "剂");
            selectedImages.addAll(rpInfo.getWeighPics());
            selectedImages2.addAll(rpInfo.getFillPics());
            initPicsView(selectedImages, 0);
            initPicsView(selectedImages2, 1);
        }

    }

    @Override
    public void gefillPicsFaill(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
    }
}
