/*
 * Marker interface that declares no methods.
 */
package com.alberio.yaoxia.common.view;

public interface INoDateView {
}
