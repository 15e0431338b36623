/*
 * Receives the video record list fetched by VideoPlaybackPresenter, or the failure message, after
 * loading has been hidden.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.chat.entity.VideoRecord;

import java.util.List;

public interface IVideoPlaybackView extends BaseView {
    void getNeteaseVideoListSuccess(List<VideoRecord> videoRecords);
    void getNeteaseVideoListFail(String msg);
}
