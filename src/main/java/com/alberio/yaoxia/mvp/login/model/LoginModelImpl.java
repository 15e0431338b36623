/*
 * Implements the login-screen network calls by building a form map, posting it and turning the
 * reply into OnLoadListener callbacks. The OkhttpNetUtil calls parse the JSON reply into a
 * BaseEntity and decide the outcome from its result. The two OAuth calls go through
 * HttpNetUtil.postOauth instead and parse the raw body straight into a TokenBean. In every method
 * a transport failure is passed on as the message given to onFailure.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.HttpNetUtil;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginModelImpl implements ILoginModel {

    /**
     * Fetches a UserInfoEntity for uid, and checkData picks between delivering the entity and
     * delivering the API error text. The listener is raw, so callers receive a plain Object they
     * must cast.
     */
    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UserInfo;
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("uid", uid + "");
        // The post uses a null tag, so the caller's tag argument is not attached to this request.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<UserInfoEntity> bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });
                if (ApiUtils.checkData(bean)) {
                    onLoadListener.onSuccess(bean.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(bean));
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, null);
    }

    /**
     * Binds a WeChat openid to account uid. Success carries no data, which is why onSuccess gets
     * null.
     */
    @Override
    public void wechatBind(int uid, String openid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.BindWeiXin;
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("uid", uid + "");
        map.put("openid", openid);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("====bindAccount===", "=====" + result.toString());
                BaseEntity<UserEntity> bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserEntity>>() {
                });
                // Branches on the raw result-code string instead of checkData. For code "-8" the
                // caller gets onFailure("-8"), and the same holds for "-9", so it can tell these
                // two apart from other errors, which arrive as ApiUtils error text.
                switch (bean.getResult().getResultCode()) {
                    case "200":
                        onLoadListener.onSuccess(null);
                        break;
                    case "-8":
                        onLoadListener.onFailure("-8");
                        break;
                    case "-9":
                        onLoadListener.onFailure("-9");
                        break;
                    default:
                        onLoadListener.onFailure(ApiUtils.getDataErrorInfo(bean));
                        break;
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, null);
    }

    /**
     * Registers the device token for uid. No result code is checked here: any parsed reply goes to
     * onSuccess with its data.
     */
    @Override
    public void sentJGVerid(int uid, String jiguang_device_token, final AbsModel.OnLoadListener onLoadListener, final Object tag) {
        String url = ApiConstant.SentJG;
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("uid", uid + "");
        map.put("jiguang_device_token", jiguang_device_token);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                onLoadListener.onSuccess(bean.getData());
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Posts dataMap as given, so the caller must supply every field the endpoint needs, tokenkey
     * included. A passing check yields the UserEntity, and anything else yields the API error
     * text.
     */
    @Override
    public void login(Map<String, String> dataMap, final AbsModel.OnLoadListener<UserEntity> listener, final Object tag) {
        OkhttpNetUtil.post(ApiConstant.DoctorLoginV516, dataMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<UserEntity> bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserEntity>>() {
                });
                if (ApiUtils.checkData(bean)) {
                    listener.onSuccess(bean.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(bean));
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, tag);
    }

    @Override
    public void sendMsg(String phone, String sendType, final AbsModel.OnLoadListener listener, final Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("type", sendType);
        params.put("mobile", phone);
        // The app's version name is added at runtime, and sendType goes out unchanged as the
        // "type" field.
        params.put("version", CommonUtil.getVersionName());
        Mlog.i("sendMsg");
        OkhttpNetUtil.post(ApiConstant.SendMsg, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(bean)) {
                    Mlog.i("sendMsg1");
                    listener.onSuccess(bean.getData());
                } else {
                    Mlog.i("sendMsg2");
                    listener.onFailure(ApiUtils.getDataErrorInfo(bean));
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                Mlog.i("sendMsg3");
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Requests an OAuth token. The parsed TokenBean always goes to onSuccess with no result-code
     * check, so only a transport failure reaches onFailure.
     */
    @Override
    public void getOauthToken(String grant_type, String mobile, String password, String smscode, String scope, final AbsModel.OnLoadListener<TokenBean> onLoadListener, final Object tag) {
        String url = ApiConstant.OAUTH_TOKEN;
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", grant_type);
        map.put("mobile", mobile);
        // Appending an empty string turns a null password or smscode into the text "null" rather
        // than an absent field.
        map.put("password", password + "");
        map.put("smscode", smscode + "");
        map.put("scope", scope);

        // postOauth hands the body over as a String rather than a JSONObject, so fromJson takes
        // result directly.
        HttpNetUtil.postOauth(url, map, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String result) {
                //请求成功回调
                TokenBean bean = JSONUtils.fromJson(result, new TypeToken<TokenBean>() {
                });
                onLoadListener.onSuccess(bean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, tag);

    }

    /**
     * Exchanges a refresh token for a new TokenBean at the same OAUTH_TOKEN endpoint, sending only
     * grant_type and refresh_token, and delivers the parsed bean without a result check.
     */
    @Override
    public void refreshOauthToken(String grant_type, String refresh_token, final AbsModel.OnLoadListener<TokenBean> onLoadListener, final Object tag) {
        String url = ApiConstant.OAUTH_TOKEN;
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", grant_type);
        map.put("refresh_token", refresh_token);
        HttpNetUtil.postOauth(url, map, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String result) {
                //请求成功回调
                TokenBean bean = JSONUtils.fromJson(result, new TypeToken<TokenBean>() {
                });
                onLoadListener.onSuccess(bean);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, tag);
    }

}
