// Stand-in for okhttputils (com.zhy.http.okhttp) Callback: parses a response into T off the main
// thread and receives the result or the error on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Download progress, 0..1 of total bytes (main thread). */
    public void inProgress(float progress, long total, int id) {
    }
}
