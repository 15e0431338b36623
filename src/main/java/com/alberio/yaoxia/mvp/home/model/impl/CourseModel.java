/*
 * Sends course-related requests to a remote API and hands each JSON reply to a caller-supplied
 * listener as a typed result. Each public method builds a HashMap of form parameters, turning int
 * arguments into decimal strings and adding the shared ApiConstant.tokenkey. It then posts them to
 * one fixed ApiConstant URL through OkhttpNetUtil.post, passing along the caller's tag. The reply
 * is parsed into a BaseEntity that wraps the expected payload type, and ApiUtils.checkData picks
 * whether the listener gets the payload or the text from ApiUtils.getDataErrorInfo. The class has
 * no fields, so calls share no state and need no set order.
 */
package com.alberio.yaoxia.mvp.home.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.home.entity.AcademicCourse;
import com.alberio.yaoxia.mvp.home.entity.AgreementRp;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;
import com.alberio.yaoxia.mvp.home.entity.BuyCourse;
import com.alberio.yaoxia.mvp.home.entity.CourseAV;
import com.alberio.yaoxia.mvp.home.entity.CourseComment;
import com.alberio.yaoxia.mvp.home.entity.CourseCommit;
import com.alberio.yaoxia.mvp.home.entity.CourseNote;
import com.alberio.yaoxia.mvp.home.entity.CourseSection;
import com.alberio.yaoxia.mvp.home.entity.ShareCourse;
import com.alberio.yaoxia.mvp.home.entity.VoteBean;
import com.alberio.yaoxia.mvp.home.model.ICourseModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The methods differ only in endpoint, parameter keys and the payload type fixed by each
 * TypeToken. addPlayRecord, addCourseNote, editNote and delNote pass the whole BaseEntity to their
 * raw listener. Every other method passes only entity.getData().
 */
