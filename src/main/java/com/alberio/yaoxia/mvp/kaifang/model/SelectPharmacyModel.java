/*
 * Declares the pharmacy-selection queries as asynchronous calls. Each takes request values, an
 * OnLoadListener typed to its result, and a tag. All return void except Provideres, which returns
 * a Disposable. Provideres and getProviderDrugsInfo also take a LifecycleOwner. Because the
 * interface extends AbsModel, OnLoadListener is used here without qualification.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Process;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.kaifang.entity.DrugMsgTip;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public interface SelectPharmacyModel extends AbsModel {
    /**
     * The result arrives as a single Integer through the listener, not as a return value.
     */
    void getDoctorTallestConsultation(int Doctor1Uid, OnLoadListener<Integer> integerOnLoadListener, Object tag);

    /**
     * Returns the Disposable so the caller can dispose of the request. districtsCode is passed as a
     * single string.
     */
    Disposable Provideres(int procTypeld, String dicIds, int oldProviderId, String districtsCode, OnLoadListener<List<Providers>> listOnLoadListener, LifecycleOwner owner, Object tag);

    /**
     * Takes provider, keyword, paging, proctypeId and filter values. Drugs2 below takes only uid,
     * keywords and the two paging values.
     */
    void Drugs(int uid, int providerId, String keywords, int pageNo, int pageSize, int proctypeId, int filter, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    /**
     * Shares the oldProviderId parameter with Provideres and getOftenDrugsV609.
     */
    void ProviderDrugs(int providerId, String diclds, int oldProviderId, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    void ProcessTypes(OnLoadListener<List<Process>> listOnLoadListener, Object tag);

    void getMessageTip(int proctypeId, OnLoadListener<DrugMsgTip> listOnLoadListener, Object tag);

    void getOftenDrugsV609(int uid, int providerId, int oldProviderId, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    /**
     * Takes uid and providerId as getOftenDrugsV609 does, plus keywords, pageNo, pageSize and proctypeId.
     */
    void getOftenDrugsV615(int uid, int providerId, String keywords, int pageNo, int pageSize, int proctypeId, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    void Drugs2(int uid, String keywords, int pageNo, int pageSize, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    /**
     * This method, accessories and rpSymptoms deliver plain List<String> results.
     */
    void getDiseaseNameList(int uid, String diseaseName, OnLoadListener<List<String>> userMessageOnLoadListener, Object tag);

    void accessories(int uid, int provider_id, OnLoadListener<List<String>> listOnLoadListener, Object tag);

    /**
     * It takes a LifecycleOwner but, unlike Provideres, returns void, so the caller gets no
     * Disposable.
     */
    void getProviderDrugsInfo(
            int uid, int providerId, int showNoShortage, int proctypeId, String drugDetails,
            OnLoadListener<ProviderDrugInfo> listOnLoadListener, LifecycleOwner owner, Object tag);

    void rpSymptoms(int uid, String keyword, OnLoadListener<List<String>> listOnLoadListener, Object tag);
}
