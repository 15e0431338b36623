/*
 * Declares the data calls for doctor consult forms: form templates with their details and
 * defaults, shared forms made from a template, and question libraries with their questions. Every
 * method returns void and hands its outcome to an OnLoadListener, typed by the expected entity or
 * raw where no result type is declared, plus a trailing Object argument. Several V616 and V6210
 * calls also take a LifecycleOwner, and the older calls beside them do not. Templates are added
 * and updated as a JSON string rather than as an entity.
 */
package com.alberio.yaoxia.mvp.contacts.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ConsultForm;
import com.alberio.yaoxia.entity.DefaultFormTempltes;
import com.alberio.yaoxia.entity.FormDetail;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.entity.FormTemplates;
import com.alberio.yaoxia.entity.SharSendForm;
import com.alberio.yaoxia.mvp.home.entity.Form3Detail;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;
import com.alberio.yaoxia.mvp.home.entity.QuestionLibCate;

import java.util.List;

public interface ConsultationDoctorModel extends AbsModel {
    void getFormTemplates(int doctorId, OnLoadListener<List<FormTemplates>> listener, Object object);
    void getFormTemplateDetail(int uid, int id,OnLoadListener<FormTemplateDetail> listener, Object object);
    /**
     * Same parameters and result type as getFormTemplateDetail, so only the method name tells the
     * two apart.
     */
    void getFormTemplateDetail2(int uid, int id,OnLoadListener<FormTemplateDetail> listener, Object object);
    void getFormDetail(int userId,int sharedFormId,OnLoadListener<FormDetail> listener, Object object);
    /**
     * The template arrives already serialized in json; the raw listener declares no typed result.
     */
    void addFormTemplate(String json,OnLoadListener listener, Object object);
    void updateFormTemplate(String json,OnLoadListener listener, Object object);
    void deleteFormTemplate(int doctorId,int formTempId,OnLoadListener listener, Object object);
    //v616 version of getFormDetail, returns Form3Detail
    void getFormDetailV616(int userId, int shareFormId, OnLoadListener<Form3Detail> listener, Object object);
    //下面三个接口主要对question的操作
    //get questions under question libraries
    void getPoolQuestionV616(int uid, int cate_id, String title, OnLoadListener<List<FormTemplateDetail2.BodyBean.QuestionsBean>> listener, Object object, LifecycleOwner lifecycleOwner);
    //get question libraries
    void getPoolQuestionCateV616(int uid, String title, OnLoadListener<List<QuestionLibCate>> listener, Object object, LifecycleOwner lifecycleOwner);
    //get questions under question library
    void getPoolQuestionAllV616(int uid, String title, OnLoadListener<List<QuestionLibCate>> listener, Object object, LifecycleOwner lifecycleOwner);

    /**
     * Same json input as addFormTemplate, with an added LifecycleOwner.
     */
    void addFormTemplateV616(String json,OnLoadListener listener, Object object, LifecycleOwner lifecycleOwner);
    /**
     * Yields FormTemplateDetail2, not the FormTemplateDetail of the older detail calls;
     * getPoolQuestionV616 returns questions as that type's nested QuestionsBean.
     */
    void getFormTemplateV616(int uid, int id, OnLoadListener<FormTemplateDetail2> listener, Object object);
    void updateFormTemplateV616(String json,OnLoadListener listener, Object object, LifecycleOwner lifecycleOwner);
    void createSharedForm3(int userId,int formTemplateId,OnLoadListener<SharSendForm> listener, Object object);
    /**
     * Same ids and SharSendForm result as createSharedForm3, with an added LifecycleOwner.
     */
    void createSharedForm3V616(int userId, int formTemplateId, OnLoadListener<SharSendForm> listener, Object object, LifecycleOwner lifecycleOwner);
    /**
     * Signature matches getFormDetailV616 exactly, so both deliver a Form3Detail for the same
     * userId and shareFormId pair.
     */
    void getForm3V616(int userId, int shareFormId, OnLoadListener<Form3Detail> listener, Object object);
    //get consult form info
    void getForm3InfoV6210(int sharedFormId, int formTemplateId, OnLoadListener<ConsultForm> listener, Object object, LifecycleOwner lifecycleOwner);

    /**
     * Delivers a ConsultForm, like getForm3InfoV6210, but is keyed by uid and crid instead of
     * shared form and template ids.
     */
    void getDiseaseDesc(int uid, int crid, OnLoadListener<ConsultForm> listener, Object object);


    /**
     * send_default_form is passed as a plain int; this interface sets no range for it.
     */
    void updUserSendDefaultForm(int uid,int send_default_form, OnLoadListener listener, Object tag);
    /**
     * Returns DefaultFormTempltes entries, a separate type from the FormTemplates list of
     * getFormTemplates.
     */
    void getDefaultFormTemplates(int doctorId, OnLoadListener<List<DefaultFormTempltes>> listener, Object tag);
    /**
     * Here code is a String, unlike the int ids elsewhere in this interface, so the caller formats
     * it before the call.
     */
    void setDefaultFormTemplate(int uid,String code,int template_id, OnLoadListener listener, Object tag);

}
