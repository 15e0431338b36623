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

/**
 * Pharmacy and drug lookups. Each method reports through its OnLoadListener, and tag is passed
 * through to the request.
 */
public interface SelectPharmacyModel extends AbsModel {
    void getDoctorTallestConsultation(int Doctor1Uid, OnLoadListener<Integer> integerOnLoadListener, Object tag);

    /**
     * Returns the Disposable so the caller can dispose of the request. coords is passed as a
     * single string.
     */
    Disposable Provideres(int doctor1Uid, String keyword, int page, String coords, OnLoadListener<List<Providers>> listOnLoadListener, LifecycleOwner owner, Object tag);

    /**
     * Unlike ProviderDrugs, the caller sets the page size here.
     */
    void Drugs(int doctor1Uid, int ProviderId, String keyword, int drugType, int page, int pagesize, int powderPid, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    void ProviderDrugs(int providerId, String keyword, int page, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    void ProcessTypes(OnLoadListener<List<Process>> listOnLoadListener, Object tag);

    void getMessageTip(int doctor1Uid, OnLoadListener<DrugMsgTip> listOnLoadListener, Object tag);

    void getOftenDrugsV609(int doctor1Uid, int providerId, int page, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    /**
     * Takes the same ids as getOftenDrugsV609, plus keyword, drugType and isCustomed filters.
     */
    void getOftenDrugsV615(int doctor1Uid, int providerId, String keyword, int page, int drugType, int isCustomed, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    void Drugs2(int providerId, String keyword, int page, int pagesize, OnLoadListener<List<ProviderDuug>> listOnLoadListener, Object tag);

    void getDiseaseNameList(int diseaseUid, String name, OnLoadListener<List<String>> userMessageOnLoadListener, Object tag);

    void accessories(int message_userUid, int uid, OnLoadListener<List<String>> listOnLoadListener, Object tag);

    /**
     * Takes a LifecycleOwner but returns nothing, so the caller gets no handle to dispose of.
     */
    void getProviderDrugsInfo(
            int drugId, int providerId, int message_uid, int providerUid, String coords,
            OnLoadListener<ProviderDrugInfo> listOnLoadListener, LifecycleOwner owner, Object tag);

    void rpSymptoms(int uid, String keyword, OnLoadListener<List<String>> listOnLoadListener, Object tag);
}
