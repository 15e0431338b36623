/*
 * Builds the server requests for patient-education articles, courses, medical records and
 * education-agreement links. Each one comes back as an RxHttp Await that the caller suspends on.
 * Every method sets the endpoint and parameters, then parses the wrapped response into the
 * declared type through wrapResponseParser, using a reflected Java type. Nothing is sent until the
 * Await is awaited, and no state is kept between calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.EduAgreeRp
import com.alberio.yaoxia.entity.Article
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//MARK: ====================== api ======================
class AcademicRepository {
    // 获取患教推荐资讯-医生
    fun getPatientEduPropose(isSortHeat: Int = 1, pageIndex: Int = 1, pageSize: Int = 10): Await<List<Article>> {
        // With the defaults, the request asks for page 1 of 10 items with isSortHeat 1. The
        // parameters are added exactly as given, with no range checks.
        return RxHttp
            .postEncryptForm(ApiConstant.getPatientEduPropose)
            .add("isSortHeat", isSortHeat)
            .add("pageIndex", pageIndex)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseParser<List<Article>>(typeOf<List<Article>>().javaType))
    }

    fun getPatientEduEminent(): Await<List<Article>> {
        return RxHttp
            .postEncryptForm(ApiConstant.GET_PATIENT_EDU_EMINENT)
            .toAwait(BaseRxHttp.wrapResponseParser<List<Article>>(typeOf<List<Article>>().javaType))
    }

    //获取课程列表
    fun getCourseList(id: Int = 0): Await<List<AcademicCourse>> {
        // An id of 0 is sent when the caller passes none.
        return RxHttp
            .postEncryptForm(ApiConstant.GET_COURSES)
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AcademicCourse>>(typeOf<List<AcademicCourse>>().javaType))
    }

    //删除病志/病历
    fun delMedicalRecord(id: Int): Await<Any> {
        // The payload is parsed as Any, so no typed result comes back. Only success, or a thrown
        // error, tells the caller anything.
        return RxHttp
            .postEncryptForm(ApiConstant.DelMedicalRecord)
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    //病志/病例-分页列表
    fun getListMedicalRecord(patient_uid: Int, pid2: Int, pageNo: Int, pageSize: Int): Await<List<MedicalNote>> {
        return RxHttp
            .postEncryptForm(ApiConstant.GetListMedicalRecord)
            .add("patient_uid", patient_uid)
            .add("pid2", pid2)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseParser<List<MedicalNote>>(typeOf<List<MedicalNote>>().javaType))
    }

    /**
     * 绑定同意书
     * agreementId 同意书id articleType  1、同意书教育材料 2、随访计划教育材料
     * 无同意书 0 articleType为1时 0
     *         (articleType为2时 0 代表天天宣教)
     */
    fun bindPatientEduAgree(articleId:Int, agreementType:Int, agreementId:Int, type: Int): Await<EduAgreeRp> {
        // Posts with postForm to a V2 endpoint, unlike the postEncryptForm calls above. The type
        // parameter is sent under the name articleType.
        return RxHttp
            .postForm(ApiV2Constant.PATIENT_EDU_BIND_PATIENT_EDU_AGREE)
            .add("articleId", articleId)
            .add("agreementType", agreementType) // 同意书类型 1、科室 2、流程 0 默认
            .add("agreementId", agreementId)    // 同意书id
            .add("articleType", type)
            .toAwait(BaseRxHttp.wrapResponseParser<EduAgreeRp>(typeOf<EduAgreeRp>().javaType))
    }

    /**
     * 获取宣教资料在哪关联的同意书
     */
    fun getPatientEduAgree(articleId: Int,type: Int): Await<EduAgreeRp> {
        // articleId is put into the URL path through String.format, while type goes in as the
        // articleType query parameter. For articleId 7, the template's placeholder becomes "7".
        return RxHttp.get(String.format(ApiV2Constant.PATIENT_EDU_GET_PATIENT_EDU_AGREE, articleId.toString()))
            .add("articleType", type)
            .toAwait(BaseRxHttp.wrapResponseParser<EduAgreeRp>(typeOf<EduAgreeRp>().javaType))
    }
}

/**
 * Created on first access. SYNCHRONIZED makes threads that race on that first access share one
 * instance.
 */
val academicRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { AcademicRepository() }
