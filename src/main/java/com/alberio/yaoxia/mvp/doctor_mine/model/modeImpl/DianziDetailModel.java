/*
 * Wraps a set of prescription, order and payment web endpoints behind the IDianziDetailModel
 * interface, one method per endpoint. Every method follows the same path: build a map of string
 * form fields that always includes ApiConstant.tokenkey, post it with OkhttpNetUtil.post to a URL
 * from ApiConstant, parse the JSON reply with Gson into a BaseEntity of the expected payload type,
 * and gate it with ApiUtils.checkData. Results never come back as return values; callers only
 * learn the outcome through the listener's onSuccess or onFailure. The class keeps no state, so
 * calls do not depend on one another and may come in any order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CalPrice;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PaymentParamsV2;
import com.alberio.yaoxia.entity.Pics;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.RpCount;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * With no fields, one instance can serve every call. What ties the methods together is the shared
 * pattern of tokenkey, post, parse, check and notify, so a change to that pattern belongs in every
 * method.
 */
public class DianziDetailModel implements IDianziDetailModel {

    @Override
    public void getPrescriptionById(int PTId, int Uid, final AbsModel.OnLoadListener<PrescriptionDetailEntity> onLoadListener, Object tag) {

        // Fetches one prescription by ptid for a user. Integer arguments become form values by
        // concatenation with an empty string, e.g. Uid 42 is sent as "42".
        String url = ApiConstant.GetPrescriptionById;
        Map params = new HashMap<>();
        params.put("uid",""+Uid);
        params.put("ptid",""+PTId);
        params.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post( url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // Logs the whole raw reply at error level through Mlog before parsing, so every
                // successful response body ends up in the log.
                Mlog.e("===predetail==getPrescription==","======="+result.toString());
                // The anonymous TypeToken subclass keeps the generic argument
                // PrescriptionDetailEntity at runtime, so Gson builds the nested payload as that
                // class rather than as a generic map.
                BaseEntity< PrescriptionDetailEntity> data = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<PrescriptionDetailEntity>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    onLoadListener.onSuccess(data.getData());
                } else {
                    // A rejected reply drops the server's own message and reports a fixed failure
                    // text. Most other methods here pass ApiUtils.getDataErrorInfo instead.
                    onLoadListener.onFailure("获取处方失败！");
                }

            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                // Transport failures forward the network layer's message unchanged, and the
                // Throwable is not used.
                onLoadListener.onFailure(errorMsg);
            }
        }, tag );
    }
    /**
     * 根据处方组载id修改处方提价
     * */
    @Override
    public void updatePrescriptionTotalById(int ptId, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UpdatePrescriptionTotalById;
        Map params = new HashMap<>();
        // The key is spelled pTId here, while other calls use ptid or PTId. Keys go out exactly as
        // written, so each endpoint's spelling has to be kept.
        params.put("pTId", ptId+"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    // Success hands the listener a fixed confirmation string, not the parsed
                    // payload, so callers receive a String rather than server data. The raw-typed
                    // listener accepts it.
                    onLoadListener.onSuccess("提交成功！");
                } else {
                    // Only this rejected-reply branch logs the raw response; the transport-failure
                    // branch below does not.
                    Log.e("====xiugai===",result.toString());
                    onLoadListener.onFailure("提价失败！");
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                // The network error message is replaced by the same fixed text as a rejected
                // reply, so a caller cannot tell the two cases apart.
                onLoadListener.onFailure("提价失败！");
            }
        }, tag);
    }
    /**
     * 修改处方信息
     * */
    @Override
    public void updatePrescriptionById(int PTId, int Uid, int Pid, String PTime, String Note,
                                  String TotalPrice, String PreList, int drug_type, int invoice,
                                  String invoice_title, int coupon_id, int credit,
                                  float wallet, int Cal, String ship, int doctorId,
                                  String dNumber,int powdonId, final AbsModel.OnLoadListener<PTIdEntity> onLoadListener, Object tag) {
        // Sends the whole edited prescription as form fields. Numeric arguments are stringified,
        // while PTime, Note, TotalPrice, PreList, invoice_title and ship are put exactly as given,
        // so a null among them goes into the map as null.
        String url = ApiConstant.UpdateChufang;
        Map params = new HashMap<>();
        params.put("PTId",""+PTId);
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("Uid",""+Uid);
        params.put("Pid", ""+Pid);
        params.put("PTime",PTime);
        params.put("Note",Note);
        params.put("TotalPrice",TotalPrice);
        params.put("PreList", PreList);
        params.put("drug_type",""+drug_type);
        params.put("invoice",""+invoice);
        params.put("invoice_title",invoice_title);
        params.put("coupon_id",""+coupon_id);
        params.put("Cal",""+Cal);
        // wallet is a float, so its text always carries a decimal part, e.g. 3 becomes "3.0" and
        // 12.5 stays "12.5".
        params.put("wallet",""+wallet);
        params.put("credit",""+credit);
        // The ship argument goes out under the key ShipName, dNumber under taxNumber and powdonId
        // under powderPanId, so these names differ between the Java signature and the wire.
        params.put("ShipName",ship);
        params.put("doctorId",""+doctorId);
        // Concatenating with an empty string turns a null dNumber into the literal text "null"
        // rather than leaving the value null like Note or PTime.
        params.put("taxNumber",""+dNumber);
        params.put("powderPanId",""+powdonId);

        OkhttpNetUtil.post( url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<PTIdEntity> data = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<PTIdEntity>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    // On success the listener receives the PTIdEntity parsed from the reply's data
                    // field.
                    onLoadListener.onSuccess(data.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                onLoadListener.onFailure(errorMsg);
            }
        }, tag );

    }

    @Override
    public void updateIsPay(int ptId, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // Posts ptid to the UpdateIsPayByPtId endpoint. The raw BaseEntity token leaves the
        // payload untyped, so onSuccess receives the data field in Gson's default representation
        // rather than as a model class.
        String url = ApiConstant.UpdateIsPayByPtId;
        Map params = new HashMap<>();
        params.put("ptid",""+ptId);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    onLoadListener.onSuccess(data.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                onLoadListener.onFailure(errorMsg);
            }
        }, tag);


    }

    @Override
    public void RefundPrescription(int Ptid, int uid, final AbsModel.OnLoadListener<OrderReturnEntity> onLoadListner, Object tag) {
        // Requests a refund for a whole prescription identified by ptid and uid, and passes the
        // parsed OrderReturnEntity to the listener.
        String url = ApiConstant.RefundPrescription;
        Map params = new HashMap<>();
        params.put("ptid",""+Ptid);
        params.put("uid",""+uid);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post( url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<OrderReturnEntity> data = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<OrderReturnEntity>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    onLoadListner.onSuccess(data.getData());
                } else {
                    // The failure text is read straight from the result object's message rather
                    // than through ApiUtils.getDataErrorInfo, which sets this method apart from
                    // its neighbours.
                    onLoadListner.onFailure(data.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                onLoadListner.onFailure(errorMsg);
            }
        }, tag);


    }

    @Override
    public void createSubmitOrder(String ids, int orderType, int tradeType, int isApp,
                                  final AbsModel.OnLoadListener<WxPayParamEntity> listener, Object tag) {
        // Creates an order for the ids string and passes the WxPayParamEntity from the reply to
        // the listener. orderType and tradeType are forwarded as given.
        String url = ApiConstant.CREATEORDER;
        Map params = new HashMap<>();
        // A null ids becomes the text "null" through concatenation instead of staying null.
        params.put("ids", "" + ids);
        // edType is sent as the fixed value 1, independent of any argument.
        params.put("edType", "" + 1);
        params.put("orderType", "" + orderType);
        params.put("tradeType", "" + tradeType);
        params.put("isApp", "" + 1);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post( url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {

                BaseEntity<WxPayParamEntity> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<WxPayParamEntity>>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);

    }

    @Override
    public void findOrderState(String outTradeNo, int isApp, final AbsModel.OnLoadListener<StatusEntity> listener, Object tag) {
        // Queries the state of the order named by outTradeNo and returns a StatusEntity. A null
        // outTradeNo is sent as the text "null", and isApp is forwarded as a number string.
        String url = ApiConstant.FINDORDERSTATE;
        Map params = new HashMap<>();
        params.put("outTradeNo", "" + outTradeNo);
        params.put("isApp", "" + isApp);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post( url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<StatusEntity> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<StatusEntity>>() {});
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);

    }

    @Override
    public void sectionRefund(int orderId, int orderType, int uid,String pidstr,
                              final AbsModel.OnLoadListener<OrderReturnEntity> listener, Object tag) {
        // Uses the same OrderReturnEntity reply type as RefundPrescription, but reports rejected
        // replies through getDataErrorInfo rather than the raw result message. pidstr is sent
        // under pidStr.
        String url = ApiConstant.SERCTIONREFUND;
        Map params = new HashMap<>();
        params.put("order_id", "" + orderId);
        params.put("order_type", "" + orderType);
        params.put("uid", "" + uid);
        params.put("pidStr",""+pidstr);
        // Here tokenkey is concatenated with an empty string, so a null key would be sent as
        // "null". Elsewhere it is put unchanged.
        params.put("tokenkey", ""+ApiConstant.tokenkey);
        OkhttpNetUtil.post( url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {

                BaseEntity<OrderReturnEntity> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<OrderReturnEntity>>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }
    @Override
    public void RpInfo(int uid, int id, final AbsModel.OnLoadListener<RpInfo> listener, Object tag) {
        // Loads one record by id for uid into an RpInfo. The method shares its name with the
        // entity type, which Java allows because methods and types live in separate namespaces.
        String url = ApiConstant.RPINFO;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<RpInfo> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<RpInfo>>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);

    }
    @Override
    public void getRpCount(String uid, final AbsModel.OnLoadListener<RpCount> listener, Object obj) {
        // uid already arrives as a String and is put unchanged, so a null uid stays null in the
        // map rather than turning into "null". obj is passed through to post as the request tag.
        String url = ApiConstant.GetRpCountV600;
        Map params = new HashMap<>();
        params.put("uid",uid);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<RpCount> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<RpCount>>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);

    }

    @Override
    public void addrpreadRecord(String doctor_id, int last_ptid, int type, final AbsModel.OnLoadListener listener, Object obj) {
        // doctor_id is sent under the key uid and last_ptid under latest_ptid. The reply payload
        // is untyped and forwarded as Gson parsed it.
        String url = ApiConstant.ADDRPREAD;
        Map params = new HashMap<>();
        params.put("uid",doctor_id);
        params.put("latest_ptid",""+last_ptid);
        params.put("type",""+type);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);

    }

    @Override
    public void rpList(int uid, int filter_type, String keywords, String startDate, String endDate,
                       int pageNo, int PageSize, final AbsModel.OnLoadListener<List<RpInfoList>> listener, Object obj) {
        // Fetches one page of records. filter_type goes out as filter, and keywords, startDate and
        // endDate are put unchanged, so nulls stay null rather than becoming text.
        String url = ApiConstant.RpListV600;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("filter",""+filter_type);
        params.put("keywords",keywords);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // Paging values pass straight through. Nothing here checks that pageNo or PageSize are
        // positive, and the returned list is not trimmed.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + PageSize);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {

                // The nested TypeToken lets Gson build a List of RpInfoList items rather than a
                // list of generic maps.
                BaseEntity<List<RpInfoList>> data = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<List<RpInfoList>>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);

    }

    @Override
    public void paymentParams(int uid, String order_id, String order_type, String payment_platform_type,
                              String payment_trade_type, String returnUrl,
                              final AbsModel.OnLoadListener<PaymentParamsV2> listener, Object obj) {
        // The raw HashMap without the diamond behaves the same as the other maps. order_id,
        // order_type and both payment type strings are put unchanged, so a null among them stays
        // null.
        String url = ApiConstant.PAYMENTPARSV2;
        Map params = new HashMap();
        params.put("order_id", order_id);
        params.put("uid", "" + uid);
        params.put("order_type", order_type);
        params.put("payment_platform_type", payment_platform_type);
        params.put("payment_trade_type", payment_trade_type);
        params.put("returnUrl", returnUrl);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<PaymentParamsV2> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<PaymentParamsV2>>() {
                });
                if (ApiUtils.checkData(data)) {
                    // On success the listener receives the PaymentParamsV2 parsed from the data
                    // field; rejection and transport failure follow the common pattern.
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);
    }

    @Override
    public void rpMessage(int uid, int ps, int pagSize,
                                   final AbsModel.OnLoadListener<List<RpInfoList>> listener, Object obj) {
        // Lists entries for uid using ps and pagSize as paging values, and reuses RpInfoList as
        // the item type shared with rpList.
        String url = ApiConstant.VERIFYMSG;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("ps",""+ps);
        params.put("pageSize",""+pagSize);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {

                BaseEntity<List<RpInfoList>> data = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<List<RpInfoList>>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);

    }
    @Override
    public void submit(int uid, int Cal, int said, String CartStr, String cid, int couponid,
                       int use_wallet, int direct_ship_id, Integer altProcId,
                       final AbsModel.OnLoadListener2<CalPrice> listener, Object tag) {
        // Posts cart and pricing choices to ISCANSUBMIT. cal posts the identical field set to the
        // same URL; the two differ only in listener type and in this method's handling of result
        // code -77.
        String url = ApiConstant.ISCANSUBMIT;
        Map map = new HashMap<>();
        map.put("Uid", "" + uid);
        map.put("Cal", "" + Cal);
        map.put("SaId", "" + said);
        // CartStr is concatenated, so a null cart is sent as "null", while cid is put unchanged
        // and may stay null.
        map.put("CartStr", "" + CartStr);
        map.put("cid", cid);
        map.put("CouponId", "" + couponid);
        map.put("use_wallet", "" + use_wallet);
        map.put("direct_ship_id", "" + direct_ship_id);
        // altProcId is boxed so it can be left out: the key is added only for a non-null value.
        // For example, null sends no altProcId field at all, while 5 sends "5".
        if (altProcId != null) {
            map.put("altProcId",  "" + altProcId);
        }
        map.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<CalPrice> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<CalPrice>>() {});
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    // Result code -77 goes to OnLoadListener2.onFailure77 with a parsed numeric
                    // code and a text. Every other rejection goes to plain onFailure with
                    // getDataErrorInfo.
                    if (data.getResult().getResultCode().equals("-77")){
                        // message has the form "<code>,<text>"
                        String str = data.getResult().getResultMsg();
                        // split treats the comma as a regex and keeps every piece. The first piece
                        // must parse as an int and a second piece must exist. For example,
                        // "12,abc" yields 12 and "abc", while "12,a,b" passes only "a" as the
                        // text.
                        String[] codeStr = str.split(",");

                        listener.onFailure77(Integer.parseInt(codeStr[0]),codeStr[1]);

                    }else {
                        listener.onFailure(ApiUtils.getDataErrorInfo(data));
                    }


                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void cal(int uid, int Cal, int said, String CartStr, String cid, int couponid,
                    int use_wallet, int direct_ship_id, Integer altProcId,
                    final AbsModel.OnLoadListener<CalPrice> listener, Object tag) {
        // Builds the same request as submit, but any rejection, including code -77, reaches the
        // plain OnLoadListener as a getDataErrorInfo message.
        String url = ApiConstant.ISCANSUBMIT;
        Map map = new HashMap<>();
        map.put("Uid", "" + uid);
        map.put("Cal", "" + Cal);
        map.put("SaId", "" + said);
        map.put("CartStr", "" + CartStr);
        map.put("cid", cid);
        map.put("CouponId", "" + couponid);
        map.put("use_wallet", "" + use_wallet);
        map.put("direct_ship_id", "" + direct_ship_id);
        if (altProcId != null) {
            map.put("altProcId",  "" + altProcId);
        }
        map.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The reply parses into CalPrice exactly as in submit, so both callers see the
                // same price structure on success.
                BaseEntity<CalPrice> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<CalPrice>>() {});
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void deleteMessage(int uid, int ptid, final AbsModel.OnLoadListener listener, Object obj) {
        // Deletes the entry for ptid under uid. Success forwards the untyped data field, and
        // failures follow the common pattern.
        String url = ApiConstant.DELVERIVYMSG;
        Map params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("ptid", "" + ptid);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);
    }

    @Override
    public void deleteRP(int uid, int ptid, final AbsModel.OnLoadListener listener, Object obj) {
        // Posts uid and ptid to DELETERP. Its fields and response handling match deleteRP2, which
        // differs only in the URL.
        String url = ApiConstant.DELETERP;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("ptid",""+ptid);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);
    }

    @Override
    public void deleteRP2(int uid, int ptid, final AbsModel.OnLoadListener listener, Object obj) {

        // Sends the same uid and ptid fields as deleteRP but to the DELETERP2 endpoint; response
        // handling is identical.
        String url = ApiConstant.DELETERP2;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("ptid",""+ptid);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);
    }

    @Override
    public void getFillPics(int uid, int ptid, final AbsModel.OnLoadListener<Pics> listener, Object obj) {

        // Returns the Pics entity for uid and ptid. The TypeToken names Pics so Gson builds that
        // class for the data field.
        String url = ApiConstant.GETFILPICS;
        Map params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("ptid","" + ptid);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<Pics> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity< Pics>>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);
    }

    @Override
    public void recall(int uid, int ptid, final AbsModel.OnLoadListener listener, Object obj) {
        // Posts uid and ptid to the Recall endpoint and forwards the untyped data field on
        // success.
        String url = ApiConstant.Recall;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("ptid",""+ptid);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);

    }

    @Override
    public void updRpPatientFile(int uid, int ptid, String complaint, String anamnesis, final AbsModel.OnLoadListener listener, Object obj) {
        // complaint and anamnesis are concatenated, so null values are sent as the text "null"
        // rather than being left out of the request.
        String url = ApiConstant.UpdRpPatientFile;
        Map params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("ptid",""+ptid);
        params.put("complaint",""+complaint);
        params.put("anamnesis",""+anamnesis);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);

    }

    @Override
    public void getSharePrescription(int pageNum, int pageSize, int uid, int state, final AbsModel.OnLoadListener<ShareRpOrder> listener, Object obj) {
        // Paging here uses the key pageNum, whereas rpList uses pageNo. Each endpoint's own key
        // name must be kept, and state is forwarded as a number string.
        String url = ApiConstant.SharePrescription;
        Map params = new HashMap<>();
        params.put("pageNum",""+pageNum);
        params.put("pageSize",""+pageSize);
        params.put("uid",""+uid);
        params.put("state",""+state);
        params.put("tokenkey",  ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShareRpOrder> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<ShareRpOrder>>() {
                });
                if (ApiUtils.checkData(data)) {
                    // On success the listener receives the ShareRpOrder parsed from the data
                    // field; rejections and transport failures follow the common pattern.
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, obj);
    }


}
