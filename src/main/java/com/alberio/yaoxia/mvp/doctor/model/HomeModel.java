/*
 * Sends the doctor home screen's server requests and turns each JSON reply into a typed result for
 * a listener. Every method builds a fresh string map that always carries ApiConstant.tokenkey,
 * posts it with OkhttpNetUtil.post, and in the ResultCallback parses the reply into a BaseEntity
 * of the expected data type. ApiUtils.checkData then picks the path: the listener gets getData()
 * when it passes, or the text from ApiUtils.getDataErrorInfo when it does not. A transport error
 * forwards only the callback's error string. The class has no fields, so calls share no state and
 * need no order, and results come back only through the listener, never as a return value.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.HomeMessage;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.entity.MsgCout;
import com.alberio.yaoxia.entity.OrderMsg;
import com.alberio.yaoxia.entity.ShowRankEntity;
import com.alberio.yaoxia.entity.Solar;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.UserMsg;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 主页的数据处理model
 */
public class HomeModel implements IHomeModel {


    /**
     * Loads the banner list for uid. edType and position are fixed strings here, so uid is the
     * only value that changes between calls. The listener is final because the anonymous callback
     * below captures it.
     */
    @Override
    public void getAdverts(int uid, final AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> onLoadListener, Object tag) {
        String url = ApiConstant.BannerListV603;
        Map<String, String> params = new HashMap<>();
        params.put("edType", "1");
        // "" + uid turns the int into its decimal text, e.g. uid 42 is sent as "42"; every value
        // in the map has to be a String.
        params.put("uid", "" + uid);
        params.put("position", "mobilebanner513");
        params.put("tokenkey", ApiConstant.tokenkey);
        // The caller's tag is passed on to post here, unlike several methods below that pass null
        // in its place.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The whole raw reply is logged before parsing, so it shows up in the log even
                // when parsing or checkData then fails.
                Mlog.e("首页的banner", "=====" + response.toString());
                // The empty braces create an anonymous TypeToken subclass, which keeps the full
                // generic type BaseEntity<ArrayList<AdvertsEntity>> available at runtime despite
                // erasure, so each list element is built as an AdvertsEntity rather than a generic
                // map.
                BaseEntity<ArrayList<AdvertsEntity>> listBaseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ArrayList<AdvertsEntity>>>() {
                });
                // checkData's verdict decides which single listener method runs for this reply:
                // onSuccess with the data, or onFailure with an error text.
                if (ApiUtils.checkData(listBaseEntity)) {
                    onLoadListener.onSuccess(listBaseEntity.getData());
                } else {

                    // A reply the server rejects reaches the listener through the same onFailure
                    // as a network error, with the message built by getDataErrorInfo from the
                    // parsed entity.
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }

            }

            // Transport or HTTP failure: only errstr is passed on and the Throwable e stays here,
            // so the listener sees a plain string just as for a rejected reply.
            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, tag);

    }

    /**
     * Fetches the account's UserInfoEntity for uid. The listener is a raw type, so onSuccess takes
     * the parsed entity as an untyped value and the caller casts it.
     */
    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        String url = ApiConstant.UserInfo;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", "" + uid);
        // The tag parameter is not used in this method; null goes to post instead.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                // The reply is expected to hold a single UserInfoEntity under data.
                BaseEntity<UserInfoEntity> userInfoEntityBaseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });

                if (ApiUtils.checkData(userInfoEntityBaseEntity)) {

                    onLoadListener.onSuccess(userInfoEntityBaseEntity.getData());
                } else {

                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(userInfoEntityBaseEntity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * Sends all visit and consultation settings in one request and parses the reply as a
     * UserInfoEntity, the same shape getUserInfo returns. The five int flags are sent as decimal
     * text, while the four fee strings go into the map as given, so a null fee is stored as a null
     * value rather than as text.
     */
    @Override
    public void updateVisitAndCon(int uid, int visiting, String consultation_fee, String return_visit_fee, int hide_consultation, int is_out_line, int call_consultation, String call_consultation_fee_first, String call_consultation_fee, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        String url = ApiConstant.UPDCONANDVIST;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", "" + uid);
        params.put("visiting", "" + visiting);
        // Fee values are passed through unformatted; whatever text the caller supplies, such as
        // "30" or "30.00", is what the server receives.
        params.put("consultation_fee", consultation_fee);
        params.put("return_visit_fee", return_visit_fee);
        params.put("hide_consultation", "" + hide_consultation);
        params.put("is_out_line", "" + is_out_line);
        params.put("call_consultation", "" + call_consultation);
        params.put("call_consultation_fee_first", call_consultation_fee_first);
        params.put("call_consultation_fee", call_consultation_fee);
        // As in getUserInfo, the method's tag is ignored and null is passed to post.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                BaseEntity<UserInfoEntity> userInfoEntityBaseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });

                if (ApiUtils.checkData(userInfoEntityBaseEntity)) {
                    onLoadListener.onSuccess(userInfoEntityBaseEntity.getData());
                } else {

                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(userInfoEntityBaseEntity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                onLoadListener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * Updates the drug service fee for uid and parses the reply as a UserInfoEntity. The fee is an
     * int, so it is sent as whole-number text, e.g. 15 becomes "15".
     */
    @Override
    public void updDrugServiceFee(int uid, int drugServiceFee, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        String url = ApiConstant.UPDRGUSERVICEFEE;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", "" + uid);
        params.put("drugServiceFee", drugServiceFee + "");
        // Again null replaces the caller's tag in the post.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                BaseEntity<UserInfoEntity> userInfoEntityBaseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });

                if (ApiUtils.checkData(userInfoEntityBaseEntity)) {
                    onLoadListener.onSuccess(userInfoEntityBaseEntity.getData());
                } else {

                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(userInfoEntityBaseEntity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                onLoadListener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * 添加医生公告
     *
     * @param uid
     * @param expiryDate
     * @param content
     * @param isSend
     * @param imgs
     * @param listener
     * @param tag
     */
    @Override
    public void sendAnnouncement(int uid, int expiryDate, String content, int isSend, String imgs, final AbsModel.OnLoadListener listener, Object tag) {
        // Every value below becomes text: the ints expiryDate and isSend go out as decimal
        // strings, content is put in unchanged and imgs is concatenated.
        String url = ApiConstant.SendAnnouncementV600;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("expiryDate", "" + expiryDate);
        // content is stored as is, so a null content leaves a null value in the map.
        params.put("content", content);
        params.put("isSend", "" + isSend);
        // "" + imgs turns a null imgs into the four-letter text "null", unlike content above,
        // which stays null.
        params.put("imgs", "" + imgs);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // A raw BaseEntity gives no type for data, so what reaches onSuccess is whatever
                // the parser builds for that field's declared type; callers must know its runtime
                // form.
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * 获取最后一条公告
     *
     * @param uid
     * @param listener
     * @param tag
     */
    @Override
    public void getLatestAnnouncement(int uid, final AbsModel.OnLoadListener<LastAnnouncement> listener, Object tag) {
        // Asks for the latest announcement of uid only; no paging or filter values are sent.
        String url = ApiConstant.GetDotorLastAnnouncement;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", uid + "");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // data is built as a single LastAnnouncement object through the generic TypeToken.
                BaseEntity<LastAnnouncement> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<LastAnnouncement>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * 召回公告
     * @param id
     * @param uid
     * @param listener
     * @param tag
     */
    @Override
    public void recallAnnouncement(int id, int uid, final AbsModel.OnLoadListener listener, Object tag) {
        // The request names both the announcement id and its owner's uid.
        String url = ApiConstant.RECALLANNOUNCEMENT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Raw BaseEntity, as in sendAnnouncement, so the data passed on has no declared
                // type.
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * 获取患者回复纪录(Home)
     *
     * @param uid
     * @param listener
     * @param tag
     */
    @Override
    public void getLatestOne(int uid, final AbsModel.OnLoadListener<Integer> listener, Object tag) {
        // Asks for one number for uid; the reply is parsed as BaseEntity<Integer>, so data arrives
        // as a boxed Integer.
        String url = ApiConstant.GETLATESONE;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", uid + "");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Integer> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * 获取消息列表(分页方式获取)(Home)
     *
     * @param uid
     * @param lastid
     * @param pagesize
     * @param listener
     * @param tag
     */
    @Override
    public void getMessageList(int uid, int lastid, int pagesize, final AbsModel.OnLoadListener<List<HomeMessage>> listener, Object tag) {
        // Fetches one page of home messages.
        String url = ApiConstant.GETMESSAGELIST;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("uid", uid + "");
        // The lastid argument is sent under the key pageNo, so the server reads it as a page
        // number; e.g. lastid 2 with pagesize 20 posts pageNo="2" and pageSize="20".
        params.put("pageNo", lastid + "");
        params.put("pageSize", pagesize + "");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // List<HomeMessage> in the TypeToken makes each element a HomeMessage instead of a
                // generic map.
                BaseEntity<List<HomeMessage>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<HomeMessage>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, null);
    }

    /**
     * 获取待分享图片数量(Home)
     *
     * @param uid
     * @param listener
     * @param tag
     */
    @Override
    public void templateShareNum(int uid, final AbsModel.OnLoadListener<Integer> listener, Object tag) {
        // Asks for a single count for uid, parsed as BaseEntity<Integer>; from here on most
        // methods forward the caller's tag to post.
        String url = ApiConstant.TemplateShareNum;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Integer> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);
    }

    /**
     * Same banner flow as getAdverts, but the caller chooses position, and neither uid nor edType
     * is sent.
     */
    @Override
    public void getAdverts2(String position, final AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> onLoadListener, Object tag) {
        String url = ApiConstant.Advert2;
        Map<String, String> params = new HashMap<>();
        params.put("position", position);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Logs the raw reply under its own label before parsing, as getAdverts does for
                // the home banner.
                Mlog.e("发现页面的动态图", "=====" + response.toString());
                BaseEntity<ArrayList<AdvertsEntity>> listBaseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ArrayList<AdvertsEntity>>>() {
                });
                if (ApiUtils.checkData(listBaseEntity)) {
                    onLoadListener.onSuccess(listBaseEntity.getData());
                } else {

                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }

            }

            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, tag);
    }

    /**
     * Fetches one Integer for uid and forwards tag to post.
     */
    @Override
    public void showCount(int uid, final AbsModel.OnLoadListener<Integer> listener, Object tag) {
        String url = ApiConstant.GETREQUESTCOUNT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                BaseEntity<Integer> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);
    }


    /**
     * 设备IMEI 号
     *
     * @param deviceCode
     * @param listener
     * @param tag
     */
    @Override
    public void addIMEICode(String deviceCode, final AbsModel.OnLoadListener listener, Object tag) {
        // Registers a device code on its own: no uid goes with it, so only the code and the token
        // are in the request.
        String url = ApiConstant.ADDDEVICECODE;
        Map<String, String> params = new HashMap<>();
        // deviceCode + "" turns a null code into the text "null" instead of leaving a null value.
        params.put("deviceCode", deviceCode + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Raw BaseEntity, so the listener receives data in whatever form the parser
                // produces.
                BaseEntity entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {

                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);

    }

    /**
     * The only request in this class that sends no uid; the map holds just the token.
     */
    @Override
    public void getWeekRank(final AbsModel.OnLoadListener<ShowRankEntity> listener, Object tag) {
        String url = ApiConstant.GETDOCTORRANK;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // data is built as one ShowRankEntity through the generic TypeToken.
                BaseEntity<ShowRankEntity> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ShowRankEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);
    }

    /**
     * 隐性用户
     *
     * @param uid
     * @param listener
     * @param tag
     */
    @Override
    public void is_shadiness(int uid, final AbsModel.OnLoadListener listener, Object tag) {
        // Posts uid to ApiConstant.ISSHADINESSUSER and hands the untyped data to a raw listener.
        String url = ApiConstant.ISSHADINESSUSER;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        // tokenkey + "" turns a null token into the text "null", whereas most methods above put
        // the token in unchanged.
        params.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);
    }

    /**
     * 获取用户的所有消息
     *
     * @param uid
     * @param tag
     */
    @Override
    public void getOderMsg(int uid, int pageSize, int page, String marjortype, final AbsModel.OnLoadListener<List<OrderMsg>> onLoadListener, Object tag) {

        // Pages through order messages: page goes out as pageNo and marjortype under the key
        // marjor_types, e.g. page 1, pageSize 10 and type "2" post pageNo="1", pageSize="10" and
        // marjor_types="2".
        String url = ApiConstant.GetMsg;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageSize", pageSize + "");
        params.put("pageNo", page + "");
        params.put("marjor_types", marjortype);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                // Logs the raw reply under a generic label before parsing.
                Mlog.e("=======", "=====" + response.toString());
                // Each list element is built as an OrderMsg.
                BaseEntity<List<OrderMsg>> dyMsgs = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<OrderMsg>>>() {
                });
                if (ApiUtils.checkData(dyMsgs)) {
                    onLoadListener.onSuccess(dyMsgs.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(dyMsgs));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, tag);

    }


    /**
     * Same parameters, parsing and callbacks as getOderMsg; only the endpoint,
     * ApiConstant.GetMsg1, differs, so both need the same change if the OrderMsg shape or the keys
     * change.
     */
    @Override
    public void getOderMsg1(int uid, int pageSize, int page, String marjortype, final AbsModel.OnLoadListener<List<OrderMsg>> onLoadListener, Object tag) {

        String url = ApiConstant.GetMsg1;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageSize", pageSize + "");
        params.put("pageNo", page + "");
        params.put("marjor_types", marjortype);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                // The raw reply is logged under the same generic label as getOderMsg, so log lines
                // from the two methods look alike.
                Mlog.e("=======", "=====" + response.toString());
                BaseEntity<List<OrderMsg>> dyMsgs = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<OrderMsg>>>() {
                });
                if (ApiUtils.checkData(dyMsgs)) {
                    onLoadListener.onSuccess(dyMsgs.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(dyMsgs));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, tag);

    }


    /**
     * Fetches one Solar object for uid. The token is prefixed with "" here, so a null token would
     * be sent as the text "null".
     */
    @Override
    public void getSolar(int uid, final AbsModel.OnLoadListener<Solar> listener, Object tag) {
        String url = ApiConstant.GetSolar;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The generic TypeToken makes data a Solar instance instead of a map.
                BaseEntity<Solar> userInfoEntityBaseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<Solar>>() {
                        });
                if (ApiUtils.checkData(userInfoEntityBaseEntity)) {
                    listener.onSuccess(userInfoEntityBaseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(userInfoEntityBaseEntity));

                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);
    }


    /**
     * Posts uid and an int type to ApiConstant.UPDATEMSGSTATE. The reply is parsed as a UserMsg
     * and handed to a raw listener, so the caller casts it.
     */
    @Override
    public void getUpdateMsg(int uid, int type, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        String url = ApiConstant.UPDATEMSGSTATE;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        // type is sent as decimal text, e.g. 3 becomes "3"; its meaning is left to the server.
        params.put("type", "" + type);
        params.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                BaseEntity<UserMsg> userMsgBaseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<UserMsg>>() {
                        });
                if (ApiUtils.checkData(userMsgBaseEntity)) {
                    onLoadListener.onSuccess(userMsgBaseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(userMsgBaseEntity));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                onLoadListener.onFailure(errstr);
            }
        }, tag);
    }

    /**
     * 获取未处理的消息数量(Home)
     *
     * @param uid
     * @param onLoadListener
     * @param tag
     */
    @Override
    public void getNoDealMessageCount(int uid, final AbsModel.OnLoadListener<MsgCout> onLoadListener, Object tag) {
        // Fetches the counts of unhandled messages for uid as one MsgCout object.
        String url = ApiConstant.HOMEMSGCOUT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("tokenkey", "" + ApiConstant.tokenkey);
        // The tag parameter is not used here: post always receives the same integer constant, so
        // every call of this method goes out with one shared tag value.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<MsgCout> cout = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<MsgCout>>() {
                        });

                if (ApiUtils.checkData(cout)) {
                    onLoadListener.onSuccess(cout.getData());
                } else {

                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(cout));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, 16842961);
    }

    /**
     * Same paging scheme as getOderMsg, with msgtype sent under marjor_types and page as pageNo,
     * but posted to ApiConstant.GETMYIMAGEPRELIST; the reply is again parsed as a list of
     * OrderMsg.
     */
    @Override
    public void getSfPreMessage(int uid, int pageSize, int page, String msgtype, final AbsModel.OnLoadListener<List<OrderMsg>> onLoadListener, Object tag) {

        String url = ApiConstant.GETMYIMAGEPRELIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageSize", pageSize + "");
        params.put("pageNo", page + "");
        params.put("marjor_types", msgtype);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                // Logs the raw reply under the same generic label as the order message methods.
                Mlog.e("=======", "=====" + response.toString());
                BaseEntity<List<OrderMsg>> dyMsgs = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<OrderMsg>>>() {
                });
                if (ApiUtils.checkData(dyMsgs)) {
                    onLoadListener.onSuccess(dyMsgs.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(dyMsgs));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {

                onLoadListener.onFailure(errstr);
            }
        }, tag);

    }

    /**
     * Posts uid to ApiConstant.ISSOCAL; the token gets the "" prefix as in getSolar.
     */
    @Override
    public void getDocSocal(int uid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ISSOCAL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Raw BaseEntity again, so the listener gets data untyped and must know its
                // runtime form.
                BaseEntity isSocal = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(isSocal)) {
                    listener.onSuccess(isSocal.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(isSocal));
                }
            }

            @Override
            public void onFailure(String errstr, Throwable e) {
                listener.onFailure(errstr);
            }
        }, tag);
    }
}
