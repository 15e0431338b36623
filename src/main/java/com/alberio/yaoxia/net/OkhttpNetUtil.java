/*
 * Sends the app's HTTP requests through one shared OkHttp client and hands each parsed JSON reply
 * to a ResultCallback on the main thread. Public static helpers (get, post, postFile, postStream)
 * reach the lazily created singleton, build a Request, and pass it to deliveryResult.
 * deliveryResult checks connectivity, enqueues the call, and sorts the reply into a plain JSON
 * reply, an AES-encrypted reply, or a session-rejected code -99. Form posts are AES-encrypted with
 * a key derived from the stored token unless the user is a doctor assistant. Instance fields txt
 * and responseString hold the latest encrypted payload and the latest reply body, and every
 * request writes them.
 */
package com.alberio.yaoxia.net;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ParseException;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.alberio.common.net.interception.LogInterceptor;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.app.api.ApiResponse;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import com.alberio.yaoxia.app.api.DoctorAssistantInterceptor;
import com.alberio.yaoxia.app.api.HeadInterceptor;
import com.alberio.yaoxia.app.api.LoganLogInterceptor;
import com.alberio.yaoxia.app.api.TokenInterceptor;
import com.alberio.yaoxia.app.utils.RoleUtil;
import com.alberio.yaoxia.net.exception.MyNetException;
import com.alberio.yaoxia.service.LoginStatusService;
import com.alberio.yaoxia.utils.AESOperator;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.MD5Operator;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.PhotoBitmapUtils;
import com.alberio.yaoxia.utils.ServiceUtils;
import com.alberio.yaoxia.utils.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.FileNameMap;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class OkhttpNetUtil {

    /**
     * Gate for cancelByTag; while false, cancelByTag returns without cancelling anything.
     */
    public static boolean isCancel;

    /**
     * Lazily created singleton, shared by getInstance and getInstance2 under the class lock.
     */
    private static OkhttpNetUtil mInstance;

    private OkHttpClient mOkHttpClient;
    /**
     * Handler bound to the main looper; sendFailCallback and sendSuccessCallBack post through it
     * so ResultCallback methods always run on the UI thread.
     */
    private Handler mDelivery;
     /**
      * The platform's default hostname verifier, passed to the client builder so HTTPS host checks
      * match HttpsURLConnection.
      */
     HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
     /**
      * Holds the AES output of the most recent encrypted form post; doPostRequest reads it right
      * after writing it, as the "data" value.
      */
     String txt;
    private OkhttpNetUtil() {
        // Field initializers run before this body, so xtm is already set and sslContext has
        // already been nulled; setSSLContext must run before the builder below reads
        // sslContext.getSocketFactory().
        setSSLContext();

        mOkHttpClient = new OkHttpClient();
        // Connect timeout 10 s, read and write 60 s, and a pool keeping up to 30 idle connections
        // for 5 minutes. Application interceptors run in the order added, so the header, host,
        // logging and token interceptors see each request in this sequence.
        mOkHttpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(30, 5L, TimeUnit.MINUTES))
                .sslSocketFactory(sslContext.getSocketFactory(), xtm)
                .hostnameVerifier(hostnameVerifier)
                .addInterceptor(new HeadInterceptor())
                .addInterceptor(new DoctorAssistantInterceptor())
                .addInterceptor(new BackendHostInterceptor())
                .addInterceptor(new LoganLogInterceptor())
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new TokenInterceptor())
                .build();
        // Created after the client, on the main looper, whatever thread first builds the
        // singleton.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs during field initialization, before the constructor body, so setSSLContext can pass it
     * into the SSL context.
     */
    X509TrustManager xtm = systemTrustManager();
    /**
     * Assigned by setSSLContext; it stays null if that method catches an exception.
     */
    SSLContext sslContext = null;

    // 使用系统默认的证书校验
    private static X509TrustManager systemTrustManager() {
        try {
            // Initialising the factory with a null KeyStore makes it use the platform's installed
            // CA certificates.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; null comes back when none exists or the
            // algorithm or store fails to load.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setSSLContext()

    {

        try

        {
            // The context is built from the single system trust manager, so certificate checks
            // match the device's trust store.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still build only one client and one
     * handler.
     */
    private static synchronized OkhttpNetUtil getInstance() {
        if (mInstance == null) {
            mInstance = new OkhttpNetUtil();
        }
        return mInstance;
    }

    /**
     * Public twin of getInstance, returning the same shared instance.
     */
    public static synchronized OkhttpNetUtil getInstance2() {
        if (mInstance == null) {
            mInstance = new OkhttpNetUtil();
        }
        return mInstance;
    }

    /**
     * Exposes the configured client so other code can reuse its interceptors, pool and SSL
     * settings.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }


    public static void get(String url, final ResultCallback resultCallback, Object tag) {
        get(url, false, resultCallback, tag);
    }

    /**
     * The iscache flag is passed through to deliveryResult.
     */
    public static void get(String url, boolean iscache, final ResultCallback resultCallback, Object tag) {
        OkhttpNetUtil.getInstance().doGetRequest(url, iscache, resultCallback, tag);
    }

    /**
     * Builds a tagged GET and hands it to deliveryResult; the tag lets cancelTag and cancelByTag
     * find the call later.
     */
    private void doGetRequest(final String url, boolean iscache, final ResultCallback resultCallback, Object tag) {
        Request request = buildGetRequest(url, tag);
        /* 发送请求 */
        deliveryResult(resultCallback, request, iscache);
    }

    private Request buildGetRequest(String url, Object tag) {
        return new Request.Builder().url(url).tag(tag).build();
    }


    public static void post(String url, Map parmMap, final ResultCallback resultCallback, Object tag) {
        post(url, parmMap, false, resultCallback, tag);
    }

    /**
     * Sends the string as a raw JSON body with no encryption or token handling, unlike the Map
     * overloads.
     */
    public static void post(String url, String uploadjsonStyr, final ResultCallback resultCallback, Object tag) {

        OkhttpNetUtil.getInstance().doPostRequestBody(url, uploadjsonStyr, false, resultCallback, tag);
    }

    /**
     * Map-based form post; the map is changed in place by doPostRequest, so callers should not
     * reuse it.
     */
    public static void post(String url, Map parmMap, boolean iscache, final ResultCallback resultCallback, Object tag) {
        OkhttpNetUtil.getInstance().doPostRequest(url, parmMap, iscache, resultCallback, tag);
    }

    /**
     * JSON-body post path; the string goes unchanged into buildPostRequest(String, String,
     * Object).
     */
    private void doPostRequestBody(String url, String uploadjsonStyr, boolean iscrache, final ResultCallback resultCallback, Object tag) {
        Request request = buildPostRequest(url, uploadjsonStyr, tag);
        deliveryResult(resultCallback, request, iscrache);
    }


    /**
     * Builds one of three form posts. Doctor assistants send the plain map plus the token. Other
     * users who have a stored token send only encrypted data with token and tokenkey. Without a
     * token the plain map is sent. The sb and nosb builders serve only the log lines.
     */
    private void doPostRequest(final String url, final Map<String, String> parmMap, boolean iscache, final ResultCallback resultCallback, Object tag) {
        Request request = null;
        StringBuilder sb = new StringBuilder();
        /*未加密的参数，仅用于日志*/
        StringBuilder nosb = new StringBuilder();
        nosb.append(url).append("?");

        sb.append(url).append("?");
        // The dirtype entry is pulled out first so it stays out of the log lines and out of the
        // encrypted JSON; each branch puts it back just before buildPostRequest, which turns it
        // into headers.
        String dirtype = parmMap.get("x-yxz-meta-dirtype");
        if (!MyStringUtils.isEmptyString(dirtype)) {
            parmMap.remove("x-yxz-meta-dirtype");
        }


        //判断是够是医助
        if (RoleUtil.INSTANCE.isDoctorAssistant()) {
            Mlog.e("loge", "eles");
                    Mlog.e("parmMap",parmMap.toString());
            // Adds the stored token as a plain form field; it is masked as *** only in the log
            // string.
            parmMap.put("token", (String) SpUtil.get(App.getInstance(), "token", ""));
            for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                sb.append(entry.getKey()).append("=").append("token".equals(entry.getKey()) ? "***" : entry.getValue()).append("&");
            }


            String url2 = sb.substring(0, sb.length() - 1);
            Mlog.e("===doPostRequest:=s>" + url2);

            if (!MyStringUtils.isEmptyString(dirtype)) {
                parmMap.put("x-yxz-meta-dirtype", dirtype);
            }
            request = buildPostRequest(url, parmMap, tag);

        } else {
            // 如果有sptoken,加密
            if (!MyStringUtils.isEmptyString((String) SpUtil.get(App.getInstance(), "token", ""))) {
                try {
                    String md5AesKey = "";
                    // The MD5 digest of the stored token is the key material; the same derivation
                    // in deliveryResult lets replies be decrypted.
                    md5AesKey = MD5Operator.getInstance().md5(
                            (String) SpUtil.get(App.getInstance(), "token", ""));

                    // Adds uid from preferences, defaulting to 0, inside the encrypted JSON, so
                    // the server sees it only after decrypting.
                    parmMap.put("uid", "" + SpUtil.get(App.getInstance(), "uid", 0));
                    String json = JSONUtils.objToJson(parmMap);
                    // encrypt receives the last 16 characters of the digest, then the first 16;
                    // decrypt in deliveryResult takes them in the opposite order. For a
                    // 32-character hex digest these are characters 16–31 and 0–15.
                    txt = AESOperator.getInstance().encrypt(json,
                            md5AesKey.substring(md5AesKey.length() - 16), md5AesKey.substring(0, 16));

                    Mlog.e("===doPostRequest加密前json==>" + json);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only data, token and tokenkey travel as form fields here; the original
                // parameters exist only inside the encrypted data value.
                Map<String, String> encryptedParams = new HashMap<String, String>();
                encryptedParams.put("data", txt);
                encryptedParams.put("token", (String) SpUtil.get(App.getInstance(), "token", ""));
                encryptedParams.put("tokenkey", ApiConstant.tokenkey);

                Mlog.e("data", "" + encryptedParams.get("data"));
                Mlog.e("parammap", "" + parmMap);
                for (Map.Entry<String, String> entry : encryptedParams.entrySet()) {
                    sb.append(entry.getKey()).append("=").append("token".equals(entry.getKey()) ? "***" : entry.getValue()).append("&");
                }

                // nosb logs the unencrypted parameters, including uid, next to the encrypted form
                // for debugging.
                for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                    nosb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
                String url2 = sb.substring(0, sb.length() - 1);
                String url3 = nosb.substring(0, nosb.length() - 1);

                Mlog.e("===doPostRequest:=a>" + url2);
                Mlog.e("===doPostRequest==nokey:=a>" + url3);

                // The dirtype goes into the outgoing map, not parmMap, so buildPostRequest still
                // finds it and moves it to headers.
                if (!MyStringUtils.isEmptyString(dirtype)) {
                    encryptedParams.put("x-yxz-meta-dirtype", dirtype);
                }
                request = buildPostRequest(url, encryptedParams, tag);

            } else {
                Mlog.e("loge", "eles");
                Mlog.e("parmMap",parmMap.toString());
                // No token is stored, so the map is sent unchanged and no masking is needed in the
                // log.
                for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                    sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }


                String url2 = sb.substring(0, sb.length() - 1);
                Mlog.e("===doPostRequest:=s>" + url2);

                if (!MyStringUtils.isEmptyString(dirtype)) {
                    parmMap.put("x-yxz-meta-dirtype", dirtype);
                }
                request = buildPostRequest(url, parmMap, tag);


            }


        }


        // All three branches assign request, so deliveryResult always receives a built request.
        deliveryResult(resultCallback, request, iscache);
    }

    /**
     * Body of the most recent reply, shared by every in-flight call; the JSONException handler
     * reads it again to try decryption.
     */
    String responseString = "";

    /**
     * files and fileKeys are parallel arrays; each file is sent under the key at the same index.
     */
    public static void postFile(String url, File[] files, String[] fileKeys, Object tag, final ResultCallback resultCallback, Param... params) {
        OkhttpNetUtil.getInstance().doPostFile(url, files, fileKeys, tag, resultCallback, params);
    }

    /**
     * Sends one file as the raw request body, with the map entries turned into request headers.
     */
    public static void postStream(String url, File files, Map<String, String> params, Object tag, final ResultCallback resultCallback) {
        OkhttpNetUtil.getInstance().doPostStream(url, files, params, tag, resultCallback);
    }


    /**
     * Multipart upload path; never cached, and the result goes through the same JSON handling as
     * form posts.
     */
    private void doPostFile(String url, File[] files, String[] fileKeys, Object tag, final ResultCallback resultCallback, Param... params) {
        Request request = buildMultipartFormRequest(url, files, fileKeys, tag, params);
        Mlog.d("========doPostFile: url:" + url);
        /* 发送请求 */
        deliveryResult(resultCallback, request, false);
    }

    private void doPostStream(String url, File files, Map<String, String> params, Object tag, final ResultCallback resultCallback) {
        Request request = buildStreamFormRequest(url, files, params, tag);
        Mlog.d("========doPostFile: url:" + url);
        /* 发送请求 */
        deliveryResult(resultCallback, request, false);
    }

    /**
     * Gets the result in three stages: a connectivity check, an asynchronous enqueue, then JSON or
     * AES parsing of the body. With no network the failure is posted straight away with code -996
     * and no call is made.
     */
    private void deliveryResult(final ResultCallback resultCallback, final Request request, final boolean iscache) {
        if (NetWorkUtils.isConnected(App.getInstance())) {
            final Call call = mOkHttpClient.newCall(request);
            // Only the latest call is kept in the static field, so cancelByTag can reach just the
            // most recent request.
            totlecall = call;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    Mlog.d("========onFailure: request:" + request + ";" + "onErrorResponse" + e.toString());
                    // Calls cancelled by cancelTag or cancelByTag also end up here; those are only
                    // logged, so the caller gets no failure callback.
                    if (!call.isCanceled()) {
                        e.printStackTrace();
                        sendFailCallback(resultCallback, e);
                    } else {
                        Mlog.d("========onFailure cancel:" + call.isCanceled() + " :cancel");
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    try {
                        // The body can be read only once, so it is stored in responseString for
                        // the fallback decryption below.
                        responseString = response.body().string();
                        JSONObject jsonobject = new JSONObject(responseString);
                        Mlog.e("权限验证result:", jsonobject.toString());

                        // Accepts the status object under either "result" or "Result"; if neither
                        // exists, getJSONObject throws JSONException and the reply is treated as
                        // possibly encrypted.
                        JSONObject obj = jsonobject.optJSONObject("result");
                        if (obj == null) {
                            obj = jsonobject.getJSONObject("Result");
                        }
                        Mlog.e("权限验证resultResult:", obj.toString());

                        Object resultCode = obj.get("ResultCode");

                        // toString makes both a numeric -99 and the string "-99" match the check
                        // below.
                        String resultcode2 = resultCode.toString();
                        Mlog.e("权限验证resultCode:", resultcode2);

                        // Code -99 starts LoginStatusService if it is not already running; neither
                        // callback is delivered, so the caller never hears back for this request.
                        if (resultcode2.equals("-99")) {
                            Mlog.e("权限验证resultCode:", "不通过");
                            boolean serviceExisted = ServiceUtils.isServiceExisted(App.getInstance(), LoginStatusService.class.getName());
                            Mlog.e("权限验证resultCode------isServiceExisted----:", serviceExisted + "");

                            if (!serviceExisted) {

                                Intent intent = new Intent(App.getInstance(), LoginStatusService.class);
                                App.getInstance().startService(intent);
                            }
                            Mlog.e("权限验证resultCode:", "不通过okkkkkkkkkk");

                        } else {
                            Mlog.e("========onResponse==未解析:", jsonobject.toString());
                            // Any other result code counts as success and passes the whole
                            // top-level object, not only the result part.
                            sendSuccessCallBack(resultCallback, jsonobject);

                        }
                    } catch (JSONException e) {

                        // Reached when the body is not plain JSON in the expected shape; with a
                        // stored token it is treated as AES ciphertext.
                        Mlog.e("try住了", responseString);

                        //如果有aes,进行aes解析
                        if (!MyStringUtils.isEmptyString((String) SpUtil.get(App.getInstance(), "token", ""))) {
                            try {

                                String md5AesKey = "";

                                md5AesKey = MD5Operator.getInstance().md5(
                                        (String) SpUtil.get(App.getInstance(), "token", ""));

                                // The reverse of the encryption in doPostRequest: the first 16
                                // digest characters go first here, the last 16 second.
                                String target = AESOperator.getInstance().decrypt(responseString.toString(),
                                        md5AesKey.substring(0, 16), md5AesKey.substring(md5AesKey.length() - 16));

                                if (!MyStringUtils.isEmptyString(target)) {
                                    JSONObject jsonobject = null;
                                    Mlog.e("target", target);
                                    jsonobject = new JSONObject(target);
                                    sendSuccessCallBack(resultCallback, jsonobject);
                                } else {
                                    Mlog.e("解析失败===", "==并且转换也失败了==");
                                    //解析失败
                                    ApiResponse resultData = null;
                                    try {
                                        // Only an HTTP 520 reply is parsed as an ApiResponse for a
                                        // server message; parse errors are ignored and the
                                        // original JSONException is reported.
                                        if (520 == response.code()) {
                                            resultData = JSONUtils.fromJson(responseString.toString(), new TypeToken<ApiResponse>() {
                                            });
                                        }
                                    } catch (Exception e2) {

                                    }


                                    // A non-empty server message becomes a MyNetException, so
                                    // sendFailCallback shows that message instead of the generic
                                    // parse text.
                                    if (resultData != null && !MyStringUtils.isEmptyString(resultData.getResultMsg())) {
                                        sendFailCallback(resultCallback, new MyNetException(resultData.getResultCode(), resultData.getResultMsg()));
                                    } else {
                                        sendFailCallback(resultCallback, e);
                                    }


                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                sendFailCallback(resultCallback, e1);
                            }
                        } else {
                            sendFailCallback(resultCallback, e);
                        }
                    } catch (Exception e) {
                        Mlog.d("========onResponse: onResponse" + response);
                        e.printStackTrace();
                        sendFailCallback(resultCallback, e);
                    }

                }
            });
        } else {
            // The no-network case reuses the normal failure path, so the callback still runs on
            // the main thread.
            Mlog.d("========onResponse:暂无网络");
            sendFailCallback(resultCallback, new MyNetException("-996", "请检查您的网络！"));
        }
    }


    /**
     * A null params array becomes empty through validateParam; each Param becomes a plain
     * form-data part with no content type, followed by the file parts.
     */
    private Request buildMultipartFormRequest(String url, File[] files, String[] fileKeys, Object tag, Param[] params) {
        params = validateParam(params);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Param param : params) {
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + param.key + "\""), RequestBody.create(null, param.value));
            Mlog.d("param.value" + param.value);
        }
        if (files != null) {
            RequestBody fileBody;
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                String fileName = file.getName();
                fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                // fileKeys must have at least files.length entries; a shorter array throws
                // ArrayIndexOutOfBoundsException while the request is being built.
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + fileKeys[i] + "\"; filename=\"" + fileName + "\""), fileBody);
            }
        }
        RequestBody requestBody = builder.build();
        return new Request.Builder().url(url).tag(tag).post(requestBody).build();
    }


    private Request buildStreamFormRequest(String url, File files, Map<String, String> params, Object tag) {
        // Every map entry becomes a request header, and the whole file is the
        // application/octet-stream body.
        Headers mheaders = Headers.of(params);
        MediaType mediaType = MediaType.parse("application/octet-stream");

        RequestBody requestBody = RequestBody.create(mediaType, files);
        Request request = new Request.Builder()
                .headers(mheaders)
                .url(url)
                .tag(tag)
                .post(requestBody)
                .build();

        return request;
    }

    /**
     * Looks up the content type by file extension in the JDK map; unknown or missing extensions
     * fall back to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }


    /**
     * Varargs can arrive as null when called with an explicit null; an empty array keeps the loop
     * in buildMultipartFormRequest working.
     */
    private Param[] validateParam(Param[] params) {
        if (params == null)
            return new Param[0];
        else
            return params;
    }

    /**
     * Key/value pair for a plain multipart field; the no-arg constructor leaves both null.
     */
    public static class Param {
        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        String key;
        String value;
    }

    public static void cancel(Object tag) {

    }

    //取消请求
    static Call totlecall;

    //按照tag取消网络链接
    public static void cancelByTag(Object tag) {
        // cancelByTag works only while isCancel is true.
        if (!isCancel) {
            return;
        }
        if (totlecall == null || totlecall.isCanceled()) {
            return;
        }
        // The tag argument is only logged; the latest call is cancelled when its own tag equals
        // "search".
        if ("search".equals(totlecall.request().tag())) {
            totlecall.cancel();
        }
        Mlog.e("请求取消了", "tag" + tag);
        Mlog.e("totlecall.isCancle", totlecall.isCanceled() + "");
    }

    /**
     * Cancels every queued or running call on the shared client whose tag equals the given one;
     * their onFailure sees isCanceled and stays silent.
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        if (mOkHttpClient != null) {
            for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Blocking POST of a JSON string through Apache HttpClient, outside the OkHttp client and its
     * interceptors. It must run off the main thread. The result is non-null only for status 200
     * with a JSON body; any exception yields null.
     */
    public static JSONObject postData(String jsoncontent, String urlstr, final ResultCallback resultCallback, Object tag) {

        JSONObject jsonobject = null;
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(urlstr);

            httppost.addHeader("Content-Type", "application/json");
            //内容
            StringEntity se = new StringEntity(jsoncontent, "UTF-8");
            //对post参数进行编码
            httppost.setEntity(se);
            HttpResponse response = httpclient.execute(httppost);
            if (response.getStatusLine().getStatusCode() == 200) {
                //返回接口的返回值
                String result = EntityUtils.toString(response.getEntity());
                jsonobject = new JSONObject(result);
            }
        } catch (Exception e) {
        }

        return jsonobject;
    }

    /**
     * Download results; both methods are called on OkHttp's background thread, not through
     * mDelivery.
     */
    public interface DownloadFileCallback {
        //下载出错回调
        public void downloadFileFailed(String errorCode);

        //下载成功回调
        public void downloadFileSuccess(String filePath);

    }

    /**
     * 下载图片并保存为本地 jpg 文件
     *
     * @param downloadUrl
     */
    public static void downloadFile(String downloadUrl, final DownloadFileCallback downloadFileCallback) {
        //第一步，初始化OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient();
        //第二步，创建Request对象
        Request request = new Request.Builder().url(downloadUrl).build();
        //第三步，得到Call对象
        Call call = okHttpClient.newCall(request);

        //第四步，异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A fresh default OkHttpClient is used here, so none of the shared interceptors,
                // timeouts or SSL settings apply.
                downloadFileCallback.downloadFileFailed("网络连接不畅,图片下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Mlog.e("资质测试======code======" + response.code());
                if (response.code() == 200) {
                    InputStream inputStream = response.body().byteStream();
                    // Name is the current millisecond time plus a random number from 0 to 9999,
                    // for example 1700000000000_42.jpg, making clashes in the temp folder
                    // unlikely.
                    String fileName = "" + System.currentTimeMillis() + "_" + (int) (10000 * Math.random()) + ".jpg";


                    // Files go to the yaoxiazi_temp folder under the phone root path, created on
                    // first use.
                    File targetDir = new File(PhotoBitmapUtils.getPhoneRootPath(App.getInstance()) + "/yaoxiazi_temp");
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();//targetDir 不存在，创建targetDir的所有父目录
                    }
                    String fileStr = targetDir.getAbsolutePath() + "/" + fileName;

                    Bitmap bitmap;
                    // The image is decoded and then re-encoded as JPEG at quality 100, so any
                    // source format ends up as a .jpg; both streams close before the bitmap is
                    // checked.
                    try (InputStream in = inputStream;
                         FileOutputStream fileOutputStream = new FileOutputStream(new File(targetDir, fileName))) {
                        bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        }
                    }
                    // A body that does not decode as an image is reported as a failure even though
                    // the HTTP status was 200.
                    if (bitmap == null) {
                        downloadFileCallback.downloadFileFailed("图片下载失败");
                        return;
                    }

                    Mlog.e("资质测试======filePath======" + fileStr);

                    downloadFileCallback.downloadFileSuccess(fileStr);
                } else {
                    downloadFileCallback.downloadFileFailed("图片下载失败");
                }
            }
        });
    }


    /**
     * Callers implement both methods; they are invoked on the main thread through mDelivery.
     */
    public static abstract class ResultCallback {

        /**
         * The first argument holds a user-facing message chosen by sendFailCallback, not a numeric
         * code.
         */
        public abstract void onFailure(String errCode, Throwable e);

        public abstract void OnSuccess(JSONObject result);


    }


    /**
     * Maps the exception type to a message and posts onFailure to the main thread; exceptions
     * thrown inside the callback are swallowed.
     */
    private void sendFailCallback(final ResultCallback resultCallback, final Exception e) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null) {
                    try {

                        if (e instanceof SocketTimeoutException) {

                            // A timeout also sends an app-wide broadcast with a fixed action
                            // before the callback runs.
                            App.getInstance().sendBroadcast(new Intent("shut_up_pig"));
                            resultCallback.onFailure("当前网络状况不佳，请稍后再试", e);
                        } else if (e instanceof HttpException) {
                            resultCallback.onFailure("网络请求失败", e);
                        } else if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            //解析错误
                            resultCallback.onFailure("网络连接失败，请重新尝试", e);
                        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketException) {
                            resultCallback.onFailure("网络连接失败，请重新尝试", e);
                        } else if (e instanceof MyNetException) {
                            // Server and no-network failures carry their own text, for example the
                            // -996 message from deliveryResult.
                            resultCallback.onFailure(((MyNetException) e).getErrMessage(), e);
                        } else if (e instanceof NullPointerException) {
                            resultCallback.onFailure("请求失败", e);
                        } else {
                            // Any other exception type passes its toString text straight to the
                            // callback.
                            resultCallback.onFailure(e.toString(), e);
                        }
                    } catch (Exception e1) {
                    }

                }
            }
        });
    }

    /**
     * Posts the parsed object to the main thread; exceptions from OnSuccess are printed and do not
     * reach OkHttp's thread.
     */
    private void sendSuccessCallBack(final ResultCallback resultCallback, final JSONObject jsonobject) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null) {
                    try {
                        resultCallback.OnSuccess(jsonobject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The dirtype entry is removed before the form is built and sent as both the
     * x-yxz-meta-dirtype and x-yxz-meta-osspath headers with the same value; this also removes it
     * from the caller's map.
     */
    private Request buildPostRequest(String url, Map<String, String> params, Object tag) {
        //判断如果有文件路径,也做添加
        String dirtype = params.get("x-yxz-meta-dirtype");
        if (!MyStringUtils.isEmptyString(dirtype)) {
            params.remove("x-yxz-meta-dirtype");
        }

        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        FormBody formBody = builder.build();

        Request.Builder mrequest = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(formBody);

        if (!MyStringUtils.isEmptyString(dirtype)) {
            mrequest.addHeader("x-yxz-meta-dirtype", dirtype);
            mrequest.addHeader("x-yxz-meta-osspath", dirtype);
        }
        return mrequest.build();
    }

    /**
     * The string is sent as-is as a UTF-8 JSON body; no token or encryption is added here.
     */
    private Request buildPostRequest(String url, String uploadjsonStyr, Object tag) {
        MediaType textmediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody mrequestBody = RequestBody.create(textmediaType, uploadjsonStyr);

        Request mrequest = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(mrequestBody)
                .build();
        return mrequest;
    }


}
