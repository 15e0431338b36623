/*
 * Places an order by posting the checkout choices, such as address id, shipping name, pay mode,
 * cart string, coupons, credit and wallet discount, together with the tokenkey. The reply is
 * parsed as a BaseEntity holding a DingdanEntity, which goes to the listener on success; otherwise
 * the listener gets the error text from ApiUtils or from the network layer.
 */
package com.alberio.yaoxia.mvp.shop.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.DingdanEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FirstSubmitModel implements IFirstSubmitModel {
    @Override
    public void SubmitOrder(int SaId, String ShipName, int PayMode, int PayCreditCount, String BuyerRemark, String IP, String CartStr, int Uid, int Cal, int CouponId, int credit, float wallet, String coupIds, final AbsModel.OnLoadListener<DingdanEntity> onLoadListener, Object tag) {
        String url = ApiConstant.SubmitOrder;
        //创建传参集合
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("SaId", SaId + "");

        paramsmap.put("ShipName", ShipName);
        paramsmap.put("PayMode", PayMode + "");
        // This entry is replaced by the later PayCreditCount put with credit, since a HashMap
        // keeps only the last value per key, so credit is what gets sent.
        paramsmap.put("PayCreditCount", PayCreditCount + "");
        paramsmap.put("BuyerRemark", BuyerRemark);
        paramsmap.put("IP", IP);
        paramsmap.put("CartStr", CartStr);

        paramsmap.put("Uid", Uid + "");
        paramsmap.put("Cal", Cal + "");
        paramsmap.put("CouponId", CouponId + "");
        paramsmap.put("PayCreditCount", credit + "");
        // The float becomes text by string concatenation, so a wallet of 12.5f is sent as "12.5"
        // under the Discount key.
        paramsmap.put("Discount", wallet + "");
        // Concatenation turns a null coupIds into the literal text "null".
        paramsmap.put("CouponIds", coupIds + "");

        paramsmap.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, paramsmap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("==生成订单===", "=====" + result.toString());
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<DingdanEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // The cast matches the BaseEntity<DingdanEntity> type requested through the
                    // TypeToken above.
                    onLoadListener.onSuccess((DingdanEntity) entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }

            }

            @Override
            public void onFailure(String errorInfo, Throwable exception) {
                onLoadListener.onFailure(errorInfo);
            }
        }, tag);
    }
}
