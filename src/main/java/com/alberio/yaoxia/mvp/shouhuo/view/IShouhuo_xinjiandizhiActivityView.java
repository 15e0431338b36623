/*
 * Receives results of address edit, add, delete and text lookup from
 * Shouhuo_xinjiandizhiPresenter. Each operation has a success callback paired with a failure
 * callback that takes an error message.
 */
package com.alberio.yaoxia.mvp.shouhuo.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.SearchAddress;
import com.alberio.yaoxia.mvp.shouhuo.bean.PoiAddress;

import java.util.List;

public interface IShouhuo_xinjiandizhiActivityView extends BaseView {
    void editSuccess();

    void editFailure(String msg);

    void addSuccess(Integer data);

    void addFailure(String msg);

    void deleteSuccess();

    void deleteFailure(String msg);

    void spotAddressSuccess(SearchAddress data);

    void spotAddressFailure(String msg);

    void getPoiAddressSuccess(List<PoiAddress> data);

    void getPoiAddressFail(String msg);
}
