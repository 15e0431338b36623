/*
 * Sends a form POST on one shared OkHttp client and hands the parsed answer back on the main
 * thread. post builds the body from the map and enqueues the call. Both OkHttp callbacks run on
 * OkHttp's worker thread, and each outcome is re-posted through the main-looper handler before a
 * ResultCallback method runs. Connection errors and bodies that are not a JSON object both end in
 * onFailure, each with its own message.
 */
package com.alberio.yaoxia.net;

import android.os.Handler;
import android.os.Looper;

import com.alberio.common.net.interception.LogInterceptor;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POST of the old API without the token and without AES (the calls made before login, e.g.
 * the splash screen's category lists); the answer goes to the callback as a JSONObject, on the
 * main thread.
 */
public class NoKeyOkhttpUtils {

    /**
     * One client is shared by every post, with 10 s to connect and 60 s to read. Interceptors run
     * in the order they are added, so LogInterceptor sees the request as BackendHostInterceptor
     * passes it on.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new BackendHostInterceptor())
            .addInterceptor(new LogInterceptor())
            .build();
    /**
     * Bound to the main looper. OkHttp calls back on its own threads, so every result goes through
     * this handler.
     */
    private static final Handler delivery = new Handler(Looper.getMainLooper());

    public static void post(String url, Map<String, ?> params, final ResultCallback callback, Object tag) {
        FormBody.Builder form = new FormBody.Builder();
        // Entries with a null value are left out of the form. Any other value is sent as
        // String.valueOf, e.g. 3 becomes "3" and true becomes "true".
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        // The tag is stored on the request and can be read back from the call to pick out the
        // calls of one screen.
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.post(() -> callback.onFailure("网络连接失败，请重新尝试", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it. A missing body becomes "", which
                // then fails to parse and goes to the "请求失败" branch.
                String body = response.body() == null ? "" : response.body().string();
                try {
                    // Only a JSON object is accepted; a top-level array or plain text throws
                    // JSONException.
                    JSONObject json = new JSONObject(body);
                    delivery.post(() -> callback.OnSuccess(json));
                } catch (JSONException e) {
                    delivery.post(() -> callback.onFailure("请求失败", e));
                }
            }
        });
    }

    /**
     * Both methods are called on the main thread, so they may touch views.
     */
    public static abstract class ResultCallback {
        public abstract void onFailure(String msg, Throwable e);

        public abstract void OnSuccess(JSONObject result);
    }
}
