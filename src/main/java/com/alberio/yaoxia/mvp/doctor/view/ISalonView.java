/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.alberio.yaoxia.mvp.doctor.view;

public interface ISalonView {
}
