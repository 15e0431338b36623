package com.alberio.yaoxia.mvp.home.model;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.home.entity.BucketData;
import com.alberio.yaoxia.mvp.home.entity.STSData;

/**
 * 阿里云OSS服务
 */
public interface IAliYunOssModel {
    /**
     * 获取代码服务
     *
     * @param uid
     * @param dirtype
     * @param callback
     * @param tag
     */
    void getUploadPathCommon(int uid, String dirtype, AbsModel.OnLoadListener<BucketData> callback, Object tag);

    /**
     * 获取token服务
     *
     * @param uid
     * @param callback
     * @param tag
     */
    void getUploadSTSDoctor(int uid, AbsModel.OnLoadListener<STSData> callback, Object tag);


    /**
     * 获取当前时间上传路径
     *
     * @param uid
     * @param dirtype
     * @param callback
     * @param tag
     */
    void getUploadPathDoctor(int uid, String dirtype, AbsModel.OnLoadListener<BucketData> callback, Object tag);


    /**
     * Takes an OSS client, a uid, a dirtype and a local file path, and delivers a
     * PictureInfo, whereas uploadPhoto2AliYun and uploadPhoto2AliYun3 deliver a String.
     */
    void uploadPhoto2AliYun2(OSS userOSS, int uid, String dirtype, String filePath, AbsModel.OnLoadListener<PictureInfo> callback, Object tag);

    /**
     * Same arguments as uploadPhoto2AliYun2, but the callback receives a String.
     */
    void uploadPhoto2AliYun(OSS userOSS, int uid, String dirtype, String filePath, AbsModel.OnLoadListener<String> callback, Object tag);


    /**
     * Its signature is identical to uploadPhoto2AliYun, so only the method name decides which one
     * runs.
     */
    void uploadPhoto2AliYun3(OSS userOSS, int uid, String dirtype, String filePath, AbsModel.OnLoadListener<String> callback, Object tag);


    /**
     * Takes no endpoint. A localPath string goes with the dirtype, and the result is a
     * PictureInfo.
     */
    void uploadPhoto2AliYun4(OSS oss, int uid, String dirtype, String localPath, AbsModel.OnLoadListener<PictureInfo> callback, Object tag);

    /**
     * Same signature as uploadPhoto2AliYun4.
     */
    void uploadPhoto2AliYun5(OSS oss, int uid, String dirtype, String localPath, AbsModel.OnLoadListener<PictureInfo> callback, Object tag);

}
