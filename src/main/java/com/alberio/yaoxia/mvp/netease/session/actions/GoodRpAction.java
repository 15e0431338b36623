/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * openGoodRp.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class GoodRpAction extends BaseAction {

  public GoodRpAction() {
    super(R.drawable.icon_myhf, R.string.good_rp_action);
  }

  @Override
  public void onClick() {
    getContainer().proxy.openGoodRp();
  }
}
