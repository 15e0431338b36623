/*
 * Wraps the server calls behind the certification and profile screens: uploading certificate files
 * together with profile fields, posting a certificate record as JSON, streaming a single photo,
 * and fetching user info, a department list and stored certificate info. Each method builds one
 * request through OkhttpNetUtil and hands it a callback. The callback parses the reply into a
 * BaseEntity with a Gson TypeToken, checks it with ApiUtils.checkData, and then calls the caller's
 * listener with onSuccess or onFailure. Transport failures pass the network error message straight
 * through. The class holds no state, so the calls can be made in any order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CertificateInfo;
import com.alberio.yaoxia.entity.ModifyCertificates2sd;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IRenzhengModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.FileDownloadUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of overlapping requests.
 */
public class RenzhengModel implements IRenzhengModel {
    /**
     * Sends every file in bmps in one multipart request, together with the profile fields as form
     * params. On success the listener receives the whole BaseEntity, not its data.
     */
    @Override
    public void ModifyCertificate(int uid, File[] bmps, String realname, String occupation, String region, String hospital,
                                  int departments, String goodat, String bio, String idnumber, String practiceplace, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UploadCertificates;
        // postFile takes a parallel array of part names, one per file, so every file is sent under
        // the same field name "fileField". With an empty bmps both arrays are empty.
        String[] key  = new String[bmps.length];
        for(int i=0;i<bmps.length;i++){
            key[i]="fileField";
        }
        // Each param value is built with +"", so a null String argument is sent as the literal
        // text "null" rather than being left out.
        OkhttpNetUtil.postFile(url,bmps,key, tag, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("==图片上传成功===","====="+response.toString());
                // The raw BaseEntity type is used here because only the status matters; the caller
                // gets the entity itself.
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                Mlog.e("==图片上传失败===","====="+errorMsg+throwable.getMessage());
                onLoadListener.onFailure(errorMsg);
            }
        },
                new OkhttpNetUtil.Param("uid",uid+""),
                new OkhttpNetUtil.Param("realname",realname+""),
                new OkhttpNetUtil.Param("occupation",occupation+""),
                new OkhttpNetUtil.Param("region",region+""),
                new OkhttpNetUtil.Param("hospital",hospital+""),
                new OkhttpNetUtil.Param("departments",departments+""),
                new OkhttpNetUtil.Param("goodAt",goodat+""),
                new OkhttpNetUtil.Param("bio",bio+""),
                new OkhttpNetUtil.Param("idNumber",idnumber+""),
                new OkhttpNetUtil.Param("practicePlace",practiceplace+""),
                new OkhttpNetUtil.Param("tokenkey",ApiConstant.tokenkey));
    }
    /**
     * Fetches the profile for uid and delivers only the UserInfoEntity payload. Unlike the other
     * calls here, it passes null instead of tag as the request tag.
     */
    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener<UserInfoEntity> onLoadListener, Object tag) {
        String url  = ApiConstant.UserInfo;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey",ApiConstant.tokenkey);
        params.put("uid",uid+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("=======","===uinfo=="+response.toString());
                BaseEntity<UserInfoEntity> userInfoEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<UserInfoEntity>>() {});
                if (ApiUtils.checkData(userInfoEntity)){
                    // Only the data part reaches the listener; the status fields are consumed by
                    // checkData.
                    onLoadListener.onSuccess(userInfoEntity.getData());
                }else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(userInfoEntity));
                }

            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                onLoadListener.onFailure(errorMsg);
            }
        }, null);
    }
    /**
     * Requests the department list for uid with a fixed "type" of "0" and returns the parsed
     * List<SectionEntity>.
     */
    @Override
    public void getDeptList(int uid, final AbsModel.OnLoadListener<List<SectionEntity>> listener, Object tag) {
        String url = ApiConstant.GETHOSPDEPTLIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid",uid+"");
        params.put("type","0");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<SectionEntity>> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<SectionEntity>>>() {});
                if (ApiUtils.checkData(baseEntity)){
                    listener.onSuccess(baseEntity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listener.onFailure(errorMsg);

            }
        }, tag);
    }
    /**
     * Serializes the whole ModifyCertificates2sd object to JSON and posts it as the request body.
     * The same text is also written to a local file first.
     */
    @Override
    public void ModifyCertificate2(ModifyCertificates2sd modifyCertificates2sd, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.ModifyCertificates2sdV5117;
        try {
            // Java's "\\n" is the two characters backslash and n, so this removes the escaped
            // newlines inside JSON string values. For example, a field holding "a", a newline and
            // "b" is serialized as a\nb and sent as ab. The object is serialized separately here
            // and for the post, and the two strings come out the same.
            FileDownloadUtils.writeTxtFile(JSONUtils.objToJson(modifyCertificates2sd).replace("\\n",""),1);
        }catch (Exception e){
            // A failed file write is only logged; the post below still goes out.
            Mlog.e("jason============>写入异常");
            e.printStackTrace();
        }

        OkhttpNetUtil.post(url, JSONUtils.objToJson(modifyCertificates2sd).replace("\\n",""), new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)){
                    // With the raw BaseEntity type, getData yields whatever Gson built for the
                    // untyped payload.
                    onLoadListener.onSuccess(baseEntity.getData());
                }else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                onLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }

    /**
     * Fetches the stored certificate record for uid and delivers the parsed CertificateInfo.
     */
    @Override
    public void getCertificateInfo(int uid, final AbsModel.OnLoadListener<CertificateInfo> listener, Object tag) {
        String url = ApiConstant.GetCertificateInfoV5117;
        Map<String, String> params = new HashMap<>();
        params.put("uid",uid+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<CertificateInfo> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<CertificateInfo>>() {});
                if (ApiUtils.checkData(baseEntity)){
                    listener.onSuccess(baseEntity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listener.onFailure(errorMsg);

            }
        }, tag);
    }

    /**
     * Streams one file as the request body, with its type given in headers rather than in form
     * fields. It delivers the PictureInfo the server returns.
     */
    @Override
    public void uploadPhoto(File file, final AbsModel.OnLoadListener<PictureInfo> onLoadListener, Object tag) {
        String url = ApiConstant. Upload2;

        Map<String, String> headers = new HashMap<>();
        // The directory type header is always "CertSubmit" for this upload.
        headers.put("x-yxz-meta-dirtype","CertSubmit");
        String fileName = file.getName();
        // Falls back to "png" when the name has no usable extension.
        String suffix = "png";
        if (fileName != null && fileName.length() > 0) {
            int dot = fileName.lastIndexOf('.');
            // The extension is taken only when a dot exists and is not the last character.
            // "scan.jpeg" has its dot at 4, which is below 8, so the suffix is "jpeg". "photo."
            // has its dot at 5, which is not below 5, so the suffix stays "png". "README" has no
            // dot (-1), so it also stays "png".
            if ((dot >-1) && (dot < (fileName.length() - 1))) {
                suffix=fileName.substring(dot + 1);
            }
        }
        headers.put("x-yxz-meta-ext",suffix);
        // postStream takes tag before the callback, unlike post, where tag comes last.
        OkhttpNetUtil.postStream(url, file,headers, tag, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<PictureInfo> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<PictureInfo>>() {});
                if (ApiUtils.checkData(baseEntity)){
                    onLoadListener.onSuccess(baseEntity.getData());
                }else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                onLoadListener.onFailure(errorMsg);
            }
        });
    }

}
