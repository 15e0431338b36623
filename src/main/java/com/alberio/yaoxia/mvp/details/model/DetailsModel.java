/*
 * Loads a product's detail page. It posts pid, uid, pageindex and the shared token key as form
 * values, parses the JSON reply into BaseEntity<DetailsEntity>, and hands the unwrapped data to
 * the listener. A reply that fails ApiUtils.checkData goes to onFailure with the error text
 * extracted from it. A transport failure also goes to onFailure.
 */
package com.alberio.yaoxia.mvp.details.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.DetailsEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DetailsModel implements IDetailsModel {
    @Override
    public void getDetailsData(int pid, int uid, int pageindex, final AbsModel.OnLoadListener<DetailsEntity> onLoadListener, final Object tag) {
        String url = ApiConstant.Product;
        Map<String, String> map = new HashMap<>();
        // The request map holds only strings, so numbers are sent as decimal text; for example,
        // pageindex 2 becomes "2".
        map.put("pid", pid + "");
        map.put("uid", uid + "");
        map.put("pageindex", pageindex + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map,
            new OkhttpNetUtil.ResultCallback() {
                        @Override
                        public void OnSuccess(JSONObject result) {
                            // Logs the raw reply before parsing, so the whole response body
                            // appears in the log.
                            Mlog.e("==detai=====", "=========" + result);
                            BaseEntity<DetailsEntity> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<DetailsEntity>>() {
                            });
                            if (ApiUtils.checkData(baseEntity)) {
                                onLoadListener.onSuccess(baseEntity.getData());
                            } else {
                                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                            }
                        }

                        @Override
                        public void onFailure(String msg, Throwable error) {
                            // The Throwable is dropped here, and only the message reaches the
                            // presenter.
                            onLoadListener.onFailure(msg);
                        }
                    }, tag
            );
    }
}
