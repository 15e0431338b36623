/*
 * Adds nothing to BasePresenter except binding it to this view type.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IChufangActivityView;

public class ChufangPresenter extends BasePresenter<IChufangActivityView> {
}
