/*
 * Presenter bound to an INoDateView that adds nothing to BasePresenter's attach, detach and cancel
 * behaviour.
 */
package com.alberio.yaoxia.common.presenter;

import com.alberio.yaoxia.common.view.INoDateView;

public class NoDataPresenter extends BasePresenter<INoDateView> {
}
