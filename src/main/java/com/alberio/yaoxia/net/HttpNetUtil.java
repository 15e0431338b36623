/*
 * Runs every request through one lazily built OkHttpClient. Each public method only shapes a
 * Request.Builder with a query string, JSON body or form body and hands it to send, which attaches
 * the tag, enqueues the call asynchronously and posts the outcome to the main thread. Non-2xx
 * bodies pass through errorOf to become a MyNetException. No call order is needed, since the
 * client is created on first use.
 */
package com.alberio.yaoxia.net;

import android.os.Handler;
import android.os.Looper;

import com.alberio.common.net.interception.LogInterceptor;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import com.alberio.yaoxia.app.api.DoctorAssistantInterceptor;
import com.alberio.yaoxia.app.api.HeadInterceptor;
import com.alberio.yaoxia.app.api.TokenInterceptor;
import com.alberio.yaoxia.net.exception.MyNetException;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shop API's REST calls (ApiConstant.SHOPPING_SERVER): GET with query params, JSON bodies for
 * POST / PATCH / DELETE, and the OAuth token form POST. A 2xx answer hands its raw body to
 * OnSuccess; any other answer gives onFailure with a MyNetException carrying the body's code and
 * message. Callbacks run on the main thread.
 */
public class HttpNetUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson gson = new Gson();
    /**
     * Every callback is posted through this main-looper Handler, so OnSuccess and onFailure may
     * touch views even though OkHttp reports on its own threads.
     */
    private static final Handler delivery = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    /**
     * Synchronized so that two threads making their first request at once still build a single
     * client. Interceptors see an outgoing request in the order they are added and the response in
     * reverse order, so moving one changes what the others see.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new HeadInterceptor())
                    .addInterceptor(new DoctorAssistantInterceptor())
                    .addInterceptor(new BackendHostInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * An invalid url makes Request.Builder throw IllegalArgumentException on the caller's thread,
     * before anything is enqueued.
     */
    public static void get(String url, ResultCallback callback, Object tag) {
        send(new Request.Builder().url(url).get(), callback, tag);
    }

    public static void get(String url, Map<String, ?> params, ResultCallback callback, Object tag) {
        // Null values are skipped, so the key is left out instead of being sent as "null". For
        // example {page=2, q=null} on a url with no query gives "?page=2". Other values go through
        // String.valueOf and are percent-encoded, in the map's iteration order.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(builder.build()).get(), callback, tag);
    }

    /**
     * The json text is sent as given, encoded as UTF-8 from the media type.
     */
    public static void post(String url, String json, ResultCallback callback, Object tag) {
        send(new Request.Builder().url(url).post(RequestBody.create(json, JSON)), callback, tag);
    }

    public static void post(String url, Map<String, ?> params, ResultCallback callback, Object tag) {
        // The map is turned into JSON text with the shared Gson and then takes the same path as
        // the string overload.
        post(url, gson.toJson(params), callback, tag);
    }

    public static void patch(String url, String json, ResultCallback callback, Object tag) {
        send(new Request.Builder().url(url).patch(RequestBody.create(json, JSON)), callback, tag);
    }

    public static void patch(String url, Map<String, ?> params, ResultCallback callback, Object tag) {
        patch(url, gson.toJson(params), callback, tag);
    }

    public static void delete(String url, String json, ResultCallback callback, Object tag) {
        send(new Request.Builder().url(url).delete(RequestBody.create(json, JSON)), callback, tag);
    }

    /** The OAuth token request: a plain form POST. */
    public static void postOauth(String url, Map<String, String> params, ResultCallback callback, Object tag) {
        // Entries with null values are dropped, as in the query overload; the rest are sent
        // url-encoded.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) form.add(e.getKey(), e.getValue());
        }
        send(new Request.Builder().url(url).post(form.build()), callback, tag);
    }

    private static void send(Request.Builder builder, final ResultCallback callback, Object tag) {
        // The tag is stored on the built Request, where it can later be matched to find this call.
        client().newCall(builder.tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call reports nothing at all. Any other IOException gives onFailure a
                // fixed message with the exception as throwable.
                if (!call.isCanceled()) delivery.post(() -> callback.onFailure("网络连接失败，请重新尝试", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the network thread, because string() consumes and
                // closes it. A missing body becomes "", so a 2xx reply with no body still reaches
                // OnSuccess, with "".
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    delivery.post(() -> callback.OnSuccess(body));
                    return;
                }
                // The error is built here from the status and body text, so the posted task
                // carries only finished values.
                MyNetException error = errorOf(response.code(), body);
                delivery.post(() -> callback.onFailure(error.getErrMessage(), error));
            }
        });
    }

    /** The error body's code and message ({code|resultCode, msg|message|resultMsg}), else the HTTP status. */
    static MyNetException errorOf(int status, String body) {
        String code = String.valueOf(status);
        String msg = "请求失败";
        try {
            JSONObject json = new JSONObject(body);
            code = json.optString("code", json.optString("resultCode", code));
            msg = json.optString("msg", json.optString("message", json.optString("resultMsg", msg)));
        } catch (Exception ignored) {
        }
        return new MyNetException(code, msg);
    }

    /**
     * At most one of the two methods runs per request, always on the main thread.
     */
    public static abstract class ResultCallback {
        public abstract void OnSuccess(String json);

        /**
         * throwable is the IOException for transport failures, or the MyNetException from errorOf
         * for non-2xx answers.
         */
        public abstract void onFailure(String error, Throwable throwable);
    }
}
