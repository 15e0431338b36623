/*
 * Shows one image full screen, loaded by Glide from the URL in the "msgimg" intent extra, with a
 * default drawable if loading fails, and closes when the image is tapped.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.Mlog;

import org.xutils.view.annotation.ViewInject;

public class MsgMaxImgActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.msgimgs)
    ImageView imageView;
    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        String imgurl=getIntent().getStringExtra("msgimg");
        Mlog.e("imgsss=====:"+imgurl);
        // A missing extra gives a null URL, which Glide treats as a failed load, so the error
        // drawable is shown.
        Glide.with(this).load(imgurl)
                .error(R.drawable.detail_default)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_msg_max_img;
    }
}
