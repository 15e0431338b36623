/*
 * Screen with the pay_failure layout that lets the user re-query an order's state, open
 * RpOrderActivity, or leave. initActivity reads the order id and type from the launching Intent.
 * Tapping paysu calls CommitPayPresenter.FindOrderState. Its GetOrderState callback opens
 * RpOrderActivity and closes this screen, while GetOrderStateFailure shows a short toast. The
 * remaining view callbacks have empty bodies.
 */
package com.alberio.yaoxia.mvp.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.shop.presenter.CommitPayPresenter;
import com.alberio.yaoxia.mvp.shop.view.ICommitPayActivityView;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.Tip;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CommitFailureActivity extends BaseActivity<ICommitPayActivityView, CommitPayPresenter> implements ICommitPayActivityView {
    /**
     * Starts at 1, but initActivity overwrites it with the type extra, which falls back to -1 when
     * missing.
     */
    int type=1;
    Intent it;
    String oid="";
    @Override
    public CommitPayPresenter initPresenter() {
        return new CommitPayPresenter();
    }

    @ViewInject(R.id.paysu)
    TextView paysu;
    @ViewInject(R.id.zanbupay)
    TextView zanbupay;
    @Override
    public void initActivity() {
        it=getIntent();
        type=it.getIntExtra("type",-1);
        // oid is null if the extra is absent. Integer.parseInt in the paysu branch would then
        // throw, as it also would for non-numeric text.
        oid=it.getStringExtra("oid");
    }

    @Event({R.id.paysu, R.id.doctormine_shezhi_guanyu_fanhui,R.id.zanbupay})
    private void click(final View v) {
        switch (v.getId()) {
            case R.id.zanbupay:
                // Opens RpOrderActivity and then finishes, so pressing back from there does not
                // return to this screen.
                startActivity(new Intent(this,RpOrderActivity.class));
                finish();
                break;
            case R.id.doctormine_shezhi_guanyu_fanhui:
                finish();
                break;
            case R.id.paysu:
                // The uid comes from the App's stored user info. The answer arrives later through
                // GetOrderState or GetOrderStateFailure.
                presenter.FindOrderState(App.getInstance().getUserInfo(this).getUid(), Integer.parseInt(oid), type);
                break;
            default:
                break;
        }
    }

    @Override
    public void GetOrderState() {
        // A found order state leads to the same destination as the zanbupay button.
        startActivity(new Intent(this,RpOrderActivity.class));
        finish();
    }

    @Override
    public void GetOrderStateFailure(String msg) {
        Tip.tipshort(this, "未找到支付信息！");
    }

    @Override
    public int getLayoutResID() {
        return R.layout.pay_failure;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCommitSuccess(String msg) {}

    @Override
    public void showParameters(WxPayParamEntity paramEntity) {}

    @Override
    public void showParametersFailure(String msg) {}

    @Override
    public void showOrderState(StatusEntity entity) {}
}
