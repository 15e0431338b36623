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
 * getCourseNoteList take a page only, while getCourseCommentList and getMyCourseNoteList also take
 * a page size. Callbacks without a type parameter, as in addCourseNote, editNote, delNote and
 * addPlayRecord, carry no typed result.
 */
public interface ICourseModel {

    /**
     * 获取用户购买课程
     * @param userId                    userId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourse(int userId, AbsModel.OnLoadListener<AudioCourse> callback, Object tag);

    /**
     * 获取我的课程详情中的课时列表
     * @param courseId                  courseId
     * @param page                      页
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseSectionList(int courseId, int page, AbsModel.OnLoadListener<List<CourseSection>> callback, Object tag);

    /**
     * 获取我的课程详情中的笔记
     * @param courseId                  courseId
     * @param sectionId                 sectionId
     * @param page                      页
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseNoteList(int courseId, int sectionId, int page, AbsModel.OnLoadListener<List<CourseNote>> callback, Object tag);

    /**
     * 获取音视频播放地址,围绕这个进行设计
     * 播放视频前前置参数==课时列表——课时列表详情，播放文件路径
     * 也就是说，播放视频前视频类，课时Id，时间节点，是必须的。
     * 由于接口已经提供了课程总屏蔽和课时屏蔽，所以，如果是评论模块，这里的服务没必要
     * 频繁调用，直接获取其AV文件路劲播放即可
     * @param courseId                  courseId
     * @param sectionId                 sectionId
     * @param type                      type
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseAV(int courseId, int sectionId, int type, AbsModel.OnLoadListener<CourseAV> callback, Object tag);

    /**
     * 获取视频评论列表，也可以获取视频所关联的处方列表
     * @param type                      type
     * @param courseId                  courseId
     * @param sectionId                 sectionId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getCourseCommentList(int type, int courseId, int sectionId, int pageNumber, int pageSize,
                              AbsModel.OnLoadListener<List<CourseComment>> callback, Object tag);

    /**
     * 提交评论
     * @param type                      0 评论   ，1 打分
     * @param fromId                    评论人Id
     * @param courseId                  courseId
     * @param content                   内容
     * @param commentId                 回复的评论Id (若当前评论为回复评论，则为被回复的评论Id,否则为0)
     * @param sectionId                 sectionId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void addCourseComment(int type, int fromId, int courseId, String content, int commentId, int sectionId, AbsModel.OnLoadListener<CourseComment> callback, Object tag);

    /**
     * Takes only a type and an id and yields a CourseCommit, the same result type as commitOrder.
     * Unlike commitOrder, it carries no order number and no coin quantity.
     */
    void getAcadecOrder(int type, int id, AbsModel.OnLoadListener<CourseCommit> callback, Object tag);

    /**
     * 星币课程下单
     * @param id                  课程Id
     * @param type                类型
     * @param order               订单号
     * @param quality             星币
     * @param callback            回调
     * @param tag                 请求标识
     */
    void commitOrder(int id, int type, String order, int quality, AbsModel.OnLoadListener<CourseCommit> callback, Object tag);

    /**
     * 课程分享
     * @param id                  课程Id
     * @param type                类型
     * @param callback            回调
     * @param tag                 请求标识
     */
    void shareCourse(int id, int type, AbsModel.OnLoadListener<ShareCourse> callback, Object tag);

    /**
     * 获取学术课程列表
     * @param type                类型
     * @param position            位置
     * @param callback            回调
     * @param tag                 请求标识
     */
    void getCourseList(final int type, int position, AbsModel.OnLoadListener<List<AcademicCourse>> callback, Object tag);

    /**
     * 课时点赞
     * @param courseId                  courseId
     * @param sectionId                 sectionId
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void vote(int courseId, int sectionId,AbsModel.OnLoadListener<VoteBean> callback, Object tag);

    /**
     * 获取购买课程列表
     * @param userId                    userId
     * @param isNeedList                 是否需要目录 0 noList ，1  list
     * @param callback                  回调
     * @param tag                       请求标识
     */
    void getBuyCourseList(int userId, int isNeedList, AbsModel.OnLoadListener<List<BuyCourse>> callback, Object tag);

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
     * @param userId               userId
     * @param courseId             courseId
     * @param contents             内容
     * @param sectionId             sectionId
     * @param vtime                vtime
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void addCourseNote(int userId, int courseId, String contents, int sectionId, int vtime,
                       AbsModel.OnLoadListener callback, Object tag);

    /**
     * 编辑笔记
     * @param id                   id
     * @param contents             内容
     * @param vtime                vtime
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void editNote(int id, String contents, int vtime,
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
     * @param userId               userId
     * @param courseId             courseId
     * @param section              课时id
     * @param videoTime            视频时间
     * @param callback             回调，
     * @param tag                  请求标识
     */
    void addPlayRecord(int userId, int courseId, int section, int videoTime, final AbsModel.OnLoadListener callback, final Object tag);
}
