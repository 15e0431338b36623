/*
 * Callbacks for creating a prescription entry, going to purchase, loading providers, process types
 * and provider drugs, adding a treatment plan, and several price calculations. Most success
 * results arrive as PTIdEntity, and failures arrive as a message string.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ById;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.Providers;

import java.util.List;

public interface IDianziActivityView extends BaseView {

    void showFailure(String message);

    void createPre(PTIdEntity ptIdEntity);

    void createPreFailure(String msg);

    void gotoBuy(PTIdEntity ptIdEntity);

    void gotoBuyFailure(String msg);

    void ProvidersFailure(String message);


    void ProvidersSuccess(List<Providers> providersList);


    void ProcessTypesFalure(String msg);

    void ProcessTypesSuccess(List<com.alberio.yaoxia.entity.Process> providerDuugList);

    void addTreatmentplanFaulue(String msg);

    void addTreatmentPlanSuccess(ById byId);

    void caculatePrice(PTIdEntity ptIdEntity);

    void caculatePriceFailure(String msg);

    /**
     * A separate pair from gotoBuy, though it carries the same PTIdEntity type.
     */
    void pre_gotoby(PTIdEntity variable);

    void pre_gotobyFailure(String msg);

    void showCreateSuccess(PTIdEntity ptIdEntity);

    void ProviderDrugsSuccess(List<ProviderDuug> providerDrugList);
    void ProviderDrugsFailure(String msg);

    /**
     * One of three price pairs: caculatePrice, caculatePricesu and caculatePricesu1, each with its
     * own failure method.
     */
    void caculatePricesu(PTIdEntity ptIdEntity);
    void caculatePricesuFailure(String msg);
    /**
     * Pairs with caculatePricesu1 below, which delivers a list of prescription entries rather than
     * one PTIdEntity.
     */
    void caculatePricesuFailure1(String msg);

    void caculatePricesu1(List<PrescriptionDetailEntity.UserPrescriptionListBean> list);

}
