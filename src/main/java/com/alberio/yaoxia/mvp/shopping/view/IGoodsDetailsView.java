/*
 * Callbacks for a goods detail page, each as a success and fail pair. Loading the detail bean, a
 * further goods list and the comments pass their data on success. Creating a shop applet code
 * passes a URL. Sharing the goods passes only a message.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsDetailBean;

import java.util.List;

public interface IGoodsDetailsView extends BaseView {

    void getGoodsDetailsSuccess(GoodsDetailBean goodsDetails);

    void getGoodsDetailsFail(String msg);

    void getMoreGoodsListSuccess(List<GoodsBean> goodsList);

    void getMoreGoodsListFail(String msg);

    void createShopAppletCodeSuccess(String url);

    void createShopAppletCodeFail(String msg);

    void shareGoodsSuccess(String msg);

    void shareGoodsFail(String msg);

    void getCommentsSuccess(List<GoodsCommentBean> listBeans);

    void getCommentsFail(String msg);

}
