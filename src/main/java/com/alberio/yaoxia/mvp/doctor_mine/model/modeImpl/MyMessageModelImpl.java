/*
 * Serves the message feature: doctor-side and user-side lists, details, a count, an update mark, a
 * call endpoint, closing a message, and submitting a new message with files. Most methods post a
 * tokenkey-bearing form through OkhttpNetUtil and unwrap the BaseEntity reply into the listener.
 * addMessage instead builds its own multipart request and OkHttpClient and wraps the body to
 * report upload progress. It sets up TLS from xtm via setSSLContext, and it posts OkHttp's
 * background callbacks onto the main thread through mainHandler. xtm and mainHandler are set once
 * per instance; sslContext is rebuilt on each addMessage call.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.MyMessage;
import com.alberio.yaoxia.mvp.doctor_mine.model.MyMessageModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class MyMessageModelImpl implements MyMessageModel {
    /**
     * Handler bound to the main looper, created in the instance initializer below. Only addMessage
     * uses it, to run listener callbacks on the UI thread.
     */
    Handler mainHandler;

    /**
     * Set from the field initializer when the instance is built. It is null if no X509 manager was
     * found or the factory failed, and that null then goes into both sslContext.init and
     * sslSocketFactory.
     */
    X509TrustManager xtm = defaultTrustManager();

    // Platform trust manager backed by the system CA store
    private static X509TrustManager defaultTrustManager() {
        try {
            // Passing a null KeyStore makes the factory load the platform default store. The loop
            // returns the first X509TrustManager it finds.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stays null until setSSLContext runs. If getInstance throws, the field keeps its previous
     * value, which is null on the first call, and addMessage's getSocketFactory call would then
     * throw.
     */
    SSLContext sslContext = null;

    public void setSSLContext() {
        try {

            // The null key-manager argument means no client certificate is offered. The only trust
            // manager is xtm.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    {
        // Instance initializer; it runs in textual order after the field initializers above, once
        // per constructed object.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void docMessagList(int uid, int lastid, final AbsModel.OnLoadListener<ArrayList<MyMessage.userMsg>> listener, Object tag) {
        String url = ApiConstant.DOCBYUSERMSG;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // This endpoint takes the key "lastId" in camel case, while userMessageList sends
        // "lastid". Each spelling must match its own endpoint.
        params.put("lastId", lastid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The payload is a list of MyMessage.userMsg, passed unchanged to the listener.
                BaseEntity<ArrayList<MyMessage.userMsg>> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<ArrayList<MyMessage.userMsg>>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void messageDetail(int id, int uid, final AbsModel.OnLoadListener<MyMessage.userMsg> listener, Object tag) {
        // Same request shape as userMessageDetail (id, uid, tokenkey); only the endpoint differs.
        String url = ApiConstant.MSGDETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<MyMessage.userMsg> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<MyMessage.userMsg>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void userMessageDetail(int id, int uid, final AbsModel.OnLoadListener<MyMessage.userMsg> listener, Object tag) {
        // Posts to the user-side detail endpoint; the reply payload is also a single
        // MyMessage.userMsg.
        String url = ApiConstant.USERMSGDETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<MyMessage.userMsg> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<MyMessage.userMsg>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void addMessage(String patienname, int patiengender, int patienage, String patientel, String symptom, String medical_history, int uid, int doctoruid, File[] files, int isrequest, final AbsModel.OnLoadListener listener, final AbsModel.OnProgressListener onProgressListener, Object tag) {
        String url = ApiConstant.ADDMSG;

        // Receives byte counts from the wrapped request body and turns them into a whole
        // percentage for onProgressListener.
        UIProgressRequestListener progressListener = new UIProgressRequestListener() {
            @Override
            public void onUIRequestProgress(long bytesWrite, long contentLength, boolean done) {
                // Multiplying before dividing keeps precision in integer math. For example, 512
                // bytes of 2048 gives 51200 / 2048 = 25.
                int prgre = (int) ((bytesWrite * 100) / contentLength);
                onProgressListener.onProgress(prgre);
            }
        };

        // The patient fields and ids are added as text form parts. "description" is always sent as
        // an empty string.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("patientname", patienname)
                .addFormDataPart("patientgender", patiengender + "")
                .addFormDataPart("patientage", patienage + "")
                .addFormDataPart("patienttel", patientel)
                .addFormDataPart("symptom", symptom)
                .addFormDataPart("medical_history", medical_history)
                .addFormDataPart("uid", uid + "")
                .addFormDataPart("doctoruid", doctoruid + "")
                .addFormDataPart("files", files + "")
                .addFormDataPart("isrequest", isrequest + "")
                .addFormDataPart("description", "")
                .addFormDataPart("tokenkey", ApiConstant.tokenkey);

        // Each file becomes its own part under the same field name "fileField", typed as
        // octet-stream. files must not be null; an empty array adds no file parts.
        for (File file : files) {
            requestBody.addFormDataPart("fileField", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }

        MultipartBody multipartBody = requestBody.build();
        Mlog.e("urldfdfdfdfdfdfd", url);
        // Declared final so the callback runnables below can log it.
        final Request request = new Request.Builder()
                .url(url)
                .post(ProgressHelper.addProgressRequestListener(multipartBody, progressListener))
                .build();

        // Rebuilds sslContext right before the client is built, because sslSocketFactory below
        // reads it.
        setSSLContext();
        // A fresh client per call, separate from OkhttpNetUtil's, with very long connect, write
        // and read timeouts so large uploads are not cut off.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.MINUTES)
                .writeTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .sslSocketFactory(sslContext.getSocketFactory(), xtm)
                .build();

        // enqueue returns at once. OkHttp calls the callback on a worker thread, so every listener
        // call is posted to mainHandler.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // 子线程中走，这里不能直接更新UI
                // 所以需要切换到主线程
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread. The listener gets only the exception's message
                        // text.
                        listener.onFailure(e.getMessage());
                        Mlog.e("留言参数1======》" + request.toString());
                    }
                });
                Log.e("TAG", "error ", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both parsing and the
                // success callback. An IOException here is thrown back to OkHttp.
                final String result = response.body().string();

                Log.e("TAG", result);
                // Parsing and checkData run on the worker thread; only the listener calls are
                // moved to the main thread.
                BaseEntity data = JSONUtils.fromJson(result, new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(data)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the other methods, success passes the raw JSON string rather
                            // than the unwrapped payload.
                            listener.onSuccess(result);
                            Mlog.e("提交留言===》" + result.toString());
                            Mlog.e("留言参数2======》" + request.toString());
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // data is effectively final, so the runnable can read it after the
                            // worker thread moves on.
                            listener.onFailure(ApiUtils.getDataErrorInfo(data));
                            Mlog.e("提交留言===》" + ApiUtils.getDataErrorInfo(data));
                            Mlog.e("留言参数3======》" + request.toString());

                        }
                    });
                }
            }
        });
    }

    @Override
    public void userMessageList(int uid, int lastid, final AbsModel.OnLoadListener<ArrayList<MyMessage.docMsg>> listener, Object tag) {
        // Lists messages as MyMessage.docMsg and pages with the lowercase key "lastid".
        String url = ApiConstant.USERBUDOUMSG;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("lastid", lastid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<ArrayList<MyMessage.docMsg>> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<ArrayList<MyMessage.docMsg>>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void getMsgCout(int uid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.GETMSGCOUNT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The payload is read as an Integer count and passed to onSuccess unchanged.
                BaseEntity<Integer> data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<Integer>>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, android.R.attr.tag);
    }

    @Override
    public void getUpdateMsg(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPDATEMSG;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // With a raw TypeToken the payload is not mapped to any specific class; getData()
                // passes on whatever Gson produced.
                BaseEntity data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, android.R.attr.tag);
    }

    @Override
    public void receiveCall(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        // Posts uid and message id to the call endpoint and passes the untyped payload to the
        // listener.
        String url = ApiConstant.MSGCALL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void closeMsg(int uid, int type, String des, int msgid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.CLOSEMSG;
        Map<String, String> params = new HashMap<>();
        // des + "" turns a null description into "null". msgid is sent under the key "id".
        params.put("uid", uid + "");
        params.put("type", type + "");
        params.put("des", des + "");
        params.put("id", msgid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Same raw-envelope handling as getUpdateMsg; success forwards getData(), and
                // failure forwards the checkData error text or the transport message.
                BaseEntity data = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }
}
