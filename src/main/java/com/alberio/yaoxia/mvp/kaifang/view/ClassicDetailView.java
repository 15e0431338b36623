/*
 * Declares no methods and does not extend BaseView, so implementing it imposes nothing.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

public interface ClassicDetailView {
}
