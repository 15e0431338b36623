/*
 * Drives the login screens through asynchronous model calls: WeChat authorization through the
 * Umeng share API, one-key phone login, SMS code requests, WeChat account binding, and password or
 * SMS-code login. Most success paths then fetch the user's info, normalize its birthday with
 * MyStringUtils.getNum, cache it in App and notify the view. The WeChat path starts in
 * thirdPartyLogin, continues in the listener field's onComplete and wechatLogin, and on a "-7"
 * failure hands the profile to the view for binding through bindAccount. Callbacks cast the
 * context to Activity or AppCompatActivity, and the shared map records a success label that login
 * reports to analytics.
 */
package com.alberio.yaoxia.mvp.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.login.model.ILoginModel;
import com.alberio.yaoxia.mvp.login.model.IRegisterModel;
import com.alberio.yaoxia.mvp.login.model.IThirdLoginModel;
import com.alberio.yaoxia.mvp.login.model.LoginModelImpl;
import com.alberio.yaoxia.mvp.login.model.RegisterModelImpl;
import com.alberio.yaoxia.mvp.login.model.ThirdLoginModel;
import com.alberio.yaoxia.mvp.login.view.IThirdLoginView;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

import java.util.HashMap;
import java.util.Map;

public class ThirdLoginPresenter extends BasePresenter<IThirdLoginView> {
    /**
     * Filled by the constructor from NetWorkUtils.getVersionCode and sent with every wechatLogin
     * request.
     */
    String versionCode = "";
    /**
     * Fixed app type sent with wechatLogin.
     */
    int appType = 1;
    /**
     * Holds only the "is_success" label; both the WeChat path and login write it, but only login
     * passes it to MobclickAgent.onEvent.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Passed to getPlatformInfo by thirdPartyLogin; onStart, onError and onCancel are empty, so
     * only a completed WEIXIN authorization has any effect.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                // openId holds the unionid, which is sent as the login key and stored as
                // "unionid"; openid, in lower case, is the separate platform openid stored under
                // "openid".
                final String openId = map.get("unionid");//unionid
                final String nickname = map.get("screen_name");//昵称
                final String img_url = map.get("profile_image_url");//头像
                final String openid = map.get("openid");//openid
                Mlog.e("opid===========》", "" + openid);
                // code is the device identifier read in the constructor, not an SMS code.
                model.wechatLogin(openId, code, versionCode, appType, openid, new AbsModel.OnLoadListener<UserEntity>() {
                        // This cast runs when the anonymous listener is created, so a context that
                        // is not an AppCompatActivity throws ClassCastException before any
                        // callback runs.
                        AppCompatActivity activity = (AppCompatActivity) context;
                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        // Persists the session token and WeChat profile so later screens can read
                        // them from SpUtil.
                        SpUtil.put(activity, "token", userEntity.getToken());
                        SpUtil.put(activity, "username", nickname);
                        SpUtil.put(activity, "unionid", openId);
                        SpUtil.put(activity, "avatar", img_url);
                        SpUtil.put(activity, "uid", userEntity.getUid());
                        SpUtil.put(activity,  "openid", openid);
                        App.getInstance().setIslogin(activity, true);
                        ThirdLoginPresenter.this.map.put("is_success", "登录成功");
                        // Loading is shown only around the user-info fetch, and both of its
                        // callbacks hide it again.
                        mView.showLoading();
                        model.getUserInfo(userEntity.getUid(), new AbsModel.OnLoadListener<UserInfoEntity>() {
                            @Override
                            public void onSuccess(UserInfoEntity userInfoEntity) {
                                Mlog.e("=======", "=====bday==" + MyStringUtils.getNum(userInfoEntity.getBday()));
                                // The birthday is replaced by its MyStringUtils.getNum form before
                                // the entity is cached in App.
                                userInfoEntity.setBday(MyStringUtils.getNum(userInfoEntity.getBday()));
                                App.getInstance().setUserInfo(activity, userInfoEntity);
                                mView.hideLoading();
                                mView.onLoginSuccess(userInfoEntity);
                            }

                            @Override
                            public void onFailure(String msg) {
                                mView.hideLoading();
                                Tip.tipshort(context, msg);
                            }
                        },tag);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // "-7" marks a WeChat account that is not bound yet; the view gets the
                        // unionid, nickname and avatar so it can continue to binding.
                        if ("-7".equals(msg)) {
                            Toast.makeText(context, "请继续绑定账号", Toast.LENGTH_SHORT).show();
                            mView.toBindWeiXin(openId, nickname, img_url);
                        } else {
                            // Other failures only record the failure label and show the message;
                            // nothing here sends the map to analytics.
                            ThirdLoginPresenter.this.map.put("is_success", "登录失败");
                            Tip.tipshort(context, msg);
                        }
                    }
                }, tag);

            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * loginModel serves SMS codes, password or SMS login, token and user-info requests; model
     * serves the WeChat, one-key and binding calls.
     */
    ILoginModel loginModel = new LoginModelImpl();
    IThirdLoginModel model = new ThirdLoginModel();
    IRegisterModel registerModel = new RegisterModelImpl();
    ILoginModel secondLoginModel = new LoginModelImpl();
    String code;
    /**
     * The context must be an Activity, since several callbacks cast it; the device code and
     * version code are read once here and reused by every wechatLogin.
     */
    public ThirdLoginPresenter(Context context) {
        this.context = context;
        code = NetWorkUtils.getNewMac(context);
        versionCode = NetWorkUtils.getVersionCode(context);
    }

