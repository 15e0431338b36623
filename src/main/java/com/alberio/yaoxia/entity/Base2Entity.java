/*
 * Generic Serializable wrapper that pairs a payload of any type T with a BaseEntity.result.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * Response wrapper whose payload comes under "list" instead of "data"; result is BaseEntity.result.
 */
public class Base2Entity<T> implements Serializable {
    /**
     * Declared as T, so serializing the wrapper succeeds only when the object actually stored here
     * is Serializable.
     */
    private T list;
    private BaseEntity.result result;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public BaseEntity.result getResult() {
        return result;
    }

    public void setResult(BaseEntity.result result) {
        this.result = result;
    }
}
