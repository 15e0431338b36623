/*
 * Callbacks for a drug-selection screen: searching drugs, loading provider drug info, calculating
 * a price, loading often-used drugs and doses, message tips and an illegal-content check. Most
 * requests pair a typed success result with a message on failure.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.kaifang.entity.DrugMsgTip;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;

import java.util.List;

public interface SelectPharmacyView extends BaseView {

    /**
     * newKey is returned alongside the drug list, so the implementer can match results to the key
     * they belong to.
     */
    void DrugsSuccess(List<ProviderDuug> providerDuugList,String newKey);
    void DrugsFailure(String msg);

    void getProviderDrugsInfoSuccess(ProviderDrugInfo providerDrugInfo);
    void getProviderDrugsInfoFailure(String message);

    void caculatePricesu1(CalRpPrice calRpPrice);
    void caculatePricesuFailure1(String msg);

    void getOftenDrugsSuccess(List<ProviderDuug> oftenDrugList);
    void getOftenDrugsFail(String msg);

    void getMessageTipSuccess(DrugMsgTip drugMsgTip);
    void getMessageTipFail(String msg);

    void getOftenDrugDoseListSuccess(List<MyOftenDose> oftenDoses);
    void getOftenDrugDoseListFail(String msg);

    /**
     * Default no-op, so it needs no override, unlike getProviderDrugsInfoSuccess, and it has no
     * failure counterpart.
     */
    default void getNoShortagePharmacySuccess(ProviderDrugInfo providerDrugInfo){}
    /**
     * addTemplate has no failure counterpart in this interface.
     */
    void addTemplate(String msg);

    default void checkChkIllegalSuccess(CalRpPrice calRpPrice){}
    default void checkChkIllegalFail(String msg){}
}
