/*
 * Uploads a prescription as a multipart form POST with attached files, reports upload percentage
 * as the body is written, and hands the parsed server reply back on the main thread. Both request
 * methods follow the same path: build the form fields and one part per file, wrap the body for
 * progress, call setSSLContext, build a fresh OkHttpClient from the trust manager and hostname
 * verifier held in fields, then enqueue. Replies are parsed into BaseEntity<PTIdEntity> and judged
 * by ApiUtils.checkData. Every onLoadListener call is posted through mainHandler because OkHttp
 * invokes its Callback off the main thread.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PTIdEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.progress.ProgressHelper;
import com.alberio.yaoxia.net.progress.UIProgressRequestListener;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PaizhaoModel implements IPaizhaoModel {

    /**
     * Bound to the main Looper so the network callbacks below can hand their results to UI-thread
     * code.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Resolved once when the model is constructed, so if defaultTrustManager throws, construction
     * fails. The same instance goes both to the SSLContext and to OkHttp's sslSocketFactory, which
     * needs the matching manager.
     */
    X509TrustManager trustManager = defaultTrustManager();

    /**
     * Holds null until setSSLContext first succeeds; each request method reads it right after
     * calling setSSLContext.
     */
    SSLContext sslContext = null;

    /**
     * Replaces sslContext with a new context on every call. No key managers are given, so no
     * client certificate is offered, and trustManager decides trust in the server. If either
     * checked exception is caught, only the stack trace is printed and sslContext keeps what it
     * held before.
     */
    public void setSSLContext() {
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    // Platform trust store, so server certificates are actually checked
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is returned; if the loop finds none, the
            // IllegalStateException after it is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public void createPrescription(
            File[] files,
            int uid,
            int Pid,
            String PTime,
            String Note,
            String TotalPrice,
            String PreList,
            int isWantInvoice,
            String invoiceTitle,
            String taxNumber,
            int coupon_id,
            int doctorId,
            int powderPanId,
            AbsModel.OnLoadListener<PTIdEntity> onLoadListener,
            AbsModel.OnProgressListener onProgressListener,
            Object tag) {
        String url = ApiConstant.CreatePrescription;


        UIProgressRequestListener progresslistener = new UIProgressRequestListener() {
            @Override
            public void onUIRequestProgress(long bytesWrite, long contentLength, boolean done) {
                // The percentage is computed in long arithmetic and truncated. For example, 512 of
                // 2048 bytes gives 51200 / 2048 = 25. Multiplying before dividing keeps small
                // fractions from falling to zero.
                int progress = (int) (bytesWrite * 100 / contentLength);

                long l = bytesWrite * 100 / contentLength;
                Log.e("UP", "bytesWrite:" + bytesWrite);
                Log.e("TAG", "contentLength" + contentLength);
                Log.e("TAG", l + " % done ");
                Log.e("TAG", "done:" + done);
                Log.e("TAG", "================================");
                // Called directly from the progress callback, not through mainHandler.
                onProgressListener.onProgress(progress);
                //ui层回调
            }
        };
        // Integer parameters become strings by concatenation with "", so coupon_id 0 is sent as
        // "0". IsImage is always "1", and tokenkey comes from ApiConstant.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", uid + "")
                .addFormDataPart("Pid", Pid + "")
                .addFormDataPart("PTime", PTime)
                .addFormDataPart("Note", Note)
                .addFormDataPart("TotalPrice", TotalPrice)
                .addFormDataPart("IsImage", "1")
                .addFormDataPart("tokenkey", ApiConstant.tokenkey)
                .addFormDataPart("PreList", PreList)
                .addFormDataPart("invoice", isWantInvoice + "" )
                .addFormDataPart("invoice_title", invoiceTitle)
                .addFormDataPart("taxNumber", taxNumber + "")
                .addFormDataPart("coupon_id", coupon_id + "")
                .addFormDataPart("doctorId", doctorId + "")
                .addFormDataPart("powderPanId", powderPanId + "")
                ;
        // Each file becomes its own part under the repeated name fileField, typed
        // application/octet-stream and labelled with the file's own name. An empty array adds no
        // file parts.
        for (File file : files) {
            builder.addFormDataPart("fileField", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }

        MultipartBody requestBody = builder.build();
        // ProgressHelper wraps the multipart body so that bytes written during the upload are
        // reported to progresslistener.
        Request request = new Request.Builder().url(url).post(ProgressHelper.addProgressRequestListener(requestBody, progresslistener)).build();

        // This must run before the client is built, because the builder reads
        // sslContext.getSocketFactory().
        setSSLContext();
        // A new client is built for each request. The 1000-minute connect, write and read timeouts
        // let long uploads run without OkHttp cutting them off.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.MINUTES)
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager).hostnameVerifier(hostnameVerifier)
                .build();

        // enqueue returns at once, and the Callback runs on an OkHttp worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The IOException message is passed on as it is. The exception is declared
                        // final so the Runnable can read it later.
                        onLoadListener.onFailure(e.getMessage());
                    }
                });
                Log.e("TAG", "error ", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the string is kept in result and used for
                // both logging and parsing.
                String result = response.body().string();
                Log.e("TAG", result);
                // The anonymous TypeToken subclass keeps the generic type BaseEntity<PTIdEntity>,
                // so Gson can parse the nested data object.
                BaseEntity<PTIdEntity> entity = JSONUtils.fromJson(result, new TypeToken<BaseEntity<PTIdEntity>>() {
                });
                // checkData picks the branch. In the failure branch the listener gets the text
                // from getDataErrorInfo instead of data.
                if (ApiUtils.checkData(entity)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoadListener.onSuccess(entity.getData());

                        }
                    });
                } else {

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoadListener.onFailure( ApiUtils.getDataErrorInfo(entity));
                        }
                    });
                }

            }
        });
    }


    /**
     * Initialized at construction along with the other fields, so it is set before either request
     * method runs. OkHttp uses it to match the server host name against its certificate.
     */
    HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();


    /**
     * Follows the same path as createPrescription but posts to CREATEPRESCRIPTION, sends version
     * as a request header, and maps several parameters to different form names.
     */
    @Override
    public void submitPhotoPrescription(
            String version,
            int Cal,
            int IsImage,
            File[] files,
            int Uid,
            int Pid,
            int powderPanId,
            String Note,
            int drug_type,
            int payer_limit,
            String PreList,
            int doctorId,
            Boolean isvisible,
            String patientName,
            String patientAge,
            int patientGender,
            String patientTel,
            int msgid,
            String zhenf,
            String symptom,
            int drug_service,
            String remarks,
            AbsModel.OnLoadListener<PTIdEntity> onLoadListener,
            AbsModel.OnProgressListener onProgressListener,
            Object tag) {
        String url = ApiConstant.CREATEPRESCRIPTION;

        UIProgressRequestListener progresslistener = new UIProgressRequestListener() {
            @Override
            public void onUIRequestProgress(long bytesWrite, long contentLength, boolean done) {
                int progress = (int) (bytesWrite * 100 / contentLength);
                // Same truncated percentage as in createPrescription, without the logging.
                onProgressListener.onProgress(progress);
            }
        };
        // Form names differ from parameter names here: doctorId goes as doctorUid, msgid as rid,
        // zhenf as consultation_fee, drug_service as drug_service_fee, and isvisible as ishidden,
        // holding the Boolean's concatenated text.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("Cal", Cal + "")
                .addFormDataPart("Uid", Uid + "")
                .addFormDataPart("Pid", Pid + "")
                .addFormDataPart("files", files + "")
                .addFormDataPart("powderPanId", powderPanId + "")
                .addFormDataPart("Note", Note)
                .addFormDataPart("drug_type", drug_type+"")
                .addFormDataPart("payer_limit",payer_limit+"")
                .addFormDataPart("IsImage", "1")
                .addFormDataPart("tokenkey", ApiConstant.tokenkey)
                .addFormDataPart("doctorUid", doctorId + "")
                .addFormDataPart("PreList", "")
                .addFormDataPart("ishidden", isvisible + "")
                .addFormDataPart("patientName", patientName + "")
                .addFormDataPart("patientAge", patientAge + "")
                .addFormDataPart("patientGender", patientGender + "")
                .addFormDataPart("patientTel", patientTel + "")
                .addFormDataPart("rid", msgid + "")
                .addFormDataPart("consultation_fee", zhenf + "")
                        .addFormDataPart("symptom", "" + symptom)
                .addFormDataPart("drug_service_fee", "" + drug_service)
                .addFormDataPart("remarks", remarks)
                ;
        Mlog.e("remks===>"+remarks);
        // Files are attached exactly as in createPrescription, one fileField part each.
        for (File file : files) {
            builder.addFormDataPart("fileField", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }

        MultipartBody requestBody = builder.build();
        Mlog.e("urlrulrul", url);

        // version travels as an HTTP header, not as a form field.
        Request request = new Request.Builder().url(url)
                .addHeader("version", version)
                .post(ProgressHelper.addProgressRequestListener(requestBody, progresslistener)).build();

        // The same ordering holds: sslContext must be refreshed before the client reads its socket
        // factory.
        setSSLContext();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(1000, TimeUnit.MINUTES).writeTimeout(1000, TimeUnit.MINUTES).readTimeout(1000, TimeUnit.MINUTES).sslSocketFactory(sslContext.getSocketFactory(), trustManager).hostnameVerifier(hostnameVerifier).build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLoadListener.onFailure(e.getMessage());
                    }
                });
                Log.e("TAG", "error ", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("TAG", result);
                BaseEntity<PTIdEntity> entity = JSONUtils.fromJson(result, new TypeToken<BaseEntity<PTIdEntity>>() {
                });
                // Result handling matches createPrescription, with both outcomes posted to the
                // main thread.
                if (ApiUtils.checkData(entity)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoadListener.onSuccess(entity.getData());

                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                        }
                    });
                }

            }
        });
    }
}
