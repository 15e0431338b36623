/*
 * Declares the lawyer search call implemented by FindLawyerModel, which reports a list of
 * LawyerEntity through the given listener.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.LawyerEntity;

import java.util.List;

public interface IFindLawyerModel extends AbsModel {
    void getLawyerList(int ps,String key,int lastid, OnLoadListener<List<LawyerEntity>> listOnLoadListener, Object tag);

}
