/*
 * Caps an unread count for display: 150 becomes 99, 42 stays 42.
 */
package com.alberio.yaoxia.mvp.netease.reminder;

public class ReminderSettings {

  public static final int MAX_UNREAD_SHOW_NUMBER = 99;

  public static int unreadMessageShowRule(int unread) {
    return Math.min(MAX_UNREAD_SHOW_NUMBER, unread);
  }
}
