/*
 * Subclasses the JPush JCommonService without adding any behaviour of its own.
 */
package com.alberio.yaoxia.mvp.chat;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
