/*
 * Loads one page of order evaluation entries for a user by POSTing uid, page size, page number and
 * the shared token to ApiConstant.GETORDERLIST. The reply is parsed into a BaseEntity holding an
 * OrderEnvaluateEntity list. ApiUtils.checkData chooses between the listener's onSuccess with the
 * data and onFailure with the server's error text. Network failures forward only the message.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.OrderEnvaluateEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderEnvaluateModel implements IOrderEnvaluateModel {

    @Override
    public void getAllOrderEnvaluateList(int uid, int PageSize, final int PageNumber, final AbsModel.OnLoadListener<List<OrderEnvaluateEntity>> listOnLoadListener, Object tag) {
        String url= ApiConstant.GETORDERLIST;
        Map<String ,String> body=new HashMap();
        body.put("uid",""+uid);
        // The paging keys are sent as capitalised PageSize and PageNumber, unlike the lowercase or
        // camel-case paging keys in the sibling models.
        body.put("PageSize",""+PageSize);
        body.put("PageNumber",""+PageNumber);
        body.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<OrderEnvaluateEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<OrderEnvaluateEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listOnLoadListener.onSuccess(entity.getData());
                } else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listOnLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }
}
