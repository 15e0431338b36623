// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) InvocationFuture: the local stand-in settles each
// request at once, so the callback set here is told the outcome straight away.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final boolean success;
    private final T result;
    private final int code;

    private InvocationFuture(boolean success, T result, int code) {
        this.success = success;
        this.result = result;
        this.code = code;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(true, result, 200);
    }

    public static <T> InvocationFuture<T> failure(int code) {
        return new InvocationFuture<>(false, null, code);
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(result);
        } else {
            // onException is never called here; the SDK calls it when the request throws.
            callback.onFailed(code);
        }
    }
}
