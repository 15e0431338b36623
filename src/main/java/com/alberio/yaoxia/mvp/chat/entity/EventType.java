/*
 * Four constants naming conversation, draft and add-friend events.
 */
package com.alberio.yaoxia.mvp.chat.entity;

public enum EventType{
    createConversation,
    deleteConversation,
    draft,
    addFriend
}
