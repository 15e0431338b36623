/*
 * Forwards video-meeting requests from the view to a ChatModelImpl and relays each asynchronous
 * result back to the attached IVideoMeetingView. Each method passes its arguments, a listener and
 * the presenter's tag to the model method of the same name. In both branches of every listener the
 * loading indicator is hidden first, then the view's matching success or fail callback runs. Some
 * success callbacks forward the model's payload (VcRoom, token string, VideoRecording), while the
 * others drop the payload and pass a fixed status text.
 */
package com.alberio.yaoxia.mvp.netease.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.chat.entity.VcRoom;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecording;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.netease.view.IVideoMeetingView;

public class VideoMeetingPresenter extends BasePresenter<IVideoMeetingView> {
  /**
   * One model instance per presenter, shared by every request below.
   */
  private ChatModel chatModel = new ChatModelImpl();

  /**
   * The created VcRoom goes to doctorCreateRoomSuccess, and the model's error text goes to
   * doctorCreateRoomFail.
   */
  public void doctorCreateRoom(int did, int patientId, int pid, int crid) {
    chatModel.doctorCreateRoom(did, patientId, pid, crid, new AbsModel.OnLoadListener<VcRoom>() {
      @Override
      public void onSuccess(VcRoom vcRoom) {
        // Hiding the loader before the result callback, in both branches, clears it whether the
        // request succeeds or fails.
        mView.hideLoading();
        mView.doctorCreateRoomSuccess(vcRoom);
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.doctorCreateRoomFail(message);
      }
    }, tag);
  }

  /**
   * The listener is untyped because the payload is never read; the view only learns that the
   * request succeeded.
   */
  public void doctorVideoRequest(String channelId, int did, int patientId, int pid) {
    chatModel.doctorVideoRequest(channelId, did, patientId, pid, new AbsModel.OnLoadListener() {
      @Override
      public void onSuccess(Object content) {
        mView.hideLoading();
        mView.doctorVideoReqSuccess("请求成功");
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.doctorVideoReqFail(message);
      }
    }, tag);
  }

  /**
   * Same shape as doctorVideoRequest, but routed to the model's doctorOutCallbackVideoFail;
   * success reports a fixed text, not the payload.
   */
  public void doctorOutCallbackVideoFail(String channelId, int did, int patientId, int pid) {
    chatModel.doctorOutCallbackVideoFail(channelId, did, patientId, pid, new AbsModel.OnLoadListener() {
      @Override
      public void onSuccess(Object content) {
        mView.hideLoading();
        mView.docOutCallbackVideoFailSuccess("取消成功");
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.docOutCallbackVideoFailFail(message);
      }
    }, tag);
  }

  /**
   * Mirrors doctorOutCallbackVideoFail but calls doctorInCallbackVideoFail and the view's
   * docInCallbackVideoFail callbacks.
   */
  public void doctorInCallbackVideoFail(String channelId, int did, int patientId, int pid) {
    chatModel.doctorInCallbackVideoFail(channelId, did, patientId, pid, new AbsModel.OnLoadListener() {
      @Override
      public void onSuccess(Object content) {
        mView.hideLoading();
        mView.docInCallbackVideoFailSuccess("取消成功");
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.docInCallbackVideoFailFail(message);
      }
    }, tag);
  }

  /**
   * endstate and taskId are passed to the model unchanged; the payload on success is ignored.
   */
  public void delRoom(String channelId, int endstate, String taskId) {
    chatModel.delRoom(channelId, endstate, taskId, new AbsModel.OnLoadListener() {
      @Override
      public void onSuccess(Object content) {
        mView.hideLoading();
        mView.delRoomSuccess("删除成功");
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.delRoomFail(message);
      }
    }, tag);
  }

  /**
   * The token string from the model is handed to the view as is.
   */
  public void getNeteaseToken(long uid, String roomNo) {
    chatModel.getNeteaseToken(uid, roomNo, new AbsModel.OnLoadListener<String>() {
      @Override
      public void onSuccess(String content) {
        mView.hideLoading();
        mView.getNeteaseTokenSuccess(content);
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.getNeteaseTokenFail(message);
      }
    }, tag);
  }

  /**
   * The VideoRecording result object is passed straight to the view's success callback.
   */
  public void neteaseVideoRecording(String channelName, int doctorId, int patientId, int pid, int crid) {
    chatModel.neteaseVideoRecording(channelName, doctorId, patientId, pid, crid, new AbsModel.OnLoadListener<VideoRecording>() {
      @Override
      public void onSuccess(VideoRecording content) {
        mView.hideLoading();
        mView.neteaseVideoRecordingSuccess(content);
      }

      @Override
      public void onFailure(String message) {
        mView.hideLoading();
        mView.neteaseVideoRecordingFail(message);
      }
    }, tag);
  }
}
