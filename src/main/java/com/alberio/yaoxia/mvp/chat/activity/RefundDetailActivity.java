/*
 * Shows the details of one refund. On start it reads a refund id and a user id from the launching
 * intent and posts them, with the token key, to the refund-info endpoint. It parses the JSON reply
 * into a RefundInfo and binds it to the data-bound layout. A loading dialog is shown before the
 * request and hidden in both callbacks. Rejected payloads and failed requests both end in a short
 * tip.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.common.view.INoDateView;
import com.alberio.yaoxia.databinding.ActivityRefundDetailBinding;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.RefundInfo;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RefundDetailActivity extends BaseActivity<INoDateView, NoDataPresenter> implements INoDateView {


    private int uid;
    private int refundId;

    private ActivityRefundDetailBinding mBind;

    @Override
    public NoDataPresenter initPresenter() {
        return new NoDataPresenter();
    }

    @Override
    public void initActivity() {
        // The binding must exist before loadData runs, because the success callback writes the
        // result into mBind.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        // A missing extra defaults to 0 and is still sent, so an absent refundId goes out as "0".
        refundId = getIntent().getIntExtra("refundId", 0);
        uid = getIntent().getIntExtra("uid", 0);
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", uid + "");
        params.put("refundId", refundId + "");
        showLoadingDialog();
        OkhttpNetUtil.post(ApiConstant.RefundInfo, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                hideLoadingDialog();
                // The anonymous TypeToken subclass keeps the generic BaseEntity<RefundInfo> type
                // for Gson despite erasure.
                BaseEntity<RefundInfo> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<RefundInfo>>() {
                        });
                // When the check fails, the layout keeps no refund data and only the error text is
                // shown.
                if (ApiUtils.checkData(baseEntity)) {
                    mBind.setRefundDetail(baseEntity.getData());
                } else {
                    String error = ApiUtils.getDataErrorInfo(baseEntity);
                    Tip.tipshort(RefundDetailActivity.this, error);
                }
            }

            @Override
            public void onFailure(String info, Throwable e) {
                // The dialog is hidden on failure too, so a failed request does not leave it on
                // screen.
                hideLoadingDialog();
                Tip.tipshort(RefundDetailActivity.this, info);
            }
        }, this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_refund_detail;
    }

}
