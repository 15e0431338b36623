/*
 * Chat input action with its own icon and label; a click asks the container's proxy to run
 * giveCoupon.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class CouponAction extends BaseAction {

  public CouponAction() {
    super(R.drawable.icon_yhq, R.string.coupon);
  }

  @Override
  public void onClick() {
    getContainer().proxy.giveCoupon();
  }
}
