/*
 * Looks up POI address candidates for a city code and free-text address, and reports them to an
 * IShippingAddressView. Each call sends one GET through RxHttp. The list or the error message
 * reaches the view on the main thread.
 */
package com.alberio.yaoxia.mvp.shouhuo.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;
import com.alberio.yaoxia.mvp.shouhuo.model.IShouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.model.Shouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.view.IShippingAddressView;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

public class ShippingAddressPresenter extends BasePresenter<IShippingAddressView> {

    private IShouhuo_xuandizhiModel model = new Shouhuo_xuandizhiModel();

    public ShippingAddressPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The city argument goes out as the "code" query parameter. Both callbacks hide loading before
     * reporting, so the view leaves its loading state on success and on failure alike.
     */
    public void getPoiAddress(String city, String address) {
        RxHttp.get(ApiV2Constant.ADDRESS_GET_POI_ADDRESS)
                .add("code", city)
                .add("address", address)
                .toObservableResponseList(PoiAddress.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    mView.hideLoading();
                    mView.getPoiAddressSuccess(data);
                }, e -> {
                    mView.hideLoading();
                    mView.getPoiAddressFail(ErrorExtKt.getMsg(e));
                });
    }
}
