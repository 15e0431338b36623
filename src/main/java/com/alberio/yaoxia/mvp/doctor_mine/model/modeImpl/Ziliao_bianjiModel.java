/*
 * Wraps the profile calls for one account: a full profile edit, a partial edit, a single-field
 * update, an avatar upload, reading user info, and listing, adding and deleting tags. Each method
 * builds string parameters that include the shared ApiConstant.tokenkey and posts them through
 * OkhttpNetUtil. In the callback, the JSON reply is parsed with a Gson TypeToken into a BaseEntity
 * envelope, and ApiUtils.checkData sends it to the listener's onSuccess or onFailure. Read calls
 * give the listener the unwrapped data, while write calls give it the whole envelope. The class
 * holds no fields, so its methods need no call order between them.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.DoctorTag;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IZiliao_bianjiModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has no fields and no constructor logic, so one instance can serve any number of concurrent
 * requests; the only shared input is the static token read inside each method.
 */
public class Ziliao_bianjiModel implements IZiliao_bianjiModel {


    /**
     * Sends the full profile edit. Numeric arguments go out as decimal text, so departments 12 is
     * sent as "12". The server key for username is "UserName".
     */
    @Override
    public void UpdateUserString(int Uid, String realname, String occupation,
                                 int gender, String bday, String goodat, String bio, String hospital,
                                 int departments, String regionname, String username, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UpdateUserDetail;

        Map<String, String> param = new HashMap<>();
        param.put("Uid", Uid + "");
        param.put("realname", realname);
        param.put("UserName", username);
        param.put("occupation", occupation);
        param.put("gender", gender + "");
        param.put("bday", bday);
        param.put("goodat", goodat);
        param.put("bio", bio);
        // edType is always the fixed text "1" here, as it is in modifyAvatar and updateUser; no
        // caller argument changes it.
        param.put("edType","1");
        param.put("hospital", hospital);
        param.put("departments", departments + "");
        param.put("regionname", regionname);
        // The token is copied into the map when the request is built, so if ApiConstant.tokenkey
        // is reassigned later, a request already sent keeps the old value.
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject s) {

                Mlog.e("==修改用户数据=====", "=====" + s.toString());

                // Parsed as a raw BaseEntity with no type argument, so only the envelope is read,
                // and that envelope is what onSuccess receives.
                BaseEntity baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity>() {
                });

                // One check decides both outcomes: if checkData rejects the envelope,
                // getDataErrorInfo turns that same envelope into the failure message.
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // A transport failure forwards the callback's message unchanged; the Throwable is
                // not passed on.
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void modifyAvatar(int uid, File[] files, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.ModifyAvatar;
        // postFile takes its form fields as a trailing Param array rather than a map, so uid,
        // edType and the token are packed here in that form.
        OkhttpNetUtil.Param[] param = new OkhttpNetUtil.Param[]{
                new OkhttpNetUtil.Param("uid", uid + ""),
                new OkhttpNetUtil.Param("edType","1"),
                new OkhttpNetUtil.Param("tokenkey",ApiConstant.tokenkey),
        };

        // The files go out under the part name "Avatar". In this call the tag comes before the
        // callback, whereas post takes the callback first and the tag last.
        OkhttpNetUtil.postFile(url, files, new String[]{"Avatar"}, tag, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("=====", "=ava====" + response.toString());
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                Mlog.e("=====", "=str====" + msg);
                Mlog.e("=====", "=e====" + e.getMessage());
                // Unlike the other methods, this one hands the listener the Throwable's message;
                // msg is only logged above.
                onLoadListener.onFailure(e.getMessage());
            }
        }, param);
    }

    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UserInfo;
        // Only the token and uid are sent; no edType is included for this read.
        Map<String, String> param = new HashMap<>();
        param.put("tokenkey", ApiConstant.tokenkey);
        param.put("uid",uid+"");
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {


            @Override
            public void OnSuccess(JSONObject s) {

                Mlog.e("===获取用户数据====", "=====" + s.toString());

                // The TypeToken keeps the generic type BaseEntity<UserInfoEntity>, so Gson fills
                // the data field as a UserInfoEntity rather than a generic map.
                BaseEntity<UserInfoEntity> baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });

                if (ApiUtils.checkData(baseEntity)) {
                    // On success the listener gets the unwrapped UserInfoEntity from getData(),
                    // not the envelope.
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String msg, Throwable e) {
                onLoadListener.onFailure(msg);
            }
        }, null);
    }

    @Override
    public void UpdateUser(int Uid,String updateField,String username, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        // Sends one updateField along with username. The key here is lowercase "username", unlike
        // the "UserName" key used in UpdateUserString.
        String url = ApiConstant.UpdateUser;
        Map<String, String> param = new HashMap<>();
        param.put("Uid", Uid+"");
        param.put("updateField", updateField);
        param.put("username", username);
        param.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject s) {
                Mlog.e("==修改用户名=====", "=====" + s.toString());
                BaseEntity baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // As with the other write calls, the whole envelope is returned, so the caller
                    // reads any status or message from it.
                    onLoadListener.onSuccess(baseEntity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                Mlog.e("==修改用户名失败=====", "=====" + msg);
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getTagList(int uid, final AbsModel.OnLoadListener<List<DoctorTag>> listener, Object tag) {
        String url = ApiConstant.GETTAGLIST;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject s) {
                Mlog.e("==获取用户taglist=====", "=====" + s.toString());
                // The nested TypeToken keeps List<DoctorTag>, so each element is built as a
                // DoctorTag; a bare List type would leave the elements as generic maps.
                BaseEntity<List<DoctorTag>> baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity<List<DoctorTag>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // The listener is typed to List<DoctorTag> and receives the list from
                    // getData() directly.
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void addTag(int uid, String content, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADDTAG;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        // content is sent as given; an empty string still goes out as an empty field rather than
        // being skipped.
        param.put("content", content);
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject s) {
                BaseEntity baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // No tag id is read from the reply here, so the caller gets only the envelope
                    // after adding a tag.
                    listener.onSuccess(baseEntity);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void deleteTag(int uid, int tagid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.DELETETAG;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        // Both ids go out as decimal text; for example, uid 3 and tagid 7 become "3" and "7".
        param.put("tagid", tagid + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject s) {
                BaseEntity baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void updateUser(int uid, int gender, String bday, String goodat, String bio, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // A partial edit on its own endpoint constant: it sends only gender, bday, goodat and bio,
        // and leaves out realname, occupation, hospital, departments, regionname and UserName,
        // which UpdateUserString sends.
        String url = ApiConstant.UpdateUserDetailV5112;
        Map<String, String> param = new HashMap<>();
        param.put("Uid", uid + "");
        param.put("gender", gender + "");
        param.put("bday", bday);
        param.put("goodat", goodat);
        param.put("bio", bio);
        param.put("edType", "1");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject s) {
                Mlog.e("==修改用户数据=====", "=====" + s.toString());
                BaseEntity baseEntity = JSONUtils.fromJson(s.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // The success path matches UpdateUserString: the envelope goes to onSuccess
                    // only after checkData accepts it.
                    onLoadListener.onSuccess(baseEntity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }
}
