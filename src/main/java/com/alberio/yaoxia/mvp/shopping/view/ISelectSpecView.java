/*
 * Success and failure callbacks for adding a selected item to the cart.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface ISelectSpecView extends BaseView {

    void addCartSuccess(String msg);

    void addCartFail(String msg);
}
