/*
 * Submits a new prescription to the server and returns the identifier entity it creates.
 * createPresenter turns its arguments into a String form map, adds a fixed drug_type and the
 * token, and posts it through OkhttpNetUtil. The reply is parsed into BaseEntity<PTIdEntity>, and
 * after ApiUtils.checkData the listener receives exactly one onSuccess or onFailure call.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZhongChengModel implements IZhongChengModel {
    @Override
    public void createPresenter(int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int invoice, String invoiceTitle, int coupon_id, int Cal, int creidt, float wall, String shipname, int doctorId, String taxNumber, final AbsModel.OnLoadListener<PTIdEntity> onLoadListener,Object tag ) {
        // Creates a prescription order; price, drug list and time arrive as preformatted strings
        // and are sent unchanged.
        String url = ApiConstant.CreatePrescription;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("Pid", Pid + "");
        map.put("PTime", PTime);
        map.put("Note", Note);
        map.put("TotalPrice", TotalPrice);
        map.put("PreList", PreList);
        // drug_type is always "1" for this model, whatever the arguments.
        map.put("drug_type","1");
        map.put("invoice",invoice+"");
        map.put("invoice_title",invoiceTitle);
        map.put("coupon_id",coupon_id+"");
        map.put("Cal",Cal+"");
        // The creidt argument goes out under the key "credit"; wall is a float, so 12.5f is sent
        // as "12.5" and 3f as "3.0".
        map.put("credit",creidt+"");
        map.put("wallet",wall+"");
        map.put("ShipName",shipname);
        map.put("doctorId",doctorId+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        map.put("taxNumber", taxNumber);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                // The server's reply is expected to wrap a PTIdEntity, which onSuccess receives
                // when checkData passes.
                BaseEntity<PTIdEntity> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<PTIdEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }
}
