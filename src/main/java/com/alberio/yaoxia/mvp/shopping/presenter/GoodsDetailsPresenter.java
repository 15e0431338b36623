/*
 * Loads the data behind a product detail screen: the product itself, further product listings, a
 * page of comments, a share action and a shop applet code. Every request goes through
 * ShoppingModel with an anonymous listener and tag. Each callback hides the loading indicator,
 * then calls the matching success or failure method on IGoodsDetailsView. Only getGoodsDetails,
 * when asked, and createShopAppletCode show the indicator before sending.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsCommentBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsDetailBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IGoodsDetailsView;

import java.util.List;

public class GoodsDetailsPresenter extends BasePresenter<IGoodsDetailsView> {
    private IShoppingModel model = new ShoppingModel();

    /**
     * With isShowLoading false the request runs without an indicator, but both callbacks still
     * call hideLoading.
     */
    public void getGoodsDetails(long id, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading();
        // The detail bean is passed to the view as returned by the model.
        model.getProductsDetail(id, new AbsModel.OnLoadListener<GoodsDetailBean>() {
            @Override
            public void onSuccess(GoodsDetailBean goodsDetailBean) {
                mView.hideLoading();
                mView.getGoodsDetailsSuccess(goodsDetailBean);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGoodsDetailsFail(msg);
            }
        }, tag);
    }

    /**
     * No indicator is shown first. Each call returns only the requested page, so accumulating
     * results is up to the caller.
     */
    public void getProductsMore(int page, int pageSize) {
        model.getProductsMore(page, pageSize, new AbsModel.OnLoadListener<List<GoodsBean>>() {
            @Override
            public void onSuccess(List<GoodsBean> goodsBeans) {
                mView.hideLoading();
                mView.getMoreGoodsListSuccess(goodsBeans);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMoreGoodsListFail(msg);
            }
        }, tag);
    }

    public void getComments(long id, int filter, int sort, int pageNo, int pageSize) {
        // id, filter, sort, pageNo and pageSize are handed to the model unchanged. The resulting
        // list goes to the view without filtering or sorting here.
        model.getComments(id, filter, sort, pageNo, pageSize, new AbsModel.OnLoadListener<List<GoodsCommentBean>>() {
            @Override
            public void onSuccess(List<GoodsCommentBean> goodsCommentBeans) {
                mView.hideLoading();
                mView.getCommentsSuccess(goodsCommentBeans);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getCommentsFail(msg);
            }
        }, tag);
    }

    public void shareGoods(long id) {
        model.shareGoods(id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                // The view gets a fixed confirmation text; whatever the model returns for the
                // share is ignored.
                mView.shareGoodsSuccess("分享成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.shareGoodsFail(msg);
            }
        }, tag);
    }

    /**
     * doctorUid is sent along with the product id, and the model's response string reaches the
     * view unparsed.
     */
    public void createShopAppletCode(long id, int doctorUid) {
        mView.showLoading();
        model.createShopAppletCode(id, doctorUid, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String response) {
                mView.hideLoading();
                mView.createShopAppletCodeSuccess(response);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.createShopAppletCodeFail(msg);
            }
        }, tag);
    }
}
