/*
 * Chat input action whose icon and title come from the caller; a click asks the container's proxy
 * to run kfOnline.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;

// 医生在线客服
public class OnlineKfAction extends BaseAction {

  public OnlineKfAction(int iconResId, int titleId) {
    super(iconResId, titleId);
  }

  @Override
  public void onClick() {
    getContainer().proxy.kfOnline();
  }
}
