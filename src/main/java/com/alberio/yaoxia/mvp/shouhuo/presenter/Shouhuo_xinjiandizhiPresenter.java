/*
 * Sends create, update and delete requests for a delivery address, and resolves a typed address,
 * reporting each outcome to an IShouhuo_xinjiandizhiActivityView. Every public method follows one
 * pattern: show loading, build a single RxHttp request, and bind it to this presenter with RxLife
 * so callbacks run on the main thread. Then it hides loading and calls the matching success or
 * failure method. The presenter keeps no request state of its own, so overlapping calls each show
 * and hide loading independently.
 */
package com.alberio.yaoxia.mvp.shouhuo.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SearchAddress;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzheModel;
import com.alberio.yaoxia.mvp.shouhuo.model.Shouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.view.IShouhuo_xinjiandizhiActivityView;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

public class Shouhuo_xinjiandizhiPresenter extends BasePresenter<IShouhuo_xinjiandizhiActivityView> {
    HuanzheModel    model               = new HuanzheModel();
    Shouhuo_xuandizhiModel iShouhuo_xuandizhiModel = new Shouhuo_xuandizhiModel();

    public Shouhuo_xinjiandizhiPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Sends the same JSON body to the same endpoint as addDelivery, id included; the two differ
     * only in which view callbacks they reach, and the Integer reply is dropped because
     * editSuccess takes no argument. Parameter names map to snake_case keys, for example area
     * becomes "district" and address becomes "house_number".
     */
    public void editDelivert(int uid, int patientUid, int id, String alias, String consignee, String mobile, String phone, int isDefault, String province, String city, String area, int provinceCode, int cityCode, int areaCode, String lng, String lat, String pioAddress, String address) {
        mView.showLoading();
        RxHttp.postJson(ApiV2Constant.ADDRESS_ADD_DELIVERY_ADDRESS)
                .add("uid", uid)
                .add("patientUid", patientUid)
                .add("id", id)
                .add("alias", alias)
                .add("consignee", consignee)
                .add("mobile", mobile)
                .add("phone", phone)
                .add("is_default", isDefault)
                .add("province", province)
                .add("city", city)
                .add("district", area)
                .add("province_code", provinceCode)
                .add("city_code", cityCode)
                .add("district_code", areaCode)
                .add("lng", lng)
                .add("lat", lat)
                .add("poi_address", pioAddress)
                .add("house_number", address)
                .toObservableResponse(Integer.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    mView.hideLoading();
                    mView.editSuccess();
                }, throwable -> {
                    mView.hideLoading();
                    mView.editFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Posts the address as a JSON body and passes the server's Integer reply to addSuccess
     * unchanged. Coordinates travel as strings in lng and lat, while the three region codes are
     * sent as ints.
     */
    public void addDelivery(int uid, int patientUid, int id, String alias, String consignee, String mobile, String phone, int isDefault, String province, String city, String area, int provinceCode, int cityCode, int areaCode, String lng, String lat, String pioAddress, String address) {
        mView.showLoading();
        RxHttp.postJson(ApiV2Constant.ADDRESS_ADD_DELIVERY_ADDRESS)
                .add("uid", uid)
                .add("patientUid", patientUid)
                .add("id", id)
                .add("alias", alias)
                .add("consignee", consignee)
                .add("mobile", mobile)
                .add("phone", phone)
                .add("is_default", isDefault)
                .add("province", province)
                .add("city", city)
                .add("district", area)
                .add("province_code", provinceCode)
                .add("city_code", cityCode)
                .add("district_code", areaCode)
                .add("lng", lng)
                .add("lat", lat)
                .add("poi_address", pioAddress)
                .add("house_number", address)
                .toObservableResponse(Integer.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    mView.hideLoading();
                    mView.addSuccess(data);
                }, throwable -> {
                    mView.hideLoading();
                    mView.addFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Uses a form-encoded POST rather than JSON and sends only uid and id. The response is parsed
     * as Object and ignored, so success means only that the request and its parsing did not fail.
     */
    public void deleteDelivery(int uid, int id) {
        mView.showLoading();
        RxHttp.postForm(ApiV2Constant.ADDRESS_DEL_DELIVERY_ADDRESS)
                .add("uid", uid)
                .add("id", id)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    mView.hideLoading();
                    mView.deleteSuccess();
                }, throwable -> {
                    mView.hideLoading();
                    mView.deleteFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Resolves the free-text address into a single SearchAddress by GET; any network or parse
     * error reaches spotAddressFailure as a message string.
     */
    public void getSpotAddress(String address) {
        mView.showLoading();
        RxHttp.get(ApiV2Constant.ADDRESS_GET_SPOT_ADDRESS)
                .add("address", address)
                .toObservableResponse(SearchAddress.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    mView.hideLoading();
                    mView.spotAddressSuccess(data);
                }, throwable -> {
                    mView.hideLoading();
                    mView.spotAddressFailure(ErrorExtKt.getMsg(throwable));
                });
    }
}
