/*
 * Keeps the doctor home page's data in LiveData fields and fills each field from a remote
 * repository call. Every fetch method builds an rxHttpRequest block that sets two things: an
 * onRequest lambda, which awaits the repository result and assigns it to the matching field, and a
 * requestCode for that request. loadData starts nine of these fetches in a row. loginOut,
 * getMarketTel and closeRewardWindow run only when a caller invokes them. Observers read results
 * from the fields, except for getMarketTel, which passes its result to a callback the caller
 * supplies.
 */
package com.alberio.yaoxia.ui.doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alberio.common.base.BaseViewModel
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.repository.remote.academicRepository
import com.alberio.yaoxia.data.repository.remote.authRepository
import com.alberio.yaoxia.data.repository.remote.shoppingRepository
import com.alberio.yaoxia.data.repository.remote.userRepository
import com.alberio.yaoxia.data.response.HomeFunction
import com.alberio.yaoxia.data.response.PaymentChannel
import com.alberio.yaoxia.entity.AdvertsEntity
import com.alberio.yaoxia.entity.Article
import com.alberio.yaoxia.entity.MsgCout
import com.alberio.yaoxia.entity.UserInfoEntity
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant

/**
 * The fields are public vars, so a caller could swap in a new LiveData instance, and observers
 * still attached to the old instance would stop seeing the values these methods set.
 */
class HomeViewModel : BaseViewModel() {
    //首页轮播图
    var adverts: MutableLiveData<MutableList<AdvertsEntity>> = MutableLiveData()
    //用户信息
    var userInfo: MutableLiveData<UserInfoEntity> = MutableLiveData()
    //业务横条信息
    var lastOne: MutableLiveData<Int> = MutableLiveData()
    //消息
    var msgCount: MutableLiveData<MsgCout> = MutableLiveData()
    //主页文章列表
    var articleList: MutableLiveData<List<Article>> = MutableLiveData()
    //足不出户免费诊疗
    var freeDiagnose: MutableLiveData<FreeDiagnose> = MutableLiveData()
    //退出登录
    var loginOutResult: MutableLiveData<Any> = MutableLiveData()
    /**
     * Only getMedicinalFoodList sets this field, and only when the advert list it fetches first is
     * non-null and non-empty; in every other case it keeps its previous value.
     */
    var sGoodsList: MutableLiveData<List<GoodsBean>> = MutableLiveData()
    //功能列表
    var homeFunctionList: MutableLiveData<MutableList<HomeFunction>> = MutableLiveData()
    //获取支付方式
    var paymentChannel: MutableLiveData<PaymentChannel> = MutableLiveData()
    //关闭用户悬赏数量弹框
    var closeRewardResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Each call only starts its own request, and the fields fill independently of one another, so
     * observers must not assume any field arrives before another.
     */
    fun loadData() {
        getUserInfo()
        getDoctorFunctionList()
        getBannerList()
        getLatestOne()
        getNoDealMessageCount()
        getPatientEduEminent()
        getByIdFeeClinic()
        getMedicinalFoodList()
        getPaymentChannel()
    }

    /**
     * 获取首页轮播图
     */
    fun getBannerList(edType: Int = 1, position: String = "mobilebanner513") {
        // With no arguments this requests edType 1 and the default position string; callers can
        // pass other values to fetch a different banner set into the same adverts field.
        rxHttpRequest {
            onRequest = {
                adverts.value = userRepository.getBannerList(edType, position).await()
            }
            requestCode = ApiV2Constant.ADVERTS_BANNER_LIST_V603
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = userRepository.getUserInfo().await()
            }
            requestCode = ApiV2Constant.DOCTOR_DOCTOR_INFO
        }
    }

    /**
     * 获取业务横条信息
     */
    fun getLatestOne() {
        rxHttpRequest {
            onRequest = {
                lastOne.value = userRepository.getLatestOne().await()
            }
            requestCode = ApiConstant.GETLATESONE
        }
    }

    /**
     * 获取未处理消息数量
     */
    fun getNoDealMessageCount() {
        rxHttpRequest {
            onRequest = {
                msgCount.value = userRepository.getNoDealMessageCount().await()
            }
            requestCode = ApiV2Constant.GET_HOME_INDEX_COUNT
        }
    }

    /**
     * 获取主页文章列表
     */
    fun getPatientEduEminent() {
        rxHttpRequest {
            onRequest = {
                articleList.value = academicRepository.getPatientEduEminent().await()
            }
            requestCode = ApiConstant.GET_PATIENT_EDU_EMINENT
        }
    }

    /**
     * 获取免费诊疗信息
     */
    fun getByIdFeeClinic() {
        rxHttpRequest {
            onRequest = {
                freeDiagnose.value = userRepository.getByIdFeeClinic().await()
            }
            requestCode = ApiConstant.GetByIdFeeClinic
        }
    }

    /**
     * 获取SGoodsList
     */
    fun getMedicinalFoodList() {
        rxHttpRequest {
            // These are two dependent requests: the second uses the url of the first advert entry,
            // so it runs only after the first result is awaited. A null or empty advert list skips
            // it without touching sGoodsList.
            onRequest = {
                //接口1
                shoppingRepository.getMedicinalFoodAdvertList().await()?.let { infoList ->
                    if (infoList.isNotEmpty()) {
                        //接口2
                        sGoodsList.value = shoppingRepository.getMedicinalFoodList(infoList[0].url).await()
                    }
                }
            }
            requestCode = ApiConstant.ACTIVITIES_PRODUCTS
        }
    }

    /**
     * 退出登录
     */
    fun loginOut(registerId: String, edType: Int) {
        // registerId and edType go to the repository unchanged. The result is stored as Any, so
        // observers can react to its arrival but cannot inspect a typed value.
        rxHttpRequest {
            onRequest = {
                loginOutResult.value = authRepository.loginOut(registerId, edType).await()
            }
            requestCode = ApiV2Constant.LOGIN_OUT
        }
    }

    /**
     * 获取功能列表
     */
    fun getDoctorFunctionList() {
        rxHttpRequest {
            onRequest = {
                homeFunctionList.value = userRepository.getDoctorFunctionList().await()
            }
            requestCode = ApiV2Constant.DOCTOR_FUNCTION_LIST
        }
    }

    /**
     * 联系客服获取电话号码
     */
    fun getMarketTel(onSuccess : (String) -> Unit) {
        rxHttpRequest {
            // The phone number goes to onSuccess instead of a field, so only this caller receives
            // it, and onSuccess runs only once await has returned a value.
            onRequest = {
                onSuccess(userRepository.getMarketTel().await())
            }
            requestCode = ApiV2Constant.DOCTOR_MARKET_TEL
            // This is the only request in the class that sets loadingType; all the others leave it
            // at the block's default.
            loadingType = 1
        }
    }

    /**
     * 获取支付方式
     */
    fun getPaymentChannel() {
        rxHttpRequest {
            onRequest = {
                paymentChannel.value = userRepository.getPaymentChannel().await()
            }
            requestCode = ApiConstant.GET_PAYMENT_CHANNEL
        }
    }

    /**
     * 关闭用户悬赏数量弹框
     */
    fun closeRewardWindow() {
        rxHttpRequest {
            onRequest = {
                closeRewardResult.value = userRepository.closeRewardWindow().await()
            }
            requestCode = ApiConstant.GET_PAYMENT_CHANNEL
        }
    }

}
