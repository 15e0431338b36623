/*
 * Logs in by SMS through the app's own auth repository against a local backend. The repository is
 * reached by reflection: a static getAuthRepository on the file class, then its sendSms and
 * loginV2 methods. Each of these returns an Await that is awaited inside runBlocking. setUp must
 * run first, since it points BackendHostInterceptor at the backend through a system property and
 * gives RxHttp a client carrying that interceptor. tearDown clears the property and stops the
 * backend.
 */
package com.alberio.yaoxia.app.api

import android.app.Application
import com.alberio.backend.LocalBackend
import com.alberio.common.base.MvvmHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.coroutines.Await

/**
 * The start of the account job through the app's own repository (data/repository/remote
 * AuthRepository): an SMS code is sent and a login made with it against the local backend; the
 * token it returns is the one the backend now answers to. AuthRepository reaches App through
 * ApiV2Constant, so until App is in the build this test is skipped (it is called by name).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLoginTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // The plain Application chosen by @Config is handed to MvvmHelper before any request.
        MvvmHelper.init(RuntimeEnvironment.getApplication(), false)
        backend = LocalBackend.start(0)
        System.setProperty(BackendHostInterceptor.PROPERTY, backend.baseUrl())
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor(BackendHostInterceptor()).build())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHostInterceptor.PROPERTY)
        backend.stop()
    }

    @Test
    fun smsLogin_throughAuthRepository_returnsTheTokenTheBackendIssued() {
        val repository = try {
            Class.forName("com.alberio.yaoxia.data.repository.remote.AuthRepositoryKt")
                .getMethod("getAuthRepository").invoke(null)
        } catch (e: ClassNotFoundException) {
            // A class that cannot be loaded yields null, and the assumption below then skips the
            // test instead of failing it.
            null
        }
        assumeTrue("AuthRepository is not in the build yet", repository != null)
        val cls = repository!!.javaClass
        val mobile = "13800000009"
        val send = cls.getMethod("sendSms", String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java)
        runBlocking { (send.invoke(repository, mobile, "captcha", "1", 0, "药匣子") as Await<*>).await() }

        // The code just sent is read back from the backend by mobile and used as the password of
        // the SMS grant.
        val json = """{"grantType":"SMS_CODE","mobile":"$mobile","password":"${backend.smsCode(mobile)}","device":"1"}"""
        val info = runBlocking { (cls.getMethod("loginV2", String::class.java).invoke(repository, json) as Await<*>).await() }
        val token = info!!.javaClass.getMethod("getTokenValue").invoke(info) as String
        // At the backend, the token's owner must be the mobile that logged in.
        assertEquals(mobile, backend.userOf(token)["mobile"])
    }
}
