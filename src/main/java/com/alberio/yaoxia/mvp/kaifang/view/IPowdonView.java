/*
 * Callbacks delivering a list of PowdonEntity or a failure message. It does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.entity.PowdonEntity;

import java.util.List;

public interface IPowdonView {

    void showAllPowdonList(List<PowdonEntity> powdonEntityList);

    void showAllPowdowFailure(String message);

}
