/*
 * Callbacks for a screen that lists accounts, deletes one and updates the WeChat binding; updatewx
 * carries mobile, openid and nickname, while updateWx carries no data.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.AccountEntity;

import java.util.List;

public interface BindWeiXinView extends BaseView {
    void showFailure(String msg);
    void showUserAccount(List<AccountEntity> list);
    void showDeleteAccount();
    void updatewx(String mobile, String openid, String wxnickname);
    void updateWx();
}
