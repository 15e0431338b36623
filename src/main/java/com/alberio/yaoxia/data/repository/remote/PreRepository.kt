/*
 * Wraps a group of remote HTTP endpoints as request builders that keep no state. Each method
 * builds one RxHttp request, attaches its arguments as query parameters, form fields or JSON body
 * fields, and returns an Await typed to the expected response without awaiting it. Each response
 * goes through one of two BaseRxHttp parsers, wrapResponseParser or wrapResponseV2Parser, chosen
 * per method. Each parser is given the full generic type built with typeOf, so a List keeps its
 * element type despite erasure. The class holds no fields, and no method depends on another having
 * been called first.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.AgreedRpTitle
import com.alberio.yaoxia.data.response.PharmacyProvince
import com.alberio.yaoxia.data.response.ReviewRp
import com.alberio.yaoxia.data.response.RpOrderProcType
import com.alberio.yaoxia.data.response.RpV2Count
import com.alberio.yaoxia.data.response.RpV2List
import com.alberio.yaoxia.entity.BPMCount
import com.alberio.yaoxia.entity.CreateRp
import com.alberio.yaoxia.entity.RpInfo
import com.alberio.yaoxia.mvp.home.entity.AgrtRp
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf and KType.javaType are experimental in the Kotlin standard library, and every method
 * below uses them. This single class-wide opt-in covers them all, so no method needs its own
 * annotation.
 */
@OptIn(ExperimentalStdlibApi::class)
class PreRepository {

