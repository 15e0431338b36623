/*
 * Presenter that fetches the list of recorded video sessions for a consultation and passes it, or
 * the failure message, to the playback view. It calls showLoading nowhere, but it calls
 * hideLoading on both outcomes before the result callback.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecord;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.contacts.view.IVideoPlaybackView;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;

import java.util.List;

public class VideoPlaybackPresenter extends BasePresenter<IVideoPlaybackView> {
    /**
     * The field is built at declaration because the constructor is empty and takes no owner.
     */
    private ChatModel chatModel = new ChatModelImpl();
    public VideoPlaybackPresenter() { }

    public void neteaseVideoList(int my_uid, int patientId, int pid, int crid,String taskId) {
        chatModel.neteaseVideoList(my_uid,patientId,pid,crid,taskId, new AbsModel.OnLoadListener<List<VideoRecord>>() {
            @Override
            public void onSuccess(List<VideoRecord> videoRecords) {
                mView.hideLoading();
                mView.getNeteaseVideoListSuccess(videoRecords);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getNeteaseVideoListFail(msg);
            }
        },tag);
    }
}
