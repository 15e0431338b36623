/*
 * Captures a handwritten signature and returns the path of its PNG file to the caller. On start it
 * looks for a cached signature at the external cache dir's "/signature/yxzqm_<uid>.png". If found,
 * it shows that image instead of the drawing pad. The bitmap field records whether that cached
 * image is still in use, and drawing or clearing resets it. On confirm, a cached image is returned
 * as is. Otherwise, after storage permissions are granted, the pad drawing is saved to the same
 * path and returned in a "paintPath" extra with RESULT_OK.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.LinePathView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CousPaintActivity extends Base1Activity<INoDateView, NoDataPresenter> implements INoDateView {

    /**
     * The subdirectory and the "yxzqm_" + uid + ".png" name are assembled the same way in three
     * places, so the loaded, saved and returned paths match.
     */
    private static final String SIGNATURE_PATH = "/signature";
    @ViewInject(R.id.cous_paint)
    LinePathView mPathView;
    @ViewInject(R.id.hint_paint)
    TextView hint_paint;
    @ViewInject(R.id.def_img)
    ImageView mdef_img;
    @ViewInject(R.id.def_img_line)
    LinearLayout mdef_img_line;
    private int uid;
    /**
     * Non-null means the cached signature image is being used. It is set to null when the user
     * starts drawing or presses clear, which forces confirm to save the pad instead.
     */
    private Bitmap bitmap;
    private RxPermissions rxPermissions;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {

        uid = App.getInstance().getUserInfo(this).getUid();
        mPathView.setOnDownActionListener(new LinePathView.OnDownActionListener() {
            @Override
            public void OnDown(boolean isDown) {
                // A touch down hides the hint and drops the cached image, so confirm will save the
                // new drawing. The other state shows the hint again.
                if (isDown) {
                    hint_paint.setVisibility(View.GONE);
                    bitmap = null;
                } else {
                    hint_paint.setVisibility(View.VISIBLE);
                }
            }
        });

        rxPermissions = new RxPermissions(this);
        bitmap = getLoacalBitmap(getExternalCacheDir().getAbsolutePath() + SIGNATURE_PATH + "/yxzqm_" + uid + ".png"); //从本地取图片
        if (bitmap != null) {
            mdef_img_line.setVisibility(View.VISIBLE);
            mdef_img.setImageBitmap(bitmap);
            hint_paint.setVisibility(View.GONE);
            mPathView.setVisibility(View.GONE);
        } else {
            mdef_img_line.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
        }
    }

    //加载本地图片
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Event(value = {R.id.cancel, R.id.clear_paint, R.id.eduit})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Closes without setting a result, so the caller gets its default result code.
                mPathView.clear();
                finish();
                break;
            case R.id.clear_paint:
                // Returns to drawing mode: the pad and hint are shown, the saved image is hidden,
                // and the cached bitmap is forgotten.
                mPathView.clear();
                bitmap = null;
                mdef_img_line.setVisibility(View.GONE);
                mPathView.setVisibility(View.VISIBLE);
                hint_paint.setVisibility(View.VISIBLE);
                break;
            case R.id.eduit:
                Intent intent = new Intent(CousPaintActivity.this, DianziActivity2.class);
                // A cached image is reused without rewriting the file, and its path is returned
                // straight away.
                if (bitmap != null) {
                    String outfile = getExternalCacheDir().getAbsolutePath() + SIGNATURE_PATH;
                    intent.putExtra("paintPath", (outfile + "/yxzqm_" + uid + ".png"));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Both storage permissions are requested through the interceptor. The
                    // callback's all flag is false when any of them was refused, and then only a
                    // tip is shown.
                    XXPermissions.with(this)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .interceptor(new MyPermissionInterceptor())
                            .request((permissions, all) -> {
                                if (!all) {
                                    Tip.tipshort("签名功能需要读写存储权限,请您前往手机系统设置页面打开。");
                                    return;
                                }
                                // getTouched false means nothing was drawn. The user gets a tip
                                // and the screen stays open.
                                if (mPathView.getTouched()) {
                                    try {
                                        String outfile = getExternalCacheDir().getAbsolutePath() + SIGNATURE_PATH;
                                        // The file is written to the same path that is then put in
                                        // the intent as "paintPath".
                                        mPathView.save(outfile, "yxzqm_" + uid + ".png", true, 0);
                                        intent.putExtra("paintPath", (outfile + "/yxzqm_" + uid + ".png"));
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else {
                                    Tip.tiplong(CousPaintActivity.this, "您还没有签名", true);
                                }
                            });
                }
                break;
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_couspaint;
    }
}
