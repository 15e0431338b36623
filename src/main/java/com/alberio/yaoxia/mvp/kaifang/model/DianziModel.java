/*
 * Sends each electronic-prescription request to the server and hands the decoded reply to an
 * AbsModel.OnLoadListener. Most methods build a form map of strings, or take a JSON string the
 * caller prepared, and pass it to OkhttpNetUtil. The reply comes back as a JSONObject, is turned
 * back into text and decoded by Gson into BaseEntity of the expected type. The listener gets
 * onSuccess with getData() when ApiUtils.checkData accepts it, and onFailure with the server's
 * error text or the transport message otherwise. The class keeps no fields, so calls share no
 * state and need no set order; the last method uses RxHttp with RxLife instead of OkhttpNetUtil.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.CreateRp;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;
import com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftCheck;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftGoods;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 电子处方model
 */
public class DianziModel implements IDianziModel {
    /**
     * 创建电子处方
     */
    @Override
    public void createPrescription(int uid, int Pid, String PTime, String Note, String TotalPrice, String PreList, int isWantInvoice, String invoiceTitle, int coupon_id, int Cal, int credit, float wallet, String shipname,
                                   int doctorId, String taxNumber, int powderPanId,
                                   final AbsModel.OnLoadListener<PTIdEntity> onLoadListener, Object tag) {
        // Builds a flat form of 17 string values, tokenkey included, from the arguments. Numbers
        // are turned into text with + "", so uid 42 becomes "42".
        String url = ApiConstant.CreatePrescription;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("Pid", Pid + "");
        params.put("PTime", PTime);
        params.put("Note", Note);
        params.put("TotalPrice", TotalPrice);
        params.put("PreList", PreList);
        params.put("tokenkey", ApiConstant.tokenkey);
        // The form key differs from the argument name here ("invoice" for isWantInvoice). The same
        // happens for ShipName, so the keys, not the Java names, are what the server reads.
        params.put("invoice", isWantInvoice + "");
        params.put("invoice_title", invoiceTitle);
        params.put("coupon_id", coupon_id + "");
        params.put("Cal", Cal + "");
        params.put("credit", credit + "");
        // A float prints in Java's float form, so wallet 12.5f becomes "12.5" and 3f becomes
        // "3.0", never "3".
        params.put("wallet", wallet + "");
        params.put("ShipName", shipname);
        params.put("doctorId", doctorId + "");
        // Concatenation turns a null taxNumber into the text "null". invoiceTitle, PTime and the
        // other String arguments are put as they are, so a null one stays null in the map.
        params.put("taxNumber", taxNumber + "");
        params.put("powderPanId", powderPanId + "");
        // post takes the map, the callback and then the tag; the callback's OnSuccess gets the
        // parsed JSON reply and onFailure gets a message and a Throwable.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
                // fills data as a PTIdEntity rather than as a generic map.
                TypeToken<BaseEntity<PTIdEntity>> token = new TypeToken<BaseEntity<PTIdEntity>>() {
                };
                // The JSONObject is printed back to text only so that JSONUtils can decode it with
                // the token above.
                BaseEntity<PTIdEntity> entity = JSONUtils.fromJson(data.toString(), token);
                // Within this callback the listener gets exactly one of onSuccess or onFailure. On
                // a rejected reply the message comes from getDataErrorInfo, not from the raw JSON.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                // The log call runs e.toString() before the listener is told, so this path needs a
                // non-null Throwable from the network layer.
                Mlog.e("====str==" + str, "===e===" + e.toString());
                onLoadListener.onFailure(str);
            }
        }, tag);
    }


    /**
     * 创建处方
     */
    @Override
    public void createPrescription1(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note, int drug_type,
                                    int payer_limit, String PreList, Boolean ishidden, String patientName,
                                    String patientAge,
                                    int patientGender,
                                    String patientTel,
                                    int msgid,
                                    String zf,
                                    String symptom,
                                    int drug_service,
                                    int is_sure,
                                    int ptid,
                                    final AbsModel.OnLoadListener<PTIdEntity> onLoadListener,
                                    Object tag) {
        // Sends a different set of 21 keys from createPrescription, including patient details,
        // fees and the PTId of an existing prescription. The reply is still decoded as a
        // PTIdEntity.
        String url = ApiConstant.CREATEPRESCRIPTION;
        Map<String, String> params = new HashMap<>();
        // The Pid key is always sent as the text "0", whatever Pid was passed in.
        params.put("Pid", 0 + "");
        params.put("Note", Note);
        params.put("PreList", PreList);
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("Cal", Cal + "");
        params.put("powderPanId", powderPanId + "");
        params.put("IsImage", IsImage + "");
        params.put("Uid", Uid + "");
        params.put("drug_type", drug_type + "");
        params.put("payer_limit", payer_limit + "");
        // The Boolean prints as "true" or "false", or "null" when it is null.
        params.put("ishidden", ishidden + "");
        params.put("patientName", patientName);
        params.put("patientAge", patientAge);
        params.put("patientGender", patientGender + "");
        params.put("patientTel", patientTel);
        // Several keys are renamed on the way out: msgid goes as "rid", zf as "consultation_fee",
        // drug_service as "drug_service_fee" and ptid as "PTId".
        params.put("rid", msgid + "");
        params.put("consultation_fee", zf);
        params.put("symptom", symptom);
        params.put("drug_service_fee", drug_service + "");
        params.put("is_sure", is_sure + "");
        params.put("PTId", ptid + "");

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                // Logs the whole raw reply before decoding, which helps when decoding fails or
                // checkData rejects the reply.
                Mlog.e("处方的=====》" + data.toString());
                TypeToken<BaseEntity<PTIdEntity>> token = new TypeToken<BaseEntity<PTIdEntity>>() {
                };
                BaseEntity<PTIdEntity> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    /**
     * 获取处方费用明细
     */
    @Override
    public void conFeeDetail(int Cal, int IsImage, int Uid, int Pid, int powderPanId, String Note,
                             int drug_type,
                             int payer_limit,
                             String PreList, Boolean ishidden, String patientName,
                             String patientAge,
                             int patientGender,
                             String patientTel,
                             int msgid,
                             String zhenf,
                             String symptom,
                             int drug_service,
                             int is_sure,
                             int ptid,
                             final AbsModel.OnLoadListener<List<PrescriptionDetailEntity.UserPrescriptionListBean>> onLoadListener,
                             Object tag) {
        // Builds the same 21 keys the same way as createPrescription1 but posts them to
        // GETSELLPRICE. A key added to one of the two forms is not sent by the other.
        String url = ApiConstant.GETSELLPRICE;
        Map<String, String> params = new HashMap<>();
        params.put("Pid", 0 + "");
        params.put("Note", Note);
        params.put("PreList", PreList);
        params.put("tokenkey", ApiConstant.tokenkey);
        params.put("Cal", Cal + "");
        params.put("powderPanId", powderPanId + "");
        params.put("IsImage", IsImage + "");
        params.put("Uid", Uid + "");
        params.put("drug_type", drug_type + "");
        params.put("payer_limit", payer_limit + "");
        params.put("ishidden", ishidden + "");
        params.put("patientName", patientName);
        params.put("patientAge", patientAge);
        params.put("patientGender", patientGender + "");
        params.put("patientTel", patientTel);
        params.put("rid", msgid + "");
        // The fee string zhenf is passed through unchanged, so a null here leaves a null value in
        // the map, unlike the + "" fields beside it.
        params.put("consultation_fee", zhenf);
        params.put("symptom", symptom);
        params.put("drug_service_fee", drug_service + "");
        params.put("is_sure", is_sure + "");
        params.put("PTId", ptid + "");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                // The reply's data is a JSON array, so the token names a List of
                // UserPrescriptionListBean and Gson builds the list elements with that class.
                TypeToken<BaseEntity<List<PrescriptionDetailEntity.UserPrescriptionListBean>>> token = new TypeToken<BaseEntity<List<PrescriptionDetailEntity.UserPrescriptionListBean>>>() {
                };
                BaseEntity<List<PrescriptionDetailEntity.UserPrescriptionListBean>> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void submitImgRp(String jsaon, final AbsModel.OnLoadListener<Integer> onLoadListener, Object tag) {
        // Posts the caller's JSON text as the body, through the String overload of post. No
        // tokenkey or other field is added here.
        String URL = ApiConstant.SUBMITMAGERP;
        // Logs the full request JSON before it is sent.
        Mlog.e("jsaon=========", jsaon);
        OkhttpNetUtil.post(URL, jsaon, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<Integer>> token = new TypeToken<BaseEntity<Integer>>() {
                };
                // data is decoded as an Integer; a JSON number with a fraction or a non-number
                // would fail inside the Gson decode.
                BaseEntity<Integer> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void createFormImg(File file, final AbsModel.OnLoadListener<String> onLoadListener, Object tag) {
        // Uploads the file as a stream to the shared UPLOAD address. The two map entries carry the
        // folder kind "RpImg" and the file extension.
        String URL = ApiConstant.UPLOAD;
        Map<String, String> params = new HashMap<>();
        params.put("x-yxz-meta-dirtype", "RpImg");
        // The extension defaults to "png" and is replaced only when the name has a dot that is not
        // its last character. For "rx.photo.jpg" the last dot is at 8 of length 12, so ext becomes
        // "jpg". For "scan." the dot is the last character and for "scan" there is no dot, so both
        // keep "png".
        String ext = "png";
        String filename = file.getName();
        // An empty name skips the search and keeps the default extension.
        if(null != filename && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                ext = filename.substring(dot + 1);
            }
        }
        params.put("x-yxz-meta-ext", ext);
        // postStream takes the tag before the callback, the reverse of post, so the two call
        // shapes are not interchangeable.
        OkhttpNetUtil.postStream(URL, file, params, tag, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<String>> token = new TypeToken<BaseEntity<String>>() {
                };
                // data is decoded as plain text, the value the server sends back for the uploaded
                // image.
                BaseEntity<String> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        });
    }

    @Override
    public void calRpPrice(String jsaon, final AbsModel.OnLoadListener<CalRpPrice> onLoadListener, Object tag) {
        // Sends the caller's JSON unchanged and decodes data as a CalRpPrice for the listener.
        String url = ApiConstant.CALRPPRICE;
        OkhttpNetUtil.post(url, jsaon, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<CalRpPrice>> token = new TypeToken<BaseEntity<CalRpPrice>>() {
                };
                BaseEntity<CalRpPrice> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void createFormRp(String jason, final AbsModel.OnLoadListener<CreateRp> listener, Object obj) {
        // Same flow as calRpPrice with a different address; the decoded data is a CreateRp, and
        // the tag arrives under the name obj.
        String url = ApiConstant.CreateFormRpV5115;
        OkhttpNetUtil.post(url, jason, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<CreateRp>> token = new TypeToken<BaseEntity<CreateRp>>() {
                };
                BaseEntity<CreateRp> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure(str);
            }
        }, obj);
    }

    @Override
    public void signImageRp(String jason, final AbsModel.OnLoadListener<CreateRp> listener, Object obj) {
        // Identical to createFormRp except for the address, so both hand the listener a CreateRp
        // built the same way.
        String url = ApiConstant.SignImageRpV5115;
        OkhttpNetUtil.post(url, jason, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<CreateRp>> token = new TypeToken<BaseEntity<CreateRp>>() {
                };
                BaseEntity<CreateRp> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure(str);
            }
        }, obj);
    }

    @Override
    public void addRpTemplate(String jason, final AbsModel.OnLoadListener listener, Object obj) {
        // The listener and BaseEntity are used without a type argument, so Gson is given no class
        // for data and the listener receives it in Gson's untyped form.
        String url = ApiConstant.ADDRPTEMPLATE;
        OkhttpNetUtil.post(url, jason, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity> token = new TypeToken<BaseEntity>() {
                };
                BaseEntity entity = JSONUtils.fromJson(data.toString(), token);
                // checkData still decides success, so a rejected reply reaches onFailure even
                // though data has no type.
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure(str);
            }
        }, obj);
    }

    @Override
    public void createDianziPaintImg(final File file, final AbsModel.OnLoadListener<String> onLoadListener, Object tag) {
        // Same upload steps as createFormImg, with the folder kind "SignImg". The extension rules
        // are the same: default "png", replaced only by text after a dot that is not last.
        String URL = ApiConstant.UPLOAD;
        Map<String, String> params = new HashMap<>();
        params.put("x-yxz-meta-dirtype", "SignImg");
        String ext = "png";
        String filename = file.getName();
        // With "sign.png" the dot is at 4 of length 8, so ext is "png"; a name with no dot also
        // ends up "png" through the default.
        if(null != filename && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                ext = filename.substring(dot + 1);
            }
        }
        params.put("x-yxz-meta-ext", ext);
        // This upload sends the file and the two meta entries only; tokenkey is not added to this
        // map.
        OkhttpNetUtil.postStream(URL, file, params, tag, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<String>> token = new TypeToken<BaseEntity<String>>() {
                };
                BaseEntity<String> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        });
    }

    /**
     * 校验赠品是否可用
     */
    @Override
    public void isOrNoGift(int providerId, int giftId, final AbsModel.OnLoadListener<GiftCheck> onLoadListener, Object tag) {
        // Sends the provider and gift ids with tokenkey and decodes the answer as a GiftCheck.
        String url = ApiConstant.IS_OR_NO_GIFT;
        Map<String, String> params = new HashMap<>();
        params.put("providerId", providerId + "");
        params.put("giftId", giftId + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<GiftCheck>> token = new TypeToken<BaseEntity<GiftCheck>>() {
                };
                BaseEntity<GiftCheck> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                // As in createPrescription, this log needs a non-null Throwable before onFailure
                // can run.
                Mlog.e("====str==" + str, "===e===" + e.toString());
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    /**
     * 获取赠品商品列表
     */
    @Override
    public void getGiftGoodsList(int providerId, final AbsModel.OnLoadListener<List<GiftGoods>> onLoadListener, Object tag) {
        // Sends the provider id with tokenkey; data is a JSON array decoded into a List of
        // GiftGoods.
        String url = ApiConstant.SHOP_GIFT_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("providerId", providerId + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<List<GiftGoods>>> token = new TypeToken<BaseEntity<List<GiftGoods>>>() {
                };
                BaseEntity<List<GiftGoods>> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                // The same log-then-forward step as in isOrNoGift; only the message string reaches
                // the listener.
                Mlog.e("====str==" + str, "===e===" + e.toString());
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void getPointDeadlineTime(final AbsModel.OnLoadListener<String> onLoadListener, Object tag) {
        // The form holds only tokenkey, and data comes back as text for the listener.
        String url = ApiConstant.GET_POINT_DEAD_LINE_TIME;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<String>> token = new TypeToken<BaseEntity<String>>() {
                };
                BaseEntity<String> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void quickIdentify(int uid, String fileName, final AbsModel.OnLoadListener<String> onLoadListener, Object tag) {
        // Sends uid and a file name with tokenkey; the String fileName is put as it is, so a null
        // one stays null in the map.
        String URL = ApiConstant.QuickIdentify;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("fileName", fileName);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(URL, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<String>> token = new TypeToken<BaseEntity<String>>() {
                };
                BaseEntity<String> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    // The listener gets data as a plain String, with no further parsing here.
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void quickPrescription(int uid, int proctypeId, int providerId, String content, final AbsModel.OnLoadListener<List<FormRp.DrugsBean>> onLoadListener, Object tag) {
        // Posts free-text content with the uid, proctypeId and providerId. The reply is an array
        // that Gson decodes into FormRp.DrugsBean items.
        String URL = ApiConstant.QuickPrescriptionV2;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("proctypeId", proctypeId + "");
        params.put("providerId", providerId + "");
        params.put("content", content);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(URL, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<List<FormRp.DrugsBean>>> token = new TypeToken<BaseEntity<List<FormRp.DrugsBean>>>() {
                };
                BaseEntity<List<FormRp.DrugsBean>> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void aiDiagnosis(int uid, String patient_name, String patient_gender, int patient_age, int patient_month_old, String patient_symptom, final AbsModel.OnLoadListener<AiDiagnose> onLoadListener, Object tag) {
        // Age goes as two separate keys: whole years in patient_age and months in
        // patient_month_old. Both are ints sent as decimal text.
        String URL = ApiConstant.AiDiagnosis;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("patient_name", patient_name);
        // patient_gender is already a String, so + "" changes nothing except turning null into the
        // text "null".
        params.put("patient_gender", patient_gender + "");
        params.put("patient_age", patient_age + "");
        params.put("patient_month_old", patient_month_old + "");
        params.put("patient_symptom", patient_symptom);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(URL, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity<AiDiagnose>> token = new TypeToken<BaseEntity<AiDiagnose>>() {
                };
                BaseEntity<AiDiagnose> entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void cancelCollectAgreed(int uid, int apId, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // Sends the same three keys as collectAgreed; only the address differs between removing
        // and adding the agreement collection.
        String url = ApiConstant.DEL_AGREEMENT_COLLECT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("apId", apId + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity> token = new TypeToken<BaseEntity>() {
                };
                BaseEntity entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    // With the raw BaseEntity the listener gets whatever untyped value data holds,
                    // often nothing useful for a plain remove.
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void collectAgreed(int uid, int apId, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // Mirrors cancelCollectAgreed with the add address, so both share one form and one reply
        // handling.
        String url = ApiConstant.ADD_AGREEMENT_COLLECT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("apId", apId + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject data) {
                TypeToken<BaseEntity> token = new TypeToken<BaseEntity>() {
                };
                BaseEntity entity = JSONUtils.fromJson(data.toString(), token);
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void creteSystemAgreedRp(String jsaon, final AbsModel.OnLoadListener listener, Object tag, LifecycleOwner owner) {
        // postJson sends a JSON body, and addAll spreads the caller's JSON text into it.
        // toObservableResponse decodes the reply into a CreateRp. RxLife.toMain(owner) delivers
        // results on the main thread and drops them once the owner is destroyed, so the listener
        // is not called after that. Errors skip ApiUtils.checkData and reach onFailure as text
        // from ErrorExtKt.getMsg.
        RxHttp.postJson(ApiV2Constant.CREATE_SYSTEM_AGREED_RP)
                .addAll(jsaon)
                .toObservableResponse(CreateRp.class)
                .to(RxLife.toMain(owner))
                .subscribe(rp -> listener.onSuccess(rp), e -> listener.onFailure(ErrorExtKt.getMsg(e)));
    }
}