    /**
     * The status argument goes out under the query name "tab", not "status". When the caller omits
     * procTypeId, the request still carries procTypeId=0 rather than leaving the parameter out.
     */
    fun getRpCount(
        status: Int,
        key: String,
        startDate: String,
        endDate: String,
        procTypeId: Int = 0
    ): Await<RpV2Count> {
        return RxHttp
            .get(ApiV2Constant.PRESCRIPTION_GET_RP_COUNT)
            .add("tab", status)
            .add("key", key)
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("procTypeId", procTypeId)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<RpV2Count>(typeOf<RpV2Count>().javaType))
    }

    /**
     * Unlike getRpCount, this sends status and tab as separate query parameters, and pageNo goes
     * out as pageNum. For example, pageNo = 2 with pageSize = 20 puts pageNum=2&pageSize=20 into
     * the query.
     */
    fun getRpList(
        status: Int,
        key: String,
        startDate: String,
        endDate: String,
        pageNo: Int,
        pageSize: Int,
        tab : Int,
        procTypeId: Int = 0
    ): Await<List<RpV2List>> {
        return RxHttp
            .get(ApiV2Constant.PRESCRIPTION_GET_LIST)
            .add("status", status)
            .add("key", key)
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("pageNum", pageNo)
            .add("pageSize", pageSize)
            .add("tab", tab)
            .add("tab", tab)
            .add("procTypeId", procTypeId)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<RpV2List>>(typeOf<List<RpV2List>>().javaType))
    }

    /**
     * The path comes from ApiV2Constant but the response goes through wrapResponseParser, not the
     * V2 parser. So the parser follows each endpoint, not the constants class that holds its path.
     */
    fun getRpInfo(id: Int): Await<RpInfo> {
        return RxHttp
            .get(ApiV2Constant.PRESCRIPTION_RP_INFO)
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<RpInfo>(typeOf<RpInfo>().javaType))
    }

    /**
     * Sends ptid as an encrypted form post. The result is typed as Any because no particular body
     * shape is read here.
     */
    fun deleteRp(ptid: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.DELETERP)
            .add("ptid", ptid)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Builds the same encrypted-form ptid request as deleteRp, but sends it to DELETERP2.
     */
    fun deleteRp2(ptid: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.DELETERP2)
            .add("ptid", ptid)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Sends the same encrypted-form ptid field as the two delete calls, to the Recall endpoint.
     */
    fun recall(ptid: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.Recall)
            .add("ptid", ptid)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * A plain GET with no parameters. The AgreedRpTitle element type survives parsing through
     * typeOf.
     */
    fun getAgreedRpTitles(): Await<List<AgreedRpTitle>> {
        return RxHttp
            .get(ApiV2Constant.GET_TYPE_TITLE)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AgreedRpTitle>>(typeOf<List<AgreedRpTitle>>().javaType))
    }

    /**
     * Uses an encrypted form post where getSystemAgreedRpList uses a GET, and names the page field
     * pageNo.
     */
    fun getAgreedRpList(keywords: String, pageNo: Int, pageSize: Int): Await<List<AgrtRp>> {
        return RxHttp
            .postEncryptForm(ApiConstant.GET_AGREEMT2S)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("keywords", keywords)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AgrtRp>>(typeOf<List<AgrtRp>>().javaType))
    }

    /**
     * All five arguments become query parameters unchanged. isRecommend passes through as an Int,
     * and paging uses pageNo here, not the pageNum used by getRpList.
     */
    fun getSystemAgreedRpList(
        typeId: Int,
        keywords: String,
        isRecommend: Int,
        pageNo: Int,
        pageSize: Int
    ): Await<List<AgrtRp>> {
        return RxHttp
            .get(ApiV2Constant.GET_SYSTEM_AGREEMENTS)
            .add("typeId", typeId)
            .add("keywords", keywords)
            .add("isRecommend", isRecommend)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AgrtRp>>(typeOf<List<AgrtRp>>().javaType))
    }

    fun getMyCollectAgreedRpList(): Await<List<AgrtRp>> {
        return RxHttp
            .get(ApiV2Constant.GET_AGREEMENT_COLLECT)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AgrtRp>>(typeOf<List<AgrtRp>>().javaType))
    }

    /**
     * collectAgreedRp and cancelCollectAgreedRp send the same apId field to a paired add and
     * delete endpoint. Nothing here stops a repeated call, so whether a duplicate succeeds depends
     * on the server's reply.
     */
    fun collectAgreedRp(apId: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.ADD_AGREEMENT_COLLECT)
            .add("apId", apId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    fun cancelCollectAgreedRp(apId: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.DEL_AGREEMENT_COLLECT)
            .add("apId", apId)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }


    /**
     * Sends the record under the field name id, not apId as the collect calls do.
     */
    fun delAgreedRp(id: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.DEL_AGREEMT2)
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * An encrypted form post with no fields at all. The reply is parsed as a list of
     * AgrtRpTemplate.
     */
    fun getAgreedRpTemplates(): Await<List<AgrtRpTemplate>> {
        return RxHttp
            .postEncryptForm(ApiConstant.GET_AGREEMT2_SHARE_TMPLS)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AgrtRpTemplate>>(typeOf<List<AgrtRpTemplate>>().javaType))
    }

    /**
     * Fetches the same AgrtRpTemplate list shape as getAgreedRpTemplates, but by GET with an apid
     * query parameter.
     */
    fun getSystemAgreedRpTemplates(apid : Int): Await<List<AgrtRpTemplate>> {
        return RxHttp
            .get(ApiV2Constant.AGREEMENT_GET_SYSTEM_RPA_TEMPLATE_IMGS)
            .add("apid", apid)
            .toAwait(BaseRxHttp.wrapResponseParser<List<AgrtRpTemplate>>(typeOf<List<AgrtRpTemplate>>().javaType))
    }

    /**
     * Carries id to UPD_AGREEMT2_MAINPAGE_SHOW. Its counterpart updSystemAgreedRpMainPageShow
     * carries apid to a different endpoint.
     */
    fun updAgreedRpMainPageShow(id: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.UPD_AGREEMT2_MAINPAGE_SHOW)
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Returns the same RpInfo type as getRpInfo, so screens that show one can reuse its handling
     * for the other.
     */
    fun getAgreedRpById(id: Int): Await<RpInfo> {
        return RxHttp
            .get(ApiV2Constant.AGREEMENT_RECIPE_GET_AGREEMT2_BY_ID)
            .add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<RpInfo>(typeOf<RpInfo>().javaType))
    }

    fun updSystemAgreedRpMainPageShow(apid: Int): Await<Any> {
        return RxHttp
            .postEncryptForm(ApiConstant.UPD_SYSTEM_AGREEMENT_HOME_PAGE)
            .add("apid", apid)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Fetches RpInfo by apid rather than id, through the same parser as getAgreedRpById.
     */
    fun getSystemAgreedRpInfo(apid: Int): Await<RpInfo> {
        return RxHttp
            .get(ApiV2Constant.AGREEMENT_RECIPE_GET_AGREEMENT_INFO)
            .add("apid", apid)
            .toAwait(BaseRxHttp.wrapResponseParser<RpInfo>(typeOf<RpInfo>().javaType))
    }

    /**
     * addAll(json) turns the caller's string into the JSON body's fields, so the string must
     * already hold a complete JSON object. Nothing here validates it before sending.
     */
    fun crateRp(json: String): Await<CreateRp> {
        return RxHttp
            .postJson(ApiConstant.CreateFormRpV5115).addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<CreateRp>(typeOf<CreateRp>().javaType))
    }

    /**
     * Has the same body handling as crateRp, posted to SignImageRpV5115.
     */
    fun signImageRp(json: String): Await<CreateRp> {
        return RxHttp
            .postJson(ApiConstant.SignImageRpV5115).addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<CreateRp>(typeOf<CreateRp>().javaType))
    }

    /**
     * Posts to CreateFormRpV5115 with the CreateRp parser, exactly as crateRp does.
     */
    fun calRpPrice(json: String): Await<CreateRp> {
        return RxHttp
            .postJson(ApiConstant.CreateFormRpV5115).addAll(json)
            .toAwait(BaseRxHttp.wrapResponseParser<CreateRp>(typeOf<CreateRp>().javaType))
    }

    /**
     * An encrypted form post with no fields. The reply is parsed into BPMCount.
     */
    fun getBPMCount(): Await<BPMCount> {
        return RxHttp
            .postEncryptForm(ApiConstant.GETBPMCOUNT)
            .toAwait(BaseRxHttp.wrapResponseParser<BPMCount>(typeOf<BPMCount>().javaType))
    }

    /**
     * Every argument travels as a GET query parameter, so textMsg and patientids are URL-encoded
     * into the address rather than sent in a body. patientids is one string, so the caller must
     * join any list of values before passing it in.
     */
    fun shareAgreedRp(
        id: Int,
        doctorId: Int,
        patientids: String,
        isbatch: Int,
        textMsg: String,
        is_Send: Int
    ): Await<Any> {
        return RxHttp
            .get(ApiV2Constant.SHARE_AGREEMT2)
            .add("id", id)
            .add("doctorId", doctorId)
            .add("patientids", patientids)
            .add("isbatch", isbatch)
            .add("textMsg", textMsg)
            .add("is_Send", is_Send)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Sends the same six fields as shareAgreedRp, plus the two image strings, to a different
     * endpoint and also as GET query parameters.
     */
    fun shareSystemAgreedRp(
        id: Int,
        doctorId: Int,
        patientids: String,
        isbatch: Int,
        textMsg: String,
        is_Send: Int,
        shareImgSmall: String,
        shareImg: String,
    ): Await<Any> {
        return RxHttp
            .get(ApiV2Constant.SHARE_SYSTEM_AGREED_RP_TO_PATIENT)
            .add("id", id)
            .add("doctorId", doctorId)
            .add("patientids", patientids)
            .add("isbatch", isbatch)
            .add("textMsg", textMsg)
            .add("is_Send", is_Send)
            .add("shareImgSmall", shareImgSmall)
            .add("shareImg", shareImg)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }


    /**
     * getCommonArea and getProvinceList share the PharmacyProvince list type and the V2 parser,
     * and differ only in endpoint.
     */
    fun getCommonArea(): Await<List<PharmacyProvince>> {
        return RxHttp
            .get(ApiV2Constant.GET_COMMON_AREA)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<PharmacyProvince>>(typeOf<List<PharmacyProvince>>().javaType))
    }

    fun getProvinceList(): Await<List<PharmacyProvince>> {
        return RxHttp
            .get(ApiV2Constant.GET_PROVINCE_LIST)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<PharmacyProvince>>(typeOf<List<PharmacyProvince>>().javaType))
    }

    /**
     * Sends both values as fields of a JSON body through postJson, unlike the encrypted form posts
     * used by most writes here. The reply goes through the V2 parser as Any.
     */
    fun updateUserLocated(
        locatedCode: String,
        locatedName: String
    ): Await<Any> {
        return RxHttp.postJson(ApiV2Constant.ADDRESS_UPDATE_USER_LOCATED)
            .add("locatedCode",locatedCode)
            .add("locatedName",locatedName)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Pages by pageNum, matching getRpList rather than the pageNo used by the agreed-list calls.
     */
    fun getReviewRpList(tabType: Int,pageNum: Int,pageSize: Int): Await<List<ReviewRp>> {

        return RxHttp.get(ApiV2Constant.PRESCRIPTION_REVIEW_RP_LIST)
            .add("tabType",tabType)
            .add("pageNum",pageNum)
            .add("pageSize",pageSize)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<ReviewRp>>(typeOf<List<ReviewRp>>().javaType))
    }


    /**
     * Uses a plain postForm instead of postEncryptForm. The field is named ptId with a capital I,
     * unlike the ptid sent by deleteRp and recall.
     */
    fun revokeReviewRp(ptId: Int): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.PRESCRIPTION_REVOKE_RP)
            .add("ptId",ptId)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /**
     * Takes no arguments and parses a list of RpOrderProcType through the V2 parser.
     */
    fun getProctypeList(): Await<List<RpOrderProcType>> {
        return RxHttp.get(ApiV2Constant.PROCTYPE_LIST)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<List<RpOrderProcType>>(typeOf<List<RpOrderProcType>>().javaType))
    }

}
