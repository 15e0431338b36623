/*
 * Callbacks delivering one FollowFormDetailEntity, or a message when loading it fails.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FollowFormDetailEntity;

public interface IFollowDetailView extends BaseView {

    void showFollowDetailSuccess(FollowFormDetailEntity followFormDetailEntity);

    void showFollowDetailFailure(String message);
}
