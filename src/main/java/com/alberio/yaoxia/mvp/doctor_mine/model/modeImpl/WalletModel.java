/*
 * Sends the IWalletModel requests to the server, one POST per method, and turns each JSON reply
 * into the listener's result. Every method follows the same path. It builds a map of its arguments
 * plus ApiConstant.tokenkey, posts it with OkhttpNetUtil to a single ApiConstant URL, and parses
 * the reply with a TypeToken that matches the listener's type. It then reports either the data or
 * a failure message. The methods differ mainly in the parsed type, in which arguments are turned
 * into strings, and in whether failure text comes from the server or is a fixed string. The class
 * holds no fields, so calls are independent and may run in any order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.BillDetail;
import com.alberio.yaoxia.entity.BillEchart;
import com.alberio.yaoxia.entity.MainInfo;
import com.alberio.yaoxia.entity.WalletEntity;
import com.alberio.yaoxia.entity.WxEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IWalletModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @class 钱包模型层
 */
public class WalletModel implements IWalletModel {

    /**
     * Posts uid to ApiConstant.GainSummary and parses the reply as BaseEntity<WalletEntity>. A
     * rejected reply gives the listener the fixed text 请求失败，请检查设置 (request failed, please check
     * settings) instead of the server's error info.
     */
    @Override
    public void getDoctorYuE(int uid, final AbsModel.OnLoadListener<WalletEntity> listener, Object tag) {
        String url = ApiConstant.GainSummary;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<WalletEntity> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<WalletEntity>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure("请求失败，请检查设置");
                }

            }

            // Network or transport failures from OkhttpNetUtil forward only the message string;
            // the Throwable is not passed on.
            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, tag);

    }

    /**
     * mobile and info go into the map as given, so a null stays null, while type, deviceCode and
     * version are turned into text with "" +.
     */
    @Override
    public void getYanZhengCode(String mobile, int type, String info, String deviceCode, String version, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.SendMsg;
        Map map = new HashMap();
        map.put("mobile", mobile);
        map.put("type", "" + type);
        map.put("info", info);
        map.put("deviceCode", "" + deviceCode);
        map.put("version", "" + version);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The reply is only checked, never read. A raw BaseEntity is enough, and success
                // reports the fixed text 发送成功！ (sent successfully) rather than any data from the
                // reply.
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess("发送成功！");
                } else {
                    // Any rejected reply becomes the fixed 发送失败！ (send failed), so the server's
                    // own error text is not shown.
                    onLoadListener.onFailure("发送失败！");
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                onLoadListener.onFailure(string);
            }
        }, tag);
    }

    /**
     * Posts uid to ApiConstant.GetWalletbalance and parses the data field as a List of
     * AccountEntity for the typed listener.
     */
    @Override
    public void getUserCountList(int uid, final AbsModel.OnLoadListener<List<AccountEntity>> onLoadListener, Object tag) {
        String url = ApiConstant.GetWalletbalance;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<AccountEntity>> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<AccountEntity>>>() {
                        });
                // Either test is enough. A result code of the string 1 reaches onSuccess even when
                // ApiUtils.checkData would reject the entity, and checkData passing is accepted
                // whatever the code. For example, code "1" with checkData false still succeeds.
                if ("1".equals(baseEntity.getResult().getResultCode()) || ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    // Any other reply yields the fixed text 发送失败 (send failed) rather than the
                    // server's error info.
                    onLoadListener.onFailure("发送失败");
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                onLoadListener.onFailure(string);
            }
        }, tag);
    }

    /**
     * Sends uid, account, money and the verification code to ApiConstant.DoctorGainSubmit1. money
     * is the caller's text, sent with no formatting or range check in this method.
     */
    @Override
    public void submitTixian(int uid, String account, String money, String code, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.DoctorGainSubmit1;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("account", "" + account);
        map.put("money", "" + money);
        // code is put without "" +, so a null code stays null in the map, whereas a null account
        // or money becomes the text null.
        map.put("code", code);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                // On success the untyped data goes to the listener; on rejection it gets the
                // server's text from ApiUtils.getDataErrorInfo.
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String string, Throwable e) {
                onLoadListener.onFailure(string);
            }
        }, tag);

    }


    /**
     * Posts uid and account to ApiConstant.MiniteZhangHu. A rejected reply is reported as 暂无数据 (no
     * data yet) rather than the server's error text.
     */
    @Override
    public void deleteAccount(int uid, String account, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.MiniteZhangHu;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("account", "" + account);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure("暂无数据");

                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, tag);

    }

    /**
     * Posts openid, nickname, truename and avatar for uid to ApiConstant.BINDWXACCOUNT and returns
     * the parsed WxEntity.
     */
    @Override
    public void getWxInfo(int uid, String openid, String nickname, String truename, String avatar, final AbsModel.OnLoadListener<WxEntity> listener, Object tag) {
        String url = ApiConstant.BINDWXACCOUNT;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("openid", "" + openid);
        map.put("nickname", "" + nickname);
        map.put("truename", "" + truename);
        // avatar is put as given, unlike openid, nickname and truename, which are stringified, so
        // only a null avatar stays null.
        map.put("avatar", avatar);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<WxEntity> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<WxEntity>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, tag);


    }

    /**
     * Posts the account fields to ApiConstant.UpdateZhangh. Only uid, aid and type are
     * stringified; card, nickname, name and avatar go in as given. The parameter nickanme fills
     * the nickname key.
     */
    @Override
    public void UpdateWx(int uid, String aid, int type, String card, String nickanme, String name, String avatar, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UpdateZhangh;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("aid", "" + aid);
        map.put("type", "" + type);
        map.put("card", card);
        map.put("nickname", nickanme);
        map.put("name", name);
        map.put("avatar", avatar);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    // Failure text is the fixed 暂无数据 (no data yet), as in deleteAccount.
                    onLoadListener.onFailure("暂无数据");
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                onLoadListener.onFailure(string);
            }
        }, tag);

    }

    /**
     * Sends type plus a month range for uid to ApiConstant.GETBILLECHART and returns a BillEchart.
     * The last argument, named obj here, plays the role tag has elsewhere.
     */
    @Override
    public void getBillEchart(int uid, int type, String startMoth, String endMonth, final AbsModel.OnLoadListener<BillEchart> listener, Object obj) {
        String url = ApiConstant.GETBILLECHART;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("type", "" + type);
        // The parameter startMoth fills the key startMonth. Both month strings pass through
        // untouched, so their format is whatever the caller supplies.
        map.put("startMonth", startMoth);
        map.put("endMonth", endMonth);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
                    @Override
                    public void OnSuccess(JSONObject response) {
                        BaseEntity<BillEchart> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<BillEchart>>() {
                        });
                        if (ApiUtils.checkData(baseEntity)) {
                            listener.onSuccess(baseEntity.getData());
                        } else {
                            listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                        }
                    }

                    @Override
                    public void onFailure(String string, Throwable e) {
                        listener.onFailure(string);
                    }
                }

                , obj);


    }

    /**
     * Posts uid to ApiConstant.GETMAINIFO and hands the parsed MainInfo, or the server's error
     * text, to the listener.
     */
    @Override
    public void getMainInfo(int uid, final AbsModel.OnLoadListener<MainInfo> listener, Object obj) {
        String url = ApiConstant.GETMAINIFO;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<MainInfo> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<MainInfo>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, obj);

    }

    /**
     * Requests one page for uid starting at startMonth and returns a single BillDetail entity for
     * the page.
     */
    @Override
    public void getBillList(int uid, String startMonth, int pageSize, int pageNo, final AbsModel.OnLoadListener<BillDetail> listener, Object obj) {
        String url = ApiConstant.GETBILLLIST;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("startMonth", startMonth);
        // Page values are sent as decimal text, so pageSize 20 and pageNo 1 become "20" and "1";
        // no bounds are checked in this method.
        map.put("pageSize", "" + pageSize);
        map.put("pageNo", "" + pageNo);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<BillDetail> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<BillDetail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, obj);

    }


}
