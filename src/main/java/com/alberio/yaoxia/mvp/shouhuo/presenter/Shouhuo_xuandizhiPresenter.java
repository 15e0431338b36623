/*
 * Loads one page of delivery addresses for a user and patient, filtered by an optional search key,
 * and hands the list to an IShouhuo_xuandizhiActivityView. The request runs through RxHttp and
 * RxLife, so results arrive on the main thread and stop with this presenter's lifecycle.
 */
package com.alberio.yaoxia.mvp.shouhuo.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHuanzhesModel;
import com.alberio.yaoxia.mvp.shouhuo.model.IShouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.model.Shouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.view.IShouhuo_xuandizhiActivityView;
import com.alberio.yaoxia.net.ApiV2Constant;

import rxhttp.wrapper.param.RxHttp;

public class Shouhuo_xuandizhiPresenter extends BasePresenter<IShouhuo_xuandizhiActivityView> {
    IShouhuo_xuandizhiModel iShouhuo_xuandizhiModel = new Shouhuo_xuandizhiModel();
    IHuanzhesModel    binganModel = new HuanzhesModel();

    public Shouhuo_xuandizhiPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * The paging values go out under the capitalised keys "PageSize" and "PageNumber", unlike the
     * other lower-case keys. Loading is shown first and hidden in both callbacks before the view
     * hears the outcome.
     */
    public void getAllDeliveryList(int uid, int patientUid, int pageSize, int pageNumber, String key) {
        mView.showLoading();
        RxHttp.get(ApiV2Constant.ADDRESS_GET_DELIVERY_ADDRESS_LIST)
                .add("uid", uid)
                .add("patientUid", patientUid)
                .add("PageSize", pageSize)
                .add("PageNumber", pageNumber)
                .add("key", key)
                .toObservableResponseList(NewCosignEntity.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    mView.hideLoading();
                    mView.ShowAllConsignee(data);
                }, throwable -> {
                    mView.hideLoading();
                    mView.showAllConsigneeFailure(ErrorExtKt.getMsg(throwable));
                });
    }

}
