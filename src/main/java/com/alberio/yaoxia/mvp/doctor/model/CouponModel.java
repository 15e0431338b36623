/*
 * Requests a list of CouponEntity rows for a user, sending activateip, status, lastid and size as
 * text along with ApiConstant.tokenkey through OkhttpNetUtil.post. The reply is logged, parsed by
 * Gson into a BaseEntity, and ApiUtils.checkData decides whether the listener gets the list or the
 * error text from ApiUtils.getDataErrorInfo. A transport failure passes only its message on.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CouponEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CouponModel implements ICouponModel {
    @Override
    public void getAllCoupon(int userid, int activateip, int status, int lastid, int size, final AbsModel.OnLoadListener<List<CouponEntity>> listener, Object tag) {
        String url = ApiConstant.GETALLCOUPON;
        Map map = new HashMap();
        // userid is sent under the key uid.
        map.put("uid", userid + "");
        map.put("activateip", activateip + "");
        map.put("status", status + "");
        map.put("lastid", lastid + "");
        map.put("size", size + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<CouponEntity>> base = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<CouponEntity>>>() {
                });
                // The full response text is logged before the data check, so error replies also
                // appear in the log.
                Mlog.e("ApiUtils.checkData(entity)", response.toString() + "");
                boolean hasData = ApiUtils.checkData(base);
                if (hasData) {
                    listener.onSuccess(base.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(base));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure(str);
            }
        }, tag);

    }
}
