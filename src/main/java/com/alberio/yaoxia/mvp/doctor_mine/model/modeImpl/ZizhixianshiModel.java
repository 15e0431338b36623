/*
 * Loads one user's profile for display. getUserInfo posts the uid and the shared token to the
 * UserInfo endpoint and parses the reply into BaseEntity<UserInfoEntity>. When ApiUtils.checkData
 * accepts the reply, the listener gets getData(); otherwise it gets the message from
 * getDataErrorInfo. The listener is typed to UserInfoEntity, so callers receive the profile object
 * without casting.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IZizhixianshiModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZizhixianshiModel implements IZizhixianshiModel {
    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener<UserInfoEntity> onLoadListener, Object tag) {

        String url = ApiConstant.UserInfo;
        Map<String, String> param = new HashMap<>();
        // The uid is turned into decimal text, so uid 42 is sent as "42".
        param.put("uid",uid+"");
        param.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {


            @Override
            public void OnSuccess(JSONObject s) {

                Mlog.e("=======","====="+s.toString());
                // The generic TypeToken is needed so the data field is built as a UserInfoEntity;
                // a raw BaseEntity would not give a typed getData().
                BaseEntity<UserInfoEntity> userInfoEntityBaseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });

                if (ApiUtils.checkData(userInfoEntityBaseEntity)) {
                    // Only the payload is delivered; the envelope's status fields are used just
                    // for the check above.
                    onLoadListener.onSuccess(userInfoEntityBaseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(userInfoEntityBaseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {

                // Network failures forward only the callback's message; the Throwable is dropped.
                onLoadListener.onFailure(msg);

            }
        }, tag);

    }
}
