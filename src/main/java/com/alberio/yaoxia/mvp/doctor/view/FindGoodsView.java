/*
 * Receives goods search results as SearchEntity lists, or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.SearchEntity;

import java.util.List;

public interface FindGoodsView extends BaseView{
    void findGodsListSuccess(List<SearchEntity> data);
    void findGodsListFailure(String msg);
}
