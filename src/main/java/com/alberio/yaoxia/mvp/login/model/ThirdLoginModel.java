/*
 * Implements the WeChat and one-step login calls. Each method builds a form map containing
 * ApiConstant.tokenkey, posts it through OkhttpNetUtil, parses the JSON reply as a BaseEntity and
 * calls the OnLoadListener. Apart from getUserInfo, which relies on ApiUtils.checkData, the
 * methods switch on the result-code string and send selected codes to onFailure as bare strings
 * ("-7", "-8", "-9", "-31"), so callers can react by comparing the message. getUserInfo and
 * wechatBind send the same requests as their LoginModelImpl counterparts.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ThirdLoginModel implements IThirdLoginModel {

    /**
     * Delivers a UserInfoEntity through a raw listener. The caller's tag is dropped because the
     * post uses a null tag.
     */
    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UserInfo;
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("uid", uid + "");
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
     * Logs in by WeChat openid: uniqueCode goes out as uniquecode, versionCode as version and
     * appType as device. Each value is appended to "", so a null argument is sent as the text
     * "null", and the post uses a null tag rather than the caller's.
     */
    @Override
    public void wechatLogin(String openid, String uniqueCode, String versionCode, int appType, String openid1, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.WeiXinLogin;
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("openid", openid + "");
        map.put("uniquecode", uniqueCode + "");
        map.put("version", versionCode + "");
        map.put("device", appType + "");
        map.put("openid1", openid1 + "");

        // edType is fixed at "1" here, while OneKeyLogin takes it as a parameter.
        map.put("edType", "1");

        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<UserEntity> bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserEntity>>() {
                });
                // Code "200" delivers the UserEntity and "-7" comes back as that literal string.
                // Any other code, such as "500", falls to the ApiUtils error text.
                switch (bean.getResult().getResultCode()) {
                    case "200":
                        onLoadListener.onSuccess(bean.getData());
                        break;
                    case "-7":
                        onLoadListener.onFailure("-7");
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
     * Binds openid to uid with the same fields and code handling as LoginModelImpl.wechatBind:
     * success carries null, and -8 and -9 come back as those literal strings.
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
     * Logs in with mobile and code plus WeChat profile fields (wxid, img, nick), posting to
     * UnifiedLogin1. rid goes out as registerId and edtype as edType.
     */
    @Override
    public void OneKeyLogin(String mobile, String code, int utype, String wxid, String img, String sn, String nickname, String uniqueCode, String versionCode, int appType, int edtype, String rid, final AbsModel.OnLoadListener<UserEntity> onLoadListener, Object tag) {
        String url = ApiConstant.UnifiedLogin1;


        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("utype", utype + "");
        map.put("wxid", wxid);
        map.put("img", img);
        map.put("sn", sn);
        map.put("nick", nickname);
        map.put("tokenkey", ApiConstant.tokenkey);

        map.put("uniquecode", uniqueCode + "");
        map.put("version", versionCode + "");
        map.put("device", appType + "");
        map.put("edType", edtype + "");
        map.put("registerId", rid);

        // Unlike wechatLogin, this call forwards the caller's tag to the post.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {

                BaseEntity<UserEntity> bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserEntity>>() {
                });

                // A "200" code delivers the UserEntity and "-31" is surfaced as that literal
                // string. Every other code becomes the ApiUtils error text.
                switch (bean.getResult().getResultCode()) {
                    case "200":
                        onLoadListener.onSuccess(bean.getData());
                        break;
                    case "-31":
                        onLoadListener.onFailure("-31");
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
        }, tag);
    }

}
