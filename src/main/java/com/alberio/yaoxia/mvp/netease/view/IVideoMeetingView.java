/*
 * Callbacks for a video meeting screen, extending BaseView, that receive the results of getting a
 * NetEase token, fetching recording info, sending a doctor video request, reporting outgoing and
 * incoming call failures, and creating or deleting a room. Each step has a success and a failure
 * method. Failures carry a message string, and several successes pass the response as a plain
 * string.
 */
package com.alberio.yaoxia.mvp.netease.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.chat.entity.VcRoom;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecording;

public interface IVideoMeetingView extends BaseView {
    /**
     * The token arrives as an unparsed string, not as an entity.
     */
    void getNeteaseTokenSuccess(String tokenbean);

    void getNeteaseTokenFail(String msg);


    //视频会话纪录信息

    void neteaseVideoRecordingSuccess(VideoRecording info);

    void neteaseVideoRecordingFail(String msg);

    void doctorVideoReqSuccess(String info);

    void doctorVideoReqFail(String msg);

    void docOutCallbackVideoFailSuccess(String success);

    void docOutCallbackVideoFailFail(String msg);

    void docInCallbackVideoFailSuccess(String success);

    void docInCallbackVideoFailFail(String msg);

    /****************doctor  netease**************/
    void doctorCreateRoomSuccess(VcRoom info);

    void doctorCreateRoomFail(String msg);

    /**
     * 删除视频的回调
     */
    void delRoomFail(String msg);

    void delRoomSuccess(String success);
}
