/*
 * Receives two separate SortEntity lists, each with a failure callback, and declares showLoading
 * and hideLoading itself.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.SortEntity;

import java.util.List;

public interface IParentSortView{
    void showLoading();
    void hideLoading();
    void showAllParentSort(List<SortEntity> data);
    void showAllParentSortFailure(String msg);

    void showAllParentSortTwo(List<SortEntity> data);
    void showAllTwoFaiure(String msg);
}
