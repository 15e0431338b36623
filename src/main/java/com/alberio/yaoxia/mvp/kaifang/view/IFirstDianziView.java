/*
 * Callbacks for creating an entry, reported by an int id, and for updating one, reported with a
 * PTIdEntity. Creation has a second success path, showCreateSuccessByZhongCheng.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PTIdEntity;

public interface IFirstDianziView extends BaseView {

    void showFaliure(String message);

    void showCreateSuccess(int id);

    void showUpdateSuccess(PTIdEntity pIdEntity);

    void showUpdateFailed(String message);

    void showCreateSuccessByZhongCheng(int id);
}
