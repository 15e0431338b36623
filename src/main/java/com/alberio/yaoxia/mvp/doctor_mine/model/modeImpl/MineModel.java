/*
 * Fetches the current user's profile, a level advert (parsed as UpdateEntity) and a wallet
 * summary, and submits an account cancellation. Each call posts a form through OkhttpNetUtil that
 * carries ApiConstant.tokenkey and its own fields. The JSON reply is parsed into BaseEntity<T> and
 * checked with ApiUtils.checkData. It is then routed to the listener's onSuccess with the payload,
 * or to onFailure with an error text. Transport failures pass their message straight to onFailure.
 * Every method returns immediately; results arrive only through the listener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.UpdateEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMineModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MineModel implements IMineModel {

    @Override
    public void getUserInfo(int uid, AbsModel.OnLoadListener<UserInfoEntity> onLoadListener, Object tag) {
        String url = ApiConstant.UserInfo;
        // The params map holds only strings, so numeric ids are turned into text with + "" before
        // being put in.
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", uid + "");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("=======", "===uinfo==" + response.toString());
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
                // UserInfoEntity inside the BaseEntity envelope; a plain class literal would lose
                // the type argument.
                BaseEntity<UserInfoEntity> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<UserInfoEntity>>() {
                        });
                // Only a reply that checkData accepts is unwrapped with getData(); any other reply
                // reaches the caller as the text from getDataErrorInfo.
                if (ApiUtils.checkData(data)) {
                    onLoadListener.onSuccess(data.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                onLoadListener.onFailure(errMsg);
            }
        }, null);
    }

    @Override
    public void getAdvert(AbsModel.OnLoadListener<UpdateEntity> onLoadListener, Object tag) {
        String url = ApiConstant.GETLEVELADVERT;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Same envelope handling as getUserInfo; here the payload type is UpdateEntity.
                BaseEntity<UpdateEntity> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<UpdateEntity>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    onLoadListener.onSuccess(data.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                onLoadListener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void getWallet(int uid, AbsModel.OnLoadListener<WalletSummaryEntity> onLoadListener, Object tag) {
        String url = ApiConstant.UserWalletInfoV607;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The payload is unwrapped into WalletSummaryEntity; the request carries uid as
                // well as tokenkey.
                BaseEntity<WalletSummaryEntity> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<WalletSummaryEntity>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    onLoadListener.onSuccess(data.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                onLoadListener.onFailure(errMsg);
            }
        }, tag);
    }


    @Override
    public void userCancellation(int uid, String reason, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UserCancellation;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // String concatenation turns a null reason into the text "null", so the parameter is
        // always present.
        params.put("reason", reason + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The TypeToken is raw, so the payload is not mapped to any specific class, and on
                // success the listener receives the whole envelope rather than getData().
                BaseEntity data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(data)) {
                    onLoadListener.onSuccess(data);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                onLoadListener.onFailure(errMsg);
            }
        }, tag);
    }


}
