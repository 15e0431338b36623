/*
 * Callbacks through which ShippingAddressPresenter delivers POI lookup results or an error
 * message.
 */
package com.alberio.yaoxia.mvp.shouhuo.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;

import java.util.List;

public interface IShippingAddressView extends BaseView {
    void getPoiAddressSuccess(List<PoiAddress> data);

    void getPoiAddressFail(String msg);
}
