/*
 * Binds a third-party login account to an existing user and then refreshes the stored profile. A
 * successful WeChat bind triggers a getUserInfo request, whose result is cleaned, saved through
 * App and handed to the view. The two requests are nested, so the profile is fetched only after
 * the bind succeeds, and a failure at either step is shown as a short toast.
 */
package com.alberio.yaoxia.mvp.login.presenter;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.login.model.ILoginModel;
import com.alberio.yaoxia.mvp.login.model.LoginModelImpl;
import com.alberio.yaoxia.mvp.login.view.ILoginActivityView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;

/**
 * 登陆
 */
public class LoginPresenter extends BasePresenter<ILoginActivityView> {
    /**
     * The presenter creates its own LoginModelImpl; no other model can be passed in.
     */
    ILoginModel loginModel = new LoginModelImpl();

    public LoginPresenter(Context context){this.context = context;}

    /**
     * 绑定账号
     *
     * @param platform
     * @param uid
     * @param openId
     */
    public void bindAccount(SHARE_MEDIA platform, final int uid, String openId) {
        // The cast runs before the platform check, so the context must be an Activity or this
        // throws ClassCastException for any platform.
        final Activity activity = (Activity) context;
        // Only WeChat is handled; for any other platform nothing happens and the view is not
        // called.
        if (platform == SHARE_MEDIA.WEIXIN) {//微信
            loginModel.wechatBind(uid, openId, new AbsModel.OnLoadListener() {
                @Override
                public void onSuccess(Object o) {
                    Tip.tipshort(context, "绑定成功！");
                    loginModel.getUserInfo(uid, new AbsModel.OnLoadListener<UserInfoEntity>() {
                        @Override
                        public void onSuccess(UserInfoEntity o) {
                            //处理生日字段
                            Mlog.e("=======", "=====bday==" + MyStringUtils.getNum(o.getBday()));
                            // The birthday is normalized with MyStringUtils.getNum before storing,
                            // so the saved profile and the view see the same value.
                            o.setBday(MyStringUtils.getNum(o.getBday()));
                            //存储登录信息
                            App.getInstance().setUserInfo(activity, o);
                            mView.onBindAccountSuccess(o);
                        }

                        @Override
                        public void onFailure(String msg) {
                            Tip.tipshort(context, msg);
                        }
                    }, tag);
                }

                @Override
                public void onFailure(String msg) {
                    Tip.tipshort(context, msg);
                }
            }, tag);
        }
    }
}
