/*
 * Wraps the app's user, doctor-account, wallet and home-screen endpoints as RxHttp requests, each
 * method returning an Await that a coroutine caller suspends on to get the parsed result. The
 * class holds no state, so its methods can be called in any order and every call builds a fresh
 * request. ApiConstant endpoints mostly go through postEncryptForm with wrapResponseParser, while
 * ApiV2Constant endpoints mostly use get, postJson or postJsonArray with wrapResponseV2Parser.
 * Each parser gets its target from typeOf<T>().javaType, which keeps generic arguments such as a
 * list's element type; that call is why the class opts into ExperimentalStdlibApi.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.common.CommonUtil
import com.alberio.yaoxia.data.response.CertificateV2Info
import com.alberio.yaoxia.data.response.DocBillStatistics
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.data.response.IdCardOCR
import com.alberio.yaoxia.data.response.IdCardType
import com.alberio.yaoxia.data.response.IntegralMall
import com.alberio.yaoxia.data.response.PaymentChannel
import com.alberio.yaoxia.data.response.WalletInfo
import com.alberio.yaoxia.entity.AdvertsEntity
import com.alberio.yaoxia.entity.DonateList
import com.alberio.yaoxia.entity.LastAnnouncement
import com.alberio.yaoxia.entity.MsgCout
import com.alberio.yaoxia.entity.UserEntity
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * User相关Service
 */
