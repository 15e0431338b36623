/*
 * Callbacks for creating an entry, going to purchase, adding a treatment plan and calculating a
 * price. It declares showLoading and hideLoading itself rather than extending BaseView.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.entity.ById;
import com.alberio.yaoxia.entity.PTIdEntity;

public interface IZhongChengActivityView {

    void showCreateSuccess(PTIdEntity ptIdEntity);

    void createPre(PTIdEntity ptIdEntity);

    void createPreFailure(String msg);

    void gotoBuy(PTIdEntity ptIdEntity);

    void gotoBuyFailure(String msg);

    void addTreatmentplanFaulue(String msg);

    void addTreatmentPlanSuccess(ById byId);

    void caculatePrice(PTIdEntity ptIdEntity);

    void caculatePriceFailure(String msg);

    void pre_gotoby(PTIdEntity variable);

    void pre_gotobyFailure(String msg);

    /**
     * A general failure method alongside the per-request failure methods.
     */
    void showFaliure(String message);

    void hideLoading();

    void showLoading();


}
