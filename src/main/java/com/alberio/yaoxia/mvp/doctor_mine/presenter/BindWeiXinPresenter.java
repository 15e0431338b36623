/*
 * Links a WeChat account to the logged-in user and manages that user's list of payout accounts.
 * getWxAccount and getWxAccountupdate each start a UMeng WeChat authorization, and each passes a
 * different listener. On completion, both listeners read the nickname, openid and avatar from the
 * returned map and register them through WalletModel.getWxInfo, taking uid and real name from the
 * App's stored user info. The first flow then reloads the account list for showUserAccount, while
 * the update flow only hands the three values to updatewx. updateWx, deleteAccount and
 * getUserAccountList call the wallet model directly with caller-supplied ids.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.WxEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IWalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.WalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.BindWeiXinView;
import com.alberio.yaoxia.utils.Mlog;

import java.util.List;
import java.util.Map;

public class BindWeiXinPresenter extends BasePresenter<BindWeiXinView> {

    /**
     * Used only by getWxAccountupdate. It registers the WeChat identity but reloads no account
     * list.
     */
    private UMAuthListener umAuthListener1=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // Completions for any platform other than WEIXIN are ignored, and the view gets no
            // callback.
            if (platform == SHARE_MEDIA.WEIXIN) {

                // Map.get returns null for a missing key, and such nulls are forwarded unchanged.
                // The three values are final because the inner success listener captures them.
                final String nickname = map.get("screen_name");
                final String opId = map.get("openid");
                final String avatar = map.get("profile_image_url");
                MLog.e("nickname==========>"+nickname);

                // uid and real name come from the app's stored user info, not from the
                // authorization result.
                iModel.getWxInfo(App.getInstance().getUserInfo(App.getInstance()).getUid(),
                        opId, nickname, App.getInstance().getUserInfo(App.getInstance()).getRealName(),
                        avatar, new AbsModel.OnLoadListener<WxEntity>() {
                            @Override
                            public void onSuccess(WxEntity wxEntity) {
                                // The view gets the values read from the authorization map; the
                                // returned WxEntity is not used.
                                mView.updatewx(opId, nickname, avatar);
                            }

                            @Override
                            public void onFailure(String msg) {
                                mView.showFailure(msg);
                            }
                        }, tag);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // context is not declared here; it is inherited. Errors and cancels only show a toast,
            // so the view's methods are not called.
            Toast.makeText(context, "授权失败,请重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Used only by getWxAccount. It chains two requests: the account list is fetched only after
     * getWxInfo succeeds, and a failure at either step goes to showFailure.
     */
    private UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                String nickname = map.get("screen_name");
                final String opId = map.get("openid");
                String avatar = map.get("profile_image_url");
                Mlog.e("avatar========>", avatar+"");
                iModel.getWxInfo(App.getInstance().getUserInfo(App.getInstance()).getUid(),
                        opId, nickname, App.getInstance().getUserInfo(App.getInstance()).getRealName(),
                        avatar, new AbsModel.OnLoadListener<WxEntity>() {
                            @Override
                            public void onSuccess(WxEntity wxEntity) {
                                // The uid for the list request is read from App again, not passed
                                // in.
                                iModel.getUserCountList(App.getInstance().getUserInfo(App.getInstance()).getUid(), new AbsModel.OnLoadListener<List<AccountEntity>>() {
                                    @Override
                                    public void onSuccess(List<AccountEntity> accountEntities) {
                                        Mlog.e("绑定成功====", accountEntities.toString());
                                        mView.showUserAccount(accountEntities);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        mView.showFailure(msg);
                                    }
                                },tag);
                            }

                            @Override
                            public void onFailure(String msg) {
                                mView.showFailure(msg);
                            }
                        },tag);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(context, "授权失败,请重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The field is declared after both listeners. Java runs field initializers in textual order,
     * but the listeners only read iModel inside onComplete, after construction, so it is already
     * set when used.
     */
    IWalletModel iModel = new WalletModel();
    /**
     * Any media other than WEIXIN does nothing: no authorization starts and no callback fires. The
     * outcome arrives later through umAuthListener.
     */
    public void getWxAccount(Activity activity, SHARE_MEDIA shareMedia) {
       if (shareMedia==SHARE_MEDIA.WEIXIN){
           UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener);

       }


    }
    /**
     * Same gate as getWxAccount, but the outcome goes to umAuthListener1, which only reports the
     * identity to updatewx.
     */
    public void getWxAccountupdate(Activity activity, SHARE_MEDIA shareMedia) {
        if (shareMedia==SHARE_MEDIA.WEIXIN){
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, umAuthListener1);

        }


    }


    /**
     * type and card are forwarded unchanged. The view gets updateWx on success or the
     * error message on failure.
     */
    public void updateWx(int doc_id,String account,int type,String card,String nickname,String realname,String avatar) {

        // Unlike the authorization flows, nothing is read from App here; every value comes from
        // the caller.
        iModel.UpdateWx(doc_id, account, type, card, nickname, realname, avatar, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object wxAccount) {
                mView.updateWx();
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailure(msg);
            }
        }, tag);
    }

    public void deleteAccount(int doc_id,String account) {
        // No list reload follows the delete. showDeleteAccount is the only signal, so the caller
        // must call getUserAccountList to refresh the list.
        iModel.deleteAccount(doc_id, account, new AbsModel.OnLoadListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.showDeleteAccount();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.showFailure(msg);
                    }
                }, tag);
    }

    public void getUserAccountList(int doc_id) {
        // This is the same request the umAuthListener flow ends with, but here doc_id comes from
        // the caller.
        iModel.getUserCountList(doc_id, new AbsModel.OnLoadListener<List<AccountEntity>>() {
            @Override
            public void onSuccess(List<AccountEntity> accountEntities) {
                mView.showUserAccount(accountEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailure(msg);
            }
        },tag);
    }
}
