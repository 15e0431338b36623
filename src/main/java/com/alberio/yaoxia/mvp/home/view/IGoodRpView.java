/*
 * Declares callbacks for three reads: the GoodRpClassify category list, a single AgreementRpDetail
 * and a GoodRp list. Each read has a success that receives its data and a failure that receives a
 * message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.home.entity.GoodRpClassify;

import java.util.List;

public interface IGoodRpView extends BaseView {

    void getAgreementRpCatsSuccess(List<GoodRpClassify> data);
    void getAgreementRpCatsFail(String des);
    void getAgreementRpDetailSuccess(AgreementRpDetail data);
    void getAgreementRpDetailFail(String des);
    void getAgreementRpSuccess(List<GoodRp> data);
    void getAgreementRpFail(String des);

}
