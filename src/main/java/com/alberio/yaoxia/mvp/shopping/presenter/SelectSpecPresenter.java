/*
 * Adds a chosen specification to the cart. addCart shows loading, sends the spec id and quantity
 * to a ShoppingModel, then hides loading and reports either a fixed message or the failure text to
 * ISelectSpecView.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.ISelectSpecView;

public class SelectSpecPresenter extends BasePresenter<ISelectSpecView> {

    private IShoppingModel model = new ShoppingModel();

    /**
     * quantity is not checked here, so zero or negative values reach the model.
     */
    public void addCart(long specID, int quantity) {
        mView.showLoading();
        model.addCart(specID, quantity, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.addCartSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addCartFail(msg);
            }
        },tag);
    }
}
