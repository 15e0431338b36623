/*
 * Chat input action that asks the container's proxy to start a video call, ignoring clicks that
 * come too soon after the previous one.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;

public class VideoCallAction extends BaseAction {

  public VideoCallAction() {
    super(R.drawable.icon_video_call, R.string.video_call);
  }

  @Override
  public void onClick() {
    if (isFrequentlyClick()) {
      return;
    }
    getContainer().proxy.callVideo();
  }

  // 点击时间限制
  private long lastClickTime = 0; //最近一次单击的时间
  private long RESTRICT_TIME = 500; // 最短间隔时长，小于该值视为过于频繁

  /**
   * Stores every click time, even ignored ones, so clicks at 1000 and 1400 ms drop the second
   * because the gap of 400 ms is at most 500.
   */
  public boolean isFrequentlyClick() {
    long clickTime = System.currentTimeMillis();
    long offTime = clickTime - lastClickTime;
    lastClickTime = clickTime;
    return offTime <= RESTRICT_TIME;
  }
}
