/*
 * Callbacks a payment screen implements so CommitPayPresenter can deliver pay parameters, order
 * states and failure messages; that presenter never calls showCommitSuccess.
 */
package com.alberio.yaoxia.mvp.shop.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

public interface ICommitPayActivityView extends BaseView {

    void showParameters(WxPayParamEntity entity);

    void showOrderState(StatusEntity entity);

    void GetOrderState();

    void GetOrderStateFailure(String msg);

    void showParametersFailure(String msg);

    void showCommitSuccess(String msg);
}
