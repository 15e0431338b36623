/*
 * Sends the doctor-side chat and consultation requests to the server and reports each result
 * through an AbsModel.OnLoadListener. Methods turn their arguments into request parameters, send
 * one request and call either onSuccess or onFailure on the listener. Most of them fill a HashMap
 * of strings, always add tokenkey, and post it with OkhttpNetUtil. Their callbacks parse the reply
 * into a BaseEntity with Gson via JSONUtils and pass on the data or an error text, depending on
 * ApiUtils.checkData. The rest build an RxHttp request, bind it to the passed LifecycleOwner with
 * RxLife.toMain, and turn any thrown error into text with ErrorExtKt.getMsg. The class has no
 * fields, so calls share no state and can be made in any order.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ById;
import com.alberio.yaoxia.entity.CallRecordDetail;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.ConCount;
import com.alberio.yaoxia.entity.ConList;
import com.alberio.yaoxia.entity.FVEntity;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.entity.OrderEnvaluateEntity;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.entity.RecallEntity;
import com.alberio.yaoxia.mvp.chat.entity.VcRoom;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecord;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecording;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.conv.entity.CallListEntity;
import com.alberio.yaoxia.mvp.conv.entity.ChatBuyNum;
import com.alberio.yaoxia.mvp.conv.entity.ConvTabEntity;
import com.alberio.yaoxia.mvp.conv.entity.RecentCache;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Every method takes an Object named TAG, obj or object. The map-based methods hand it to
 * OkhttpNetUtil.post as the last argument. The RxHttp-based methods receive one but never read it,
 * and use the LifecycleOwner argument instead.
 */
public class ChatModelImpl implements ChatModel {


    /**
     * Posts uid, the record id under the key id (not crid) and tokenkey. The data is parsed as a
     * List<OrderEnvaluateEntity>. The listener is a raw OnLoadListener, so the list reaches it as
     * Object and the caller must cast it.
     */
    @Override
    public void chatFinish(int uid, int crid, final AbsModel.OnLoadListener listener, Object obj) {
        String url = ApiConstant.FINISHCHAT;
        Map<String, String> map = new HashMap<>();
        // Appending "" turns the int into its decimal text, so 42 becomes "42". Every value in
        // this map must be a String, which is why each numeric argument is converted this way.
        map.put("uid", uid + "");
        map.put("id", crid + "");
        // tokenkey is read from the static ApiConstant field each time a request is built, not
        // captured earlier. String concatenation would send a null reference as the text null.
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                // The JSONObject is turned back into text and parsed again by Gson. The anonymous
                // TypeToken subclass keeps the full generic type
                // BaseEntity<List<OrderEnvaluateEntity>>, which a plain class literal would lose
                // to erasure, so list elements come out as entity objects.
                BaseEntity<List<OrderEnvaluateEntity>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<OrderEnvaluateEntity>>>() {
                });
                // checkData decides whether the envelope counts as success. Only then is getData
                // passed on. Otherwise getDataErrorInfo builds the text for onFailure from the
                // same entity.
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                // Network failures and rejected envelopes both end in the same onFailure(String).
                // The Throwable is not passed on, so the listener only sees the text.
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    @Override
    public void refund(int uid, int patientUid, String reason, AbsModel.OnLoadListener listener, Object TAG) {

    }

