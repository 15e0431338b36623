/*
 * Runs an image-recognition chat over a WebSocket: it sends text messages and passes streamed text
 * replies to one listener on the main thread. A frame ending in "[END]" is turned into an
 * end-of-stream signal. connect replaces any earlier socket and listener. OkHttp's callbacks on
 * its own thread go through postToListener onto mainHandler. disconnect closes the socket with
 * code 1000 and drops the listener, which silences callbacks already queued.
 */
package com.alberio.yaoxia.net;

import android.os.Handler;
import android.os.Looper;

import com.alberio.yaoxia.utils.Mlog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * AI 图片识别聊天 WebSocket 客户端
 * 接收流式 AI 回复，以 [END] 结尾表示结束
 */
public class AiImgChatClient {
    private static final String TAG = "AiImgChatClient";

    public static String buildWsUrl() {
        return (ApiV2Constant.SERVER + "ws/ai/imgChat").replace("https://", "wss://").replace("http://", "ws://");
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = OkhttpNetUtil.getInstance2().getOkHttpClient();

    /**
     * Non-null from connect until disconnect, even after the server closes the socket or it fails.
     */
    private WebSocket webSocket;
    private AiImgChatListener listener;

    public interface AiImgChatListener {
        void onConnected();
        void onTextChunk(String text);
        /** 收到 [END]，流式结束 */
        void onEnd();
        void onError(String msg);
        void onClosed();
    }

    public void connect(AiImgChatListener listener) {
        // Closing first keeps one socket per client. The new listener is stored after disconnect
        // has nulled the old one.
        disconnect();
        this.listener = listener;
        String url = buildWsUrl();
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Mlog.i(TAG + " onOpen");
                notifyConnected();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Mlog.i(TAG + " onMessage: " + text);
                // A frame ending in the marker fires only onEnd, so text before the marker in that
                // frame is not delivered. For example "ok[END]" gives only onEnd, while "ok" gives
                // onTextChunk("ok").
                if (text.endsWith("[END]")) {
                    notifyEnd();
                } else {
                    notifyChunk(text);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // Builds a message such as "timeout (HTTP 502)" and logs it with the URL. A 404 is
                // then replaced by a fixed message about the image endpoint.
                String msg = t.getMessage() != null ? t.getMessage() : "连接失败";
                if (response != null) {
                    msg += " (HTTP " + response.code() + ")";
                }
                Mlog.e(TAG + " onFailure: " + msg + " url=" + url);
                if (response != null && response.code() == 404) {
                    msg = "图片识别服务未找到(404)，请确认 WebSocket 地址与后端已部署";
                }
                notifyError(msg);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Mlog.i(TAG + " onClosed: " + reason);
                notifyClosed();
            }
        });
    }

    public boolean sendMessage(String message) {
        // Returns false with no socket or a null message. Otherwise it logs the full text and
        // returns OkHttp's result for queueing the frame.
        if (webSocket == null || message == null) return false;
        Mlog.i(TAG + " send: " + message);
        return webSocket.send(message);
    }

    public void disconnect() {
        if (webSocket != null) {
            try {
                // 1000 is the normal-closure code. Exceptions are swallowed so the socket and
                // listener are always cleared.
                webSocket.close(1000, "client close");
            } catch (Exception ignore) {
            }
            webSocket = null;
        }
        listener = null;
    }

    private void notifyConnected() {
        postToListener(() -> {
            if (listener != null) listener.onConnected();
        });
    }

    private void notifyChunk(String text) {
        postToListener(() -> {
            if (listener != null) listener.onTextChunk(text);
        });
    }

    private void notifyEnd() {
        postToListener(() -> {
            if (listener != null) listener.onEnd();
        });
    }

    private void notifyError(String msg) {
        postToListener(() -> {
            if (listener != null) listener.onError(msg);
        });
    }

    private void notifyClosed() {
        postToListener(() -> {
            if (listener != null) listener.onClosed();
        });
    }

    /**
     * Shared gate for every notify method: nothing is posted without a listener. Each runnable
     * checks the listener again, which covers a disconnect between post and run.
     */
    private void postToListener(Runnable r) {
        if (listener == null) return;
        mainHandler.post(r);
    }
}
