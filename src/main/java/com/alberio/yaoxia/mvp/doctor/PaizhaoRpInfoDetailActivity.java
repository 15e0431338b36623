/*
 * Shows the detail of a photographed prescription identified by the "ptid" extra. initActivity
 * binds an image adapter to the shared mArrayList. Only when the network is connected does it ask
 * the presenter for the record with the current user's uid. getRpInfoSuccess shows a
 * pending-review message for a record that is not passed and refills mArrayList with its image
 * URLs. Tapping an image previews just that one image, and showLoading and hideLoading map the
 * presenter's loading state onto the base dialog.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.doctor.presenter.PaizhaoRpInfoDetailPrsenter;
import com.alberio.yaoxia.mvp.doctor.view.PaizhaoRpInFoDetailView;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.PaiZhaoDetailAdapter;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.widget.MyListView;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class PaizhaoRpInfoDetailActivity extends BaseActivity<PaizhaoRpInFoDetailView, PaizhaoRpInfoDetailPrsenter> implements PaizhaoRpInFoDetailView {
    private int pTId = 0;
    @ViewInject(value = R.id.back)
    LinearLayout mback;
    @ViewInject(value = R.id.zhaopian)
    MyListView mzhaopian;
    @ViewInject(value = R.id.time)
    TextView mtime;
    PaiZhaoDetailAdapter dianziDetailAdapter;
    PaiZhaoDetailAdapter.TurntoBigImg listener;
    private ArrayList<String> mArrayList = new ArrayList<>();

    @Override
    public PaizhaoRpInfoDetailPrsenter initPresenter() {
        return new PaizhaoRpInfoDetailPrsenter(this);
    }

    @Override
    public void initActivity() {
        Intent it = getIntent();
        // A missing extra gives -1, which is still sent to the presenter.
        pTId = it.getIntExtra("ptid", -1);
        listener = new PaiZhaoDetailAdapter.TurntoBigImg() {
            @Override
            public void clickListener(int item) {
                // mArrayList is the same list the adapter displays, so item indexes the tapped
                // row's URL. Only that single URL is previewed, at position 0.
                if (mArrayList != null && mArrayList.size() > 0) {
                    List<String> mlist = new ArrayList<>();
                    mlist.add(mArrayList.get(item));
                    ImagePreviewWithDeleteActivity.startPreview(PaizhaoRpInfoDetailActivity.this, mlist, 0);
                }
            }
        };
        dianziDetailAdapter = new PaiZhaoDetailAdapter(PaizhaoRpInfoDetailActivity.this, R.layout.item_chufangxiangqing_img, mArrayList, listener);
        mzhaopian.setAdapter(dianziDetailAdapter);
        // Without a connection no request is made, the list stays empty and no message is shown.
        if(NetWorkUtils.isConnected(this))
        presenter.getRpInfo(App.getInstance().getUserInfo(PaizhaoRpInfoDetailActivity.this).getUid(), pTId);
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    @Override
    public void getRpInfoSuccess(RpInfo rpInfo) {
        if (rpInfo != null) {
            // For a passed record mtime is left as it is.
            if (!rpInfo.isIs_pass()) {

                mtime.setText("您于"+rpInfo.getCreate_time()+"提交的订单，我们正在审核中，请耐心等待!");
            }
            // getImage_urls must not return null here. An empty list leaves the images already
            // shown unchanged.
            if (rpInfo.getImage_urls().size() > 0) {
                // Clearing before addAll keeps earlier URLs from being repeated when the record is
                // delivered again.
                mArrayList.clear();
                mArrayList.addAll(rpInfo.getImage_urls());
                dianziDetailAdapter.setmList(mArrayList);//显示图片
            }
        }
    }


    @Override
    public void getRpInfoFaliure(String s) {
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
    public int getLayoutResID() {
        return R.layout.activity_paizhao_rp_info_detail;
    }
}
