/*
 * Wraps the doctor service-settings endpoints so each call builds one RxHttp request and returns
 * it as an Await for the caller to run. Methods built on ApiConstant use postEncryptForm and
 * wrapResponseParser. Methods built on ApiV2Constant use plain get, putForm, postForm or postJson
 * with wrapResponseV2Parser, so the two groups are read by different response parsers. The class
 * holds no fields, so calls share no state and the code enforces no call order.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.UserSetting
import com.alberio.yaoxia.mvp.home.entity.BAQuiz
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime
import com.alberio.yaoxia.mvp.home.entity.SProvider
import com.alberio.yaoxia.mvp.home.entity.VideoReception
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Has no state and no constructor parameters, so any instance can serve every caller; callers
 * control when each request runs and how its errors are handled.
 */
class ServiceSettingsRepository {

    /**
     * Sends all five question-answer settings in one request, while the three methods below each
     * send doctor_uid plus a single one of these fields.
     */
    fun questionQaSetting(
        doctor_uid: Int,
        isOpenQa: Int,
        qaNum: Int,
        qaExpireDay: Int,
        qaPrice: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.QuestionQaSetting)
            .add("doctor_uid", doctor_uid)
            .add("isOpenQa", isOpenQa)
            .add("qaNum", qaNum)
            .add("qaExpireDay", qaExpireDay)
            .add("qaPrice", qaPrice)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Updates only qaPrice for the given doctor_uid; the other question-answer fields are left out
     * of the form.
     */
    fun questionQaPriceSettin(
        doctor_uid: Int,
        qaPrice: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.QuestionQaPriceSettin)
            .add("doctor_uid", doctor_uid)
            .add("qaPrice", qaPrice)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Same shape as the price update, but carries only qaNum.
     */
    fun questionQaNumSetting(
        doctor_uid: Int,
        qaNum: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.QuestionQaNumSetting)
            .add("doctor_uid", doctor_uid)
            .add("qaNum", qaNum)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Same shape again, carrying only qaExpireDay.
     */
    fun questionQaDaySetting(
        doctor_uid: Int,
        qaExpireDay: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.QuestionQaDaySetting)
            .add("doctor_uid", doctor_uid)
            .add("qaExpireDay", qaExpireDay)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Reads the settings the four writers above send, parsed into a BAQuiz for the same
     * doctor_uid.
     */
    fun getQuestionQaSetting(
        doctor_uid: Int,
    ): Await<BAQuiz> {
        return RxHttp.postEncryptForm(ApiConstant.GetQuestionQaSetting)
            .add("doctor_uid", doctor_uid)
            .toAwait(BaseRxHttp.wrapResponseParser<BAQuiz>(javaTypeOf<BAQuiz>()))
    }

