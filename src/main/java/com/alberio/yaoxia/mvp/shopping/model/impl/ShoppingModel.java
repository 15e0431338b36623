/*
 * Carries the shop's catalog, cart, share, bonus and applet-code requests to the server and
 * reports results to an AbsModel.OnLoadListener. Most methods build a URL, sometimes formatting an
 * id into an ApiConstant template, add a parameter map or JSON body, and call HttpNetUtil. They
 * then convert the reply string with JSONUtils and a Gson TypeToken. Calls that only change state
 * (sharing, adding, changing or deleting cart items) ignore the reply body and report a fixed
 * message. createShopAppletCode instead goes through OkhttpNetUtil, receives a JSONObject and
 * unwraps a BaseEntity envelope that ApiUtils validates. No fields are kept, so the methods are
 * independent of one another.
 */
package com.alberio.yaoxia.mvp.shopping.model.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.shopping.entity.BonusBean;
import com.alberio.yaoxia.mvp.shopping.entity.BonusDetailBean;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.mvp.shopping.entity.CommentFilterBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsDetailBean;
import com.alberio.yaoxia.mvp.shopping.entity.RequestShareGoods;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.HttpNetUtil;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShoppingModel implements IShoppingModel {
    @Override
    public void getSetting(AbsModel.OnLoadListener<SettingBean> listener, Object tag) {
        // Parses the settings reply into a SettingBean and passes it on without checking it.
        HttpNetUtil.get(ApiConstant.SETTING, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                SettingBean data = JSONUtils.fromJson(json, new TypeToken<SettingBean>() {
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
    public void getBanners(final AbsModel.OnLoadListener<List<SpAdBean>> listener, Object tag) {
        // Parses the reply directly into a list of SpAdBean. An empty JSON array gives an empty
        // list.
        HttpNetUtil.get(ApiConstant.ADVERTS_BANNERS, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<SpAdBean> data = JSONUtils.fromJson(json, new TypeToken<List<SpAdBean>>() {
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
    public void getProductCates(final AbsModel.OnLoadListener<List<CategoryBean>> listener, Object tag) {
        HttpNetUtil.get(ApiConstant.ACTIVITIES_PRODUCTCATES, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                // Logs the full raw reply at error level before parsing, so every category
                // response shows up in the log.
                Mlog.e("getProductCates====" + json);
                List<CategoryBean> data = JSONUtils.fromJson(json, new TypeToken<List<CategoryBean>>() {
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
    public void getTagGroups(AbsModel.OnLoadListener<List<TagGroupBean>> listener, Object tag) {
        // Parses the tag groups reply into a list of TagGroupBean.
        HttpNetUtil.get(ApiConstant.TAG_GROUPS, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<TagGroupBean> data = JSONUtils.fromJson(json, new TypeToken<List<TagGroupBean>>() {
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
    public void getProducts(String keyword, int sort, String filtStr, long cateId, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<GoodsBean>> listener, Object tag) {
        String url = ApiConstant.PRODUCTS;
        Map<String, String> param = new HashMap<String, String>();
        param.put("keyword", keyword);
        // filtStr is sent under the key "tags". A null filtStr becomes the text "null", while a
        // null keyword stays null.
        param.put("sort", sort + "");
        param.put("tags", filtStr + "");
        param.put("cateId", cateId + "");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        HttpNetUtil.get(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<GoodsBean> data = JSONUtils.fromJson(json, new TypeToken<List<GoodsBean>>() {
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
    public void getProductsMore(int pageNo, int pageSize, AbsModel.OnLoadListener<List<GoodsBean>> listener, Object tag) {
        // Sends only the paging values, with no keyword, sort or category, and parses the reply
        // into a list of GoodsBean.
        String url = ApiConstant.PRODUCTS_MORE;
        Map<String, String> param = new HashMap<String, String>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        HttpNetUtil.get(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<GoodsBean> data = JSONUtils.fromJson(json, new TypeToken<List<GoodsBean>>() {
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
    public void getProductsDetail(long id, AbsModel.OnLoadListener<GoodsDetailBean> listener, Object tag) {
        // Formats the product id into the PRODUCTS_DETAIL path and parses the reply into a
        // GoodsDetailBean.
        HttpNetUtil.get(String.format(ApiConstant.PRODUCTS_DETAIL, id + ""), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                GoodsDetailBean data = JSONUtils.fromJson(json, new TypeToken<GoodsDetailBean>() {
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
    public void getComments(long id, int filter, int sort, int pageNo, int pageSize, AbsModel.OnLoadListener<List<GoodsCommentBean>> listener, Object tag) {
        // The product id goes into the path, while filter, sort and paging go as text query
        // values. For example, filter 1, sort 0, pageNo 1 and pageSize 20 become "1", "0", "1" and
        // "20".
        String url = String.format(ApiConstant.PRODUCTS_COMMENTS, id + "");
        Map<String, String> param = new HashMap<String, String>();
        param.put("filter", filter + "");
        param.put("sort", sort + "");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        HttpNetUtil.get(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<GoodsCommentBean> data = JSONUtils.fromJson(json, new TypeToken<List<GoodsCommentBean>>() {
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
    public void shareGoods(long id, AbsModel.OnLoadListener listener, Object tag) {
        // POSTs an empty body to the product's share path and ignores the reply. Success is
        // reported as a fixed message.
        HttpNetUtil.post(String.format(ApiConstant.PRODUCTS_SHARE, id + ""), "", new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                listener.onSuccess("统计成功");
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void shareToPatients(long id, RequestShareGoods param, AbsModel.OnLoadListener listener, Object tag) {
        // Serializes the RequestShareGoods with a new Gson instance rather than JSONUtils, and
        // reports a fixed message on success.
        HttpNetUtil.post(String.format(ApiConstant.PRODUCTS_SHARE_TO_PATIENTS, id + ""), new Gson().toJson(param), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                listener.onSuccess("发送成功");
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void addCart(long id, int num, AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADD_CART_ITEMS;
        // The map holds Object values, so itemId stays a Long and num stays an Integer instead of
        // being turned into text as in the string maps.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("itemId", id);
        param.put("num", num);
        HttpNetUtil.post(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                listener.onSuccess("添加成功");
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);

    }

    @Override
    public void patchCart(long id, int num, AbsModel.OnLoadListener listener, Object tag) {
        String url = String.format(ApiConstant.PATCH_CART_ITEMS, id + "");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("num", num);
        // PATCHes only num for the cart item whose id fills the PATCH_CART_ITEMS path.
        HttpNetUtil.patch(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String data) {
                // Reports the same fixed message that addCart uses.
                listener.onSuccess("添加成功");
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void deleteCart(String ids, AbsModel.OnLoadListener listener, Object tag) {
        // The ids string is formatted into the path exactly as given, with no splitting or
        // encoding, so the caller must pass it already in the form the path expects.
        HttpNetUtil.delete(String.format(ApiConstant.DELETE_CART_ITEMS, ids), "", new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String s) {
                // Reports the same fixed message as addCart and patchCart, whatever the reply body
                // holds.
                listener.onSuccess("添加成功");
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getCartItems(AbsModel.OnLoadListener listener, Object tag) {
        // The listener is a raw type, but it receives a parsed list of CartBean.
        HttpNetUtil.get(ApiConstant.GET_CART_ITEMS, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<CartBean> data = JSONUtils.fromJson(json, new TypeToken<List<CartBean>>() {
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
    public void accumulativeBonus(AbsModel.OnLoadListener<BigDecimal> listener, Object tag) {
        HttpNetUtil.get(ApiConstant.BONUS_AMOUNT, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                // Parsing into BigDecimal keeps the exact decimal amount. For example, 12.30 stays
                // 12.30 instead of passing through a double. Only the "bonusAmount" entry is
                // handed on.
                Map<String, BigDecimal> data = JSONUtils.fromJson(json, new TypeToken<Map<String, BigDecimal>>() {
                });
                listener.onSuccess(data.get("bonusAmount"));
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getBonusList(int pageNo, int pageSize, AbsModel.OnLoadListener<List<BonusBean>> listener, Object tag) {
        // Sends only the paging values as text and parses the reply into a list of BonusBean.
        String url = ApiConstant.BONUS_LIST;
        Map<String, String> param = new HashMap<String, String>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        HttpNetUtil.get(url, param, new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<BonusBean> data = JSONUtils.fromJson(json, new TypeToken<List<BonusBean>>() {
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
    public void getBonusDetail(long id, AbsModel.OnLoadListener<BonusDetailBean> listener, Object tag) {
        // Formats the bonus id into the BONUS_DETAILS path and parses the reply into a
        // BonusDetailBean.
        HttpNetUtil.get(String.format(ApiConstant.BONUS_DETAILS, id + ""), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                BonusDetailBean data = JSONUtils.fromJson(json, new TypeToken<BonusDetailBean>() {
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
    public void getCommentFilters(long itemId, AbsModel.OnLoadListener<List<CommentFilterBean>> listener, Object tag) {
        // Formats itemId into the COMMENT_FILTERS path. The resulting list of CommentFilterBean
        // can feed the filter argument of getComments.
        HttpNetUtil.get(String.format(ApiConstant.COMMENT_FILTERS, itemId + ""), new HttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(String json) {
                List<CommentFilterBean> data = JSONUtils.fromJson(json, new TypeToken<List<CommentFilterBean>>() {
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
    public void createShopAppletCode(long productId, int did, AbsModel.OnLoadListener<String> listener, Object tag) {
        String url = ApiConstant.CREATE_SHOP_APPLET_CODE;
        // Sends the product id as pid, the int did as doctorUid, and the static
        // ApiConstant.tokenkey as tokenkey, all as strings in one form map.
        Map<String, String> param = new HashMap<String, String>();
        param.put("pid", productId + "");
        param.put("doctorUid", did + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject json) {
                // The JSONObject is turned back into a string so that JSONUtils can parse it into
                // the generic BaseEntity<String> envelope.
                BaseEntity<String> info = JSONUtils.fromJson(json.toString(),  new TypeToken<BaseEntity<String>>() {
                });
                // A reply that arrives but fails ApiUtils.checkData still ends in onFailure, with
                // the text from getDataErrorInfo. Only a passing envelope yields its data string
                // through onSuccess.
                if (ApiUtils.checkData(info)) {
                    listener.onSuccess(info.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(info));
                }
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                listener.onFailure(error);
            }
        }, tag);
    }
}
