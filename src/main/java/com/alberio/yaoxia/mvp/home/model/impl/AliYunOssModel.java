/*
 * Uploads a local image to Aliyun OSS in two stages and reports the result through an
 * AbsModel.OnLoadListener. Three request methods post the uid, an optional directory type and the
 * static tokenkey through OkhttpNetUtil. Each parses the JSON reply into a BaseEntity and hands
 * either its data or an error text to the listener. Each upload method first fetches a BucketData
 * (bucket, path, URL base): four use the doctor endpoint and uploadPhoto2AliYun5 uses the common
 * one. It then builds a unique object key, reads the file into memory and puts it with
 * asyncPutObject. A failure at either stage ends in the caller's onFailure.
 */
package com.alberio.yaoxia.mvp.home.model.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.home.entity.BucketData;
import com.alberio.yaoxia.mvp.home.entity.STSData;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.ImageUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.OSSUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Keeps no fields, so one instance can serve any number of calls; all per-call state lives in the
 * anonymous callbacks.
 */
public class AliYunOssModel implements IAliYunOssModel {

    /**
     * 获取OSS上传sts
     * 医生版
     */
    @Override
    public void getUploadSTSDoctor(int uid, final AbsModel.OnLoadListener<STSData> listener, Object tag) {
        // Asks the backend for upload credentials for the given user; none of the upload methods
        // here call this.
        String url = ApiConstant.GetUploadSTSDoctor;
        Map<String,String> params = new HashMap<>();
        // The parameter map holds only strings, so numbers are turned into text by concatenating
        // with an empty string.
        params.put("uid",uid+"");
        // The same static tokenkey is sent with every request in this class.
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject js) {
                // The anonymous TypeToken subclass carries the full generic type, so the parser
                // can build STSData inside BaseEntity instead of an untyped value.
                BaseEntity<STSData> entity = JSONUtils.fromJson(js.toString(),
                        new TypeToken<BaseEntity<STSData>>(){});
                // A reply that parses but fails ApiUtils.checkData is still reported as a failure,
                // with the text taken from the entity.
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String msg, Throwable e) {
                // Transport-level failure: only the message is forwarded and the Throwable is
                // dropped.
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 获取上传的路径
     * 医生版
     * @param dirtype 所在目录
     */
    @Override
    public void getUploadPathDoctor(int uid, String dirtype, final AbsModel.OnLoadListener<BucketData> listener, Object tag) {
        // Asks the backend where a file for this user and directory type should go; the reply
        // carries bucket, path and public URL base.
        String url = ApiConstant.GetUploadPathDoctor;
        Map<String,String> params = new HashMap<>();
        params.put("uid",uid+"");
        // A null dirtype becomes the literal text "null" through the concatenation.
        params.put("x-yxz-meta-dirtype",dirtype+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject js) {
                BaseEntity<BucketData> entity = JSONUtils.fromJson(js.toString(),
                        new TypeToken<BaseEntity<BucketData>>(){});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 获取上传的路径
     * 通用
     * @param dirtype 所在目录
     */
    @Override
    public void getUploadPathCommon(int uid, String dirtype, final AbsModel.OnLoadListener<BucketData> listener, Object tag) {
        // Same request and parsing as getUploadPathDoctor, but against the common endpoint; only
        // uploadPhoto2AliYun5 uses it.
        String url = ApiConstant.GetUploadPathCommon;
        Map<String,String> params = new HashMap<>();
        params.put("uid",uid+"");
        params.put("x-yxz-meta-dirtype",dirtype+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject js) {
                BaseEntity<BucketData> entity = JSONUtils.fromJson(js.toString(),
                        new TypeToken<BaseEntity<BucketData>>(){});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 上传图片
     * @param dirtype 所在目录
     */
    @Override
    public void uploadPhoto2AliYun(final OSS oss, final int uid, String dirtype, final String localPath, final AbsModel.OnLoadListener<String> listener, Object tag) {
        // Stage one: the OSS put is only built once the backend has returned the bucket and path,
        // so nothing is uploaded if this lookup fails.
        getUploadPathDoctor(uid, dirtype, new AbsModel.OnLoadListener<BucketData>() {
            @Override
            public void onSuccess(BucketData data) {
                String bucket = data.getBucket();
                String path = data.getPath();
                String urlBase = data.getUrl();
                File file = new File(localPath);
                //上传后的文件名称
                long systemTimeMillis = System.currentTimeMillis();
                String hz = OSSUtil.suffixOf(file);
                // Millisecond time, a random UUID and the uid keep names distinct even for the
                // same file uploaded twice. For example, time 1000, uid 42 and a suffix of ".jpg"
                // give 1000_<uuid>_42.jpg. The suffix is appended exactly as OSSUtil.suffixOf
                // returns it, with no separator added.
                final String imgName = systemTimeMillis + "_" + UUID.randomUUID() + "_" + uid +hz;
                // The server path is used as-is, so a trailing slash in it would produce a double
                // slash in the key.
                final String objectKey = path+"/"+imgName;
                // 创建上传请求
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, ImageUtils.getBytesByFile(file));
                //需要进行CRC64校验, 避免上传时出现数据错误， 该值是OSS生成，对于对象的上传，OSS会计算上传数据的CRC64值并通过x-oss-hash-crc64ecma头返回给用户
                put.setCRC64(OSSRequest.CRC64Config.YES);
                //设置上传回调地址和回调内容
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", ApiConstant.callbackUrl);
                        // The ${...} placeholders are OSS callback variables that the service
                        // fills in before posting this body to callbackUrl.
                        put("callbackBody", "bucket=${bucket}&object=${object}&etag=${etag}&size=${size}&mimeType=${mimeType}&imageInfo.height=${imageInfo.height}&imageInfo.width=${imageInfo.width}&imageInfo.format=${imageInfo.format}&client=${x:client}");
                    }
                });
                // The result arrives only through this callback; the method itself returns before
                // the upload finishes.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The caller gets the public address, built as urlBase + "/" + objectKey.
                        // With urlBase U, path p and name n this becomes U/p/n.
                        listener.onSuccess(urlBase+"/"+objectKey);
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Details go only to the log; the listener receives the fixed text below,
                        // so callers cannot tell a network error from a service error.
                        printError(request, clientExcepion, serviceException);
                        listener.onFailure("上传失败");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // The path-lookup error is passed on unchanged and no upload is attempted.
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 上传图片2 返回PictureInfo
     * @param dirtype 所在目录
     */
    @Override
    public void uploadPhoto2AliYun2(final OSS oss, final int uid, String dirtype, final String localPath, final AbsModel.OnLoadListener<PictureInfo> listener, Object tag) {
        // Same two stages as uploadPhoto2AliYun, but success yields a PictureInfo instead of a URL
        // string.
        getUploadPathDoctor(uid, dirtype, new AbsModel.OnLoadListener<BucketData>() {
            @Override
            public void onSuccess(BucketData data) {
                String bucket = data.getBucket();
                String path = data.getPath();
                final String urlBase = data.getUrl();
                File file = new File(localPath);
                //上传后的文件名称
                long systemTimeMillis = System.currentTimeMillis();
                String hz = OSSUtil.suffixOf(file);
                final String imgName = systemTimeMillis + "_" + UUID.randomUUID() + "_" + uid +hz;
                final String objectKey = path+"/"+imgName;
                // 创建上传请求
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, ImageUtils.getBytesByFile(file));
                //需要进行CRC64校验, 避免上传时出现数据错误， 该值是OSS生成，对于对象的上传，OSS会计算上传数据的CRC64值并通过x-oss-hash-crc64ecma头返回给用户
                put.setCRC64(OSSRequest.CRC64Config.YES);
                //设置上传回调地址和回调内容
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", ApiConstant.callbackUrl);
                        put("callbackBody", "bucket=${bucket}&object=${object}&etag=${etag}&size=${size}&mimeType=${mimeType}&imageInfo.height=${imageInfo.height}&imageInfo.width=${imageInfo.width}&imageInfo.format=${imageInfo.format}&client=${x:client}");
                    }
                });
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        PictureInfo bean = new PictureInfo();
                        // The media id is the full object key (path plus name), while name holds
                        // only the generated file name.
                        bean.setMediaId(objectKey);
                        bean.setName(imgName);
                        bean.setUrl(urlBase+"/"+objectKey);
                        listener.onSuccess(bean);
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        printError(request, clientExcepion, serviceException);
                        listener.onFailure("上传失败");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 上传图片3 返回路径地址String
     * @param oss OSS
     * @param uid 用户id
     * @param dirtype 文件目录
     * @param localPath 本地路径
     * @param listener 回调
     * @param tag tag
     */
    @Override
    public void uploadPhoto2AliYun3(final OSS oss, final int uid, String dirtype, final String localPath, final AbsModel.OnLoadListener<String> listener, Object tag) {
        // Follows the same steps and yields the same URL string as uploadPhoto2AliYun.
        getUploadPathDoctor(uid, dirtype, new AbsModel.OnLoadListener<BucketData>() {
            @Override
            public void onSuccess(BucketData data) {
                String bucket = data.getBucket();
                String path = data.getPath();
                String urlBase = data.getUrl();
                File file = new File(localPath);
                //上传后的文件名称
                long systemTimeMillis = System.currentTimeMillis();
                String hz = OSSUtil.suffixOf(file);
                final String imgName = systemTimeMillis + "_" + UUID.randomUUID() + "_" + uid +hz;
                final String objectKey = path+"/"+imgName;
                // 创建上传请求
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, ImageUtils.getBytesByFile(file));
                //需要进行CRC64校验, 避免上传时出现数据错误， 该值是OSS生成，对于对象的上传，OSS会计算上传数据的CRC64值并通过x-oss-hash-crc64ecma头返回给用户
                put.setCRC64(OSSRequest.CRC64Config.YES);
                //设置上传回调地址和回调内容
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", ApiConstant.callbackUrl);
                        put("callbackBody", "bucket=${bucket}&object=${object}&etag=${etag}&size=${size}&mimeType=${mimeType}&imageInfo.height=${imageInfo.height}&imageInfo.width=${imageInfo.width}&imageInfo.format=${imageInfo.format}&client=${x:client}");
                    }
                });
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        listener.onSuccess(urlBase+"/"+objectKey);
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        printError(request, clientExcepion, serviceException);
                        listener.onFailure("上传失败");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 上传图片4
     * @param dirtype 所在目录
     */
    @Override
    public void uploadPhoto2AliYun4(final OSS oss, final int uid, String dirtype, final String localPath, final AbsModel.OnLoadListener<PictureInfo> listener, Object tag) {
        // Follows the same steps and yields the same PictureInfo as uploadPhoto2AliYun2.
        getUploadPathDoctor(uid, dirtype, new AbsModel.OnLoadListener<BucketData>() {
            @Override
            public void onSuccess(BucketData data) {
                String bucket = data.getBucket();
                String path = data.getPath();
                final String urlBase = data.getUrl();
                File file = new File(localPath);
                //上传后的文件名称
                long systemTimeMillis = System.currentTimeMillis();
                String hz = OSSUtil.suffixOf(file);
                final String imgName = systemTimeMillis + "_" + UUID.randomUUID() + "_" + uid +hz;
                final String objectKey = path+"/"+imgName;
                // 创建上传请求
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, ImageUtils.getBytesByFile(file));
                //需要进行CRC64校验, 避免上传时出现数据错误， 该值是OSS生成，对于对象的上传，OSS会计算上传数据的CRC64值并通过x-oss-hash-crc64ecma头返回给用户
                put.setCRC64(OSSRequest.CRC64Config.YES);
                //设置上传回调地址和回调内容
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", ApiConstant.callbackUrl);
                        put("callbackBody", "bucket=${bucket}&object=${object}&etag=${etag}&size=${size}&mimeType=${mimeType}&imageInfo.height=${imageInfo.height}&imageInfo.width=${imageInfo.width}&imageInfo.format=${imageInfo.format}&client=${x:client}");
                    }
                });
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        PictureInfo bean = new PictureInfo();
                        bean.setMediaId(objectKey);
                        bean.setName(imgName);
                        bean.setUrl(urlBase+"/"+objectKey);
                        listener.onSuccess(bean);
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        printError(request, clientExcepion, serviceException);
                        listener.onFailure("上传失败");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 上传图片5 通用上传路径
     * @param dirtype 所在目录
     */
    @Override
    public void uploadPhoto2AliYun5(final OSS oss, final int uid, String dirtype, final String localPath, final AbsModel.OnLoadListener<PictureInfo> listener, Object tag) {
        // Differs from uploadPhoto2AliYun2 only in asking the common endpoint for the upload path
        // and in logging the file size.
        getUploadPathCommon(uid, dirtype, new AbsModel.OnLoadListener<BucketData>() {
            @Override
            public void onSuccess(BucketData data) {
                String bucket = data.getBucket();
                String path = data.getPath();
                final String urlBase = data.getUrl();
                File file = new File(localPath);
                // File.length() gives 0 for a missing file, so a zero here points to a bad
                // localPath.
                Mlog.e("uploadPhoto====" + file.length());
                //上传后的文件名称
                long systemTimeMillis = System.currentTimeMillis();
                String hz = OSSUtil.suffixOf(file);
                final String imgName = systemTimeMillis + "_" + UUID.randomUUID() + "_" + uid +hz;
                final String objectKey = path+"/"+imgName;
                // 创建上传请求
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, ImageUtils.getBytesByFile(file));
                //需要进行CRC64校验, 避免上传时出现数据错误， 该值是OSS生成，对于对象的上传，OSS会计算上传数据的CRC64值并通过x-oss-hash-crc64ecma头返回给用户
                put.setCRC64(OSSRequest.CRC64Config.YES);
                //设置上传回调地址和回调内容
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", ApiConstant.callbackUrl);
                        put("callbackBody", "bucket=${bucket}&object=${object}&etag=${etag}&size=${size}&mimeType=${mimeType}&imageInfo.height=${imageInfo.height}&imageInfo.width=${imageInfo.width}&imageInfo.format=${imageInfo.format}&client=${x:client}");
                    }
                });
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        PictureInfo bean = new PictureInfo();
                        bean.setMediaId(objectKey);
                        bean.setName(imgName);
                        bean.setUrl(urlBase+"/"+objectKey);
                        listener.onSuccess(bean);
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        printError(request, clientExcepion, serviceException);
                        listener.onFailure("上传失败");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * Logs whichever of the two OSS exception kinds is present; the listener is notified
     * separately by the caller.
     */
    private void printError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            Mlog.e("onFailure====" + clientExcepion.toString());
        }
        // A separate if rather than else-if, so both are logged when the SDK supplies both.
        if (serviceException != null) {
            // 服务异常
            Mlog.e("onFailure====" + serviceException.toString());
        }
    }
}
