/*
 * Extends BaseView with callbacks for an avatar result String, an update with no data, an update
 * carrying an Object, and two message cases.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IZiliao_bianjiActivityView extends BaseView {
    void showAvatarSuccess(String data);
    void UpdateUser();
    void nameCunZai(String msg);
    void notouxiang(String msg);
    void UpdateUserString(Object string);
}
