/*
 * Callbacks for a goods cart. Loading the cart list and a further goods list each report as
 * success with a list or failure with a message. Patching and deleting cart entries report only a
 * message either way.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.CartBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;

import java.util.List;

public interface IGoodsCartView extends BaseView {

    void getCartListSuccess(List<CartBean> cartList);

    void getCartListFail(String msg);

    void getMoreGoodsListSuccess(List<GoodsBean> goodsList);

    void getMoreGoodsListFail(String msg);

    void patchCartSuccess(String msg);

    void patchCartFail(String msg);

    void deleteCartSuccess(String msg);

    void deleteCartFail(String msg);

}
