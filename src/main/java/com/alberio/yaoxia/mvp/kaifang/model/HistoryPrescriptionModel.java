/*
 * Wraps the prescription-history and template endpoints. Each method builds a string map of
 * parameters, adds ApiConstant.tokenkey, POSTs it with OkhttpNetUtil under the caller's tag, and
 * answers through the given OnLoadListener. A reply is parsed into BaseEntity with a TypeToken
 * that names the expected payload. ApiUtils.checkData then chooses between onSuccess with
 * getData() and onFailure with the message from getResult(). Network failures forward only their
 * message text. The class has no fields, so separate calls share no state here.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PrescriptionLvEntity1;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 历史处方实现层
 */
public class HistoryPrescriptionModel implements IHistoryPrescriptionModel {

    /**
     * Requests one page of a patient's prescription history. For example, currentpage 2 with
     * pageSize 10 sends CurrentPage "2" and pageSize "10", with no check that either is positive.
     */
    @Override
    public void showAllHistory(int uid, int pid, int ptype, int currentpage, int pageSize, String tel, final AbsModel.OnLoadListener<PrescriptionLvEntity1> listener, Object tag) {
        String url = ApiConstant.GETALLHISTORYPRESCRIPTION;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // pid is sent under patientUid and ptype under PType. Each key goes out with exactly the
        // casing written here.
        params.put("patientUid", pid + "");
        params.put("PType", ptype + "");
        params.put("CurrentPage", currentpage + "");
        params.put("pageSize", pageSize + "");
        // tel is the only String here and is put in unchanged, so a null tel stays a null value in
        // the map.
        params.put("patient_tel", tel);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The payload is a single PrescriptionLvEntity1 object, not a list, so the token
                // names it directly.
                BaseEntity<PrescriptionLvEntity1> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<PrescriptionLvEntity1>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    // A rejected reply takes its message from getResult().getResultMsg(). This
                    // differs from FollowAndVisitModel, which uses ApiUtils.getDataErrorInfo.
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // The Throwable is dropped, so the listener cannot tell a network error from a
                // server refusal except by the message text.
                listener.onFailure(msg);
            }
        },tag);

    }

    /**
     * Lists history prescriptions as List<FormRp>, filtered by patient and keywords. It carries
     * two independent paging pairs: pageNo/pageSize, and drugPageNo/drugPageSize sent alongside
     * them.
     */
    @Override
    public void FormeRpTemplates(int uid, String patient_mobile, int patient_uid, String keywords, int pageNo, int pageSize,int drugPageNo,int drugPageSize, final AbsModel.OnLoadListener<List<FormRp>> listener, Object tag) {
        String url = ApiConstant.HISFORMRP;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // patient_mobile + "" means a null number goes out as the four-letter text "null" rather
        // than being left out.
        params.put("patient_mobile", patient_mobile +"");
        params.put("patient_uid", patient_uid + "");
        // keywords is put in unchanged, so a null value stays null in the map that OkhttpNetUtil
        // receives.
        params.put("keywords", keywords);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize +"");
        params.put("drugPageNo",drugPageNo+"");
        params.put("drugPageSize",drugPageSize+"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The payload is a JSON array, so the token names List<FormRp> and the listener
                // gets the whole list in one call.
                BaseEntity<List<FormRp>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<FormRp>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    // The listener's onFailure receives only the server's result message. It gets
                    // no code and no partial data.
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Loads one full FormRp by id from the HISFORMDETAIL endpoint. The detail uses the same FormRp
     * type as the list items.
     */
    @Override
    public void FormRptemplatesDetail(int uid, int id, final AbsModel.OnLoadListener<FormRp> listener, Object tag) {
        String url = ApiConstant.HISFORMDETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id +"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // A single FormRp object is expected here, not a list, unlike in FormeRpTemplates.
                BaseEntity<FormRp> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity< FormRp >>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);

    }

    /**
     * Pages through the user's liked templates. Parsing matches FormeRpTemplates, but the request
     * has no keyword or patient filters and only one paging pair.
     */
    @Override
    public void LikedRpTemplates(int uid, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<FormRp>> listener, Object tag) {
        String url = ApiConstant.LIKEDRP;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageNo", pageNo +"");
        params.put("pageSize", pageSize + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<FormRp>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<FormRp>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Sends the same uid and id request as FormRptemplatesDetail and parses it the same way, but
     * targets LIKEDRPDETAIL.
     */
    @Override
    public void LikedRpTemplatesDetail(int uid, int id, final AbsModel.OnLoadListener<FormRp> listener, Object tag) {
        String url = ApiConstant.LIKEDRPDETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id +"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<FormRp> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity< FormRp >>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Deletes one liked template by id. The listener is a raw type, so whatever data the server
     * returns is passed on untyped.
     */
    @Override
    public void DeleteLikedRpTemplate(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.LIKEDELETE;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id +"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The raw BaseEntity token gives the data field no concrete type to map to, so
                // callers should not rely on the runtime type of getData().
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity >() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Pages through classical templates. The parameter pagesize is sent under the key pageSize,
     * matching the other paged calls.
     */
    @Override
    public void ClasssicaLRpTemplates(int uid, int pageNo, int pagesize, final AbsModel.OnLoadListener<List<FormRp>> listener, Object tag) {
        String url = ApiConstant.CLASSICALRP;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageNo", pageNo +"");
        params.put("pageSize", pagesize + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<FormRp>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<FormRp>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Despite the singular name, this returns the drug list List<FormRp.DrugsBean> of one
     * classical template. The id is sent under the key cid.
     */
    @Override
    public void ClassicalRpTemplate(int uid, int id, final AbsModel.OnLoadListener<List<FormRp.DrugsBean>> listener, Object tag) {
        String url = ApiConstant.GETCLASSICADETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("cid", id +"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The token names the drug bean list, so the listener receives the drugs directly
                // and no enclosing FormRp.
                BaseEntity<List<FormRp.DrugsBean>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<FormRp.DrugsBean>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Searches templates by keyword with paging and returns List<FormRp>. Here the listener is not
     * declared final, but the anonymous callback captures it, so it must stay effectively final.
     */
    @Override
    public void searchTemplate(int uid, String keywords,  int pageNo, int pageSize,AbsModel.OnLoadListener<List<FormRp>> listener, Object tag) {
        String url = ApiConstant.SEARCHTEMPLATE;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // keywords is sent as given. This method adds no trimming and no empty check.
        params.put("keywords", keywords);
        params.put("pageNo", pageNo +"");
        params.put("pageSize", pageSize + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<FormRp>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<FormRp>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /***
     * 添加处方到模版
     * @param uid
     * @param name
     * @param remark
     * @param drugDetails
     * @param listener
     * @param tag
     */
    @Override
    public void addLikeRepTemlate(int uid, String name, String remark, String drugDetails, final AbsModel.OnLoadListener listener, Object tag) {
        // drugDetails is passed as one ready-made string. This method neither builds it nor checks
        // its format; the caller prepares it.
        String url = ApiConstant.ADDTEMLATE;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("name", name);
        params.put("remark", remark);
        params.put("drugDetails", drugDetails);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The untyped token means success reports whatever generic value JSONUtils
                // produced for the data field.
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Renames one liked template. Only uid, id and the new name are sent, so the other template
     * fields are not part of this request.
     */
    @Override
    public void updateLikeTemplateName(int uid, int id, String name, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPDATETEMPLATENAME;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id+"");
        // A null name stays null in the map, because the value is not concatenated the way the
        // numeric fields are.
        params.put("name", name);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);

    }

    /**
     * Replaces a liked template's drugs with drugDetails. This is the same single-string field
     * that addLikeRepTemlate sends.
     */
    @Override
    public void updateLikeTemplateDrugs(int uid, int id, String drugDetails, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPDATELIKERPDRUGS;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id+"");
        params.put("drugDetails", drugDetails);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Changes only a liked template's remark. It uses the UpdateLikedRpTemplateRemarkV507 constant
     * instead of an unsuffixed one.
     */
    @Override
    public void updateLikedRpTemplateRemark(int uid, int id, String remark, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UpdateLikedRpTemplateRemarkV507;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id+"");
        params.put("remark", remark);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }
}