public class CourseModel implements ICourseModel {
    @Override
    public void getCourse(int courseId, final AbsModel.OnLoadListener<AudioCourse> listener, Object tag) {
        String url = ApiConstant.GetCourse;
        Map<String, String> params = new HashMap<>();
        // Prepending "" turns the int into its decimal text, so courseId 42 is sent as "42". The
        // key here is camel-case "courseId", while later methods use "courseid", and the key must
        // match exactly what this endpoint reads.
        params.put("courseId", "" + courseId);
        // The same static token is added to every request in this class, next to the per-call
        // parameters.
        params.put("tokenkey",ApiConstant.tokenkey);

        // The tag is handed to OkhttpNetUtil.post unchanged and is not read here. getCourse
        // returns nothing, so the caller learns the outcome only through the listener, via one of
        // the two callback methods below.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic argument
                // BaseEntity<AudioCourse> available at runtime despite erasure. Without it, Gson
                // could not know to build the data field as an AudioCourse.
                BaseEntity<AudioCourse> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<AudioCourse>>() {});
                // For each parsed reply exactly one listener method runs: onSuccess when checkData
                // accepts the entity, otherwise onFailure.
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    // A reply that arrives but fails checkData is reported through the same
                    // onFailure path as a transport error. The listener therefore cannot tell the
                    // two apart except by the message text.
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                // Only the error string is forwarded and the Throwable is dropped, so callers
                // never see the underlying exception.
                listener.onFailure(err);
            }
        }, tag);

    }


    @Override
    public void getCourseAgreementRp(int courseId, final AbsModel.OnLoadListener<List<AgreementRp>> listener, Object tag) {
        // This endpoint takes the same courseId and token pair as getCourse but returns a list
        // instead of a single object.
        String url = ApiConstant.GetCourseAgreemtRp;
        Map<String, String> params = new HashMap<>();
        params.put("courseId", "" + courseId);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The TypeToken names the element type List<AgreementRp>, so each array item in
                // data is built as an AgreementRp rather than as a generic map.
                BaseEntity<List<AgreementRp>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<AgreementRp>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);

    }


    @Override
    public void getCourseList(int id,int uid, final AbsModel.OnLoadListener<List<AcademicCourse>> listener, Object tag) {
        String url = ApiConstant.GET_COURSES;
        Map<String, String> params = new HashMap<>();
        // The course id goes under the plain key "id" here, unlike the "courseid" key used by the
        // section, playback and note calls.
        params.put("id", "" + id);
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The result type matches getMyCourseList, so both can feed the same listener
                // type.
                BaseEntity<List<AcademicCourse>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<AcademicCourse>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);

    }


    @Override
    public void getCourseSectionList(int courseid, int uid, final AbsModel.OnLoadListener<List<CourseSection>> listener, Object tag) {

        String url = ApiConstant.GET_ACADEC_LIST;
        Map<String, String> params = new HashMap<>();
        // The lower-case key "courseid" starts here and is reused by most later methods.
        params.put("courseid", "" + courseid);
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Each returned section is parsed as a CourseSection; how many come back is
                // decided entirely by the server.
                BaseEntity<List<CourseSection>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<CourseSection>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);

    }


    @Override
    public void getCourseAV(int acadecid, int uid,int courseid, final AbsModel.OnLoadListener<CourseAV> listener, Object tag) {
        String url = ApiConstant.ACADEC_PLAY;
        Map<String, String> params = new HashMap<>();
        // Playback needs three ids together: the acadecid of the item, the user uid and the parent
        // courseid. Each is sent as its decimal text.
        params.put("acadecid", "" + acadecid);
        params.put("uid", "" + uid);
        params.put("courseid", "" + courseid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The reply carries one CourseAV object, not a list.
                BaseEntity<CourseAV> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<CourseAV>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);

    }

    @Override
    public void addPlayRecord(int acadecid, int uid, int schedule, int courseid,final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADD_ACADEC_PLAY;
        Map<String, String> params = new HashMap<>();
        params.put("acadecid", "" + acadecid);
        params.put("uid", "" + uid);
        // schedule is sent as a plain integer string; this method does no range check, so any int
        // value, including negatives, is posted as given.
        params.put("schedule", "" + schedule);
        params.put("courseid", "" + courseid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The raw TypeToken<BaseEntity> gives no payload type, so any data field is built
                // with Gson's default types, such as maps and doubles.
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if(ApiUtils.checkData(entity)){
                    // The listener gets the entity itself rather than getData(), because no typed
                    // payload exists here.
                    listener.onSuccess(entity);
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getCourseNoteList(int acadecid, int uid,int courseid, final AbsModel.OnLoadListener<List<CourseNote>> listener, Object tag) {
        String url = ApiConstant.GET_NOTES;
        Map<String, String> params = new HashMap<>();
        // The keys go into the map in a different order from the method arguments. A HashMap keeps
        // no insertion order anyway, so any order the server sees comes from how OkhttpNetUtil
        // walks the map.
        params.put("courseid", "" + courseid);
        params.put("uid", "" + uid);
        params.put("acadecid", "" + acadecid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Notes come back as a list parsed into CourseNote objects; getMyCourseNoteList
                // uses the same element type.
                BaseEntity<List<CourseNote>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<CourseNote>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void addCourseNote(int courseid ,int acadecid, String content, int uid,int type, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADD_ACADE_NOTES;
        Map<String, String> params = new HashMap<>();
        params.put("courseid", "" + courseid);
        params.put("acadecid", "" + acadecid);
        // String concatenation turns a null content into the four-character text "null", which is
        // then posted as the note body.
        params.put("content", "" + content);
        params.put("uid", "" + uid);
        // type is posted as its decimal text; its allowed values are not checked here.
        params.put("type", "" + type);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Like addPlayRecord, this call parses an untyped BaseEntity and passes the entity
                // itself to the listener.
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity);
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getCourseCommentList(int acadecid, int pageSize, int pageIndex, int uid, int courseid, final AbsModel.OnLoadListener<List<CourseComment>> listener, Object tag) {
        String url = ApiConstant.GET_ACADE_COMMENT_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("acadecid", "" + acadecid);
        // The paging values are passed through without bounds checks, so pageSize 20 and pageIndex
        // 0 go out as "20" and "0" for the server to interpret.
        params.put("pageSize", "" + pageSize);
        params.put("pageIndex", "" + pageIndex);
        params.put("uid", "" + uid);
        params.put("courseid", "" + courseid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Each comment in the page is parsed as a CourseComment.
                BaseEntity<List<CourseComment>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<CourseComment>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void addCourseComment(int lastid,int courseid, int acadecid, String content, int uid, int isAnonymity, final AbsModel.OnLoadListener<CourseComment> listener, Object tag) {
        String url = ApiConstant.ADD_ACADE_COMMENT;
        Map<String, String> params = new HashMap<>();
        // lastid is sent as its decimal text next to the course and item ids; this method does not
        // derive or check it.
        params.put("lastid", "" + lastid);
        params.put("courseid", "" + courseid);
        params.put("acadecid", "" + acadecid);
        // As in addCourseNote, a null content is posted as the literal text "null".
        params.put("content", "" + content);
        params.put("uid", "" + uid);
        // The anonymity choice travels as an int, so 0 and 1 become "0" and "1". No other value is
        // rejected here.
        params.put("isAnonymity", "" + isAnonymity);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The reply carries a single CourseComment, so the listener receives that one
                // comment object rather than a list.
                BaseEntity<CourseComment> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<CourseComment>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void vote(int commentId, int uid, final AbsModel.OnLoadListener<VoteBean> listener, Object tag) {
        String url = ApiConstant.ADD_UP_VOTE;
        Map<String, String> params = new HashMap<>();
        // Only the comment id and user id are needed; no course or item id is sent for a vote.
        params.put("commentId", "" + commentId);
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The server's answer is parsed into a VoteBean and handed over as is.
                BaseEntity<VoteBean> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<VoteBean>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void editNote(int id, String content, int uid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UP_ACADE_NOTES;
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        // The note is addressed by its id alone, and a null content again becomes the text "null".
        params.put("content", "" + content);
        params.put("uid", "" + uid);
        params.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Edits return no typed payload, so the listener receives the untyped entity, as
                // with addCourseNote.
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity);
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void delNote(int id, int uid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.DEL_ACADE_NOTES;
        Map<String, String> params = new HashMap<>();
        // Deletion sends only the note id, the uid and the token.
        params.put("id", "" + id);
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The untyped entity is checked and then passed whole to the listener, the same as
                // for the other three write calls.
                BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity);
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getMyCourseList(int uid, final AbsModel.OnLoadListener<List<AcademicCourse>> listener, Object tag) {
        String url = ApiConstant.GET_MY_COURSE;
        Map<String, String> params = new HashMap<>();
        // Only the user id selects the courses; no course id is sent.
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The payload type is the same List<AcademicCourse> used by getCourseList.
                BaseEntity<List<AcademicCourse>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<AcademicCourse>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getMyCourseNoteList(int uid, int pageIndex, int pageSize, final AbsModel.OnLoadListener<List<CourseNote>> listener, Object tag) {

        String url = ApiConstant.GET_MY_NOTES;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        // The arguments put pageIndex before pageSize, the reverse of getCourseCommentList. The
        // keys are named, though, so the order in which they are put does not change what is sent.
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // These notes are parsed into the same CourseNote type as the per-item notes from
                // getCourseNoteList.
                BaseEntity<List<CourseNote>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<CourseNote>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getBuyCourseList(int courseid, int uid, final AbsModel.OnLoadListener<List<BuyCourse>> listener, Object tag) {

        String url = ApiConstant.BUY_ACADECS;
        Map<String, String> params = new HashMap<>();
        // The same uid and courseid keys are sent as for the other course calls, so this endpoint
        // is scoped to one course for one user.
        params.put("uid", "" + uid);
        params.put("courseid", "" + courseid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Each purchasable entry is parsed as a BuyCourse.
                BaseEntity<List<BuyCourse>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<BuyCourse>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getIntegral(int uid, final AbsModel.OnLoadListener<Integer> listener, Object tag) {
        String url = ApiConstant.GET_INTEGRAL;
        Map<String, String> params = new HashMap<>();
        // The user id is the only parameter besides the token.
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The boxed Integer is required because a generic type argument cannot be a
                // primitive int. Gson reads the numeric data field into it.
                BaseEntity<Integer> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Integer>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void commitOrder(int courseid, int uid, String acadecids, int type,final AbsModel.OnLoadListener<CourseCommit> listener, Object tag) {
        String url = ApiConstant.CREATE_ACADEC_ORDER;
        Map<String, String> params = new HashMap<>();
        params.put("courseid", "" + courseid);
        params.put("uid", "" + uid);
        // acadecids is already a String and is posted unchanged. Its internal format is not built
        // or checked here, and a null becomes the text "null".
        params.put("acadecids", "" + acadecids);
        params.put("type", "" + type);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The new order comes back as a CourseCommit, the same type getAcadecOrder returns
                // when an order is looked up later by its id.
                BaseEntity<CourseCommit> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<CourseCommit>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }


    @Override
    public void shareCourse(int courseid, int uid, final AbsModel.OnLoadListener<ShareCourse> listener, Object tag) {
        String url = ApiConstant.SHARE_COURSE;
        Map<String, String> params = new HashMap<>();
        // Sharing is keyed by course and user, without any item id.
        params.put("courseid", "" + courseid);
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The share details arrive as one ShareCourse object.
                BaseEntity<ShareCourse> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ShareCourse>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    @Override
    public void getAcadecOrder(int oid, int uid, final AbsModel.OnLoadListener<CourseCommit> listener, Object tag) {
        String url = ApiConstant.GET_ACADEMIC_ORDER;
        Map<String, String> params = new HashMap<>();
        // oid picks the order; the uid goes along with it, as in every user-scoped call in this
        // class.
        params.put("oid", "" + oid);
        params.put("uid", "" + uid);
        params.put("tokenkey",ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The parse step and the success check match commitOrder, so listeners of both
                // calls receive CourseCommit values.
                BaseEntity<CourseCommit> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<CourseCommit>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

}
