/*
 * Generic callback; T fixes the type of both arguments.
 */
package com.alberio.yaoxia.common;

/**
 * Hears a changed value. item is what the value was before the change, value is the new one.
 */
public interface OnChangedListener<T> {
    void onChange(T item, T value);
}
