/*
 * Handles the order endpoints for a user: it lists orders page by page, receives, cancels or
 * deletes, and refunds an order, and reads order counts. Every method takes the same path. It
 * builds a map of text form fields that ends with ApiConstant.tokenkey and hands it to
 * OkhttpNetUtil.post with an anonymous ResultCallback and the caller's tag. It then parses the
 * JSON reply into a typed BaseEntity. The class holds no fields, so calls may come in any order,
 * and each one answers only through the listener it was given.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.OrderListEntity;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IGoumaiModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements IGoumaiModel; every method returns void, so results reach callers only through
 * AbsModel.OnLoadListener.
 */
public class GoumaiModel implements IGoumaiModel {
    /**
     * Requests one page of orders filtered by OrderState. The form keys differ from the parameter
     * names: pageindex goes out as lastid and pageSize as ps.
     */
    @Override
    public void orderList(int pageindex, int pageSize, int uid, int OrderState, final AbsModel.OnLoadListener<ArrayList<OrderListEntity>> onLoadListener, Object tag) {
        String url = ApiConstant.OrderList;
        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns each int into its decimal text, for example uid 1024
        // becomes "1024".
        map.put("uid", uid + "");
        map.put("lastid", pageindex + "");
        map.put("ps", pageSize + "");
        map.put("state", OrderState + "");
        // Each of the six requests in this class carries this token key next to its own fields.
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseEntity<ArrayList<OrderListEntity>> at runtime, which erasure would otherwise
                // drop. That lets the data field be parsed as a list of OrderListEntity instead of
                // being left untyped.
                BaseEntity<ArrayList<OrderListEntity>> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<ArrayList<OrderListEntity>>>() {
                        });
                // A reply that arrived can still be rejected here. Only when ApiUtils.checkData
                // accepts the parsed envelope does its data reach onSuccess; otherwise the text
                // built by ApiUtils.getDataErrorInfo goes to onFailure.
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                // When OkhttpNetUtil reports a failure, only msg is forwarded; the Throwable t is
                // not passed on to the listener.
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    /**
     * Marks an order as received by sending the order id, the caller's ip string and the user id,
     * and expects an OrderReturnEntity back.
     */
    @Override
    public void ReceiveOrder(int oid, String ip, int Uid, final AbsModel.OnLoadListener<OrderReturnEntity> onLoadListener, Object tag) {
        String url = ApiConstant.ReceiveOrder;
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid + "");
        // ip is put into the map as given, without the empty-string concatenation used for the int
        // fields.
        map.put("ip", ip);
        map.put("uid", Uid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<OrderReturnEntity> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<OrderReturnEntity>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    /**
     * Posts to ApiConstant.CancelOrder with oid, uid and the delete flag under the key isdelete.
     * cancelordeleteOrder below sends the same keys to the same URL and differs only in parameter
     * order.
     */
    @Override
    public void CancelOrder(int oid, int Uid, int delete, final AbsModel.OnLoadListener<OrderReturnEntity> onLoadListener, Object tag) {
        String url = ApiConstant.CancelOrder;
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid + "");
        map.put("uid", Uid + "");
        map.put("isdelete", delete + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<OrderReturnEntity> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<OrderReturnEntity>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    /**
     * Requests a refund for an order, sending only oid, uid and the token key.
     */
    @Override
    public void RefundOrder(int oid, int uid, final AbsModel.OnLoadListener<OrderReturnEntity> onLoadListener, Object tag) {
        String url = ApiConstant.RefundOrder;
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid + "");
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<OrderReturnEntity> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<OrderReturnEntity>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    // This branch reads the message from getDataErrorInfo, like the other calls,
                    // so a missing baseEntity still reaches onFailure.
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    /**
     * Reads the order counts for user uid as one PreOrderCountEntity; only uid and the token key
     * are sent.
     */
    @Override
    public void getCount(int uid, final AbsModel.OnLoadListener<PreOrderCountEntity> listener, Object tag) {
        String url = ApiConstant.GETORDERCOUNT;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<PreOrderCountEntity> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<PreOrderCountEntity>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    /**
     * Shares URL and keys with CancelOrder, but takes uid first. For example,
     * cancelordeleteOrder(7, 300, 1, ...) posts uid "7", oid "300" and isdelete "1".
     */
    @Override
    public void cancelordeleteOrder(int uid, int oid, int isdelete, final AbsModel.OnLoadListener<OrderReturnEntity> listener, Object tag) {
        String url = ApiConstant.CancelOrder;
        Map<String, String> map = new HashMap<>();
        map.put("oid", oid + "");
        map.put("uid", uid + "");
        // The flag is sent as the plain text of the int, so 0 goes out as "0". This method does
        // not restrict which values are allowed.
        map.put("isdelete", isdelete + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<OrderReturnEntity> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<OrderReturnEntity>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, tag);
    }
}
