/*
 * Delivers either a list of SectionEntity items or a failure message, and does not extend
 * BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.SectionEntity;

import java.util.List;

public interface ISectionView {
    void getDeptList(List<SectionEntity> sectionEntities);
    void getDeptListFailure(String message);
}
