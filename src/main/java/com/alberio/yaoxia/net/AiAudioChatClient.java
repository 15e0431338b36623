/*
 * Streams raw PCM audio to the server's audio-chat WebSocket and passes each text frame it
 * receives to one listener on the main thread. connect first closes any earlier socket, then
 * stores the listener and opens a new socket. OkHttp delivers events on its own thread, so each
 * notify method reposts them through mainHandler. sendPcm writes binary frames while a socket is
 * held. disconnect closes the socket with code 1000 and drops the listener, which also silences
 * callbacks already queued.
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

import okio.ByteString;

/**
 * AI 语音聊天 WebSocket 客户端
 * 发送 PCM 二进制，接收流式 AI 文字回复
 */
public class AiAudioChatClient {
    private static final String TAG = "AiAudioChatClient";

    private static final String END_OF_AUDIO = "{\"type\":\"end_of_audio\"}";

    public static String buildWsUrl() {
        return (ApiV2Constant.SERVER + "ws/ai/audioChat2").replace("https://", "wss://").replace("http://", "ws://");
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = OkhttpNetUtil.getInstance2().getOkHttpClient();

    /**
     * Non-null from connect until disconnect. Server close or failure leaves it set, so
     * isConnected reports whether a socket is held, not whether it is open.
     */
    private WebSocket webSocket;
    private AiAudioChatListener listener;

    public interface AiAudioChatListener {
        void onConnected();
        void onTextChunk(String text);
        void onDone();
        void onError(String msg);
        void onClosed();
    }

    public void connect(AiAudioChatListener listener) {
        // Closing the previous socket first keeps one socket per client. Because this also nulls
        // the listener, the new listener is stored only afterwards.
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
                notifyChunk(text);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // Builds a message such as "timeout (HTTP 502)" and logs it with the URL. A 404 is
                // then replaced by a fixed message about the endpoint.
                String msg = t.getMessage() != null ? t.getMessage() : "连接失败";
                if (response != null) {
                    msg += " (HTTP " + response.code() + ")";
                }
                Mlog.e(TAG + " onFailure: " + msg + " url=" + url);
                if (response != null && response.code() == 404) {
                    msg = "语音识别服务未找到(404)，请确认 WebSocket 地址与后端已部署";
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

    /** 发送语音 PCM 二进制 */
    public boolean sendPcm(byte[] pcm, int length) {
        // Returns false when no socket is held; otherwise returns OkHttp's result for queueing the
        // first length bytes. length must not exceed pcm.length.
        if (webSocket == null) return false;
        return webSocket.send(ByteString.of(pcm, 0, length));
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
        // Queued runnables check the listener again, so callbacks posted before this point are
        // dropped.
        listener = null;
    }

    public boolean isConnected() {
        return webSocket != null;
    }

    private void notifyConnected() {
        // The early return avoids posting when nobody listens. The inner check covers a disconnect
        // between post and run.
        if (listener == null) return;
        mainHandler.post(() -> { if (listener != null) listener.onConnected(); });
    }

    private void notifyChunk(String text) {
        if (listener == null) return;
        mainHandler.post(() -> { if (listener != null) listener.onTextChunk(text); });
    }

    private void notifyDone() {
        if (listener == null) return;
        mainHandler.post(() -> { if (listener != null) listener.onDone(); });
    }

    private void notifyError(String msg) {
        if (listener == null) return;
        mainHandler.post(() -> { if (listener != null) listener.onError(msg); });
    }

    private void notifyClosed() {
        if (listener == null) return;
        mainHandler.post(() -> { if (listener != null) listener.onClosed(); });
    }
}
