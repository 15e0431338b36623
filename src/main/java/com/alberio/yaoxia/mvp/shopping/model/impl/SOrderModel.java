/*
 * Sends the app's order requests to the server and reports each outcome to an
 * AbsModel.OnLoadListener. Each method builds a URL, sometimes by formatting the order id into an
 * ApiConstant template. It then sends a JSON string from JSONUtils or a string map through
 * HttpNetUtil and parses the reply with a Gson TypeToken into a bean, a list or a single map
 * entry. The class keeps no fields, so calls do not depend on each other and need no set order.
 * The tag argument is passed unchanged to HttpNetUtil. On failure only the error text is
 * forwarded, except in calPrice, which also forwards the Throwable.
 */
package com.alberio.yaoxia.mvp.shopping.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.shopping.entity.CalPriceBean;
import com.alberio.yaoxia.mvp.shopping.entity.Order2Evaluate;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderDetailsBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderParam;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.HttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SOrderModel implements ISOrderModel {

    /**
     * Serializes the whole OrderParam as the POST body and parses the reply into a CalPriceBean.
     * The parsed bean is passed to onSuccess as is, with no check.
     */
    @Override
    public void calPrice(OrderParam param, AbsModel.OnLoadListener<CalPriceBean> listener, Object tag) {
        String json = JSONUtils.objToJson(param);
        HttpNetUtil.post(ApiConstant.ORDERS_CAL_PRICE, json, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                CalPriceBean data = JSONUtils.fromJson(json, new TypeToken<CalPriceBean>() {
                });
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                // This is the only failure path in the class that makes two listener calls: first
                // the error text, then the Throwable through onFail.
                listener.onFailure(error);
                listener.onFail(throwable);
            }
        }, tag);
    }

    /**
     * Parses the reply as a map of Long values and hands back only its "id" entry. For example,
     * {"id": 42} gives 42. If the map lacks that key, onSuccess receives null.
     */
    @Override
    public void createOrder(OrderParam param, AbsModel.OnLoadListener<Long> listener, Object tag) {
        String json = JSONUtils.objToJson(param);
        HttpNetUtil.post(ApiConstant.CREATE_ORDERS, json, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                Map<String, Long> data = JSONUtils.fromJson(json, new TypeToken<Map<String, Long>>() {
                });
                // When the reply parses to null, the fixed message goes to onFailure instead, so
                // the caller never gets a success call without a parsed map.
                if (data != null) {
                    listener.onSuccess(data.get("id"));
                } else {
                    listener.onFailure("暂无数据");
                }
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Uses the same SHOPPING_ORDERS template that getOrderDetails reads with GET, but sends a
     * PATCH carrying the delivery contact and region codes for that order.
     */
    @Override
    public void patchOrder(long id, String mobile, String consignee, String address, String province,
                           String city, String district, AbsModel.OnLoadListener listener, Object tag) {
        String url = String.format(ApiConstant.SHOPPING_ORDERS, id + "");
        Map<String, String> param = new HashMap<String, String>();
        // The + "" turns a null argument into the text "null", so the map never holds null for
        // these keys.
        param.put("mobile", mobile + "");
        param.put("consignee", consignee + "");
        param.put("address", address + "");
        // Province has no + "", so a null province stays null, unlike the neighbouring fields.
        param.put("provinceCode", province);
        param.put("cityCode", city + "");
        param.put("districtCode", district + "");
        HttpNetUtil.patch(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                // The listener is a raw type, so it receives the unparsed reply string.
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    /**
     * arrToJson makes the body a JSON array with one element per Order2Evaluate, and the order id
     * goes only into the URL.
     */
    @Override
    public void orderComment(long id, List<Order2Evaluate> orderEvaluate, AbsModel.OnLoadListener listener, Object tag) {
        String json = JSONUtils.arrToJson(orderEvaluate);
        HttpNetUtil.post(String.format(ApiConstant.ORDERS_COMMENTS, id + ""), json, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getOrderDetails(long id, AbsModel.OnLoadListener<OrderDetailsBean> listener, Object tag) {
        // Reads the same SHOPPING_ORDERS path that patchOrder writes, and parses the reply into an
        // OrderDetailsBean.
        HttpNetUtil.get(String.format(ApiConstant.SHOPPING_ORDERS, id + ""), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                OrderDetailsBean data = JSONUtils.fromJson(json, new TypeToken<OrderDetailsBean>() {
                });
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void cancelOrder(long id, AbsModel.OnLoadListener listener, Object tag) {
        // The PATCH body is an empty string, so the cancel action is carried only by the
        // ORDERS_CANCEL path and the id in it.
        HttpNetUtil.patch(String.format(ApiConstant.ORDERS_CANCEL, id + ""), "", new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getOrderWayBill(long id, AbsModel.OnLoadListener<OrderWayBillBean> listener, Object tag) {
        // Parses the waybill reply for the order into an OrderWayBillBean and passes it on without
        // checking it.
        HttpNetUtil.get(String.format(ApiConstant.ORDERS_WAYBILL, id + ""), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                OrderWayBillBean data = JSONUtils.fromJson(json, new TypeToken<OrderWayBillBean>() {
                });
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void finishOrder(long id, AbsModel.OnLoadListener listener, Object tag) {
        // Same empty-body PATCH pattern as cancelOrder, against the ORDERS_FINISH path.
        HttpNetUtil.patch(String.format(ApiConstant.ORDERS_FINISH, id + ""), "", new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void refundOrder(long id, String reason, String price, String otherContent, String otherImage, AbsModel.OnLoadListener listener, Object tag) {
        // Formats the id into the ORDERS_REFUND template. cancelRefundOrder uses the same path.
        String url = String.format(ApiConstant.ORDERS_REFUND, id + "");
        Map<String, String> param = new HashMap<String, String>();
        param.put("reason", reason + "");
        // Price is put without + "", so a null price stays null while the other null fields become
        // "null".
        param.put("price", price);
        param.put("otherContent", otherContent + "");
        param.put("otherImage", otherImage + "");
        HttpNetUtil.patch(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void cancelRefundOrder(long id, AbsModel.OnLoadListener listener, Object tag) {
        // Hits the same ORDERS_REFUND path as refundOrder, but with DELETE, so submitting and
        // withdrawing a refund differ only in the HTTP method.
        HttpNetUtil.delete(String.format(ApiConstant.ORDERS_REFUND, id + ""), "", new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getOrders(int filter, String keyword, int pageNo, int pageSize, AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ORDERS_LIST;
        Map<String, String> param = new HashMap<String, String>();
        param.put("filter", filter + "");
        param.put("keyword", keyword);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        HttpNetUtil.get(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<OrderBean> data = JSONUtils.fromJson(json, new TypeToken<List<OrderBean>>() {
                });
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void payOrder(long id, String platformCode, AbsModel.OnLoadListener<PayBean> listener, Object tag) {
        // Sends the chosen platformCode together with a fixed tradeType of "app", and parses the
        // reply into a PayBean.
        String url = String.format(ApiConstant.ORDERS_PAY, id + "");
        Map<String, String> param = new HashMap<String, String>();
        param.put("platformCode", platformCode + "");
        param.put("tradeType", "app");
        HttpNetUtil.post(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                PayBean data = JSONUtils.fromJson(json, new TypeToken<PayBean>() {
                });
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getPayState(long id, AbsModel.OnLoadListener<String> listener, Object tag) {
        HttpNetUtil.get(String.format(ApiConstant.ORDERS_PAY_STATE, id + ""), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                // The reply must parse as a JSON object with string values. Only its "state" entry
                // is passed on, and it is null if that key is absent.
                Map<String, String> data = JSONUtils.fromJson(json, new TypeToken<Map<String, String>>() {
                });
                listener.onSuccess(data.get("state"));
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }
}
