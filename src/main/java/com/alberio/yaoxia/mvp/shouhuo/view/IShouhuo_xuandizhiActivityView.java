/*
 * Receives the delivery address list from Shouhuo_xuandizhiPresenter, or an error message when
 * loading fails.
 */
package com.alberio.yaoxia.mvp.shouhuo.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.NewCosignEntity;

import java.util.List;

public interface IShouhuo_xuandizhiActivityView extends BaseView {
    void ShowAllConsignee(List<NewCosignEntity> data);

    void showAllConsigneeFailure(String msg);

}
