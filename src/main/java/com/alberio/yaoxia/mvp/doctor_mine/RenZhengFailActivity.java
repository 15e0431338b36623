/*
 * Shows why a doctor's certification was rejected, using the comment stored in the cached user
 * info, and offers a button to upload the documents again and a back button.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.Base2Activity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;

import org.xutils.view.annotation.ViewInject;

/*** 医生认证被拒，查看原因 */

public class RenZhengFailActivity extends Base2Activity<INoDateView, NoDataPresenter> implements INoDateView {
    @ViewInject(R.id.back)
    LinearLayout mback;
    @ViewInject(R.id.craest)
    TextView mcraest;
    @ViewInject(R.id.latestVerifyComment)
    TextView mlatestVerifyComment;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // The rejection text comes from App's stored user info, not from a request made by this
        // screen.
        String latestVerifyComment = App.getInstance().getUserInfo(this).getLatestVerifyComment();
        mlatestVerifyComment.setText(latestVerifyComment);
        mcraest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新上传资料
                Intent intent = new Intent(RenZhengFailActivity.this, DoctorCertificateActivity.class);
                // The extra "imgs" with the value 22 is passed as-is to DoctorCertificateActivity,
                // and this screen stays open beneath it.
                intent.putExtra("imgs", 22);
                startActivity(intent);
            }
        });
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Only calls the base class; nothing is registered here that needs releasing.
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ren_zheng_fail;
    }


}
