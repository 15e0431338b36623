/*
 * Backs the shopping cart screen: loads the cart list, changes an entry's quantity, deletes
 * entries and pages through further product listings. Every method delegates to ShoppingModel with
 * an anonymous listener and tag. Each callback hides the loading indicator and forwards the list,
 * a fixed confirmation string or the failure message to IGoodsCartView. Only getCartItems and
 * deleteCart show the indicator before their request.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IGoodsCartView;

import java.util.List;

public class GoodsCartPresenter extends BasePresenter<IGoodsCartView> {
    private IShoppingModel model = new ShoppingModel();

    public void getCartItems() {
        mView.showLoading();
        model.getCartItems(new AbsModel.OnLoadListener<List<CartBean>>() {
            @Override
            public void onSuccess(List<CartBean> cartBeans) {
                mView.hideLoading();
                mView.getCartListSuccess(cartBeans);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getCartListFail(msg);
            }
        }, tag);
    }

    /**
     * Sends quantity for cart entry id without showing the loading indicator, although both
     * callbacks call hideLoading.
     */
    public void patchCart(long id, int quantity) {
        model.patchCart(id, quantity, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.patchCartSuccess("更新成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.patchCartFail(msg);
            }
        }, tag);
    }

    /**
     * All entries to delete travel in the single ids string, and one success or failure reply
     * covers the whole call.
     */
    public void deleteCart(String ids) {
        mView.showLoading();
        model.deleteCart(ids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.deleteCartSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.deleteCartFail(msg);
            }
        }, tag);
    }

    /**
     * page and pageSize pass straight to the model. Each reply delivers just that page's list, so
     * combining pages is left to the view.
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
}
