/*
 * Implements the consultation-doctor requests for forms and form templates, each method sending
 * one request and reporting back only through the OnLoadListener it is given. Most methods build a
 * string map of the caller's ids plus ApiConstant.tokenkey and post it through OkhttpNetUtil with
 * the caller's tag. They then parse the JSON reply into a BaseEntity and let ApiUtils.checkData
 * choose between onSuccess with the unwrapped data and onFailure with the server's error text. The
 * methods that take a LifecycleOwner use RxHttp chains bound to that owner through RxLife.toMain,
 * and turn any error into a message with ErrorExtKt.getMsg. No state is kept between calls.
 */
package com.alberio.yaoxia.mvp.contacts.model.impl;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.entity.DefaultFormTempltes;
import com.alberio.yaoxia.entity.FormDetail;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.FormTemplates;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.contacts.model.ConsultationDoctorModel;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionLibCate;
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
 * Has no fields, so every call depends only on its arguments and the static ApiConstant.tokenkey.
 * Nothing here orders the replies of separate calls; each arrives through its own callback.
 */
public class ConsultationDoctorModelIml implements ConsultationDoctorModel {
    @Override
    public void updUserSendDefaultForm(final int uid, final int send_default_form, final AbsModel.OnLoadListener listener,Object tag) {
        // Ints are sent as text, e.g. uid 42 and send_default_form 1 become "42" and "1". The flag
        // is not range-checked here, so whatever int the caller passes reaches the server.
        String url = ApiConstant.UPDUSERSENDDEFAULTFORM;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("send_default_form", send_default_form + "");
        // Concatenating with an empty string means a null tokenkey is sent as the text "null"
        // rather than being left null in the map.
        map.put("tokenkey", ApiConstant.tokenkey + "");
        // The tag is handed to OkhttpNetUtil along with the request; this class gives it no other
        // meaning.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The anonymous TypeToken subclass keeps the generic type at runtime despite
                // erasure. With the raw BaseEntity used here the data field gets no declared type,
                // so onSuccess receives whatever the parser builds for an untyped value.
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                // A reply that parsed but fails checkData goes to onFailure with
                // getDataErrorInfo's text. The listener therefore sees server-side rejections and
                // transport failures on the same onFailure path.
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                // Only the message is forwarded; the Throwable stops here, so listeners cannot
                // inspect the underlying exception.
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void setDefaultFormTemplate(int uid, String code, int template_id, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.SETDEFAULFORMTEMPLATE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // Unlike the int fields, code is put in the map as given, so a null code is not turned
        // into text here.
        map.put("code", code);
        map.put("template_id", template_id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getDefaultFormTemplates(int uid, final AbsModel.OnLoadListener<List<DefaultFormTempltes>> listener, Object tag) {
        String url = ApiConstant.GETDEFAULTFORMTEMPALTE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The full generic type is spelled out so the data arrives as a typed List of
                // DefaultFormTempltes rather than as untyped maps.
                BaseEntity<List<DefaultFormTempltes>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<DefaultFormTempltes>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getFormTemplates(int uid, final AbsModel.OnLoadListener<List<FormTemplates>> listener, Object tag) {
        // Same request shape as getDefaultFormTemplates, only uid and token, against
        // GETFORMTEMPLATES, with the data parsed as a List of FormTemplates.
        String url = ApiConstant.GETFORMTEMPLATES;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<FormTemplates>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<FormTemplates>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getFormTemplateDetail(int uid, int id, final AbsModel.OnLoadListener<FormTemplateDetail> listener, Object tag) {
        String url = ApiConstant.GETFORMTEMPLATE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // The template id goes out under the key "id". Compare getFormTemplateDetail2, which sends
        // the same argument under "form_id" to a different endpoint.
        map.put("id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<FormTemplateDetail> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<FormTemplateDetail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getFormTemplateDetail2(int uid, int id, final AbsModel.OnLoadListener<FormTemplateDetail> listener, Object tag) {
        String url = ApiConstant.GETFORMTEMPLATE2;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // Here the id argument is sent as "form_id", not "id", so callers must pass the identifier
        // that GETFORMTEMPLATE2 expects under that key.
        map.put("form_id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The reply is parsed into the same FormTemplateDetail type as
                // getFormTemplateDetail, so callers can handle both results alike.
                BaseEntity<FormTemplateDetail> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<FormTemplateDetail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void addFormTemplate(String jason, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADDFORMTEMPLATE;
        // Uses the OkhttpNetUtil.post overload that takes the caller's string as the body. No uid
        // or tokenkey map is built, so the string is everything this method supplies.
        OkhttpNetUtil.post(url, jason, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void updateFormTemplate(String jason, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPDATEFORMTEMPLATE;
        // Same body handling as addFormTemplate, against UPDATEFORMTEMPLATE. Any data in the reply
        // is passed on untyped because of the raw BaseEntity.
        OkhttpNetUtil.post(url, jason, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void deleteFormTemplate(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.DELETEFORMTEMPLATE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // Identifies the template to remove by uid and id. On success the listener gets only
        // whatever untyped data the reply carries.
        map.put("id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getFormDetail(int uid, int form_id, final AbsModel.OnLoadListener<FormDetail> listener, Object tag) {
        String url = ApiConstant.GETFORM;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // Sends the form id as "form_id" and parses the data into FormDetail.
        map.put("form_id", form_id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<FormDetail> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<FormDetail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void createSharedForm3(int uid, int form_template_id, final AbsModel.OnLoadListener<SharSendForm> listener, Object tag) {
        String url = ApiConstant.CREATSHARFORM;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // Posts the template id to CREATSHARFORM and hands back the SharSendForm found in the
        // reply's data.
        map.put("form_template_id", form_template_id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<SharSendForm> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<SharSendForm>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getDiseaseDesc(int uid, int crid, final AbsModel.OnLoadListener<ConsultForm> listener, Object tag) {
        String url = ApiConstant.DiseaseDescV616;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        // crid is sent as text alongside uid. The data is parsed as ConsultForm, the same type
        // getForm3InfoV6210 returns through RxHttp.
        map.put("crid", crid + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ConsultForm> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<ConsultForm>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getForm3InfoV6210(int formId, int formTmplId, AbsModel.OnLoadListener<ConsultForm> listener, Object tag, LifecycleOwner owner) {
        // Uses RxHttp's postEncryptForm with the camelCase keys formId and formTmplId in place of
        // the snake_case map keys. RxLife.toMain(owner) delivers results on the main thread and
        // disposes the subscription when the owner is destroyed, after which neither listener
        // method is called.
        RxHttp.postEncryptForm(ApiConstant.CONSULTATION_DOCTOR_FORM3_INFO_V6210)
                .add("formId", formId)
                .add("formTmplId", formTmplId)
                .toObservableResponse(ConsultForm.class)
                .to(RxLife.toMain(owner))
                .subscribe(
                        form -> listener.onSuccess(form),
                        e -> listener.onFailure(ErrorExtKt.getMsg(e))
                );
    }

    @Override
    public void getFormTemplateV616(int uid, int id, final AbsModel.OnLoadListener<FormTemplateDetail2> listener, Object tag) {
        // Still uses the OkhttpNetUtil path despite the V616 suffix, parsing the data into
        // FormTemplateDetail2 rather than FormTemplateDetail.
        String url = ApiConstant.GetFormTemplateV616;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<FormTemplateDetail2> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<FormTemplateDetail2>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getForm3V616(int uid, int form_id, final AbsModel.OnLoadListener<Form3Detail> listener, Object tag) {
        // Sends uid and form_id to GetForm3V616 and parses the data into Form3Detail.
        String url = ApiConstant.GetForm3V616;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("form_id", form_id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The typed token keeps Form3Detail's nested structure rather than leaving it as
                // generic maps.
                BaseEntity<Form3Detail> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<Form3Detail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void addFormTemplateV616(String json, AbsModel.OnLoadListener listener, Object tag, LifecycleOwner owner) {
        // postJson with addAll takes the caller's JSON string as the body's fields. Parsing into
        // Object.class leaves the success value untyped; it is forwarded to onSuccess unchanged.
        RxHttp.postJson(ApiV2Constant.CONSULTATION_DOCTOR_ADD_FORM_TEMPLATE_V616)
                .addAll(json)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(
                        o -> listener.onSuccess(o),
                        e -> listener.onFailure(ErrorExtKt.getMsg(e))
                );
    }

    @Override
    public void updateFormTemplateV616(String json, AbsModel.OnLoadListener listener, Object tag, LifecycleOwner owner) {
        // Same chain as addFormTemplateV616, posting to the update endpoint. It is also bound to
        // the owner, so a result arriving after the owner is destroyed never reaches the listener.
        RxHttp.postJson(ApiV2Constant.CONSULTATION_DOCTOR_UPDATE_FORM_TEMPLATE_V616)
                .addAll(json)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(
                        o -> listener.onSuccess(o),
                        e -> listener.onFailure(ErrorExtKt.getMsg(e))
                );
    }

    @Override
    public void getFormDetailV616(int uid, int form_id, AbsModel.OnLoadListener<Form3Detail> listener, Object tag) {
        // Posts the same URL and fields as getForm3V616 and parses the same Form3Detail type, so
        // the two methods send identical requests for identical arguments.
        String url = ApiConstant.GetForm3V616;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("form_id", form_id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<Form3Detail> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<Form3Detail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getPoolQuestionCateV616(int uid, String title, AbsModel.OnLoadListener<List<QuestionLibCate>> listener, Object tag, LifecycleOwner owner) {
        // A GET with title as the query parameter; toObservableResponseList parses the data into a
        // List of QuestionLibCate.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_POOL_QUESTION_CATE_V616)
            .add("title", title)
            .toObservableResponseList(QuestionLibCate.class)
            .to(RxLife.toMain(owner))
            .subscribe(
                    list -> listener.onSuccess(list),
                    e -> listener.onFailure(ErrorExtKt.getMsg(e))
            );
    }

    @Override
    public void getPoolQuestionV616(int uid, int cate_id, String title, AbsModel.OnLoadListener<List<FormTemplateDetail2.BodyBean.QuestionsBean>> listener, Object tag, LifecycleOwner owner) {
        // Filters by category id and title. The list elements are the QuestionsBean type nested in
        // FormTemplateDetail2.BodyBean, the same type a template body uses for its questions.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_POOL_QUESTION_V616)
            .add("cate_id", cate_id)
            .add("title", title)
            .toObservableResponseList(FormTemplateDetail2.BodyBean.QuestionsBean.class)
            .to(RxLife.toMain(owner))
            .subscribe(
                    list -> listener.onSuccess(list),
                    e -> listener.onFailure(ErrorExtKt.getMsg(e))
            );
    }

    @Override
    public void getPoolQuestionAllV616(int uid, String title, AbsModel.OnLoadListener<List<QuestionLibCate>> listener, Object tag, LifecycleOwner owner) {
        // Same request shape as getPoolQuestionCateV616, sent to the ALL endpoint, and also parsed
        // as a List of QuestionLibCate.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_GET_POOL_QUESTION_ALL_V616)
                .add("title", title)
                .toObservableResponseList(QuestionLibCate.class)
                .to(RxLife.toMain(owner))
                .subscribe(
                        list -> listener.onSuccess(list),
                        e -> listener.onFailure(ErrorExtKt.getMsg(e))
                );
    }

    @Override
    public void createSharedForm3V616(int uid, int form_template_id, AbsModel.OnLoadListener<SharSendForm> listener, Object tag, LifecycleOwner owner) {
        // GET counterpart of createSharedForm3: the template id travels as a query parameter and
        // the reply parses straight into SharSendForm.
        RxHttp.get(ApiV2Constant.CONSULTATION_DOCTOR_CREATE_SHARED_FORM_3_V616)
                .add("form_template_id", form_template_id)
                .toObservableResponse(SharSendForm.class)
                .to(RxLife.toMain(owner))
                .subscribe(
                        form -> listener.onSuccess(form),
                        e -> listener.onFailure(ErrorExtKt.getMsg(e))
                );
    }
}
