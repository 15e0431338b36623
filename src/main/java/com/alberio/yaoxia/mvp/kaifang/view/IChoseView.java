/*
 * Callbacks returning one AgreementRpDetail from the home package, or a message when fetching it
 * fails.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;

public interface IChoseView extends BaseView {

    void getAgreementRpSuccess(AgreementRpDetail agreementRp);

    void getAgreementRpFail(String msg);

}
