/*
 * Reads and writes a patient's medical record data. It covers counts over a time range, paged
 * record, consultation and prescription lists, details of one record, an export request carrying
 * an email and an item string, adding or updating a record, and deleting one. Most methods build a
 * map of text fields (uid, patient_uid and pid2 plus their own), add ApiConstant.tokenkey and post
 * it through OkhttpNetUtil with the caller's obj tag; only addOrUpdMedicalRecord posts a ready
 * JSON string instead. Every reply is parsed into a BaseEntity of the expected type. It then goes
 * to onSuccess when ApiUtils.checkData accepts it, or to onFailure with ApiUtils.getDataErrorInfo.
 * No fields are kept, so calls do not depend on each other.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.contacts.entity.MedicalRecordCount;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMedicalNoteModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements IMedicalNoteModel; each method returns nothing and reports only through the listener
 * it was given.
 */
public class MedicalNoteNoteModel implements IMedicalNoteModel {

    /**
     * Asks for a MedicalRecordCount between beginTime and endTime. The times are posted exactly as
     * the caller formatted them; no parsing or checking happens here.
     */
    @Override
    public void getRedicalRecordCount(int uid, int patient_uid, int pid2, String beginTime, String endTime, final AbsModel.OnLoadListener<MedicalRecordCount> listener, Object obj) {
        String url = ApiConstant.RedicalRecordCount;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid2", pid2 + "");
        // A null beginTime or endTime would be sent as the text null, because concatenating null
        // with an empty string yields that word.
        map.put("beginTime", beginTime + "");
        map.put("endTime", endTime + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<MedicalRecordCount> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<MedicalRecordCount>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * Requests an export of the patient's records for the time range, with email and items posted
     * as text. The reply's data is handed on untyped through the raw listener.
     */
    @Override
    public void exportToWord(int uid, int patient_uid, int pid2, String beginTime, String endTime, String email, String items, final AbsModel.OnLoadListener listener, Object obj) {
        String url = ApiConstant.ExportToWord;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid2", pid2 + "");
        map.put("beginTime", beginTime + "");
        map.put("endTime", endTime + "");
        map.put("email", email + "");
        // items is posted as one string; this method neither splits nor checks it.
        map.put("items", items + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * Loads one page of MedicalNote entries. pageNo and pageSize are posted as text, so pageNo 1
     * with pageSize 10 becomes "1" and "10".
     */
    @Override
    public void getListMedicalRecord(int uid, int patient_uid, int pid2, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<MedicalNote>> listener, Object obj) {
        String url = ApiConstant.GetListMedicalRecord;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid2", pid2 + "");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The TypeToken carries BaseEntity<List<MedicalNote>>, so the data field is parsed
                // as a typed list rather than left raw.
                BaseEntity<List<MedicalNote>> listBaseEntity =
                        JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<MedicalNote>>>() {
                        });
                if (ApiUtils.checkData(listBaseEntity)) {
                    listener.onSuccess(listBaseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                    listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * Loads a single record by id as one MedicalNote, sending uid, patient_uid and pid2 along with
     * the id.
     */
    @Override
    public void getMedicalRecordDetails(int id, int uid, int patient_uid,int pid2, final AbsModel.OnLoadListener<MedicalNote> listener, Object obj) {
        String url = ApiConstant.GetMedicalRecordDetails;
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("uid", uid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid2", pid2 + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<MedicalNote> listBaseEntity =
                        JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<MedicalNote>>() {
                        });
                if (ApiUtils.checkData(listBaseEntity)) {
                    listener.onSuccess(listBaseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * Loads one page of consultation entries as MedicalNoteRecord objects, with the same fields as
     * getListMedicalRecord.
     */
    @Override
    public void getConsultationList(int uid, int patient_uid, int pid2, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<MedicalNoteRecord>> listener, Object obj) {
        String url = ApiConstant.GetConsultationList;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid2", pid2 + "");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<MedicalNoteRecord>> listBaseEntity =
                        JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<MedicalNoteRecord>>>() {
                        });
                if (ApiUtils.checkData(listBaseEntity)) {
                    listener.onSuccess(listBaseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * Has the same request shape and reply type as getConsultationList but posts to
     * ApiConstant.MedicalNoteGetPrescriptionList; both lists decode into MedicalNoteRecord.
     */
    @Override
    public void getPrescriptionList(int uid, int patient_uid, int pid2, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<MedicalNoteRecord>> listener, Object obj) {
        String url = ApiConstant.MedicalNoteGetPrescriptionList;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("patient_uid", patient_uid + "");
        map.put("pid2", pid2 + "");
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<MedicalNoteRecord>> listBaseEntity =
                        JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<MedicalNoteRecord>>>() {
                        });
                if (ApiUtils.checkData(listBaseEntity)) {
                    listener.onSuccess(listBaseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * This is the only method here that posts the caller's json string as the body instead of a
     * field map. No tokenkey is added, so the body is exactly what the caller built.
     */
    @Override
    public void addOrUpdMedicalRecord(String json, final AbsModel.OnLoadListener listener, Object obj) {
        OkhttpNetUtil.post(ApiConstant.AddOrUpdMedicalRecord, json, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The reply's data is read as an Integer and passed to the raw listener as is.
                BaseEntity<Integer> listBaseEntity =
                        JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>() {
                        });
                if (ApiUtils.checkData(listBaseEntity)) {
                    listener.onSuccess(listBaseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(listBaseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        }, obj);
    }

    /**
     * Deletes a record by id; only id and the token key are sent, with no user or patient fields.
     */
    @Override
    public void delMedicalRecord(int id, final AbsModel.OnLoadListener listener, Object obj) {
        String url = ApiConstant.DelMedicalRecord;
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // A raw BaseEntity is used, so whatever data the reply carries is passed on
                // untyped.
                BaseEntity baseEntity =
                        JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                // Only msg is forwarded; the Throwable from OkhttpNetUtil is not handed to the
                // listener.
                listener.onFailure(msg);
            }
        },obj);
    }
}
