/*
 * Wraps the coupon endpoints of the V2 API. Each method builds one RxHttp request, attaches its
 * arguments as query parameters, JSON body fields or a path segment, and returns an Await that
 * yields the parsed payload. The methods share no state, so they may be called in any order, and
 * the request is sent when the caller awaits it. Every method decodes the reply through the same
 * wrapResponseV2Parser call, fed a reflected Java type so generic lists keep their element type.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alberio.yaoxia.data.response.AvailableCoupon
import com.alberio.yaoxia.data.response.Coupon
import com.alberio.yaoxia.data.response.CouponExchangeRecord
import com.alberio.yaoxia.data.response.CouponGift
import com.alberio.yaoxia.data.response.CouponMall
import com.alberio.yaoxia.net.ApiV2Constant
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which the standard library marks experimental; without
 * it every parser argument below fails to compile.
 */
@OptIn(ExperimentalStdlibApi::class)
class CouponRepository {
    /**获取优惠券列表*/
    fun getCouponList(pageNum: Int, pageSize: Int, status: Int): Await<List<Coupon>> {
        // This is a GET, so pageNum, pageSize and status travel in the query string, passed
        // through unchecked.
        return RxHttp.get(ApiV2Constant.COUPON_LIST)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("status", status)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<List<Coupon>>().javaType))
    }

    /*** 赠送优惠券*/
    fun giveCoupon(couponId: Int, patientUid: Int, pid2: Int): Await<Any> {
        // postJson turns the three add calls into fields of one JSON body rather than query
        // parameters; the payload is parsed as Any, so callers get no typed data back.
        return RxHttp.postJson(ApiV2Constant.COUPON_GIVE)
            .add("couponId", couponId)
            .add("patientUid", patientUid)
            .add("pid2", pid2)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }

    /*** 赠送给我的优惠券列表*/
    fun getCouponGiftList(pageNum: Int, pageSize: Int): Await<List<CouponGift>> {
        return RxHttp.get(ApiV2Constant.COUPON_GIFT_LIST)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<List<CouponGift>>().javaType))
    }

    /*** 优惠券商城*/
    fun getCouponMall(pageNum: Int, pageSize: Int): Await<CouponMall> {
        return RxHttp.get(ApiV2Constant.COUPON_COUPON_TYPES_LIST)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<CouponMall>().javaType))
    }

    /*** 兑换优惠券*/
    fun exchangeCoupon(couponTypeId: Int, num: Int): Await<Any> {
        return RxHttp.postJson(ApiV2Constant.COUPON_EXCHANGE)
            .add("couponTypeId", couponTypeId)
            .add("num", num)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }

    /*** 优惠券兑换记录列表*/
    fun getCouponExchangeRecordList(
        pageNum: Int,
        pageSize: Int
    ): Await<List<CouponExchangeRecord>> {
        return RxHttp.get(ApiV2Constant.COUPON_EXCHANGE_LIST)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<List<CouponExchangeRecord>>().javaType))
    }

    /*** 优惠券兑换记录--优惠券退还*/
    fun refundPoints(couponid: Int): Await<Any> {
        // The id is formatted into the COUPON_REFUND_POINTS template in place of its format
        // specifier, so 42 becomes part of the path, and the form body stays empty.
        return RxHttp.postForm(java.lang.String.format(ApiV2Constant.COUPON_REFUND_POINTS, couponid.toString()))
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<Any>().javaType))
    }

    /*** 可用优惠券列表*/
    fun getAvailableCouponList(
        uid: Int,
        productMoney: String,
        useMode: Int,
        targetDoctorUid: Int
    ): Await<List<AvailableCoupon>> {
        // productMoney is a String, so the amount reaches the query exactly as the caller
        // formatted it, with no number conversion.
        return RxHttp.get(ApiV2Constant.COUPON_AVAILABLE_LIST)
            .add("uid", uid)
            .add("productMoney", productMoney)
            .add("useMode", useMode)
            .add("targetDoctorUid", targetDoctorUid)
            .toAwait(BaseRxHttp.wrapResponseV2Parser(typeOf<List<AvailableCoupon>>().javaType))
    }
}
