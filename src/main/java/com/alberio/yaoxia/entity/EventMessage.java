/*
 * Pairs an event Type with an optional payload. The one-argument constructor leaves message null,
 * and since there are no setters, both values stay as constructed.
 */
package com.alberio.yaoxia.entity;

public class EventMessage {
    public enum Type {
        REFRESH_USER_INFO, GO_SHOPPING_HOME, REFRESH_CHAT_LIST, REFRESH_COURSE_SECTION, REFRESH_RP_LIST
    }

    private Type type;
    private Object message;

    public EventMessage(Type type) {
        this.type = type;
    }

    public EventMessage(Type type, Object message) {
        this.type = type;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public Object getMessage() {
        return message;
    }
}
