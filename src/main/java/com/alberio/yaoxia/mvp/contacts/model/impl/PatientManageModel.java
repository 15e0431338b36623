/*
 * Wraps a set of server calls for patient records, groups, coupons, a block list and image
 * uploads, each turning its arguments into a request and its reply into a listener callback. Most
 * methods follow one path: they build a string map that includes ApiConstant.tokenkey, send it
 * through OkhttpNetUtil.post or postStream, parse the JSON reply into a BaseEntity envelope with
 * JSONUtils.fromJson and a TypeToken, and let ApiUtils.checkData pick listener.onSuccess or
 * listener.onFailure. No state is kept between calls, so the methods are independent and need no
 * calling order. getPatientMedicalList is the exception: it goes through RxHttp and is tied to a
 * LifecycleOwner.
 */
package com.alberio.yaoxia.mvp.contacts.model.impl;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AllImgCase;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.PatientAlertEntity;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.entity.PatientFileList;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.conv.entity.BlackPatient;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * No fields are declared, so one instance can serve any number of callers; each call builds its
 * own map and callback and holds nothing after it returns. Results arrive later through the
 * listener, never as a return value, so callers must keep the listener usable until one of its
 * methods has been called.
 */
public class PatientManageModel implements IPatientManageModel {

    /**
     * Posts the ptid under the key ptId with the token and hands the parsed PatientAlertEntity to
     * the listener. The int becomes text by string concatenation, so ptid 42 goes out as "42" and
     * a negative id as "-42"; no range check is made here.
     */
    @Override
    public void getPreByPtid(int ptid, final AbsModel.OnLoadListener<PatientAlertEntity> listener, Object tag) {
        String url= ApiConstant.GETPREBYPTID;
        Map<String,String> map = new HashMap<>();
        map.put("ptId",ptid+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        // The tag is passed to OkhttpNetUtil next to the callback; what it is used for is decided
        // there. The callback can run after this method has returned, which is why the listener is
        // captured as a final parameter.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseEntity<PatientAlertEntity> at runtime, which a plain class literal would
                // lose to erasure; without it the data field could not be parsed into the entity
                // type. The same pattern repeats in every callback below with the matching data
                // type.
                TypeToken<BaseEntity<PatientAlertEntity>> entity = new TypeToken<BaseEntity<PatientAlertEntity>>() {};
                BaseEntity<PatientAlertEntity> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                // Only an envelope that ApiUtils.checkData accepts reaches onSuccess. A reply that
                // parses but fails the check goes to onFailure with the text
                // ApiUtils.getDataErrorInfo takes from it, so the listener gets server rejections
                // on the same method as transport errors.
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            // Called for errors raised inside OkhttpNetUtil, not by the envelope check; both
            // failure paths end in listener.onFailure, so a caller cannot tell them apart by which
            // method was called.
            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Sends uid, reExaminationId and state as text, for example state 1 becomes "1"; which state
     * values are valid is not checked here. The listener is raw, so onSuccess receives the
     * envelope's data with no declared type.
     */
    @Override
    public void coorperation(int uid, int reExaminationId, int state, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.ATTITUDEFORREQUESTVISIT;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("reExaminationId",reExaminationId+"");
        map.put("state",state+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // A raw TypeToken<BaseEntity> types only the envelope itself, and the data payload
                // is left untyped. That matches the raw listener, and it is the form used by every
                // call below whose reply carries no typed data.
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Streams the file instead of posting a form: the map carries upload metadata, with the
     * directory type fixed to CaseImg and the extension taken from the file name, and it has no
     * tokenkey entry. On success the listener gets the string data from the envelope. uploadImage
     * below does the same with a directory type chosen by the caller.
     */
    @Override
    public void uploadImag(File file, final AbsModel.OnLoadListener<String> onLoadListener, Object object) {
        String url = ApiConstant.UPLOAD;
        Map<String, String> map = new HashMap<>();
        map.put("x-yxz-meta-dirtype", "CaseImg");
        String name = file.getName();
        // Fallback extension, used whenever the name yields none by the rule below.
        String type = "png";
        // The extension is the text after the last dot, used only when a dot exists and is not the
        // final character. For "scan.jpeg" the last dot is at 4 and the length is 9; 4 < 8 holds,
        // so type becomes "jpeg". For "photo." the dot is at 5 and the length is 6; 5 < 5 fails,
        // so "png" stays. "README" gives -1 and also keeps "png".
        if (name != null && name.length() > 0) {
            int i = name.lastIndexOf('.');
            // A leading dot passes this test: ".bashrc" has its dot at 0, so "bashrc" is sent.
            // Case is kept as written, so "A.JPG" sends "JPG".
            if (i > -1 && i < name.length() - 1) {
                type = name.substring(i + 1);
            }
        }
        map.put("x-yxz-meta-ext", type);
        // postStream takes the tag object before the callback, the reverse of post, and the file
        // goes as the request body, not as a form field.
        OkhttpNetUtil.postStream(url, file, map, object, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<String>> entity = new TypeToken<BaseEntity<String>>() {
                };
                BaseEntity<String> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if (ApiUtils.checkData(dataEntity)) {
                    onLoadListener.onSuccess(dataEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                onLoadListener.onFailure(url);
            }
        });

    }

    /**
     * Paged fetch: pageNo and pageSize are sent unchanged, so whether the first page is 0 or 1 is
     * settled between the caller and the server. A zero id is sent as "0" rather than left out,
     * for example patient_uid 7 and pid 0 send "7" and "0".
     */
    @Override
    public void patientFilesList(int uid, int patient_uid, int pid, int pageNo, int pageSize, final AbsModel.OnLoadListener<PatientFileList> onLoadListener, Object tag) {
        String url= ApiConstant.PATIENTLIST;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("patient_uid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("pageNo",pageNo+"");
        map.put("pageSize",pageSize+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<PatientFileList>> entity = new TypeToken<BaseEntity<PatientFileList>>() {};
                BaseEntity<PatientFileList> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    onLoadListener.onSuccess(dataEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                onLoadListener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Fetches one record by its id, sent along with the uid, and passes the parsed
     * PatientFileDetail on as it comes from the envelope.
     */
    @Override
    public void findOnePatientFilesById(int uid, int id, final AbsModel.OnLoadListener<PatientFileDetail> listener, Object tag) {
        String url= ApiConstant.PATIENTFILEBYID;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("id",id+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<PatientFileDetail>> entity = new TypeToken<BaseEntity<PatientFileDetail>>() {};
                BaseEntity<PatientFileDetail> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Updates an existing record: id picks the record, and the other fields match addPatientFiles,
     * with gender sent as patientGender and patient_uid as patientUid. Unlike the add call, the
     * updDate value is sent under the key updDate.
     */
    @Override
    public void eduitPatientFiles(int id, String patientName, int patientAge, int gender, int patient_uid,
                                  int pid, int uid, String complaint, String personalHistory, int patientMoonsAge,
                                  String analysis, String symptom, String imgs, String treatment, String updDate,
                                  final AbsModel.OnLoadListener listener, Object tag) {

        String url= ApiConstant.EDUITPATIENTFIES;
        Map<String,String> map = new HashMap<>();
        map.put("id",id+"");
        // String arguments go into the HashMap as given, and HashMap accepts null values, so a
        // null patientName, symptom or imgs reaches OkhttpNetUtil.post as a null entry; how that
        // is encoded is decided there.
        map.put("patientName",patientName);
        // patientMoonsAge goes out as its own field below.
        map.put("patientAge",patientAge+"");
        map.put("patientGender",gender+"");
        map.put("patientUid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("uid",uid+"");
        map.put("symptom",symptom);
        map.put("imgs",imgs);
        map.put("treatment",treatment);
        map.put("updDate",updDate);
        map.put("personalHistory",personalHistory);
        map.put("complaint",complaint);
        map.put("patientMoonsAge",patientMoonsAge+"");
        map.put("analysis",analysis);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Creates a record with the same field set as eduitPatientFiles minus id, so no record id is
     * sent and the reply's data, if any, arrives untyped through the raw listener.
     */
    @Override
    public void addPatientFiles(String patientName, int patientAge, int gender, int patient_uid, int pid,
                                int uid, String complaint, String personalHistory, int patientMoonsAge,
                                String analysis, String symptom, String imgs, String treatment,
                                String updDate, final AbsModel.OnLoadListener listener,
                                Object tag) {
        String url= ApiConstant.ADDPATIENTFIELES;
        Map<String,String> map = new HashMap<>();
        map.put("patientName",patientName);
        map.put("patientAge",patientAge+"");
        map.put("patientGender",gender+"");
        map.put("patientUid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("uid",uid+"");
        map.put("symptom",symptom);
        map.put("imgs",imgs);
        map.put("treatment",treatment);
        // Here the value of the parameter named updDate fills the key create_date, while
        // eduitPatientFiles sends the same parameter as updDate; renaming either key changes which
        // field the server receives.
        map.put("create_date",updDate);
        map.put("personalHistory",personalHistory);
        map.put("complaint",complaint);
        map.put("patientMoonsAge",patientMoonsAge+"");
        map.put("analysis",analysis);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Sends patient_id, uid and patientName. The key here is patient_id with an underscore, while
     * other methods send patientUid or patient_uid, so each key has to stay exactly as written for
     * its endpoint.
     */
    @Override
    public void compleateInfo(int patient_id, int uid, String patientName, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.COMPLETEINFO;
        Map<String,String> map = new HashMap<>();
        map.put("patient_id",patient_id+"");
        map.put("uid",uid+"");
        map.put("patientName",patientName);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Parses the data as List<PatientGroup> and passes it on as parsed; this layer does not
     * replace a missing list with an empty one, so the listener should handle null.
     */
    @Override
    public void patientGroupList(int uid, final AbsModel.OnLoadListener<List<PatientGroup>> listener, Object tag) {
        String url= ApiConstant.PATIENTGRUPULIST;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<List<PatientGroup>>> entity = new TypeToken<BaseEntity<List<PatientGroup>>>(){};
                BaseEntity<List<PatientGroup>> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * One call serves both creating and renaming a group; id is always sent, and which id value
     * means a new group is settled by the callers and the server, not here. name goes in as given,
     * null included.
     */
    @Override
    public void addOrEduitGroup(int id, int uid, String name, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.ADDOREDUITGROUP;
        Map<String,String> map = new HashMap<>();
        map.put("id",id+"");
        map.put("uid",uid+"");
        map.put("name",name);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Deletes a group by id for the given uid; only the envelope outcome matters to the listener,
     * as the data is untyped.
     */
    @Override
    public void deletePatientGroup(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.DELETEPGROUP;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("id",id+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * The grop_id parameter goes out under group_id, and pids is forwarded as a single string, so
     * a caller adding several patients must join their ids beforehand in the form the server
     * expects; nothing is split or checked here.
     */
    @Override
    public void addPatientGroup(int uid, int grop_id, String pids, final AbsModel.OnLoadListener listener,
                                Object tag) {
        String url= ApiConstant.ADDPATIENTGROUP;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("group_id",grop_id+"");
        map.put("pids",pids);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Sends only uid and pid with no group id, so the request names the patient, not the group the
     * patient leaves.
     */
    @Override
    public void removePatientToTotal(int uid, int pid, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.REMOVEGROUP;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("pid",pid+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);

    }

    /**
     * The reply is parsed as BaseEntity<List<CouponEventEntity>> even though the listener is raw,
     * so the value given to onSuccess is that parsed list and callers read it as such.
     */
    @Override
    public void currentDoctorGivePatientCouponEvents(int uid, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.CurrentDoctorGivePatientCouponEvents;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<List<CouponEventEntity>>> entity = new TypeToken<BaseEntity<List<CouponEventEntity>>>() {};
                BaseEntity<List<CouponEventEntity>> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * The pid parameter is sent as patientUid next to couponTypeId; the server reads the map keys,
     * not the Java parameter names.
     */
    @Override
    public void doctorGivePatientCouponSend(int uid, int pid, int couponTypeId, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.DoctorGivePatientCouponSend;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("patientUid",pid+"");
        map.put("couponTypeId",couponTypeId+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Takes the same id and paging arguments under the same keys as patientFilesList, but calls a
     * different endpoint and parses the data as List<PatientCaseHistory>.
     */
    @Override
    public void getMedicineRecords(int uid, int patient_uid, int pid, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<PatientCaseHistory>> listener, Object tag) {
        String url= ApiConstant.GetMedicineRecords1V600;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("patient_uid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("pageNo",pageNo+"");
        map.put("pageSize",pageSize+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<List<PatientCaseHistory>>> entity = new TypeToken<BaseEntity<List<PatientCaseHistory>>>() {};
                BaseEntity<List<PatientCaseHistory>> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Fetches one UserPatient. Here patient_uid is sent under the key patientUid, while
     * patientFilesList and getMedicineRecords send it as patient_uid.
     */
    @Override
    public void doctorGetUserPatient(int uid, int patient_uid, int pid, final AbsModel.OnLoadListener<UserPatient> listener, Object tag) {
        String url= ApiConstant.DoctorGetUserPatient;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("patientUid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<UserPatient>> entity = new TypeToken<BaseEntity<UserPatient>>() {};
                BaseEntity<UserPatient> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Sends a new imgs value for the patient identified by patient_uid and pid; the reply's data
     * is untyped, so only success or failure matters to the listener.
     */
    @Override
    public void updateMedicalRecord(int uid, int patient_uid, int pid, String imgs,
                                    final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.UpdateMedicalRecord2V600;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("patientUid",patient_uid+"");
        map.put("pid",pid+"");
        // Concatenating with "" turns a null imgs into the four-letter text "null" rather than a
        // null map value, unlike the String fields of the other methods, which go in as given; an
        // empty imgs stays "".
        map.put("imgs",imgs+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Same streamed upload as uploadImag, but the caller's type is written into x-yxz-meta-dirtype
     * as given. The extension comes from the file name by the same rule, for example "x.webp"
     * gives "webp" and "x" falls back to "png".
     */
    @Override
    public void uploadImage(File file, String type, final AbsModel.OnLoadListener<String> onLoadListener, Object object) {
        String url = ApiConstant.UPLOAD;
        Map<String, String> map = new HashMap<>();
        map.put("x-yxz-meta-dirtype", type);
        String name = file.getName();
        String ext = "png";
        if (name != null && name.length() > 0) {
            int i = name.lastIndexOf('.');
            if (i > -1 && i < name.length() - 1) {
                ext = name.substring(i + 1);
            }
        }
        map.put("x-yxz-meta-ext", ext);
        // As in uploadImag, no tokenkey goes into this map, and the tag object comes before the
        // callback.
        OkhttpNetUtil.postStream(url, file, map, object, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<String>> entity = new TypeToken<BaseEntity<String>>() {
                };
                BaseEntity<String> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if (ApiUtils.checkData(dataEntity)) {
                    onLoadListener.onSuccess(dataEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                onLoadListener.onFailure(url);
            }
        });
    }

    /**
     * caseId goes out under the key id, the same key findOnePatientFilesById uses to name a
     * record.
     */
    @Override
    public void delPatientFiles(int uid, int caseId, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.DelPatientFiles;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("id",caseId+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Sends the uid, patientUid and pid triple used by updateMedicalRecord, with no payload of its
     * own; the listener learns only whether the envelope check passed.
     */
    @Override
    public void notifyUploadMedicalRecord(int uid, int patient_uid, int pid,
                                          final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.NotifyUploadMedicalRecord;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("patientUid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Uses the keys doctor_uid and patient_uid, matching getDoctorBiackList rather than the uid
     * and patientUid pair used by most other calls.
     */
    @Override
    public void conCancelBlackList(int doctor_uid, int patient_uid,
                                   final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.ConCancelBlackList;
        Map<String,String> map = new HashMap<>();
        map.put("doctor_uid",doctor_uid+"");
        map.put("patient_uid",patient_uid+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Paging goes out under pageIndex here, while medicalRecordsHistory sends its paging argument
     * under pageNo; each key is tied to its endpoint.
     */
    @Override
    public void getDoctorBiackList(int doctor_uid, int pageIndex, int pageSize,
                                   final AbsModel.OnLoadListener<List<BlackPatient>> listener, Object tag) {
        String url= ApiConstant.GetDoctorBiackList;
        Map<String,String> map = new HashMap<>();
        map.put("doctor_uid",doctor_uid+"");
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<List<BlackPatient>>> entity = new TypeToken<BaseEntity<List<BlackPatient>>>() {};
                BaseEntity<List<BlackPatient>> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Sends uid and crid only; notifySubmitConsultImg below builds the identical map and differs
     * only in the endpoint constant.
     */
    @Override
    public void notifySubmitConsultForm(int uid, int crid, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.NotifySubmitConsultForm;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("crid",crid+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Same request shape as notifySubmitConsultForm, with uid and crid, aimed at the
     * NotifySubmitConsultImg endpoint.
     */
    @Override
    public void notifySubmitConsultImg(int uid, int crid, final AbsModel.OnLoadListener listener, Object
            tag) {
        String url= ApiConstant.NotifySubmitConsultImg;
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid+"");
        map.put("crid",crid+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity> entity = new TypeToken<BaseEntity>() {};
                BaseEntity dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Argument order differs from the other paged calls: patientUid comes first and uid third, so
     * callers must match positions carefully, as all of them are ints.
     */
    @Override
    public void medicalRecordsHistory(int patientUid, int pid, int uid, int pageIndex, int pageSize,
                                      final AbsModel.OnLoadListener<List<AllImgCase>> listener, Object tag) {
        String url= ApiConstant.MedicalRecordsHistory;
        Map<String,String> map = new HashMap<>();
        map.put("patientUid",patientUid+"");
        map.put("pid",pid+"");
        map.put("uid",uid+"");
        // The pageIndex parameter is written under the key pageNo.
        map.put("pageNo",pageIndex+"");
        map.put("pageSize",pageSize+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                TypeToken<BaseEntity<List<AllImgCase>>> entity = new TypeToken<BaseEntity<List<AllImgCase>>>() {};
                BaseEntity<List<AllImgCase>> dataEntity = JSONUtils.fromJson(response.toString(), entity);
                if(ApiUtils.checkData(dataEntity)){
                    listener.onSuccess(dataEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(dataEntity));
                }
            }

            @Override
            public void onFailure(String url, Throwable e) {
                listener.onFailure(url);
            }
        }, tag);
    }

    /**
     * Unlike every other method here, this one uses RxHttp: a GET with patientId and pid2 as
     * parameters, no tokenkey added in this chain, and the reply parsed as a list of strings.
     */
    @Override
    public void getPatientMedicalList(int patientId, int pid, final AbsModel.OnLoadListener<List<String>> onLoadListener, Object obj, LifecycleOwner owner) {
        // toObservableResponseList(String.class) has RxHttp unwrap its response envelope and emit
        // the list. to(RxLife.toMain(owner)) ties the subscription to owner's lifecycle and
        // delivers results on the main thread, so neither handler runs once that lifecycle has
        // ended.
        RxHttp.get(ApiV2Constant.PATIENT_GET_PATIENT_MEDICAL)
                .add("patientId", patientId)
                .add("pid2", pid)
                .toObservableResponseList(String.class)
                .to(RxLife.toMain(owner))
                .subscribe((list) -> {
                    // The emitted list is passed on unchanged.
                    onLoadListener.onSuccess(list);
                }, (e) -> {
                    // Any error in the chain, whether network, parsing or a rejected envelope,
                    // becomes text through ErrorExtKt.getMsg before reaching the listener, so the
                    // failure report comes from the error itself.
                    onLoadListener.onFailure(ErrorExtKt.getMsg(e));
                });
    }
}
