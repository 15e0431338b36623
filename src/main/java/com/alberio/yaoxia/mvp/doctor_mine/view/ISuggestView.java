/*
 * Extends BaseView with two success and failure pairs: a submission whose success carries no data,
 * and a load of SuggesHisEntity items.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.SuggesHisEntity;

import java.util.List;

public interface ISuggestView extends BaseView {
    void submitSuggestSuccess();
    void submitSuggestFailure(String message);

    void showSuggestDetail(List<SuggesHisEntity> suggesHisEntities);
    void showSuggestFailure(String message);
}
