/*
 * Callbacks delivering drug search results as a list of ProviderDuug, or a failure message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ProviderDuug;

import java.util.List;

public interface IQuickRpView extends BaseView {

     void searchDrugsSuccess(List<ProviderDuug> providerDrugs);
     void searchDrugsFailure(String message);
}
