/*
 * Callbacks for an announcement editor covering posting, a photo upload that returns the new URL,
 * and the template share count as an int.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IAnnounceView extends BaseView {
    void announceSuccess(String msg);
    void announceFail(String msg);
    void uploadPhotoSuccess(String newUrl);
    void uploadPhotoFailure(String msg);
    void getTemplateShareNumSuccess(int num);
    void getTemplateShareNumFail(String msg);

}
