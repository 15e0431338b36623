/*
 * Declares a single call that takes no filter argument and reports a list of PowdonEntity objects.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PowdonEntity;

import java.util.List;

public interface IPowdonModel extends AbsModel {
    void getAllPowdon(OnLoadListener<List<PowdonEntity>>onLoadListener,Object tag);
}