    /**
     * Sends symptoms and advice with uid, the record id under crid, and ptid. The typed listener
     * receives the ById parsed from data. Both strings pass through + "", so a null symptoms or
     * advice is posted as the text null rather than left out.
     */
    @Override
    public void addTreatmentPlan(int uid, int crid, String symptoms, String advice, int ptid, final AbsModel.OnLoadListener<ById> loadListener, Object TAG) {
        String url = ApiConstant.ADDTREATMENTPLAN;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("crid", crid + "");
        map.put("symptoms", symptoms + "");
        map.put("advice", advice + "");
        map.put("ptid", ptid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ById> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ById>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    loadListener.onSuccess(entity.getData());
                } else {
                    loadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                loadListener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Fetches patient details. The first argument goes out as patient_uid and docid as doctor_uid,
     * with pid between them. Data is parsed as IncrPatient. Mind the argument order: patient
     * first, then pid, then doctor.
     */
    @Override
    public void pairentDeatil(int pariendid, int pid, int docid, final AbsModel.OnLoadListener<IncrPatient> listener, Object object) {
        String url = ApiConstant.GETPARENTDETAIL;
        Map<String, String> map = new HashMap<>();
        map.put("patient_uid", pariendid + "");
        map.put("pid", pid + "");
        map.put("doctor_uid", docid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<IncrPatient> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<IncrPatient>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, object);
    }

    /**
     * Here the doctor id is sent under uid, not doctor_uid as in the patient-detail call.
     * patient_uid already arrives as a String, so the + "" only changes a null into the text null.
     * Data is parsed as ChatGetOne.
     */
    @Override
    public void getLatestInProcess(String patient_uid, int pid, int docid, final AbsModel.OnLoadListener<ChatGetOne> listener, Object TAG) {
        String url = ApiConstant.GETLATESTINPROCESS;
        Map<String, String> map = new HashMap<>();
        map.put("patient_uid", patient_uid + "");
        map.put("pid", pid + "");
        map.put("uid", docid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ChatGetOne> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ChatGetOne>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Looks up one record by uid and the record id, sent under the key crid. It yields a
     * ChatGetOne through the typed listener.
     */
    @Override
    public void getOne(int uid, int crid, final AbsModel.OnLoadListener<ChatGetOne> listener, Object TAG) {
        String url = ApiConstant.GETONE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("crid", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ChatGetOne> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ChatGetOne>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);

            }
        }, TAG);
    }

    /**
     * Same arguments and result type as getOne, but it calls the GETONEONEE endpoint and sends the
     * record id under id instead of crid. The two are not interchangeable at the parameter level.
     */
    @Override
    public void getOne2(int uid, int crid, final AbsModel.OnLoadListener<ChatGetOne> listener, Object TAG){
        String url = ApiConstant.GETONEONEE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("id", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ChatGetOne> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ChatGetOne>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Posts a message's type and text with the doctor uid, the record id as id, patient_uid and
     * pid. The envelope is parsed with the raw BaseEntity type, so data is not converted to any
     * entity class and reaches the listener as whatever Gson builds for an untyped value.
     */
    @Override
    public void sendMsgCheck(int Uid, int crid, int patient_uid, int pid, String msg_type, String msg_text, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.SENDMSGCHECK;
        Map<String, String> map = new HashMap<>();
        map.put("uid", Uid + "");
        map.put("id", crid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid", pid + "");
        map.put("msg_type", msg_type + "");
        // The text is converted with + "" like the ids, so a null message text is sent as the text
        // null.
        map.put("msg_text", msg_text + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * The argument order differs from the key order in the map. patient goes to patient_uid, then
     * pid, uid, and crid under id. The result is the untyped data.
     */
    @Override
    public void remindFillcase(int patient, int pid, int uid, int crid, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.REMINDFILLCASE;
        Map<String, String> map = new HashMap<>();
        map.put("patient_uid", patient + "");
        map.put("pid", pid + "");
        map.put("uid", uid + "");
        map.put("id", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Uses RxHttp's postEncryptForm builder instead of the map helper. Values are added as ints,
     * no tokenkey is added here, and formId goes under form_template_id.
     * toObservableResponse(Object.class) asks the response parser for an untyped result.
     */
    @Override
    public void sendEmptyFrom(int patient, int pid, int doctorid, int crId, int formId, AbsModel.OnLoadListener loadListener, Object TAG, LifecycleOwner activity) {
        RxHttp.postEncryptForm(ApiConstant.CONSULTATION_DOCTOR_SEND_FORM3_V6210)
                .add("patient_uid", patient)
                .add("pid", pid)
                .add("uid", doctorid)
                .add("crid", crId)
                .add("form_template_id", formId)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(activity))
                .subscribe(t -> {
                    loadListener.onSuccess(t);
                }, throwable -> {
                    // Any error in the chain, from the request or from parsing, ends here.
                    // ErrorExtKt.getMsg turns it into the text passed to onFailure.
                    loadListener.onFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Deletes the quick reply with this id for uid. Data is declared as Integer in the TypeToken,
     * but the raw listener only sees it as Object.
     */
    @Override
    public void deleteQuickReply(int uid, int id, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.DELETEQUICKREPLY;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<Integer> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Sends the new content for reply id under uid. The result data is untyped.
     */
    @Override
    public void updateQuickReply(int uid, int id, String content, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.UPDATEQUICKREPLY;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("id", id + "");
        // content is put as it is, without + "", so unlike the converted fields a null stays null
        // in the map. What OkhttpNetUtil.post does with such an entry is decided there.
        map.put("content", content);
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Adds a quick reply from conent. Only uid, the text and tokenkey are sent, and no id. As in
     * the update call, the text goes into the map without conversion.
     */
    @Override
    public void addQuickReply(int uid, String conent, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.ADDQUICKREPLY;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("content", conent);
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Sends a GET with uid through the ApiV2Constant endpoint.
     * toObservableResponseList(QuickReply.class) makes the parser build a List<QuickReply>, so the
     * typed listener gets the list directly and this class does no BaseEntity check.
     */
    @Override
    public void getQuickReplyList(int uid, AbsModel.OnLoadListener<List<QuickReply>> loadListener, Object TAG, LifecycleOwner activity) {
        // RxHttp.get attaches added values to the URL as query parameters, not as a body.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_QUICK_REPLY_LIST)
                .add("uid", uid)
                .toObservableResponseList(QuickReply.class)
                .to((RxLife.toMain(activity)))
                .subscribe(t -> {
                    loadListener.onSuccess(t);
                }, throwable -> {
                    loadListener.onFailure(ErrorExtKt.getMsg(throwable));
                });

    }

    /**
     * postJson writes the added values into a JSON body, so ids goes out as a JSON array such as
     * [5, 3, 9]. The array follows the list's own order, so the caller must pass the ids already
     * arranged.
     */
    @Override
    public void quickReplySort(List<Integer> ids, AbsModel.OnLoadListener loadListener, Object TAG, LifecycleOwner activity) {
        RxHttp.postJson(ApiV2Constant.CONSULTATION_DOCTOR_QUICK_REPLY_SORT)
                .add("ids", ids)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(activity))
                .subscribe(t -> {
                    loadListener.onSuccess(t);
                }, throwable -> {
                    loadListener.onFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Requests counts for uid only, and data is parsed as FollowAndVisitEntity. TAG is declared
     * final here, but only OkhttpNetUtil.post reads it.
     */
    @Override
    public void GetFollowAndVisitCount(int uid, final AbsModel.OnLoadListener<FollowAndVisitEntity> listener, final Object TAG) {
        String url = ApiConstant.GETPATIENTFOLLOWANDVISITCOUNT;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<FollowAndVisitEntity> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<FollowAndVisitEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);

    }

    /**
     * showTye and searchType are sent as type and search_type. This class does not check their
     * allowed values. Data is parsed as a List<FVEntity>.
     */
    @Override
    public void getFollowAndVisitList(int uid, int showTye, int searchType, final AbsModel.OnLoadListener<List<FVEntity>> listener, Object TAG) {
        String url = ApiConstant.GetPatientFollowAndVisitingListV600;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("type", showTye + "");
        map.put("search_type", searchType + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<List<FVEntity>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<FVEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Starts a call tied to a consultation record, so crid is sent. Keys here are camelCase
     * (patientUid, doctorDeviceMobile, outMobile), unlike the snake_case keys of most calls.
     * doctorDeviceMobile is put as it is and outMobile with + "", so only the former stays null
     * when null is passed.
     */
    @Override
    public void launchCallInConsultation(int uid, int patientUid, String doctorDeviceMobile, int crid, String outMobile, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.LaunchCallInConsultationV602;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patientUid", patientUid + "");
        map.put("doctorDeviceMobile", doctorDeviceMobile);
        map.put("crid", crid + "");
        map.put("outMobile", outMobile + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Same kind of call but without a record id. pid is sent under the key pid2, and both mobile
     * strings are put as given, without + "". The result is untyped.
     */
    @Override
    public void launchCall(int uid, int patientUid, int pid, String doctorDeviceMobile, String outMobile, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.LaunchCallV602;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patientUid", patientUid + "");
        map.put("pid2", pid + "");
        map.put("doctorDeviceMobile", doctorDeviceMobile);
        map.put("outMobile", outMobile);
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * JSON-body call. patientUid, pid2, crid, patientMobile, displayNumber and callRec go out as
     * JSON fields, ints as numbers and strings as strings. No tokenkey is added, and the listener
     * receives an untyped Object.
     */
    @Override
    public void callInitiate(int patientUid, int pid2, int crid, String patientMobile, String displayNumber, int callRec, AbsModel.OnLoadListener listener, Object TAG, LifecycleOwner activity) {
        RxHttp.postJson(ApiV2Constant.WINNERLOOK_CALL_INITIATE)
                .add("patientUid", patientUid)
                .add("pid2", pid2)
                .add("crid", crid)
                .add("patientMobile", patientMobile)
                .add("displayNumber", displayNumber)
                .add("callRec", callRec)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(activity))
                .subscribe(t->{
                    listener.onSuccess(t);
                },throwable -> {
                    listener.onFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Paged list. pagNo is sent as pageNo, pageSize as pageSize, and sortType as sort_type. For
     * page 2 with 20 rows it posts pageNo=2 and pageSize=20. Data is parsed as a List<ConList>.
     */
    @Override
    public void consultationList(int uid, int sortType, int pagNo, int pageSize, final AbsModel.OnLoadListener<List<ConList>> listener, Object TAG) {
        String url = ApiConstant.ConsultationListV600;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("sort_type", sortType + "");
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pagNo + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<List<ConList>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<ConList>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);

    }

    /**
     * Sends uid and tokenkey, and data is parsed as ConCount.
     */
    @Override
    public void getConsultationCount(int uid, final AbsModel.OnLoadListener<ConCount> listener, Object TAG) {
        String url = ApiConstant.GETCONSULTATIONCOUNT;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ConCount> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ConCount>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }


    /**
     * content goes out as keywords without + "", so a null stays null in the map. The paging keys
     * match consultationList, but here the parameters come as pageSize before pageNo, the reverse
     * of consultationList's pagNo, pageSize.
     */
    @Override
    public void searchConsultationList(int uid, String content, int pageSize, int pageNo, final AbsModel.OnLoadListener<List<ConList>> listener, Object TAG) {
        String url = ApiConstant.SearchConsultationListV600;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("keywords", content);
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<List<ConList>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<ConList>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);

            }
        }, TAG);
    }

    /**
     * Sends num with uid, patientUid and pid. The listener is raw, so whatever data the envelope
     * holds reaches it as Object.
     */
    @Override
    public void giveQA(int uid, int patientUid, int pid, int num, final AbsModel.OnLoadListener listener, Object TAG) {
        String url = ApiConstant.GiveQA;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patientUid", patientUid + "");
        map.put("pid", pid + "");
        map.put("num", num + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<List<ConList>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<ConList>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Only ptid and tokenkey are sent. Data is parsed as RecallEntity.
     */
    @Override
    public void geRpStateInConsult(int ptid, final AbsModel.OnLoadListener<RecallEntity> listener, Object TAG) {
        String url = ApiConstant.GeRpStateInConsult;
        Map<String, String> map = new HashMap<>();
        map.put("ptid", ptid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<RecallEntity> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<RecallEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Sends doctorDeviceMobile with patient_uid and crid, and returns a CallListEntity. That is
     * the same result type as getWinnerLookLineCall, which sends only crid.
     */
    @Override
    public void doctorLaunchLineCall(String doctorDeviceMobile, int patient_uid, int crid, final AbsModel.OnLoadListener<CallListEntity> listener, Object TAG) {
        String url = ApiConstant.DoctorLaunchLineCall;
        Map<String, String> map = new HashMap<>();
        map.put("doctorDeviceMobile", doctorDeviceMobile + "");
        map.put("patient_uid", patient_uid + "");
        map.put("crid", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<CallListEntity> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<CallListEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * GET with crid as its only parameter, with no tokenkey and no device number. The parser
     * builds a CallListEntity directly for the typed listener.
     */
    @Override
    public void getWinnerLookLineCall(int crid, AbsModel.OnLoadListener<CallListEntity> listener, Object TAG, LifecycleOwner activity) {
        RxHttp.get(ApiV2Constant.WINNERLOOK_LINE_CALL)
                .add("crid",crid)
                .toObservableResponse(CallListEntity.class)
                .to(RxLife.toMain(activity))
                .subscribe(entity -> {
                    listener.onSuccess(entity);
                },throwable -> {
                    listener.onFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /**
     * Sends doctor_uid and tokenkey. Data is parsed as ConvTabEntity.
     */
    @Override
    public void getLatestDataCount(int doctor_uid, final AbsModel.OnLoadListener<ConvTabEntity> listener, Object TAG) {
        String url = ApiConstant.GetLatestDataCount;
        Map<String, String> map = new HashMap<>();
        map.put("doctor_uid", doctor_uid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ConvTabEntity> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ConvTabEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * The declared result is a single RecentCache, but the server data is parsed as a list and
     * reduced to one element below. uid goes out under doctor_uid.
     */
    @Override
    public void getConsultCache(int uid, String patientIds, final AbsModel.OnLoadListener<RecentCache> listener, Object TAG) {
        String url = ApiConstant.GetConsultCache;
        Map<String, String> map = new HashMap<>();
        map.put("doctor_uid", uid + "");
        // patientIds is a single String sent as it is. Joining several ids into it is left to the
        // caller.
        map.put("patientids", patientIds + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<List<RecentCache>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<RecentCache>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // A non-empty list yields its first RecentCache, and any later elements are
                    // ignored. An empty list still counts as success and yields onSuccess(null).
                    // For [A, B] the listener gets A, and for [] it gets null, so listeners must
                    // treat null as a valid result.
                    if (entity.getData().size() > 0) {
                        listener.onSuccess(entity.getData().get(0));
                    } else {
                        listener.onSuccess(null);
                    }
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);

    }

    /**
     * Keys here start with capitals (Doctor_uid, Patient_uid, Pid). HashMap keys are
     * case-sensitive, so these are sent as distinct names from the lower-case doctor_uid,
     * patient_uid and pid used elsewhere. Data is parsed as ChatBuyNum.
     */
    @Override
    public void getDiagMedicineNum(int doctor_uid, int patient_uid, int pid, final AbsModel.OnLoadListener<ChatBuyNum> listener, Object TAG) {
        String url = ApiConstant.GetDiagMedicineNum;
        Map<String, String> map = new HashMap<>();
        map.put("Doctor_uid", doctor_uid + "");
        map.put("Patient_uid", patient_uid + "");
        map.put("Pid", pid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<ChatBuyNum> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<ChatBuyNum>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /**
     * Sends crid and request_id and parses a CallRecordDetail. getWinnerLookCallTape returns the
     * same type but sends the id as requestId.
     */
    @Override
    public void getMailingAddress(int crid, String request_id, AbsModel.OnLoadListener<CallRecordDetail> listener, Object TAG) {
        String url = ApiConstant.GetMailingAddressV609;
        Map<String, String> map = new HashMap<>();
        map.put("crid", crid + "");
        map.put("request_id", request_id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<CallRecordDetail> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<CallRecordDetail>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    @Override
    public void getWinnerLookCallTape(int crid, String requestId, AbsModel.OnLoadListener<CallRecordDetail> listener, Object TAG, LifecycleOwner activity) {
        // GET with crid and requestId as query parameters. The parser builds a CallRecordDetail
        // directly, and no tokenkey is added.
        RxHttp.get(ApiV2Constant.WINNERLOOK_CALL_TAPE)
                .add("crid",crid)
                .add("requestId",requestId)
                .toObservableResponse(CallRecordDetail.class)
                .to(RxLife.toMain(activity))
                .subscribe(detail -> {
                    listener.onSuccess(detail);
                },throwable -> {
                    listener.onFailure(ErrorExtKt.getMsg(throwable));
                });
    }

    /*
    * 音视频专用接口
    * */
    @Override
    public void doctorCallVideoOver(int doctorId, int patientId, int pid, final AbsModel.OnLoadListener listener, Object TAG) {
        // Sends doctorId, patientId and pid, with no record id. The result data is untyped.
        String url = ApiConstant.DOCTOR_CALL_VIDEO_OVER;
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 音视频专用接口
     * */
    @Override
    public void doctorCreateRoom(int doctorId, int patientId, int pid, int crid, final AbsModel.OnLoadListener<VcRoom> listener, Object TAG) {
        // Adds crid to the three ids used by the other call methods. Data is parsed as VcRoom.
        String url = ApiConstant.DOCTOR_CREATE_ROOM;
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid + "");
        map.put("crid", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<VcRoom> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<VcRoom>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 音视频专用接口
     * */
    @Override
    public void doctorVideoRequest( String channelName,int doctorId, int patientId, int pid,final AbsModel.OnLoadListener listener, Object TAG) {
        // channelName comes first in the signature and is sent together with doctorId, patientId
        // and pid. The result is untyped.
        String url = ApiConstant.DOCTOR_VIDEO_REQUEST;
        Map<String, String> map = new HashMap<>();
        map.put("channelName", channelName + "");
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 音视频专用接口
     * */
    @Override
    public void doctorOutCallbackVideoFail(String channelName,int doctorId, int patientId, int pid,final AbsModel.OnLoadListener listener, Object TAG) {
        // Takes the same four values as doctorVideoRequest but posts them to
        // DOCTOR_OUT_CALLBACK_VIDEO_FAIL.
        String url = ApiConstant.DOCTOR_OUT_CALLBACK_VIDEO_FAIL;
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid + "");
        map.put("channelName", channelName + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }
    /*
     * 音视频专用接口
     * */
    @Override
    public void doctorInCallbackVideoFail(String channelName,int doctorId, int patientId, int pid,final AbsModel.OnLoadListener listener, Object TAG) {
        // Identical to doctorOutCallbackVideoFail in parameters and handling. Only the URL
        // constant DOCTOR_IN_CALLBACK_VIDEO_FAIL differs.
        String url = ApiConstant.DOCTOR_IN_CALLBACK_VIDEO_FAIL;
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid + "");
        map.put("channelName", channelName + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 网易视频专用接口
     * */
    @Override
    public void delRoom( String channelName,int endState, String taskId,final AbsModel.OnLoadListener listener, Object TAG) {
        // Sends channelName, endState and taskId. Because of + "", a null channelName or taskId
        // goes out as the text null.
        String url = ApiConstant.DEL_VIDEO_ROOM;
        Map<String, String> map = new HashMap<>();
        map.put("channelName", channelName + "");
        map.put("endState", endState + "");
        map.put("taskId", taskId + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 音视频专用接口
     * */
    @Override
    public void updateVideoSubscribeTime( int uid,String beginTime,int crid,final AbsModel.OnLoadListener listener, Object TAG) {
        // beginTime is passed on as text, and this method does not check its format. uid and crid
        // are converted like the other ints.
        String url = ApiConstant.UPDATE_VIDEO_SUBSCRIBE_TIME;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("beginTime", beginTime + "");
        map.put("crid", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 网易视频专用接口
     * */
    @Override
    public void getNeteaseToken( long uid,String channelName,final AbsModel.OnLoadListener<String> listener, Object TAG) {
        // uid is a long here, unlike the int ids elsewhere. + "" keeps all its digits, so
        // 10000000000 becomes "10000000000". Data is parsed as a String for the typed listener.
        String url = ApiConstant.GET_NETEASE_TOKEN;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("channelName", channelName + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<String> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<String>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 网易视频专用接口
     * */
    @Override
    public void neteaseVideoRecording( String channelName,int doctorId, int patientId,int pid,int crid, final AbsModel.OnLoadListener<VideoRecording> listener, Object TAG) {
        // Sends channelName, the three ids and crid. Data is parsed as VideoRecording.
        String url = ApiConstant.NETEASE_VIDEO_RECORDING;
        Map<String, String> map = new HashMap<>();
        map.put("channelName", channelName + "");
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid+ "");
        map.put("crid", crid+ "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<VideoRecording> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<VideoRecording>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }

    /*
     * 网易视频专用接口
     * */
    @Override
    public void neteaseVideoList(int doctorId, int patientId,int pid,int crid,String taskId, final AbsModel.OnLoadListener<List<VideoRecord>> listener, Object TAG) {
        // Sends the three ids, crid and taskId. Data is parsed as a List<VideoRecord>.
        String url = ApiConstant.NETEASE_VIDEO_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId + "");
        map.put("patientId", patientId + "");
        map.put("pid", pid+ "");
        map.put("crid", crid+ "");
        map.put("taskId", taskId+ "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject res) {
                BaseEntity<List<VideoRecord>> entity = JSONUtils.fromJson(res.toString(), new TypeToken<BaseEntity<List<VideoRecord>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable throwable) {
                listener.onFailure(errorInfo);
            }
        }, TAG);
    }
}