    /**
     * Prices travel as Strings, so any formatting or decimal handling is left to the caller and
     * the server; active goes as an Int flag.
     */
    fun updDoctorSettingTxtConsul(
        price: String,
        price2: String,
        active: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingTxtConsul)
            .add("price", price)
            .add("price2", price2)
            .add("active", active)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Form keys match the text variant field for field, so the two differ only in the endpoint.
     */
    fun updDoctorSettingCallConsul(
        price: String,
        price2: String,
        active: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingCallConsul)
            .add("price", price)
            .add("price2", price2)
            .add("active", active)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Parameter order differs from the text and call variants: active comes first, then the
     * first-visit fee, then the regular fee.
     */
    fun updDoctorSettingVideoConsul(
        active: Int,
        video_consultation_fee_first: String,
        video_consultation_fee: String,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UPD_DOCTOR_SETTING_VIDEO_CONSUL)
            .add("active", active)
            .add("video_consultation_fee_first", video_consultation_fee_first)
            .add("video_consultation_fee", video_consultation_fee)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }


    /**
     * Posts id, state and messageType together, so callers must supply all three even when
     * changing one.
     */
    fun videoVisitSetting(
        id: Int,
        state: Int,
        messageType: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.VIDEO_VISIT_SETTING)
            .add("id", id)
            .add("state", state)
            .add("messageType", messageType)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Posts an empty form and expects a JSON list, parsed into VideoScheduling items.
     */
    fun getDoctorVideoConsulService(): Await<List<VideoScheduling>> {
        return RxHttp.postEncryptForm(ApiConstant.GET_DOCTOR_VIDEO_CONSUL_SERVICE)
            .toAwait(BaseRxHttp.wrapResponseParser<List<VideoScheduling>>(javaTypeOf<List<VideoScheduling>>()))
    }

    /**
     * Same empty request shape as the scheduling read, but the list is parsed as VideoReception
     * items.
     */
    fun getDoctorVideoConsulServiceObj(): Await<List<VideoReception>> {
        return RxHttp.postEncryptForm(ApiConstant.GET_DOCTOR_VIDEO_CONSUL_SERVICE_OBJ)
            .toAwait(BaseRxHttp.wrapResponseParser<List<VideoReception>>(javaTypeOf<List<VideoReception>>()))
    }

    /**
     * setting_json is posted as one already-serialized string field; the repository neither builds
     * nor checks it, so the caller must produce the format the server expects.
     */
    fun videoSettingScheduling(setting_json:String): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.VIDEO_SETTING_SCHEDULING)
            .add("setting_json",setting_json)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Returns a single ReceptionTime object rather than a list.
     */
    fun getReceptionConsultTime() : Await<ReceptionTime> {
        return RxHttp.postEncryptForm(ApiConstant.GET_RECEPTION_CONSULT_TIME)
            .toAwait(BaseRxHttp.wrapResponseParser<ReceptionTime>(javaTypeOf<ReceptionTime>()))
    }

    /**
     * Sends the same "time" key as updConsultTime; the two differ only in endpoint.
     */
    fun updReceptionTime(time: String) : Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UPD_RECEPTION_TIME)
            .add("time",time)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Like updReceptionTime, the time string goes out unchanged.
     */
    fun updConsultTime(time: String) : Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UPD_CONSULT_TIME)
            .add("time",time)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Sends is_out_line as an Int flag.
     */
    fun updDoctorSettingHide(
        is_out_line: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingHide)
            .add("is_out_line", is_out_line)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Sends hide as an Int flag.
     */
    fun updDoctorSettingRpHideConsulFee(
        hide: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingRpHideConsulFee)
            .add("hide", hide)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * drugServiceFee goes as an Int, unlike the String prices used by the consultation updates.
     */
    fun updDrugServiceFee(
        drugServiceFee: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UPDRGUSERVICEFEE)
            .add("drugServiceFee", drugServiceFee)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Sends the count freeQaNum, while the method below toggles active on a different endpoint.
     */
    fun updDoctorSettingRpConsulQA(
        freeQaNum: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingRpConsulQA)
            .add("freeQaNum", freeQaNum)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Sends active as an Int flag, keeping it apart from the freeQaNum update above.
     */
    fun updDoctorSettingRpConsulQAActive(
        active: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingRpConsulQAActive)
            .add("active", active)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Posts an empty form and parses the reply as a list of DefaultProvider.
     */
    fun getDefaultProvider(): Await<List<DefaultProvider>> {
        return RxHttp.postEncryptForm(ApiConstant.GET_DEFAULT_PROVIDER)
            .toAwait(BaseRxHttp.wrapResponseParser<List<DefaultProvider>>(javaTypeOf<List<DefaultProvider>>()))
    }

    /**
     * Posts provider_id and group_id to ADD_DEFAULT_PROVIDER.
     */
    fun upDefaultProvider(
        provider_id: Int,
        group_id: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.ADD_DEFAULT_PROVIDER)
            .add("provider_id", provider_id)
            .add("group_id", group_id)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * open_close is sent as an Int flag.
     */
    fun settingAutoSaveDraft(
        open_close: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.SettingAutoSaveDraft)
            .add("open_close", open_close)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Filters providers by proctype_id and parses the reply as a list of SProvider.
     */
    fun getProviderByProctypeId(
        proctype_id: Int,
    ): Await<List<SProvider>> {
        return RxHttp.postEncryptForm(ApiConstant.GET_PROVIDER_V609)
            .add("proctype_id", proctype_id)
            .toAwait(BaseRxHttp.wrapResponseParser<List<SProvider>>(javaTypeOf<List<SProvider>>()))
    }

    /**
     * Sends rpDrugHideNum as an Int.
     */
    fun updDoctorSettingRpDrugHideNum(
        rpDrugHideNum: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingRpDrugHideNum)
            .add("rpDrugHideNum", rpDrugHideNum)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Sends rpShippingListHidePrice as an Int.
     */
    fun updDoctorSettingRpShippingListHidePrice(
        rpShippingListHidePrice: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingRpShippingListHidePrice)
            .add("rpShippingListHidePrice", rpShippingListHidePrice)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Sends active as an Int flag.
     */
    fun updDoctorSettingWelcomeActive(
        active: Int,
    ): Await<Any> {
        return RxHttp.postEncryptForm(ApiConstant.UpdDoctorSettingWelcomeActive)
            .add("active", active)
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Takes no arguments and parses the reply into one FreeDiagnose object.
     */
    fun getFreeClinicSetting(
    ): Await<FreeDiagnose> {
        return RxHttp.postEncryptForm(ApiConstant.GetFreeClinicSetting)
            .toAwait(BaseRxHttp.wrapResponseParser<FreeDiagnose>(javaTypeOf<FreeDiagnose>()))
    }

    /**
     * Uses an HTTP PUT form and the V2 parser, unlike the encrypted-form methods above.
     */
    fun updDocKlAutoConvert(
        onOrOff: Int,
    ): Await<Any> {
        return RxHttp.putForm(ApiV2Constant.USER_SETTING_CONVERT_SION_WEIGHT)
            .add("onOrOff", onOrOff)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Plain GET with no parameters, read by the V2 parser into a UserSetting.
     */
    fun getUserSetting(): Await<UserSetting> {
        return RxHttp.get(ApiV2Constant.GET_USER_SETTING).toAwait(BaseRxHttp.wrapResponseV2Parser<UserSetting>(javaTypeOf<UserSetting>()))
    }

    /**
     * Posts a form with no fields; only the endpoint path carries meaning.
     */
    fun updShopShareSetting(): Await<Any> {
        return RxHttp.postForm(ApiV2Constant.UPD_SHOP_SHARE_SETTING).toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }

    /**
     * Posts a JSON body with settingName and value. value defaults to null and is still passed to
     * add, so callers may omit it for settings that need only a name.
     */
    fun updDoctorSetting(settingName: String, value: String? = null): Await<Any> {
        return RxHttp.postJson(ApiV2Constant.DOCTOR_SETTING_UPDATE_SETTING)
            .add("settingName", settingName)
            .add("value", value)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>()))
    }
}
