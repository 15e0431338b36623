package com.alberio.yaoxia.mvp.home.model;

import com.alberio.yaoxia.common.model.AbsModel;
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

import java.util.List;

/**
 * Methods return nothing; results reach the caller only through the OnLoadListener, and the tag
 * marks which request they answer. Paging differs between calls: getCourseSectionList and
 * getCourseNoteList take no page, while getCourseCommentList and getMyCourseNoteList take a page
 * index and a page size. Callbacks without a type parameter, as in addCourseNote, editNote,
 * delNote and addPlayRecord, carry no typed result.
 */
public interface ICourseModel {

    /**
     * 获取用户购买课程
     * @param courseId                  courseId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourse(int courseId, AbsModel.OnLoadListener<AudioCourse> callback, Object tag);

    /**
     * 获取我的课程详情中的课时列表
     * @param courseId                  courseId
     * @param uid
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseSectionList(int courseId, int uid, AbsModel.OnLoadListener<List<CourseSection>> callback, Object tag);

    /**
     * 获取我的课程详情中的笔记
     * @param acadecid                  acadecid
     * @param uid                       uid
     * @param courseid
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseNoteList(int acadecid, int uid, int courseid, AbsModel.OnLoadListener<List<CourseNote>> callback, Object tag);

    /**
     * 获取音视频播放地址,围绕这个进行设计
     * 播放视频前前置参数==课时列表——课时列表详情，播放文件路径
     * 也就是说，播放视频前视频类，课时Id，时间节点，是必须的。
     * 由于接口已经提供了课程总屏蔽和课时屏蔽，所以，如果是评论模块，这里的服务没必要
     * 频繁调用，直接获取其AV文件路劲播放即可
     * @param acadecid                  acadecid
     * @param uid                       uid
     * @param courseid                  courseid
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseAV(int acadecid, int uid, int courseid, AbsModel.OnLoadListener<CourseAV> callback, Object tag);

    /**
     * 获取视频评论列表，也可以获取视频所关联的处方列表
     * @param acadecid                  acadecid
     * @param pageSize                  pageSize
     * @param pageIndex                 pageIndex
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseCommentList(int acadecid, int pageSize, int pageIndex, int uid, int courseid,
                              AbsModel.OnLoadListener<List<CourseComment>> callback, Object tag);

    /**
     * 提交评论
     * @param lastid
     * @param courseid
     * @param acadecid                  acadecid
     * @param content                   内容
     * @param uid
     * @param isAnonymity               isAnonymity
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void addCourseComment(int lastid, int courseid, int acadecid, String content, int uid, int isAnonymity, AbsModel.OnLoadListener<CourseComment> callback, Object tag);

    /**
     * Takes only an oid and a uid and yields a CourseCommit, the same result type as commitOrder.
     * Unlike commitOrder, it carries no acadecids and no type.
     */
    void getAcadecOrder(int oid, int uid, AbsModel.OnLoadListener<CourseCommit> callback, Object tag);

    /**
     * 星币课程下单
     * @param id                  课程Id
     * @param uid
     * @param acadecids
     * @param type
     * @param callback            回调
     * @param tag                 请求标识
     */
    void commitOrder(int id, int uid, String acadecids, int type, AbsModel.OnLoadListener<CourseCommit> callback, Object tag);

    /**
     * 课程分享
     * @param id                  课程Id
     * @param uid
     * @param callback            回调
     * @param tag                 请求标识
     */
    void shareCourse(int id, int uid, AbsModel.OnLoadListener<ShareCourse> callback, Object tag);

    /**
     * 获取学术课程列表
     * @param id
     * @param uid
     * @param callback            回调
     * @param tag                 请求标识
     */
    void getCourseList(final int id, int uid, AbsModel.OnLoadListener<List<AcademicCourse>> callback, Object tag);

    /**
     * 课时点赞
     * @param commentId                 commentId
     * @param uid                       uid
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void vote(int commentId, int uid,AbsModel.OnLoadListener<VoteBean> callback, Object tag);

    /**
     * 获取购买课程列表
     * @param courseid                  courseid
     * @param uid
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getBuyCourseList(int courseid, int uid, AbsModel.OnLoadListener<List<BuyCourse>> callback, Object tag);

    /**
     * 获取用户星币
     * @param userId                    userId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getIntegral(int userId, AbsModel.OnLoadListener<Integer> callback, Object tag);

    /**
     * 获取我的课程列表
     * @param userId                    userId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getMyCourseList(int userId, AbsModel.OnLoadListener<List<AcademicCourse>> callback, Object tag);

    /**
     * 获取我的课程详情中的心得笔记
     * @param userId                    userId
     * @param page                      页
     * @param size                      个
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getMyCourseNoteList(int userId, int page, int size, AbsModel.OnLoadListener<List<CourseNote>> callback, Object tag);

    /**
     * 获取课程关联的协议处方
     * @param id                   id
     * @param callback             回调
     * @param tag                  请求标识
     */
    void getCourseAgreementRp(int id, AbsModel.OnLoadListener<List<AgreementRp>> callback, Object tag);

    /**
     * 添加笔记
     * @param courseid             courseid
     * @param acadecid             acadecid
     * @param contents             内容
     * @param uid                   uid
     * @param type                 type
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void addCourseNote(int courseid, int acadecid, String contents, int uid, int type,
                       AbsModel.OnLoadListener callback, Object tag);

    /**
     * 编辑笔记
     * @param id                   id
     * @param contents             内容
     * @param uid                  uid
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void editNote(int id, String contents, int uid,
                  AbsModel.OnLoadListener callback, Object tag);
    /**
     * 删除笔记
     * @param id                   id
     * @param userId               用户id
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void delNote(int id, int userId, AbsModel.OnLoadListener callback, Object tag);

    /**
     * 视频播放时添加播放记录
     * @param acadecid             acadecid
     * @param uid                  uid
     * @param schedule
     * @param courseid
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void addPlayRecord(int acadecid, int uid, int schedule, int courseid, final AbsModel.OnLoadListener callback, final Object tag);
}
