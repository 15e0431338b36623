/*
 * Submits a new opinion by posting the title, contents, uid and ApiConstant.tokenkey through
 * OkhttpNetUtil.post. It then reports the parsed BaseEntity, or a failure message, to the
 * listener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.ISuggestionModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SuggestionModel implements ISuggestionModel {

    /**
     * The form keys "Title" and "Contents" are capitalized as the request expects. The strings are
     * put in unchanged, null included.
     */
    @Override
    public void createOpinion(String title, String contents, int uid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.CreateOpinion;
        Map<String, String> params = new HashMap<>();
        params.put("uid",uid+"");
        params.put("Title",title);
        params.put("Contents",contents);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("=====","==suggestion==="+response.toString());
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)){
                    // The listener receives the whole BaseEntity rather than getData().
                    onLoadListener.onSuccess(baseEntity);
                }else {
                    // A rejected reply always yields this fixed text; the server's own error info
                    // from getDataErrorInfo is not used here.
                    onLoadListener.onFailure("提交失败！");
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                onLoadListener.onFailure(errorMsg);

            }
        }, tag);
    }

}
