/*
 * Wraps server calls about videos (recommended lists, tipping by wallet or WeChat, upvoting,
 * collecting, view counting, tipping totals and tipper lists, and single-video lookup) behind a
 * listener interface. Each method builds a new map of text form fields that always includes
 * ApiConstant.tokenkey and posts it with OkhttpNetUtil.post. When a reply arrives, its JSON text
 * is parsed by Gson into a BaseEntity, and ApiUtils.checkData decides whether the listener gets
 * the data or the message from ApiUtils.getDataErrorInfo. On a transport failure the listener gets
 * only the message string. The class has no fields, so calls share no state and may be made in any
 * order.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTippingUserEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every method hands its tag argument to OkhttpNetUtil.post unchanged and never reads it here.
 */
public class CommentDetailModel implements ICommentDetailModel {

    @Override
    public void showCommend(int ps, final AbsModel.OnLoadListener<List<VedioListEntity>> listOnLoadListener, Object tag) {
        // Numbers go out as decimal text: a ps of 10 becomes "10".
        String url = ApiConstant.GETRECOMMENDVEDIOLIST;
        // A new map is built on each call, so overlapping requests never share parameters.
        Map map = new HashMap();
        map.put("ps", ps + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseEntity<List<VedioListEntity>> at runtime, which Gson needs in order to build
                // typed list items despite erasure.
                BaseEntity<List<VedioListEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<VedioListEntity>>>() {
                });
                // When checkData returns false, the listener gets only the text from
                // getDataErrorInfo and never a partial result.
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                // Only the message is passed on and the Throwable is dropped, so the listener sees
                // network errors and server-side errors in the same String form.
                listOnLoadListener.onFailure( str);
            }
        }, tag);
    }

    @Override
    public void tippingByWallet(int uid, int videoid, float money, final AbsModel.OnLoadListener listOnLoadListener, Object tag) {
        String url = ApiConstant.TIPPINGVEDIOBYWALLET;
        Map map = new HashMap();
        map.put("uid", uid + "");
        // The key here is videoId with a capital I, while upvoteVedio, collectionVedio and the
        // later methods send videoid; keys go out exactly as written.
        map.put("videoId", videoid + "");
        // The float money is turned into text by Java's float formatting: 12.5f gives "12.5" and
        // 10f gives "10.0".
        map.put("money", money + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The raw TypeToken<BaseEntity> leaves the data type open, so the untyped listener
                // gets whatever Gson builds for an untyped field.
                BaseEntity<Object> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listOnLoadListener.onFailure( str);
            }
        }, tag);


    }

    @Override
    public void tippingByWechat(int uid, int videoid, float money, int tradetype, final AbsModel.OnLoadListener<WxPayParamEntity> listOnLoadListener, Object tag) {
        String url = ApiConstant.TIPPINGVEDIOBYWECHATE;
        Map map = new HashMap();
        map.put("uid", uid + "");
        map.put("videoId", videoid + "");
        map.put("money", money + "");
        // This call sends the same uid, videoId and money fields as tippingByWallet, and adds
        // tradetype under the key tradeType; apart from the endpoint, that field is the only
        // difference.
        map.put("tradeType", tradetype + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The reply data is parsed into a WxPayParamEntity and passed to the listener as
                // it is; nothing in this method starts a payment.
                BaseEntity<WxPayParamEntity> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<WxPayParamEntity>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listOnLoadListener.onFailure( str);
            }
        }, tag);

    }

    @Override
    public void upvoteVedio(int userid, int videoid, final AbsModel.OnLoadListener listOnLoadListener, Object tag) {
        String url = ApiConstant.VEDIOUPVOTE;
        Map map = new HashMap();
        // The user field is named userid here, not uid as in the tipping calls.
        map.put("userid", userid + "");
        map.put("videoid", videoid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The reply is parsed untyped, as in tippingByWallet, so a successful call carries
                // no typed payload.
                BaseEntity<Object> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listOnLoadListener.onFailure( str);
            }
        }, tag);

    }

    @Override
    public void collectionVedio(int userid, int videoid, final AbsModel.OnLoadListener listOnLoadListener, Object tag) {
        String url = ApiConstant.VEDIOCOLLECTION;
        Map map = new HashMap();
        // The same three fields as in upvoteVedio are sent; only the endpoint VEDIOCOLLECTION
        // differs.
        map.put("userid", userid + "");
        map.put("videoid", videoid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Object> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listOnLoadListener.onFailure( str);
            }
        }, tag);

    }

    @Override
    public void getTippingCount(int videoid, final AbsModel.OnLoadListener<Integer> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETVEDIOTIPPINGCOUNT;
        Map map = new HashMap();
        map.put("videoid", videoid + "");
        // Appending "" makes the value a String, as several of the methods below also do.
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Because the reply is parsed as BaseEntity<Integer>, the listener receives a
                // boxed Integer.
                BaseEntity<Integer> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listOnLoadListener.onFailure( str);
            }
        }, tag);

    }

    @Override
    public void getCommondList(int ps, int userid, final AbsModel.OnLoadListener<List<VedioListEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETRECOMMENDLIST;
        Map map = new HashMap();
        // Unlike showCommend, this list request also sends userid; both calls parse the same
        // List<VedioListEntity> shape.
        map.put("ps", ps + "");
        map.put("userid", userid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<VedioListEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<VedioListEntity>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listOnLoadListener.onSuccess(baseEntity.getData());
                } else {
                    listOnLoadListener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listOnLoadListener.onFailure( str);
            }
        }, tag);

    }

    @Override
    public void getTippingList(int ps, int videoid, final AbsModel.OnLoadListener<List<VedioTippingUserEntity>> listener, Object tag) {
        String url = ApiConstant.GETTIPPINGLIST;
        Map map = new HashMap();
        // ps and videoid go out alongside the token, and the reply rows are parsed into
        // VedioTippingUserEntity.
        map.put("ps", ps + "");
        map.put("videoid", videoid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<VedioTippingUserEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<VedioTippingUserEntity>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure( str);
            }
        }, tag);
    }

    @Override
    public void addVideoCount(int vedioid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADDVIDEOCOUNT;
        Map map = new HashMap();
        // Only videoid and tokenkey are sent, and the success value is the untyped data field.
        map.put("videoid", vedioid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Object> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure( str);
            }
        }, tag);

    }

    @Override
    public void getVedioByvid(int videoid, int uid, final AbsModel.OnLoadListener<VedioListEntity> listener, Object tag) {
        String url = ApiConstant.GETVEDIOBYID;
        Map map = new HashMap();
        map.put("videoid", videoid + "");
        // uid is sent along with the video id, and the reply is a single VedioListEntity, not a
        // list.
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<VedioListEntity> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<VedioListEntity>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure( str);
            }
        }, tag);

    }
}
