/*
 * Integer identifiers for reminder targets, with -1 reserved as invalid.
 */
package com.alberio.yaoxia.mvp.netease.reminder;

public class ReminderId {
  /**
   * 会话列表
   */
  public static final int SESSION = 0;

  /**
   * 通讯录
   */
  public static final int CONTACT = 1;

  /**
   * 无效数字
   */
  public static final int INVALID = -1;
}
