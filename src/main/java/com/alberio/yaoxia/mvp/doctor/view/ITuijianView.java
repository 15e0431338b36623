/*
 * Adds no methods of its own; it inherits only what BaseView declares.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface ITuijianView extends BaseView{
}
