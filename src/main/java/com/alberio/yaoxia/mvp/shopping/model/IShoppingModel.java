/*
 * Declares the shop catalogue and cart operations: categories, banners, tag groups, product lists
 * and details, settings, cart edits, comments and comment filters, the bonus list, detail and
 * total, mini-program codes and product sharing. Each method passes its result to the
 * AbsModel.OnLoadListener it is given and takes an Object tag. Methods without a result type use
 * the raw listener.
 */
package com.alberio.yaoxia.mvp.shopping.model;

import com.alberio.yaoxia.common.model.AbsModel;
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

import java.math.BigDecimal;
import java.util.List;

public interface IShoppingModel {
    void getProductCates(AbsModel.OnLoadListener<List<CategoryBean>> onLoadListener, Object tag);

    void getCartItems(AbsModel.OnLoadListener<List<CartBean>> onLoadListener, Object tag);

    /**
     * Cart items to delete are passed together as one String, while patchCart takes a single long
     * detailId.
     */
    void deleteCart(String ids, AbsModel.OnLoadListener onLoadListener, Object tag);

    void patchCart(long detailId, int count, AbsModel.OnLoadListener onLoadListener, Object tag);

    void getBanners(AbsModel.OnLoadListener<List<SpAdBean>> onLoadListener, Object tag);

    /**
     * Delivers TagGroupBean lists, the type that Tag2FilterAdapter shows as filter groups.
     */
    void getTagGroups( AbsModel.OnLoadListener<List<TagGroupBean>> onLoadListener, Object tag);

    /**
     * Tag filters arrive here as a single String, while the filter adapter keeps its selections as
     * a map from group id to a set of tags. The caller has to turn one into the other.
     */
    void getProducts(String keyword,int sortType, String tags, long cateId, int page, int pageSize, AbsModel.OnLoadListener<List<GoodsBean>> onLoadListener, Object tag);
    /**
     * Takes only a page window, with no keyword, sort, tags or category.
     */
    void getProductsMore( int page, int pageSize, AbsModel.OnLoadListener<List<GoodsBean>> onLoadListener, Object tag);

    void getProductsDetail(long id, AbsModel.OnLoadListener<GoodsDetailBean> onLoadListener, Object tag);

    void getSetting( AbsModel.OnLoadListener<SettingBean> onLoadListener, Object tag);

    void addCart(long productId, int count, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * filter and sort are int filters applied together with the page window.
     */
    void getComments(long id, int filter, int sort,int pageNo,int pageSize, AbsModel.OnLoadListener<List<GoodsCommentBean>> onLoadListener, Object tag);

    /**
     * Fetches the comment filters for one product id, the same kind of id that getComments takes.
     */
    void getCommentFilters(long id, AbsModel.OnLoadListener<List<CommentFilterBean>> onLoadListener, Object tag);

    void getBonusList(int page,int pageSize,AbsModel.OnLoadListener<List<BonusBean>> onLoadListener, Object tag);

    void getBonusDetail(long id,AbsModel.OnLoadListener<BonusDetailBean> onLoadListener, Object tag);

    /**
     * The generated code comes back as a String through the listener.
     */
    void createShopAppletCode(long productId,int did,AbsModel.OnLoadListener<String> onLoadListener, Object tag);

    /**
     * The bonus total arrives as a BigDecimal, which keeps the money amount exact.
     */
    void accumulativeBonus(AbsModel.OnLoadListener<BigDecimal> onLoadListener, Object tag);

    void shareGoods(long shareId, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * Works like shareGoods but also sends a RequestShareGoods body with the share id.
     */
    void shareToPatients(long shareId, RequestShareGoods requestShareGoods, AbsModel.OnLoadListener onLoadListener, Object tag);
}