@OptIn(ExperimentalStdlibApi::class)
class UserRepository{
    /**
     * banner广告图
     */
    fun getBannerList(edType: Int = 10,position: String = "mobilebanner513"): Await<MutableList<AdvertsEntity>> {
        // Sends a postForm with no fields, so edType and position never reach the request. It
        // decodes with wrapResponseParser, unlike the other ApiV2Constant calls here, and the full
        // MutableList type lets each element become an AdvertsEntity.
        return RxHttp.postForm(ApiV2Constant.ADVERTS_BANNER_LIST_V603)
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<AdvertsEntity>>(typeOf<MutableList<AdvertsEntity>>().javaType))
    }

    /**
     * Posts an empty postEncryptForm request and decodes the wrapped payload as a single Int.
     */
    fun getLatestOne() : Await<Int> {
        return  RxHttp.postEncryptForm(ApiConstant.GETLATESONE)
                .toAwait(BaseRxHttp.wrapResponseParser<Int>(typeOf<Int>().javaType))
    }

    /**
     * 获取账户信息
     */
    fun getUserInfo(): Await<UserInfoEntity> {
        // GET with no parameters; the V2 parser unwraps the response into a UserInfoEntity.
        return RxHttp.get(ApiV2Constant.DOCTOR_DOCTOR_INFO)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<UserInfoEntity>(typeOf<UserInfoEntity>().javaType))
    }

    /**
     * 获取未处理消息数量
     */
    fun getNoDealMessageCount(): Await<MsgCout> {
        // GET with no parameters, decoded into a MsgCout holding the counts.
        return RxHttp.get(ApiV2Constant.GET_HOME_INDEX_COUNT)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<MsgCout>(typeOf<MsgCout>().javaType))
    }

    /**
     * 获取免费门诊
     */
    fun getByIdFeeClinic() : Await<FreeDiagnose> {
        // Posts an empty postEncryptForm request to the ApiConstant endpoint and decodes the
        // result into a FreeDiagnose.
        return  RxHttp.postEncryptForm(ApiConstant.GetByIdFeeClinic)
            .toAwait(BaseRxHttp.wrapResponseParser<FreeDiagnose>(typeOf<FreeDiagnose>().javaType))
    }

    /** 获取首页功能*/
    fun getDoctorFunctionList(): Await<MutableList<HomeFunction>> {
        // Returns the function list as MutableList<HomeFunction>; passing the full generic type
        // keeps elements from decoding as untyped maps.
        return RxHttp.get(ApiV2Constant.DOCTOR_FUNCTION_LIST)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<MutableList<HomeFunction>>(typeOf<MutableList<HomeFunction>>().javaType))
    }

    /** 修改用户功能*/
    fun updateDoctorFunctions(ids: String): Await<MutableList<Any>> {
        // ids must be JSON text, which addAll adds to the JSON array body; the reply is only
        // decoded as a list of Any.
        return RxHttp.postJsonArray(ApiV2Constant.DOCTOR_FUNCTION_UPDATE)
                .addAll(ids)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<MutableList<Any>>(typeOf<MutableList<Any>>().javaType))
    }

    /**
     * 获取客服电话
     */
    fun getMarketTel(): Await<String> {
        // The phone number arrives as the whole unwrapped payload string.
        return RxHttp.get(ApiV2Constant.DOCTOR_MARKET_TEL)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<String>(typeOf<String>().javaType))
    }

    /** 获取支付相关配置 */
    fun getPaymentChannel(): Await<PaymentChannel> {
        // Empty postEncryptForm request, decoded into PaymentChannel.
        return  RxHttp.postEncryptForm(ApiConstant.GET_PAYMENT_CHANNEL)
                .toAwait(BaseRxHttp.wrapResponseParser<PaymentChannel>(typeOf<PaymentChannel>().javaType))
    }

    /** 医生资质注册*/
    fun docCertificationRegister(json: String): Await<Any> {
        // json must be JSON object text; addAll merges its fields into the request body, and the
        // reply is kept as Any.
        return RxHttp.postJson(ApiV2Constant.DOCTOR_APTITUDES_REGISTER)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /** 医生资质修改*/
    fun docCertificationUpdate(json: String): Await<Any> {
        // Same shape as the register call above, aimed at the update endpoint.
        return RxHttp.postJson(ApiV2Constant.DOCTOR_APTITUDES_UPDATE)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /** 实名认证*/
    fun docCertificationRealName(json: String): Await<Any> {
        // Same JSON-body pattern as the two aptitude calls above, sent to the real-name endpoint.
        return RxHttp.postJson(ApiV2Constant.DOCTOR_APTITUDES_REAL_NAME)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /** 获取医生资质信息*/
    fun getDocCertificateInfo(): Await<CertificateV2Info> {
        // GET with no parameters, decoded into CertificateV2Info.
        return RxHttp.get(ApiV2Constant.GET_DOC_APTITUDES)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<CertificateV2Info>(typeOf<CertificateV2Info>().javaType))
    }

    /** 系统定义字段类型列表 */
    fun getSysDictList(dictType: String): Await<MutableList<IdCardType>> {
        // String.format substitutes dictType into the placeholder of the SYS_DICT_LIST path
        // template, so the dictionary type travels in the URL rather than as a parameter.
        return RxHttp.get(String.format(ApiV2Constant.SYS_DICT_LIST,"$dictType"))
            .toAwait(BaseRxHttp.wrapResponseV2Parser<MutableList<IdCardType>>(typeOf<MutableList<IdCardType>>().javaType))
    }

    /** 识别身份证卡片数据 */
    fun recognitionCardOCR(type: String,imgUrl: String): Await<IdCardOCR> {
        // Both values go out as query parameters on a GET, and the recognized card fields come
        // back as IdCardOCR.
        return RxHttp.get(ApiV2Constant.DOC_APTITUDES_CARD_OCR)
            .add("type", type)
            .add("imgUrl", imgUrl)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<IdCardOCR>(typeOf<IdCardOCR>().javaType))
    }

    /**
     * 注册
     */
    fun docRegister(name: String,mobile: String,code: String,districtCode: String,hospital: String): Await<Any> {
        // Besides the caller's fields, every registration sends the fixed values sn "0" and gender
        // "1"; the field order does not matter for a form body.
        return RxHttp.postEncryptForm(ApiConstant.DoctorRegisterV516)
                .add("name", name)
                .add("code", code)
                .add("mobile", mobile)
                .add("districtCode", districtCode)
                .add("hospital", hospital)
                .add("sn", "0")
                .add("gender", "1")
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 登录
     */
    fun login(type: String, mobile: String, smscode: String, password: String, registerId: String): Await<UserEntity> {
        // Along with the credentials, the form carries device "android" plus device name, model
        // and system version read from CommonUtil at call time.
        return RxHttp.postEncryptForm(ApiConstant.DoctorLoginV516)
                .add("type", type)
                .add("mobile", mobile)
                .add("smscode", smscode)
                .add("password", password)
                .add("registerId", registerId)
                .add("uniquecode", "")
                .add("device","android")
                .add("deviceName",CommonUtil.getDeviceName())
                .add("modelName",CommonUtil.getModelName())
                .add("systemName",CommonUtil.getSystemVersion())
                .toAwait(BaseRxHttp.wrapResponseParser<UserEntity>(typeOf<UserEntity>().javaType))

    }

    /**
     * 获取Token
     */
    fun getOauthToken(grant_type: String,  mobile: String, password: String,smscode: String): Await<TokenBean> {
        // The only call here that uses SmartParser.wrap instead of a response-wrapper parser, and
        // it sends a plain postForm with scope fixed to "all".
        return RxHttp.postForm(ApiConstant.OAUTH_TOKEN)
                .add("grant_type", grant_type)
                .add("mobile", mobile)
                .add("smscode", smscode)
                .add("password", password)
                .add("scope", "all")
                .toAwait(SmartParser.wrap<TokenBean>(typeOf<TokenBean>().javaType))
    }

    /**
     * 获取捐助信息
     */
    fun getDoctorReceiveFlags2(pageNum: Int, pageSize: Int): Await<DonateList> {
        // pageNum and pageSize are added as Int form fields for paging.
        return RxHttp.postEncryptForm(ApiConstant.GetDoctorReceiveFlags2)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .toAwait(BaseRxHttp.wrapResponseParser<DonateList>(typeOf<DonateList>().javaType))
    }

    fun getLatestAnnouncement(): Await<LastAnnouncement> {
        // Empty postEncryptForm request, decoded into LastAnnouncement.
        return RxHttp.postEncryptForm(ApiConstant.GetDotorLastAnnouncement)
                .toAwait(BaseRxHttp.wrapResponseParser<LastAnnouncement>(typeOf<LastAnnouncement>().javaType))
    }

    /**
     * 更新用户信息
     */
    fun updateUser(uid: Int, gender: Int,bday: String,goodat: String,bio: String): Await<LastAnnouncement> {
        // Sends the profile fields under the keys shown, including the capitalised "Uid", and
        // decodes the reply with the LastAnnouncement type.
        return RxHttp.postEncryptForm(ApiConstant.UpdateUserDetailV5112)
                .add("Uid", uid)
                .add("gender", gender)
                .add("bday", bday)
                .add("goodat", goodat)
                .add("bio", bio)
                .toAwait(BaseRxHttp.wrapResponseParser<LastAnnouncement>(typeOf<LastAnnouncement>().javaType))
    }

    /**
     * 关闭奖励窗口化
     */
    fun closeRewardWindow(): Await<Any> {
        // GET with no parameters; only success or failure matters, so the payload stays Any.
        return RxHttp.get(ApiV2Constant.CLOSE_REWARD_WINDOW)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 账户资料补充接口
     */
    fun docInfoReplenish(json: String): Await<Any> {
        // json must be JSON object text, merged into the body by addAll.
        return RxHttp.postJson(ApiV2Constant.ACCOUNT_UPDATE)
            .addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(typeOf<Any>().javaType))
    }

    /**
     * 医生钱包首页
     */
    fun getWalletInfo(pageNum: Int, pageSize: Int): Await<WalletInfo> {
        // Paging values go out as GET query parameters.
        return RxHttp.get(ApiV2Constant.WALLET_WALLET_INFO)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<WalletInfo>(typeOf<WalletInfo>().javaType))
    }

    /**
     * 医生对账单
     */
    fun getDocBillStatistics(date: String, type: Int?, pageNum: Int, pageSize: Int): Await<DocBillStatistics> {
        // type is nullable and is passed to add exactly as received, next to the date and paging
        // parameters.
        return RxHttp.get(ApiV2Constant.WALLET_MONTHLY_BILL)
            .add("date", date)
            .add("type", type)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<DocBillStatistics>(typeOf<DocBillStatistics>().javaType))
    }

    fun getIntegralMallIndexUrl(): Await<IntegralMall> {
        // GET with no parameters; the result is decoded into IntegralMall.
        return RxHttp.get(ApiV2Constant.INTEGRAL_MALL_INDEX_URL)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<IntegralMall>(typeOf<IntegralMall>().javaType))
    }
}
