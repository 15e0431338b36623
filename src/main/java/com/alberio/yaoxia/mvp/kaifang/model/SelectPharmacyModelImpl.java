/*
 * Loads the reference data and drug lists for choosing a pharmacy while writing a prescription, by
 * posting form requests to server endpoints and passing the result or an error message to a
 * listener. Most methods build a String map that always includes ApiConstant.tokenkey and send it
 * with OkhttpNetUtil.post. Their callbacks parse the JSON reply into a BaseEntity through Gson,
 * test it with ApiUtils.checkData, and call the listener's onSuccess or onFailure. Provideres and
 * getProviderDrugsInfo instead use RxHttp with RxLife, so their results arrive on the main thread
 * and stop when the LifecycleOwner ends. The class holds no state; the only link between calls is
 * the shared "search" tag used by Drugs and Drugs2.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.Process;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.mvp.kaifang.entity.DrugMsgTip;
import com.alberio.yaoxia.mvp.kaifang.entity.ProviderDrugInfo;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Stateless, so one instance can serve any number of concurrent requests; each listener gets at
 * most one callback per call.
 */
public class SelectPharmacyModelImpl implements SelectPharmacyModel{
    // 查询处方属性
    @Override
    public void ProcessTypes(final AbsModel.OnLoadListener<List<Process>> onLoadListener, Object tag) {
        // Loads the prescription process types; the request carries only the token, so the result
        // does not depend on any caller input.
        String url = ApiConstant.PROCESSTYPES;
        Map<String,String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        // The tag is handed to OkhttpNetUtil so the caller can later cancel this request by the
        // same tag.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
                // builds a List of Process objects rather than untyped maps.
                BaseEntity<List<Process>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<Process>>>(){});
                // checkData decides whether the server reported success; the return keeps the
                // listener from also receiving onFailure on that path.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                // Only the message string reaches the listener; the Throwable is dropped here and
                // in every other OkhttpNetUtil callback in this class.
                onLoadListener.onFailure(error);
            }
        }, tag);

    }

    /**
     * 获取药房
     */
    @Override
    public Disposable Provideres(int procTypeld,
                                 String dicIds,
                                 int oldProviderId,
                                 String districtsCode,
                                 AbsModel.OnLoadListener<List<Providers>> onLoadListener,
                                 LifecycleOwner owner,
                                 Object tag) {

        // Int arguments are added directly without String conversion, and no tokenkey entry is
        // added, unlike the OkhttpNetUtil requests. toObservableResponseList parses the reply into
        // a List of Providers, and RxLife.toMain(owner) moves delivery to the main thread and ties
        // the subscription to the owner's lifecycle.
        Disposable disposable = RxHttp.postForm(ApiV2Constant.ProvidersV601)
                .add("procTypeId", procTypeld)
                .add("drugDetails", dicIds)
                .add("oldProviderId", oldProviderId)
                .add("districtsCode", districtsCode)
                .toObservableResponseList(Providers.class)
                .to(RxLife.toMain(owner))
                .subscribe(list -> onLoadListener.onSuccess(list),
                        e -> onLoadListener.onFailure(ErrorExtKt.getMsg(e)));
        // Returning the Disposable lets the caller stop the request before the owner's lifecycle
        // ends, for example when a newer pharmacy query replaces it.
        return disposable;
    }

    @Override
    public void ProviderDrugs(int providerId, String diclds, int oldProviderId, final AbsModel.OnLoadListener<List<ProviderDuug>> onLoadListener, Object tag) {
        // Loads one provider's drugs for the given dicIds, also sending the previously chosen
        // provider.
        String url = ApiConstant.ProviderDrugsV601;
        Map<String,String> map = new HashMap<>();
        // Appending "" turns each int into a String for the String-valued map; for a String
        // argument a null value becomes the literal text "null" (for example dicIds null is sent
        // as "null").
        map.put("providerId", providerId + "");
        map.put("dicIds", diclds + "");
        map.put("oldProviderId", oldProviderId + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                // Same parse-and-check path as ProcessTypes, with ProviderDuug as the element
                // type.
                BaseEntity<List<ProviderDuug>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<ProviderDuug>>>(){});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        },tag);
    }

    @Override
    public void Drugs(int uid, int providerId, String keywords, int pageNo, int pageSize, int proctypeId, int filter, final AbsModel.OnLoadListener<List<ProviderDuug>> onLoadListener, Object tag) {
        // Paged drug search within one provider, filtered by process type and the filter flag;
        // pageNo and pageSize are sent as given, with no range check here.
        String url = ApiConstant.DrugsV615;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("providerId", providerId + "");
        // A null keywords value is sent as "null" because of the string concatenation.
        map.put("keywords", keywords + "");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("proctypeId", proctypeId + "");
        map.put("filter", filter + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        // Drugs and Drugs2 both post under the "search" tag, so this cancels whichever search of
        // either kind is still pending before the new one is sent.
        OkhttpNetUtil.cancelByTag("search");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<ProviderDuug>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<ProviderDuug>>>(){});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        },"search");
    }

    @Override
    public void Drugs2(int uid, String keywords, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<ProviderDuug>> onLoadListener, Object tag) {
        // Paged search against the template endpoint; unlike Drugs it sends no providerId,
        // proctypeId or filter.
        String url = ApiConstant.SACANDRUGSTEMPLATE;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("keywords", keywords + "");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        // Shares the "search" tag with Drugs, so starting either search cancels a pending one of
        // the other kind.
        OkhttpNetUtil.cancelByTag("search");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<ProviderDuug>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<ProviderDuug>>>(){});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        },"search");
    }

    @Override
    public void getDiseaseNameList(int uid, String diseaseName, final AbsModel.OnLoadListener<List<String>> onLoadListener, Object tag) {
        String url = ApiConstant.RpDiseases;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        // Put without concatenation, so a null diseaseName stays null in the map instead of
        // becoming "null".
        map.put("keywords", diseaseName);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<String>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<String>>>(){});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getDoctorTallestConsultation(int uid, final AbsModel.OnLoadListener<Integer> onLoadListener, Object tag) {
        // Requests a single Integer value for the doctor identified by uid.
        String url = ApiConstant.GETDOCTALLESTCON;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                // The generic type is BaseEntity<Integer>, so onSuccess receives a boxed Integer.
                BaseEntity<Integer> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<Integer>>(){});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void rpSymptoms(int uid, String keywords, final AbsModel.OnLoadListener<List<String>> onLoadListener, Object tag) {
        // Symptom suggestions for the typed keywords; like getDiseaseNameList, keywords go into
        // the map without concatenation.
        String url = ApiConstant.RpSymptoms;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("keywords", keywords);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<String>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<String>>>(){});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                    return;
                }
                onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void accessories(int uid, int provider_id, final AbsModel.OnLoadListener<List<String>> listener, Object tag) {
        // Loads a list of strings for the given provider.
        String url = ApiConstant.ACCESSORIES;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        // This endpoint takes the provider under the snake_case key "provider_id", not
        // "providerId" as the other requests do.
        map.put("provider_id", provider_id + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<String>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<String>>>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                    return;
                }
                listener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getOftenDrugsV609(int uid,
                                  int providerId,
                                  int oldProviderId,
                                  AbsModel.OnLoadListener<List<ProviderDuug>> listener,
                                  Object tag) {
        // Loads the doctor's frequently used drugs for a provider, also sending oldProviderId; it
        // takes no paging or keywords, unlike getOftenDrugsV615.
        String url = ApiConstant.GET_OFTEN_DRUGS_V609;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("providerId", providerId + "");
        map.put("oldProviderId", oldProviderId + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<ProviderDuug>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<ProviderDuug>>>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                    return;
                }
                listener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getMessageTip(int proctypeId, AbsModel.OnLoadListener<DrugMsgTip> listener, Object tag) {
        // Loads one DrugMsgTip object, not a list, for the given process type.
        String url = ApiConstant.DRUG_MESSAGE_TIP;
        Map<String,String> map = new HashMap<>();
        map.put("proctypeId", proctypeId + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<DrugMsgTip> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<DrugMsgTip>>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                    return;
                }
                listener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                listener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getProviderDrugsInfo(int uid,
                                     int providerId,
                                     int showNoShortage,
                                     int proctypeId,
                                     String drugDetails,
                                     AbsModel.OnLoadListener<ProviderDrugInfo> onLoadListener,
                                     LifecycleOwner owner,
                                     Object tag) {
        // Unlike Provideres, the Disposable is not returned, so only the owner's lifecycle ends
        // this request. showNoShortage is sent as an int flag, and the reply is parsed into a
        // single ProviderDrugInfo.
        RxHttp.postForm(ApiV2Constant.ProviderDrugsV615)
                .add("uid", uid)
                .add("providerId", providerId)
                .add("showNoShortage", showNoShortage)
                .add("proctypeId", proctypeId)
                .add("drugDetails", drugDetails)
                .toObservableResponse(ProviderDrugInfo.class)
                .to(RxLife.toMain(owner))
                .subscribe(info -> onLoadListener.onSuccess(info),
                        e -> onLoadListener.onFailure(ErrorExtKt.getMsg(e)));
    }

    @Override
    public void getOftenDrugsV615(int uid,
                                  int providerId,
                                  String keywords,
                                  int pageNo,
                                  int pageSize,
                                  int proctypeId,
                                  AbsModel.OnLoadListener<List<ProviderDuug>> listener,
                                  Object tag) {
        // Paged, keyword-filtered version of the frequently used drug list, scoped to one provider
        // and process type.
        String url = ApiConstant.GetOftenDrugsV615;
        Map<String,String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("providerId", providerId + "");
        // As in Drugs, a null keywords value is sent as the text "null".
        map.put("keywords", keywords + "");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("proctypeId", proctypeId + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        // Uses the caller's tag, not "search", so starting this request does not cancel a pending
        // Drugs or Drugs2 search, and they do not cancel it.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject object) {
                BaseEntity<List<ProviderDuug>> entity = JSONUtils.fromJson(object.toString(), new TypeToken<BaseEntity<List<ProviderDuug>>>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                    return;
                }
                listener.onFailure(ApiUtils.getDataErrorInfo(entity));
            }

            @Override
            public void onFailure(String error, Throwable msg) {
                listener.onFailure(error);
            }
        }, tag);
    }
}
