/*
 * Shows the address passed in the "url" extra as a QR code. initActivity encodes it into a 600 by
 * 600 bitmap with EncodingUtils.createQRCode and puts that bitmap in the image view. A tap on the
 * root view closes the screen, and onDestroy recycles the bitmap.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PatientPayWvActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    Intent it;
    @ViewInject(R.id.doctormine_yaoqing_erweima)
    ImageView doctormine_yaoqing_erweima;

    String url = "";
    Bitmap qrCode;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        it = getIntent();
        url = it.getStringExtra("url");
        // The bitmap is 600 by 600 pixels and is kept in qrCode so onDestroy can recycle it.
        qrCode = EncodingUtils.createQRCode(url, 600, 600);
        doctormine_yaoqing_erweima.setImageBitmap(qrCode);
    }

    @Event(value = {R.id.root})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.root:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no bitmap was created.
        if (null != qrCode) qrCode.recycle();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.patient_pay_wx_layout;
    }
}