    //获取验证码
    public void sendRegSms(String mobile,String type) {
        // On success the view always receives the same fixed message, whatever the model returns.
        loginModel.sendMsg(mobile,type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.sendMsgSucceed("获取成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.sendMsgFail(msg);
            }
        }, tag);
    }

    //一键登录
    public void loginCode(String mobile,String code,int utype,String wxid, String img, String sn, String nickname, String uniqueCode, String versionCode,int appType,int edtype,String rid){
        // The code and versionCode parameters shadow the fields, so this request sends the
        // caller's values, not those read in the constructor.
        model.OneKeyLogin(mobile, code, utype, wxid, img, sn, nickname, uniqueCode, versionCode, appType, edtype, rid, new AbsModel.OnLoadListener<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                // Only the login flag is set here; unlike the WeChat path, no token or profile is
                // written to SpUtil.
                App.getInstance().setIslogin((Activity) context, true);
                model.getUserInfo(userEntity.getUid(), new AbsModel.OnLoadListener<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        Mlog.e("=======","=====bday=="+MyStringUtils.getNum(userInfoEntity.getBday()));
                        userInfoEntity.setBday(MyStringUtils.getNum(userInfoEntity.getBday()));
                        App.getInstance().setUserInfo((Activity) context,userInfoEntity);
                        mView.onLoginSuccess(userInfoEntity);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        Tip.tipshort(context, msg);
                    }
                },tag);
                // loginSuccess is called in the same callback after the info request is made, so
                // it does not depend on the user-info result; onLoginSuccess follows only if that
                // fetch succeeds.
                mView.loginSuccess(userEntity);
            }

            @Override
            public void onFailure(String msg) {
                // "-31" sends the user to registration instead of showing an error.
                if ("-31".equals(msg)){
                    mView.toRigister();
                    mView.hideLoading();
                }else{
                    mView.hideLoading();
                    mView.loginfaild(msg);
                }
            }
        },tag);
    }
    /**
     * Only WEIXIN starts authorization; the platform profile arrives in umAuthListener.onComplete,
     * and any other platform is ignored.
     */
    public void thirdPartyLogin(Activity activity, SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.WEIXIN) {
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
    }
    /**
     * Binds the WeChat unionid to an existing uid, then fetches that user's info and reports it
     * through onBindAccountSuccess; either failure only shows a tip.
     */
    public void bindAccount(SHARE_MEDIA share_media, final int uid, String unionId) {
        final Activity activity = (Activity) context;
        if (share_media == SHARE_MEDIA.WEIXIN) {
            model.wechatBind(uid, unionId, new AbsModel.OnLoadListener() {
                @Override
                public void onSuccess(Object o) {
                    Tip.tipshort(context, "绑定成功！");
                    model.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
                        @Override
                        public void onSuccess(UserInfoEntity userInfoEntity) {
                            Mlog.e("=======","=====bday=="+MyStringUtils.getNum(userInfoEntity.getBday()));
                            userInfoEntity.setBday(MyStringUtils.getNum(userInfoEntity.getBday()));
                            App.getInstance().setUserInfo(activity, userInfoEntity);
                            mView.onBindAccountSuccess(userInfoEntity);
                        }

                        @Override
                        public void onFailure(String msg) {
                            Tip.tipshort(context, msg);
                        }
                    },tag);
                }

                @Override
                public void onFailure(String msg) {
                    Tip.tipshort(context, msg);
                }
            }, tag);

        }
    }

    /**
     * Runs three steps in a chain: login with dataMap, request an OAuth token, then fetch user
     * info, hiding loading on every success or failure path.
     */
    public void login(final AppCompatActivity activity, final Map<String, String> dataMap) {
        mView.showLoading();
        loginModel.login(dataMap, new AbsModel.OnLoadListener<UserEntity>() {
            @Override
            public void onSuccess(final UserEntity userEntity) {
                SpUtil.put(activity, "nickname", userEntity.getNickName());
                SpUtil.put(activity, "uid", userEntity.getUid());
                SpUtil.put(activity, "mobile", userEntity.getMobile());
                SpUtil.put(activity, "token", userEntity.getToken());
                App.getInstance().setIslogin(activity, true);

                // The "type" entry picks the grant; if it is missing, equals throws a
                // NullPointerException. For example, "password" sends dataMap's password with an
                // empty SMS code, and any other type sends "smscode" with an empty password.
                String grantType = dataMap.get("type");
                String password = "", smsCode = "";
                if (grantType.equals("password")) {
                    password = dataMap.get("password");
                    smsCode = "";
                } else {
                    smsCode = dataMap.get("smscode");
                    password = "";
                }

                // The token is requested for the mobile number returned by login, with scope
                // "all".
                loginModel.getOauthToken(grantType, userEntity.getMobile(), password, smsCode, "all",
                        new AbsModel.OnLoadListener<TokenBean>() {
                            @Override
                            public void onSuccess(final TokenBean tokenBean) {
                                mView.hideLoading();

                                loginModel.getUserInfo(userEntity.getUid(), new AbsModel.OnLoadListener<UserInfoEntity>() {
                                    @Override
                                    public void onSuccess(UserInfoEntity userInfo) {
                                        mView.hideLoading();
                                        // A null userInfo skips caching, but onLoginSuccess is
                                        // still called with null.
                                        if (userInfo != null) {
                                            userInfo.setBday(MyStringUtils.getNum(userInfo.getBday()));
                                            App.getInstance().setUserInfo(activity, userInfo);
                                        }
                                        // Expiry times are in seconds since the epoch: at now =
                                        // 1,700,000,000 s with expires_in = 7200, access expires
                                        // at 1,700,007,200 and refresh, using twice expires_in as
                                        // a long, at 1,700,014,400.
                                        tokenBean.setAccess_token_expires(System.currentTimeMillis() / 1000 + tokenBean.getExpires_in());
                                        tokenBean.setRefresh_token_expires(System.currentTimeMillis() / 1000 + tokenBean.getExpires_in() * 2L);
                                        App.getInstance().setToken(tokenBean);
                                        mView.onLoginSuccess(userInfo);
                                        map.put("is_success", "登录成功");
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        map.put("is_success", "登录失败");
                                        mView.hideLoading();
                                        // Only this exact timeout message is replaced by a request
                                        // to log in again; any other message is shown as it is.
                                        if (msg.equals("java.net.SocketTimeoutException: timeout")) {
                                            Tip.tipshort(context, "请求超时，请重新登录");
                                        } else {
                                            Tip.tipshort(context, msg);
                                        }

                                    }
                                }, tag);
                                // Called after the info request is made, inside the token success
                                // callback, so it is not reached when login or the token request
                                // fails.
                                MobclickAgent.onEvent(activity, "v500_login", map);
                            }

                            @Override
                            public void onFailure(String msg) {
                                mView.hideLoading();
                                Tip.tipshort(context, msg);
                            }
                        }, tag);
            }


            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                if (msg.equals("java.net.SocketTimeoutException: timeout")) {
                    Tip.tipshort(context, "请求超时，请重新登录");
                } else {
                    Tip.tipshort(context, msg);
                }
            }
        }, tag);
    }

}
