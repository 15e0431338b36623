/*
 * Fetches advice entries for a uid and type from the PaiDoctorAdvice endpoint, posting them with
 * the shared tokenkey. OkhttpNetUtil calls back with the response JSON. That JSON is logged and
 * parsed as a BaseEntity wrapping an ArrayList of AdviceEntity. The list then goes to the
 * listener, or an error message does if ApiUtils.checkData rejects it.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdviceEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAdviceModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdviceModel implements IAdviceModel {

    @Override
    public void DownLoadAdviceList(int uid, int type, final AbsModel.OnLoadListener<ArrayList<AdviceEntity>>
            onLoadListener, Object tag) {
        String url = ApiConstant.PaiDoctorAdvice;

        Map<String, String> map = new HashMap<>();

        map.put("uid", "" + uid);
        map.put("type", "" + type);
        map.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject obj) {
                // Logs the raw response before parsing, so the payload appears in the log even
                // when the data check fails.
                Mlog.e("=====", "=getprelist====" + obj.toString());
                // The anonymous TypeToken subclass keeps the generic list type at run time, so
                // Gson builds AdviceEntity items rather than plain maps.
                BaseEntity<ArrayList<AdviceEntity>> result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity<ArrayList<AdviceEntity>>>() {
                });
                if (ApiUtils.checkData(result)) {
                    onLoadListener.onSuccess(result.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                }

            }

            @Override
            public void onFailure(String back, Throwable e) {
                onLoadListener.onFailure(back);
            }
        }, tag);
    }
}
