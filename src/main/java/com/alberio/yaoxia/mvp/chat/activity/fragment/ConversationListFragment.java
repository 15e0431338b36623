package com.alberio.yaoxia.mvp.chat.activity.fragment;

import com.alberio.yaoxia.mvp.netease.session.fragment.RecentContactsFragment;

/**
 * 「咨询消息」页：与患者的会话列表，即首页消息页的最近会话。
 */
public class ConversationListFragment extends RecentContactsFragment {
}
