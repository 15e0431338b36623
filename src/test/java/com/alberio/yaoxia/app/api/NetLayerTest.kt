/*
 * Tests the network layer's envelope parsers, the view-model request helper and the interceptors,
 * using hand-built responses and a local backend. setUp points BackendHostInterceptor at the
 * backend through a system property and installs an RxHttp client with it and TokenInterceptor;
 * tearDown clears the property and stops the backend. login sends an SMS code and logs in with the
 * code the backend reports, and later tests build on the token it returns. A forced logout shows
 * up as the login-status service being started on the shadow application.
 */
package com.alberio.yaoxia.app.api

import android.app.Application
import android.content.Context
import com.alberio.backend.LocalBackend
import com.alberio.common.base.BaseViewModel
import com.alberio.common.base.MvvmHelper
import com.alberio.common.ext.msg
import com.alberio.common.ext.rxHttpRequest
import com.alberio.yaoxia.data.response.AuthInfo
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import rxhttp.toAwait
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * The rules the network jobs rest on: the envelopes and their error paths, forced logout, the
 * encrypted form, the token header and the login against the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetLayerTest {

    private lateinit var app: Application
    private lateinit var backend: LocalBackend

    /**
     * Requests to these bases are answered by the local backend, as the checks on backend.requests
     * show.
     */
    private val auth = "https://app.service.example/app/d/auth/"
    private val api = "https://app.service.example/app/d/api/"
    private val old = "https://app.api.example/"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MvvmHelper.init(app, false)
        backend = LocalBackend.start(0)
        System.setProperty(BackendHostInterceptor.PROPERTY, backend.baseUrl())
        RxHttpPlugins.init(
            OkHttpClient.Builder().addInterceptor(BackendHostInterceptor()).addInterceptor(TokenInterceptor()).build()
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHostInterceptor.PROPERTY)
        backend.stop()
    }

    private fun prefs() = app.getSharedPreferences("config_preferences", Context.MODE_PRIVATE)

    /**
     * A fake OkHttp response with the given status and body, for the parsers to read. Its request
     * URL is never fetched.
     */
    private fun response(code: Int, body: String) = Response.Builder()
        .request(Request.Builder().url(old + "x").build()).protocol(Protocol.HTTP_1_1)
        .code(code).message("m").body(body.toResponseBody()).build()

    /**
     * Takes the next started service off the shadow's queue and returns its class name, or null
     * when none was started. Each call consumes one entry.
     */
    private fun startedService(): String? = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun envelopes_giveDataOrTheServersError_andMinus99LogsOut() {
        val parser = BaseRxHttp.wrapResponseParser<Int>(javaTypeOf<Int>())
        // The older envelope: a result object whose ResultCode is 200 lets data through.
        assertEquals(7, parser.onParse(response(200, """{"result":{"ResultCode":"200","ResultMsg":"ok"},"data":7}""")))
        // without a result object the top-level code decides
        assertEquals(8, parser.onParse(response(200, """{"code":"200","msg":"ok","data":8}""")))
        try {
            // Any other ResultCode becomes a ParseException carrying the code and the ResultMsg.
            parser.onParse(response(200, """{"result":{"ResultCode":"500","ResultMsg":"参数错误"},"data":null}"""))
            fail()
        } catch (e: ParseException) {
            assertEquals("500", e.errorCode)
            assertEquals("参数错误", e.msg)
        }
        // A 500 starts no service; only -99 means logout.
        assertNull(startedService())
        try {
            parser.onParse(response(200, """{"result":{"ResultCode":"-99","ResultMsg":"已在其他设备登录"},"data":null}"""))
            fail()
        } catch (e: ParseException) {
            assertEquals("-99", e.errorCode)
        }
        // A -99 both throws and starts the login-status service.
        assertEquals("com.alberio.yaoxia.service.LoginStatusService", startedService())

        val v2 = BaseRxHttp.wrapResponseV2Parser<String>(javaTypeOf<String>())
        // The V2 envelope reads the top-level code and msg.
        assertEquals("x", v2.onParse(response(200, """{"code":"200","msg":"ok","data":"x"}""")))
        try {
            v2.onParse(response(200, """{"code":"4400","msg":"库存不足","data":null}"""))
            fail()
        } catch (e: ParseException) {
            assertEquals("4400", e.errorCode)
        }
        // HTTP 520: the body's resultMsg is the message shown; other statuses a fixed text
        try {
            v2.onParse(response(520, """{"resultMsg":"暂无此权限"}"""))
            fail()
        } catch (e: HttpStatusCodeException) {
            assertEquals("暂无此权限", e.msg)
        }
        try {
            // A body that is not JSON under 503 still gives the fixed text.
            v2.onParse(response(503, "down"))
            fail()
        } catch (e: HttpStatusCodeException) {
            assertEquals("请求失败", e.msg)
        }
    }

    @Test
    fun rxHttpRequest_reportsFailureToThePage_andMinus99AsLogout() {
        // With no onError, the failure reaches the page through loadingChange: showError gets the
        // request code and message, and coerceLogOut is set for -99.
        val vm = BaseViewModel()
        vm.rxHttpRequest {
            onRequest = { throw ParseException("-99", "登录失效") }
            requestCode = "code-a"
        }
        val error = vm.loadingChange.showError.value!!
        assertEquals("code-a", error.requestCode)
        assertEquals("登录失效", error.errorMessage)
        assertNotNull(vm.loadingChange.coerceLogOut.value)

        var handled: Throwable? = null
        val vm2 = BaseViewModel()
        vm2.rxHttpRequest {
            onRequest = { throw ParseException("500", "x") }
            // With onError given, the handler alone receives the exception, and neither LiveData
            // is set.
            onError = { handled = it }
        }
        assertTrue(handled is ParseException)
        assertNull(vm2.loadingChange.showError.value)
        assertNull(vm2.loadingChange.coerceLogOut.value)
    }

    /** Sends an SMS code and logs in with it as AuthRepository.loginV2 does; returns the answer. */
    private fun login(mobile: String): AuthInfo = runBlocking {
        // The send step is awaited only for success; its Any parser ignores the data.
        RxHttp.postJson(api + "sms/sendMsgV2").add("mobile", mobile).add("type", "1")
            .toAwait(BaseRxHttp.wrapResponseV2Parser<Any>(javaTypeOf<Any>())).await()
        val json = """{"grantType":"SMS_CODE","mobile":"$mobile","password":"${backend.smsCode(mobile)}","device":"1"}"""
        // addAll takes the JSON object's fields as the request body.
        RxHttp.postJson(auth + "login").addAll(json)
            .toAwait(BaseRxHttp.wrapResponseV2Parser<AuthInfo>(javaTypeOf<AuthInfo>())).await()
    }

    @Test
    fun login_returnsTheToken_whichTheTokenHeaderCarriesBack() {
        val info = login("13800000001")
        // firstRegister is true for this mobile, which no earlier step has used.
        assertTrue(info.firstRegister)
        assertTrue(info.tokenValue.isNotEmpty())
        // what LoginViewModel / App.setToken store
        prefs().edit().putString("token", info.tokenValue).putString("token_name", info.tokenName).commit()

        val user: Map<String, Any> = runBlocking {
            // The header name comes from the login's tokenName and the value from its tokenValue.
            RxHttp.get(api + "doctor/doctorInfo").addHeader(info.tokenName, info.tokenValue)
                .toAwait(BaseRxHttp.wrapResponseV2Parser<Map<String, Any>>(javaTypeOf<Map<String, Any>>())).await()
        }
        assertEquals("13800000001", user["mobile"])

        // without the header the server answers 401, which logs the stored login out
        try {
            runBlocking { RxHttp.get(api + "doctor/doctorInfo").toAwait<String>().await() }
            fail()
        } catch (e: HttpStatusCodeException) {
            assertEquals(401, e.statusCode)
        }
        // The 401 alone starts the login-status service.
        assertEquals("com.alberio.yaoxia.service.LoginStatusService", startedService())

        // a wrong code is refused with the server's message
        try {
            runBlocking {
                // 000000 is not the code that was sent, so the server's message comes back as the
                // exception's message.
                RxHttp.postJson(auth + "login").add("grantType", "SMS_CODE").add("mobile", "13800000001")
                    .add("password", "000000").toAwait(BaseRxHttp.wrapResponseV2Parser<AuthInfo>(javaTypeOf<AuthInfo>())).await()
            }
            fail()
        } catch (e: ParseException) {
            assertEquals("验证码错误", e.message)
        }
    }

    @Test
    fun encryptedForm_isReadByTheServer_withTheKeysCutFromTheToken() {
        val info = login("13800000002")
        // The uid stored here is the one the server must find among the decrypted params below.
        prefs().edit().putString("token", info.tokenValue).putInt("uid", info.id).commit()

        // buildRequest produces the body without sending it.
        val request = RxHttp.postEncryptForm(old + "Account/UserInfo").add("edType", 1).buildRequest()
        val form = request.body as okhttp3.FormBody
        val names = (0 until form.size).map { form.name(it) }
        // The form carries exactly data, token and tokenkey, in that order, and the plain edType
        // name does not appear inside data.
        assertEquals(listOf("data", "token", "tokenkey"), names)
        assertTrue(!form.value(0).contains("edType"))

        val user: Map<String, Any> = runBlocking {
            RxHttp.postEncryptForm(old + "Account/UserInfo").add("edType", 1)
                .toAwait(BaseRxHttp.wrapResponseParser<Map<String, Any>>(javaTypeOf<Map<String, Any>>())).await()
        }
        assertEquals("13800000002", user["mobile"])
        @Suppress("UNCHECKED_CAST")
        val seen = backend.requests().last()["params"] as Map<String, Any>
        assertEquals("1", seen["edType"].toString())
        assertEquals(info.id.toString(), seen["uid"].toString())

        // a token the server does not know cannot be decrypted: "-99", logout
        prefs().edit().putString("token", "0123456789abcdef").commit()
        try {
            runBlocking {
                RxHttp.postEncryptForm(old + "Account/UserInfo")
                    .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>())).await()
            }
            fail()
        } catch (e: ParseException) {
            assertEquals("-99", e.errorCode)
        }
    }
}
