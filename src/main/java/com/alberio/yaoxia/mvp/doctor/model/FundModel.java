/*
 * Fetches one page of fund detail records: it posts the account id, paging values and a token key
 * to the fund list endpoint, parses the JSON reply into a BaseEntity that wraps a list of
 * FundDetailEntity, and passes either the list or an error text to the caller's listener. A second
 * method posts an empty parameter map to a test endpoint through a separate helper and only writes
 * a log line on success.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.FundDetailEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.NoKeyOkhttpUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * className：FundModel
 * description：资金详情数据
 */
public class FundModel implements IFundModel{

    /**
     * 请求数据
     *
     * @param uid      账号
     * @param lastid   每页最后id
     * @param size     每页展示数
     * @param listener 监听
     * @param tag      标签
     */
    @Override
    public void showFundDetails(int uid, int lastid, int size, final AbsModel.OnLoadListener<List<FundDetailEntity>> listener, Object tag) {

        String url = ApiConstant.GETFundList;
        //请求参数
        Map<String, String> map = new HashMap<>();
        // The map holds strings, so each int is turned into its decimal text, for example a size
        // of 20 is sent as "20".
        map.put("uid", uid + "");
        map.put("lastid", lastid + "");
        map.put("size", size + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // each list element as a FundDetailEntity.
                BaseEntity<List<FundDetailEntity>> baseEntity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<FundDetailEntity>>>() {
                });
                //检测是否请求成功
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    // A reply that arrives but fails the check goes to the same failure method as
                    // a network error, so the caller receives one kind of error message string for
                    // both cases.
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }


            @Override
            public void onFailure(String exception, Throwable throwable) {
                listener.onFailure(exception);
            }

        }, tag);
    }


    @Override
    public void Test(final AbsModel.OnLoadListener listener, Object tag){
        // Neither callback calls the listener.
        NoKeyOkhttpUtils.post(ApiConstant.TEST, new HashMap<String, String>(), new NoKeyOkhttpUtils.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                Mlog.e("-=====","=============");
            }

            @Override
            public void onFailure(String exception, Throwable throwable) {

            }
        }, tag);
    }


}
