/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run refund.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class RefundAction extends BaseAction {

  public RefundAction() {
    super(R.drawable.icon_tuikuan, R.string.refund);
  }

  @Override
  public void onClick() {
    getContainer().proxy.refund();
  }
}
